/*
 * Robolectric tests of MainActivity's weather tab and its panel. A GPS fix that CityGeocoder turns
 * into a city must yield that city's temperature and a three-day forecast. With no fix, the city
 * comes from StubServer's IP answer. A refused permission is stored and not asked for again, and
 * leaving the screen drops the GPS listeners. Each test calls start, which sets the geocoder's
 * city and the location manager before routing to MainActivity. Answers come back on other
 * threads, so assertWeatherOf polls with idleUntil. One test feeds WeatherCallback a fixed
 * response directly.
 */
package com.gl.sfxing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gl.sfxing.bean.CgjCityWeatherEntity;
import com.gl.sfxing.fragment.ZyLineActivity;
import com.gl.sfxing.modle.XlybViewModel;
import com.gl.sfxing.robolectric.AppTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.location.LocationHelper;
import app.network.http.ApiConfigBuilder;
import app.network.http.HttpClient;
import app.network.http.HttpResponse;
import app.syrilix.callbacks.WeatherCallback;

import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;

/** Jobs 6-8: the weather tab (ZyRunFragment, tab 0 of MainActivity) against the stand-ins. */
@Config(shadows = WeatherTabTest.CityGeocoder.class)
public class WeatherTabTest extends AppTest {
    private static final String FINE = Manifest.permission.ACCESS_FINE_LOCATION;
    /**
     * Permissions and location state are set on this application before MainActivity is built.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Both set by start and read by every helper below; null until start has run.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity main;

    /** The app makes its own Geocoder: every lookup answers the sub-locality {@link #city}, if any. */
    @Implements(Geocoder.class)
    public static class CityGeocoder {
        /**
         * Static, so a test can set it without a handle on the shadow instance Robolectric makes
         * for the app's Geocoder; null makes every lookup return an empty list.
         */
        static String city;

        @Implementation
        protected List<Address> getFromLocation(double lat, double lon, int max) {
            // The coordinates and max count are ignored, so any fix resolves to the same city.
            Address address = new Address(Locale.CHINA);
            address.setSubLocality(city);
            return city == null ? Collections.emptyList() : Collections.singletonList(address);
        }
    }

    /** GPS on, a fix only when a city is given (geocoded to it), then MainActivity through its route. */
    private void start(String geocodedCity) {
        CityGeocoder.city = geocodedCity;
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // GPS is reported enabled in every test; only whether a fix exists differs.
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        if (geocodedCity != null) {
            // Any coordinates will do, since the shadowed geocoder ignores them.
            Location fix = new Location(LocationManager.GPS_PROVIDER);
            fix.setLatitude(30.0);
            fix.setLongitude(120.0);
            // Gives the location manager a position and notifies its listeners; with a null city
            // no fix is made at all.
            shadowOf(lm).simulateLocation(fix);
        }
        ARouter.getInstance().build("/hw_run/main_activity").navigation();
        // The intent produced by the route is taken as the next started activity and used to build
        // MainActivity, so it arrives as it would in the app.
        controller = Robolectric.buildActivity(MainActivity.class, nextStarted()).setup();
        main = controller.get();
    }

    private TextView text(int id) {
        return main.findViewById(id);
    }

    private String shown(int id) {
        return text(id).getText().toString();
    }

    private void assertWeatherOf(String city) throws InterruptedException {
        // The third day's temperature gets ℃ only once the forecast has been shown, so it serves
        // as the done signal; after about 4 s idleUntil gives up and the checks below fail.
        idleUntil(() -> shown(R.id.tv_temp_three).contains("℃"));
        assertEquals(city, shown(R.id.tv_city_name));
        // White city text marks a city found; job7 checks the prompt state's 0xFFFFDF5B.
        assertEquals(0xFFFFFFFF, text(R.id.tv_city_name).getCurrentTextColor());
        // Today's temperature is a bare integer, possibly negative.
        assertTrue(shown(R.id.tv_temp).matches("-?\\d+"));
        for (int[] day : new int[][]{{R.id.tv_type_one, R.id.tv_temp_one}, {R.id.tv_type_two, R.id.tv_temp_two},
                {R.id.tv_type_three, R.id.tv_temp_three}}) {
            assertFalse(shown(day[0]).isEmpty());
            // Each day reads low/high, e.g. "3℃/9℃" splits into 3 and 9, and low must be strictly
            // below high.
            String[] lowHigh = shown(day[1]).replace("℃", "").split("/");
            assertTrue(Integer.parseInt(lowHigh[0]) < Integer.parseInt(lowHigh[1]));
        }
        // tv_time_date must repeat the first day's weather type.
        assertEquals(shown(R.id.tv_type_one), shown(R.id.tv_time_date));
    }

