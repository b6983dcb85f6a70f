/*
 * Fetches assistant membership data from the VIP Retrofit service and answers Flutter
 * method-channel calls with either a raw display-settings payload or one combined membership map.
 * Each call adds its MethodChannel.Result to pending before subscribing. Every callback answers
 * only if it can still remove that result, so each result is answered once, whether by success,
 * error or dispose. Network work runs on the io scheduler and callbacks run on the main thread.
 * Subscriptions are collected in requests so that dispose can cancel them and then fail any
 * results still waiting.
 */
package com.zenvevel.news.main.widget

import android.content.Context
import com.zenvevel.common.base.NetListExtFunc
import com.zenvevel.common.base.NetResponseFunc
import com.zenvevel.news.VipApi
import com.zenvevel.news.vip.entity.RankingE
import com.zenvevel.news.vip.entity.VipPriceE
import com.zenvevel.news.vip.request.RRanking
import com.zenvevel.news.vip.request.RVipPrice
import com.jess.arms.utils.ArmsUtils
import com.jess.arms.utils.DataHelper
import io.flutter.plugin.common.MethodChannel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Function3
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class AssistantMembershipOptions(
    private val context: Context,
) {
    private val requests = CompositeDisposable()
    /**
     * Being in this set means the result has not been answered yet. linkedSetOf keeps insertion
     * order, so dispose fails the waiting results in the order they were added.
     */
    private val pending = linkedSetOf<MethodChannel.Result>()

    /**
     * Answers with the queryAiAssistantDisplay payload after NetResponseFunc. Any error, including
     * the 10-second timeout, answers display_unavailable instead.
     */
    fun loadDisplaySettings(result: MethodChannel.Result) {
        val vipService = ArmsUtils.obtainAppComponentFromContext(context)
            .repositoryManager()
            .obtainRetrofitService(VipApi::class.java)
        // The result is registered before subscribing so that a fast callback or a dispose can
        // find and remove it.
        pending.add(result)
        requests.add(
            vipService.queryAiAssistantDisplay()
                .map(NetResponseFunc())
                .timeout(10, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { settings ->
                        if (pending.remove(result)) {
                            result.success(settings)
                        }
                    },
                    {
                        if (pending.remove(result)) {
                            result.error("display_unavailable", "展示配置暂未获取", null)
                        }
                    },
                ),
        )
    }

    fun load(result: MethodChannel.Result) {
        // A blank or missing UserId string errors at once with membership_login, before anything
        // is added to pending or requested.
        val accountId = DataHelper.getStringSF(context, "UserId").orEmpty()
        if (accountId.isBlank()) {
            result.error("membership_login", "请先登录", null)
            return
        }
        val vipService = ArmsUtils.obtainAppComponentFromContext(context)
            .repositoryManager()
            .obtainRetrofitService(VipApi::class.java)
        // Builds one price-list stream per price_type. It is called below with 1 and 2, which
        // become the personal and enterprise lists in the zip.
        fun prices(type: Int): Observable<List<VipPriceE>> =
            vipService.queryVipPrice(RVipPrice(price_type = type))
                .map(NetResponseFunc())
                .map(NetListExtFunc())
        // Captures the account at request time so the success path can compare it with the stored
        // value after the round trip.
        val requestedAccountId = accountId
        // The grade query is keyed by the integer accountId preference, not by the UserId string
        // checked above.
        val accountValue = vipService.queryGradeList(
            RRanking(grade_account_id_un = DataHelper.getIntergerSF(context, "accountId")),
        )
            .map(NetResponseFunc())
            .map(NetListExtFunc())
        pending.add(result)
        // zip emits once every stream has produced a value. An error in any of the three streams,
        // or the 15-second timeout, fails the whole call with membership_unavailable.
        requests.add(
            Observable.zip(
                accountValue,
                prices(1),
                prices(2),
                Function3 { accounts: List<RankingE>, personal: List<VipPriceE>, enterprise: List<VipPriceE> ->
                    val account = accounts.firstOrNull()
                    // Only these price types are reported as products and checked for block
                    // reasons; other types in the price lists are dropped.
                    val interactiveTypes = listOf(1, 3, 4, 5, 103, 104, 105)
                    // Maps each type whose reason from the first account is non-null to that
                    // reason. For example, reasons only for 3 and 103 give {3: r3, 103: r103}.
                    // With no account the map is empty.
                    val blockedTypes = interactiveTypes.mapNotNull { priceType ->
                        account?.upgradeBlockReason(priceType)?.let { reason ->
                            priceType to reason
                        }
                    }.toMap()
                    // Uses the first entry with non-null display_benefits, searching personal
                    // entries before enterprise ones, and falls back to an empty map.
                    val displayBenefits = (personal + enterprise)
                        .firstOrNull { it.display_benefits != null }
                        ?.display_benefits
                        ?: emptyMap()
                    // Products keep personal-then-enterprise order and are reduced to the three
                    // price fields.
                    val products = (personal + enterprise)
                        .filter { it.price_type in interactiveTypes }
                        .map {
                            mapOf(
                                "price_type" to it.price_type,
                                "price" to it.price,
                                "price_org" to it.price_org,
                            )
                        }
                    // When there is no account record, each key still gets a value (0, empty list,
                    // "", false), so Flutter always receives the same set of keys.
                    mapOf(
                        "jjtUserId" to requestedAccountId,
                        "currentPriceType" to (account?.currentPriceType() ?: 0),
                        "currentPriceTypes" to (account?.activePriceTypes() ?: emptyList()),
                        "androidPurchasePolicy" to true,
                        "currentLabel" to (account?.membershipLabel() ?: ""),
                        "enterpriseActive" to (account?.hasEnterpriseMembership() == true),
                        "isSubAccount" to (account?.isSubAccount == true),
                        "blockedPriceTypes" to blockedTypes,
                        "displayBenefits" to displayBenefits,
                        "products" to products,
                    )
                },
            )
                .timeout(15, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { options ->
                        if (!pending.remove(result)) return@subscribe
                        // UserId is read again after the request. If the user logged out or
                        // switched accounts meanwhile (for example, "A" requested and "" now
                        // stored), the answer is membership_changed rather than data for the old
                        // account.
                        val current = DataHelper.getStringSF(context, "UserId").orEmpty()
                        if (requestedAccountId != current) {
                            result.error("membership_changed", "登录账号已变更", null)
                        } else {
                            result.success(options)
                        }
                    },
                    {
                        if (pending.remove(result)) {
                            result.error("membership_unavailable", "会员信息暂未获取，请重试", null)
                        }
                    },
                ),
        )
    }

    fun dispose() {
        requests.dispose()
        // pending is copied and cleared before error is called, so no callback can still remove
        // and answer these results a second time.
        val snapshot = pending.toList()
        pending.clear()
        snapshot.forEach { it.error("membership_cancelled", "页面已关闭", null) }
    }
}
