/*
 * Builds and drives the signed-in or signed-out personal center screen. It assembles a header
 * whose avatar and labels shrink as the page scrolls, a paged grid of menu entries with page dots,
 * and click routing that sends signed-out users to the landing page first. Membership data is
 * fetched per account and session, with a 12-second throttle; the presenter's results come back
 * through setSelfData, setListData, setMsgCount and updateSubAccount. Three helper bindings are
 * created in initData and released in onDestroyView. Visibility and resume callbacks decide
 * whether a full refresh or only the throttled preload runs.
 */
package com.zenvevel.news.main.mvp.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.zenvevel.common.base.IBaseFragment
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.config.Constans
import com.zenvevel.common.config.NavigateUtil
import com.zenvevel.common.extension.gone
import com.zenvevel.common.extension.isNullOrZero
import com.zenvevel.common.extension.orZero
import com.zenvevel.common.extension.visible
import com.zenvevel.common.extension.visibleWith
import com.zenvevel.common.util.DeviceUtil
import com.zenvevel.common.util.EventBusObject
import com.zenvevel.common.util.GlideUtil
import com.zenvevel.common.util.StatusBarUtil
import com.zenvevel.common.util.addUrlFix
import com.zenvevel.common.view.entity.LoginE
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.widget.pageView.HorizontalPageLayoutManager
import com.zenvevel.common.widget.pageView.PagingScrollHelper
import com.zenvevel.news.R
import com.zenvevel.news.author.mvp.ui.activity.AuthorInformationActivity
import com.zenvevel.news.author.mvp.ui.dialog.AuthorShareDialog
import com.zenvevel.news.config.DataViewEnum
import com.zenvevel.news.coupon.mvp.ui.activity.CouponHomeActivity
import com.zenvevel.news.entity.AuthorShowE
import com.zenvevel.news.entity.CreationArticleE
import com.zenvevel.news.entity.MineItem
import com.zenvevel.news.entity.QueryLookE
import com.zenvevel.news.entity.QueryPurchasedLectureE
import com.zenvevel.news.invoice.mvp.ui.activity.SubAccountListActivity
import com.zenvevel.news.main.di.component.DaggerMineComponent
import com.zenvevel.news.main.di.module.MineModule
import com.zenvevel.news.main.mvp.contract.MineContract
import com.zenvevel.news.main.mvp.presenter.MinePresenter
import com.zenvevel.news.main.mvp.ui.activity.CommonDataActivity
import com.zenvevel.news.main.mvp.ui.activity.RealNameCertifyActivity
import com.zenvevel.news.main.mvp.ui.adapter.AdapterMineItem
import com.zenvevel.news.main.widget.AssistantMembershipQuotaSync
import com.zenvevel.news.main.widget.AssistantQuotaBinding
import com.zenvevel.news.main.widget.MemberPointsNoticeBinding
import com.zenvevel.news.main.widget.ProjectTrackingUnreadBinding
import com.zenvevel.news.personalcenter.mvp.ui.activity.BindPhoneActivity
import com.zenvevel.news.personalcenter.mvp.ui.activity.CollectActivity
import com.zenvevel.news.personalcenter.mvp.ui.activity.LateLookActivity
import com.zenvevel.news.personalcenter.mvp.ui.activity.MessageActivity
import com.zenvevel.news.personalcenter.mvp.ui.activity.MineHomeActivity
import com.zenvevel.news.personalcenter.mvp.ui.activity.MyFocusActivity
import com.zenvevel.news.personalcenter.mvp.ui.activity.OrderActivity
import com.zenvevel.news.personalcenter.mvp.ui.activity.PersonInfoActivity
import com.zenvevel.news.personalcenter.mvp.ui.activity.PushedActivity
import com.zenvevel.news.personalcenter.mvp.ui.activity.SettingActivity
import com.zenvevel.news.qw_genzong.data.ProjectTrackingApi
import com.zenvevel.news.qw_rencai.mvp.ui.activity.RecCaiWebActivity
import com.zenvevel.news.report.mvp.ui.activity.MyOrderedActivity
import com.zenvevel.news.task.mvp.ui.activity.MyCommentListActivity
import com.zenvevel.news.util.MyPermissionUtil
import com.zenvevel.news.vip.entity.GradeDetailE
import com.zenvevel.news.vip.entity.RankingE
import com.zenvevel.news.vip.mvp.ui.activity.GradeActivity
import com.zenvevel.news.vip.mvp.ui.activity.InviteFriendActivity
import com.zenvevel.news.vip.mvp.ui.activity.VipServiceActivity
import com.zenvevel.news.vip.mvp.ui.activity.WriteCodeActivity
import com.zenvevel.news.vip.request.RGradeDetail
import com.zenvevel.news.vip.request.RRanking
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.listener.OnMultiListener
import java.text.NumberFormat
import kotlinx.android.synthetic.main.news_fragment_mine.*
import me.jessyan.autosize.utils.AutoSizeUtils
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

