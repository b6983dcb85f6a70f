/*
 * When invoked, answers the pending Flutter method call with a null success result.
 */
package com.zenvevel.news.main.mvp.ui.fragment

import io.flutter.plugin.common.MethodChannel

internal class FlutterAssistantDoneCallback(private val result: MethodChannel.Result) : () -> Unit {
    override fun invoke() = result.success(null)
}
