/*
 * Runs the membership purchase screen: the user picks a plan from the personal or enterprise price
 * group, applies coupons and points, and submits an order. Prices arrive through setVipPrice and
 * are cached per group. showPriceGroup and renderVipPrices put them in the list. chooseItem fixes
 * the plan price and asks the presenter for a recommended coupon, and updateTj applies it and
 * turns on payment; from then on, changeNum recomputes the amount due on every points edit. The
 * submit path may show a risk notice and then a confirm dialog before uploadBuyVip or
 * uploadBuyVip2 runs. The counter renewalGeneration and the flags membershipReady and
 * renewalPricingReady are shared by all these steps: every reset bumps the counter, so coupon
 * results, picker results and confirmations that arrive late are dropped.
 */
package com.zenvevel.news.vip.mvp.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.config.Constans
import com.zenvevel.common.config.NavigateUtil
import com.zenvevel.common.dialog.RiskDialog
import com.zenvevel.common.extension.click
import com.zenvevel.common.extension.dpInt
import com.zenvevel.common.extension.gone
import com.zenvevel.common.extension.invisible
import com.zenvevel.common.extension.min
import com.zenvevel.common.extension.orZero
import com.zenvevel.common.extension.toArrayList
import com.zenvevel.common.extension.visible
import com.zenvevel.common.extension.visibleWith
import com.zenvevel.common.util.GlideUtil
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.view.mvp.ui.activity.TBSWebViewActivity
import com.zenvevel.common.widget.SpaceDecoration2
import com.zenvevel.news.R
import com.zenvevel.news.coupon.CouponUsageList
import com.zenvevel.news.coupon.CouponUsageValidListR
import com.zenvevel.news.coupon.mvp.ui.activity.CouponChooseActivity
import com.zenvevel.news.entity.OrderLectureEntity
import com.zenvevel.news.invoice.mvp.ui.activity.VipPaySucActivity
import com.zenvevel.news.main.mvp.ui.activity.MainActivity
import com.zenvevel.news.main.mvp.ui.activity.PayActivity
import com.zenvevel.news.vip.di.component.DaggerGradeExchangeComponent
import com.zenvevel.news.vip.di.module.GradeExchangeModule
import com.zenvevel.news.vip.entity.BuyVipE
import com.zenvevel.news.vip.entity.RankingE
import com.zenvevel.news.vip.entity.VipPriceE
import com.zenvevel.news.vip.mvp.contract.GradeExchangeContract
import com.zenvevel.news.vip.mvp.presenter.GradeExchangePresenter
import com.zenvevel.news.vip.mvp.ui.adapter.AdapterBuyVip
import com.zenvevel.news.vip.request.RBuyVip
import com.zenvevel.news.vip.request.RRanking
import com.zenvevel.news.vip.request.RVipPrice
import com.zenvevel.news.vip.widget.MembershipPointsImeAvoidance
import com.google.android.material.tabs.TabLayout
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper
import kotlinx.android.synthetic.main.news_activity_grade_exchange.*
import org.simple.eventbus.EventBus
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.math.max
import kotlin.math.min

@Route(path = "/vip/GradeExchangeActivity")
class GradeExchangeActivity : IBaseActivity<GradeExchangePresenter>(), GradeExchangeContract.View {

