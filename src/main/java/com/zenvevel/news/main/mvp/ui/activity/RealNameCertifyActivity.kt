/*
 * Runs the real-name verification screen. On start it asks the presenter for any stored
 * verification record, fills a grid of benefit items and wires the buttons. A chosen ID photo is
 * shown, its path is kept in picPath, and its recognized fields prefill the form. On submit the
 * form is checked, including the 18-digit checksum in isIDNumber, and sent with the photo path to
 * the presenter. The presenter answers through query, submitSuccessful or submitFailed, which
 * switch the layout to the verified state or show a dialog.
 */
package com.zenvevel.news.main.mvp.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.extension.gone
import com.zenvevel.common.util.GlideUtil
import com.zenvevel.common.util.PicSelUtil
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.util.bdai.BDOCRUtils
import com.zenvevel.common.view.entity.StaffCaE
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.view.mvp.ui.activity.LoginActivity
import com.zenvevel.common.view.mvp.ui.activity.TBSWebViewActivity
import com.zenvevel.common.view.request.RStaff
import com.zenvevel.common.view.request.RStaffCa
import com.zenvevel.news.R
import com.zenvevel.news.entity.MineItem
import com.zenvevel.news.main.di.component.DaggerRealNameCertifyComponent
import com.zenvevel.news.main.di.module.RealNameCertifyModule
import com.zenvevel.news.main.mvp.contract.RealNameCertifyContract
import com.zenvevel.news.main.mvp.presenter.RealNameCertifyPresenter
import com.zenvevel.news.main.mvp.ui.adapter.AdapterCertifyItem
import com.jakewharton.rxbinding2.view.RxView
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern
import kotlinx.android.synthetic.main.news_activity_real_name_certify.*
import org.simple.eventbus.EventBus

@Route(path = "/app/RealNameCertifyActivity")
class RealNameCertifyActivity : IBaseActivity<RealNameCertifyPresenter>(), RealNameCertifyContract.View {

    /**
     * Adapter for the five-item benefit grid; it gets its data once in initRecycler.
     */
    private var adapterCertifyItem = AdapterCertifyItem()
    /**
     * Values read from the inputs at submit time and passed to upload; until then they stay empty.
     */
    private var name = ""
    private var idCard = ""
    private var sex = ""
    private var nationality = ""
    private var birth = ""
    private var addr = ""

    /**
     * Raw values from the recognition callback. Only birthS is read later, as the submitted birth
     * date, so birth stays empty unless a photo was recognized.
     */
    private var nameS = ""
    private var idCardS = ""
    private var sexS = ""
    private var nationalityS = ""
    private var birthS = ""
    private var addrS = ""

    /**
     * Local path of the chosen ID image. It is empty until onActivityResult receives a picture,
     * and checkPass does not require it before upload.
     */
    private var picPath = ""

