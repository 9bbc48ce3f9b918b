/*
 * Checks how RestCaller routes HTTP outcomes into the four ResponseHandler methods. It uses a JDK
 * HttpServer on a loopback port that answers with whatever status the request path names. Each
 * call is wrapped in a RestCaller given request code 7. outcome() turns the first handler call
 * into a string through a CompletableFuture and waits up to 10 seconds for it. Statuses below 300
 * go to onSuccess, 401 and 402 to onTokenExpire, and 400, with its Exception text, to onFailure.
 * 403, 422, 500 and an unreachable port go to onApiCrash with the throwable's message.
 */
package com.zalrevia.hooley.data.remote

import com.sun.net.httpserver.HttpServer
import com.zalrevia.hooley.data.model.responsemodel.GeneralModel
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Call
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Path
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit

/**
 * RestCaller hands each outcome of a call to the one handler method meant for it. A small server
 * here answers the status a test asks for.
 */
@RunWith(RobolectricTestRunner::class)
class RestCallerTest {

    /**
     * A one-call Retrofit interface: the status code becomes the path segment, so status(403)
     * requests status/403.
     */
    interface StatusApi {
        @GET("status/{code}")
        fun status(@Path("code") code: Int): Call<GeneralModel>
    }

    companion object {
        private lateinit var server: HttpServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            // Port 0 lets the system pick a free port, which is read back later through
            // server.address.port; a backlog of 0 takes the system default.
            server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
            server.createContext("/status/") { exchange ->
                val code = exchange.requestURI.path.removePrefix("/status/").toInt()
                // 400 carries an error body in the server's form, 500 one that is not JSON.
                val body = when {
                    code < 300 -> "{\"IsSuccessful\":true}"
                    code == 400 -> "{\"IsSuccessful\":false,\"Exception\":\"Refused here\"}"
                    code == 500 -> "<html>oops</html>"
                    else -> "{}"
                }.toByteArray()
                // Every body here is non-empty, so the length passed is its exact size; the JDK
                // server would treat a length of 0 as a chunked reply.
                exchange.sendResponseHeaders(code, body.size.toLong())
                exchange.responseBody.use { it.write(body) }
            }
            server.start()
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            server.stop(0)
        }
    }

    @Test
    fun eachOutcomeReachesItsHandler() {
        assertEquals("success 7", outcome(200))
        assertEquals("success 7", outcome(201))
        assertEquals("tokenExpire", outcome(401))
        assertEquals("tokenExpire", outcome(402))
        // 403 and 422 carry a body of {}, and the expected message is the HTTP reason phrase, so
        // both count as crashes rather than failures.
        assertEquals("crash 7 Forbidden", outcome(403))
        // The JDK server sends 422 without a reason phrase, so the message is empty.
        assertEquals("crash 7 ", outcome(422))
        assertEquals("failure 7 Refused here", outcome(400))
        // The HTML body for 500 is not JSON, and the expected crash message is again the reason
        // phrase.
        assertEquals("crash 7 Internal Server Error", outcome(500))

        // A socket is bound to a free loopback port and closed at once, which leaves a port where
        // nothing is expected to listen, so the call cannot connect.
        val closedPort = ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { it.localPort }
        assertEquals("crash 7 Unable to access server. Please check your connection.",
                outcome(api("http://127.0.0.1:$closedPort/").status(200)))
    }

    private fun outcome(code: Int) = outcome(api("http://127.0.0.1:${server.address.port}/").status(code))

    /**
     * Each call builds a fresh Retrofit with a Gson converter for GeneralModel replies.
     */
    private fun api(baseUrl: String): StatusApi = Retrofit.Builder().baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create()).build().create(StatusApi::class.java)

    private fun outcome(call: Call<GeneralModel>): String {
        // complete() keeps only the first value, so a second handler call does not change the
        // result. get() throws a TimeoutException if no handler is called within 10 seconds.
        val result = CompletableFuture<String>()
        RestCaller(object : ResponseHandler {
            override fun onSuccess(call: Call<*>?, resp: Response<*>?, reqCode: Int) {
                result.complete("success $reqCode")
            }

            override fun onFailure(orignalCall: Call<*>?, errorResponse: GenericResponse?, reqCode: Int) {
                // The !! on each handler argument makes a missing error body or throwable fail the
                // test with a NullPointerException.
                result.complete("failure $reqCode ${errorResponse!!.msg}")
            }

            override fun onApiCrash(originalCall: Call<*>?, t: Throwable?, reqCode: Int) {
                result.complete("crash $reqCode ${t!!.message}")
            }

            override fun onTokenExpire() {
                result.complete("tokenExpire")
            }
        }, call, 7)
        return result.get(10, TimeUnit.SECONDS)
    }
}
