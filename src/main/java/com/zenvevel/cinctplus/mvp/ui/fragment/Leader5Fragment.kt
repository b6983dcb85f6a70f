/*
 * Uses the same page pattern with four views and no rocket. onTranslate moves and fades the
 * background, the foreground and both texts from the scroll fraction, while startAnimation and
 * stopAnimation play and clear the Animation that initData loads.
 */
package com.zenvevel.cinctplus.mvp.ui.fragment

import android.os.Bundle
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import com.zenvevel.cinctplus.R
import com.zenvevel.cinctplus.mvp.ui.widget.TranslateLister
import com.zenvevel.common.base.IBaseFragment
import com.jess.arms.mvp.IPresenter
import kotlinx.android.synthetic.main.fragment_leader5.view.*

class Leader5Fragment : IBaseFragment<IPresenter>() , TranslateLister{
    override fun onLazyLoad() {
    }

    override fun initView(): Int = R.layout.fragment_leader5
    private var tranAnimation: Animation? = null
    override fun startAnimation() {
        view!!.bgImg.startAnimation(tranAnimation)
        view!!.fgImg.startAnimation(tranAnimation)
        view!!.myText1.startAnimation(tranAnimation)
        view!!.myText2.startAnimation(tranAnimation)
    }

    override fun stopAnimation() {
        view!!.bgImg.clearAnimation()
        view!!.fgImg.clearAnimation()
        view!!.myText1.clearAnimation()
        view!!.myText2.clearAnimation()
    }

    override fun initData(savedInstanceState: Bundle?) {
        // startAnimation passes this field as it stands to each view, so this method has to run
        // first.
        tranAnimation = AnimationUtils.loadAnimation(activity, R.anim.item_animation_top2)
        tranAnimation?.duration = 1000
    }

    // At yPosition 0.25 the background rises 100 px, the foreground 200 px, myText1 120 px and
    // myText2 100 px. All four alphas become 0.825.
    override fun onTranslate(yPosition: Float) {
        //bgImg
        view!!.bgImg.translationY = -yPosition * 400f
        view!!.bgImg.alpha = (1 - yPosition * 0.7f)

        view!!.fgImg.translationY = -yPosition *800f
        view!!.fgImg.alpha = (1 - yPosition * 0.7f)

        view!!.myText1.translationY = -400f * 1.2f * yPosition
        view!!.myText2.translationY = -yPosition *400f
        view!!.myText1.alpha = (1 - yPosition * 0.7f)
        view!!.myText2.alpha = (1 - yPosition * 0.7f)
    }

    companion object {
        fun newInstance(): Leader5Fragment {
            return Leader5Fragment()
        }
    }
}
