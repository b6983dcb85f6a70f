/*
 * Builds the bottom sheets for tracked projects and a full-screen in-app web viewer for a record's
 * link. details lists a record's title, source and label/value fields in a scrolling column, with
 * a button that opens the record URL through original. Closing that sheet also closes the viewer
 * it opened. manage shows an action sheet whose rows dismiss the sheet before running the caller's
 * rename, status or delete callback, and rename and delete first go through an AlertDialog.
 * validWebUrl gates both the button and every navigation inside the viewer's WebView.
 */
package com.zenvevel.news.qw_genzong.widget

import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.zenvevel.news.qw_genzong.model.TrackingRecord
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

object ProjectTrackingSheets {
    /**
     * Shows the sheet before returning it, so callers get a dialog that is already visible and do
     * not call show themselves.
     */
    fun details(context: Context, record: TrackingRecord, source: String): Dialog {
        // Holds the viewer opened by the button so the sheet's dismiss listener can close it. Each
        // tap replaces it, so only the latest viewer is tracked.
        var originalDialog: Dialog? = null
        val dialog = BottomSheetDialog(context)
        val root = TrackingStyle.column(context).apply {
            background = TrackingStyle.shape(context, Color.WHITE, 20)
            setPadding(dp(context, 16), dp(context, 10), dp(context, 16), dp(context, 16))
        }
        // Drag-handle bar, 44dp by 4dp, centred above the content.
        root.addView(View(context).apply {
            background = TrackingStyle.shape(context, Color.rgb(190, 198, 215), 2)
        }, LinearLayout.LayoutParams(dp(context, 44), dp(context, 4)).apply {
            gravity = Gravity.CENTER_HORIZONTAL
            bottomMargin = dp(context, 24)
        })
        // The frame wraps the column so the close label, added after it, draws above the column in
        // the top-right corner.
        val header = FrameLayout(context)
        header.addView(root, FrameLayout.LayoutParams(-1, -1))
        TrackingStyle.label(context, "×", 24f, TrackingStyle.muted).apply {
            gravity = Gravity.CENTER
            contentDescription = "关闭详情"
            setOnClickListener { dialog.dismiss() }
            header.addView(this, FrameLayout.LayoutParams(dp(context, 40), dp(context, 36), Gravity.TOP or Gravity.END).apply { topMargin = dp(context, 4); rightMargin = dp(context, 4) })
        }

        val content = TrackingStyle.column(context)
        TrackingStyle.label(context, record.title, 16f, bold = true).apply {
            // The title wraps to as many lines as it needs instead of being cut off.
            maxLines = Integer.MAX_VALUE
            ellipsize = null
            content.addView(this, LinearLayout.LayoutParams(-1, -2))
        }
        content.addView(TrackingStyle.label(context, "来源：$source", 11.5f, TrackingStyle.muted), LinearLayout.LayoutParams(-1, -2).apply { topMargin = dp(context, 6); bottomMargin = dp(context, 12) })
        // Each field row gets a 1dp divider above it, including the first, which separates the
        // fields from the source line.
        record.detailFields().forEach { (label, value) ->
            content.addView(View(context).apply { setBackgroundColor(TrackingStyle.border) }, LinearLayout.LayoutParams(-1, dp(context, 1)))
            LinearLayout(context).apply {
                setPadding(0, dp(context, 8), 0, dp(context, 8))
                gravity = Gravity.TOP
                addView(TrackingStyle.label(context, label, 12.5f, TrackingStyle.muted), LinearLayout.LayoutParams(dp(context, 90), -2))
                // Amount detection is a substring match on the label, so any label containing
                // either word gets the larger, bold, gold value text.
                val isAmount = label.contains("金额") || label.contains("投资额")
                // The label column is fixed at 90dp, and the value takes the remaining width
                // through zero width and weight 1.
                addView(TrackingStyle.label(context, value, if (isAmount) 14f else 12.5f, if (isAmount) Color.rgb(195, 160, 0) else TrackingStyle.ink, isAmount), LinearLayout.LayoutParams(0, -2, 1f))
                content.addView(this)
            }
        }
        val scroll = ScrollView(context).apply {
            isVerticalScrollBarEnabled = false
            overScrollMode = View.OVER_SCROLL_NEVER
            addView(content)
        }
        // Zero height with weight 1 lets the scroll fill the space between the handle and the
        // button, so the button stays pinned at the bottom.
        root.addView(scroll, LinearLayout.LayoutParams(-1, 0, 1f))
        // A disabled view does not deliver clicks, so invalid URLs never reach original. original
        // also checks the URL itself and returns null.
        val actionEnabled = validWebUrl(record.url)
        TrackingStyle.label(context, "查看原文", 15f, Color.WHITE, true).apply {
            gravity = Gravity.CENTER
            background = TrackingStyle.shape(context, Color.rgb(67, 129, 255), 8)
            isEnabled = actionEnabled
            alpha = if (actionEnabled) 1f else 0.45f
            contentDescription = if (actionEnabled) "在App内查看原文" else "暂无原文链接"
            setOnClickListener { originalDialog = original(context, record.url, record.title) }
            root.addView(this, LinearLayout.LayoutParams(-1, dp(context, 46)).apply { topMargin = dp(context, 12) })
        }
        dialog.setContentView(header)
        dialog.setOnShowListener {
            // The sheet container is made transparent so the rounded white column shows. It is
            // fixed at 78% of the display height, for example 2400px gives 1872px. Assigning
            // layoutParams back to itself makes the new height take effect.
            dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)?.apply {
                setBackgroundColor(Color.TRANSPARENT); layoutParams?.height = (context.resources.displayMetrics.heightPixels * 0.78).toInt(); layoutParams = layoutParams
                // Dragging is turned off and collapse is skipped, so the sheet stays fully
                // expanded until it is closed with × or dismissed.
                BottomSheetBehavior.from(this).apply { isDraggable = false; state = BottomSheetBehavior.STATE_EXPANDED; skipCollapsed = true }
            }
        }
        // The dismiss listener also closes any open viewer and clears the reference.
        dialog.setOnDismissListener { originalDialog?.dismiss(); originalDialog = null }; dialog.show(); dialog.window?.setDimAmount(0.36f)
        return dialog
    }

    /**
     * customTitle fills the rename field and defaults to title. The delete confirmation always
     * quotes title.
     */
    fun manage(context: Context, title: String, active: Boolean, rename: (String) -> Unit, status: () -> Unit, delete: () -> Unit, customTitle: String = title): Dialog {
        val dialog = BottomSheetDialog(context)
        val root = TrackingStyle.column(context).apply { setPadding(dp(context, 16), dp(context, 8), dp(context, 16), dp(context, 16)) }

        // A divider is added only when the row already has children, so lines appear between
        // actions and never above the first. Tapping dismisses the sheet before the action runs.
        fun addAction(row: LinearLayout, label: String, color: Int, action: () -> Unit) {
            if (row.childCount > 0) row.addView(View(context).apply { setBackgroundColor(TrackingStyle.border) }, LinearLayout.LayoutParams(-1, dp(context, 1)))
            TrackingStyle.label(context, label, 17f, color, true).apply {
                gravity = Gravity.CENTER
                setOnClickListener { dialog.dismiss(); action() }
                row.addView(this, LinearLayout.LayoutParams(-1, dp(context, 54)))
            }
        }

        // Cancel sits in its own rounded card below the action group and only dismisses the sheet.
        val cancel = TrackingStyle.label(context, "取消", 17f, bold = true).apply {
            gravity = Gravity.CENTER; background = TrackingStyle.shape(context, Color.WHITE, 18); setOnClickListener { dialog.dismiss() }
        }
        val actions = TrackingStyle.column(context).apply { background = TrackingStyle.shape(context, Color.WHITE, 18) }
        addAction(actions, "修改标题", TrackingStyle.ink) {
            val input = EditText(context).apply { setSingleLine(); setText(customTitle); selectAll() }
            // The input is trimmed before rename gets it, so a blank entry reaches rename as an
            // empty string.
            AlertDialog.Builder(context).setTitle("修改标题").setView(input).setNegativeButton("取消", null).setPositiveButton("保存") { _, _ -> rename(input.text.toString().trim()) }.show()
        }
        // The label follows active, and status is called directly without a confirmation.
        addAction(actions, if (active) "停止跟踪" else "继续跟踪", Color.rgb(226, 143, 19), status)
        addAction(actions, "删除跟踪", TrackingStyle.red) {
            AlertDialog.Builder(context).setTitle("删除跟踪？").setMessage("“$title”及其全部历史动态将被删除，是否继续？").setNegativeButton("取消", null).setPositiveButton("删除") { _, _ -> delete() }.show()
        }
        root.addView(actions); root.addView(cancel, LinearLayout.LayoutParams(-1, dp(context, 54)).apply { topMargin = dp(context, 10) })
        dialog.setContentView(root)
        // Only the container background is cleared here. The height is left alone, so this sheet
        // wraps its content.
        dialog.setOnShowListener { dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)?.setBackgroundColor(Color.TRANSPARENT) }
        dialog.show(); dialog.window?.setDimAmount(0.36f)
        return dialog
    }

    // Only http(s) URLs with a non-blank host are accepted.
    fun validWebUrl(raw: String): Boolean = runCatching {
        val uri = Uri.parse(raw)
        (uri.scheme.equals("http", true) || uri.scheme.equals("https", true)) && !uri.host.isNullOrBlank()
    }.getOrDefault(false)

    /**
     * Returns null without creating any view when the URL is rejected.
     */
    internal fun original(context: Context, url: String, title: String): Dialog? {
        if (!validWebUrl(url)) return null
        val web = WebView(context)
        // Back steps through the WebView history first and closes the viewer only when there is
        // nothing to go back to.
        val viewer = object : Dialog(context, android.R.style.Theme_Material_Light_NoActionBar) {
            override fun onBackPressed() { if (web.canGoBack()) web.goBack() else super.onBackPressed() }
        }
        val page = TrackingStyle.column(context).apply { setBackgroundColor(Color.WHITE) }
        LinearLayout(context).apply {
            gravity = Gravity.CENTER_VERTICAL
            TrackingStyle.label(context, "‹", 30f).apply {
                gravity = Gravity.CENTER
                contentDescription = "返回"
                // The header arrow reuses the same back logic.
                setOnClickListener { viewer.onBackPressed() }
                addView(this, LinearLayout.LayoutParams(dp(context, 44), dp(context, 48)))
            }
            addView(TrackingStyle.label(context, title, 15f, bold = true).apply { maxLines = 1; ellipsize = TextUtils.TruncateAt.END }, LinearLayout.LayoutParams(0, -2, 1f))
            page.addView(this)
        }

        // The web view, loading overlay and retry overlay are stacked in one frame. Views added
        // later draw on top and cover the page while they are visible.
        val content = FrameLayout(context)
        content.addView(web, FrameLayout.LayoutParams(-1, -1))
        val loading = TrackingStyle.column(context).apply {
            gravity = Gravity.CENTER
            setBackgroundColor(Color.WHITE)
            contentDescription = "正在加载原文"
            addView(ProgressBar(context), LinearLayout.LayoutParams(dp(context, 32), dp(context, 32)))
            TrackingStyle.label(context, "正在加载原文…", 13f, TrackingStyle.muted).apply {
                gravity = Gravity.CENTER
                addView(this, LinearLayout.LayoutParams(-2, -2).apply { topMargin = dp(context, 12) })
            }
        }
        content.addView(loading, FrameLayout.LayoutParams(-1, -1))
        val retry = TrackingStyle.label(context, "加载失败，点击重试", 14f, TrackingStyle.muted).apply {
            // Reloading fires onPageStarted, which hides this label again and shows the loading
            // overlay.
            gravity = Gravity.CENTER; setBackgroundColor(Color.WHITE); visibility = View.GONE; setOnClickListener { web.reload() }
        }
        content.addView(retry, FrameLayout.LayoutParams(-1, -1))
        page.addView(content, LinearLayout.LayoutParams(-1, 0, 1f))
        web.settings.apply {
            @Suppress("SetJavaScriptEnabled") javaScriptEnabled = true
            domStorageEnabled = true
            allowFileAccess = false
            allowContentAccess = false
            mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
            setSupportMultipleWindows(false)
        }
        web.webViewClient = object : WebViewClient() {
            // Reset when each page starts and read when it finishes, so an error reported during
            // the load keeps the retry label visible after onPageFinished.
            private var mainFrameFailed = false
            // Returning true cancels the navigation, so links that validWebUrl rejects go nowhere,
            // and accepted links load inside this WebView. The deprecated overload below applies
            // the same rule.
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?) = !validWebUrl(request?.url?.toString().orEmpty())
            @Suppress("DEPRECATION")
            override fun shouldOverrideUrlLoading(view: WebView?, value: String?) = !validWebUrl(value.orEmpty())
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                mainFrameFailed = false
                retry.visibility = View.GONE
                loading.visibility = View.VISIBLE
            }
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                loading.visibility = View.GONE
                retry.visibility = if (mainFrameFailed) View.VISIBLE else View.GONE
            }
            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                super.onReceivedError(view, request, error)
                // Only main-frame failures switch to retry. Failing subresources such as images
                // leave the page shown.
                if (request?.isForMainFrame == true) { mainFrameFailed = true; loading.visibility = View.GONE; retry.visibility = View.VISIBLE }
            }
            override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, response: WebResourceResponse?) {
                super.onReceivedHttpError(view, request, response)
                // Only HTTP status 400 and above counts as a failure. A missing response becomes 0
                // and is ignored.
                if (request?.isForMainFrame == true && (response?.statusCode ?: 0) >= 400) { mainFrameFailed = true; loading.visibility = View.GONE; retry.visibility = View.VISIBLE }
            }
        }
        viewer.setContentView(page)
        // On dismiss the WebView stops loading, is detached from its parent, and only then is
        // destroyed.
        viewer.setOnDismissListener { web.stopLoading(); (web.parent as? ViewGroup)?.removeView(web); web.destroy() }
        viewer.show()
        // The window is sized after show so it fills the screen. From API 23 the light status-bar
        // flag gives dark icons on the white bar.
        viewer.window?.apply {
            setLayout(-1, -1)
            setBackgroundDrawable(ColorDrawable(Color.WHITE))
            statusBarColor = Color.WHITE
            if (Build.VERSION.SDK_INT >= 23) decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
        // The page loads last, after the client is installed, so the first onPageStarted already
        // drives the overlays.
        web.loadUrl(url)
        return viewer
    }

    /**
     * Delegates to TrackingStyle.dp so every size in these sheets uses one conversion.
     */
    internal fun dp(context: Context, value: Int): Int = TrackingStyle.dp(context, value)
}
