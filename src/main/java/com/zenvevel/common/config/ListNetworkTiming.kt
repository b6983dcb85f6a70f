/*
 * Measures per-phase network timing for a few list endpoints and writes one log line per call. The
 * factory reads each call's URL path: the matching paths get a new listener carrying a kind label
 * and a page number, and every other call gets EventListener.NONE. OkHttp then drives the
 * callbacks. Start/end pairs add up DNS, connect and TLS durations, requestHeadersEnd and
 * responseHeadersStart stamp offsets from construction, and callEnd or callFailed logs the
 * collected values. A shared atomic counter numbers the instances so that interleaved log lines
 * can be told apart.
 */
package com.zenvevel.common.config

import android.util.Log
import okhttp3.Call
import okhttp3.EventListener
import okhttp3.Handshake
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import java.io.IOException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Proxy
import java.util.concurrent.atomic.AtomicLong

/**
 * 列表接口网络耗时探针：只对指定接口记录各阶段耗时，其它接口返回 EventListener.NONE。
 * 总耗时自 Call 创建起计，含：排队、连接池等待、DNS、连接、TLS、发送请求、等待响应首包、读取响应体。
 * - sent_ms：本次请求头写完
 * - first_byte_ms：开始读取响应头（≈ 等待响应+首包）
 * 若 total 很大而 first_byte 仍很小，多在 API 返回后的 body 下载/解析阶段；入队等待未单独打点。
 */
class ListNetworkTiming private constructor(private val kind: String, private val page: Int) : EventListener() {

    /**
     * Taken from the shared companion counter, so ids rise by one for each listener created,
     * across all threads.
     */
    private val id = sequence.incrementAndGet()
    private val start = System.nanoTime()
    private var dnsStart = 0L
    private var connectStart = 0L
    private var tlsStart = 0L
    private var dnsMs = 0L
    private var connectMs = 0L
    private var tlsMs = 0L
    /**
     * -1 marks a milestone that was never reached. A call that fails while connecting logs
     * sent_ms=-1, first_byte_ms=-1 and status=0.
     */
    private var sentMs = -1L
    private var firstByteMs = -1L
    private var status = 0

    private fun elapsed() = (System.nanoTime() - start) / 1_000_000

    override fun dnsStart(call: Call, domainName: String) {
        dnsStart = System.nanoTime()
    }

    override fun dnsEnd(call: Call, domainName: String, inetAddressList: List<InetAddress>) {
        // Adds to the total instead of assigning it, so a call that resolves or connects more than
        // once logs the summed time.
        dnsMs += (System.nanoTime() - dnsStart) / 1_000_000
    }

    override fun connectStart(call: Call, address: InetSocketAddress, proxy: Proxy) {
        connectStart = System.nanoTime()
    }

    override fun connectEnd(call: Call, address: InetSocketAddress, proxy: Proxy, protocol: Protocol?) {
        connectMs += (System.nanoTime() - connectStart) / 1_000_000
    }

    override fun secureConnectStart(call: Call) {
        tlsStart = System.nanoTime()
    }

    override fun secureConnectEnd(call: Call, handshake: Handshake?) {
        tlsMs += (System.nanoTime() - tlsStart) / 1_000_000
    }

    override fun requestHeadersEnd(call: Call, request: Request) {
        sentMs = elapsed()
    }

    override fun responseHeadersStart(call: Call) {
        firstByteMs = elapsed()
    }

    override fun responseHeadersEnd(call: Call, response: Response) {
        status = response.code()
    }

    override fun callEnd(call: Call) {
        report("OK")
    }

    override fun callFailed(call: Call, ioe: IOException) {
        report(ioe::class.java.simpleName)
    }

    private fun report(result: String) {
        Log.i(TAG, "kind=$kind page=$page id=$id total_ms=${elapsed()} dns_ms=$dnsMs " +
                "connect_ms=$connectMs tls_ms=$tlsMs sent_ms=$sentMs " +
                "first_byte_ms=$firstByteMs status=$status result=$result")
    }

    companion object {
        private const val TAG = "JJT-ListNet"
        private val sequence = AtomicLong()

        fun factory(): EventListener.Factory = EventListener.Factory { call ->
            val url = call.request().url()
            // One path splits into two kinds based on the notice_type query value. Unmatched paths
            // give null, and those calls get no timing.
            val kind = when (url.encodedPath()) {
                "/pe/newsFlash/getProposed" -> "investment_approval"
                "/pe/InterBidController/getDomesticStandard" ->
                    if (url.queryParameter("notice_type") == "招标计划") "tender_plan" else "domestic_bid"
                else -> null
            }
            // A missing or non-numeric page logs 0, and other values are clamped to 0..10000; for
            // example, page=25000 logs page=10000.
            if (kind == null) EventListener.NONE
            else ListNetworkTiming(kind, url.queryParameter("page")?.toIntOrNull()?.coerceIn(0, 10_000) ?: 0)
        }
    }
}
