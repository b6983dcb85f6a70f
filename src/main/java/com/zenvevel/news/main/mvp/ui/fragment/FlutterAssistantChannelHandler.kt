/*
 * Routes method calls from a Flutter assistant screen, arriving over a MethodChannel, to native
 * Android behaviour hosted by a DataFragment. A single `when` maps each call name to one of two
 * paths: an immediate reply on the MethodChannel.Result, or a fragment method or helper object
 * that receives the Result and answers later. The membership helpers (options, checkout, coupon
 * picker, overlay) are created lazily on first use and stored back on the fragment's fields, so
 * later calls reuse the same instance. Notice state is saved in a private SharedPreferences file
 * under versioned keys. saveAiNoticeState writes it and getAiNoticeState reads it back in the same
 * shape. Branches that call requireContext or requireActivity assume the fragment is attached,
 * because those calls throw otherwise.
 */
package com.zenvevel.news.main.mvp.ui.fragment

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import com.zenvevel.common.config.Constans
import com.zenvevel.common.config.NavigateUtil
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.view.mvp.ui.activity.AttachmentPreviewActivity
import com.zenvevel.common.view.mvp.ui.activity.TBSWebViewActivity
import com.zenvevel.news.R
import com.zenvevel.news.config.DataViewEnum
import com.zenvevel.news.main.mvp.ui.activity.CommonDataActivity
import com.zenvevel.news.main.mvp.ui.activity.MainActivity
import com.zenvevel.news.main.widget.AssistantMembershipCheckout
import com.zenvevel.news.main.widget.AssistantMembershipCouponPicker
import com.zenvevel.news.main.widget.AssistantMembershipOptions
import com.zenvevel.news.main.widget.AssistantMembershipOverlay
import com.zenvevel.news.main.widget.AssistantMembershipQuotaSync
import com.zenvevel.news.util.MyPermissionUtil
import com.zenvevel.news.vip.mvp.ui.activity.GradeExchangeActivity
import com.jess.arms.utils.DataHelper
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import org.json.JSONObject

/**
 * The handler holds no helper state of its own. Every lazily built helper lives on dataFragment,
 * so a second handler for the same fragment reuses the same instances.
 */