    /**
     * Shows listData; row clicks go to chooseItem.
     */
    private val adapter = AdapterBuyVip()
    /**
     * Display items built from oldListData in the same order, so one selectIndex addresses both
     * lists.
     */
    internal var listData: MutableList<BuyVipE> = arrayListOf()
    /**
     * Price rows currently listed, after renderVipPrices drops quarterly rows and rows whose
     * price_type is 0.
     */
    private var oldListData: List<VipPriceE> = arrayListOf()
    /**
     * Price of the chosen plan in yuan with two decimals, built from whole fen; for example, 9990
     * fen gives 99.90.
     */
    private var maxGrade: BigDecimal = BigDecimal.ZERO
    /**
     * Amount due as last computed by changeNum; zero sends the order down the free path in
     * submitBuyVip and sendPayOrder.
     */
    private var money: BigDecimal = BigDecimal.ZERO
    /**
     * Point balance from setSelfData, clamped to at least 0; it is one of the caps on points in
     * changeNum.
     */
    private var myGrade: Int = 0
    /**
     * Points read from the input when submitBuyVip starts.
     */
    private var userGrade: Int = 0
    private var isFirstLoad = true
    /**
     * Generation captured when the coupon picker opens; null when no picker result is expected.
     */
    private var couponPickerGeneration: Int? = null
    /**
     * Bumped on every selection, catalog or account reset and in onDestroy; coupon and picker
     * results and pending confirmations that carry an older value are ignored.
     */
    private var renewalGeneration = 0
    /**
     * When positive and the personal group is shown, renderVipPrices prefers the row with price_id
     * 3 for auto-selection.
     */
    private var chooseId = 0
    /**
     * Price rows cached by group (1 personal, 2 enterprise); once a group is cached,
     * requestPriceGroup never asks for it again.
     */
    private val pricesByGroup = mutableMapOf<Int, List<VipPriceE>>()
    /**
     * Last request time per group, from elapsedRealtime, used to allow at most one request per
     * group every 15 s.
     */
    private val priceRequestsAt = mutableMapOf<Int, Long>()
    /**
     * A value above 100 opens the enterprise tab, and rows with this price_type are tried first
     * when a plan is auto-selected.
     */
    private val requestedPriceType by lazy { intent.getIntExtra("aiPriceType", 0) }
    /**
     * Account id read when the activity object is created; renewalAccountMatches compares it with
     * the currently stored id to detect an account switch.
     */
    private val accountId = DataHelper.getIntergerSF(this, "accountId")
    internal var selectIndex: Int? = null
    /**
     * Set by setSelfData when the account still matches and cleared in onResume; chooseItem and
     * submit refuse to act while it is false.
     */
    internal var membershipReady = false
    /**
     * True only after updateTj accepts a coupon result for the current generation; it gates
     * payment, the coupon picker and the points calculation.
     */
    internal var renewalPricingReady = false
    /**
     * Group currently rendered; 0 means none, so the next showPriceGroup always renders.
     */
    private var displayedPriceGroup = 0
    /**
     * Set just before the coupon picker opens, so that the onResume after returning keeps the
     * current selection instead of resetting it.
     */
    private var returningFromCouponPicker = false

    /**
     * Builds the Dagger component that injects the presenter used throughout.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerGradeExchangeComponent.builder()
                .appComponent(appComponent)
                .gradeExchangeModule(GradeExchangeModule(this))
                .build()
                .inject(this)
    }

    /**
     * False when the captured id is not positive or differs from the stored one, meaning another
     * account is now signed in.
     */
    fun renewalAccountMatches(): Boolean =
            accountId > 0 && accountId == DataHelper.getIntergerSF(this, "accountId")

    /** 套餐价格换算成分；无法精确换算或为负数时返回 null。 */
    private fun renewalPriceFen(vip: VipPriceE): Int? =
            vip.price?.toBigDecimalOrNull()?.movePointRight(2)
                    ?.let { runCatching { it.intValueExact() }.getOrNull() }?.takeIf { it >= 0 }

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.news_activity_grade_exchange

    private fun initViewPager() {
        recyclerView.itemAnimator = null
        recyclerView.adapter = adapter
        // Adds 10dp spacing between plan rows.
        recyclerView.addItemDecoration(SpaceDecoration2(10f.dpInt()))
    }

    private fun initPopVip() {
        // The invite banner shows according to the shared flag, which the close button clears for
        // later visits.
        pop.visibleWith(Constans.popVip)
    }

