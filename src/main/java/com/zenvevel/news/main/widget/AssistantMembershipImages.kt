/*
 * Serves Flutter method-channel calls that upload a local image and that look up stored image URLs
 * by file name. Each Result waits in pending until complete or fail removes it, so it is answered
 * at most once. dispose answers every waiting Result with a cancellation error and disposes the
 * running requests. Network work runs on the io scheduler and replies on the main thread.
 */
package com.zenvevel.news.main.widget

import android.content.Context
import android.net.Uri

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetListExtFunc
import com.zenvevel.common.base.NetResponseFunc
import com.zenvevel.common.util.RxUtils
import com.jess.arms.utils.ArmsUtils

import io.flutter.plugin.common.MethodChannel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.io.File

import kotlin.text.Regex
import kotlin.text.RegexOption

/** 会员图片上传，以及按文件名查询原图地址。 */
internal class AssistantMembershipImages(private val context: Context) {
    private val requests = CompositeDisposable()
    private val pending = linkedSetOf<MethodChannel.Result>()
    /**
     * Accepts 1 to 180 letters, digits, underscores or hyphens plus one image extension in any
     * case: "a_1.JPG" matches, and "a.b.png" does not.
     */
    private val fileName = Regex("^[A-Za-z0-9_-]{1,180}\\.(png|jpe?g|webp|gif|bmp|heic|heif)$", RegexOption.IGNORE_CASE)

    fun upload(path: String, result: MethodChannel.Result) {
        val file = File(path)
        // 100 * 1024 * 1024 is 104,857,600 bytes, and a file of exactly that size is rejected too.
        if (!file.isFile || file.length() >= 100 * 1024 * 1024) {
            result.error("membership_image_invalid", "图片不存在或超过100MB", null)
            return
        }
        val request = RxUtils.getFileName(context, path, "AIConversation")
        if (request == null) {
            result.error("membership_image_invalid", "未读取到图片", null)
            return
        }
        // The Result is registered before subscribing so complete or fail can find it; invalid
        // input above is answered without entering pending.
        pending.add(result)
        requests.add(
            request.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({ (uploadedName, uploadedUrl) ->
                    if (!fileName.matches(uploadedName) || !httpUrl(uploadedUrl)) {
                        fail(result, "会员上传未返回有效原图信息")
                        return@subscribe
                    }
                    complete(result, mapOf("file_name" to uploadedName, "url" to uploadedUrl))
                }, { fail(result, "会员图片上传失败，请重试") })
        )
    }

    fun resolve(names: List<String>, result: MethodChannel.Result) {
        // Drops invalid names and duplicates and keeps the first 8: ["a.png", "a.png", "x"]
        // becomes ["a.png"].
        val wanted = names.filter(fileName::matches).distinct().take(8)
        if (wanted.isEmpty()) {
            result.success(emptyMap<String, String>())
            return
        }
        val api = ArmsUtils.obtainAppComponentFromContext(context).repositoryManager()
            .obtainRetrofitService(AssistantMembershipFileApi::class.java)
        pending.add(result)
        requests.add(
            api.query(mapOf("file_name_set" to wanted.joinToString(",")))
                .map(NetResponseFunc<NetListExt<AssistantMembershipFile>>()).map(NetListExtFunc<AssistantMembershipFile>())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({ files ->
                    val resolved = LinkedHashMap<String, String>()
                    files.forEach { file ->
                        val name = file.file_name.orEmpty()
                        // Only requested names stored under the AIConversation module with an http
                        // or https URL are returned.
                        if (name in wanted && file.file_module == "AIConversation" && httpUrl(file.url)) {
                            val uri = Uri.parse(file.url)
                            val directory = uri.path.orEmpty().substringBeforeLast('/')
                            val path = if (directory.endsWith("/AIConversation")) uri.path else "$directory/AIConversation/$name"
                            resolved[name] = uri.buildUpon().path(path).build().toString()
                        }
                    }
                    complete(result, resolved)
                }, { fail(result, "会员原图查询失败，请稍后重试") })
        )
    }

    private fun httpUrl(raw: String): Boolean {
        val uri = Uri.parse(raw)
        val scheme = uri.scheme
        return !uri.host.isNullOrBlank() && (scheme == "http" || scheme == "https")
    }

    private fun complete(result: MethodChannel.Result, value: Any) {
        if (pending.remove(result)) result.success(value)
    }

    private fun fail(result: MethodChannel.Result, message: String) {
        if (pending.remove(result)) result.error("membership_image_failed", message, null)
    }

    fun dispose() {
        requests.dispose()
        // The list is copied before clearing so each waiting Result gets exactly one cancellation
        // error.
        val active = pending.toList()
        pending.clear()
        active.forEach { it.error("membership_image_cancelled", "页面已关闭", null) }
    }
}
