/*
 * When run, reads the activity's paste string and, if it is not null, passes it through nullLet to
 * the activity's showDialog.
 */
package com.zenvevel.news.main.mvp.ui.activity

import com.zenvevel.common.extension.getPasteString
import com.zenvevel.common.extension.nullLet

internal class ClipboardPasteRunnable(
    private val activity: MainActivity
) : Runnable {
    override fun run() {
        activity.getPasteString()?.nullLet { activity.showDialog(it) }
    }
}
