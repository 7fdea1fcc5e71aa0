/*
 * Builds and caches one Retrofit instance for the server's api/ path, with Gson conversion and
 * fixed OkHttp timeouts. Both client and getRetrofit check and fill the same retrofit field, so
 * whichever runs first decides how the shared instance is built. client builds it with no
 * interceptors. getRetrofit adds an interceptor that sets the JSON and bearer-token headers, and
 * it also adds a scalars converter. Later calls to either accessor return that cached instance
 * unchanged.
 */
package com.dorvimex.prep.networks

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.dorvimex.prep.utils.SingletonClass
import java.security.KeyManagementException
import java.security.NoSuchAlgorithmException
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

class ApiClient {

    companion object {
        private var retrofit: Retrofit? = null
        /**
         * Retrofit rejects a base URL whose path does not end in "/". The server comes from the
         * system property prep.server, as do the other fixed addresses.
         */
        private val BASE_URL = System.getProperty("prep.server", "https://el.prep.pgc.edu/") + "api/"
        /**
         * Limit in seconds on the whole call, covering connect, write, server wait and read
         * together.
         */
        private const val CALL_TIMEOUT = 40
        /**
         * Used with TimeUnit.MINUTES below, so a connection attempt may take up to 60 seconds.
         */
        private const val CONNECT_TIMEOUT = 1
        private const val WRITE_TIMEOUT = 15
        private const val READ_TIMEOUT = 30

        val client: Retrofit
            get() {

                // Lenient mode lets Gson accept JSON that strict parsing rejects, such as unquoted
                // names.
                val gson = GsonBuilder()
                    .setLenient()
                    .create()
                if (retrofit == null) {
                    val httpClient = OkHttpClient.Builder()
                    httpClient.also {
                        it.callTimeout(CALL_TIMEOUT.toLong(), TimeUnit.SECONDS)
                        it.connectTimeout(CONNECT_TIMEOUT.toLong(), TimeUnit.MINUTES)
                        it.readTimeout(READ_TIMEOUT.toLong(), TimeUnit.SECONDS)
                        it.writeTimeout(WRITE_TIMEOUT.toLong(), TimeUnit.SECONDS)
                    }
                    val client = httpClient.build()

                    retrofit = Retrofit.Builder()
                        .addConverterFactory(GsonConverterFactory.create(gson))
                        .client(client)
                        .baseUrl(BASE_URL)
                        .build()
                }
                return retrofit!!
            }

        /**
         * Adds "Content-Type: application/json" to every request. "Authorization: Bearer <token>"
         * is added only when the SingletonClass TOKEN is non-null and non-empty: TOKEN "abc" gives
         * "Bearer abc", while null or "" sends no Authorization header. The token is read at
         * request time, so a token set after the client was built still applies. Each read of this
         * property makes a new Interceptor.
         */
        private val extraHeaderInterceptor: Interceptor
            get() = Interceptor { chain ->
                val token =
                    if (SingletonClass.getInstance().TOKEN != null) SingletonClass.getInstance().TOKEN else ""

                var authorizationHeader = ""
                if (token!!.isNotEmpty()) {
                    authorizationHeader = "Bearer $token"
                }

                val original = chain.request()
                val request = original.newBuilder()
                    .addHeader("Content-Type", "application/json")
                if (authorizationHeader.isNotEmpty()) request.addHeader("Authorization", authorizationHeader)
                chain.proceed(request.build())
            }

        /**
         * Each read makes a fresh default, non-lenient Gson; ServerCalls uses it to turn parsed
         * response bodies back into JSON text.
         */
        val gson: Gson
            get() = GsonBuilder().create()

        fun getRetrofit(): Retrofit? {
            if (retrofit == null) {
                val gson = GsonBuilder()
                    .setLenient()
                    .create()
                retrofit = Retrofit.Builder()
                    .baseUrl(BASE_URL).client(okHttpClient)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .build()
            }
            return retrofit
        }

        /**
         * A new client is built on each read; getRetrofit reads this only while the cached
         * instance is still null.
         */
        private val okHttpClient: OkHttpClient
            get() {
                val logging = HttpLoggingInterceptor()
                // At level NONE this interceptor logs nothing.
                logging.level = HttpLoggingInterceptor.Level.NONE
                val builder = OkHttpClient.Builder()
                // The header interceptor is added first, so a higher logging level would show the
                // headers it adds.
                builder.addInterceptor(extraHeaderInterceptor).addInterceptor(logging)
                try {
                    builder.also {
                        it.callTimeout(CALL_TIMEOUT.toLong(), TimeUnit.SECONDS)
                        it.connectTimeout(CONNECT_TIMEOUT.toLong(), TimeUnit.MINUTES)
                        it.readTimeout(READ_TIMEOUT.toLong(), TimeUnit.SECONDS)
                        it.writeTimeout(WRITE_TIMEOUT.toLong(), TimeUnit.SECONDS)

                    }

                } catch (e: KeyManagementException) {
                    e.printStackTrace()
                } catch (e: NoSuchAlgorithmException) {
                    e.printStackTrace()
                }
                return builder.build()
            }

    }
}
