/*
 * Turns a CheaterActionE into the text of its liar_action_id, so an id of 7 becomes "7".
 */
package com.zenvevel.news.main.mvp.ui.fragment

import com.zenvevel.news.qwcls.CheaterActionE

internal object CheaterActionIdFormatter : (CheaterActionE) -> CharSequence {
    override fun invoke(value: CheaterActionE): CharSequence = "${value.liar_action_id}"
}
