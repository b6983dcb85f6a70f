/*
 * Completes the assistant speech with a null result after a recording is cancelled.
 */
package com.zenvevel.news.main.mvp.ui.fragment

    internal class CancelledSpeechTask(
        private val outer: StopAssistantSpeechRecognitionTask,
    ) : Runnable {

        override fun run() {
            outer.fragment.completeAssistantSpeech(null)
        }
    }
