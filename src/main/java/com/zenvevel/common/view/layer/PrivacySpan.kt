/*
 * A clickable text span that opens the privacy page in the in-app web activity, passing its
 * address and title as the "url" and "title" extras.
 */
package com.zenvevel.common.view.layer

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

import com.zenvevel.common.view.mvp.ui.activity.SysWebActivity

class PrivacySpan(private val context: Context): ClickableSpan() {
    override fun onClick(widget: View) {
        context.startActivity(Intent(context, SysWebActivity::class.java)
                .putExtra("url", "https://docs.example/app/html/privacy_protection.html")
                .putExtra("title", "《隐私协议》"))
    }

    /**
     * After the default link styling is applied, the span is redrawn in plain blue with the
     * underline removed.
     */
    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = false
        ds.color = Color.BLUE
    }
}
