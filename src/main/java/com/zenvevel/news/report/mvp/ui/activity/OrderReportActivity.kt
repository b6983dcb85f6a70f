/*
 * Shows a paged two-column grid of the user's purchased reports, filtered by a two-level category
 * chosen in a bottom dialog. At start the presenter is asked for the category tree.
 * setQueryCreationLectureDefineSuc adds an all-types row at the front, resets the selection and
 * forces a refresh, which goes through loadListData to queryPurchasedLecture with
 * lectureDefineIdUnion. The dialog adapters and the shared onItemClick handler all read and write
 * posFirst, posSecond, strType and lectureDefineIdUnion. The filter id changes as soon as a row is
 * tapped, while the label and the list reload wait for the confirm button.
 */
package com.zenvevel.news.report.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.zenvevel.common.base.IBaseFragment
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.news.R
import com.zenvevel.news.entity.QueryLectureDefineE
import com.zenvevel.news.entity.QueryPurchasedLectureE
import com.zenvevel.news.report.di.component.DaggerOrderReportComponent
import com.zenvevel.news.report.di.module.OrderReportModule
import com.zenvevel.news.report.mvp.contract.OrderReportContract
import com.zenvevel.news.report.mvp.presenter.OrderReportPresenter
import com.zenvevel.news.report.mvp.ui.adapter.AdapterOrderReport
import com.zenvevel.news.report.mvp.ui.adapter.AdapterPurchaseType
import com.zenvevel.news.report.mvp.ui.adapter.AdapterPurchaseTypeChild
import com.jakewharton.rxbinding2.view.RxView
import com.jess.arms.di.component.AppComponent

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlinx.android.synthetic.main.news_activity_order_report.*

import per.goweii.anylayer.Layer

/**
 * Row taps from the report grid arrive through the single-position onItemClick; taps in either
 * dialog list arrive through the three-argument overload, which tells them apart by adapter type.
 */
