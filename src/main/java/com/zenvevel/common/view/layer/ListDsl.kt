package com.zenvevel.common.view.layer

import android.view.View
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.R

/**
 * One kind of row for [adapter]: its layout and how a model fills it.
 */
abstract class ListItem<T>(@LayoutRes val layoutId: Int) {
    abstract fun bind(holder: BaseViewHolder, model: T)
}

/**
 * The adapter that [adapter] builds. The rows hold a copy of the given list, so addData works on
 * any list, and each row keeps its model for [getModel].
 */
class ListAdapter<T>(data: List<T>) : BaseQuickAdapter<T, BaseViewHolder>(0, data.toMutableList()) {
    private var listItem: ListItem<T>? = null
    private val clicks = LinkedHashMap<Int, BaseViewHolder.() -> Unit>()

    fun item(item: ListItem<T>, block: ListAdapter<T>.() -> Unit) {
        listItem = item
        mLayoutResId = item.layoutId
        block()
    }

    fun onClick(@IdRes id: Int, block: BaseViewHolder.() -> Unit) {
        clicks[id] = block
    }

    override fun convert(helper: BaseViewHolder, item: T) {
        helper.itemView.tag = item
        listItem?.bind(helper, item)
        clicks.forEach { (id, block) ->
            helper.getView<View>(id)?.setOnClickListener { helper.block() }
        }
    }
}

/**
 * Sets and returns a list adapter for this RecyclerView, built as
 * `adapter(list) { item(ItemX()) { onClick(R.id.x) { getModel<T>() } } }`.
 */
fun <T> RecyclerView.adapter(list: List<T>, block: ListAdapter<T>.() -> Unit): ListAdapter<T> =
    ListAdapter(list).apply(block).also { adapter = it }

/** The model of the row that this holder shows. */
@Suppress("UNCHECKED_CAST")
fun <M> BaseViewHolder.getModel(): M = itemView.tag as M

/** Shows the view when [visible] is true, else hides it. */
fun View.isVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

/** Below a title the text reads as secondary; without one it reads as the main text. */
fun TextView.level(secondary: Boolean) {
    setTextColor(ContextCompat.getColor(context, if (secondary) R.color.color_tv_aux else R.color.color_tv_main))
}

/** A share target: its icon over its name. */
class ItemShare : ListItem<com.zenvevel.common.view.entity.ShareE>(R.layout.item_share_icon) {
    override fun bind(holder: BaseViewHolder, model: com.zenvevel.common.view.entity.ShareE) {
        holder.setImageResource(R.id.iv_icon, model.picRecourse).setText(R.id.tv_name, model.type)
    }
}

/** A choice row of the single choice dialog. */
class ItemSingleClick : ListItem<String>(R.layout.dialog_single_click_item) {
    override fun bind(holder: BaseViewHolder, model: String) {
        holder.setText(R.id.tvContent, model)
    }
}
