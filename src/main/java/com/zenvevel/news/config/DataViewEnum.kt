/*
 * Names the data views a screen or query can show.
 */
package com.zenvevel.news.config

enum class DataViewEnum {
    TENDER, WINNING, SUBSCRIPTION
    ,REPORT
    ,INFRASTRUCTUREDATA
    ,SIKU, SHENGKU
    ,SIKUFILTER, SHENGKUFILTER
    ,SOURCE_SHARE
}
