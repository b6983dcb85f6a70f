/*
 * Reports that the recording exceeded the allowed size, with the code speech_audio_too_large and a
 * 25MB limit message.
 */
package com.zenvevel.news.main.mvp.ui.fragment

    internal class TooLargeSpeechTask(
        private val outer: StopAssistantSpeechRecognitionTask,
    ) : Runnable {

        override fun run() {
            outer.fragment.completeAssistantSpeech(errorCode = "speech_audio_too_large", errorMessage = "语音文件不能超过25MB")
        }
    }