    private fun initEvent() {
        // Non-numeric text counts as 0. There is no upper limit here, because the text watcher
        // sends the new value to changeNum, which clamps it.
        exPlus.setOnClickListener {
            val i = textView3.text.toString().toIntOrNull().orZero() + 1
            textView3.text = Editable.Factory.getInstance().newEditable("$i")
        }

        // Stops at 0, so the minus button never writes a negative value.
        exLoss.setOnClickListener {
            val i = textView3.text.toString().toIntOrNull().orZero() - 1
            if (i < 0) return@setOnClickListener
            textView3.text = Editable.Factory.getInstance().newEditable("$i")
        }

        popVipClose.click {
            pop.gone()
            Constans.popVip = false
        }

        popVip.click {
            launchActivity(InviteFriendActivity::class.java)
        }

        // A missing or out-of-range selection makes getOrNull return null, so `!= false` rejects
        // it just as it rejects a blocked plan.
        submit.click {
            if (!membershipReady || !renewalPricingReady || !renewalAccountMatches() ||
                selectIndex?.let { listData.getOrNull(it) }?.isBlocked != false) {
                ToastUtils.showShort("请选择可办理的会员套餐")
                return@click
            }
            if (!radioButton.isChecked) ToastUtils.showShort("您还没有同意基建通会员服务协议") else {
                if (selectIndex != null) {
                    val notifyAnnounceE = mPresenter?.notify
                    // Id of the last announcement the user confirmed, stored by the risk dialog
                    // below.
                    val result = DataHelper.getIntergerSF(this, "RiskDialogVip")
                    //公告状态为 4 或当前公告尚未确认过时，先弹出风险提示
                    if (notifyAnnounceE != null &&
                        (notifyAnnounceE.announce_avaliable == 4 || result != notifyAnnounceE.announce_id)
                    ) {
                        val riskDialog = RiskDialog.newInstance()
                        riskDialog.title = notifyAnnounceE.announce_title
                        riskDialog.content = notifyAnnounceE.announce
                        // After the notice is closed, an announcement with status 1 is remembered
                        // so it is not shown again; any other status clears the record so it shows
                        // next time. The purchase then continues.
                        riskDialog.onFinish = {
                            if (notifyAnnounceE.announce_avaliable == 1) {
                                DataHelper.setIntergerSF(
                                    this,
                                    "RiskDialogVip",
                                    notifyAnnounceE.announce_id.orZero()
                                )
                            } else {
                                DataHelper.removeSF(this, "RiskDialogVip")
                            }
                            submitBuyVip()
                        }
                        riskDialog.show(supportFragmentManager, "RiskDialog")
                    } else {
                        submitBuyVip()
                    }
                } else {
                    ToastUtils.showShort("你还没有选择会员服务类型")
                }
            }
        }

        textView.click {
            launchActivity(
                TBSWebViewActivity.newIntent(
                    this,
                    "《基建通会员服务协议》",
                    Constans.vipXy
                )
            )
        }

        // Opens the picker only while pricing for the current plan is ready, passing the plan
        // price and the ids of the coupons already applied; the result comes back in
        // onActivityResult under request code 2191.
        viewYhq.click {
            if (renewalPricingReady && renewalAccountMatches()) {
                couponPickerGeneration = renewalGeneration
                returningFromCouponPicker = true
                startActivityForResult(
                    Intent(this, CouponChooseActivity::class.java)
                        .putExtra("price", maxGrade.toString())
                        .putIntegerArrayListExtra("ids", coupons?.map { it.coupon_usage_id }?.toArrayList()),
                    2191
                )
            }
        }

        adapter.onClick = { _, position -> chooseItem(position) }

    }

    private var pointsImeAvoidance: MembershipPointsImeAvoidance? = null

    /**
     * Closes any existing helper before creating a new one, so at most one is attached to the
     * points field.
     */
    private fun keepPointsVisible() {
        pointsImeAvoidance?.close()
        pointsImeAvoidance = MembershipPointsImeAvoidance(this, textView3)
    }

    /**
     * Bumps the generation so that coupon callbacks and confirm dialogs still pending find a
     * mismatch and do nothing.
     */
    override fun onDestroy() {
        renewalGeneration++
        pointsImeAvoidance?.close()
        pointsImeAvoidance = null
        super.onDestroy()
    }

