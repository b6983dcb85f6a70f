/*
 * Wraps a completion function as a Runnable that calls it when run.
 */
package com.zenvevel.news.main.mvp.ui.fragment

internal class HideTimeoutRunnable(private val completeHide: () -> Unit) : Runnable {
    override fun run() = completeHide()
}
