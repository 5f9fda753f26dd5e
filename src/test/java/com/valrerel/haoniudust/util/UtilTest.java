/*
 * Pins the results of the app's small static helpers to hand-worked values. These cover number
 * text, tag views, text-baseline arithmetic and centred toasts. Each test calls the helpers
 * directly on the Robolectric application context, so no activity is started. The font checks
 * compare against the very TextPaint the helpers were given, so they hold whatever metrics
 * Robolectric reports.
 */
package com.valrerel.haoniudust.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.text.TextPaint;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valrerel.haoniudust.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;

@RunWith(RobolectricTestRunner.class)
public class UtilTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void numberFormats() {
        // At most two decimals, cut off rather than rounded (12.3456 gives 12.34) and not padded
        // (12.3 stays 12.3, 1200 gets no point). A tiny value that cuts to zero prints as 0.00,
        // and null gives an empty string.
        assertEquals("12.34", NumberFormatUtil.formatDecimal(new BigDecimal("12.3456"), 2));
        assertEquals("12.3", NumberFormatUtil.formatDecimal(new BigDecimal("12.3"), 2));
        assertEquals("1200", NumberFormatUtil.formatDecimal(new BigDecimal("1200"), 2));
        assertEquals("", NumberFormatUtil.formatDecimal(null, 2));
        assertEquals("0.00", NumberFormatUtil.formatDecimal(new BigDecimal("0.000000123"), 2));

        // 999.5 stays unscaled with two decimals. Larger values are divided by a thousand, a
        // million or a billion and marked K, M or B with two decimals, so 1500 gives 1.50K and
        // 2500000 gives 2.50M. null gives two dashes.
        assertEquals("999.50", NumberFormatUtil.formatCompact(new BigDecimal("999.5")));
        assertEquals("1.50K", NumberFormatUtil.formatCompact(new BigDecimal("1500")));
        assertEquals("2.50M", NumberFormatUtil.formatCompact(new BigDecimal("2500000")));
        assertEquals("3.00B", NumberFormatUtil.formatCompact(new BigDecimal("3000000000")));
        assertEquals("--", NumberFormatUtil.formatCompact(null));

        // Money rounds half up to two places, so 3.145 gives 3.15, and null counts as 0.00.
        // toPlainText keeps trailing zeros (12.50), turns null into 0 and writes 1E-7 without an
        // exponent.
        assertEquals("3.15", NumberFormatUtil.formatMoney(new BigDecimal("3.145")));
        assertEquals("0.00", NumberFormatUtil.formatMoney(null));
        assertEquals("12.50", NumberFormatUtil.toPlainText(new BigDecimal("12.50")));
        assertEquals("0", NumberFormatUtil.toPlainText(null));
        assertEquals("0.0000001", NumberFormatUtil.toPlainText(new BigDecimal("1E-7")));
        // isZero goes by value, so 0.00 with its scale of 2 still counts as zero.
        assertTrue(NumberFormatUtil.isZero(new BigDecimal("0.00")));
        assertFalse(NumberFormatUtil.isZero(new BigDecimal("0.01")));
    }

    @Test
    public void tagsTakeTheAppsColoursAndAMarginUnlessLast() {
        Resources res = context.getResources();
        // With the last argument false, the tag gets LinearLayout params with a 10dp start margin;
        // with true, it gets no layout params at all, as the white tag shows.
        TextView orange = TagViewFactory.createOrangeTag(context, "新品", false);
        assertEquals("新品", orange.getText().toString());
        assertEquals(res.getColor(R.color.orange), orange.getCurrentTextColor());
        // Drawables can't be compared directly, so the check reads which resource the background
        // was created from.
        assertEquals(R.drawable.shape_tag_orange, shadowOf(orange.getBackground()).getCreatedFromResId());
        // getTextSize returns a float, so it is compared with sp_12's pixel size within 0.01.
        assertEquals(res.getDimensionPixelSize(R.dimen.sp_12), orange.getTextSize(), 0.01);
        assertEquals(res.getDimensionPixelSize(R.dimen.dp_2), orange.getPaddingTop());
        assertEquals(res.getDimensionPixelSize(R.dimen.dp_10),
                ((LinearLayout.LayoutParams) orange.getLayoutParams()).getMarginStart());

        TextView white = TagViewFactory.createWhiteTag(context, "热卖", true);
        assertEquals(res.getColor(R.color.white), white.getCurrentTextColor());
        // The white tag has no shaped drawable: it shows white text on a plain ColorDrawable of
        // the app colour.
        assertEquals(res.getColor(R.color.appcolor), ((ColorDrawable) white.getBackground()).getColor());
        assertNull(white.getLayoutParams());

        TextView app = TagViewFactory.createAppColorTag(context, "推荐", true);
        assertEquals(res.getColor(R.color.appcolor), app.getCurrentTextColor());
        assertEquals(R.drawable.shape_tag_appcolor, shadowOf(app.getBackground()).getCreatedFromResId());
    }

    @Test
    public void textMetricsOnOnePaint() {
        TextPaint paint = new TextPaint();
        float bottom = TextPaintUtil.getFontBottom(paint, 40);
        // The metrics are read after the first helper call, so if that call set the size to 40 on
        // the paint, every expected value below uses the same size.
        Paint.FontMetrics metrics = paint.getFontMetrics();
        assertEquals(metrics.bottom, bottom, 0.01);
        float height = metrics.bottom - metrics.top;
        assertEquals(height, TextPaintUtil.getFontHeight(paint, 40), 0.01);
        // For an edge at y = 100: bottom alignment puts the baseline metrics.bottom above it,
        // while top alignment puts it below by minus metrics.top, top being negative.
        assertEquals(100 - metrics.bottom, TextPaintUtil.alignBottomY(100, paint, 40), 0.01);
        assertEquals(100 - metrics.top, TextPaintUtil.alignTopY(100, paint, 40), 0.01);
        // centred: the middle of the text's box lies at half the view's height
        float middle = (metrics.top + metrics.bottom) / 2;
        assertEquals(50, TextPaintUtil.centerTextY(100, paint) + middle, 0.01);
        assertEquals(50, TextPaintUtil.centerTextYWithSize(100, paint, 40) + middle, 0.01);
        // The width must equal the paint's own measureText, and an empty string must measure
        // exactly 0.
        assertEquals(paint.measureText("PM2.5"), TextPaintUtil.measureTextWidth("PM2.5", paint, 40), 0.01);
        assertEquals(0, TextPaintUtil.measureTextWidth("", paint, 40), 0);
    }

    @Test
    public void toastsAreCentred() {
        // The first toast and the repeated one must each carry their text and use Gravity.CENTER.
        ToastUtil.showCenteredToast(context, "保存成功");
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertEquals(Gravity.CENTER, ShadowToast.getLatestToast().getGravity());
        ToastUtil.showCenteredToastAgain(context, "再试一次");
        assertEquals("再试一次", ShadowToast.getTextOfLatestToast());
        assertEquals(Gravity.CENTER, ShadowToast.getLatestToast().getGravity());
    }
}
