/*
 * Each test queues a JSON reply, runs one call through the uid-filling client, and checks a field
 * parsed from the reply. It then checks the method, the path with its query and often the body
 * that the server recorded. The uid is 7, from ServerTest, so each expected path ends in /7 where
 * the call's path has {uid}.
 */
package flipboard.service;

import flipboard.model.AdReportingBodyFlapWrapper;
import flipboard.model.BoardsResponse;
import flipboard.model.FlapObjectResult;
import flipboard.model.MentionLink;
import flipboard.model.UserInfo;
import flipboard.model.UserState;
import flipboard.model.flapresponse.AdReportResponse;
import flipboard.model.flapresponse.CheckUsernameResponse;

import java.net.URLDecoder;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;
import java.util.zip.Deflater;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;

import retrofit2.Response;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * One test a group of related calls: the request that one of its calls sends, and its parsed reply.
 */
public class JobsTest extends ServerTest {

    @Test
    public void communities() throws Exception {
        // The community id goes in as the target query parameter, not in the path.
        assertEquals("c1", reply("{'communities':[{'id':'c1'}]}", api.joinCommunity("c1")).communities.get(0).id);
        request("GET", "/v1/community/join/7?target=c1");
    }

    @Test
    public void userStateSync() throws Exception {
        // Compresses a small JSON object with Deflater. The 64-byte buffer is then cut to the
        // count that deflate returns, so the body holds only the compressed bytes.
        Deflater deflater = new Deflater();
        deflater.setInput("{\"a\":1}".getBytes("UTF-8"));
        deflater.finish();
        byte[] deflated = new byte[64];
        deflated = Arrays.copyOf(deflated, deflater.deflate(deflated));
        RequestBody body = RequestBody.create(MediaType.get("application/octet-stream"), deflated);

        // The revision argument 3 goes out as a query parameter, and the reply's revision 4 and
        // data map come back parsed.
        UserState state = reply("{'revision':4,'data':{'theme':'dark'}}", api.putUserState(7, 3, body));
        assertEquals(4, state.revision);
        assertEquals("dark", state.data.get("theme"));
        RecordedRequest request = request("POST", "/v1/social/putState/7?type=user&userid=7&revision=3");
        // The bytes arrive unchanged, and the headers checked are the ones the call sends, not the
        // type the RequestBody was built with.
        assertArrayEquals(deflated, request.getBody().readByteArray());
        assertEquals("deflate", request.getHeader("Content-Encoding"));
        assertEquals("application/x-www-form-urlencoded;charset=UTF-8", request.getHeader("Content-Type"));
    }

    @Test
    public void comments() throws Exception {
        MentionLink link = new MentionLink();
        link.userid = 5;
        link.username = "ada";
        link.start = 3;
        link.length = 4;
        FlapObjectResult<Map<String, Object>> result =
                reply("{'result':{'id':'r1'}}", api.replyToComment("o1", "hi@ada", Collections.singletonList(link), "p1", true));
        assertEquals("r1", result.result.get("id"));
        RecordedRequest request = request("POST", "/v1/social/reply/7?force=true");
        // Decoded, the link field is exactly the MentionLink's Gson JSON, so each list element is
        // sent through toString.
        assertEquals("oid=o1&text=hi@ada&link={\"userid\":5,\"username\":\"ada\",\"start\":3,\"length\":4}&parent=p1",
                URLDecoder.decode(request.getBody().readUtf8(), "UTF-8"));
    }

    @Test
    public void boards() throws Exception {
        // Each entry in the section list becomes its own addSection field, in list order.
        BoardsResponse boards = reply("{'results':[{'boardId':'b1','version':1}]}", api.createBoard("News", "d", Arrays.asList("s1", "s2")));
        assertEquals("b1", boards.results.get(0).boardId);
        assertEquals("title=News&description=d&addSection=s1&addSection=s2",
                request("POST", "/v1/flipboard/createBoard/7").getBody().readUtf8());
    }

