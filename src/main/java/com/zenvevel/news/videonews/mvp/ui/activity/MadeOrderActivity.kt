/*
 * Collects a custom design order for an article and hands it on to payment. initData reads the
 * article id and project name from the launching intent and asks the presenter for the online
 * price. setPrice, the view callback, stores that price in customPrice and shows it. btnClick
 * handles every tap: it highlights one of five options, toggles the agreement, opens the agreement
 * page, and on pay it checks the inputs before asking the presenter to upload the order.
 * uploadSuccess then opens the pay screen, and a PAY_SUCCESS event from the event bus closes this
 * screen.
 */
package com.zenvevel.news.videonews.mvp.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.view.mvp.ui.activity.TBSWebViewActivity
import com.zenvevel.news.R
import com.zenvevel.news.entity.OrderLectureEntity
import com.zenvevel.news.main.mvp.ui.activity.PayActivity
import com.zenvevel.news.videonews.di.component.DaggerMadeOrderComponent
import com.zenvevel.news.videonews.di.module.MadeOrderModule
import com.zenvevel.news.videonews.mvp.contract.MadeOrderContract
import com.zenvevel.news.videonews.mvp.presenter.MadeOrderPresenter
import com.jess.arms.di.component.AppComponent
import kotlinx.android.synthetic.main.news_activity_made_order.*
import org.simple.eventbus.Subscriber

class MadeOrderActivity : IBaseActivity<MadeOrderPresenter>(), MadeOrderContract.View {

    /**
     * These defaults stay in place until initData runs. A value of 0 or an empty string is also
     * what remains when the intent lacks the matching extra.
     */
    private var articleIdUnion = 0
    private var orderProjectName = ""
    /**
     * This stays empty until setPrice is called. The pay branch treats a blank value as no price
     * yet, so no order can be submitted before a price arrives.
     */
    private var customPrice = ""

