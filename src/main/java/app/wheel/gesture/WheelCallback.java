package app.wheel.gesture;

/**
 * Told the newly selected index; users may also cast it to the concrete holder they expect.
 */
public interface WheelCallback {
    void onItemChanged(int index);
}
