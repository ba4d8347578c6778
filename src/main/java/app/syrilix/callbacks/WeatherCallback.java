/*
 * Parses a weather response for one city. It posts a CgjCityEntity built from the stored name, id
 * and current temperature to cityInfo, then converts each forecast entry into a
 * CgjCityWeatherEntity and posts the whole list to cityWeatherList. cityName is passed as both of
 * the entity's first two arguments.
 */
package app.syrilix.callbacks;

import app.network.http.HttpResponse;

import com.gl.sfxing.bean.CgjCityEntity;
import com.gl.sfxing.bean.CgjCityWeatherEntity;
import com.gl.sfxing.modle.XlybViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class WeatherCallback extends Lambda<Unit> implements Function1<HttpResponse, Unit> {
    public final String cityName;
    public final String cityId;
    public final XlybViewModel viewModel;

    public WeatherCallback(String cityName, String cityId, XlybViewModel viewModel) {
        super(1);
        this.cityName = cityName;
        this.cityId = cityId;
        this.viewModel = viewModel;
    }

    @Override
    public Unit invoke(HttpResponse httpResponse) {
        try {
            ArrayList<CgjCityWeatherEntity> result = new ArrayList<>();
            String mes = httpResponse.body;
            // A null or empty body skips parsing, so an empty list is posted to cityWeatherList
            // and cityInfo is not updated.
            if (mes != null && mes.length() != 0) {
                JSONObject jsonObject = new JSONObject(mes).getJSONObject("data");
                String wendu = jsonObject.getString("wendu");
                CgjCityEntity city = new CgjCityEntity(cityName, cityName, cityId, wendu);
                // cityInfo is posted before the forecast is read, so a later JSON error can leave
                // cityInfo updated while cityWeatherList is not.
                viewModel.cityInfo.postValue(city);
                JSONArray jsonArray = jsonObject.getJSONArray("forecast");
                int length = jsonArray.length();
                if (length > 0) {
                    for (int i = 0; i < length; i++) {
                        JSONObject data = jsonArray.getJSONObject(i);
                        String type = data.getString("type");
                        String week = data.getString("week");
                        String ymd = data.getString("ymd");
                        String high = data.getString("high");
                        String low = data.getString("low");
                        // Keep only the part after the first space when the value has one
                        String highResult =
                                high.contains(" ") ? StringsKt.split(high, new String[]{" "}, false, 0).get(1) : high;
                        // Example: "High 25C" splits into ["High", "25C"] and keeps "25C"; with
                        // several spaces only the second piece is kept, and "25C" with no space
                        // passes through unchanged.
                        String lowResult =
                                low.contains(" ") ? StringsKt.split(low, new String[]{" "}, false, 0).get(1) : low;
                        result.add(
                                new CgjCityWeatherEntity(
                                        type,
                                        week,
                                        ymd,
                                        highResult,
                                        lowResult
                                )
                        );
                    }
                }
            }
            // This sits outside the body check, so it also runs for an empty body; an exception
            // raised earlier skips it.
            viewModel.cityWeatherList.postValue(result);
        } catch (Exception e) {
            // JSON errors such as a missing key are printed and swallowed here rather than thrown
            // back to the HTTP client.
            e.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
