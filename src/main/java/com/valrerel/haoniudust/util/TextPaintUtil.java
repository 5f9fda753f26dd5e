/*
 * Computes y coordinates for drawing text on a canvas from a paint's font metrics. Every method
 * that takes textSize writes it into the passed paint first, so the paint keeps that size after
 * the call.
 */
package com.valrerel.haoniudust.util;

import android.graphics.Paint;
import android.text.TextPaint;

public class TextPaintUtil {
    // Align text baseline to the bottom of view
    public static float alignBottomY(float viewHeight, TextPaint textPaint, int textSize) {
        textPaint.setTextSize(textSize);
        // FontMetrics.bottom is positive below the baseline, so subtracting it puts the lowest
        // descender exactly on viewHeight.
        return viewHeight - textPaint.getFontMetrics().bottom;
    }

    // Center text vertically within the view
    public static float centerTextY(float viewHeight, TextPaint textPaint) {
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        // Half the box from top to bottom. With top -20, bottom 5 and height 100, this is 12.5, so
        // the baseline is 50 + 12.5 - 5 = 57.5 and the text spans 37.5 to 62.5, centred on 50.
        float textHeight = (fontMetrics.bottom - fontMetrics.top) / 2;
        return viewHeight / 2 + textHeight - fontMetrics.bottom;
    }

    // Center text vertically within the view with specific text size
    public static float centerTextYWithSize(float viewHeight, TextPaint textPaint, int textSize) {
        textPaint.setTextSize(textSize);
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        float textHeight = (fontMetrics.bottom - fontMetrics.top) / 2;
        return viewHeight / 2 + textHeight - fontMetrics.bottom;
    }

    // Align text baseline to the top of view
    public static float alignTopY(float viewHeight, TextPaint textPaint, int textSize) {
        textPaint.setTextSize(textSize);
        return viewHeight - textPaint.getFontMetrics().top;
    }

    // Get the bottom position of text
    public static float getFontBottom(TextPaint textPaint, int textSize) {
        textPaint.setTextSize(textSize);
        return textPaint.getFontMetrics().bottom;
    }

    // Get the height of text
    public static float getFontHeight(TextPaint textPaint, int textSize) {
        textPaint.setTextSize(textSize);
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        return fontMetrics.bottom - fontMetrics.top;
    }

    // Measure text width
    public static float measureTextWidth(String text, TextPaint textPaint, int textSize) {
        // Null or empty text returns 0 before the paint's size is changed.
        if (text == null || text.isEmpty()) {
            return 0;
        }
        textPaint.setTextSize(textSize);
        return textPaint.measureText(text);
    }
}