    @Test
    public void job6GpsCityGetsItsWeatherAndTodaysDate() throws Exception {
        shadowOf(app).grantPermissions(FINE);
        start("杭州");
        assertWeatherOf("杭州");
        // Formatted at run time in the China locale, with two spaces before the full weekday, so
        // the check holds on any day.
        assertEquals(new SimpleDateFormat("MM月dd日  EEEE", Locale.CHINA).format(new Date()), shown(R.id.tv_date_time));
    }

    @Test
    public void leavingTheScreenEndsGpsUpdatesAndLetsTheActivityGo() {
        shadowOf(app).grantPermissions(FINE);
        start("杭州");
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // At least one listener is needed first, or the empty list after destroy would prove
        // nothing.
        assertFalse(shadowOf(lm).getLocationUpdateListeners().isEmpty());
        controller.pause().stop().destroy();
        assertTrue(shadowOf(lm).getLocationUpdateListeners().isEmpty());
        // LocationHelper holds the activity in a static field; after destroy it must be cleared so
        // the destroyed activity is not kept reachable.
        assertNull(LocationHelper.activity);
    }

    @Test
    public void forecastKeepsWhatFollowsTheSpaceInHighAndLowAlike() {
        XlybViewModel model = new XlybViewModel();
        // The first day has the prefix and space only in high, the second only in low. The
        // expected result shows each value keeps just what follows the space, and a value without
        // a space stays whole.
        String body = "{\"data\":{\"wendu\":\"15\",\"forecast\":["
                + "{\"type\":\"晴\",\"week\":\"星期二\",\"ymd\":\"2026-12-15\",\"high\":\"高温 20℃\",\"low\":\"10℃\"},"
                + "{\"type\":\"阴\",\"week\":\"星期三\",\"ymd\":\"2026-12-16\",\"high\":\"21℃\",\"low\":\"低温 11℃\"}]}}";
        // A minimal OkHttp response for the HttpResponse constructor; the forecast to parse is the
        // body string above.
        Response raw = new Response.Builder().request(new Request.Builder().url("http://t.weather.sojson.com/").build())
                .protocol(Protocol.HTTP_1_1).code(200).message("").build();
        new WeatherCallback("杭州", "101210101", model).invoke(new HttpResponse(HttpClient.Companion.getInstance(), body, 200,
                "", null, new HttpClient.RequestBuilder(new ApiConfigBuilder()), raw));
        // Results may be posted to the main thread, so the looper is drained before
        // cityWeatherList is read.
        idle();
        StringBuilder lowHigh = new StringBuilder();
        for (CgjCityWeatherEntity day : model.cityWeatherList.getValue()) {
            lowHigh.append(day.getLow()).append('/').append(day.getHigh()).append(' ');
        }
        assertEquals("10℃/20℃ 11℃/21℃ ", lowHigh.toString());
    }

    @Test
    public void grantedWithoutFixTakesTheCityFromIpLocation() throws Exception {
        // No geocoded city, so no fix, and the permission not yet granted.
        start(null);
        text(R.id.tv_city_name).performClick();
        // The grant is recorded first so any permission check the app makes agrees with the result
        // answer delivers.
        shadowOf(app).grantPermissions(FINE);
        answer(PackageManager.PERMISSION_GRANTED);
        // The hint shown on the click must close once the result arrives.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(View.VISIBLE, text(R.id.tv_one).getVisibility());
        assertWeatherOf("上海");
    }

    @Test
    public void cityUnknownToListOrServiceShowsNoWeather() throws Exception {
        shadowOf(app).grantPermissions(FINE);
        // The two failure cases in the test name; 拉萨 has no row in StubServer's WEATHER table,
        // which then answers status 403.
        for (String city : new String[]{"火星", "拉萨"}) {
            start(city);
            // No weather ever arrives: give the requests' answers time to, then look.
            for (int i = 0; i < 25; i++) {
                // 25 rounds of 20 ms, about half a second, since no shown value changes that
                // idleUntil could wait for.
                Thread.sleep(20);
                idle();
            }
            assertEquals(city, shown(R.id.tv_city_name));
            // The "--" placeholders must remain when no forecast comes.
            assertEquals("--", shown(R.id.tv_temp));
            assertEquals("--/--", shown(R.id.tv_temp_one));
        }
    }

