/*
 * Runs a chat screen where the user asks a question by typing or by voice, and the answer streams
 * back into a list of message bubbles. A sent question is added as a user bubble, the send button
 * is locked, and a worker thread opens a streaming HTTP request. That thread reads the reply line
 * by line, and each parsed answer frame is posted to the main thread to fill or replace the
 * trailing assistant bubble. An end marker, an error code, the busy reply or a failed stream
 * unlocks sending again. Pull-to-refresh asks the presenter for older pages, which are prepended,
 * and the conversation id they return is stored in currentId and sent with every later question.
 */
package com.zenvevel.common.view.mvp.ui.activity

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.MotionEvent

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.zenvevel.common.R
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.config.Constans
import com.zenvevel.common.config.GlobalHttpHandlerImpl
import com.zenvevel.common.extension.getOkHttpClient
import com.zenvevel.common.extension.gone
import com.zenvevel.common.extension.ifBlankTo
import com.zenvevel.common.extension.visible
import com.zenvevel.common.util.DeviceUtil
import com.zenvevel.common.util.RxTimer
import com.zenvevel.common.util.TimeUtil
import com.zenvevel.common.util.encypt.AesEncypt
import com.zenvevel.common.util.encypt.RsaEncypt
import com.zenvevel.common.view.di.component.DaggerKnowledgeComponent
import com.zenvevel.common.view.di.module.KnowledgeModule
import com.zenvevel.common.view.entity.Message
import com.zenvevel.common.view.entity.MessageE
import com.zenvevel.common.view.mvp.contract.KnowledgeContract
import com.zenvevel.common.view.mvp.presenter.KnowledgePresenter
import com.zenvevel.common.view.mvp.ui.adapter.AdapterKnowledge
import com.zenvevel.common.widget.RefreshRecyclerView
import com.google.gson.Gson
import com.here.oksse.OkSse
import com.here.oksse.ServerSentEvent
import com.jakewharton.rxbinding2.view.RxView
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper

import java.io.IOException
import java.net.URLEncoder
import java.util.concurrent.TimeUnit

import kotlinx.android.synthetic.main.activity_knowledge.*

import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

/**
 * Passes itself to the list as its refresh callback, so pulling down reaches onRefresh.
 */
class KnowledgeActivity : IBaseActivity<KnowledgePresenter>(), KnowledgeContract.View, RefreshRecyclerView.OnRefreshCallBack {

    companion object {
        /**
         * Request code passed with the speech permission request.
         */
        const val RequestCode = 7777
    }

    private lateinit var mAdapter: AdapterKnowledge
    private lateinit var sseClient: SSEClient
    /**
     * Next history page to ask for; onRefresh sends it and then increments it, so the first pull
     * asks for page 1.
     */
    var currentPage = 1
    /**
     * The adapter is built on this same list, so each change must be made on the main thread and
     * followed by a notify call.
     */
    private var messages: MutableList<Message> = arrayListOf()

    /**
     * Conversation id put into every question URL; it stays empty until returnMsg sets it.
     */
    var currentId = ""

    /**
     * Written by the worker thread that runs the stream and read on the main thread in onDestroy,
     * hence volatile.
     */
    @Volatile
    private var streamCall: Call? = null

