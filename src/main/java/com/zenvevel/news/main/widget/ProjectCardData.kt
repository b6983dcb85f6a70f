package com.zenvevel.news.main.widget

/**
 * The text of one project card. Each list fills the fields it has; a blank field is not shown,
 * and the card falls back from one field to the next of the same meaning.
 */
data class ProjectCardData(
    val kind: ProjectCardKind,
    val title: CharSequence,
    val location: String = "",
    val region: String = "",
    val money: String = "",
    val lead: String = "",
    val approvalAmount: String = "",
    val date: String = "",
    val winningDate: String = "",
    val approvalTime: String = "",
    val trade: String = "",
    val industry: String = "",
    val approvalIndustry: String = "",
    val type: String = "",
    val fallbackTrade: String = "",
    val winner: String = "",
    val owner: String = "",
    val ownerName: String = "",
    val ownerLabel: String = ""
) {
    val place: String get() = location.ifBlank { region }
    val amount: String get() = money.ifBlank { lead }.ifBlank { approvalAmount }
    val time: String get() = date.ifBlank { winningDate }.ifBlank { approvalTime }
    val sector: String get() = trade.ifBlank { industry }.ifBlank { approvalIndustry }.ifBlank { type }.ifBlank { fallbackTrade }
    val unit: String get() = winner.ifBlank { owner }.ifBlank { ownerName }
}
