package com.zenvevel.news.task.mvp.ui.activity

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenvevel.common.base.IBaseFragment
import com.zenvevel.common.extension.dpInt
import com.zenvevel.common.widget.SpaceItemDecoration
import com.zenvevel.news.R
import com.zenvevel.news.config.EnumAchieveSource
import com.zenvevel.news.task.entity.PerFactor
import com.zenvevel.news.task.entity.PerformanceItem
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
import com.zenvevel.news.taskassay.entity.ZheJE
import com.zenvevel.news.taskassay.mvp.ui.activity.ChongQ1Activity
import com.zenvevel.news.taskassay.mvp.ui.activity.ChongQActivity
import com.zenvevel.news.taskassay.mvp.ui.activity.JiangSuActivity
import com.zenvevel.news.taskassay.mvp.ui.activity.JiangXActivity
import com.zenvevel.news.taskassay.mvp.ui.activity.QuanGuoRoadNet1Activity
import com.zenvevel.news.taskassay.mvp.ui.activity.WaterActivity
import com.zenvevel.news.taskassay.mvp.ui.activity.ZheJActivity

/**
 * This class extends IBaseFragment and is built with a type that stays fixed for the instance.
 * Type 1 sends the company performance screens for Chongqing and for the fallback source to
 * ChongQ1Activity and QuanGuoRoadNet1Activity. Person performance never reads type.
 */
class CompetitiveAssayActivity(private val type:Int) : IBaseFragment<CompetitiveAssayPresenter>(), CompetitiveAssayContract.View {

    companion object {
        /**
         * Returns the fragment itself rather than an Intent, with the given type baked in.
         */
        fun newIntent(type: Int): CompetitiveAssayActivity {
            return CompetitiveAssayActivity(type)
        }
    }