    /**
     * Dagger injection; this is where mPresenter, used by onRefresh and returnMsg, gets its value.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerKnowledgeComponent
            .builder()
            .appComponent(appComponent)
            .knowledgeModule(KnowledgeModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.activity_knowledge

    override fun initData(state: Bundle?) {
        this.setTitle("基建通导航")
        mAdapter = AdapterKnowledge(messages)

        // Passing this as the callback means a pull-down gesture calls onRefresh.
        recyclerView.init(LinearLayoutManager(this), mAdapter, this)
        initEvent()
        window.statusBarColor = Color.parseColor("#0042CF")
        // Setting 0 clears every system UI visibility flag on the decor view.
        window.decorView.systemUiVisibility = 0
        // 初始化定时器
        timer = RxTimer().apply {
            // On each timer tick, the blue status bar colour is set again if something has reset
            // the colour to 0.
            interval(10, object : RxTimer.IRxNext {
                override fun doNext(time: Long) {
                    if(this@KnowledgeActivity.window.statusBarColor == 0)
                        setStatusBarColor()
                }
            })
        }
    }

    // 设置状态栏颜色
    private fun setStatusBarColor() {
        window.statusBarColor = Color.parseColor("#0042CF")

        // 适配Android 6.0+，设置状态栏文字颜色
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Clears the flags again on API 23 and up, so the light status bar style is off and
            // the icons use their default colour.
            window.decorView.systemUiVisibility = 0
        }
    }

    private fun initEvent() {
        sendButton.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {

                val text = messageInput.text.toString().trim()
                if (text.isNotEmpty()) {
                    // 添加用户消息到聊天界面
                    addMessageToChat(text, "user")

                    // 清空输入框
                    messageInput.text.clear()

                    // 不可点击
                    sendButton.isEnabled = false
                    // 显示转圈进度条
                    progress.visible()
                    // 隐藏图标
                    iconSend.gone()

                    // 子线程请求回答
                    Thread {
                        // The question is URL-encoded here because handleEventStream puts it
                        // straight into the query string; the call blocks, so it runs on a new
                        // thread.
                        handleEventStream(URLEncoder.encode(text))
                    }.start()
                }
            }
            // Returning false lets the touch go on to the button's normal handling; the question
            // is sent on press, not on release.
            false
        }

        // throttleFirst passes the first click and drops any others in the next 500 ms, so quick
        // taps switch the layout only once.
        RxView.clicks(ivChangeVoice).throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({
                messageInputLayout.gone()
                voiceInputLayout.visible()
            }, { it.printStackTrace() })

        RxView.clicks(ivChangeKeyboard).throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({
                messageInputLayout.visible()
                voiceInputLayout.gone()
            }, { it.printStackTrace() })

        // A long press checks the permissions and shows the recording view; recording starts at
        // once only if both permissions are already granted.
        voiceClick.setOnLongClickListener {
            requestSpeechPermissions()
            tvVoiceClick.gone()
            voiceStartRecord.visible()
            true
        }

        // Releasing the finger puts back the hint and hides the recording view, then uploads the
        // recording. A non-null transcript is sent like a typed question, but this path does not
        // lock the send button.
        voiceClick.setOnTouchListener { _, event ->
            if(event.action == MotionEvent.ACTION_UP) {
                tvVoiceClick.visible()
                voiceStartRecord.gone()
                stopRecordingAndUpload { text ->
                    text?.let {
                        // 添加用户消息到聊天界面
                        addMessageToChat(it, "user")
                        Thread {
                            handleEventStream(URLEncoder.encode(it))
                        }.start()
                    }
                }
            }
            false
        }
    }

    /**
     * Called with a page of older history. It stops the refresh spinner, puts the messages at the
     * top and then sets the conversation id.
     */
    override fun returnMsg(it: MessageE?) {
        recyclerView.finishRefresh()
        it?.message?.let {  msg ->
            messages.addAll(0, msg)
            mAdapter.notifyDataSetChanged()
            // currentPage is already 2 when the first page arrives, because onRefresh increments
            // it after the request. Only that first load scrolls to the newest message, after a 50
            // ms delay so the list has laid out.
            if(currentPage == 2) {
                recyclerView.postDelayed({
                    recyclerView.mRecyclerView.scrollToPosition(messages.size - 1)
                }, 50)
            }
        }
        it?.id?.let { id ->
            currentId = id
            // This return leaves returnMsg itself, not just the let block, so a known id skips
            // creating a new conversation.
            return
        }
        // Used only when id is null; if both ids are null, a new conversation is requested below.
        it?.conversationId?.let { conversationId ->
            currentId = conversationId
            return
        }
        // 创建会话
        mPresenter?.queryNewConservation()
    }

    override fun onDestroy() {
        super.onDestroy()
        timer?.cancel()
        // Cancelling the open call makes the blocked read on the worker thread fail with an
        // IOException, which ends handleEventStream.
        streamCall?.cancel()
        mAdapter.onDestroy()
    }

