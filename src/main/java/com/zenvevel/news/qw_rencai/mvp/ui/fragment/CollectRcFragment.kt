/*
 * Shows a paged list of saved worker, job and team entries, with a selection mode for batch
 * removal and a flow for revealing a contact's phone number. Refresh and load-more set the page
 * number and ask the presenter for that page plus the device's "lat,lng", and the presenter
 * answers through updateData or loadListError. Selection mode is switched through setData, and the
 * select-all button and item clicks keep each item's isSel flag, the select-all icon and the
 * selected-count label in step. Delete sends the selected ids to the presenter, and its success
 * leaves selection mode and reloads the list.
 */
package com.zenvevel.news.qw_rencai.mvp.ui.fragment

import android.os.Bundle
import android.os.Message
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.zenvevel.common.base.IBaseFragment
import com.zenvevel.common.base.ListPageCount
import com.zenvevel.common.util.LocateUtil
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.util.addUrlFix
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.news.R
import com.zenvevel.news.qw_rencai.di.component.DaggerCollectRcComponent
import com.zenvevel.news.qw_rencai.di.module.CollectRcModule
import com.zenvevel.news.qw_rencai.mvp.contract.CollectRcContract
import com.zenvevel.news.qw_rencai.mvp.presenter.CollectRcPresenter
import com.zenvevel.news.qw_rencai.mvp.ui.activity.RecCaiWebActivity
import com.zenvevel.news.qw_rencai.mvp.ui.adapter.AdapterCollectRenCai
import com.zenvevel.news.qwcls.RenCaiCollect
import com.zenvevel.news.vip.mvp.ui.activity.GradeActivity
import com.jakewharton.rxbinding2.view.RxView
import com.jess.arms.di.component.AppComponent

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import com.zenvevel.common.config.Constans
import com.zenvevel.common.config.NavigateUtil
import com.zenvevel.news.qwcls.QwNet
import com.zenvevel.news.util.MyPermissionUtil

import kotlinx.android.synthetic.main.news_qw_fragment_collect_rc.*
import kotlinx.android.synthetic.main.news_qw_fragment_collect_rc.view.*

import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

/**
 * Passes itself to listView as the refresh, load-more and item-click callback, so list gestures
 * arrive back in onRefresh, onLoadMore and onItemClick.
 */
class CollectRcFragment : IBaseFragment<CollectRcPresenter>(), CollectRcContract.View, RefreshRecyclerView.OnRefreshCallBack, RefreshRecyclerView.OnLoadMoreCallBack, RefreshRecyclerView.OnItemClickCallBack {
//region   初始化
    companion object {
        fun newInstance() = CollectRcFragment()
    }
    /**
     * Filled by the Dagger component built in setupFragmentComponent, which has to run before
     * initData uses the adapter.
     */
    @Inject
    lateinit var mAdapter: AdapterCollectRenCai
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerCollectRcComponent
                .builder()
                .appComponent(appComponent)
                .collectRcModule(CollectRcModule(this))
                .build()
                .inject(this)
    }

    override fun initView(): Int = R.layout.news_qw_fragment_collect_rc

    override fun initData(savedInstanceState: Bundle?) {
        listView.init(LinearLayoutManager(requireContext()), mAdapter, this, this, true, this)
        initEvent()
    }
    //endregion


