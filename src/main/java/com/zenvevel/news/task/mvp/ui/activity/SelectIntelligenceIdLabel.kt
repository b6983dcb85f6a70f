/*
 * Labels a SelectIntelligence by its id, rendered as a string.
 */
package com.zenvevel.news.task.mvp.ui.activity

import com.zenvevel.news.task.entity.SelectIntelligence

internal object SelectIntelligenceIdLabel : (SelectIntelligence) -> CharSequence {
    override fun invoke(it: SelectIntelligence) = "${it.id}"

}