class MineFragment : IBaseFragment<MinePresenter>(), MineContract.View,
	View.OnClickListener, BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {
	override fun setUmPageName(): String = "个人中心"
	private var trackingUnreadBinding: ProjectTrackingUnreadBinding? = null

	/**
	 * Last scrollY applied to the header, so repeated scroll events at the same position do no
	 * work; null forces the next update to apply.
	 */
	private var lastProfileHeaderScroll: Int? = null
	/**
	 * True once refreshDashboardOnVisible has run for the current view; setUserVisibleHint uses it
	 * to choose between a full refresh and a lighter preload.
	 */
	private var dashboardLoadedForView = false
	/**
	 * Account id and elapsedRealtime of the last membership request, used for the 12-second
	 * throttle; null means the next preload always fetches.
	 */
	private var lastMembershipPreload: Pair<Int, Long>? = null
	/**
	 * Key of the form "accountId:UserId"; when it changes, the membership widgets are cleared so
	 * one account's data never shows under another.
	 */
	private var membershipSession: String? = null
	/**
	 * The adapter outlives the view, so this flag keeps the observer from being registered twice
	 * and lets onDestroyView unregister it exactly once.
	 */
	private var mineMenuObserverRegistered = false
	/**
	 * Recomputes the page dots whenever menu items are replaced, added or removed, for example
	 * when updateSubAccount inserts the child-account entry.
	 */
	private val mineMenuDataObserver = object : RecyclerView.AdapterDataObserver() {
		override fun onChanged() {
			refreshMinePageIndicator()
		}

		override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
			refreshMinePageIndicator()
		}

		override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
			refreshMinePageIndicator()
		}
	}
	/**
	 * Held as a fragment field rather than a view field, so it survives onDestroyView; that is why
	 * the observer registration is tracked separately.
	 */
	private var adapterMineItem = AdapterMineItem()
	private var isVip: Boolean = false
	private var authorShareDialog: AuthorShareDialog? = null
	override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {

	}

	override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {

	}

	/**
	 * Runs on the "enterprise_vip" event and is also called directly from initRecycler with a
	 * placeholder argument. The membership sync runs only when a UserId is stored.
	 */
	@Subscriber(tag = "enterprise_vip")
	private fun getSubAccount(any: Any) {
		mPresenter?.getSubAccount()
		val userId = DataHelper.getStringSF(requireContext(), "UserId").orEmpty()
		if (userId.isNotEmpty()) {
			AssistantMembershipQuotaSync.onMembershipConfirmed(userId)
		}
	}

	private var pointsNoticeBinding: MemberPointsNoticeBinding? = null
	private var quotaBinding: AssistantQuotaBinding? = null
	override fun setupFragmentComponent(appComponent: AppComponent) {
		DaggerMineComponent.builder().appComponent(appComponent).mineModule(MineModule(this)).build().inject(this)
	}

	override fun initView(): Int {
		return R.layout.news_fragment_mine
	}

	/**
	 * initRecycler must run first, because the tracking binding writes hasTrackingUpdates into the
	 * adapter it sets up. Each binding receives a lambda that reads the UserId at call time,
	 * returning an empty string while signed out, so later sign-in or sign-out is picked up
	 * without rebuilding the binding.
	 */
	override fun initData(savedInstanceState: Bundle?) {
		initRecycler()
		trackingUnreadBinding = ProjectTrackingUnreadBinding(
			{
				if (MyPermissionUtil.isNotLand(requireContext())) {
					""
				} else {
					DataHelper.getStringSF(requireContext(), "UserId").orEmpty()
				}
			},
			{ adapterMineItem.hasTrackingUpdates = it },
			{ ProjectTrackingApi(requireContext()) }
		)
		initScroll()
		initVip()
		requireView().findViewById<LinearLayout>(R.id.newsAssistantQuotaPanel).background = null
		quotaBinding = AssistantQuotaBinding(
			requireView(),
			{
				if (MyPermissionUtil.isNotLand(requireContext())) {
					""
				} else {
					DataHelper.getStringSF(requireContext(), "UserId").orEmpty()
				}
			}
		)
		pointsNoticeBinding = MemberPointsNoticeBinding(
			requireView(),
			{
				if (MyPermissionUtil.isNotLand(requireContext())) {
					""
				} else {
					DataHelper.getStringSF(requireContext(), "UserId").orEmpty()
				}
			}
		)
		// This login check runs only once per view; refreshDashboardOnVisible repeats the same
		// toggles on later visibility and adds the code image and grade row.
		if (MyPermissionUtil.isNotLand(mContext)) {
			noLandRl.visibility=View.VISIBLE
			landRl.visibility=View.GONE
			codeImg.visibility=View.GONE
			gradeLayout.gone()
		}else{
			noLandRl.visibility=View.GONE
			landRl.visibility=View.VISIBLE
			initWidget()
			nameTv.setOnClickListener(this)
		}
		btnToLogin.setOnClickListener(this)
		collectionLl.setOnClickListener(this)
		orderLl.setOnClickListener(this)
		pushLl.setOnClickListener(this)
		newsLl.setOnClickListener(this)
		settingImg.setOnClickListener(this)
		jobLl.setOnClickListener(this)
		codeImg.setOnClickListener(this)
		gradeLayout.setOnClickListener(this)
		gradeCancel.setOnClickListener(this)
		sivVipService.setOnClickListener(this)
		sivInviteFriends.setOnClickListener(this)
		btnOpenVip.setOnClickListener(this)
		btnMyZg.setOnClickListener(this)
		btnSeeMyZg.setOnClickListener(this)
		btnMyZh.setOnClickListener(this)
		btnSeeMyZh.setOnClickListener(this)
		btnFindWork.setOnClickListener(this)
		btnFullJl.setOnClickListener(this)
	}

	private fun initVip() {
		headerVipImg.setImageResource(R.mipmap.icon_profile_tag_vip_gif)
	}

	/**
	 * Fills the header from the cached LoginE. Both certification branches hide the arrow and
	 * disable jobLl; they differ only in the label text and whether it is shown. Nothing happens
	 * when no user is cached.
	 */
	private fun initWidget() {
		val loginE = DataHelper.getDeviceData(activity, "user") as LoginE?
		if (loginE != null) {
			nameTv.text = loginE.name
			if (loginE.account_self_authentication.isBlank()) {     //实名认证
				img_right.gone()
				tvCertification.text=getString(R.string.news_go_certification)
				tvCertification.gone()
				jobLl.isEnabled=false
				jobLl.isClickable=false
			} else {                                                //已实名
				img_right.gone()
				tvCertification.text=String.format(getString(R.string.certification_2),loginE.account_self_authentication)
				tvCertification.setCompoundDrawables(null,null,null,null)
				jobLl.isEnabled=false
				jobLl.isClickable=false
			}
			// The tag remembers which avatar URL is displayed, so setSelfData reloads the image
			// only when the server returns a different one.
			nameTv.tag = loginE.account_pic_url
			GlideUtil.display(requireActivity(), loginE.account_pic_url, headImg, R.mipmap.btn_profile_default)
			Constans.headImgUrl = loginE.account_pic_url
			if (loginE.account_type == 1) {
				// Posted so the removal runs after the RecyclerView has processed the data set in
				// initRecycler.
				bottomRecyclerView.post {
					adapterMineItem.removeItemView(getString(R.string.news_my_push))
				}
			}
		}
	}

	/**
	 * Builds the menu entries. Each entry's action checks login and redirects to the landing page
	 * when signed out, except the service entry. Coupon and project tracking are then moved to
	 * just after real-name. For example, [real-name, push, comment, …, coupon, tracking] becomes
	 * [real-name, coupon, tracking, push, comment, …]. If real-name is missing, indexOfFirst gives
	 * -1, and both entries go to index 0.
	 */
	private fun initRecycler() {
		landRl.setOnClickListener(this)
		headerVipImg.setOnClickListener(this)
		val listMineItem = mutableListOf<MineItem>()
		listMineItem.add(MineItem(getString(R.string.news_real_name_authentication),R.mipmap.profile_icon_authentication2x){
			if (MyPermissionUtil.isNotLand(mContext)){
				NavigateUtil.navigation(mContext, Constans.landPage)
				return@MineItem
			}
			launchActivity(RealNameCertifyActivity::class.java)
		})
		listMineItem.add(MineItem(getString(R.string.news_my_push),R.mipmap.icon_profile_publish){
			if (MyPermissionUtil.isNotLand(mContext)){
				NavigateUtil.navigation(mContext, Constans.landPage)
				return@MineItem
			}
			val intent = Intent(requireActivity(), AuthorInformationActivity::class.java)
			intent.putExtra("account_id",DataHelper.getIntergerSF(activity,"accountId"))
			launchActivity(intent)
		})
		listMineItem.add(MineItem(getString(R.string.news_my_comment),R.mipmap.icon_profile_comment){
			if (MyPermissionUtil.isNotLand(mContext)){
				NavigateUtil.navigation(mContext, Constans.landPage)
				return@MineItem
			}
			launchActivity(MyCommentListActivity::class.java)
		})
		listMineItem.add(MineItem(getString(R.string.news_my_follow),R.mipmap.icon_profile_my_follow){
			if (MyPermissionUtil.isNotLand(mContext)){
				NavigateUtil.navigation(mContext, Constans.landPage)
				return@MineItem
			}
			launchActivity(MyFocusActivity::class.java)
		})
		listMineItem.add(MineItem(getString(R.string.news_scheduled_report),R.mipmap.icon_profile_my_report){
			if (MyPermissionUtil.isNotLand(mContext)){
				NavigateUtil.navigation(mContext, Constans.landPage)
				return@MineItem
			}
			launchActivity(MyOrderedActivity::class.java)
		})
		listMineItem.add(MineItem(getString(R.string.news_recently_browse),R.mipmap.icon_profile_visible){
			if (MyPermissionUtil.isNotLand(mContext)){
				NavigateUtil.navigation(mContext, Constans.landPage)
				return@MineItem
			}
			launchActivity(LateLookActivity.newsIntent(requireActivity()))
		})
		listMineItem.add(MineItem(getString(R.string.news_invite_code),R.mipmap.icon_profile_inputcode){
			if (MyPermissionUtil.isNotLand(mContext)){
				NavigateUtil.navigation(mContext, Constans.landPage)
				return@MineItem
			}
			// Inviting requires a bound phone as well as a login; without one the phone-binding
			// screen opens instead.
			if(!MyPermissionUtil.havePhone(mContext)) {
				activity?.let { launchActivity(BindPhoneActivity.newsIntent(it, "typePhone")) }
				return@MineItem
			}
			launchActivity(WriteCodeActivity::class.java)
		})
		listMineItem.add(MineItem(getString(R.string.news_online_service),R.mipmap.icon_profile_my_service){
			DialogUtil.showKfDialog(mContext,getString(R.string.kf_tel))
		})
		listMineItem.add(MineItem(getString(R.string.news_my_coupon),R.mipmap.profile_icon_coupon2x){
			if (MyPermissionUtil.isNotLand(mContext)) {
				NavigateUtil.navigation(mContext, Constans.landPage)
				return@MineItem
			}
			launchActivity(CouponHomeActivity::class.java)
		})
		listMineItem.add(MineItem("项目跟踪",R.mipmap.profile_icon_project){
			if (MyPermissionUtil.isNotLand(mContext)) {
				NavigateUtil.navigation(mContext, Constans.landPage)
				return@MineItem
			}
			activity?.let { launchActivity(CommonDataActivity.newIntent(it, DataViewEnum.SUBSCRIPTION)) }
		})
		val hiddenItemNames = listOf(
			getString(R.string.news_my_coupon),
			"项目跟踪"
		)
		val hiddenItems = hiddenItemNames.mapNotNull { itemName ->
			listMineItem.find { it.name == itemName }
		}
		listMineItem.removeAll(hiddenItems)
		val qualificationIndex = listMineItem.indexOfFirst {
			it.name == getString(R.string.news_real_name_authentication)
		}
		val hiddenInsertIndex = (qualificationIndex + 1).coerceAtLeast(0)
		listMineItem.addAll(hiddenInsertIndex, hiddenItems)
		// Signed in: the push entry is always dropped, and the invite-code entry is dropped when
		// the cached account has no self-authentication value or no user is cached. Signed out:
		// both are dropped. A signed-in, certified user ends with 9 entries, which makes two
		// pages.
		if (MyPermissionUtil.isNotLand(mContext).not()){
			val loginE = DataHelper.getDeviceData(activity, "user") as LoginE?
			listMineItem.removeAll {
				if (it.name == getString(R.string.news_invite_code)){
					if (loginE?.account_self_authentication == null){
						return@removeAll true
					}
				}
				if (it.name == getString(R.string.news_my_push)){
					return@removeAll true
				}
				return@removeAll false
			}
		}else{
			listMineItem.removeAll {
				if (it.name == getString(R.string.news_invite_code)){
					return@removeAll true
				}
				if (it.name == getString(R.string.news_my_push)){
					return@removeAll true
				}
				return@removeAll false
			}
		}
		adapterMineItem.setNewData(listMineItem)
		bottomRecyclerView.itemAnimator = null
		bottomRecyclerView.adapter = adapterMineItem
		// 2 × 4 equals MINE_PAGE_SIZE, and refreshMinePageIndicator relies on that to turn the
		// item count into a page count.
		bottomRecyclerView.layoutManager = HorizontalPageLayoutManager(2, 4)
		if (!mineMenuObserverRegistered) {
			adapterMineItem.registerAdapterDataObserver(mineMenuDataObserver)
			mineMenuObserverRegistered = true
		}


		val snapHelper = PagingScrollHelper()
		snapHelper.setUpRecycleView(bottomRecyclerView)
		snapHelper.updateLayoutManger()
		// Checks the dot for the new page; an index with no matching dot is ignored.
		snapHelper.setOnPageChangeListener(object : PagingScrollHelper.onPageChangeListener {
			override fun onPageChange(index: Int) {
				val view = minePageDots.getChildAt(index) ?: return
				minePageDots.check(view.id)
			}
		})
		refreshMinePageIndicator()
		// The argument is not read; the call only triggers the sub-account query and the
		// membership sync.
		getSubAccount(1)
	}

	/**
	 * Page count is a ceiling division: 9 items give (9 + 7) / 8 = 2 pages, 8 give 1, and 0 give 0
	 * with the dots hidden. The checked index is read before any rebuild, so the current page
	 * survives the dots being recreated. With nothing checked, findViewById returns null,
	 * indexOfChild gives -1, and the first dot is selected.
	 */
	private fun refreshMinePageIndicator() {
		if (!isAdded || view == null) return
		val pageSize = MINE_PAGE_SIZE
		val pageCount = (adapterMineItem.itemCount + pageSize - 1) / pageSize
		val currentIndex = minePageDots.indexOfChild(minePageDots.findViewById(minePageDots.checkedRadioButtonId))
		minePageDots.visibility = if (pageCount > 1) View.VISIBLE else View.GONE
		if (minePageDots.childCount != pageCount) {
			minePageDots.removeAllViews()
			// Dots are 5dp squares separated by 10dp, with no leading margin on the first.
			val dotSize = AutoSizeUtils.dp2px(context, 5f)
			repeat(pageCount) { index ->
				minePageDots.addView(RadioButton(requireContext()).apply {
					id = View.generateViewId()
					buttonDrawable = null
					setBackgroundResource(R.drawable.news_qw_mine_rb)
					isClickable = false
					importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
				}, RadioGroup.LayoutParams(dotSize, dotSize).apply {
					marginStart = if (index == 0) 0 else dotSize * 2
				})
			}
		}
		// If the list shrank so the current page no longer exists (on page 1, now only one page),
		// the grid jumps back to the first page.
		if (currentIndex > 0 && currentIndex >= pageCount) {
			bottomRecyclerView.stopScroll()
			bottomRecyclerView.scrollToPosition(0)
		}
		val index = if (currentIndex in 0 until pageCount) currentIndex else 0
		minePageDots.getChildAt(index)?.let { minePageDots.check(it.id) }
	}

	/**
	 * Always refreshes the quota panel first. Signed-out users clear the throttle and session
	 * state; an account id of 0 or less stops here. Example: a fetch at elapsedRealtime 100000
	 * blocks calls at 105000 (5000 < 12000) but lets 113000 through. A different account id, or
	 * force, skips the wait.
	 */
	fun preloadMembershipDashboard(force: Boolean = false) {
		if (!isAdded || view == null) return
		quotaBinding?.refresh()
		val context = context ?: return
		if (MyPermissionUtil.isNotLand(context)) {
			lastMembershipPreload = null
			membershipSession = null
			return
		}
		val accountId = DataHelper.getIntergerSF(context, "accountId")
		if (accountId <= 0) return
		val session = "$accountId:${DataHelper.getStringSF(context, "UserId")}"
		// A new session wipes the tier label, expiry, VIP badge and open-VIP button, and resets
		// the stored GradeVip value to 2 until fresh data arrives.
		if (membershipSession != session) {
			membershipSession = session
			lastMembershipPreload = null
			isVip = false
			membershipTierTv.text = ""
			membershipTierTv.gone()
			gradeTimeTv.text = ""
			headerVipImg.setImageDrawable(null)
			btnOpenVip.gone()
			DataHelper.setIntergerSF(context, "GradeVip", 2)
		}
		val now = SystemClock.elapsedRealtime()
		val last = lastMembershipPreload
		if (!force && last != null && last.first == accountId && now - last.second < 12_000L) return
		lastMembershipPreload = accountId to now
		mPresenter?.querySelfData(RRanking(accountId))
		mPresenter?.queryListData(RGradeDetail(accountId, null, null, 0))
	}

	/**
	 * For pager-hosted use: the first time the page becomes visible while resumed, it gets a full
	 * refresh. Otherwise, including when visible but not yet resumed, only the throttled preload
	 * and the unread refresh run.
	 */
	override fun setUserVisibleHint(isVisibleToUser: Boolean) {
		super.setUserVisibleHint(isVisibleToUser)
		if (!isVisibleToUser || view == null) return
		if (isResumed && !dashboardLoadedForView) refreshDashboardOnVisible()
		else {
			preloadMembershipDashboard()
			trackingUnreadBinding?.refresh()
		}
	}

	/**
	 * Clears per-view state so the next view starts with a full refresh and a fresh header update.
	 * Bindings that expose close are closed before being dropped. The observer is removed because
	 * the adapter outlives the view. super runs last, so views are still attached during this
	 * cleanup.
	 */
	override fun onDestroyView() {
		lastProfileHeaderScroll = null
		dashboardLoadedForView = false
		lastMembershipPreload = null
		trackingUnreadBinding?.close()
		trackingUnreadBinding = null
		quotaBinding?.close()
		quotaBinding = null
		pointsNoticeBinding = null
		if (mineMenuObserverRegistered) {
			adapterMineItem.unregisterAdapterDataObserver(mineMenuDataObserver)
			mineMenuObserverRegistered = false
		}
		super.onDestroyView()
	}

	/**
	 * Idempotent by entry name: it adds the child-account entry only if absent and show is true,
	 * and removes it only if present and show is false. The insertion fires the data observer,
	 * which updates the page dots.
	 */
	override fun updateSubAccount(show: Boolean) {
		val find = adapterMineItem.data.find {
			it.name==getString(R.string.news_child_account)
		}
		if (find == null) {
			if (show) {
				// Insert right after the project tracking entry, or at the end when it is absent.
				val insertIndex = adapterMineItem.data
					.indexOfFirst { it.name == "项目跟踪" }
					.let { if (it >= 0) it + 1 else adapterMineItem.data.size }
				adapterMineItem.addData(
					insertIndex,
					MineItem(getString(R.string.news_child_account), R.mipmap.icon_profile_sub_account) {
						if (MyPermissionUtil.isNotLand(mContext)) {
							NavigateUtil.navigation(mContext, Constans.landPage)
							return@MineItem
						}
						launchActivity(SubAccountListActivity::class.java)
					}
				)
			}
		}else{
			if (!show) {
				adapterMineItem.removeItemView(getString(R.string.news_child_account))
			}
		}
	}

	/**
	 * Most targets require a login and open the landing page otherwise. gradeLayout checks only
	 * for a bound phone, since it is hidden while signed out. settingImg and btnToLogin have no
	 * check.
	 */
	override fun onClick(v: View?) {
		v?.let {
			when (v.id) {
				/**
				 * 点击XX登陆按钮
				 */
				R.id.btnToLogin->{
					NavigateUtil.navigation(mContext, Constans.landPage)
				}

				/**
				 * 点击我的收藏
				 */
				R.id.collectionLl -> {
					if (MyPermissionUtil.isNotLand(mContext)) {
						NavigateUtil.navigation(mContext, Constans.landPage)
						return
					}
					launchActivity(CollectActivity::class.java)
				}

				/**
				 * 点击我的订单
				 */
				R.id.orderLl -> {
					if (MyPermissionUtil.isNotLand(mContext)) {
						NavigateUtil.navigation(mContext, Constans.landPage)
						return
					}
					launchActivity(OrderActivity::class.java)
				}

				/**
				 * 点击我的推送
				 */
				R.id.pushLl -> {
					if (MyPermissionUtil.isNotLand(mContext)) {
						NavigateUtil.navigation(mContext, Constans.landPage)
						return
					}
					launchActivity(PushedActivity::class.java)
				}

				/**
				 * 点击消息中心
				 */
				R.id.newsLl -> {
					if (MyPermissionUtil.isNotLand(mContext)) {
						NavigateUtil.navigation(mContext, Constans.landPage)
						return
					}
					launchActivity(MessageActivity::class.java)
				}

				/**
				 * 点击vip客服
				 */
				R.id.sivVipService, R.id.headerVipImg, R.id.btnOpenVip -> {
					if (MyPermissionUtil.isNotLand(mContext)) {
						NavigateUtil.navigation(mContext, Constans.landPage)
						return
					}
					if(!MyPermissionUtil.havePhone(mContext)) {
						activity?.let { launchActivity(BindPhoneActivity.newsIntent(it, "typePhone")) }
						return
					}
					launchActivity(VipServiceActivity::class.java)
				}

				R.id.gradeLayout -> {
					if(!MyPermissionUtil.havePhone(mContext)) {
						activity?.let { launchActivity(BindPhoneActivity.newsIntent(it, "typePhone")) }
						return
					}
					launchActivity(GradeActivity::class.java)
				}
				/**
				 * 点击积分提示取消按钮
				 */
				R.id.gradeCancel -> {
					pointsNoticeBinding?.dismiss()
				}
				/**
				 * 点击设置
				 */
				R.id.settingImg -> {
					launchActivity(SettingActivity::class.java)
				}

				/**
				 * 未登录进入登陆页面，已登录进入个人主页
				 */
				R.id.landRl -> {
					if (MyPermissionUtil.isNotLand(mContext)) {
						NavigateUtil.navigation(mContext, Constans.landPage)
						return
					}
					launchActivity(MineHomeActivity::class.java)
				}

				R.id.sivInviteFriends -> {
					if (MyPermissionUtil.isNotLand(mContext)) {
						NavigateUtil.navigation(mContext, Constans.landPage)
						return
					}
					launchActivity(InviteFriendActivity::class.java)
				}

				/**
				 * 点击任职公司
				 */
				R.id.jobLl -> {
					// The condition is inverted compared with the other branches, but it has the
					// same effect: signed-in users open profile info and others go to the landing
					// page.
					if (!MyPermissionUtil.isNotLand(mContext)) {
						launchActivity(PersonInfoActivity.newsIntent(requireActivity()))
						return
					}
					NavigateUtil.navigation(mContext, Constans.landPage)
				}

				/**
				 * 点击二维码
				 */
				R.id.codeImg -> {
					if (MyPermissionUtil.isNotLand(mContext)) {
						NavigateUtil.navigation(mContext, Constans.landPage)
						return
					}
					showAuthorShareDialog()
				}
				R.id.btnFindWork -> {
					if (MyPermissionUtil.isNotLand(mContext)) {
						NavigateUtil.navigation(mContext, Constans.landPage)
						return
					}
					// Each web entry builds its URL through addUrlFix from a path ending in "?",
					// then appends "&isAppClick=1". The "who has seen" paths already carry
					// "type=1&" or "type=2&" before that suffix.
					val url = addUrlFix("/html/hrm/index.html#/pagesIn/work/releaseWork?", requireContext(), 0) + "&isAppClick=1"
					launchActivity(RecCaiWebActivity.newIntent(requireContext(),"发布招工",url,true))
				}
				R.id.btnFullJl -> {
					if (MyPermissionUtil.isNotLand(mContext)) {
						NavigateUtil.navigation(mContext, Constans.landPage)
						return
					}
					val url = addUrlFix("/html/hrm/index.html#/pagesIn/work/PublishPersonalWork?", requireContext(), 0) + "&isAppClick=1"
					launchActivity(RecCaiWebActivity.newIntent(requireContext(),"发布找活",url,true))
				}
				R.id.btnMyZg -> {
					if (MyPermissionUtil.isNotLand(mContext)) {
						NavigateUtil.navigation(mContext, Constans.landPage)
						return
					}
					val url = addUrlFix("/html/hrm/index.html#/pagesIn/work/manageWork?", requireContext(), 0) + "&isAppClick=1"
					launchActivity(RecCaiWebActivity.newIntent(requireContext(),"我的招工",url,true))
				}
				R.id.btnMyZh -> {
					if (MyPermissionUtil.isNotLand(mContext)) {
						NavigateUtil.navigation(mContext, Constans.landPage)
						return
					}
					val url = addUrlFix("/html/hrm/index.html#/pagesIn/work/manageWorker?", requireContext(), 0) + "&isAppClick=1"
					launchActivity(RecCaiWebActivity.newIntent(requireContext(),"我的找活",url,true))
				}
				R.id.btnSeeMyZg -> {
					if (MyPermissionUtil.isNotLand(mContext)) {
						NavigateUtil.navigation(mContext, Constans.landPage)
						return
					}
					val url = addUrlFix("/html/hrm/index.html#/pagesIn/work/whoSeenMyWork?type=1&", requireContext(), 0) + "&isAppClick=1"
					launchActivity(RecCaiWebActivity.newIntent(requireContext(),"谁看过我的招工",url,true))
				}
				R.id.btnSeeMyZh -> {
					if (MyPermissionUtil.isNotLand(mContext)) {
						NavigateUtil.navigation(mContext, Constans.landPage)
						return
					}
					val url = addUrlFix("/html/hrm/index.html#/pagesIn/work/whoSeenMyWork?type=2&", requireContext(), 0) + "&isAppClick=1"
					launchActivity(RecCaiWebActivity.newIntent(requireContext(),"谁看过我的找活",url,true))
				}
				else -> {}
			}
		}
	}

	/**
	 * Pushes the toolbar below the status bar and the refresh layout below a 40dp toolbar plus the
	 * status bar. The background's natural height is captured after layout via post; until then it
	 * is 0.
	 */
	private fun initScroll() {

		//状态栏
		val statusHeight = StatusBarUtil.getStatusBarHeight(requireActivity())
		val layoutParamsToolBar = toolbar.layoutParams as? ViewGroup.MarginLayoutParams
		DeviceUtil.setMargins(toolbar, layoutParamsToolBar?.leftMargin?:0
			, statusHeight, layoutParamsToolBar?.rightMargin?:0
			, layoutParamsToolBar?.bottomMargin?:0)

		//矫正刷新控件的margin
		val toolBarHeight = AutoSizeUtils.dp2px(context, 40f) + statusHeight
		val layoutParamsScroll = refreshLayout.layoutParams as? ViewGroup.MarginLayoutParams
		DeviceUtil.setMargins(refreshLayout, layoutParamsScroll?.leftMargin?:0
			, toolBarHeight, layoutParamsScroll?.rightMargin?:0
			, layoutParamsScroll?.bottomMargin?:0)

		var headBackInitialHeight = 0
		headBackImg.post {
			headBackInitialHeight = headBackImg.height
		}

		/**
		 * 下拉刷新时拉伸背景图片
		 * 拉伸高度为下拉距离的一半
		 */
		refreshLayout.setOnMultiListener(object : OnMultiListener {
			override fun onHeaderMoving(
				header: RefreshHeader?,
				isDragging: Boolean,
				percent: Float,
				offset: Int,
				headerHeight: Int,
				maxDragHeight: Int
			) {
				// The background grows by half the pull distance: an initial height of 600px
				// pulled 200px becomes 700px.
				DeviceUtil.changeSize(headBackImg, headBackInitialHeight + offset / 2, headBackImg.width)
			}

			override fun onHeaderReleased(header: RefreshHeader?, headerHeight: Int, maxDragHeight: Int) {

			}

			override fun onHeaderStartAnimator(header: RefreshHeader?, headerHeight: Int, maxDragHeight: Int) {

			}

			override fun onHeaderFinish(header: RefreshHeader?, success: Boolean) {

			}

			override fun onFooterMoving(
				footer: RefreshFooter?,
				isDragging: Boolean,
				percent: Float,
				offset: Int,
				footerHeight: Int,
				maxDragHeight: Int
			) {

			}

			override fun onFooterReleased(footer: RefreshFooter?, footerHeight: Int, maxDragHeight: Int) {

			}

			override fun onFooterStartAnimator(footer: RefreshFooter?, footerHeight: Int, maxDragHeight: Int) {

			}

			override fun onFooterFinish(footer: RefreshFooter?, success: Boolean) {

			}

			override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {

			}

			override fun onRefresh(refreshLayout: RefreshLayout) {
				// The refresh ends immediately, so pulling only stretches the background and
				// fetches nothing.
				refreshLayout.finishRefresh()
			}

			override fun onLoadMore(refreshLayout: RefreshLayout) {

			}
		})

		myScroll.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
			updateProfileHeader(scrollY)
		})
		// Layout changes can alter the scroll view's height, so the minimum content height is
		// recomputed on each layout.
		myScroll.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ -> updateProfileScrollRange() }
		// Applies the header state for the initial scroll position without waiting for a scroll
		// event.
		updateProfileHeader(myScroll.scrollY)
	}


	/**
	 * Content starts 110dp from the top when signed in and 145dp when signed out. Signed-in
	 * content is kept at least 72dp taller than the viewport, so the header can always scroll far
	 * enough to collapse fully. Values are written only when they change, which keeps this
	 * layout-change listener from causing repeated relayouts.
	 */
	private fun updateProfileScrollRange() {
		val context = context ?: return
		val content = myScroll.getChildAt(0) ?: return
		val signedIn = !MyPermissionUtil.isNotLand(context)
		val contentTop = AutoSizeUtils.dp2px(context, if (signedIn) 110f else 145f)
		if (content.paddingTop != contentTop) {
			content.setPadding(content.paddingLeft, contentTop, content.paddingRight, content.paddingBottom)
		}
		val requiredHeight = if (signedIn) myScroll.height + AutoSizeUtils.dp2px(context, 72f) else 0
		if (content.minimumHeight != requiredHeight) content.minimumHeight = requiredHeight
	}

	/**
	 * Progress is scrollY over 72dp, clamped to 0–1; coerceAtLeast(1) prevents a divide by zero.
	 * At progress 0.5 the avatar is 68dp, its top margin 23.5dp and the name 16.5sp. jobLl fades
	 * as 1 − 1.25 × progress, reaching 0 at 0.8, the same point where collapsed hides it. The
	 * background rises by up to half the 72dp range.
	 */
	private fun updateProfileHeader(scrollY: Int) {
		val context = context ?: return
		if (lastProfileHeaderScroll == scrollY) return
		lastProfileHeaderScroll = scrollY
		val dp: (Float) -> Int = { AutoSizeUtils.dp2px(context, it) }
		val offset = dp(72f).coerceAtLeast(1)
		val progress = (scrollY.toFloat() / offset).coerceIn(0f, 1f)
		// Interpolates between the expanded and the collapsed value by scroll progress.
		fun value(from: Float, to: Float) = from + (to - from) * progress
		val collapsed = progress >= .8f
		DeviceUtil.changeSize(headImg, dp(value(92f, 44f)), dp(value(92f, 44f)))
		DeviceUtil.setMargins(headImg, dp(14f), dp(value(44f, 3f)), headImg.layoutParams.let { (it as? ViewGroup.MarginLayoutParams)?.rightMargin } ?: 0, headImg.layoutParams.let { (it as? ViewGroup.MarginLayoutParams)?.bottomMargin } ?: 0)
		DeviceUtil.setMargins(profileIdentityGroup, dp(value(22f, 6f)), 0, 0, 0)
		DeviceUtil.setMargins(settingImg, settingImg.layoutParams.let { (it as? ViewGroup.MarginLayoutParams)?.leftMargin } ?: 0, dp(13f), settingImg.layoutParams.let { (it as? ViewGroup.MarginLayoutParams)?.rightMargin } ?: 0, 0)
		DeviceUtil.setMargins(codeImg, codeImg.layoutParams.let { (it as? ViewGroup.MarginLayoutParams)?.leftMargin } ?: 0, dp(13f), codeImg.layoutParams.let { (it as? ViewGroup.MarginLayoutParams)?.rightMargin } ?: 0, 0)
		nameTv.textSize = value(18f, 15f)
		membershipTierTv.textSize = value(13f, 11f)
		jobLl.visibility = if (collapsed) View.GONE else View.VISIBLE
		jobLl.alpha = (1f - progress * 1.25f).coerceAtLeast(0f)
		nameTv.visibility = View.VISIBLE
		membershipTierTv.visibleWith(membershipTierTv.text.isNotEmpty())
		headerVipImg.visible()
		headBackImg.translationY = -offset / 2f * progress
	}

	override fun setArticleList(netListExt: NetListExt<CreationArticleE>) {

	}

	override fun setRecentLook(netListExt: NetListExt<QueryLookE>) {

	}

	override fun setQueryPurchasedLectureSuc(netListExt: NetListExt<QueryPurchasedLectureE>) {

	}

	override fun setFanList(netListExt: NetListExt<AuthorShowE>) {

	}

	override fun onLazyLoad() {

	}

	override fun useEventBus(): Boolean {
		return true
	}


	/**
	 * Grade details go straight to the points notice, which decides what to show.
	 */
	override fun setListData(list: List<GradeDetailE>) {
		pointsNoticeBinding?.show(list)
	}

	/**
	 * Opens only when a cached user exists; each call creates a new dialog and replaces the stored
	 * reference.
	 */
	private fun showAuthorShareDialog() {
		val loginE = DataHelper.getDeviceData(activity, "user")as LoginE?
		if (loginE != null) {
			authorShareDialog = AuthorShareDialog(loginE)
			authorShareDialog?.show(childFragmentManager, "AuthorShareDialog")
		}
	}

	/**
	 * Rebinds the header from the cache and forces a membership fetch, bypassing the 12-second
	 * throttle so edited data appears at once.
	 */
	@Subscriber(tag = "update_self_information")
	fun updateSelfInformation(updated: Boolean) {
		if (updated) {
			initWidget()
			preloadMembershipDashboard(force = true)
		}
	}

	/**
	 * A visible fragment gets a full refresh on every resume. A hidden one refreshes membership
	 * only if it has loaded before, and that refresh is subject to the throttle.
	 */
	override fun onResume() {
		super.onResume()
		if (userVisibleHint) refreshDashboardOnVisible()
		else if (lastMembershipPreload != null) preloadMembershipDashboard()
	}

	/**
	 * Marks the view as loaded, then re-applies the login-dependent visibility. Unread messages
	 * are queried only when signed in. The scroll range is updated last because its padding
	 * depends on login state.
	 */
	private fun refreshDashboardOnVisible() {
		dashboardLoadedForView = true
		trackingUnreadBinding?.refresh()
		preloadMembershipDashboard()
		val context = requireContext()
		if (!MyPermissionUtil.isNotLand(context)) {
			noLandRl.visibility = View.GONE
			landRl.visibility = View.VISIBLE
			codeImg.visibility = View.VISIBLE
			gradeLayout.visible()
			mPresenter?.queryMsgMessage()
		} else {
			noLandRl.visibility = View.VISIBLE
			landRl.visibility = View.GONE
			codeImg.visibility = View.GONE
			gradeLayout.gone()
		}
		updateProfileScrollRange()
	}

	/**
	 * The count is broadcast on the "msg" tag before the local badge updates. Counts above 99 show
	 * a fixed string resource, and counts of 0 or less hide the badge.
	 */
	override fun setMsgCount(count: Int) {
		EventBus.getDefault().post(EventBusObject(count), "msg")
		if (count > 0) {
			msgCountTv.visibility = View.VISIBLE
			if (count > 99) {
				msgCountTv.text = getString(R.string.news_99)
			} else {
				msgCountTv.text = count.toString()
			}
		} else {
			msgCountTv.visibility = View.GONE
		}
	}

	/**
	 * An empty list means non-VIP: the open-VIP button shows, the invite entry is removed,
	 * GradeVip is stored as -1 and the score shows "0". Otherwise the first entry drives
	 * everything. Its score is formatted with locale grouping, so 12345 becomes "12,345" in
	 * English locales. A non-zero friend_account_id_un also removes the invite entry, and GradeVip
	 * stores valid_vip, or -1 when it is null.
	 */
	override fun setSelfData(list: List<RankingE>) {
		isVip = false
		if (list.isEmpty()) {
			headerVipImg.setImageResource(R.mipmap.icon_profile_tag_vip_no)
			gradeTimeTv.text = ""
			btnOpenVip.visible()
			//去掉邀请码
			bottomRecyclerView.post {
				adapterMineItem.removeItemView(getString(R.string.news_invite_code))
			}
			DataHelper.setIntergerSF(mContext, "GradeVip", -1)
			gradeTv.text ="0"
		} else {
			if (nameTv.tag != list[0].account_pic) {
				nameTv.tag = list[0].account_pic
				Constans.headImgUrl = list[0].account_pic ?: ""
				GlideUtil.display(mContext, Constans.headImgUrl, headImg, R.mipmap.btn_profile_default)
			}
			if(!list[0].friend_account_id_un.isNullOrZero()) {
				//去掉邀请码
				bottomRecyclerView.post {
					adapterMineItem.removeItemView(getString(R.string.news_invite_code))
				}
			}
			gradeTv.text = NumberFormat.getIntegerInstance().format(list[0].grade_score.orZero())
			isVip = list[0].isVip()
			DataHelper.setIntergerSF(mContext, "GradeVip", list[0].valid_vip ?: -1)
			if (isVip) {
				//是Vip
				headerVipImg.setImageResource(R.mipmap.icon_profile_tag_vip_gif)
				gradeTimeTv.text = getString(R.string.news_profile_vip_expiration, list[0].time)
				btnOpenVip.gone()
			} else {
				//不是Vip
				headerVipImg.setImageResource(R.mipmap.icon_profile_tag_vip_no)
				gradeTimeTv.text = ""
				btnOpenVip.visible()
			}
		}
		// The tier label is shown only when it is non-empty and the name is visible; afterwards
		// the quota panel and header are refreshed to fit the new text.
		val membershipTier = list.firstOrNull()?.membershipLabel().orEmpty()
		membershipTierTv.text = membershipTier
		membershipTierTv.visibleWith(membershipTier.isNotEmpty() && nameTv.visibility == View.VISIBLE)
		quotaBinding?.refresh()
		updateProfileHeader(myScroll.scrollY)
	}

	companion object {
		/**
		 * Items per menu page; it must match the capacity of the HorizontalPageLayoutManager set
		 * up in initRecycler.
		 */
		private const val MINE_PAGE_SIZE = 8

		fun newInstance(): MineFragment {
			return MineFragment()
		}
	}

}
