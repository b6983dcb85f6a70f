/*
 * Shows a grid of photo or video paths on top of MultiView and lets the user add more from the
 * camera, a watermark camera or the gallery. Styled attributes are read once at construction. They
 * choose the item adapter and the capture route that a tap on the add cell follows. That tap first
 * asks for camera and storage permissions, then starts the chosen screen on the app's current
 * activity. Results come back through onActivityResult, which parses them and appends the paths.
 * Every replace or add then scrolls to the last child when show_add is set.
 */
package com.zenvevel.common.widget.multiview

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.Gravity
import androidx.fragment.app.FragmentActivity
import com.zenvevel.common.R
import com.zenvevel.common.util.PicSelUtil
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.util.permission.PermissionUtil
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.view.mvp.ui.activity.WaterCamera2Activity
import com.jess.arms.integration.AppManager
import per.goweii.anylayer.AnyLayer
import per.goweii.anylayer.Layer

class PhotoPicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MultiView(context, attrs, defStyleAttr) {

    private var mContext: Context = context
    private var mOnlyCamera = false
    private var mAddWaterMark = false
    private var mShowAdd = false
    private var mShowCrop = false
    private var mIsVideo = false
    private var mChildRatio = 0.7f
    private var mAddIcon = 0
    /**
     * This request code is used for gallery picks and is matched in onActivityResult. The
     * request_code attribute can override it.
     */
    private var mRequestCode = PicSelUtil.RESULT_PICTURE_CODE

    init {
        mContext = context
        initAttrs(context, attrs)
    }

    private fun initAttrs(context: Context, attrs: AttributeSet?) {
        // Each attribute falls back to its field's initial value, and add_icon falls back to
        // com_picture_add. initView runs only after the array is read and recycled, because the
        // adapter choice depends on these flags.
        val array = context.obtainStyledAttributes(attrs, R.styleable.PhotoPicker)
        mOnlyCamera = array.getBoolean(R.styleable.PhotoPicker_only_camera, mOnlyCamera)
        mAddWaterMark = array.getBoolean(R.styleable.PhotoPicker_add_water_mark, mAddWaterMark)
        mShowAdd = array.getBoolean(R.styleable.PhotoPicker_show_add, mShowAdd)
        mShowCrop = array.getBoolean(R.styleable.PhotoPicker_show_crop, mShowCrop)
        mChildRatio = array.getFloat(R.styleable.PhotoPicker_my_child_ratio, mChildRatio)
        mAddIcon = array.getResourceId(R.styleable.PhotoPicker_add_icon, R.mipmap.com_picture_add)
        mIsVideo = array.getBoolean(R.styleable.PhotoPicker_is_video, mIsVideo)
        mRequestCode = array.getInteger(R.styleable.PhotoPicker_request_code, mRequestCode)
        array.recycle()

        initView(context)
    }

    private fun initView(context: Context) {
        // Video takes precedence, and video without show_add sets no adapter here. For example,
        // only_camera true with show_add false still gets DefaultPickerViewCreator.
        if (mIsVideo) {  //视频
            if (mShowAdd) setAdapter(DefaultVideoPickerCreator())
        } else if (mShowAdd || mOnlyCamera) {  //拍照 & 带加号
            // An icon id of zero is passed as null.
            setAdapter(DefaultPickerViewCreator(if (mAddIcon == 0) null else mAddIcon))
        } else setAdapter(DefaultViewCreator())

        childRatio = mChildRatio
        setListener(object : MultiView.OnItemClickListener {
            override fun onAddClick() {
                requestPermissions()
            }

            override fun onItemClick(position: Int) {
                if (mIsVideo) {
                    // Video items are cast to String paths, indexed directly by position.
                    val path = getData()[position] as String
                    PicSelUtil.previewVideo(AppManager.getAppManager().currentActivity!!, path)
                } else {
                    PicSelUtil.previewPic(context, position, ArrayList(getData2()))
                }
            }
        })
    }

