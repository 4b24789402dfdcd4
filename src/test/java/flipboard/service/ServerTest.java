/*
 * Base for the tests: the JUnit rule gives each test a fresh MockWebServer, and the api is rebuilt
 * against it before every test. Tests queue a reply, run the call, then check the recorded
 * request.
 */
package flipboard.service;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Before;
import org.junit.Rule;

import static org.junit.Assert.assertEquals;

/**
 * Creates the API through FlapClient against a MockWebServer that stands in for the API server.
 */
public abstract class ServerTest {

    @Rule
    public final MockWebServer server = new MockWebServer();

    /**
     * Read at every request, so a test can change it partway through; 7 is what the expected paths
     * carry.
     */
    String uid = "7";
    FlipboardApi api;

    @Before
    public void createApi() {
        api = FlapClient.create(server.url("/").toString(), () -> uid);
    }

    /** Answers the next request with json, written with ' for ", and returns what the call emits. */
    <T> T reply(String json, Observable<T> call) {
        // Queued before the call runs, since the request goes out inside blockingFirst.
        server.enqueue(new MockResponse().setBody(json.replace('\'', '"')));
        return call.blockingFirst();
    }

    /** Takes the next request the server received and checks its method and path with query. */
    RecordedRequest request(String method, String path) throws InterruptedException {
        RecordedRequest request = server.takeRequest();
        assertEquals(method + " " + path, request.getMethod() + " " + request.getPath());
        return request;
    }
}
