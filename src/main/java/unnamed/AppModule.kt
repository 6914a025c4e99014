package unnamed

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory

/** The client of the freight exchange, at the address in the settings. */
object AppModule {
    @JvmField
    val json = JsonFormat.json

    @JvmField
    val client: OkHttpClient = OkHttpClient.Builder().build()

    @JvmField
    val api = ExchangeApi(
        Retrofit.Builder()
            .baseUrl(Config.EXCHANGE_BASE_URL.value)
            .client(client)
            .addConverterFactory(json.asConverterFactory("application/json".toMediaType()))
            .build()
            .create(ExchangeService::class.java)
    )

    @JvmField
    val accountRepository = AccountRepository()
}
