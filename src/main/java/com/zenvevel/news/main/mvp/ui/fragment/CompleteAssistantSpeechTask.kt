/*
 * Hands the absolute path of the stop task's audio file to the fragment's completeAssistantSpeech.
 */
package com.zenvevel.news.main.mvp.ui.fragment

internal class CompleteAssistantSpeechTask(private val task: StopAssistantSpeechRecognitionTask) : Runnable {
    override fun run() {
        task.fragment.completeAssistantSpeech(task.audioFile.absolutePath)
    }
}
