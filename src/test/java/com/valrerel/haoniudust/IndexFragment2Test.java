/*
 * Drives the notices tab of MainActivity under Robolectric against the local API server. Each test
 * opens that tab and waits for its RecyclerView to fill from getMessages. It then changes the
 * served data or the route, and checks the rows, the empty view, the refresh outcome, the toast
 * and the detail page. The helper and the tests share the activity, tab and list fields, so
 * openNotices() must run before anything reads them. The empty-list test edits the data before
 * opening the tab, so the very first fetch is already empty.
 */
package com.valrerel.haoniudust;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener;
import com.valrerel.haoniudust.activity.MainActivity;
import com.valrerel.haoniudust.activity.NoticeDetailActivity;
import com.valrerel.haoniudust.fragment.IndexFragment2;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import apistub.ApiServer;

public class IndexFragment2Test extends AppTestBase {
    private MainActivity activity;
    private View tab;
    private RecyclerView list;

    /**
     * Sets the three shared fields in order: the activity first, then, after the notices tab is
     * clicked, that tab's root view and its recycler_view1 list.
     */
    private void openNotices() {
        activity = startApp();
        activity.findViewById(R.id.tab_notice).performClick();
        tab = tab(activity, IndexFragment2.class).getView();
        list = tab.findViewById(R.id.recycler_view1);
    }

    /**
     * Reads a TextView's text as a String; the cast throws ClassCastException if the id names some
     * other kind of view.
     */
    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void noticesFillRowsAndRefreshReloadsWithoutDuplicates() throws Exception {
        openNotices();
        // Polls until three rows are laid out; row index 1 is then the second served message,
        // whose title, time and content are checked.
        waitUntil(() -> list.getChildCount() == 3);
        assertEquals("设备离线", text(list.getChildAt(1), R.id.tv_title));
        assertEquals("2026-12-14 18:42:00", text(list.getChildAt(1), R.id.tv_time));
        assertEquals("西门扬尘监测仪已离线超过2小时", text(list.getChildAt(1), R.id.tv_content));
        assertEquals(View.GONE, tab.findViewById(R.id.empty_view).getVisibility());

        // Appending to the served array is enough, because the getMessages handler reads that
        // array on every request. The added message therefore arrives on the refresh's fetch,
        // making four. Counting adapter items rather than child views checks that the refresh
        // replaced the three old rows: had it appended to them, the count would be seven.
        JSONObject added = new JSONObject();
        added.put("title", "新通知");
        server.data.getJSONArray("messages").add(added);
        ((SmartRefreshLayout) tab.findViewById(R.id.srl_fragment_me)).autoRefresh();
        waitUntil(() -> list.getAdapter().getItemCount() == 4);
    }

    @Test
    public void emptyListShowsEmptyView() throws Exception {
        // Clearing before openNotices() makes the very first fetch come back empty, so no row is
        // ever drawn.
        server.data.getJSONArray("messages").clear();
        openNotices();
        waitUntil(() -> tab.findViewById(R.id.empty_view).getVisibility() == View.VISIBLE);
    }

    @Test
    public void errorCodeToastsEndsRefreshWithFailureAndEmptiesTheList() throws Exception {
        openNotices();
        waitUntil(() -> list.getChildCount() == 3);
        // HttpServer.createContext throws if the path is already bound, so the old getMessages
        // context must be removed before the slow failing one is added.
        server.http.removeContext("/getMessages");
        server.http.createContext("/getMessages", server.json(e -> {
            try {
                Thread.sleep(500); // a slow answer: it comes while the header shows "refreshing"
            } catch (InterruptedException ignored) {
            }
            return ApiServer.answer(401, "登录已过期", null);
        }));
        SmartRefreshLayout refresh = tab.findViewById(R.id.srl_fragment_me);
        // A one-slot Boolean array lets the anonymous listener write the result. It starts as
        // null, meaning the header has not finished yet, which a primitive boolean starting at
        // false could not express.
        Boolean[] finished = new Boolean[1];
        refresh.setOnMultiListener(new SimpleMultiListener() {
            @Override
            public void onHeaderFinish(RefreshHeader header, boolean success) {
                finished[0] = success;
            }
        });
        refresh.autoRefresh();
        waitUntil(() -> list.getChildCount() == 0); // the cleared rows go before the answer comes
        // This runs while the handler is still sleeping: the rows are already gone but the header
        // has not finished, so the list must be cleared when the refresh starts, not when the
        // reply arrives.
        assertEquals(null, finished[0]);
        waitUntil(() -> finished[0] != null);
        // The 401 answer must end the refresh as a failure, toast the server's message and leave
        // the empty view showing.
        assertFalse(finished[0]);
        assertEquals("登录已过期", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, tab.findViewById(R.id.empty_view).getVisibility());
    }

    @Test
    public void tappingNoticeOpensItsDetail() throws Exception {
        openNotices();
        waitUntil(() -> list.getChildCount() == 3);
        // Robolectric records the started Intent rather than launching it, so the test builds
        // NoticeDetailActivity from that same Intent to check that title, time and content are
        // carried through to the detail page.
        list.getChildAt(1).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(NoticeDetailActivity.class.getName(), detail.getComponent().getClassName());
        NoticeDetailActivity page = Robolectric.buildActivity(NoticeDetailActivity.class, detail).setup().get();
        View content = page.findViewById(android.R.id.content);
        assertEquals("设备离线", text(content, R.id.tv_title));
        assertEquals("2026-12-14 18:42:00", text(content, R.id.tv_time));
        assertEquals("西门扬尘监测仪已离线超过2小时", text(content, R.id.tv_content));
    }
}
