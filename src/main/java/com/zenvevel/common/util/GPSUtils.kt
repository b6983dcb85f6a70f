/*
 * Opens an installed third-party map app at a destination by sending an ACTION_VIEW intent with an
 * app-specific URI. showMapChooseView is the entry point: it filters mapList through getExistMap,
 * shows a dialog with one button per installed package, and on click calls either a single-place
 * method (toGD, toBD, toTX) or a route-planning method (toGDRoute, toBDRoute, toTXRoute),
 * depending on planRoute. The dialog ties mapList positions 0, 1 and 2 to btnGD, btnBD and btnTX,
 * so the list order is shared state. Only toBD converts coordinates; the other methods pass the
 * LatLng values through as they are.
 */
package com.zenvevel.common.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import com.amap.api.maps.model.LatLng
import com.zenvevel.common.R
import com.zenvevel.common.view.layer.DialogUtil

class GPSUtils {

    /**
     * Every member is in the companion object, so callers use GPSUtils.method without creating an
     * instance.
     */
    companion object {

        /**
         * Package names to check for installation. showMapChooseView reads them by index, so
         * reordering this list changes which dialog button is hidden.
         */
        val mapList = arrayListOf("com.autonavi.minimap", "com.baidu.BaiduMap", "com.tencent.map")

        /**
         * Treats longitude and latitude as a point (x, y) and takes its polar radius and angle. It
         * nudges each by a small sine or cosine term of one axis, converts back to Cartesian form
         * and adds fixed offsets to longitude and latitude. A new LatLng is returned; the input is
         * not changed.
         */
        private fun gcj02_To_Bd09(latLng: LatLng): LatLng {
            val lat = latLng.latitude
            val lon = latLng.longitude
            val x = lon
            val y = lat
            val z = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * Math.PI)
            val theta = Math.atan2(y, x) + 0.000003 * Math.cos(x * Math.PI)
            val lng = z * Math.cos(theta) + 0.0065
            val lats2 = z * Math.sin(theta) + 0.006

            // LatLng takes latitude first, so lats2 goes before lng even though lng is computed
            // first.
            return LatLng(lats2, lng)
        }

        /**
         * 获得已安装地图程序的列表
         *
         * @param context 上下文
         * @return arrayList
         */
        fun getExistMap(context: Context): ArrayList<String> {
            // The result keeps mapList order and holds only installed packages. It is empty when
            // none are installed, and showMapChooseView then shows a toast and returns.
            val arrayList = ArrayList<String>()
            mapList.forEach {
                if (DeviceUtil.hasInstallApp(context, it)) {
                    arrayList.add(it)
                }
            }
            return arrayList
        }

