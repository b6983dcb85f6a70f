/*
 * Shows a one-time, multi-step guide dialog on top of a blurred screen. `show` reads an integer
 * flag stored under "HomeBidGuide" and sets it to 1 before showing, so later calls return at once.
 * Inside the dialog, `step` starts at 1; each throttled click on `btnNext` increments it and calls
 * `showStep`. `showStep` toggles icons and tip images, and at steps 4 and 6 re-anchors `btnOk`
 * with a `ConstraintSet`; `btnOk` dismisses the dialog at any step.
 */
package com.zenvevel.news.guidedialog

import android.content.Context
import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.FragmentManager
import com.zenvevel.common.extension.dpInt
import com.zenvevel.common.extension.gone
import com.zenvevel.common.extension.visibleWith
import com.zenvevel.news.R
import com.jakewharton.rxbinding2.view.RxView
import com.jess.arms.utils.DataHelper
import java.util.concurrent.TimeUnit

/**
 * 首页 投标任务
 */
class HomeBidGuide : BaseGuidDialog() {

    override fun getLayout(): Int {
        return R.layout.news_guide_dialog_home_bid
    }

    companion object {

        private const val IDENTIFY = "HomeBidGuide"

        /**
         * 存在一个标志
         */
        private fun canShow(context: Context): Boolean {
            val intergerSF = DataHelper.getIntergerSF(context, "HomeBidGuide")
            // Any stored value other than 1 lets the guide show.
            return intergerSF != 1
        }

        fun show(context: Context, manager: FragmentManager, dsl: (HomeBidGuide.() -> Unit)? = null) {
            if (canShow(context).not()) {
                return
            }
            // Written before showing, so the guide counts as seen even if it is dismissed straight
            // away.
            DataHelper.setIntergerSF(context, "HomeBidGuide", 1)
            val bidGuide = HomeBidGuide()
            if (dsl != null) {
                // The block runs on the new instance before `show`, so it can configure the dialog
                // before its view is created.
                bidGuide.dsl()
                bidGuide.show(manager, "HomeBidGuide")
            } else {
                bidGuide.show(manager, "HomeBidGuide")
            }
        }
    }

    override fun initView() {
        getView<View>(R.id.btnOk)?.apply {
            // `throttleFirst` ignores further clicks for 500 ms after one is accepted, which keeps
            // a double tap from firing twice.
            RxView.clicks(this)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe({
                        dismissAllowingStateLoss()
                    }) { throwable -> throwable.printStackTrace() }
        }
        getView<View>(R.id.btnNext)?.apply {
            RxView.clicks(this)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe({
                        // For example, from step 1 a click gives step 2: icon2 is shown and
                        // `imgTip` shows `guide_images_b`.
                        step++
                        showStep()
                    }) { throwable -> throwable.printStackTrace() }
        }
    }

    /**
     * `showStep` is first called on a Next click, so the step-1 screen is whatever the layout
     * defines.
     */
    private var step = 1

    private fun showStep() {
        getView<View>(R.id.icon1)?.gone()
        // Next is hidden at step 6, so clicks cannot push `step` past 6.
        getView<View>(R.id.btnNext)?.visibleWith(step < 6)

        getView<View>(R.id.icon2)?.visibleWith(step == 2)
        getView<View>(R.id.icon3)?.visibleWith(step == 3)
        getView<View>(R.id.icon4)?.visibleWith(step == 4)
        getView<View>(R.id.icon5)?.visibleWith(step == 5)
        getView<View>(R.id.icon6)?.visibleWith(step == 6)

        // `imgTip` is used for steps 1 to 3 and `imgTip2` from step 4 on; both get an image each
        // step, though only one is visible.
        getView<ImageView>(R.id.imgTip)?.visibleWith(step <= 3)
        getView<ImageView>(R.id.imgTip2)?.visibleWith(step > 3)

        getView<ImageView>(R.id.imgTip)?.setImageResource(getImgTip1())
        getView<ImageView>(R.id.imgTip2)?.setImageResource(getImgTip2())

        // Step 4 is the first step with `imgTip2`, so `btnOk` moves there to sit above it and
        // beside Next.
        if (step == 4) {
            changeBtnPosition()
        }
        if (step == 6) {
            changeEndPosition()
        }
    }

    @DrawableRes
    private fun getImgTip1(): Int {
        // Step 3 falls to `else` and shows `guide_images_c`.
        return when (step) {
            1 -> R.mipmap.guide_images_a
            2 -> R.mipmap.guide_images_b
            else -> R.mipmap.guide_images_c
        }
    }

    @DrawableRes
    private fun getImgTip2(): Int {
        // Step 6 falls to `else` and shows `guide_images_e`.
        return when (step) {
            4 -> R.mipmap.guide_images_f
            5 -> R.mipmap.guide_images_d
            else -> R.mipmap.guide_images_e
        }
    }

    /**
     * 改下Btn位置
     */
    private fun changeBtnPosition() {
        val view = getView<ConstraintLayout>(R.id.viewContent) ?: return
        val tempConstraintSet = ConstraintSet()
        tempConstraintSet.clone(view)
        // `clear` drops every constraint on `btnOk`, so only the links and size set below apply.
        tempConstraintSet.clear(R.id.btnOk)
        tempConstraintSet.connect(R.id.btnOk, ConstraintSet.END, R.id.btnNext, ConstraintSet.START)
        tempConstraintSet.connect(R.id.btnOk, ConstraintSet.BOTTOM, R.id.imgTip2, ConstraintSet.TOP)
        tempConstraintSet.connect(R.id.btnOk, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
        // Sets a fixed 110 by 46 dp size, because `clear` also removed the old size.
        tempConstraintSet.constrainWidth(R.id.btnOk, dpInt(110))
        tempConstraintSet.constrainHeight(R.id.btnOk, dpInt(46))
        tempConstraintSet.applyTo(view)
    }

    private fun changeEndPosition() {
        val view = getView<ConstraintLayout>(R.id.viewContent) ?: return
        val tempConstraintSet = ConstraintSet()
        tempConstraintSet.clone(view)
        tempConstraintSet.clear(R.id.btnOk)
        // At step 6 Next is gone, so `btnOk` is tied only to the parent end with a 56 dp margin
        // and has no start constraint.
        tempConstraintSet.connect(R.id.btnOk, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, dpInt(56))
        tempConstraintSet.connect(R.id.btnOk, ConstraintSet.BOTTOM, R.id.imgTip2, ConstraintSet.TOP)
        tempConstraintSet.constrainWidth(R.id.btnOk, dpInt(110))
        tempConstraintSet.constrainHeight(R.id.btnOk, dpInt(46))
        tempConstraintSet.applyTo(view)
    }
}
