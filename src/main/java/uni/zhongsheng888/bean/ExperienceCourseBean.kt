/*
 * Pairs a course's id and name with its subject and its Chapter list.
 */
package uni.zhongsheng888.bean

data class ExperienceCourseBean(
    val chapters: List<Chapter>,
    val id: Int,
    val name: String,
    val subject_id: Int,
    val subject_name: String
)