    private fun getAnswer(question: String) {
        // Streams an answer through OkSse instead of the plain read loop, using the same URL shape
        // as handleEventStream.
        sseClient = SSEClient(this)
        val url = "https://api.example/pe/knowledge/getAnswer?uid=${DataHelper.getStringSF(this, "UserId")}&question=${question}&conversationId=${currentId}"
        sseClient.startListening(url, object : ServerSentEvent.Listener {
            override fun onOpen(sse: ServerSentEvent, response: Response) {
                println("Connection opened")
            }

            override fun onMessage(sse: ServerSentEvent, id: String?, event: String?, message: String?) {
                try {
                    // Parsed first with data typed Any?, so both the boolean end marker and an
                    // answer object parse.
                    val msgInfo = Gson().fromJson(message, BaseMessageInfo::class.java)
                    if (msgInfo.retcode != 0) {
                        sseClient.stopListening()
                        return
                    }
                    // A JSON true in data ends the answer: sending is unlocked on the main thread
                    // and the event source is closed.
                    if(msgInfo.data == true) {
                        println("会话结束")
                        runOnUiThread {
                            sendButton.isEnabled = true
                            // 隐藏转圈进度条
                            progress.gone()
                            // 显示图标
                            iconSend.visible()
                        }
                        sseClient.stopListening()
                        return
                    }
                    // Parsed a second time with the typed model to reach the answer text and its
                    // reference.
                    val messageInfo = Gson().fromJson(message, MessageInfo::class.java)
                    println("New comment: ${messageInfo.data.answer}")
                    runOnUiThread {
                        addMessageToChat(messageInfo.data.answer, "assistant", messageInfo.data.reference)
                    }
                } catch (e: Exception) {
                    sseClient.stopListening()
                    e.printStackTrace()
                }
            }

            override fun onComment(sse: ServerSentEvent, comment: String?) {
                // Handle comments or keep-alive messages
            }

            override fun onRetryTime(sse: ServerSentEvent, milliseconds: Long): Boolean {
                // Return true to allow the OkSse to handle retry, false otherwise
                return true
            }

            override fun onRetryError(sse: ServerSentEvent, throwable: Throwable?, response: Response?): Boolean {
                // Return true to allow the OkSse to handle retry, false otherwise
                throwable?.printStackTrace()
                return true
            }

            override fun onPreRetry(sse: ServerSentEvent, originalRequest: Request): Request {
                // Retry with the original request
                return originalRequest
            }

            override fun onClosed(sse: ServerSentEvent) {
                println("Connection closed")
            }
        })
    }

    /**
     * Must run on the main thread because it changes the adapter's list. A user message is always
     * appended. An assistant message replaces the last entry when that entry is also from the
     * assistant, so frames arriving as A, then AB, leave one bubble showing AB.
     */
    fun addMessageToChat(content: String, role: String, reference: Reference? = null) {
        if(role == "assistant") {
            if (messages.last().role == "assistant") {
                val message = Message(content, role, reference)
                messages.removeAt(messages.size - 1)
                messages.add(message)
                mAdapter.notifyItemChanged(messages.size - 1)
            } else {
                val message = Message(content, role, reference)
                messages.add(message)
                mAdapter.notifyItemInserted(messages.size - 1)
            }
        } else {
            val message = Message(content, role, reference)
            messages.add(message)
            mAdapter.notifyItemInserted(messages.size - 1)
        }
        // Keeps the newest message in view after each insert or replace.
        recyclerView.mRecyclerView.scrollToPosition(messages.size - 1)
    }

    /**
     * Data is Any? so one parse can tell the boolean end frame from an answer object before the
     * stricter MessageInfo parse.
     */
    data class BaseMessageInfo(
        val retcode: Int,
        val retmsg: String,
        val data: Any?
    )
    data class MessageInfo(
        val data: Data,
        val retcode: Int,
        val retmsg: String
    )

    data class Data(
        val answer: String,
        val status: String,
        val reference: Reference
    )

    /**
     * Source material for an answer, stored in the Message and handed to the adapter.
     */
    data class Reference(
        val chunks: List<Chunk>,
        val doc_aggs: List<DocAgg>,
        val total: Int
    )

