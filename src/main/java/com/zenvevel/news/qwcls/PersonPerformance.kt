/*
 * Holds one performance entry: an id plus optional bid type, manager and project name.
 */
package com.zenvevel.news.qwcls

data class PersonPerformance(
        val id: Int,
        val bidType: String? = null,
        val manager: String? = null,
        val projectName: String? = null
)
