/*
 * Holds four separate string links, each under its own quality-named field.
 */
package uni.zhongsheng888.bean

data class VideoUrls(
    val q1080: String,
    val q480: String,
    val q4k: String,
    val q720: String
)
