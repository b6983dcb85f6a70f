/*
 * Runs the bidding home screen: a tab pager with a collapsing search header, a vertical hot-word
 * banner, a membership expiry prompt and a filter drawer on the end side. The presenter sends
 * labels, hot words, membership data, industries and countries back through the contract setters.
 * setLabel turns the labels into two fixed pages plus one FocusNewsFragment per visible column,
 * then rebuilds the tabs. Each page reports its list scroll through a listener that stores a
 * header offset per tab; applyHeaderOffset turns the selected tab's offset into widths, scales and
 * alpha, and animateHeaderTo eases it on tab switches and in toTop. Filter drawers open on
 * "xiangmu_xinxi_filter" events, are filled from the option passed in, and post a rebuilt option
 * back on confirm.
 */
package com.zenvevel.news.main.mvp.ui.fragment

import com.youth.banner.Banner
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.TouchDelegate
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.TextView

import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.amap.api.location.AMapLocationClient
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.LogUtils
import com.zenvevel.common.base.IBaseFragment
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.config.NavigateUtil
import com.zenvevel.common.extension.dpInt
import com.zenvevel.common.extension.gone
import com.zenvevel.common.extension.orZero
import com.zenvevel.common.extension.plus
import com.zenvevel.common.extension.visible
import com.zenvevel.common.extension.visibleWith
import com.zenvevel.common.util.AppLog
import com.zenvevel.common.util.DeviceUtil
import com.zenvevel.common.util.EventBusObject
import com.zenvevel.common.util.ImmersionBarUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.util.putExtra
import com.zenvevel.common.util.toStr
import com.zenvevel.common.util.StatusBarUtil
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.widget.SpaceDecoration
import com.zenvevel.common.widget.tabLayout.OnTabSelectListener
import com.zenvevel.news.R
import com.zenvevel.news.entity.HotWordE
import com.zenvevel.news.entity.SubscriptionAccountLabelE
import com.zenvevel.news.main.di.component.DaggerMainFragmentComponent
import com.zenvevel.news.main.di.module.MainFragmentModule
import com.zenvevel.news.main.mvp.contract.MainFragmentContract
import com.zenvevel.news.main.mvp.presenter.MainFragmentPresenter
import com.zenvevel.news.main.mvp.ui.adapter.AdapterMainHot
import com.zenvevel.news.main.mvp.ui.adapter.MainLabelAdapter
import com.zenvevel.news.personalcenter.mvp.ui.activity.MessageActivity
import com.zenvevel.news.proinfo.Country
import com.zenvevel.news.qw_biaoxun.mvp.ui.adapter.AdapterSelMore
import com.zenvevel.news.qw_biaoxun.mvp.ui.fragment.GuoNeiBiaoXunFragment
import com.zenvevel.news.qw_biaoxun.mvp.ui.fragment.GuoWaiBiaoXunFragment
import com.zenvevel.news.qwcls.GuoNeiOption
import com.zenvevel.news.qwcls.GuoWaiOption
import com.zenvevel.news.qwcls.SelItem
import com.zenvevel.news.task.entity.AreaE
import com.zenvevel.news.util.MyPermissionUtil
import com.zenvevel.news.vip.entity.RankingE
import com.zenvevel.news.vip.mvp.ui.activity.VipServiceActivity
import com.zenvevel.news.vip.request.RRanking
import com.jakewharton.rxbinding2.view.RxView
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.youth.banner.listener.OnBannerListener

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.concurrent.TimeUnit

import javax.inject.Inject

import kotlinx.android.synthetic.main.news_fragment_main.*

import me.jessyan.autosize.utils.AutoSizeUtils.dp2px

import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

/**
 *
 * 文件描述: 主页
 */
