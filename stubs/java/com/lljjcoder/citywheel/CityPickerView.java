// Stand-in for citypickerview 3.x (com.lljjcoder.citywheel), which no registry serves: a bottom
// dialog with linked province, city and district wheels over the region data it ships
// (city_data.json beside this class on the classpath: a few provinces of China with some of their
// cities and districts), reporting the choice to OnCityItemClickListener.
package com.lljjcoder.citywheel;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class CityPickerView {

    private static final String DATA_FILE = "city_data.json";
    private static List<ProvinceBean> provinces;

    private final CityConfig config;
    private OnCityItemClickListener listener;

    public CityPickerView(CityConfig config) {
        this.config = config;
    }

    /** Read when the user confirms or cancels, so it may be set after show(). */
    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * show() never reads config.wheelType or config.cityInfoType, so all three wheels are drawn
     * whatever the builder was given.
     */
    public void show() {
        final List<ProvinceBean> data = provinces();
        Context context = config.context;

        final WheelView provinceWheel = wheel(context, config.provinceCyclic);
        final WheelView cityWheel = wheel(context, config.cityCyclic);
        final WheelView districtWheel = wheel(context, config.districtCyclic);
        provinceWheel.setAdapter(new ArrayWheelAdapter<String>(names(data)));
        provinceWheel.setCurrentItem(indexOf(names(data), config.province));
        List<CityBean> cities = data.get(provinceWheel.getCurrentItem()).getCities();
        cityWheel.setAdapter(new ArrayWheelAdapter<String>(cityNames(cities)));
        cityWheel.setCurrentItem(indexOf(cityNames(cities), config.city));
        List<DistrictBean> districts = cities.get(cityWheel.getCurrentItem()).getDistricts();
        districtWheel.setAdapter(new ArrayWheelAdapter<String>(districtNames(districts)));
        districtWheel.setCurrentItem(indexOf(districtNames(districts), config.district));

        // The wheels that follow are reset only when the wheel before them lands on another item.
        final int[] shown = {provinceWheel.getCurrentItem(), cityWheel.getCurrentItem()};
        provinceWheel.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                if (index == shown[0]) {
                    return;
                }
                shown[0] = index;
                shown[1] = 0;
                List<CityBean> cities = data.get(index).getCities();
                cityWheel.setAdapter(new ArrayWheelAdapter<String>(cityNames(cities)));
                cityWheel.setCurrentItem(0);
                districtWheel.setAdapter(new ArrayWheelAdapter<String>(districtNames(cities.get(0).getDistricts())));
                districtWheel.setCurrentItem(0);
            }
        });
        cityWheel.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                if (index == shown[1]) {
                    return;
                }
                shown[1] = index;
                CityBean city = data.get(provinceWheel.getCurrentItem()).getCities().get(index);
                districtWheel.setAdapter(new ArrayWheelAdapter<String>(districtNames(city.getDistricts())));
                districtWheel.setCurrentItem(0);
            }
        });

        TextView cancel = titleButton(context, "取消", config.cancelTextColor);
        TextView confirm = titleButton(context, "确定", config.confirmTextColor);
        TextView title = new TextView(context);
        title.setText(config.title);
        title.setTextColor(Color.parseColor(config.titleTextColor));
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        title.setGravity(Gravity.CENTER);
        title.setSingleLine(true);

        LinearLayout titleBar = new LinearLayout(context);
        titleBar.setOrientation(LinearLayout.HORIZONTAL);
        titleBar.setGravity(Gravity.CENTER_VERTICAL);
        titleBar.setBackgroundColor(Color.parseColor(config.titleBackgroundColor));
        titleBar.addView(cancel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        titleBar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        titleBar.addView(confirm, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));

        LinearLayout wheels = new LinearLayout(context);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        wheels.setBackgroundColor(Color.WHITE);
        wheels.addView(provinceWheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        wheels.addView(cityWheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        wheels.addView(districtWheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(titleBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(context, 44)));
        root.addView(wheels, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            if (config.showBackground) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            } else {
                window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            }
        }
        // Back, a touch outside and the cancel button all end here.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface d) {
                if (listener != null) {
                    listener.onCancel();
                }
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                ProvinceBean province = data.get(provinceWheel.getCurrentItem());
                CityBean city = province.getCities().get(cityWheel.getCurrentItem());
                DistrictBean district = city.getDistricts().get(districtWheel.getCurrentItem());
                if (listener != null) {
                    listener.onSelected(province, city, district);
                }
            }
        });
        dialog.show();
    }

    private WheelView wheel(Context context, boolean cyclic) {
        WheelView wheel = new WheelView(context);
        wheel.setCyclic(cyclic);
        wheel.setTextSize(config.textSize);
        wheel.setTextColorCenter(Color.parseColor(config.textColor));
        wheel.setItemsVisibleCount(config.visibleItemsCount);
        wheel.setItemPadding(dp(context, config.itemPadding));
        return wheel;
    }

    private static TextView titleButton(Context context, String text, String color) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setTextColor(Color.parseColor(color));
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        button.setGravity(Gravity.CENTER);
        int padding = dp(context, 16);
        button.setPadding(padding, 0, padding, 0);
        return button;
    }

    private static int dp(Context context, float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
    }

    private static int indexOf(List<String> names, String name) {
        int index = name == null ? -1 : names.indexOf(name);
        return Math.max(index, 0);
    }

    private static List<String> names(List<ProvinceBean> provinces) {
        List<String> names = new ArrayList<>();
        for (ProvinceBean province : provinces) {
            names.add(province.getName());
        }
        return names;
    }

    private static List<String> cityNames(List<CityBean> cities) {
        List<String> names = new ArrayList<>();
        for (CityBean city : cities) {
            names.add(city.getName());
        }
        return names;
    }

    private static List<String> districtNames(List<DistrictBean> districts) {
        List<String> names = new ArrayList<>();
        for (DistrictBean district : districts) {
            names.add(district.getName());
        }
        return names;
    }

    private static synchronized List<ProvinceBean> provinces() {
        if (provinces == null) {
            provinces = load();
        }
        return provinces;
    }

    /**
     * The file is a JSON array of {"name", "city": [{"name", "area": [district names]}]}; every
     * province has at least one city and every city at least one district.
     */
    private static List<ProvinceBean> load() {
        try (InputStream in = CityPickerView.class.getResourceAsStream(DATA_FILE)) {
            if (in == null) {
                throw new IllegalStateException("region data " + DATA_FILE + " is not on the classpath");
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            JSONArray provinceArray = new JSONArray(new String(out.toByteArray(), StandardCharsets.UTF_8));
            List<ProvinceBean> result = new ArrayList<>();
            for (int i = 0; i < provinceArray.length(); i++) {
                JSONObject provinceObject = provinceArray.getJSONObject(i);
                JSONArray cityArray = provinceObject.getJSONArray("city");
                List<CityBean> cities = new ArrayList<>();
                for (int j = 0; j < cityArray.length(); j++) {
                    JSONObject cityObject = cityArray.getJSONObject(j);
                    JSONArray areaArray = cityObject.getJSONArray("area");
                    List<DistrictBean> districts = new ArrayList<>();
                    for (int k = 0; k < areaArray.length(); k++) {
                        districts.add(new DistrictBean(areaArray.getString(k)));
                    }
                    cities.add(new CityBean(cityObject.getString("name"), districts));
                }
                result.add(new ProvinceBean(provinceObject.getString("name"), cities));
            }
            return result;
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("cannot read region data " + DATA_FILE, e);
        }
    }
}
