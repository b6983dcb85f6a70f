/*
 * Shows a report PDF, either downloaded from a URL or read from a local file, and lets the user
 * jump to a page by typing its number. initData chooses the path from the intent extras. A
 * non-empty url either hands off to AttachmentPreviewActivity or builds a remote pager, whose
 * download callbacks later attach the adapter and add the pager to the screen. A filePath extra is
 * first checked for location and MIME type and then shown in a local pager. pdfPagerAdapter is
 * shared by the page-jump handler and onPageSelected, and onDestroy closes it.
 */
package com.zenvevel.news.report.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.viewpager.widget.ViewPager

import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.util.FileUtil
import com.zenvevel.common.util.KeyBoardUtil
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.view.mvp.ui.activity.AttachmentPreviewActivity
import com.zenvevel.common.widget.LimitViewPager
import com.zenvevel.news.R
import com.zenvevel.news.report.di.component.DaggerPdfComponent
import com.zenvevel.news.report.di.module.PdfModule
import com.zenvevel.news.report.mvp.contract.PdfContract
import com.zenvevel.news.report.mvp.presenter.PdfPresenter
import com.jess.arms.di.component.AppComponent

import es.voghdev.pdfviewpager.library.PDFViewPager
import es.voghdev.pdfviewpager.library.RemotePDFViewPager
import es.voghdev.pdfviewpager.library.adapter.PDFPagerAdapter
import es.voghdev.pdfviewpager.library.remote.DownloadFile

import java.io.File
import java.io.IOException

/**
 * Serves as the download listener for the remote pager and as the page-change listener for both
 * the remote and the local pager.
 */
class PdfActivity : IBaseActivity<PdfPresenter>(), PdfContract.View, DownloadFile.Listener, ViewPager.OnPageChangeListener {

    private var pdfViewPager: RemotePDFViewPager? = null
    private var pdfLocalViewPager: PDFViewPager? = null
    private var pdfPagerAdapter: PDFPagerAdapter? = null
    /**
     * In trial mode the card and share icon are hidden, the page counter shows a total of 2, and
     * jumps to page 3 or later are refused.
     */
    private var tryRead = false
    /**
     * Starting page taken from the "position" extra; only the remote pager uses it.
     */
    private var prePosition = 0

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerPdfComponent
                .builder()
                .appComponent(appComponent)
                .pdfModule(PdfModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.news_activity_pdf
    }