    @Test
    public void bookmarks() throws Exception {
        // Sent as DELETE with both the object id and the explicit user argument 7 as query
        // parameters.
        assertEquals("ok", reply("{'success':true,'result':'ok'}", api.deleteBookmark("o1", "7")).result);
        request("DELETE", "/v1/social/bookmark/7?oid=o1&userid=7");
    }

    @Test
    public void carouselFavorites() throws Exception {
        // The version 3 goes in the query, and each section id becomes a sections form field.
        assertEquals("s1", reply("{'sections':[{'id':'s1'}]}", api.addCarouselFavorites(3, Arrays.asList("s1"))).sections.get(0).id);
        assertEquals("sections=s1", request("POST", "/v1/userstate/addCarouselFavorites/7?version=3").getBody().readUtf8());
    }

    @Test
    public void feeds() throws Exception {
        // The raw body is read as a string. The pageKey a%2Bb arrives as given rather than as
        // a%252B, so the call passes it already encoded.
        assertEquals("feed", reply("feed", api.updateFeedPaged("s1", 20, "a%2Bb", true).map(ResponseBody::string)));
        request("POST", "/v1/users/updateFeed/7?sections=s1&limit=20&pageKey=a%2Bb&ngl=true");
    }

    @Test
    public void signIn() throws Exception {
        // The reply parses straight into UserInfo, and the boolean goes out as
        // forgetCurrentAccount=true.
        assertEquals(42, reply("{'userid':42}", api.login("ada", "pw", true)).userid);
        assertEquals("username=ada&password=pw&forgetCurrentAccount=true",
                request("POST", "/v1/flipboard/login/7").getBody().readUtf8());
    }

    @Test
    public void accountWhenTheServerSaysNo() throws Exception {
        // A refusal still arrives as a normal reply: success false and the message are fields, not
        // an error.
        CheckUsernameResponse check = reply("{'success':false,'errormessage':'taken'}", api.checkUsername("ada"));
        assertFalse(check.success);
        assertEquals("taken", check.errormessage);
        request("GET", "/v1/flipboard/checkUsername/7?username=ada");
    }

    @Test
    public void magazineSettingsFollowTheOrderOfTheKeys() throws Exception {
        assertTrue(reply("{'success':true}", api.editMagazineSettings("m1", "public", "Travel", "d", true)).success);
        // Keys and values are sent as parallel repeated parameters, each value at the same
        // position as its key: magazineVisibility pairs with public, title with Travel.
        request("GET", "/v1/curator/editMagazine/7?key=magazineVisibility&key=title&key=description"
                + "&key=magazineContributorsCanInviteOthers&target=m1&value=public&value=Travel&value=d&value=true");
    }

    @Test
    public void reporting() throws Exception {
        assertTrue(reply("{'success':true}", api.reportUser("u1", "s1")).success);
        // The type is fixed to reportUser, and the user and section go out as fuid and section.
        request("GET", "/v1/social/flagItem/7?type=reportUser&fuid=u1&section=s1");
    }

    @Test
    public void adReports() throws Exception {
        AdReportingBodyFlapWrapper report = new AdReportingBodyFlapWrapper();
        report.reason = "spam";
        report.comment = "c";
        // The reply's url points back at the mock server, so the upload that follows is recorded
        // too.
        AdReportResponse flagged = reply("{'url':'" + server.url("/upload/1") + "','cookies':['a=1','b=2']}",
                api.flagAd("q1", "s1", "ad", true, report));
        RecordedRequest request = request("POST", "/v1/social/flagAd/7?queryId=q1&section=s1&type=ad&needsSignedUrl=true");
        // Gson writes the report object as the JSON request body.
        assertEquals("{\"reason\":\"spam\",\"comment\":\"c\"}", request.getBody().readUtf8());

        RequestBody part = RequestBody.create(MediaType.get("text/plain"), "x");
        // The upload goes to the absolute URL from the reply, not under the base URL; the empty
        // 200 reply comes back as a Response.
        Response<ResponseBody> uploaded = reply("", api.uploadMultipartScreenshot(flagged.url, flagged.cookies, part, part, part));
        assertEquals(200, uploaded.code());
        request = request("PUT", "/upload/1");
        // Each cookie string from the reply becomes a separate Cookie header.
        assertEquals(Arrays.asList("a=1", "b=2"), request.getHeaders().values("Cookie"));
        // The multipart body names one of its parts screenshot.jpg.
        assertTrue(request.getBody().readUtf8().contains("name=\"screenshot.jpg\""));
    }

