/*
 * Plays one reading as a queue of WAV clips. playAudioStream decodes each Base64 clip to a
 * numbered file, queues it with its text, and starts it if nothing is playing. Each completed
 * clip's file is deleted, the highlight is cleared and the next clip is polled. Once receiveFinish
 * is set and the queue drains, the adapter item is refreshed and its reading position reset.
 * startAudio must run before clips arrive, because until then audioQueue is null and queued clips
 * are dropped.
 */
package com.zenvevel.common.view.mvp.ui.adapter

import android.media.MediaPlayer
import android.util.Base64
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ThreadUtils
import java.io.File
import java.io.IOException
import java.lang.ref.WeakReference
import java.util.LinkedList

object AudioPlayer {

    private var audioQueue: LinkedList<Pair<String, File>>? = null  // 队列存储待播放的音频文件
    private var mediaPlayer: MediaPlayer? = MediaPlayer()  // MediaPlayer实例
    internal var isPlaying = false  // 当前是否在播放
    private var currentAudioFile: File? = null
    internal var mAdapter: WeakReference<AdapterKnowledge>? = null
    private var receiveFinish = false

    // 播放Base64音频数据，并将其保存为文件
    @Throws(IOException::class)
    fun playAudioStream(adapter: AdapterKnowledge, base64Data: String, textToHighlight: String) {
        // A weak reference, so this singleton does not keep the adapter alive.
        mAdapter = WeakReference(adapter)

        // 获取应用的外部专用存储目录（不需要权限）
        val externalDir = ActivityUtils.getTopActivity().getExternalFilesDir("audios")
        // For example, fileNum 7 gives audio_007.wav. The audio_ prefix is what speakString
        // deletes on the next reading.
        val tempAudioFileName = "audio_${String.format("%03d", fileNum)}.wav"
        val tempAudioFile = File(externalDir, tempAudioFileName)
        fileNum++


        // 将Base64字符串解码为字节数组
        val decodedBytes = Base64.decode(base64Data, Base64.NO_WRAP)

        // 将音频数据写入临时文件
        tempAudioFile.outputStream().use { it.write(decodedBytes) }

        // 将文件路径加入播放队列
        audioQueue?.add(textToHighlight to tempAudioFile)
        // 播放音频队列中的下一首音频
        playNextIfAvailable()
    }

    // 播放流中的下一首音频
    internal fun playNextIfAvailable() {
        // isPlaying lets only one clip play at a time. This is called after each enqueue, on each
        // completion and by receiveFinish.
        if (!isPlaying) {
            val next = audioQueue?.poll()
            if (next != null) {
                // 播放队列中的下一首
                playAudio(next.second, next.first)
            } else if (receiveFinish && audioQueue?.isEmpty() == true) {
                // 如果收到结束标记并且播放队列为空，刷新当前朗读项并重置朗读位置
                mAdapter?.get()?.currentReadingPosition?.let { mAdapter?.get()?.notifyItemChanged(it) }
                mAdapter?.get()?.currentReadingPosition = -1
            }
        }
    }

    // 播放音频文件
    private fun playAudio(audioFile: File, textToHighlight: String) {
        isPlaying = true  // 设置播放状态为true
        currentAudioFile = audioFile
        mAdapter?.get()?.highlightText(textToHighlight)

        mediaPlayer?.apply {
            reset()  // 重置播放器
            try {
                setDataSource(audioFile.absolutePath)  // 设置音频文件路径
                prepare()  // 准备播放
            } catch (e: IOException) {
                // Clears the flag so a later call can try the next clip; the exception reaches
                // handleEventData, which prints it.
                this@AudioPlayer.isPlaying = false
                throw e
            }
            start()  // 开始播放

            setOnCompletionListener {
                // Resets the player so the next clip can set its data source.
                it.reset()
                // 播放完成后删除临时文件
                audioFile.delete()
                mAdapter?.get()?.clearHighlight()
                this@AudioPlayer.isPlaying = false
                playNextIfAvailable()  // 播放下一首
            }
        }
    }

    fun receiveFinish() {
        receiveFinish = true
        // The marker arrives on the stream's thread; the drain check notifies the adapter.
        ThreadUtils.runOnUiThread { playNextIfAvailable() }
    }

    fun startAudio() {
        // Clears the end marker and gives the new reading an empty queue.
        receiveFinish = false
        audioQueue = LinkedList()
    }

    // 停止所有音频播放并清理资源
    fun stopAudio() {
        // Deletes queued and current clip files and nulls the queue, so clips still arriving are
        // dropped until startAudio runs again.
        mAdapter?.get()?.clearHighlight()
        // 清空音频队列
        audioQueue?.forEach { it.second.delete() }
        audioQueue?.clear()
        audioQueue = null

        // 停止播放
        mediaPlayer?.apply {
            stop()
            reset()
        }
        currentAudioFile?.delete()
        currentAudioFile = null

        // 关闭连接
        mAdapter?.get()?.connection?.disconnect()
        mAdapter?.get()?.connection = null

        isPlaying = false  // 重置播放状态
    }
}