        /**
         * 跳转高德地图导航
         *
         * @param context 上下文
         * @param latLng  坐标
         * @param address 地址
         */
        fun toGD(context: Context, latLng: LatLng, address: String) {
            // The start fields are left blank and sname is a fixed label, so only the destination
            // is supplied. The address is URI-encoded so characters such as & or spaces cannot
            // split the query, while the coordinates are written as plain doubles.
            val intent = Intent("android.intent.action.VIEW",
                    Uri.parse("androidamap://route?sourceApplication=appName&slat=&slon=&sname=我的位置&dlat=${latLng.latitude}&dlon=${latLng.longitude}&dname=${Uri.encode(address)}&dev=0&t=2"))
            // NEW_TASK lets startActivity work when context is not an Activity, such as an
            // application context.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }

        /**
         * 跳转百度地图导航
         *
         * @param context 上下文
         * @param latLng  坐标
         * @param address 地址
         */
        fun toBD(context: Context, latLng: LatLng, address: String) {
            // Only the converted point goes into the geocoder URI, in latitude,longitude order.
            val lng = gcj02_To_Bd09(latLng)
            val t = Intent("android.intent.action.VIEW",
                    Uri.parse("baidumap://map/geocoder?location=" + lng.latitude + "," + lng.longitude))
            t.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(t)
        }

        /**
         * 跳转腾讯地图导航
         *
         * @param context 上下文
         * @param latLng  坐标
         * @param address 地址
         */
        fun toTX(context: Context, latLng: LatLng, address: String) {
            // The query sets the to parameter twice: a fixed label before tocoord and the encoded
            // address after it. fromcoord is empty.
            val intent = Intent("android.intent.action.VIEW", Uri.parse("qqmap://map/routeplan?type=drive&from=&fromcoord=&to=目的地&tocoord=" + latLng.latitude + "," +
                    latLng.longitude + "&to=" + Uri.encode(address) + "&policy=0&referer=appName"))
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }

        /**
         * 高德地图公共出行
         */
        fun toGDRoute(
                context: Context,
                sourceApplication: String = "",// 第三方调用应用名称。
                sid: String = "",// POI类型的起点，包括POIID，String
                slat: String = "",// 起点的纬度，double
                slon: String = "",// 起点的经度，double
                sname: String = "", // 起点名称，String
                did: String = "",// POI类型的终点，包括POIID，String
                dlat: String,// 终点的纬度，double
                dlon: String,// 终点的经度，double
                dname: String = "",// 终点的名称，String
                dev: String = "1",// 0表示输入的起、终点是经过纠偏的，1表示起、终点是原始坐标未经纠偏，左车为坐标系
                t: Int = 0,// 公交路径规划：0，最快捷模式；1，最经济模式；2，最少换乘模式；3，最少步行模式；4，最舒适模式。 驾车路径规划：0，最快捷模式；1，最经济模式；2，最短距离模式；3，不走高速；4，躲避拥堵；5，不走高速且避免收费；6，不走高速且躲避拥堵；7，躲避收费和拥堵；8，不走高速躲避收费和拥堵。 步行路径规划：
                rideType: String = ""// 骑行类型: 0：普通骑行 1：电动车 2：摩托车 默认： 0
        ) {
            val stringBuffer = StringBuffer()
            stringBuffer.append("androidamap://route/plan?")
            //第三方调用应用名称。
            stringBuffer.append("sourceApplication=").append(sourceApplication)
            //终点的纬度，double
            stringBuffer.append("&dlat=").append(dlat)
            //终点的经度，double
            stringBuffer.append("&dlon=").append(dlon)
            //终点的名称，String
            stringBuffer.append("&dname=").append(Uri.encode(dname))
            //0表示输入的起、终点是经过纠偏的，1表示起、终点是原始坐标未经纠偏，左车为坐标系
            stringBuffer.append("&dev=").append(dev)
            //公交路径规划：0，最快捷模式；1，最经济模式；2，最少换乘模式；3，最少步行模式；4，最舒适模式。 驾车路径规划：0，最快捷模式；1，最经济模式；2，最短距离模式；3，不走高速；4，躲避拥堵；5，不走高速且避免收费；6，不走高速且躲避拥堵；7，躲避收费和拥堵；8，不走高速躲避收费和拥堵。 步行路径规划：
            stringBuffer.append("&t=").append(t)
            // This intent adds the DEFAULT category and sets no flags, whereas toGD, toBD and toTX
            // set NEW_TASK.
            val intent = Intent()
            intent.action = "android.intent.action.VIEW"
            intent.addCategory("android.intent.category.DEFAULT")
            intent.data = Uri.parse(stringBuffer.toString())
            context.startActivity(intent)
        }

        /**
         * 百度地图公共出行
         */
        fun toBDRoute(
                context: Context,
                origin: String = "",// 起点名称或经纬度
                destination: String,//, 地址名 String     地址名或经纬度，两者必填一项；若都填写，则以name为主；格式为 lat,lng；纬度在前，经度在后，以“,”分隔
                mode: String = "driving",//, 交通方式 String     driving(驾车)、walking(步行)、riding(骑行，不支持国际)、transit(公交)，不填，默认为driving
                region: String = "",//”" 公交规划/市内步行规划必填 String     终点所在城市，公共交通规划需要
                origin_region: String = "",//非必填 String     起点所在城市。origin_region存在且origin存在，会以origin_region作为起点的检索范围。origin_region存在且origin不存在，当前城市则为起点检索范围
                destination_region: String = "",//非必填 String     终点所在城市。destination_region存在且destination存在，会以destination_region作为终点的检索范围。destination_region存在且destination不存在，当前城市为终点检索范围。
                sy: String = "",//, 费用约束类型 Number     ‘0’ 推荐，‘1’ 不坐轮渡 后期废弃，请换成policy来表示
                index: String = "",//, 返回结果类型 Number     默认返回性能高的结果，若需要兼容老版本新增了卡路里消耗信息，index=1即返回包含卡路里信息的数据
                target: String = "",//, 提供拾取功能 number     获取终点名称的时候，把state状态传为1，则end_info=名称|过度状态信息
                coord_type: String = ""//, 输入坐标类型 string     输入的是几类坐标
        ) {
            val stringBuffer = StringBuffer()
            stringBuffer.append("baidumap://map/direction?")
            //交通方式 String     driving(驾车)、walking(步行)、riding(骑行，不支持国际)、transit(公交)，不填，默认为driving
            stringBuffer.append("mode=").append(mode)
            //地址名或经纬度，两者必填一项；若都填写，则以name为主；格式为 lat,lng；纬度在前，经度在后，以“,”分隔
            stringBuffer.append("&destination=").append(destination)
            val intent = Intent()
            intent.action = "android.intent.action.VIEW"
            intent.addCategory("android.intent.category.DEFAULT")
            intent.data = Uri.parse(stringBuffer.toString())
            context.startActivity(intent)
        }

        /**
         *  腾讯地图公共出行
         */
        fun toTXRoute(
                context: Context,
                type: String = "drive",//”"必填，起终点方式，drive (驾车),bus (公交), walk (步行)。
                fromName: String = "",//”"起点坐标方式时，起点名称可忽略
                fromcoord: String = "",//”"起点经纬度，policy=规划策略&from=起点名称&fromcoord=39.9,116.3
                toName: String = "",//坐标方式时，终点名称可忽略
                tocoord: String//“｛XX｝”终点经纬度，policy=规划策略&from=起点坐标&to=终点名称&tocoord=39.9,116.3
        ) {
            val stringBuffer = StringBuffer()
            stringBuffer.append("qqmap://map/routeplan?")
            //起终点方式，drive (驾车),bus (公交), walk (步行)
            stringBuffer.append("type=").append(type)
            //终点经纬度与终点名称
            stringBuffer.append("&tocoord=").append(tocoord)
            stringBuffer.append("&to=").append(Uri.encode(toName))
            val intent = Intent()
            intent.action = "android.intent.action.VIEW"
            intent.addCategory("android.intent.category.DEFAULT")
            intent.data = Uri.parse(stringBuffer.toString())
            context.startActivity(intent)
        }

        /**
         * 显示地图选择对话框
         *
         * @param context   上下文
         * @param latLng    坐标
         * @param planRoute 是否进行路线规划
         * @param address   地址
         */
        fun showMapChooseView(context: Context, latLng: LatLng, planRoute: Boolean = false, address: String = "目的地") {
            // This is checked before the dialog is built, so the chooser never opens with no
            // buttons.
            val lis = getExistMap(context)
            if (lis.isEmpty()) {
                ToastUtil.show(context, "无法检索地图软件，请安装地图软件后再试")
                return
            }
            // bindData fetches all three buttons by id and hides each one whose package is absent
            // from lis, matching by mapList position.
            DialogUtil.getLayer(context, R.layout.dialog_map_choose)
                    .bindData {
                        if (!lis.contains(mapList[0])) {
                            it.getView<View>(R.id.btnGD).visibility = View.GONE
                        }
                        if (!lis.contains(mapList[1])) {
                            it.getView<View>(R.id.btnBD).visibility = View.GONE
                        }
                        if (!lis.contains(mapList[2])) {
                            it.getView<View>(R.id.btnTX).visibility = View.GONE
                        }
                    }
                    .onClickToDismiss({ _, view ->
                        when (view.id) {
                            R.id.btnGD -> if (planRoute) {
                                // Only destination fields are passed, so the defaults dev=1 and
                                // t=0 reach the URI.
                                toGDRoute(context, dlat = latLng.latitude.toString(), dlon = latLng.longitude.toString(), dname = address)
                            } else {
                                toGD(context, latLng, address)
                            }
                            R.id.btnBD -> if (planRoute) {
                                // The app receives only the lat,lng string, and mode stays
                                // driving.
                                toBDRoute(context, destination = "${latLng.latitude},${latLng.longitude}")
                            } else {
                                toBD(context, latLng, address)
                            }
                            R.id.btnTX -> if (planRoute) {
                                // The address goes in as toName and the coordinates as a lat,lng
                                // string; type stays drive.
                                toTXRoute(context, toName = address, tocoord = "${latLng.latitude},${latLng.longitude}")
                            } else {
                                toTX(context, latLng, address)
                            }
                        }
                    }, R.id.btnGD, R.id.btnBD, R.id.btnTX)
                    .show()
        }
    }
}
