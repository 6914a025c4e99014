package unnamed

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/** The client of the app's own server, at the address in the settings. */
object Repository {
    @JvmField
    val client: OkHttpClient = OkHttpClient.Builder().addInterceptor(UpdateInterceptor()).build()

    @JvmField
    val api = AppApi(
        Retrofit.Builder()
            .baseUrl(Config.API_BASE_URL.value)
            .client(client)
            .addConverterFactory(JsonFormat.json.asConverterFactory("application/json".toMediaType()))
            .build()
            .create(AppService::class.java)
    )
}
