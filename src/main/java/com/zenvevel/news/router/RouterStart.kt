/*
 * Picks the detail screen to open by matching sourceId against the EnumAchieveSource constants,
 * then starts it through ActivityUtils with an intent from that screen's newIntent factory. Ids
 * that match none of the listed sources open AchieveDetailActivity.
 */
package com.zenvevel.news.router

import android.app.Activity

import com.blankj.utilcode.util.ActivityUtils
import com.zenvevel.news.config.EnumAchieveSource
import com.zenvevel.news.task.mvp.ui.activity.AchieveDetailActivity
import com.zenvevel.news.task.mvp.ui.activity.AchieveDetailCQActivity
import com.zenvevel.news.task.mvp.ui.activity.AchieveDetailJSActivityActivity
import com.zenvevel.news.task.mvp.ui.activity.AchieveDetailJxActivity
import com.zenvevel.news.task.mvp.ui.activity.AchieveDetailSLActivityActivity
import com.zenvevel.news.task.mvp.ui.activity.AchieveDetailSiKuActivity
import com.zenvevel.news.task.mvp.ui.activity.AchieveDetailZjActivity

object RouterStart {
    /**
     * projectId may be null and goes unchanged to whichever newIntent factory is chosen.
     */
    fun startAchieveDetailActivity(aty: Activity, sourceId: Int, projectId: Int? = null) {
        // Branches are tested top to bottom, so if two sources shared a source_id, the earlier
        // branch would win.
        when (sourceId) {
            EnumAchieveSource.CQYJW.source_id ->
                ActivityUtils.startActivity(AchieveDetailSLActivityActivity.newIntent(aty, projectId))
            EnumAchieveSource.JSYJW.source_id ->
                ActivityUtils.startActivity(AchieveDetailJSActivityActivity.newIntent(aty, projectId))
            EnumAchieveSource.CHONGQING.source_id ->
                ActivityUtils.startActivity(AchieveDetailCQActivity.newIntent(aty, projectId))
            // This branch passes projectId as both id arguments of
            // AchieveDetailSiKuActivity.newIntent.
            EnumAchieveSource.QGJZSCJG.source_id ->
                ActivityUtils.startActivity(AchieveDetailSiKuActivity.newIntent(aty, projectId, projectId))
            EnumAchieveSource.ZJJTCX.source_id ->
                ActivityUtils.startActivity(AchieveDetailZjActivity.newIntent(aty, projectId))
            EnumAchieveSource.JXSGGZY.source_id ->
                ActivityUtils.startActivity(AchieveDetailJxActivity.newIntent(aty, projectId))
            else ->
                ActivityUtils.startActivity(AchieveDetailActivity.newIntent(aty, projectId))
        }


    }
}