    private fun requestPermissions() {
        // Permissions are requested on the current activity rather than on mContext.
        val activity = AppManager.getAppManager().currentActivity as FragmentActivity
        PermissionUtil.requestPermission(
            activity, object : PermissionUtil.PermissionCallBack {
                override fun onGranted() {
                    if (mIsVideo) takeVideo() else selPicture()
                }

                override fun onFail() {
                    ToastUtil.show(mContext, mContext.getString(R.string.need_permission))
                }
            }, arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
            ), false, true,
            "系统需要获取您的相机与存储权限，以访问您的图片和相机，您可以选择图片或拍照后上传照片",
            true, "相机与存储权限受限，请在设置中打开", 65535
        )
    }

    private fun takeVideo() {
        PicSelUtil.takeVideo(AppManager.getAppManager().currentActivity!!, 15)
    }

    private fun selPicture() {
        // There are four routes: camera only with watermark, plain camera, a chooser dialog when
        // only watermark is set, or the gallery.
        if (mOnlyCamera) {  //仅拍照
            if (mAddWaterMark) toWaterPrinter()
            else PicSelUtil.takePhoto(AppManager.getAppManager().currentActivity!!)
        } else {  //相册含拍照
            if (mAddWaterMark) showLayer()
            else {
                PicSelUtil.selPicture(
                    AppManager.getAppManager().currentActivity!!,
                    getFreeSize(), 0, 0, false, mShowCrop,
                    0, 0, false, false, false,
                    mRequestCode
                )
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Cancelled results and request code 1112 return before any matching.
        if (resultCode != Activity.RESULT_OK || requestCode == 1112) return
        when (requestCode) {
            // A null result from parseIntent adds nothing.
            mRequestCode, PicSelUtil.RESULT_VIDEO_CODE -> {
                PicSelUtil.parseIntent(requestCode, resultCode, data, mRequestCode)
                    ?.let { addItem(it) }
            }

            PicSelUtil.RESULT_PICTURE_PRINTER_CODE -> {
                // This is the code toWaterPrinter starts the camera with. Its "filepath" extra may
                // hold several comma-separated paths, each added as one item.
                data?.getStringExtra("filepath")?.let { addItem(it, ",") }
            }
        }
    }

    /**
     * This replaces the whole data set with the split pieces, so "a.jpg,b.jpg" becomes two items.
     * Null or empty input leaves the data untouched. The setNewData override already scrolls, so
     * the scroll here runs a second time.
     */
    fun addNewItem(item: String?, split: String = ",") {
        if (item.isNullOrEmpty()) return
        setNewData(item.split(split).toList())
        if (mShowAdd) smoothScrollToPosition(childCount - 1)
    }

    /**
     * This delegates to the list overload, which also scrolls, so two scroll calls are issued per
     * add.
     */
    fun addItem(item: String?, split: String = ",") {
        if (item.isNullOrEmpty()) return
        addItem(item.split(split).toList())
        if (mShowAdd) smoothScrollToPosition(childCount - 1)
    }

    /**
     * This override and the two addItem overrides keep every data change followed by a scroll to
     * the last child while show_add is set.
     */
    override fun <T : Any> setNewData(d: List<T>?) {
        super.setNewData(d)
        if (mShowAdd) smoothScrollToPosition(childCount - 1)
    }

    override fun <T : Any> addItem(d: List<T>) {
        super.addItem(d)
        if (mShowAdd) smoothScrollToPosition(childCount - 1)
    }

    override fun <T : Any> addItem(d: T) {
        super.addItem(d)
        if (mShowAdd) smoothScrollToPosition(childCount - 1)
    }

    /**
     * This is a bottom dialog whose two buttons both dismiss it. btnPrinter opens the watermark
     * camera and btnGallery opens gallery selection. Unlike selPicture, this call does not pass
     * mRequestCode.
     */
    private fun showLayer() {
        AnyLayer.dialog(context)
            .contentView(R.layout.dialog_photo_picker)
            .gravity(Gravity.BOTTOM)
            .backgroundColorRes(R.color.color_window_shadow)
            .cancelableOnTouchOutside(true)
            .cancelableOnClickKeyBack(true)
            .contentAnimator(DialogUtil.getUnifyAnimatorBottom())
            .onClickToDismiss(Layer.OnClickListener { _, view ->
                if (view.id == R.id.btnPrinter) toWaterPrinter()
                else {
                    PicSelUtil.selPicture(
                        AppManager.getAppManager().currentActivity!!, getFreeSize(),
                        0, 0, false, mShowCrop
                    )
                }
            }, R.id.btnPrinter, R.id.btnGallery)
            .show()
    }

    /**
     * The watermark camera result returns with RESULT_PICTURE_PRINTER_CODE and is handled in
     * onActivityResult.
     */
    private fun toWaterPrinter() {
        with(AppManager.getAppManager().currentActivity!!) {
            startActivityForResult(Intent(this, WaterCamera2Activity::class.java), PicSelUtil.RESULT_PICTURE_PRINTER_CODE)
        }
    }
}
