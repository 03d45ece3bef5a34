/*
 * Wraps one page of Chapter items with total, page size and page-position numbers.
 */
package uni.zhongsheng888.bean

data class ReexamineBean(
    val total: Int,
    val per_page: Int,
    val current_page: Int,
    val last_page: Int,
    val data: List<Chapter>
)
