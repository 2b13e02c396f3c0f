/*
 * Builds a full-size overlay that inflates custom_progress_bar, tints its RelativeLayout
 * background and pushes the Lottie animation down by a top margin. Each constructor first reads
 * the background color and top margin from the CustomProgressBar attributes, falling back to
 * transparent and 72 dp, and only then calls init, because init applies those values to the
 * inflated views. Margins are handled in dp and converted to pixels in setMargins, which stays
 * public so callers can move the animation later.
 */
package com.pelnolin.home2s.mvvm.view.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.pelnolin.home2s.R;

public class TransparentProgressBar extends FrameLayout {

    private LottieAnimationView progressBar;

    private RelativeLayout relativeLayout;

    private int backgroundColor;

    private float layoutMarginTop;

    private Context context;

    public TransparentProgressBar(Context context) {
        super(context);
        obtainStyledAttributes(context, null, 0);
        init();
    }

    public TransparentProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        obtainStyledAttributes(context, attrs, 0);
        init();
    }

    public TransparentProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        obtainStyledAttributes(context, attrs, defStyleAttr);
        init();
    }


    private void obtainStyledAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        // Stored before init runs because setMargins reads display metrics through this field.
        this.context = context;
        if (attrs != null) {
            TypedArray typedArray = context.getTheme().obtainStyledAttributes(
                    attrs,
                    R.styleable.CustomProgressBar,
                    defStyleAttr,
                    0
            );
            backgroundColor = typedArray.getColor(0, Color.TRANSPARENT);
            float density = context.getResources().getDisplayMetrics().density;
            // getDimension returns pixels, so dividing by density turns the value back into dp for
            // setMargins, which converts again; at density 2 a 16dp attribute gives 32 px, then
            // 16, then 32 px. The default is 72 dp in pixels, so a missing attribute also ends at
            // 72.
            layoutMarginTop = typedArray.getDimension(1, 72 * density) / density;
        } else {
            backgroundColor = Color.TRANSPARENT;
            layoutMarginTop = 72;
        }
    }

    private void init() {
        inflate(getContext(), R.layout.custom_progress_bar, this);
        relativeLayout = findViewById(R.id.relativeLayout);
        relativeLayout.setBackgroundColor(backgroundColor);

        progressBar = findViewById(R.id.progressBar);
        // The cast drops any fractional dp before conversion, so 12.5 becomes 12.
        setMargins(0, (int) layoutMarginTop, 0, 0);
    }

    public void setMargins(int left, int top, int right, int bottom) {
        // Each side goes from dp to pixels and is truncated by the int cast; at density 1.5, 72 dp
        // becomes 108 px.
        int layoutLeftMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, left, context.getResources().getDisplayMetrics());
        int layoutTopMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, top, context.getResources().getDisplayMetrics());
        int layoutRightMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, right, context.getResources().getDisplayMetrics());
        int layoutBottomMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, bottom, context.getResources().getDisplayMetrics());

        // When the animation's layout params are not margin params, the call does nothing and no
        // margin is applied.
        if (progressBar.getLayoutParams() instanceof MarginLayoutParams) {
            MarginLayoutParams params = (ViewGroup.MarginLayoutParams) progressBar.getLayoutParams();
            params.setMargins(layoutLeftMargin, layoutTopMargin, layoutRightMargin, layoutBottomMargin);
            progressBar.requestLayout();
        }
    }

}
