package com.zenvevel.news.task.entity

/** Pure helpers for the tender-plan stage column. */
object TenderPlanStagePresentation {

    const val WIDTH_DP = 80
    /** Padding above and below the stage column, in dp. */
    const val INSET_DP = 10
    /** Vertical room given to each stage, in dp. */
    const val ROW_HEIGHT_DP = 60
    /** At most this many stages count towards the column height. */
    private const val MAX_VISIBLE_ROWS = 8

    /** Request whenever there is a project name, or when a plan is shown
     *  and a document id is present. */
    fun shouldRequest(plan: Boolean, projectName: String, docId: String): Boolean =
            projectName.isNotBlank() || (plan && docId.isNotBlank())

    /** Pixel height for the stage column: ROW_HEIGHT_DP per stage (up to
     *  MAX_VISIBLE_ROWS) plus INSET_DP top and bottom, capped at the
     *  available height. Returns 0 for non-positive inputs. */
    fun heightPx(
            count: Int,
            availableHeightPx: Int,
            density: Float
    ): Int {
        if (count <= 0 || availableHeightPx <= 0 || density <= 0f) return 0
        // For example, 3 stages give 3*60 + 2*10 = 200 dp, and 12 stages count as 8, giving 500
        // dp.
        val contentDp = (minOf(count, MAX_VISIBLE_ROWS) * ROW_HEIGHT_DP + 2 * INSET_DP).toFloat()
        // Adding 0.5 before truncating rounds to the nearest pixel, so 200 dp at density 2.0 gives
        // 400 px.
        val wanted = (contentDp * density + 0.5f).toInt()
        return minOf(wanted, availableHeightPx)
    }

    fun isPlanNotice(noticeType: String?): Boolean {
        val type = noticeType.orEmpty()
        // The phrase may appear anywhere in the type, and a null type never matches.
        return type.contains("招标计划")
    }
}
