/*
 * Home screen with three tabs that takes one location fix, then builds the three child list pages
 * and wires up the search and filter bar. `initData` creates the location client and sets the tab
 * labels. `onLazyLoad` asks for location permission and starts a one-shot fix. Either the fix
 * result or a refused permission writes the location state through `LocateUtil` and then calls
 * `initChildView`, which attaches the pager and then the listeners. Every search or filter action
 * is sent to the presenter keyed by the selected tab position, and the presenter hands those
 * per-tab values back when the user switches tabs.
 */
package com.zenvevel.news.qw_rencai.mvp.ui.fragment

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.inputmethod.EditorInfo
import androidx.core.view.marginEnd
import androidx.core.view.marginStart
import androidx.core.view.updateLayoutParams
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.model.LatLng
import com.blankj.utilcode.util.BarUtils
import com.zenvevel.common.base.IBaseFragment
import com.zenvevel.common.extension.dp
import com.zenvevel.common.extension.dpInt
import com.zenvevel.common.extension.visibleWith
import com.zenvevel.common.util.DeviceUtil
import com.zenvevel.common.util.LocateUtil
import com.zenvevel.common.util.addUrlFix
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.util.permission.PermissionUtil
import com.zenvevel.common.view.layer.DialogUtil2
import com.zenvevel.news.R
import com.zenvevel.news.dialog.AreaMoreDialog1
import com.zenvevel.news.dialog.WorkTypeMoreDialog1
import com.zenvevel.news.qw_rencai.di.component.DaggerTalentHomeComponent
import com.zenvevel.news.qw_rencai.di.module.TalentHomeModule
import com.zenvevel.news.qw_rencai.mvp.contract.TalentHomeContract
import com.zenvevel.news.qw_rencai.mvp.presenter.TalentHomePresenter
import com.zenvevel.news.qw_rencai.mvp.ui.activity.RecCaiWebActivity
import com.zenvevel.news.qw_rencai.mvp.ui.activity.TalentJobWantedAddActivity
import com.zenvevel.news.qw_rencai.mvp.ui.activity.TalentRecruitAddActivity
import com.jakewharton.rxbinding2.view.RxView
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DeviceUtils
import kotlinx.android.synthetic.main.news_qw_fragment_talent_home.*
import org.simple.eventbus.Subscriber
import java.util.concurrent.TimeUnit

/**
 * The fragment is itself the location listener. It is registered in `initLocationParams` and
 * unregistered in `onDestroyView`.
 */