    /**
     * Robolectric only records a permission request, so this replays the last one into
     * onRequestPermissionsResult with one result for its single permission, then drains the
     * looper. It returns the request so callers can check what was asked, and throws
     * NullPointerException if nothing was requested.
     */
    private PermissionsRequest answer(int result) {
        PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{result});
        idle();
        return asked;
    }

    @Test
    public void job7RefusalIsRememberedAndAskedNoMore() {
        start(null);
        text(R.id.tv_city_name).performClick();
        Dialog hint = ShadowDialog.getLatestDialog();
        assertTrue(hint.isShowing());
        // The click shows a hint dialog themed DialogTopHint with a non-empty message alongside
        // the system request.
        assertEquals(R.style.DialogTopHint, ((ContextThemeWrapper) hint.getContext()).getThemeResId());
        assertTrue(((TextView) hint.findViewById(R.id.tvMsg)).getText().length() > 0);
        PermissionsRequest asked = answer(PackageManager.PERMISSION_DENIED);
        assertEquals(FINE, asked.requestedPermissions[0]);
        assertFalse(hint.isShowing());
        // The refusal must be stored under IS_REJECT_PERMISSION_DIALOG; the second half of the
        // test checks its effect.
        assertTrue(prefs().getBoolean("IS_REJECT_PERMISSION_DIALOG", false));
        DialogFragment tips = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("hwTipsDialogFragment");
        assertTrue(tips.getDialog().isShowing());
        tips.getDialog().findViewById(R.id.tvKnow).performClick();
        idle();
        // Pressing tvKnow must remove the fragment, not only hide its dialog.
        assertNull(main.getSupportFragmentManager().findFragmentByTag("hwTipsDialogFragment"));
        assertEquals("点击获取当前位置和天气", shown(R.id.tv_city_name));
        assertEquals(0xFFFFDF5B, text(R.id.tv_city_name).getCurrentTextColor());

        // Neither another click nor a new MainActivity from start(null) may show a dialog or
        // request the permission. The shown-dialog count before and after must therefore match,
        // and the new activity has no request recorded.
        int dialogs = ShadowDialog.getShownDialogs().size();
        text(R.id.tv_city_name).performClick();
        start(null);
        text(R.id.tv_city_name).performClick();
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
        assertNull(shadowOf(main).getLastRequestedPermission());
    }

    @Test
    public void job8PanelTabsSwitchTextsAndLooksAndPinOpensStations() {
        start(null);
        // tv_aqcx hides title one and row six and the other tab shows them again, so both tabs
        // share one layout and only texts and visibility change.
        text(R.id.tv_aqcx).performClick();
        assertEquals(main.getString(R.string.db_aq_content_five), shown(R.id.tv_content_five));
        assertEquals(View.GONE, text(R.id.tv_title_one).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.ll_six).getVisibility());
        assertTab(R.id.tv_aqcx, R.id.tv_clyh);
        text(R.id.tv_clyh).performClick();
        assertEquals(main.getString(R.string.db_cl_title_six), shown(R.id.tv_title_six));
        assertEquals(main.getString(R.string.db_cl_content_one), shown(R.id.tv_content_one));
        assertEquals(View.VISIBLE, text(R.id.tv_title_one).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_six).getVisibility());
        assertTab(R.id.tv_clyh, R.id.tv_aqcx);

        // The pin must launch ZyLineActivity.
        main.findViewById(R.id.iv_cdz_select).performClick();
        assertEquals(ZyLineActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    /**
     * getCreatedFromResId tells which drawable resource a background came from:
     * shape_select_radios with white text for the selected tab, shape_un_select_radios with
     * 0xFF999999 text for the other.
     */
    private void assertTab(int selected, int other) {
        assertEquals(R.drawable.shape_select_radios, shadowOf(text(selected).getBackground()).getCreatedFromResId());
        assertEquals(0xFFFFFFFF, text(selected).getCurrentTextColor());
        assertEquals(R.drawable.shape_un_select_radios, shadowOf(text(other).getBackground()).getCreatedFromResId());
        assertEquals(0xFF999999, text(other).getCurrentTextColor());
    }
}
