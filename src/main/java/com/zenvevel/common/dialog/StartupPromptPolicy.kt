/*
 * Chooses which field of a notice to show and decides whether startup prompts may appear. The
 * chosen content counts only if it has visible text or an image. The eligibility checks compare
 * stored markers with the current day string, and a poll interval depends on cold start.
 */
package com.zenvevel.common.dialog

import com.zenvevel.common.view.entity.NotifyAnnounceE

object StartupPromptPolicy {
    const val STARTUP_COVER_TAG = "assistant-complete-frame-cover"

    fun content(notice: NotifyAnnounceE): String? {
        // The set type wins over the announce type: 1 uses announce, 2 uses the phone content.
        // Otherwise announce type 1 uses announce, and any other notice tries the phone content
        // and then falls back to announce.
        return when {
            notice.announce_set_type == 1 -> visibleHtml(notice.announce)
            notice.announce_set_type == 2 -> visibleHtml(notice.announce_phone_content)
            notice.announce_type == 1 -> visibleHtml(notice.announce)
            else -> visibleHtml(notice.announce_phone_content) ?: visibleHtml(notice.announce)
        }
    }

    private fun visibleHtml(html: String?): String? {
        val source = html?.trim() ?: return null
        if (source.isEmpty()) return null
        // Comments and script or style blocks are removed first, so their inner text can't count
        // as visible.
        val withoutInvisibleMarkup = source
            .replace(Regex("(?is)<!--.*?-->|<(script|style)\\b[^>]*>.*?</\\1\\s*>"), "")
        val visibleText = withoutInvisibleMarkup
            .replace(Regex("(?is)<[^>]+>|&nbsp;|&#160;|&#xA0;"), "")
        // Returns the trimmed original markup, not the stripped text; for example "<p>&nbsp;</p>"
        // leaves nothing and goes on to the image check.
        if (visibleText.trim().isNotEmpty()) return source

        // A markup-only body still counts if some img has a non-blank src not starting with "#";
        // so "<img src='a.png'>" is kept and "<img src='#'>" gives null.
        val hasVisibleImage = Regex("""(?i)<img\b[^>]*?\s+src\s*=\s*(?:"([^"]*)"|'([^']*)'|([^\s"'=<>]+))""")
            .findAll(withoutInvisibleMarkup)
            .any { match ->
                match.groupValues.drop(1).any { value ->
                    val normalized = value.trim()
                    normalized.isNotEmpty() && !normalized.startsWith("#")
                }
            }
        return if (hasVisibleImage) source else null
    }

    fun homeEligible(notice: NotifyAnnounceE, saved: String?, today: String): Boolean {
        // A saved "true" always blocks; otherwise availability 3 shows every time, and other
        // values show only when the saved day differs from today.
        return saved != "true" &&
            (notice.announce_avaliable == 3 || saved != today)
    }

    fun activityEligible(
        frequency: Int?,
        shownBefore: Boolean,
        shownDay: String?,
        today: String,
        coldStart: Boolean
    ): Boolean {
        // Frequency 1 shows once ever, 2 once per day, 3 on each cold start, 4 always; null or any
        // other value never shows.
        return when (frequency) {
            1 -> !shownBefore
            2 -> shownDay != today
            3 -> coldStart
            4 -> true
            else -> false
        }
    }

    fun readyPollDelay(coldStart: Boolean): Long = if (coldStart) 200L else 500L
}
