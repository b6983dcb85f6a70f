/*
 * Tears down a recording, decides its outcome and posts exactly one result Runnable to the
 * fragment's mainHandler. It waits up to 1.5 s for the recording thread and releases the recorder.
 * It then checks, in this order, the cancel flag, the fragment's too-large flag, its failure
 * message and the file length. Every path except success deletes the audio file; success rewrites
 * the WAV header and posts CompleteAssistantSpeechTask.
 */
package com.zenvevel.news.main.mvp.ui.fragment

import android.media.AudioRecord
import java.io.File

    /** 停止录音，整理录音文件后回到主线程处理结果。 */
    internal class StopAssistantSpeechRecognitionTask(
        internal val fragment: DataFragment,
        private val recordingThread: Thread?,
        private val recorder: AudioRecord,
        private val cancel: Boolean,
        internal val audioFile: File,
    ) : Runnable {

        override fun run() {
            // join and release are wrapped in runCatching so a failure in either does not skip the
            // steps below. After 1500 ms the code moves on even if the thread is still running.
            recordingThread?.runCatching { join(1500L) }
            recorder.runCatching { release() }
            if (cancel) {
                audioFile.delete()
                fragment.mainHandler.post(CancelledSpeechTask(this))
                return
            }
            // The failure message is read once before the when, so the branch test and the posted
            // message use the same value.
            val error = fragment.assistantAudioFailureMessage
            when {
                fragment.assistantAudioTooLarge -> {
                    audioFile.delete()
                    fragment.mainHandler.post(TooLargeSpeechTask(this))
                }
                error != null -> {
                    audioFile.delete()
                    fragment.mainHandler.post(SpeechFailedTask(this, error))
                }
                // 只有44字节的WAV头，没有录音数据
                audioFile.length() <= 44L -> {
                    audioFile.delete()
                    fragment.mainHandler.post(EmptySpeechTask(this))
                }
                else -> runCatching {
                    // The header is written only after the length check has shown there is data
                    // beyond the 44 header bytes; if writing throws, the file is deleted and a
                    // finalize failure is posted instead.
                    fragment.writeAssistantWavHeader(audioFile)
                }.onSuccess {
                    fragment.mainHandler.post(CompleteAssistantSpeechTask(this))
                }.onFailure { throwable ->
                    audioFile.delete()
                    fragment.mainHandler.post(SpeechFinalizeFailedTask(throwable, this))
                }
            }
        }
    }
