/*
 * Binds AchieveEntity projects to rows with a name, length, address and distance, plus a picture
 * that falls back to icon_home_img_default.
 */
package com.zenvevel.news.main.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.extension.ifBlankTo
import com.zenvevel.common.util.GlideUtil
import com.zenvevel.news.R
import com.zenvevel.news.main.entity.AchieveEntity
import java.text.DecimalFormat

class AdapterRepresentativeProject : BaseAdapter<AchieveEntity>(R.layout.news_item_representative_project) {

  override fun convert(helper: BaseViewHolder, item: AchieveEntity) {
    // Length goes through ifBlankTo("0"). The DecimalFormat #.0km keeps one decimal and may drop
    // the integer digit, so 3.46 shows 3.5km and 0.5 shows .5km.
    helper.setText(R.id.tvTitle, item.name)
      .setText(R.id.tvLength, String.format("长度：%s米", item.length.ifBlankTo("0")))
      .setText(R.id.tvAddress, item.address)
      .setText(R.id.tvDistance, DecimalFormat("#.0km").format(item.distance))
    GlideUtil.display(mContext, item.pic_url, helper.getView(R.id.ivPic), R.mipmap.icon_home_img_default)
  }

}
