package remote

import com.cyridex.gheyasintegrated.data.source.remote.obj.HasPremiumRequest
import com.cyridex.gheyasintegrated.data.source.remote.obj.HasPremiumResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The customer web service as the settings screen of the Kotlin family calls it.
 */
interface RemoteApi {

	@POST("HasPremium")
	suspend fun hasPremium(@Body request: HasPremiumRequest): Response<HasPremiumResponse>
}
