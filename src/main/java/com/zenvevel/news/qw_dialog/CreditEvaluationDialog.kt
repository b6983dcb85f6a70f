/*
 * A right-hand side dialog that collects filter values (years, areas, data sources, evaluation
 * types, score and a level) and passes them to the onNext callback when the confirm button is
 * tapped. Constructor values go into the fragment arguments and are read back through getters.
 * They pre-fill the years, score and level at once, and the areas, sources and types after the
 * area list loads. The area selection drives everything else: any change to it clears the chosen
 * sources and types through updateSource, and the source and type pickers query the server with
 * the selected area ids. Device location is requested after the areas load, and it feeds a
 * shortcut toggle that stays in step with the matching area item.
 */
package com.zenvevel.news.qw_dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.maps.model.LatLng
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.extension.dpInt
import com.zenvevel.common.extension.getRepositoryManager
import com.zenvevel.common.extension.getRxErrorHandler
import com.zenvevel.common.extension.load
import com.zenvevel.common.extension.orZero
import com.zenvevel.common.extension.visible
import com.zenvevel.common.extension.visibleWith
import com.zenvevel.common.util.LocateUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.util.permission.PermissionUtil
import com.zenvevel.common.widget.SpaceDecoration
import com.zenvevel.news.DataApi
import com.zenvevel.news.R
import com.zenvevel.news.qw_biaoxun.mvp.ui.adapter.AdapterSelMore
import com.zenvevel.news.qw_rencai.TalentApi
import com.zenvevel.news.qwcls.SelItem
import com.zenvevel.news.task.entity.SourceE
import com.zenvevel.news.task.entity.TypesE
import com.google.gson.Gson
import com.jakewharton.rxbinding2.view.RxView
import kotlinx.android.synthetic.main.news_qw_dialog_credit_evaluation.*
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import me.jessyan.rxerrorhandler.handler.ErrorHandlerFactory
import java.util.Calendar
import java.util.concurrent.TimeUnit

/**
 * Each string parameter holds comma-joined values or a single value; onNext defaults to a no-op
 * and receives the eight values in the same order as the parameters.
 */
