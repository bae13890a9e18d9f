package com.b01t.multiunitconverter.notification.workmanager;

import android.content.Context;

import androidx.work.Constraints;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.ListenableWorker;
import androidx.work.NetworkType;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;
import androidx.work.WorkRequest;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

/**
 * Sends no notification itself. Each run only registers the 12-hour NotificationWorkManager job
 * and reports success.
 */
public final class NotificationWorkStart extends Worker {
    public NotificationWorkStart(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(workerParams, "workerParams");
    }

    @Override
    public ListenableWorker.Result doWork() {
        // The periodic job runs only while a network connection is available.
        Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build();
        Intrinsics.checkNotNullExpressionValue(constraints, "Builder()\n            .s…TED)\n            .build()");

        WorkRequest workRequest = new PeriodicWorkRequest.Builder(NotificationWorkManager.class, 12, TimeUnit.HOURS)
                .addTag(NotificationWorkManager.class.getName())
                .setConstraints(constraints)
                .build();
        Intrinsics.checkNotNullExpressionValue(workRequest, "Builder(\n            Not…nts)\n            .build()");
        // The cast holds because PeriodicWorkRequest.Builder always builds a PeriodicWorkRequest.
        PeriodicWorkRequest periodicWorkRequest = (PeriodicWorkRequest) workRequest;

        // The unique name plus KEEP leave an existing job as it is, so repeated runs neither
        // duplicate it nor restart its 12-hour interval.
        WorkManager.getInstance(getApplicationContext())
                .enqueueUniquePeriodicWork(
                        NotificationWorkManager.class.getName(),
                        ExistingPeriodicWorkPolicy.KEEP,
                        periodicWorkRequest);

        ListenableWorker.Result success = ListenableWorker.Result.success();
        Intrinsics.checkNotNullExpressionValue(success, "success()");
        return success;
    }
}
