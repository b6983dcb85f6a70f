/*
 * Guards a release callback with a BooleanRef flag shared by every runnable built on the same ref.
 */
package com.zenvevel.news.main.mvp.ui.fragment

import kotlin.jvm.internal.Ref

internal class ReleaseFinishRunnable(private val delivered: Ref.BooleanRef, private val onReleased: () -> Unit) : Runnable {
    // Delivers onReleased at most once.
    override fun run() {
        if (delivered.element) return
        // The flag is set before the callback, so a throwing or re-entrant onReleased cannot cause
        // a second delivery.
        delivered.element = true
        onReleased()
    }
}
