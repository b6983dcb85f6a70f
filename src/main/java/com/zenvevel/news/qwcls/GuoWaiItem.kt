/*
 * Holds one result row for a list adapter that shows more than one kind of row, and derives its
 * display details from two inputs. The row layout depends only on table_id and table_name, while
 * the label text, text colour and label background all depend on cate_id.
 */
package com.zenvevel.news.qwcls

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.zenvevel.common.extension.orZero
import com.zenvevel.news.R

data class GuoWaiItem(
    val author: String? = null,
    val bidmoney: String? = null,
    val zidmoney : String? = null,
    val company: String? = null,
    val location: String? = null,
    val pubtime: String? = null,
    val sector: String? = null,
    val title: String? = null,
    val cate_id: Int? = null,
    val id: Int? = null,
    val table_id: Int? = null,
    val table_name: String? = null,
    val info: String? = null,
    val msg: String? = null,
    val moreString: String? = null,
    val picType: Int? = null
) : MultiItemEntity {

    /**
     * Returns 1 when table_id.orZero() is non-zero or table_name has visible text, else 0; for
     * example, table_id 5 with a null table_name gives 1.
     */
    override fun getItemType(): Int =
        if (this.table_id.orZero() != 0 || !this.table_name.isNullOrBlank()) 1 else 0

    val type: String
        get() {
            // A null cate_id, or any value other than 0, 1 or 2, gives an empty label.
            return when (cate_id) {
                0 -> "其他"
                1 -> "招标"
                2 -> "中标"
                else -> {
                    ""
                }
            }
        }

    val typeColor: Int
        get() {
            return when (cate_id) {
                0 -> R.color.color_main_purple
                1 -> R.color.color_main_blue
                else -> {
                    R.color.color_main_pink
                }
            }
        }

    val typeBac: Int
        get() {
            // Mirrors typeColor's branches so a label's background matches its text colour.
            return when (cate_id) {
                0 -> R.drawable.news_label_purple
                1 -> R.drawable.news_label_blue
                else -> {
                    R.drawable.news_label_pink
                }
            }
        }
}
