/*
 * Builds a rounded button from a container, an optional icon and a label, with background, height,
 * icon, text, size, style and color read from XML attributes or filled with fixed defaults.
 * Constructors run obtainStyledAttributes before init, because init applies those stored fields to
 * the inflated views. onSelect later switches between a selected look (black background, white
 * text, tick icon) and an unselected look (grey background, dark text, no icon).
 */
package com.pelnolin.home2s.mvvm.view.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.pelnolin.home2s.R;

public class FilletButton extends FrameLayout {

    private TypedArray typedArray;
    private Context context;
    private Drawable background, drawable;
    private String txt;
    private float layoutHeight, textSize;
    private int textColor, textStyle;

    private ConstraintLayout constraintLayout;
    private TextView textView;
    private ImageView imageView;

    private void obtainStyledAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        this.context = context;
        if (attrs != null) {
            typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.CustomFilletButton, defStyleAttr, 0);

            int backgroundId = typedArray.getResourceId(0, R.drawable.square_fillet_250_black);
            background = ContextCompat.getDrawable(getContext(), backgroundId);
            // The default 32 is in raw pixels, and init casts the value to int and uses it
            // directly as the container height.
            layoutHeight = typedArray.getDimension(1, 32);
            int DrawableId = typedArray.getResourceId(6, -1);
            if(DrawableId != -1) drawable = ContextCompat.getDrawable(getContext(), DrawableId);
            txt = typedArray.getString(2);
            float scaledDensity = context.getResources().getDisplayMetrics().scaledDensity;
            // Dimensions come back in pixels, while setTextSize(float) takes sp, so the value is
            // divided by scaledDensity; for example, 14sp at scaledDensity 3 reads as 42px and is
            // stored as 14.
            textSize = typedArray.getDimension(4, 14 * scaledDensity) / scaledDensity;
            textStyle = typedArray.getInt(5, Typeface.NORMAL);
            textColor = typedArray.getColor(3, Color.WHITE);

        } else {
            // Without attributes the button gets a tick icon by default, whereas the attribute
            // path leaves the icon unset unless index 6 is given.
            background = context.getDrawable(R.drawable.square_fillet_250_black);
            layoutHeight = 32;
            drawable = context.getDrawable(R.drawable.ic_tick_white);
            txt = "";
            textSize = 14;
            textStyle = Typeface.NORMAL;
            textColor = Color.WHITE;
        }
    }

    public FilletButton(Context context) {
        super(context);
        obtainStyledAttributes(context, null, 0);
        init();
    }

    public FilletButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        obtainStyledAttributes(context, attrs, 0);
        init();
    }

    public FilletButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        obtainStyledAttributes(context, attrs, defStyleAttr);
        init();

    }

    private void init() {
        // 將此 layout 效果加到自定義的 Layout 上
        inflate(getContext(), R.layout.custom_fillet_button, this);
        constraintLayout = findViewById(R.id.constraintLayout);
        constraintLayout.setBackground(background);
        constraintLayout.getLayoutParams().height = (int) layoutHeight;

        // 若沒加入圖片，就不顯示 imageView
        imageView = findViewById(R.id.imageView);
        // With no drawable the icon is set to GONE, so it takes no space in the layout.
        if(drawable != null) imageView.setImageDrawable(drawable);
        else imageView.setVisibility(GONE);
        textView = findViewById(R.id.textView);
        textView.setText(txt);
        textView.setTextSize(textSize);
        // Keeps the current typeface and changes only its style to the attribute's value.
        textView.setTypeface(textView.getTypeface(), textStyle);
        textView.setTextColor(textColor);
    }

    public void setText(String txt) { //注意這邊不能傳字串的id，這樣這個方法會誤會成字串id
        textView.setText(txt);
    }

    public String getText() {
        return textView.getText().toString();
    }

    public void setImageDrawable(Drawable drawable) {
        this.imageView.setImageDrawable(drawable);
        // Setting an image also undoes the GONE applied in init or by onSelect(false).
        this.imageView.setVisibility(VISIBLE); //讓剛才設為 Gone 的圖片變 visible
    }

    public void onSelect(Boolean b) {
        if(b) {
            // Both branches assign background so the shared setBackground call at the end applies
            // whichever one was chosen; the false branch keeps the current icon drawable but hides
            // it.
            this.background = this.context.getDrawable(R.drawable.square_fillet_250_black);
            this.textView.setTextColor(ContextCompat.getColor(this.context, R.color.white));
            this.imageView.setImageDrawable(this.context.getDrawable(R.drawable.ic_tick_white));
            this.imageView.setVisibility(VISIBLE);
        } else {
            this.background = this.context.getDrawable(R.drawable.square_fillet_250_grey);
            this.textView.setTextColor(ContextCompat.getColor(this.context, R.color.black_87));
            this.imageView.setVisibility(GONE);
        }
        this.constraintLayout.setBackground(this.background);

    }

}
