/*
 * Builds RxJava stream pipelines for the app's MVP screens, and helpers that upload files, report
 * video length and thumbnail, and compress videos. The transformers unwrap a NetResponse with
 * NetResponseFunc, move work to the io scheduler and results to the main thread, and hand each
 * subscription to the presenter through addDispose. Single-result variants show and hide a loading
 * view; list variants report failures through loadListError instead. Upload helpers turn path
 * lists into multipart parts, skip anything that is not an existing file, and return a
 * comma-joined list of stored names.
 */
package com.zenvevel.common.util

import android.content.Context
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.CommonApi
import com.zenvevel.common.base.NetListExtFunc
import com.zenvevel.common.base.NetResponse
import com.zenvevel.common.base.NetResponseFunc
import com.zenvevel.common.view.entity.FileE
import com.iceteck.compress.SiliCompressor
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.mvp.IModel
import com.jess.arms.utils.ArmsUtils
import com.jess.arms.utils.RxLifecycleUtils
import com.trello.rxlifecycle2.android.FragmentEvent
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import me.jessyan.rxerrorhandler.handler.RetryWithDelay
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File
import java.io.IOException
import java.util.Locale

class RxUtils {
    companion object {
        /**
         * duration is the formatted text built by getVideoInfo, such as "01:02:05"; bitmap is the
         * frame the retriever returned, which may be null.
         */
        data class VideoInfo(val duration: String?, val bitmap: Bitmap?)

        /**
         * Subscribing on io and observing on main means the upstream work runs off the UI thread
         * while onNext, onError and onComplete reach the subscriber on the main thread.
         */
        fun <T> io_main(): ObservableTransformer<T, T> {
            return ObservableTransformer {
                it.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
            }
        }

        fun <T> all_io(): ObservableTransformer<T, T> {
            return ObservableTransformer {
                it.subscribeOn(Schedulers.io())
                        .observeOn(Schedulers.io())
            }
        }

        /**
         * Counts below 1 are raised to 1, so retry(0) and retry(-5) both allow one retry, while
         * retry(3) allows three; 3 is passed to RetryWithDelay as its delay argument.
         */
        fun <T> retry(maxRetryCount: Int = 1): ObservableTransformer<T, T> {
            val retryCount = if (maxRetryCount < 1) 1 else maxRetryCount
            return ObservableTransformer { it.retryWhen(RetryWithDelay(retryCount, 3)) }
        }

        /**
         * The part name comes from key, with "uploadFile" passed to defaultValue as the fallback;
         * the file's own name is sent as the filename.
         */
        fun getFileUploadParam(f: File, key: String? = null): MultipartBody.Part {
            val type = MediaType.parse("multipart/form-data")
            val requestBody = RequestBody.create(type, f)
            val realKey = key.defaultValue("uploadFile")
            return MultipartBody.Part.createFormData(realKey, f.name, requestBody)
        }

        fun getFileUploadParamWithPath(f: String): MultipartBody.Part {
            return getFileUploadParam(File(f))
        }

        /**
         * Paths that are missing or are directories are dropped without error, so the result can
         * be shorter than files or empty; the order of the rest is kept.
         */
        fun getFileUploadParams(files: List<File>, key: String? = null): List<MultipartBody.Part> {
            val fileParts = mutableListOf<MultipartBody.Part>()
            files.forEach { file ->
                if (file.exists() && file.isFile) {
                    fileParts.add(getFileUploadParam(file, key))
                }
            }
            return fileParts
        }

        fun getFileUploadParamsWithPaths(paths: List<String>, key: String? = null): List<MultipartBody.Part> {
            return getFileUploadParams(paths.map { File(it) }, key)
        }

        /**
         * Makes one attempt with no retry. doOnSubscribe sits after io_main, so showLoading runs
         * on the thread that subscribes, not on io. doFinally hides the loading view on
         * completion, on error and on disposal alike.
         */
        fun <T, M : IModel, V : BaseView, P : BasePresenter<M, V>> loadOnce(
            view: V,
            presenter: P,
            showLoading: Boolean = true
        ): ObservableTransformer<NetResponse<T>, T> {
            return ObservableTransformer { upstream ->
                upstream.map(NetResponseFunc())
                        .compose(io_main())
                        .doOnSubscribe {
                            // Registering the disposable with the presenter lets the presenter
                            // cancel this request together with its other ones.
                            presenter.addDispose(it)
                            if (showLoading) view.showLoading()
                        }
                        .doFinally {
                            if (showLoading) view.hideLoading()
                        }
                        .compose(RxLifecycleUtils.bindToLifecycle(view))
            }
        }

        /**
         * Like loadOnce, but the raw upstream is retried through retry(retryCount) before
         * NetResponseFunc unwraps the response, so the default of 2 allows up to three attempts.
         */
        fun <T, M : IModel, V : BaseView, P : BasePresenter<M, V>> load(
            view: V,
            presenter: P,
            showLoading: Boolean = true,
            retryCount: Int = 2
        ): ObservableTransformer<NetResponse<T>, T> {
            return ObservableTransformer { upstream ->
                // Only a request that got no answer is tried again; a server's answer, such as a
                // refused login, is passed on once.
                upstream.compose(retry(retryCount))
                        .map(NetResponseFunc())
                        .compose(io_main())
                        .doOnSubscribe {
                            presenter.addDispose(it)
                            if (showLoading) view.showLoading()
                        }
                        .doFinally {
                            if (showLoading) view.hideLoading()
                        }
                        .compose(RxLifecycleUtils.bindToLifecycle(view))
            }
        }

        /**
         * Hands on to load(view, presenter, showLoading), for the callers that name only the
         * result type: load<T>(view, presenter), or that pass the view as BaseView?.
         */
        @Suppress("UNCHECKED_CAST")
        fun <T> load(view: BaseView?, presenter: BasePresenter<*, *>, showLoading: Boolean = true): ObservableTransformer<NetResponse<T>, T> =
                load<T, IModel, BaseView, BasePresenter<IModel, BaseView>>(view!!, presenter as BasePresenter<IModel, BaseView>, showLoading)

        /**
         * Same chain as loadOnce: one attempt with no retry, unwrapped by NetResponseFunc, with
         * the loading view shown and hidden.
         */
        fun <T, M : IModel, V : BaseView, P : BasePresenter<M, V>> loadLogin(
            view: V,
            presenter: P,
            showLoading: Boolean = true
        ): ObservableTransformer<NetResponse<T>, T> {
            return ObservableTransformer { upstream ->
                upstream.map(NetResponseFunc())
                        .compose(io_main())
                        .doOnSubscribe {
                            presenter.addDispose(it)
                            if (showLoading) view.showLoading()
                        }
                        .doFinally {
                            if (showLoading) view.hideLoading()
                        }
                        .compose(RxLifecycleUtils.bindToLifecycle(view))
            }
        }

        /**
         * Does no unwrapping, so it suits any stream type; it only adds threading, presenter
         * disposal, the loading view and the lifecycle binding.
         */
        fun <T, M : IModel, V : BaseView, P : BasePresenter<M, V>> load2(
            view: V,
            presenter: P,
            showLoading: Boolean = true
        ): ObservableTransformer<T, T> {
            return ObservableTransformer { upstream ->
                upstream.compose(io_main())
                        .doOnSubscribe {
                            presenter.addDispose(it)
                            if (showLoading) view.showLoading()
                        }
                        .doFinally {
                            if (showLoading) view.hideLoading()
                        }
                        .compose(RxLifecycleUtils.bindToLifecycle(view))
            }
        }

        /**
         * Keeps the whole NetResponse instead of mapping it through NetResponseFunc, so the caller
         * receives the envelope and reads its fields itself.
         */
        fun <T, M : IModel, V : BaseView, P : BasePresenter<M, V>> loadAll(
            view: V,
            presenter: P,
            showLoading: Boolean = true
        ): ObservableTransformer<NetResponse<T>, NetResponse<T>> {
            return ObservableTransformer { upstream ->
                upstream.compose(io_main())
                        .doOnSubscribe {
                            presenter.addDispose(it)
                            if (showLoading) view.showLoading()
                        }
                        .doFinally {
                            if (showLoading) view.hideLoading()
                        }
                        .compose(RxLifecycleUtils.bindToLifecycle(view))
            }
        }

        /**
         * For list screens there is no loading view. Here retry(2) sits after the map, so a
         * failure raised by NetResponseFunc is also retried, unlike in the single-result load.
         */
        fun <T, M : IModel, V : BaseListView, P : BasePresenter<M, V>> load(
            view: V,
            presenter: P
        ): ObservableTransformer<NetResponse<T>, T> {
            return ObservableTransformer { upstream ->
                upstream.map(NetResponseFunc())
                        .compose(io_main())
                        .compose(retry(2))
                        .doOnSubscribe {
                            presenter.addDispose(it)
                        }
                        .doOnDispose {
                            // Disposal, including the lifecycle binding ending the stream, is also
                            // reported as a list error, so the list view can leave its loading
                            // state.
                            view.loadListError()
                        }
                        .doOnError {
                            // Placed after the retry, this runs only once all retries have failed,
                            // not on each failed attempt.
                            view.loadListError()
                        }
                        .compose(RxLifecycleUtils.bindToLifecycle(view))
            }
        }

        /**
         * Differs from the list load in two ways: it ends at the fragment's DESTROY_VIEW event,
         * and disposal is not reported as an error.
         */
        fun <T, M : IModel, V : BaseListView, P : BasePresenter<M, V>> loadRetainedList(
            view: V,
            presenter: P
        ): ObservableTransformer<NetResponse<T>, T> {
            return ObservableTransformer { upstream ->
                upstream.map(NetResponseFunc())
                        .compose(io_main())
                        .compose(retry(2))
                        .doOnSubscribe {
                            presenter.addDispose(it)
                        }
                        .doOnError {
                            view.loadListError()
                        }
                        .compose(RxLifecycleUtils.bindUntilEvent(view, FragmentEvent.DESTROY_VIEW))
            }
        }

        fun <T, M : IModel, V : BaseListView, P : BasePresenter<M, V>> loadResponsiveList(
            view: V,
            presenter: P
        ): ObservableTransformer<NetResponse<T>, T> {
            // Retries once and at once, and only when the error is an IOException; any other
            // error, including one from NetResponseFunc, goes straight to loadListError.
            return ObservableTransformer { upstream ->
                upstream.map(NetResponseFunc())
                        .compose(io_main())
                        .retry(1) { throwable -> throwable is IOException }
                        .doOnSubscribe {
                            presenter.addDispose(it)
                        }
                        .doOnError {
                            view.loadListError()
                        }
                        .compose(RxLifecycleUtils.bindUntilEvent(view, FragmentEvent.DESTROY_VIEW))
            }
        }

        /**
         * Returns null, not an empty stream, when no path gives a usable part, and callers must
         * handle that case. fileModule is sent as a text/plain part next to the files. The service
         * comes from the app component held by context.
         */
        private fun uploadFile(context: Context, files: List<String>, fileModule: String = ""): Observable<List<FileE>>? {
            val fileParts = getFilePart(files)
            if (fileParts.isEmpty()) return null
            val keyType = MediaType.parse("text/plain")
            val modulePart = RequestBody.create(keyType, fileModule)
            val service = ArmsUtils.obtainAppComponentFromContext(context)
                    .repositoryManager().obtainRetrofitService(CommonApi::class.java)
            return service.uploadFiles(modulePart, fileParts)
                    .map(NetResponseFunc())
                    .map(NetListExtFunc())
        }

        private fun getFilePart(filePaths: List<String>): List<MultipartBody.Part> {
            val fileParts = mutableListOf<MultipartBody.Part>()
            filePaths.forEach {
                val file = File(it)
                // The size limit is 100 × 1024 × 1024 = 104,857,600 bytes; larger files are left
                // out with no error.
                if (file.exists() && file.isFile && file.length() < 100 * 1024 * 1024) {
                    val type = MediaType.parse("multipart/form-data")
                    val requestBody = RequestBody.create(type, file)
                    val part = MultipartBody.Part.createFormData("uploadFile", file.name, requestBody)
                    fileParts.add(part)
                }
            }
            return fileParts
        }

        /**
         * Emits the given string once and then completes, so callers get an Observable even when
         * nothing needs uploading.
         */
        fun getUrls(string: String): Observable<String> {
            return Observable.create<String> { emitter ->
                emitter.onNext(string)
                emitter.onComplete()
            }
        }

        /**
         * An empty or null list gives "". A blank pics uploads every path. Otherwise the list is
         * taken to begin with remote entries: the ones before the first local path are turned into
         * names by FileUtil.getFileName, and the rest are uploaded.
         */
        fun getFileName(context: Context, filePath: List<String>?, pics: String?, fileModule: String = ""): Observable<String> {
            if (filePath.isNullOrEmpty()) return getUrls("")
            if (pics == null || pics.isBlank()) {
                //全新
                return uploadFile(context, filePath, fileModule)
                        ?.map { files -> files.joinToString(",") { it.file_name ?: "" } }
                        ?: getUrls("")
            } else {
                //存在网络图片
                val lastLocalTempPosition = filePath.indexOfFirst { !it.startsWith("http") }
                // No local path is left, so pics is returned unchanged and no entry of filePath is
                // used.
                if (lastLocalTempPosition == -1) {
                    //全部都为网络连接
                    return getUrls(pics)
                }
                // Every entry from the first local one onward goes to uploadFile, so a remote
                // entry that comes later is passed to getFilePart, which drops it as it is not an
                // existing file.
                val need = filePath.subList(lastLocalTempPosition, filePath.size)
                val previous = filePath.subList(0, lastLocalTempPosition)
                val prePics = previous.map { FileUtil.getFileName(it) }
                val sb = StringBuilder()
                prePics.forEach {
                    AppLog.e("存在网络图片")
                    sb.append(it).append(",")
                }
                return uploadFile(context, need, fileModule)
                        ?.map { files -> sb.toString() + files.joinToString(",") { it.file_name ?: "" } }
                        ?: getUrls(sb.toString())
            }
        }

        fun getFileName(names: String): Array<String> {
            val urls = names.split(",")
            val usUrls = StringBuilder()
            val videoUrls = StringBuilder()
            urls.forEach {
                // Takes everything after the last dot, so "a.b.mp4" gives "mp4". A name without
                // a dot is passed whole.
                val suffix = it.substring(it.lastIndexOf(".") + 1)
                if (FileUtil.getFileType(suffix) == "video/*") {
                    videoUrls.append(it).append(",")
                } else {
                    if (it.isNotBlank()) usUrls.append(it).append(",")
                }
            }
            // Removes the trailing comma left by the last append; an empty builder is left as it
            // is.
            if (videoUrls.length > 1) videoUrls.deleteCharAt(videoUrls.length - 1)
            if (usUrls.length > 1) usUrls.deleteCharAt(usUrls.length - 1)
            return arrayOf(videoUrls.toString(), usUrls.toString())
        }

        /**
         * Uploads one file and pairs the first returned entry's file_name with its url. The result
         * is null when the path is missing, not a file, or over the size limit.
         */
        fun getFileName(context: Context, filePath: String, fileModule: String = ""): Observable<Pair<String, String>>? {
            return uploadFile(context, mutableListOf(filePath), fileModule)
                    ?.map {
                        val fileName = it[0].file_name!!
                        val url = it[0].url
                        Pair(fileName, url)
                    }
        }

        fun getVideoInfo(videoUrl: String, showHour: Boolean = true): Observable<VideoInfo> {
            return Observable.create<VideoInfo> { emitter ->
                val retriever = MediaMetadataRetriever()
                // release runs in finally, so the retriever is freed even when setDataSource
                // throws; that exception leaves the create block and reaches the subscriber as
                // onError.
                val (durationMs, bitmap) = try {
                    if (videoUrl.startsWith("http")) {
                        // URLs starting with "http" use the overload that takes request headers,
                        // here an empty map; other strings are read as local paths.
                        retriever.setDataSource(videoUrl, HashMap<String, String>())
                    } else {
                        retriever.setDataSource(videoUrl)
                    }
                    // A missing or non-numeric duration becomes 0, which formats as "00:00:00" or
                    // "00:00".
                    Pair(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                            ?.toLongOrNull() ?: 0L, retriever.frameAtTime)
                } finally {
                    retriever.release()
                }
                // Format as hh:mm:ss when hours are shown, otherwise mm:ss
                val totalSeconds = durationMs / 1000
                // For 3,725,000 ms, totalSeconds is 3725, giving "01:02:05" with hours. Without
                // hours the minutes are not wrapped, so the same clip shows "62:05".
                val duration = if (showHour) {
                    String.format(Locale.getDefault(), "%02d:%02d:%02d",
                            totalSeconds / 3600, totalSeconds % 3600 / 60, totalSeconds % 60)
                } else {
                    String.format(Locale.getDefault(), "%02d:%02d", totalSeconds / 60, totalSeconds % 60)
                }
                emitter.onNext(VideoInfo(duration, bitmap))
                emitter.onComplete()
            }
        }

        /**
         * The urls are read when the method is called, but compression runs at subscription time
         * on the subscribing thread, as no scheduler is set here. Remote entries are passed
         * through unchanged, and local ones are compressed to 640×360 at a bitrate argument of
         * 900000.
         */
        fun videoCompression(context: Context, videoList: List<FileE>): Observable<List<String>> {
            val videos = videoList.map { it.url }
            return Observable.create {
                val results = mutableListOf<String>()
                videos.forEach {
                    if (it.startsWith("http")) {
                        results.add(it)
                    } else {
                        // A local entry whose real path comes back empty is skipped, so the result
                        // can be shorter than videoList; the order of the rest is kept.
                        val videoPath = PicSelUtil.getRealFilePath(context, it)
                        if (videoPath.isNotEmpty()) {
                            val compessedPath = SiliCompressor.with(context)
                                    .compressVideo(videoPath, getCompressVideoFile(context), 640, 360, 900000 /*900kb*/)
                            results.add(compessedPath)
                        }
                    }
                }
                it.onNext(results)
                it.onComplete()
            }
        }

        /**
         * Returns the "videocompress" directory under the app's external files directory, not a
         * file path, for SiliCompressor to write into; the directory is created on first use.
         */
        private fun getCompressVideoFile(context: Context): String {
            val externalDir = context.getExternalFilesDir(null)
            val videoDir = File(externalDir, "videocompress")
            if (!videoDir.exists()) {
                videoDir.mkdir()
            }
            return videoDir.absolutePath
        }
    }
}
