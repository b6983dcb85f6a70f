/*
 * Maps a TypesE to its cate, or to an empty string when cate is null.
 */
package com.zenvevel.news.task.mvp.ui.activity

import com.zenvevel.news.task.entity.TypesE

object CateSelector : (TypesE) -> String {
    override fun invoke(it: TypesE): String = it.cate ?: ""
}
