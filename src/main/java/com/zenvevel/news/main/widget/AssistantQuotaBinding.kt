/*
 * Keeps a profile card's assistant quota panel (queries left, downloads left, reset time) in step
 * with the signed-in account by asking a Dart handler over a MethodChannel on a shared, cached
 * FlutterEngine. Every request, success, failure, account switch and close bumps a generation
 * counter, and each reply, timeout or retry compares its captured generation and account against
 * the current ones, so answers to an older request or user are dropped.
 * AssistantMembershipQuotaSync pushes either force a fresh read or apply a quota map directly. The
 * last good values sit in a companion field shared by all instances, so a new binding can show
 * them at once. close() stops pending callbacks and unregisters the listeners.
 */
package com.zenvevel.news.main.widget

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.zenvevel.news.R
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.embedding.engine.FlutterEngineCache
import io.flutter.embedding.engine.dart.DartExecutor
import io.flutter.plugin.common.MethodChannel

class AssistantQuotaBinding(
    private val root: View,
    private val userId: () -> String
) {

    // Last quota shown on screen, kept in memory only so a newly bound view
    // can show it before the bridge answers.
    private data class VisibleQuota(
        val account: String,
        val queries: String,
        val downloads: String,
        val reset: String
    )

    companion object {
        const val ENGINE_ID = "cinctplus_ai_assistant_engine_v2"
        const val CHANNEL = "com.zenvevel.cinctplus/ai_conversation"
        private const val TIMEOUT_MS = 15_000L
        private const val SUCCESS_WINDOW_MS = 5_000L

        /**
         * Shared by every instance; it is cleared only when an empty account is bound.
         */
        private var lastVisibleQuota: VisibleQuota? = null

        /**
         * Returns the engine stored under ENGINE_ID, or creates one from the application context,
         * caches it and starts the default Dart entrypoint, so the entrypoint runs only when the
         * engine is first made.
         */
        fun cachedEngine(root: View): FlutterEngine {
            val cache = FlutterEngineCache.getInstance()
            var engine = cache.get(ENGINE_ID)
            if (engine == null) {
                engine = FlutterEngine(root.context.applicationContext)
                cache.put(ENGINE_ID, engine)
                engine.dartExecutor.executeDartEntrypoint(DartExecutor.DartEntrypoint.createDefault())
            }
            return engine
        }
    }

    private val handler = Handler(Looper.getMainLooper())
    private val panel: View = root.findViewById(R.id.newsAssistantQuotaPanel)
    private val count: TextView = root.findViewById(R.id.newsAssistantQuotaCount)
    private val downloads: TextView = root.findViewById(R.id.newsAssistantDownloadCount)
    private val reset: TextView = root.findViewById(R.id.newsAssistantQuotaReset)

    private val card: View = root.findViewById(R.id.gradeLayout)
    private val headerArtwork: ImageView = root.findViewById(R.id.gradeHeaderImage)
    private val membershipArtwork: ProfileQuotaBackground by lazy {
        ProfileQuotaBackground(root.context)
    }

    private var generation = 0
    private var inFlightAccount: String? = null
    /**
     * Starting at minus twice the window lets the first non-forced refresh pass the throttle even
     * right after boot: at now = 1000, 1000 - (-10000) = 11000, which is not below 5000.
     */
    private var lastRequestAt = -SUCCESS_WINDOW_MS * 2
    private var lastFailureAt = -SUCCESS_WINDOW_MS * 2
    private var quotaUser: String? = null
    private var hasQuotaValue = false
    private var closed = false

    private val membershipListener =
        AssistantMembershipQuotaSync.Listener { account ->
            applyMembershipRefresh(account)
        }

    /**
     * Pushed quota maps are applied only while open and only for the current trimmed account,
     * after rebinding the views to it.
     */
    private val quotaListener: (String, Map<*, *>) -> Unit =
        { account, quota ->
            if (!closed && account == userId().trim()) {
                bindAccount(account)
                applyQuota(account, quota)
            }
        }

    init {
        panel.setOnClickListener { refresh(force = true) }
        AssistantMembershipQuotaSync.addListener(membershipListener)
        AssistantMembershipQuotaSync.addQuotaListener(quotaListener)
    }

    /**
     * Switching accounts invalidates any in-flight request and clears both throttle stamps, then
     * shows that account's cached values or dashes.
     */
    private fun bindAccount(account: String) {
        if (quotaUser == account) return
        generation++
        inFlightAccount = null
        lastRequestAt = -SUCCESS_WINDOW_MS * 2
        lastFailureAt = -SUCCESS_WINDOW_MS * 2
        if (account.isEmpty()) lastVisibleQuota = null

        val cached = lastVisibleQuota?.takeIf { it.account == account }
        hasQuotaValue = cached != null
        count.text = cached?.queries ?: "-"
        downloads.text = cached?.downloads ?: "-"
        reset.text = cached?.reset ?: "-"
        quotaUser = account
        // An empty account hides the panel and shows the static header image; otherwise the card
        // gets the membership background and resource 0 clears the header image.
        panel.visibility = if (account.isEmpty()) View.GONE else View.VISIBLE
        card.background = if (account.isNotEmpty()) membershipArtwork else null
        headerArtwork.setImageResource(
            if (account.isEmpty()) R.mipmap.bg_profile_vip else 0
        )
        card.setPadding(0, 0, 0, 0)
    }

    fun refresh(force: Boolean = false) {
        if (closed) return
        val account = userId().trim()
        bindAccount(account)
        // A pending request for the same account suppresses new ones, forced or not.
        if (account.isEmpty() || inFlightAccount == account) return
        val now = SystemClock.elapsedRealtime()
        // Example: a request at 10000 ms and a non-forced refresh at 13000 ms gives 3000 < 5000,
        // so it is skipped; a panel tap passes force and goes ahead.
        if (!force) {
            // Skip non-forced refreshes shortly after a request or a failure.
            if (now - lastRequestAt < SUCCESS_WINDOW_MS) return
            if (now - lastFailureAt < SUCCESS_WINDOW_MS) return
        }
        readQuota(account)
    }

    /**
     * An empty account from the sync means any account; otherwise it must match the current one. A
     * pending read is cancelled by bumping the generation, so its late reply is ignored and a
     * fresh read starts.
     */
    private fun applyMembershipRefresh(account: String) {
        val current = userId().trim()
        if (account.isNotEmpty() && account != current) return
        lastRequestAt = -SUCCESS_WINDOW_MS * 2
        lastFailureAt = -SUCCESS_WINDOW_MS * 2
        bindAccount(current)
        if (current.isEmpty()) return
        if (inFlightAccount == current) {
            generation++
            inFlightAccount = null
        }
        readQuota(current)
    }

    private fun readQuota(account: String) {
        val requestGeneration = ++generation
        inFlightAccount = account
        lastRequestAt = SystemClock.elapsedRealtime()
        // A reply counts only while open, while no newer request has started and while the account
        // is both the signed-in one and the bound one.
        fun isCurrent(): Boolean {
            return !closed &&
                requestGeneration == generation &&
                account == userId().trim() &&
                account == quotaUser
        }

        // Shared end path for timeout, channel error, a rejected payload and exhausted retries.
        fun showUnavailable() {
            if (!isCurrent()) return
            // A failure ends this request; no retry is scheduled here.
            generation++
            inFlightAccount = null
            lastFailureAt = SystemClock.elapsedRealtime()
            if (!hasQuotaValue) {
                // Only clear values that were never loaded.
                count.text = "-"
                downloads.text = "-"
                reset.text = "-"
            }
            count.contentDescription =
                root.context.getString(R.string.news_quota_unavailable)
        }

        // If a reply arrives first, its generation bump turns this timeout into a no-op.
        handler.postDelayed(::showUnavailable, TIMEOUT_MS)

        MethodChannel(
            cachedEngine(root).dartExecutor.binaryMessenger,
            CHANNEL
        ).let { channel ->
            fun sendWhenPluginReady(attempt: Int) {
                if (!isCurrent()) return
                channel.invokeMethod(
                    "getQuotaStatus",
                    mapOf("jjtUserId" to account),
                    object : MethodChannel.Result {
                        override fun success(result: Any?) {
                            if (!isCurrent()) return
                            val applied = applyQuota(
                                account,
                                result as? Map<*, *>
                            )
                            if (!applied) showUnavailable()
                        }

                        override fun error(
                            errorCode: String,
                            errorMessage: String?,
                            errorDetails: Any?
                        ) {
                            showUnavailable()
                        }

                        override fun notImplemented() {
                            // The Dart handler may not be registered yet; retry a few times.
                            if (attempt < 6) {
                                handler.postDelayed(
                                    { sendWhenPluginReady(attempt + 1) },
                                    300L
                                )
                            } else {
                                showUnavailable()
                            }
                        }
                    }
                )
            }

            sendWhenPluginReady(0)
        }
    }

    /**
     * Rejects, without touching the views, any map lacking status "ok", a matching jjtUserId, a
     * non-negative numeric remaining_quota or a string next_reset_at. A success ends any in-flight
     * request and starts a new throttle window.
     */
    internal fun applyQuota(account: String, data: Map<*, *>?): Boolean {
        val queryCount = (data?.get("remaining_quota") as? Number)?.toLong()
        val resetAt = data?.get("next_reset_at") as? String
        if (
            data == null ||
            data["status"] != "ok" ||
            data["jjtUserId"] != account ||
            queryCount == null ||
            queryCount < 0 ||
            resetAt == null
        ) {
            return false
        }
        generation++
        inFlightAccount = null
        lastRequestAt = SystemClock.elapsedRealtime()
        hasQuotaValue = true
        count.contentDescription = null
        count.text = queryCount.toString()
        // download_remaining may be a number or a numeric string; a missing or negative value
        // keeps the value cached for this account, or a dash.
        val downloadRemaining = data["download_remaining"]
        val downloadCount =
            (downloadRemaining as? Number)?.toLong()
                ?: (downloadRemaining as? String)?.toLongOrNull()
        val previousDownloads =
            lastVisibleQuota?.takeIf { it.account == account }?.downloads ?: "-"
        downloads.text = downloadCount
            ?.takeIf { it >= 0 }
            ?.toString()
            ?: previousDownloads
        // An empty reset string shows the cumulative label; otherwise only the first 16 characters
        // go into the formatted reset text.
        reset.text = if (resetAt.isEmpty()) {
            root.context.getString(R.string.news_quota_cumulative)
        } else {
            root.context.getString(
                R.string.news_profile_quota_reset_at,
                resetAt.take(16)
            )
        }
        // The snapshot is read back from the views, so later bindings show exactly what was
        // displayed.
        lastVisibleQuota = VisibleQuota(
            account,
            count.text.toString(),
            downloads.text.toString(),
            reset.text.toString()
        )
        return true
    }

    /**
     * The generation bump makes replies still in flight fail isCurrent, and removing all handler
     * callbacks cancels pending timeouts and retries.
     */
    fun close() {
        closed = true
        generation++
        handler.removeCallbacksAndMessages(null)
        AssistantMembershipQuotaSync.removeListener(membershipListener)
        AssistantMembershipQuotaSync.removeQuotaListener(quotaListener)
        panel.setOnClickListener(null)
        // The shared FlutterEngine stays in FlutterEngineCache.
    }
}
