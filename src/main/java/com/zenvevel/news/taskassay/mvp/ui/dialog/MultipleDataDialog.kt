/*
 * Full-screen dialog listing MultipleItem rows for multi-selection, with cancel and submit
 * buttons. Callers set list, title, the empty-selection rule and the callbacks before it is shown,
 * because setView reads them once when building the view. Submit gathers the items whose isSelect
 * is true, in list order, and hands them to onSubmitClick after dismissing.
 */
package com.zenvevel.news.taskassay.mvp.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ToastUtils
import com.zenvevel.common.base.BaseFragmentDialog
import com.zenvevel.news.R
import com.zenvevel.news.taskassay.mvp.ui.adapter.AdapterMultipleItem
import com.jakewharton.rxbinding2.view.RxView
import java.util.concurrent.TimeUnit

class MultipleDataDialog : BaseFragmentDialog() {

    var list: List<MultipleItem>? = null
    var title: CharSequence? = null

    // 不为空选择的判断、提示内容  默认为可以确定
    var canEmptySelect = true
    var tips: CharSequence = "你还没有选择任何数据"
    var onSubmitClick: ((ArrayList<MultipleItem>) -> Unit)? = null
    var onCancelClick: (() -> Unit)? = null

    /**
     * Configures the base dialog at construction: full width and height and the bottom animation
     * style.
     */
    init {
        touchOutside = false
        setLowerBackground(false)
        mAnimation = R.style.BottomDialogAnimation
        mWidth = ViewGroup.LayoutParams.MATCH_PARENT
        mHeight = ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun setView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rootView = inflater.inflate(R.layout.news_dialog_multiple_data, container, false)
        // A null title leaves the layout's own text in place.
        title?.apply {
            rootView.findViewById<TextView>(R.id.titleTv).text = this
        }

        val adapter = AdapterMultipleItem().apply {
            setNewData(list)
        }

        rootView.findViewById<RecyclerView>(R.id.recyclerView).apply {
            setAdapter(adapter)
            layoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
        }

        RxView.clicks(rootView.findViewById<TextView>(R.id.cancelTv))
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({
                dismiss()
                onCancelClick?.invoke()
            }, { it.printStackTrace() })

        RxView.clicks(rootView.findViewById<TextView>(R.id.submit))
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({
                // This local list shadows the field and holds only the selected items; for rows A,
                // B, C with B and C ticked it becomes [B, C].
                val list = arrayListOf<MultipleItem>()
                adapter.data.forEach {
                    if (it.isSelect) {
                        list.add(it)
                    }
                }
                if(!canEmptySelect && list.isEmpty()){
                    ToastUtils.showShort(tips)
                   return@subscribe
                }
                dismiss()
                // With canEmptySelect true this list can be empty.
                onSubmitClick?.invoke(list)
            }, { it.printStackTrace() })

        return rootView
    }

    companion object {
        fun newIntent(): MultipleDataDialog {
            return MultipleDataDialog()
        }
    }
}
