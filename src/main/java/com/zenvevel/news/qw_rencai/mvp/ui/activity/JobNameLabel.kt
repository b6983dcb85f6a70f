/*
 * Turns a work type into a label made of only its job name.
 */
package com.zenvevel.news.qw_rencai.mvp.ui.activity

import com.zenvevel.news.qw_rencai.WorkType

internal object JobNameLabel : (WorkType) -> CharSequence {
    override fun invoke(worktype: WorkType): CharSequence {
        return worktype.job_name
    }
}
