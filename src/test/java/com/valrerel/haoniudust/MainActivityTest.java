/*
 * Starts MainActivity, waits for the first served device's number and then checks its name in the
 * header views. It then clicks both tabs in turn to check that only the clicked tab's fragment is
 * visible while the other is hidden.
 */
package com.valrerel.haoniudust;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.valrerel.haoniudust.activity.MainActivity;
import com.valrerel.haoniudust.fragment.IndexFragment1;
import com.valrerel.haoniudust.fragment.IndexFragment2;

import org.junit.Test;

public class MainActivityTest extends AppTestBase {
    @Test
    public void startShowsFirstDeviceAndTabsSwitch() throws Exception {
        MainActivity activity = startApp();
        TextView deviceNo = activity.findViewById(R.id.device_no);
        // contentEquals compares the CharSequence itself, so the poll needs no toString and simply
        // stays false while the text is still empty.
        waitUntil(() -> "DN20260001".contentEquals(deviceNo.getText()));
        assertEquals("东门扬尘监测仪", ((TextView) activity.findViewById(R.id.device_name)).getText().toString());

        activity.findViewById(R.id.tab_notice).performClick();
        IndexFragment1 devices = tab(activity, IndexFragment1.class);
        IndexFragment2 notices = tab(activity, IndexFragment2.class);
        assertTrue(devices.isHidden() && notices.isVisible());
        activity.findViewById(R.id.tab_device).performClick();
        assertTrue(devices.isVisible() && notices.isHidden());
    }
}
