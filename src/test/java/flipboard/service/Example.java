/*
 * Runs the client end to end against two canned replies: a sign-in that returns a user, then a
 * list of magazines. MockWebServer answers requests in the order its replies were queued, and
 * takeRequest pulls each recorded request so its method and path can be printed.
 */
package flipboard.service;

import flipboard.model.FeedItem;
import flipboard.model.MagazineListResult;
import flipboard.model.UserInfo;

import java.util.concurrent.atomic.AtomicReference;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Signs in and lists the user's magazines, with MockWebServer standing in for the API server.
 */
public class Example {

    public static void main(String[] args) throws Exception {
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setBody("{\"success\":true,\"userid\":42,\"username\":\"ada\"}"));
        server.enqueue(new MockResponse().setBody("{\"success\":true,\"magazines\":["
                + "{\"id\":\"m1\",\"title\":\"Travel\"},{\"id\":\"m2\",\"title\":\"Science\"}]}"));
        server.start();
        // Starts at 0, so the sign-in request goes out with 0 where its path has {uid}.
        AtomicReference<String> uid = new AtomicReference<>("0");
        FlipboardApi api = FlapClient.create(server.url("/").toString(), uid::get);

        // blockingFirst waits for the parsed reply, because the synchronous adapter runs the
        // request on this thread.
        UserInfo user = api.login("ada", "secret", null).blockingFirst();
        print(server.takeRequest());
        System.out.println("signed in as " + user.username + ", userid " + user.userid);
        // From here on, every request with {uid} in its path carries 42, the id the sign-in
        // returned.
        uid.set(String.valueOf(user.userid));

        MagazineListResult result = api.getMagazines(uid.get()).blockingFirst();
        print(server.takeRequest());
        for (FeedItem magazine : result.magazines) {
            System.out.println("magazine " + magazine.id + ": " + magazine.title);
        }
        server.shutdown();
    }

    private static void print(RecordedRequest request) {
        System.out.println("server received " + request.getMethod() + " " + request.getPath());
    }
}
