/*
 * Parses the IP-location response for a city name, stores it in the Ref.ObjectRef shared with
 * CityRequestConfigurer and CityErrorCallback, and then hands that name to
 * XlybViewModel.getWeatherCityId. The weather lookup follows every response, whether parsing
 * succeeded or not.
 */
package app.syrilix.callbacks;

import android.content.Context;
import android.util.Log;

import app.network.http.HttpResponse;

import com.gl.sfxing.modle.XlybViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import org.json.JSONObject;

public final class CityParseCallback extends Lambda<Unit> implements Function1<HttpResponse, Unit> {
    public final XlybViewModel model;
    public final Context context;
    public final Ref.ObjectRef<String> cityRef;

    public CityParseCallback(XlybViewModel model, Context context, Ref.ObjectRef<String> cityRef) {
        super(1);
        this.model = model;
        this.context = context;
        this.cityRef = cityRef;
    }

    @Override
    public Unit invoke(HttpResponse response) {
        try {
            String mes = response.body;
            // A null or empty body skips parsing and leaves cityRef unchanged; the finally block
            // still runs the lookup.
            if (mes != null && mes.length() != 0) {
                JSONObject jsonObject = new JSONObject(response.body);
                String city;
                // A body without a "city" key stores an empty string, overwriting any earlier
                // value in cityRef.
                if (jsonObject.has("city")) {
                    city = jsonObject.getString("city");
                } else {
                    city = "";
                }
                cityRef.element = city;
                Log.d(
                        "ZyRunFragment",
                        "获取城市成功=" + city
                );
            }
        } catch (Exception e) {
            // Malformed JSON or a non-string "city" is printed and swallowed, and cityRef keeps
            // its prior value.
            e.printStackTrace();
        } finally {
            // Runs after success, an empty body or a parse exception alike, so each response leads
            // to one weather lookup.
            model.getWeatherCityId(context, cityRef.element);
        }
        return Unit.INSTANCE;
    }
}
