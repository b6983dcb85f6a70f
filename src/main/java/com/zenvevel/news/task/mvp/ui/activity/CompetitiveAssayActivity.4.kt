package com.zenvevel.news.task.mvp.ui.activity

import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RadioButton
import com.blankj.utilcode.util.ToastUtils
import com.zenvevel.common.base.IBaseFragment
import com.zenvevel.common.config.Constans
import com.zenvevel.common.config.NavigateUtil
import com.zenvevel.common.extension.isVisible
import com.zenvevel.common.extension.toArrayList
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.widget.DecimalEditText
import com.zenvevel.news.R
import com.zenvevel.news.request.RBidVo
import com.zenvevel.news.request.RCompanyVo
import com.zenvevel.news.request.RHonorVo
import com.zenvevel.news.request.RPersonVo
import com.zenvevel.news.request.RVos
import com.zenvevel.news.task.entity.PerFactor
import com.zenvevel.news.task.entity.PerFactorSi
import com.zenvevel.news.task.mvp.contract.CompetitiveAssayContract
import com.zenvevel.news.task.mvp.presenter.CompetitiveAssayPresenter
import com.zenvevel.news.task.mvp.ui.adapter.AdapterHonorParam
import com.zenvevel.news.task.mvp.ui.adapter.AdapterPerformanceConditions2
import com.zenvevel.news.task.mvp.ui.adapter.AdapterSelectQualification
import com.zenvevel.news.task.mvp.ui.adapter.AdapterSelectQualification2
import com.zenvevel.news.taskassay.entity.ChongQE
import com.zenvevel.news.taskassay.entity.ChongQingDesign
import com.zenvevel.news.taskassay.entity.JiangSuE
import com.zenvevel.news.taskassay.entity.JiangXE
import com.zenvevel.news.taskassay.entity.RoadNetDesign
import com.zenvevel.news.taskassay.entity.ShuiLiE
import com.zenvevel.news.taskassay.entity.ZheJE
import com.zenvevel.news.util.MyPermissionUtil
import com.jess.arms.utils.DataHelper

class CompetitiveAssayActivity : IBaseFragment<CompetitiveAssayPresenter>(), CompetitiveAssayContract.View {

    private lateinit var adapterCertificate: AdapterSelectQualification
    private lateinit var adapterHonorParam: AdapterHonorParam
    lateinit var adapterSQ: AdapterSelectQualification2
    lateinit var adapterPC: AdapterPerformanceConditions2

    private lateinit var rVos: RVos


    lateinit var eCompanyVo: RCompanyVo
    private lateinit var rPersonVo: RPersonVo
    lateinit var rBidVo: RBidVo
    private lateinit var rHonorVo: RHonorVo

