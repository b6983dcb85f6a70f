/*
 * Drives one page of a paged sequence from a scroll fraction: the host passes a value to
 * onTranslate, which shifts, fades and, for the rocket, rotates each image and text at its own
 * rate for a parallax effect. startAnimation plays the single Animation that initData loads on the
 * same five views, and stopAnimation clears it. initData must run before startAnimation, and every
 * method needs the fragment's view to exist, since each one dereferences it with !!.
 */
package com.zenvevel.cinctplus.mvp.ui.fragment

import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.os.Bundle
import com.zenvevel.cinctplus.R
import com.zenvevel.cinctplus.di.component.DaggerLeader4Component
import com.zenvevel.cinctplus.di.module.Leader4Module
import com.zenvevel.cinctplus.mvp.contract.Leader4Contract
import com.zenvevel.cinctplus.mvp.presenter.Leader4Presenter
import com.zenvevel.cinctplus.mvp.ui.widget.TranslateLister
import com.zenvevel.common.base.IBaseFragment
import com.jess.arms.di.component.AppComponent
import kotlinx.android.synthetic.main.fragment_leader4.view.*

class Leader4Fragment : IBaseFragment<Leader4Presenter>(), Leader4Contract.View , TranslateLister{

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerLeader4Component
                .builder()
                .appComponent(appComponent)
                .leader4Module(Leader4Module(this))
                .build()
                .inject(this)
    }

    override fun onLazyLoad() {
    }

    override fun initView(): Int = R.layout.fragment_leader4
    private var tranAnimation: Animation? = null

    // All layers move from one input at different rates. At yPosition 0.5 the background rises 200
    // px and the foreground 400 px, while the rocket rises 240 px, drifts 10 px left and turns 10
    // degrees. Every alpha becomes 0.65 at that point and reaches 0.3 at 1.
    override fun onTranslate(yPosition: Float) {
        //bgImg
        view!!.bgImg.translationY = -yPosition * 400f
        view!!.bgImg.alpha = (1 - yPosition * 0.7f)
        view!!.rocketImg.translationX = -(yPosition *20f)
        view!!.rocketImg.translationY = -400f * 1.2f * yPosition
        view!!.rocketImg.rotation = yPosition * 20f
        view!!.rocketImg.alpha = (1 - yPosition * 0.7f)
        view!!.fgImg.translationY = -yPosition *800f
        view!!.fgImg.alpha = (1 - yPosition * 0.7f)
        view!!.myText1.translationY = -400f * 1.2f * yPosition
        view!!.myText2.translationY = -yPosition *400f
        view!!.myText1.alpha = (1 - yPosition * 0.7f)
        view!!.myText2.alpha = (1 - yPosition * 0.7f)
    }

    override fun startAnimation() {
        view!!.bgImg.startAnimation(tranAnimation)
        view!!.rocketImg.startAnimation(tranAnimation)
        view!!.fgImg.startAnimation(tranAnimation)
        view!!.myText1.startAnimation(tranAnimation)
        view!!.myText2.startAnimation(tranAnimation)
    }

    override fun stopAnimation() {
        view!!.bgImg.clearAnimation()
        view!!.rocketImg.clearAnimation()
        view!!.fgImg.clearAnimation()
        view!!.myText1.clearAnimation()
        view!!.myText2.clearAnimation()
    }

    override fun initData(savedInstanceState: Bundle?) {
        // All five views share this one Animation instance, and setting the duration here replaces
        // whatever the resource defines with 1000 ms.
        tranAnimation = AnimationUtils.loadAnimation(activity, R.anim.item_animation_top2)
        tranAnimation?.duration = 1000
    }

    companion object {
        fun newInstance(): Leader4Fragment {
            return Leader4Fragment()
        }
    }
}
