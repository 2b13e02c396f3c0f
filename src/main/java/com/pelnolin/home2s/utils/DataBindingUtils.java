/*
 * Maps true to VISIBLE and false to GONE, freeing layout space.
 */
package com.pelnolin.home2s.utils;

import android.view.View;

public class DataBindingUtils {
    public static void showHide(View view, boolean show) {
        view.setVisibility(show ? View.VISIBLE : View.GONE);
    }
}
