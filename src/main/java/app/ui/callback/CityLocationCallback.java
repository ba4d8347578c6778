/*
 * Location callback for the run screen that copies the city found by LocationHelper into the
 * fragment, unless the fragment already marks its city as resolved.
 */
package app.ui.callback;

import com.gl.sfxing.fragment.ZyRunFragment;

import app.location.LocationHelper;

public final class CityLocationCallback implements LocationHelper.LocationCallback {
    public final ZyRunFragment runFragment;

    @Override
    public final void onCityLocated() {
        // While cityResolved is true, later location callbacks leave the shown city unchanged.
        if (!runFragment.cityResolved) {
            // The callback carries no arguments, so the city is read statically from
            // LocationHelper.
            String cityLocation = LocationHelper.getLocalCity();
            runFragment.setCity(cityLocation);
        }
    }

    public CityLocationCallback(ZyRunFragment runFragment) {
        this.runFragment = runFragment;
    }
}
