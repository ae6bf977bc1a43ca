package com.bellavan.app.data

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.bellavan.app.NovaApp
import kotlinx.coroutines.runBlocking

class SubscriptionRefreshWorker(
    context: Context,
    params: WorkerParameters,
) : Worker(context, params) {

    override fun doWork(): Result {
        val app = applicationContext as NovaApp
        // runBlocking holds this worker thread until refreshDue returns; success follows
        // whenever it returns normally.
        runBlocking { app.getRepository().refreshDue() }
        return Result.success()
    }
}
