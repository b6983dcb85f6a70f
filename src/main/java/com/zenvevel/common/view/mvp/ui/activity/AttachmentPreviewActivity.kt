/*
 * Drives one attachment preview from intent extras: onCreate starts a worker thread that resolves
 * the file, and the methods that touch views from other threads, such as fail and
 * showAssistantUpgrade, post to the UI thread. State shared with workers lives in public fields:
 * temp holds downloads, payload and type describe the file to save, request lets onDestroy cut an
 * open connection, and closed marks the page as gone. showCachedPreview picks a PDF pager or a web
 * view and then either enables saving or runs checkFileAccess first. Saving passes through
 * chooseDestination, onActivityResult and a second worker thread.
 */
package com.zenvevel.common.view.mvp.ui.activity

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.zenvevel.common.R
import com.zenvevel.common.util.AssistantDownloadFailure
import com.zenvevel.common.util.AssistantDownloadUpgradeRoute
import com.zenvevel.common.util.FileUtil
import okhttp3.HttpUrl
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL

/**
 * Previews one attachment: a local copy named by "openPath" when it is valid, else the file
 * downloaded from "url" into a temp folder. PDFs show page by page, Word files and sheets in a
 * web view over an asset page; the original can be saved through the system's file picker.
 */
class AttachmentPreviewActivity : AppCompatActivity() {

    /** Thrown by [download] when the assistant's quota is used up. */
    class AssistantUpgradeRequired : Exception()

    /**
     * Per-open folder under the cache; cleanup deletes it as a whole.
     */
    lateinit var temp: File
    lateinit var status: TextView
    lateinit var body: FrameLayout
    var actionRow: LinearLayout? = null
    var originalUpgradeButton: TextView? = null
    var upgradeButton: TextView? = null
    var browser: WebView? = null
    /**
     * Set only in showCachedPreview, after the preview was built without throwing.
     */
    var previewShown = false
    /**
     * Gates the save button: taps do nothing until this is true and payload is set.
     */
    var fileActionsReady = false
    var payload: File? = null
    var type: PreviewAttachmentType? = null
    var displayName = ""
    /**
     * Volatile because workers read it off the main thread; once onDestroy sets it, fail no longer
     * touches the views.
     */
    @Volatile
    var closed = false
    /**
     * The connection download has open, kept so onDestroy can disconnect it from the main thread;
     * volatile for the same cross-thread reason.
     */
    @Volatile
    var request: HttpURLConnection? = null
    /**
     * Owns the opened PDF and its file descriptor; onDestroy closes it.
     */
    private var pdf: PdfRenderer? = null
    private lateinit var progress: View

