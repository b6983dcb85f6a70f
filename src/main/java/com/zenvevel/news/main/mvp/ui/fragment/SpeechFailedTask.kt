/*
 * Reports a recording failure to the fragment under the speech_audio_failed code, passing the
 * failure text as the message.
 */
package com.zenvevel.news.main.mvp.ui.fragment

    internal class SpeechFailedTask(
        private val outer: StopAssistantSpeechRecognitionTask,
        private val failure: String,
    ) : Runnable {

        override fun run() {
            outer.fragment.completeAssistantSpeech(errorCode = "speech_audio_failed", errorMessage = failure)
        }
    }
