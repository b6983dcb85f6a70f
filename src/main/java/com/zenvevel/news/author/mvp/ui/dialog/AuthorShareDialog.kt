/*
 * Shows a full-height bottom dialog that draws an author profile card from either a CreatorHomeE
 * or a LoginE, then lets the user save the card as an image or send it to a social platform. Each
 * constructor stores one source entity. init fills the card through the matching initData
 * overload, builds the share-type list and attaches it to a horizontal RecyclerView. A tap on an
 * item captures the roundRl view into myBitmap, which both the save and share paths use; dismiss
 * recycles and clears it so the next tap captures it again.
 */
package com.zenvevel.news.author.mvp.ui.dialog

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenvevel.common.base.BaseDialog
import com.zenvevel.common.util.BitmapUtils
import com.zenvevel.common.util.GlideUtil
import com.zenvevel.common.util.StringUtil
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.util.permission.PermissionUtil
import com.zenvevel.common.view.entity.LoginE
import com.zenvevel.common.widget.RoundImageView
import com.zenvevel.common.widget.RoundRectLayout
import com.zenvevel.news.R
import com.zenvevel.news.author.entity.AuthorShareE
import com.zenvevel.news.author.mvp.ui.adapter.AdapterAuthorShare
import com.zenvevel.news.entity.CreatorHomeE
import com.umeng.socialize.ShareAction
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import java.io.File

class AuthorShareDialog : BaseDialog {
    /**
     * The order of entries sets the adapter positions, and the click handler treats position 0 as
     * the save-to-storage entry.
     */
    private val typeList = mutableListOf<AuthorShareE>()
    /**
     * Each constructor sets only one of these two fields; init reads loginE with !! whenever
     * creatorHomeE is null.
     */
    private var loginE: LoginE? = null
    private var creatorHomeE: CreatorHomeE? = null
    /**
     * Filled on the first item tap rather than in init, and reused until dismiss recycles it.
     */
    private var myBitmap: Bitmap? = null

    constructor(creatorHomeE: CreatorHomeE) : super() {
        this.creatorHomeE = creatorHomeE
    }

    constructor(loginE: LoginE) : super() {
        this.loginE = loginE
    }

    override fun setAnimal() = R.style.DialogAnimalBottom

    override fun getLayout() = R.layout.news_dialog_author_share

