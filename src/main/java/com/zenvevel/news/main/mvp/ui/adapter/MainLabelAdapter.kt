/*
 * Shows a grid of news labels split into a subscribed block, the first selectedSize entries of
 * data, and a pool of unsubscribed labels chosen by a three-tab row, with listMap holding each
 * pool by label type. In select mode, tapping a pool label moves it into the block. Tapping a
 * deletable block label sends it back to its pool: it is moved in place when that pool is on
 * screen, or animated toward the tab row and dropped from data otherwise. The move methods keep
 * selectedSize, lastType and the pools in listMap in step, and call refreshItemDecoration when the
 * block's size changes.
 */
package com.zenvevel.news.main.mvp.ui.adapter

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.ViewTreeObserver
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.news.R
import com.zenvevel.news.entity.SubscriptionAccountLabelE
import com.zenvevel.news.main.mvp.ui.widget.MainTabView
import com.zenvevel.news.util.MyPermissionUtil
import com.google.android.material.tabs.TabLayout
import java.util.Collections
import java.util.HashMap

/**
 * lastType is the label type of the pool currently shown after the block; it starts as the
 * constructor argument and changes only in onTabSelected.
 */
class MainLabelAdapter(list: List<SubscriptionAccountLabelE>, val listMap : HashMap<Int,MutableList<SubscriptionAccountLabelE>>, private var lastType : Int):
    BaseMultiItemQuickAdapter<SubscriptionAccountLabelE, BaseViewHolder>(list) {

    /**
     * label_id of the label drawn in the highlight colour and reported through onItemClick.
     */
    var selectId = 0
    /**
     * Positions below this are the subscribed block and positions above it are treated as the
     * pool, so index selectedSize itself is the slot between them.
     */
    var selectedSize = 0
    /** The subscribed labels, in their current order: the first selectedSize items. */
    @get:JvmName("subscriptionAccountLabelList")
    val subscriptionAccountLabel: List<SubscriptionAccountLabelE> get() = data.take(selectedSize)
    /**
     * When true, block labels show a delete icon and pool labels an add icon, and taps move labels
     * instead of selecting them.
     */
    var isSelectMode = false
    var onItemClick: OnItemClick? = null
    var onItemRangeChangeListener: onItemChangeListener? = null
    /**
     * Top of the tab row item, refreshed before every draw and used as the y target of
     * removeAnimation.
     */
    var mTabY = 0
    /**
     * Target x for labels whose label_type is not 1.
     */
    private val mRight = 100f
    /**
     * Target x for labels whose label_type is 1.
     */
    private val mLeft = 400f

    companion object{
        const val MINE = 1
        const val TAB = 0

    }

    /**
     * Each item type is bound to its own layout, and convert branches on the same two values.
     */
    init {
        addItemType(MINE, R.layout.news_item_main_mine_label)
        addItemType(TAB, R.layout.news_item_main_tab)
    }

    override fun convert(helper: BaseViewHolder,item: SubscriptionAccountLabelE) {
        when(helper.itemViewType){
            TAB -> {
                val tabLayout = helper.getView<TabLayout>(R.id.myTab)
                // convert runs again on every rebind, so once the tabs exist this return keeps
                // tabs and listeners from being added a second time.
                if(tabLayout.tabCount != 0) return
                val companyTab = MainTabView(mContext, mContext.resources.getString(R.string.company_column),3)
                companyTab.onLabelTabSelected()
                val localTab = MainTabView(mContext, mContext.resources.getString(R.string.local_column),2)
                val moreTab = MainTabView(mContext, mContext.resources.getString(R.string.more_column),1)
                moreTab.onLabelTabUnselected()
                localTab.onLabelTabUnselected()
                tabLayout.addTab(tabLayout.newTab().setCustomView(companyTab))
                tabLayout.addTab(tabLayout.newTab().setCustomView(localTab))
                tabLayout.addTab(tabLayout.newTab().setCustomView(moreTab))

                tabLayout.addOnTabSelectedListener(object : TabLayout.BaseOnTabSelectedListener<TabLayout.Tab>{
                    override fun onTabReselected(tab: TabLayout.Tab?) {
                    }

                    override fun onTabUnselected(tab: TabLayout.Tab?) {
                        val view = tab?.customView as? MainTabView
                        view?.onLabelTabUnselected()
                    }

                    override fun onTabSelected(tab: TabLayout.Tab?) {
                        val view = tab?.customView as? MainTabView
                        view?.onLabelTabSelected()
                        // Reselecting the shown pool changes nothing. Otherwise the old pool's
                        // labels are removed from data by equality, the new pool's are appended at
                        // the end, and lastType is updated only afterwards.
                        if(view?.labelType == lastType) return
                        mData?.removeAll(listMap[lastType] ?: mutableListOf())
                        mData?.addAll(listMap[view?.labelType] ?: mutableListOf())
                        notifyDataSetChanged()
                        if(view != null) {
                            lastType = view.labelType
                        }
                    }

                })

                //记录tab所在的Y坐标
                val viewTreeObserver = helper.itemView.viewTreeObserver
                // Added only on the first bind because of the early return above; it returns true
                // so drawing always goes on.
                viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener{
                    override fun onPreDraw(): Boolean {
                        mTabY = helper.itemView.top
                        return true
                    }
                })
            }
            MINE -> {

                helper.setText(R.id.tabTv, item.label_name)
                            .setTextColor(R.id.tabTv, if(item.label_id == selectId)
                                mContext.resources.getColor(R.color.color_main_blue) else
                                mContext.resources.getColor(R.color.color_tv_main))
                // Labels with menu_or_label 1 get the stroked background, keep the delete icon
                // hidden and stay selectable even in select mode.
                if(item.menu_or_label == 1){
                    helper.setBackgroundRes(R.id.labelRl , R.drawable.stroke_gray_radius)
                }else{
                    helper.setBackgroundRes(R.id.labelRl ,R.drawable.shape_bg_corner_r30)
                }

                // setGone here shows the view when its flag is true. Pool labels get the add icon
                // and block labels the delete icon.
                if(helper.layoutPosition > selectedSize && isSelectMode)helper.setGone(R.id.deleteImg, true).setImageResource(R.id.deleteImg,R.mipmap.btn_tag_add)
                else if(isSelectMode) helper.setGone(R.id.deleteImg, item.menu_or_label != 1).setImageResource(R.id.deleteImg,R.mipmap.btn_tag_delete)
                else helper.setGone(R.id.deleteImg, false)

                // The listener reads helper.layoutPosition when tapped rather than at bind time,
                // so it sees where the item sits after earlier moves.
                helper.itemView.setOnClickListener(object : View.OnClickListener{
                    override fun onClick(view: View?) {
                        if(helper.layoutPosition < selectedSize) {
                            if(!isSelectMode || item.menu_or_label == 1) {
                                selectId = item.label_id
                                onItemClick?.onItemClick()
                            }else removeFromSelected(helper)
                        }else{
                            // When MyPermissionUtil.isNotLand returns true, a toast shows and the
                            // label stays in the pool.
                            if (MyPermissionUtil.isNotLand(mContext)) {
                                ToastUtil.show(mContext, R.string.need_login)
                                return
                            }
                            if(isSelectMode) {
                                // Leaving the pool keeps a later tab switch from removing it from
                                // data along with the rest of that pool.
                                listMap[item.label_type]?.remove(item)
                                this@MainLabelAdapter.itemMove(helper.layoutPosition, selectedSize)
                                // The item now sits at index selectedSize; only after that does
                                // the block grow to cover it.
                                this@MainLabelAdapter.notifyItemChanged(selectedSize)
                                this@MainLabelAdapter.onItemRangeChangeListener?.refreshItemDecoration()
                                selectedSize++
                            }
                        }
                    }

                })
                // Returning true consumes long presses, so they never reach the click listener.
                helper.itemView.setOnLongClickListener(View.OnLongClickListener {
                    true
                })
            }
        }
    }

    /**
     * Swaps the item one step at a time so the items in between shift by one. For example, 5 to 2
     * swaps (5,4), (4,3), (3,2) and leaves the items from 2 to 4 at 3 to 5; 1 to 3 swaps (1,2) and
     * (2,3).
     */
    fun itemMove(fromPosition: Int, toPosition: Int) {

        if (fromPosition < toPosition) {
            for (i in fromPosition until toPosition)
                Collections.swap(data, i, i + 1)
        } else {
            // True whenever fromPosition exceeds toPosition. Equal positions swap nothing, but
            // notifyItemMoved is still called.
            if (fromPosition >= toPosition + 1)
                for (i in fromPosition downTo toPosition + 1)
                    Collections.swap(data, i, i - 1)
        }
        notifyItemMoved(fromPosition, toPosition)
    }

    private fun removeFromSelected(holder: BaseViewHolder){
        if(holder.itemViewType != MINE) return
        val layoutPosition = holder.layoutPosition
        // Reads from data at the current position instead of the label captured at bind time.
        val e = mData[layoutPosition]
        if(e.label_type == lastType){
            // The label's pool is the one on screen, so it goes back just past the selected block
            // instead of leaving the list, and the block shrinks by one.
            this@MainLabelAdapter.itemMove(layoutPosition, selectedSize)
            this@MainLabelAdapter.notifyItemRangeChanged(selectedSize, 1)
            onItemRangeChangeListener?.refreshItemDecoration()
            selectedSize--
        }else{
            val itemView = holder.itemView
            // Its pool is not on screen, so it flies toward the tab row (mTabY) and is removed
            // from data, and from the selected block, when the animation ends.
            removeAnimation(itemView,if(e.label_type == 1) mLeft else mRight,mTabY.toFloat(), layoutPosition)
        }
        // In both branches the label goes to the front of its pool, before the animation branch
        // has taken it out of data.
        listMap[e.label_type]?.add(0,e)
    }

    /**
     * Moves the view by x minus its left and y minus its top while fading it out over 350 ms. For
     * example, left 250 and x 100 give a translationX of -150.
     */
    private fun removeAnimation(view: View, x: Float, y: Float,position: Int){
        val e = mData[position]
        // A leaving label takes no second tap; binding the view again makes it clickable.
        view.isClickable = false
        val startX = view.left
        val startY = view.top
        val translationX = ObjectAnimator.ofFloat(view,"translationX",x - startX)
        val translationY = ObjectAnimator.ofFloat(view,"translationY",y - startY)
        val alpha = ObjectAnimator.ofFloat(view,"alpha",1f,0f)
        val set = AnimatorSet()
        set.playTogether(translationX,translationY,alpha)
        set.duration = 350L
        set.start()
        set.addListener(object : Animator.AnimatorListener{
            override fun onAnimationRepeat(animation: Animator?) {

            }

            override fun onAnimationEnd(animation: Animator?) {
                // Labels tapped during the animation may have moved the item, so it is looked up
                // again instead of using the position it started from.
                val at = mData.indexOf(e)
                mData.removeAt(at)
                notifyItemRemoved(at)
                selectedSize--
                onItemRangeChangeListener?.refreshItemDecoration()
                resetView(view, x- startX, y - startY)
            }

            override fun onAnimationCancel(animation: Animator?) {

            }

            override fun onAnimationStart(animation: Animator?) {}
        })
    }

    /**
     * Like removeAnimation, except the alpha goes 0 to 1 to 0 and the view stays clickable. At the
     * end the label is added to its pool and either placed past the block or removed, depending on
     * whether its pool is shown.
     */
    fun outRemoveAnimation(view: View, x: Float, y: Float,position: Int){
        val e = mData[position]
        val startX = view.left
        val startY = view.top
        val translationX = ObjectAnimator.ofFloat(view,"translationX",x - startX)
        val translationY = ObjectAnimator.ofFloat(view,"translationY",y - startY)
        val alpha = ObjectAnimator.ofFloat(view,"alpha",0f,1f,0f)
        val set = AnimatorSet()
        set.playTogether(translationX,translationY,alpha)
        set.duration = 350L
        set.start()
        set.addListener(object : Animator.AnimatorListener{
            override fun onAnimationRepeat(animation: Animator?) {

            }

            override fun onAnimationEnd(animation: Animator?) {
                // Looked up again, as labels tapped during the animation may have moved it.
                val at = mData.indexOf(e)
                listMap[e.label_type]?.add(0,e)
                if(lastType == e.label_type){
                    itemMove(at, selectedSize)
                    notifyItemRangeChanged(selectedSize, 1)
                    onItemRangeChangeListener?.refreshItemDecoration()
                    selectedSize --
                }else{
                    mData.removeAt(at)
                    notifyItemRemoved(at)
                    onItemRangeChangeListener?.refreshItemDecoration()
                    resetView(view, x- startX, y - startY)
                    selectedSize --
                }
            }

            override fun onAnimationCancel(animation: Animator?) {

            }

            override fun onAnimationStart(animation: Animator?) {}
        })
    }




    /**
     * Runs 5 ms later with zero duration, so the view snaps back to no translation and full alpha,
     * and a recycled holder draws normally.
     */
    private fun resetView(view: View, startX: Float, startY: Float){
        val translationX = ObjectAnimator.ofFloat(view,"translationX",-startX,0f)
        val translationY = ObjectAnimator.ofFloat(view,"translationY",-startY,0f)
        val alpha = ObjectAnimator.ofFloat(view,"alpha",0f,1f)
        val set = AnimatorSet()
        set.playTogether(translationX,translationY,alpha)
        set.duration = 0L
        set.startDelay = 5L
        set.start()
    }


    /**
     * subList is a view backed by data, so it follows later moves, unlike the copy made by the
     * property above.
     */
    fun getSubscriptionAccountLabel() = data.subList(0, selectedSize)

    interface OnItemClick{
        fun onItemClick()
    }

    interface onItemChangeListener{
        /**
         * Called after every change to the block's size so the host can redraw decorations that
         * depend on it.
         */
        fun refreshItemDecoration()
    }
}