class OrderReportActivity : IBaseFragment<OrderReportPresenter>(), OrderReportContract.View
    , RefreshRecyclerView.OnRefreshCallBack
    , RefreshRecyclerView.OnLoadMoreCallBack
    , RefreshRecyclerView.OnItemClickCallBack
    , RefreshRecyclerView.OnItemChildClickCallBack
    , BaseQuickAdapter.OnItemClickListener {

    @Inject
    lateinit var adapterOrderReport: AdapterOrderReport
    // Both dialog adapters are rebuilt each time showTypeDialog binds its layout, so the adapter
    // branch of onItemClick can only run after the dialog has been opened once.
    private lateinit var adapterPurchaseType: AdapterPurchaseType
    private lateinit var adapterPurchaseTypeChild: AdapterPurchaseTypeChild

    // Category id sent with every page request; 0 is the id of the all-types row and asks for
    // every purchased item.
    private var lectureDefineIdUnion: Int = 0
    // After the first category response, index 0 is always the all-types row and the server's
    // categories follow in order.
    private var firstList = arrayListOf<QueryLectureDefineE>()
    // Stays -1 until setQueryCreationLectureDefineSuc sets it to 0; it indexes into firstList when
    // the dialog is bound.
    private var posFirst = -1
    // Stays -1 until a first-level row other than all-types is picked, which sets it to 0.
    private var posSecond = -1

    // Pending label for the current pick; it is copied to tvType only when the confirm button is
    // pressed.
    private var strType = ""

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerOrderReportComponent
            .builder()
            .orderReportModule(OrderReportModule(this))
            .appComponent(appComponent)
            .build()
            .inject(this)
    }

    override fun initView(): Int = R.layout.news_activity_order_report

    override fun initData(savedInstanceState: Bundle?) {
        listView.init(GridLayoutManager(requireContext(), 2), adapterOrderReport, this, this, false, this, this)

        // throttleFirst keeps only the first tap in each 500 ms window, so a double tap opens a
        // single dialog.
        RxView.clicks(tvType).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe({
                    showTypeDialog()
                }, {
                    it.printStackTrace()
                })

        listView.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                // Each side first gets half the margin, then the outer side is zeroed. With a 16
                // px margin, an even-position item gets left 0 and right 8, and an odd one gets
                // left 8 and right 0. The columns end up 16 px apart and flush with the list
                // edges.
                outRect.left = resources.getDimensionPixelSize(R.dimen.default_margin_m) / 2
                outRect.right = resources.getDimensionPixelSize(R.dimen.default_margin_m) / 2
                if (parent.getChildLayoutPosition(view) % 2 == 0) {
                    outRect.left = 0
                } else {
                    outRect.right = 0
                }
            }
        })

        // No page is requested here; the first list load is triggered by the category response.
        mPresenter?.queryCreationLectureDefine()
    }

    private fun showTypeDialog() {
        DialogUtil.showCustomDialog(requireContext()
            , R.layout.news_layer_report_purchase_type
            , object : Layer.DataBinder {
                override fun bindData(layer: Layer?) {
                    // Confirm shows the pending label and reloads from page 0 with whatever
                    // lectureDefineIdUnion the taps left behind.
                    layer!!.getView<TextView>(R.id.tvDetermine).setOnClickListener {
                        tvType.text = strType
                        listView.forceRefresh()
                        layer.dismiss()
                    }

                    val listFirst: RecyclerView = layer.getView(R.id.listFirst)
                    adapterPurchaseType = AdapterPurchaseType()
                    listFirst.layoutManager = LinearLayoutManager(requireContext())
                    adapterPurchaseType.onItemClickListener = this@OrderReportActivity
                    listFirst.adapter = adapterPurchaseType

                    val listSecond: RecyclerView = layer.getView(R.id.listSecond)
                    adapterPurchaseTypeChild = AdapterPurchaseTypeChild()
                    adapterPurchaseTypeChild.onItemClickListener = this@OrderReportActivity
                    listSecond.layoutManager = LinearLayoutManager(requireContext())
                    listSecond.adapter = adapterPurchaseTypeChild

                    adapterPurchaseType.setNewData(firstList)
                    adapterPurchaseType.data[posFirst].showBg = true

                    // Restores the previous pick. The all-types row has no child list, so it is
                    // cleared. Otherwise the children of the selected row are shown again and the
                    // label is reset to the child at posSecond.
                    if (posFirst == 0) {
                        strType = adapterPurchaseType.data[0].lecture_define_name
                        adapterPurchaseTypeChild.setNewData(null)
                    } else {
                        adapterPurchaseTypeChild.setNewData(firstList[posFirst].children)
                        strType = adapterPurchaseTypeChild.data[posSecond].lecture_define_name
                    }
                }
            }, contentAnimator = DialogUtil.getUnifyAnimatorBottom()
            , gravity = Gravity.BOTTOM
            , cancelableOnTouchOutside = true
            , dismissIds = R.id.tvCancel)
    }

    override fun loadListData() {
        mPresenter?.queryPurchasedLecture(lectureDefineIdUnion)
    }

    override fun loadListError() {
        listView.loadFail()
    }

    override fun onRefresh() {
        // page and pageCount come from the base class; a refresh always restarts at page 0.
        page = 0
        loadListData()
    }

    override fun onLoadMore() {
        // Pre-increment with pageCount 3: after page 2 loads, the next call makes page 3, which is
        // not below 3, so the list is marked as having no more.
        if (++page < pageCount) loadListData() else listView.setNoMore()
    }

    override fun onItemClick(position: Int) {
        adapterOrderReport.data[position].run {
            launchActivity(ResearchReportDetailActivity.newsIntent(requireActivity(), article_id))
        }
    }

    override fun onItemChildClick(position: Int, clickId: Int) {
        when (clickId) {
            R.id.tvKeepReading -> {
                // getOrNull skips a position that is no longer in the data; only the first
                // appendix file, or null, is passed on.
                adapterOrderReport.data.getOrNull(position)?.run {
                    PurchasedReportAction.perform(requireContext(), appendix_files?.firstOrNull(), title)
                }
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        when (adapter) {
            is AdapterPurchaseType -> {
                // Tapping the row that is already selected does nothing, so the child selection is
                // kept.
                if (posFirst == position) return

                // The old highlight is cleared before posFirst moves, which keeps exactly one
                // first-level row highlighted.
                adapterPurchaseType.data[posFirst].showBg = false
                adapterPurchaseType.data[position].showBg = true
                posFirst = position

                // The all-types row sets filter id 0 and has no children to show.
                if (position == 0) {
                    strType = adapterPurchaseType.data[0].lecture_define_name
                    lectureDefineIdUnion = 0
                    adapterPurchaseTypeChild.setNewData(null)
                } else {
                    // Any other row preselects its first child. For example, tapping row 2 sets
                    // the label and filter id from row 2's child 0 and resets posSecond to 0.
                    adapterPurchaseTypeChild.setNewData(firstList[position].children)
                    strType = adapterPurchaseTypeChild.data[0].lecture_define_name
                    adapterPurchaseTypeChild.data[0].showClick = true
                    posSecond = 0
                    lectureDefineIdUnion = adapterPurchaseTypeChild.data[0].lecture_define_id
                }

                adapterPurchaseType.notifyDataSetChanged()
            }
            is AdapterPurchaseTypeChild -> {
                // Clearing every flag first keeps single selection among the children.
                adapterPurchaseTypeChild.data.forEach { it.showClick = false }

                adapterPurchaseTypeChild.data[position].showClick = true
                posSecond = position
                strType = adapterPurchaseTypeChild.data[position].lecture_define_name
                lectureDefineIdUnion = adapterPurchaseTypeChild.data[position].lecture_define_id

                adapterPurchaseTypeChild.notifyDataSetChanged()
            }
        }
    }

    override fun onLazyLoad() {
    }

    override fun setUmPageName(): String = "我的已订报告"

    override fun setQueryPurchasedLectureSuc(t: NetListExt<QueryPurchasedLectureE>) {
        // Stored so that onLoadMore knows when to stop.
        pageCount = t.total_pages
        listView.notifyData(t.result)
    }

    override fun setQueryCreationLectureDefineSuc(t: NetListExt<QueryLectureDefineE>) {
        firstList.clear()
        // Synthetic all-types row with id 0 and an empty child list, always placed at index 0.
        firstList.add(QueryLectureDefineE(0, 0, kotlin.run { getString(com.zenvevel.common.R.string.all_type) }, 0, 0, listOf()))
        t.result.forEach {
            firstList.add(it)
        }
        // Any earlier pick is dropped and the screen returns to all types before the forced
        // reload.
        tvType.text = firstList[0].lecture_define_name
        lectureDefineIdUnion = 0
        posFirst = 0
        listView.forceRefresh()
    }

    companion object {
        fun newsIntent(activity: Activity): Intent = Intent(activity, OrderReportActivity::class.java)

    }
}