    /**
     * Wires the qualification, certificate, performance and honor lists. requireView() throws if
     * this runs before the view exists. adapterPC and adapterPCPerson are lateinit and assigned
     * only here, so any read of them before this method runs throws.
     */
    private fun initRecyclerView() {
        //企业资质
        requireView().findViewById<RecyclerView>(R.id.recyclerViewQualification).layoutManager = initLayoutManager()
        // RecyclerView keeps every decoration added to it, so running this method twice on the
        // same view doubles the 5dp spacing.
        requireView().findViewById<RecyclerView>(R.id.recyclerViewQualification).addItemDecoration(SpaceItemDecoration(5f.dpInt()))
        // The clicked position goes to the qualification list screen, and its result comes back
        // under request code 1111.
        adapterSQ.setOnClickAdd {
            startActivityForResult(
                EnterpriseQualificationListActivity.newIntent(
                    requireActivity(),
                    it
                ), 1111
            )
        }
        // The row is read before remove(pos), because removal shifts later rows down and pos would
        // then point at a different item.
        adapterSQ.setOnClickDel { pos ->
            val data = adapterSQ.data[pos]
            adapterSQ.remove(pos)
            // The audit mark shows only while at least one qualification row remains.
            requireView().findViewById<AppCompatImageView>(R.id.ivEnterpriseAuditMark).isVisible = adapterSQ.data.isNotEmpty()
            // Marks and remarks are recomputed after removal, so they reflect the shortened list.
            reflectMark()
            getRemarkFromSqAdapter()
            // Only a qualification flagged with enterprisequalification_mark takes its certificate
            // rows with it. Those rows are matched by their enterprisequalification id.
            if (data.enterprisequalification_mark) {
                adapterCertificate.data.forEachIndexed { index, selectIntelligence ->
                    if (selectIntelligence.quotationtechnicalevaluation_enterprisequalification_id.equals(data.id)) adapterCertificate.remove(index)
                }
            }
        }
        requireView().findViewById<RecyclerView>(R.id.recyclerViewQualification).adapter = adapterSQ

        //人员资质
        requireView().findViewById<RecyclerView>(R.id.recyclerViewCertificate).layoutManager = initLayoutManager()
        requireView().findViewById<RecyclerView>(R.id.recyclerViewCertificate).addItemDecoration(SpaceItemDecoration(5f.dpInt()))
        // The person count of the clicked certificate row is sent along with its position, and the
        // result comes back under request code 2222.
        adapterCertificate.setOnClickAdd {
            startActivityForResult(
                CertificateSelectActivity.newIntent(
                    requireActivity(),
                    adapterCertificate.data[it].personNumber,
                    it,
                    null
                ), 2222
            )
        }
        adapterCertificate.setOnClickDel { pos ->
            adapterCertificate.remove(pos)
            // The offer section stays enabled only while a certificate row exists, so deleting the
            // last one disables it.
            setEnable(R.id.clOffer, adapterCertificate.data.size > 0)
        }
        requireView().findViewById<RecyclerView>(R.id.recyclerViewCertificate).adapter = adapterCertificate

        //业绩
        adapterPC = AdapterPerformanceConditions2()//业绩
        adapterPCPerson = AdapterPerformanceConditions2(false, false)//人员业绩
        // reflectMark runs after each removal so the marks track what is left in the list.
        adapterPC.setOnClickDel {
            adapterPC.remove(it)
            reflectMark()
        }
        adapterPC.setOnClickAdd {
            // Branches are tried top to bottom and the first source_id match wins. Any source not
            // listed, including the initial 0 unless an enum entry uses it, falls through to else.
            // source_id is read at click time, so changing it changes what later clicks open.
            when {
                // Add mode passes no existing list, and view = false opens the screen for editing.
                source_id == EnumAchieveSource.QGJZSCJG.source_id -> {
                    //全国建筑市场监管公共服务平台
                    startActivityForResult(
                        PerFactorSiActivity.newIntent(
                            requireActivity(),
                            it,
                            source_id.toString(),
                            null,
                            title = "追加条件",
                            view = false
                        ),
                        requestCodeSiKu
                    )
                }

                source_id == EnumAchieveSource.CHONGQING.source_id -> {
                    //重庆
                    if(type == 1) {
                        // Type 1 opens the ChongQ1 variant. Other types open ChongQActivity with
                        // the same arguments.
                        startActivityForResult(
                            ChongQ1Activity.newIntent(
                                requireActivity(),
                                it,
                                source_id.toString(),
                                title = "追加条件"
                            ),
                            requestCodeChongQ
                        )
                    }else {
                        startActivityForResult(
                            ChongQActivity.newIntent(
                                requireActivity(),
                                it,
                                source_id.toString(),
                                title = "追加条件"
                            ),
                            requestCodeChongQ
                        )
                    }
                }
                source_id == EnumAchieveSource.JSYJW.source_id -> {
                    //江苏
                    startActivityForResult(
                        JiangSuActivity.newIntent(
                            requireActivity(),
                            it,
                            source_id.toString(),
                            title = "追加条件"
                        ),
                        requestCodeJiangS
                    )
                }

                // The CQYJW source opens WaterActivity.
                source_id == EnumAchieveSource.CQYJW.source_id -> {
                    startActivityForResult(
                        WaterActivity.newIntent(
                            requireActivity(),
                            it,
                            source_id.toString(),
                            title = "追加条件"
                        ),
                        requestCodeWater
                    )
                }

                source_id == EnumAchieveSource.ZJJTCX.source_id -> {
                    //浙江
                    startActivityForResult(
                        ZheJActivity.newIntent(
                            requireActivity(),
                            it,
                            source_id.toString(),
                            title = "追加条件"
                        ),
                        requestCodeZheJ
                    )
                }

                source_id == EnumAchieveSource.JXSGGZY.source_id -> {
                    //江西
                    startActivityForResult(
                        JiangXActivity.newIntent(
                            requireActivity(),
                            it,
                            source_id.toString(),
                            title = "追加条件"
                        ),
                        requestCodeJiangX
                    )
                }

                else -> {
                    // Fallback screen: type 1 opens the road-net screen. Other types open
                    // PerFactorActivity with person numbers shown.
                    if(type == 1) {
                        //全国
                        startActivityForResult(
                            QuanGuoRoadNet1Activity.newIntent(
                                requireActivity(),
                                it,
                                source_id.toString(),
                                title = "追加条件"
                            ),
                            requestCodeNotSiKu
                        )
                    }else {
                        startActivityForResult(
                            PerFactorActivity.newIntent(
                                requireActivity(),
                                it,
                                source_id.toString(),
                                title = "追加条件",
                                showPersonNumber = true
                            ),
                            requestCodeNotSiKu
                        )
                    }
                }
            }
        }

        // View mode sends the row's stored list. The as? cast yields null when the list is not an
        // ArrayList, and the screen then gets no data. Generic element types are erased, so the
        // cast never checks that items match the type named here.
        adapterPC.setOnClickSee {
            when {
                source_id == EnumAchieveSource.QGJZSCJG.source_id -> {
                    //全国建筑市场监管公共服务平台
                    startActivityForResult(
                        PerFactorSiActivity.newIntent(
                            requireActivity(),
                            it,
                            source_id.toString(),
                            adapterPC.data[it].list as? ArrayList<PerformanceItem>,
                            false,
                            "查看条件",
                            false
                        ),
                        requestCodeSiKu
                    )
                }

                // Viewing Chongqing follows the same type 1 split as adding.
                source_id == EnumAchieveSource.CHONGQING.source_id -> {
                    //重庆
                    if(type == 1) {
                        startActivityForResult(
                            ChongQ1Activity.newIntent(
                                requireActivity(),
                                it,
                                source_id.toString(),
                                adapterPC.data[it].list as? ArrayList<ChongQingDesign>,
                                false,
                                "查看条件"
                            ),
                            requestCodeZheJ
                        )
                    }else {
                        startActivityForResult(
                            ChongQActivity.newIntent(
                                requireActivity(),
                                it,
                                source_id.toString(),
                                adapterPC.data[it].list as? ArrayList<ChongQE>,
                                false,
                                "查看条件"
                            ),
                            requestCodeZheJ
                        )
                    }
                }
                source_id == EnumAchieveSource.JSYJW.source_id -> {
                    //江苏
                    startActivityForResult(
                        JiangSuActivity.newIntent(
                            requireActivity(),
                            it,
                            source_id.toString(),
                            adapterPC.data[it].list as? ArrayList<JiangSuE>,
                            false,
                            "查看条件"
                        ),
                        requestCodeJiangS
                    )
                }

                source_id == EnumAchieveSource.CQYJW.source_id -> {
                    startActivityForResult(
                        WaterActivity.newIntent(
                            requireActivity(),
                            it,
                            source_id.toString(),
                            adapterPC.data[it].list as? ArrayList<PerformanceItem>,
                            false,
                            "查看条件"
                        ),
                        requestCodeWater
                    )
                }

                source_id == EnumAchieveSource.ZJJTCX.source_id -> {
                    //浙江
                    startActivityForResult(
                        ZheJActivity.newIntent(
                            requireActivity(),
                            it,
                            source_id.toString(),
                            adapterPC.data[it].list as? ArrayList<ZheJE>,
                            false,
                            "查看条件"
                        ),
                        requestCodeZheJ
                    )
                }

                source_id == EnumAchieveSource.JXSGGZY.source_id -> {
                    //江西
                    startActivityForResult(
                        JiangXActivity.newIntent(
                            requireActivity(),
                            it,
                            source_id.toString(),
                            adapterPC.data[it].list as? ArrayList<JiangXE>,
                            false,
                            "查看条件"
                        ),
                        requestCodeJiangX
                    )
                }

                else -> {
                    // The view fallback mirrors the add fallback: type 1 opens the road-net
                    // screen, other types open PerFactorActivity.
                    if(type == 1) {
                        //全国
                        startActivityForResult(
                            QuanGuoRoadNet1Activity.newIntent(
                                requireActivity(),
                                it,
                                source_id.toString(),
                                adapterPC.data[it].list as? ArrayList<RoadNetDesign>,
                                false,
                                "查看条件"
                            ),
                            requestCodeNotSiKu
                        )
                    }else {
                        startActivityForResult(
                            PerFactorActivity.newIntent(
                                requireActivity(),
                                it,
                                source_id.toString(),
                                adapterPC.data[it].list as? ArrayList<PerFactor>,
                                false,
                                "查看条件",
                                true
                            ),
                            requestCodeNotSiKu
                        )
                    }
                }
            }
        }

        //人员业绩
        adapterPCPerson.setOnClickDel {
            adapterPCPerson.remove(it)
            reflectMark()
        }
        // The person list dispatches on source_id_person, which is independent of source_id. Each
        // branch returns under a person request code.
        adapterPCPerson.setOnClickAdd {
            when {
                // Unlike the company branch, the person PerFactorSiActivity gets true as its
                // second flag and true as its last flag.
                source_id_person == EnumAchieveSource.QGJZSCJG.source_id -> {
                    //全国建筑市场监管公共服务平台
                    startActivityForResult(
                        PerFactorSiActivity.newIntent(
                            requireActivity(),
                            it,
                            source_id_person.toString(),
                            null,
                            true,
                            "追加条件",
                            true
                        ),
                        requestCodeSiKuPerson
                    )
                }

                // Person Chongqing always opens ChongQActivity, whatever the type.
                source_id_person == EnumAchieveSource.CHONGQING.source_id -> {
                    //重庆
                    startActivityForResult(
                        ChongQActivity.newIntent(
                            requireActivity(),
                            it,
                            source_id_person.toString(),
                            title = "追加条件"
                        ),
                        requestCodeChongQPerson
                    )
                }

                source_id_person == EnumAchieveSource.JSYJW.source_id -> {
                    //江苏
                    startActivityForResult(
                        JiangSuActivity.newIntent(
                            requireActivity(),
                            it,
                            source_id_person.toString(),
                            title = "追加条件"
                        ),
                        requestCodeJiangSPerson
                    )
                }

                source_id_person == EnumAchieveSource.CQYJW.source_id -> {
                    startActivityForResult(
                        WaterActivity.newIntent(
                            requireActivity(),
                            it,
                            source_id_person.toString(),
                            title = "追加条件"
                        ),
                        requestCodeWaterPerson
                    )
                }

                source_id_person == EnumAchieveSource.ZJJTCX.source_id -> {
                    //浙江
                    startActivityForResult(
                        ZheJActivity.newIntent(
                            requireActivity(),
                            it,
                            source_id_person.toString(),
                            title = "追加条件"
                        ),
                        requestCodeZheJPerson
                    )
                }

                source_id_person == EnumAchieveSource.JXSGGZY.source_id -> {
                    //江西
                    startActivityForResult(
                        JiangXActivity.newIntent(
                            requireActivity(),
                            it,
                            source_id_person.toString(),
                            title = "追加条件"
                        ),
                        requestCodeJiangXPerson
                    )
                }

                else -> {
                    // The person fallback always opens PerFactorActivity with person numbers
                    // shown, whatever the type.
                    startActivityForResult(
                        PerFactorActivity.newIntent(
                            requireActivity(),
                            it,
                            source_id_person.toString(),
                            title = "追加条件",
                            showPersonNumber = true
                        ),
                        requestCodeNotSiKuPerson
                    )
                }
            }
        }

        // Same unchecked as? cast as the company view handler. A non-ArrayList row list arrives as
        // null.
        adapterPCPerson.setOnClickSee {
            when {
                source_id_person == EnumAchieveSource.QGJZSCJG.source_id -> {
                    //全国建筑市场监管公共服务平台
                    startActivityForResult(
                        PerFactorSiActivity.newIntent(
                            requireActivity(),
                            it,
                            source_id_person.toString(),
                            adapterPCPerson.data[it].list as? ArrayList<PerformanceItem>,
                            false,
                            "查看条件",
                            true
                        ),
                        requestCodeSiKuPerson
                    )
                }

                source_id_person == EnumAchieveSource.CHONGQING.source_id -> {
                    //重庆
                    startActivityForResult(
                        ChongQActivity.newIntent(
                            requireActivity(),
                            it,
                            source_id_person.toString(),
                            adapterPCPerson.data[it].list as? ArrayList<ChongQE>,
                            false,
                            "查看条件"
                        ),
                        requestCodeZheJPerson
                    )
                }

                source_id_person == EnumAchieveSource.JSYJW.source_id -> {
                    //江苏
                    startActivityForResult(
                        JiangSuActivity.newIntent(
                            requireActivity(),
                            it,
                            source_id_person.toString(),
                            adapterPCPerson.data[it].list as? ArrayList<JiangSuE>,
                            false,
                            "查看条件"
                        ),
                        requestCodeJiangSPerson
                    )
                }

                source_id_person == EnumAchieveSource.CQYJW.source_id -> {
                    startActivityForResult(
                        WaterActivity.newIntent(
                            requireActivity(),
                            it,
                            source_id_person.toString(),
                            adapterPCPerson.data[it].list as? ArrayList<PerformanceItem>,
                            false,
                            "查看条件"
                        ),
                        requestCodeWaterPerson
                    )
                }

                source_id_person == EnumAchieveSource.ZJJTCX.source_id -> {
                    //浙江
                    startActivityForResult(
                        ZheJActivity.newIntent(
                            requireActivity(),
                            it,
                            source_id_person.toString(),
                            adapterPCPerson.data[it].list as? ArrayList<ZheJE>,
                            false,
                            "查看条件"
                        ),
                        requestCodeZheJPerson
                    )
                }

                source_id_person == EnumAchieveSource.JXSGGZY.source_id -> {
                    //江西
                    startActivityForResult(
                        JiangXActivity.newIntent(
                            requireActivity(),
                            it,
                            source_id_person.toString(),
                            adapterPCPerson.data[it].list as? ArrayList<JiangXE>,
                            false,
                            "查看条件"
                        ),
                        requestCodeJiangXPerson
                    )
                }

                else -> {
                    startActivityForResult(
                        PerFactorActivity.newIntent(
                            requireActivity(),
                            it,
                            source_id_person.toString(),
                            adapterPCPerson.data[it].list as? ArrayList<PerFactor>,
                            false,
                            "查看条件",
                            true
                        ),
                        requestCodeNotSiKuPerson
                    )
                }
            }
        }

        // Both performance lists use a plain vertical LinearLayoutManager with no spacing
        // decoration, unlike the other lists, which use initLayoutManager and 5dp gaps.
        requireView().findViewById<RecyclerView>(R.id.performanceRecyclerView).layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.performanceRecyclerView).adapter = adapterPC

