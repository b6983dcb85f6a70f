/*
 * Shows a remote PDF as swipeable pages with a page counter. initData reads the url and title
 * extras and rejects a missing or non-http url with a toast. Otherwise it builds a
 * RemotePDFViewPager, which downloads the file and reports back through lis. On success, lis hides
 * the progress bar, wraps the downloaded file in a PDFPagerAdapter, shows "1/N", attaches pageLis
 * and inserts the pager into the container. onDestroy closes the adapter only if a download
 * succeeded.
 */
package com.zenvevel.news.vip.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.viewpager.widget.ViewPager

import com.blankj.utilcode.util.ToastUtils
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.extension.gone
import com.zenvevel.common.util.KeyBoardUtil
import com.zenvevel.news.R
import com.jess.arms.mvp.IPresenter

import es.voghdev.pdfviewpager.library.RemotePDFViewPager
import es.voghdev.pdfviewpager.library.adapter.PDFPagerAdapter
import es.voghdev.pdfviewpager.library.remote.DownloadFile

import java.util.Locale

import kotlinx.android.synthetic.main.news_activity_file_pdf.*

class FilePdfActivity : IBaseActivity<IPresenter>() {
    companion object {
        /**
         * title defaults to "预览" and is read back in initData as the activity title.
         */
        fun newIntent(context: Activity, url: String, title: String = "预览"): Intent {
            val intent = Intent(context, FilePdfActivity::class.java)
            intent.putExtra("url", url)
            intent.putExtra("title", title)
            return intent
        }
    }

    private lateinit var url: String
    private lateinit var pdfViewPager: RemotePDFViewPager
    private lateinit var pdfPagerAdapter: PDFPagerAdapter
    // Download callbacks for the pager created in initData; nothing is shown until onSuccess runs.
    private val lis = object : DownloadFile.Listener {
        override fun onSuccess(url: String, destinationPath: String) {
            progressBar.gone()
            pdfPagerAdapter = PDFPagerAdapter(this@FilePdfActivity, destinationPath)
            pdfViewPager.adapter = pdfPagerAdapter
            val size = pdfPagerAdapter.count
            // For a 12-page file the counter starts at "1/12", because the pager opens on the
            // first page.
            tvPage.text = String.format("1/%d", size)
            // pageLis is declared after lis, but it is only read here when the download finishes,
            // so it is already initialized.
            pdfViewPager.addOnPageChangeListener(pageLis)
            // Index 0 places the pager before any children the container already holds.
            pdfContainer.addView(pdfViewPager, 0)
        }

        override fun onFailure(e: Exception) {
            progressBar.gone()
            ToastUtils.showShort("加载错误")
        }

        override fun onProgressUpdate(progress: Int, total: Int) {
        }
    }
    private val pageLis = object : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        }

        override fun onPageSelected(position: Int) {
            // position is zero-based, so selecting page 0 of 12 shows "1/12".
            tvPage.text = String.format("%d/%d", position + 1, pdfPagerAdapter.count)
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        val it = intent
        // Returning from initData leaves the activity open without a viewer, and pdfViewPager
        // stays uninitialized.
        url = it.getStringExtra("url") ?: return ToastUtils.showShort("文件地址错误")
        title = it.getStringExtra("title")

        KeyBoardUtil(this)

        if (!url.lowercase(Locale.ROOT).startsWith("http")) {//网络
            return ToastUtils.showShort("文件地址错误")
        }
        pdfViewPager = RemotePDFViewPager(this, url, lis)
    }

    override fun initView(savedInstanceState: Bundle?) = R.layout.news_activity_file_pdf

    override fun setUmPageName() = "PDF预览"

    override fun onDestroy() {
        // The adapter exists only after onSuccess. On failure or a bad url it is never assigned,
        // and touching it would throw.
        if (::pdfPagerAdapter.isInitialized) {
            pdfPagerAdapter.close()
        }
        super.onDestroy()
    }
}
