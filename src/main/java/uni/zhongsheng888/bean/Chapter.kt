/*
 * Groups a chapter's ids, name, duration as text and in seconds, and its video links.
 */
package uni.zhongsheng888.bean

data class Chapter(
    val course_id: Int,
    val duration: String,
    val id: Int,
    val m3u8_url: String,
    val name: String,
    val seconds: Int,
    val video_urls: VideoUrls
)
