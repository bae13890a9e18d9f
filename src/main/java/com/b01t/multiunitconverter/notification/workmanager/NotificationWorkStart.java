/*
 * Worker that only schedules other work: it enqueues NotificationWorkManager as unique periodic
 * work every 12 hours, restricted to times with a network connection, and then reports success.
 */
package com.b01t.multiunitconverter.notification.workmanager;

import android.content.Context;

import androidx.work.Constraints;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.ListenableWorker;
import androidx.work.NetworkType;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import java.util.concurrent.TimeUnit;

public final class NotificationWorkStart extends Worker {
    public NotificationWorkStart(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    public ListenableWorker.Result doWork() {
        Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build();

        // The worker class name serves as both the tag and the unique work name.
        PeriodicWorkRequest workRequest = new PeriodicWorkRequest.Builder(NotificationWorkManager.class, 12, TimeUnit.HOURS)
                .addTag(NotificationWorkManager.class.getName())
                .setConstraints(constraints)
                .build();

        // KEEP leaves already enqueued work of that name untouched, so running this worker again
        // does not restart the 12-hour cycle.
        WorkManager.getInstance(getApplicationContext())
                .enqueueUniquePeriodicWork(
                        NotificationWorkManager.class.getName(),
                        ExistingPeriodicWorkPolicy.KEEP,
                        workRequest);

        return ListenableWorker.Result.success();
    }
}