//region   交互
    override fun updateData(data: ListPageCount<RenCaiCollect>) {
        // Kept so that onLoadMore can stop asking for pages past the last one.
        pageCount = data.pageCount
        // While select-all is on, rows arriving in a new page are marked as selected as well, so
        // that select-all stays true for the whole list.
        if(mAdapter.isShowSelect && requireView().btnSelAll.isSelected){
            data.list.forEach { it.isSel=true }
            updateDelNumber()
        }
        // A page with fewer than 20 rows is treated as the last one; 12 rows, for example, tells
        // the list there is nothing more to load.
        listView.notifyData(data.list, data.list.size < 20)
    }


    override fun setData(data: Any?) {
        if (data is Message) {
            when (data.what) {
                // A message with what 101 carries a Boolean in obj that turns selection mode on or
                // off; any other message is ignored.
                101 -> {
                    changeMode(data.obj as Boolean)
                }
            }
        }
    }

    fun getDataSize():Int{
        return mAdapter.data.size
    }

    /**
     * Clears every earlier selection and the count label both when entering and when leaving
     * selection mode.
     */
    private fun changeMode(selectMode: Boolean) {
        requireView().btnSelAll.isSelected = false
        switchSelAllView(false)
        //切换模式不保留上次选择
        requireView().tvDeleteNumber.text = ""
        mAdapter.data.forEach { it.isSel = false }
        if (selectMode) {
            rlBottom.visibility = View.VISIBLE
            mAdapter.showSelect(true)
        } else {
            rlBottom.visibility = View.GONE
            mAdapter.showSelect(false)
        }
    }

    override fun onRefresh() {
        page = 1
        loadListData()
    }

    override fun onLoadMore() {
        // With pageCount 3, a load-more made on page 3 moves page to 4, which is past the end, so
        // no request is sent and the list shows no-more.
        page++
        if (page > pageCount) {
            listView.setNoMore()
        } else {
            loadListData()
        }
    }

    override fun loadListData() {
        mPresenter?.getData(page.toString(),getGeoPoint())
    }

    override fun loadListError() {
        // Undoes the increment from onLoadMore so the same page is asked for again, and never goes
        // below 1, so a failed refresh stays on page 1.
        page = Math.max(1, page - 1)
        listView.loadFail()
    }

    override fun onItemClick(position: Int) {
        // In selection mode a tap toggles the item's selection; otherwise it opens a detail page
        // for the item.
        var item = mAdapter.data[position]
        if (mAdapter.isShowSelect) {
            item.isSel = !item.isSel
            mAdapter.notifyItemChanged(position)
            //点击之后可能选择了全部
            val noSelect = mAdapter.data.firstOrNull { !it.isSel }
            val isAll = noSelect == null
            switchSelAllView(isAll)
            requireView().btnSelAll.isSelected = isAll
            updateDelNumber()
        } else {
            // Types 1, 2 and 3 open worker, job and team detail pages; a tap on any other type
            // does nothing.
            when (item.type) {
                1 -> launchActivity(RecCaiWebActivity.newIntent(requireContext(),
                        "工人详情", "${"/html/hrm/index.html#/pagesIn/work/workerDet?id=${item.doc_id}&".addUrlFix(requireContext(), 0)}&isAppClick=1", true))
                2 -> launchActivity(RecCaiWebActivity.newIntent(requireContext(),
                        "招工详情", "${"/html/hrm/index.html#/pagesIn/work/work?id=${item.doc_id}&".addUrlFix(requireContext(), 0)}&isAppClick=1", true))
                3 -> launchActivity(RecCaiWebActivity.newIntent(requireContext(),
                        "班组详情", "${"/html/hrm/index.html#/pagesIn/work/teamDet?id=${item.doc_id}&".addUrlFix(requireContext(), 0)}&isAppClick=1", true))
            }
        }
    }
    //endregion


//region   事件
    private fun initEvent() {
        // throttleFirst drops repeated taps that come within 500 ms of the first one.
        RxView.clicks(requireView().btnSelAll)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe({
                    // With an empty list, a toast is shown and the button state is left unchanged.
                    if (mAdapter.data.size <= 0) {//没有数据
                        ToastUtil.show(requireContext(), "没有可操作数据")
                    } else {
                        requireView().btnSelAll.isSelected = !requireView().btnSelAll.isSelected
                        switchSelAllView(requireView().btnSelAll.isSelected)
                        mAdapter.data.forEach {
                            it.isSel = btnSelAll.isSelected
                        }
                        updateDelNumber()
                        mAdapter.notifyDataSetChanged()
                    }


                }, {
                    it.printStackTrace()
                })

        RxView.clicks(requireView().btnDelete)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe({
                    // The ids of selected items are joined with commas; ids 4 and 9 give "4,9",
                    // and no selection gives an empty string, which shows a toast instead.
                    var str = mAdapter.data.filter { it.isSel }.joinToString(",") { it -> "${it.id}" }
                    if (str.isNullOrBlank()) {
                        ToastUtil.show(requireContext(), "请选择要删除的内容")
                    } else {
                        mPresenter?.unCollect(str)
                    }

                }, {
                    it.printStackTrace()
                })

        //打电话
        mAdapter.onCall = setOnCall@{ tel, type, employer_id, worker_id ->
            if (MyPermissionUtil.isNotLand(requireContext())) {
                // When MyPermissionUtil.isNotLand is true, the user is sent to Constans.landPage
                // and no call step is taken.
                NavigateUtil.navigation(requireContext(), Constans.landPage)
                return@setOnCall
            }
            // Type 0 checks the free-view allowance before querying, type 2 queries the presenter
            // right away, and any other type shows the given number directly.
            when (type) {
                0 -> showFreeCallTime(employer_id, worker_id)
                2 -> mPresenter?.queryContact(employer_id, worker_id)
                else -> DialogUtil.showKfDialog(requireContext(), tel)
            }
        }

    }

    /**
     * After removal succeeds, leaves selection mode, posts a "CollectMode" event and reloads from
     * page 1.
     */
    override fun unCollectSuc() {
        changeMode(false)
        EventBus.getDefault().post(Any(), "CollectMode")
        listView.forceRefresh()
    }
//endregion

//region   打电话
    //免费次数
    private fun showFreeCallTime(employerId: String, workerId: Int) {
        // The callback receives the count of free views left, or null when the lookup failed.
        QwNet.getFreeCallCount(requireContext(), 1, this){
            if (it != null) {
                DialogUtil.showTellTip(requireContext(),
                        "您今天免费查看电话次数还剩${it}次，用完每次查看将消耗50个积分，是否确认查看"){
                    // The contact query runs only after the user confirms in the tip dialog.
                    mPresenter?.queryContact(employerId, workerId)
                }
            } else {
                ToastUtil.show(requireContext(), "获取电话失败")
            }

        }

    }

    /**
     * pos indexes mAdapter.data. On success the item is marked as contacted and its telephone is
     * stored, even when the returned number is blank.
     */
    override fun contact(canTel: Boolean, tel: String?, pos: Int) {
        if (canTel) {
            mAdapter.data[pos].info.isContact = 1
            mAdapter.data[pos].info.telephone = tel
            if (!tel.isNullOrBlank()) {
                DialogUtil.showKfDialog(requireContext(), tel)
            } else {
                ToastUtil.show(requireContext(), "获取电话失败")
            }
        } else {
            // A refused query is shown as a lack of points, and confirming opens GradeActivity.
            DialogUtil.showAskDialog(requireContext(),
                    "您当前的积分不足，只需50个积分即可查看完整电话，是否前往获取积分？", object : DialogUtil.ConfirmListener {
                        override fun onConfirm() {
                            launchActivity(GradeActivity::class.java)
                        }
                    }, null,"获取积分", title = "积分不足")
        }
    }
//endregion


//region   工具方法
    private fun switchSelAllView(isSel: Boolean) {
        // Keeps the icon and label of the select-all control in step with its selected state.
        if (isSel) {
            requireView().ivSelectAll.setImageResource(R.mipmap.btn_option_select_white_pre)
            requireView().tvSelectAll.text = getString(R.string.select_all_cancel)
        } else {
            requireView().ivSelectAll.setImageResource(R.mipmap.btn_option_select_white)
            requireView().tvSelectAll.text = getString(R.string.select_all)
        }

    }

    private fun updateDelNumber() {
        var listSel = mAdapter.data.filter { it.isSel }

        val selNumber = listSel.size
        // The label stays empty when nothing is selected instead of showing 0.
        requireView().tvDeleteNumber.text = if (selNumber <= 0) {
            ""
        } else {
            "$selNumber"
        }
    }


    private fun getGeoPoint(): String {
       // Builds the "latitude,longitude" string sent with every page request.
       val gp = LocateUtil.getLocateLatLng(requireContext())
        return "${gp.latitude},${gp.longitude}"
    }
    //endregion

    override fun useEventBus(): Boolean = true

    /**
     * An event posted with this tag reloads the list; useEventBus returning true is what registers
     * this fragment for such events.
     */
    @Subscriber(tag = "rencai_collect_refresh")
    private fun refreshData(any: Any?) {
        listView.forceRefresh()
    }

    override fun onLazyLoad() {

    }


}
