/*
 * Shows a PDF fetched from a fixed remote address in a swipeable pager, next to a side drawer that
 * lists catalog entries. initData sets up the drawer and catalog list, then creates a
 * RemotePDFViewPager with the activity as its DownloadFile.Listener, so the result comes back
 * through onSuccess or onFailure. onSuccess builds a PDFPagerAdapter over the downloaded file,
 * attaches it, shows the page and progress labels, and only then adds the pager to pdfContent. A
 * page-change listener keeps both labels current, and onDestroy closes the adapter if one was
 * created. In the catalog, pos tracks the single highlighted entry.
 */
package com.zenvevel.news.report.mvp.ui.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager

import com.zenvevel.common.util.GlideUtil
import com.zenvevel.common.util.NumberUtil
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.news.R
import com.zenvevel.news.report.di.component.DaggerPdfScanComponent
import com.zenvevel.news.report.di.module.PdfScanModule
import com.zenvevel.news.report.entity.CatalogEntity
import com.zenvevel.news.report.mvp.contract.PdfScanContract
import com.zenvevel.news.report.mvp.presenter.PdfScanPresenter
import com.zenvevel.news.report.mvp.ui.adapter.AdapterCatalog
import com.jess.arms.di.component.AppComponent

import es.voghdev.pdfviewpager.library.RemotePDFViewPager
import es.voghdev.pdfviewpager.library.adapter.PDFPagerAdapter
import es.voghdev.pdfviewpager.library.remote.DownloadFile

import kotlinx.android.synthetic.main.news_activity_pdf_scan.*

import java.math.BigDecimal

import javax.inject.Inject

class PdfScanActivity : IBaseActivity<PdfScanPresenter>(), PdfScanContract.View, DownloadFile.Listener, RefreshRecyclerView.OnItemClickCallBack, DrawerLayout.DrawerListener {

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerPdfScanComponent.builder()
                .appComponent(appComponent)
                .pdfScanModule(PdfScanModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.news_activity_pdf_scan
    }

    @Inject
    lateinit var adapterCatalog: AdapterCatalog
    private lateinit var pDFPagerAdapter: PDFPagerAdapter
    private val url = "https://reports.example/file/RCTJ1/RCTJ1-1-2.pdf"

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("")
        tvCatalog.visibility = View.VISIBLE
        ivShare.visibility = View.VISIBLE
        // Unlocked, so the drawer can be opened by swiping as well as through the catalog button.
        drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
        GlideUtil.display(this, "", ivPic, R.mipmap.order_tag_bridge_originality)

        drawer.addDrawerListener(this)

        // The activity is both the context and the listener, so onSuccess and onFailure below
        // receive this pager's download result.
        remotePDFViewPager = RemotePDFViewPager(this, url, this)
        remotePDFViewPager.setCurrentItem(0, true)

        // The activity is the item-click callback, which routes taps to onItemClick.
        listCatalog.init(LinearLayoutManager(this), adapterCatalog, null, null, false, this)

        getData()
    }

    fun getData() {
        // Fills the catalog with ten entries, CC0 through CC9, all starting unselected.
        val data = arrayListOf<CatalogEntity>()
        for (i in 0..9) {
            data.add(CatalogEntity("CC$i", false))
        }
        adapterCatalog.setNewData(data)
    }

    fun btnClick(view: View) {
        when (view.id) {
            R.id.tvCatalog -> drawer.openDrawer(GravityCompat.START)
            R.id.ivShare -> {

            }
        }
    }

    /**
     * Assigned in initData; onSuccess relies on that having run first.
     */
    private lateinit var remotePDFViewPager: RemotePDFViewPager

    @SuppressLint("SetTextI18n")
    override fun onSuccess(url: String?, destinationPath: String?) {
        pDFPagerAdapter = PDFPagerAdapter(this, destinationPath)
        remotePDFViewPager.adapter = pDFPagerAdapter
        tvPageNum.visibility = View.VISIBLE
        tvPageProgress.visibility = View.VISIBLE
        // The first page is shown at once, so the label reads page 1 of the adapter's page count.
        tvPageNum.text = String.format(getString(R.string.news_page_num), 1, pDFPagerAdapter.count)
        // Progress reads 0% until the first page change fires onPageSelected.
        tvPageProgress.text =String.format(getString(R.string.news_progress),"0%")
        remotePDFViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            @SuppressLint("SetTextI18n")
            override fun onPageSelected(position: Int) {
                tvPageNum.text = String.format(getString(R.string.news_page_num), position + 1, pDFPagerAdapter.count)
                // Converts the zero-based position to a one-based page. For example, the third
                // page of four gives 3 / 4 = 0.75, kept to two decimals, and then 75 after
                // multiplying by 100.
                val progress = NumberUtil.decimalDivide(BigDecimal(position + 1), BigDecimal(pDFPagerAdapter.count), 2)
                val res = NumberUtil.decimalMultiply(progress, BigDecimal(100),2)
                tvPageProgress.text = String.format(getString(R.string.news_progress),"$res%")
            }
        })

        // Index 0 puts the pager first among pdfContent's children, ahead of any views declared in
        // the layout.
        pdfContent.addView(remotePDFViewPager, 0)
    }

    /**
     * Any download error only shows a toast; no pager adapter is created, so pDFPagerAdapter stays
     * uninitialized.
     */
    override fun onFailure(e: Exception?) {
        ToastUtil.show(this, getString(R.string.loading_error))
    }

    override fun onProgressUpdate(progress: Int, total: Int) {
    }

    override fun onDestroy() {
        // The adapter exists only after a successful download. Without this check, leaving early
        // or after a failure would throw on the uninitialized lateinit.
        if (::pDFPagerAdapter.isInitialized) {
            pDFPagerAdapter.close()
        }
        super.onDestroy()
    }

    /**
     * -1 means no catalog entry is selected yet.
     */
    private var pos = -1

    override fun onItemClick(position: Int) {
        // Tapping the entry that is already selected changes nothing. Otherwise the new row is
        // marked and the previous one is cleared, and both rows are refreshed so that only one
        // stays highlighted.
        if (pos == position) {
            return
        }
        (adapterCatalog.data[position] as CatalogEntity).select = true
        adapterCatalog.notifyItemChanged(position)
        if (pos > -1) {
            (adapterCatalog.data[pos] as CatalogEntity).select = false
            adapterCatalog.notifyItemChanged(pos)
        }
        pos = position
    }

    override fun onBackPressed() {
        // Back closes an open drawer first and finishes the screen only when the drawer is already
        // closed.
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START)
        } else {
            finish()
        }
    }

    override fun onDrawerStateChanged(newState: Int) {

    }

    override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
    }

    override fun onDrawerClosed(drawerView: View) {
    }

    override fun onDrawerOpened(drawerView: View) {
    }

    companion object {

        fun newsIntent(activity: Activity): Intent {
            return Intent(activity, PdfScanActivity::class.java)
        }
    }

}