    /**
     * Passes this activity to the module as the contract View, so the presenter can call query,
     * submitSuccessful and submitFailed.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerRealNameCertifyComponent
                .builder()
                .appComponent(appComponent)
                .realNameCertifyModule(RealNameCertifyModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.news_activity_real_name_certify
    }

    override fun initData(savedInstanceState: Bundle?) {
        title = getString(R.string.news_real_name_authentication)
        // ClickableSpan taps only fire with LinkMovementMethod set; the transparent highlight
        // hides the pressed background of a link.
        tvAgreement.movementMethod = LinkMovementMethod.getInstance()
        tvAgreement.highlightColor = ContextCompat.getColor(this, com.zenvevel.common.R.color.transparent)
        tvAgreement.text = setSpannableString(getString(R.string.agreement6))
        // The answer arrives in query, which swaps to the verified layout.
        mPresenter?.queryInfo(RStaff())
        initRecycler()
        initEvent()
    }

    private fun initRecycler() {
        val dataList = mutableListOf(
                MineItem(name = getString(R.string.news_audit_prioritize), icon = R.mipmap.aut_icon_shenhe, onClick = {}),
                MineItem(name = getString(R.string.news_exclusive_customer_service), icon = R.mipmap.aut_icon_kefu, onClick = {}),
                MineItem(name = getString(R.string.news_exposure_recommendation), icon = R.mipmap.aut_icon_tuijian, onClick = {}),
                MineItem(name = getString(R.string.news_quick_release), icon = R.mipmap.aut_icon_fabu, onClick = {}),
                MineItem(name = getString(R.string.news_highlight_logo), icon = R.mipmap.aut_icon_gaoliang, onClick = {}))

        // Five columns for five items, so the benefits fill a single row.
        listView.layoutManager = GridLayoutManager(baseContext, 5, RecyclerView.VERTICAL, false)
        listView.adapter = adapterCertifyItem

        adapterCertifyItem.setNewData(dataList)
    }

    private fun initEvent() {
        // throttleFirst keeps the first tap and drops any others within 500 ms, so a double tap
        // opens one dialog or sends one upload. The error consumer only prints the stack trace.
        RxView.clicks(btnTel).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe({
            DialogUtil.showKfDialog(this)
        }, { it.printStackTrace() })

        RxView.clicks(btnSubmit).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe({
            if (checkPass()){
                name = etName.text.toString()
                idCard = etIdCard.text.toString()
                sex = etSex.text.toString()
                nationality = etNationality.text.toString()
                addr = etAddr.text.toString()
                // No birth input is read; the date comes only from the photo recognition.
                birth = birthS

                mPresenter?.upload(RStaffCa(ca_name = name, ca_id_no = idCard, ca_sex = sex, ca_nationality = nationality, ca_birth = birth, ca_addr = addr), picPath)
            }
        }, { it.printStackTrace() })

        RxView.clicks(btnUpload).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe({
            // Request code 30102 is the one onActivityResult looks for.
            PicSelUtil.selPicture(this, max = 1, enableCrop = true, cameraEnable = true, resultCode = 30102)
        }, { it.printStackTrace() })

        RxView.clicks(tvSex).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe({
            DialogUtil.showSinglePickDialog(this, "请选择性别",  mutableListOf("男","女"), object : DialogUtil.OnItemSelectedListener {
                override fun onItemSelected(selStr: String, position: Int) {
                    etSex.text = selStr
                }
            })
        }, { it.printStackTrace() })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled picks and other request codes leave the form unchanged.
        if (resultCode != RESULT_OK)
            return
        if (requestCode == 30102) {
            // max = 1 above, so only the first path is used.
            val imgList = PicSelUtil.parseIntent(requestCode, resultCode, data, customerRequestCode = requestCode)
            if (!imgList.isNullOrEmpty()) {
                GlideUtil.display(baseContext, imgList[0], btnCard)
                picPath = imgList[0]

                /*分析图片本地地址*/
                BDOCRUtils.getIDCardInfo(this, this@RealNameCertifyActivity, imgList[0]) {
                    etName.setText(it.姓名.words)
                    etName.setSelection(it.姓名.words.length)
                    etIdCard.setText(it.公民身份号码.words)
                    etSex.text = it.性别.words
                    etNationality.setText(it.民族.words)
                    etAddr.setText(it.住址.words)

                    nameS = it.姓名.words
                    idCardS = it.公民身份号码.words
                    sexS = it.性别.words
                    nationalityS = it.民族.words
                    birthS = it.出生.words
                    addrS = it.住址.words

                }
                // This check runs right after getIDCardInfo is called; when the name field is
                // still empty, the label is changed.
                if (etName.text.isNullOrEmpty()){
                    btnAdd.text = "重新上传"
                }
            }
        }
    }

    /**
     * Returns false for null or empty input. Otherwise the regex accepts either the 15-digit form
     * or the 18-digit form with a final X or x. Only the 18-digit form also has its check
     * character verified.
     */
    fun isIDNumber(IDNumber: String?): Boolean {
        if (IDNumber == null || "" == IDNumber) {
            return false
        }
        // 定义判别用户身份证号的正则表达式（15位或者18位，最后一位可以为字母）
        val regularExpression = "(^[1-9]\\d{5}(18|19|20)\\d{2}((0[1-9])|(10|11|12))(([0-2][1-9])|10|20|30|31)\\d{3}[0-9Xx]$)|" +
                "(^[1-9]\\d{5}\\d{2}((0[1-9])|(10|11|12))(([0-2][1-9])|10|20|30|31)\\d{3}$)"
        //假设18位身份证号码:41000119910101123X  410001 19910101 123X
        //^开头
        //[1-9] 第一位1-9中的一个      4
        //\\d{5} 五位数字           10001（前6位省市县地区）
        //(18|19|20)                19（现阶段可能取值范围18xx-20xx年）
        //\\d{2}                    91（年份）
        //((0[1-9])|(10|11|12))     01（月份）
        //(([0-2][1-9])|10|20|30|31)01（日期）
        //\\d{3} 三位数字            123（第十七位奇数代表男，偶数代表女）
        //[0-9Xx] 0123456789Xx其中的一个 X（第十八位为校验值）
        //$结尾

        //假设15位身份证号码:410001910101123  410001 910101 123
        //^开头
        //[1-9] 第一位1-9中的一个      4
        //\\d{5} 五位数字           10001（前6位省市县地区）
        //\\d{2}                    91（年份）
        //((0[1-9])|(10|11|12))     01（月份）
        //(([0-2][1-9])|10|20|30|31)01（日期）
        //\\d{3} 三位数字            123（第十五位奇数代表男，偶数代表女），15位身份证不含X
        //$结尾


        val isMatcher: Boolean = Regex(regularExpression).matches(IDNumber)
        //判断第18位校验值
        if (isMatcher && IDNumber.length === 18) {


            // The check character is found by multiplying each of the first 17 digits by its
            // weight and taking the sum mod 11. For the sample 41000119910101123X the products add
            // up to 145, and 145 % 11 = 2. idCardY[2] is "X", which matches the last character.
            try {
                val charArray: CharArray = IDNumber.toCharArray()
                //前十七位加权因子
                val idCardWi = intArrayOf(7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2)
                //这是除以11后，可能产生的11位余数对应的验证码
                val idCardY = arrayOf("1", "0", "X", "9", "8", "7", "6", "5", "4", "3", "2")
                //用来保存前17位各自乖以加权因子后的总和
                var idCardWiSum = 0
                // The regex has already required the first 17 characters to be digits, so toInt
                // succeeds here.
                for (i in 0..16) {
                    idCardWiSum += charArray[i].toString().toInt() * idCardWi[i]
                }
                val idCardLast = charArray[17] //得到最后一位身份证号码


                // The remainder is always 0..10, so it indexes the 11-entry table.
                val idCardMod = idCardWiSum % 11 //得到余数
                //如果等于2，则说明校验码是10，身份证号码最后一位应该是X
                if (idCardY[idCardMod].equals(idCardLast.toString(),ignoreCase = true))  {
                    return true
                } else {
                    println("身份证最后一位:" +
                            idCardLast.toString().uppercase() +
                            "错误,正确的应该是:" + idCardY[idCardMod].uppercase())
                    return false
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                println("异常:$IDNumber")
                return false
            }
        }
        // 15-digit matches, and all non-matches, return the regex result alone.
        return isMatcher

    }

    /**
     * Makes every 《…》 title in the text clickable and recolored. A title equal to agreement7 gets
     * type 1, which opens the agreement page in TBSWebViewActivity; any other title gets type 3,
     * which the onClick below leaves without an action.
     */
    private fun setSpannableString(text: String = getString(com.zenvevel.common.R.string.agreement6), color: Int = ContextCompat.getColor(this, com.zenvevel.common.R.color.color_main_blue)): SpannableString {
        val spannableString = SpannableString(text)
        // The non-greedy group makes two adjacent titles match separately.
        val pattern = Pattern.compile("《(.*?)》")
        val matcher = pattern.matcher(text)
        while (matcher.find()) {
            val startIndex = matcher.start()
            val endIndex = matcher.end()
            val type = when (matcher.group()) {
                getString(com.zenvevel.common.R.string.agreement7) -> 1
                else -> 3
            }
            spannableString.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    when (type) {
                        1 -> launchActivity(TBSWebViewActivity.newIntent(baseContext, getString(com.zenvevel.common.R.string.agreement7_certify),"https://news.example/app/privacy/smz.html"))
                    }
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    // Drops the default link underline and draws the span in the given color.
                    ds.isUnderlineText = false
                    ds.color = color
                }
            }, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return spannableString
    }

    /**
     * Checks in order: name present, ID present, ID valid, agreement ticked. The first failure
     * shows a toast and stops the submit.
     */
    private fun checkPass(): Boolean {
        if (etName.text.isNullOrEmpty()){
            ToastUtil.show(baseContext, "请输入您的姓名")
            return false
        }
        if (etIdCard.text.isNullOrEmpty()){
            ToastUtil.show(baseContext, "请输入您的身份证号码")
            return false
        }
        if (!isIDNumber(etIdCard.text.toString())){
            ToastUtil.show(baseContext, "请输入正确的身份证号码")
            return false
        }
        if (!agreementCheckBox.isChecked){
            ToastUtil.show(baseContext,"请阅读并同意《实名认证服务协议》")
            return false
        }
        return true
    }

    override fun submitSuccessful() {
        // Hides the form, the benefit grid and the agreement row, and shows the verified layout.
        tvInfo1.text = getString(R.string.news_id_card_has_check)
        tvLayout1.isVisible = false
        tvLayout2.isVisible = false
        tvLayout3.isVisible = true
        btnSubmit.isVisible = false
        tvInfo3.isVisible = false
        listView.isVisible = false
        llAgreement.isVisible = false

        // Stores account_ca = 1 in shared preferences and posts 1 with the tag web_show_auth.
        // Other screens can then react to the new verified state.
        DataHelper.setIntergerSF(baseContext,"account_ca",1)
        DialogUtil.showVerifySuccess(this, true)
        EventBus.getDefault().post(1, "web_show_auth")
        // Reloads the record so that query fills in the verified details.
        mPresenter?.queryInfo(RStaff())
    }

    /**
     * Switches to the verified layout whatever r holds. It then shows the stored front image if
     * one has a URL, and otherwise shows the name and ID number as text.
     */
    override fun query(r: StaffCaE) {
        viewTip.gone()
        tvInfo1.text = getString(R.string.news_id_card_has_check)
        tvLayout1.isVisible = false
        tvLayout2.isVisible = false
        tvLayout3.isVisible = true
        btnSubmit.isVisible = false
        tvInfo3.isVisible = false
        listView.isVisible = false
        llAgreement.isVisible = false

        if (r.ca_front_file_url.isNotEmpty()){
            GlideUtil.display(baseContext,r.ca_front_file_url,tvImage)
            certify.isVisible =  true
        }else{
            tvName.text = r.ca_name
            tvIdCard.text = r.ca_id_no
        }
    }

    override fun submitFailed(r: StaffCaE) {
        // The dialog shows r.phone_num. One listener opens LoginActivity; the other closes this
        // screen.
        DialogUtil.showVerifyFailed(this, true, r.phone_num.toString(), object : DialogUtil.ConfirmListener{
            override fun onConfirm() {
                launchActivity(LoginActivity::class.java)
            }
        },object : DialogUtil.ConfirmListener{
            override fun onConfirm() {
                finish()
            }
        })
    }

    override fun useStatusBarDarkFont(): Boolean {
        return true
    }

    override fun setUmPageName(): String {
        return "实名认证"
    }

}