    data class Chunk(
        val chunk_id: String,
        val content_ltks: String,
        val content_with_weight: String,
        val doc_id: String,
        val docnm_kwd: String,
        val img_id: String?,
        val important_kwd: List<Any>,
        val kb_id: Any,
        val similarity: Double,
        val term_similarity: Double,
        val vector_similarity: Double,
        val doc_name: String
    )

    data class DocAgg(
        val count: Int,
        val doc_id: String,
        val doc_name: String
    )

    /**
     * Thin wrapper around OkSse that keeps the open event source so stopListening can close it.
     */
    class SSEClient(context: Context) {
        private var eventSource: ServerSentEvent? = null
        private var sse: OkSse? = null
        /**
         * Uses the app's configured OkHttpClient, so SSE requests share its settings.
         */
        private val client: OkHttpClient = context.getOkHttpClient()

        fun startListening(url: String, listener: ServerSentEvent.Listener) {
            val request = Request.Builder()
                .url(url)
                .build()

            // Each call makes a new OkSse and replaces the stored event source; only the most
            // recent one can be closed by stopListening.
            sse = OkSse(client)
            eventSource = sse!!.newServerSentEvent(request, listener)
        }

        fun stopListening() {
            eventSource?.close()
        }
    }

    /**
     * Blocking: builds a signed request, runs it, and passes each line of the reply to
     * handleEventData until the stream ends or fails. It must be called off the main thread with
     * an already URL-encoded question.
     */
    fun handleEventStream(question: String) {
        try {
            // currentId is empty until a conversation is known, so the first question may go out
            // with an empty conversationId.
            val urlString = "https://api.example/pe/knowledge/getAnswer?uid=${DataHelper.getStringSF(this, "UserId")}&question=${question}&conversationId=${currentId}"
            // The app's own client, so that the request goes where the app's settings send every
            // request, and to the code's host when none is set.
            val request = Request.Builder().url(urlString)

            // 设置请求头
            request.header("Accept", "text/event-stream")

            // 添加你的请求头
            val userAgent = GlobalHttpHandlerImpl(this).getUserAgent();
            request.header("User-Agent", userAgent)

            // The stored integer account id turned into a string; it is AES-encrypted below into
            // Token-Data.
            val accountId = "" + DataHelper.getIntergerSF(this, "accountId")
            // Chooses which of the two fixed key strings the token is RSA-encrypted with,
            // depending on whether the URL contains STPM.
            val tokenKey = if (urlString.contains("STPM"))
                "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCxFb+e8CF0sie4aVYq0dnjpef1vghU5+yR/G1QTF8Px3NGmHrQyu6/7anRPzqQ4QGilJZfT+gLXE0HJbqihfaCQi5u/bO5LnuEj6DYfG7mhRS73Yspp4msieJfkLKRMSSz4OxyDTael/x4Q9Cy8Qa8Dr/yeIvwALtiYRF+Nh1IJwIDAQAB"
            else
                "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCNkKNoYNo3WC6wEvZIXoW00GRuYiI9o6osjtXd79VnKuPnbcTfSQi+Gg2dSYWpkNqs90c3+tQ6yyM/U0HkWo1B5eTVeJw18tcygRryOgrsqLnaTOGsLAgJ2rV8mhRfpRNtVR+b18GrddSPmVXOYPMpXXGP0Cz5GhZBu6nQ+eB7ZwIDAQAB"

            val key = "AES_KEY_16_BYTES"
            val token = "TOKEN_PLACEHOLDER"
            // deviceType
            val platform = "4"
            // deviceId
            val deviceId = DeviceUtil.getDeviceUUID(this)
            // Stored clock offset in seconds. A blank value counts as 0; for example, now 1000
            // with a delta of "-5" gives ts=995.
            val ts_delta = DataHelper.getStringSF(this, "ts_delta").ifBlankTo("0").toLong()
            // Plain token text joining account, platform, device id, corrected timestamp and
            // token; it is encrypted into the Token-Zenvevel header.
            val plainText = "userid=${Constans.serviceAccount}&platform=$platform&dev=$deviceId&ts=${TimeUtil.nowSeconds + ts_delta}&token=$token"
            val encryptedData = RsaEncypt.encypt(plainText, tokenKey)

            request.header("Token-Zenvevel", encryptedData)
            request.header("Token-Data", AesEncypt.encrypt(accountId, key))

            // 获取响应流
            val call = getOkHttpClient().newCall(request.build())
            // Stored before execute so that onDestroy can cancel this call while the thread is
            // blocked.
            streamCall = call
            // execute blocks until response headers arrive, which is why this runs on a worker
            // thread.
            val response = call.execute()
            response.use {
                val inputStream = response.body()!!.byteStream()
                val reader = inputStream.bufferedReader()

                // 监听消息
                var line: String?
                while (true) {
                    // readLine returns null only when the server closes the stream; blank
                    // separator lines are still passed on.
                    line = reader.readLine()
                    if(line == null) break
                    // 处理接收到的数据
                    handleEventData(line)
                }

                // 关闭资源
                inputStream.close()
                response.close()
            }

        } catch (e: IOException) {
            // Also reached when onDestroy cancels the call. The isDestroyed check keeps the views
            // of a finished activity untouched.
            e.printStackTrace()
            runOnUiThread {
                if (!isDestroyed) {
                    sendButton.isEnabled = true
                    // 隐藏转圈进度条
                    progress.gone()
                    // 显示图标
                    iconSend.visible()
                }
            }
        }
    }

