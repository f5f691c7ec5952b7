package com.travijuu.numberpicker.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for the numberpicker library's view (not served by any registry here): a minus button,
 * the value and a plus button; the value starts at 1 and goes no lower than 0.
 */
public class NumberPicker extends LinearLayout {
    private int value = 1;
    private final TextView display;

    public NumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        Button minus = new Button(context);
        minus.setText("-");
        display = new TextView(context);
        display.setGravity(Gravity.CENTER);
        display.setMinEms(2);
        Button plus = new Button(context);
        plus.setText("+");
        addView(minus);
        addView(display);
        addView(plus);
        minus.setOnClickListener(v -> setValue(value - 1));
        plus.setOnClickListener(v -> setValue(value + 1));
        setValue(value);
    }

    public int getValue() {
        return value;
    }

    /**
     * Private here, unlike the library, where callers can set the value too.
     */
    private void setValue(int newValue) {
        value = Math.max(0, newValue);
        display.setText(String.valueOf(value));
    }
}
