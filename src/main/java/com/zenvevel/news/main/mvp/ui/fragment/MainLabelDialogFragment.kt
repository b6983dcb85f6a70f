/*
 * Shows a bottom-sheet dialog where the user can open a label by tapping it or, once logged in,
 * switch to an edit mode and drag labels into a new order. newInstance hands in the subscribed
 * labels, the grouped label map and a dismiss callback. init then builds one adapter over a
 * combined list and wires the flex layout, animator, drag helper and buttons around it. The sorted
 * list is copied into confirmedLabels only when edit mode is left, and onDismiss reports that copy
 * with any label tapped outside edit mode.
 */
package com.zenvevel.news.main.mvp.ui.fragment

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.TextView

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import com.zenvevel.common.base.BaseDialog
import com.zenvevel.common.util.DeviceUtil
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.news.R
import com.zenvevel.news.entity.SubscriptionAccountLabelE
import com.zenvevel.news.main.mvp.ui.adapter.MainLabelAdapter
import com.zenvevel.news.main.mvp.ui.widget.MainLabelItemDragCallback
import com.zenvevel.news.util.MyPermissionUtil
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent

import java.util.HashMap

class MainLabelDialogFragment : BaseDialog() {
    private var subscriptionLabelList: MutableList<SubscriptionAccountLabelE> = mutableListOf()
    private var mainLabelAdapter: MainLabelAdapter? = null
    /**
     * This is the same map object passed to newInstance, not a copy, so the empty list
     * initAdapterData may add under key 3 is visible to the caller too.
     */
    private var labelListMap: HashMap<Int, MutableList<SubscriptionAccountLabelE>> = hashMapOf()

    //已经有的标签（用于匹配不需要刷新列表）
    private var confirmedLabels: MutableList<SubscriptionAccountLabelE> = mutableListOf()

    /**
     * The caller sets this before showing the dialog; init copies it into the adapter on every
     * run.
     */
    var selectId = 0
    /**
     * Stays null unless a label is tapped outside edit mode, so the caller can tell whether
     * anything was picked.
     */
    private var selectedLabelId: Int? = null

    //非编辑模式下点击标签的回调
    var onItemClick: MainLabelAdapter.OnItemClick? = null
    private var dismissCallBack: DismissCallBack? = null

    override fun getLayout(): Int {
        return R.layout.news_dialog_label
    }
    override fun init(view: View, savedInstanceState: Bundle?) {
        // The callback is set only through fields in newInstance, not through the arguments
        // bundle, so a fragment recreated by the system arrives here without it and closes at
        // once.
        if (dismissCallBack == null) {
            view.visibility = View.GONE
            dismissAllowingStateLoss()
            return
        }
        requireView().findViewById<RecyclerView>(R.id.recyclerView).layoutManager = initLayoutManager()
        requireView().findViewById<RecyclerView>(R.id.recyclerView).itemAnimator = initAnimator()

        // The adapter is built only once, so a repeated init keeps its order and mode; only
        // selectId is refreshed.
        if (mainLabelAdapter == null) {
            mainLabelAdapter = initAdapterData()
            mainLabelAdapter?.onItemClick = object : MainLabelAdapter.OnItemClick {
                override fun onItemClick() {
                    mainLabelAdapter?.let {
                        if (it.isSelectMode) return//编辑模式下不会走item点击回调
                        selectedLabelId = it.selectId//预选中的标签
                        onItemClick?.onItemClick()
                    }
                }
            }
        }
        mainLabelAdapter?.selectId = selectId

        mainLabelAdapter!!.onItemRangeChangeListener = object : MainLabelAdapter.onItemChangeListener {
            override fun refreshItemDecoration() {
                requireView().findViewById<RecyclerView>(R.id.recyclerView).invalidateItemDecorations()
            }
        }

        val mCallback: ItemTouchHelper.Callback = MainLabelItemDragCallback(
            requireView().findViewById(R.id.recyclerView),
            mainLabelAdapter!!,
            2,
            object : MainLabelItemDragCallback.OnItemLongClick {
                // A long press that starts a drag shows the same hint and button text as entering
                // edit mode with the edit button.
                override fun onLongClick() {
                    requireView().findViewById<TextView>(R.id.hintTv).text = getString(R.string.drag_to_sort)
                    requireView().findViewById<TextView>(R.id.editTv).setText(R.string.complete)
                }

                override fun onClear() {
                }
            })
        ItemTouchHelper(mCallback).apply {
            attachToRecyclerView(requireView().findViewById(R.id.recyclerView))
        }
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = mainLabelAdapter


        requireView().findViewById<TextView>(R.id.editTv).setOnClickListener {
            //切换编辑模式，编辑模式下可拖拽排序
            if (MyPermissionUtil.isNotLand(requireContext())) ToastUtil.show(context, getString(R.string.need_login))
            else {
                mainLabelAdapter!!.isSelectMode = !mainLabelAdapter!!.isSelectMode
                mainLabelAdapter?.notifyDataSetChanged()
                if (mainLabelAdapter!!.isSelectMode) {
                    requireView().findViewById<TextView>(R.id.hintTv).text = getString(R.string.drag_to_sort)
                    requireView().findViewById<TextView>(R.id.editTv).setText(R.string.complete)
                } else {
                    // onDismiss reports this copy, not the adapter's live list, so a reorder still
                    // in edit mode when the dialog closes is not passed on.
                    confirmedLabels = mainLabelAdapter!!.subscriptionAccountLabel.toMutableList()//排序编辑完成之后就不会刷新列表了
                    requireView().findViewById<TextView>(R.id.editTv).setText(R.string.edit)
                    requireView().findViewById<TextView>(R.id.hintTv).text = getString(R.string.click_into_column)
                }
            }
        }

        requireView().findViewById<TextView>(R.id.btnCancel).setOnClickListener { dismiss() }
    }

