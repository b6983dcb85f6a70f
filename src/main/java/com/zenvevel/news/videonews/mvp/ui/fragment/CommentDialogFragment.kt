/*
 * Shows a bottom-anchored dialog for typing a comment. The constructor stores the listener and
 * puts the hint into the arguments, and init shows that hint, or a default string resource when it
 * is blank, and wires the publish and emoji views. onClick hands non-blank text to the listener
 * and then closes the dialog.
 */
package com.zenvevel.news.videonews.mvp.ui.fragment

import android.view.Gravity
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import com.zenvevel.common.base.BaseDialog
import com.zenvevel.common.util.KeyBoardUtil
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.news.R

class CommentDialogFragment : BaseDialog, View.OnClickListener {

    /**
     * Receives the typed text after publish succeeds; it is set only through the constructor.
     */
    private val listener: DialogUtil.OnDetermineListener
    override fun getLayout(): Int = R.layout.news_dialog_comment_2

    override fun init(view: View, savedInstanceState: Bundle?) {
        // A blank hint, including the empty default, is replaced and written back through the
        // setter, so later reads see the resource text.
        if (hintText.isNullOrBlank()){
            hintText = context!!.getString(com.zenvevel.common.R.string.good_word_first_show)
        }

        requireView().findViewById<EditText>(R.id.etComment).hint = hintText

        requireView().findViewById<TextView>(R.id.tvPublish).setOnClickListener(this)
        requireView().findViewById<ImageView>(R.id.ivEmoji).setOnClickListener(this)

    }

    /**
     * Backed by the arguments bundle rather than a field, so it survives re-creation; the getter
     * asserts non-null and relies on the constructor having stored the key.
     */
    var hintText:String
        get() = requireArguments().getString("hintText")!!
        set(value) = requireArguments().putString("hintText", value)

    // The defaults are there only for the system's re-creation, which hands back the hint in the
    // arguments; the text typed then reaches no listener.
    @JvmOverloads
    constructor(listener: DialogUtil.OnDetermineListener = object : DialogUtil.OnDetermineListener {
        override fun onDetermine(content: String) {}
    }, hintText: String="") : super() {
        this.listener = listener
        arguments = Bundle().apply { putString("hintText", hintText) }
    }

    override fun setAnimal(): Int = R.style.DialogAnimalBottom

    override fun show(manager: FragmentManager, tag: String?) {
        super.show(manager, tag)
    }

    override fun setWindow(params: WindowManager.LayoutParams) {
        super.setWindow(params)
        params.gravity = Gravity.BOTTOM
        // The keyboard stays hidden when the dialog opens, and the window resizes rather than
        // being covered when the keyboard appears.
        this.dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tvPublish -> {
                val str = requireView().findViewById<EditText>(R.id.etComment).text.toString()
                // Whitespace-only input also counts as blank: the toast is shown and the dialog
                // stays open.
                if (str.isBlank()) {
                    ToastUtil.show(context, context?.getString(R.string.please_input))
                } else {
                    KeyBoardUtil.hideSoftInput(context, requireView().findViewById<TextView>(R.id.tvPublish))
                    // The text is passed untrimmed, and the listener runs before dismiss.
                    listener.onDetermine(str)
                    dismiss()
                }
            }
            else -> ToastUtil.show(context,"emoji")
        }
    }
}
