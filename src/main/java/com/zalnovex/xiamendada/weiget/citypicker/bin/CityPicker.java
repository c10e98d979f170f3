/*
 * Builds a fresh dialog on every open(). It reads the whole city file, then fills one vertical
 * list with three parts: a head and the located city, a head and the saved history, and a head for
 * each new pinyin letter followed by its cities. A click on a row dismisses the dialog, puts the
 * city at the front of the history in SharedPreferences, and only then calls the callback. The
 * located city lives in static fields, so setGpsCityByAMap must run before open() for it to
 * appear, and it stays for every later picker.
 */
package com.zalnovex.xiamendada.weiget.citypicker.bin;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalnovex.xiamendada.R;
import com.zalnovex.xiamendada.weiget.citypicker.bean.BaseCity;
import com.zalnovex.xiamendada.weiget.citypicker.callback.IOnCityPickerCheckedCallBack;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * 城市选择: CityPicker.with(context)...open() shows a full-screen list of the located (GPS) city, the recent
 * picks and every city of res/raw/cities.txt by the first letter of its pinyin. Picking one closes it, keeps
 * it among the recent picks and hands it to the callback.
 */
public class CityPicker {

    private static final String PREFS = "citypicker";
    private static final String KEY_HISTORY = "history";

    /**
     * Static, so every picker in the process shares it until it is set again.
     */
    private static String sGpsCityName;
    private static String sGpsCityCode;

    private final Context mContext;
    private boolean mUseGpsCity;
    /**
     * How many recent picks are shown: 4 unless setMaxHistory changes it.
     */
    private int mMaxHistory = 4;
    private IOnCityPickerCheckedCallBack mCallBack;

    private CityPicker(Context context) {
        mContext = context;
    }

    /** The city AMap located (its getCity() and getCityCode()), shown on top when setUseGpsCity(true). */
    public static void setGpsCityByAMap(String cityName, String cityCode) {
        sGpsCityName = cityName;
        sGpsCityCode = cityCode;
    }

    public static CityPicker with(Context context) {
        return new CityPicker(context);
    }

    public CityPicker setUseGpsCity(boolean useGpsCity) {
        mUseGpsCity = useGpsCity;
        return this;
    }

    public CityPicker setMaxHistory(int maxHistory) {
        mMaxHistory = maxHistory;
        return this;
    }

    public CityPicker setOnCityPickerCallBack(IOnCityPickerCheckedCallBack callBack) {
        mCallBack = callBack;
        return this;
    }

    public void open() {
        Dialog dialog = new Dialog(mContext, android.R.style.Theme_DeviceDefault_Light_NoActionBar);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_city_picker, null);
        LinearLayout list = view.findViewById(R.id.cityList);
        List<BaseCity> cities = readCities();
        if (mUseGpsCity && !TextUtils.isEmpty(sGpsCityName)) {
            addHead(list, mContext.getString(R.string.city_picker_gps));
            // The located city is looked up by name in the file so its row carries the file's
            // pinyin and code. If it isn't found, a city is built from AMap's name and code with
            // an empty pinyin.
            BaseCity gps = find(cities, sGpsCityName);
            addCity(list, gps != null ? gps : new BaseCity(sGpsCityName, "", sGpsCityCode), dialog);
        }
        List<BaseCity> history = readHistory();
        if (!history.isEmpty()) {
            addHead(list, mContext.getString(R.string.city_picker_history));
            for (BaseCity city : history) {
                addCity(list, city, dialog);
            }
        }
        // Starts as null so the first city always opens a head. Later heads appear only when the
        // letter changes, which assumes the file is sorted by pinyin; otherwise a letter would
        // head two separate runs.
        String letter = null;
        for (BaseCity city : cities) {
            if (!city.getCityPYFirst().equals(letter)) {
                letter = city.getCityPYFirst();
                addHead(list, letter);
            }
            addCity(list, city, dialog);
        }
        view.findViewById(R.id.btnCityCancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // The content view is set only after every row has been added.
        dialog.setContentView(view);
        dialog.show();
    }

    private void addHead(LinearLayout list, String text) {
        TextView head = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_city_head, list, false);
        head.setText(text);
        list.addView(head);
    }

    private void addCity(LinearLayout list, final BaseCity city, final Dialog dialog) {
        TextView row = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_city, list, false);
        row.setText(city.getCityName());
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // once: a second tap before the dialog has gone picks nothing more
                if (!dialog.isShowing()) {
                    return;
                }
                dialog.dismiss();
                // History is written before the callback runs, so a picker opened from the
                // callback already lists this city.
                remember(city);
                if (mCallBack != null) {
                    mCallBack.onCityPickerChecked(city);
                }
            }
        });
        list.addView(row);
    }

    private static BaseCity find(List<BaseCity> cities, String name) {
        for (BaseCity city : cities) {
            // Matches the exact name; the first matching line wins.
            if (city.getCityName().equals(name)) {
                return city;
            }
        }
        return null;
    }

    /** Every city of res/raw/cities.txt, in its order (by pinyin). */
    private List<BaseCity> readCities() {
        List<BaseCity> cities = new ArrayList<>();
        try (BufferedReader in = new BufferedReader(new InputStreamReader(
                mContext.getResources().openRawResource(R.raw.cities), StandardCharsets.UTF_8))) {
            String line;
            while ((line = in.readLine()) != null) {
                // Blank lines are skipped and other lines are trimmed before parsing, so trailing
                // spaces or an empty last line do no harm.
                if (!line.trim().isEmpty()) {
                    cities.add(BaseCity.parse(line.trim()));
                }
            }
        } catch (IOException e) {
            // A read failure becomes unchecked, so open() throws instead of showing an empty list.
            throw new IllegalStateException(e);
        }
        return cities;
    }

    private SharedPreferences prefs() {
        return mContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** The recent picks, newest first, at most mMaxHistory. */
    private List<BaseCity> readHistory() {
        List<BaseCity> history = new ArrayList<>();
        // History is stored as lines joined by newlines. An empty preference splits into one empty
        // string, which is skipped.
        for (String line : prefs().getString(KEY_HISTORY, "").split("\n")) {
            // The cap applies only when reading, so stored lines past it are ignored until
            // remember rewrites the list.
            if (!line.isEmpty() && history.size() < mMaxHistory) {
                history.add(BaseCity.parse(line));
            }
        }
        return history;
    }

    private void remember(BaseCity city) {
        // The new pick goes first, and any older entry with the same name is dropped so that a
        // city appears once. With a cap of 4 and history A,B,C,D, picking E stores E,A,B,C,D, of
        // which E,A,B,C are shown; picking B after that stores B,E,A,C.
        StringBuilder lines = new StringBuilder(city.toLine());
        for (BaseCity old : readHistory()) {
            if (!old.getCityName().equals(city.getCityName())) {
                lines.append('\n').append(old.toLine());
            }
        }
        // apply() writes to disk later but updates the in-memory preferences at once, so the next
        // open sees the pick.
        prefs().edit().putString(KEY_HISTORY, lines.toString()).apply();
    }
}
