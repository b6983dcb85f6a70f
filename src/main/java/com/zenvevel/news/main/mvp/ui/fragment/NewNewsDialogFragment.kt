/*
 * Shows a small notice at the top-left of the screen with a count of new items and closes it two
 * seconds later. The count travels in the arguments bundle. init fills the text and starts the
 * timer, and onStop and onStart cancel and restart that timer.
 */
package com.zenvevel.news.main.mvp.ui.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.TextView

import com.zenvevel.common.base.BaseDialog
import com.zenvevel.common.util.RxUtils
import com.zenvevel.news.R

import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

import java.util.concurrent.TimeUnit

class NewNewsDialogFragment(count: Int = 0) : BaseDialog() {

    init {
        // The count is kept in the arguments bundle, which the fragment framework restores on
        // recreation, and the count getter reads it back.
        arguments = Bundle().apply { putInt("count", count) }
    }
    private val count get() = requireArguments().getInt("count")

    override fun getLayout(): Int {
        return R.layout.news_dialog_left
    }

    override fun init(view: View, savedInstanceState: Bundle?) {
        // The text is the left string, then the count, then the right string; with a count of 3,
        // the %d becomes 3.
        requireView().findViewById<TextView>(R.id.contentTv).text = String.format(getString(R.string.news_main_dialog_l) + "%d" + getString(R.string.news_main_dialog_r), count)
        startTimer()
    }

    private var timer: Disposable? = null

    private fun startTimer() {
        Observable.just("")
                .delay(2, TimeUnit.SECONDS)
                .compose(RxUtils.io_main())
                .subscribe(object : Observer<String> {
                    override fun onComplete() {}
                    override fun onSubscribe(d: Disposable) {
                        // The handle is kept so onStop can cancel the pending dismiss.
                        timer = d
                    }
                    override fun onNext(t: String) {
                        dismiss()
                    }

                    override fun onError(e: Throwable) {
                    }
                })
    }

    override fun onStart() {
        super.onStart()
        // Only a timer already cancelled by onStop is restarted, and the new one waits the full
        // two seconds again.
        if (timer?.isDisposed == true) {
            startTimer()
        }
    }

    override fun onStop() {
        timer?.dispose()
        super.onStop()
    }

    override fun setAnimal(): Int {
        return R.style.DialogAnimalLeft
    }

    override fun setWindow(params: WindowManager.LayoutParams) {
        super.setWindow(params)
        params.width = WindowManager.LayoutParams.WRAP_CONTENT
        params.gravity = Gravity.START or Gravity.TOP
        params.dimAmount = 0.0f
        params.verticalMargin = 0.15f
        // The not-focusable, not-touch-modal and not-touchable flags let input reach the window
        // below, and dimAmount 0 keeps FLAG_DIM_BEHIND from darkening it.
        params.flags = params.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND or WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
    }
}
