/*
 * Bottom-sheet dialog for choosing a province and a city from two scrolling wheels. A Builder
 * collects the area list, separator, optional preselection and listener, then create inflates the
 * layout, binds the wheels and configures the window. The Params object is shared between builder
 * and dialog: create stores both wheels in it, and the confirm button reads their current items
 * through it. Choosing a province replaces the city wheel's list with that province's cities.
 * Confirming passes the indices, raw names and joined string to the listener, then closes the
 * dialog.
 */
package com.zenvevel.common.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.zenvevel.common.R;
import com.zenvevel.common.view.entity.AreaE2;
import com.zenvevel.common.view.entity.City;
import com.zenvevel.common.widget.loopview.LoopView;

import java.util.List;

public class AreaPickerDialog extends Dialog {
    /**
     * Set once by create; holds the listener and both wheels for as long as the dialog lives.
     */
    private Params params;

    private AreaPickerDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    private void setParams(Params params) {
        this.params = params;
    }

    /**
     * Setters only record values, and create does all the view work, so one builder produces a
     * dialog from whatever state it holds when create runs.
     */
    public static class Builder {


        private final Context context;
        private final Params params;
        private String mSplit = "-";
        /**
         * Only toggles the visibility of the county wheel; the confirm callback still reports
         * province and city only.
         */
        private Boolean mNeedCounty = false;
        private List<AreaE2> areaList;
        private Boolean mSubLastChar = false;


        public Builder(final Context context) {
            this.context = context;
            this.params = new Params();
        }

        public Builder needCounty(boolean needCounty) {
            mNeedCounty = needCounty;
            return this;
        }


        public Builder subLastChar(boolean value) {
            mSubLastChar = value;
            return this;
        }

        public Builder setAreaList(List<AreaE2> areaList) {
            this.areaList = areaList;
            return this;
        }

        /**
         * An explicit index array wins over the string; with a null array the string is parsed
         * right away, so setAreaList and setSplit must already have been called, otherwise
         * getPosition sees a null list or the default "-".
         */
        public Builder setPreSelectedArea(int[] position, String preSelectedDate) {
            if (position != null) {
                if (position.length > 0) {
                    preProvincePosition = position[0];
                }
                if (position.length > 1) {
                    preCityPosition = position[1];
                }
            } else {
                int[] positions = getPosition(preSelectedDate, areaList, mSplit);
                if (positions != null) {
                    preProvincePosition = positions[0];
                    preCityPosition = positions[1];
                }
            }
            return this;
        }

        public Builder setSplit(String split) {
            // Empty or null input keeps the current separator.
            if (!TextUtils.isEmpty(split)) mSplit = split;
            return this;
        }

        /**
         * Reads params.loopProvince and params.loopCity, which exist only after create has stored
         * them, so this is safe only from the confirm handler.
         */
        private String[] getCurStrValues() {
            String[] values = new String[2];
            values[0] = params.loopProvince.getCurrentItemValue();
            values[1] = params.loopCity.getCurrentItemValue();
            return values;
        }

        private int[] getCurPosition() {
            return new int[]{params.loopProvince.getCurrentItem(), params.loopCity.getCurrentItem()};
        }

        /**
         * Null means "no preselection", and create then falls back to index 0 for that wheel.
         */
        private Integer preProvincePosition, preCityPosition;

        public Builder setOnDateSelectedListener(OnAreaSelectedListener onAreaSelectedListener) {

            params.callback = onAreaSelectedListener;
            return this;
        }


        /**
         * Must be called after setAreaList with a non-empty list, because the city wheel is filled
         * from areaList.get(0) or from the preselected province.
         */
        public AreaPickerDialog create() {
            // With the default shadow = true this selects DatePickerTheme; false would select
            // NoShadowTheme.
            final AreaPickerDialog dialog = new AreaPickerDialog(context, params.shadow ? R.style.DatePickerTheme : R.style.NoShadowTheme);
            View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_area_picker, null);

            if (mNeedCounty) {
                contentView.findViewById(R.id.loopCounty).setVisibility(View.VISIBLE);
            } else {
                contentView.findViewById(R.id.loopCounty).setVisibility(View.GONE);
            }

