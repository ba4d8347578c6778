/*
 * Observer that casts each change to CgjCityEntity and does nothing more; any other type throws
 * ClassCastException.
 */
package app.ui.callback;

import androidx.lifecycle.Observer;

import com.gl.sfxing.bean.CgjCityEntity;

public final class CityObserver implements Observer {
  public static final CityObserver INSTANCE = new CityObserver();

  @Override
  public final void onChanged(Object obj) {
    CgjCityEntity cgjCityEntity = (CgjCityEntity) obj;
  }
}
