package com.zenvevel.news.task.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.zenvevel.common.base.IBaseFragment
import com.zenvevel.common.extension.convertList
import com.zenvevel.common.extension.visible
import com.zenvevel.common.extension.visibleWith
import com.zenvevel.common.util.HiddenAnimUtils2
import com.zenvevel.news.R
import com.zenvevel.news.request.HonorParam
import com.zenvevel.news.request.RCompanyVo
import com.zenvevel.news.task.entity.DataPerFactor
import com.zenvevel.news.task.entity.IntelData
import com.zenvevel.news.task.entity.SelectData
import com.zenvevel.news.task.entity.SelectIntelligence
import com.zenvevel.news.task.entity.SelectIntelligenceWrap
import com.zenvevel.news.task.entity.SimpleAreaE
import com.zenvevel.news.task.entity.SourceE
import com.zenvevel.news.task.entity.TypesE
import com.zenvevel.news.task.entity.YearsE
import com.zenvevel.news.task.mvp.contract.CompetitiveAssayContract
import com.zenvevel.news.task.mvp.presenter.CompetitiveAssayPresenter
import com.zenvevel.news.task.mvp.ui.adapter.AdapterHonorParam
import com.zenvevel.news.task.mvp.ui.adapter.AdapterSelectQualification
import com.zenvevel.news.task.mvp.ui.adapter.AdapterSelectQualification2
import com.jakewharton.rxbinding2.view.RxView
import java.util.concurrent.TimeUnit

class CompetitiveAssayActivity(val type: Int) : IBaseFragment<CompetitiveAssayPresenter>(), CompetitiveAssayContract.View {

    companion object {
        /**
         * Returns the fragment itself, built with the given type.
         */
        fun newIntent(type: Int): CompetitiveAssayActivity {
            return CompetitiveAssayActivity(type)
        }
    }

    private var areas: ArrayList<SimpleAreaE>? = null
    private var sources: ArrayList<SourceE>? = null
    private var years: ArrayList<YearsE>? = null
    private var areaName: String? = null
    private var areaChecked: Boolean? = null
    private var creditRating: String? = null
    private var selectedTypeCode: Int? = null
    private var creditScore: String? = null
    private var types: ArrayList<TypesE>? = null

    private var isExpandFive = false
    private var rotateAnimationN: RotateAnimation? = null
    private var rotateAnimationS: RotateAnimation? = null

    private fun initPrizeListener() {
        // throttleFirst drops repeat taps within 500 ms; the empty error consumer keeps a stream
        // error from crashing the app.
        RxView.clicks(requireView().findViewById<ConstraintLayout>(R.id.cl_prize_analysis_tool))
            .throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe({
                // The animation and background are picked from the state before the toggle, so the
                // flag must flip last.
                requireView().findViewById<ImageView>(R.id.ivPrizeExpand).startAnimation(if (isExpandFive) rotateAnimationN else rotateAnimationS)
                requireView().findViewById<LinearLayout>(R.id.cl_prize_analysis_tool_left).background = if (isExpandFive) ContextCompat.getDrawable(requireContext(), R.mipmap.bg_competitive_a_05) else ContextCompat.getDrawable(requireContext(), R.mipmap.bg_competitive_05)
                HiddenAnimUtils2.newInstance(requireView().findViewById<LinearLayout>(R.id.ll_prize_analysis_content)).toggle()
                isExpandFive = !isExpandFive
            }, {})
        RxView.clicks(requireView().findViewById<LinearLayout>(R.id.ll_prize_analysis_prize))
            .throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe({
                // The HonorParam returned under 3333 is appended in onActivityResult.
                startActivityForResult(Intent(requireActivity(), PrizeConditionsActivity::class.java), 3333)
            }, {})
    }

