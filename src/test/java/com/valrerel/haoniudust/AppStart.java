/*
 * Prints, as "id: text" lines, every visible TextView of the device tab once tv_pm25 has text. It
 * then opens the notice tab and prints it once its list has rows. As an AppTestBase test, the
 * server and base URL are set before startApp.
 */
package com.valrerel.haoniudust;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valrerel.haoniudust.activity.MainActivity;
import com.valrerel.haoniudust.fragment.IndexFragment1;
import com.valrerel.haoniudust.fragment.IndexFragment2;

import org.junit.Test;

/**
 * The app's start (see README): launches MainActivity against the API stand-in and prints what
 * the device tab and the notice tab show.
 */
public class AppStart extends AppTestBase {
    @Test
    public void run() throws Exception {
        MainActivity activity = startApp();
        TextView pm25 = activity.findViewById(R.id.tv_pm25);
        // Non-empty tv_pm25 marks that the detail answer has been applied.
        waitUntil(() -> pm25.getText().length() > 0);
        System.out.println("==== 设备 ====");
        print(tab(activity, IndexFragment1.class).getView());

        // The notice fragment is looked up only after the click that switches to it.
        activity.findViewById(R.id.tab_notice).performClick();
        View notices = tab(activity, IndexFragment2.class).getView();
        RecyclerView list = notices.findViewById(R.id.recycler_view1);
        waitUntil(() -> list.getChildCount() > 0);
        System.out.println("==== 通知 ====");
        print(notices);
    }

    private static void print(View view) {
        // Depth-first walk: visible TextViews, which include Buttons and EditTexts, print their
        // resource entry name or an empty id. A hidden TextView is skipped, but the children of a
        // hidden ViewGroup are still visited.
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            String id = view.getId() == View.NO_ID ? "" : view.getResources().getResourceEntryName(view.getId());
            System.out.println(id + ": " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
