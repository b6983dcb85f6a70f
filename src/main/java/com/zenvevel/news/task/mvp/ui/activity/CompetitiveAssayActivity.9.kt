package com.zenvevel.news.task.mvp.ui.activity

import android.os.Bundle
import androidx.appcompat.widget.AppCompatTextView
import com.blankj.utilcode.util.ToastUtils
import com.zenvevel.common.base.IBaseFragment
import com.zenvevel.common.extension.hideSoftKeyBord
import com.zenvevel.common.extension.visibleWith
import com.zenvevel.common.view.layer.DialogUtil2
import com.zenvevel.news.R
import com.zenvevel.news.request.RCompanyVo
import com.zenvevel.news.task.entity.CateE
import com.zenvevel.news.task.entity.DataPerFactor
import com.zenvevel.news.task.entity.PerformanceItem
import com.zenvevel.news.task.entity.SimpleAreaE
import com.zenvevel.news.task.entity.SourceE
import com.zenvevel.news.task.entity.TypesE
import com.zenvevel.news.task.entity.YearsE
import com.zenvevel.news.task.mvp.contract.CompetitiveAssayContract
import com.zenvevel.news.task.mvp.presenter.CompetitiveAssayPresenter
import com.zenvevel.news.task.mvp.ui.adapter.AdapterPerformanceConditions2

class CompetitiveAssayActivity(val type: Int) : IBaseFragment<CompetitiveAssayPresenter>(), CompetitiveAssayContract.View {
    private val requestCodeNotSiKu: Int

    private val requestCodeSiKu: Int
    private val requestCodeChongQ: Int
    private val requestCodeJiangS: Int
    private val requestCodeWater: Int
    private val requestCodeZheJ: Int
    private val requestCodeJiangX: Int
    private var d1: ArrayList<SimpleAreaE>? = null
    private var d2: ArrayList<SourceE>? = null
    private var d4: ArrayList<YearsE>? = null
    private var d8: ArrayList<TypesE>? = null
    private var d5: String? = null
    private var d5e: Boolean? = null
    private var d6: String? = null
    private var d7: String? = null

    lateinit var adapterPC: AdapterPerformanceConditions2
    lateinit var adapterPCPerson: AdapterPerformanceConditions2 //个人

    companion object {
        fun newIntent(type: Int): CompetitiveAssayActivity {
            return CompetitiveAssayActivity(type)
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    /**
     * The seven named request codes go to adapterPC, and any other code goes to adapterPCPerson.
     */
    private fun getPerformanceAdapterByRequestCode(code: Int): AdapterPerformanceConditions2 {
        return if (code in listOf(
                requestCodeNotSiKu,
                requestCodeSiKu,
                requestCodeChongQ,
                requestCodeJiangS,
                requestCodeWater,
                requestCodeZheJ,
                requestCodeJiangX,
            )
        ) {
            adapterPC
        } else {
            adapterPCPerson
        }
    }

    /**
     * A null or empty list returns before any adapter change or refresh.
     */
    private fun adapterPcAddData(list: ArrayList<out PerformanceItem>?, code: Int) {
        if (list.isNullOrEmpty()) return
        val tag = list[0].tag
        val size = getPerformanceAdapterByRequestCode(code).data.size
        // A tag outside 0 until the group count starts a new group holding every item of the list.
        // Otherwise only the first item joins the group at that index. With 2 groups, tag 2
        // appends a third group and tag 1 extends the second.
        if (tag < 0 || size <= tag) {
            getPerformanceAdapterByRequestCode(code).data.add(
                DataPerFactor(ArrayList<PerformanceItem>().apply { addAll(list) })
            )
        } else {
            // A blank performanceKeys never matches, so items without keys are always added and
            // never reported as duplicates.
            val p = getPerformanceAdapterByRequestCode(code).data[tag].list?.find { p ->
                !p.performanceKeys.isNullOrBlank() && p.performanceKeys == list[0].performanceKeys
            }
            if (p == null) {
                getPerformanceAdapterByRequestCode(code).data[tag].list?.add(list[0])
            } else ToastUtils.showShort("重复添加")
        }
        getPerformanceAdapterByRequestCode(code).notifyDataSetChanged()
        if (code in listOf(
                requestCodeNotSiKu,
                requestCodeSiKu,
                requestCodeChongQ,
                requestCodeJiangS,
                requestCodeWater,
                requestCodeZheJ,
                requestCodeJiangX,
            )
        ) selectTwo()
        else {
            // This throws if the fragment view is not yet created. Its visibility follows whether
            // the person list is empty.
            view!!.findViewById<AppCompatTextView>(R.id.ll_performance_analysis_add_person)
                .visibleWith(adapterPCPerson.data.size <= 0)
            selectTwoPerson()
        }
    }

    /**
     * Builds "省份：A,B;来源：…;年份：…;信用类型：…;" and so on. The index check leaves the last entry without a
     * trailing comma. A null list leaves only its label.
     */
    private fun getCreditText(): String {
        val strBuilder = StringBuffer()
        strBuilder.append("省份：")
        d1?.forEachIndexed { index, e ->
            if (index == d1?.lastIndex) strBuilder.append(e.area)
            else strBuilder.append(e.area + ",")
        }
        strBuilder.removeSuffix(",")
        strBuilder.append(";")
        strBuilder.append("来源：")
        d2?.forEachIndexed { index, e ->
            if (index == d2?.lastIndex) strBuilder.append(e.pubman ?: "")
            else strBuilder.append((e.pubman ?: "") + ",")
        }
        strBuilder.removeSuffix(",")
        strBuilder.append(";")
        strBuilder.append("年份：")
        d4?.forEachIndexed { index, e ->
            if (index == d4?.lastIndex) strBuilder.append(e.year ?: "")
            else strBuilder.append((e.year ?: "") + ",")
        }
        strBuilder.removeSuffix(",")
        strBuilder.append(";")
        strBuilder.append("信用类型：$d5;")
        // Only d5e == true picks the rating d6. False or null picks the score d7. Null values
        // interpolate as the text "null".
        if (d5e == true) {
            strBuilder.append("信用评级：$d6")
        } else strBuilder.append("信用评分：$d7")
        strBuilder.append(";")
        strBuilder.append("类型：")
        d8?.forEachIndexed { index, e ->
            if (index == d8?.lastIndex) strBuilder.append(e.cate ?: "")
            else strBuilder.append((e.cate ?: "") + ",")
        }
        strBuilder.removeSuffix(",")
        return strBuilder.toString()
    }

    var eCompanyVo: RCompanyVo

    /**
     * A null list shows no dialog. The picked cate text is stored as cateCode through copy, so the
     * other fields are kept.
     */
    override fun setCreditType(data: List<CateE>?) {
        data?.let { list ->
            hideSoftKeyBord(requireActivity())
            DialogUtil2.showSinglePickDialog(
                requireContext(),
                "请选择类型",
                list.map { it.cate },
                callback = { selStr, selPosition ->
                    eCompanyVo = eCompanyVo.copy(cateCode = selStr)
                    selectOne()
                })
        }
    }
}