    /**
     * Builds the Dagger component with a module that is given this view, then injects the
     * presenter. Elsewhere mPresenter is called with ?., so those calls are skipped if it is null.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerMadeOrderComponent
                .builder()
                .appComponent(appComponent)
                .madeOrderModule(MadeOrderModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.news_activity_made_order
    }


    override fun initData(savedInstanceState: Bundle?) {
        // These keys must match the ones newIntent writes. A missing id gives 0 and a missing name
        // gives an empty string.
        articleIdUnion = intent.getIntExtra("article_id_union", 0)
        orderProjectName = intent.getStringExtra("order_project_name") ?: ""
        mPresenter?.queryOrderDesignOnlinePrice()
    }

    override fun setPrice(orderDesignOnlinePrice: String) {
        customPrice = orderDesignOnlinePrice
        // Shows the price with a ￥ prefix, so a value of "99" is displayed as "￥99".
        priceTv.text = "￥$customPrice"
    }

    fun btnClick(view: View) {
        when (view.id) {
            R.id.tvCancel -> finish()
            // Each of the five option branches shows only its own background and gives only its
            // own circle the clicked drawable, so exactly one option looks selected. None of these
            // branches changes customPrice or any other value that is sent in the upload.
            R.id.layoutView1 -> {
                viewBg1.visibility = View.VISIBLE
                viewBg2.visibility = View.GONE
                viewBg3.visibility = View.GONE
                viewBg4.visibility = View.GONE
                viewBg5.visibility = View.GONE
                viewCircle1.setBackgroundResource(R.drawable.news_circle_white_click)
                viewCircle2.setBackgroundResource(R.drawable.news_circle_white)
                viewCircle3.setBackgroundResource(R.drawable.news_circle_white)
                viewCircle4.setBackgroundResource(R.drawable.news_circle_white)
                viewCircle5.setBackgroundResource(R.drawable.news_circle_white)
            }
            R.id.layoutView2 -> {
                viewBg1.visibility = View.GONE
                viewBg2.visibility = View.VISIBLE
                viewBg3.visibility = View.GONE
                viewBg4.visibility = View.GONE
                viewBg5.visibility = View.GONE
                viewCircle1.setBackgroundResource(R.drawable.news_circle_white)
                viewCircle2.setBackgroundResource(R.drawable.news_circle_white_click)
                viewCircle3.setBackgroundResource(R.drawable.news_circle_white)
                viewCircle4.setBackgroundResource(R.drawable.news_circle_white)
                viewCircle5.setBackgroundResource(R.drawable.news_circle_white)
            }
            R.id.layoutView3 -> {
                viewBg1.visibility = View.GONE
                viewBg2.visibility = View.GONE
                viewBg3.visibility = View.VISIBLE
                viewBg4.visibility = View.GONE
                viewBg5.visibility = View.GONE
                viewCircle1.setBackgroundResource(R.drawable.news_circle_white)
                viewCircle2.setBackgroundResource(R.drawable.news_circle_white)
                viewCircle3.setBackgroundResource(R.drawable.news_circle_white_click)
                viewCircle4.setBackgroundResource(R.drawable.news_circle_white)
                viewCircle5.setBackgroundResource(R.drawable.news_circle_white)
            }
            R.id.layoutView4 -> {
                viewBg1.visibility = View.GONE
                viewBg2.visibility = View.GONE
                viewBg3.visibility = View.GONE
                viewBg4.visibility = View.VISIBLE
                viewBg5.visibility = View.GONE
                viewCircle1.setBackgroundResource(R.drawable.news_circle_white)
                viewCircle2.setBackgroundResource(R.drawable.news_circle_white)
                viewCircle3.setBackgroundResource(R.drawable.news_circle_white)
                viewCircle4.setBackgroundResource(R.drawable.news_circle_white_click)
                viewCircle5.setBackgroundResource(R.drawable.news_circle_white)
            }
            R.id.layoutView5 -> {
                viewBg1.visibility = View.GONE
                viewBg2.visibility = View.GONE
                viewBg3.visibility = View.GONE
                viewBg4.visibility = View.GONE
                viewBg5.visibility = View.VISIBLE
                viewCircle1.setBackgroundResource(R.drawable.news_circle_white)
                viewCircle2.setBackgroundResource(R.drawable.news_circle_white)
                viewCircle3.setBackgroundResource(R.drawable.news_circle_white)
                viewCircle4.setBackgroundResource(R.drawable.news_circle_white)
                viewCircle5.setBackgroundResource(R.drawable.news_circle_white_click)
            }
            // The agreement state lives in ivAgree's selected flag. Tapping either the text or the
            // icon flips it, and the pay branch reads that same flag.
            R.id.tvAgree, R.id.ivAgree -> ivAgree.isSelected = !ivAgree.isSelected
            R.id.tvAgreeDes -> {
                // Opens the agreement page in the web view screen, with a title taken from string
                // resources.
                val title = getString(R.string.news_agreement_description)
                val url = "https://news.example/app/html/customization.html"
                launchActivity(TBSWebViewActivity.newIntent(this, title, url))

            }
            R.id.layoutPay -> {
                // The checks run in a fixed order: agreement, price, name, then phone number. The
                // first one that fails shows its toast and returns, so each tap shows at most one
                // message.
                if (!ivAgree.isSelected) {
                    ToastUtil.show(this, R.string.news_read_agreement_description)
                    return
                }
                if (customPrice.isBlank()) {
                    ToastUtil.show(this, R.string.news_wait_for_select_price)
                    return
                }
                if (nameEt.text.isBlank()) {
                    ToastUtil.show(this, getString(R.string.news_please_input_name))
                    return
                }
                if (numberEt.text.isBlank()) {
                    ToastUtil.show(this, getString(R.string.news_please_input_tel))
                    return
                }
                // Sends the article id, a fixed order title string, the stored price, the raw text
                // of the name, phone and remark fields, and picList's data. The remark is not
                // checked, so it may be sent empty.
                mPresenter?.uploadOrderDesign(
                        articleIdUnion,
                        getString(R.string.news_order_build),
                        customPrice,
                        nameEt.text.toString(),
                        numberEt.text.toString(),
                        etRemark.text.toString(),
                        picList.getData2()
                )
            }
        }
    }


    override fun uploadSuccess(orderLectureEntity: OrderLectureEntity) {
        // Passes the project name as the title and the same price for both price arguments,
        // together with the order entity from the upload.
        val title = orderProjectName
        val price = customPrice
        launchActivity(PayActivity.newInstance(this, title, price, price, 1, orderLectureEntity))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forward the photo picker's result to the picture list
        if (resultCode == Activity.RESULT_OK && requestCode == 2013) {
            picList.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Runs when an event tagged PAY_SUCCESS is posted. useEventBus below returns true, so this
     * screen takes part in the event bus.
     */
    @Subscriber(tag = "PAY_SUCCESS")
    fun onPaySuccess(event: Any) {
        killMyself()
    }

    override fun useEventBus(): Boolean {
        return true
    }

    companion object {
        /**
         * Writes the two extras under the same keys that initData reads, so launching through this
         * method keeps the keys in step.
         */
        fun newIntent(context: Context, article_id_union: Int, order_project_name: String): Intent {
            val intent = Intent(context, MadeOrderActivity::class.java)
            intent.putExtra("article_id_union", article_id_union)
            intent.putExtra("order_project_name", order_project_name)
            return intent
        }
    }

    override fun useNewAnimation(): Boolean {
        return true
    }
}