    @Test
    public void search() throws Exception {
        assertEquals("News", reply("{'items':[{'title':'News'}]}", api.searchSections("news", "more")).items.get(0).title);
        // categories and nostream are fixed by the call; only q and see_more come from the
        // arguments.
        request("GET", "/v1/social/sectionSearch/7?categories=medium2&nostream=true&q=news&see_more=more");
    }

    @Test
    public void sharingLinks() throws Exception {
        assertEquals("long", reply("{'result':'long'}", api.lengthenUrl("k1")).result);
        // The key goes out as the url form field.
        assertEquals("url=k1", request("POST", "/v1/social/lengthenURL/7").getBody().readUtf8());
    }

    @Test
    public void staticFiles() throws Exception {
        // Queued here directly, because getStaticFile returns a Call that execute runs, not an
        // Observable.
        server.enqueue(new MockResponse().setBody("{}"));
        assertEquals("{}", api.getStaticFile("config.json", "e1", null, "en", "en_US").execute().body().string());
        RecordedRequest request = request("GET", "/v1/static/config.json?lang=en&locale=en_US");
        // The tag argument becomes If-None-Match, while the null argument leaves the
        // If-Modified-Since header out.
        assertEquals("e1", request.getHeader("If-None-Match"));
        assertNull(request.getHeader("If-Modified-Since"));
    }

    @Test
    public void notifications() throws Exception {
        assertEquals(3, reply("{'unreadCount':3}", api.getUnreadCount("flipboard")).unreadCount);
        // The service value goes out as a form field of a POST.
        assertEquals("service=flipboard", request("POST", "/v1/social/unreadCount/7").getBody().readUtf8());
    }

    @Test
    public void people() throws Exception {
        UserInfo follower = reply("{'users':[{'userid':5}],'pageKey':'p3'}", api.getFollowers("u1", "p2")).users.get(0);
        assertEquals(5, follower.userid);
        // The service is fixed by the call; serviceUserid and pageKey come from the arguments.
        request("GET", "/v1/social/followers/7?service=flipboard&serviceUserid=u1&pageKey=p2");
    }

    @Test
    public void itemReactions() throws Exception {
        assertTrue(reply("{'success':true}", api.likeItem("o1")).success);
        // Liking sends a POST whose only parameter is oid, in the query.
        request("POST", "/v1/social/like/7?oid=o1");
    }

    @Test
    public void nearbyPlaces() throws Exception {
        assertEquals("Cafe", reply("{'sections':[{'title':'Cafe'}]}", api.getNearbyLocations(1.5, 2.25)).sections.get(0).title);
        // The coordinates are written as Double.toString gives them, so 1.5 and 2.25 keep their
        // digits; pageKey is fixed to local.
        request("GET", "/v1/social/getMyFlipboardLists/7?pageKey=local&lat=1.5&lon=2.25");
    }

    @Test
    public void storyboards() throws Exception {
        assertEquals("p1", reply("{'storyboards':[{'id':'p1'}]}", api.listPackages()).storyboards.get(0).id);
        // Takes no arguments; the path holds only the uid.
        request("GET", "/v1/packages/listPackages/7");
    }

    @Test
    public void eduUsersFromTheHostRoot() throws Exception {
        // Rebuilt with base URL /api/. The expected path drops /api, so this call's path resolves
        // from the host root, and each id repeats edu_id.
        api = FlapClient.create(server.url("/api/").toString(), () -> uid);
        assertEquals("ada", reply("{'users':[{'username':'ada'}]}", api.getEduUsersByIds("e1", "e2")).users.get(0).username);
        request("GET", "/v1/users/edu?edu_id=e1&edu_id=e2");
    }
}
