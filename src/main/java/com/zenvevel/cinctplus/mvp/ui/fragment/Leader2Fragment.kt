/*
 * Runs the second guide page. initData loads a one-second entry animation. onTranslate shifts and
 * fades the background, foreground and two texts by a scroll progress. startAnimation and
 * stopAnimation start or clear that animation on the same four views.
 */
package com.zenvevel.cinctplus.mvp.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import com.zenvevel.cinctplus.R
import com.zenvevel.cinctplus.di.component.DaggerLeader2Component
import com.zenvevel.cinctplus.di.module.Leader2Module
import com.zenvevel.cinctplus.mvp.contract.Leader2Contract
import com.zenvevel.cinctplus.mvp.presenter.Leader2Presenter
import com.zenvevel.cinctplus.mvp.ui.widget.TranslateLister
import com.zenvevel.common.base.IBaseFragment
import com.jess.arms.di.component.AppComponent
import kotlinx.android.synthetic.main.fragment_leader2.*

class Leader2Fragment : IBaseFragment<Leader2Presenter>(), Leader2Contract.View, TranslateLister {

    // Loaded in initData and shared by all four animated views; null until initData runs.
    private var tranAnimation: Animation? = null

    companion object {
        fun newInstance() = Leader2Fragment()
    }

    // Builds the Dagger component with a module wrapping this view and injects this fragment.
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerLeader2Component.builder().appComponent(appComponent)
            .leader2Module(Leader2Module(this))
            .build().inject(this)
    }

    override fun onLazyLoad() {

    }

    @SuppressLint("CheckResult")
    override fun initData(savedInstanceState: Bundle?) {
        tranAnimation = AnimationUtils.loadAnimation(activity, R.anim.item_animation_top2)
        tranAnimation?.duration = 1000
    }

    override fun initView(): Int = R.layout.fragment_leader2

    // The views are read without a null check, so this needs the layout to exist. At 1 the
    // background and second text rise 400 px, the first text 480 px and the foreground 800 px, and
    // alpha drops to 0.3.
    override fun onTranslate(yPosition: Float) {
        val progress1 = yPosition
        val height = 400
        bgImg.translationY = -height * progress1
        bgImg.alpha = 1 - 0.7f * progress1
        fgImg.translationY = -800 * progress1
        fgImg.alpha = 1 - 0.7f * progress1
        myText1.translationY = -height * 1.2f * progress1
        myText2.translationY = -height * progress1
        myText1.alpha = 1 - 0.7f * progress1
        myText2.alpha = 1 - 0.7f * progress1
    }

    // Starts the shared animation; stopAnimation clears it from the same views.
    override fun startAnimation() {
        bgImg.startAnimation(tranAnimation)
        fgImg.startAnimation(tranAnimation)
        myText1.startAnimation(tranAnimation)
        myText2.startAnimation(tranAnimation)
    }

    override fun stopAnimation() {
        bgImg.clearAnimation()
        fgImg.clearAnimation()
        myText1.clearAnimation()
        myText2.clearAnimation()
    }

}
