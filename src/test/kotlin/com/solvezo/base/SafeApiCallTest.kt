/*
 * Runs safeApiCall against a local MockWebServer through RetrofitClient to pin how it turns calls
 * into a Result. A body with code 0 yields its data. A non-zero code becomes an ApiException
 * carrying that code and message. A disconnected network fails with NoNetworkException before any
 * request is sent.
 */
package com.solvezo.base

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import com.solvezo.base.network.ApiException
import com.solvezo.base.network.BaseResponse
import com.solvezo.base.network.NoNetworkException
import com.solvezo.base.network.RetrofitClient
import com.solvezo.base.network.safeApiCall
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkInfo
import retrofit2.http.GET

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SafeApiCallTest {

    interface Api {
        @GET("price")
        suspend fun price(): BaseResponse<String>
    }

    private val server = MockWebServer()
    private lateinit var app: Application
    private lateinit var api: Api

    @Before
    fun setUp() {
        app = initBase()
        server.start()
        // The client is re-initialised with the server's base URL before create, because the
        // server only gets its port at start.
        RetrofitClient.init(server.url("/").toString(), debug = false)
        api = RetrofitClient.create(Api::class.java)
    }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun successReturnsData() {
        server.enqueue(MockResponse().setBody("""{"code":0,"message":"ok","data":"588.20"}"""))
        assertEquals("588.20", runBlocking { safeApiCall { api.price() } }.getOrThrow())
    }

    @Test
    fun errorCodeFailsWithApiException() {
        // The error body uses msg rather than message and has no data, yet the ApiException
        // message must still carry that text.
        server.enqueue(MockResponse().setBody("""{"code":500,"msg":"系统繁忙"}"""))
        val error = runBlocking { safeApiCall { api.price() } }.exceptionOrNull() as ApiException
        assertEquals(500, error.code)
        assertEquals("系统繁忙", error.message)
    }

    @Test
    fun noNetworkFailsWithoutCallingTheServer() {
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // The shadow reports a disconnected Wi-Fi network as the active one, which safeApiCall
        // treats as offline.
        shadowOf(cm).setActiveNetworkInfo(
            ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0,
                false, NetworkInfo.State.DISCONNECTED
            )
        )
        val result = runBlocking { safeApiCall { api.price() } }
        assertTrue(result.exceptionOrNull() is NoNetworkException)
        // A count of 0 shows that the connectivity check runs before the Retrofit call.
        assertEquals(0, server.requestCount)
    }
}
