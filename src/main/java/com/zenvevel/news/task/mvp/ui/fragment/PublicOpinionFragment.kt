/*
 * Shows a paged list of public-opinion entries for one company, optionally narrowed to a person,
 * and filters it by date range, type and search keyword. Each filter change stores its value in a
 * field and calls forceRefresh on the list. The list's refresh and load-more callbacks then pass
 * the page, the filters, companyId and personName to the presenter through loadListData. The
 * presenter replies through updateData, updateType or loadListError. When the host is
 * BusinessInformationActivity, the fragment also shows and hides that activity's mask and gives it
 * the list view or a bitmap snapshot of it as the blur background.
 */
package com.zenvevel.news.task.mvp.ui.fragment

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Message
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvevel.common.base.DataListExt
import com.zenvevel.common.base.IBaseFragment
import com.zenvevel.common.extension.gone
import com.zenvevel.common.extension.toBitmap
import com.zenvevel.common.util.KeyBoardUtil
import com.zenvevel.common.util.StringUtil
import com.zenvevel.common.util.addPrefixAndSuffix
import com.zenvevel.common.util.addSuffix
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.view.mvp.ui.activity.DateChooseActivity
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.news.R
import com.zenvevel.news.qwcls.PublicOpinion
import com.zenvevel.news.qwcls.PublicOpinionType
import com.zenvevel.news.task.di.component.DaggerPublicOpinionComponent
import com.zenvevel.news.task.di.module.PublicOpinionModule
import com.zenvevel.news.task.mvp.contract.PublicOpinionContract
import com.zenvevel.news.task.mvp.presenter.PublicOpinionPresenter
import com.zenvevel.news.task.mvp.ui.activity.BusinessInformationActivity
import com.zenvevel.news.task.mvp.ui.activity.PublicOpinionDetailActivity
import com.zenvevel.news.task.mvp.ui.adapter.AdapterPublicOpinion
import com.jakewharton.rxbinding2.view.RxView
import com.jess.arms.di.component.AppComponent
import kotlinx.android.synthetic.main.news_qw_fragment_public_opinion.*
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class PublicOpinionFragment : IBaseFragment<PublicOpinionPresenter>(), PublicOpinionContract.View, RefreshRecyclerView.OnRefreshCallBack, RefreshRecyclerView.OnLoadMoreCallBack, RefreshRecyclerView.OnItemClickCallBack {

    companion object {
        fun newInstance(
            companyId: String,
            personName: String? = null
        ) = PublicOpinionFragment().also {
            val bundle = Bundle()
            // The person name may be null, and personName then reads back as null.
            bundle.putString("opinion_company_id", companyId)
            bundle.putString("opinion_person_name", personName)
            it.arguments = bundle
        }
    }

    // Falls back to the hosting activity's intent when no argument was passed
    private val companyId: String
        get() {
            // An argument, when present, takes priority over the host intent.
            arguments?.getString("opinion_company_id")?.let {
                return it
            }
            // The intent extra uses the key "company_Id", not the argument key. The result is an
            // empty string when neither source has a value.
            return activity?.intent?.getStringExtra("company_Id") ?: ""
        }

    private val personName get() = arguments?.getString("opinion_person_name")

    /**
     * Stays null until 1.5 s after the first updateData, so setData can pass null to setBlurBack.
     */
    private var blurBitmap: Bitmap? = null

    @Inject
    lateinit var mAdapter: AdapterPublicOpinion

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerPublicOpinionComponent
            .builder()
            .appComponent(appComponent)
            .publicOpinionModule(PublicOpinionModule(this))
            .build()
            .inject(this)
    }

    override fun initView() = R.layout.news_qw_fragment_public_opinion

    override fun initData(savedInstanceState: Bundle?) {
        tv_conditions.gone()
    }


    override fun setData(data: Any?) {
        if (data is Message) when (data.what) {
            // Only a Message whose what is 101 is handled; every other value is ignored. The mask
            // takes the list's current height, and the host then gets the latest snapshot.
            101 -> {
                if (activity is BusinessInformationActivity) {
                    (activity as BusinessInformationActivity?)?.showMask(myRecycler.height)
                }
                (activity  as? BusinessInformationActivity)?.setBlurBack(blurBitmap)

            }
        }
    }

    override fun onResume() {
        super.onResume()
        (activity as? BusinessInformationActivity)?.hideMask()
    }

    override fun onLazyLoad() {
        etSearch.hint = "请输入舆情关键字"
        etSearch.setOnEditorActionListener { textView, action, keyEvent ->
            if (action == EditorInfo.IME_ACTION_SEARCH)
                // An unchanged trimmed keyword returns false, so nothing reloads and the editor
                // falls back to its default IME handling.
                if (etSearch.text.toString().trim() != keyword) {
                    keyword = etSearch.text.toString().trim()
                    myRecycler.forceRefresh()
                    KeyBoardUtil.hideSoftInput(mContext, etSearch)
                    return@setOnEditorActionListener true
                }
            false
        }
        // Registers this fragment as the refresh, load-more and item-click callback.
        myRecycler.init(LinearLayoutManager(activity), mAdapter, this, this, true, this)
        // Posted so the height is read after layout; the null check skips the mask if the view is
        // gone by then.
        myRecycler.post {
            myRecycler?.also {
                (activity as? BusinessInformationActivity)?.showMask(it.height)
            }

        }
        // throttleFirst drops taps for 500 ms after an accepted one, so a double tap opens the
        // chooser once. Request code 1203 is matched in onActivityResult.
        RxView.clicks(btnDate).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(
            {
                startActivityForResult(Intent(requireContext(), DateChooseActivity::class.java), 1203)
            }, Throwable::printStackTrace
        )
        RxView.clicks(btnType).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(
            {
                // Types are requested on every tap, and the reply arrives in updateType.
                mPresenter?.getType()
            }, Throwable::printStackTrace
        )
    }

    override fun updateData(data: DataListExt<List<PublicOpinion>>) {
        // pageCount is the upper bound that onLoadMore checks.
        pageCount = data.pageCount
        tv_all_info.text = StringUtil.changeTextColorIndexAll(
            mContext,
            String.format(getString(R.string.news_all_find_enterprise_opinion_count), data.total.toString()),
            data.total.toString()
        )
        myRecycler.notifyData(data.list, data.list.isNullOrEmpty())
        // The snapshot is taken 1500 ms later, presumably after the new rows are drawn. The let
        // skips it if the view has been destroyed.
        myRecycler.postDelayed({
            myRecycler?.let { blurBitmap = it.toBitmap() }
        }, 1500)
        (activity  as? BusinessInformationActivity)?.setBlurBack(myRecycler as View)
    }

    override fun loadListData() {
        mPresenter?.getData(companyId, personName, startTime, endTime, typeIds, keyword, page.toString())
    }

    override fun loadListError() {
        // Undoes the increment from onLoadMore, but never goes below 1. For example, a failed page
        // 3 sets page to 2, and a failed refresh stays at 1.
        page = (page - 1).coerceAtLeast(1)
        myRecycler.loadFail()
    }

    override fun onRefresh() {
        page = 1
        loadListData()
    }

    override fun onLoadMore() {
        page += 1
        // With pageCount 2, the second load-more asks for page 2, and the next one reaches 3 and
        // calls setNoMore instead of loading.
        if (page <= pageCount) loadListData() else myRecycler.setNoMore()
    }

    override fun onItemClick(position: Int) {
        // The detail screen gets a copy of the item plus its tableId and tableName as separate
        // extras.
        launchActivity(
            Intent(requireContext(), PublicOpinionDetailActivity::class.java)
                .putExtra("data", mAdapter.data[position].copy())
                .putExtra("tableId", mAdapter.data[position].tableId)
                .putExtra("tableName", mAdapter.data[position].tableName)
        )
    }

    /**
     * Filter state read by every loadListData. A null typeIds means no type filter, and empty
     * strings mean no keyword or date.
     */
    private var typeIds: String? = null
    private var keyword: String = ""
    private var startTime: String = ""
    private var endTime: String = ""
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (RESULT_OK == resultCode && 1203 == requestCode) {
            val date = data?.getSerializableExtra("data") as Pair<*, *>
            startTime = date.first.toString()
            // A single-day pick (first equals second) leaves endTime empty, so only the start date
            // is sent and shown.
            endTime = if (date.first == date.second) "" else date.second.toString()
            tvDate.text = startTime.addSuffix(endTime.addPrefixAndSuffix("至"))
            myRecycler.forceRefresh()
        }
    }

    override fun updateType(types: List<PublicOpinionType>) {
        DialogUtil.showMultiChoose(
            requireContext(), "请选择类型", types.map { it.name.defaultValue("") }.toMutableList()
        ) { selStr, selectedIndex ->
            tvType.text = selStr
            // An empty selection clears the filter. Otherwise the picked indices map to
            // comma-joined ids; for example, indices [0, 2] over ids 5, 7, 9 give "5,9".
            typeIds = if (selectedIndex.isNullOrEmpty()) null else types.filterIndexed { index, _ ->
                selectedIndex.contains(index)
            }.joinToString(",") { it.id.toString() }
            // Reloads from page 1 with the new type filter.
            myRecycler.forceRefresh()
        }
    }

    override fun setUmPageName() = "舆情信息列表"

}
