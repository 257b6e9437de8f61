/*
 * Runs the injected upsert use case once as background WorkManager work, returning success when it
 * completes and failure, with the stack trace printed, when it throws.
 */
package com.cyridex.gheyasintegrated.presentation.settings

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import usecase.UpsertAbraUserUseCase

class AbraLogWorker(
    context: Context,
    workerParams: WorkerParameters,
    val upsertAbraUser: UpsertAbraUserUseCase
) : CoroutineWorker(context, workerParams) {
    override suspend fun doWork(): Result {
        try {
            upsertAbraUser.execute()
            return Result.success()
        } catch (e: Exception) {
            e.printStackTrace()
            // Failure rather than retry means WorkManager does not reschedule this run after an
            // exception.
            return Result.failure()
        }
    }
}
