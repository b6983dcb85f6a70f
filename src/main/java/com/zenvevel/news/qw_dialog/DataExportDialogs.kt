/*
 * Chooses and shows one of two export dialogs under fixed tags in the fragment's child
 * FragmentManager. isShowing checks both tags, so only one export dialog is open at a time. show
 * asks DataExportPolicy how many records the grade allows and whether that export is free. A free
 * export gets a DaoChuDialog that reports the email together with that count; otherwise a
 * DaoChuTipDialog shows only text.
 */
package com.zenvevel.news.qw_dialog

import androidx.fragment.app.Fragment
import com.zenvevel.news.qwcls.GradeInfo

object DataExportDialogs {

    fun isShowing(fragment: Fragment): Boolean =
        fragment.childFragmentManager.findFragmentByTag("daochu") != null ||
            fragment.childFragmentManager.findFragmentByTag("daochutip") != null

    fun show(fragment: Fragment, count: Int, grade: GradeInfo, datasetTitle: String = "国内标讯", onExport: (String, Int) -> Unit) {
        // Nothing is shown if the fragment is detached, has no view, has saved its state or
        // already shows an export dialog.
        if (!fragment.isAdded || fragment.view == null || fragment.childFragmentManager.isStateSaved || isShowing(fragment)) return
        val exportCount = DataExportPolicy.exportCount(count, grade)
        val free = DataExportPolicy.isFree(exportCount, grade)
        // The line about the selected count is added, on a new line, only for free exports.
        val content = "${DataExportPolicy.content(free, grade)}${if (free) "\n${DataExportPolicy.selectionContent(count, exportCount)}" else ""}"
        if (free) DaoChuDialog(content, { onExport(it, exportCount) }, datasetTitle).show(fragment.childFragmentManager, "daochu")
        else DaoChuTipDialog(content, datasetTitle).show(fragment.childFragmentManager, "daochutip")
    }
}
