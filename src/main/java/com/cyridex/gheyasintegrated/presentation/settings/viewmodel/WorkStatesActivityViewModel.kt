/*
 * Lists WorkManager jobs and enqueues test jobs. The query names every WorkInfo.State, so
 * workInfos reports all the work WorkManager knows of.
 */
package com.cyridex.gheyasintegrated.presentation.settings.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkQuery
import androidx.work.WorkerParameters
import kotlinx.coroutines.delay
import java.util.concurrent.TimeUnit

class WorkStatesActivityViewModel(private val workManager: WorkManager) : ViewModel() {
    val workInfos: LiveData<List<WorkInfo>>

    init {
        val workInfosFlow: LiveData<List<WorkInfo>>

        val states = WorkInfo.State.entries
        val workQuery = WorkQuery.Builder.fromStates(states).build()
        workInfosFlow = workManager.getWorkInfosLiveData(workQuery)
        workInfos = workInfosFlow
    }

    fun enqueueWorker(workerClass: Class<out ListenableWorker>) {
        // Example: a request enqueued at time T waits until at least T plus one minute, then until
        // the network is connected, before it runs. Each call builds a new request, so repeated
        // calls are never merged.
        val request = OneTimeWorkRequest.Builder(workerClass)
            .setConstraints(
                Constraints(requiredNetworkType = NetworkType.CONNECTED)
            )
            .setInitialDelay(1, TimeUnit.MINUTES)
            .build()
        workManager.enqueue(
            listOf(request)
        )
    }

    /**
     * These are nested, not inner, with a (Context, WorkerParameters) constructor, so
     * WorkManager's default factory can create them by reflection. Each finishes 1.5 seconds after
     * starting; one reports success and the other failure.
     */
    class TestWorkSuccess(context: Context, params: WorkerParameters) :
        CoroutineWorker(context, params) {
        override suspend fun doWork(): Result {
            delay(1500)
            return Result.success()
        }
    }

    class TestWorkFail(context: Context, params: WorkerParameters) :
        CoroutineWorker(context, params) {
        override suspend fun doWork(): Result {
            delay(1500)
            return Result.failure()
        }
    }
}