    /**
     * One string per group with its ids joined, e.g. ids 4 and 9 give "4,9"; an empty group gives
     * an empty string.
     */
    private fun splitList(list: List<IntelData>): ArrayList<String>{
        val arr: ArrayList<String> = ArrayList()
        list.forEach {
            arr.add(it.list.joinToString(",") { a -> a.id.toString() })
        }
        return arr
    }

    /**
     * Null performanceKeys are skipped and groups with no keys are dropped, so the result can be
     * shorter than the input and positions need not line up.
     */
    private fun splitKeys(list: List<DataPerFactor>): List<List<String>> {
        val keys: ArrayList<List<String>> = ArrayList()
        list.forEach {
            val key: ArrayList<String> = ArrayList()
            it.list?.forEach { p ->
                p.performanceKeys?.let { it1 -> key.add(it1) }
            }
            if (key.isNotEmpty()){
                keys.add(key)
            }
        }
        return keys
    }

    // Final fields below are assigned when the fragment is constructed
    internal val adapterSQ: AdapterSelectQualification2
    internal val adapterCertificate: AdapterSelectQualification
    private val adapterHonorParam: AdapterHonorParam

    internal lateinit var eCompanyVo: RCompanyVo

    private val requestCodeSiKu: Int
    private val requestCodeNotSiKu: Int
    private val requestCodeZheJ: Int
    private val requestCodeJiangX: Int
    private val requestCodeChongQ: Int
    private val requestCodeJiangS: Int
    private val requestCodeWater: Int

    private val requestCodeSiKuPerson: Int
    private val requestCodeNotSiKuPerson: Int
    private val requestCodeZheJPerson: Int
    private val requestCodeJiangXPerson: Int
    private val requestCodeChongQPerson: Int
    private val requestCodeJiangSPerson: Int
    private val requestCodeWaterPerson: Int

