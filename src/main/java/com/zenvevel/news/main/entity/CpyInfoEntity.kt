/*
 * Bundles two lists, of trend and tunnel entries, with one InfoEntity value.
 */
package com.zenvevel.news.main.entity

data class CpyInfoEntity (
    val trend: List<TrendE>,
    val tunnel: List<TunnelEntity>,
    val info: InfoEntity
)
