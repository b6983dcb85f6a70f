/*
 * Reports that finishing the WAV file threw an exception, using the code
 * speech_audio_finalize_failed and the exception message, or a fixed fallback text when that
 * message is null.
 */
package com.zenvevel.news.main.mvp.ui.fragment

    internal class SpeechFinalizeFailedTask(
        private val failure: Throwable,
        private val outer: StopAssistantSpeechRecognitionTask,
    ) : Runnable {

        override fun run() {
            outer.fragment.completeAssistantSpeech(
                    errorCode = "speech_audio_finalize_failed",
                    errorMessage = failure.message ?: "语音文件生成失败",
                )
        }
    }
