/*
 * Sets up an EditText at construction to take only numeric input, shown masked and capped at
 * LENGTH characters.
 */
package com.welrabex.community.ui.widget;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * The 6-digit pay password field: digits only, hidden, at most six.
 */
public class PasswordInputView extends EditText {

    public static final int LENGTH = 6;

    public PasswordInputView(Context context) {
        this(context, null);
    }

    public PasswordInputView(Context context, AttributeSet attrs) {
        // Chaining with the platform editTextStyle keeps the normal EditText look when the view is
        // created without its own style.
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public PasswordInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        // setFilters replaces any filters given from XML, so this LengthFilter is the only one.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
    }
}
