/*
 * Keeps a non-negative amount in cents as the source of truth and rewrites the text from it after
 * every edit. The text watcher strips everything but digits and reads them as cents; show() then
 * clamps, formats and places the cursor. The formatting flag stops show()'s own setText from
 * re-entering the watcher. Locale, maximum and value can be set in any order, because each setter
 * redisplays the current value under the new setting.
 */
package com.jalsaza.enduser.currency_edittext;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import java.text.NumberFormat;
import java.util.Locale;

/**
 * Money input that always shows a formatted currency amount of its locale, e.g. "1.234,50 €" for
 * Locale.GERMANY. The value is held in hundredths (cents): typed digits shift in from the right,
 * so typing 1, 2, 3 shows "1,23 €", and setValue(500) shows "5,00 €".
 */
public class CurrencyEditText extends AppCompatEditText {

    /** More digits than this would overflow the long value. */
    private static final int MAX_DIGITS = 15;

    /**
     * Starts as the device default. The currency sign and the separators follow this locale.
     */
    private Locale locale = Locale.getDefault();
    private long value;
    /**
     * Held in cents, like value. Long.MAX_VALUE means no limit until setMaxValue is called.
     */
    private long maxValue = Long.MAX_VALUE;
    private boolean formatting;

    public CurrencyEditText(Context context) {
        super(context);
        init();
    }

    public CurrencyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CurrencyEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setInputType(InputType.TYPE_CLASS_NUMBER);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (formatting) {
                    return;
                }
                // Separators and the currency sign are removed too, so the digits shown plus the
                // new keystroke form the new cent value. For example, "1,23 €" with a 4 typed at
                // the cursor becomes "1,234 €", which reads as 1234 and shows "12,34 €". A
                // backspace instead gives "1,2 €", which reads as 12 and shows "0,12 €".
                String digits = s.toString().replaceAll("[^0-9]", "");
                if (digits.length() > MAX_DIGITS) {
                    // Keeps the rightmost 15 digits and drops the oldest leading ones, so
                    // parseLong stays far below Long.MAX_VALUE.
                    digits = digits.substring(digits.length() - MAX_DIGITS);
                }
                show(digits.isEmpty() ? 0 : Long.parseLong(digits));
            }
        });
        show(0);
    }

    /**
     * Locale whose currency format is shown; the current value is shown again in it.
     */
    public void setLocale(Locale locale) {
        this.locale = locale;
        show(value);
    }

    /**
     * @param value the amount in hundredths of the currency unit (500 is 5,00 €)
     */
    public void setValue(double value) {
        // Math.round turns, for example, 499.6 into 500 cents. The value is not scaled, so callers
        // pass cents.
        show(Math.round(value));
    }

    /**
     * Largest amount accepted, in whole currency units; larger values are cut down to it.
     */
    public void setMaxValue(int maxValue) {
        // Multiplied as a long so the cents cannot overflow int. setMaxValue(1000) allows up to
        // 100000 cents, which is 1000 whole units.
        this.maxValue = maxValue * 100L;
        show(value);
    }

    private void show(long newValue) {
        // Clamped to the range 0..maxValue. An amount over the limit snaps back, so with a maximum
        // of 10 units, typing up to 1500 cents shows 10 units.
        value = Math.min(Math.max(newValue, 0), maxValue);
        NumberFormat format = NumberFormat.getCurrencyInstance(locale);
        String text = format.format(value / 100.0);
        formatting = true;
        try {
            setText(text);
            // Cursor right after the last digit, before any trailing currency sign
            int lastDigit = text.length() - 1;
            // For "12,34 €" the scan stops at the '4' at index 4, so the cursor goes to 5, before
            // the space and the sign. With a leading sign, as in "$12.34", the cursor lands at the
            // end.
            while (lastDigit >= 0 && !Character.isDigit(text.charAt(lastDigit))) {
                lastDigit--;
            }
            setSelection(lastDigit + 1);
        } finally {
            // Reset in finally, so an exception from setText or setSelection cannot leave the
            // watcher disabled for good.
            formatting = false;
        }
    }
}