class CreditEvaluationDialog(
    years: String? = null,
    area_id: String? = null,
    source: String? = null,
    score: String? = null,
    level: String? = null,
    levelId: String? = null,
    cate: String? = null,
    trade: String? = null,
    private val onNext: (year: String?, provinceId: String?, source: String?, score: String?, level: String?, levelId: String?, cate: String?, trade: String?) -> Unit = { _, _, _, _, _, _, _, _ -> }
) : BaseDialogQw() {
    init {
        // Initial values are kept in the arguments bundle and read back only through the getters
        // below.
        arguments = Bundle().apply {
            putString("years", years); putString("area_id", area_id); putString("source", source); putString("score", score)
            putString("level", level); putString("levelId", levelId); putString("cate", cate); putString("trade", trade)
        }
    }
    // Each getter reads the bundle on every access and returns null when the constructor value was
    // null.
    private val years get() = requireArguments().getString("years")
    private val area_id get() = requireArguments().getString("area_id")
    private val source get() = requireArguments().getString("source")
    private val score get() = requireArguments().getString("score")
    private val level get() = requireArguments().getString("level")
    private val levelId get() = requireArguments().getString("levelId")
    private val cate get() = requireArguments().getString("cate")
    private val trade get() = requireArguments().getString("trade")
    private val provinceAdapter by lazy { AdapterSelMore(R.layout.news_qw_item_sel_more_country) }
    private val sourceAdapter by lazy { SourceAdapter() }
    // Holds at most one live client: startLocate destroys the previous one before creating a new
    // one, and onDestroyView releases it.
    private var locationClient: AMapLocationClient? = null

    override fun setDimAmount(): Float? = 0.6f

    override fun setCancelABle(): Boolean = true

    override fun setWindowAnimation(): Int = R.style.DialogAnimalRight

    override fun setCanceledOnTouchOutside(): Boolean = true

    override fun setHeightPercent(): Float? = -1f

    override fun setWidthPercent(): Float? = 0.8f

    override fun setGravity(): Int? = Gravity.END

    override fun getLayout(): Int = R.layout.news_qw_dialog_credit_evaluation

    // The client is stopped and released before the view is torn down, because its listener writes
    // to this dialog's views.
    override fun onDestroyView() {
        locationClient?.stopLocation()
        locationClient?.onDestroy()
        locationClient = null
        super.onDestroyView()
    }

    override fun init(view: View, savedInstanceState: Bundle?) {
        initOption()
    }

    private fun initOption() {
        // The shortcut stays disabled until a location fix succeeds and sets the province text.
        locateTvView.isEnabled = false
        provinceListView.adapter = provinceAdapter
        flowSource.adapter = sourceAdapter
        // When the toggled item's name equals the located province text, the shortcut mirrors its
        // selected state; any toggle then clears the sources and types.
        provinceAdapter.onSelChange = {
            val tvName = tvLocationProvince.text.toString()
            if (it.name == tvName) {
                locateTvView.isSelected = it.select
            }

            updateSource()
        }
        provinceListView.addItemDecoration(SpaceDecoration(5f.dpInt()))
        // Flips the shortcut and the area item whose name matches the located province. If no item
        // matches, only the shortcut changes, but sources and types are still cleared.
        RxView.clicks(locateTvView).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe({
            val isSelected = locateTvView.isSelected
            locateTvView.isSelected = !isSelected

            provinceAdapter.data.find { it.name == tvLocationProvince.text.toString() }?.let {
                it.select = !isSelected
                provinceAdapter.notifyDataSetChanged()
            }

            updateSource()
        }, { it.printStackTrace() })
        RxView.clicks(btnLocate).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe({
            locate()
        }, { it.printStackTrace() })
        RxView.clicks(btnType).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe({
            val errorHandler = requireContext().getRxErrorHandler()
            // Area ids are comma-joined, with a null extra sent as 0, and sources go out as a JSON
            // array of the non-blank pubman values; for example, areas 1 and 11 with sources A and
            // B give "1,11" and ["A","B"].
            requireContext().getRepositoryManager()
                .obtainRetrofitService(DataApi::class.java)
                .queryTypes(
                    provinceAdapter.data.filter { it.select }.joinToString(",") { it.extra.orZero().toString() },
                    Gson().toJson(sourceAdapter.data.map { it.pubman }.filterNot { it.isNullOrBlank() })
                )
                .load(null, false)
                .subscribe(object : ErrorHandleSubscriber<List<TypesE>>(errorHandler) {
                    override fun onNext(t: List<TypesE>) {
                        val list = t.map { it.cate.defaultValue() }
                        // The picked type names replace the type flow's data; positions are
                        // unused.
                        MultiDialog(list, "评价类型") { sel, pos ->
                            flowType.setNewData(sel)
                        }.show(childFragmentManager, "typeDialog")
                    }

                    override fun onError(t: Throwable) {
                        val handler: Any = errorHandler
                        // Errors go straight to the handler when it is an ErrorHandlerFactory;
                        // otherwise the subscriber's default handling runs.
                        if (handler is ErrorHandlerFactory) handler.handleError(t) else super.onError(t)
                    }
                })
        }, { it.printStackTrace() })
        RxView.clicks(btnSource).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe({
            val errorHandler = requireContext().getRxErrorHandler()
            requireContext().getRepositoryManager()
                .obtainRetrofitService(DataApi::class.java)
                .querySource(provinceAdapter.data.filter { it.select }.joinToString(",") { it.extra.orZero().toString() })
                .load(null, false)
                .subscribe(object : ErrorHandleSubscriber<List<SourceE>>(errorHandler) {
                    override fun onNext(t: List<SourceE>) {
                        val list = t.map { it.pubman.defaultValue("") }
                        MultiDialog(list, "数据来源") { sel, pos ->
                            sourceAdapter.setNewData(t.filterIndexed { index, sourceE -> pos.contains(index) })
                            flowType.setNewData(null)
                            viewType.visible()
                        }.show(childFragmentManager, "sourceDialog")
                    }

                    override fun onError(t: Throwable) {
                        val handler: Any = errorHandler
                        if (handler is ErrorHandlerFactory) handler.handleError(t) else super.onError(t)
                    }
                })
        }, { it.printStackTrace() })
        RxView.clicks(btnYear).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe({
            // Builds one entry per year from 2015 through the current year inclusive; the list is
            // empty if the clock reports a year before 2015.
            val nowYear = Calendar.getInstance().get(Calendar.YEAR)
            val list = mutableListOf<String>().let {
                for (i in 2015..nowYear) {
                    it.add(i.toString())
                }
                it
            }
            MultiDialog(list, "选择年份") { selStr, _ ->
                flowYear.setNewData(selStr)
            }.show(childFragmentManager, "year")
        }, { it.printStackTrace() })
        RxView.clicks(tvLevel).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe({
            // Picking position 2 stores the text of that entry and tag "3".
            SingleDialog(
                listOf("AAA级", "AA级及以上", "A级及以上", "B级及以上", "C级及以上", "D级及以上"), "信用评级"
            ) { sel, pos ->
                tvLevel.text = sel
                // Level id counts down from 5 for the first entry
                tvLevel.tag = (5 - pos).toString()
            }.apply { show(childFragmentManager, "level") }
        }, { it.printStackTrace() })
        // Clears the shortcut, every area selection, the sources and types (through updateSource),
        // the score, the level text and the years.
        RxView.clicks(btnRest).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe({
            locateTvView.isSelected = false
            provinceAdapter.data.forEach { it.select = false }
            provinceAdapter.notifyDataSetChanged()
            updateSource()
            tvLevel.text = null
            tvScore.text = null
            flowYear.setNewData(null)
        }, { it.printStackTrace() })
        RxView.clicks(btnSure).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe({
            // Years and types become null when nothing is picked. Area ids skip items with a null
            // extra, unlike the queries, which send 0. Sources join to an empty string when none
            // are chosen. Score and level are trimmed and may be empty, and the trade slot is
            // always null.
            onNext.invoke(
                flowYear.getData().let { if (it.isEmpty()) null else it.joinToString(",") { e -> e } },
                provinceAdapter.data.filter { it.select && it.extra != null }.joinToString(",") { it.extra!!.toString() },
                sourceAdapter.data.joinToString(",") { it.pubman.defaultValue("") },
                tvScore.text?.toString()?.trim(), tvLevel.text?.toString()?.trim(), tvLevel.tag?.toString(),
                flowType.getData().let { if (it.isEmpty()) null else it.joinToString(",") { e -> e } },
                null,
            )
            // Dismisses only after the callback has run with the current view values.
            dismiss()
        }, { it.printStackTrace() })
        // Restores the years from their comma-joined string; blank or null leaves the flow
        // untouched.
        if (!years.isNullOrBlank()) {
            flowYear.setNewData(years!!.split(","))
        }
        // The score, level text and level id are restored as given, and the level tag is later
        // read back as the level id.
        tvScore.setText(score)
        tvLevel.text = level
        tvLevel.tag = levelId
        val errorHandler = requireContext().getRxErrorHandler()
        // The area list is fetched once per view creation, and each area becomes a selectable
        // item.
        requireContext().getRepositoryManager()
            .obtainRetrofitService(TalentApi::class.java)
            .getAreaAll()
            .load(null, false)
            .map {
                // An area starts selected when its id appears in the comma-split area_id; with
                // area_id "1,11", the prepended entry and area 11 start selected.
                it.map { area ->
                    SelItem(area_id?.split(",")?.contains(area.area_id.toString()) ?: false, area.area, false, area.area_id)
                }.toMutableList().apply {
                    // Ministry-level entry uses id 1
                    add(0, SelItem(area_id?.split(",")?.contains("1") ?: false, "部级来源", false, 1))
                }
            }
            .subscribe(object : ErrorHandleSubscriber<MutableList<SelItem>>(errorHandler) {
                override fun onNext(t: MutableList<SelItem>) {
                    // The list must be set before locate(), because the location listener looks up
                    // the located province in this data.
                    provinceAdapter.setNewData(t)

                    locate()

                    // updateSource runs before the restore because it clears the sources and
                    // types; running it afterwards would wipe the restored values. Sources and
                    // types are restored only when at least one area is pre-selected.
                    t.firstOrNull { it.select }?.let {
                        updateSource()
                        if (!source.isNullOrBlank()) {
                            // Restored sources carry only their pubman text.
                            sourceAdapter.setNewData(source!!.split(",").map { SourceE(it) })
                        }
                        if (!cate.isNullOrBlank()) {
                            viewType.visible()
                            flowType.setNewData(cate!!.split(","))
                        }
                    }
                }

                override fun onError(t: Throwable) {
                    val handler: Any = errorHandler
                    if (handler is ErrorHandlerFactory) handler.handleError(t) else super.onError(t)
                }
            })
    }

    // Uses request code 2101; when permission is refused, the stored location flag is set to false
    // and no location is attempted.
    private fun locate() {
        PermissionUtil.requestLocate(this, false, 2101, false, object : PermissionUtil.PermissionCallBack {
            override fun onGranted() {
                startLocate()
            }

            override fun onFail() {
                LocateUtil.setHasRealLocate(requireContext(), false)
            }
        })
    }

    private fun startLocate() {
        // Each call builds a fresh client, so repeated taps on the locate button never leave two
        // clients running.
        locationClient?.onDestroy()
        AMapLocationClient(requireContext()).let {
            locationClient = it
            it.setLocationOption(AMapLocationClientOption().apply {
                locationMode = AMapLocationClientOption.AMapLocationMode.Battery_Saving
                // A single fix is requested, so the listener fires once per client.
                isOnceLocation = true
                isOnceLocationLatest = false
                isNeedAddress = true
                isMockEnable = false
                isLocationCacheEnable = true
            })
            it.setLocationListener {
                if (it.errorCode == AMapLocation.LOCATION_SUCCESS) {
                    LocateUtil.setHasRealLocate(requireContext(), true)
                    LocateUtil.saveLocateProvince(requireContext(), it.province.defaultValue(""))
                    LocateUtil.saveLocateCity(requireContext(), it.city.defaultValue(""))
                    LocateUtil.saveLocateLatLng(requireContext(), LatLng(it.latitude, it.longitude))

                    // Removes every 省 character so the province text can equal an area item name.
                    // If that item is already selected, the shortcut turns selected too.
                    tvLocationProvince.text = it.province.replace("省", "")
                    locateTvView.isEnabled = true
                    provinceAdapter.data.find { it.name == tvLocationProvince.text.toString() }?.let {
                        if (it.select) {
                            locateTvView.isSelected = true
                        }
                    }
                } else {
                    // On failure the shortcut stays disabled unless an earlier fix enabled it.
                    LocateUtil.setHasRealLocate(requireContext(), false)
                }
            }
            it.startLocation()
        }
    }

    // Always empties the sources and types. The source and type sections show only while at least
    // one area is selected.
    private fun updateSource() {
        sourceAdapter.setNewData(null)
        provinceAdapter.data.filter { it.select }.let {
            viewSource.visibleWith(it.isNotEmpty())
            viewType.visibleWith(it.isNotEmpty())
            flowType.setNewData(null)
        }
    }

    // Each row shows the item's pubman, or an empty string when it is null.
    inner class SourceAdapter : BaseAdapter<SourceE>(R.layout.news_credit_option_source_item) {
        override fun convert(helper: BaseViewHolder, item: SourceE) {
            helper.setText(R.id.tvContent, item.pubman.defaultValue(""))
        }
    }
}
