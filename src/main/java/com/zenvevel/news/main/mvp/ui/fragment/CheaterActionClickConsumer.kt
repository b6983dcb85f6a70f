/*
 * On each click event, opens a CheaterActionDialog seeded with the liar_action_id values already
 * in the fragment's adapter; the dialog's selection comes back through
 * CheaterActionSelectedHandler, which replaces that adapter's data.
 */
package com.zenvevel.news.main.mvp.ui.fragment

import com.zenvevel.news.dialog.CheaterActionDialog
import io.reactivex.functions.Consumer

internal class CheaterActionClickConsumer(val fragment: DataFragment) : Consumer<Any?> {
    override fun accept(ignored: Any?) {
        val chosen = fragment.cheaterActionAdapter.data.map { it.liar_action_id }
        val dialog = CheaterActionDialog(chosen, CheaterActionSelectedHandler(this))
        dialog.show(fragment.childFragmentManager, "btnChooseAction")
    }
}