        requireView().findViewById<RecyclerView>(R.id.performanceRecyclerViewPerson).layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        requireView().findViewById<RecyclerView>(R.id.performanceRecyclerViewPerson).adapter = adapterPCPerson

        //荣誉
        requireView().findViewById<RecyclerView>(R.id.honorRecyclerView).layoutManager = initLayoutManager()
        requireView().findViewById<RecyclerView>(R.id.honorRecyclerView).addItemDecoration(SpaceItemDecoration(5f.dpInt()))
        requireView().findViewById<RecyclerView>(R.id.honorRecyclerView).adapter = adapterHonorParam
    }

    private lateinit var adapterPC: AdapterPerformanceConditions2//业绩
    private lateinit var adapterPCPerson: AdapterPerformanceConditions2//人员业绩

    /**
     * Public and 0 until assigned. Both add and view handlers read it on every click.
     */
    var source_id = 0
    /**
     * Private, so only this class sets it. It starts at 0.
     */
    private var source_id_person = 0

    /**
     * Request codes tell returning results apart by screen. The person codes for SiKu and NotSiKu
     * are the company codes plus one: 1107→1108 and 1299→1300.
     */
    private val requestCodeSiKu = 1107
    private val requestCodeNotSiKu = 1299
    private val requestCodeZheJ = 10000
    private val requestCodeJiangX = 10001
    private val requestCodeChongQ = 10002
    private val requestCodeJiangS = 10003
    private val requestCodeWater = 10005

    /**
     * Person request codes, kept separate from the company set so a returning result can be routed
     * to adapterPCPerson.
     */
    private val requestCodeSiKuPerson = 1108
    private val requestCodeNotSiKuPerson = 1300
    private val requestCodeZheJPerson = 10001
    private val requestCodeJiangXPerson = 10002
    private val requestCodeChongQPerson = 10003
    private val requestCodeJiangSPerson = 10004
    private val requestCodeWaterPerson = 10005

    /**
     * Created with the fragment, not with its view, so rows survive as long as the fragment
     * instance does. initRecyclerView attaches them to whichever view is current.
     */
    private val adapterSQ = AdapterSelectQualification2()
    private val adapterCertificate = AdapterSelectQualification()

    /**
     * No callbacks are registered on the honor adapter here. It is only attached to
     * honorRecyclerView.
     */
    private val adapterHonorParam = AdapterHonorParam()

}
