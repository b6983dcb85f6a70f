package com.zenvevel.common.view.mvp.ui.adapter

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.util.Base64
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ThreadUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.R
import com.zenvevel.common.base.CommonApi
import com.zenvevel.common.base.NetResponseFunc
import com.zenvevel.common.config.Constans
import com.zenvevel.common.config.GlobalHttpHandlerImpl
import com.zenvevel.common.extension.ifBlankTo
import com.zenvevel.common.extension.visible
import com.zenvevel.common.util.CommonRequestUtils
import com.zenvevel.common.util.DeviceUtil
import com.zenvevel.common.util.GlideUtil
import com.zenvevel.common.util.PicSelUtil
import com.zenvevel.common.util.RxUtils
import com.zenvevel.common.util.TimeUtil
import com.zenvevel.common.util.click
import com.zenvevel.common.util.encypt.AesEncypt
import com.zenvevel.common.util.encypt.RsaEncypt
import com.zenvevel.common.view.entity.LoginE
import com.zenvevel.common.view.entity.Message
import com.zenvevel.common.view.mvp.ui.activity.KnowledgeActivity
import com.google.gson.Gson
import com.jess.arms.utils.DataHelper
import com.jess.arms.utils.DeviceUtils
import io.noties.markwon.Markwon
import java.io.ByteArrayInputStream
import java.io.FileFilter
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import me.jessyan.rxerrorhandler.handler.ErrorHandlerFactory
import pl.droidsonroids.gif.GifImageView

/**
 * Shared counter for AudioPlayer temp file names, incremented after each file is named.
 */
var fileNum = 1

