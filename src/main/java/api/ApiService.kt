/*
 * A Retrofit interface whose suspending setPremium posts a SetPremiumRequest body to the
 * SetPremium path. It returns the whole Response, so callers must check the status themselves.
 */
package api

import com.cyridex.gheyasintegrated.data.source.remote.obj.GenericResponse
import com.cyridex.gheyasintegrated.data.source.remote.obj.SetPremiumRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/** The Kotlin program's premium call, below its server address (ShopComponent.serverAddress). */
interface ApiService {

    @POST("SetPremium")
    suspend fun setPremium(@Body request: SetPremiumRequest): Response<GenericResponse>
}
