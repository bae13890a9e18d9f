/*
 * Application subclass that publishes itself as a static singleton and tracks whether the whole
 * app is in the foreground. onCreate stores the instance, passes itself to AppInitializer, AppPref
 * and setBaseWindowDimensions, and then registers itself as a process-lifecycle observer. The
 * observer callbacks flip a static foreground flag and, on stop, touch the shared app-open ad
 * manager.
 */
package com.b01t.multiunitconverter.application;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.common.module.storage.AppPref;
import com.common.module.utils.CommonUtilsKt;

import java.util.Date;
import java.util.Random;

import kotlin.jvm.internal.Intrinsics;

import app.util.AppKeys;

import touch.BaseActivity;

import base.AppInitializer;
import base.ApplicationBase;

public final class BaseApplication extends ApplicationBase implements LifecycleEventObserver {

    public static BaseApplication instance;
    public static final Companion Companion = new Companion();
    /**
     * Static and false until the first ON_START; only onStateChanged writes it, and it is read
     * through isForeground or the Companion.
     */
    private static boolean foreground = false;

    public static final boolean isForeground() {
        return foreground;
    }

    public static final class Companion {
        private Companion() {
        }
        public final boolean isInForeground() {
            return BaseApplication.isForeground();
        }
        /**
         * Throws UninitializedPropertyAccessException when called before onCreate has stored the
         * instance; the return null after it is never reached because that call always throws.
         */
        public final BaseApplication getInstance() {
            BaseApplication baseApplication = BaseApplication.instance;
            if (baseApplication != null) {
                return baseApplication;
            }
            Intrinsics.throwUninitializedPropertyAccessException("instance");
            return null;
        }
        public final void setInstance(BaseApplication baseApplication) {
            BaseApplication.instance = baseApplication;
        }

    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Stored first, so getInstance already works inside the initialisers that follow.
        Companion.setInstance(this);
        AppInitializer.initialize(this);
        AppPref.Companion.initialize(this);

        CommonUtilsKt.setBaseWindowDimensions(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }


    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // ON_START comes when the first activity starts, ON_STOP when the last one stops.
        // Premium users never get the app-open ad re-enabled here.
        switch (event) {
            case ON_START:
                foreground = true;
                break;
            case ON_STOP:
                foreground = false;
                if (!AppKeys.isPremium()) {
                    BaseActivity.appOpenAdManager.setAppOpenAdEnabled(true);
                }
                break;
            default:
                break;
        }

    }

    // Seconds since the epoch, or a random value if that fails
    public final int generateUniqueId() {
        int value = 0;
        try {
            // Milliseconds are cut to whole seconds, and the modulo keeps the long within int
            // magnitude before the cast so it does not wrap; for example 5,000 ms gives 5.
            value = (int) (new Date().getTime() / 1000 % Integer.MAX_VALUE);
        } catch (Exception e) {
            e.printStackTrace();
            // nextInt(8999) yields 0 to 8998, so this fallback lies between 10 and 9008.
            value = (new Random().nextInt(9000 - 1) + 10);
        }
        return value;
    }
}
