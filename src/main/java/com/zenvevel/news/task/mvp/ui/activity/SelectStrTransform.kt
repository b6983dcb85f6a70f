/*
 * An identity transform that returns each string unchanged as the displayed character sequence.
 */
package com.zenvevel.news.task.mvp.ui.activity

internal object SelectStrTransform : (String) -> CharSequence{
    override fun invoke(it: String): CharSequence {
        return it
    }

}
