/*
 * A no-op callback: invoking it does nothing.
 */
package com.zenvevel.news.main.mvp.ui.fragment

    internal object SwitchNativeTopTabCallback : () -> Unit {

        override fun invoke() {
        }
    }
