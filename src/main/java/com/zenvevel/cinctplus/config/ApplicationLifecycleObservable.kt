/*
 * Runs startup prompts (notices, a home risk dialog and coupons) on the main activity while a
 * startup ad window is open. Activity callbacks count started activities and track the main
 * activity. They also begin the window and prefetch notices. Resuming the main activity starts a
 * polling timer that waits for canPresent and then builds a StartupPromptSequence. The timer,
 * sequence, prefetch and requests share an epoch counter, and cancelPending bumps it so late
 * callbacks are dropped. The window closes on the event-bus signal, when no activity is started,
 * when the main activity is destroyed, or when the sequence finishes with rotate.
 */
package com.zenvevel.cinctplus.config

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.SystemClock
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment

import com.zenvevel.common.dialog.RiskDialog
import com.zenvevel.common.dialog.StartupNoticePrefetch
import com.zenvevel.common.dialog.StartupPromptPolicy
import com.zenvevel.common.dialog.StartupPromptSequence
import com.zenvevel.common.dialog.couponDialogDay
import com.zenvevel.common.dialog.showAdDialog
import com.zenvevel.common.dialog.showCouPonDialog
import com.zenvevel.common.util.CommonRequestUtils
import com.zenvevel.common.util.RxTimer
import com.zenvevel.common.util.queryStartupNotice
import com.zenvevel.common.view.entity.NotifyAnnounceE
import com.jess.arms.integration.AppManager
import com.jess.arms.utils.DataHelper

import io.reactivex.disposables.CompositeDisposable

import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber
import org.simple.eventbus.ThreadMode

class ApplicationLifecycleObservable : Application.ActivityLifecycleCallbacks {

    /**
     * Started minus stopped activities; at zero or below the window closes.
     */
    private var activityCount = 0
    /**
     * Callbacks compare a captured copy with this to discard work from a cancelled generation.
     */
    private var epoch = 0
    private var mainActivity: AppCompatActivity? = null
    private var noticePrefetch: StartupNoticePrefetch? = null
    private var sequence: StartupPromptSequence? = null
    private var timer: RxTimer? = null
    private val startupAdWindow = StartupAdWindow()
    /**
     * Collects notice requests so they can be disposed together on cancel or finish.
     */
    private val requests = CompositeDisposable()

    init {
        EventBus.getDefault().register(this)
    }

    /**
     * Any payload on this tag, delivered on the main thread, ends the window and cancels pending
     * work.
     */
    @Subscriber(tag = "jjt_startup_interaction", mode = ThreadMode.MAIN)
    fun onStartupInteraction(signal: Any) {
        closeStartupAdWindow()
    }

    override fun onActivityStarted(activity: Activity) {
        activityCount += 1
        // Only this class becomes mainActivity, though every activity is counted.
        if (activity.javaClass.name != "com.zenvevel.news.main.mvp.ui.activity.MainActivity") return
        mainActivity = activity as? AppCompatActivity
        // Notices are prefetched only when begin succeeds at the current elapsed time.
        if (startupAdWindow.begin(SystemClock.elapsedRealtime())) {
            mainActivity?.let(::prepareNotices)
        }
    }

    override fun onActivityResumed(activity: Activity) {
        if (activity === mainActivity) schedule()
    }

    override fun onActivityStopped(activity: Activity) {
        activityCount -= 1
        // Once nothing is started, for example when the app goes to the background, pending
        // prompts are cancelled.
        if (activityCount <= 0) closeStartupAdWindow()
    }

    override fun onActivityDestroyed(activity: Activity) {
        if (activity !== mainActivity) return
        closeStartupAdWindow()
        mainActivity = null
    }

    private fun closeStartupAdWindow() {
        startupAdWindow.close()
        cancelPending()
    }

    private fun startupWindowIsOpen() = startupAdWindow.isOpen(SystemClock.elapsedRealtime())

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    /**
     * Epoch is bumped first so any timer, sequence or request callback already in flight sees a
     * stale value and stops.
     */
    private fun cancelPending() {
        epoch += 1
        timer?.cancel()
        timer = null
        sequence?.cancel()
        sequence = null
        noticePrefetch?.close()
        noticePrefetch = null
        requests.clear()
    }

