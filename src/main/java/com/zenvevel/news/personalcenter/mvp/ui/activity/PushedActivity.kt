/*
 * Shows the user's pushed entries in a paged list, and lets the user search them, select several
 * for deletion, delete one by swiping, share one or open its detail page. The list's refresh and
 * load-more callbacks set the page and call loadListData. The presenter then queries with the
 * current search text and page, and answers through setData or loadListError. Select mode is
 * switched by changeMode and tracked in shared fields: deleteNumber, selectAll and goDetailAty.
 * Deletions go through the presenter, and delSuccess removes the matching rows.
 */
package com.zenvevel.news.personalcenter.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager

import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.DeviceUtil
import com.zenvevel.common.util.KeyBoardUtil
import com.zenvevel.common.util.RxTimer
import com.zenvevel.common.util.StatusBarUtil
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.news.R
import com.zenvevel.news.entity.CreationArticlePriseEntity
import com.zenvevel.news.main.mvp.ui.activity.MainDetailActivity
import com.zenvevel.news.main.mvp.ui.widget.SwipeMenuView
import com.zenvevel.news.personalcenter.di.component.DaggerPushedComponent
import com.zenvevel.news.personalcenter.di.module.PushedModule
import com.zenvevel.news.personalcenter.mvp.contract.PushedContract
import com.zenvevel.news.personalcenter.mvp.presenter.PushedPresenter
import com.zenvevel.news.personalcenter.mvp.ui.adapter.AdapterPushed
import com.zenvevel.news.videonews.mvp.ui.activity.VNeswDetailSingleActivity
import com.jess.arms.di.component.AppComponent
import com.umeng.socialize.ShareAction
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import kotlinx.android.synthetic.main.news_activity_pushed.*

class PushedActivity : IBaseActivity<PushedPresenter>(), PushedContract.View, RefreshRecyclerView.OnRefreshCallBack, RefreshRecyclerView.OnLoadMoreCallBack, RefreshRecyclerView.OnItemChildClickCallBack, TextWatcher, TextView.OnEditorActionListener {

    // Created in initData; each row's select flag marks it for batch deletion.
    private lateinit var adapterPushed: AdapterPushed

    // Number of rows currently selected, kept in step by item taps and setSelectAll and compared
    // with data.size to pick the label state.
    private var deleteNumber = 0
    // The value handed to setSelectAll on the next select-all tap, after which it flips, so true
    // means the next tap selects every row.
    private var selectAll = false
    // True outside select mode, so item taps open details; false makes item taps toggle selection
    // instead.
    private var goDetailAty = true
    // Trimmed search-box text, sent with each query; a blank value means an unfiltered list and
    // picks the unfiltered empty tag in setData.
    private var search = ""

    // Builds the Dagger component with this view in PushedModule and injects this activity, which
    // supplies mPresenter.
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerPushedComponent
                .builder()
                .appComponent(appComponent)
                .pushedModule(PushedModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.news_activity_pushed
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Pushes the toolbar down by the status bar height.
        DeviceUtil.setMargins(this.ll_toolbar, 0, StatusBarUtil.getStatusBarHeight(this), 0, 0)

        adapterPushed = AdapterPushed()

        this.title = getString(R.string.pushed)

        etSearch.addTextChangedListener(this)
        etSearch.setOnEditorActionListener(this)

        // Registers this activity as the refresh, load-more and child-click callback; the
        // "no_recommend" empty tag matches the one setData passes when no search is active.
        listView.init(LinearLayoutManager(this), adapterPushed, this, this, true, null, this, R.layout.default_empty_layout_gif, "no_recommend")
    }

