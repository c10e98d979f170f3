/*
 * Shows an OptionsPickerView over three parallel lists and passes the chosen indexes to the
 * caller's listener. The listener finds what was picked by indexing into the same public static
 * lists.
 */
package com.zalnovex.xiamendada.weiget.utils;

import android.content.Context;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.model.IPickerViewData;
import com.google.gson.Gson;
import com.zalnovex.xiamendada.R;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The province / city / district picker of the address form. The regions come from res/raw/region.json
 * (every province, its cities and a few districts of each), read once into the three static lists that
 * the picker's chosen indexes point into.
 */
public class CityPickerViewHelper {

    /**
     * Index i in options1Items, options2Items and options3Items describes the same province.
     * options2Items[i][j] is a city, and options3Items[i][j] holds that city's districts.
     */
    public static ArrayList<ProvinceBean> options1Items = new ArrayList<>();
    public static ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    public static ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();

    private final Context mContext;
    private final OptionsPickerView.OnOptionsSelectListener mListener;

    public CityPickerViewHelper(Context context, OptionsPickerView.OnOptionsSelectListener listener) {
        mContext = context;
        mListener = listener;
    }

    public void ShowPickerView() {
        // Reads the file only while the lists are empty, so every later show reuses them.
        loadRegions(mContext);
        OptionsPickerView picker = new OptionsPickerView.Builder(mContext, mListener)
                .setTitleText("城市选择")
                .build();
        picker.setPicker(options1Items, options2Items, options3Items);
        picker.show();
    }

    private static synchronized void loadRegions(Context context) {
        // Checking for empty under the lock means the file loads once, even with two callers at
        // the same time. A file with no provinces leaves the lists empty, so it is read again on
        // every show.
        if (!options1Items.isEmpty()) {
            return;
        }
        try (Reader in = new InputStreamReader(context.getResources().openRawResource(R.raw.region), StandardCharsets.UTF_8)) {
            ProvinceBean[] provinces = new Gson().fromJson(in, ProvinceBean[].class);
            for (ProvinceBean province : provinces) {
                ArrayList<String> cities = new ArrayList<>();
                ArrayList<ArrayList<String>> districts = new ArrayList<>();
                for (ProvinceBean.CityBean city : province.city) {
                    cities.add(city.name);
                    // Copies each city's districts into a new ArrayList, the type the picker's
                    // lists hold.
                    districts.add(new ArrayList<>(city.area));
                }
                // All three lists grow together, which keeps their indexes aligned.
                options1Items.add(province);
                options2Items.add(cities);
                options3Items.add(districts);
            }
        } catch (java.io.IOException e) {
            // An unreadable file becomes unchecked, so ShowPickerView throws instead of showing an
            // empty picker.
            throw new IllegalStateException("res/raw/region.json can't be read", e);
        }
    }

    /** A province and its cities, each city with its districts. */
    public static class ProvinceBean implements IPickerViewData {
        /**
         * The field names match the JSON keys name and city, which Gson fills by reflection.
         */
        String name;
        List<CityBean> city;

        @Override
        public String getPickerViewText() {
            // The first wheel shows the province name.
            return name;
        }

        static class CityBean {
            String name;
            List<String> area;
        }
    }
}
