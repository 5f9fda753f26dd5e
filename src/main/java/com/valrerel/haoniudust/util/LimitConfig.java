/*
 * Holds two mutable public static limits, 20 and 1000, shared by all callers.
 */
package com.valrerel.haoniudust.util;

public class LimitConfig {
    public static int pageSize = 20;
    public static int maxCount = 1000;
}
