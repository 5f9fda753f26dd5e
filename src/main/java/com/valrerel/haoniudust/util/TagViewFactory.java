/*
 * Builds small text labels in code for insertion into a row of tags. All three factories share the
 * same 2dp padding and 12sp text and differ only in text color and background. The isLast flag
 * decides whether LinearLayout margin parameters are attached.
 */
package com.valrerel.haoniudust.util;

import android.content.Context;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valrerel.haoniudust.R;

public class TagViewFactory {
    public static TextView createOrangeTag(Context context, String text, boolean isLast) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(context.getResources().getColor(R.color.orange));

        int padding = context.getResources().getDimensionPixelSize(R.dimen.dp_2);
        // The dimension is already converted to pixels, so the size is set in PX units to avoid
        // scaling it a second time.
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen.sp_12));

        // Every tag except the last gets a 10dp margin on its start side. The params assume the
        // parent is a LinearLayout, and a last tag gets no params, which leaves the parent's
        // defaults when it is added.
        if (!isLast) {
            int margin = context.getResources().getDimensionPixelSize(R.dimen.dp_10);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMarginStart(margin);
            view.setLayoutParams(params);
        }

        view.setPadding(padding, padding, padding, padding);
        view.setBackgroundResource(R.drawable.shape_tag_orange);
        return view;
    }

    public static TextView createWhiteTag(Context context, String text, boolean isLast) {
        TextView view = new TextView(context);
        view.setText(text);
        // White text; this variant fills the background with appcolor rather than using a
        // drawable.
        view.setTextColor(context.getResources().getColor(R.color.white));

        int padding = context.getResources().getDimensionPixelSize(R.dimen.dp_2);
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen.sp_12));

        if (!isLast) {
            int margin = context.getResources().getDimensionPixelSize(R.dimen.dp_10);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMarginStart(margin);
            view.setLayoutParams(params);
        }

        view.setPadding(padding, padding, padding, padding);
        view.setBackgroundColor(context.getResources().getColor(R.color.appcolor));
        return view;
    }

    public static TextView createAppColorTag(Context context, String text, boolean isLast) {
        TextView view = new TextView(context);
        view.setText(text);
        // Text in appcolor, drawn over the shape_tag_appcolor drawable.
        view.setTextColor(context.getResources().getColor(R.color.appcolor));

        int padding = context.getResources().getDimensionPixelSize(R.dimen.dp_2);
        // Padding is set before the text size here, unlike in the other two builders; the order
        // makes no difference to the result.
        view.setPadding(padding, padding, padding, padding);
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen.sp_12));

        if (!isLast) {
            int margin = context.getResources().getDimensionPixelSize(R.dimen.dp_10);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMarginStart(margin);
            view.setLayoutParams(params);
        }

        view.setBackgroundResource(R.drawable.shape_tag_appcolor);
        return view;
    }
}
