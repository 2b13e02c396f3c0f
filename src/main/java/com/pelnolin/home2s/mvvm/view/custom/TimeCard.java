/*
 * Card view that inflates custom_time_cardview with title, content and time labels, an optional
 * icon, a tick seek bar for picking one of four steps, a tappable spinner row that expands a list,
 * and a bottom row with an optional switch. Constructors read the XML attributes into fields, then
 * init copies them into the inflated views, so attributes must be read first. The seek bar
 * position is exposed as a step index from 0 to 3 through setSeekBarProgress and
 * getSeekBarProgress, which convert to and from the bar's progress in steps of 25.
 */
package com.pelnolin.home2s.mvvm.view.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnolin.home2s.R;
import com.pelnolin.home2s.mvvm.view.adapter.SetingSpinnerAdapter;
import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.OnSeekChangeListener;

import java.util.ArrayList;

public class TimeCard extends FrameLayout implements View.OnClickListener {
    private TypedArray typedArray;
    private Context context;
    private ConstraintLayout clSpinner, clBottom;
    private TextView txtTitle, txtContent, txtTime, txtSpinner, txtBottom;
    private ImageView ivIcon, ivSpinner;
    private RecyclerView rvSpinner;
    private Switch swBottom;
    private IndicatorSeekBar sbTimeLine;

    private String strTitle, strContent, strTime, strSpinner, strBottom;
    private Drawable drawable;
    private int visibilityStatus;

    private SetingSpinnerAdapter adapter;

    /**
     * Tracks whether the dropdown list is shown; it starts closed and only onClick flips it.
     */
    private boolean isOpne = false;

    public TimeCard(Context context) {
        super(context);
        obtainStyledAttributes(context, null, 0);
        init();
    }

    public TimeCard(Context context, AttributeSet attrs) {
        super(context, attrs);
        obtainStyledAttributes(context, attrs, 0);
        init();
    }

    public TimeCard(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        obtainStyledAttributes(context, attrs, defStyle);
        init();
    }

    @Override
    public void onClick(View v) {
        // Shows or hides the list and swaps the arrow icon to match; GONE takes the list out of
        // the layout when closed.
        if (!isOpne) {
            isOpne = true;
            rvSpinner.setVisibility(VISIBLE);
            ivSpinner.setImageDrawable(context.getDrawable(R.drawable.ic_spinner_up));
        } else {
            isOpne = false;
            rvSpinner.setVisibility(GONE);
            ivSpinner.setImageDrawable(context.getDrawable(R.drawable.ic_spinner_down));
        }
    }

    private void obtainStyledAttributes(Context context, @Nullable AttributeSet attrs,
                                        int defStyle) {
        this.context = context;
        // Load attributes
        if (attrs != null) {
            // Indices must follow the attribute order of the CustomTimeCardView styleable: 0
            // content, 1 time, 2 title, 3 bottom, 4 spinner, 5 icon, 6 switch visibility.
            typedArray = context.getTheme().obtainStyledAttributes(
                    attrs, R.styleable.CustomTimeCardView, defStyle, 0);

            strTitle = typedArray.getString(2);
            strContent = typedArray.getString(0);
            strTime = typedArray.getString(1);
            strSpinner = typedArray.getString(4);
            strBottom = typedArray.getString(3);
            // A value of -1 marks a missing icon attribute; the drawable then stays null, and init
            // leaves the layout's own image in place.
            int resourceId = typedArray.getResourceId(5, -1);
            if (resourceId != -1) {
                drawable = ContextCompat.getDrawable(getContext(), resourceId);
            }
            // The switch stays hidden unless the XML sets its visibility.
            visibilityStatus = typedArray.getInt(6, View.GONE);

        } else {
            strTitle = "";
            strContent = "";
            strTime = "";
            strSpinner = "";
            strBottom = "";
            drawable = null;
            visibilityStatus = View.GONE;
        }
    }

