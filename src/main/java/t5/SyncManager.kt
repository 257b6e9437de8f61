/*
 * Declares four POST endpoints as suspend functions, and Retrofit builds their implementation.
 * Each call sends its request object as the body, serialized by the converter of the Retrofit
 * instance that creates the service. Each returns the raw Response, so callers must check the
 * status and the nullable body themselves.
 */
package t5

import com.cyridex.gheyasintegrated.data.source.remote.obj.GenericResponse
import com.cyridex.gheyasintegrated.data.source.remote.obj.HasPremiumRequest
import com.cyridex.gheyasintegrated.data.source.remote.obj.HasPremiumResponse
import com.cyridex.gheyasintegrated.data.source.remote.obj.SaveCustomerRequest
import com.cyridex.gheyasintegrated.data.source.remote.obj.SaveWebUserRequest
import com.cyridex.gheyasintegrated.data.source.remote.obj.SendNotifyRequest
import com.cyridex.gheyasintegrated.data.source.remote.obj.SendNotifyResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The Kotlin program's calls to its server (Retrofit), below the server address of
 * [com.cyridex.gheyasintegrated.di.ShopComponent.serverAddress].
 */
interface SyncManager {

    /**
     * The paths have no leading slash, so Retrofit appends them to the path of the base URL
     * instead of replacing it.
     */
    @POST("HasPremium")
    suspend fun checkPremium(@Body request: HasPremiumRequest): Response<HasPremiumResponse>

    @POST("SaveCustomer")
    suspend fun saveCustomer(@Body request: SaveCustomerRequest): Response<GenericResponse>

    @POST("SaveWebUser")
    suspend fun saveWebUser(@Body request: SaveWebUserRequest): Response<GenericResponse>

    @POST("SendNotify")
    suspend fun sendNotify(@Body request: SendNotifyRequest): Response<SendNotifyResponse>
}
