/*
 * Function object that renders a SelectData's selectId as text through string interpolation.
 */
package com.zenvevel.news.task.mvp.ui.activity

import com.zenvevel.news.task.entity.SelectData

object SelectIdTextMapper : (SelectData)->CharSequence {
    override fun invoke(it: SelectData): CharSequence {
        return "${it.selectId}"
    }
}
