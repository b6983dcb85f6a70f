/*
 * Runs a form for creating or editing a tracked-project subscription, filled from an optional
 * existing SubListE and turned into an AddSubBody by getResult. Keyword suggestions come from the
 * presenter when the name changes (debounced by 500 ms), when the soft keyboard closes, or when
 * getResult finds none. updateKeyWord accepts a reply only if it matches pendingName and the
 * current text. addSubBody is shared state updated by handleOld, the category picker,
 * setIndustrySuc and getResult. initData must run after the view exists, since each step reads it
 * with view!!.
 */
package com.zenvevel.news.qw_genzong.mvp.ui.fragment

import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.cardview.widget.CardView
import com.zenvevel.common.base.IBaseFragment
import com.zenvevel.common.extension.gone
import com.zenvevel.common.extension.visibleWith
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.util.defaultValue
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.view.layer.DialogUtil2
import com.zenvevel.common.widget.DecimalEditText
import com.zenvevel.common.widget.FlowDelLayout
import com.zenvevel.news.R
import com.zenvevel.news.main.entity.SubListE
import com.zenvevel.news.qw_genzong.di.component.DaggerTrackProjectNameComponent
import com.zenvevel.news.qw_genzong.di.module.TrackProjectNameModule
import com.zenvevel.news.qw_genzong.mvp.contract.TrackProjectNameContract
import com.zenvevel.news.qw_genzong.mvp.presenter.TrackProjectNamePresenter
import com.zenvevel.news.task.request.AddSubBody
import com.jakewharton.rxbinding2.view.RxView
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DeviceUtils
import java.util.concurrent.TimeUnit

