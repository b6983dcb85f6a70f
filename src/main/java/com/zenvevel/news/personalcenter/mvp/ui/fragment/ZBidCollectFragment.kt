/*
 * Shows the user's collected items in a paged list of 20 per page, filtered by a type picked from
 * a dialog, and handles removing them through the presenter's collect request with type "0". It
 * has two modes, switched when setData receives a Message with what 101. In browse mode a tap
 * opens a detail screen chosen by the item's type. In select mode taps toggle each item's select
 * flag, and a bottom bar shows the count, a select-all toggle and a delete button that sends the
 * selected ids. Paging uses the inherited page and pageCount, and each reload goes through
 * loadListData.
 */
package com.zenvevel.news.personalcenter.mvp.ui.fragment

import android.os.Bundle
import android.os.Message
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.zenvevel.common.base.DataListExt
import com.zenvevel.common.base.IBaseFragment
import com.zenvevel.common.extension.safe
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.view.layer.DialogUtil2
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.news.R
import com.zenvevel.news.personalcenter.di.component.DaggerZBidCollectComponent
import com.zenvevel.news.personalcenter.di.module.ZBidCollectModule
import com.zenvevel.news.personalcenter.entity.MyCollectE
import com.zenvevel.news.personalcenter.mvp.contract.ZBidCollectContract
import com.zenvevel.news.personalcenter.mvp.presenter.ZBidCollectPresenter
import com.zenvevel.news.personalcenter.mvp.ui.adapter.AdapterMyCollect
import com.zenvevel.news.proinfo.mvp.ui.activity.ProposedDetailActivity
import com.zenvevel.news.proinfo.mvp.ui.activity.UziDetailActivity
import com.zenvevel.news.task.mvp.ui.activity.ZidDetailActivity
import com.zenvevel.news.task.request.Rcollect
import com.jakewharton.rxbinding2.view.RxView
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper

import java.util.concurrent.TimeUnit

import kotlinx.android.synthetic.main.news_fragment_z_bid_collect.*

import org.simple.eventbus.EventBus

/**
 *  ZID文件
 */
class ZBidCollectFragment: IBaseFragment<ZBidCollectPresenter>(), ZBidCollectContract.View, RefreshRecyclerView.OnRefreshCallBack, RefreshRecyclerView.OnLoadMoreCallBack, RefreshRecyclerView.OnItemChildClickCallBack, RefreshRecyclerView.OnItemClickCallBack {

    companion object {

        fun newInstance() = ZBidCollectFragment()
    }

    /**
     * Count of selected items shown in tvDeleteNumber; setSelectAll, onItemClick and
     * resetBottomView keep it in step with the adapter's select flags.
     */
    private var deleteNumber = 0//选中数
    /**
     * Holds the action the next select-all tap performs, not the current state: true means the
     * next tap selects every item.
     */
    private var selectAll = false
    private var selectType = 0
    private val uid = "${DataHelper.getIntergerSF(mContext, "accountId")}"

    private val adapter = AdapterMyCollect()

    /**
     * An empty value means no type filter, which is what picking "全部" yields.
     */
    var type = ""//类型 1-招标 2-中标 4-拟建 5-采购

