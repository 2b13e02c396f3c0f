package com.warkiz.widget;

/**
 * Small replacement for the IndicatorSeekBar library's listener, which can't be had. Written from
 * its callers.
 */
public interface OnSeekChangeListener {

    void onSeeking(SeekParams seekParams);

    void onStartTrackingTouch(IndicatorSeekBar seekBar);

    void onStopTrackingTouch(IndicatorSeekBar seekBar);
}
