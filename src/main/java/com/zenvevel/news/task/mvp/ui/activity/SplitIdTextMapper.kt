/*
 * Function object that turns a SelectIntelligence's id into text, usable wherever a matching
 * lambda is expected.
 */
package com.zenvevel.news.task.mvp.ui.activity

import com.zenvevel.news.task.entity.SelectIntelligence

object SplitIdTextMapper : (SelectIntelligence)->CharSequence{
    override fun invoke(it: SelectIntelligence): CharSequence{
        return "${it.id}"
    }
}