    private void init() {
        inflate(getContext(), R.layout.custom_time_cardview, this);

        // 取得xml中的元件
        clSpinner = findViewById(R.id.clSpinner);
        clBottom = findViewById(R.id.clBottom);

        txtTitle = findViewById(R.id.txtTitle);
        txtContent = findViewById(R.id.txtContent);
        txtTime = findViewById(R.id.txtTime);
        txtSpinner = findViewById(R.id.txtSpinner);
        txtBottom = findViewById(R.id.txtBottom);

        ivIcon = findViewById(R.id.ivIcon);
        ivSpinner = findViewById(R.id.ivSpinner);
        rvSpinner = findViewById(R.id.rvSpinner);

        sbTimeLine = findViewById(R.id.sbTimeLine);

        swBottom = findViewById(R.id.swBottom);

        clSpinner.setOnClickListener(this);

        txtTitle.setText(strTitle);
        txtContent.setText(strContent);
        txtTime.setText(strTime);
        txtSpinner.setText(strSpinner);
        txtBottom.setText(strBottom);
        // Overrides the layout's icon only when one was given in XML.
        if (drawable != null) {
            ivIcon.setImageDrawable(drawable);
        }

        swBottom.setVisibility(visibilityStatus);

        // Spinner Adapter連動
        adapter = new SetingSpinnerAdapter();
        rvSpinner.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        rvSpinner.setAdapter(adapter);
    }

    /**
     * An empty list greys the spinner text and hides the arrow with INVISIBLE, so the row keeps
     * its width; a non-empty list leaves the styling unchanged.
     */
    public void setSpinnerData(ArrayList<String> list) {
        adapter.setData(list);

        if (list.size() == 0) {
            txtSpinner.setTextColor(ContextCompat.getColor(context, R.color.grey_dark));
            ivSpinner.setVisibility(View.INVISIBLE);
        }
    }

    public void setTitleText(String str) {
        txtTitle.setText(str);
    }

    public void setContentText(String str) {
        txtContent.setText(str);
    }

    /**
     * Replaces the labels shown under the seek bar ticks.
     */
    public void setTickTexts(String[] texts) {
        sbTimeLine.customTickTexts(texts);
    }

    public void setTimeText(String str) {
        txtTime.setText(str);
    }

    public void setSpinnerText(String str) {
        txtSpinner.setText(str);
    }

    public void setSpinnerTextColor(int color) {
        txtSpinner.setTextColor(color);
    }

    public void setImageDrawable(Drawable drawable) {
        ivIcon.setImageDrawable(drawable);
    }


    public void setSwitchVisibility(int status) {
        swBottom.setVisibility(status);
    }

    /**
     * Maps a step index to progress in steps of 25, with step 3 sent to 100 rather than 75: 0
     * gives 0, 1 gives 25, 2 gives 50 and 3 gives 100.
     */
    public void setSeekBarProgress(int p) {
        if (p == 3) p = 4;
        sbTimeLine.setProgress(p * 25);
    }

    public int getSeekBarProgress() {
        // Reverses setSeekBarProgress using integer division capped at 3: 100 gives min(4, 3) = 3,
        // 75 also gives 3, and 60 gives 2.
        return Math.min(sbTimeLine.getProgress() / 25, 3);
    }

    public void setSpinnerVisibility(int status) {
        ivSpinner.setVisibility(status);
    }

    /**
     * Type 0 shows or hides only the bottom text, type 1 the whole bottom row container; any other
     * type does nothing.
     */
    public void setBottomVisibility(int status, int type) {
        if (type == 0) {
            txtBottom.setVisibility(status);
        } else if (type == 1) {
            clBottom.setVisibility(status);
        }
    }

    /**
     * Listens on the whole bottom row container, not just the switch.
     */
    public void setClickListener(OnClickListener listener) {
        clBottom.setOnClickListener(listener);
    }

    public void setChangeListener(OnClickListener listener) {
        swBottom.setOnClickListener(listener);
    }

    /**
     * Forwards seek events unchanged, so listeners get the raw progress, not the 0 to 3 index that
     * getSeekBarProgress returns.
     */
    public void setSeekChangeListener(OnSeekChangeListener listener) {
        sbTimeLine.setOnSeekChangeListener(listener);
    }
}
