/*
 * Runs a membership purchase for a Flutter method channel on top of an Android activity, covering
 * quoting, checking a submitted draft against a fresh quote, asking the user to confirm, placing
 * the order and reconciling orders whose outcome is unknown. fetch chains grade, price, coupon,
 * point and upgrade-quote requests into one Quote. validate checks a Draft against that Quote,
 * confirm shows the amounts, and createOrder submits the order. Replies go through the pending
 * set, so each Result is answered at most once, and dispose answers whatever is still open. The
 * busy flag allows one checkout or reconciliation at a time, and an account in unconfirmed must be
 * reconciled before it can quote or check out again.
 */
package com.zenvevel.news.main.widget

import androidx.fragment.app.FragmentActivity

import com.zenvevel.common.base.CommonApi
import com.zenvevel.common.base.NetListExtFunc
import com.zenvevel.common.base.NetResponseFunc
import com.zenvevel.common.config.NavigateUtil
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.view.request.RNotifyAnnounce
import com.zenvevel.news.VipApi
import com.zenvevel.news.coupon.CouponApi
import com.zenvevel.news.invoice.mvp.ui.activity.VipPaySucActivity
import com.zenvevel.news.main.mvp.ui.activity.PayActivity
import com.zenvevel.news.vip.entity.VipPriceE
import com.zenvevel.news.vip.entity.VipUpgradeQuote
import com.zenvevel.news.vip.request.RBuyVip
import com.zenvevel.news.vip.request.RRanking
import com.zenvevel.news.vip.request.RVipPrice
import com.jess.arms.utils.ArmsUtils
import com.jess.arms.utils.DataHelper

import io.flutter.plugin.common.MethodChannel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

import org.simple.eventbus.EventBus

import per.goweii.anylayer.Layer

internal class AssistantMembershipCheckout(internal val host: FragmentActivity) {
    /**
     * Remembers which numeric account placed an order of unknown outcome, and the upgrade quote id
     * that reconcile queries its state by.
     */
    internal data class Unconfirmed(val accountId: Int, val quoteId: String)

    private val repository = ArmsUtils.obtainAppComponentFromContext(host).repositoryManager()
    internal val vip = repository.obtainRetrofitService(VipApi::class.java)
    internal val couponApi = repository.obtainRetrofitService(CouponApi::class.java)
    private val commonApi = repository.obtainRetrofitService(CommonApi::class.java)
    /**
     * Holds every network subscription, so dispose can cancel all callbacks at once.
     */
    internal val requests = CompositeDisposable()
    /**
     * Results that are still owed a reply; only resultError, resultSuccess and dispose remove
     * entries, and removal decides who replies.
     */
    private val pending = mutableSetOf<MethodChannel.Result>()
    // Orders whose outcome could not be confirmed, keyed by account
    internal val unconfirmed = mutableMapOf<String, Unconfirmed>()
    /**
     * At most one loading layer exists at a time, because showProgress dismisses the previous one
     * first.
     */
    private var progress: Layer? = null
    /**
     * Set before an async checkout or reconcile starts and cleared on every finishing branch, so
     * overlapping requests get membership_busy.
     */
    internal var busy = false
    /**
     * Once true, no new dialogs are shown and sameAccount is false, so late callbacks stop acting
     * on the page.
     */
    private var closed = false

    /**
     * Shows nothing once disposed or when the activity is finishing or destroyed, which avoids
     * attaching a dialog to a dead window.
     */
    internal fun showProgress() {
        hideProgress()
        if (!closed && !host.isFinishing && !host.isDestroyed) progress = DialogUtil.showLoading(host)
    }

    /**
     * Dismiss errors are swallowed, so cleanup paths can call this repeatedly without throwing.
     */
    internal fun hideProgress() {
        runCatching { progress?.dismiss() }
        progress = null
    }

    private fun account() = DataHelper.getStringSF(host, "UserId").orEmpty()
    private fun accountId() = DataHelper.getIntergerSF(host, "accountId")
    /**
     * Converts yuan to integer fen exactly: 19.90 becomes 1990, while 19.905 throws
     * ArithmeticException at the UNNECESSARY rescale instead of rounding.
     */
    internal fun fen(value: BigDecimal) = value.movePointRight(2)
        .setScale(0, RoundingMode.UNNECESSARY)
        .intValueExact()
    /**
     * Inverse of fen for display and requests: 1990 gives "19.90" and 5 gives "0.05".
     */
    private fun money(fen: Int) = BigDecimal.valueOf(fen.toLong(), 2).setScale(2).toPlainString()

