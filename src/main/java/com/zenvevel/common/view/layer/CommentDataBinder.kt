/*
 * Sets up the comment input: it applies the hint and keeps the publish button's enabled state and
 * look in step with whether the field holds text.
 */
package com.zenvevel.common.view.layer

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView

import com.zenvevel.common.R

import per.goweii.anylayer.Layer

class CommentDataBinder(private val hintText: String?, private val context: Context): Layer.DataBinder{

    override fun bindData(layer: Layer) {
        val etComment = layer.getView<EditText>(R.id.etComment)
        val tvPublish = layer.getView<TextView>(R.id.tvPublish)
        etComment.hint = hintText
        etComment.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The check reads the field's current text rather than s. An empty field disables
                // publishing, and any character, even a space, enables it.
                if (etComment.text.isNullOrEmpty()) {
                    setSendCodeEnable(false)
                } else {
                    setSendCodeEnable(true)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
            }

            // Enabled uses the blue background with white text, and disabled uses the dark gray
            // background with black text. Nothing calls this on bind, so the button keeps its
            // layout state until the first edit.
            private fun setSendCodeEnable(isEnable: Boolean) {
                tvPublish.isEnabled = isEnable
                if (isEnable) {
                    tvPublish.setBackgroundResource(R.drawable.shape_blue_r8)
                    tvPublish.setTextColor(context.resources.getColor(R.color.white))
                } else {
                    tvPublish.setBackgroundResource(R.drawable.shape_gray_dark_r16)
                    tvPublish.setTextColor(context.resources.getColor(R.color.black))
                }
            }
        })
    }

}
