/*
 * Runs the third guide page, like the second but with a rocket image. initData loads a one-second
 * entry animation. onTranslate moves and fades the background, foreground and texts by a scroll
 * progress and slides the rocket sideways. startAnimation and stopAnimation start or clear that
 * animation on the same five views.
 */
package com.zenvevel.cinctplus.mvp.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import com.zenvevel.cinctplus.R
import com.zenvevel.cinctplus.di.component.DaggerLeader3Component
import com.zenvevel.cinctplus.di.module.Leader3Module
import com.zenvevel.cinctplus.mvp.contract.Leader3Contract
import com.zenvevel.cinctplus.mvp.presenter.Leader3Presenter
import com.zenvevel.cinctplus.mvp.ui.widget.TranslateLister
import com.zenvevel.common.base.IBaseFragment
import com.jess.arms.di.component.AppComponent
import kotlinx.android.synthetic.main.fragment_leader3.*

class Leader3Fragment : IBaseFragment<Leader3Presenter>(), Leader3Contract.View, TranslateLister {

    // Loaded in initData and shared by all five animated views; null until initData runs.
    private var tranAnimation: Animation? = null

    companion object {
        fun newInstance() = Leader3Fragment()
    }

    // Builds the Dagger component with a module wrapping this view and injects this fragment.
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerLeader3Component.builder().appComponent(appComponent)
            .leader3Module(Leader3Module(this))
            .build().inject(this)
    }

    override fun onLazyLoad() {

    }

    @SuppressLint("CheckResult")
    override fun initData(savedInstanceState: Bundle?) {
        tranAnimation = AnimationUtils.loadAnimation(activity, R.anim.item_animation_top2)
        tranAnimation?.duration = 1000
    }

    override fun initView(): Int = R.layout.fragment_leader3

    // Needs the layout to exist, since the views are read without a null check. At 0.5 the
    // background and second text rise 200 px, the first text 240 px and the foreground 400 px, and
    // alpha reaches 0.65.
    override fun onTranslate(yPosition: Float) {
        val progress1 = yPosition
        val height = 400
        bgImg.translationY = -height * progress1
        bgImg.alpha = 1 - 0.7f * progress1
        // The rocket only moves right, 200 px at 0.5, and keeps its full alpha.
        rocketImg.translationX = 400 * progress1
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
        rocketImg.startAnimation(tranAnimation)
        fgImg.startAnimation(tranAnimation)
        myText1.startAnimation(tranAnimation)
        myText2.startAnimation(tranAnimation)
    }

    override fun stopAnimation() {
        bgImg.clearAnimation()
        rocketImg.clearAnimation()
        fgImg.clearAnimation()
        myText1.clearAnimation()
        myText2.clearAnimation()
    }
}
