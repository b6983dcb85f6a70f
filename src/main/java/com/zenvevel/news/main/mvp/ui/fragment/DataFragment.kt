/*
 * Hosts the Flutter assistant in a FlutterView on an engine from AssistantQuotaBinding and answers
 * its MethodChannel through FlutterAssistantChannelHandler, which calls back into the internal
 * methods here. initData builds the view, channel and native lists, and onDestroyView releases
 * them and resets the readiness flag. Slow work runs on plain threads: the recording loop,
 * finishing a recording, cache reads and writes, copying picked files and link downloads. Each
 * kind of call keeps at most one pending Result and answers it once. Entry requests from
 * MainActivity are held until the assistant is ready.
 */
package com.zenvevel.news.main.mvp.ui.fragment

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.jakewharton.rxbinding2.view.RxView
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerAdapter
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.base.IBaseFragment
import com.zenvevel.common.base.ListPageCount
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.KeyBoardUtil
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.view.entity.NotifyAnnounceE
import com.zenvevel.common.view.mvp.ui.activity.TBSWebViewActivity
import com.zenvevel.news.R
import com.zenvevel.news.entity.HotWordE
import com.zenvevel.news.main.di.component.DaggerDataComponent
import com.zenvevel.news.main.di.module.DataModule
import com.zenvevel.news.main.entity.GetCompanyByNameE
import com.zenvevel.news.main.mvp.contract.DataContract
import com.zenvevel.news.main.mvp.presenter.DataPresenter
import com.zenvevel.news.main.mvp.ui.activity.MainActivity
import com.zenvevel.news.main.mvp.ui.adapter.AdapterMainHot
import com.zenvevel.news.main.widget.AssistantMembershipCheckout
import com.zenvevel.news.main.widget.AssistantMembershipCouponPicker
import com.zenvevel.news.main.widget.AssistantMembershipImages
import com.zenvevel.news.main.widget.AssistantMembershipOptions
import com.zenvevel.news.main.widget.AssistantMembershipOverlay
import com.zenvevel.news.main.widget.AssistantMembershipQuotaSync
import com.zenvevel.news.main.widget.AssistantQuotaBinding
import com.zenvevel.news.main.widget.AssistantTabFrameCover
import com.zenvevel.news.main.widget.StableAssistantViewport
import com.zenvevel.news.qwcls.CheaterActionE
import com.zenvevel.news.qwcls.GuoNeiItem
import com.zenvevel.news.vip.entity.RankingE
import io.flutter.embedding.android.FlutterView
import io.flutter.plugin.common.MethodChannel
import java.io.File
import java.io.RandomAccessFile
import java.net.HttpURLConnection
import java.net.URL
import java.security.MessageDigest
import javax.inject.Inject

/**
 * The home tab of the AI assistant. Its page is the Flutter assistant, hosted in
 * newsFlutterAssistantContainer and answered through FlutterAssistantChannelHandler; around it stand
 * the native pieces the assistant asks for: speech recording, conversation cache, pickers, links,
 * the membership widgets, the hot word banner and the cheater report's action list.
 */
class DataFragment : IBaseFragment<DataPresenter>(), DataContract.View {
    @Inject
    lateinit var adapterMainHot: AdapterMainHot

    /**
     * Worker threads post results back through this handler, for example when a copied picked file
     * is answered on the main thread.
     */
    internal val mainHandler = Handler(Looper.getMainLooper())
    internal val cheaterActionAdapter: ActionAdapter = CheaterActionAdapterFactory()
    internal var assistantMembershipOptions: AssistantMembershipOptions? = null
    internal var assistantMembershipCheckout: AssistantMembershipCheckout? = null
    internal var assistantCouponPicker: AssistantMembershipCouponPicker? = null
    internal var assistantMembershipOverlay: AssistantMembershipOverlay? = null
    /**
     * consumeAssistantBack reads this flag. When it is true, Back sends closeImagePreview instead
     * of leaving the page.
     */
    internal var assistantImagePreviewVisible = false
    internal var vipBaseX = 0f