    override fun setWindow(params: WindowManager.LayoutParams) {
        super.setWindow(params)
        // Overrides the height from the base window setup so the dialog covers the full screen
        // height.
        params.height = ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun init(view: View, savedInstanceState: Bundle?) {
        // mutate() gives this view its own drawable state, so the alpha change does not reach
        // other views that share the same background resource.
        val drawable = view.findViewById<RelativeLayout>(R.id.shareLl).background.mutate()
        // 202 out of 255 makes the panel background about 79% opaque.
        drawable.alpha = 202
        if (creatorHomeE == null)
            initData(loginE!!)
        else
            initData(creatorHomeE!!)
        // Skips adding the entries again if init runs twice on the same instance, which would
        // otherwise duplicate every share button.
        if (typeList.isEmpty())
            addTypeData()
        val share = AdapterAuthorShare(typeList)
        share.setOnItemClickListener { adapter, view, i ->
            var e = share.data[i] as AuthorShareE
            // Capture the share card as a bitmap once, or again after it was recycled
            if (myBitmap == null || myBitmap!!.isRecycled) {
                // Uses the drawing cache of the card container, so the bitmap holds the card as it
                // is laid out on screen when the item is tapped.
                requireView().findViewById<RoundRectLayout>(R.id.roundRl).buildDrawingCache()
                myBitmap = requireView().findViewById<RoundRectLayout>(R.id.roundRl).drawingCache
            }
            // Position 0 is the download entry, which addTypeData creates without a share
            // platform.
            if (i == 0) {
                PermissionUtil.requestStorage(this, object : PermissionUtil.PermissionCallBack {
                    override fun onGranted() {
                        // The first lambda handles success with the saved path and file, and the
                        // trailing lambda handles failure with an error value. Both post their
                        // toast through runOnUiThread so it is shown on the main thread.
                        BitmapUtils.savePic(
                            requireContext(),
                            myBitmap!!,
                            false,
                            { savePath, saveFile ->
                                val file = File(savePath)
                                val uri = Uri.fromFile(file)
                                // A media-scanner broadcast for the new file lets gallery apps
                                // index the saved image.
                                context?.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri))
                                activity ?.runOnUiThread { ToastUtil.show(context, "保存成功") }

                            })
                        { it ->
                            activity ?.runOnUiThread {
                                ToastUtil.show(context, "保存失败:$it")
                            }
                        }
                    }

                    override fun onFail() {
                        ToastUtil.show(context, "没有文件读写权限")
                    }

                })
            } else {
                // Every other entry wraps the same captured bitmap for the share SDK and sends it
                // to the platform stored in the tapped AuthorShareE.
                val image = UMImage(context, myBitmap)
                ShareAction(activity)
                    .setPlatform(e.shareMedia)
                    .withMedia(image)
                    .share()
            }
        }
        view.findViewById<RecyclerView>(R.id.listShareItem).layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        view.findViewById<RecyclerView>(R.id.listShareItem).adapter = share
        view.findViewById<TextView>(R.id.btnCancel).setOnClickListener { dismiss() }
    }

    override fun dismiss() {
        // Calls super first, then recycles the bitmap and sets it to null, so a later tap sees a
        // null bitmap and captures the card again.
        super.dismiss()
        myBitmap?.recycle()
        myBitmap = null
    }

    private fun initData(creatorHomeE: CreatorHomeE) {
        // The invite code is the account id padded by getCode, for example id 42 gives "0000042".
        requireView().findViewById<TextView>(R.id.tvInviteCode)
            .text = "邀请码：" + getCode(creatorHomeE.account_id)
        requireView().findViewById<TextView>(R.id.tvAuthorName)
            .text = if (creatorHomeE.account_nick_name?.length ?: 0 > 8)
            creatorHomeE.account_nick_name!!.substring(0, 8) + "…"
        else
            creatorHomeE.account_nick_name
        GlideUtil.display(
            requireContext(),
            creatorHomeE.account_pic_file,
            requireView().findViewById<RoundImageView>(R.id.ivAuthorAvatar),
            R.mipmap.btn_profile_default
        )
        requireView().findViewById<TextView>(R.id.tvCertification)
            .text = getString(R.string.news_Attestation) + creatorHomeE.account_self_authentication
        // A null background URL becomes an empty string, which lets the placeholder background
        // image show.
        GlideUtil.display(
            requireContext(),
            creatorHomeE.account_background_pic_file ?: "",
            requireView().findViewById<ImageView>(R.id.headerImg),
            R.mipmap.bg_writer_default
        )
        GlideUtil.display(
            requireContext(),
            "https://app.example/download/app.png",
            requireView().findViewById<ImageView>(R.id.codeImg)
        )
        var desc = creatorHomeE.account_self_desc
        // A description of 30 or more characters is cut to 30 and gets a suffix, so a description
        // of exactly 30 characters also gets the suffix.
        if (desc.length >= 30)
            desc = desc.substring(0, 30) + "等"
        requireView().findViewById<TextView>(R.id.tvIntroduction)
            .text = String.format("简介：%s", desc)
        // Each count is turned into a string and passed to StringUtil.formatNum for display.
        requireView().findViewById<TextView>(R.id.tvPublishNumber)
            .text = StringUtil.formatNum("${creatorHomeE.account_publish_count}").toString()
        requireView().findViewById<TextView>(R.id.tvAttentionNumber)
            .text = StringUtil.formatNum("${creatorHomeE.account_be_fan_count}").toString()
        requireView().findViewById<TextView>(R.id.tvFansNumber)
            .text = StringUtil.formatNum("${creatorHomeE.account_fan_count}").toString()
        requireView().findViewById<TextView>(R.id.tvRecommendNumber)
            .text = StringUtil.formatNum("${creatorHomeE.account_prise_count}").toString()
    }

    /**
     * Zero-pads ids from 0 to 999999 to seven digits. For example, 7 gives "0000007" and 123456
     * gives "0123456". Larger ids and negative ids fall into the else branch unpadded, so -5 gives
     * "-5".
     */
    private fun getCode(accountId: Int) = when (accountId) {
        in 0..9 -> "000000$accountId"
        in 10..99 -> "00000$accountId"
        in 100..999 -> "0000$accountId"
        in 1000..9999 -> "000$accountId"
        in 10000..99999 -> "00$accountId"
        in 100000..999999 -> "0$accountId"
        else -> "$accountId"
    }

    /**
     * Fills the same views as the CreatorHomeE overload, but reads the *_url image fields and uses
     * a different default background image.
     */
    private fun initData(loginE: LoginE) {
        requireView().findViewById<TextView>(R.id.tvInviteCode)
            .text = "邀请码：" + getCode(loginE.account_id)
        requireView().findViewById<TextView>(R.id.tvAuthorName)
            .text = if (loginE.account_nick_name?.length ?: 0 > 8)
            loginE.account_nick_name!!.substring(0, 8) + "…"
        else
            loginE.account_nick_name
        GlideUtil.display(
            requireContext(),
            loginE.account_pic_url,
            requireView().findViewById<RoundImageView>(R.id.ivAuthorAvatar),
            R.mipmap.btn_profile_default
        )
        requireView().findViewById<TextView>(R.id.tvCertification)
            .text = getString(R.string.news_Attestation) + loginE.account_self_authentication
        GlideUtil.display(
            requireContext(),
            loginE.account_background_pic_url ?: "",
            requireView().findViewById<ImageView>(R.id.headerImg),
            R.mipmap.icon_home_writer_recommend_bg
        )
        GlideUtil.display(
            requireContext(),
            "https://app.example/download/app.png",
            requireView().findViewById<ImageView>(R.id.codeImg)
        )
        // The same 30-character cut as the CreatorHomeE overload applies to the login user's
        // description.
        var desc = loginE.account_self_desc
        if (desc.length >= 30)
            desc = desc.substring(0, 30) + "等"
        requireView().findViewById<TextView>(R.id.tvIntroduction)
            .text = String.format("简介：%s", desc)
        requireView().findViewById<TextView>(R.id.tvPublishNumber)
            .text = StringUtil.formatNum("${loginE.account_publish_count}").toString()
        requireView().findViewById<TextView>(R.id.tvAttentionNumber)
            .text = StringUtil.formatNum("${loginE.account_be_fan_count}").toString()
        requireView().findViewById<TextView>(R.id.tvFansNumber)
            .text = StringUtil.formatNum("${loginE.account_fan_count}").toString()
        requireView().findViewById<TextView>(R.id.tvRecommendNumber)
            .text = StringUtil.formatNum("${loginE.account_prise_count}").toString()
    }

    /**
     * Adds five entries: the download entry first, with no platform, then WeChat, WeChat Moments,
     * QQ and QZone, each with its platform value.
     */
    private fun addTypeData() {
        typeList.add(AuthorShareE(getString(R.string.share_download), R.mipmap.share_btn_download))
        typeList.add(
            AuthorShareE(
                getString(R.string.share_wechat),
                R.mipmap.share_btn_wechat,
                SHARE_MEDIA.WEIXIN
            )
        )
        typeList.add(
            AuthorShareE(
                getString(R.string.share_wechat_circle),
                R.mipmap.share_btn_moments,
                SHARE_MEDIA.WEIXIN_CIRCLE
            )
        )
        typeList.add(
            AuthorShareE(
                getString(R.string.share_qq),
                R.mipmap.share_btn_qq,
                SHARE_MEDIA.QQ
            )
        )
        typeList.add(
            AuthorShareE(
                getString(R.string.share_qq_space),
                R.mipmap.share_btn_space,
                SHARE_MEDIA.QZONE
            )
        )
    }
}
