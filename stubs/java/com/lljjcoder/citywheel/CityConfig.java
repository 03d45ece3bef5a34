// Stand-in for citypickerview 3.x (com.lljjcoder.citywheel), which no registry serves: the look
// and the preselected region of a CityPickerView, set through CityConfig.Builder.
package com.lljjcoder.citywheel;

import android.content.Context;

public class CityConfig {

    /** BASE: regions carry their names only, which is all the bundled data holds. */
    public enum CityInfoType {
        BASE
    }

    /** PRO_CITY_DIS: a province, a city and a district wheel, the one layout the stand-in draws. */
    public enum WheelType {
        /**
         * citypickerview also offers PRO and PRO_CITY, which show only the province wheel or the
         * province and city wheels; this stub has neither.
         */
        PRO_CITY_DIS
    }

    final Context context;
    final String title;
    final String titleBackgroundColor;
    final String titleTextColor;
    final String textColor;
    final String confirmTextColor;
    final String cancelTextColor;
    final String province;
    final String city;
    final String district;
    final int textSize;
    final int visibleItemsCount;
    final int itemPadding;
    final boolean provinceCyclic;
    final boolean cityCyclic;
    final boolean districtCyclic;
    final boolean showBackground;
    final CityInfoType cityInfoType;
    final WheelType wheelType;

    private CityConfig(Builder builder) {
        context = builder.context;
        title = builder.title;
        titleBackgroundColor = builder.titleBackgroundColor;
        titleTextColor = builder.titleTextColor;
        textColor = builder.textColor;
        confirmTextColor = builder.confirmTextColor;
        cancelTextColor = builder.cancelTextColor;
        province = builder.province;
        city = builder.city;
        district = builder.district;
        textSize = builder.textSize;
        visibleItemsCount = builder.visibleItemsCount;
        itemPadding = builder.itemPadding;
        provinceCyclic = builder.provinceCyclic;
        cityCyclic = builder.cityCyclic;
        districtCyclic = builder.districtCyclic;
        showBackground = builder.showBackground;
        cityInfoType = builder.cityInfoType;
        wheelType = builder.wheelType;
    }

    public static class Builder {

        private final Context context;
        private String title = "选择地区";
        private String titleBackgroundColor = "#E9E9E9";
        private String titleTextColor = "#585858";
        private String textColor = "#585858";
        private String confirmTextColor = "#0000FF";
        private String cancelTextColor = "#000000";
        private String province;
        private String city;
        private String district;
        private int textSize = 18;
        private int visibleItemsCount = 5;
        private int itemPadding = 5;
        private boolean provinceCyclic = true;
        private boolean cityCyclic = true;
        private boolean districtCyclic = true;
        private boolean showBackground = true;
        private CityInfoType cityInfoType = CityInfoType.BASE;
        private WheelType wheelType = WheelType.PRO_CITY_DIS;

        /** The picker's dialog opens on this context, so it should be an Activity. */
        public Builder(Context context) {
            this.context = context;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        /** Colours are "#RRGGBB" or "#AARRGGBB" strings. */
        public Builder titleBackgroundColor(String color) {
            this.titleBackgroundColor = color;
            return this;
        }

        public Builder titleTextColor(String color) {
            this.titleTextColor = color;
            return this;
        }

        public Builder textColor(String color) {
            this.textColor = color;
            return this;
        }

        public Builder confirTextColor(String color) {
            this.confirmTextColor = color;
            return this;
        }

        public Builder cancelTextColor(String color) {
            this.cancelTextColor = color;
            return this;
        }

        /** Preselected province, matched by name; an unknown name leaves the first one. */
        public Builder province(String province) {
            this.province = province;
            return this;
        }

        public Builder city(String city) {
            this.city = city;
            return this;
        }

        public Builder district(String district) {
            this.district = district;
            return this;
        }

        /** Wheel text size in sp. */
        public Builder textSize(int textSize) {
            this.textSize = textSize;
            return this;
        }

        public Builder visibleItemsCount(int count) {
            this.visibleItemsCount = count;
            return this;
        }

        /** Space above and below each row, in dp. */
        public Builder itemPadding(int padding) {
            this.itemPadding = padding;
            return this;
        }

        public Builder provinceCyclic(boolean cyclic) {
            this.provinceCyclic = cyclic;
            return this;
        }

        public Builder cityCyclic(boolean cyclic) {
            this.cityCyclic = cyclic;
            return this;
        }

        public Builder districtCyclic(boolean cyclic) {
            this.districtCyclic = cyclic;
            return this;
        }

        /** true dims the screen behind the picker. */
        public Builder showBackground(boolean show) {
            this.showBackground = show;
            return this;
        }

        public Builder setCityInfoType(CityInfoType type) {
            this.cityInfoType = type;
            return this;
        }

        public Builder setCityWheelType(WheelType type) {
            this.wheelType = type;
            return this;
        }

        public CityConfig build() {
            return new CityConfig(this);
        }
    }
}
