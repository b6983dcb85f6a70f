/*
 * A callback that does nothing when invoked and simply returns Unit.
 */
package com.zenvevel.news.main.mvp.ui.fragment

internal object HideFlutterAssistantCallback : () -> Unit {
    override fun invoke() = Unit
}
