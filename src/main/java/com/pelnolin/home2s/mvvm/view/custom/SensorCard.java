/*
 * Card view that inflates custom_sensor_cardview and shows a title, a tappable spinner row that
 * expands a list, and a bottom row with an optional switch. Each constructor reads the XML
 * attributes into fields first, then init inflates the layout and copies those fields into the
 * views, so that order must be kept. Callers fill the list through setSpinnerData and attach their
 * own listeners to the bottom row and the switch.
 */
package com.pelnolin.home2s.mvvm.view.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;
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

import java.util.ArrayList;

public class SensorCard extends FrameLayout implements View.OnClickListener {
    private TypedArray typedArray;
    private Context context;
    private ConstraintLayout clSpinner, clBottom;
    private TextView txtTitle, txtSpinner, txtBottom;
    private ImageView ivSpinner;
    private RecyclerView rvSpinner;
    private Switch swBottom;

    private String strTitle, strSpinner, strBottom;
    private int visibilityStatus;

    private SetingSpinnerAdapter adapter;

    /**
     * Tracks whether the dropdown list is shown; it starts closed and only onClick flips it.
     */
    private boolean isOpne = false;

    public SensorCard(Context context) {
        super(context);
        obtainStyledAttributes(context, null, 0);
        init();
    }

    public SensorCard(Context context, AttributeSet attrs) {
        super(context, attrs);
        obtainStyledAttributes(context, attrs, 0);
        init();
    }

    public SensorCard(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        obtainStyledAttributes(context, attrs, defStyle);
        init();
    }

    /**
     * Toggles the list between VISIBLE and GONE and swaps the arrow to match; GONE takes the list
     * out of the layout, so the card shrinks when closed.
     */
    @Override
    public void onClick(View v) {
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
            // The indices read below must match the attribute order of the CustomSensorCardView
            // styleable: 0 title, 1 bottom text, 2 spinner text, 3 switch visibility.
            typedArray = context.getTheme().obtainStyledAttributes(
                    attrs, R.styleable.CustomSensorCardView, defStyle, 0);

            strTitle = typedArray.getString(0);
            strSpinner = typedArray.getString(2);
            strBottom = typedArray.getString(1);
            // When the visibility attribute is missing it defaults to GONE, so the switch stays
            // hidden unless the XML asks for it.
            visibilityStatus = typedArray.getInt(3, View.GONE);

        } else {
            // Without attributes, every label is empty rather than null.
            strTitle = "";
            strSpinner = "";
            strBottom = "";
            visibilityStatus = View.GONE;
        }
    }

    private void init() {
        inflate(getContext(), R.layout.custom_sensor_cardview, this);

        // 取得xml中的元件
        clSpinner = findViewById(R.id.clSpinner);
        clBottom = findViewById(R.id.clBottom);

        txtTitle = findViewById(R.id.txtTitle);
        txtSpinner = findViewById(R.id.txtSpinner);
        txtBottom = findViewById(R.id.txtBottom);

        ivSpinner = findViewById(R.id.ivSpinner);
        rvSpinner = findViewById(R.id.rvSpinner);

        swBottom = findViewById(R.id.swBottom);

        // Only the spinner row opens the list; clicks elsewhere are left to the listeners that
        // callers set later.
        clSpinner.setOnClickListener(this);
        txtTitle.setText(strTitle);
        txtSpinner.setText(strSpinner);
        txtBottom.setText(strBottom);

        swBottom.setVisibility(visibilityStatus);

        // Spinner Adapter連動
        adapter = new SetingSpinnerAdapter();
        // A vertical, non-reversed layout, so items appear top to bottom under the spinner row.
        rvSpinner.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        rvSpinner.setAdapter(adapter);
    }

    /**
     * Passes the list to the adapter. An empty list greys the spinner text and hides the arrow
     * with INVISIBLE, which keeps its space so the row does not shift. A later non-empty list does
     * not undo that styling here, and the row still toggles the empty list when tapped.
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

    public void setSpinnerText(String str) {
        txtSpinner.setText(str);
    }

    public void setSpinnerTextColor(int color) {
        txtSpinner.setTextColor(color);
    }

    public void setSwitch(boolean check) {
        swBottom.setChecked(check);
    }

    public void setSwitchVisibility(int status) {
        swBottom.setVisibility(status);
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
     * Unlike the click listener above, this also fires when setSwitch changes the checked state in
     * code.
     */
    public void setCheckedChangedListener(CompoundButton.OnCheckedChangeListener listener) {
        swBottom.setOnCheckedChangeListener(listener);
    }
}
