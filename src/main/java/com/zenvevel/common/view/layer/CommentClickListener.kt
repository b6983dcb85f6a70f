/*
 * Handles clicks in the comment layer. A publish tap with non-blank text hides the keyboard,
 * passes the text to the listener and dismisses the layer, while blank text only gets a toast.
 */
package com.zenvevel.common.view.layer

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import com.zenvevel.common.R
import com.zenvevel.common.util.ToastUtil

import per.goweii.anylayer.DialogLayer
import per.goweii.anylayer.Layer

class CommentClickListener(private val context: Context, private val listener: DialogUtil.OnDetermineListener): Layer.OnClickListener {

    override fun onClick(layer: Layer?, view: View?) {
        if (view?.id == R.id.tvPublish) {
            val comments = layer?.getView<EditText>(R.id.etComment)?.text.toString()
            if (comments.isBlank()) {
                ToastUtil.show(context, context.getString(R.string.please_input))
            } else {
                val dialogLayer = layer as DialogLayer?
                (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)?.hideSoftInputFromWindow(layer?.getView<EditText>(R.id.etComment)?.windowToken, 0 )
                dialogLayer?.removeSoftInput()
                listener.onDetermine(comments)
                layer?.dismiss(true)
            }
        } else {
            // Any other clicked view, including a null view, only shows a fixed toast.
            ToastUtil.show(context, "emoji")
        }
    }
}
