/*
 * Holds the cloud screen's state and checks with the sync manager whether the user has premium.
 * currentUser is filled once at construction with the first LUsers row matching "UserCode = 0", or
 * null if there is none. doesUserHavePremium is a suspend function, so it must be called from a
 * coroutine.
 */
package com.cyridex.gheyasintegrated.presentation.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.cyridex.gheyasintegrated.data.source.local.db.model.LUsers
import com.cyridex.gheyasintegrated.data.source.remote.obj.HasPremiumRequest
import ce.KeyProvider
import q5.CloudSync
import com.cyridex.gheyasintegrated.data.bll.BllDataAccess
import t5.SyncManager
import androidx.work.WorkManager
import y.ApiKeys
import z6.AppInfo
import prefs.PrefsHolder

class MainCloudActivityViewModel(
    val prefManager: PrefsHolder,
    private val bll: BllDataAccess,
    private val cloudSync: CloudSync,
    private val syncManager: SyncManager,
    private val workManager: WorkManager
) :
    ViewModel() {

    val keyProvider = KeyProvider()

    val currentUser = MutableLiveData(
        bll.select(LUsers::class.java, null, "UserCode = 0", null)
            .firstOrNull()
    )

    val premiumState = MutableLiveData<PremiumState>()


    suspend fun doesUserHavePremium(): Boolean {
        val api = ApiKeys.instance().getApiKey(KeyProvider().key())
        val userCode = prefManager.currentUserId()?.toInt() ?: 0
        // Takes the first LUsers row returned for an empty filter; if there are no rows, first()
        // throws NoSuchElementException.
        val userTel = bll.select(LUsers::class.java, null, "", null)
            .first().userTelNo


        val response = syncManager.checkPremium(
            HasPremiumRequest(api, userCode, userTel, AppInfo.getDeviceId())
        )

        // A successful HTTP status with a null body still falls through to the exception below,
        // and so does a failed status.
        if (response.raw().isSuccessful) {
            response.body()?.let { return it.result }
        }
        throw Exception("unsuccessful")
    }


}
