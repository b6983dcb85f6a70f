/*
 * Receives the actions chosen in the dialog and replaces the fragment's cheater action adapter
 * data with a mutable copy of that list.
 */
package com.zenvevel.news.main.mvp.ui.fragment

import com.zenvevel.news.qwcls.CheaterActionE

internal class CheaterActionSelectedHandler(private val consumer: CheaterActionClickConsumer) : (List<CheaterActionE>) -> Unit {
    override fun invoke(it: List<CheaterActionE>) {
        with(consumer.fragment.cheaterActionAdapter) { setNewData(it.toMutableList()) }
    }
}
