/*
 * Declares the app's API server as a Retrofit interface and builds an implementation of it. Each
 * suspend method maps to one relative path, which resolves against the api_base_url setting. Gson
 * turns JSON responses into the model types and turns an AdReport into the JSON request body.
 * create reads that setting twice: once as Retrofit's base URL, and once parsed to its host for
 * NetworkHeaderInterceptor.
 */
package api

import ads.AdReport
import ads.model.AdItem
import ads.model.ConfigResult
import ads.model.AppInfo
import android.content.Context
import android.net.Uri
import app.config.AppConfig
import app.interceptor.NetworkHeaderInterceptor
import com.bradelin.antledger.R
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/** The app's API server: ad config, platform order, event reports. */
interface ApiService {
    @GET("ad/config")
    suspend fun adConfig(): ConfigResult

    /**
     * type goes into the query string, so adPriority("x") requests ad/priority?type=x.
     */
    @GET("ad/priority")
    suspend fun adPriority(@Query("type") type: String): AdItem

    /**
     * Returning Unit lets Retrofit discard whatever body the server sends back.
     */
    @POST("ad/report")
    suspend fun report(@Body report: AdReport)

    @GET("app/info")
    suspend fun appInfo(): AppInfo

    /**
     * Every call to create builds a new OkHttpClient and Retrofit. The !! on host throws when the
     * configured URL has no host.
     */
    companion object {
        /** The service at the address the setting api_base_url gives; each request carries the signed device header. */
        fun create(context: Context): ApiService = Retrofit.Builder()
            .baseUrl(context.getString(R.string.api_base_url))
            .client(
                OkHttpClient.Builder().addInterceptor(
                    NetworkHeaderInterceptor(Uri.parse(context.getString(R.string.api_base_url)).host!!, AppConfig(context, util.PreferenceUtil(context))),
                ).build(),
            )
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ApiService::class.java)
    }
}
