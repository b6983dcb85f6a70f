/*
 * Shows a tabbed detail screen for one company. It reads the company id, name and type from the
 * launching intent and builds one fragment for each entry of BusinessInformationTab.ordered, then
 * attaches them to a tab layout over a ViewPager. A lifecycle-bound VipMaskObserver owns the
 * membership mask, and fragments reach it through the mask, blur and recent-results methods, which
 * route by whether the active tab is TENDER or AWARD. A tab change resets observer state and sends
 * message 101 to the chosen fragment, while a search sends message 121 with the keyword.
 */
package com.zenvevel.news.task.mvp.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Message
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.base.IBaseFragment
import com.zenvevel.common.extension.gone
import com.zenvevel.common.extension.visible
import com.zenvevel.common.util.KeyBoardUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.common.widget.tabLayout.OnTabSelectListener
import com.zenvevel.news.R
import com.zenvevel.news.comm.lifecycle.VipMaskObserver
import com.zenvevel.news.task.di.component.DaggerBusinessInformationComponent
import com.zenvevel.news.task.di.module.BusinessInformationModule
import com.zenvevel.news.task.mvp.contract.BusinessInformationContract
import com.zenvevel.news.task.mvp.presenter.BusinessInformationPresenter
import com.zenvevel.news.task.mvp.ui.activity.BusinessInformationTab.*
import com.zenvevel.news.task.mvp.ui.fragment.CompanyPeosonFragment
import com.zenvevel.news.task.mvp.ui.fragment.CreditEvaluationFragment
import com.zenvevel.news.task.mvp.ui.fragment.EnterpriseHonestyFragment
import com.zenvevel.news.task.mvp.ui.fragment.EnterpriseHonorFragment
import com.zenvevel.news.task.mvp.ui.fragment.PublicOpinionFragment
import com.zenvevel.news.task.mvp.ui.fragment.PublicWinningFragment
import com.zenvevel.news.task.mvp.ui.fragment.QualificationInfoFragment
import com.zenvevel.news.task.mvp.ui.fragment.RecentTenderFFragment
import com.zenvevel.news.task.mvp.ui.fragment.RecordInformationFragment
import com.zenvevel.news.util.MyPermissionUtil
import com.jess.arms.di.component.AppComponent
import kotlinx.android.synthetic.main.news_activity_business_information.*
import org.simple.eventbus.Subscriber

