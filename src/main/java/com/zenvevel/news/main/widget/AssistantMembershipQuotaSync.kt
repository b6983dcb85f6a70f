/*
 * Process-wide relay for membership changes, with state on the main looper's handler and plain
 * unsynchronized fields. onMembershipConfirmed drops a repeat of the same account within 3 s.
 * Otherwise it tells the bound Flutter channel at once with membershipUpdated, and tells Listener
 * instances after a 400 ms debounce in which only the latest account survives. A separate set of
 * quota listeners receives acceptQuota maps, but only when jjtUserId matches and status is "ok".
 * Both listener collections are iterated over copies, so listeners may add or remove themselves
 * during a call.
 */
package com.zenvevel.news.main.widget

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import com.zenvevel.common.util.AppLog
import io.flutter.plugin.common.MethodChannel

/**
 * Relays membership confirmations to quota listeners and the Flutter channel.
 */
object AssistantMembershipQuotaSync {
    fun interface Listener {
        fun onMembershipQuotaStale(account: String)
    }

    private val handler = Handler(Looper.getMainLooper())
    private val listeners = mutableListOf<Listener>()
    private var channelProvider: (() -> MethodChannel?)? = null
    private var pendingAccount = ""
    private var lastAccount = ""
    /**
     * Starting 10 s in the past means the first confirmation is never inside the repeat window.
     */
    private var lastDeliveryAt = -10_000L
    private val deliver = Runnable { deliverPending() }
    private val quotaListeners = linkedSetOf<(String, Map<*, *>) -> Unit>()

    fun addQuotaListener(listener: (String, Map<*, *>) -> Unit) {
        quotaListeners.add(listener)
    }

    fun removeQuotaListener(listener: (String, Map<*, *>) -> Unit) {
        quotaListeners.remove(listener)
    }

    fun acceptQuota(account: String, status: Map<*, *>) {
        if (account.isEmpty() ||
            status["jjtUserId"] != account ||
            status["status"] != "ok"
        ) return
        // Quota listeners are not wrapped in runCatching, so an exception skips the remaining
        // listeners and reaches the caller.
        quotaListeners.toList().forEach { it(account, status) }
    }

    fun bindChannel(provider: () -> MethodChannel?) {
        channelProvider = provider
    }

    fun unbindChannel(provider: () -> MethodChannel?) {
        // Clears the binding only if the same provider instance is passed, so an older owner
        // cannot unbind a newer one.
        if (channelProvider === provider) channelProvider = null
    }

    fun addListener(listener: Listener) {
        if (listener !in listeners) listeners.add(listener)
    }

    fun removeListener(listener: Listener) {
        listeners.remove(listener)
    }

    /**
     * An empty account means the account is unknown. These calls go to listeners at once, with no
     * debounce or repeat check.
     */
    fun notifyQuotaStale(account: String = "") {
        val normalized = account.trim()
        listeners.toList().forEach { listener ->
            runCatching { listener.onMembershipQuotaStale(normalized) }
        }
    }

    fun onMembershipConfirmed(account: String) {
        val normalized = account.trim()
        if (normalized.isEmpty()) {
            notifyQuotaStale()
            return
        }
        val now = SystemClock.elapsedRealtime()
        // Example: "A" confirmed at 1000 ms and again at 2500 ms gives 1500 < 3000, so the second
        // call is ignored. A call at 4500 ms is delivered. A different account always passes and
        // restarts the window.
        if (normalized == lastAccount && now - lastDeliveryAt < REPEAT_WINDOW_MS) return
        lastAccount = normalized
        lastDeliveryAt = now

        // Listeners are notified after a short debounce; the channel is told at once.
        pendingAccount = normalized
        // Cancelling before reposting means a burst of confirmations within 400 ms reaches
        // listeners once, carrying only the last account.
        handler.removeCallbacks(deliver)
        handler.postDelayed(deliver, DEBOUNCE_MS)
        publish(normalized)
    }

    private fun publish(account: String) {
        // With no provider bound, or a provider that returns null, Flutter is not told, but
        // listeners still get the debounced call.
        val channel = channelProvider?.invoke() ?: return
        runCatching {
            channel.invokeMethod(
                "membershipUpdated",
                mapOf("jjtUserId" to account),
            )
        }.onFailure { AppLog.e("assistant membership notify: ${it.message}") }
    }

    private fun deliverPending() {
        val account = pendingAccount
        // The empty check skips delivery when nothing is pending. Resetting pendingAccount makes
        // each confirmation reach listeners at most once.
        if (account.isEmpty()) return
        pendingAccount = ""
        listeners.toList().forEach { listener ->
            runCatching { listener.onMembershipQuotaStale(account) }
        }
    }

    private const val DEBOUNCE_MS = 400L
    private const val REPEAT_WINDOW_MS = 3_000L
}
