/*
 * Decides whether a touch lands outside the focused EditText and, if it does, hides the soft
 * keyboard through a window token.
 */
package com.pelnolin.home2s.utils;

import android.content.Context;
import android.os.IBinder;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class EditTextHide {
    Context context;

    public EditTextHide(Context context) {
        this.context = context;
    }

    public boolean isShouldHideKeyboard(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] location = {0, 0};
            v.getLocationInWindow(location);
            // Bounds are in window coordinates; e.g. an EditText at (100,200) sized 300x50 keeps
            // the keyboard only for x in (100,400) and y in (200,250), with the edges excluded.
            int left = location[0], top = location[1], bottom = top + v.getHeight(), right = left
                    + v.getWidth();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 點擊EditText事件後不收起鍵盤
                return false;
            } else {
                return true;
            }
        }
        // 焦點不是EditText時不收起鍵盤
        return false;
    }

    public void hideKeyboard(IBinder token) {
        if (token != null) {
            InputMethodManager im = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            // HIDE_NOT_ALWAYS leaves a keyboard open if it was shown by a forced request; a null
            // token skips the call entirely.
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
}
