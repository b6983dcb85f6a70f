/*
 * An auto-complete text field that suggests entries from a string list and reports which
 * suggestion row was tapped. Every constructor sets up the same three things: an item click
 * listener that forwards the row position to the callback, the shared adapter, and a touch
 * listener that opens the dropdown when the finger lifts. The adapter keeps two lists. mOriginData
 * is the source, filled by setNewData and clear. mData holds the rows on screen. The filter reads
 * the source on a Filter worker thread and publishes its matches into mData on the main thread.
 * Because enoughToFilter returns true, an empty field also filters and shows every entry.
 */
package com.zenvevel.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.BaseAdapter
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import com.zenvevel.common.R
import java.util.ArrayList
import java.util.Locale

class AutoCompleteEdit : AppCompatAutoCompleteTextView {

    /**
     * Created once per view and shared by all three constructors, so setNewData and clearData
     * always reach the adapter the dropdown shows.
     */
    private val adapter: AutoCompleteAdapter = AutoCompleteAdapter(context)

    private var mClickCallBack: AutoClickCallBack? = null

    constructor(context: Context) : super(context) {
        // The position is an index into the filtered rows. With source ["apple", "banana"] and
        // typed text "b", tapping the only row gives 0, not 1.
        onItemClickListener = AdapterView.OnItemClickListener { adapterView, view, i, l ->
            mClickCallBack?.onAutoClick(i)
        }
        setAdapter(adapter)

        // Returning false lets normal touch handling (focus, cursor placement) continue. The
        // dropdown opens only when the adapter has at least one row.
        setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_UP && !adapter.isEmpty) {
                showDropDown()
            }
            false
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        onItemClickListener = AdapterView.OnItemClickListener { adapterView, view, i, l ->
            mClickCallBack?.onAutoClick(i)
        }
        setAdapter(adapter)

        setOnTouchListener { view, event ->
            if (event.action == MotionEvent.ACTION_UP && !adapter.isEmpty) {
                showDropDown()
            }
            false
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        onItemClickListener = AdapterView.OnItemClickListener { adapterView, view, i, l ->
            mClickCallBack?.onAutoClick(i)
        }
        setAdapter(adapter)

        setOnTouchListener { view, event ->
            if (event.action == MotionEvent.ACTION_UP && !adapter.isEmpty) {
                showDropDown()
            }
            false
        }
    }

    override fun performClick(): Boolean {
        return super.performClick()
    }

    /**
     * Returning true lets filtering start with zero typed characters. The blank constraint then
     * yields the whole source list.
     */
    override fun enoughToFilter(): Boolean {
        return true
    }

    /**
     * Replaces both the source list and the shown rows, so every entry is listed until the next
     * filtering run.
     */
    fun setNewData(strs: List<String>) { //现在只支持一种自动完成搜索
        adapter.setNewData(strs)
    }

    fun clearData() {
        adapter.clear()
    }

    fun setAutoClickCallBack(callBack: AutoClickCallBack) {
        this.mClickCallBack = callBack
    }

    /**
     * Wraps the lambda in an AutoClickCallBack. Only one callback is held, so this replaces any
     * callback set earlier.
     */
    fun setAutoClick(onItemClick: (Int) -> Unit) {
        this.mClickCallBack = object : AutoClickCallBack {
            override fun onAutoClick(position: Int) {
                onItemClick(position)
            }
        }
    }

    interface AutoClickCallBack {
        fun onAutoClick(position: Int)
    }

    /**
     * 如果有特殊需求，比如有多种自动补全搜索，可以重写BaseAdapter
     */
    private class AutoCompleteAdapter constructor(val mContext: Context)
        : BaseAdapter(), Filterable {

        /**
         * Rows on screen, read by getCount, getItem and getView and rewritten by publishResults.
         */
        private val mData = arrayListOf<String>()

        /**
         * Changed under synchronized on itself in clear and setNewData, because performFiltering
         * reads it on the Filter worker thread.
         */
        private val mOriginData = arrayListOf<String>()//data源

        private var mFilter: AutoCompleteFilter? = null

        /**
         * Empties both the source list and the shown list.
         */
        fun clear() {
            synchronized(mOriginData) {
                mOriginData.clear()
            }
            mData.clear()
            notifyDataSetChanged()
        }

        fun setNewData(data: List<String>) {
            synchronized(mOriginData) {
                mOriginData.clear()
                mOriginData.addAll(data)
            }
            mData.clear()
            mData.addAll(data)
            notifyDataSetChanged()
        }

        /**
         * Appends only to the source list. The shown rows pick up these entries on the next
         * filtering run.
         */
        fun addAll(data: List<String>) {
            mOriginData.addAll(data)
        }

        override fun getCount(): Int {
            return mData.size
        }

        override fun getItem(position: Int): Any {
            return mData[position]
        }

        override fun getItemId(position: Int): Long {
            return position.toLong()
        }

        /**
         * Reuses convertView and the AutoHolder stored in its tag, which avoids inflating the
         * layout and calling findViewById again for recycled rows.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            var viewResult: View
            val holder: AutoHolder?
            if (convertView == null) {
                viewResult = LayoutInflater.from(mContext).inflate(R.layout.item_auto_edit, parent, false)
                holder = AutoHolder()
                holder.textView = viewResult.findViewById(R.id.tvContent)
                viewResult.tag = holder
            } else {
                viewResult = convertView
                holder = viewResult.tag as AutoHolder?
            }

            holder?.textView?.text = mData[position]

            return viewResult
        }

        /**
         * Created on first request and then reused for later calls.
         */
        override fun getFilter(): Filter {
            if (null == mFilter) {
                mFilter = AutoCompleteFilter()
            }
            return mFilter!!
        }

        private class AutoHolder {
            var textView: TextView? = null
        }

        private inner class AutoCompleteFilter : Filter() {

            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val results = FilterResults()

                // A null or blank constraint hands back the source list itself. publishResults
                // copies it into mData.
                if (constraint.isNullOrBlank()) {
                    results.count = mOriginData.size
                    results.values = mOriginData
                } else {
                    // Both sides are lowercased with Locale.CHINA, so matching ignores case.
                    // Despite the name prefixString, contains matches anywhere: "an" matches
                    // "Banana".
                    val prefixString = constraint!!.toString().lowercase(Locale.CHINA)

                    // A snapshot taken under the lock means the loop never iterates the source
                    // while setNewData or clear changes it.
                    val values = synchronized(mOriginData) { ArrayList(mOriginData) }
                    val newValues = ArrayList<String>()
                    for (value in values) {
                        val valueText = value.lowercase(Locale.CHINA)

                        if (valueText.contains(prefixString)) { //包含输入字符
                            newValues.add(value)
                        }
                    }
                    results.count = newValues.size
                    results.values = newValues
                }
                return results
            }

            /**
             * Runs on the main thread. It replaces mData with the filter's matches, then refreshes
             * the list.
             */
            override fun publishResults(constraint: CharSequence?, results: FilterResults) {
                mData.clear()
                @Suppress("UNCHECKED_CAST")
                mData.addAll(results.values as Collection<String>)
                notifyDataSetChanged()
            }

        }
    }
}
