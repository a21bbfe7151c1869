/*
 * Application subclass whose startup does nothing beyond the default Application onCreate.
 */
package com.sun.jyc.fakewallet;

import android.app.Application;

public class MyApplication extends Application {
    private static AppOpenManager appOpenManager; // 声明AppOpenManager成员变量

    @Override
    public void onCreate() {
        super.onCreate();
    }
}
