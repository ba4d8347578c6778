package app.wheel.gesture;

/**
 * Has no methods; users cast it to the concrete holder they expect.
 */
public interface WheelCallback {
}
