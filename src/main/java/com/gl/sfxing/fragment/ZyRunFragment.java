/*
 * A fragment that shows weather for a city, with today's date, weekday and tip panels.
 * onViewCreated binds the views, wires the click listeners and observes cityWeatherList and
 * cityInfo on the fragment-scoped XlybViewModel. It then calls startLocation, but only if fine
 * location is already granted; otherwise the result of permissionLauncher goes to
 * PermissionResultCallback. startLocation applies the locally stored city through setCity. Then it
 * either sends the user to the location settings or requests GPS updates, and a
 * CityLocationCallback is attached to the helper. setCity either asks the view model for the
 * city's weather id or starts an API lookup of the city. onDestroyView removes the GPS listener
 * that startLocation registered.
 */
package com.gl.sfxing.fragment;

import app.config.AppHelper;
import app.config.ClientExtensionsKt;
import app.location.DateFormatHolder;
import app.location.LocationHelper;
import app.ui.callback.CityLocationCallback;
import app.ui.callback.PermissionResultCallback;
import app.ui.callback.RunLocationClickListener;
import app.ui.callback.WeatherObserver;
import app.ui.callback.ZyRunAirQualityClickListener;
import app.ui.callback.ZyRunCityObserver;
import app.ui.callback.ZyRunOpenLineClickListener;
import app.ui.callback.ZyRunTabClickListener;
import app.syrilix.callbacks.CityRequestConfigurer;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import com.gl.sfxing.R;
import com.gl.sfxing.modle.XlybViewModel;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class ZyRunFragment extends Fragment {
    /**
     * Resolved on the first getViewModel call through ViewModelSupplier, so the view model is not
     * fetched before the fragment is attached.
     */
    public final Lazy viewModelLazy = LazyKt.lazy(new ViewModelSupplier());
    public AppCompatTextView dateTime;
    public AppCompatTextView typeOne;
    public AppCompatTextView typeTwo;
    public AppCompatTextView typeThree;
    public AppCompatTextView tempOne;
    public AppCompatTextView tempTwo;
    public AppCompatTextView tempThree;
    public AppCompatImageView citySelectIcon;
    public AppCompatTextView cityName;
    public AppCompatTextView timeDate;
    public AppCompatTextView temp;
    /**
     * Loaded in onViewCreated from the GLOBAL_SP preferences, so it holds no stored value until
     * then.
     */
    public boolean rejectedPermissionDialog;
    /**
     * Created on first getValue by AdapterSupplier.
     */
    public final Lazy adapterLazy = LazyKt.lazy(AdapterSupplier.INSTANCE);
    /**
     * Assigned once in the constructor; permission results are delivered to
     * PermissionResultCallback.
     */
    public final ActivityResultLauncher<String> permissionLauncher;
    /**
     * Set to true by setCity when it receives a non-empty city name.
     */
    public boolean cityResolved;
    /**
     * Null until startLocation runs; onDestroyView only removes updates when it is set.
     */
    public LocationHelper locationHelper;
    public AppCompatTextView dressingTip;
    public AppCompatTextView airQuality;
    public AppCompatTextView titleOne;
    public AppCompatTextView titleTwo;
    public AppCompatTextView titleThree;
    public AppCompatTextView titleFour;
    public AppCompatTextView titleFive;
    public AppCompatTextView titleSix;
    public AppCompatTextView contentOne;
    public AppCompatTextView contentTwo;
    public AppCompatTextView contentThree;
    public AppCompatTextView contentFour;
    public AppCompatTextView contentFive;
    public AppCompatTextView contentSix;
    public LinearLayout sixLayout;
    public AppCompatTextView tvOne;


    /**
     * The caller must pass a non-null city, since length() is read directly. A non-empty name is
     * shown and used to fetch its weather id; an empty string starts an API city lookup instead.
     */
    public final void setCity(String city) {
        if (city.length() > 0) {
            AppCompatTextView cityView = this.cityName;
            if (cityView != null) {
                cityView.setText(city);
            }
            if (cityView != null) {
                // The text colour is forced to white once a real city name is shown.
                cityView.setTextColor(Color.parseColor("#FFFFFF"));
            }
            this.cityResolved = true;
            XlybViewModel viewModel = this.getViewModel();
            FragmentActivity activity = this.requireActivity();
            // Hands the city name to the view model, which needs the activity as its context.
            viewModel.getWeatherCityId(activity, city);
        } else {
            // No city known yet: look it up
            XlybViewModel viewModel = this.getViewModel();
            FragmentActivity activity = this.requireActivity();
            Log.d("ZyRunFragment", "正在获取城市");
            // The fallback city is wrapped in a Ref.ObjectRef so CityRequestConfigurer receives a
            // mutable holder, not a plain string.
            Ref.ObjectRef<String> defaultCity = new Ref.ObjectRef<>();
            defaultCity.element = "上海市";
            // Builds the API client from the AppHelper singleton and lets CityRequestConfigurer
            // shape the request with the view model, the activity and the fallback holder.
            ClientExtensionsKt.getApiClient(AppHelper.getInstance()).get(new CityRequestConfigurer(viewModel, activity, defaultCity));
        }
    }

    /**
     * Shows tvOne and applies the locally known city before any GPS fix, so
     * weather can load, or a lookup can start, straight away.
     */
    public final void startLocation() {
        AppCompatTextView oneView = this.tvOne;
        if (oneView != null) {
            oneView.setVisibility(View.VISIBLE);
        }
        // A new helper is built on each call, replacing any earlier one held in locationHelper.
        this.locationHelper = new LocationHelper(this.requireActivity());
        // The stored city is applied first; if it is empty, setCity takes the lookup branch.
        String city = LocationHelper.getLocalCity();
        this.setCity(city);
        LocationHelper helper = this.locationHelper;
        if (helper != null) {
            // When GPS is off, no updates are requested; the user gets a toast and the system
            // location settings screen, opened through the helper's static activity.
            if (!LocationHelper.locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                Toast.makeText(LocationHelper.activity, "请开启GPS导航...", Toast.LENGTH_SHORT).show();
                Intent settingsIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                LocationHelper.activity.startActivityForResult(settingsIntent, 0);
            } else {
                Log.d("ZyRunFragment", "开始定位");
                // The best enabled provider for the helper's criteria supplies a last known
                // location, stored in the static lastLocation before any fresh fix arrives.
                String bestProvider = LocationHelper.locationManager.getBestProvider(LocationHelper.buildCriteria(), true);
                LocationHelper.lastLocation = LocationHelper.locationManager.getLastKnownLocation(bestProvider);
                // Asks for GPS fixes at most every 1000 ms and only after a move of at least 1
                // metre, delivered to the helper's own listener.
                LocationHelper.locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000L, 1.0F, helper.locationListener);
                Log.d("ZyRunFragment", "GPS_PROVIDER");
            }
        }
        LocationHelper callbackHelper = this.locationHelper;
        if (callbackHelper != null) {
            // The callback is attached in both branches, so it is set even when GPS was off.
            callbackHelper.callback = new CityLocationCallback(this);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each view may be missing from the layout; every use below is null-checked, and a
        // listener is attached only where its view was found.
        this.tvOne = view.findViewById(R.id.tv_one);
        this.dressingTip = view.findViewById(R.id.tv_clyh);
        this.cityName = view.findViewById(R.id.tv_city_name);
        this.dateTime = view.findViewById(R.id.tv_date_time);
        this.timeDate = view.findViewById(R.id.tv_time_date);
        this.typeOne = view.findViewById(R.id.tv_type_one);
        this.typeTwo = view.findViewById(R.id.tv_type_two);
        this.typeThree = view.findViewById(R.id.tv_type_three);
        this.temp = view.findViewById(R.id.tv_temp);
        this.tempOne = view.findViewById(R.id.tv_temp_one);
        this.tempTwo = view.findViewById(R.id.tv_temp_two);
        this.tempThree = view.findViewById(R.id.tv_temp_three);
        this.airQuality = view.findViewById(R.id.tv_aqcx);

        this.citySelectIcon = view.findViewById(R.id.iv_cdz_select);
        this.titleOne = view.findViewById(R.id.tv_title_one);
        this.titleTwo = view.findViewById(R.id.tv_title_two);
        this.titleThree = view.findViewById(R.id.tv_title_three);
        this.titleFour = view.findViewById(R.id.tv_title_four);
        this.titleFive = view.findViewById(R.id.tv_title_five);
        this.titleSix = view.findViewById(R.id.tv_title_six);
        this.contentOne = view.findViewById(R.id.tv_content_one);
        this.contentTwo = view.findViewById(R.id.tv_content_two);
        this.contentThree = view.findViewById(R.id.tv_content_three);
        this.contentFour = view.findViewById(R.id.tv_content_four);
        this.contentFive = view.findViewById(R.id.tv_content_five);
        this.contentSix = view.findViewById(R.id.tv_content_six);
        this.sixLayout = view.findViewById(R.id.ll_six);
        AppCompatTextView textView = this.cityName;
        if (textView != null) {
            textView.setOnClickListener(new RunLocationClickListener(this));
        }

        textView = this.dressingTip;
        if (textView != null) {
            textView.setOnClickListener(new ZyRunTabClickListener(this));
        }

        textView = this.airQuality;
        if (textView != null) {
            textView.setOnClickListener(new ZyRunAirQualityClickListener(this));
        }

        ImageView selectIcon = this.citySelectIcon;
        if (selectIcon != null) {
            selectIcon.setOnClickListener(new ZyRunOpenLineClickListener(this));
        }

        // Observers here use this view's lifecycle, so they end with the view they fill.
        XlybViewModel viewModel = this.getViewModel();
        // WeatherObserver fills the weather views whenever cityWeatherList changes.
        viewModel.cityWeatherList.observe(this.getViewLifecycleOwner(), new WeatherObserver(this));
        textView = this.dateTime;
        if (textView != null) {
            // Today's date followed by the day of the week
            StringBuilder builder = new StringBuilder();
            // The formatter comes from a ThreadLocal shared through DateFormatHolder and is
            // created for this thread on first use.
            ThreadLocal<SimpleDateFormat> formatHolder = DateFormatHolder.dateFormatter;
            SimpleDateFormat patternFormat = formatHolder.get();
            if (patternFormat == null) {
                patternFormat = new SimpleDateFormat();
                formatHolder.set(patternFormat);
            }
            // The pattern is applied to the thread's shared instance, so the second get below
            // returns the same formatter, already set to month and day.
            patternFormat.applyPattern("MM月dd日");
            Date date = new Date(System.currentTimeMillis());
            SimpleDateFormat dateFormat = formatHolder.get();
            if (dateFormat == null) {
                dateFormat = new SimpleDateFormat();
                formatHolder.set(dateFormat);
            }
            String formattedDate = dateFormat.format(date);
            // Two spaces separate the date from the weekday, giving text such as "03月05日" followed
            // by the day's name.
            builder.append(formattedDate).append("  ");
            Date today = new Date(System.currentTimeMillis());
            String[] weekDays = new String[]{"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(today);
            // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday.
            // Subtracting 1 maps it onto weekDays indices 0 to 6.
            int dayIndex = calendar.get(Calendar.DAY_OF_WEEK) - 1;
            // Clamps the index at zero, so weekDays is never read with a negative index.
            if (dayIndex < 0) {
                dayIndex = 0;
            }

            textView.setText(builder.append(weekDays[dayIndex]).toString());
        }

        viewModel = this.getViewModel();
        // ZyRunCityObserver reacts to each new cityInfo value from the view model.
        viewModel.cityInfo.observe(this.getViewLifecycleOwner(), new ZyRunCityObserver(this));
        // If the flag was never stored, it reads as false.
        this.rejectedPermissionDialog = this.requireActivity().getSharedPreferences("GLOBAL_SP", Context.MODE_PRIVATE).getBoolean("IS_REJECT_PERMISSION_DIALOG", false);
        // Location starts here only when fine location is already granted.
        // Otherwise this method starts nothing.
        if (ContextCompat.checkSelfPermission(this.requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            this.startLocation();
        }

    }

    /**
     * Location updates started for this view end with it; a new view starts them again in
     * onViewCreated.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LocationHelper helper = this.locationHelper;
        if (helper != null) {
            // Removes the same listener that startLocation registered, and clears the helper's
            // static activity reference once this view is gone.
            LocationHelper.locationManager.removeUpdates(helper.locationListener);
            LocationHelper.activity = null;
        }
    }

    public ZyRunFragment() {
        // registerForActivityResult must be called before the fragment is created, which is why
        // this runs in the constructor and not in onViewCreated.
        ActivityResultLauncher<String> launcher = this.registerForActivityResult(new ActivityResultContracts.RequestPermission(), new PermissionResultCallback(this));
        this.permissionLauncher = launcher;
    }

    public final XlybViewModel getViewModel() {
        // The first call creates the view model through ViewModelSupplier; later calls return the
        // same instance.
        return (XlybViewModel) viewModelLazy.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false, because the fragment manager adds the returned view to
        // the container itself.
        return inflater.inflate(R.layout.hw_run_fragment, container, false);
    }

    private final class ViewModelSupplier extends Lambda<XlybViewModel> implements Function0<XlybViewModel> {
        @Override
        public XlybViewModel invoke() {
            // Scoped to this fragment, so the view model outlives view recreation and
            // configuration changes while the fragment remains.
            return ViewModelProviders.of(ZyRunFragment.this).get(XlybViewModel.class);
        }

        ViewModelSupplier() {
            super(0);
        }
    }
}
