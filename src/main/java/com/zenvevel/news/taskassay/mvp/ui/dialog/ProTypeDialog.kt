/*
 * Shows a full-screen grid of ItemData entries that the caller supplies through proList before the
 * view is built. The user can narrow the grid by category in a secondary single-choice dialog and
 * returns the flagged entries on submit. setView inflates the layout, sizes a spacer to the status
 * bar and binds one shared adapter to a wrapping flexbox list. It then wires three throttled click
 * streams. Submit filters the whole proList by isSelect, so flagged entries hidden by the current
 * category are still returned.
 */
package com.zenvevel.news.taskassay.mvp.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ToastUtils
import com.zenvevel.common.base.BaseFragmentDialog
import com.zenvevel.common.dialog.SingleDialog
import com.zenvevel.common.extension.dpInt
import com.zenvevel.common.widget.SpaceItemDecoration
import com.zenvevel.news.R
import com.zenvevel.news.taskassay.mvp.ui.adapter.AdapterSelect
import com.zenvevel.news.taskassay.mvp.ui.adapter.AdapterSelectData
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.jakewharton.rxbinding2.view.RxView

import androidx.fragment.app.FragmentActivity

import java.util.concurrent.TimeUnit

class ProTypeDialog : BaseFragmentDialog() {

    /**
     * Invoked after dismiss with the flagged entries; when null, submit only closes the dialog.
     */
    var onSubmit: ((List<ItemData>) -> Unit)? = null
    /**
     * Seeds the adapter in setView, and every category choice re-reads it, so it must be set
     * before the view is created.
     */
    var proList: List<ItemData> = emptyList()

    /**
     * The chosen index is compared directly with ItemData.type, so index 1 keeps type-1 entries
     * and index 0 keeps everything.
     */
    private val typeList = listOf("全部", "公路", "水运")
    /**
     * A single instance is reused for every filter through setNewData.
     */
    private val adapter = AdapterSelect<ItemData>()

    init {
        // Outside touches do not dismiss; only the back button or submit closes the dialog.
        setTouchOutside(false)
        setLowerBackground(false)
        setMWidth(ViewGroup.LayoutParams.MATCH_PARENT)
        setMHeight(ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun setView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.news_dialog_pro_type, container, false)

        // The spacer takes the status bar height so content in this full-height dialog begins
        // below the bar.
        val statusBarView = view.findViewById<View>(R.id.viewStatue)
        val layoutParams = statusBarView.layoutParams
        layoutParams.height = BarUtils.getStatusBarHeight()
        statusBarView.layoutParams = layoutParams

        view.findViewById<RecyclerView>(R.id.recyclerView).layoutManager = getLayoutManager()

        view.findViewById<RecyclerView>(R.id.recyclerView).addItemDecoration(SpaceItemDecoration(5f.dpInt()))
        adapter.setNewData(proList)
        view.findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter

        // The label starts at index 0 to match the unfiltered data loaded just above.
        view.findViewById<TextView>(R.id.tvItem1).text = typeList[0]

        // throttleFirst drops taps arriving within 500 ms of an accepted one, so a double tap
        // opens one chooser.
        RxView.clicks(view.findViewById<LinearLayout>(R.id.llType)).throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({
                (ActivityUtils.getTopActivity() as? FragmentActivity)?.supportFragmentManager?.let { fragmentManager ->
                    val dialog = SingleDialog.newIntent()
                    dialog.title = "请选择分类"
                    dialog.list = typeList
                    dialog.onConfirm = { _: String, i: Int ->
                        // Types 1 and 2 narrow the list; any other choice shows everything
                        val list = when (i) {
                            // Example: picking index 2 shows only entries whose type is 2.
                            1, 2 -> proList.filter { p -> p.type == i }
                            else -> proList
                        }
                        adapter.setNewData(list)
                        view.findViewById<TextView>(R.id.tvItem1).text = typeList[i]
                    }
                    // When both lists are null or empty, a toast is shown instead of the chooser.
                    if (dialog.list.isNullOrEmpty() && dialog.list2.isNullOrEmpty()) {
                        ToastUtils.showShort("没有可选数据")
                        return@let
                    }
                    dialog.show(fragmentManager, "SingleDialog")
                }
            }, { it.printStackTrace() })


        RxView.clicks(view.findViewById<ImageView>(R.id.toolbar_back)).throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({
                dismiss()
            }, { it.printStackTrace() })
        RxView.clicks(view.findViewById<TextView>(R.id.submit)).throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({
                dismiss()
                // Example: with three entries and only the second flagged, the callback receives a
                // one-item list.
                onSubmit?.invoke(proList.filter { it.isSelect })
            }, { it.printStackTrace() })

        return view
    }

    /**
     * Items flow in rows that wrap, packed to the start and top-aligned within each row.
     */
    private fun getLayoutManager(): FlexboxLayoutManager {
        val layoutManager = FlexboxLayoutManager(context)
        layoutManager.flexWrap = FlexWrap.WRAP
        layoutManager.flexDirection = FlexDirection.ROW
        layoutManager.alignItems = AlignItems.FLEX_START
        layoutManager.justifyContent = JustifyContent.FLEX_START
        return layoutManager
    }

    companion object {
        fun newInstance(): ProTypeDialog {
            return ProTypeDialog()
        }
    }

    /**
     * Being a data class, equals and hashCode include selectStatus, so toggling selection changes
     * equality.
     */
    data class ItemData(val showText: CharSequence, var type: Int = 0, var selectStatus: Boolean = false) : AdapterSelectData {
        override var isSelect: Boolean
            get() = selectStatus
            set(value) {
                selectStatus = value
            }

        override val showStr: CharSequence
            get() = showText
    }
}