            LoopView<AreaE2> loopProvince = contentView.findViewById(R.id.loopProvince);
            loopProvince.setArrayList(areaList);
            if (preProvincePosition != null) {loopProvince.setCurrentItem(preProvincePosition);}
            else {loopProvince.setCurrentItem(0);}
            loopProvince.setNotLoop();

            LoopView<City> loopCity = contentView.findViewById(R.id.loopCity);
            // 城市列表取自预选的省份
            loopCity.setArrayList(areaList.get(preProvincePosition != null ? preProvincePosition : 0).getInnerList());
            if (preCityPosition != null) {loopCity.setCurrentItem(preCityPosition);}
            else {loopCity.setCurrentItem(0);}
            loopCity.setNotLoop();

            // Only the city list changes when the province wheel moves; the city wheel's current
            // item is not reset here.
            loopProvince.setListener(index -> {
                loopCity.setArrayList(areaList.get(index).getInnerList());
            });

            contentView.findViewById(R.id.btn_determine).setOnClickListener(v -> {
                String[] values = getCurStrValues();
                String value;
                // Example: values {"广东省","广州市"} with split "-" become "广东-广州" when mSubLastChar is
                // set, and "广东省-广州市" otherwise.
                if (mSubLastChar) {
                    String temp = values[0].replace("省", "").replace("市", "");
                    value = temp + mSplit + values[1].replace("市", "");

                } else {
                    value = values[0] + mSplit + values[1];

                }
                // params.callback is null unless setOnDateSelectedListener was called, so that
                // setter is needed before the user can confirm.
                params.callback.onAreaSelected(getCurPosition(), values, value);
                dialog.dismiss();

            });
            contentView.findViewById(R.id.btn_cancel).setOnClickListener(v -> dialog.dismiss());

            final Window window = dialog.getWindow();
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(layoutParams);
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.DialogAnimalBottom);
            dialog.setContentView(contentView);
            dialog.setCanceledOnTouchOutside(params.canCancel);
            dialog.setCancelable(params.canCancel);
            // Stored after both wheels are configured, so the click handlers can read them through
            // params later.
            params.loopProvince = loopProvince;
            params.loopCity = loopCity;
            dialog.setParams(params);
            return dialog;
        }

        /**
         * 传入一个地区字符串（省+分隔符+市），返回长度为2的数组{省索引,市索引}。
         * 如果字符串为空则返回null
         */
        private static int[] getPosition(String date, List<AreaE2> areaList, String split) {
            if (TextUtils.isEmpty(date)) {
                return null;
            }
            // String.split treats the separator as a regular expression, so a separator such as
            // "." or "|" would need escaping to split literally.
            String[] dates = date.split(split);
            int[] positions = new int[2];
            List<City> cityList = null;
            // Names are compared after removing "省" and "市", so "广东-广州" matches "广东省"; if several
            // provinces match, the last one wins.
            for (int i = 0; i < areaList.size(); i++) {
                String province = areaList.get(i).getStrValue().replace("省", "").replace("市", "");
                if (dates[0].equals(province)) {
                    positions[0] = i;
                    cityList = areaList.get(i).getInnerList();
                }
            }
            // When no province matches, or there is no city part, positions stays {0, 0} rather
            // than null.
            if (cityList != null && dates.length > 1) {
                for (int j = 0; j < cityList.size(); j++) {
                    String city = cityList.get(j).getStrValue().replace("市", "");
                    if (dates[1].equals(city)) {
                        positions[1] = j;
                    }
                }

            }
            return positions;
        }
    }

    /**
     * Mutable holder shared by Builder and dialog; shadow and canCancel default to true.
     */
    private static final class Params {

        private OnAreaSelectedListener callback;
        private boolean shadow = true, canCancel = true;
        private LoopView<City> loopCity;
        private LoopView<AreaE2> loopProvince;

    }

    public interface OnAreaSelectedListener {
        /**
         * 回调方法
         *
         * @param position 分别表示 省和市的索引
         * @param values   分别表示 省和市的字符串
         * @param total    省和市用分隔符连接后的字符串
         */
        void onAreaSelected(int[] position, String[] values, String total);
    }
}