class AdapterKnowledge(data: MutableList<Message>) :
    BaseMultiItemQuickAdapter<Message, BaseViewHolder>(data) {

    init {
        addItemType(0, R.layout.item_knowledge_assistant)
        addItemType(1, R.layout.item_knowledge_me)
    }
    private var mTextView: TextView? = null
    private var originalText: CharSequence? = null

    private var lastHighlightPosition = -1
    fun highlightText(textToHighlight: String) {
        ThreadUtils.runOnUiThread(object : Runnable {
            override fun run() {
                mTextView?.run {
                    originalText = this.text
                    val spannableString = SpannableString(this.text)
                    println("原始文本：${this.text}\n 高亮文本：$textToHighlight")
                    var searchText = textToHighlight
                    var startPosition = this.text.indexOf(searchText, lastHighlightPosition)
                    // 当找不到时，循环截取 text
                    while (startPosition == -1 && searchText.length > 1) {
                        searchText = searchText.substring(0, searchText.length - 1)
                        startPosition = this.text.indexOf(searchText, lastHighlightPosition)
                    }
                    if (startPosition == -1) return
                    val endPosition = (startPosition + searchText.length).coerceAtMost(this.text.length)
                    lastHighlightPosition = endPosition
                    spannableString.setSpan(
                        ForegroundColorSpan(Color.BLUE), // 可以自定义颜色
                        startPosition,
                        endPosition,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    // 设置高亮文本到 TextView
                    this.text = spannableString
                }
            }

        })
    }

    fun clearHighlight() {
        mTextView?.run {
            this.text = originalText
        }
    }

    private var markwon: Markwon? = null
    override fun convert(helper: BaseViewHolder, item: Message) {
        val imageView = helper.getView<ImageView>(R.id.imageView)
        val textView = helper.getView<TextView>(R.id.textView)
        val params = helper.itemView.layoutParams as ViewGroup.MarginLayoutParams

        if (item.role == "assistant") {
            if (markwon == null) markwon = Markwon.create(mContext)
            markwon?.setMarkdown(textView, item.content)
            insertIcon(textView, textView.text as? Spanned, item.reference)
            textView.setHighlightColor(Color.parseColor("#89D961"))
            imageView.setImageResource(R.mipmap.ic_assistant)

            params.marginStart = 16
            params.marginEnd = 0
            helper.itemView.layoutParams = params

            val play = helper.getView<GifImageView>(R.id.play)
            play.setImageResource(if (currentReadingPosition == helper.adapterPosition) R.mipmap.ic_playing_voice else R.mipmap.ic_play_voice)
            play.click {

                if (currentReadingPosition == helper.adapterPosition) {
                    AudioPlayer.stopAudio();
                    play.setImageResource(R.mipmap.ic_play_voice)
                    currentReadingPosition = -1;
                } else {
                    if (currentReadingPosition != -1) {
                        notifyItemChanged(currentReadingPosition)
                    }
                    play.setImageResource(R.mipmap.ic_playing_voice)
                    AudioPlayer.stopAudio();
                    AudioPlayer.startAudio()
                    mTextView = textView
                    currentReadingPosition = helper.adapterPosition
                    lastHighlightPosition = -1
                    speakJob?.cancel()
                    speakJob = speakString(formatContent(textView.text.toString()))
                }

            }
        } else {
            textView.text = item.content
            textView.setHighlightColor(Color.WHITE)
            DataHelper.getDeviceData<LoginE?>(mContext, "user")?.run {
                GlideUtil.display(
                    mContext,
                    this.account_pic_url,
                    imageView,
                    R.mipmap.btn_profile_default
                )
            } ?: return

            params.marginStart = 0
            params.marginEnd = 16
            helper.itemView.layoutParams = params
        }

    }

    fun formatContent(str: String): String {
        // 使用正则表达式匹配##数字$$
        val regex = Regex("##\\d+\\$\\$")
        // 将##数字$$替换为换行符
        val formatted = regex.replace(str, "\n")
        val replacement = ""
        return formatted.replace("**", replacement)
    }


    /**
     * 添加TextView的可点击图标
     */
    fun insertIcon(textView: TextView, text: Spanned?, reference: KnowledgeActivity.Reference?) {
        text ?: return
        val ic_reference = com.zenvevel.common.R.mipmap.ic_reference
        val drawable = ContextCompat.getDrawable(textView.context, ic_reference)
        drawable?.let {
            val drawableSize = (15 * textView.context.resources.displayMetrics.density).toInt()
            drawable.setBounds(0, 0, drawableSize, drawableSize)
            val spannable = SpannableString(text)
            val regex = Regex("##\\d+\\$\\$")
            val matches = regex.findAll(text)
            matches.forEach { matchResult ->
                // 在匹配位置添加图标
                val start = matchResult.range.first
                val end = matchResult.range.last + 1
                val id = matchResult.groupValues.firstOrNull()
                val imageSpan = ImageSpan(drawable, ImageSpan.ALIGN_BASELINE)
                // 创建自定义的 ClickableSpan 处理点击事件
                val clickableSpan = object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        val index = id?.filter { it.isDigit() }?.toString()?.toInt()
                        val content_with_weight =
                            if (index != null) reference?.chunks?.get(index) else null
                        content_with_weight?.run {
                            if (this.content_with_weight == null) return
                            // 获取TextView在屏幕上的位置
                            val location = IntArray(2)
                            textView.getLocationOnScreen(location)

                            // 获取LineCount和BaseLine
                            val layout = textView.layout
                            val line = layout.getLineForOffset(start)
                            val baseLine = layout.getLineBaseline(line)
                            // 获取X和Y坐标
                            val startX = (textView.totalPaddingLeft // 加上左 padding
                                    + layout.getPrimaryHorizontal(start) // 获取 start 偏移处的 X 坐标
                                    + location[0] // 加上 TextView 在屏幕上的 X 坐标
                                    - textView.scrollX).toFloat()
                            val startY = location[1] + baseLine - textView.scrollY
                            showPopupWindow(widget, this, startX.toInt(), startY)
                        }
                    }
                }
                // 将 ImageSpan 和 ClickableSpan 应用到匹配位置
                spannable.setSpan(imageSpan, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                spannable.setSpan(clickableSpan, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }
            // 将修改后的 SpannableString 设置给 TextView
            textView.text = spannable
            textView.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    fun showPopupWindow(anchorView: View, chuck: KnowledgeActivity.Chunk, x: Int, y: Int) {
        val inflater =
            anchorView.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val popupView = inflater.inflate(R.layout.popup_layout, null)

        // 获取PopupWindow中的TextView引用
        val popupTextView = popupView.findViewById<TextView>(R.id.popupTextView)
        // 在这里设置TextView的文字内容
        markwon?.setMarkdown(popupTextView, chuck.content_with_weight)

        val tvFileName = popupView.findViewById<TextView>(R.id.tvFileName)
        tvFileName.text = chuck.doc_name
        val pic1 = popupView.findViewById<ImageView>(R.id.pic1)
        val pic2 = popupView.findViewById<ImageView>(R.id.pic2)
        val pic3 = popupView.findViewById<ImageView>(R.id.pic3)
        val llImage = popupView.findViewById<LinearLayout>(R.id.llImage)
        val px = mContext.resources.displayMetrics.density
        val height = (400 * px).toInt()
        // 创建PopupWindow对象

        val popupWindow = PopupWindow(
            popupView, // 布局文件
            DeviceUtils.getScreenWidth(mContext).toInt(), // 宽度
            height, // 高度
            true // 可获得焦点
        )
        // 设置PopupWindow的焦点
        popupWindow.isFocusable = true
        // 设置PopupWindow的背景
        popupWindow.setBackgroundDrawable(
            ContextCompat.getDrawable(
                anchorView.context, android.R.color.transparent
            )
        )
        val adjustY = y - height
        if (adjustY - (50 * px) > 0) {
            popupWindow.showAtLocation(anchorView, Gravity.TOP or Gravity.START, x, (30 * px).toInt() + adjustY)
        } else {
            popupWindow.showAtLocation(anchorView, Gravity.TOP or Gravity.START, x, y)
        }
        popupWindow.showAtLocation(anchorView, Gravity.TOP or Gravity.START, x, adjustY)
        val picBase64 = arrayListOf<String>()
        // 加载文档缩略图
        if (chuck.doc_id.isNotBlank()) CommonRequestUtils.getRepositoryManager(mContext)
            .obtainRetrofitService(CommonApi::class.java)
            .getThumbnail(chuck.doc_id)
            .map(NetResponseFunc())
            .compose(RxUtils.io_main())
            .doOnSubscribe { }
            .doOnError { }
            .run {
                with(CommonRequestUtils.getRxErrorHandler(mContext)) {
                    subscribe(object : ErrorHandleSubscriber<Any>(this) {
                        override fun onNext(t: Any?) {
                            // 处理接口返回的数据
                            val map = t as Map<String, String>
                            val str = map[chuck.doc_id]
                            if (str != null) {
                                picBase64.add(0, str)
                                llImage.visible()
                                pic1.setImageBitmap(decodeBase64ToBitmap(str))
                            }
                        }

                        // 错误处理工厂存在时交由其处理
                        override fun onError(t: Throwable) {
                            val handler: Any = this@with
                            if (handler is ErrorHandlerFactory) handler.handleError(t) else super.onError(
                                t
                            )
                        }
                    })
                }
            }

        if (!chuck.img_id.isNullOrBlank()) CommonRequestUtils.getRepositoryManager(mContext)
            .obtainRetrofitService(CommonApi::class.java)
            .getPdfById(chuck.img_id)
            .map(NetResponseFunc())
            .compose(RxUtils.io_main())
            .doOnSubscribe { }
            .doOnError { }
            .run {
                with(CommonRequestUtils.getRxErrorHandler(mContext)) {
                    subscribe(object : ErrorHandleSubscriber<Any>(this) {
                        override fun onNext(t: Any?) {
                            // 处理接口返回的数据
                            val map = t as Map<String, String>
                            val data = map["data"]
                            if (data != null) {
                                picBase64.add(data)
                                llImage.visible()
                                pic2.setImageBitmap(decodeBase64ToBitmap(data))
                            }
                        }

                        // 错误处理工厂存在时交由其处理
                        override fun onError(t: Throwable) {
                            val handler: Any = this@with
                            if (handler is ErrorHandlerFactory) handler.handleError(t) else super.onError(
                                t
                            )
                        }
                    })
                }
            }

        pic1.click {
            PicSelUtil.previewPic(mContext, 0, picBase64, picBase64)
        }
        pic2.click {
            PicSelUtil.previewPic(mContext, picBase64.size - 1, picBase64, picBase64)
        }
        // 设置PopupWindow的触摸事件监听器，触摸即关闭
        popupView.setOnTouchListener { v, event ->
            popupWindow.dismiss()
            true
        }


    }

    fun decodeBase64ToBitmap(base64Str: String): Bitmap? {
        return try {
            val decodedString = Base64.decode(base64Str, Base64.DEFAULT)
            BitmapFactory.decodeStream(ByteArrayInputStream(decodedString))
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
            null // 处理无效的 Base64 字符串
        }
    }

    // 当前正在朗读的条目位置
    var currentReadingPosition = -1

    private var speakJob: Job? = null

    private val job = Job() // 任务
    private val scope = CoroutineScope(Dispatchers.IO + job) // 创建协程作用域并关联 Job

    // 用于关闭服务器连接的 connection 变量
    var connection: HttpURLConnection? = null // 声明为成员变量

    fun speakString(text: String): Job {

        return scope.launch {
            if (text.isBlank()) return@launch
            Log.e("TAG", "speakString: $text")
            fileNum = 1
            val targetDir = ActivityUtils.getTopActivity().getExternalFilesDir("audios")
            targetDir?.also {
                val matchingFiles =
                    it.listFiles(FileFilter { file -> file.name.startsWith("audio_") }) // 只匹配文件名以 "audio_" 开头的文件
                matchingFiles?.forEach { file ->
                    file.delete()
                }
            }
            try {
                val impl = GlobalHttpHandlerImpl(mContext)
                val url = "https://std.example/pe/knowledge/textToSpeech?text=" + URLEncoder.encode(text, "UTF-8")
                connection = URL(url).openConnection() as HttpURLConnection
                connection?.requestMethod = "GET"
                connection?.setRequestProperty("Accept", "text/event-stream")
                connection?.setRequestProperty("User-Agent", impl.userAgent)

                //token
                var Token = DataHelper.getIntergerSF(mContext, "accountId")
                val pubKey = if (url.contains("STPM"))
                    "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCxFb+e8CF0sie4aVYq0dnjpef1vghU5+yR/G1QTF8Px3NGmHrQyu6/7anRPzqQ4QGilJZfT+gLXE0HJbqihfaCQi5u/bO5LnuEj6DYfG7mhRS73Yspp4msieJfkLKRMSSz4OxyDTael/x4Q9Cy8Qa8Dr/yeIvwALtiYRF+Nh1IJwIDAQAB"
                else
                    "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCNkKNoYNo3WC6wEvZIXoW00GRuYiI9o6osjtXd79VnKuPnbcTfSQi+Gg2dSYWpkNqs90c3+tQ6yyM/U0HkWo1B5eTVeJw18tcygRryOgrsqLnaTOGsLAgJ2rV8mhRfpRNtVR+b18GrddSPmVXOYPMpXXGP0Cz5GhZBu6nQ+eB7ZwIDAQAB"
                val deviceUUID = DeviceUtil.getDeviceUUID(mContext)
                val i_delta = DataHelper.getStringSF(mContext, "ts_delta").ifBlankTo("0").toString().toLong()
                val tokenS =
                    "userid=${Constans.serviceAccount}&platform=4&dev=$deviceUUID&ts=${TimeUtil.nowSeconds + i_delta}&token=YOUR_TOKEN"
                val token_zenvevel = RsaEncypt.encypt(tokenS, pubKey)
                connection?.setRequestProperty("Token-Zenvevel", token_zenvevel)
                val token_data = AesEncypt.encrypt(
                    Token.toString(),
                    "YOUR_AES_KEY"
                )
                connection?.setRequestProperty("Token-Data", token_data)

                val conn = connection
                var inputStream: InputStream? = null
                try {
                    inputStream = conn?.inputStream
                    val reader = inputStream?.bufferedReader()
                    while (isActive) {
                        val line = reader?.readLine() ?: break
                        if (line.isNotBlank()) {
                            handleEventData(line)
                        }
                    }
                } finally {
                    inputStream?.close()
                    conn?.disconnect()
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    private fun handleEventData(data: String) {
        try {
            data.removePrefix("data:").run {
                try {
                    val data = Gson().fromJson(this, Data::class.java)
                    data ?: return
                    if (data.answer == "结束") {
                        // 服务端推送结束
                        AudioPlayer.receiveFinish()
                        return
                    }
                    if (data.answer.length > 5 && data.txt != null) {
                        AudioPlayer.playAudioStream(this@AdapterKnowledge, data.answer, data.txt!!)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun onDestroy() {
        job.cancel()
        AudioPlayer.stopAudio()
    }
}
