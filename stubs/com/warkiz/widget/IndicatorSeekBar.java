/*
 * The range is fixed at 0..100 here, and the tick count follows the number of tick texts. The
 * library instead lets callers set its range and tick count apart from the texts.
 */
package com.warkiz.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * Small replacement for the IndicatorSeekBar library, which can't be had. Written from its
 * callers: a discrete bar with progress 0..100 and one tick for each tick text, evenly spaced.
 * Progress always sits on a tick; without tick texts it moves in steps of 1. A touch moves the
 * thumb to the nearest tick and reports it to the listener.
 */
public class IndicatorSeekBar extends View {

    private String[] tickTexts = new String[0];
    private float progress = 0;
    private OnSeekChangeListener listener;

    private Paint trackPaint;
    private Paint progressPaint;
    private Paint textPaint;
    private float thumbRadius;
    private float tickRadius;
    private float textGap;

    public IndicatorSeekBar(Context context) {
        this(context, null);
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Only View's own attributes are used here. Layout attributes meant for this widget, such as
     * colours, range and ticks, are ignored, unlike the library, which reads them.
     */
    public IndicatorSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        thumbRadius = dp(9);
        tickRadius = dp(4);
        textGap = dp(6);

        trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        trackPaint.setColor(Color.parseColor("#BDBDBD"));
        trackPaint.setStrokeWidth(dp(2));

        progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        progressPaint.setColor(Color.parseColor("#1E90FF"));
        progressPaint.setStrokeWidth(dp(2));

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(Color.parseColor("#757575"));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12,
                getResources().getDisplayMetrics()));
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public int getProgress() {
        return Math.round(progress);
    }

    public void setProgress(float progress) {
        this.progress = snap(progress);
        invalidate();
    }

    public void customTickTexts(String[] texts) {
        tickTexts = texts == null ? new String[0] : texts;
        progress = snap(progress);
        requestLayout();
        invalidate();
    }

    public void setOnSeekChangeListener(OnSeekChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Moves value to the nearest tick. With n ticks they lie at i * 100 / (n - 1).
     */
    private float snap(float value) {
        value = Math.max(0, Math.min(100, value));
        int steps = tickTexts.length - 1;
        if (steps < 1) {
            return Math.round(value);
        }
        int tick = Math.round(value * steps / 100f);
        return tick * 100f / steps;
    }

    private float trackLeft() {
        return getPaddingLeft() + thumbRadius;
    }

    private float trackRight() {
        return getWidth() - getPaddingRight() - thumbRadius;
    }

    private float xOf(float value) {
        return trackLeft() + (trackRight() - trackLeft()) * value / 100f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float height = getPaddingTop() + thumbRadius * 2 + getPaddingBottom();
        if (tickTexts.length > 0) {
            height += textGap + textPaint.getFontSpacing();
        }
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) Math.ceil(height), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float y = getPaddingTop() + thumbRadius;
        float thumbX = xOf(progress);

        canvas.drawLine(trackLeft(), y, trackRight(), y, trackPaint);
        canvas.drawLine(trackLeft(), y, thumbX, y, progressPaint);

        int steps = tickTexts.length - 1;
        float textY = y + thumbRadius + textGap - textPaint.ascent();
        for (int i = 0; i < tickTexts.length; i++) {
            float value = steps < 1 ? 0 : i * 100f / steps;
            float x = xOf(value);
            canvas.drawCircle(x, y, tickRadius, value <= progress ? progressPaint : trackPaint);
            if (tickTexts[i] != null) {
                canvas.drawText(tickTexts[i], x, textY, textPaint);
            }
        }

        canvas.drawCircle(thumbX, y, thumbRadius, progressPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (listener != null) {
                    listener.onStartTrackingTouch(this);
                }
                seekTo(event.getX());
                return true;
            case MotionEvent.ACTION_MOVE:
                seekTo(event.getX());
                return true;
            case MotionEvent.ACTION_UP:
                seekTo(event.getX());
                if (listener != null) {
                    listener.onStopTrackingTouch(this);
                }
                performClick();
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (listener != null) {
                    listener.onStopTrackingTouch(this);
                }
                return true;
        }
        return super.onTouchEvent(event);
    }

    private void seekTo(float x) {
        float width = trackRight() - trackLeft();
        if (width <= 0) {
            return;
        }
        float value = snap((x - trackLeft()) * 100f / width);
        if (value != progress) {
            progress = value;
            invalidate();
            if (listener != null) {
                listener.onSeeking(new SeekParams(this, getProgress()));
            }
        }
    }
}
