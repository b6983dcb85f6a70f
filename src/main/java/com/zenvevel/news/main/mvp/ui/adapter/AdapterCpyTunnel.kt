/*
 * Shows one representative project per row: its name, its contract price inside a fixed label, and
 * a local image picked from the project's properties category.
 */
package com.zenvevel.news.main.mvp.ui.adapter

import com.chad.library.adapter.base.BaseViewHolder
import com.zenvevel.common.base.BaseAdapter
import com.zenvevel.common.util.GlideUtil
import com.zenvevel.news.R
import com.zenvevel.news.main.entity.CpyTunnelEntity

class AdapterCpyTunnel : BaseAdapter<CpyTunnelEntity>(R.layout.news_item_representative_project) {
    override fun convert(helper: BaseViewHolder, item: CpyTunnelEntity) {
        // contractprice is substituted through %s with no rounding or unit conversion, so a value
        // of 1200 shows as 1200 inside the 万元 label.
        helper.setText(R.id.tvTitle, item.projectname)
                .setText(R.id.tvAddress, "合同价：%s万元".format(item.contractprice))
        // Matching is exact string equality, so similar categories stay distinct: "水利工程" gives
        // project_22 while "水利建设" gives project_3; any category not listed, including spelling
        // variants, falls to project_26.
        var resId: Int = when (item.properties) {
            "交通工程" -> R.mipmap.project_21
            "水利工程" -> R.mipmap.project_22
            "农业工程" -> R.mipmap.project_25
            "林业" -> R.mipmap.project_24
            "体育" -> R.mipmap.project_23
            "市政工程" -> R.mipmap.project_2
            "城市轨道" -> R.mipmap.project_17
            "片区开发" -> R.mipmap.project_4
            "水利建设" -> R.mipmap.project_3
            "生态建设和环境保护" -> R.mipmap.project_12
            "能源" -> R.mipmap.project_8
            "农业" -> R.mipmap.project_9
            "交通运输" -> R.mipmap.project_1
            "科技" -> R.mipmap.project_10
            "公共服务" -> R.mipmap.project_19
            "社会保障" -> R.mipmap.project_11
            "文化" -> R.mipmap.project_13
            "医疗卫生" -> R.mipmap.project_15
            "旅游" -> R.mipmap.project_7
            "港口航运" -> R.mipmap.project_18
            "政府基础设施" -> R.mipmap.project_16
            "保障性安居工程" -> R.mipmap.project_5
            "教育" -> R.mipmap.project_6
            "环境治理" -> R.mipmap.project_20
            "养老" -> R.mipmap.project_14
            else -> R.mipmap.project_26
        }
        // A drawable resource id, not a URL, goes to GlideUtil.display here, together with
        // icon_home_img_default as the extra argument.
        GlideUtil.display(mContext, resId, helper.getView(R.id.ivPic), R.mipmap.icon_home_img_default)
    }
}
