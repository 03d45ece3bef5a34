/*
 * Shows a three-level address chooser in a popup. The constructor builds three lists over one
 * shared region tree. Tapping an entry fills the next level's list and switches to it, and the
 * tabs reopen earlier levels with the current choice marked. The tree is parsed once per process
 * from JSON bundled with the city picker library and cached in a static field, so every popup
 * reuses it. Choosing a district dismisses the popup and then passes the province, city and
 * district names to the listener.
 */
package uni.zhongsheng888.utils.selectarea;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lljjcoder.citywheel.CityPickerView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import uni.zhongsheng888.R;
import uni.zhongsheng888.databinding.DialogCityPickerBinding;
import uni.zhongsheng888.databinding.ItemCityPickerBinding;

/**
 * Bottom popup that picks province, city and district one list after the other. The tabs above
 * the lists show what has been chosen so far and go back to that level when tapped; choosing a
 * district reports all three names and closes the popup.
 */
public class JDCityPicker extends PopupWindow {

    /**
     * Region data shipped with the city picker: a JSON array of
     * {"name", "city": [{"name", "area": [district names]}]}.
     */
    private static final String REGION_DATA = "city_data.json";
    /**
     * The parsed region tree shared by every picker. regions() fills it on first use and it is
     * never cleared.
     */
    private static List<Region> provinces;

    private final DialogCityPickerBinding binding;
    private final OnCitySelectListener listener;
    private final RegionAdapter provinceAdapter;
    private final RegionAdapter cityAdapter;
    private final RegionAdapter areaAdapter;
    /**
     * selectedProvince and selectedCity hold the path chosen so far. The district callback reads
     * both, and the district list can only be shown after a province and a city have been tapped.
     */
    private Region selectedProvince;
    private Region selectedCity;

