/*
 * Checks the general behaviour the calls depend on, rather than single endpoints. It covers eager
 * Retrofit validation of the interface and how the uid is filled for each subscription. It also
 * covers how null and list arguments become query parameters, and how 304 and 500 replies surface.
 */
package flipboard.service;

import flipboard.model.FlapObjectResult;

import java.util.Arrays;
import java.util.Collections;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.ResponseBody;
import okhttp3.mockwebserver.MockResponse;

import org.junit.Test;

import retrofit2.HttpException;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

/**
 * The rules that the calls rest on.
 */
public class RulesTest extends ServerTest {

    @Test
    public void everyMethodIsAValidRetrofitCall() {
        // Built without FlapClient and sends nothing; validateEagerly makes create parse every
        // method's annotations and throw on the first invalid one.
        new Retrofit.Builder()
                .baseUrl(server.url("/"))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .validateEagerly(true)
                .build()
                .create(FlipboardApi.class);
    }

    @Test
    public void eachSubscriptionSendsItsOwnRequestWithTheUidOfThatMoment() throws Exception {
        // The same Observable is subscribed twice: each subscription sends its own request, and
        // the second one sees uid 42.
        Observable<FlapObjectResult> like = api.likeItem("o1");
        reply("{}", like);
        uid = "42";
        reply("{}", like);
        reply("{}", api.loginWithMagicLink("ada", "t1"));
        request("POST", "/v1/social/like/7?oid=o1");
        request("POST", "/v1/social/like/42?oid=o1");
        // This path carries 0 where the others carry the uid, so the interceptor left it alone
        // even with uid 42.
        request("POST", "/v1/flipboard/loginWithMagicLink/0?email=ada&token=t1");
    }

    @Test
    public void nullArgumentsAreLeftOutAndListsRepeatTheirKey() throws Exception {
        reply("{}", api.getUserState(null));
        reply("{}", api.updateBoardTitle("b1", "T", null, 2));
        reply("{}", api.getCommentary(Arrays.asList("b", "a"), true));
        reply("{}", api.getCommentary(Collections.emptyList(), false));
        reply("{}", api.getEduUsersByIds());
        // Null arguments drop their key entirely, list entries repeat oid in list order, and an
        // empty list or empty varargs leave the key out.
        request("GET", "/v1/social/getState/7?type=user");
        request("GET", "/v1/flipboard/updateBoard/7?boardId=b1&title=T&version=2");
        request("GET", "/v1/social/commentary/7?oid=b&oid=a&global=true");
        request("GET", "/v1/social/commentary/7?global=false");
        request("GET", "/v1/users/edu");
    }

    @Test
    public void notModifiedStaticFileIsUnsuccessfulWithNoBody() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(304));
        // A 304 is not a 2xx code, so isSuccessful is false and body is null; the slash in the
        // file name arrives encoded as %2F.
        Response<ResponseBody> file = api.getStaticFile("a/b.json", "e1", null, null, null).execute();
        assertFalse(file.isSuccessful());
        assertNull(file.body());
        server.enqueue(new MockResponse().setResponseCode(304));
        assertEquals(304, api.getStaticFileResponse("a/b.json", "e1", null, null, null, Collections.emptyMap()).blockingFirst().code());
        request("GET", "/v1/static/a%2Fb.json");
        request("GET", "/v1/static/a%2Fb.json");
    }

    @Test
    public void serverErrorEndsTheObservableWithHttpException() {
        server.enqueue(new MockResponse().setResponseCode(500));
        // test() has finished before the assertion because the synchronous adapter runs the
        // request while subscribing; the 500 ends the stream with an HttpException.
        api.getBoardsAll().test().assertError(HttpException.class);
    }
}
