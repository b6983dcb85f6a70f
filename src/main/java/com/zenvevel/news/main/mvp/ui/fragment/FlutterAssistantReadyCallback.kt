/*
 * When invoked, answers the pending Flutter method call with the success value true.
 */
package com.zenvevel.news.main.mvp.ui.fragment

import io.flutter.plugin.common.MethodChannel

internal class FlutterAssistantReadyCallback(private val result: MethodChannel.Result) : () -> Unit {
    override fun invoke() = result.success(true)
}
