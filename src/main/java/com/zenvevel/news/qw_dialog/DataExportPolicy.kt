/*
 * Decides whether a data export can start and builds its prompt texts from a member's GradeInfo.
 * start picks the blocking state, exportCount and isFree check the quota, and selectionContent and
 * content build the messages. The object holds no state, so its methods can be called in any
 * order.
 */
package com.zenvevel.news.qw_dialog

import com.zenvevel.news.qwcls.GradeInfo
import kotlin.math.min

object DataExportPolicy {
    /**
     * The first match wins, so loggedIn=true, count=0, busy=true gives EMPTY, not BUSY.
     */
    fun start(loggedIn: Boolean, count: Int, busy: Boolean = false): DataExportStart =
        when {
            !loggedIn -> DataExportStart.LOGIN
            count <= 0 -> DataExportStart.EMPTY
            busy -> DataExportStart.BUSY
            else -> DataExportStart.GRADE
        }

    /**
     * Unlisted keys throw IllegalArgumentException.
     */
    fun datasetTitle(dataset: String): String =
        when (dataset) {
            "domestic", "" -> "国内标讯"
            "approvals" -> "投资审批"
            "keyProjects" -> "重点项目"
            "tenderPlans" -> "招标计划"
            else -> throw IllegalArgumentException("未知的导出数据类型")
        }

    /**
     * The result is count capped by remainCount and by 10,000. It is 0 outside grades 3 to 5 or
     * when no free uses or items remain. For example, count 12000 with remainCount 15000 gives
     * 10000.
     */
    fun exportCount(count: Int, grade: GradeInfo): Int =
        if (count > 0 && grade.grade in 3..5 && grade.remainFreeCount > 0 && grade.remainCount > 0) min(count, min(grade.remainCount, 10_000)) else 0

    /**
     * For example, total 120 with selected 100 gives the first-100-of-120 text, and selected 0
     * gives an empty string.
     */
    fun selectionContent(total: Int, selected: Int): String =
        when {
            selected <= 0 -> ""
            total > selected -> "本次筛选共${total}条，按当前顺序免费导出前${selected}条，消耗1次免费导出机会。"
            else -> "本次免费导出${selected}条，消耗1次免费导出机会。"
        }

    /**
     * Unlike exportCount, this never caps: a count above remainCount gives false.
     */
    fun isFree(count: Int, grade: GradeInfo): Boolean =
        count > 0 && grade.remainCount >= count && grade.remainFreeCount > 0 && grade.grade > 2

    fun content(isFree: Boolean, gradeInfo: GradeInfo): String {
        val stringBuilder = StringBuilder()
        // When the export is not free, grades up to 2 only get the per-item price.
        if (!isFree) if (gradeInfo.grade <= 2) {
            stringBuilder.append(
                when (gradeInfo.grade) {
                    1 -> "尊敬的月卡会员"
                    2 -> "尊敬的季卡会员"
                    else -> "尊敬的注册会员"
                }
            )
            stringBuilder.append("，数据导出服务收费标准为${gradeInfo.money}元/条，如需导出请联系客服！")
        } else {
            stringBuilder.append(
                when (gradeInfo.grade) {
                    3 -> "尊贵的年卡会员"
                    4 -> "尊贵的2年卡会员"
                    5 -> "尊贵的3年卡会员"
                    else -> "尊贵的5年卡会员"
                }
            )
            stringBuilder.append("，您享有${gradeInfo.freeCount}次数据免费导出服务，限定免费导出${gradeInfo.totalCount}条数据以内，")
            if (gradeInfo.grade > 3) {
                stringBuilder.append("可以选择1次导出${gradeInfo.totalCount}条，也可以选择分${gradeInfo.freeCount}次导出，")
            }
            // Having no free uses left is reported before having no item quota left.
            if (gradeInfo.remainFreeCount <= 0) {
                stringBuilder.append("免费导出次数已用完，")
            } else if (gradeInfo.remainCount <= 0) {
                stringBuilder.append("免费导出条数额度已用完，")
            }
            // The used amounts are totals minus what remains. For example, freeCount 3,
            // remainFreeCount 1, totalCount 3000 and remainCount 1200 give 2 uses (1800 items).
            stringBuilder.append("已使用${gradeInfo.freeCount - gradeInfo.remainFreeCount}次(${gradeInfo.totalCount - gradeInfo.remainCount}条)免费额度，超出部分将按${gradeInfo.money}元/条收费，如需导出请联系客服！")
        }
    else {
        // This else pairs with the outer if (!isFree), so it builds the free-export text.
        stringBuilder.append(
            when (gradeInfo.grade) {
                3 -> "尊贵的年卡会员"
                4 -> "尊贵的2年卡会员"
                5 -> "尊贵的3年卡会员"
                else -> "尊贵的5年卡会员"
            }
        )
        if (gradeInfo.grade > 3) {
            stringBuilder.append("，您享有${gradeInfo.freeCount}次数据免费导出服务，限定免费导出${gradeInfo.totalCount}条数据以内，")
            stringBuilder.append("可以选择1次导出${gradeInfo.totalCount}条，也可以选择分${gradeInfo.freeCount}次导出，")
            stringBuilder.append("已使用${gradeInfo.freeCount - gradeInfo.remainFreeCount}次(${gradeInfo.totalCount - gradeInfo.remainCount}条)免费额度，")
            stringBuilder.append("剩余免费次数${gradeInfo.remainFreeCount}次(剩余数量额度${gradeInfo.remainCount}条)。")
        } else {
            stringBuilder.append("，您享有${gradeInfo.freeCount}次(${gradeInfo.totalCount}条以内)数据免费导出服务，若导出的数据不足${gradeInfo.totalCount}条，按${gradeInfo.totalCount}条算，不另外补足。")
        }
    }
        return stringBuilder.toString()
    }
}
