/*
 * One-line wrapper that ends the pull-to-refresh indicator; the success flag decides which finish
 * state is shown.
 */
package com.valrerel.haoniudust.util;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class RefreshUtil {
    /** Ends a running pull-to-refresh, as a success or a failure. */
    public static void finishRefresh(RefreshLayout layout, boolean success) {
        layout.finishRefresh(success);
    }
}