    // Speech: one recording at a time, its failure message and size overflow are read on stop.
    @Volatile
    internal var assistantAudioFailureMessage: String? = null
    /**
     * Set by the recording thread when the next chunk would pass the size limit.
     */
    @Volatile
    internal var assistantAudioTooLarge = false
    /**
     * Non-null only while a recording runs. Stop clears it first, so a second stop returns at
     * once.
     */
    private var recorder: AudioRecord? = null
    private var recordingThread: Thread? = null
    /**
     * The start call's Result is held here until completeAssistantSpeech answers it. A successful
     * start does not answer it.
     */
    private var speechResult: MethodChannel.Result? = null
    @Volatile
    private var recording = false

    private var channel: MethodChannel? = null
    private var flutterView: FlutterView? = null
    /**
     * The same lambda object goes to bindChannel and unbindChannel. It reads channel on every
     * call, so it yields null once onDestroyView clears the field.
     */
    private val channelProvider = { channel }
    // The last frame of the assistant, shown over it while it comes back from another tab.
    private var tabFrameCover: AssistantTabFrameCover? = null
    private var images: AssistantMembershipImages? = null
    /**
     * The Result of the one picker that is open at a time.
     */
    private var pickResult: MethodChannel.Result? = null
    // Where the camera writes the photo it takes; its result carries no data Uri.
    private var captureFile: File? = null
    // Entry requests made before the assistant is ready wait here until it reports assistantReady.
    private var pendingEntry: Map<String, Any?>? = null
    /**
     * Set by dispatchAssistantEntry and reset in onDestroyView.
     */
    private var assistantReady = false

