package com.zenvevel.news.qw_genzong.mvp.ui.fragment

import android.os.Bundle
import android.text.Editable
import com.zenvevel.common.base.IBaseFragment
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.view.layer.DialogUtil2
import com.zenvevel.common.widget.MyTextWatcher
import com.zenvevel.news.R
import com.zenvevel.news.main.entity.GetCompanyByNameE
import com.zenvevel.news.main.entity.SubListE
import com.zenvevel.news.qw_genzong.di.component.DaggerTrackBuildCompanyComponent
import com.zenvevel.news.qw_genzong.di.module.TrackBuildCompanyModule
import com.zenvevel.news.qw_genzong.mvp.contract.TrackBuildCompanyContract
import com.zenvevel.news.qw_genzong.mvp.presenter.TrackBuildCompanyPresenter
import com.zenvevel.news.task.request.AddSubBody
import com.jakewharton.rxbinding2.view.RxView
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DeviceUtils
import kotlinx.android.synthetic.main.news_qw_fragment_track_build_company.*
import java.util.concurrent.TimeUnit

/**
 * Screen for building a subscription request of type "3" around a construction company name,
 * optionally pre-filled from an existing subscription passed as old.
 */
class TrackBuildCompanyFragment(
    old: SubListE? = null
) : IBaseFragment<TrackBuildCompanyPresenter>(), TrackBuildCompanyContract.View {

    init {
        // Putting old into the argument bundle and reading it back through the getter keeps the
        // value in the fragment's arguments rather than in a plain field.
        arguments = Bundle().apply { putParcelable("old", old) }
    }
    /**
     * Re-reads the bundle on every access, so it throws if arguments have been cleared.
     */
    private val old get() = requireArguments().getParcelable<SubListE>("old")


    companion object {

        fun newInstance(old: SubListE? = null): TrackBuildCompanyFragment {
            return TrackBuildCompanyFragment(old)
        }
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerTrackBuildCompanyComponent
            .builder()
            .appComponent(appComponent)
            .trackBuildCompanyModule(TrackBuildCompanyModule(this))
            .build()
            .inject(this)
    }

    override fun initView(): Int {
        return R.layout.news_qw_fragment_track_build_company
    }

    override fun initData(savedInstanceState: Bundle?) {
        // handleOld runs before the saved-state block, so a restored subId, cate and trade
        // override the values copied from old.
        handleOld()
        if (savedInstanceState != null) {
            request = request.copy(
                subId = savedInstanceState.getString("track_sub_id"),
                cate = savedInstanceState.getString("track_cate"),
                trade = savedInstanceState.getString("track_trade")
            )
        }
        initEvent()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("track_sub_id", request.subId)
        outState.putString("track_cate", request.cate)
        outState.putString("track_trade", request.trade)
    }

    private fun handleOld() {
        val old = old
        if (old != null) {
            val subId = old.subId?.toString()
            val cate = old.cate
            val trade = old.trade
            val money = old.money
            // Strips brackets from the stored exclude words, e.g. "[a,b]" becomes "a,b".
            val delword = old.delword?.replace("[", "")?.replace("]", "")
            request = request.copy(
                trade = trade,
                delword = delword,
                subId = subId,
                money = money,
                cate = cate
            )
            tvCompany.setText(old.buildCompany)
            if (!old.buildCompany.isNullOrBlank()) {
                tvCompany.setSelection(old.buildCompany!!.length)
            }

            tvMoney.setText(old.money)
            if (!old.money.isNullOrBlank()) {
                tvMoney.setSelection(old.money!!.length)
            }

            tvIndustryType.text = defaultValue(old.trade, "全部")
            // Any cate other than "1" or "2", including the "1,2" written by the picker for "全部",
            // is shown as "全部".
            tvProjectType.text = when (old.cate) {
                "1" -> "招标"
                "2" -> "中标"
                else -> "全部"
            }

            flowExclude.setNewData(old.excludeWord)
        }
    }

    private fun initEvent() {
        // throttleFirst keeps only the first tap in each 500 ms window, so a fast double tap adds
        // one word.
        RxView.clicks(btnAddExclude)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({
                DeviceUtils.hideSoftKeyboard(requireContext(), tvExcludeWord)
                val str = tvExcludeWord.text.toString()
                // Whitespace-only input counts as empty and only shows a toast.
                if (str.trim().isBlank()) {
                    ToastUtil.show(requireContext(), "请输入排除关键词后添加")
                } else {
                    flowExclude.addItem(tvExcludeWord.text.toString().trim())
                    tvExcludeWord.setText(null)
                }
            }, { t -> t.printStackTrace() })

        RxView.clicks(tvProjectType)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({
                DialogUtil2.showSinglePickDialog(
                    requireContext(),
                    list = listOf("全部", "招标", "中标")
                ) { value, index ->
                    tvProjectType.text = value
                    // Picker index 0 ("全部") is stored as "1,2"; the others are stored as their
                    // index, e.g. "中标" at index 2 becomes "2".
                    request = request.copy(cate = if (index == 0) "1,2" else index.toString())
                }
            }, { t -> t.printStackTrace() })

        RxView.clicks(tvIndustryType)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({
                // The industry list comes back asynchronously through setIndustrySuc.
                mPresenter?.getIndustry()
            }, { t -> t.printStackTrace() })

        tvCompany.addTextChangedListener(companyWatcher)
        // Marks a pick from the dropdown so the next result list does not reopen it
        tvCompany.setAutoClick {
            tvCompany.tag = true
        }
    }

    override fun setIndustrySuc(t: List<String>) {
        // The combined selection string becomes both the label and request.trade.
        DialogUtil.showMultiChoose(requireContext(), "选择行业", t.toMutableList()) { result, _ ->
            tvIndustryType.text = result
            request = request.copy(trade = result)
        }
    }

    private var companyData: List<GetCompanyByNameE>? = null

    override fun setCompany(list: List<GetCompanyByNameE>) {
        companyData = list
        tvCompany.setNewData(list.map { defaultValue(it.company_name, "") })
        // Results that arrive after the field has lost focus refresh the data but never open the
        // dropdown.
        if (tvCompany.isFocused) {
            if (tvCompany.tag == true) {
                // The flag is cleared after one result list, so only the query triggered by a
                // dropdown pick is kept closed.
                tvCompany.tag = false
            } else {
                tvCompany.showDropDown()
            }
        }
    }

    override fun setCompanyFail() {
        tvCompany.clearData()
        tvCompany.dismissDropDown()
    }

    /**
     * Last trimmed text sent to the company search; the watcher compares against it to skip repeat
     * queries.
     */
    private var companyInputStr = ""

    private fun getCompany() {
        // Old suggestions are cleared and hidden before the new query, so stale names do not show
        // while it runs.
        tvCompany.clearData()
        tvCompany.dismissDropDown()
        mPresenter?.getCompanyByName(companyInputStr)

    }


    private val companyWatcher = object : MyTextWatcher() {
        override fun afterTextChanged(s: Editable?) {
            // Emptying the field drops suggestions without querying.
            if (s == null || s.isBlank()) {
                tvCompany.clearData()
                tvCompany.dismissDropDown()
            } else if (s.toString().trim() == companyInputStr) {
                tvCompany.dismissDropDown()
            } else {
                // The trimmed text is stored before getCompany reads it for the query.
                companyInputStr = s.toString().trim()
                getCompany()
            }
        }
    }

    override fun onLazyLoad() {

    }

    /**
     * Accumulates choices from the pickers and handleOld through copy; fields not set there stay
     * at AddSubBody's defaults.
     */
    var request = AddSubBody(
        type = "3"
    )

    /**
     * Returns null after a toast when the company field is blank; otherwise merges the current
     * exclude words, company and money into request.
     */
    fun getResult(): AddSubBody? {
        if (tvCompany.text.toString().trim().isBlank()) {
            ToastUtil.show(requireContext(), "请输入建设单位")
            return null
        }
        request = request.copy(
            title = "",
            delword = flowExclude.dataString,
            buildCompany = tvCompany.text.toString().trim(),
            money = tvMoney.string
        )
        return request
    }
}
