/*
 * Tests the repository's token handling against a local mock HTTP server under Robolectric. Each
 * test gets a fresh server and a repository pointed at it with a fixed scheme id, so queued
 * responses answer requests in the order they are sent. The cases cover a call with no stored
 * token, a token the server rejects with 401, and the parsing of a plain error response.
 */
package mt.think.loyalebasicapp.repository

import android.app.Activity
import kotlinx.coroutines.runBlocking
import mt.think.loyalebasicapp.repository.models.ResponseHolder
import mt.think.loyalebasicapp.repository.network.ApiRequests
import okhttp3.ResponseBody.Companion.toResponseBody
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import retrofit2.Response

@RunWith(RobolectricTestRunner::class)
class RepositoryTokenTest {

    private class TestRepository(activity: Activity, baseUrl: String) : Repository<DataCash>(activity, baseUrl) {
        override val dataCash = DataCash()
        override val schemeId = "scheme-1"
    }

    /**
     * JUnit builds a new instance for each test, so every test starts its own server, and tearDown
     * shuts it down.
     */
    private val server = MockWebServer().apply { start() }
    private val repository = TestRepository(Robolectric.buildActivity(Activity::class.java).get(), server.url("/").toString())

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun withNoTokenNothingIsSentAndTheAuthErrorComesBack() = runBlocking {
        var called = false
        // Without a token the block must not run: called stays false and the server sees no
        // request.
        val result = repository.performWithTokenCheck { token ->
            called = true
            ApiRequests(repository.baseUrl, repository.activity).getCustomerById(token, "scheme-1", "c1")
        }
        assertTrue(result.isAuthError)
        assertFalse(result.isSucceed)
        assertFalse(called)
        assertEquals(0, server.requestCount)
    }

    @Test
    fun aTokenTheServerRejectsGivesAnAuthErrorWithTheServersMessage() = runBlocking {
        // The first queued body answers the login; the second answers the customer call with 401.
        server.enqueue(MockResponse().setBody("""{"token":"tok-1","customerId":"c1"}"""))
        server.enqueue(MockResponse().setResponseCode(401).setBody("""{"errors":["Token expired"]}"""))

        assertTrue(repository.performLogin("a@b.c", "secret").isSucceed)
        assertEquals("c1", repository.locallySavedUserId)
        val result = repository.performWithTokenCheck { token ->
            ApiRequests(repository.baseUrl, repository.activity).getCustomerById(token, repository.schemeId, "c1")
        }

        assertTrue(result.isAuthError)
        assertEquals(arrayListOf("Token expired"), result.errorMessages)
        // Discards the login request, so the next one taken is the customer call.
        server.takeRequest()
        val request = server.takeRequest()
        assertEquals("/api/Customer/c1", request.path)
        assertEquals("Bearer tok-1", request.getHeader("Authorization"))
        assertEquals("scheme-1", request.getHeader("Scheme"))
    }

    @Test
    fun anErrorResponseKeepsTheServersMessages() {
        val body = """{"errors":["Email is taken","Password is too short"]}""".toResponseBody()
        // A 400 is an error but not an auth error, and the messages keep the order of the errors
        // array.
        val holder = ResponseHolder.fromResponse(Response.error<Any>(400, body))

        assertFalse(holder.isSucceed)
        assertFalse(holder.isAuthError)
        assertEquals(400, holder.errorCode)
        assertEquals(arrayListOf("Email is taken", "Password is too short"), holder.errorMessages)
    }
}
