/*
 * Holds one grade-point record and exposes its score with a fixed sign for display.
 */
package com.zenvevel.news.vip.entity

import com.zenvevel.common.extension.orZero

data class GradeDetailE(
    val note_account_id_un: Int? = null,
    val note_date: String? = null,
    val note_id: Int? = null,
    val note_score: Int? = null,
    val note_src: String? = null,
    val note_type: Int? = null
) {
    /**
     * The stored sign is ignored: a score of 5 or -5 gives useGrade -5 and obtainGrade 5.
     */
    val useGrade get() = -Math.abs(note_score.orZero())
    val obtainGrade get() = Math.abs(note_score.orZero())
}
