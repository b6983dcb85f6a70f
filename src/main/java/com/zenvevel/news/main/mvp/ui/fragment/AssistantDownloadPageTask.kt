/*
 * Posted to the main looper by AssistantExternalLinkTask, it opens the fragment's download page
 * with that task's URL, authorization and the chosen file name.
 */
package com.zenvevel.news.main.mvp.ui.fragment

internal class AssistantDownloadPageTask(
    private val fragment: DataFragment,
    private val guessedName: String,
    private val task: AssistantExternalLinkTask
) : Runnable {
    override fun run() {
        fragment.openAssistantDownloadPage(task.rawUrl, guessedName, task.authorization)
    }
}