    override fun initData(savedInstanceState: Bundle?) {
        title = ""

        chooseId = intent.getIntExtra("chooseId", 0)
        initViewPager()
        initPopVip()
        initEvent()
        // Set before the watcher is attached, so this first value does not run changeNum.
        textView3.setText("0")
        // Every edit, including the programmatic ones in chooseItem, updateTj and
        // onActivityResult, goes through changeNum.
        textView3.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun afterTextChanged(p0: Editable?) {
                changeNum(p0)
            }
        })
        keepPointsVisible()

        if (Constans.headImgUrl.isNotBlank())
            GlideUtil.display(this, Constans.headImgUrl, exIcon, R.mipmap.btn_profile_default)

        mPresenter?.queryNotify()
        llGeRenTip.visible()
        llQiYeTip.gone()
        tabLayout.getTabAt(0)?.customView?.findViewById<TextView>(R.id.tvTab)?.text = "个人版"
        tabLayout.getTabAt(1)?.customView?.findViewById<TextView>(R.id.tvTab)?.text = "企业版"

        tabLayout.getTabAt(1)?.customView?.findViewById<View>(R.id.indicatorIcon)?.invisible()
        tabLayout.getTabAt(0)?.customView?.findViewById<TextView>(R.id.tvTab)?.textSize = 22f
        tabLayout.getTabAt(1)?.customView?.findViewById<TextView>(R.id.tvTab)?.textSize = 18f

        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(p0: TabLayout.Tab?) {}

            override fun onTabUnselected(p0: TabLayout.Tab?) {
                p0?.customView?.findViewById<View>(R.id.indicatorIcon)?.invisible()
                p0?.customView?.findViewById<TextView>(R.id.tvTab)?.textSize = 18f
            }

            // Switching tabs swaps the tip block and shows price group 1 or 2, using placeholders
            // until that group is cached.
            override fun onTabSelected(p0: TabLayout.Tab?) {
                p0?.customView?.findViewById<View>(R.id.indicatorIcon)?.visible()
                p0?.customView?.findViewById<TextView>(R.id.tvTab)?.textSize = 22f

                if (tabLayout.selectedTabPosition == 0) {
                    llGeRenTip.visible()
                    llQiYeTip.gone()
                    showPriceGroup(1)
                } else {
                    llQiYeTip.visible()
                    llGeRenTip.gone()
                    showPriceGroup(2)
                }
            }
        })

        // Selecting tab 1 fires onTabSelected, which shows group 2; otherwise group 1 is shown
        // directly. Both groups are then requested, and requestPriceGroup skips any that are
        // cached or were asked for less than 15 s ago.
        if (requestedPriceType > 100) tabLayout.getTabAt(1)?.select() else showPriceGroup(1)
        requestPriceGroup(1)
        requestPriceGroup(2)

    }

    /**
     * Runs after onActivityResult, so a return from the coupon picker under the same account keeps
     * the coupon just applied. Any other resume resets readiness and reloads the user's own data.
     */
    override fun onResume() {
        super.onResume()
        if (returningFromCouponPicker && renewalAccountMatches()) {
            returningFromCouponPicker = false
            return
        }
        returningFromCouponPicker = false
        // 套餐、优惠券和支付金额都属于当前账号。清空旧账号的按钮就绪状态，
        // 等新账号资料加载完成后再按真实状态恢复。
        membershipReady = false
        renewalPricingReady = false
        renewalGeneration++
        setPaymentEnabled(false)
        renderListPrice()
        mPresenter?.querySelfData(RRanking(accountId))
    }

    /**
     * Stores the VIP flag, posts the enterprise_vip event, closes every activity except
     * MainActivity and opens the success page.
     */
    override fun sendSuccess(t: NetListExt<Any>) {
        DataHelper.setIntergerSF(this, "GradeVip", 1)
        ToastUtils.showShort("兑换成功！")
        //更新信息
        EventBus.getDefault().post(1, "enterprise_vip")
        //关闭主页以外的其他页面
        ActivityUtils.finishOtherActivities(MainActivity::class.java, false)
        NavigateUtil.newIntent("/vip/VIP_PAY_SUC").navigation()
    }

    /**
     * An empty result means the order failed. A zero amount opens no payment screen, and a missing
     * selection also returns without launching.
     */
    override fun sendPayOrder(t: NetListExt<OrderLectureEntity>) {
        val result = t.result
        if (result.isNullOrEmpty()) {
            ToastUtils.showShort("购买失败")
            return
        }
        if (money.compareTo(BigDecimal.ZERO) != 0)
            launchActivity(
                PayActivity.newInstance(
                    this,
                    "购买会员",
                    money.toPlainString(),
                    oldListData[selectIndex ?: return].price_org.orEmpty(),
                    4,
                    result[0],
                    order_id = result[0].upload_id
                )
            )
    }

    /**
     * Uses the first ranking row; the shown score is raw, but myGrade is clamped to at least 0.
     */
    override fun setSelfData(data: List<RankingE>) {
        val grade = data.firstOrNull()?.grade_score.orZero()
        exGrade.text = grade.toString()
        myGrade = max(0, grade)
        membershipReady = renewalAccountMatches()
        // Resetting the displayed group forces showPriceGroup to render again, which can now
        // auto-select a plan because membershipReady may have just turned true.
        displayedPriceGroup = 0
        showPriceGroup(currentPriceGroup())

        // Only on the first load: if a plan is already selected, the points field is filled with
        // the plan price in fen, and changeNum then clamps it.
        if (isFirstLoad) {
            if (selectIndex != null) {
                textView3.text =
                    Editable.Factory.getInstance().newEditable("${maxGrade.movePointRight(2).toInt()}")
            }
            isFirstLoad = false
        }

        // The avatar is replaced only when the response holds a non-blank picture.
        if (!data.firstOrNull()?.account_pic.isNullOrBlank())
            GlideUtil.display(
                this,
                data.firstOrNull()?.account_pic.orEmpty(),
                exIcon,
                R.mipmap.btn_profile_default
            )
    }

    /**
     * Tab 1 is the enterprise group (2); every other position is personal (1).
     */
    private fun currentPriceGroup(): Int = if (tabLayout.selectedTabPosition == 1) 2 else 1

    /**
     * The -15000 default lets the first request of a group through: a time of 3000 ms gives 3000 -
     * (-15000) = 18000, which is not below 15000. A second call within 15 s returns early.
     */
    private fun requestPriceGroup(group: Int) {
        if (group in pricesByGroup) return
        val requestedAt = SystemClock.elapsedRealtime()
        if (requestedAt - (priceRequestsAt[group] ?: -15_000L) < 15_000L) return
        priceRequestsAt[group] = requestedAt
        mPresenter?.queryPrice(RVipPrice(price_sort = group))
    }

    /**
     * Renders only when the group changes. Uncached groups show placeholder rows whose price
     * cannot be parsed, so every row is blocked until real prices arrive.
     */
    private fun showPriceGroup(group: Int) {
        val grouped = pricesByGroup[group]
        if (displayedPriceGroup != group) {
            displayedPriceGroup = group
            val rows = grouped ?: (if (group == 1) listOf(1, 3, 4, 5) else listOf(103, 104, 105)).map { priceType ->
                //价格未加载时先用占位行展示该组套餐。
                VipPriceE(
                    price = "—",
                    price_type = priceType,
                    price_sort = group
                )
            }
            renderVipPrices(rows, grouped != null)
        }
        // Requests prices whenever the group is not cached, even if it is already displayed.
        if (grouped == null) requestPriceGroup(group)
    }

    /**
     * Routes each row by price_sort when it is 1 or 2; otherwise a price_type below 100 means
     * personal. For example, a row with price_sort null and price_type 103 goes to group 2. Groups
     * missing from the response keep their cached rows.
     */
    override fun setVipPrice(data: List<VipPriceE>) {
        val selectedGroup = currentPriceGroup()
        val groupedByExplicitSort = LinkedHashMap<Int, MutableList<VipPriceE>>()
        data.forEach { price ->
            // price_sort 为 1 或 2 时直接作为分组，否则按 price_type 是否小于 100 划分。
            val personal = when {
                price.price_sort?.let { it == 1 || it == 2 } == true -> price.price_sort == 1
                else -> price.price_type.orZero() < 100
            }
            val route = if (personal) 1 else 2
            groupedByExplicitSort.getOrPut(route) { mutableListOf() } += price
        }
        // Read before the cache is overwritten. While placeholders are shown it is null, so the
        // new rows for the current group always render.
        val previouslyRendered = pricesByGroup[selectedGroup]
        groupedByExplicitSort.forEach { (group, rows) -> pricesByGroup[group] = rows }
        // 只有当前分组的数据有变化时才重新渲染。
        groupedByExplicitSort[selectedGroup]?.takeIf { it != previouslyRendered }?.let(::renderVipPrices)
    }

    /**
     * Every render drops the selection, coupons and payment readiness and bumps the generation, so
     * the user must pick again or is auto-selected below.
     */
    private fun renderVipPrices(data: List<VipPriceE>, catalogReady: Boolean = true) {
        //去掉季度套餐和 price_type 为 0 的套餐。
        oldListData = data.filterNot { it.isQuarterly || it.price_type == 0 }
        listData = oldListData.map { price ->
            price.vipE.apply {
                // A row is blocked while the catalog is only placeholders, or when its id or type
                // is not positive or its price cannot be turned into whole fen.
                blockReason = if (!catalogReady || price.price_id.orZero() <= 0 ||
                    price.price_type.orZero() <= 0 || renewalPriceFen(price) == null
                ) {
                    "价格暂未获取"
                } else {
                    null
                }
            }
        }.toMutableList()
        selectIndex = null
        renewalGeneration++
        renewalPricingReady = false
        coupons = null
        couponMoney = BigDecimal.ZERO
        setPaymentEnabled(false)
        adapter.setNewData(listData)
        // The AI quota reset tip shows only when some plan carries a monthly AI limit.
        tvAiQuotaResetTip.visibleWith(listData.any { it.monthlyAiLimit != null })
        renderListPrice()
        //本人资料和价格目录都就绪后再自动选中套餐。
        if (membershipReady && catalogReady) {
            val targetIndex = listOf(
                oldListData.indexOfFirst { it.price_type == requestedPriceType },
                oldListData.indexOfFirst { chooseId > 0 && currentPriceGroup() == 1 && it.price_id == 3 },
            ).firstNotNullOfOrNull { it.takeIf { j -> j in listData.indices && !listData[j].isBlocked } }
                ?: listData.indexOfFirst { !it.isBlocked }
            if (targetIndex >= 0) chooseItem(targetIndex)
        }
    }

    private fun setPaymentEnabled(enabled: Boolean) {
        submit.isEnabled = enabled
        // Dims the button to 45% opacity while disabled.
        submit.alpha = if (enabled) 1f else 0.45f
    }

    /**
     * Shows the listed price only, for example "99.9" as 99.90; a placeholder "—" cannot be parsed
     * and shows "--".
     */
    private fun renderListPrice() {
        // 展示选中套餐（没有则取首个套餐）的标价，不计算积分和优惠券抵扣。
        val selectedPrice = selectIndex?.let { oldListData.getOrNull(it) } ?: oldListData.firstOrNull()
        exCount.text = "套餐标价"
        exMoney2.text = "¥"
        exMoney.text = selectedPrice?.price?.toBigDecimalOrNull()
            ?.setScale(2, RoundingMode.HALF_UP)?.toPlainString() ?: "--"
        exGradeMoney.text = ""
    }

    /**
     * Snapshots the amount, points, coupon and generation before the dialog opens, so the order
     * sent matches the figures shown in the dialog text.
     */
    fun submitBuyVip() {
        val index = selectIndex ?: return
        if (!membershipReady || !renewalPricingReady || !renewalAccountMatches() || listData.getOrNull(index)?.isBlocked != false) return
        userGrade = textView3.text.toString().toIntOrNull().orZero()
        val selectedPrice = oldListData[index]
        val expectedGeneration = renewalGeneration
        val selectedMoney = money
        val selectedPoints = userGrade
        val selectedCouponMoney = couponMoney
        val selectedCouponIds = coupons?.map { it.coupon_usage_id }
        // Points are shown as yuan at 100 points per yuan; for example, 1234 points reads as
        // 12.34.
        DialogUtil.showAskDialog(
            this,
            StringBuilder("您已使用")
                .append(if (couponMoney > BigDecimal.ZERO) "优惠券抵扣${couponMoney}元，" else "")
                .append("积分抵扣${BigDecimal(userGrade.toString()).divide(BigDecimal(100), 2, RoundingMode.HALF_UP).toPlainString()}元，")
                .append("实际应付${money}元。")
                .toString(),
            object : DialogUtil.ConfirmListener {
                // The user may have changed plan, lost readiness or switched account while the
                // dialog was open.
                override fun onConfirm() {
                    //确认期间选中的套餐或价格状态有变化时不再提交。
                    if (renewalGeneration != expectedGeneration ||
                        selectIndex != index || isFinishing ||
                        !renewalPricingReady || !renewalAccountMatches() || !submit.isEnabled
                    ) return
                    // Disables payment at once so that a second confirm cannot send a duplicate
                    // order.
                    setPaymentEnabled(false)
                    // The success page reads these static fields: the group of the plan bought,
                    // and whether an invoice is offered.
                    VipPaySucActivity.vip_type = selectedPrice.price_sort
                    val buy = RBuyVip(
                        purchase_money = selectedMoney.toPlainString(),
                        purchase_price = selectedPrice.price,
                        purchase_score = selectedPoints,
                        purchase_title = selectedPrice.price_title,
                        purchase_type = selectedPrice.price_type,
                        purchase_tickets_money = selectedCouponMoney,
                        coupon_id_list = selectedCouponIds
                    )
                    // An order with nothing to pay goes through uploadBuyVip2 without an invoice;
                    // any other amount goes through uploadBuyVip with an invoice.
                    if (selectedMoney.signum() == 0) {
                        VipPaySucActivity.showInvoice = false
                        VipPaySucActivity.receipt_order_type = 40
                        mPresenter?.uploadBuyVip2(buy)
                    } else {
                        VipPaySucActivity.showInvoice = true
                        VipPaySucActivity.receipt_order_type = 40
                        mPresenter?.uploadBuyVip(buy)
                    }
                }
            },
            ensureStr = "支付",
            cancelStr = "取消"
        )
    }

    /**
     * Until pricing is ready for a selected plan, only the listed price is shown.
     */
    private fun changeNum(str: Editable?) {
        if (!renewalPricingReady || selectIndex == null) {
            // 未选中套餐或价格尚未就绪时，只展示套餐标价。
            renderListPrice()
            return
        }
        var newGrade = str.toString().toIntOrNull().orZero()
        // The points cap is the smallest of 40000, the balance, and the price left after the
        // coupon, in fen. For example, price 99.90, coupon 10.00 and balance 12000 give a cap of
        // 8990.
        val can = min(
            40000,
            min(
                myGrade,
                maxGrade.subtract(couponMoney).max(BigDecimal.ZERO).movePointRight(2).setScale(0, RoundingMode.HALF_UP).toInt()
            )
        )
        if (newGrade > can) {
            // Rewriting the text runs this method again with the capped value, which is within the
            // cap, so the recursion ends after one step.
            textView3.setText(can.toString())
            textView3.setSelection("$can".length)
            newGrade = can
        } else if (newGrade < 0) {
            textView3.setText("0")
            newGrade = 0
        }
        // The minus icon shows as disabled at 0 points.
        exLoss.setImageResource(
            if (newGrade <= 0) R.mipmap.btn_integral_minus_disable
            else R.mipmap.btn_integral_minus
        )

        exCount.text = "实际应付"
        exMoney2.text = "¥"
        //积分抵扣只能扣除套餐价格和优惠券金额之后的剩余部分。
        val usedGrade = BigDecimal.valueOf(newGrade.toLong(), 2)
        val remaining = maxGrade.subtract(usedGrade)
        // Continuing the example: 99.90 - 89.90 - 10.00 gives 0.00. The result never drops below
        // zero.
        money = remaining.subtract(couponMoney).max(BigDecimal.ZERO).setScale(2, RoundingMode.HALF_UP)
        exMoney.text = money.toPlainString()
        exGradeMoney.text = "积分已抵扣¥$usedGrade"
    }

    /**
     * Ignores the click before the user's own data has loaded, for blocked rows, and when the
     * price cannot be expressed in whole fen.
     */
    private fun chooseItem(index: Int) {
        if (!membershipReady || index !in listData.indices || listData[index].isBlocked) return
        val priceFen = renewalPriceFen(oldListData[index]) ?: return
        listData.forEach { it.isSelect = false }
        listData[index].isSelect = true
        // renewalPriceFen turns a price of "99.9" into 9990 fen, which becomes 99.90 here.
        maxGrade = BigDecimal.valueOf(priceFen.toLong(), 2)
        selectIndex = index
        coupons = null
        couponMoney = BigDecimal.ZERO
        renewalPricingReady = false
        setPaymentEnabled(false)
        // The new generation goes to the presenter, which hands it back in updateTj so that only
        // the reply for this selection is applied.
        val generation = ++renewalGeneration
        // Goes through changeNum, which only shows the listed price, because pricing readiness was
        // just cleared.
        textView3.setText("0")
        updateCouponTip()
        renderListPrice()
        adapter.notifyDataSetChanged()
        mPresenter?.getTjCoupon(CouponUsageValidListR(accountId, maxGrade), generation)
    }

    /**
     * Drops replies meant for an older selection or account, or that arrive while the activity is
     * finishing.
     */
    override fun updateTj(generation: Int, coupon: CouponUsageList?) {
        if (generation != renewalGeneration || selectIndex == null || !membershipReady ||
            !renewalAccountMatches() || isFinishing) return
        // The recommended coupon is kept as a one-item list, so its id can go to the picker and to
        // the order.
        coupons = coupon?.let(::listOf)
        // The coupon's deduction for this price is clamped to the range from zero to the plan
        // price.
        couponMoney = (coupon?.getRealMoney(maxGrade) ?: BigDecimal.ZERO).coerceIn(BigDecimal.ZERO, maxGrade)
        updateCouponTip()
        renewalPricingReady = true
        //积分先填入最大值，由 changeNum 按上限修正并计算实际应付
        textView3.text = Editable.Factory.getInstance()
            .newEditable("${maxGrade.movePointRight(2).toInt()}")
        changeNum(textView3.text)
        setPaymentEnabled(true)
    }

    /**
     * A zero deduction reads as not using a coupon; otherwise the amount is shown without trailing
     * zeros, for example 10.00 as 10.
     */
    private fun updateCouponTip() {
        if (couponMoney.signum() == 0) tvYhqMoney.text = "不使用"
        else tvYhqMoney.text = "-￥${couponMoney.stripTrailingZeros().toPlainString()}"
    }

    /**
     * Coupon deduction for the chosen plan, reset to zero whenever the selection or catalog
     * changes.
     */
    private var couponMoney: BigDecimal = BigDecimal.ZERO

    /**
     * Applied coupons, whose ids go to the coupon picker and into the purchase request.
     */
    private var coupons: List<CouponUsageList>? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result is accepted only if nothing was reset since the picker opened, pricing is still
        // ready and the account is unchanged.
        if (requestCode == 2191) {
            val pickerGeneration = couponPickerGeneration
            couponPickerGeneration = null
            if (resultCode == RESULT_OK && pickerGeneration == renewalGeneration &&
                renewalPricingReady && renewalAccountMatches()
            ) {
                val couponList = data?.getParcelableArrayListExtra<CouponUsageList>("coupon")
                coupons = couponList?.toList()
                // Adds each chosen coupon's deduction at the current plan price, then caps the
                // total at that price.
                couponMoney = couponList.orEmpty().fold(BigDecimal.ZERO) { acc, coupon ->
                    acc.add(coupon.getRealMoney(maxGrade))
                }
                couponMoney = min(couponMoney, maxGrade)
                updateCouponTip()
                //积分先填入最大值，由 changeNum 按上限修正并计算实际应付
                textView3.text = Editable.Factory.getInstance().newEditable("${maxGrade.movePointRight(2).toInt()}")
            }
        }
    }

    override fun setUmPageName() = "开会员"

    override fun useStatusBarDarkFont() = true
}
