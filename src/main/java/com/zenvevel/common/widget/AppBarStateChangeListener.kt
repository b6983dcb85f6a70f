/*
 * Turns AppBarLayout offset events into three states: expanded, collapsed and idle. Each event
 * goes to the subclass's offset callback first. The offset is then classified, and onStateChanged
 * fires only when the new state differs from the remembered one.
 */
package com.zenvevel.common.widget

import com.google.android.material.appbar.AppBarLayout

abstract class AppBarStateChangeListener : AppBarLayout.OnOffsetChangedListener {

    enum class State {//定义状态枚举类，折叠展开刚收起
        EXPANDED, COLLAPSED, IDLE
    }

    /**
     * Starts as IDLE, so a first event in the middle of the scroll range reports no state change.
     */
    private var mCurrentState = State.IDLE

    override fun onOffsetChanged(appBarLayout: AppBarLayout?, i: Int) {
        onOffsetChanged(appBarLayout)
        mCurrentState = when {
            i == 0 -> {
                if (mCurrentState != State.EXPANDED) {
                    onStateChanged(appBarLayout, State.EXPANDED)
                }
                State.EXPANDED
            }
            // Example: with totalScrollRange 300, an offset of -300 counts as COLLAPSED and -150
            // as IDLE.
            Math.abs(i) >= appBarLayout?.totalScrollRange!! -> {
                if (mCurrentState != State.COLLAPSED) {
                    onStateChanged(appBarLayout, State.COLLAPSED)
                }
                State.COLLAPSED
            }
            else -> {
                if (mCurrentState != State.IDLE) {
                    onStateChanged(appBarLayout, State.IDLE)
                }
                State.IDLE
            }
        }
    }

    /**
     * 给子类的偏移量回调
     */
    abstract fun onOffsetChanged(appBarLayout: AppBarLayout?)

    /**
     * 给子类的状态回调
     */
    abstract fun onStateChanged(appBarLayout: AppBarLayout?, state: State)

}
