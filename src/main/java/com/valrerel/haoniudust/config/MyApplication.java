/*
 * onCreate stores the application in a static field, and getToken reads the "token" key from the
 * private "config" preferences through it, falling back to the given default when no token was
 * saved.
 */
package com.valrerel.haoniudust.config;

import android.app.Application;
import android.content.Context;

/**
 * The manifest's application. It keeps itself so that the signed-in user's token, saved in the
 * "config" preferences, can be read from anywhere.
 */
public class MyApplication extends Application {
    private static MyApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    /**
     * Works only after onCreate has set instance.
     */
    public static String getToken() {
        return instance.getSharedPreferences("config", Context.MODE_PRIVATE).getString("token", "");
    }
}
