package com.cyridex.gheyasintegrated.presentation.settings.viewmodel

import androidx.lifecycle.ViewModel
import androidx.work.WorkManager
import com.cyridex.gheyasintegrated.data.bll.BllDataAccess
import com.cyridex.gheyasintegrated.data.source.local.db.model.LUsers
import com.cyridex.gheyasintegrated.data.source.remote.obj.HasPremiumRequest
import keyprovider.ApiKeyProvider
import y.ApiKeys
import remote.RemoteApi
import util.DeviceIdentifier
import prefs.PrefsHolder

class SettingsActivityViewModel(
	private val remote: RemoteApi,
	private val bll: BllDataAccess,
	private val pref: PrefsHolder,
	private val workManager: WorkManager
) : ViewModel() {
	/**
	 * Returns the server's result flag. It throws on an unsuccessful response or a missing body or
	 * result.
	 */
	suspend fun doesUserHavePremium(): Boolean {
		val application = ApiKeys.getInstance().getApiKey(ApiKeyProvider().key())
		val companyKey = pref.value()
		// Uses the first user row; an empty table makes first() throw.
		val userId = bll.select(LUsers::class.java, null, "", null).first().userTelNo
		val deviceId = DeviceIdentifier.get()
		// A missing company key is sent as 0.
		return remote.hasPremium(
			HasPremiumRequest(application, companyKey?.toInt() ?: 0, userId, deviceId)
		)
			.takeIf { it.isSuccessful }
			?.body()
			?.result
			?: throw Exception("unsuccessful")
	}
}
