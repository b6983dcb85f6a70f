/*
 * Supplies picker-style views for MultiView. Each item is inflated from a layout holding an image
 * and a delete button, and the footer is a rounded "add" tile. Creation and binding are overridden
 * from DefaultViewCreator.
 */
package com.zenvevel.common.widget.multiview

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView

import com.zenvevel.common.R
import com.zenvevel.common.util.GlideUtil
import com.zenvevel.common.widget.RoundImageView

open class DefaultPickerViewCreator(private val icon: Int? = null) : DefaultViewCreator(){
    /**
     * addIcon is read only when the footer is created, so setAddIcon takes effect only if called
     * before that.
     */
    private var addIcon = R.drawable.icon_white_dash_storke

    override fun onCreateView(context: Context, position: Int, parent: MultiView): View {
        return LayoutInflater.from(context).inflate(R.layout.item_photo_default, null)
    }

    override fun onCreateFooterView(context: Context, parent: MultiView): View {
        return RoundImageView(context).apply {
            setCornerRadius(context.resources.getDimension(R.dimen.dm_radius_s))
            scaleType = ImageView.ScaleType.CENTER_CROP
            // With no icon, the footer gets the addIcon background plus the upload image. A given
            // icon becomes the only image, with no background set.
            when (icon) {
                null -> {
                    setBackgroundResource(addIcon)
                    setImageResource(R.mipmap.btn_file_upload)
                }
                else -> setImageResource(icon)
            }
        }
    }

    override fun onBindView(view: View, parent: MultiView, position: Int, item: Any) {
        // Each bind sets a new DeleteClickListener carrying this bind's position, replacing the
        // earlier one. The item is passed to GlideUtil as Any, whatever its type.
        view.findViewById<View>(R.id.phoBtnDel).setOnClickListener(DeleteClickListener(parent, position))
        GlideUtil.display(parent.context, item, view.findViewById<RoundImageView>(R.id.phoView))
    }

    fun setAddIcon(addIcon: Int) {
        this.addIcon = addIcon
    }
}
