/*
 * Runs the given PrepareTabAction each time this runnable runs.
 */
package com.zenvevel.news.main.mvp.ui.activity

internal class PrepareNextTabRunnable(
    private val prepareNext: PrepareTabAction
) : Runnable {
    override fun run() {
        prepareNext()
    }
}