internal class FlutterAssistantChannelHandler(
    private val channel: MethodChannel,
    private val dataFragment: DataFragment
) : MethodChannel.MethodCallHandler {
    /**
     * Every branch replies on result here or passes result to a delegate that replies. A call name
     * not listed falls through to notImplemented.
     */
    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        when (call.method) {
            "getLoginState" -> result.success(!MyPermissionUtil.isNotLand(dataFragment.requireContext()))
            "getLoginContext" -> result.success(dataFragment.assistantLoginContext())
            "assistantReady" -> {
                // The reply is sent before dispatchAssistantEntry runs, so Flutter gets the
                // membershipNotice flag without waiting for the entry dispatch.
                result.success(mapOf("membershipNotice" to true))
                dataFragment.dispatchAssistantEntry()
            }
            "getAssistantStartupReady" -> {
                // If the fragment has no view, the lookup gives null and the reply is false rather
                // than an exception.
                val insetView = dataFragment.view?.findViewById<View>(R.id.newsFlutterAssistantContainer)
                // Startup counts as ready only when the container is attached and already laid out
                // with a nonzero width and height. A view that is attached but not yet measured
                // (0x0) still reports false.
                result.success(insetView != null && insetView.isAttachedToWindow && insetView.width > 0 && insetView.height > 0)
            }
            "prepareToHide" -> dataFragment.prepareFlutterInputForHide(result)
            "switchTopTab" -> {
                // A missing index defaults to 0.
                val index = call.argument<Int>("index") ?: 0
                // Values such as 4 or -1 are rejected with invalid_tab before the fragment is
                // touched.
                if (index !in 0..3) {
                    result.error("invalid_tab", "Unsupported tab index: $index", null)
                    return
                }
                // The result is wrapped in a done callback, so Flutter is answered when the tab
                // switch finishes, not at this point.
                dataFragment.switchNativeTopTab(index, FlutterAssistantDoneCallback(result))
            }
            "getAiAssistantDisplay" ->
                (dataFragment.assistantMembershipOptions
                    ?: AssistantMembershipOptions(dataFragment.requireContext()).also { dataFragment.assistantMembershipOptions = it })
                    .loadDisplaySettings(result)
            "getMembershipOptions" ->
                (dataFragment.assistantMembershipOptions
                    ?: AssistantMembershipOptions(dataFragment.requireContext()).also { dataFragment.assistantMembershipOptions = it })
                    .load(result)
            "getMembershipQuote" ->
                (dataFragment.assistantMembershipCheckout
                    ?: AssistantMembershipCheckout(dataFragment.requireActivity()).also { dataFragment.assistantMembershipCheckout = it })
                    .quote(
                        call.argument<String>("account").orEmpty(),
                        call.argument<Number>("priceType")?.toInt() ?: 0,
                        result
                    )
            "openMembershipAgreement" -> {
                // The agreement page opens in a web view with a fixed title and a URL from
                // Constans. The reply is null and is sent immediately, without waiting for the
                // page.
                dataFragment.startActivity(TBSWebViewActivity.newIntent(dataFragment.requireContext(), "《基建通会员服务协议》", Constans.vipXy))
                result.success(null)
            }
            "startMembershipCheckout" ->
                (dataFragment.assistantMembershipCheckout
                    ?: AssistantMembershipCheckout(dataFragment.requireActivity()).also { dataFragment.assistantMembershipCheckout = it })
                    .checkout(call.arguments as? Map<String, Any?> ?: emptyMap(), result)
            "chooseMembershipCoupon" ->
                (dataFragment.assistantCouponPicker
                    ?: AssistantMembershipCouponPicker(dataFragment).also { dataFragment.assistantCouponPicker = it })
                    .choose(call.arguments as? Map<String, Any?> ?: emptyMap(), result)
            "openMembership" -> {
                // priceType is read as a Number because the Flutter codec can decode a Dart int as
                // either Integer or Long. toInt normalises both, and a missing value becomes 0.
                dataFragment.launchActivity(
                    Intent(dataFragment.requireContext(), GradeExchangeActivity::class.java)
                        .putExtra("aiPriceType", call.argument<Number>("priceType")?.toInt() ?: 0)
                )
                result.success(null)
            }
            "callMembershipService" -> {
                // ACTION_DIAL only opens the dialer with the number filled in; it does not place
                // the call, so no call permission is needed.
                dataFragment.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:4000000000")))
                result.success(null)
            }
            "saveAiNoticeState" -> {
                // Each list is stored as a string set, which merges duplicates and loses order. A
                // missing list is stored as an empty set, which clears any earlier value.
                // trackingEvents is turned into a JSON string because SharedPreferences cannot
                // hold a map.
                val value = dataFragment.requireContext().getSharedPreferences("ai_quota_notice", Context.MODE_PRIVATE)
                    .edit()
                    .putStringSet("lowCycles_v2", (call.argument<List<String>>("lowCycles") ?: emptyList()).toSet())
                    .putStringSet("criticalCycles_v3", (call.argument<List<String>>("criticalCycles") ?: emptyList()).toSet())
                    .putStringSet("exhaustedCycles_v3", (call.argument<List<String>>("exhaustedCycles") ?: emptyList()).toSet())
                    .putString("trackingEvents_v3", JSONObject(call.argument<Map<String, Any?>>("trackingEvents") ?: emptyMap<String, Any?>()).toString())
                    .putStringSet("trackingAccounts_v2", (call.argument<List<String>>("trackingAccounts") ?: emptyList()).toSet())
                    .putBoolean("trackingDismissed_v2", call.argument<Boolean>("trackingDismissed") == true)
                    .commit()
                // commit writes synchronously and returns whether the write succeeded, and that
                // boolean is the reply.
                result.success(value)
            }
            "getAiNoticeState" -> {
                // Reads the keys saveAiNoticeState writes and returns them under the Flutter
                // names. Absent keys give empty lists, an empty map and false.
                val prefs = dataFragment.requireContext().getSharedPreferences("ai_quota_notice", Context.MODE_PRIVATE)
                result.success(
                    mapOf(
                        "lowCycles" to (prefs.getStringSet("lowCycles_v2", emptySet()) ?: emptySet()).toList(),
                        "criticalCycles" to (prefs.getStringSet("criticalCycles_v3", emptySet()) ?: emptySet()).toList(),
                        "exhaustedCycles" to (prefs.getStringSet("exhaustedCycles_v3", emptySet()) ?: emptySet()).toList(),
                        "trackingEvents" to runCatching {
                            // If the stored JSON is malformed, runCatching turns the parse error
                            // into an empty map instead of failing the whole call.
                            val json = JSONObject(prefs.getString("trackingEvents_v3", "{}").orEmpty())
                            // Values are read with optString, so a stored number 3 comes back as
                            // the string "3".
                            json.keys().asSequence().associateWith { json.optString(it) }
                        }.getOrDefault(emptyMap()),
                        "trackingAccounts" to (prefs.getStringSet("trackingAccounts_v2", emptySet()) ?: emptySet()).toList(),
                        "trackingDismissed" to prefs.getBoolean("trackingDismissed_v2", false)
                    )
                )
            }
            "getAssistantRestingBottomInset" -> dataFragment.returnAssistantHostBottomInset(result, true)
            "getAssistantHostBottomInset" -> dataFragment.returnAssistantHostBottomInset(result)
            "prepareSpeechRecognition" -> dataFragment.prepareAssistantSpeechRecognition(result)
            "startSpeechRecognition" -> dataFragment.startAssistantSpeechRecognition(result)
            "stopSpeechRecognition" -> {
                dataFragment.stopAssistantSpeechRecognition(call.argument<Boolean>("cancel") == true)
                result.success(null)
            }
            "uploadConversationImage" -> dataFragment.membershipImages().upload(call.argument<String>("path").orEmpty(), result)
            "resolveConversationImages" -> dataFragment.membershipImages().resolve(call.argument<List<String>>("fileNames").orEmpty(), result)
            "quotaStatusUpdated" -> {
                // When no UserId is saved, the account id is empty. Arguments that are not a map
                // are skipped, but the call still replies success.
                val accountId = DataHelper.getStringSF(dataFragment.requireContext(), "UserId").orEmpty()
                (call.arguments as? Map<*, *>)?.let { AssistantMembershipQuotaSync.acceptQuota(accountId, it) }
                result.success(null)
            }
            "membershipConfirmedLocally" -> {
                val accountId = DataHelper.getStringSF(dataFragment.requireContext(), "UserId").orEmpty()
                // Unlike quotaStatusUpdated, this branch skips the sync entirely when no account
                // id is stored.
                if (accountId.isNotEmpty()) AssistantMembershipQuotaSync.notifyQuotaStale(accountId)
                result.success(null)
            }
            "openPersonalCenter" -> {
                (dataFragment.activity as? MainActivity)?.also { mainActivity ->
                    mainActivity.btnClick(mainActivity.findViewById<View>(R.id.tab4))
                }
                // The reply is success even when the host is not MainActivity and no tab was
                // clicked.
                result.success(null)
            }
            "openProjectTracking" -> {
                dataFragment.launchActivity(CommonDataActivity.newIntent(dataFragment.requireActivity(), DataViewEnum.SUBSCRIPTION))
                result.success(null)
            }
            "setImagePreviewVisible" -> {
                // A missing or non-boolean visible argument counts as false.
                dataFragment.assistantImagePreviewVisible = call.argument<Boolean>("visible") == true
                result.success(null)
            }
            "setMembershipOverlayVisible" -> {
                // Showing requires the fragment to be added and to have a view.
                val visible = call.argument<Boolean>("visible") == true
                // If visible is true but the fragment is detached, neither show nor restore runs.
                if (visible && dataFragment.isAdded && dataFragment.view != null) {
                    (dataFragment.assistantMembershipOverlay
                        ?: AssistantMembershipOverlay(dataFragment.requireActivity()).also { dataFragment.assistantMembershipOverlay = it })
                        .show()
                } else if (!visible) {
                    // Hiding only restores an overlay that already exists; none is created just to
                    // be hidden.
                    dataFragment.assistantMembershipOverlay?.restore()
                }
                result.success(null)
            }
            "loadConversationCache" ->
                dataFragment.loadAssistantConversationCache(call.argument<String>("userId").orEmpty(), result)
            "saveConversationCache" ->
                dataFragment.saveAssistantConversationCache(
                    call.argument<String>("userId").orEmpty(),
                    call.argument<String>("content").orEmpty(),
                    result
                )
            "pickImage" -> dataFragment.openAssistantImagePicker(call.argument<String>("source").orEmpty(), result)
            "pickFile" -> dataFragment.openAssistantFilePicker(result)
            "openAppSettings" -> {
                // Builds a package: URI from this app's package name, which opens the app's own
                // system details screen.
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", dataFragment.requireContext().packageName, null))
                dataFragment.startActivity(intent)
                result.success(null)
            }
            "openAttachmentPreview" -> {
                // The URL is trimmed so that leading spaces cannot hide the scheme from the check
                // below.
                val url = call.argument<String>("url").orEmpty().trim()
                val fileName = call.argument<String>("fileName").orEmpty()
                // For input with no scheme, such as "file.pdf" or an empty string, the scheme is
                // null. equals then gives false, so the link is not previewed.
                val scheme = Uri.parse(url).scheme
                // Only http(s) links are previewed; success reports whether the preview screen was started
                val opened = dataFragment.isAdded && (
                    scheme.equals("https", ignoreCase = true) ||
                        scheme.equals("http", ignoreCase = true)
                ) && runCatching {
                    // Because && short-circuits, this start is only attempted for http or https
                    // links. runCatching turns a throw from starting the activity into false
                    // instead of an error reply. A blank file name is shown with a fixed fallback
                    // title.
                    dataFragment.startActivityForResult(
                        AttachmentPreviewActivity.intent(
                            dataFragment.requireContext(),
                            fileName.ifBlank { "在线预览" },
                            url,
                            fileName,
                            call.argument<String>("authorization").orEmpty(),
                            null,
                            false,
                            true,
                            true
                        ),
                        7617
                    )
                }.isSuccess
                // The reply is true only when the fragment was added, the scheme was http or
                // https, and the start did not throw.
                result.success(opened)
            }
            "openExternalLink" ->
                result.success(
                    dataFragment.openAssistantExternalLink(
                        call.argument<String>("url").orEmpty().trim(),
                        call.argument<Boolean>("download") == true,
                        call.argument<String>("fileName").orEmpty(),
                        call.argument<String>("authorization").orEmpty()
                    )
                )
            "showMembershipNotice" -> {
                // A missing message becomes empty and so counts as blank below.
                val message = call.argument<String>("message").orEmpty()
                // With no dialog shown, the reply is false when the fragment is detached, its
                // activity is finishing, or the message is blank.
                if (!dataFragment.isAdded || dataFragment.activity?.isFinishing == true || message.isBlank()) {
                    result.success(false)
                } else {
                    // On the other path, the reply is deferred until the dialog's ready callback
                    // fires.
                    DialogUtil.showDialog(dataFragment.requireContext(), message, FlutterAssistantReadyCallback(result))
                }
            }
            "requestLogin" -> {
                // Login state is read before replying, and only a not-logged-in user is sent to
                // the login screen.
                val notLogin = MyPermissionUtil.isNotLand(dataFragment.requireContext())
                // The reply is null and sent at once, so it tells Flutter nothing about whether a
                // login later succeeds.
                result.success(null)
                if (notLogin) {
                    // Navigation goes by route path to the login screen, with the fragment's
                    // activity as the starting context.
                    NavigateUtil.navigation(dataFragment.requireActivity(), "/common/LoginActivity")
                }
            }
            else -> result.notImplemented()
        }
    }
}
