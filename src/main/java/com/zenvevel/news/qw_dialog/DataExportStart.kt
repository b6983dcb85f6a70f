/*
 * Outcomes of DataExportPolicy.start, listed in the order it checks them.
 */
package com.zenvevel.news.qw_dialog

enum class DataExportStart {
    LOGIN,
    EMPTY,
    BUSY,
    GRADE
}
