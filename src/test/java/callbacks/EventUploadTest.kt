/*
 * Drives CctTransportBackend against a local JDK HttpServer to check the upload request and how
 * each response maps to a code, a wait time and a redirect. The server stores the gunzipped body
 * and the API key header in volatile fields, because its handlers run on server threads. It picks
 * its reply from the path: gzipped JSON, plain JSON, a redirect, or the status code named in the
 * path. post sends each request through CallbackAdapter tag 19.
 */
package callbacks

import backend.CctTransportBackend
import backend.TransportRequest
import cct.BatchedLogRequest
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.net.URL
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EventUploadTest {
  private lateinit var server: HttpServer
  @Volatile private var body = ""
  @Volatile private var apiKey: String? = null

  @Before
  fun serve() {
    // Port 0 lets the system choose a free port.
    server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    server.createContext("/") { ex ->
      body = GZIPInputStream(ex.requestBody).readBytes().decodeToString()
      apiKey = ex.requestHeaders.getFirst("X-Goog-Api-Key")
      when (val path = ex.requestURI.path) {
        "/ok" -> {
          ex.responseHeaders.add("Content-Encoding", "gzip")
          ex.sendResponseHeaders(200, 0)
          GZIPOutputStream(ex.responseBody).use { it.write("""{"x":[1],"nextRequestWaitMillis":42}""".toByteArray()) }
        }
        "/plain" -> {
          ex.sendResponseHeaders(200, 0)
          ex.responseBody.use { it.write("""{"nextRequestWaitMillis":7}""".toByteArray()) }
        }
        "/moved" -> {
          ex.responseHeaders.add("Location", "http://127.0.0.1:9/next")
          ex.sendResponseHeaders(302, -1)
        }
        else -> ex.sendResponseHeaders(path.drop(1).toInt(), -1)
      }
      ex.close()
    }
    server.start()
  }

  @After
  fun stop() = server.stop(0)

  private val batch = BatchedLogRequest(listOf(BatchedLogRequest.LogRequest(1, 2, "src",
      listOf(BatchedLogRequest.LogEvent(3, 4, null, byteArrayOf(1, 2))))))

  /**
   * The port can be overridden to aim at a port where nothing is listening.
   */
  private fun post(path: String, payload: BatchedLogRequest = batch, port: Int = server.address.port) =
      CallbackAdapter(19, CctTransportBackend(5000))
          .performRequest(TransportRequest(URL("http://127.0.0.1:$port$path"), payload, "key"))

  @Test
  fun postsGzippedJsonAndReadsNextWait() {
    val answer = post("/ok")
    assertEquals(200, answer.code)
    // nextRequestWaitMillis is read from a gzipped reply.
    assertEquals(42L, answer.nextRequestMillis)
    assertNull(answer.redirectUrl)
    assertEquals("""{"logRequest":[{"requestTimeMs":1,"requestUptimeMs":2,"logSourceName":"src","logEvent":""" +
        """[{"eventTimeMs":3,"eventUptimeMs":4,"sourceExtension":"AQI="}]}]}""", body)
    assertEquals("key", apiKey)
    // A reply without Content-Encoding is read as plain JSON.
    assertEquals(7L, post("/plain").nextRequestMillis)
  }

  @Test
  fun redirectCarriesLocationAndErrorsNoWait() {
    val moved = post("/moved")
    assertEquals(302, moved.code)
    assertEquals(URL("http://127.0.0.1:9/next"), moved.redirectUrl)
    // A redirect carries no wait time.
    assertEquals(0L, moved.nextRequestMillis)
    for (code in listOf(400, 500)) {
      val answer = post("/$code")
      assertEquals(code, answer.code)
      assertNull(answer.redirectUrl)
      assertEquals(0L, answer.nextRequestMillis)
    }
  }

  @Test
  fun failedUploadAnswers500WhenUnreachableAnd400WhenUnencodable() {
    // Binding and then closing a socket yields a port where nothing listens.
    val closed = ServerSocket(0, 1, java.net.InetAddress.getByName("127.0.0.1")).use { it.localPort }
    // A connection failure is reported as code 500 rather than thrown.
    assertEquals(500, post("/ok", port = closed).code)
    @Suppress("UNCHECKED_CAST")
    val unencodable = BatchedLogRequest(listOf(Any()) as List<BatchedLogRequest.LogRequest>)
    // A batch whose entries are not LogRequests cannot be encoded and is reported as code 400.
    assertEquals(400, post("/ok", unencodable).code)
  }
}
