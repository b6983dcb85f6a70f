/*
 * Shows the details of one Team. Address, staff scale and founding time appear as plain text,
 * while business scope and description each follow a label drawn in the auxiliary color. The team
 * is kept in the arguments bundle and read back on every access, and the views are filled when
 * onLazyLoad runs.
 */
package com.zenvevel.news.qw_rencai.mvp.ui.fragment

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.zenvevel.common.base.IBaseFragment
import com.zenvevel.common.util.defaultValue1
import com.zenvevel.news.R
import com.zenvevel.news.qw_rencai.Team
import com.jess.arms.mvp.IPresenter

class TalentTeamInfoFragment(team: Team? = null) : IBaseFragment<IPresenter>() {

    /**
     * Storing the team in arguments lets it be read back from the saved arguments when the
     * fragment is rebuilt.
     */
    init {
        arguments = Bundle().apply { putSerializable("team", team) }
    }
    private val team get() = requireArguments().getSerializable("team") as Team

    override fun initView(): Int {
        return R.layout.news_talent_fragment_team_info
    }

    override fun onLazyLoad() {
        team.run {
            requireView().findViewById<TextView>(R.id.tvAddress).text = defaultValue1(service_address)
            requireView().findViewById<TextView>(R.id.tvPersons).text = defaultValue1(person_scale)
            requireView().findViewById<TextView>(R.id.tvEstYear).text = defaultValue1(establishment_time)
            requireView().findViewById<TextView>(R.id.tvBusinessScope).text = getSpannableStringBuilder("主营业务：", team_type_name)
            requireView().findViewById<TextView>(R.id.tvTeamDesc).text = getSpannableStringBuilder("班组简介：", team_info)
        }
    }

    private fun getSpannableStringBuilder(prefix: String, content: String?): SpannableStringBuilder {
        return SpannableStringBuilder().apply {
            // SPAN_INCLUSIVE_EXCLUSIVE does not stretch the span over text appended at its end, so
            // only the prefix is coloured. For example, "主营业务：" plus a type name colours just the
            // five-character label.
            append(prefix, ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.color_tv_aux)), Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            append(defaultValue1(content))
        }
    }
}