    private fun initLayoutManager(): FlexboxLayoutManager {
        return FlexboxLayoutManager(context).apply {
            flexWrap = FlexWrap.WRAP
            flexDirection = FlexDirection.ROW
            alignItems = AlignItems.FLEX_START
            justifyContent = JustifyContent.FLEX_START
        }
    }

    private fun initAnimator(): DefaultItemAnimator {
        return DefaultItemAnimator().apply {
            moveDuration = 300
            removeDuration = 0
        }
    }

    private fun initAdapterData(): MainLabelAdapter {
        // The adapter's list holds the subscribed labels, then the add entry, then the labels
        // under key 3. With 4 subscribed and 5 grouped labels the adapter gets 10 items, and
        // selectedSize is 4, so the add entry sits at index 4.
        val labelList = mutableListOf<SubscriptionAccountLabelE>()
        labelList.addAll(subscriptionLabelList)
        labelList.add(SubscriptionAccountLabelE(0, "", 0, 0, -10086, 2))//添加
        // A missing entry under key 3 gets an empty list, so the !! on the next line always finds
        // one.
        if (labelListMap[3] == null)
            labelListMap[3] = mutableListOf()
        labelList.addAll(labelListMap[3]!!.toList())
        mainLabelAdapter = MainLabelAdapter(labelList, labelListMap, 3).apply {
            selectedSize = subscriptionLabelList.size
        }
        return mainLabelAdapter!!
    }

    override fun setAnimal(): Int {
        return R.style.DialogAnimalBottom
    }

    override fun setWindow(params: WindowManager.LayoutParams) {
        super.setWindow(params)
        // The window height in pixels is DeviceUtil.getHeightInTV at a 0.92 factor, minus 120.
        params.height = DeviceUtil.getHeightInTV(context!!, 0.92f) - 120
    }


    override fun onDismiss(dialog: DialogInterface) {
        // Runs before the base class dismisses. confirmedLabels still holds the subscriptions from
        // newInstance unless edit mode was completed at least once.
        dismissCallBack?.onDismiss(confirmedLabels, selectedLabelId)
        super.onDismiss(dialog)
    }

    interface DismissCallBack {
        fun onDismiss(subscriptionAccountLabel: List<SubscriptionAccountLabelE>, selectedLabelId: Int?)
    }

    companion object {
        /**
         * The subscriptions are copied twice, so the adapter source and the reported result start
         * equal but are separate lists.
         */
        fun newInstance(subscriptions: List<SubscriptionAccountLabelE>, groups: HashMap<Int, MutableList<SubscriptionAccountLabelE>>, onDismiss: DismissCallBack): MainLabelDialogFragment {
            return MainLabelDialogFragment().apply {
                subscriptionLabelList = subscriptions.toMutableList()
                this.labelListMap = groups
                confirmedLabels = subscriptions.toMutableList()
                dismissCallBack = onDismiss
            }
        }
    }
}
