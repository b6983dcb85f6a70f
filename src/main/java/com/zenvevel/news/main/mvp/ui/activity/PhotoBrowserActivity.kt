/*
 * Shows a full-screen, swipeable gallery of images loaded from URL strings passed in the launching
 * Intent, starting at a given index. initData reads the extras and builds a PagerAdapter that
 * creates one zoomable PhotoView per page, and a page listener keeps a counter label and the pager
 * tag in step with the selected page. The adapter records the page ViewPager reports as primary in
 * curPage. A long press goes through a confirm dialog and a storage permission request to
 * savePhotoToLocal, which writes that page's bitmap, and a tap closes the screen.
 */
package com.zenvevel.news.main.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.ToastUtils
import com.bm.library.PhotoView
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.util.FileUtil
import com.zenvevel.common.util.GlideUtil
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.util.permission.PermissionUtil
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.news.R
import com.zenvevel.news.main.di.component.DaggerPhotoBrowserComponent
import com.zenvevel.news.main.di.module.PhotoBrowserModule
import com.zenvevel.news.main.mvp.contract.PhotoBrowserContract
import com.zenvevel.news.main.mvp.presenter.PhotoBrowserPresenter
import com.jess.arms.di.component.AppComponent
import kotlinx.android.synthetic.main.news_activity_photo_browser.*

/**
 * @description 大图浏览页面
 */

class PhotoBrowserActivity : IBaseActivity<PhotoBrowserPresenter>(), PhotoBrowserContract.View {

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerPhotoBrowserComponent
            .builder()
            .appComponent(appComponent)
            .photoBrowserModule(PhotoBrowserModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.news_activity_photo_browser
    }

    override fun initData(savedInstanceState: Bundle?) {
        //设置为全屏显示
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        // A missing extra becomes an empty array, so the pager has no pages and, with position 0,
        // the label reads "1/0".
        this.imageUrls = this.intent.getStringArrayExtra("imageUrls") ?: emptyArray<String>()
        // Defaults to the first page when the extra is absent.
        curPosition = this.intent.getIntExtra("position", 0)
        viewPager.adapter = object : PagerAdapter() {
            override fun isViewFromObject(view: View, obj: Any): Boolean {
                return view == obj
            }

            override fun getCount(): Int {
                return imageUrls.size
            }

            // Builds each page on demand. The base implementation is reached only when the array
            // is empty.
            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                if (imageUrls.isNotEmpty()) {
                    val photoView = PhotoView(this@PhotoBrowserActivity)
                    photoView.enable()
                    photoView.scaleType = ImageView.ScaleType.FIT_CENTER
                    GlideUtil.display(this@PhotoBrowserActivity, imageUrls[position], photoView)
                    // A single tap finishes the activity through killMyself.
                    photoView.setOnClickListener {
                        killMyself()
                    }
                    // A long press leads to a confirm dialog, then a storage permission request,
                    // then the save. Returning true consumes the long press so the click listener
                    // does not also close the screen.
                    photoView.setOnLongClickListener {
                        DialogUtil.showSavePhotoDialog(this@PhotoBrowserActivity, object : DialogUtil.ConfirmListener {
                            override fun onConfirm() {
                                PermissionUtil.requestStorage(this@PhotoBrowserActivity, object : PermissionUtil.PermissionCallBack {
                                    override fun onGranted() {
                                        savePhotoToLocal()
                                    }

                                    override fun onFail() {
                                        ToastUtils.showShort("文件读取权限被拒绝")
                                    }
                                })
                            }
                        })
                        true
                    }
                    container.addView(photoView)
                    return photoView
                }
                return super.instantiateItem(container, position)
            }

            override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
                container.removeView(obj as View)
            }

            // ViewPager passes the object returned by instantiateItem, which is the PhotoView
            // itself, so curPage tracks the page on screen; savePhotoToLocal reads it.
            override fun setPrimaryItem(container: ViewGroup, position: Int, obj: Any) {
                curPage = (obj as View)
            }
        }
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            // Keeps curPosition, the 1-based counter and the tag in step; for example, selecting
            // index 2 of 5 images shows "3/5".
            override fun onPageSelected(position: Int) {
                curPosition = position
                photoOrderTv.text = "${position + 1}/${imageUrls.size}"
                viewPager.tag = position
            }
        })
        // The tag and label are set directly below, so the initial state does not depend on
        // onPageSelected being called for the starting page.
        viewPager.currentItem = curPosition
        viewPager.tag = curPosition
        photoOrderTv.text = "${curPosition + 1}/${imageUrls.size}"
    }

    private fun savePhotoToLocal() {
        // If the shown page has no BitmapDrawable yet, for example before its image has loaded, or
        // holds another drawable type, the save is skipped without a message.
        val drawable = (curPage as PhotoView).drawable as? BitmapDrawable ?: return
        // Each result toast is posted through runOnUiThread, so the callbacks may be invoked from
        // any thread.
        FileUtil.savePhoto(this, drawable.bitmap, object : FileUtil.SaveResultCallback {
            override fun onSavedSuccess() {
                runOnUiThread {
                    ToastUtil.show(baseContext, "保存成功")
                }
            }

            override fun onSavedFailed() {
                runOnUiThread {
                    ToastUtil.show(baseContext, "保存失败")
                }
            }
        })
    }

    // Index of the displayed page, seeded from the Intent and updated in onPageSelected.
    private var curPosition = 0
    // Assigned only in setPrimaryItem. Reading it before any page has become primary throws, but
    // savePhotoToLocal is reached only from a long press on a shown page.
    private lateinit var curPage: View
    // Filled in initData before the adapter is attached, because the adapter reads it for its
    // count and URLs.
    private lateinit var imageUrls: Array<String>

    companion object {

        // The "position" and "imageUrls" keys must match the ones initData reads. Position
        // defaults to 0, which opens on the first image.
        fun newIntent(aty: Activity, imageUrls: Array<String>, position: Int = 0): Intent {
            val intent = Intent(aty, PhotoBrowserActivity::class.java)
            intent.putExtra("position", position)
            intent.putExtra("imageUrls", imageUrls)
            return intent
        }

    }

}
