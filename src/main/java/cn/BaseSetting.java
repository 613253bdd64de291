package cn;

import android.app.Application;
import android.content.Context;

/**
 * Gives the shared modules the application context, set once at start-up.
 */
public class BaseSetting {

    private static final BaseSetting INSTANCE = new BaseSetting();
    private Application application;

    public static BaseSetting getInstance() {
        return INSTANCE;
    }

    public void init(Application application) {
        this.application = application;
    }

    public Context getContext() {
        return application;
    }
}
