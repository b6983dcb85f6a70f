/*
 * Declares one callback that receives a list of intelligence entries.
 */
package com.zenvevel.news.wiget

import com.zenvevel.news.task.entity.GetIntelligenceListE

interface BindData {
    fun bindData(data: List<GetIntelligenceListE>)
}