@Route(path = "/msg/BusinessInformationActivity")
class BusinessInformationActivity : IBaseActivity<BusinessInformationPresenter>(),
        BusinessInformationContract.View, View.OnClickListener,
        TextView.OnEditorActionListener {

    companion object {
        /**
         * Intent extra key read only by qualificationSummary; newIntent does not put it, so a
         * caller that wants it must add it to the intent.
         */
        const val QUALIFICATION_SUMMARY = "qualificationProfileTotal"

        /**
         * cur is matched against a tab's routeId in initPager, not against a tab position; name
         * and type extras are put only when non-null.
         */
        fun newIntent(
                aty: Activity,
                company_Id: String,
                cur: Int = 0,
                company_name: String? = null,
                company_type: String? = null
        ): Intent = Intent(aty, BusinessInformationActivity::class.java).apply {
            putExtra("company_Id", company_Id)
                    .putExtra("cur", cur)
            company_name?.let { putExtra("company_name", it) }
            company_type?.let { putExtra("company_type", it) }
        }
    }

    /**
     * Holds the empty string until initPager copies the extra, and keeps it when the extra is
     * missing.
     */
    private var company_Id: String = ""
    private var company_name: String? = null
    private var company_type: String? = null

    /**
     * All nine fragments are created in initPager, and the lists and setKeyWord use them
     * afterwards; touching one earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var companyPeosonFragment: CompanyPeosonFragment
    private lateinit var enterpriseHonorFragment: EnterpriseHonorFragment
    private lateinit var publicOpinionFragment: PublicOpinionFragment
    private lateinit var currentZhaoBiaoFragment: RecentTenderFFragment
    private lateinit var publicWinningFragment: PublicWinningFragment
    private lateinit var enterpriseHonestyFragment: EnterpriseHonestyFragment
    private lateinit var recordInformationFragment: RecordInformationFragment
    private lateinit var creditEvaluationFragment: CreditEvaluationFragment
    private lateinit var qualificationInfoFragment: QualificationInfoFragment

    /**
     * Assigned in initData; every mask and blur method depends on it, so none may run before
     * initData.
     */
    private lateinit var lifeObserver: VipMaskObserver

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerBusinessInformationComponent
                .builder()
                .appComponent(appComponent)
                .businessInformationModule(BusinessInformationModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.news_activity_business_information
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The observer is created and registered before initPager, because the tab listener
        // installed there calls finishRecentPreviews and clearWindowMask on it.
        lifeObserver = VipMaskObserver(this, viewPager as ViewPager)
        lifecycle.addObserver(lifeObserver)
        initPager()
    }

    /**
     * Skipped on TENDER and AWARD, whose lists get their mask through updateRecentResultsMask
     * instead.
     */
    fun showMask(height: Int) {
        if (!isRecentResultsTab(activeTab)) {
            lifeObserver.showMask(height)
        }
    }

    fun hideMask() {
        lifeObserver.hideMask()
    }

    /**
     * Returns null on TENDER and AWARD, so callers on those tabs get no blurred background bitmap.
     */
    fun setBlurBack(view: View): Bitmap? {
        return if (isRecentResultsTab(activeTab)) null else lifeObserver.setBlurBack(view)
    }

    fun setBlurBack(bitmap: Bitmap?) {
        if (!isRecentResultsTab(activeTab)) {
            lifeObserver.setBlurBack(bitmap)
        }
    }

    /**
     * Starts a refresh by reporting that no result has arrived yet (hasResult false).
     */
    internal fun beginRecentResultsRefresh(tab: BusinessInformationTab, list: RefreshRecyclerView) {
        updateRecentResultsMask(tab, list, false)
    }

    /**
     * check throws IllegalStateException when tab is not TENDER or AWARD; the last argument tells
     * the observer whether this tab is the one currently shown.
     */
    internal fun updateRecentResultsMask(
            tab: BusinessInformationTab,
            list: RefreshRecyclerView,
            hasResult: Boolean,
            refreshPreview: Boolean = false
    ) {
        check(isRecentResultsTab(tab))
        lifeObserver.showRecentResultMask(
                list,
                list.recyclerView,
                hasResult,
                refreshPreview,
                activeTab == tab
        )
    }

    internal fun detachRecentResultsMask(list: View) {
        lifeObserver.detachRecentResultMask(list)
    }

    /**
     * Returns the summary only when the intent's company id equals company and the stored value is
     * not negative. For example, a matching id with 12 stored gives 12, while a missing extra
     * reads as -1 and gives null, and so does a different id.
     */
    internal fun qualificationSummary(company: String): Int? =
        intent.takeIf { it.getStringExtra("company_Id") == company }
            ?.getIntExtra(QUALIFICATION_SUMMARY, -1)
            ?.takeIf { it >= 0 }

    /**
     * Results count as locked whenever the user is not a VIP.
     */
    internal fun recentResultsLocked(): Boolean =
        !MyPermissionUtil.isVip(this)

    internal fun acceptRecentData(list: View, nonempty: Boolean) {
        lifeObserver.acceptRecentResponse(list, nonempty)
    }

    /**
     * A null tab (nothing selected yet, or an out-of-range position) counts as not a
     * recent-results tab.
     */
    private fun isRecentResultsTab(tab: BusinessInformationTab?): Boolean =
        tab == BusinessInformationTab.TENDER || tab == BusinessInformationTab.AWARD


    private fun initPager() {
        company_Id = intent.getStringExtra("company_Id") ?: ""
        company_name = defaultValue(intent.getStringExtra("company_name"), "")
        company_type = defaultValue(intent.getStringExtra("company_type"), "")

        companyPeosonFragment = CompanyPeosonFragment.newInstance(company_Id, company_name, company_type)
        enterpriseHonorFragment = EnterpriseHonorFragment.newInstance(company_Id, company_type)
        enterpriseHonestyFragment = EnterpriseHonestyFragment.newInstance(company_Id, company_type)
        recordInformationFragment = RecordInformationFragment.newInstance(company_Id, company_type)
        creditEvaluationFragment = CreditEvaluationFragment.newInstance(company_Id, company_type)
        qualificationInfoFragment = QualificationInfoFragment.newInstance(company_Id, company_type)
        currentZhaoBiaoFragment = RecentTenderFFragment.newInstance(company_Id, company_type, company_name)
        publicWinningFragment = PublicWinningFragment.newInstance(company_Id, company_type)
        publicOpinionFragment = PublicOpinionFragment.newInstance(company_Id)

        // The fragment list is built in the same order as tabs, so one tab position indexes both
        // the titles and the fragments; the when has no else, so each tab value needs a branch
        // here.
        val fragments = tabs.map {
            when (it) {
                PERSON -> companyPeosonFragment
                QUALIFICATION -> qualificationInfoFragment
                TENDER -> currentZhaoBiaoFragment
                AWARD -> publicWinningFragment
                HONOR -> enterpriseHonorFragment
                INTEGRITY -> enterpriseHonestyFragment
                RECORD -> recordInformationFragment
                CREDIT -> creditEvaluationFragment
                OPINION -> publicOpinionFragment
            }
        }.toMutableList<IBaseFragment<*>>()
        // An unknown routeId makes indexOfFirst return -1, which is coerced to 0. For example, cur
        // 99 with no matching tab opens the first tab.
        val cur = intent.getIntExtra("cur", PERSON.routeId)
        val index = tabs
            .indexOfFirst { it.routeId == cur }
            .coerceAtLeast(0)
        // activeTab is set before the pager is attached, so mask calls made while the fragments
        // start see the intended tab.
        activeTab = tabs[index]
        tabLayout.attachViewPager2(
                viewPager as ViewPager,
                tabs.map { it.title }.toMutableList(),
                fragments,
                this
        )
        // The search icon is shown only on TENDER and AWARD, because setKeyWord forwards keywords
        // to those two fragments alone.
        fun updateSearchVisibility(tab: BusinessInformationTab?) {
            searchImg.run {
                if (tab == TENDER || tab == AWARD) visible() else gone()
            }
        }
        tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // Observer previews and the window mask are cleared only on a real change of tab,
                // not when the same tab is reported again.
                val previous = activeTab
                activeTab = tabs.getOrNull(position)
                if (previous != activeTab) {
                    lifeObserver.finishRecentPreviews()
                    lifeObserver.clearWindowMask()
                }
                updateSearchVisibility(activeTab)
                val fragment = fragments.getOrNull(position)
                if (fragment != null) {
                    // Each branch casts to the concrete fragment type to reach its setData with
                    // the same message 101.
                    val msg = Message().apply { what = 101 }
                    when (fragment) {
                        is CompanyPeosonFragment -> fragment.setData(msg)
                        is QualificationInfoFragment -> fragment.setData(msg)
                        is RecentTenderFFragment -> fragment.setData(msg)
                        is PublicWinningFragment -> fragment.setData(msg)
                        is EnterpriseHonorFragment -> fragment.setData(msg)
                        is EnterpriseHonestyFragment -> fragment.setData(msg)
                        is RecordInformationFragment -> fragment.setData(msg)
                        is CreditEvaluationFragment -> fragment.setData(msg)
                        is PublicOpinionFragment -> fragment.setData(msg)
                    }
                }
            }

            override fun onTabReselect(position: Int) {}
        })
        // Search visibility is set explicitly for the starting tab instead of relying on the
        // listener to have fired.
        tabLayout.setCurrentTab(index)
        updateSearchVisibility(tabs.getOrNull(index))

        //搜索
        searchImg.setOnClickListener(this)
        tvCancel.setOnClickListener(this)
        etSearch.setOnEditorActionListener(this)
    }

    /**
     * The search icon swaps the tab row for the search bar; cancel swaps back and sends an empty
     * keyword so the current list drops its filter.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.searchImg -> {
                //点击搜索
                ll_tab.gone()
                layoutSearch.visible()
            }
            R.id.tvCancel -> {
                //点击取消
                layoutSearch.gone()
                ll_tab.visible()
                etSearch.text.clear()
                setKeyWord(etSearch.text.toString())
            }
        }
    }

    /**
     * Sends message 121 with the keyword to the fragment of tabLayout.mCurrentTab, and only TENDER
     * and AWARD receive it; any other tab ignores the keyword.
     */
    private fun setKeyWord(key: String = "") {
        val msg = Message().apply {
            what = 121
            obj = key
        }
        tabs.getOrNull(tabLayout.mCurrentTab)?.let { tab ->
            when (tab) {
                TENDER -> currentZhaoBiaoFragment.setData(msg)
                AWARD -> publicWinningFragment.setData(msg)
                else -> Unit
            }
        }
    }

    override fun useFragment(): Boolean = true

    /**
     * Null until initPager picks the start tab, and null again if the layout reports a position
     * outside tabs.
     */
    private var activeTab: BusinessInformationTab? = null

    /**
     * Fixed order of the tabs; it sets both the title order and the fragment order given to the
     * tab layout.
     */
    private val tabs = BusinessInformationTab.ordered

    /**
     * Acts only on the search action, trimming the text before sending it; returning false leaves
     * the editor's default handling in place.
     */
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            val key = v?.text.toString()
            setKeyWord(key.trim())
            KeyBoardUtil.hideSoftInput(this, etSearch)
        }
        return false
    }

    override fun useEventBus(): Boolean = true

    /**
     * EventBus handler for this tag: it opens the search bar with the given name, switches to the
     * AWARD tab, then sends that name as the keyword.
     */
    @Subscriber(tag = "enterprise_detail_switch_to_win")
    private fun switchToWin(name: String) {
        ll_tab.gone()
        layoutSearch.visible()
        etSearch.setText(name)
        tabLayout.setCurrentTab(tabs.indexOf(AWARD))
        setKeyWord(etSearch.text.toString())
    }

    override fun useStatusBarDarkFont(): Boolean = true
}