    override fun initData(savedInstanceState: Bundle?) {
        KeyBoardUtil(this)

        title = intent.getStringExtra("title")
        // A missing url extra becomes empty, which selects the local-file branch below.
        val url: String = intent.getStringExtra("url")?:""

        if(url.isNotEmpty()){
            prePosition = intent.getIntExtra("position", 0)
            tryRead = intent.getBooleanExtra("tryRead", false)
            // Outside trial mode a URL is not shown here: it is passed to
            // AttachmentPreviewActivity with the path FileUtil gives for it, and this activity
            // finishes.
            if(!tryRead){ //文件预览
                startActivity(AttachmentPreviewActivity.intent(this, title?.toString().orEmpty(), url
                        , null,null,FileUtil.getFile(this, url).path))
                finish()
                return
            }

            if(tryRead){
                findViewById<CardView>(R.id.myCard).visibility = View.GONE
                findViewById<ImageView>(R.id.shareImg).visibility = View.GONE

            }
            // Trial reading limits the remote pager to its first pages
            pdfViewPager = LimitViewPager(this, url, this, if (tryRead) 1 else -1)
            pdfViewPager!!.currentItem = prePosition
        }else{
            val progressBar = findViewById<ProgressBar>(R.id.progressBar)
            progressBar.visibility = View.GONE
            // A missing filePath extra gives null, which fails the check below and shows the error
            // dialog.
            val pdfFile = intent.getStringExtra("filePath")?.let { File(it) }
            if (pdfFile == null || !isLocalReport(pdfFile)) {
                showAttachmentError("找不到已下载的报告，请返回重新下载")
                return
            }
            // A null MIME type is treated as a damaged or unsupported file. The dialog's callback
            // finishes the activity when it is dismissed.
            val expectedMime = ReportAttachment.mimeFor(pdfFile)
            if (expectedMime == null) {
                showAttachmentError("报告文件损坏或格式不支持，请返回重新下载")
                return
            }
            // Readable files that are not PDFs go to AttachmentPreviewActivity with an empty url
            // and the file's own name and path.
            if (expectedMime != "application/pdf") {
                startActivity(AttachmentPreviewActivity.intent(
                    this, title?.toString().orEmpty(), "",
                    pdfFile.name, null, pdfFile.path))
                finish()
                return
            }
            val pdfPath = pdfFile.absolutePath
            // The adapter is built first so that its page count can be checked. On zero pages it
            // is closed at once, because it is never stored for onDestroy to close.
            val localAdapter = PDFPagerAdapter(this, pdfPath)
            if (localAdapter.count <= 0) {
                localAdapter.close()
                showAttachmentError("PDF没有可阅读的页面")
                return
            }
            pdfLocalViewPager = PDFViewPager(this, pdfPath)
            pdfPagerAdapter = localAdapter
            pdfLocalViewPager!!.adapter = localAdapter
            // The counter starts at the first page, so a 12-page file shows "1/12".
            findViewById<TextView>(R.id.tvPage).text = String.format("1/%d", pdfPagerAdapter?.count)
            pdfLocalViewPager!!.addOnPageChangeListener(this)
            // Index 0 places the pager before the container's other children, so they are drawn
            // over it.
            findViewById<RelativeLayout>(R.id.pdfContainer).addView(pdfLocalViewPager, 0)
        }
        // Page numbers are entered 1-based. Typing 5 in a 12-page file sets currentItem to 4.
        // While a download is still running the adapter is null, so every entry is rejected.
        findViewById<EditText>(R.id.searchEt).setOnEditorActionListener(object :
            TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    val page = findViewById<EditText>(R.id.searchEt).text.toString().toIntOrNull()
                    if (pdfPagerAdapter == null || page == null || page < 1 || page > pdfPagerAdapter!!.count) {
                        ToastUtil.show(this@PdfActivity, "请输入页数范围内的数字")
                        return false
                    }
                    // Only pages 1 and 2 can be reached by search in trial mode.
                    if(tryRead && page >= 3) {
                        ToastUtil.show(this@PdfActivity, "试读已结束，继续阅读或下载请订阅")
                        return false
                    }
                    // Only one of the two pagers is ever set in a given session, so exactly one of
                    // these safe calls moves a page.
                    pdfViewPager?.currentItem = page - 1
                    pdfLocalViewPager?.currentItem = page - 1
                    return true
                }
                return false
            }
        })
    }

    // Accepts only existing files placed directly in the app's JiJianTong directory
    private fun isLocalReport(file: File): Boolean {
        return try {
            val canonicalFile = file.canonicalFile
            canonicalFile.parentFile == File(filesDir, "JiJianTong").canonicalFile && file.isFile
        } catch (e: IOException) {
            false
        }
    }

    /**
     * Hides the spinner first so it does not stay visible behind the dialog.
     */
    private fun showAttachmentError(message: String) {
        findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
        DialogUtil.showDialog(this, message) { finish() }
    }

    /**
     * Called when the remote pager has downloaded the file to destinationPath. It repeats the
     * zero-page check used for local files before the adapter is stored and the pager is added to
     * the screen.
     */
    override fun onSuccess(url: String?, destinationPath: String?) {
        findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
        val adapter = PDFPagerAdapter(this, destinationPath)
        if (adapter.count <= 0) {
            adapter.close()
            showAttachmentError("PDF没有可阅读的页面")
            return
        }
        pdfPagerAdapter = adapter
        pdfViewPager?.adapter = adapter
        // Trial mode always shows a total of 2, whatever the real page count is.
        val readPageCount = if(intent.getBooleanExtra("tryRead", false)) 2 else pdfPagerAdapter?.count
        findViewById<TextView>(R.id.tvPage).text = String.format("1/%d", readPageCount)
        pdfViewPager?.addOnPageChangeListener(this)
        findViewById<RelativeLayout>(R.id.pdfContainer).addView(pdfViewPager, 0)
    }

    /**
     * On a download failure the activity stays open with only a toast, and no pager is ever added.
     */
    override fun onFailure(e: Exception?) {
        findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
        ToastUtil.show(this, getString(R.string.loading_error))
    }

    override fun onProgressUpdate(progress: Int, total: Int) {

    }

    /**
     * Closes the adapter before the base class tears down, and clears the field so it cannot be
     * closed twice.
     */
    override fun onDestroy() {
        pdfPagerAdapter?.close()
        pdfPagerAdapter = null
        super.onDestroy()
    }

    override fun useTransparentStatusBar() = false
    override fun useStatusBarDarkFont() = true

    override fun setUmPageName(): String {
        return "文件预览"
    }

    /**
     * Only searchImg is handled. It opens the soft keyboard on the page-number field.
     */
    fun btnClick(view: View) {
        when (view.id) {
            R.id.searchImg -> KeyBoardUtil.showSoftInput(findViewById<EditText>(R.id.searchEt))
        }
    }

    override fun onPageScrollStateChanged(state: Int) {

    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    /**
     * position is 0-based. Selecting position 2 in a 12-page file shows "3/12", or "3/2" in trial
     * mode.
     */
    override fun onPageSelected(position: Int) {
        if(tryRead) {
            findViewById<TextView>(R.id.tvPage).text = String.format("%d/2", position + 1)
        } else {
            findViewById<TextView>(R.id.tvPage).text = String.format("%d/%d", position + 1, pdfPagerAdapter?.count)
        }
    }

    companion object {
        /**
         * Intent for a remote report. With tryRead left false, initData hands the URL straight to
         * AttachmentPreviewActivity.
         */
        fun newInstance(context: Context, title: String, url: String, position: Int, tryRead: Boolean = false): Intent {
            val intent = Intent(context, PdfActivity::class.java)
            intent.putExtra("title", title)
            intent.putExtra("url", url)
            intent.putExtra("position", position)
            intent.putExtra("tryRead", tryRead)
            return intent
        }

        /**
         * Intent for a local report. It has no url, so initData takes the local-file branch and
         * checks this path.
         */
        fun newInstance(context: Context, title: String, filePath: String): Intent {
            val intent = Intent(context, PdfActivity::class.java)
            intent.putExtra("title", title)
            intent.putExtra("filePath", filePath)
            return intent
        }
    }
}
