/*
 * Builds the ApiService for a given base URL. It sits on an OkHttp client with two loggers, one
 * for request and response bodies and one for curl commands. Both stay silent unless their log tag
 * is enabled. The client also sets 125-second connect and read timeouts.
 */
package mt.think.loyalebasicapp.repository.network.network_utils

import android.util.Log

import com.moczul.ok2curl.CurlInterceptor
import com.moczul.ok2curl.logger.Logger

import java.util.concurrent.TimeUnit

import mt.think.loyalebasicapp.repository.network.ApiService

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

class RetrofitCreator {

    companion object {

        /**
         * Each call builds a new client and Retrofit instance, so callers that want a shared
         * instance must keep the result.
         */
        fun getRetrofit(baseUrl: String): ApiService {

            // Bodies and curl commands carry credentials and personal data, so they are logged only
            // where their tag is switched on (adb shell setprop log.tag.OkHttp VERBOSE, likewise Ok2Curl).
            val httpLoggingInterceptor = HttpLoggingInterceptor().apply {
                    this.level = if (Log.isLoggable("OkHttp", Log.VERBOSE)) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
            }


            val client = OkHttpClient.Builder().addInterceptor(httpLoggingInterceptor)
                .addInterceptor(CurlInterceptor(object : Logger { override fun log(message: String) {
                    // Curl commands reach Logcat at verbose level only when the Ok2Curl tag is
                    // loggable; otherwise they are dropped.
                    if (Log.isLoggable("Ok2Curl", Log.VERBOSE)) Log.v("Ok2Curl", message)
                } })).apply {

                    // The read timeout limits the wait between received bytes, not the length of
                    // the whole call.
                    connectTimeout(125, TimeUnit.SECONDS)
                    readTimeout(125, TimeUnit.SECONDS)

                }

            return Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .client(client.build())
                .build()
                .create(ApiService::class.java)
        }
    }

}