    // Prompts may only show on the focused, top-most main activity with no other dialog visible.
    private fun canPresent(activity: AppCompatActivity): Boolean {
        val fragmentManager = activity.supportFragmentManager
        // It also rejects an activity that shows the assistant-complete cover view.
        return startupWindowIsOpen() && activityCount > 0 && activity === mainActivity &&
                activity.window.decorView.findViewWithTag<View>("assistant-complete-frame-cover") == null &&
                AppManager.getAppManager().topActivity === activity &&
                !activity.isFinishing && !activity.isDestroyed &&
                activity.hasWindowFocus() && !fragmentManager.isStateSaved && !fragmentManager.isDestroyed &&
                fragmentManager.fragments.none { it is DialogFragment && it.dialog?.isShowing == true }
    }

    /**
     * At most one timer or sequence exists at a time; each tick retries through schedule until
     * canPresent holds.
     */
    private fun schedule() {
        if (!startupWindowIsOpen()) return closeStartupAdWindow()
        if (sequence != null || timer != null || activityCount <= 0) return
        timer = RxTimer().timer(StartupPromptPolicy.readyPollDelay(true)) {
            timer = null
            if (!startupWindowIsOpen()) return@timer closeStartupAdWindow()
            val activity = mainActivity ?: return@timer
            // With another activity on top, polling stops without retrying until the main activity
            // resumes again.
            if (AppManager.getAppManager().topActivity !== activity) return@timer
            if (!canPresent(activity)) return@timer schedule()
            startPrompts(activity)
        }
    }

    /**
     * Reuses the existing prefetch; otherwise it creates one that records each request and starts
     * fetching types 2 and 4.
     */
    private fun prepareNotices(activity: AppCompatActivity): StartupNoticePrefetch =
        noticePrefetch ?: StartupNoticePrefetch { announceType, callback ->
            requests.add(queryStartupNotice(activity.applicationContext, announceType, callback))
        }.also {
            noticePrefetch = it
            it.start(listOf(2, 4))
        }

    private fun startPrompts(activity: AppCompatActivity) {
        val currentEpoch = epoch
        // Becomes false after a cancel or once presenting is no longer allowed.
        val current = { currentEpoch == epoch && canPresent(activity) }
        sequence = StartupPromptSequence(
                coldStart = true,
                isCurrent = current,
                request = { announceType, callback -> prepareNotices(activity).get(announceType, callback) },
                present = { notice, assistant ->
                    if (notice.announce_type == 2) {
                        presentHome(activity, notice)
                    } else {
                        showAdDialog(activity, activity.supportFragmentManager, notice, assistant)
                    }
                },
                coupons = { callback ->
                    if (DataHelper.getStringSF(activity, "CouponDialogShownDate") == couponDialogDay()) {
                        callback(true)
                    } else {
                        // A stale result reports false; otherwise a non-empty list shows the
                        // dialog and reports true. An error reports whether the sequence is still
                        // current.
                        CommonRequestUtils.queryNewCoupon(activity.applicationContext, onNext = { data ->
                            if (!current()) callback(false) else {
                                if (data.isNotEmpty()) showCouPonDialog(activity, activity.supportFragmentManager, data)
                                callback(true)
                            }
                        }, onError = { callback(current()) })
                    }
                },
                finished = { rotate ->
                    if (currentEpoch == epoch) {
                        sequence = null
                        noticePrefetch?.close()
                        noticePrefetch = null
                        requests.clear()
                        if (rotate) closeStartupAdWindow() else schedule()
                    }
                }
        )
        sequence?.start()
    }

    /**
     * Returns false when there is no content or homeEligible rejects the stored value for today.
     */
    private fun presentHome(activity: AppCompatActivity, notice: NotifyAnnounceE): Boolean {
        val content = StartupPromptPolicy.content(notice) ?: return false
        val key = "RiskHome_${notice.announce_id}"
        val day = couponDialogDay()
        if (!StartupPromptPolicy.homeEligible(notice, DataHelper.getStringSF(activity, key), day)) return false
        RiskDialog.newInstance().apply {
            title = notice.announce_title
            this.content = content
            showNotRemind = true
            // Stores "true" on rotate, otherwise today's day, under the per-announce key that
            // homeEligible reads next time.
            onFinish = { rotate -> DataHelper.setStringSF(activity, key, if (rotate) "true" else day) }
            showNow(activity.supportFragmentManager, "RiskDialog")
        }
        return true
    }
}