    /**
     * adapterMainHot is filled only by this inject call.
     */
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerDataComponent.builder().appComponent(appComponent).dataModule(DataModule(this)).build().inject(this)
    }

    override fun initView(): Int = R.layout.news_fragment_data

    override fun initData(savedInstanceState: Bundle?) {
        val container = requireView().findViewById<StableAssistantViewport>(R.id.newsFlutterAssistantContainer)
        // onDestroyView only detaches the FlutterView and removes the handler; it does not destroy
        // this engine.
        val engine = AssistantQuotaBinding.cachedEngine(container)
        val view = FlutterView(requireContext()).also { flutterView = it }
        // -1 is MATCH_PARENT, so the FlutterView fills the viewport in both directions.
        container.addView(view, ViewGroup.LayoutParams(-1, -1))
        view.attachToFlutterEngine(engine)
        // The handler gets both the channel and this fragment, so it can reply to Dart and call
        // this fragment's internal methods.
        channel = MethodChannel(engine.dartExecutor.binaryMessenger, AssistantQuotaBinding.CHANNEL).also {
            it.setMethodCallHandler(FlutterAssistantChannelHandler(it, this))
        }
        AssistantMembershipQuotaSync.bindChannel(channelProvider)
        tabFrameCover = AssistantTabFrameCover(container)
        requireView().findViewById<Banner<HotWordE, AdapterMainHot>>(R.id.listHot).setAdapter(adapterMainHot)
        requireView().findViewById<RecyclerView>(R.id.listAction).apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = cheaterActionAdapter
        }
        // Taps go to CheaterActionClickConsumer, and stream errors are only printed.
        RxView.clicks(requireView().findViewById(R.id.btnChooseAction))
            .subscribe(CheaterActionClickConsumer(this), CheaterActionClickErrorConsumer)
        requireView().findViewById<View>(R.id.vipFloat).setOnTouchListener(VipDragTouchListener(this))
        // Cached hot projects load here, while the hot words are queried in onLazyLoad.
        mPresenter?.loadHotProjectsCache()
    }

    override fun onLazyLoad() {
        mPresenter?.queryRelatedHotWord()
    }

    /**
     * The handler is removed first so that no Dart call reaches this fragment while it is torn
     * down. A running recording is cancelled. Resetting assistantReady makes a later openAssistant
     * wait for the next readiness report.
     */
    override fun onDestroyView() {
        channel?.setMethodCallHandler(null)
        AssistantMembershipQuotaSync.unbindChannel(channelProvider)
        tabFrameCover?.dispose(); tabFrameCover = null
        flutterView?.detachFromFlutterEngine(); flutterView = null
        channel = null
        // Cancels a running recording; it does nothing when there is none.
        stopAssistantSpeechRecognition(true)
        images?.dispose(); images = null
        assistantMembershipCheckout?.dispose(); assistantMembershipCheckout = null
        assistantCouponPicker?.dispose(); assistantCouponPicker = null
        assistantMembershipOptions?.dispose(); assistantMembershipOptions = null
        assistantMembershipOverlay?.restore(); assistantMembershipOverlay = null
        assistantReady = false
        super.onDestroyView()
    }

    // Entry points from MainActivity

    /** Asks the assistant to open, to write a report or to track a project; delivered once it is ready. */
    fun openAssistant(openCreate: Boolean = false, projectTrackingTitle: String? = null) {
        // A new request replaces one that is still waiting. For example, openAssistant(true)
        // followed by openAssistant(false, "X") before the assistant is ready delivers only the
        // second.
        pendingEntry = mapOf("openCreate" to openCreate, "projectTrackingTitle" to projectTrackingTitle)
        if (assistantReady) dispatchAssistantEntry()
    }

    /**
     * The flag is set even when nothing is waiting, so later openAssistant calls go out at once.
     * openAssistant also reuses this method for immediate delivery.
     */
    internal fun dispatchAssistantEntry() {
        assistantReady = true
        val entry = pendingEntry ?: return
        pendingEntry = null
        // With no channel the entry is lost, because pendingEntry was already cleared.
        channel?.invokeMethod("openEntry", entry)
    }

    fun prepareForBottomTabHide() {
        view?.let { KeyBoardUtil.hideSoftInput(requireContext(), it) }
        // The frame is captured before Dart is told that the host is hidden.
        tabFrameCover?.captureBeforeHide()
        channel?.invokeMethod("hostHidden", null)
    }

    fun prepareForBottomTabShow() {
        tabFrameCover?.showUntilTextureFrame()
        channel?.invokeMethod("hostShown", null)
    }

    /** Back closes an open image preview or membership overlay first; true when it was used. */
    fun consumeAssistantBack(): Boolean {
        // The membership overlay takes precedence; an image preview closes only on a later Back.
        if (assistantMembershipOverlay != null) {
            assistantMembershipOverlay?.restore()
            assistantMembershipOverlay = null
            return true
        }
        if (!assistantImagePreviewVisible) return false
        assistantImagePreviewVisible = false
        channel?.invokeMethod("closeImagePreview", null)
        return true
    }

    // Channel calls

    internal fun assistantLoginContext(): Map<String, Any?> = mapOf(
        "userId" to DataHelper.getStringSF(requireContext(), "UserId").orEmpty(),
        "accountId" to DataHelper.getIntergerSF(requireContext(), "accountId"),
        "token" to DataHelper.getStringSF(requireContext(), "token").orEmpty()
    )

    /** Closes the keyboard, then acknowledges on the next frame so Dart hides a settled page. */
    internal fun prepareFlutterInputForHide(result: MethodChannel.Result) {
        // Without a view, the call is acknowledged at once. Otherwise the acknowledgement goes
        // through runnables posted on the root view, so Dart receives it only after the current
        // message, in which the keyboard was asked to hide.
        val root = view ?: return result.success(mapOf("ack" to true))
        KeyBoardUtil.hideSoftInput(requireContext(), root)
        val ack = PrepareFlutterInputAckCallback(result)
        root.post(ReleaseTokenRunnable(root, ReleaseFinishRunnable(kotlin.jvm.internal.Ref.BooleanRef(), ack)))
    }

    /** Switches the bottom tab shown for the assistant's top tab index 0..3, then calls done. */
    internal fun switchNativeTopTab(index: Int, done: () -> Unit = SwitchNativeTopTabCallback) {
        // Outside MainActivity no tab switches and done runs immediately.
        val main = activity as? MainActivity
        if (main == null) {
            done()
            return
        }
        // Index 0 maps to tab3, 1 to tab1, 2 to tabDataStore and 3 to tab4. An index outside 0..3
        // throws here, before any switch happens.
        val tab = intArrayOf(R.id.tab3, R.id.tab1, R.id.tabDataStore, R.id.tab4)[index]
        main.btnClick(main.findViewById(tab))
        // done is not called here; it is handed to HideTimeoutRunnable, which is posted on the
        // window's decor view.
        main.window.decorView.post(HideTimeoutRunnable(done))
    }

    /** The bottom tab bar's height that the assistant keeps its input above; 0 at rest behind the tabs. */
    internal fun returnAssistantHostBottomInset(result: MethodChannel.Result, resting: Boolean = false) {
        val tabs = activity?.findViewById<View>(R.id.bottomLayout)
        val density = resources.displayMetrics.density
        // Pixels divided by density give logical pixels. For example, a 168 px bar at density 3.0
        // answers 56.0. The answer is 0.0 when resting is true or when the bar is not found.
        result.success(if (resting || tabs == null) 0.0 else tabs.height / density.toDouble())
    }

    /**
     * Created on first use and then reused. onDestroyView disposes it and clears the field, so the
     * next call builds a fresh one.
     */
    internal fun membershipImages(): AssistantMembershipImages =
        images ?: AssistantMembershipImages(requireContext()).also { images = it }

    // Speech recording: 16 kHz mono PCM written after a 44 byte WAV header, at most 25 MB.

    private fun audioFile() = File(requireContext().cacheDir, "assistant_speech.wav")

    /**
     * The answer is the permission state before any request. When the permission is missing, the
     * user is asked, but this call still answers false, so Dart has to ask again later.
     */
    internal fun prepareAssistantSpeechRecognition(result: MethodChannel.Result) {
        val granted = ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED
        if (!granted) requestPermissions(arrayOf(Manifest.permission.RECORD_AUDIO), REQUEST_AUDIO)
        result.success(granted)
    }

    internal fun startAssistantSpeechRecognition(result: MethodChannel.Result) {
        // Only one recording can run. A second start fails with speech_busy while the first
        // start's Result is still waiting.
        if (recording) return result.error("speech_busy", "正在录音", null)
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            return result.error("speech_permission", "没有录音权限", null)
        }
        // getMinBufferSize returns a negative code on error. The buffers below are raised to at
        // least 2048 bytes, so a code of -2 becomes 2048.
        val size = AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT)
        val record = runCatching {
            AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, size.coerceAtLeast(2048))
        }.getOrNull()
        // A constructor that throws or a recorder that does not initialize both end in
        // speech_unavailable, and any recorder that was created is released.
        if (record == null || record.state != AudioRecord.STATE_INITIALIZED) {
            record?.release()
            return result.error("speech_unavailable", "无法使用麦克风", null)
        }
        val file = audioFile()
        // Flags from the previous recording are reset before the thread can set them again.
        assistantAudioFailureMessage = null
        assistantAudioTooLarge = false
        recorder = record
        recording = true
        speechResult = result
        record.startRecording()
        // The thread first writes 44 zero bytes to reserve the header, which
        // writeAssistantWavHeader fills in once the data length is known.
        recordingThread = Thread {
            runCatching {
                RandomAccessFile(file, "rw").use { out ->
                    out.setLength(0)
                    out.write(ByteArray(44))
                    val buffer = ByteArray(size.coerceAtLeast(2048))
                    while (recording) {
                        val read = record.read(buffer, 0, buffer.size)
                        // A negative read is an AudioRecord error code. The exception ends the
                        // loop, and onFailure turns it into assistantAudioFailureMessage.
                        if (read < 0) throw IllegalStateException("录音读取失败：$read")
                        // The check comes before the write: a chunk that would take the file,
                        // header included, past 26,214,400 bytes is not written. The file keeps
                        // what fit, and the loop stops.
                        if (out.length() + read > MAX_AUDIO_BYTES) {
                            assistantAudioTooLarge = true
                            break
                        }
                        out.write(buffer, 0, read)
                    }
                }
            }.onFailure { assistantAudioFailureMessage = it.message ?: "录音失败" }
        }.also { it.start() }
    }

    /**
     * The recorder is cleared and the loop flag dropped first. A failing stop() is ignored.
     * Joining the thread, finishing the file and answering Dart go to
     * StopAssistantSpeechRecognitionTask on a new thread, together with the recording thread, the
     * recorder, the cancel flag and the file.
     */
    internal fun stopAssistantSpeechRecognition(cancel: Boolean) {
        val record = recorder ?: return
        recorder = null
        recording = false
        runCatching { record.stop() }
        Thread(StopAssistantSpeechRecognitionTask(this, recordingThread, record, cancel, audioFile())).start()
        recordingThread = null
    }

    /** Answers the pending start call: a file path, "" for no audio, null when cancelled, or an error. */
    internal fun completeAssistantSpeech(path: String? = null, errorCode: String? = null, errorMessage: String? = null) {
        // Clearing speechResult first means the start call is answered at most once.
        val result = speechResult ?: return
        speechResult = null
        if (errorCode != null) result.error(errorCode, errorMessage, null) else result.success(path)
    }

    /** Fills in the 44 byte header of a 16 kHz mono 16 bit PCM WAV file whose data follows it. */
    internal fun writeAssistantWavHeader(file: File) {
        // The data length is the file length minus the 44 header bytes. For one second of audio,
        // 32,000 data bytes give a RIFF size of 32,036. The fmt chunk then holds size 16, PCM
        // format 1, one channel, 16000 Hz, 32,000 bytes per second, block align 2 and 16 bits.
        RandomAccessFile(file, "rw").use { wav ->
            val data = wav.length() - 44
            val int16 = WavIntWriter(wav)
            val int32 = WavLongWriter(wav)
            wav.seek(0)
            wav.writeBytes("RIFF"); int32(data + 36); wav.writeBytes("WAVE")
            wav.writeBytes("fmt "); int32(16); int16(1); int16(1)
            int32(SAMPLE_RATE.toLong()); int32(SAMPLE_RATE * 2L); int16(2); int16(16)
            wav.writeBytes("data"); int32(data)
        }
    }

    // Conversation cache: one file per user, named by the MD5 of the user id.

    private fun cacheFile(userId: String): File {
        // The same user id always maps to the same file, and the digest keeps the id itself out of
        // the file name. mkdirs does nothing when the folder already exists.
        val digest = MessageDigest.getInstance("MD5").digest(userId.toByteArray())
        val dir = File(requireContext().filesDir, "assistant_conversations").apply { mkdirs() }
        return File(dir, digest.joinToString("", transform = ByteHexFormatter) + ".json")
    }

    internal fun loadAssistantConversationCache(userId: String, result: MethodChannel.Result) {
        // A blank user id reads as "no cache" and answers null, while a save with one answers an
        // error.
        if (userId.isBlank()) return result.success(null)
        // The file is read on a new thread, and the reader answers the Result.
        Thread(LoadAssistantCacheReader(this, cacheFile(userId), result)).start()
    }

    internal fun saveAssistantConversationCache(userId: String, content: String, result: MethodChannel.Result) {
        if (userId.isBlank()) return result.error("cache_write_failed", "未登录", null)
        Thread(SaveAssistantCacheWriter(this, cacheFile(userId), content, result)).start()
    }

    // Pickers answer with the picked file copied into the cache, or null when nothing was picked.

    internal fun openAssistantImagePicker(source: String, result: MethodChannel.Result) {
        // The gallery source clears captureFile, so onActivityResult never mistakes an old camera
        // file for the pick.
        captureFile = if (source == "camera") File(requireContext().getExternalFilesDir(null), "assistant_camera.jpg") else null
        // The camera writes through a FileProvider Uri with the authority packageName +
        // ".fileprovider". The write grant lets the camera app store the photo there.
        val intent = if (source == "camera") Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE)
            .putExtra(android.provider.MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(requireContext(), requireContext().packageName + ".fileprovider", captureFile!!))
            .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        else Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
        pick(intent, result)
    }

    internal fun openAssistantFilePicker(result: MethodChannel.Result) =
        pick(Intent(Intent.ACTION_GET_CONTENT).setType("*/*").addCategory(Intent.CATEGORY_OPENABLE), result)

    private fun pick(intent: Intent, result: MethodChannel.Result) {
        // A picker still waiting is answered with null before the new one takes over, so every
        // earlier Dart call completes.
        pickResult?.success(null)
        pickResult = result
        // When no activity can handle the intent, startActivityForResult throws. The pick is then
        // dropped and answered with picker_unavailable.
        runCatching { startActivityForResult(intent, REQUEST_PICK) }.onFailure {
            pickResult = null
            result.error("picker_unavailable", "无法打开选择器", null)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The coupon picker gets each result first. A result it handles leaves any pending pick
        // untouched.
        if (assistantCouponPicker?.handle(requestCode, resultCode, data) == true) return
        if (requestCode != REQUEST_PICK) return
        // captureFile is cleared on every pick result, even when no Result is waiting.
        val captured = captureFile.also { captureFile = null }
        val result = pickResult ?: return
        pickResult = null
        // Gallery and file pickers return a data Uri. The camera returns none, so the capture file
        // is used instead.
        val uri = data?.data ?: captured?.let(Uri::fromFile)
        // A cancelled pick, or one with nothing to read, answers null.
        if (resultCode != Activity.RESULT_OK || uri == null) return result.success(null)
        // The copy runs on a worker thread, and its outcome is posted back through mainHandler.
        Thread {
            val copied = runCatching { copyToCache(uri) }
            mainHandler.post {
                copied.onSuccess { result.success(it) }
                    .onFailure { result.error("picker_copy_failed", it.message ?: "无法读取所选文件", null) }
            }
        }.start()
    }

    private fun copyToCache(uri: Uri): String {
        // The name is the last part of the Uri's last path segment, or "picked" when that is
        // blank. The timestamp prefix keeps two picks with the same name from overwriting each
        // other.
        val name = uri.lastPathSegment.orEmpty().substringAfterLast('/').ifBlank { "picked" }
        val target = File(requireContext().cacheDir, "assistant_pick_${System.currentTimeMillis()}_$name")
        // A null stream fails the !! check, and the runCatching in onActivityResult turns that
        // into picker_copy_failed.
        requireContext().contentResolver.openInputStream(uri)!!.use { input -> target.outputStream().use { input.copyTo(it) } }
        return target.absolutePath
    }

    // Links: only http(s) opens; a download first asks the server for the file's name and type.

    internal fun openAssistantExternalLink(url: String, download: Boolean, fileName: String, authorization: String): Boolean {
        val scheme = Uri.parse(url).scheme
        // The scheme is compared without regard to case. A Uri with no scheme fails both tests, as
        // does a fragment that is not attached, and both cases return false.
        if (!isAdded || !(scheme.equals("http", true) || scheme.equals("https", true))) return false
        if (download) {
            Thread(AssistantExternalLinkTask(this, url, download, fileName, authorization)).start()
        } else {
            // A blank name gives the page a fixed title.
            startActivity(TBSWebViewActivity.newIntent(requireContext(), fileName.ifBlank { "详情" }, url))
        }
        return true
    }

    /** The file name of the Content-Disposition header and the content type, from a HEAD request. */
    internal fun resolveAssistantDownloadMetadata(url: String, authorization: String): Pair<String, String?> {
        // This opens a network connection, which Android does not allow on the main thread, so it
        // has to be called from a worker thread.
        val connection = URL(url).openConnection() as HttpURLConnection
        try {
            connection.requestMethod = "HEAD"
            connection.connectTimeout = 10_000
            connection.readTimeout = 10_000
            if (authorization.isNotBlank()) connection.setRequestProperty("Authorization", authorization)
            val disposition = connection.getHeaderField("Content-Disposition").orEmpty()
            // The pattern matches both filename="a.pdf" and filename*=UTF-8''a%20b.pdf. The second
            // gives a%20b.pdf, and Uri.decode turns that into "a b.pdf". Only the first match
            // counts, and a missing header gives "".
            val name = Regex("filename\\*?=(?:UTF-8'')?\"?([^\";]+)\"?").find(disposition)?.groupValues?.get(1).orEmpty()
            return Uri.decode(name) to connection.contentType
        } finally {
            // The connection is closed even when reading the headers throws.
            connection.disconnect()
        }
    }

    internal fun openAssistantDownloadPage(url: String, fileName: String, authorization: String) {
        // Checked again because this can run after the fragment has left its activity.
        if (!isAdded) return
        startActivity(TBSWebViewActivity.newIntent(requireContext(), fileName, url))
    }

    // DataContract.View

    override fun setListData(list: List<GetCompanyByNameE>) {}

    override fun setSelfData(data: List<RankingE>) {}

    override fun addCheaterSuc(isCheater: Boolean) {
        ToastUtil.show(requireContext(), if (isCheater) "举报已提交" else "已提交")
        // After a submit, the list of chosen actions is emptied.
        cheaterActionAdapter.setNewData(mutableListOf())
    }

    override fun setHotWordSuc(t: NetListExt<HotWordE>) {
        // setDatas replaces the banner's items, and notifyDataSetChanged redraws them.
        adapterMainHot.setDatas(t.result)
        adapterMainHot.notifyDataSetChanged()
    }

    override fun setHotProjectSuc(t: ListPageCount<GuoNeiItem>) {}

    override fun updateProject(projects: List<GuoNeiItem>?) {}

    override fun loadListData() {}

    override fun loadListError() {}

    /** The cheater report's chosen actions. */
    class ActionAdapter : BaseAdapter<CheaterActionE>(R.layout.news_item_cheater_action) {
        override fun convert(helper: BaseViewHolder, item: CheaterActionE) {
            helper.setText(R.id.tvTitle, item.liar_action.orEmpty())
        }
    }

    /** One advertisement of the banner. */
    class BannerItem(val ad: NotifyAnnounceE)

    /** The advertisement banner; a tap navigates to the advertisement's route. */
    class MyBannerAdapter(val fragment: DataFragment, items: List<BannerItem>) :
        BannerAdapter<BannerItem, RecyclerView.ViewHolder>(items) {
        /**
         * Each holder is a bare TextView created in code, with no layout.
         */
        override fun onCreateHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(TextView(parent.context)) {}

        override fun onBindView(holder: RecyclerView.ViewHolder, data: BannerItem, position: Int, size: Int) {
            (holder.itemView as TextView).text = data.ad.announce_title
            // Navigation happens in MyBannerClickListener, which gets this adapter and the bound
            // item.
            holder.itemView.setOnClickListener(MyBannerClickListener(this, data))
        }
    }

    companion object {
        /**
         * The recorder and the WAV header share this rate, so they always agree.
         */
        private const val SAMPLE_RATE = 16_000
        /**
         * 25 × 1024 × 1024 = 26,214,400 bytes.
         */
        private const val MAX_AUDIO_BYTES = 25L * 1024 * 1024
        /**
         * REQUEST_PICK is matched only after the coupon picker has had the result.
         */
        private const val REQUEST_PICK = 7618
        private const val REQUEST_AUDIO = 7619

        fun newInstance(): DataFragment = DataFragment()
    }
}