    val titles = listOf("全部", "招标", "中标", "拟建", "采购")
    /**
     * True in browse mode, where item taps open details; false in select mode, where taps toggle
     * selection.
     */
    private var goDetailAty: Boolean = true


    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerZBidCollectComponent
                .builder()
                .appComponent(appComponent)
                .zBidCollectModule(ZBidCollectModule(this))
                .build()
                .inject(this)
    }

    override fun initData(savedInstanceState: Bundle?) {

    }
    override fun initView(): Int {
        return R.layout.news_fragment_z_bid_collect
    }

    /**
     * throttleFirst keeps only the first tap in each 500 ms window, so a double tap cannot open
     * two dialogs or send two requests.
     */
    override fun onLazyLoad() {
        listView.init(LinearLayoutManager(activity), adapter, this, this, true, this, this)
        RxView.clicks(ll_type)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe({
                    DialogUtil2.showSinglePickDialog(mContext, "", titles) { selStr, _ ->
                        tv_type.text = selStr

                        // Maps the picked label to the type code sent to myCollect: "中标" gives
                        // "2", and "全部" or any other label gives "", which means no filter.
                        type =
                                when(selStr){
                                    "招标" -> "1"
                                    "中标" -> "2"
                                    "拟建" -> "4"
                                    "采购" -> "5"
                                    else -> ""
                                }

                        listView.forceRefresh()
                    }
                }, {
                    it.printStackTrace()
                })

        RxView.clicks(llSelectAll)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe ({
                    // Applies the pending action, then flips it. After changeMode(true) the value
                    // is true, so the first tap selects all, and the next tap clears all.
                    setSelectAll(selectAll)
                    selectAll = !selectAll

                }, {
                    it.printStackTrace()
                })
        RxView.clicks(llDelete)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe ({
                    // Ids of the selected items joined by commas, such as "3,8". The string is
                    // empty when nothing is selected, which leads to the toast instead of a
                    // request.
                    val selsectIds = getSelectIds(adapter.data)
                    if (selsectIds.isNotBlank()) {
                        mPresenter?.collect(  Rcollect().copy(
                                relationId = selsectIds,
                                uid = uid,
                                type = "0"
                        ))
                    } else {
                        ToastUtil.show(mContext, getString(R.string.news_select_tip))
                    }
                }, {
                    it.printStackTrace()
                })


    }

    fun getDataSize(): Int {
        return adapter.data.size
    }

    override fun setData(data: Any?) {
        // Only what 101 is handled, and its obj must be a Boolean, because the as cast throws on
        // any other type.
        if (data is Message) {
            when (data.what) {
                101 -> {
                    val isCollectMode = data.obj as Boolean
                    changeMode(isCollectMode)
                }
            }
        }
    }

    /**
     * Entering select mode keeps the items' existing flags. Leaving it clears every flag and the
     * counter through setSelectAll(false).
     */
    private fun changeMode(isCollectMode: Boolean) {
        if (isCollectMode) {
            rlBottom!!.visibility = View.VISIBLE
            selectAll = true
            goDetailAty = false
            adapter.isShowSelect(true)

            adapter.notifyDataSetChanged()
        } else {
            rlBottom!!.visibility = View.GONE
            selectAll = false
            goDetailAty = true
            adapter.isShowSelect(false)
            setSelectAll(selectAll)
        }
    }



    private fun setSelectAll(isSelectAll: Boolean) {

        // On an empty list the counter and labels are left as they are.
        if (adapter!!.data == null || adapter!!.data!!.isEmpty()) {
            return
        }

        if (isSelectAll) {
            selectType = 1
            deleteNumber = adapter!!.data!!.size
            ivSelectAll.setImageResource(R.mipmap.btn_option_select_white_pre)
            tvDeleteNumber.text = String.format("(%d)", deleteNumber)
            // Here deleteNumber equals the list size, which the check above makes non-zero, so the
            // label is shown.
            tvDeleteNumber.visibility = if (deleteNumber == 0) View.GONE else View.VISIBLE
            tvSelectAll.text = getString(R.string.select_all_cancel)
        } else {
            selectType = 0
            deleteNumber = 0
            tvDeleteNumber.text = ""
            ivSelectAll.setImageResource(R.mipmap.btn_option_select_white)
            tvSelectAll.text = getString(R.string.select_all)
        }

        for (data in adapter!!.data!!){
            data.select = isSelectAll
        }

        adapter.notifyDataSetChanged()
    }

    override fun getMyCollect(data: DataListExt<List<MyCollectE>>) {
        // Only the counter and labels are reset here, and only for the first page; the select
        // flags come with the newly loaded items.
        if (rlBottom.visibility == View.VISIBLE && page == 1) {
            resetBottomView()
        }
        // Stored for onLoadMore to decide whether another page exists.
        pageCount = data.pageCount

        // The empty state, tagged "no_collect_zid", is requested when the returned list is null or
        // empty.
        listView.notifyData(data.list, data.list.isNullOrEmpty(), emptyTag = "no_collect_zid")
    }

    private fun resetBottomView() {
        deleteNumber = 0
        tvDeleteNumber.text = ""

        ivSelectAll.setImageResource(R.mipmap.btn_option_select_white)
        tvSelectAll.text = getString(R.string.select_all)
    }

    /**
     * After a successful collect request in select mode, the fragment returns to browse mode and
     * posts a "CollectMode" event before reloading the list.
     */
    override fun collectSucc(data: Any) {
        if (rlBottom.visibility == View.VISIBLE) {
            changeMode(false)
            EventBus.getDefault().post(Any(), "CollectMode")
        }
        listView.forceRefresh()
    }

    override fun loadListData() {
        // Requests the current page, 20 rows, filtered by the selected type.
        mPresenter?.myCollect(page, 20, uid, type)
    }

    override fun loadListError() {
        listView.loadFail()
        listView.setEmptyLayout()
    }

    override fun onRefresh() {
        page = 1
        loadListData()
    }

    override fun onLoadMore() {
        // Pre-increment: with pageCount 3, calls load pages 2 and 3. On the next call page becomes
        // 4, so no request is made and the list is marked as having no more. onRefresh later
        // resets page to 1.
        if (++page <= pageCount) {
            loadListData()
        } else {
            listView.setNoMore()
        }
    }

    override fun onItemClick(position: Int) {
        val it = adapter.data[position]
        if (goDetailAty) {
            // Types "1" and "2" open ZidDetailActivity with relationId, type and docId. Type "4"
            // opens ProposedDetailActivity and "5" opens UziDetailActivity, both with docId only.
            // Any other type does nothing.
            safe(activity, it.relationId, it.type, it.docId) { act, relationId, type, docId ->
                when(it.type){
                    "1", "2" -> launchActivity(ZidDetailActivity.newIntent(act, relationId, type, null, "", docId, false))
                    "4" -> launchActivity(ProposedDetailActivity.newIntent(act, docId, false))
                    "5" -> launchActivity(UziDetailActivity.newIntent(act, docId, false))
                    else -> {}
                }
            }
        } else {
            // The counter is adjusted from the old flag before the flag flips. With 2 selected,
            // tapping a selected item leaves 1, and tapping an unselected one gives 3.
            if (adapter!!.data!![position].select) {
                deleteNumber--
            } else {
                ++deleteNumber
            }
            adapter!!.data!![position].select = !adapter!!.data!![position].select!!
            // The payload lets the adapter rebind just this row instead of redrawing it fully.
            adapter!!.notifyItemChanged(position, Any())
            notifySelectView()

            tvDeleteNumber.text = String.format("(%d)", deleteNumber)
            tvDeleteNumber.visibility = if (deleteNumber == 0) View.GONE else View.VISIBLE
        }
    }
    private fun getSelectIds(data: List<MyCollectE>): String {
        return data.filter { it.select }.map { it.id }.joinToString(separator = ",")
    }

    /**
     * Sets the select-all icon and label from whether every item is selected. It stores the
     * opposite in selectAll, so the next select-all tap does the reverse. An empty list counts as
     * all selected.
     */
    private fun notifySelectView() {
        var isSelectAll = true
        for (data in adapter.data) {
            if (!data.select) {
                isSelectAll = false
                break
            }
        }
        if (isSelectAll) {
            ivSelectAll.setImageResource(R.mipmap.btn_option_select_white_pre)
            tvSelectAll.text = getString(R.string.select_all_cancel)
        } else {
            ivSelectAll.setImageResource(R.mipmap.btn_option_select_white)
            tvSelectAll.text = getString(R.string.select_all)
        }
        selectAll = !isSelectAll
    }

    /**
     * Only the iv_collect child is handled. It sends a collect request with type "0" for this
     * single item's id, the same request the delete button sends for the selected ids.
     */
    override fun onItemChildClick(position: Int, clickId: Int) {
        val it = adapter.data[position]
        when (clickId) {
            R.id.iv_collect -> {
                safe(it.id, it.type) { id, _ ->
                    mPresenter?.collect(  Rcollect().copy(
                            relationId = id,
                            uid = uid,
                            type = "0"
                    ))
                }
            }
        }
    }

}
