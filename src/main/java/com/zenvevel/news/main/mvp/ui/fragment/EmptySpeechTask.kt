/*
 * Completes the assistant speech with an empty string when the recording held no audio data.
 */
package com.zenvevel.news.main.mvp.ui.fragment

    internal class EmptySpeechTask(
        private val outer: StopAssistantSpeechRecognitionTask,
    ) : Runnable {

        override fun run() {
            outer.fragment.completeAssistantSpeech("")
        }
    }
