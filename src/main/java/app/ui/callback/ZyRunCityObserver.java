/*
 * Shows an observed CgjCityEntity on ZyRunFragment. The Chinese city name goes in white on
 * cityName, and the temperature goes on temp only when it is non-empty.
 */
package app.ui.callback;

import android.graphics.Color;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.gl.sfxing.bean.CgjCityEntity;
import com.gl.sfxing.fragment.ZyRunFragment;

public final class ZyRunCityObserver implements Observer {
    public final ZyRunFragment fragment;

    public ZyRunCityObserver(ZyRunFragment zyRunFragment) {
        this.fragment = zyRunFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // The value must be non-null, because getTemp() is called on it whatever happens to the
        // views.
        CgjCityEntity cgjCityEntity = (CgjCityEntity) obj;
        TextView textView = this.fragment.cityName;
        if (textView != null) {
            textView.setText(cgjCityEntity.getCityZh());
        }
        TextView textView2 = this.fragment.cityName;
        if (textView2 != null) {
            textView2.setTextColor(Color.parseColor("#FFFFFF"));
        }
        // An empty temperature leaves temp's earlier text in place, and getTemp() must not return
        // null.
        if (cgjCityEntity.getTemp().length() > 0) {
            TextView textView3 = this.fragment.temp;
            if (textView3 != null) {
                textView3.setText(cgjCityEntity.getTemp());
            }
        }
    }
}