    /**
     * Read from the intent on every access; a missing url reads as empty.
     */
    private val url get() = intent.getStringExtra(URL_KEY).orEmpty()
    private val authorization get() = intent.getStringExtra(AUTHORIZATION)
    val exportOnly get() = intent.getBooleanExtra(EXPORT_ONLY, false)
    val assistantPreview get() = intent.getBooleanExtra(ASSISTANT_PREVIEW, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_attachment_preview)
        // nanoTime in the name gives pages opened one after another separate folders, so one
        // page's cleanup leaves another's files alone.
        temp = File(cacheDir, "attachment_preview/${System.nanoTime()}")
        status = findViewById(R.id.tvStatus)
        body = findViewById(R.id.flBody)
        progress = findViewById(R.id.progressBar)
        actionRow = findViewById(R.id.llActions)
        originalUpgradeButton = findViewById<TextView>(R.id.tvUpgrade).also { it.setOnClickListener { openUpgrade() } }
        findViewById<TextView>(R.id.tvTitle).text = intent.getStringExtra(TITLE)
        findViewById<View>(R.id.ivBack).setOnClickListener { finish() }
        findViewById<View>(R.id.tvSave).setOnClickListener { if (fileActionsReady && payload != null) chooseDestination() }
        // The spinner stays on until the worker's outcome reaches the page.
        setBusy(true)
        status.text = "正在加载附件…"
        // A net file never takes a local copy; export-only starts with choosing where to save.
        val previous = intent.getStringExtra(OPEN_PATH).takeUnless { intent.getBooleanExtra(IS_NET_FILE, false) }
        // Every input is read here on the main thread and passed as a value, along with this
        // activity.
        Thread(AttachmentResolveRunnable(this, previous, intent.getStringExtra(FILE_NAME).orEmpty(), url, authorization, exportOnly)).start()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the save picker's result is handled here.
        if (requestCode != REQUEST_SAVE) return
        val uri = data?.data
        val source = payload
        // Saving needs an OK result, a chosen document and a resolved file; the copy runs off the
        // main thread.
        if (resultCode == Activity.RESULT_OK && uri != null && source != null) {
            Thread(SaveAttachmentRunnable(this, uri, source)).start()
        } else if (exportOnly) {
            finish()
        }
    }

    override fun onDestroy() {
        // Set first, so a worker that finishes during teardown stops touching views.
        closed = true
        // Cuts a download still in progress.
        request?.disconnect()
        browser?.destroy()
        browser = null
        // The renderer is closed before cleanup deletes files it may still hold open.
        pdf?.close()
        pdf = null
        cleanup()
        super.onDestroy()
    }

    /** Removes the downloaded files; the worker calls it too when it ends after the page closed. */
    fun cleanup() {
        // The isInitialized check lets cleanup run at any point, even before onCreate assigned
        // temp.
        if (::temp.isInitialized) temp.deleteRecursively()
    }

    /** A file directly in filesDir/JiJianTong, where downloaded reports are kept; else null. */
    fun safeExistingReport(key: String): File? = try {
        // canonicalFile resolves dot segments and links first, so a path that climbs out of the
        // reports folder cannot pass; the file must exist and sit directly in that folder, so
        // subfolders are refused too.
        File(key).canonicalFile.takeIf { it.isFile && it.parentFile == File(filesDir, "JiJianTong").canonicalFile }
    } catch (e: IOException) {
        // A path that cannot be resolved counts as no report.
        null
    }

    /** The file page's own copy of [url] (FileUtil.getFile), if [key] names it; else null. */
    fun safeFilePageCache(key: String): File? =
        safeExistingReport(key)?.takeIf { it == FileUtil.getFile(this, url).canonicalFile }

    /** Downloads [url] into [target], at most [PreviewAttachmentType.MAX_DOWNLOAD] bytes. */
    fun download(url: String, authorization: String?, target: File) {
        // The network call blocks, so this cannot run on the main thread, where Android forbids
        // network access.
        val connection = URL(url).openConnection() as HttpURLConnection
        // Published before connecting, so onDestroy can disconnect even while the connection is
        // still being made.
        request = connection
        try {
            // Up to 15 s to connect and 30 s of silence between reads before giving up.
            connection.connectTimeout = 15_000
            connection.readTimeout = 30_000
            // The header is sent only when a non-blank value was given.
            if (!authorization.isNullOrBlank()) connection.setRequestProperty("Authorization", authorization)
            val code = connection.responseCode
            if (code != HttpURLConnection.HTTP_OK) {
                // The error body only helps classify the failure; any problem reading it yields an
                // empty text instead of hiding the status.
                val error = runCatching { connection.errorStream?.bufferedReader()?.use { it.readText() } }.getOrNull().orEmpty()
                // In assistant mode, a failure that AssistantDownloadFailure says allows upgrading
                // is raised as AssistantUpgradeRequired rather than an IOException.
                if (assistantPreview && AssistantDownloadFailure.fromResponse(code, error).canUpgrade) throw AssistantUpgradeRequired()
                // 401 and 403 share one message and 404 has its own; any other status throws with
                // no message.
                throw IOException(when (code) {
                    401, 403 -> "没有访问此附件的权限"
                    404 -> "附件不存在或已失效"
                    else -> null
                })
            }
            // A declared length over the cap fails before any byte is read; an unknown length
            // reads as -1 and passes, so the loop checks again.
            if (connection.contentLengthLong > PreviewAttachmentType.MAX_DOWNLOAD) throw IOException(TOO_LARGE)
            connection.inputStream.use { input ->
                target.outputStream().use { output ->
                    val buffer = ByteArray(16 * 1024)
                    var total = 0L
                    while (true) {
                        val read = input.read(buffer)
                        if (read < 0) break
                        total += read
                        // Counting as bytes arrive stops a body that is longer than declared or
                        // has no declared length; the chunk that crosses the cap is never written.
                        if (total > PreviewAttachmentType.MAX_DOWNLOAD) throw IOException(TOO_LARGE)
                        output.write(buffer, 0, read)
                    }
                }
            }
        } finally {
            // Runs on success and failure alike; clearing request leaves onDestroy only a
            // connection that is still open.
            connection.disconnect()
            request = null
        }
    }

    /** Shows [message] in place of the preview; may be called from any thread. */
    fun fail(message: String) = runOnUiThread {
        // Posted to the UI thread, so the page may be gone when it runs; closed keeps it off
        // destroyed views.
        if (!closed) {
            setBusy(false)
            status.text = message
            status.visibility = View.VISIBLE
        }
    }

    /**
     * Touches the view directly, so call it on the main thread; fail wraps it for workers.
     */
    fun setBusy(busy: Boolean) {
        progress.visibility = if (busy) View.VISIBLE else View.GONE
    }

    /**
     * Posts AttachmentUpgradeRunnable to the UI thread, so workers may call it.
     */
    fun showAssistantUpgrade() = runOnUiThread(AttachmentUpgradeRunnable(this))

    /** Hands the upgrade back to the assistant that opened this page. */
    fun openUpgrade() {
        // RESULT_OK with the upgrade action in the extras goes back to the opener, and the page
        // closes at once.
        setResult(Activity.RESULT_OK, Intent().putExtra(AssistantDownloadUpgradeRoute.EXTRA_ACTION, AssistantDownloadUpgradeRoute.ACTION_UPGRADE))
        finish()
    }

    /** Assistant previews may save the file only while downloads remain. */
    fun checkFileAccess() {
        // A url that OkHttp cannot parse stops here with a failure message, and the file actions
        // stay hidden.
        val file = HttpUrl.parse(url) ?: return fail("附件权益未确认")
        // Drops any earlier click handler from status, so a tap on the checking text does nothing.
        status.setOnClickListener(null)
        status.text = "正在确认附件权益…"
        status.visibility = View.VISIBLE
        // The check runs on a worker with the authorization, blank if none, and the parsed url.
        Thread(CheckFileAccessTask(this, authorization.orEmpty(), file)).start()
    }

    fun chooseDestination() {
        // The user picks the destination; the MIME falls back to a generic binary type when type
        // is unknown, and displayName is offered as the file name.
        val save = Intent(Intent.ACTION_CREATE_DOCUMENT)
            .addCategory(Intent.CATEGORY_OPENABLE)
            .setType(type?.mime ?: "application/octet-stream")
            .putExtra(Intent.EXTRA_TITLE, displayName)
        try {
            startActivityForResult(save, REQUEST_SAVE)
        } catch (e: ActivityNotFoundException) {
            fail("没有可用的保存位置")
        }
    }

    fun showCachedPreview(file: File, kind: PreviewAttachmentType) {
        // Builds views, so it must run on the main thread; a damaged file, for example, throws
        // while opening or rendering.
        try {
            if (kind == PreviewAttachmentType.PDF) showPdf(file) else showDocument(file, kind)
        } catch (e: Exception) {
            // On failure previewShown stays false and the save row stays hidden.
            fail("预览加载失败，请返回后重试")
            return
        }
        previewShown = true
        // Assistant previews wait for the rights check before saving is offered; other previews
        // get the save row at once.
        if (assistantPreview) {
            checkFileAccess()
        } else {
            fileActionsReady = true
            actionRow?.visibility = View.VISIBLE
        }
    }

    private fun showDocument(file: File, kind: PreviewAttachmentType) {
        val view = WebView(this)
        // JavaScript runs the page loaded from PREVIEW_URL while file access stays off; the
        // document itself goes to DisplayWebViewClient, which is given the file and its kind.
        view.settings.javaScriptEnabled = true
        view.settings.allowFileAccess = false
        view.webViewClient = DisplayWebViewClient(this, file, kind)
        browser = view
        // Index 0 puts the web view beneath any views already in body.
        body.addView(view, 0, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        // The host ends in the reserved .invalid domain, which never resolves, so a real network
        // load fails and the content depends on DisplayWebViewClient answering the request.
        view.loadUrl(PREVIEW_URL)
    }

    private fun showPdf(file: File) {
        // The read-only descriptor belongs to the renderer from here; closing pdf releases both.
        val renderer = PdfRenderer(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY))
        pdf = renderer
        val pager = ViewPager(this)
        pager.adapter = PdfPages(renderer)
        body.addView(pager, 0, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        // Added after the pager, so the controls sit on top along the bottom edge.
        addPdfPageControls(pager, renderer.pageCount)
        // The PDF is on screen, so the loading text is hidden.
        status.visibility = View.GONE
    }

    private fun addPdfPageControls(pager: ViewPager, count: Int) {
        val page = TextView(this).apply { gravity = Gravity.CENTER }
        val previous = pageAction("上一页", AddPdfPageControlsPrevious(pager))
        val next = pageAction("下一页", AddPdfPageControlsNext(count, pager))
        val row = LinearLayout(this).apply { gravity = Gravity.CENTER; setBackgroundColor(Color.WHITE) }
        row.addView(previous, LinearLayout.LayoutParams(dp(72), dp(36)))
        row.addView(page, LinearLayout.LayoutParams(dp(120), dp(36)))
        row.addView(next, LinearLayout.LayoutParams(dp(72), dp(36)))
        body.addView(row, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(48), Gravity.BOTTOM))
        val update = AddPdfPageControlsUpdate(page, count, previous, next)
        // Every page change refreshes the label and buttons through the same update.
        pager.addOnPageChangeListener(AddPdfPageControlsListener(update))
        // Sets the label and buttons for the first page before any swipe.
        update(0)
    }

    /** A plain button of this page. */
    fun pageAction(label: String, action: () -> Unit): TextView = TextView(this).apply {
        text = label
        gravity = Gravity.CENTER
        setTextColor(Color.WHITE)
        setBackgroundColor(ContextCompat.getColor(context, R.color.color_main_blue))
        setOnClickListener { action() }
    }

    /**
     * Rounds to the nearest pixel: 36 dp at density 2.625 is 94.5, plus 0.5 gives 95.
     */
    fun dp(value: Int): Int = (value * resources.displayMetrics.density + 0.5f).toInt()

    /**
     * Wraps a stream as a 200 reply that the web view must not cache, declared as UTF-8.
     */
    fun resource(mime: String, stream: InputStream): WebResourceResponse =
        WebResourceResponse(mime, "utf-8", 200, "OK", mapOf("Cache-Control" to "no-store"), stream)

    /** Renders each PDF page to a bitmap as wide as the screen. */
    private inner class PdfPages(private val renderer: PdfRenderer) : PagerAdapter() {
        override fun getCount() = renderer.pageCount

        override fun isViewFromObject(view: View, item: Any) = view === item

        // Pages are rendered only when the pager asks for them, so only the pages it keeps alive
        // hold bitmaps.
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val image = ImageView(container.context)
            // PdfRenderer allows one open page at a time, so the page is closed in finally even if
            // rendering throws.
            val page = renderer.openPage(position)
            try {
                val width = resources.displayMetrics.widthPixels.coerceAtLeast(1)
                // The height keeps the page's aspect ratio: a 612 by 792 page on a 1080-pixel-wide
                // screen gives 1080 × 792 / 612 = 1397; the Long product avoids Int overflow, and
                // coerceAtLeast(1) guards zero sizes.
                val bitmap = Bitmap.createBitmap(width, (width.toLong() * page.height / page.width.coerceAtLeast(1)).toInt().coerceAtLeast(1), Bitmap.Config.ARGB_8888)
                // Filled white first, so pages without a background of their own do not render
                // over transparent pixels.
                bitmap.eraseColor(Color.WHITE)
                page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                image.setImageBitmap(bitmap)
            } finally {
                page.close()
            }
            container.addView(image)
            return image
        }

        // Removes the page's view when the pager lets it go; its bitmap goes with the view.
        override fun destroyItem(container: ViewGroup, position: Int, item: Any) = container.removeView(item as View)
    }

    companion object {
        private const val TITLE = "title"
        private const val URL_KEY = "url"
        private const val FILE_NAME = "fileName"
        private const val AUTHORIZATION = "authorization"
        private const val OPEN_PATH = "openPath"
        private const val EXPORT_ONLY = "exportOnly"
        private const val ASSISTANT_PREVIEW = "assistantPreview"
        private const val IS_NET_FILE = "isNetFile"
        private const val FILE_PAGE_CACHE = "attachment_file_page_cache"
        private const val PREVIEW_URL = "https://jjt-preview.invalid/index.html"
        /**
         * The request code that onActivityResult matches for the save picker.
         */
        private const val REQUEST_SAVE = 7620
        private const val TOO_LARGE = "此文件超过100MB，暂不支持预览"

        /**
         * [openPath] is a local copy that is shown instead of downloading [fileUrl] when it is
         * valid; it counts as the file page's cache when it is FileUtil.getFile's file of the url.
         */
        fun intent(
            context: Context,
            title: String?,
            fileUrl: String,
            fileName: String? = null,
            authorization: String? = null,
            openPath: String? = null,
            exportOnly: Boolean = false,
            assistantPreview: Boolean = false,
            isNetFile: Boolean = false
        ): Intent = Intent(context, AttachmentPreviewActivity::class.java)
            .putExtra(TITLE, title)
            .putExtra(URL_KEY, fileUrl)
            .putExtra(FILE_NAME, fileName)
            .putExtra(AUTHORIZATION, authorization)
            .putExtra(OPEN_PATH, openPath)
            .putExtra(EXPORT_ONLY, exportOnly)
            .putExtra(ASSISTANT_PREVIEW, assistantPreview)
            .putExtra(IS_NET_FILE, isNetFile)
            .putExtra(FILE_PAGE_CACHE, openPath != null && openPath == FileUtil.getFile(context, fileUrl).path)
    }
}