    internal data class Coupon(val id: Int, val name: String, val discountFen: Int)
    internal data class Quote(
        val account: String,
        val accountId: Int,
        val product: VipPriceE,
        val priceFen: Int,
        val points: Int,
        val coupons: List<Coupon>,
        val upgrade: VipUpgradeQuote = VipUpgradeQuote(),
        val creditEligible: Boolean = false,
        val requiresEligibleUpgrade: Boolean = false
    )
    /**
     * Values the Flutter side submitted for checkout. A couponId of 0 means no coupon, and -1
     * marks a missing numeric argument.
     */
    internal data class Draft(
        val account: String,
        val type: Int,
        val couponId: Int,
        val points: Int,
        val priceFen: Int,
        val discountFen: Int,
        val payableFen: Int,
        val quoteId: String,
        val creditFen: Int,
        val newExpiresAt: String
    )

    /**
     * False after dispose, when the activity is going away, or when the stored user id or account
     * id no longer matches the quote, so it is rechecked after each async step that acts on the
     * user.
     */
    internal fun sameAccount(q: Quote) = !closed && !host.isFinishing && !host.isDestroyed &&
        account() == q.account && accountId() == q.accountId

    /**
     * Builds one Quote for the logged-in account. require throws synchronously before any request
     * when the account or type is wrong, and callers catch that.
     */
    internal fun fetch(
        expectedAccount: String,
        type: Int,
        upgradeQuoteId: String = ""
    ): Observable<Quote> {
        val accountId = accountId()
        require(expectedAccount.isNotBlank() && account() == expectedAccount && accountId > 0)
        // Only these price types are accepted; types of 100 and above are queried with price_sort
        // 2 and the rest with 1.
        require(type in listOf(1, 3, 4, 5, 103, 104, 105))
        val grades = vip.queryGradeList(RRanking(grade_account_id_un = accountId))
            .map(NetResponseFunc()).map(NetListExtFunc())
        val prices = vip.queryVipPrice(RVipPrice(price_sort = if (type >= 100) 2 else 1))
            .map(NetResponseFunc()).map(NetListExtFunc())
        // The grade list is fetched but ignored, and zip only waits for it. first throws when no
        // price has the requested type, and that error reaches the subscriber.
        return Observable.zip(grades, prices, BiFunction<List<*>, List<VipPriceE>, VipPriceE> { _, priceList ->
            priceList.first { it.price_type == type }
        })
            .flatMap { product ->
                couponApi.queryCouponGetList(mapOf("account_id" to accountId, "price_type" to product.price_type))
                    .map(NetResponseFunc()).map(NetListExtFunc())
                    .flatMap { coupons ->
                        vip.queryRemainPoint(mapOf("userId" to accountId, "total_flag" to true))
                            .map(NetResponseFunc()).map(NetListExtFunc()).map { points ->
                                val money = coupons.map { Coupon(it.coupon_get_id, it.title, fen(it.discount_money)) }
                                // Points are clamped so a negative or missing balance becomes 0,
                                // and coupon discounts go through fen, so a discount with more
                                // than two decimals fails the whole quote.
                                Quote(
                                    expectedAccount, accountId, product, fen(BigDecimal(product.price)),
                                    (points.firstOrNull()?.total_point ?: 0).coerceAtLeast(0), money
                                )
                            }
                    }
            }
            .flatMap { q ->
                vip.queryVipUpgradeQuote(mapOf("accounting_price_type" to type, "upgrade_quote_id" to upgradeQuoteId))
                    .map(NetResponseFunc()).map(NetListExtFunc())
                    .map { upgrades -> q.copy(upgrade = upgrades.firstOrNull() ?: VipUpgradeQuote()) }
            }
            .timeout(15, TimeUnit.SECONDS)
    }

    /**
     * Replies only if the result is still pending, so a Result already answered or cancelled by
     * dispose is never answered twice.
     */
    internal fun resultError(result: MethodChannel.Result, code: String, message: String?) {
        if (pending.remove(result)) result.error(code, message, null)
    }

    private fun resultSuccess(result: MethodChannel.Result, value: Any?) {
        if (pending.remove(result)) result.success(value)
    }