    /**
     * Builds rVos from the five analysis sections and opens CheckListActivity. It stops early,
     * launching nothing, when the landing check fails, when no section is checked, or when
     * performance is checked with no conditions.
     */
    private fun checkList() {
        // This check runs before any form is read, so it navigates to Constans.landPage even when
        // no section is checked.
        if (MyPermissionUtil.isNotLand(requireContext())) {
            NavigateUtil.navigation(requireContext(), Constans.landPage)
            return
        }
        // At least one of the five section checkboxes must be checked, or only a toast is shown.
        if (!view!!.findViewById<CheckBox>(R.id.iv_enterprise_analysis_check).isChecked
            && !view!!.findViewById<CheckBox>(R.id.iv_performance_analysis_check).isChecked
            && !view!!.findViewById<CheckBox>(R.id.iv_winning_analysis_check).isChecked
            && !view!!.findViewById<CheckBox>(R.id.iv_man_analysis_check).isChecked
            && !view!!.findViewById<CheckBox>(R.id.iv_prize_analysis_check_tool).isChecked
        ) {
            ToastUtil.show(requireContext(), "您还未选择筛选条件")
            return
        }

        // Each section follows one rule. When checked, it copies its form values into rVos and
        // sets its role flag to 1. When unchecked, only the flag is set to 0, and the sub-object
        // from an earlier call stays in rVos.
        if (view!!.findViewById<CheckBox>(R.id.iv_enterprise_analysis_check).isChecked) {
            // eCompanyVo is reassigned, so values it holds carry over into the next call unless
            // overwritten here.
            eCompanyVo = eCompanyVo.copy(
                money = view!!.findViewById<DecimalEditText>(R.id.edt_competitive_assay_money).text.toString(),
                paramSelf = splitList(adapterSQ.data)
            )
            rVos =
                rVos.copy(companyVo = eCompanyVo, roleCompany = 1)
        } else {
            rVos = rVos.copy(roleCompany = 0)
        }
        rVos = if (view!!.findViewById<CheckBox>(R.id.iv_performance_analysis_check).isChecked) {
            // An empty condition list returns before launching. The company section's changes to
            // rVos are already stored in the field by then.
            if (adapterPC.data.isEmpty()) {
                ToastUtils.showShort("请选择业绩条件")
                return
            }
            rVos.copy(
                roleContract = 1,
                param = splitKeys(adapterPC.data)
            )
        } else {
            rVos.copy(roleContract = 0)
        }

        if (view!!.findViewById<CheckBox>(R.id.iv_winning_analysis_check).isChecked) {
            // project is sent as the string "1" or "0", and projectType is always the empty
            // string.
            val isCheck = view!!.findViewById<CheckBox>(R.id.box_winning_analysis).isChecked
            rBidVo = rBidVo.copy(
                project = if (isCheck) "1" else "0",
                money = view!!.findViewById<DecimalEditText>(R.id.edt_winning_analysis_money).text.toString(),
                constructorName = view!!.findViewById<EditText>(R.id.edt_winning_analysis_manager).text.toString(),
                inverstorName = view!!.findViewById<EditText>(R.id.edt_winning_analysis_keyword).text.toString(),
                projectType = ""
            )
            rVos = rVos.copy(bidVo = rBidVo, roleBid = 1)
        } else {
            rVos = rVos.copy(roleBid = 0)
        }




        if (view!!.findViewById<CheckBox>(R.id.iv_man_analysis_check).isChecked) {
            // The copy arguments are positional, so their order must match RPersonVo's
            // constructor. The third and fourth are always null.
            rPersonVo = rPersonVo.copy(
                getCertificateId(),
                adapterCertificate.data.toArrayList(),
                null,
                null,
                if (view!!.findViewById<LinearLayout>(R.id.viewPerCheck)
                        .isVisible()
                ) if (view!!.findViewById<RadioButton>(R.id.rbPerAll).isChecked) 1
                else 2 else 2,
                getPerformance()
            )
            rVos = rVos.copy(
                personVo = rPersonVo,
                rolePerson = 1
            )
        } else rVos = rVos.copy(rolePerson = 0)

        if (view!!.findViewById<CheckBox>(R.id.iv_prize_analysis_check_tool).isChecked) {
            rHonorVo = rHonorVo.copy(
                paramSelect = if (view!!.findViewById<RadioButton>(R.id.rbtn_one).isChecked) 2 else 1,
                honorLevels = adapterHonorParam.data
            )
            rVos = rVos.copy(
                roleHonor = 1,
                honorVo = rHonorVo
            )
        } else rVos = rVos.copy(roleHonor = 0)

        // accountId is read from stored preferences on every call rather than kept in rVos from
        // setup.
        rVos = rVos.copy(accountId = DataHelper.getIntergerSF(requireContext(), "accountId"))


        // For each item type, collect the performance items tagged with the index of their condition group
        launchActivity(
            CheckListActivity.newIntent(
                requireActivity(),
                rVos,
                adapterPC.data.takeIf { it.isNotEmpty() }
                    ?.get(0)?.list?.takeIf { it[0] is PerFactor }?.let {
                        // The first item of the first group's list decides which of the nine typed
                        // lists is built, and every other argument in that slot stays null. Items
                        // of that type are then gathered from every group. Groups [[a, b], [c]]
                        // give a and b an addTag of 0 and c an addTag of 1.
                        arrayListOf<PerFactor>().apply {
                            adapterPC.data.forEachIndexed { index, it1 ->
                                it1.list?.forEach { it2 ->
                                    if (it2 is PerFactor) {
                                        // apply returns the same object, so addTag is written onto
                                        // the item held in adapterPC.data and not onto a copy.
                                        add(it2.apply { addTag = index })
                                    }
                                }
                            }
                        }.takeIf { it.isNotEmpty() }
                    },
                adapterPC.data.takeIf { it.isNotEmpty() }
                    ?.get(0)?.list?.takeIf { it[0] is RoadNetDesign }?.let {
                        // Same gathering as the PerFactor list, for RoadNetDesign items.
                        arrayListOf<RoadNetDesign>().apply {
                            adapterPC.data.forEachIndexed { index, it1 ->
                                it1.list?.forEach { it2 ->
                                    if (it2 is RoadNetDesign) {
                                        add(it2.apply { addTag = index })
                                    }
                                }
                            }
                        }.takeIf { it.isNotEmpty() }
                    },
                adapterPC.data.takeIf { it.isNotEmpty() }
                    ?.get(0)?.list?.takeIf { it[0] is PerFactorSi }?.let {
                        // Same gathering, for PerFactorSi items.
                        arrayListOf<PerFactorSi>().apply {
                            adapterPC.data.forEachIndexed { index, it1 ->
                                it1.list?.forEach { it2 ->
                                    if (it2 is PerFactorSi) {
                                        add(it2.apply { addTag = index })
                                    }
                                }
                            }
                        }.takeIf { it.isNotEmpty() }
                    },
                adapterPC.data.takeIf { it.isNotEmpty() }
                    ?.get(0)?.list?.takeIf { it[0] is ZheJE }?.let {
                        // Same gathering, for ZheJE items.
                        arrayListOf<ZheJE>().apply {
                            adapterPC.data.forEachIndexed { index, it1 ->
                                it1.list?.forEach { it2 ->
                                    if (it2 is ZheJE) {
                                        add(it2.apply { addTag = index })
                                    }
                                }
                            }
                        }.takeIf { it.isNotEmpty() }
                    },
                adapterPC.data.takeIf { it.isNotEmpty() }
                    ?.get(0)?.list?.takeIf { it[0] is JiangXE }?.let {
                        // Same gathering, for JiangXE items.
                        arrayListOf<JiangXE>().apply {
                            adapterPC.data.forEachIndexed { index, it1 ->
                                it1.list?.forEach { it2 ->
                                    if (it2 is JiangXE) {
                                        add(it2.apply { addTag = index })
                                    }
                                }
                            }
                        }.takeIf { it.isNotEmpty() }
                    },
                adapterPC.data.takeIf { it.isNotEmpty() }
                    ?.get(0)?.list?.takeIf { it[0] is ChongQE }?.let {
                        // Same gathering, for ChongQE items.
                        arrayListOf<ChongQE>().apply {
                            adapterPC.data.forEachIndexed { index, it1 ->
                                it1.list?.forEach { it2 ->
                                    if (it2 is ChongQE) {
                                        add(it2.apply { addTag = index })
                                    }
                                }
                            }
                        }.takeIf { it.isNotEmpty() }
                    },
                adapterPC.data.takeIf { it.isNotEmpty() }
                    ?.get(0)?.list?.takeIf { it[0] is ChongQingDesign }?.let {
                        // Same gathering, for ChongQingDesign items.
                        arrayListOf<ChongQingDesign>().apply {
                            adapterPC.data.forEachIndexed { index, it1 ->
                                it1.list?.forEach { it2 ->
                                    if (it2 is ChongQingDesign) {
                                        add(
                                            it2.apply {
                                                addTag = index
                                            }
                                        )
                                    }
                                }
                            }
                        }.takeIf { it.isNotEmpty() }
                    },
                adapterPC.data.takeIf { it.isNotEmpty() }
                    ?.get(0)?.list?.takeIf { it[0] is JiangSuE }?.let {
                        // Same gathering, for JiangSuE items.
                        arrayListOf<JiangSuE>().apply {
                            adapterPC.data.forEachIndexed { index, it1 ->
                                it1.list?.forEach { it2 ->
                                    if (it2 is JiangSuE) {
                                        add(it2.apply { addTag = index })
                                    }
                                }
                            }
                        }.takeIf { it.isNotEmpty() }
                    },
                adapterPC.data.takeIf { it.isNotEmpty() }
                    ?.get(0)?.list?.takeIf { it[0] is ShuiLiE }?.let {
                        // Same gathering, for ShuiLiE items.
                        arrayListOf<ShuiLiE>().apply {
                            adapterPC.data.forEachIndexed { index, it1 ->
                                it1.list?.forEach { it2 ->
                                    if (it2 is ShuiLiE) {
                                        add(it2.apply { addTag = index })
                                    }
                                }
                            }
                        }.takeIf { it.isNotEmpty() }
                    }
            )
        )
    }

}