@SuppressLint("SetTextI18n")
class MainFragment : IBaseFragment<MainFragmentPresenter>(), MainFragmentContract.View, View.OnClickListener,
    OnBannerListener<HotWordE> {
    /**
     * Index of the selected tab. It keys headerOffsets and decides which page's scroll may move
     * the header. Callers set it before setLabel rebuilds, so initTab reopens that tab.
     */
    var oldPos = 0
    /**
     * Pages in tab order. Indexes 0 and 1 hold the two fixed pages, and each later index holds a
     * label page whose id sits in renderedHomeColumnIds at that index minus 2.
     */
    private val fragmentList = ArrayList<Fragment>()
    /**
     * Latest subscribed labels, with hidden names dropped and names normalized. setLabel replaces
     * it, and the label dialog starts from a copy of it.
     */
    override var subscriptionLabelList: List<SubscriptionAccountLabelE> = ArrayList()

    /**
     * Label groups keyed by an Int, read when the label dialog is built. setSubscriptionData
     * filters and normalizes each group the same way as the subscribed list, then hands the dialog
     * a copy.
     */
    override var labelListMap: HashMap<Int, MutableList<SubscriptionAccountLabelE>> = HashMap()

    /**
     * Adapter behind the hot-word banner; setHotWordSuc replaces its data.
     */
    @Inject
    lateinit var adapterMainHot: AdapterMainHot

    /**
     * Replaces the banner's hot words with the presenter's result and redraws it.
     */
    override fun setHotWordSuc(t: NetListExt<HotWordE>) {
        adapterMainHot.setDatas(t.result)
        adapterMainHot.notifyDataSetChanged()
    }

    /**
     * Opens the search screen with the tapped hot word as keyword, or an empty keyword when data
     * is null. It uses the same position, source and scope extras as the search button in onClick.
     */
    override fun OnBannerClick(data: HotWordE?, position: Int) {
        NavigateUtil.newIntent("/search/SearchStartActivity").putExtra("keyword", data?.article_hot_word ?: "")
            .putExtra("position", getLaunchPosition()).putExtra("dataFrom", 2).putExtra("searchScope", "bid")
            ?.navigation(activity)
    }

    /**
     * Maps tab index 1 to 2 and every other tab to 1 for the search screen's position extra.
     */
    private fun getLaunchPosition(): Int {
        AppLog.e("tab = ${myTab.currentTab}")
        return if (myTab.currentTab == 1) 2 else 1
    }

    override fun initView(): Int = R.layout.news_fragment_main

    /**
     * Stops and releases the location client if one is held, then drops the reference.
     */
    override fun onDestroy() {
        super.onDestroy()
        mLocationClient?.stopLocation()
        mLocationClient?.onDestroy()
        mLocationClient = null
    }

    /**
     * Clears the floating assistant's cover flag. It then bumps the animation generation, so an
     * end callback from the header animator does nothing. Last, it cancels the animator and
     * removes the search touch delegate before the views are torn down.
     */
    override fun onDestroyView() {
        EventBus.getDefault().post(EventBusObject(false), "assistantFloatCovered")
        headerAnimationGeneration++
        headerReturnAnimator?.cancel()
        headerReturnAnimator = null
        titleRl.setTouchDelegate(null)
        super.onDestroyView()
    }

    override fun initData(savedInstanceState: Bundle?) {
        // When MyPermissionUtil.isNotLand is true, the badge is hidden and no membership query is
        // made. Otherwise the badge shows and the stored accountId goes to the presenter, whose
        // answer comes back through setSelfData.
        if (MyPermissionUtil.isNotLand(mContext)) {
            discountTv.visibility = View.GONE
        } else {
            discountTv.visibility = View.VISIBLE
            val accountId = DataHelper.getIntergerSF(mContext, "accountId")
            mPresenter?.querySelfData(RRanking(accountId))
        }

        // The drawer cannot be swiped open; showFilterGuoNei and showFilterGuoWai open it through
        // openDrawer.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        //获取热词
        mPresenter?.queryRelatedHotWord()

        initLabelListener()

        msgView.setOnClickListener(this)
        discountTv.setOnClickListener(this)
        searchImg.setOnClickListener(this)
        searchRl.setOnClickListener(this)

        // Pushes the title bar down by the status bar height so it sits below the status bar.
        DeviceUtil.setMargins(titleRl, 0, StatusBarUtil.getStatusBarHeight(activity!!), 0, 0)
        (listHot as Banner<HotWordE, AdapterMainHot>).setAdapter(adapterMainHot)
        listHot.setUserInputEnabled(false)
        listHot.setOrientation(ViewPager2.ORIENTATION_VERTICAL)
        (listHot as Banner<HotWordE, AdapterMainHot>).setOnBannerListener(this)

        // These posted runnables record sizes and positions once the views are laid out.
        // applyHeaderOffset returns early while searchRlStartW, mStartLlWidth or mStartTitleRlH is
        // still 0. The search box pivots on its right edge, so scaling shrinks it toward the
        // right.
        searchRl.post(object : Runnable {
            override fun run() {
                searchRlStartW = searchRl.width
                searchImgStartX = searchImg.x
                searchRl.pivotX = searchRl.width.toFloat()
                searchRl.pivotY = searchRl.height / 2f
            }
        })
        ll.post(object : Runnable {
            override fun run() {
                mStartLlY = ll.y
                mStartLlWidth = ll.width
            }
        })
        // Once the title bar height is known, this applies the selected tab's stored offset, or
        // the last offset if that tab has none, so the header matches a list that was already
        // scrolled.
        titleRl.post(object : Runnable {
            override fun run() {
                mStartTitleRlH = titleRl.height
                applyHeaderOffset(
                    headerOffsets[oldPos] ?: headerOffset,
                    dp2px(mContext, 80f).toFloat()
                )
            }
        })

        // Tapping the expiry prompt opens the VIP service screen with show set to false.
        vipPopLayout.setOnClickListener {
            activity?.let {
                val intent = Intent(it, VipServiceActivity::class.java)
                intent.putExtra("show", false)
                launchActivity(intent)
            }

        }
        //筛选
        initOption()
    }

    /**
     * Decides whether to show the expiry prompt. It hides the prompt when there is no record, when
     * the first record is not a VIP, or when that record has no end time. MainPopVipDate and
     * MainPopVipDateRange hold the end time and window of the last dismissal. For the same end
     * time, the prompt returns only when calcRangTime reports a different window, for example
     * dismissed at 7 and now 3. A new end time clears the stored window and shows the prompt if
     * the end is within seven days.
     */
    override fun setSelfData(data: List<RankingE>) {
        if (data.isEmpty() || !data[0].isVip() || data[0].grade_end.isNullOrBlank()) {
            gone(vipPopLayout)
            return
        }
        val lastDate = DataHelper.getStringSF(mContext, "MainPopVipDate")
        val timeRang = calcRangTime(data[0].grade_end ?: "")
        if (data[0].grade_end == lastDate) {
            if (timeRang != -1 && timeRang != DataHelper.getIntergerSF(mContext, "MainPopVipDateRange")) {
                //到期时间相同，距离时间就可能会随着日期变化，这里做判断
                showVipLayout(data[0].time, data[0].grade_end, timeRang)
            } else {
                gone(vipPopLayout)
            }
        } else {
            if (timeRang != -1) {
                DataHelper.removeSF(mContext, "MainPopVipDateRange")
                showVipLayout(data[0].time, data[0].grade_end, timeRang)
            } else { //不在提醒时间范围内，不显示弹框
                gone(vipPopLayout)
            }
        }
    }

    /**
     * Buckets the time left before endTime into 7, 3 or 1. It returns -1 when the end has passed,
     * is more than seven days away, or fails to parse. The when takes the first matching range, so
     * shared bounds go to the larger bucket: a gap of exactly three days yields 7 and exactly one
     * day yields 3. A gap of 172,800,000 ms (two days) falls in the second range and yields 3.
     */
    private fun calcRangTime(endTime: String): Int {
        //一周内是7，三天内是3，一天内是1
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
        var timeRang: Int = -1
        try {
            val nowTime = Date().time
            val endTimeDate = format.parse(endTime)

            val endTimeStamp = endTimeDate?.time.orZero()

            val gap = endTimeStamp - nowTime

            timeRang = when (gap) {
                in (3 * 24 * 60 * 60 * 1000L)..(7 * 24 * 60 * 60 * 1000L) -> {
                    7
                }

                in (24 * 60 * 60 * 1000L)..(3 * 24 * 60 * 60 * 1000L) -> {
                    3
                }

                in 1L..(24 * 60 * 60 * 1000L) -> {
                    1
                }

                else -> {
                    -1
                }
            }
        } catch (e: Exception) {
            LogUtils.d("计算时间间隔错误!Exception.message = ${e.message}")
            return -1
        }
        return timeRang
    }

    /**
     * Fills the prompt text with the display time and shows the prompt. The close button hides it
     * and stores endTime and timeRang, which setSelfData later compares so the prompt does not
     * come back within the same window.
     */
    private fun showVipLayout(time: String, endTime: String?, timeRang: Int) {
        vipText.text = "尊敬的会员，您的会员将于${time}到期，为避免影响使用，请及时续费。"
        visible(vipPopLayout)

        imgClose.setOnClickListener {
            gone(vipPopLayout)
            if (endTime != null) DataHelper.setStringSF(mContext, "MainPopVipDate", endTime)
            DataHelper.setIntergerSF(mContext, "MainPopVipDateRange", timeRang)
        }
    }

    /**
     * An empty list is ignored and the current tabs stay. With refresh false, only
     * subscriptionLabelList changes. With refresh true, the pages and their stored header offsets
     * are discarded and everything is rebuilt, so oldPos must already point at the wanted tab.
     */
    override fun setLabel(mainLabels: List<SubscriptionAccountLabelE>, refresh: Boolean) {
        if (mainLabels.isEmpty()) return
        subscriptionLabelList = mainLabels.asSequence().filterNot { it.label_name in HIDDEN_COLUMN_NAMES }
            .map(::normalizeColumn).toMutableList()
        if (refresh) {
            fragmentList.clear()
            headerOffsets.clear()
            val tabTitles = arrayListOf("国内标讯", "国际标讯")
            // Each listener is bound to the index its page will take. For label pages,
            // fragmentList.size is read before the add, so the first label page gets index 2.
            fragmentList.add(GuoNeiBiaoXunFragment.newInstance(createHeaderScrollListener(0)))
            fragmentList.add(GuoWaiBiaoXunFragment.newInstance(createHeaderScrollListener(1)))
            val homeLabels = visibleHomeColumns(subscriptionLabelList)
            // Lets tab index i+2 be mapped back to a label id, as setSubscriptionData does.
            renderedHomeColumnIds = homeLabels.map(SubscriptionAccountLabelE::label_id)

            homeLabels.forEach {
                fragmentList.add(FocusNewsFragment.newInstance(it, createHeaderScrollListener(fragmentList.size), it.label_name))
                tabTitles.add(it.label_name)
            }
            initTab(tabTitles)
        }
    }

    /**
     * Lays out the header for a scroll offset in four stages; scrollY is the collapse distance,
     * 80dp from every call through applyHeaderOffset. At 0 or less, everything has its start size.
     * Up to scrollY, the search box and the ll row shrink linearly toward 40dp and 290dp. With
     * scrollY 80dp and an offset of 40dp the fraction is 0.5, so the box is halfway between its
     * start width and 40dp. Over a further 60dp the box scales from 1 to 0.7 and the title height
     * shifts. Beyond that, the end values hold.
     */
    private fun titleAni(currentScrollY: Int, scrollY: Float) {
        val mEndLlWidth = dp2px(mContext, 290f)
        val mEndTitleRlH = dp2px(mContext, 60f)
        val mEndSearchRlWidth = dp2px(mContext, 40f).toFloat()
        val mEndLlY = dp2px(mContext, 2f)
        when {
            currentScrollY <= 0 -> {
                searchRl.layoutParams.width = searchRlStartW
                searchRl.translationX = 0f
                searchRl.scaleX = 1f
                searchRl.scaleY = 1f

                ll.layoutParams.width = mStartLlWidth

                titleRl.layoutParams.height = mStartTitleRlH

            }

            currentScrollY <= scrollY -> {
                searchRl.layoutParams.width =
                    (mEndSearchRlWidth + (searchRlStartW - mEndSearchRlWidth) * ((scrollY - currentScrollY) / scrollY)).toInt()
                // Shifting the box by the width it lost keeps its right edge in place while it
                // narrows.
                searchRl.translationX = searchRlStartW - searchRl.layoutParams.width.toFloat()
                searchRl.scaleX = 1f
                searchRl.scaleY = 1f

                ll.layoutParams.width =
                    (mEndLlWidth + (mStartLlWidth - mEndLlWidth) * ((scrollY - currentScrollY) / scrollY)).toInt()

                titleRl.layoutParams.height = mStartTitleRlH
            }

            currentScrollY <= scrollY + mEndTitleRlH -> {
                searchRl.layoutParams.width = mEndSearchRlWidth.toInt()
                searchRl.translationX = searchRlStartW - mEndSearchRlWidth
                // For example, 30dp past scrollY is half of 60dp, so the scale is 1 - 0.15 = 0.85.
                searchRl.scaleX = 1f - 0.3f * (currentScrollY - scrollY) / (mEndTitleRlH)
                searchRl.scaleY = 1f - 0.3f * (currentScrollY - scrollY) / (mEndTitleRlH)

                ll.layoutParams.width = mEndLlWidth

                // mEndLlY is 2dp, so when the row starts lower than that, the title bar gets
                // shorter by a share of the difference that grows with the offset.
                titleRl.layoutParams.height =
                    mStartTitleRlH + ((mEndLlY - mStartLlY) * (currentScrollY - scrollY) / (mEndTitleRlH)).toInt()


            }

            else -> {
                searchRl.layoutParams.width = mEndSearchRlWidth.toInt()
                searchRl.translationX = searchRlStartW - mEndSearchRlWidth
                searchRl.scaleX = 0.7f
                searchRl.scaleY = 0.7f

                ll.layoutParams.width = mEndLlWidth

                titleRl.layoutParams.height = mStartTitleRlH + (mEndLlY - mStartLlY).toInt()

            }
        }
    }

    /**
     * Removes every FocusNewsFragment the child manager still holds, so pages from an earlier tab
     * set are not kept next to the new instances. commitAllowingStateLoss does not throw if state
     * was already saved.
     */
    private fun clearFragmentCache(fragmentManager: FragmentManager) {
        val transaction = fragmentManager.beginTransaction()
        fragmentManager.fragments.forEach {
            if (it is FocusNewsFragment) {
                transaction.remove(it)
            }
        }
        transaction.commitAllowingStateLoss()
    }

    /**
     * Clamps oldPos into the new page range, with an empty list giving 0, then attaches the pager
     * with these pages, titles and starting tab. Tab selections then update oldPos and the header.
     */
    private fun initTab(tabTitles: List<String>) {
        oldPos = oldPos.coerceIn(0, fragmentList.lastIndex.coerceAtLeast(0))
        val fragmentManager = childFragmentManager
        clearFragmentCache(fragmentManager)
        myTab.attachViewPager3(myViewPager, tabTitles, fragmentList, fragmentManager, false, oldPos)
        myTab.reserveSelectedTitleWidth()
        myTab.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // A selection of the tab already stored in oldPos is ignored.
                if (oldPos == position) return

                // Pauses any playing video before leaving a page.
                GSYVideoManager.onPause()

                // Every page must implement MainFragmentCallBack. The mainBtn event is posted only
                // when the two pages' topModel values differ.
                val oldFragment = fragmentList[oldPos] as MainFragmentCallBack
                val newFragment = fragmentList[position] as MainFragmentCallBack
                if (oldFragment.topModel != newFragment.topModel) {
                    EventBus.getDefault().post(EventBusObject(newFragment.topModel), "mainBtn")
                }
                oldPos = position
                changeTitleView(position)
            }

            override fun onTabReselect(position: Int) {
            }
        })
    }

    /**
     * Jumps to tab 2, the first label page, when at least one label page exists.
     */
    fun showZiXun() {
        if (fragmentList.size > 2) myTab.setCurrentTab(2, true)
    }

    /**
     * Asks the presenter for the subscribed labels when the fragment is first lazily loaded.
     */
    override fun onLazyLoad() {
        mPresenter?.querySubscriptionAccountLabel()
    }

    /**
     * Holds the latest label dialog so its item click can dismiss it.
     */
    private var mainLabelDialogFragment: MainLabelDialogFragment? = null
    override fun setSubscriptionData(showDialog: Boolean) {
        // Applies to every group the same hidden-name filter and name normalization that setLabel
        // uses.
        val labelMap = labelListMap.mapValues { (_, value) ->
            value
                .asSequence()
                .filterNot { it.label_name in HIDDEN_COLUMN_NAMES }
                .map(::normalizeColumn)
                .toMutableList()
        }
        // Captured now, so the dismiss callback compares against the subscriptions as they were
        // when the dialog was built.
        val originalSubscriptions = subscriptionIds(subscriptionLabelList)
        mainLabelDialogFragment =
            MainLabelDialogFragment.newInstance(ArrayList(subscriptionLabelList),
                HashMap(labelMap), object : MainLabelDialogFragment.DismissCallBack {
                    override fun onDismiss(
                        subscriptionAccountLabel: List<SubscriptionAccountLabelE>,
                        selectedLabelId: Int?
                    ) {
                        // If the ids are the same and in the same order, nothing is rebuilt or
                        // saved. The tab moves to the chosen label's page only if that page is
                        // rendered and not already current.
                        val newSubscriptions = subscriptionIds(subscriptionAccountLabel)
                        if (newSubscriptions == originalSubscriptions) {
                            // A label id found at index 1 of renderedHomeColumnIds maps to tab 3.
                            // An id that is not found gives -1, which takeIf turns into null.
                            val selectedPosition = selectedLabelId
                                ?.let(renderedHomeColumnIds::indexOf)
                                ?.takeIf { it >= 0 }
                                ?.plus(2)
                            if (selectedPosition != null && selectedPosition != oldPos) {
                                myTab.setCurrentTab(selectedPosition, true)
                            }
                            return
                        }

                        // When subscriptions changed, the tab to reopen is found by label id
                        // rather than by index. The code takes the selected label, or else the
                        // current tab's label, looks it up in the new column order and adds 2.
                        // Example: tab 4 shows the id at old index 2; if that id is now first,
                        // oldPos becomes 2. If the label is gone or a fixed tab was current, tab 1
                        // stays 1 and any other tab falls back to 0.
                        val currentLabelId = renderedHomeColumnIds.getOrNull(oldPos - 2)
                        val newHomeColumnIds = visibleHomeColumns(subscriptionAccountLabel).map(SubscriptionAccountLabelE::label_id)
                        val targetLabelId = selectedLabelId ?: currentLabelId
                        val targetPosition = targetLabelId
                            ?.let(newHomeColumnIds::indexOf)
                            ?.takeIf { it >= 0 }
                            ?.plus(2)
                            ?: if (oldPos == 1) 1 else 0
                        // oldPos is set before setLabel so initTab opens the target tab; the
                        // presenter then saves the new subscription ids.
                        oldPos = targetPosition
                        setLabel(subscriptionAccountLabel, true)
                        mPresenter?.configSubscriptionAccountLabel(newSubscriptions.toIntArray())
                    }
                })

        // Tapping an item in the dialog's list closes the dialog.
        mainLabelDialogFragment?.onItemClick = object : MainLabelAdapter.OnItemClick {
            override fun onItemClick() {
                mainLabelDialogFragment?.dismiss()
            }
        }


        // The dialog is always rebuilt but only shown when showDialog is true. When a label tab is
        // current, it is preselected.
        if (showDialog) {
            renderedHomeColumnIds.getOrNull(oldPos - 2)?.let { mainLabelDialogFragment!!.selectId = it }
            mainLabelDialogFragment?.show(childFragmentManager, "mainLabelDialogFragment")
        }
    }

    /**
     * Each page gets its own listener bound to its tab index. Every scroll offset is clamped to
     * 0..140dp and stored for that tab, so switching back restores the header. The header itself
     * moves only for the selected tab, not while animateHeaderTo is running, and not when the
     * offset is unchanged.
     */
    private fun createHeaderScrollListener(position: Int): FocusNewsFragment.OnRecyclerScroll =
        object : FocusNewsFragment.OnRecyclerScroll {
            // Collapse distance, computed once per listener.
            private val searchDistance = dp2px(
                mContext,
                80f,
            ).toFloat()

            override fun onRecyclerScroll(currentScrollY: Int) {
                val clampedOffset = currentScrollY.coerceIn(0, dp2px(mContext, 140f))
                headerOffsets[position] = clampedOffset
                if (oldPos != position || returningToTop || clampedOffset == headerOffset) {
                    return
                }
                applyHeaderOffset(clampedOffset, searchDistance)
            }
        }

    /**
     * Industry list from the presenter, with an all-industries entry built at index 0 with its
     * extra flag true. The confirm handlers skip index 0 when collecting selections.
     */
    override fun setIndustrySuc(t: List<String>) {
        var hangYeList = t.map { SelItem(false, it.defaultValue("")) }.toMutableList()

        hangYeList.add(0, SelItem(false, "全部行业", true))

        hangYeAdapter.setNewData(hangYeList)
    }

    /**
     * Ids of real subscribed labels. Menu entries (menu_or_label 1) and ids of 0 or less are
     * dropped, and distinct keeps each id at its first position. Order is kept, so a reordered
     * list compares as different in setSubscriptionData.
     */
    private fun subscriptionIds(labels: List<SubscriptionAccountLabelE>): List<Int> =
        labels.filter { it.menu_or_label != 1 && it.label_id > 0 }
            .map(SubscriptionAccountLabelE::label_id).distinct()

    /**
     * Picks the label pages. The news and policy columns come first, by name and in that order,
     * whether or not they are menu entries. The other labels follow if they are not menu entries,
     * have a positive id, and are not pinned, hidden or excluded by name. distinctBy keeps the
     * first label for each id, so a pinned column that is also selected appears once.
     */
    private fun visibleHomeColumns(labels: List<SubscriptionAccountLabelE>): List<SubscriptionAccountLabelE> {
        val normalizedLabels = labels.map(::normalizeColumn)
        val pinnedColumnNames = listOf(NEWS_COLUMN_NAME, POLICY_COLUMN_DISPLAY_NAME)
        val pinnedColumns = pinnedColumnNames.mapNotNull { name ->
            normalizedLabels.firstOrNull { it.label_name == name }
        }
        val selectedColumns = normalizedLabels.filter {
            it.menu_or_label != 1 &&
                it.label_id > 0 &&
                it.label_name !in pinnedColumnNames &&
                it.label_name !in HIDDEN_COLUMN_NAMES &&
                it.label_name != "视频"
        }
        return (pinnedColumns + selectedColumns).distinctBy(SubscriptionAccountLabelE::label_id)
    }

    /**
     * Renames the policy label to its display name in every case. The legacy news label gets the
     * current news name only when it is a menu entry whose label_type and label_order are both 1.
     * copy leaves the input unchanged, and calling this again on its own output changes nothing.
     */
    private fun normalizeColumn(label: SubscriptionAccountLabelE): SubscriptionAccountLabelE =
        when {
            label.label_name == POLICY_COLUMN_NAME ->
                label.copy(label_name = POLICY_COLUMN_DISPLAY_NAME)
            label.menu_or_label == 1 &&
                label.label_type == 1 &&
                label.label_order == 1 &&
                label.label_name == NEWS_COLUMN_LEGACY_NAME ->
                label.copy(label_name = NEWS_COLUMN_NAME)
            else -> label
        }

    override fun setAreaSuc(type: String, t: List<AreaE>) {

    }

    /**
     * Country list for the international filter, with an all-regions entry first.
     */
    override fun updateCountry(country: List<Country>) {
        val list = country.map { SelItem(false, it.country_cn.defaultValue("")) }.toMutableList()

        list.add(0, SelItem(false, "全部地区", true))

        countryAdapter.setNewData(list)
    }

    /**
     * The label icon asks the presenter for the labels again, passing false.
     */
    private fun initLabelListener() {
        labelImg.setOnClickListener {
            mPresenter?.querySubscriptionAccountLabel(false)
        }
    }

    /**
     * Both search views open the search screen with an empty keyword; the message icon and the
     * badge open MessageActivity.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.searchImg, R.id.searchRl -> {
                NavigateUtil.newIntent("/search/SearchStartActivity").putExtra("keyword", "")
                    .putExtra("position", getLaunchPosition()).putExtra("dataFrom", 2)
                    .putExtra("searchScope", "bid")?.navigation(activity)
            }

            R.id.msgView, R.id.discountTv -> launchActivity(MessageActivity::class.java)
        }
    }

    /**
     * The header animation is posted to the pager and dropped if another tab was selected in the
     * meantime. Otherwise it eases to the new tab's stored offset, or 0, over 200 ms.
     */
    private fun changeTitleView(selPosition: Int) {
        myViewPager.post {
            if (oldPos == selPosition) {
                animateHeaderTo(headerOffsets[selPosition] ?: 0, 200L)
            }
        }
    }

    /**
     * Start values captured by the posted runnables in initData; 0 means not measured yet.
     */
    private var searchRlStartW = 0
    private var searchImgStartX = 0f
    private var mStartLlY = 0f
    private var mStartLlWidth = 0
    private var mStartTitleRlH = 0
    /**
     * Latest collapsed state, read again by the posted touch-delegate runnable.
     */
    private var searchTouchTargetCollapsed = false
    /**
     * Offset last passed to applyHeaderOffset; animateHeaderTo starts from it.
     */
    private var headerOffset = 0
    /**
     * True while animateHeaderTo runs. It blocks header updates driven by scrolling, and toTop.
     */
    private var returningToTop = false
    /**
     * Incremented for each animation and in onDestroyView; an end callback that holds an older
     * number does nothing.
     */
    private var headerAnimationGeneration = 0
    private var headerReturnAnimator: ValueAnimator? = null
    /**
     * Last clamped scroll offset per tab index, cleared when the tabs are rebuilt.
     */
    private val headerOffsets = mutableMapOf<Int, Int>()
    /**
     * Label ids of the rendered label pages, in tab order starting at tab 2.
     */
    private var renderedHomeColumnIds: List<Int> = emptyList()

    /**
     * Stores the offset even before measurement, so the posted titleRl runnable can apply it
     * later. The banner fades over the collapse distance: offset 40dp of 80dp gives alpha 0.5. At
     * 80dp or more the banner is invisible and the search box counts as collapsed. The pivot moves
     * to the new right edge because titleAni changed the width.
     */
    fun applyHeaderOffset(offset: Int, searchDistance: Float) {
        headerOffset = offset
        if (searchRlStartW <= 0 || mStartLlWidth <= 0 || mStartTitleRlH <= 0) return
        listHot.alpha = ((searchDistance - offset) / searchDistance).coerceIn(0f, 1f)
        listHot.visibility = if (offset >= searchDistance) View.INVISIBLE else View.VISIBLE
        titleAni(offset, searchDistance)
        searchRl.pivotX = searchRl.layoutParams.width.toFloat()
        titleRl.requestLayout()
        updateSearchTouchTarget(offset >= searchDistance)
    }

    /**
     * When collapsed, the shrunken search box gets a 48dp square tap area centred on it, set
     * through titleRl's TouchDelegate after layout. When not collapsed, the delegate is removed.
     */
    private fun updateSearchTouchTarget(collapsed: Boolean) {
        searchTouchTargetCollapsed = collapsed
        if (!collapsed) {
            titleRl.setTouchDelegate(null)
            return
        }

        searchRl.bringToFront()
        titleRl.post {
            // The header may have expanded again before this runs.
            if (!searchTouchTargetCollapsed) return@post
            val minTouchSize = dp2px(mContext, 48f)
            // With the pivot at the right edge, the scaled box ends at left + translationX + width
            // and spans width times scaleX back from there, so its centre lies half that span from
            // the right end.
            val searchCenterX = searchRl.left + searchRl.translationX + searchRl.width -
                searchRl.width * searchRl.scaleX / 2
            val searchCenterY = searchRl.top + searchRl.height / 2f
            val halfTouchSize = minTouchSize / 2
            titleRl.touchDelegate = TouchDelegate(
                Rect(
                    searchCenterX.toInt() - halfTouchSize,
                    searchCenterY.toInt() - halfTouchSize,
                    searchCenterX.toInt() + halfTouchSize,
                    searchCenterY.toInt() + halfTouchSize,
                ),
                searchRl,
            )
        }
    }

    /**
     * Does nothing while the header is already animating. It resets the current tab's stored
     * offset and eases the header to 0 over 240 ms. It stops any fling before jumping the list to
     * its first item, so the fling cannot scroll the list away again.
     */
    fun toTop() {
        if (returningToTop) return
        val recyclerView = (fragmentList[myViewPager.currentItem] as MainFragmentCallBack).recycler
        headerOffsets[oldPos] = 0
        animateHeaderTo(0, 240L)
        recyclerView.stopScroll()
        recyclerView.scrollToPosition(0)
    }

    /**
     * Cancels any running header animation first. Cancel still runs that animator's end callback,
     * and the generation check there makes it return without changing state. When the header is
     * already at the target, the offset is applied at once.
     */
    private fun animateHeaderTo(targetOffset: Int, durationMillis: Long) {
        val generation = headerAnimationGeneration + 1
        headerAnimationGeneration = generation
        headerReturnAnimator?.cancel()
        val startOffset = headerOffset
        if (startOffset == targetOffset) {
            returningToTop = false
            applyHeaderOffset(targetOffset, dp2px(mContext, 80f).toFloat())
            return
        }
        // Blocks scroll updates until the end callback clears it.
        returningToTop = true
        headerReturnAnimator = ValueAnimator.ofInt(startOffset, targetOffset).apply {
            duration = durationMillis
            interpolator = DecelerateInterpolator()
            addUpdateListener { applyHeaderOffset(it.animatedValue as Int, dp2px(mContext, 80f).toFloat()) }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    if (generation != headerAnimationGeneration) return
                    applyHeaderOffset(targetOffset, dp2px(mContext, 80f).toFloat())
                    returningToTop = false
                }
            })
            start()
        }
    }

    /**
     * Unread-count badge: hidden for 0 or less, and showing a capped text above 99.
     */
    @Subscriber(tag = "msg")
    fun notifyMsg(eventBusObject: EventBusObject<Int>) {
        val msgCount = eventBusObject.value
        if (msgCount > 0) {
            discountTv.visibility = View.VISIBLE
            if (msgCount > 99)
                discountTv.text = getString(R.string.news_99)
            else
                discountTv.text = msgCount.toString()
        } else {
            discountTv.visibility = View.GONE
        }
    }

    // 页面隐藏回调的时候

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Hiding the fragment posts pause_video with true; showing it again posts nothing.
        if (hidden) {
            EventBus.getDefault().post(true, "pause_video")
        }
    }

    /**
     * Back handling: if the end drawer is open, it closes the drawer and returns false; otherwise
     * it returns true.
     */
    fun canBack(): Boolean {
        drawerLayout?.let {
            if (it.isDrawerOpen(GravityCompat.END)) {
                hideFilter()
                return false
            }
        }
        return true
    }

    private fun hideFilter() {
        drawerLayout.closeDrawers()
    }

    /**
     * Sets up the filter drawer. The status bar font follows the drawer opening and closing, and
     * the assistant cover flag is cleared on close. The option lists get adapters and spacing. The
     * presenter is asked for industries and countries, which arrive in setIndustrySuc and
     * updateCountry.
     */
    @SuppressLint("CheckResult")
    private fun initOption() {
        DeviceUtil.setMargins(drawerContentView, 0, BarUtils.getStatusBarHeight(), 0, 0)
        drawerLayout.addDrawerListener(object : DrawerLayout.DrawerListener {
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
            }

            override fun onDrawerOpened(drawerView: View) {
                activity?.let { ImmersionBarUtil.setStatusBarDarkFont(it) }
            }

            override fun onDrawerClosed(drawerView: View) {
                EventBus.getDefault().post(EventBusObject(false), "assistantFloatCovered")
                activity?.let { ImmersionBarUtil.setStatusBarLightFont(it) }
            }

            override fun onDrawerStateChanged(newState: Int) {
            }
        })
        listViewHangYe.adapter = hangYeAdapter
        listViewHangYe.addItemDecoration(SpaceDecoration(dpInt(5f)))
        hangYeAdapter.showMore = false
        listViewJieDuan.addItemDecoration(SpaceDecoration(dpInt(5f)))
        listViewJieDuan.adapter = jieDuanAdapter
        listViewType.addItemDecoration(SpaceDecoration(dpInt(5f)))
        listViewType.adapter = typeAdapter
        listViewState.addItemDecoration(SpaceDecoration(dpInt(5f)))
        listViewState.adapter = stateAdapter
        listViewMoneyType.addItemDecoration(SpaceDecoration(dpInt(5f)))
        listViewMoneyType.adapter = moneyTypeAdapter
        listViewModelType.addItemDecoration(SpaceDecoration(dpInt(5f)))
        listViewModelType.adapter = modelAdapter
        listViewCountry.adapter = countryAdapter
        listViewCountry.addItemDecoration(SpaceDecoration(dpInt(5f)))
        // Toggles the full industry list, its label and its arrow; throttleFirst drops further
        // taps for 500 ms.
        RxView.clicks(btnHangYeMore)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({
                btnHangYeMore.isSelected = !btnHangYeMore.isSelected
                hangYeAdapter.showMore = btnHangYeMore.isSelected
                if (btnHangYeMore.isSelected) {
                    btnHangYeMore.findViewById<TextView>(R.id.tvHangYe).text = "收起"
                    arrowHangYe.rotation = 180F
                } else {
                    btnHangYeMore.findViewById<TextView>(R.id.tvHangYe).text = "查看更多"
                    arrowHangYe.rotation = 0F

                }
                hangYeAdapter.notifyDataSetChanged()
            }, { it.printStackTrace() })
        // Both date fields only reveal the date picker.
        RxView.clicks(viewDateStart)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({ visible(datePicker) }, { it.printStackTrace() })
        RxView.clicks(viewDateEnd)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({ visible(datePicker) }, { it.printStackTrace() })

        // Quick ranges 1 to 4 fill the date fields through dateFastClick.
        RxView.clicks(tvDateFast3Day)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({ dateFastClick(1) }, { it.printStackTrace() })
        RxView.clicks(tvDateFast7Day)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({ dateFastClick(2) }, { it.printStackTrace() })
        RxView.clicks(tvDateFastMonth)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({ dateFastClick(3) }, { it.printStackTrace() })
        RxView.clicks(tvDateFastYear)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({ dateFastClick(4) }, { it.printStackTrace() })
        mPresenter?.getIndustry()
        mPresenter?.getCountry()
    }

    /**
     * Sets the end date to today and moves the start date back from it. pos 1 subtracts 2 days, so
     * the range covers today and the two days before; pos 2 subtracts 6 days for seven in all; pos
     * 3 subtracts one month; anything else subtracts one year. Only the button matching pos stays
     * selected.
     */
    private fun dateFastClick(pos: Int) {
        val endDate = Calendar.getInstance()
        val endTime = endDate.time
        val endTimeStr = endTime.toStr("yyyy-MM-dd")
        val startDate = Calendar.getInstance()
        when (pos) {
            1 -> {
                startDate.add(Calendar.DAY_OF_YEAR, -2)
            }
            2 -> {
                startDate.add(Calendar.DAY_OF_YEAR, -6)
            }
            3 -> {
                startDate.add(Calendar.MONTH, -1)
            }
            else -> {
                startDate.add(Calendar.YEAR, -1)
            }
        }
        val startTime = startDate.time
        val startTimeStr = startTime.toStr("yyyy-MM-dd")
        tvDateStart.text = startTimeStr
        tvDateEnd.text = endTimeStr

        tvDateFast3Day.isSelected = pos == 1
        tvDateFast7Day.isSelected = pos == 2
        tvDateFastMonth.isSelected = pos == 3
        tvDateFastYear.isSelected = pos == 4
    }

    /**
     * Clears the quick-range highlights; called when the drawer is filled, reset or confirmed.
     */
    fun resetDateFast() {
        tvDateFast3Day.isSelected = false
        tvDateFast7Day.isSelected = false
        tvDateFastMonth.isSelected = false
        tvDateFastYear.isSelected = false
    }

    /**
     * Option lists shared by both filter modes; initOptionGuoNei and initOptionGuoWai refill or
     * reselect them for the mode being opened.
     */
    private val typeAdapter = AdapterSelMore(R.layout.news_qw_item_sel_more)

    private val moneyTypeAdapter = AdapterSelMore(R.layout.news_qw_item_sel_more)

    private val stateAdapter = AdapterSelMore(R.layout.news_qw_item_sel_more)

    private val modelAdapter = AdapterSelMore(R.layout.news_qw_item_sel_more)

    private val jieDuanAdapter = AdapterSelMore(R.layout.news_qw_item_sel_more)

    private val hangYeAdapter = AdapterSelMore(R.layout.news_qw_item_sel_more)

    private val countryAdapter = AdapterSelMore(R.layout.news_qw_item_sel_more_country)

    /**
     * Fills the drawer for GuoNeiOption: it shows the domestic sections and hides the country
     * list. Each fixed list is rebuilt with its selection taken from the saved positions, where
     * position 0 is the all entry. The industry list keeps its loaded items and only has its
     * selection reapplied. The area text loses its all-regions label and is split on commas, and
     * blank text leaves the area chips empty. Last, it binds the area, reset and confirm buttons
     * for this mode.
     */
    private fun initOptionGuoNei(guoNeiOption: GuoNeiOption) {
        resetDateFast()
        visible(viewMoney)
        visible(viewType)
        visible(viewState)
        visible(viewMoneyType)
        visible(flowArea)
        visible(viewModelType)
        gone(listViewCountry)
        gone(datePicker)
        arrowArea.rotation = -90F

        jieDuanAdapter.setNewData(
            mutableListOf(
                SelItem(guoNeiOption.jieduanSelPos?.contains(0) == true, "全部阶段", true),
                SelItem(guoNeiOption.jieduanSelPos?.contains(1) == true, "招标项目"),
                SelItem(guoNeiOption.jieduanSelPos?.contains(2) == true, "中标资讯")
            )
        )

        typeAdapter.setNewData(
            mutableListOf(
                SelItem(guoNeiOption.typeSelPos?.contains(0) == true, "全部类型", true),
                SelItem(guoNeiOption.typeSelPos?.contains(1) == true, "工程类"),
                SelItem(guoNeiOption.typeSelPos?.contains(2) == true, "物资采购类")
            )
        )

        stateAdapter.setNewData(
            mutableListOf(
                SelItem(guoNeiOption.stateSelPos?.contains(0) == true, "全部", true),
                SelItem(guoNeiOption.stateSelPos?.contains(1) == true, "立项"),
                SelItem(guoNeiOption.stateSelPos?.contains(2) == true, "可研"),
                SelItem(guoNeiOption.stateSelPos?.contains(3) == true, "环评"),
                SelItem(guoNeiOption.stateSelPos?.contains(4) == true, "勘察"),
                SelItem(guoNeiOption.stateSelPos?.contains(5) == true, "设计"),
                SelItem(guoNeiOption.stateSelPos?.contains(6) == true, "监理"),
                SelItem(guoNeiOption.stateSelPos?.contains(7) == true, "施工")
            )
        )

        moneyTypeAdapter.setNewData(
            mutableListOf(
                SelItem(guoNeiOption.moneyTypeSelPos?.contains(0) == true, "全部", true),
                SelItem(guoNeiOption.moneyTypeSelPos?.contains(1) == true, "投资类"),
                SelItem(guoNeiOption.moneyTypeSelPos?.contains(2) == true, "现汇类")
            )
        )
        modelAdapter.setNewData(
            mutableListOf(
                SelItem(guoNeiOption.modelSelPos?.contains(0) == true, "全部", true),
                SelItem(guoNeiOption.modelSelPos?.contains(1) == true, "EPC"),
                SelItem(guoNeiOption.modelSelPos?.contains(2) == true, "PPP"),
                SelItem(guoNeiOption.modelSelPos?.contains(3) == true, "BOT"),
                SelItem(guoNeiOption.modelSelPos?.contains(4) == true, "BT"),
                SelItem(guoNeiOption.modelSelPos?.contains(5) == true, "TOT"),
                SelItem(guoNeiOption.modelSelPos?.contains(6) == true, "其他")
            )
        )
        // Industry positions index into whatever setIndustrySuc loaded.
        hangYeAdapter.data.forEachIndexed { index, any ->
            any as SelItem
            any.select = guoNeiOption.hangyeSelPos?.contains(index) == true
        }
        hangYeAdapter.showMore = guoNeiOption.hangYeShowMore
        hangYeAdapter.notifyDataSetChanged()
        tvDateStart.text = guoNeiOption.dateStart.defaultValue("")
        tvDateEnd.text = guoNeiOption.dateEnd.defaultValue("")
        tvMaxPrice.setText(guoNeiOption.maxMoney.defaultValue(""))
        tvMinPrice.setText(guoNeiOption.minMoney.defaultValue(""))
        val areaStr = guoNeiOption.area.replace("全部地区", "")

        if (areaStr.isBlank()) {
            flowArea.setNewData(null)
        } else {
            flowArea.setNewData(areaStr.split(",").toList())
        }
        // In this mode the area button does nothing.
        RxView.clicks(btnArea)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({ }, { it.printStackTrace() })
        // Reset clears the chips, every selection, the dates and the prices, and hides the date
        // picker; nothing is posted until confirm.
        RxView.clicks(btnRest)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({
                resetDateFast()
                flowArea.setNewData(null)
                jieDuanAdapter.data.forEach {
                    it.select = false
                }
                typeAdapter.data.forEach {
                    it.select = false
                }
                stateAdapter.data.forEach {
                    it.select = false
                }
                moneyTypeAdapter.data.forEach {
                    it.select = false
                }
                modelAdapter.data.forEach {
                    it.select = false
                }
                hangYeAdapter.data.forEach {
                    it.select = false
                }
                tvDateStart.text = ""
                tvDateEnd.text = ""
                tvMaxPrice.setText("")
                tvMinPrice.setText("")
                jieDuanAdapter.notifyDataSetChanged()
                typeAdapter.notifyDataSetChanged()
                stateAdapter.notifyDataSetChanged()
                moneyTypeAdapter.notifyDataSetChanged()
                modelAdapter.notifyDataSetChanged()
                hangYeAdapter.notifyDataSetChanged()
                countryAdapter.notifyDataSetChanged()
                gone(datePicker)
            }, { it.printStackTrace() })
        // Confirm validates the fields, builds a GuoNeiOption, posts it on GUONEIFILTER and closes
        // the drawer.
        RxView.clicks(btnSure)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({
                resetDateFast()
                // When both prices are filled, a minimum above the maximum is rejected; the
                // comparison uses getDouble on each field.
                if (!tvMinPrice.text.isNullOrBlank() && !tvMaxPrice.text.isNullOrBlank() && tvMinPrice.getDouble() > tvMaxPrice.getDouble()) {
                    ToastUtil.show(requireContext(), "最低价不能大于最高价")
                    return@subscribe
                }
                // With the dashes removed, yyyy-MM-dd text becomes an eight-digit number, so
                // numeric order matches date order.
                if (!tvDateStart.text.isNullOrBlank() && !tvDateEnd.text.isNullOrBlank() && tvDateStart.text.toString()
                        .replace("-", "").toLong() > tvDateEnd.text.toString().replace("-", "").toLong()
                ) {
                    ToastUtil.show(requireContext(), "开始时间不能大于结束时间")
                    return@subscribe
                }

                val start = tvDateStart.text
                val end = tvDateEnd.text
                // Summary text: an open end uses <= or >=, two ends are joined by the separator
                // literal, and no ends gives the all-time label.
                val date = if (start.isNullOrBlank() && end.isNullOrBlank()) {
                    "全部时间"
                } else if (start.isNullOrBlank()) {
                    "<=${end}"

                } else if (end.isNullOrBlank()) {
                    ">=${start}"

                } else {
                    "${start}至${end}"
                }
                val min = tvMinPrice.text
                val max = tvMaxPrice.text
                val money = if (min.isNullOrBlank() && max.isNullOrBlank()) {
                    "全部金额"
                } else if (min.isNullOrBlank()) {
                    "<=${tvMaxPrice.getDouble()}"

                } else if (max.isNullOrBlank()) {
                    ">=${tvMinPrice.getDouble()}"

                } else {
                    "${tvMinPrice.getDouble()}至${tvMaxPrice.getDouble()}"
                }
                // The raw field text is kept next to the summaries so initOptionGuoNei can restore
                // the fields.
                var guoNeiOption = GuoNeiOption(
                    dateShowStr = date,
                    dateStart = tvDateStart.text.toString(),
                    dateEnd = tvDateEnd.text.toString(),
                    moneyShowStr = money,
                    maxMoney = tvMaxPrice.text.toString(),
                    minMoney = tvMinPrice.text.toString()
                )
                // 下标0为“全部”项，只收集之后被选中的项
                mutableMapOf<Int, String>().apply {
                    // Keys are list positions added in ascending order, and mutableMapOf keeps
                    // insertion order, so positions and joined names line up. Selections at 1 and
                    // 2 give positions [1, 2].
                    jieDuanAdapter.data.forEachIndexed { index, any ->
                        any as SelItem
                        if (index > 0 && any.select) this[index] = any.name.defaultValue("")
                    }
                    guoNeiOption = if (this.isEmpty()) {
                        guoNeiOption.copy(jieduanShowStr = "全部阶段", jieduanSelStr = null, jieduanSelPos = null)
                    } else {
                        val names = this.values.joinToString(",")
                        guoNeiOption.copy(
                            jieduanShowStr = names,
                            jieduanSelStr = names,
                            jieduanSelPos = this.keys.toList()
                        )
                    }
                }
                mutableMapOf<Int, String>().apply {
                    typeAdapter.data.forEachIndexed { index, any ->
                        any as SelItem
                        if (index > 0 && any.select) this[index] = any.name.defaultValue("")
                    }
                    guoNeiOption = if (this.isEmpty()) {
                        guoNeiOption.copy(typeShowStr = "全部类型", typeSelStr = null, typeSelPos = null)
                    } else {
                        val names = this.values.joinToString(",")
                        guoNeiOption.copy(
                            typeShowStr = names,
                            typeSelStr = names,
                            typeSelPos = this.keys.toList()
                        )
                    }
                }
                mutableMapOf<Int, String>().apply {
                    stateAdapter.data.forEachIndexed { index, any ->
                        any as SelItem
                        if (index > 0 && any.select) this[index] = any.name.defaultValue("")
                    }
                    guoNeiOption = if (this.isEmpty()) {
                        guoNeiOption.copy(stateShowStr = "项目状态", stateSelStr = null, stateSelPos = null)
                    } else {
                        val names = this.values.joinToString(",")
                        guoNeiOption.copy(stateShowStr = names, stateSelStr = names, stateSelPos = this.keys.toList())
                    }
                }
                mutableMapOf<Int, String>().apply {
                    moneyTypeAdapter.data.forEachIndexed { index, any ->
                        any as SelItem
                        if (index > 0 && any.select) this[index] = any.name.defaultValue("")
                    }
                    guoNeiOption = if (this.isEmpty()) {
                        guoNeiOption.copy(moneyTypeShowStr = "项目资金", moneyTypeSelStr = null, moneyTypeSelPos = null)
                    } else {
                        val names = this.values.joinToString(",")
                        guoNeiOption.copy(
                            moneyTypeShowStr = names,
                            moneyTypeSelStr = names,
                            moneyTypeSelPos = this.keys.toList()
                        )
                    }
                }
                mutableMapOf<Int, String>().apply {
                    modelAdapter.data.forEachIndexed { index, any ->
                        any as SelItem
                        if (index > 0 && any.select) this[index] = any.name.defaultValue("")
                    }
                    guoNeiOption = if (this.isEmpty()) {
                        guoNeiOption.copy(modelShowStr = "项目模式", modelSelStr = null, modelSelPos = null)
                    } else {
                        val names = this.values.joinToString(",")
                        guoNeiOption.copy(modelShowStr = names, modelSelStr = names, modelSelPos = this.keys.toList())
                    }
                }
                mutableMapOf<Int, String>().apply {
                    hangYeAdapter.data.forEachIndexed { index, any ->
                        any as SelItem
                        if (index > 0 && any.select) this[index] = any.name.defaultValue("")
                    }
                    guoNeiOption = if (this.isEmpty()) {
                        guoNeiOption.copy(hangyeShowStr = "全部行业", hangyeSelStr = null, hangyeSelPos = null)
                    } else {
                        val names = this.values.joinToString(",")
                        guoNeiOption.copy(hangyeShowStr = names, hangyeSelStr = names, hangyeSelPos = this.keys.toList())
                    }
                }
                // Keeps the industry list's expanded state for the next opening.
                guoNeiOption = guoNeiOption.copy(hangYeShowMore = hangYeAdapter.showMore)
                // Area chips joined by commas, passed through defaultValue with the all-regions
                // label for an empty join.
                guoNeiOption = guoNeiOption.copy(area = flowArea.getData().joinToString(",")
                    .defaultValue("全部地区"))
                EventBus.getDefault().post(guoNeiOption, "GUONEIFILTER")
                hideFilter()
            }, { it.printStackTrace() })
    }

    /**
     * Fills the drawer for GuoWaiOption: it hides the domestic-only sections, and shows the
     * country list and turns the area arrow according to countryShow. The stage list is rebuilt
     * with a fourth entry, and the saved positions are reapplied to the stage, industry and
     * country lists. Last, it binds the area, reset and confirm buttons for this mode.
     */
    private fun initOptionGuoWai(guoWaiOption: GuoWaiOption) {
        resetDateFast()
        gone(viewMoney)
        gone(viewType)
        gone(viewState)
        gone(viewMoneyType)
        gone(viewModelType)
        gone(flowArea)
        gone(datePicker)
        listViewCountry.visibleWith(guoWaiOption.countryShow)
        btnArea.isSelected = guoWaiOption.countryShow
        if (btnArea.isSelected) {
            arrowArea.rotation = 180F
        } else {
            arrowArea.rotation = 0F
        }

        jieDuanAdapter.setNewData(
            mutableListOf(
                SelItem(false, "全部阶段", true),
                SelItem(false, "招标项目"),
                SelItem(false, "中标资讯"),
                SelItem(false, "其他信息")
            )
        )
        jieDuanAdapter.data.forEachIndexed { index, any ->
            any as SelItem
            any.select = guoWaiOption.jieduanSelPos?.contains(index) == true
        }
        jieDuanAdapter.notifyDataSetChanged()
        hangYeAdapter.data.forEachIndexed { index, any ->
            any as SelItem
            any.select = guoWaiOption.hangyeSelPos?.contains(index) == true
        }
        hangYeAdapter.showMore = guoWaiOption.hangYeShowMore
        hangYeAdapter.notifyDataSetChanged()
        tvDateStart.text = guoWaiOption.dateStart.defaultValue("")
        tvDateEnd.text = guoWaiOption.dateEnd.defaultValue("")
        countryAdapter.data.forEachIndexed { index, any ->
            any as SelItem
            any.select = guoWaiOption.countrySelPos?.contains(index) == true
        }
        countryAdapter.notifyDataSetChanged()
        // The area button toggles the country list and its arrow.
        RxView.clicks(btnArea)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({
                btnArea.isSelected = !btnArea.isSelected
                listViewCountry.visibleWith(btnArea.isSelected)
                if (btnArea.isSelected) {
                    arrowArea.rotation = 180F
                } else {
                    arrowArea.rotation = 0F
                }
            }, { it.printStackTrace() })
        // Reset clears the stage, industry and country selections and both dates.
        RxView.clicks(btnRest)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({
                resetDateFast()
                jieDuanAdapter.data.forEach {
                    it.select = false
                }
                hangYeAdapter.data.forEach {
                    it.select = false
                }
                countryAdapter.data.forEach {
                    it.select = false
                }
                tvDateStart.text = ""
                tvDateEnd.text = ""
                jieDuanAdapter.notifyDataSetChanged()
                hangYeAdapter.notifyDataSetChanged()
                countryAdapter.notifyDataSetChanged()
            }, { it.printStackTrace() })
        // Confirm checks date order only when both dates are set. It then collects the stage,
        // industry and country selections and posts the option on GUOWAIFILTER.
        RxView.clicks(btnSure)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({
                resetDateFast()
                val start = tvDateStart.text
                val end = tvDateEnd.text
                val date = if (start.isNullOrBlank()) {
                    if (end.isNullOrBlank()) {
                        "全部时间"
                    } else {
                        "<=${end}"

                    }
                } else {
                    if (end.isNullOrBlank()) {
                        ">=${start}"

                    } else {
                        if (tvDateStart.text.toString().replace("-", "").toLong() > tvDateEnd.text.toString()
                                .replace("-", "").toLong()
                        ) {
                            ToastUtil.show(requireContext(), "开始时间不能大于结束时间")
                            return@subscribe
                        }
                        "${start}至${end}"
                    }
                }
                var guoWaiOption = GuoWaiOption(
                    dateShowStr = date,
                    dateStart = tvDateStart.text.toString(),
                    dateEnd = tvDateEnd.text.toString(),
                )
                mutableMapOf<Int, String>().apply {
                    jieDuanAdapter.data.forEachIndexed { index, any ->
                        any as SelItem
                        if (index > 0 && any.select) this[index] = any.name.defaultValue("")
                    }
                    guoWaiOption = if (this.isEmpty()) {
                        guoWaiOption.copy(jieduanShowStr = "全部阶段", jieduanSelStr = null, jieduanSelPos = null)
                    } else {
                        // Example: stage positions 1 and 3 give their names joined in that order,
                        // the request string 1,0 and saved positions [1, 3].
                        guoWaiOption.copy(
                            jieduanShowStr = this.values.joinToString(","),
                            // “其他信息”（下标3）在接口参数中对应0
                            jieduanSelStr = this.keys.toMutableList().apply {
                                if (this.contains(3)) {
                                    this.remove(3)
                                    this.add(0)
                                }
                            }.joinToString(","),
                            jieduanSelPos = this.keys.toList()
                        )
                    }

                }
                mutableMapOf<Int, String>().apply {
                    hangYeAdapter.data.forEachIndexed { index, any ->
                        any as SelItem
                        if (index > 0 && any.select) this[index] = any.name.defaultValue("")
                    }
                    guoWaiOption = if (this.isEmpty()) {
                        guoWaiOption.copy(hangyeShowStr = "全部行业", hangyeSelStr = null, hangyeSelPos = null)
                    } else {
                        val names = this.values.joinToString(",")
                        guoWaiOption.copy(hangyeShowStr = names, hangyeSelStr = names, hangyeSelPos = this.keys.toList())
                    }
                }
                guoWaiOption = guoWaiOption.copy(hangYeShowMore = hangYeAdapter.showMore)
                mutableMapOf<Int, String>().apply {
                    countryAdapter.data.forEachIndexed { index, any ->
                        any as SelItem
                        if (index > 0 && any.select) this[index] = any.name.defaultValue("")
                    }
                    guoWaiOption = if (this.isEmpty()) {
                        guoWaiOption.copy(countryShowStr = "全部地区", countrySelStr = null, countrySelPos = null)
                    } else {
                        val names = this.values.joinToString(",")
                        guoWaiOption.copy(countryShowStr = names, countrySelStr = names, countrySelPos = this.keys.toList())
                    }
                    // When anything was selected, countryShow makes the country list open expanded
                    // next time.
                    guoWaiOption = guoWaiOption.copy(countryShow = this.isNotEmpty())
                }
                EventBus.getDefault().post(guoWaiOption, "GUOWAIFILTER")
                hideFilter()
            }, { it.printStackTrace() })
    }

    /**
     * Receives GuoWaiOption events posted with this tag. It fills the drawer, marks the assistant
     * as covered and opens the end drawer; onDrawerClosed clears the flag.
     */
    @Subscriber(tag = "xiangmu_xinxi_filter")
    private fun showFilterGuoWai(guoWaiOption: GuoWaiOption) {
        initOptionGuoWai(guoWaiOption)
        EventBus.getDefault().post(EventBusObject(true), "assistantFloatCovered")
        drawerLayout.openDrawer(GravityCompat.END, true)
    }

    /**
     * Receives GuoNeiOption events posted with this tag and opens the drawer in the domestic
     * layout, the same way as showFilterGuoWai.
     */
    @Subscriber(tag = "xiangmu_xinxi_filter")
    private fun showFilterGuoNei(guoNeiOption: GuoNeiOption) {
        initOptionGuoNei(guoNeiOption)
        EventBus.getDefault().post(EventBusObject(true), "assistantFloatCovered")
        drawerLayout.openDrawer(GravityCompat.END, true)
    }

    override fun useEventBus(): Boolean = true
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerMainFragmentComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .mainFragmentModule(MainFragmentModule(this))
            .build()
            .inject(this)
    }

    /**
     * Contract every pager page must meet: toTop scrolls recycler, and tab switches compare
     * topModel to decide whether to post mainBtn.
     */
    interface MainFragmentCallBack {
        val recycler: RecyclerView
        val topModel: Boolean
    }

    companion object {
        fun newInstance(): MainFragment {
            return MainFragment()
        }

        /**
         * Names that normalizeColumn and visibleHomeColumns use to rename and pin columns.
         */
        private const val NEWS_COLUMN_LEGACY_NAME = "最新标讯"
        private const val NEWS_COLUMN_NAME = "要闻"
        private const val POLICY_COLUMN_NAME = "政策"
        private const val POLICY_COLUMN_DISPLAY_NAME = "政策法规"
        /**
         * Column names removed from both the subscribed list and the dialog groups.
         */
        internal val HIDDEN_COLUMN_NAMES = setOf("作者专栏")
    }

    private var mLocationClient: AMapLocationClient? = null
}
