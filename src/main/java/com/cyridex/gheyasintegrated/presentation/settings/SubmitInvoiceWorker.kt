/*
 * Reports a premium activation to the server as a WorkManager job. Each instance builds its own
 * Retrofit ApiService and PrefsHolder during construction. doWork converts the current date with
 * CalendarConverter, reads the current user id, and sends a SetPremiumRequest. It returns success
 * only when the response body's result is true; a null body, a false result or any exception gives
 * failure, never retry.
 */
package com.cyridex.gheyasintegrated.presentation.settings

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import api.ApiService
import calendar.CalendarConverter
import com.cyridex.gheyasintegrated.data.source.remote.obj.SetPremiumRequest
import com.cyridex.gheyasintegrated.di.ShopComponent
import com.google.gson.Gson
import dates.DateProvider
import prefs.PrefsHolder
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class SubmitInvoiceWorker(
    context: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(
    context,
    workerParams
) {

    private val apiService: ApiService
    private val prefManager: PrefsHolder

    init {
        apiService = Retrofit.Builder().apply {
            baseUrl(ShopComponent.serverAddress)
            addConverterFactory(GsonConverterFactory.create(Gson()))
        }.build().create(ApiService::class.java)
        prefManager = PrefsHolder(context)
    }

    override suspend fun doWork(): Result {
        try {

            val date = DateProvider().getCurrentDate()
            val miladiDate = CalendarConverter.getInstance().getMiladiSeason(date)
            val id = prefManager.currentUserId()

            // The !! operators throw when there is no user id or the date conversion returns null;
            // the catch below turns that into failure.
            val setPremiumRequest = SetPremiumRequest(
                id!!.toInt(),
                miladiDate!!,
                1
            )

            val response = apiService.setPremium(setPremiumRequest)
            // A response with no parsed body, such as a non-2xx reply, ends in failure.
            response.body()?.let {
                return if (it.result) {
                    Result.success()
                } else {
                    Result.failure()
                }
            } ?: return Result.failure()

        } catch (e: Exception) {
            e.printStackTrace()
            return Result.failure()
        }

    }

}
