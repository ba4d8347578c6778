/*
 * Holds one mutable static double, 0.0 until some code assigns it.
 */
package app.router;

public final class ScaleHolder {
    public static double scale;
}