class TrackProjectNameFragment(old: SubListE? = null) :
    IBaseFragment<TrackProjectNamePresenter>(), TrackProjectNameContract.View {

    /**
     * The old subscription is kept in arguments so it is restored when the fragment is recreated,
     * and the getter below reads it back from there.
     */
    init {
        arguments = Bundle().apply { putParcelable("old", old) }
    }
    /**
     * Null when no existing subscription was passed, which leaves the form in create mode.
     */
    private val old get() = requireArguments().getParcelable<SubListE>("old")

    override fun onLazyLoad() {
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerTrackProjectNameComponent
            .builder().appComponent(appComponent)
            .trackProjectNameModule(TrackProjectNameModule(this))
            .build().inject(this)
    }

    override fun initView(): Int {
        return R.layout.news_qw_fragment_track_project_name
    }

    /**
     * handleOld runs before initEvent, so filling the name field does not reach the TextWatcher
     * and does not start a debounced request.
     */
    override fun initData(savedInstanceState: Bundle?) {
        handleOld()
        initEvent()
    }

    /**
     * In edit mode it copies subId, money and cate into addSubBody, resets trade to empty, and
     * strips brackets from delword, so "[a,b]" becomes "a,b".
     */
    private fun handleOld() {
        old?.let {
            addSubBody =
                addSubBody.copy(
                    subId = it.subId?.toString(),
                    trade = "",
                    delword = it.delword?.replace("[", "")?.replace("]", ""),
                    money = it.money,
                    cate = it.cate
                )
            view!!.findViewById<AppCompatEditText>(R.id.tvProjectName).setText(it.title)
            val name = it.title
            if (!name.isNullOrBlank())
                view!!.findViewById<AppCompatEditText>(R.id.tvProjectName).setSelection(name.length)
            view!!.findViewById<DecimalEditText>(R.id.tvMoney).setText(it.money)
            val money = it.money
            if (!money.isNullOrBlank())
                view!!.findViewById<DecimalEditText>(R.id.tvMoney).setSelection(money.length)
            // "1" and "2" map to the tender and award labels, and any other code, including "1,2"
            // from the picker, shows the all label.
            view!!.findViewById<TextView>(R.id.tvProjectType).text = when (it.cate) {
                "1" -> "招标"
                "2" -> "中标"
                else -> "全部"
            }
            view!!.findViewById<FlowDelLayout>(R.id.flowExclude).setNewData(it.excludeWord)
            view!!.findViewById<FlowDelLayout>(R.id.flowKeyWord).setNewData(it.keyWord)
            view!!.findViewById<CardView>(R.id.viewKeyWord)
                .visibleWith(!it.keyWord.isNullOrEmpty())
            // With no stored keywords a request is made from the title. Otherwise nameStr is set
            // to the title, so getKeyWord will not ask again for the same name.
            if (it.keyWord.isNullOrEmpty()) {
                getKeyWord()
            } else {
                nameStr = it.title.defaultValue("")
            }
        }
    }

    private var keyboardVisible = false
    private var layoutRoot: View? = null
    private var keyboardListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    private fun initEvent() {
        // The decor view covers the whole window, so its visible frame shrinks when the soft
        // keyboard opens.
        layoutRoot = activity?.window?.decorView
        // Request keywords once the soft keyboard has been closed
        keyboardListener = object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                layoutRoot?.let {
                    val visibleFrame = Rect()
                    it.getWindowVisibleDisplayFrame(visibleFrame)
                    val screenHeight = it.rootView.height
                    // The keyboard counts as open when the gap exceeds 200 px. With a 2400 px root
                    // and a visible bottom of 1500, the gap is 900, so it counts as open. A
                    // request fires only when it goes from open to closed.
                    val keypadHeight = screenHeight - visibleFrame.bottom
                    val visible = keypadHeight > 200
                    if (keyboardVisible && !visible) {
                        getKeyWord()
                    }
                    keyboardVisible = visible
                }
            }
        }
        layoutRoot?.viewTreeObserver?.addOnGlobalLayoutListener(keyboardListener)
        RxView.clicks(view!!.findViewById<ImageView>(R.id.btnEditKeyWord))
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(
                {
                    // The dialog edits the current keyword list, and its result replaces the
                    // contents of flowKeyWord.
                    DialogUtil.showEditWordDialog(
                        requireActivity(),
                        view!!.findViewById<FlowDelLayout>(R.id.flowKeyWord).data
                    ) {
                        view!!.findViewById<FlowDelLayout>(R.id.flowKeyWord).setNewData(it)
                    }
                },
                { it.printStackTrace() })
        RxView.clicks(view!!.findViewById<TextView>(R.id.btnAddExclude))
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(
                {
                    DeviceUtils.hideSoftKeyboard(
                        requireContext(),
                        view!!.findViewById<AppCompatEditText>(R.id.tvExcludeWord)
                    )
                    // A blank entry only shows a toast. Otherwise the trimmed text is added as an
                    // excluded word and the field is cleared.
                    val str = view!!.findViewById<AppCompatEditText>(R.id.tvExcludeWord).text.toString()
                    if (str.trim().isBlank()) {
                        ToastUtil.show(requireContext(), "请输入排除关键词后添加")
                    } else {
                        view!!.findViewById<FlowDelLayout>(R.id.flowExclude).addItem(
                            view!!.findViewById<AppCompatEditText>(R.id.tvExcludeWord).text.toString()
                                .trim()
                        )
                        view!!.findViewById<AppCompatEditText>(R.id.tvExcludeWord).setText(null)
                    }
                },
                { it.printStackTrace() })
        RxView.clicks(view!!.findViewById<TextView>(R.id.tvProjectType))
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe(
                {
                    DialogUtil2.showSinglePickDialog(
                        requireContext(),
                        list = listOf("全部", "招标", "中标")
                    ) { key, value ->
                        view!!.findViewById<TextView>(R.id.tvProjectType).text = key
                        // Index 0 (all) stores "1,2", and indexes 1 and 2 store "1" and "2", the
                        // same codes handleOld reads. Before any pick, cate stays "1" from the
                        // default body.
                        addSubBody = addSubBody.copy(
                            cate = if (value == 0) "1,2" else value.toString()
                        )
                    }
                },
                { it.printStackTrace() })
        view!!.findViewById<AppCompatEditText>(R.id.tvProjectName).addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Each edit cancels the queued request. A blank name clears nameStr and pendingName,
            // so typing the same name again later starts a fresh request.
            override fun afterTextChanged(s: Editable?) {
                keywordHandler.removeCallbacks(keywordRequest)
                if (s.isNullOrBlank()) {
                    nameStr = ""
                    pendingName = null
                    view!!.findViewById<CardView>(R.id.viewKeyWord).gone()
                    view!!.findViewById<FlowDelLayout>(R.id.flowKeyWord).setNewData(null)
                } else {
                    // Debounce keyword requests while typing
                    keywordHandler.postDelayed(keywordRequest, 500)
                }
            }
        })
    }

    /**
     * Bound to the main looper, so the debounced getKeyWord runs on the UI thread.
     */
    private val keywordHandler = Handler(Looper.getMainLooper())
    private val keywordRequest = Runnable { getKeyWord() }
    /**
     * nameStr is the last name whose non-null keyword list was applied, and pendingName is the
     * name of the request still waiting for a reply.
     */
    private var nameStr = ""
    private var pendingName: String? = null
    private fun getKeyWord() {
        val name = view!!.findViewById<AppCompatEditText>(R.id.tvProjectName).text
        if (name.isNullOrBlank()) {
            view!!.findViewById<CardView>(R.id.viewKeyWord).gone()
            view!!.findViewById<FlowDelLayout>(R.id.flowKeyWord).setNewData(null)
            return
        }
        val currentName = view!!.findViewById<AppCompatEditText>(R.id.tvProjectName).text.toString().trim()
        // Skips the request when this name's keywords are already shown or a request for it is in
        // flight.
        if (currentName == nameStr || currentName == pendingName) return
        pendingName = currentName
        mPresenter?.getKeyWord(currentName)
    }

    override fun updateKeyWord(name: String, keyWord: List<String>?) {
        // Drops replies that arrive after the view is gone or that belong to an older request. The
        // text is checked again below because it may have changed while the next debounced request
        // has not yet been sent.
        if (view == null || pendingName != name) return
        pendingName = null
        val currentName = view!!.findViewById<AppCompatEditText>(R.id.tvProjectName).text.toString().trim()
        if (currentName != name) return
        // A null list leaves nameStr unchanged, so the same name can be requested again, and it
        // still hides the card and clears the list.
        if (keyWord != null) nameStr = name
        view!!.findViewById<CardView>(R.id.viewKeyWord).visibleWith(!keyWord.isNullOrEmpty())
        view!!.findViewById<FlowDelLayout>(R.id.flowKeyWord).setNewData(keyWord)
    }

    /**
     * Cancels the debounce and detaches the layout listener. The isAlive check is needed because
     * removing a listener from a dead ViewTreeObserver throws IllegalStateException.
     */
    override fun onDestroyView() {
        keywordHandler.removeCallbacks(keywordRequest)
        keyboardListener?.let {
            layoutRoot?.viewTreeObserver?.takeIf { observer -> observer.isAlive }?.removeOnGlobalLayoutListener(it)
        }
        keyboardListener = null
        layoutRoot = null
        pendingName = null
        super.onDestroyView()
    }

    private var addSubBody =
        AddSubBody(
            cate = "1"
        )

    /**
     * The industries chosen in the multi-choice dialog are stored as trade on addSubBody.
     */
    override fun setIndustrySuc(t: List<String>) {
        DialogUtil.showMultiChoose(requireContext(), "选择行业", t.toMutableList()) { str, _ ->
            addSubBody = addSubBody.copy(trade = str)
        }
    }

    /**
     * Returns null after a toast when the name is blank or no keywords are shown, and in the
     * second case also requests keywords. Otherwise it writes title, keyword, delword and money
     * into addSubBody and returns it, so repeated calls overwrite the same fields.
     */
    fun getResult(): AddSubBody? {
        val name = view!!.findViewById<AppCompatEditText>(R.id.tvProjectName).text.toString().trim()
        if (name.isBlank()) {
            ToastUtil.show(requireContext(), "请输入项目名称")
            return null
        }
        if (view!!.findViewById<FlowDelLayout>(R.id.flowKeyWord).dataString.isNullOrBlank()) {
            getKeyWord()
            ToastUtil.show(requireContext(), "请输入匹配分词")
            return null
        }
        addSubBody = addSubBody.copy(
            title = view!!.findViewById<AppCompatEditText>(R.id.tvProjectName).text.toString().trim(),
            keyword = view!!.findViewById<FlowDelLayout>(R.id.flowKeyWord).dataString,
            delword = view!!.findViewById<FlowDelLayout>(R.id.flowExclude).dataString,
            money = view!!.findViewById<DecimalEditText>(R.id.tvMoney).string
        )
        return addSubBody
    }

    companion object {
        /**
         * Passes old to the constructor, which stores it in arguments.
         */
        fun newInstance(old: SubListE? = null) = TrackProjectNameFragment(old)
    }
}
