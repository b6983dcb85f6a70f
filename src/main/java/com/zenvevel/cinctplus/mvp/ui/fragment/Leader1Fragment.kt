/*
 * Runs the first guide page. initData loads a one-second entry animation and wires the enter
 * button, whose target depends on the stored login data. onTranslate shifts and fades the
 * background, airplane, foreground, two texts and button in proportion to a scroll progress.
 * startAnimation and stopAnimation start or clear the shared animation on those same views.
 */
package com.zenvevel.cinctplus.mvp.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import com.zenvevel.cinctplus.R
import com.zenvevel.cinctplus.di.component.DaggerLeader1Component
import com.zenvevel.cinctplus.di.module.Leader1Module
import com.zenvevel.cinctplus.mvp.contract.Leader1Contract
import com.zenvevel.cinctplus.mvp.presenter.Leader1Presenter
import com.zenvevel.cinctplus.mvp.ui.widget.TranslateLister
import com.zenvevel.common.base.IBaseFragment
import com.zenvevel.common.config.Constans
import com.zenvevel.common.config.NavigateUtil
import com.zenvevel.common.view.entity.LoginE
import com.zenvevel.common.view.mvp.ui.activity.LoginActivity
import com.jakewharton.rxbinding2.view.RxView
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper
import java.util.concurrent.TimeUnit
import kotlinx.android.synthetic.main.fragment_leader1.*

class Leader1Fragment : IBaseFragment<Leader1Presenter>(), Leader1Contract.View, TranslateLister {

    // Loaded in initData and shared by every view in startAnimation; it stays null until initData
    // runs.
    private var tranAnimation: Animation? = null

    companion object {
        fun newInstance() = Leader1Fragment()
    }

    // Builds the Dagger component from the app component and a module wrapping this view, then
    // injects this fragment.
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerLeader1Component.builder().appComponent(appComponent)
            .leader1Module(Leader1Module(this))
            .build().inject(this)
    }

    override fun onLazyLoad() {

    }

    @SuppressLint("CheckResult")
    override fun initData(savedInstanceState: Bundle?) {
        tranAnimation = AnimationUtils.loadAnimation(activity, R.anim.item_animation_top2)
        tranAnimation?.duration = 1000

        // throttleFirst passes only the first click in each 500 ms window, so rapid taps cannot
        // launch a screen twice; errors are only printed.
        RxView.clicks(enterTv).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe({
            // Only a session with stored ids and user but no saved phone number goes to login,
            // after those three entries are removed; every other case reaches the home page.
            if (!hasNotLogin()) {
                val lastPhoneNum = DataHelper.getStringSF(requireContext(), "phone_num")
                if (lastPhoneNum.isNullOrBlank()) {
                    DataHelper.removeSF(requireContext(), "UserId")
                    DataHelper.removeSF(requireContext(), "accountId")
                    DataHelper.removeSF(requireContext(), "user")
                    launchActivity(LoginActivity::class.java)
                    return@subscribe
                }
            }
            NavigateUtil.navigation(mContext, Constans.homePage)
            activity?.finish()
        }, { it.printStackTrace() })
    }

    // True when any stored part is missing: a blank UserId, an accountId of zero or less, or no
    // LoginE under user.
    private fun hasNotLogin(): Boolean {
        val userId = DataHelper.getStringSF(requireContext(), "UserId")
        val accountId = DataHelper.getIntergerSF(requireContext(), "accountId")
        val user = DataHelper.getDeviceData(context, "user") as LoginE?
        return userId.isNullOrBlank() || accountId <= 0 || user == null
    }

    override fun initView(): Int = R.layout.fragment_leader1

    // At 0.5 the background, airplane, second text and button rise 200 px, the first text 240 px
    // and the foreground 400 px; the airplane shifts 100 px right and turns -10 degrees, and alpha
    // falls to 0.65.
    override fun onTranslate(yPosition: Float) {
        // Skips the update while any listed view is unavailable, such as before the layout exists.
        if (bgImg == null || airplaneImg == null || fgImg == null || myText1 == null || myText2 == null) {
            return
        }
        val progress1 = yPosition
        val height = 400
        bgImg.translationY = -height * progress1
        bgImg.alpha = 1 - 0.7f * progress1
        airplaneImg.translationX = 200 * progress1
        airplaneImg.translationY = -height * progress1
        airplaneImg.rotation = -20f * progress1
        airplaneImg.alpha = 1 - 0.7f * progress1
        fgImg.translationY = -800 * progress1
        fgImg.alpha = 1 - 0.7f * progress1
        myText1.translationY = -height * 1.2f * progress1
        myText2.translationY = -height * progress1
        myText1.alpha = 1 - 0.7f * progress1
        myText2.alpha = 1 - 0.7f * progress1
        enterTv.translationY = -height * progress1
        enterTv.alpha = 1 - 0.7f * progress1
    }

    override fun startAnimation() {
        bgImg.startAnimation(tranAnimation)
        airplaneImg.startAnimation(tranAnimation)
        fgImg.startAnimation(tranAnimation)
        myText1.startAnimation(tranAnimation)
        myText2.startAnimation(tranAnimation)
        enterTv.startAnimation(tranAnimation)
    }

    override fun stopAnimation() {
        bgImg.clearAnimation()
        airplaneImg.clearAnimation()
        fgImg.clearAnimation()
        myText1.clearAnimation()
        myText2.clearAnimation()
        enterTv.clearAnimation()
    }

}
