package app.ui.callback;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.gl.sfxing.fragment.HwBatteryHealthActivity;
import e.a.a.b.g.h_2;

/**
 * Redraws the battery health screen: shows batteryCapacity as a percentage and highlights one of
 * three bands.
 */
public final class BatteryHealthRefresher extends f.q.c.h_2 implements f.q.b.a_2<f.l> {
  public BatteryHealthRefresher(HwBatteryHealthActivity activity) {
    super(0);
    this.activity = activity;
  }

  public final HwBatteryHealthActivity activity;

  /**
   * findViewById returns null for an id absent from the layout, and each view is null-checked, so
   * that view is simply skipped.
   */
  @Override
  public Object a() {
    AppCompatTextView appCompatTextView;
    int currentId = h_2.j(activity, "tvCurrent");
    appCompatTextView = activity.findViewById(currentId);
    if (appCompatTextView != null) {
      int batteryCapacity = activity.batteryCapacity;
      // For example, a capacity of 85 shows "85%".
      appCompatTextView.setText(batteryCapacity + "%");
    }
    String blue = "shape_hw_battery_health_blue";
    String color_bts = "color_333333";
    String green = "shape_hw_battery_health_green";
    int batteryCapacity2 = activity.batteryCapacity;
    String red = "shape_hw_battery_health_red";
    AppCompatImageView appCompatImageView;
    // The bands are 90 and above for green, 70 to 89 for blue, and everything else, including
    // negative values, for red. Only the matching band's icon and label change; the other two keep
    // whatever they showed before.
    if (batteryCapacity2 >= 90) { //优秀
      appCompatImageView =
          activity.findViewById(h_2.j(activity, "ivGreen"));
      if (appCompatImageView != null) {
        int battery_health_green = h_2.h(activity, green);
        appCompatImageView.setImageResource(battery_health_green);
      }

      appCompatTextView = activity.findViewById(h_2.j(activity, "tvGreen"));
      if (appCompatTextView != null) {
        int color_333333 = h_2.i(activity, color_bts);
        appCompatTextView.setTextColor(color_333333);
      }
    } else if (70 <= batteryCapacity2 && batteryCapacity2 <= 89) { //良好
      appCompatImageView =
          activity.findViewById(h_2.j(activity, "ivBlue"));
      if (appCompatImageView != null) {
        int battery_health_blue1 = h_2.h(activity, blue);
        appCompatImageView.setImageResource(battery_health_blue1);
      }

      appCompatTextView = activity.findViewById(h_2.j(activity, "tvBlue"));
      if (appCompatTextView != null) {
        int color_3333332 = h_2.i(activity, color_bts);
        appCompatTextView.setTextColor(color_3333332);
      }
    } else { //需注意
      appCompatImageView =
          activity.findViewById(h_2.j(activity, "ivRed"));
      if (appCompatImageView != null) {
        int battery_health_red = h_2.h(activity, red);
        appCompatImageView.setImageResource(battery_health_red);
      }

      appCompatTextView = activity.findViewById(h_2.j(activity, "tvRed"));
      if (appCompatTextView != null) {
        int color_3333333 = h_2.i(activity, color_bts);
        appCompatTextView.setTextColor(color_3333333);
      }
    }
    return f.l.a;
  }
}
