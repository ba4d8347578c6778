/*
 * Colours every occurrence of two substrings in the given text with one colour, then shows the
 * result.
 */
package com.gl.sfxing.widget;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view that shows its text with two titles in their own colour.
 */
public class DiscolorationTextView extends AppCompatTextView {

    public DiscolorationTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setClickableText(String text, String firstTitle, String secondTitle, int color) {
        SpannableString spannable = new SpannableString(text);
        for (String title : new String[]{firstTitle, secondTitle}) {
            // Each search resumes after the previous match, so "ab ab" with title "ab" is coloured
            // at 0 and 3, and overlapping repeats aren't coloured twice.
            for (int start = text.indexOf(title); start >= 0; start = text.indexOf(title, start + title.length())) {
                // A fresh span each time, since setting the same span object again only moves it.
                spannable.setSpan(new ForegroundColorSpan(color), start, start + title.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        setText(spannable);
    }
}