    /**
     * Handles one raw stream line on the worker thread, posting every UI change through
     * runOnUiThread. Any parse error is printed, and that line is skipped.
     */
    fun handleEventData(data: String) {
        try {
            // Lines without a data: prefix pass through unchanged and usually fail to parse, so
            // they are dropped.
            val realData = data.removePrefix("data:")
            // Exact match on the server's busy reply; it is shown as an assistant bubble and
            // sending is unlocked.
            if (realData == "{\"answer\":\"询问的人太多了，请稍后重试\",\"status\":\"OK\"}") {
                runOnUiThread {
                    addMessageToChat("询问的人太多了，请稍后重试", "assistant")
                    sendButton.isEnabled = true
                    // 隐藏转圈进度条
                    progress.gone()
                    // 显示图标
                    iconSend.visible()
                }
                return
            }
            try {
                // Gson returns null for a blank line, so blank separators end here.
                val msgInfo = Gson().fromJson(realData, BaseMessageInfo::class.java) ?: return
                if (msgInfo.retcode != 0) {
                    runOnUiThread {
                        sendButton.isEnabled = true
                        // 隐藏转圈进度条
                        progress.gone()
                        // 显示图标
                        iconSend.visible()
                    }
                    return
                }
                // data is typed Any?, so a JSON true parses as Boolean and marks the end of the
                // answer; this branch, an error retcode, a failed stream and the busy reply
                // re-enable sending.
                if (msgInfo.data == true) {
                    println("会话结束")
                    runOnUiThread {
                        sendButton.isEnabled = true
                        // 隐藏转圈进度条
                        progress.gone()
                        // 显示图标
                        iconSend.visible()
                    }
                    return
                }
                // Frames with no data carry nothing to show and are ignored.
                if (msgInfo.data == null) {
                    return
                }
                val messageInfo = Gson().fromJson(realData, MessageInfo::class.java)
                println("New comment: ${messageInfo.data.answer}")
                runOnUiThread {
                    addMessageToChat(messageInfo.data.answer, "assistant", messageInfo.data.reference)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Asks for the current page, then moves to the next, so each pull loads older history than the
     * last.
     */
    override fun onRefresh() {
        mPresenter?.queryOldConservation(currentPage)
        currentPage++
    }

    private fun requestSpeechPermissions() {
        val permissions = arrayOf(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // Both audio recording and external storage write must be granted before recording starts;
        // otherwise both are requested together.
        if (ContextCompat.checkSelfPermission(this, permissions[0]) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, permissions[1]) == PackageManager.PERMISSION_GRANTED) {
            // 已经获得了录音权限，可以开始录音
            startRecording()
        } else {
            // 请求录音权限
            ActivityCompat.requestPermissions(this, permissions, RequestCode)
        }
    }

    override fun useTransparentStatusBar(): Boolean {
        return false
    }
}
