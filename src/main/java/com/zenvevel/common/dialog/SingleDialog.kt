/*
 * A bottom sheet with one scrolling wheel for picking a single item, filled from either plain
 * strings or SimpleString items. Callers set the title, lists and callbacks before show, and
 * setView reads them once when it builds the view. Both buttons dismiss the dialog before calling
 * back.
 */
package com.zenvevel.common.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView

import com.zenvevel.common.R
import com.zenvevel.common.base.BaseFragmentDialog
import com.zenvevel.common.view.layer.SimpleString
import com.zenvevel.common.widget.loopview.LoopView

class SingleDialog : BaseFragmentDialog() {
    companion object {
        fun newIntent() = SingleDialog()
    }

    init {
        isTouchOutside = false
        setLowerBackground(true)
        setMGravity(Gravity.BOTTOM)
        setMAnimation(R.style.BottomDialogAnimation)
        setMWidth(WindowManager.LayoutParams.MATCH_PARENT)
        setCanPressBackDismiss(false)
    }

    override fun setView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.dialog_single, container, false)

        title?.let { title ->
            view.findViewById<TextView>(R.id.tvTitle).text = title
        }

        val loopView = view.findViewById<LoopView<SimpleString>>(R.id.loopView)
        // list2 takes priority. list is used only when list2 is null or empty, and each of its
        // strings is wrapped in a SimpleString.
        if (list2.isNullOrEmpty()) {
            if (!list.isNullOrEmpty()) {
                val data = mutableListOf<SimpleString>()
                list?.forEach { s ->
                    data.add(SimpleString(s))
                }
                loopView.setArrayList(data)
            }
        } else {
            loopView.setArrayList(list2)
        }
        // Whenever either list has items, the wheel starts at the first item and setNotLoop is
        // applied. When both lists are empty, neither call is made.
        if (list.isNullOrEmpty() && list2.isNullOrEmpty().not()) {
            loopView.currentItem = 0
            loopView.setNotLoop()
        } else if (!list.isNullOrEmpty()) {
            loopView.currentItem = 0
            loopView.setNotLoop()
        }
        view.findViewById<TextView>(R.id.btnCancel).setOnClickListener {
            // Cancel only dismisses the dialog and calls onCancel if it is set.
            dismiss()
            onCancel?.invoke()
        }
        view.findViewById<LinearLayout>(R.id.btnDetermine).setOnClickListener {
            dismiss()
            onConfirm?.invoke(loopView.currentItemValue, loopView.currentItem)
        }
        return view
    }

    var title: CharSequence? = null
    var list: List<String>? = null
    var list2: List<SimpleString>? = null
    var onCancel: (() -> Unit)? = null
    /**
     * Receives the wheel's current value and its index at the moment the user confirms.
     */
    var onConfirm: ((String, Int) -> Unit)? = null
}
