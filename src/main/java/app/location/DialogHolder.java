/*
 * Keeps one mutable static Dialog reference, null until some code assigns it.
 */
package app.location;

import android.app.Dialog;

public final class DialogHolder {
    public static Dialog dialog;
}
