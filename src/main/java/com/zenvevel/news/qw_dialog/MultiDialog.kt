/*
 * A bottom dialog that lets the user tick several strings from a list and hands back the chosen
 * names with their positions. The list and title are stored in the fragment arguments and read
 * back through getters, while onNext is kept only as a field. init fills the adapter with
 * unselected items. The Done button gathers the selected ones, dismisses the dialog, then calls
 * onNext.
 */
package com.zenvevel.news.qw_dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.view.layer.AdapterMultiChoose
import com.zenvevel.common.widget.singlepickview.SinglePickE
import com.zenvevel.news.R
import com.jakewharton.rxbinding2.view.RxView
import java.util.concurrent.TimeUnit

class MultiDialog(
    list: List<String> = emptyList(),
    title: String? = null,
    private val onNext: (List<String>, List<Int>) -> Unit = { _, _ -> }
) : BaseDialogQw() {

    init {
        arguments = Bundle().apply { putStringArrayList("list", ArrayList(list)); putString("title", title) }
    }
    private val list: List<String> get() = requireArguments().getStringArrayList("list")!!
    private val title get() = requireArguments().getString("title")

    private val mAdapter by lazy { AdapterMultiChoose() }

    override fun setDimAmount(): Float? {
        return 0.6f
    }

    override fun setWindowAnimation(): Int {
        return R.style.DialogAnimalBottom
    }

    override fun setGravity(): Int? {
        return Gravity.BOTTOM
    }

    override fun getLayout(): Int {
        return R.layout.news_qw_dialog_multi_layout
    }

    override fun init(view: View, savedInstanceState: Bundle?) {
        // The adapter is attached before the empty check, so an empty list shows a toast,
        // dismisses the dialog and returns early.
        getView()!!.findViewById<RecyclerView>(R.id.listView).adapter = mAdapter
        if (list.isEmpty()) {
            ToastUtil.show(requireContext(), "没有可选数据")
            dismissAllowingStateLoss()
            return
        }
        mAdapter.setNewData(list.map {
            SinglePickE(it, false)
        })
        title?.let {
            getView()!!.findViewById<TextView>(R.id.tvTitle).text = it
        }
        // throttleFirst passes only the first click in each 500 ms window, so a double tap does
        // not act twice.
        RxView.clicks(getView()!!.findViewById<TextView>(R.id.tvCancel)).throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({
                dismissAllowingStateLoss()
            }, { it.printStackTrace() })
        RxView.clicks(getView()!!.findViewById<TextView>(R.id.tvDone)).throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({
                val idxList = mutableListOf<Int>()
                // Names and indices are gathered in one pass, so finish[i] and idxList[i] refer to
                // the same row, in list order.
                val finish = mAdapter.data.mapIndexedNotNull { index, singlePickE ->
                    if (singlePickE.select) {
                        idxList.add(index)
                        singlePickE.name
                    } else null
                }
                // With nothing selected, the dialog stays open after the toast.
                if (finish.isEmpty()) {
                    ToastUtil.show(requireContext(), "请选择数据")
                } else {
                    dismiss()
                    onNext(finish, idxList)
                }
            }, { it.printStackTrace() })
    }

    override fun setCancelABle(): Boolean {
        return true
    }

    override fun setCanceledOnTouchOutside(): Boolean {
        return true
    }

}