class TalentHomeFragment : IBaseFragment<TalentHomePresenter>(), TalentHomeContract.View,
    AMapLocationListener {

    /**
     * Created in `initLocationParams` and set to null in `onDestroyView`; every use goes through
     * `?.`, so calls after teardown do nothing.
     */
    private var mlocationClient: AMapLocationClient? = null
    /**
     * Kept as a field so the configured options can be handed to the client with
     * `setLocationOption`.
     */
    private var mLocationOption: AMapLocationClientOption? = null

    companion object {
        fun newInstance(): TalentHomeFragment = TalentHomeFragment()
    }

    /**
     * Builds the Dagger graph with a module that receives this fragment as the contract view,
     * which supplies `mPresenter`.
     */
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerTalentHomeComponent
            .builder()
            .appComponent(appComponent)
            .talentHomeModule(TalentHomeModule(this))
            .build()
            .inject(this)
    }

    /**
     * Returning true registers the fragment with the event bus, which the `talentScroll`
     * subscriber `onScroll` depends on.
     */
    override fun useEventBus() = true

    override fun initView(): Int = R.layout.news_qw_fragment_talent_home

    override fun initData(savedInstanceState: Bundle?) {
        // Push the search bar below the status bar
        DeviceUtil.setMargins(
            viewSearchBac,
            viewSearchBac.marginStart,
            BarUtils.getStatusBarHeight(),
            viewSearchBac.marginEnd, 0
        )

        // The client must exist before `onLazyLoad` runs `locate`; if it were null,
        // `startLocation` would be skipped silently and `initChildView` would never run.
        initLocationParams()

        // Only the labels are set here; the pager and child pages are attached later in
        // `initChildView`.
        tabLayout.setTabs(arrayOf("找工作","找工人","找班组"))
        // Initial label only; `onTabSelected` later replaces it with the presenter's value for
        // each tab.
        tvType.text = "全部工种"
    }

    override fun onLazyLoad() {
        locate()
    }

    private fun locate() {
        // On grant this starts a single fix whose result arrives in `onLocationChanged`; the
        // request code is 2101.
        PermissionUtil.requestLocate(this, false, 2101, false, object : PermissionUtil.PermissionCallBack {
            override fun onGranted() {
                mlocationClient?.startLocation()
            }

            override fun onFail() {
                // On refusal the real-location flag is cleared, but the tabs are still built so
                // the screen is not left empty.
                LocateUtil.setHasRealLocate(requireContext(), false)
                initChildView()
            }
        })
    }

    override fun onLocationChanged(location: AMapLocation?) {
        // Saved values are overwritten only on a successful non-null fix; a failure clears the
        // flag and leaves the previously saved province, city and coordinates as they were.
        if (location != null && location.errorCode == AMapLocation.LOCATION_SUCCESS) {
            LocateUtil.setHasRealLocate(requireContext(), true)
            // A null province or city is stored as an empty string through `defaultValue`.
            LocateUtil.saveLocateProvince(requireContext(), defaultValue(location.province, ""))
            LocateUtil.saveLocateCity(requireContext(), defaultValue(location.city, ""))
            LocateUtil.saveLocateLatLng(requireContext(), LatLng(location.latitude, location.longitude))
        }else{
            LocateUtil.setHasRealLocate(requireContext(), false)
        }
        // Both branches reach this call, so the child pages are built only after the `LocateUtil`
        // state for this result has been written.
        initChildView()
    }

    private fun initChildView(){
        tabLayout.setTextSize(13f, 16f)
        // The fragment order matches the titles, so positions 0, 1 and 2 are the tab indices
        // passed to every presenter call below.
        tabLayout.attachViewPager(
            childFragmentManager,
            talentViewPager,
            listOf(
                TalentFindJobFragment.newInstance(),
                TalentFindWorkerFragment.newInstance(),
                TalentFindTeamFragment.newInstance()),
            listOf(
                "找工作", "找工人", "找班组"))

        // Restores the selected tab's own search text, area, sort and work type from the
        // presenter. The cursor goes to the end of the text, or to 0 when the key is null. The
        // subscribe button shows only on tab 0.
        tabLayout.onTabSelected = {
            tvSearch.setText(mPresenter?.getKey(it))
            tvSearch.setSelection(mPresenter?.getKey(it)?.length ?: 0)
            tvArea.text = mPresenter?.getArea(it)
            tvSort.text = mPresenter?.getSort(it)
            tvType.text = mPresenter?.getWorkType(it)
            btnSubscribe.visibleWith(it == 0)
            mPresenter?.run {tabBacImg.setImageResource(getTabBac(it))}
        }

        // Listeners are attached after the pager so that `selectedTabPosition` refers to real
        // tabs.
        initEvent()
    }

    private fun initEvent(){
        tvArea.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // The clear button for area is marked selected whenever the label differs from the
                // nationwide default; a null text counts as the default.
                closeOptionArea.isSelected = defaultValue(s?.toString(), "全国") != "全国"
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        // `throttleFirst` passes the first tap and drops any further taps within the next 500 ms;
        // the same rule holds for every button below.
        RxView.clicks(closeOptionArea)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(
                {
                    tvArea.text = null
                    // Passing null tells the presenter the current tab has no area filter.
                    mPresenter?.chooseArea(tabLayout.selectedTabPosition, null)
                },
                { it.printStackTrace() }
            )

        tvType.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Selected whenever the label is non-blank, so the initial all-types label also
                // counts as selected.
                closeOptionType.isSelected = !s.isNullOrBlank()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        RxView.clicks(closeOptionType)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(
                {
                    tvType.text = null
                    mPresenter?.chooseWorkType(tabLayout.selectedTabPosition, null)
                    // Dropping the cached picks leaves the work-type dialog with nothing to
                    // back-fill the next time it opens.
                    mPresenter?.cachePickedWorkTypes(tabLayout.selectedTabPosition, null)
                },
                { it.printStackTrace() }
            )

        tvSort.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                closeOptionSort.isSelected = defaultValue(s?.toString(), "全部排序") != "全部排序"
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        RxView.clicks(closeOptionSort)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(
                {
                    tvSort.text = null
                    mPresenter?.chooseSort(tabLayout.selectedTabPosition, null)
                },
                { it.printStackTrace() }
            )

        RxView.clicks(btnSubscribe)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe( {
                // `addUrlFix` builds the page address from the path, and `&isAppClick=1` is
                // appended to whatever it returns.
                launchActivity(
                    RecCaiWebActivity.newIntent(
                        requireContext(),
                        "我的找活",
                        addUrlFix("/html/hrm/index.html#/pagesIn/work/subscribeList?", requireContext(), 0) + "&isAppClick=1",
                        true
                    )
                )
            }, { it.printStackTrace() }
            )
        RxView.clicks(btnToggle)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({
                // The add panel has three states. Alpha below 1 means it was tucked aside by
                // `weltAdd`, so it is brought back. Rotation above 0 means it is expanded, so it
                // is collapsed. Otherwise it expands.
                val isOpen = viewAdd.alpha < 1f
                val isPick = btnToggle.rotation > 0
                when{
                    isOpen -> {
                        reBackToggle()
                    }
                    isPick -> {
                        closeAdd()
                    }
                    else -> {
                        openAdd()
                    }
                }
            }, { it.printStackTrace() }
            )
        // Only the IME search action is handled and consumed; returning false leaves every other
        // action to its default handling.
        tvSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH){
                mPresenter?.search(tabLayout.selectedTabPosition, tvSearch.text.toString())
                DeviceUtils.hideSoftKeyboard(requireContext(), tvSearch)
                true
            } else
                false
        }
        RxView.clicks(btnClearSearch)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({
                tvSearch.setText("")
                DeviceUtils.hideSoftKeyboard(requireContext(), tvSearch)
                // Searching with the now-empty text resets the current tab's results.
                mPresenter?.search(tabLayout.selectedTabPosition, tvSearch.text.toString())
            }, { it.printStackTrace() }
            )
        tvSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // The clear button is visible only while the search text is non-blank.
                btnClearSearch.visibleWith(!s.isNullOrBlank())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        RxView.clicks(btnAddRecruit)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(
                {
                    launchActivity(TalentRecruitAddActivity::class.java)
                },
                { it.printStackTrace() }
            )
        RxView.clicks(btnAddJoWanted)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(
                {
                    launchActivity(TalentJobWantedAddActivity::class.java)
                },
                { it.printStackTrace() }
            )
        RxView.clicks(bacOptionArea)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(
                {
                    val dialog = AreaMoreDialog1(1, true, true) {
                        val selectedCity = it.first()
                        // Only the first picked entry is used. The label shows its city, or the
                        // province when the city is blank.
                        val city = if (selectedCity.city.isBlank()) selectedCity.province else selectedCity.city
                        tvArea.text = city

                        mPresenter?.chooseArea(tabLayout.selectedTabPosition, it.first())
                    }
                    dialog.show(childFragmentManager, "address")
                },
                { it.printStackTrace() }
            )
        RxView.clicks(bacOptionType)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(
                {
                    // The dialog is pre-filled with this tab's earlier picks. New picks are cached
                    // first and then joined by commas, so picks named A and B become "A,B", which
                    // is both shown and sent as the work type.
                    val dialog = WorkTypeMoreDialog1(backFillData = mPresenter?.getPickedWorkTypes(tabLayout.selectedTabPosition), onNext = {
                        mPresenter?.cachePickedWorkTypes(tabLayout.selectedTabPosition, it)
                        val workType = it.joinToString(",") { it.job_name }
                        tvType.text = workType

                        mPresenter?.chooseWorkType(tabLayout.selectedTabPosition, workType)
                    })
                    dialog.show(childFragmentManager, "workType")
                },
                { it.printStackTrace() }
            )
        RxView.clicks(bacOptionSort)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(
                {
                    // Each pair is (value sent to presenter, label shown), and the pairs differ
                    // per tab. Tab 1 sends the labels themselves, tab 2 sends codes "0" to "3",
                    // and tab 0 sends "" followed by "1" to "4".
                    val list = when(tabLayout.selectedTabPosition){
                        1 -> {listOf(
                            "" to "全部排序",
                            "最新排序" to "最新排序",
                            "距离排序" to "距离排序",
                            "实名认证" to "实名认证"
                        )}
                        2 -> {listOf(
                            "0" to "全部排序",
                            "1" to "最新排序",
                            "2" to "距离排序",
                            "3" to "企业认证"
                        )}
                        else -> {listOf(
                            "" to "全部排序",
                            "1" to "最新排序",
                            "2" to "距离排序",
                            "3" to "实名认证",
                            "4" to "企业认证"
                        )}
                    }
                    // The dialog shows labels only; `pos` indexes back into `list` so that the
                    // whole pair reaches the presenter.
                    DialogUtil2.showSinglePickDialog(requireContext(), "", list.map { it->it.second }, textRightColor = 0, showIvRight = false){ item, pos ->
                        tvSort.text = item

                        mPresenter?.chooseSort(tabLayout.selectedTabPosition, list[pos])
                    }
                },
                { it.printStackTrace() }
            )
    }

    override fun onDestroyView() {
        // The listener is unregistered before stopping and destroying the client, and the field is
        // nulled so later `?.` calls do nothing.
        mlocationClient?.unRegisterLocationListener(this)
        mlocationClient?.stopLocation()
        mlocationClient?.onDestroy()
        mlocationClient = null
        super.onDestroyView()
    }

    private fun initLocationParams(){
        mlocationClient = AMapLocationClient(requireContext())

        mLocationOption = AMapLocationClientOption()

        mLocationOption?.run {
            // A high-accuracy, single fix that does not wait for the latest position. The address
            // is needed for province and city, mock locations are disabled, and cached locations
            // are allowed.
            locationMode =
                AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
            isOnceLocation = true
            isOnceLocationLatest = false
            isNeedAddress = true
            isMockEnable = false
            isLocationCacheEnable = true
        }

        // Listener and options are set here only; `locate` starts the fix after permission is
        // granted.
        mlocationClient?.setLocationListener(this)
        mlocationClient?.setLocationOption(mLocationOption)
    }

    /**
     * Reverses `weltAdd` over 150 ms: slides the panel from its offset back to 0 and fades it from
     * 0.5 to 1. The offset is half the toggle width plus 15 dp, so a 40 px toggle gives 20 px plus
     * 15 dp.
     */
    private fun reBackToggle() {
        AnimatorSet().apply {
            duration = 150
            playTogether(
                ObjectAnimator.ofFloat(
                    viewAdd,
                    "translationX",
                    btnToggle.run { width / 2f + 15.dp() },
                    0f
                ),
                ObjectAnimator.ofFloat(viewAdd, "alpha", 0.5f, 1f),
            )
            start()
        }
    }

    /**
     * Rotates the toggle 0→45° while the panel width animates from 45 dp to 247.5 dp; each frame
     * writes the width into the layout params.
     */
    private fun openAdd(){
        AnimatorSet().apply {
            duration = 150
            playTogether(
                ObjectAnimator.ofFloat(btnToggle, "rotation", 0f, 45f),
                ValueAnimator.ofInt(45.dpInt(), 247.5f.dpInt()).apply {
                    addUpdateListener {
                        viewAdd.updateLayoutParams {
                            width = it.animatedValue as Int
                        }
                    }
                },
            )
            start()
        }
    }

    /**
     * Exact reverse of `openAdd`, but over 100 ms instead of 150 ms.
     */
    private fun closeAdd(){
        AnimatorSet().apply {
            duration = 100
            playTogether(
                ObjectAnimator.ofFloat(btnToggle, "rotation", 45f, 0f),
                ValueAnimator.ofInt(247.5f.dpInt(), 45.dpInt()).apply {
                    addUpdateListener {
                        viewAdd.updateLayoutParams {
                            width = it.animatedValue as Int
                        }
                    }
                },
            )
            start()
        }
    }

    /**
     * The event payload is ignored; any `talentScroll` post tucks the panel aside.
     */
    @Subscriber(tag = "talentScroll")
    private fun onScroll(any: Any) {
        weltAdd()
    }

    // Slides the add panel half off the edge and fades it while the list scrolls
    private fun weltAdd() {
        // An already-tucked panel returns at once, so repeated scroll events do not restart the
        // animation.
        if (viewAdd.alpha < 1f) return
        val animatorList = mutableListOf<Animator>(
            ObjectAnimator.ofFloat(
                viewAdd,
                "translationX",
                0f,
                btnToggle.run { width / 2f + 15.dp() }
            ),
            ObjectAnimator.ofFloat(viewAdd, "alpha", 1f, 0.5f),
        )
        // Collapsed width is 45 dp, so a width above 60 dp means the panel is expanded and is also
        // shrunk back to 45 dp.
        if (viewAdd.width > 60.dpInt()){
            animatorList.add(
                ValueAnimator.ofInt(247.5f.dpInt(), 45.dpInt()).apply {
                    addUpdateListener {
                        viewAdd.updateLayoutParams {
                            width = it.animatedValue as Int
                        }
                    }
                },
            )
        }

        // The toggle rotation is reset only when it is currently turned.
        if (btnToggle.rotation > 0){
            animatorList.add(
                ObjectAnimator.ofFloat(btnToggle, "rotation", 45f, 0f)
            )
        }

        AnimatorSet().apply {
            duration = 150
            // Slide, fade and any shrink or rotation all run together over 150 ms.
            playTogether(animatorList)
            start()
        }
    }
}
