/*
 * Function object that maps a YearsE to its year, returning an empty string when year is null.
 */
package com.zenvevel.news.task.mvp.ui.activity

import com.zenvevel.news.task.entity.YearsE

object YearNameMapper : (YearsE)->String{
    override fun invoke(it: YearsE): String {
        return it.year?:""
    }
}
