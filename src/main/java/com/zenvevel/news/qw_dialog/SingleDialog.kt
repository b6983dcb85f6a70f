/*
 * Offers a single-choice bottom sheet. SingleDialog holds the items, title and callback, and each
 * show builds a new Sheet fragment from them. The Sheet stores list and title in its arguments and
 * reads them back through getters; in init it fills the item layout, hides the done button and
 * wires the cancel and item taps. A tap dismisses the sheet before onNext gets the chosen text and
 * its index.
 */
package com.zenvevel.news.qw_dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.news.R
import com.jakewharton.rxbinding2.view.RxView
import java.util.concurrent.TimeUnit

/**
 * 单选: the same sheet as MultiDialog, but a tap on an item closes it and hands on that item and
 * its position.
 */
class SingleDialog(
    private val list: List<String>,
    private val title: String? = null,
    private val onNext: (String, Int) -> Unit
) {
    /**
     * Not a fragment itself: its caller shows it from inside its own dialog with
     * `.apply { show(childFragmentManager, tag) }`, where childFragmentManager must stay the
     * caller's.
     */
    fun show(manager: FragmentManager, tag: String?) = Sheet(list, title, onNext).show(manager, tag)

    class Sheet(
        list: List<String> = emptyList(),
        title: String? = null,
        private val onNext: (String, Int) -> Unit = { _, _ -> }
    ) : BaseDialogQw() {

        init {
            // List and title are kept in the arguments bundle and read back from it by the getters
            // below; the callback is held only as a field.
            arguments = Bundle().apply { putStringArrayList("list", ArrayList(list)); putString("title", title) }
        }
        // The !! relies on the "list" key, which the init block always writes.
        private val list: List<String> get() = requireArguments().getStringArrayList("list")!!
        private val title get() = requireArguments().getString("title")

        private val mAdapter by lazy {
            object : BaseAdapter<String>(com.zenvevel.common.R.layout.item_select_role) {
                override fun convert(helper: BaseViewHolder, item: String) {
                    helper.setText(com.zenvevel.common.R.id.tvName, item)
                        .setGone(com.zenvevel.common.R.id.ivIcon, false)
                }
            }
        }

        override fun setDimAmount(): Float? = 0.6f

        override fun setWindowAnimation(): Int = R.style.DialogAnimalBottom

        override fun setGravity(): Int? = Gravity.BOTTOM

        override fun getLayout(): Int = R.layout.news_qw_dialog_multi_layout

        override fun init(view: View, savedInstanceState: Bundle?) {
            // The adapter is attached before the empty check; with no items a toast shows and the
            // sheet closes without calling onNext.
            getView()!!.findViewById<RecyclerView>(R.id.listView).adapter = mAdapter
            if (list.isEmpty()) {
                ToastUtil.show(requireContext(), "没有可选数据")
                dismissAllowingStateLoss()
                return
            }
            mAdapter.setNewData(list)
            title?.let { getView()!!.findViewById<TextView>(R.id.tvTitle).text = it }
            mAdapter.setOnItemClickListener { _, _, position ->
                dismiss()
                // The position indexes the same arguments list that was given to the adapter, so
                // it matches the tapped row.
                onNext(list[position], position)
            }
            // throttleFirst drops further cancel taps within 500 ms, so a double tap dismisses
            // only once.
            RxView.clicks(getView()!!.findViewById<TextView>(R.id.tvCancel)).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe({ dismissAllowingStateLoss() }, { it.printStackTrace() })
            // A tap already picks the item, so the layout's done button is hidden.
            getView()!!.findViewById<TextView>(R.id.tvDone).visibility = View.GONE
        }
    }
}