    fun btnClick(view: View) {
        when (view.id) {
            R.id.tvOperate -> {
                // A label reading complete means select mode is on, so the tap leaves it; any
                // other label enters it.
                if (tvOperate.text.toString() == getString(R.string.complete)) {
                    changeMode(true)
                } else {
                    changeMode(false)
                }
            }

            R.id.llSelectAll -> {
                // Applies the current flag, then flips it. After entering select mode the flag is
                // true, so the first tap selects every row and sets it to false, and the second
                // tap clears every row.
                setSelectAll(selectAll)
                selectAll = !selectAll
            }

            R.id.llDelete -> {
                // Comma-joined ids of the selected rows; blank when nothing is selected, so no
                // request is sent.
                val ids = getSelectIds(adapterPushed.data)
                if (!ids.isBlank()) {
                    mPresenter?.delCreationArticlePrise(ids)
                }
            }
            R.id.rlSearch -> {
                normalLl.visibility = View.GONE
                layoutSearch.visibility = View.VISIBLE

                // Makes the field focusable and focused before showSoftInput, so the keyboard
                // opens for etSearch.
                etSearch.isFocusable = true
                etSearch.isFocusableInTouchMode = true
                etSearch.requestFocus()
                etSearch.findFocus()

                KeyBoardUtil.showSoftInput(etSearch)
            }
            R.id.tvCancel -> {
                toCancel()
            }
            R.id.ivClear -> {
                // setText also fires onTextChanged, which clears search and force-refreshes the
                // list.
                etSearch.setText("")
                ivClear.visibility = View.GONE
            }
        }
    }

    // True leaves select mode (label back to manage, bottom bar hidden, taps open details) and
    // false enters it.
    private fun changeMode(leaveSelectMode: Boolean) {
        // setSelectAll(false) clears every select flag, resets the count and labels, and notifies
        // the adapter, but only when the list has rows.
        if (leaveSelectMode) {
            tvOperate.text = getString(R.string.manage)
            rlBottom.visibility = View.GONE

            goDetailAty = true

            selectAll = false
            adapterPushed.isShowSelect(selectAll)

            setSelectAll(selectAll)
        } else {
            // Select mode is entered only when rows exist; on an empty list only a toast shows and
            // the mode stays unchanged.
            if (adapterPushed.data.size > 0) {
                tvOperate.text = getString(R.string.complete)
                rlBottom.visibility = View.VISIBLE

                goDetailAty = false

                selectAll = true
                adapterPushed.isShowSelect(selectAll)
                adapterPushed.notifyDataSetChanged()
            } else {
                ToastUtil.show(this, getString(R.string.default_no_data))
            }
        }
    }

    private fun toCancel() {
        normalLl.visibility = View.VISIBLE
        layoutSearch.visibility = View.GONE

        // search is cleared before the text, so the forced refresh below queries unfiltered.
        search = ""
        etSearch.setText("")

        KeyBoardUtil.hideSoftInput(this, etSearch)

        listView.forceRefresh()
    }

    // Example: rows with ids 5 (selected), 8 (unselected) and 9 (selected) give "5,9" once the
    // trailing comma is dropped; no selection gives "".
    private fun getSelectIds(data: MutableList<CreationArticlePriseEntity>): String {
        val idList = StringBuilder()
        for (i in 0 until data.size) {
            if (data[i].select) {
                idList.append(data[i].article_prise_id).append(",")
            }
        }
        if (idList.endsWith(",")) {
            idList.deleteCharAt(idList.length - 1)
        }
        return idList.toString()
    }

