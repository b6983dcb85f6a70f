/*
 * Shows a pageable, pull-to-refresh list in a RefreshRecyclerView and lets the user switch between
 * a filter bar and a keyword search bar. The fragment registers itself as the list's refresh,
 * load-more and item-click callback. A refresh resets page to 1, and load-more advances page until
 * it reaches pageCount, with loadListData feeding rows to the recycler. A text watcher keeps the
 * trimmed search text in keyword, and both the keyboard's search action and cancelling the search
 * force a refresh.
 */
package com.zenvevel.news.main.mvp.ui.fragment

import android.os.Bundle
import android.os.Message
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvevel.common.base.IBaseFragment
import com.zenvevel.common.util.KeyBoardUtil
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.news.R
import com.zenvevel.news.main.di.component.DaggerInfrastructureEnterpriseComponent
import com.zenvevel.news.main.di.module.InfrastructureEnterpriseModule
import com.zenvevel.news.main.mvp.contract.InfrastructureEnterpriseContract
import com.zenvevel.news.main.mvp.presenter.InfrastructureEnterprisePresenter
import com.zenvevel.news.main.mvp.ui.activity.CompanyProfileActivity
import com.zenvevel.news.main.mvp.ui.adapter.AdapterInfrastructureEnterprise
import com.jess.arms.di.component.AppComponent
import javax.inject.Inject
import kotlinx.android.synthetic.main.news_fragment_infrastructure_enterprise.view.*
import org.simple.eventbus.EventBus

/**
 * 基建企业库(单位库)
 */
class InfrastructureEnterpriseFragment : IBaseFragment<InfrastructureEnterprisePresenter>(),
        InfrastructureEnterpriseContract.View, RefreshRecyclerView.OnRefreshCallBack,
        RefreshRecyclerView.OnLoadMoreCallBack, RefreshRecyclerView.OnItemClickCallBack,
        View.OnClickListener {
    companion object {
        fun newInstance(): InfrastructureEnterpriseFragment {
            return InfrastructureEnterpriseFragment()
        }
    }

    /**
     * Supplied by Dagger in setupFragmentComponent and handed to the recycler in initData, so
     * injection must come first or the lateinit access throws.
     */
    @Inject
    lateinit var adapterInfrastructureEnterprise: AdapterInfrastructureEnterprise

    private var keyword: String = ""

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerInfrastructureEnterpriseComponent.builder()
                .appComponent(appComponent)
                .infrastructureEnterpriseModule(InfrastructureEnterpriseModule(this))
                .build()
                .inject(this)
    }

    override fun initView(): Int {
        return R.layout.news_fragment_infrastructure_enterprise
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Paging starts from the first page before the recycler is wired to this fragment's
        // callbacks.
        page = 1
        view!!.myRecycler.init(LinearLayoutManager(mContext), adapterInfrastructureEnterprise,
                this, this, false,
                this, null, 0,
                "no_search", null
        )
        view!!.rlPage.setOnClickListener(this)
        view!!.layoutIndustry.setOnClickListener(this)
        view!!.layoutArea.setOnClickListener(this)
        view!!.ivSearch.setOnClickListener(this)
        view!!.ivClear.setOnClickListener(this)
        view!!.tvCancel.setOnClickListener(this)
        initWidget()
    }

    private fun initWidget() {
        view!!.locationTv.text = getString(R.string.all_qualifications)
        view!!.etSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                keyword = editable.toString().trim()
                // A blank entry such as three spaces trims to empty and hides the clear icon.
                if (keyword.isNotBlank()) {
                    view!!.ivClear.visibility = View.VISIBLE
                } else {
                    view!!.ivClear.visibility = View.GONE
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
        view!!.etSearch.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Only the IME search key triggers a refresh. Returning false lets the editor's
                // default handling of the action still run.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    view!!.myRecycler.forceRefresh()
                    KeyBoardUtil.hideSoftInput(activity!!, view!!.etSearch)
                }
                return false
            }
        })
    }

    override fun onLazyLoad() {
        this.page = 1
        view!!.myRecycler.forceRefresh()
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.rlPage -> {
                val msg = Message()
                msg.what = 2
                EventBus.getDefault().post(msg)
            }
            // Taps on the industry and area entries are accepted but do nothing.
            R.id.layoutIndustry -> {

            }
            R.id.layoutArea -> {

            }
            R.id.ivSearch -> {
                toSearchTender()
            }
            R.id.ivClear -> {
                // setText also fires the text watcher, which resets keyword and hides the clear
                // icon.
                view!!.etSearch.setText("")
                keyword = ""
            }
            R.id.tvCancel -> {
                toCancel()
            }
        }
    }

    /**
     * Returns to the filter bar and hides the keyboard, then reloads with the keyword cleared.
     */
    private fun toCancel() {
        view!!.layoutSelect.visibility = View.VISIBLE
        view!!.layoutSearch.visibility = View.GONE
        keyword = ""
        KeyBoardUtil.hideSoftInput(activity!!, view!!.etSearch)
        view!!.myRecycler.forceRefresh()
    }

    /**
     * Swaps the filter bar for the search bar and gives the input focus, so the soft keyboard
     * opens on it.
     */
    private fun toSearchTender() {
        view!!.layoutSelect.visibility = View.GONE
        view!!.layoutSearch.visibility = View.VISIBLE
        view!!.etSearch.isFocusable = true
        view!!.etSearch.isFocusableInTouchMode = true
        view!!.etSearch.requestFocus()
        view!!.etSearch.findFocus()
        KeyBoardUtil.showSoftInput(view!!.etSearch)
    }

    override fun onItemClick(position: Int) {
        // The tapped position is not passed on, so every row launches the same screen.
        launchActivity(CompanyProfileActivity::class.java)
    }

    override fun onRefresh() {
        page = 1
        loadListData()
    }

    override fun onLoadMore() {
        // page is advanced before the check. With pageCount 3, load-more on page 1 loads page 2.
        // Load-more on page 2 moves page to 3, fails 3 < 3 and marks the list as having no more.
        page++
        if (page < pageCount) {
            loadListData()
        } else {
            view!!.myRecycler.setNoMore()
        }
    }

    override fun loadListData() {
        // Hands the recycler a fixed list of twelve empty strings. The presenter is not called and
        // keyword is not read here.
        view!!.myRecycler.notifyData(listOf("", "", "", "", "", "", "", "", "", "", "", ""))
    }

    override fun loadListError() {
        view!!.myRecycler.loadFail()
    }

}