    public JDCityPicker(Context context, OnCitySelectListener listener) {
        super(context);
        this.listener = listener;
        binding = DialogCityPickerBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        setAnimationStyle(R.style.popwin_anim_style);

        provinceAdapter = new RegionAdapter(new OnRegionClick() {
            @Override
            public void onClick(Region region) {
                selectedProvince = region;
                // Picking a province drops any earlier city, so the city tab never names a city
                // from another province. The district tab stays hidden until a city is picked.
                selectedCity = null;
                binding.tvProvince.setText(region.name);
                binding.tvCity.setText("请选择");
                binding.tvCity.setVisibility(View.VISIBLE);
                binding.tvArea.setVisibility(View.GONE);
                // The new city list starts with no entry marked.
                cityAdapter.setData(region.children, null);
                showLevel(1);
            }
        });
        cityAdapter = new RegionAdapter(new OnRegionClick() {
            @Override
            public void onClick(Region region) {
                selectedCity = region;
                binding.tvCity.setText(region.name);
                binding.tvArea.setText("请选择");
                binding.tvArea.setVisibility(View.VISIBLE);
                areaAdapter.setData(region.children, null);
                showLevel(2);
            }
        });
        areaAdapter = new RegionAdapter(new OnRegionClick() {
            @Override
            public void onClick(Region region) {
                binding.tvArea.setText(region.name);
                // The popup closes first, and then the listener gets the three names of the path
                // just tapped.
                dismiss();
                if (JDCityPicker.this.listener != null) {
                    JDCityPicker.this.listener.onSelect(selectedProvince.name, selectedCity.name, region.name);
                }
            }
        });
        setupList(context, binding.rvProvince, provinceAdapter);
        setupList(context, binding.rvCity, cityAdapter);
        setupList(context, binding.rvArea, areaAdapter);

        binding.tvProvince.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Going back to provinces reloads the full list and marks the province chosen
                // earlier.
                provinceAdapter.setData(regions(), selectedProvince);
                showLevel(0);
            }
        });
        binding.tvCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The city tab does nothing until a province has been chosen. After that it
                // reopens that province's cities with the current city marked.
                if (selectedProvince != null) {
                    cityAdapter.setData(selectedProvince.children, selectedCity);
                    showLevel(1);
                }
            }
        });
        binding.imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // The starting state shows only the province tab, with its placeholder text, and the
        // province list.
        binding.tvProvince.setText("请选择");
        binding.tvCity.setVisibility(View.GONE);
        binding.tvArea.setVisibility(View.GONE);
        provinceAdapter.setData(regions(), null);
        showLevel(0);
    }

    private static void setupList(Context context, RecyclerView list, RegionAdapter adapter) {
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setAdapter(adapter);
    }

    /**
     * Shows the list of one level (0 province, 1 city, 2 district) and marks its tab.
     */
    private void showLevel(int level) {
        // Only one list is visible at a time. The others are GONE, so they take no space.
        binding.rvProvince.setVisibility(level == 0 ? View.VISIBLE : View.GONE);
        binding.rvCity.setVisibility(level == 1 ? View.VISIBLE : View.GONE);
        binding.rvArea.setVisibility(level == 2 ? View.VISIBLE : View.GONE);
        TextView[] tabs = {binding.tvProvince, binding.tvCity, binding.tvArea};
        for (int i = 0; i < tabs.length; i++) {
            // The tab for this level is coloured main_color and the other tabs text_3, whether or
            // not they are visible.
            tabs[i].setTextColor(ContextCompat.getColor(tabs[i].getContext(), i == level ? R.color.main_color : R.color.text_3));
        }
    }

    /**
     * Synchronized so the JSON is parsed only once, even if two pickers are built on different
     * threads at the same time.
     */
    private static synchronized List<Region> regions() {
        if (provinces == null) {
            provinces = loadRegions();
        }
        return provinces;
    }

    private static List<Region> loadRegions() {
        // The relative name is resolved as a class resource in CityPickerView's package, not from
        // the app's assets.
        try (InputStream in = CityPickerView.class.getResourceAsStream(REGION_DATA)) {
            if (in == null) {
                // A missing resource stops the load here, so the picker never opens with an empty
                // list.
                throw new IllegalStateException("region data " + REGION_DATA + " is not on the classpath");
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            // The whole stream is collected before decoding, so a multi-byte UTF-8 character that
            // spans two reads is never split.
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            JSONArray provinceArray = new JSONArray(new String(out.toByteArray(), StandardCharsets.UTF_8));
            List<Region> result = new ArrayList<>();
            for (int i = 0; i < provinceArray.length(); i++) {
                JSONObject provinceObject = provinceArray.getJSONObject(i);
                // getJSONArray and getString throw JSONException when a key is missing, and that
                // ends the whole load.
                JSONArray cityArray = provinceObject.getJSONArray("city");
                List<Region> cities = new ArrayList<>();
                for (int j = 0; j < cityArray.length(); j++) {
                    JSONObject cityObject = cityArray.getJSONObject(j);
                    JSONArray areaArray = cityObject.getJSONArray("area");
                    List<Region> areas = new ArrayList<>();
                    for (int k = 0; k < areaArray.length(); k++) {
                        // Districts are leaves: each gets an empty child list, so children is
                        // never null on any Region.
                        areas.add(new Region(areaArray.getString(k), new ArrayList<Region>()));
                    }
                    cities.add(new Region(cityObject.getString("name"), areas));
                }
                result.add(new Region(provinceObject.getString("name"), cities));
            }
            return result;
        } catch (IOException | JSONException e) {
            // Read and parse errors both come out as an unchecked exception from the constructor
            // of the first picker built.
            throw new IllegalStateException("cannot read region data " + REGION_DATA, e);
        }
    }

    /**
     * Receives the names of the chosen province, city and district, in that order.
     */
    public interface OnCitySelectListener {
        void onSelect(String province, String city, String area);
    }

    private interface OnRegionClick {
        void onClick(Region region);
    }

    /**
     * One node of the tree: a province holds cities, a city holds districts, and a district holds
     * none.
     */
    private static final class Region {
        final String name;
        final List<Region> children;

        Region(String name, List<Region> children) {
            this.name = name;
            this.children = children;
        }
    }

    private static final class RegionAdapter extends RecyclerView.Adapter<RegionAdapter.Holder> {

        private final OnRegionClick onRegionClick;
        private List<Region> data = new ArrayList<>();
        /**
         * The marked row is compared by identity, so it must be an element of data itself.
         */
        private Region selected;

        RegionAdapter(OnRegionClick onRegionClick) {
            this.onRegionClick = onRegionClick;
        }

        void setData(List<Region> data, Region selected) {
            // The list is kept, not copied, so it remains the shared tree's own list.
            this.data = data;
            this.selected = selected;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(ItemCityPickerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            final Region region = data.get(position);
            // Comparing by identity works because every list comes from the one parsed tree.
            boolean isSelected = region == selected;
            holder.binding.name.setText(region.name);
            holder.binding.name.setTextColor(ContextCompat.getColor(holder.binding.name.getContext(),
                    isSelected ? R.color.main_color : R.color.text_3));
            holder.binding.imgCheck.setVisibility(isSelected ? View.VISIBLE : View.GONE);
            // Each bind sets a new listener that captures this row's region, so a recycled holder
            // never reports an earlier row.
            holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tapped row is marked and the list redrawn before the picker's callback
                    // moves on to the next level.
                    selected = region;
                    notifyDataSetChanged();
                    onRegionClick.onClick(region);
                }
            });
        }

        @Override
        public int getItemCount() {
            return data.size();
        }

        static final class Holder extends RecyclerView.ViewHolder {
            final ItemCityPickerBinding binding;

            Holder(ItemCityPickerBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}
