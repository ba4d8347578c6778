/*
 * Holds LiveData for area, charge station, city and weather results and starts the requests that
 * fill them. getWeatherCityId resolves a city name to an id from a bundled JSON asset on the
 * caller's thread, posts cityInfo and then issues a weather GET. The other three methods each
 * launch a coroutine in viewModelScope that posts an area or charge station request. Every request
 * is handed this view model for its callbacks; only cityInfo is set within this class.
 */
package com.gl.sfxing.modle;

import app.config.AppHelper;
import app.config.ClientExtensionsKt;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.gl.sfxing.bean.CgjCityEntity;
import com.gl.sfxing.bean.CgjCityWeatherEntity;
import com.gl.sfxing.bean.XlybAreaEntity;
import com.gl.sfxing.bean.XlybChargeStationEntity;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class XlybViewModel extends ViewModel {
    public final MutableLiveData<List<XlybAreaEntity>> areaList = new MutableLiveData<>();
    public final MutableLiveData<List<XlybChargeStationEntity>> chargeStationList = new MutableLiveData<>();
    public final MutableLiveData<List<CgjCityWeatherEntity>> cityWeatherList = new MutableLiveData<>();
    public final MutableLiveData<CgjCityEntity> cityInfo = new MutableLiveData<>();
    public final MutableLiveData<List<XlybAreaEntity>> cityList = new MutableLiveData<>();
    public final MutableLiveData<List<XlybAreaEntity>> countyList = new MutableLiveData<>();

    /**
     * Reads the whole asset into memory, scans it once, and falls back to the first province match
     * when no city matches.
     */
    public final void getWeatherCityId(Context context, String cityName) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(cityName, "cityName");
        InputStream inputStream = null;
        ByteArrayOutputStream byteArrayOutputStream = null;
        String cityId = null;
        String provinceCityId = null;
        // Find the first bundled city whose city name matches the given name, else the first whose
        // province name does
        try {
            inputStream = context.getAssets().open("weather_city.json");
            byteArrayOutputStream = new ByteArrayOutputStream();
            // Copies the asset in 4096-byte chunks until read returns -1.
            byte[] buffer = new byte[4096];
            int bytesRead;
            while ((bytesRead = inputStream.read(buffer)) != -1) {
                byteArrayOutputStream.write(buffer, 0, bytesRead);
            }
            // Decoded with the platform default charset, which is UTF-8 on Android.
            String jsonString = new String(byteArrayOutputStream.toByteArray());
            JSONArray jsonArray = new JSONArray(jsonString);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject cityObject = jsonArray.getJSONObject(i);
                // getString throws when a key is missing, which aborts the scan through the catch
                // below.
                String name = cityObject.getString("cityZh");
                String province = cityObject.getString("provinceZh");
                String id = cityObject.getString("id");
                // Matches when either string contains the other. A city name match wins over an
                // earlier province match, so a cityName equal to a province name takes that
                // province's first listed city only when no city matches. An empty cityName
                // matches the very first entry.
                if (name.contains(cityName) || cityName.contains(name)) {
                    cityId = id;
                    break;
                }
                // Only the first province match is remembered, so later entries from the same
                // province cannot replace it.
                if (provinceCityId == null && (province.contains(cityName) || cityName.contains(province))) {
                    provinceCityId = id;
                }
            }
            // Reached only when the loop ends without an exception. Any read or parse failure
            // leaves cityId null, dropping a province match found earlier.
            if (cityId == null) {
                cityId = provinceCityId;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Both streams are closed whatever happened above; a failing close is only printed.
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (byteArrayOutputStream != null) {
                    byteArrayOutputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Posted before the weather call, so observers get the resolved id, possibly null, even if
        // that call fails.
        CgjCityEntity cityInfo = new CgjCityEntity(cityName, cityName, cityId, "");
        this.cityInfo.postValue(cityInfo);
        Log.d("ZyRunFragment", "请求天气地址=http://t.weather.sojson.com/api/weather/city/" + cityId + "==" + cityName);
        ClientExtensionsKt.getApiClient(AppHelper.getInstance()).get(new WeatherCityRequest(cityId, cityName, this));
    }

    public final void getChargeStation(String province, String city, String county, int page) {
        Intrinsics.checkNotNullParameter(province, "province");
        Intrinsics.checkNotNullParameter(city, "city");
        Intrinsics.checkNotNullParameter(county, "county");
        // The null checks run on the caller's thread before launch. The coroutine is built with a
        // null completion because launch calls its create with the real one; with the default
        // start it is scheduled at once in viewModelScope.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new ChargeStationCoroutine(province, city, county, page, this, null));
    }

    public final void getCityList(String parent_name) {
        Intrinsics.checkNotNullParameter(parent_name, "parent_name");
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new AreaListCoroutine(parent_name, this, null));
    }

    public final void getCountyList(String parent_name) {
        Intrinsics.checkNotNullParameter(parent_name, "parent_name");
        // Same launch pattern as getCityList. The two differ only in the coroutine, and through it
        // in the request type and the callbacks.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new CountyListCoroutine(parent_name, this, null));
    }
}
