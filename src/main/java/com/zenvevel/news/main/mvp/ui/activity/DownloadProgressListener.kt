/*
 * Mirrors an app-update download in a dialog. Start shows the progress bar and hides retry,
 * progress updates the bar, done or cancel dismisses the dialog, and an error swaps the bar for
 * the retry text.
 */
package com.zenvevel.news.main.mvp.ui.activity

import android.widget.TextView
import com.azhon.appupdate.dialog.NumberProgressBar
import com.azhon.appupdate.listener.OnDownloadListener
import com.zenvevel.common.extension.gone
import com.zenvevel.common.extension.visible
import java.io.File
import per.goweii.anylayer.Layer

internal class DownloadProgressListener(
    private val retry: TextView?,
    private val progressView: NumberProgressBar?,
    private val dialog: Layer?
) : OnDownloadListener {

    override fun start() {
        retry?.gone()
        progressView?.visible()
    }

    override fun downloading(max: Int, progress: Int) {
        // The float multiply avoids integer division, which would floor to zero. For example,
        // progress 500 of max 2000 gives 500f / 2000 * 100 = 25.0, so the bar shows 25.
        val percent = progress * 1f / max * 100
        progressView?.setProgress(percent.toInt())
    }

    override fun done(apk: File) {
        dialog?.dismiss()
    }

    override fun cancel() {
        dialog?.dismiss()
    }

    override fun error(e: Exception) {
        retry?.text = "下载错误"
        retry?.visible()
        progressView?.gone()
    }
}
