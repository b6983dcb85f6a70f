/*
 * Downloads a URL into a local file through a Retrofit service and reports progress to listeners,
 * merging concurrent requests for the same download into one transfer. A companion-level map, read
 * and written only through synchronized helpers, holds the listeners of each running task; a
 * caller with the same key joins that transfer instead of starting another. Each startTask checks
 * for a running task, then for an existing file, then registers the task, creates the file and
 * streams the response body in chunks inside a Flowable. Progress samples reach every listener
 * still registered, and completion or error removes the task and notifies the listeners removed
 * with it.
 */
package com.zenvevel.common.util

import android.content.Context
import com.zenvevel.common.base.CommonApi
import com.jess.arms.utils.ArmsUtils
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.FlowableOnSubscribe
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import okhttp3.ResponseBody
import java.io.Closeable
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

class FileDownUtil {
    /**
     * One progress sample. Being a data class, equality covers all three fields, which is what
     * distinct() downstream compares.
     */
    private data class DownEntity(val allSize: Long, val curSize: Long, val progress: Float)

    companion object {
        /**
         * Task key to the listeners attached to that transfer. An entry exists only between
         * addTask and removeTask, so its presence means a download is in flight.
         */
        private val task = HashMap<String, MutableList<DownListener>>()

        private fun taskKey(url: String, file: File, authorization: String?): String {
            // Null authorization becomes empty, so url "a", file /x and no token give "a\n/x\n".
            // The same URL written to another file, or sent with another token, is a separate
            // task.
            return "$url\n${file.absolutePath}\n${authorization.orEmpty()}"
        }

        /**
         * Returns true only when the key was absent and a new entry was made. Otherwise it
         * attaches the callback unless an equal one is already listed, and returns false. A null
         * callback still creates an empty list, so the transfer is tracked.
         */
        @Synchronized
        private fun addTask(url: String, callback: DownListener?): Boolean {
            val callbacks = task[url]
            if (callbacks != null) {
                if (callback != null && !callbacks.contains(callback)) {
                    callbacks.add(callback)
                }
                return false
            }
            task[url] = callback?.let { mutableListOf(it) } ?: arrayListOf()
            return true
        }

        @Synchronized
        private fun removeTask(url: String): List<DownListener> {
            // The entry is gone after this, so later progress or completion finds no listeners,
            // and a new startTask with this key begins a fresh transfer.
            return task.remove(url).orEmpty()
        }

        @Synchronized
        private fun callbacks(url: String): List<DownListener> {
            // Copy taken under the lock so callers can iterate it while joinTask adds to the live
            // list.
            return task[url]?.toList().orEmpty()
        }

        @Synchronized
        private fun joinTask(url: String, callback: DownListener?): Boolean {
            // Like addTask but never creates an entry; true means a transfer is running and the
            // caller is now attached.
            val callbacks = task[url] ?: return false
            if (callback != null && !callbacks.contains(callback)) {
                callbacks.add(callback)
            }
            return true
        }

        private fun createService(context: Context, url: String, authorization: String? = null): Flowable<ResponseBody> {
            return ArmsUtils.obtainAppComponentFromContext(context).repositoryManager()
                    .obtainRetrofitService(CommonApi::class.java).downFile(url, authorization)
        }


        private fun getErrorHandler(context: Context): RxErrorHandler = ArmsUtils.obtainAppComponentFromContext(context).rxErrorHandler()


        /**
         * 关闭流
         */
        private fun closeQuietly(closeable: Closeable?) {
            // Checked exceptions from close are swallowed so one failing stream does not stop the
            // others in the finally block; runtime exceptions still propagate.
            if (closeable != null) {
                try {
                    closeable.close()
                } catch (rethrown: RuntimeException) {
                    throw rethrown
                } catch (ignored: Exception) {
                }

            }
        }


        /**
         * Target path comes from FileUtil.getFileFromUrl and the key carries no authorization.
         */
        fun startTask(context: Context, url: String, callback: DownListener? = null) {
            if (url.isBlank()) return

            val f: File = FileUtil.getFileFromUrl(context, url)
            val key = taskKey(url, f, null)

            // Joining is checked before hasFile because the target file is created before its
            // bytes arrive, so a running transfer's partial file must not be reported as complete.
            if (joinTask(key, callback)) {
                callback?.downStartPre()
                return
            }

            if (FileUtil.hasFile(f)) {
                callback?.downComplete(f)
                return
            }

            // Another thread may have registered the key since joinTask; false then means this
            // caller was attached to that transfer instead.
            if (!addTask(key, callback)) {
                callback?.downStartPre()
                return
            }

            callback?.downStartPre()
            FileUtil.createFile(f)


            // The service emits a ResponseBody, which flatMap turns into a stream of progress
            // samples while writing the bytes to f.
            createService(context, url)
                    .flatMap { responseBody ->
                        Flowable.create(FlowableOnSubscribe<DownEntity> { e ->
                            var `is`: InputStream? = null
                            var fos: FileOutputStream? = null
                            try {
                                `is` = responseBody.byteStream()
                                fos = FileOutputStream(f)

                                val buf = ByteArray(2048)
                                // OkHttp reports -1 when the length is unknown, which the progress
                                // check below maps to 0.
                                val allSize = responseBody.contentLength()
                                var currentSize: Long = 0
                                var len: Int = `is`!!.read(buf)
                                // Stops at end of stream or once the subscriber has cancelled.
                                while ((len) != -1 && !e.isCancelled) {
                                    currentSize += len.toLong()
                                    fos.write(buf, 0, len)

                                    // With allSize 10000 and currentSize 2048 the ratio is 0.2048
                                    // before NumberUtil.getFormatFloat formats it to two places.
                                    val progress = if (allSize > 0) NumberUtil.getFormatFloat(currentSize * 1.0f / allSize, 2) else 0f

                                    // Under BackpressureStrategy.LATEST a slow consumer receives
                                    // only the newest sample; intermediate ones are dropped.
                                    e.onNext(DownEntity(allSize, currentSize, progress))
                                    len = `is`.read(buf)
                                }
                                fos.flush()
                                e.onComplete()
                            } catch (ioe: IOException) {
                                e.onError(ioe)
                                f.deleteOnExit()
                            } finally {
                                closeQuietly(`is`)
                                closeQuietly(fos)
                                closeQuietly(responseBody)
                            }
                        }, BackpressureStrategy.LATEST)
                    }
                    .toObservable()
                    .distinct()
                    .compose(RxUtils.io_main())
                    .subscribe(object : ErrorHandleSubscriber<DownEntity>(getErrorHandler(context)) {
                        // Goes to every listener attached at this moment, including ones that
                        // joined mid-transfer.
                        override fun onNext(t: DownEntity) {
                            callbacks(key).forEach { it.downProgress(t.progress, t.curSize, t.allSize) }
                        }

                        override fun onError(t: Throwable) {
                            // The task is removed before notifying, so a retry from inside a
                            // callback starts a new transfer rather than joining this failed one.
                            val callbacks = removeTask(key)
                            f.delete()
                            // The shared error handler runs only if some listener is a plain
                            // DownListener; with no listeners, or only error-aware ones, it is
                            // skipped.
                            if (callbacks.any { it !is ErrorAwareDownListener }) {
                                super.onError(t)
                            }
                            callbacks.forEach { downListener ->
                                if (downListener is ErrorAwareDownListener) {
                                    downListener.downError(t)
                                } else {
                                    downListener.downError()
                                }
                            }
                        }

                        override fun onComplete() {
                            super.onComplete()
                            // Each listener attached when the transfer finished receives the
                            // written file once.
                            removeTask(key).forEach { it.downComplete(f) }
                        }
                    })
        }

        /**
         * @param callback  需要 callback 做处理
         */
        fun startTask(context: Context, url: String, f: File, callback: DownListener? = null, authorization: String? = null) {
            // Same flow as the other overload, but the caller chooses the file and the
            // authorization goes into both the key and the request; it reads in 4096-byte chunks.
            if (url.isBlank()) return

            val key = taskKey(url, f, authorization)

            if (joinTask(key, callback)) {
                callback?.downStartPre()
                return
            }

            if (FileUtil.hasFile(f)) {
                callback?.downComplete(f)
                return
            }

            if (!addTask(key, callback)) {
                callback?.downStartPre()
                return
            }

            callback?.downStartPre()
            FileUtil.createFile(f)


            createService(context, url, authorization)
                    .flatMap { responseBody ->
                        Flowable.create(FlowableOnSubscribe<DownEntity> { e ->
                            var `is`: InputStream? = null
                            var fos: FileOutputStream? = null
                            try {
                                `is` = responseBody.byteStream()
                                fos = FileOutputStream(f)

                                val buf = ByteArray(4096)
                                val allSize = responseBody.contentLength()
                                var currentSize: Long = 0
                                var len: Int = `is`!!.read(buf)
                                while ((len) != -1 && !e.isCancelled) {
                                    currentSize += len.toLong()
                                    fos.write(buf, 0, len)

                                    val progress = if (allSize > 0) NumberUtil.getFormatFloat(currentSize * 1.0f / allSize, 2) else 0f

                                    e.onNext(DownEntity(allSize, currentSize, progress))
                                    len = `is`.read(buf)
                                }
                                fos.flush()
                                e.onComplete()
                            } catch (ioe: IOException) {
                                e.onError(ioe)
                                f.deleteOnExit()
                            } finally {
                                closeQuietly(`is`)
                                closeQuietly(fos)
                                closeQuietly(responseBody)
                            }
                        }, BackpressureStrategy.LATEST)
                    }
                    .toObservable()
                    .distinct()
                    .compose(RxUtils.io_main())
                    .subscribe(object : ErrorHandleSubscriber<DownEntity>(getErrorHandler(context)) {
                        override fun onNext(t: DownEntity) {
                            callbacks(key).forEach { it.downProgress(t.progress, t.curSize, t.allSize) }
                        }

                        override fun onError(t: Throwable) {
                            val callbacks = removeTask(key)
                            f.delete()
                            if (callbacks.any { it !is ErrorAwareDownListener }) {
                                super.onError(t)
                            }
                            callbacks.forEach { downListener ->
                                if (downListener is ErrorAwareDownListener) {
                                    downListener.downError(t)
                                } else {
                                    downListener.downError()
                                }
                            }
                        }

                        override fun onComplete() {
                            super.onComplete()
                            removeTask(key).forEach { it.downComplete(f) }
                        }
                    })
        }
    }


    /**
     * downStartPre fires whenever a call joins or begins a transfer; downComplete fires either at
     * once when the file already exists or when the transfer finishes.
     */
    interface DownListener {
        fun downStartPre()
        fun downProgress(progress: Float, curSize: Long, allSize: Long)
        fun downComplete(file: File)
        fun downError()
    }

    /**
     * Receives the throwable instead of the no-argument downError, and only these listeners keep
     * the shared error handler from running.
     */
    interface ErrorAwareDownListener : DownListener {
        fun downError(error: Throwable)
    }
}