    override fun onItemChildClick(position: Int, clickId: Int) {
        // position indexes the adapter's data directly.
        val data = adapterPushed.data[position]
        when (clickId) {
            R.id.llContent -> {
                if (goDetailAty) {
                    // Type 2 opens VNeswDetailSingleActivity; any other type opens
                    // MainDetailActivity with type 1.
                    if (data.article_type == 2) {
                        val intent = Intent(this, VNeswDetailSingleActivity::class.java)
                        intent.putExtra("article_id", data.article_id)
                        launchActivity(intent)
                    } else {
                        val intent = Intent(this, MainDetailActivity::class.java)
                        intent.putExtra("article_id", data.article_id)
                        intent.putExtra("type", 1)
                        launchActivity(intent)
                    }
                } else {
                    // The count moves by the row's old flag, before the flag is flipped.
                    if (data.select) {
                        deleteNumber--
                    } else {
                        deleteNumber++
                    }

                    data.select = !data.select
                    adapterPushed.notifyItemChanged(position)

                    // Three label states: none selected clears the count, all selected shows the
                    // cancel-all text, anything between shows the count with plain select-all.
                    // selectAll is set to what the next select-all tap does.
                    if (deleteNumber == 0) {
                        // Example with 3 rows: selecting 2 shows "(2)" with select-all; selecting
                        // the third shows "(3)" with the cancel text and sets selectAll false, so
                        // the next select-all tap clears every row.
                        selectAll = true
                        tvDeleteNumber.text = ""
                        ivSelectAll.setImageResource(R.mipmap.btn_option_select_white)
                        tvSelectAll.text = getString(R.string.select_all)
                    } else if (deleteNumber == adapterPushed.data.size) {
                        selectAll = false
                        ivSelectAll.setImageResource(R.mipmap.btn_option_select_white_pre)
                        tvDeleteNumber.text = "($deleteNumber)"
                        tvSelectAll.text = getString(R.string.select_all_cancel)
                    } else {
                        selectAll = true
                        ivSelectAll.setImageResource(R.mipmap.btn_option_select_white)
                        tvDeleteNumber.text = "($deleteNumber)"
                        tvSelectAll.text = getString(R.string.select_all)
                    }
                }
            }
            R.id.flDelete -> {
                // Looks up this row's delete icon and label in the RecyclerView. The first tap
                // swaps the icon for the label; a tap while the label shows deletes the row.
                val delImg = adapterPushed.getViewByPosition(listView.recyclerView,position,R.id.delImg)
                val delTv = adapterPushed.getViewByPosition(listView.recyclerView,position,R.id.delTv)
                // Second tap on the visible delete label confirms the deletion
                if (delTv!!.visibility == View.VISIBLE){
                    // Passes position so delSuccess can remove just this row.
                    mPresenter?.delCreationArticlePrise(data.article_prise_id.toString(),position)
                }else{
                    delImg!!.visibility=View.GONE
                    delTv.visibility=View.VISIBLE
                    // Redraws the swipe menu, then expands it after a 100 ms delay, once the label
                    // is showing.
                    val swipeMenuView = adapterPushed.getViewByPosition(listView.recyclerView, position, R.id.swipeMenuView) as SwipeMenuView
                    swipeMenuView.invalidate()
                    RxTimer().timer(100L){
                        swipeMenuView.smoothExpand()
                    }
                }

            }
            R.id.ivCollect -> {//分享
                DialogUtil.showShareDialog(this,object:DialogUtil.Companion.ShareCallBack{
                    override fun refeshCallBack() {
                    }
                    override fun share(shareAction: ShareAction) {
                        // The share card uses the first cover picture when there is one, and the
                        // app icon otherwise; its description is a single space.
                        val web = UMWeb(data.share_url, data.title, " ", if (!data.title_page_pic_files.isNullOrEmpty()) {
                            UMImage(this@PushedActivity, data.title_page_pic_files?.get(0))
                        } else {
                            UMImage(this@PushedActivity, R.mipmap.icon_512)
                        })
                        shareAction.withMedia(web).share()
                    }

                    override fun downloadFallBack() {
                    }

                    override fun linkCallBack() {
                        // The link option copies share_url to the clipboard and confirms with a
                        // toast.
                        DialogUtil.copyToClipBoard(this@PushedActivity,data.share_url)
                        ToastUtil.show(this@PushedActivity, getString(R.string.news_copy_link_success))
                    }


                }, haveDownLoad = false)
            }
        }
    }

