/*
 * Lets the user fill in one skill certificate (name, time and photos) and hand it back to the
 * calling screen. newIntent opens the screen for a new entry, or for editing when it passes an
 * existing certificate as "old". The certificate being edited lives in r, and each change replaces
 * r with a copy. setView writes r back into the widgets. Continue posts the certificate on
 * EventBus and clears the form for the next entry. Save returns the certificate through setResult
 * and closes. In edit mode, Delete posts a removal event and resets the form.
 */
package com.zenvevel.news.qw_rencai.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.extension.gone
import com.zenvevel.common.extension.visible
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.widget.DatePickerDialog
import com.zenvevel.common.widget.multiview.PhotoPicker
import com.zenvevel.news.R
import com.zenvevel.news.qw_rencai.Certificate
import com.jakewharton.rxbinding2.view.RxView
import com.jess.arms.mvp.IPresenter
import org.simple.eventbus.EventBus
import java.util.Calendar
import java.util.concurrent.TimeUnit

class TalentCertificationAddActivity : IBaseActivity<IPresenter>() {
    /**
     * Any copy assigned here is what setView shows and what Continue or Save sends.
     */
    var r = Certificate()

    override fun useStatusBarDarkFont(): Boolean = true

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.news_qw_activity_talent_certification_add

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("技能证书")
        // Edit mode shows Delete and hides Continue, so the entry can only be saved or deleted.
        if (intent.hasExtra("old")) {
            r = intent.getParcelableExtra<Certificate>("old")!!
            // initImg runs before setView reads imgPaths for the photo picker.
            r.initImg()
            findViewById<AppCompatImageView>(R.id.btnDelete).visible()
            findViewById<TextView>(R.id.btnContinue).gone()
            RxView.clicks(findViewById<AppCompatImageView>(R.id.btnDelete))
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe({
                        // Deleting clears the form and switches back to add mode. The event
                        // carries the value 1 under the "delCertification" tag.
                        r = Certificate()
                        setView()
                        findViewById<AppCompatImageView>(R.id.btnDelete).gone()
                        findViewById<TextView>(R.id.btnContinue).visible()
                        EventBus.getDefault().post(1, "delCertification")
                    }, {
                        it.printStackTrace()
                    })
        }
        // setView runs before initEvent, so the first fill-in does not pass through the name
        // watcher. Later setView calls from Delete or Continue do pass through it, and they only
        // copy the same name back into r.
        setView()
        initEvent()
    }

    private fun setView() {
        // The local copy makes all three reads use one instance of the certificate.
        val r = r
        findViewById<AppCompatEditText>(R.id.tvName).setText(r.certificateName)
        findViewById<TextView>(R.id.tvTime).setText(r.certificateTime)
        findViewById<PhotoPicker>(R.id.photoView).setNewData(r.imgPaths)
    }

    private fun initEvent() {
        findViewById<AppCompatEditText>(R.id.tvName).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // A null Editable stores a null name.
                r = r.copy(certificateName = s?.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        RxView.clicks(findViewById<TextView>(R.id.tvTime))
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe({
                    // The picker covers 1980 through the current year.
                    val mYear = Calendar.getInstance().get(Calendar.YEAR)
                    DialogUtil.showDatePickerDialog(this,
                            DatePickerDialog.OnDateSelectedListener { _, _, str ->
                                findViewById<TextView>(R.id.tvTime).setText(str)
                                // Only the formatted date string is kept; the picker's other two
                                // arguments are ignored.
                                r = r.copy(certificateTime = str)
                            },
                            startYear = 1980,
                            endYear = mYear
                    )

                }, {
                    it.printStackTrace()
                })
        RxView.clicks(findViewById<TextView>(R.id.btnContinue))
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe({
                    // Photos are read from the picker at click time, not tracked as they change. A
                    // null or empty list blocks submission with a toast.
                    val imgs = findViewById<PhotoPicker>(R.id.photoView).getData2()
                    r = r.copy(imgPaths = imgs)
                    if (r.imgPaths.isNullOrEmpty()) {
                        ToastUtil.show(baseContext, "请上传证书")
                    } else {
                        // The activity stays open after posting, and the form resets so another
                        // certificate can be added.
                        EventBus.getDefault().post(r, "addCertification")
                        this.r = Certificate()
                        setView()
                    }
                }, {
                    it.printStackTrace()
                })
        RxView.clicks(findViewById<TextView>(R.id.btnSave))
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe({
                    val imgs = findViewById<PhotoPicker>(R.id.photoView).getData2()
                    r = r.copy(imgPaths = imgs)
                    if (r.imgPaths.isNullOrEmpty()) {
                        ToastUtil.show(baseContext, "请上传证书")
                    } else {
                        // Save returns the certificate under "data" with RESULT_OK and posts
                        // nothing on EventBus.
                        val intent = Intent()
                        intent.putExtra("data", r)
                        setResult(Activity.RESULT_OK, intent)
                        finish()
                    }
                }, {
                    it.printStackTrace()
                })
    }

    companion object {
        /**
         * The calling screen uses this code to recognise the result of this screen in its own
         * onActivityResult.
         */
        const val REQUEST_CODE = 3013
        /**
         * Passing null opens an empty form in add mode; a certificate passed here is sent as "old"
         * and opens edit mode.
         */
        fun newIntent(aty: Activity, certification: Certificate? = null) {
            val intent = Intent(aty, TalentCertificationAddActivity::class.java)
            certification?.let {
                intent.putExtra("old", it)
            }
            aty.startActivityForResult(intent, REQUEST_CODE)
        }
    }

    override fun setUmPageName(): String {
        return "人才市场-技能证书"
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is forwarded, whatever its request code, so the photo picker can pick up
        // the images it asked for.
        findViewById<PhotoPicker>(R.id.photoView).onActivityResult(requestCode, resultCode, data)
    }
}
