/*
 * Each run posts one notification by passing showNotification the context, the package name, a
 * fresh ID from BaseApplication, the title and message strings, and a splash intent.
 */
package com.b01t.multiunitconverter.notification.workmanager;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.util.CommonUtilsKt;

import com.b01t.multiunitconverter.R;
import com.b01t.multiunitconverter.application.BaseApplication;

/**
 * The 12-hour job that NotificationWorkStart enqueues: each run posts the scheduled notification,
 * whose tap opens the splash screen.
 */
public final class NotificationWorkManager extends Worker {
    public NotificationWorkManager(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    public ListenableWorker.Result doWork() {
        Context context = getApplicationContext();
        CommonUtilsKt.showNotification(
                context,
                context.getPackageName(),
                BaseApplication.Companion.getInstance().generateUniqueId(),
                context.getString(R.string.notification_title),
                context.getString(R.string.notification_message),
                CommonUtilsKt.createSplashIntent(context));
        // Success is returned unconditionally, so WorkManager never retries a run of this worker.
        return ListenableWorker.Result.success();
    }
}
