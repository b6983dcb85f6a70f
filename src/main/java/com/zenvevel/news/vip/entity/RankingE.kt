/*
 * Derives a member's price types, upgrade rules and display text from the loosely typed membership
 * flags of a ranking or account record. enterprisePriceType normalises the enterprise grade, and
 * activePriceTypes combines it with a filtered personal grade. That list then drives the upgrade
 * checks, the current type and the label. Personal types are 1..6 and enterprise types are
 * 103..105 throughout.
 */
package com.zenvevel.news.vip.entity

import com.zenvevel.common.util.TimeUtil

data class RankingE(
    //用户昵称
    val account_nick_name: String? = null,
    //用户头像
    val account_pic: String? = null,
    val friend_account_id_un: Int? = null,
    //会员类型 -1;个人版非会员,0:个人版会员,1:个人版月度会员,2:个人版季度会员,3:个人版年度会员,4:个人版两年会员,5:个人版三年会员,6个人版五年会员 103:企业版一年会员,104:企业版两年会员,105:企业版三年会员
    val grade: Int? = null,
    //企业版会员类型 3或103:企业版一年会员,4或104:企业版两年会员,5或105:企业版三年会员
    val grade_enterprise: Int? = null,
    //个人会员套餐类型
    val personal_grade: Int? = null,
    //个人端是否有效会员，1为有效
    val personal_valid_vip: Int? = null,
    //当前有效企业套餐类型
    val effective_enterprise_grade: Int? = null,
    //是否为企业版会员，1为有效
    val valid_enter_vip: Int? = null,
    //是否为vip,1为有效
    val valid_vip: Int? = null,
    //显示VIP(已开通)
    val bought_vip: Int? = null,
    //已绑定账号列表id
    val grade_account_id_un: Int? = null,
    //会员卡时间
    val grade_end: String? = null,
    //会员卡主键id
    val grade_id: Int? = null,
    val grade_score: Int? = null,
    //会员卡开始时间
    val grade_start: String? = null,
    //积分排行中的 排名
    val rank_no: Int? = null,
    //账号
    val account: String? = null,
    //绑定时间
    val friend_account_time: String? = null,
    //0:男,1:女，未填写时，无
    val gender: Int? = null,
    //手机号
    val phone_num: String? = null,
    //签到日期(null表示没有签到)
    val sign_date: String? = null,
    //连续签到天数
    val sign_days: Int? = null,
    //是否提醒签到(返回1代表今天未签到)
    val sign_remind: Int? = null,
    //是否为企业版继承的有效用户
    val enterprise_inherited: Boolean = false,
    //是否为子账户
    val is_sub_account: Boolean = false
) {
    /**
     * Accounts with an inherited enterprise membership are treated like sub-accounts, so
     * upgradeBlockReason stops them before any other check.
     */
    val isSubAccount: Boolean
        get() = is_sub_account || enterprise_inherited

    /**
     * Yields null unless valid_enter_vip is 1. The effective grade wins over grade_enterprise, and
     * short codes are lifted into 103..105; for example, effective null and grade_enterprise 4
     * gives 104.
     */
    private fun enterprisePriceType(): Int? =
        valid_enter_vip?.takeIf { it == 1 }?.let {
            when (effective_enterprise_grade ?: grade_enterprise) {
                3, 4, 5 -> 100 + (effective_enterprise_grade ?: grade_enterprise)!!
                103 -> effective_enterprise_grade ?: grade_enterprise
                104 -> effective_enterprise_grade ?: grade_enterprise
                105 -> effective_enterprise_grade ?: grade_enterprise
                else -> grade?.takeIf { type -> type in 103..105 }
            }
        }

    /**
     * The personal type comes first and the enterprise type last, an order currentPriceType relies
     * on. The personal grade counts only when its validity flag, or valid_vip as fallback, is 1,
     * and distinct drops a duplicate when both resolve to the same enterprise type.
     */
    fun activePriceTypes(): List<Int> {
        val personalType = (personal_grade ?: grade)?.takeIf { type ->
            (personal_valid_vip ?: valid_vip) == 1 && (type in 1..6 || type in 103..105)
        }
        return listOfNotNull(personalType, enterprisePriceType())
            .distinct()
    }

    /**
     * True when a membership flag is set but no price type could be mapped, e.g. valid_enter_vip 1
     * with enterprise grade 7 and grade null.
     */
    fun hasUnresolvedActiveMembership(): Boolean =
        (valid_enter_vip == 1 && enterprisePriceType() == null) ||
            ((valid_vip == 1) && activePriceTypes().isEmpty())

    fun hasEnterpriseMembership(): Boolean =
        valid_enter_vip == 1 || activePriceTypes().any { type -> type in 103..105 }

    /**
     * Checks run in a fixed order: sub-account, already owned, personal plan under enterprise,
     * then a lower tier in the same family. For active [3], type 2 gets the lower-tier reason,
     * while 4 or 103 get null, meaning allowed.
     */
    fun upgradeBlockReason(type: Int): String? {
        if (isSubAccount) return "请联系主账户进行升级"

        val active = activePriceTypes()
        if(type in active) return "当前套餐 · 已开通"
        if(hasEnterpriseMembership() && type in 1..6) return "已是企业会员"

        active.filter { current -> current in 1..6 }.maxOrNull()?.let { current ->
            if(type in 1..6 && type < current) return "低于当前套餐"
        }
        active.filter { current -> current in 103..105 }.maxOrNull()?.let { current ->
            if(type in 103..105 && type < current) return "低于当前套餐"
        }

        return null
    }

    fun requiresUpgradeQuote() = valid_vip == 1 || hasEnterpriseMembership()

    /**
     * The unresolved case is skipped when the personal grade, or grade as fallback, is 0.
     */
    fun requiresEligibleUpgrade() =
        hasEnterpriseMembership() || (hasUnresolvedActiveMembership() && (personal_grade ?: grade) != 0)

    /**
     * The enterprise type is appended last, so it wins when both exist; 0 means nothing resolved.
     */
    fun currentPriceType(): Int = activePriceTypes().lastOrNull() ?: 0

    fun membershipLabel(): String {
        // An enterprise membership whose grade couldn't be mapped gets the generic enterprise
        // label instead of a tier name.
        if(valid_enter_vip == 1 && enterprisePriceType() == null) return "企业版会员"
        return when(currentPriceType()){
            1 -> "个人版月卡"
            2 -> "个人版季卡"
            3 -> "个人版年卡"
            4 -> "个人版两年卡"
            5 -> "个人版三年卡"
            6 -> "个人版五年卡"
            103 -> "企业版一年卡"
            104 -> "企业版两年卡"
            105 -> "企业版三年卡"
            else -> if(valid_vip == 1) "个人版会员" else ""
        }
    }

    fun isVip() = (valid_vip == 1) || hasEnterpriseMembership()

    val isRemind get() = sign_remind == 1

    /**
     * A missing or blank end time shows as a dash.
     */
    val time get() = if(grade_end.isNullOrBlank()) "-" else TimeUtil.changeTimeFormat(grade_end)

}
