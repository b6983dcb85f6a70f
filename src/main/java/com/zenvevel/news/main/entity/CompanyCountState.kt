/*
 * Records a load phase per CompanyCountGroup and turns a group's count into a label. Callers mark
 * groups loading, ready or failed, and reset forgets them all. A missing or negative count shows
 * 重试 once its group is ready or failed, else 0.
 */
package com.zenvevel.news.main.entity

class CompanyCountState {
    private enum class Phase {
        LOADING,
        READY,
        FAILED
    }

    private val phases = mutableMapOf<CompanyCountGroup, Phase>()

    fun reset() {
        phases.clear()
    }

    fun loading(group: CompanyCountGroup) {
        phases[group] = Phase.LOADING
    }

    fun ready(group: CompanyCountGroup) {
        phases[group] = Phase.READY
    }

    fun failed(group: CompanyCountGroup) {
        phases[group] = Phase.FAILED
    }

    fun canRetry(group: CompanyCountGroup, value: Int?): Boolean {
        // A group never marked, or still loading, gives false.
        return (value == null || value < 0) && phases[group] in listOf(Phase.READY, Phase.FAILED)
    }

    fun label(group: CompanyCountGroup, value: Int?): String {
        return when {
            value == null || value < 0 -> if (canRetry(group, value)) "重试" else "0"
            else -> value.toString()
        }
    }
}
