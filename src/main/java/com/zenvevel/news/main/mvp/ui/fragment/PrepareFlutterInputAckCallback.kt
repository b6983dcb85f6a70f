/*
 * When invoked, answers the pending Flutter call with a map whose "ack" entry is true.
 */
package com.zenvevel.news.main.mvp.ui.fragment

import io.flutter.plugin.common.MethodChannel

internal class PrepareFlutterInputAckCallback(private val result: MethodChannel.Result) : () -> Unit {
    override fun invoke() = result.success(mapOf("ack" to true))
}