    private var provinces: ArrayList<SelectData> = ArrayList()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored for every request code.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 201) {
                areas = data?.getParcelableArrayListExtra("data1")
                sources = data?.getParcelableArrayListExtra("data2")
                types = data?.getParcelableArrayListExtra("data8")
                years = data?.getParcelableArrayListExtra("data4")
                areaName = data?.getStringExtra("data5")
                creditRating = data?.getStringExtra("data6")
                // The code falls back to 0 when the extra is absent, and only matters when
                // areaChecked is true.
                selectedTypeCode = data?.getIntExtra("data6Int", 0)
                creditScore = data?.getStringExtra("data7")
                areaChecked = data?.getBooleanExtra("data5Ext", false)
                val buffer = StringBuffer()
                areas?.forEach { a -> buffer.append("${a.area_id},") }
                // Areas become a comma list with the trailing comma dropped, so area ids 3 and 7
                // give "3,7". nature and comp_type are mutually exclusive: a checked area sends
                // the type code and clears comp_type, otherwise creditScore is sent. eCompanyVo
                // must already be initialized here.
                eCompanyVo = eCompanyVo.copy(
                    areas = buffer.toString().removeSuffix(","),
                    source = GsonUtils.toJson(sources?.convertList { s -> s.id }),
                    scale_type = GsonUtils.toJson(types?.convertList { t -> t.id }),
                    years = GsonUtils.toJson(years?.convertList { y -> y.id }),
                    nature = if (areaChecked == true) selectedTypeCode.toString() else null,
                    comp_type = if (areaChecked == true) null else creditScore
                )
                requireView().findViewById<ImageView>(R.id.ivCompetitive).setBackgroundResource(R.mipmap.tab_btn_edit)
                requireView().findViewById<TextView>(R.id.add).text = "修改"
                requireView().findViewById<LinearLayout>(R.id.labelCl).visible()
                requireView().findViewById<TextView>(R.id.tv_line_one).text = getCreditText()
                selectOne()
            } else if (requestCode == 1111) {
                data?.apply {
                    getParcelableExtra<SelectIntelligence>("data")?.let { result ->
                        if (adapterSQ.data.size > result.clickTag && result.clickTag >= 0) {
                            // Every item in adapterSQ.data is expected to be an IntelData.
                            val items: List<SelectIntelligence> = (adapterSQ.data[result.clickTag] as IntelData).list
                            var select: SelectIntelligence? = null
                            items.forEach {
                                // An entry counts as a duplicate only when both id and title
                                // match.
                                if (it.id == result.id && it.title == result.title) {
                                    select = it
                                    return@forEach
                                }
                            }
                            if (select == null) {
                                (adapterSQ.data[result.clickTag] as IntelData).list.add(result)
                            } else {
                                ToastUtils.showShort("重复添加")
                            }
                        } else {
                            adapterSQ.data.add(IntelData(arrayListOf(result)))
                        }
                        adapterSQ.notifyDataSetChanged()
                    }
                }
                selectOne()
            } else if (requestCode == 2222) {
                data?.apply {
                    val item = getParcelableArrayListExtra<SelectIntelligence>("data")
                    val clickPosition = getIntExtra("clickPosition", -1)
                    // A clickPosition of -1 adds a new wrap; any other value must be a valid index
                    // into adapterCertificate.data, whose entry receives the items.
                    if (clickPosition == -1) {//新增
                        adapterCertificate.data.add(SelectIntelligenceWrap(mutableListOf(item!!)))
                        adapterCertificate.notifyDataSetChanged()
                    } else { //修改
                        adapterCertificate.data[clickPosition].items.add(item!!)
                        adapterCertificate.notifyItemChanged(clickPosition)
                    }
                } ?: return
                // The check view is shown only while there is more than one certificate entry.
                requireView().findViewById<LinearLayout>(R.id.viewPerCheck).visibleWith(adapterCertificate.data.size > 1)
                selectFour()
            } else if (requestCode == 3333) {
                data?.getParcelableExtra<HonorParam>("honorParam")?.let {
                    adapterHonorParam.data.add(it)
                    adapterHonorParam.notifyDataSetChanged()
                }
                selectFive()
            } else if (requestCode == requestCodeNotSiKu || requestCode == requestCodeNotSiKuPerson) { //非司
                adapterPcAddData(data?.getParcelableArrayListExtra("data"), requestCode)
            } else if (requestCode == requestCodeSiKu || requestCode == requestCodeSiKuPerson) {//司
                adapterPcAddData(data?.getParcelableArrayListExtra("data"), requestCode)
            } else if (requestCode == requestCodeChongQ || requestCode == requestCodeChongQPerson) {//重
                adapterPcAddData(data?.getParcelableArrayListExtra("data"), requestCode)
            } else if (requestCode == requestCodeJiangS || requestCode == requestCodeJiangSPerson) {//江s
                adapterPcAddData(data?.getParcelableArrayListExtra("data"), requestCode)
            } else if (requestCode == requestCodeWater || requestCode == requestCodeWaterPerson) {//水
                adapterPcAddData(data?.getParcelableArrayListExtra("data"), requestCode)
            } else if (requestCode == requestCodeZheJ || requestCode == requestCodeZheJPerson) {//浙
                adapterPcAddData(data?.getParcelableArrayListExtra("data"), requestCode)
            } else if (requestCode == requestCodeJiangX || requestCode == requestCodeJiangXPerson) {//江x
                adapterPcAddData(data?.getParcelableArrayListExtra("data"), requestCode)
            } else if (requestCode == 1234) {
                // The extra must arrive as an Array<SelectData>; anything else leaves provinces
                // and areas untouched, though selectOne still runs. Province ids "11" and "32"
                // give areas "11,32", replacing any areas set by the 201 result.
                data?.getSerializableExtra("selectData")?.let {
                    (it as? Array<SelectData>)?.toMutableList()
                }?.let {
                    provinces.clear()
                    provinces.addAll(it)
                    eCompanyVo = eCompanyVo.copy(areas = it.joinToString(",") { p -> p.id })
                }
                selectOne()
            }
        }
    }

}
