/*
 * Shows a list of coupons that can apply to an order of `price`, lets the user check them, and
 * sends the checked ones back to the host activity. Rows come from `mPresenter.getData(type,
 * price)` and arrive in `updateData`, which on the first load also checks the coupons whose ids
 * were passed in. Every selection change goes through the `isCheck` flags in `mAdapter.data`, then
 * `getYhMoney` recomputes the discount and refreshes the summary line. `isFirst` and `isUser`
 * together decide whether the passed-in ids are still applied.
 */
package com.zenvevel.news.coupon.mvp.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvevel.common.base.IBaseFragment
import com.zenvevel.common.extension.min
import com.zenvevel.common.extension.orZero
import com.zenvevel.common.extension.toArrayList
import com.zenvevel.common.extension.visible
import com.zenvevel.common.extension.visibleWith
import com.zenvevel.common.extension.gone
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.widget.RefreshRecyclerView
import com.zenvevel.news.R
import com.zenvevel.news.coupon.CouponUsageList
import com.zenvevel.news.coupon.di.component.DaggerCouponChooseListComponent
import com.zenvevel.news.coupon.di.module.CouponChooseListModule
import com.zenvevel.news.coupon.mvp.contract.CouponChooseListContract
import com.zenvevel.news.coupon.mvp.presenter.CouponChooseListPresenter
import com.zenvevel.news.coupon.mvp.ui.adapter.CouponAdapterChoose
import com.jakewharton.rxbinding2.view.RxView
import com.jess.arms.di.component.AppComponent
import kotlinx.android.synthetic.main.news_fragment_coupon_choose_list.*
import java.math.BigDecimal
import java.math.BigDecimal.ZERO
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class CouponChooseListFragment(
    type: Int = 0,
    price: BigDecimal = ZERO,
    ids: ArrayList<Int>? = null
) : IBaseFragment<CouponChooseListPresenter>(), CouponChooseListContract.View,
    RefreshRecyclerView.OnRefreshCallBack {
    /**
     * The values are kept in the arguments Bundle, and the getters below read them from there
     * rather than from the constructor parameters.
     */
    init {
        arguments = Bundle().apply {
            putInt("type", type); putSerializable("price", price); putIntegerArrayList("ids", ids)
        }
    }
    val type get() = requireArguments().getInt("type")
    val price get() = requireArguments().getSerializable("price") as BigDecimal
    val ids get() = requireArguments().getIntegerArrayList("ids")
    /**
     * Becomes true once the user picks a coupon or refreshes after the first load; from then on
     * `updateData` no longer checks the passed-in ids.
     */
    private var isUser: Boolean = false

    companion object {
        fun newInstance(
            type: Int,
            price: BigDecimal,
            ids: ArrayList<Int>? = null
        ): CouponChooseListFragment {
            return CouponChooseListFragment(type, price, ids)
        }
    }

    @Inject
    lateinit var mAdapter: CouponAdapterChoose

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerCouponChooseListComponent
            .builder()
            .appComponent(appComponent)
            .couponChooseListModule(CouponChooseListModule(this))
            .build()
            .inject(this)
    }

    override fun onLazyLoad() {

    }

    /**
     * The result arrives through `updateData`, or `loadListError` on failure.
     */
    override fun loadListData() {
        mPresenter?.getData(type, price)
    }

    override fun loadListError() {
        listView.loadFail()
    }

    /**
     * The first refresh leaves `isUser` false, so the initial load can still apply the passed-in
     * ids; later refreshes keep the user's own choice.
     */
    override fun onRefresh() {
        if (!isFirst)
            isUser = true
        loadListData()
    }

    override fun initView(): Int {
        return R.layout.news_fragment_coupon_choose_list
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The header and the confirm button are shown only when `type` is 1.
        viewHeader.visibleWith(type == 1)
        btnSure.visibleWith(type == 1)

        mAdapter.type = type

        listView.init(LinearLayoutManager(requireContext()), mAdapter, this)

        initEvent()
    }

    private fun initEvent() {
        // Auto-picks the coupon with the largest discount. `throttleFirst` ignores further taps
        // for 500 ms. A coupon qualifies by type: type 1 needs price ≥ cash; type 2 needs price ≥
        // full and price ≥ cash; type 3 with a threshold needs price ≥ full and a positive real
        // amount; anything else needs a positive real amount. Example: price 100 and a type 2
        // coupon with full 120 is left out.
        RxView.clicks(btnChoose)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({
                mAdapter.data.filter {
                    when {
                        it.coupon_type == 1 -> price >= it.coupon_cash.orZero()
                        it.coupon_type == 2 -> price >= it.coupon_full.orZero() && price >= it.coupon_cash.orZero()
                        it.coupon_type == 3 && it.coupon_full.orZero() != ZERO -> price >= it.coupon_full.orZero() && it.getRealMoney(
                            price
                        ) > ZERO
                        else -> it.getRealMoney(price) > ZERO
                    }
                }.maxBy {
                    it.getRealMoney(price)
                }?.let {
                    // If no coupon qualifies, `maxBy` yields null and a toast is shown instead.
                    setChoose(
                        1,
                        it.getRealMoney(price).stripTrailingZeros().toPlainString()
                    )
                    // The chosen coupon becomes the only checked one, so any earlier manual picks
                    // are cleared.
                    mAdapter.data.forEach { mit ->
                        mit.isCheck = mit.coupon_usage_id == it.coupon_usage_id
                    }
                    mAdapter.notifyDataSetChanged()
                } ?: ToastUtil.show(requireContext(), "没有推荐优惠券")
            }, {
                it.printStackTrace()
            })

        // `it` is the adapter position of the tapped row.
        mAdapter.onChooseClick = setOnChooseClick@{
            isUser = true

            // When the arguments carry this flag as true, a tap toggles the row and unchecks every
            // other row, so at most one coupon stays checked.
            arguments?.getBoolean("assistantSingleSelection", false)?.let { single ->
                if (single) {
                    val bl = !mAdapter.data[it].isCheck
                    mAdapter.data.forEach { o ->
                        o.isCheck = false
                    }
                    mAdapter.data[it].isCheck = bl
                    mAdapter.notifyDataSetChanged()

                    getYhMoney()
                    return@setOnChooseClick
                }
            }

            // Tapping a checked row simply unchecks it.
            if (mAdapter.data[it].isCheck) {
                mAdapter.data[it].isCheck = false
                mAdapter.notifyItemChanged(it)
            } else {
                // The `coupon_pkg_multi` of the first checked coupon decides how the tapped coupon
                // may combine; null means nothing is checked yet.
                val pkg = mAdapter.data.firstOrNull { it.isCheck }?.coupon_pkg_multi
                val item = mAdapter.data[it]
                when {
                    pkg == null -> {
                        mAdapter.data[it].isCheck = true
                        mAdapter.notifyItemChanged(it)
                    }
                    pkg == 1 -> {
                        // A coupon with value 2 cannot join a value-1 selection, so it replaces
                        // all checked rows.
                        if (item.coupon_pkg_multi == 2) {
                            mAdapter.data.forEach { mit ->
                                mit.isCheck = false
                            }
                            mAdapter.data[it].isCheck = true
                            mAdapter.notifyDataSetChanged()
                        } else {
                            // `getYhMoney` is capped at `price`, so this blocks adding once the
                            // checked coupons already cover the order. Example: price 50 with 60
                            // already checked gives 50 ≥ 50, so the tap is refused.
                            if (getYhMoney() >= price)
                                ToastUtil.show(requireContext(), "优惠金额大于等于订单金额")
                            else {
                                mAdapter.data[it].isCheck = true
                                mAdapter.notifyItemChanged(it)
                            }
                        }
                    }
                    else -> {
                        // Only the first checked coupon is released
                        mAdapter.data.firstOrNull { it.isCheck }?.isCheck = false
                        mAdapter.data[it].isCheck = true
                        mAdapter.notifyDataSetChanged()
                    }
                }
            }
            // Refreshes the summary after every change except the single-selection path, which
            // does this itself before returning.
            getYhMoney()
        }

        RxView.clicks(btnSure)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({
                // Returns all checked rows under the "coupon" extra with RESULT_OK and closes the
                // activity; with nothing checked, only a toast is shown.
                if (mAdapter.data.firstOrNull { it.isCheck } == null)
                    ToastUtil.show(requireContext(), "请选择优惠券")
                else {
                    val intent = Intent()
                    intent.putParcelableArrayListExtra(
                        "coupon",
                        mAdapter.data.filter { it.isCheck }.toArrayList()
                    )
                    activity?.setResult(Activity.RESULT_OK, intent)
                    activity?.finish()
                }
            }, {
                it.printStackTrace()
            })
    }

    /**
     * The amount is drawn at 18dp, and the summary replaces `viewChoose`.
     */
    private fun setChoose(num: Int, money: String) {
        val text = SpannableStringBuilder()
        text.append("您已选择")
        text.append(num.toString())
        text.append("张优惠券，共可抵用")
        text.append(money, AbsoluteSizeSpan(18, true), Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        text.append("元")

        tvChooseTip.text = text

        tvChooseTip.visible()
        viewChoose.gone()
    }

    private var isFirst = true
    /**
     * Each load resets the summary to `viewChoose`. Before the user has acted, rows whose
     * `coupon_usage_id` is in `ids` are checked before the list is handed to `listView`.
     */
    override fun updateData(data: List<CouponUsageList>?) {
        tvChooseTip.gone()
        viewChoose.visible()
        if (isFirst && !isUser) {
            ids?.let {
                if (it.isNotEmpty())
                    data?.forEach { subIt ->
                        if (it.contains(subIt.coupon_usage_id)) {
                            subIt.isCheck = true
                        }
                    }
            }
        }

        listView.notifyData(data, true)
        if (isFirst && !isUser) {
            ids?.let {
                if (it.isNotEmpty()) {
                    // Runs only after `listView.notifyData`, because it reads the flags back from
                    // `mAdapter.data` rather than from `data`.
                    getYhMoney()
                }
            }
        }

        isFirst = false
    }

    /**
     * Sums `getRealMoney(price)` over the checked rows and caps the total at `price`. Example:
     * price 80 with coupons worth 30 and 60 gives 90, capped to 80. With nothing checked it
     * returns zero and shows `viewChoose` again.
     */
    private fun getYhMoney(): BigDecimal {
        val list = mAdapter.data.filter { it.isCheck }
        var total = BigDecimal.ZERO
        list.forEach {
            total += it.getRealMoney(price)
        }
        val money = min(total, price)

        if (list.isEmpty()) {
            viewChoose.visible()
            tvChooseTip.gone()
        } else {
            setChoose(list.size, money.stripTrailingZeros().toPlainString())
        }
        return money
    }
}