    override fun delSuccess(articlePriseIds: String, position: Int) {
        // A visible bottom bar means the ids came from a batch delete through getSelectIds;
        // otherwise a single row at position is removed.
        if (rlBottom.isVisible) {//底部删除按钮显示-->全选模式
            // Walks the rows from the end so each removal leaves lower indices untouched, and
            // drops each matched id so it removes at most one row. Example: rows [5,8,9] with ids
            // "5,9" remove 9 at index 2, then 5 at index 0, leaving [8].
            val deleteIds = articlePriseIds.split(",").toMutableList()
            for (i in adapterPushed.data.indices.reversed()) {
                for (j in deleteIds.indices.reversed()) {
                    if (deleteIds[j] == adapterPushed.data[i].article_prise_id.toString()) {
                        adapterPushed.remove(i)
                        adapterPushed.notifyItemRemoved(i)
                        deleteIds.removeAt(j)
                        break
                    }
                }
            }
            // Rebinds the remaining rows, then leaves select mode, which also resets the count and
            // labels.
            adapterPushed.notifyItemRangeChanged(0, adapterPushed.data.size)
            changeMode(true)
        } else {
            adapterPushed.remove(position)
            adapterPushed.notifyItemRemoved(position)
            // Rebinds the rows from position onward so their positions stay current.
            adapterPushed.notifyItemRangeChanged(position, adapterPushed.data.size)
        }
    }

    override fun onRefresh() {
        // Page 0 is the first page; load-more moves on from whatever page is stored.
        setPage(0)
        loadListData()
    }

    override fun onLoadMore() {
        setPage(getPage() + 1)
        loadListData()
    }

    override fun loadListData() {
        // Sends the current search and page; the answer arrives in setData or loadListError.
        mPresenter?.queryCreationArticlePrise(search, getPage())
    }

    override fun setData(netListExt: NetListExt<CreationArticlePriseEntity>) {
        // A first-page load in select mode replaces the rows, so the count and select-all label
        // are reset; the selectAll flag is not changed.
        if (rlBottom.visibility == View.VISIBLE && getPage() == 0) {
            resetBottomView()
        }
        // The total page count is stored through setPageCount.
        setPageCount(netListExt.total_pages)
        // Unfiltered results use the "no_recommend" empty tag; filtered results also pass the
        // search text and "no_search".
        if (search.isBlank()) {
            listView.notifyData(netListExt.result, netListExt.result.isNullOrEmpty(), emptyTag = "no_recommend")
        } else {
            listView.notifyData(netListExt.result, netListExt.result.isNullOrEmpty(), search, "no_search")
        }
    }

    private fun resetBottomView() {
        deleteNumber = 0
        tvDeleteNumber.text = ""
        ivSelectAll.setImageResource(R.mipmap.btn_option_select_white)
        tvSelectAll.text = getString(R.string.select_all)
    }

    override fun loadListError() {
        listView.loadFail()
    }

    private fun setSelectAll(isSelect: Boolean) {
        // Does nothing on an empty list, so the count and labels stay as they are.
        if (!adapterPushed.data.isNullOrEmpty()) {
            if (isSelect) {
                deleteNumber = adapterPushed.data.size
                ivSelectAll.setImageResource(R.mipmap.btn_option_select_white_pre)
                tvDeleteNumber.text = "($deleteNumber)"
                tvSelectAll.text = getString(R.string.select_all_cancel)
            } else {
                deleteNumber = 0
                tvDeleteNumber.text = ""
                ivSelectAll.setImageResource(R.mipmap.btn_option_select_white)
                tvSelectAll.text = getString(R.string.select_all)
            }
            adapterPushed.data.forEach {
                it.select = isSelect
            }
            adapterPushed.notifyDataSetChanged()
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Every edit updates search and force-refreshes, so each keystroke starts a new query.
        search = s.toString().trim()
        if (!search.isBlank()) {
            ivClear.visibility = View.VISIBLE
        } else {
            ivClear.visibility = View.GONE
        }
        listView.forceRefresh()
    }

    override fun afterTextChanged(s: Editable?) {
    }

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // The search key only hides the keyboard, since the query has already run on text change;
        // returning false leaves the default handling in place.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            KeyBoardUtil.hideSoftInput(this, etSearch)
        }
        return false
    }


    override fun setUmPageName(): String {
        return "我的已推"
    }

    override fun useStatusBarDarkFont(): Boolean {
        return true
    }
}
