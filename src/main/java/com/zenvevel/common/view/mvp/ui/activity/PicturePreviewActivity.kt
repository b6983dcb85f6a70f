/*
 * Shows a full-screen, swipeable gallery of images passed by Intent, either as path or URL strings
 * or as base64 strings, with an "n/total" indicator. newIntent packs the extras that onCreate
 * reads. The adapter builds one DragPhotoView per page and records the shown page as curPage. A
 * long press asks for confirmation and storage permission, then saves that page as a bitmap.
 * Dragging a photo out closes the activity.
 */
package com.zenvevel.common.view.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Bundle
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.ToastUtils
import com.zenvevel.common.R
import com.zenvevel.common.extension.toBitmap
import com.zenvevel.common.util.FileUtil
import com.zenvevel.common.util.GlideUtil
import com.zenvevel.common.util.StatusBarUtil
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.util.permission.PermissionUtil
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.widget.DragPhotoView
import kotlinx.android.synthetic.main.activity_picture_preview.*
import java.io.ByteArrayInputStream

class PicturePreviewActivity : AppCompatActivity() {

	companion object {
		/**
		 * base64 entries are read at the same positions as data entries, while getCount uses the
		 * size of data.
		 */
		fun newIntent(
			aty: Activity,
			data: ArrayList<String>,
			index: Int = 0,
			base64: ArrayList<String>? = null
		): Intent {
			return Intent(aty, PicturePreviewActivity::class.java).apply {
				putExtra("index", index)
				putExtra("data", data)
				putExtra("base64", base64)
			}
		}
	}

	private var index = 0
	private var data: ArrayList<String>? = null
	private var base64: ArrayList<String>? = null
	private lateinit var curPage: View

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(R.layout.activity_picture_preview)
		// Portrait is locked on every API level except O.
		if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) requestedOrientation =
			ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
		StatusBarUtil.setStatusBarTransparent(this)
		data = intent.getStringArrayListExtra("data")
		base64 = intent.getStringArrayListExtra("base64")
		index = intent.getIntExtra("index", 0)
		// With no images there is nothing to show, so the activity closes at once.
		if (data.isNullOrEmpty()) {
			finish()
			return
		}
		// Clamps the start page into range; for example, index 5 with 3 images becomes 2, and the
		// indicator shows "3/3".
		if (index < 0) index = 0
		if (index >= data!!.size) index = data!!.size - 1
		viewPager.adapter = PictureAdapter()
		viewPager.setCurrentItem(index, true)
		tvIndicator.text = "${index + 1}/${data!!.size}"

		viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
			override fun onPageScrollStateChanged(state: Int) {
			}

			override fun onPageScrolled(
				position: Int,
				positionOffset: Float,
				positionOffsetPixels: Int
			) {
			}

			override fun onPageSelected(position: Int) {
				tvIndicator.text = "${position + 1}/${data!!.size}"
			}
		})
	}

	// 保存到本地
	fun savePhotoToLocal() {
		// Relies on setPrimaryItem having set curPage. The callbacks post their toasts through
		// runOnUiThread, so they work whichever thread reports the result.
		FileUtil.savePhoto(this, curPage.toBitmap(), object : FileUtil.SaveResultCallback {
			override fun onSavedSuccess() {
				runOnUiThread { ToastUtil.show(baseContext, "保存成功") }
			}

			override fun onSavedFailed() {
				runOnUiThread { ToastUtil.show(baseContext, "保存失败") }
			}
		})
	}


	inner class PictureAdapter : PagerAdapter() {

		override fun isViewFromObject(view: View, `object`: Any): Boolean {
			// The page key returned by instantiateItem is the view itself.
			return view == `object`
		}

		override fun getCount(): Int {
			return data?.size ?: 0
		}

		override fun instantiateItem(container: ViewGroup, position: Int): Any {
			val photoView = DragPhotoView(container.context)
			// Finishing a drag-out gesture closes the whole preview, not just the page.
			photoView.setOnExitListener { _, _, _, _, _ -> finish() }
			photoView.setOnLongClickListener {
				// The flow runs in this order: confirm dialog, storage permission, then
				// savePhotoToLocal. Returning true consumes the long press.
				DialogUtil.showSavePhotoDialog(this@PicturePreviewActivity, object : DialogUtil.ConfirmListener {
					override fun onConfirm() {
						PermissionUtil.requestStorage(
							this@PicturePreviewActivity,
							object : PermissionUtil.PermissionCallBack {
								override fun onGranted() {
									savePhotoToLocal()
								}

								override fun onFail() {
									ToastUtils.showShort("文件读取权限被拒绝")
								}
							}
						)
					}
				})
				true
			}
			photoView.isEnabled = true
			photoView.scaleType = ImageView.ScaleType.FIT_CENTER
			//设置最大缩放
			photoView.maximumScale = 16.0f
			GlideUtil.display(
				container.context,
				if (!base64.isNullOrEmpty()) {
					decodeBase64ToBitmap(base64!![position])!!
				} else {
					data!![position]
				},
				photoView
			)
			container.addView(photoView)
			return photoView
		}

		override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
			container.removeView(`object` as View)
		}

		override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
			// ViewPager calls this for the page in view, so curPage tracks the page a save will
			// capture.
			curPage = `object` as View
		}
	}

	fun decodeBase64ToBitmap(base64Str: String): Bitmap? {
		var bitmap: Bitmap? = null
		try {
			// A malformed base64 string throws IllegalArgumentException and leaves the result
			// null; decodeStream also returns null when the bytes are not an image.
			val bytes = Base64.decode(base64Str, Base64.DEFAULT)
			val inputStream = ByteArrayInputStream(bytes)
			bitmap = BitmapFactory.decodeStream(inputStream)
		} catch (e: IllegalArgumentException) {
			e.printStackTrace()
		}
		return bitmap
	}

}