    /**
     * Answers the Flutter side with a quote map built from fen amounts and the upgrade quote
     * fields.
     */
    fun quote(expected: String, type: Int, result: MethodChannel.Result) {
        if (closed) return result.error("membership_closed", "页面已关闭", null)
        // An account with an unconfirmed order is reconciled first; if the old order turns out
        // released, reconcile runs this quote again with the same result.
        if (unconfirmed.containsKey(expected)) return reconcile(expected, result) {
            quote(expected, type, result)
        }
        // Registered before fetch, because the catch below replies through resultError, which only
        // answers pending results.
        pending.add(result)
        val observable = try {
            fetch(expected, type)
        } catch (e: Exception) {
            return resultError(result, "membership_quote", "会员报价获取失败，请重试")
        }
        requests.add(observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ q ->
                if (!sameAccount(q)) return@subscribe resultError(result, "membership_changed", "登录账号已变更")
                // Stops here if dispose already answered this result with membership_cancelled.
                if (!pending.remove(result)) return@subscribe
                result.success(
                    mapOf(
                        "jjtUserId" to q.account,
                        "priceType" to type,
                        "priceFen" to q.priceFen,
                        "pointsAvailable" to q.points,
                        "upgradeQuoteId" to q.upgrade.quote_id,
                        "upgradeCreditFen" to q.upgrade.upgrade_credit_fen,
                        "newExpiresAt" to q.upgrade.new_expires_at,
                        "quoteValidUntil" to q.upgrade.valid_until,
                        "coupons" to q.coupons.map { mapOf("id" to it.id, "name" to it.name, "discountFen" to it.discountFen) }
                    )
                )
            }, { resultError(result, "membership_quote", AssistantOrderFailurePolicy.message(it, "会员报价获取失败，请重试")) }))
    }

    /**
     * Throws IllegalArgumentException unless the draft matches the quote's account, type, upgrade
     * quote id and credit. It returns the chosen coupon, or null for couponId 0.
     */
    internal fun validate(q: Quote, d: Draft): Coupon? {
        require(sameAccount(q) && q.account == d.account && q.product.price_type == d.type)
        // single throws when the coupon id is not among the quoted coupons, so a stale coupon
        // choice is rejected.
        val coupon = if (d.couponId == 0) null else q.coupons.single { it.id == d.couponId }
        val couponDiscount = coupon?.discountFen ?: 0
        require(q.upgrade.quote_id == d.quoteId && q.upgrade.upgrade_credit_fen == d.creditFen)
        // The new expiry is compared only when an upgrade quote id was submitted.
        require(d.quoteId.isEmpty() || q.upgrade.new_expires_at == d.newExpiresAt)
        require(AssistantCheckoutPolicy.validUpgrade(
            q.product.price_type ?: -1, d.type, q.priceFen, q.points, coupon != null,
            d.couponId, couponDiscount, d.priceFen, d.discountFen, d.points, d.payableFen, d.creditFen
        ))
        return coupon
    }

    /**
     * Rebuilds a fresh quote from the server and hands it, with the submitted draft, to the quote
     * consumer instead of trusting the submitted amounts.
     */
    fun checkout(args: Map<String, Any?>, result: MethodChannel.Result) {
        if (closed) return result.error("membership_closed", "页面已关闭", null)
        if (busy) return result.error("membership_busy", "正在处理，请稍候", null)
        // A missing account becomes an empty string, which has no unconfirmed entry and fails
        // fetch's require.
        val currentAccount = args["account"] as? String ?: ""
        if (unconfirmed.containsKey(currentAccount)) {
            return reconcile(currentAccount, result)
        }
        val draft = Draft(
            currentAccount,
            (args["priceType"] as? Number)?.toInt() ?: -1,
            (args["couponId"] as? Number)?.toInt() ?: -1,
            (args["points"] as? Number)?.toInt() ?: -1,
            (args["priceFen"] as? Number)?.toInt() ?: -1,
            (args["discountFen"] as? Number)?.toInt() ?: -1,
            (args["payableFen"] as? Number)?.toInt() ?: -1,
            args["upgradeQuoteId"] as? String ?: "",
            (args["upgradeCreditFen"] as? Number)?.toInt() ?: 0,
            args["newExpiresAt"] as? String ?: ""
        )
        // The agreement flag must be exactly true. Negative couponId, points or payableFen are
        // rejected here before any request, without entering pending.
        if (args["agreed"] != true || draft.couponId < 0 || draft.points < 0 || draft.payableFen < 0) {
            return result.error("membership_invalid", "请检查会员套餐与服务协议", null)
        }
        // Set before the async work so a second tap is rejected with membership_busy until the
        // flow finishes.
        busy = true
        pending.add(result)
        showProgress()
        val fail = CheckoutFailure(this, result)
        val observable = try {
            // Passes the submitted upgrade quote id so the server returns the same quote that
            // validate compares against.
            fetch(draft.account, draft.type, draft.quoteId)
        } catch (e: Exception) {
            return fail("membership_changed", "会员信息已变化，请重新选择")
        }
        requests.add(
            observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(CheckoutQuoteConsumer(this, draft, fail, result), CheckoutUnavailableConsumer(fail))
        )
    }

    /**
     * Loads announcements of type 3 current at the device's present time before the flow
     * continues, through handlers that get the same quote, draft and fail callback.
     */
    internal fun showRisk(
        q: Quote,
        d: Draft,
        result: MethodChannel.Result,
        fail: (String, String) -> Unit
    ) {
        // The current local time is sent as announce_now in the format yyyy-MM-dd HH:mm:ss.
        val xyTime = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(Date())
        requests.add(commonApi.queryNotifyAnnounceList(RNotifyAnnounce(
            announce_type = 3,
            announce_now = xyTime
        )).map(NetResponseFunc()).map(NetListExtFunc())
            .timeout(15, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(RiskNoticeHandler(this, q, fail, d, result), RiskNoticeErrorHandler(fail)))
    }

    /**
     * Shows the user the final amounts before anything is ordered. The confirm button goes to
     * ConfirmDialogListener, and cancelling ends the flow with status cancelled.
     */
    internal fun confirm(
        q: Quote,
        d: Draft,
        result: MethodChannel.Result,
        fail: (String, String) -> Unit
    ) {
        if (!sameAccount(q)) {
            fail("membership_changed", "登录账号已变更")
            return
        }
        // All amounts are formatted with money, so the point count is shown as fen, and 150 points
        // reads as ¥1.50.
        DialogUtil.showAskDialog(
            host,
            "套餐：${q.product.price_title}\n优惠券抵扣：¥${money(d.discountFen)}\n积分抵扣：¥${money(d.points)}\n实际应付：¥${money(d.payableFen)}",
            ConfirmDialogListener(this, q, fail, d, result),
            object : DialogUtil.ConfirmListener {
                // Clears busy so the user can check out again. The progress layer is not touched
                // here.
                override fun onConfirm() {
                    busy = false
                    resultSuccess(result, mapOf("status" to "cancelled"))
                }
            },
            ensureStr = if (d.payableFen == 0) "确认兑换" else "确认支付", cancelStr = "取消", title = "确认开通会员"
        )
    }

    /**
     * Submits the purchase. A fully discounted order is redeemed directly, and any other order
     * opens the payment screen.
     */
    internal fun createOrder(
        q: Quote,
        d: Draft,
        result: MethodChannel.Result,
        fail: (String, String) -> Unit
    ) {
        if (!sameAccount(q)) {
            fail("membership_changed", "登录账号已变更")
            return
        }
        val confirmMembership = CreateOrderConfirmed(q)
        // A couponId of 0 sends an empty coupon list, and an empty quote id is sent as null. A
        // discount of 300 fen becomes purchase_tickets_money 3.00.
        val request = RBuyVip(
            purchase_money = money(d.payableFen),
            purchase_price = q.product.price,
            purchase_score = d.points,
            purchase_title = q.product.price_title,
            purchase_type = d.type,
            purchase_tickets_money = BigDecimal.valueOf(d.discountFen.toLong(), 2),
            coupon_id_list = if (d.couponId == 0) emptyList() else listOf(d.couponId),
            upgrade_quote_id = d.quoteId.ifEmpty { null }
        )
        // The order may have been placed, so it must be reconciled before a new one is allowed
        val unknownOrder = CreateOrderUnknownHandler(this, result, q, d)

        // These static fields are set before the request so the success screen reads them whether
        // redemption or payment follows.
        VipPaySucActivity.vip_type = q.product.price_sort
        VipPaySucActivity.showInvoice = d.payableFen != 0
        VipPaySucActivity.receipt_order_type = 40
        // A payable of zero uses uploadBuyVip2 and finishes as redeemed, while anything else goes
        // through uploadBuyVip and the payment screen.
        if (d.payableFen == 0) {
            requests.add(
                vip.uploadBuyVip2(request).map(NetResponseFunc())
                .timeout(45, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The result is answered as redeemed even if the account changed meanwhile,
                    // but the event and navigation only happen for the same account.
                    hideProgress(); busy = false
                    confirmMembership()
                    if (sameAccount(q)) {
                        EventBus.getDefault().post(1, "enterprise_vip")
                        NavigateUtil.newIntent("/vip/VIP_PAY_SUC").navigation()
                    }
                    resultSuccess(result, mapOf("status" to "redeemed"))
                }, CreateOrderErrorConsumer1(unknownOrder))
            )
        } else requests.add(
            vip.uploadBuyVip(request).map(NetResponseFunc())
                .timeout(45, TimeUnit.SECONDS).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe({
                    // A missing order, a non-positive upload_id or an account change after the
                    // server accepted the request all leave the order's fate unknown, so they go
                    // to unknownOrder.
                    val order = it.result.firstOrNull()
                    if (order == null || order.upload_id <= 0 || !sameAccount(q)) {
                        return@subscribe unknownOrder()
                    }
                    // If the payment activity cannot start, the created order is treated as
                    // unknown rather than failed.
                    runCatching {
                        host.startActivity(
                            PayActivity.newInstance(
                                host, "购买会员", money(d.payableFen), q.product.price_org ?: "",
                                4, order, order_id = order.upload_id
                            )
                        )
                    }.onSuccess {
                        hideProgress(); busy = false
                        resultSuccess(result, mapOf("status" to "payment"))
                    }.onFailure { unknownOrder() }
                }, CreateOrderErrorConsumer2(unknownOrder))
        )
    }

    /**
     * Looks up the server state of an order whose outcome was not confirmed. Callers check
     * unconfirmed first, because a missing entry returns without replying.
     */
    private fun reconcile(
        expectedAccount: String,
        result: MethodChannel.Result,
        onReleased: (() -> Unit)? = null
    ) {
        val pendingOrder = unconfirmed[expectedAccount] ?: return
        if (busy) return result.error("membership_busy", "正在核对原订单，请稍候", null)
        if (closed || account() != expectedAccount || accountId() != pendingOrder.accountId) {
            return result.error("membership_changed", "登录账号已变更", null)
        }
        // Without an upgrade quote id the state cannot be queried, so the entry stays and the user
        // is sent to the order list.
        if (pendingOrder.quoteId.isEmpty()) {
            return result.error("membership_order_unknown", "订单状态未确认，请先到订单中查询", null)
        }
        busy = true
        pending.add(result)
        showProgress()
        requests.add(vip.queryVipUpgradeOrderState(mapOf("upgrade_quote_id" to pendingOrder.quoteId))
            .map(NetResponseFunc()).map(NetListExtFunc())
            .timeout(15, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ states ->
                hideProgress(); busy = false
                // The account is rechecked after the response, because the user may have logged
                // out or switched while the query ran.
                if (closed || account() != expectedAccount || accountId() != pendingOrder.accountId) {
                    resultError(result, "membership_changed", "登录账号已变更")
                    return@subscribe
                }
                // singleOrNull yields null for zero or several states, which falls through to the
                // unknown branch and keeps the entry.
                val state = states.singleOrNull()
                when {
                    // The order went through, so the entry is dropped and quota sync is notified,
                    // but the caller still gets an error asking to reopen the page.
                    state?.applied() == true -> {
                        unconfirmed.remove(expectedAccount)
                        AssistantMembershipQuotaSync.onMembershipConfirmed(expectedAccount)
                        resultError(result, "membership_changed", "订单已完成，会员状态已更新，请重新打开会员页面")
                    }
                    // The old order ended without effect, so the account is free again; quote
                    // passes onReleased to retry, while checkout just tells the user to choose
                    // again.
                    state?.released() == true -> {
                        unconfirmed.remove(expectedAccount)
                        if (onReleased != null) onReleased()
                        else resultError(result, "membership_changed", "原订单已结束，请重新选择会员套餐")
                    }
                    else -> {
                        // A found order with a positive purchase id is named in the message. In
                        // every other case the entry stays for a later retry.
                        val orderSummary = state?.takeIf { it.found && it.purchase_id > 0 }
                            ?.let { "会员订单${it.purchase_id}尚未完成，请到订单中查看" }
                        resultError(result, "membership_order_unknown",
                            orderSummary ?: "订单状态尚未确认，请先到订单中查询")
                    }
                }
            }, {
                // A failed query leaves the entry in unconfirmed, so the next quote or checkout
                // reconciles again.
                hideProgress(); busy = false
                resultError(result, "membership_order_unknown", "订单状态查询未完成，请到订单中核对后再试")
            }))
    }

    /**
     * Sets closed first so nothing new starts, then cancels all subscriptions so no callback can
     * reply after this point.
     */
    fun dispose() {
        closed = true; requests.dispose(); hideProgress(); busy = false
        // pending is cleared before the replies, so any later resultError or resultSuccess for
        // these results does nothing.
        val copy = pending.toList(); pending.clear()
        copy.forEach { it.error("membership_cancelled", "页面已关闭，请在订单中查看状态", null) }
    }
}
