/*
 * Holds one structure's descriptive fields and total length; every field is nullable and defaults
 * to null.
 */
package com.zenvevel.news.task.entity

data class StructureCQ(
        //线路名称
        val contractName: String? = null,
        //总长度
        val length: Double? = null,
        //构造物名称
        val structureName: String? = null,
        //技术指标
        val technicalIndex: String? = null,
        //构造物类型
        val type: String? = null
)
