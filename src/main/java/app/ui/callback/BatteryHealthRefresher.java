/*
 * Refreshes the battery-health screen of HwBatteryHealthActivity from its batteryCapacity field.
 * The value is shown as a percentage, then one of three rating rows (green, blue or red) gets its
 * shape drawable, and that row's label gets the color_333333 text color. The class is a Kotlin
 * Function0 returning Unit, so Kotlin code can hold it as a no-argument callback and call invoke()
 * on it. Views and resources are resolved by name through ResUtils at call time, and each view is
 * null-checked, so a missing view is skipped.
 */
package app.ui.callback;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.gl.sfxing.fragment.HwBatteryHealthActivity;
import app.util.ResUtils;

public final class BatteryHealthRefresher extends kotlin.jvm.internal.Lambda<kotlin.Unit> implements kotlin.jvm.functions.Function0<kotlin.Unit> {
  public BatteryHealthRefresher(HwBatteryHealthActivity activity) {
    super(0);
    this.activity = activity;
  }

  public final HwBatteryHealthActivity activity;

  @Override
  public kotlin.Unit invoke() {
    AppCompatTextView appCompatTextView;
    // For example, a capacity of 87 is displayed as "87%".
    int currentId = ResUtils.getId(activity, "tvCurrent");
    appCompatTextView = activity.findViewById(currentId);
    if (appCompatTextView != null) {
      int batteryCapacity = activity.batteryCapacity;
      appCompatTextView.setText(batteryCapacity + "%");
    }
    String blue = "shape_hw_battery_health_blue";
    String color_bts = "color_333333";
    String green = "shape_hw_battery_health_green";
    int batteryCapacity2 = activity.batteryCapacity;
    String red = "shape_hw_battery_health_red";
    AppCompatImageView appCompatImageView;
    // Bands: 90 and above is green, 70 to 89 is blue, and anything else (69, 0 or a negative
    // value) is red. Only the chosen row is restyled; this method leaves the other two as they
    // were.
    if (batteryCapacity2 >= 90) { //优秀
      appCompatImageView =
          activity.findViewById(ResUtils.getId(activity, "ivGreen"));
      if (appCompatImageView != null) {
        int battery_health_green = ResUtils.getDrawableId(activity, green);
        appCompatImageView.setImageResource(battery_health_green);
      }

      appCompatTextView = activity.findViewById(ResUtils.getId(activity, "tvGreen"));
      if (appCompatTextView != null) {
        int color_333333 = ResUtils.getColor(activity, color_bts);
        appCompatTextView.setTextColor(color_333333);
      }
    } else if (70 <= batteryCapacity2 && batteryCapacity2 <= 89) { //良好
      appCompatImageView =
          activity.findViewById(ResUtils.getId(activity, "ivBlue"));
      if (appCompatImageView != null) {
        int battery_health_blue1 = ResUtils.getDrawableId(activity, blue);
        appCompatImageView.setImageResource(battery_health_blue1);
      }

      appCompatTextView = activity.findViewById(ResUtils.getId(activity, "tvBlue"));
      if (appCompatTextView != null) {
        int color_3333332 = ResUtils.getColor(activity, color_bts);
        appCompatTextView.setTextColor(color_3333332);
      }
    } else { //需注意
      appCompatImageView =
          activity.findViewById(ResUtils.getId(activity, "ivRed"));
      if (appCompatImageView != null) {
        int battery_health_red = ResUtils.getDrawableId(activity, red);
        appCompatImageView.setImageResource(battery_health_red);
      }

      appCompatTextView = activity.findViewById(ResUtils.getId(activity, "tvRed"));
      if (appCompatTextView != null) {
        int color_3333333 = ResUtils.getColor(activity, color_bts);
        appCompatTextView.setTextColor(color_3333333);
      }
    }
    return kotlin.Unit.INSTANCE;
  }
}
