/*
 * Copies an option with its first twelve constructor fields reset to fixed labels and nulls.
 */
package com.zenvevel.news.proinfo.filter

import com.zenvevel.news.qwcls.GuoNeiOption

object ApprovalFilterRules {
    fun normalize(option: GuoNeiOption) =
        option.copy(
            "全部阶段", null, null,
            "项目状态", null, null,
            "项目模式", null, null,
            "全部类型", null, null,
        )
}
