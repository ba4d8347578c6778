/*
 * Every lookup goes through getLayoutId, which asks Resources.getIdentifier for the given type in
 * the context's own package.
 */
package app.util;

import android.content.Context;

import androidx.core.content.ContextCompat;

/**
 * Looks the app's resources up by name.
 */
public final class ResUtils {

    public static int getId(Context context, String name) {
        return getLayoutId(context, "id", name);
    }

    public static int getDrawableId(Context context, String name) {
        return getLayoutId(context, "drawable", name);
    }

    /**
     * The colour value itself, not its id.
     */
    public static int getColor(Context context, String name) {
        return ContextCompat.getColor(context, getLayoutId(context, "color", name));
    }

    public static int getLayoutId(Context context, String type, String name) {
        // getIdentifier returns 0 when no resource has that name and type, so getColor then fails
        // with Resources.NotFoundException.
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }

    /**
     * The dotted IPv4 netmask of a prefix length, such as 24 to 255.255.255.0.
     */
    public static String prefixLengthToMask(int prefixLength) {
        // Prefix 0 is special-cased because Java masks the shift count to five bits, so -1 << 32
        // would stay -1. For prefix 20, -1 << 12 is 0xFFFFF000, which prints as 255.255.240.0.
        int mask = prefixLength == 0 ? 0 : -1 << (32 - prefixLength);
        return (mask >>> 24) + "." + (mask >>> 16 & 255) + "." + (mask >>> 8 & 255) + "." + (mask & 255);
    }
}
