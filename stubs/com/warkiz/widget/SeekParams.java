package com.warkiz.widget;

/**
 * Small replacement for the IndicatorSeekBar library's seek event, which can't be had. Written
 * from its callers: the bar that moved and its new progress.
 */
public class SeekParams {
    /**
     * Lacks the library's progressFloat, fromUser, thumbPosition and tickText fields.
     */
    public IndicatorSeekBar seekBar;
    public int progress;

    public SeekParams(IndicatorSeekBar seekBar, int progress) {
        this.seekBar = seekBar;
        this.progress = progress;
    }
}
