/*
 * Shows a device image and a name label, taking both from XML attributes when inflated from a
 * layout and offering setters to change them afterwards. Each constructor reads the attributes
 * first and then calls init, which inflates the card layout and applies the stored drawable and
 * text.
 */
package com.pelnolin.home2s.mvvm.view.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.pelnolin.home2s.R;

public class DeviceCard extends FrameLayout {

    private TypedArray typedArray;
    private Drawable drawable;
    private String txt;

    private TextView txtDeviceName;
    private ImageView ivDeviceView;

    private void obtainStyledAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        if (attrs != null) {
            typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.CustomDeviceCardView, defStyleAttr, 0);

            // Attribute index 0 is the image; -1 means it was not set, leaving drawable null so
            // init keeps the layout's own image.
            int DrawableId = typedArray.getResourceId(0, -1);
            if(DrawableId != -1) drawable = ContextCompat.getDrawable(getContext(), DrawableId);

            // Index 1 is the name; when it is missing, getString returns null and the label shows
            // no text.
            txt = typedArray.getString(1);

        } else {
            drawable = null;
            // Cards created in code get this default label and no image.
            txt = "設備名稱";
        }
    }

    public DeviceCard(Context context) {
        super(context);
        obtainStyledAttributes(context, null, 0);
        init();
    }

    public DeviceCard(Context context, AttributeSet attrs) {
        super(context, attrs);
        obtainStyledAttributes(context, attrs, 0);
        init();
    }

    public DeviceCard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        obtainStyledAttributes(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // 將此 layout 效果加到自定義的 Layout 上
        inflate(getContext(), R.layout.custom_device_cardview, this);
        ivDeviceView = findViewById(R.id.ivDeviceView);
        if(drawable != null) ivDeviceView.setImageDrawable(drawable);

        txtDeviceName = findViewById(R.id.txtDeviceName);
        txtDeviceName.setText(txt);
    }

    public void setText(String txt) {
        txtDeviceName.setText(txt);
    }

    public void setTextColor(int color) {
        txtDeviceName.setTextColor(color);
    }

    public String getText() {
        return txtDeviceName.getText().toString();
    }

    public void setImageDrawable(Drawable drawable) {
        this.ivDeviceView.setImageDrawable(drawable);
    }
}
