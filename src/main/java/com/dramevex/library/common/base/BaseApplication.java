package com.dramevex.library.common.base;

import android.app.Application;

/**
 * Base of the app's Application: keeps the running instance where the whole app reaches it, as
 * the field {@code instance} (Kotlin and Java callers read it directly) and as {@link #getInstance()}.
 */
public class BaseApplication extends Application {
    public static BaseApplication instance;

    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        instance = this;
        super.onCreate();
    }

    /**
     * Initialisation that has to wait until the user has agreed to the privacy terms; App.initAll
     * calls it then. Subclasses add their own work.
     */
    public void laterInit() {
    }
}
