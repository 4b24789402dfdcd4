/*
 * Describes the service's HTTP API to Retrofit. Each method stands for one request, and its
 * annotations and arguments supply the verb, relative path, query string, form fields, headers and
 * body. Methods that return Observable are cold: nothing is sent until something subscribes, and
 * each new subscription sends the request again. getStaticFile alone returns a Call, which has to
 * be executed or enqueued. Most paths end in a {uid} segment that no parameter of this interface
 * binds. Null values for boxed query, field and header parameters are left out of the request, and
 * list or array arguments expand into repeated parameters.
 */
package flipboard.service;

import flipboard.createMagazine.CreateMagazineResponse;
import flipboard.model.AdReportingBodyFlapWrapper;
import flipboard.model.BoardsResponse;
import flipboard.model.CommentaryResult;
import flipboard.model.CommunityListResult;
import flipboard.model.ConfigContentGuide;
import flipboard.model.FeedItem;
import flipboard.model.FeedItemStream;
import flipboard.model.FlapObjectResult;
import flipboard.model.LengthenURLResponse;
import flipboard.model.ListStoryboardsResponse;
import flipboard.model.MagazineListResult;
import flipboard.model.MentionLink;
import flipboard.model.MyListResult;
import flipboard.model.SearchResultStream;
import flipboard.model.UserCommsResponse;
import flipboard.model.UserInfo;
import flipboard.model.UserListResult;
import flipboard.model.UserState;
import flipboard.model.flapresponse.AdReportResponse;
import flipboard.model.flapresponse.AddFavoritesResponse;
import flipboard.model.flapresponse.BlockedUsersResponse;
import flipboard.model.flapresponse.CheckEmailResponse;
import flipboard.model.flapresponse.CheckUsernameResponse;
import flipboard.model.flapresponse.ContentGuideResponse;
import flipboard.model.flapresponse.ContributorsResponse;
import flipboard.model.flapresponse.CustomizeBoardResponse;
import flipboard.model.flapresponse.FavoritesResponse;
import flipboard.model.flapresponse.FlipboardBaseResponse;
import flipboard.model.flapresponse.NearbyLocationResponse;
import flipboard.model.flapresponse.RecommendedBoards;
import flipboard.model.flapresponse.ShortenSectionResponse;
import flipboard.model.flapresponse.ShortenURLResponse;
import flipboard.model.flapresponse.UnreadNotificationsResponse;

import java.util.List;
import java.util.Map;
import java.util.Set;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * Retrofit.create builds the implementation, and the base URL given there prefixes every relative
 * path below. The Observable return types need an RxJava 3 call adapter factory on that Retrofit
 * instance, and the model types need a converter that can decode them.
 */
public interface FlipboardApi {

    /**
     * Pairs with joinCommunity. Both send the community in the target query parameter over GET,
     * and both decode the reply as a CommunityListResult.
     */
    @GET("v1/community/unjoin/{uid}")
    Observable<CommunityListResult> leaveCommunity(@Query("target") String target);

    /**
     * The Content-Encoding header declares the body deflate-compressed, so requestBody must
     * already hold deflated bytes. The Content-Type header here overrides whatever media type
     * requestBody carries. revision is a boxed Integer, so null drops it, while userid is always
     * sent; both come after the fixed type=user.
     */
    @Headers({"Content-Encoding: deflate", "Content-Type: application/x-www-form-urlencoded;charset=UTF-8"})
    @POST("v1/social/putState/{uid}?type=user")
    Observable<UserState> putUserState(@Query("userid") long userid, @Query("revision") Integer revision, @Body RequestBody requestBody);

    /**
     * revision follows the same rule as in putUserState: null omits it, otherwise it is appended
     * after type=user, as in type=user&revision=42.
     */
    @GET("v1/social/getState/{uid}?type=user")
    Observable<UserState> getUserState(@Query("revision") Integer revision);

    @GET("v1/community/join/{uid}")
    Observable<CommunityListResult> joinCommunity(@Query("target") String target);

    @GET("v1/flipboard/sectionContentGuide/{uid}")
    Observable<ContentGuideResponse> getSectionContentGuide(@Query("section") String section);

    /**
     * limit is a primitive and is always sent, while a null pageKey is left out.
     * getCommunityExperts uses the same path with a fixed filter=experts placed ahead of these
     * parameters.
     */
    @GET("v1/community/members/{uid}")
    Observable<ContributorsResponse> getCommunityMembers(@Query("target") String target, @Query("limit") int limit, @Query("pageKey") String pageKey);

    @GET("v1/community/members/{uid}?filter=experts")
    Observable<ContributorsResponse> getCommunityExperts(@Query("target") String target, @Query("limit") int limit, @Query("pageKey") String pageKey);

    @GET("v1/community/member/{uid}")
    Observable<CommunityListResult> listCommunityMembers(@Query("ownerid") String ownerid);

    /**
     * Each MentionLink becomes its own link form field, converted by Retrofit's string converter
     * (toString unless a converter factory supplies one). A null or empty list sends no link
     * field. force goes in the query string rather than the form body, so it always appears as
     * force=true or force=false.
     */
    @FormUrlEncoded
    @POST("v1/social/reply/{uid}")
    Observable<FlapObjectResult<Map<String, Object>>> replyToComment(@Field("oid") String oid, @Field("text") String text,
                                                                     @Field("link") List<MentionLink> mentionLinks,
                                                                     @Field("parent") String parent, @Query("force") boolean force);

    @FormUrlEncoded
    @POST("v1/social/replyRemove/{uid}")
    Observable<FlapObjectResult<Map<String, Object>>> removeReply(@Field("oid") String oid, @Field("target") String target);

    /**
     * Each oid becomes a separate query parameter, so [a, b] with global false yields
     * oid=a&oid=b&global=false. getCommentaryActivity sends the same kind of id list as repeated
     * form fields in a POST body instead.
     */
    @GET("v1/social/commentary/{uid}")
    Observable<CommentaryResult<FeedItem>> getCommentary(@Query("oid") List<String> oid, @Query("global") boolean global);

    @GET("v1/social/comments/{uid}")
    Observable<CommentaryResult<FeedItem>> getComments(@Query("oid") String oid);

    @FormUrlEncoded
    @POST("v1/social/activity/{uid}")
    Observable<CommentaryResult<FeedItem>> getCommentaryActivity(@Field("oid") List<String> oids);

    /**
     * Every updateBoard variant below hits this same GET path and differs only in which query
     * parameters it sets. version is an int and so is always sent. List arguments expand into one
     * repeated parameter per element, and a null or empty list sends none, so updateBoardSections
     * with a null removeSection only adds.
     */
    @GET("v1/flipboard/updateBoard/{uid}")
    Observable<BoardsResponse> updateBoardAddSection(@Query("boardId") String boardId, @Query("addSection") String addSection,
                                                     @Query("version") int version);

    @GET("v1/flipboard/updateBoard/{uid}")
    Observable<BoardsResponse> updateBoardSections(@Query("boardId") String boardId, @Query("addSection") List<String> addSection,
                                                   @Query("removeSection") List<String> removeSection,
                                                   @Query("version") int version);

    @GET("v1/flipboard/updateBoard/{uid}")
    Observable<BoardsResponse> updateBoardExclusion(@Query("boardId") String boardId,
                                                    @Query("addExclusion") String addExclusion,
                                                    @Query("version") int version);

    /**
     * ranking is a String, so null omits it and the request carries only the exclusion changes,
     * boardId and version.
     */
    @GET("v1/flipboard/updateBoard/{uid}")
    Observable<BoardsResponse> updateBoardWithExclusions(@Query("boardId") String boardId,
                                                         @Query("addExclusion") List<String> addExclusions,
                                                         @Query("removeExclusion") List<String> removeExclusions,
                                                         @Query("ranking") String ranking,
                                                         @Query("version") int version);

    @GET("v1/flipboard/updateBoard/{uid}")
    Observable<BoardsResponse> updateBoardRemoveSingle(@Query("boardId") String boardId,
                                                       @Query("removeSection") String removeSection,
                                                       @Query("version") int version);

    /**
     * Removals and exclusions travel in one request. For example, boardId b, removeSection [s1],
     * addExclusion [s1] and version 3 yield boardId=b&removeSection=s1&addExclusion=s1&version=3.
     */
    @GET("v1/flipboard/updateBoard/{uid}")
    Observable<BoardsResponse> updateBoardRemoveSection(@Query("boardId") String boardId,
                                                        @Query("removeSection") List<String> removeSection,
                                                        @Query("addExclusion") List<String> addExclusion,
                                                        @Query("version") int version);

    /**
     * A null title or description is omitted, so a request can carry just one of the two.
     */
    @GET("v1/flipboard/updateBoard/{uid}")
    Observable<BoardsResponse> updateBoardTitle(@Query("boardId") String boardId,
                                                @Query("title") String title,
                                                @Query("description") String description,
                                                @Query("version") int version);

    @GET("v1/flipboard/updateBoard/{uid}")
    Observable<BoardsResponse> updateBoardMagazines(@Query("boardId") String boardId,
                                                    @Query("addMagazines") List<String> addMagazines,
                                                    @Query("version") int version);

    /**
     * Creating a bookmark posts oid and userid as form fields. deleteBookmark sends the same pair
     * as query parameters, since that DELETE carries no body.
     */
    @FormUrlEncoded
    @POST("v1/social/bookmark/{uid}")
    Observable<FlapObjectResult<Object>> bookmarkItem(@Field("oid") String oid, @Field("userid") String userId);

    @DELETE("v1/social/bookmark/{uid}")
    Observable<FlapObjectResult<Object>> deleteBookmark(@Query("oid") String oid,
                                                        @Query("userid") String userId);

    /**
     * version rides in the query string while the section details go in the form body. A null
     * title or imageURL is left out of the body, but sectionId and the others are still sent.
     */
    @FormUrlEncoded
    @POST("v1/userstate/addCarouselFavorites/{uid}")
    Observable<AddFavoritesResponse> addCarouselFavoriteSection(@Query("version") int version,
                                                                @Field("sectionId") String sectionId,
                                                                @Field("title") String title,
                                                                @Field("imageURL") String imageURL);

    /**
     * Each entry of sections becomes a repeated sections form field, in list order.
     * removeCarouselFavorites encodes its list the same way on its own path.
     */
    @FormUrlEncoded
    @POST("v1/userstate/addCarouselFavorites/{uid}")
    Observable<AddFavoritesResponse> addCarouselFavorites(@Query("version") int version,
                                                          @Field("sections") List<String> sections);

    @FormUrlEncoded
    @POST("v1/userstate/removeCarouselFavorites/{uid}")
    Observable<FlapObjectResult> removeCarouselFavorites(@Query("version") int version,
                                                         @Field("sections") List<String> sections);

    /**
     * optOutCarouselFavorites and optOutCarouselAddSections share one path, and the field name
     * sent (removeSections or addSections) is what distinguishes them. Any Iterable is accepted
     * and written one field per element in iteration order, so a Set's order follows its iterator.
     */
    @FormUrlEncoded
    @POST("v1/userstate/optoutCarouselFavorite/{uid}")
    Observable<FavoritesResponse> optOutCarouselFavorites(@Field("removeSections") Iterable<String> removeSections);

    @FormUrlEncoded
    @POST("v1/userstate/optoutCarouselFavorite/{uid}")
    Observable<FavoritesResponse> optOutCarouselAddSections(@Field("addSections") Iterable<String> addSections);

    /**
     * fromIndex and toIndex are primitives, always sent exactly as given; no range check happens
     * on this side.
     */
    @FormUrlEncoded
    @POST("v1/userstate/moveCarouselFavorite/{uid}")
    Observable<FlapObjectResult> moveCarouselFavorite(@Query("version") int version,
                                                      @Field("fromIndex") int fromIndex, @Field("toIndex") int toIndex);

    /**
     * The fixed pageKey=local precedes lat and lon, which are written with Double.toString, so
     * 37.5 becomes lat=37.5.
     */
    @GET("v1/social/getMyFlipboardLists/{uid}?pageKey=local")
    Observable<NearbyLocationResponse> getNearbyLocations(@Query("lat") double lat, @Query("lon") double lon);

    /**
     * boardIds is a single string, so any joining of several ids has to be done before the call.
     * Passing null omits the parameter and produces the same request as getBoardsAll.
     */
    @GET("v1/flipboard/boards/{uid}")
    Observable<BoardsResponse> getBoards(@Query("boardIds") String boardIds);

    @GET("v1/flipboard/boards/{uid}")
    Observable<BoardsResponse> getBoardsAll();

    /**
     * This variant puts title, rootTopic and the repeated addSection values in the query string of
     * a GET. createBoard sends its values as form fields in a POST.
     */
    @GET("v1/flipboard/createBoard/{uid}")
    Observable<BoardsResponse> createBoardWithRootTopic(@Query("title") String title, @Query("rootTopic") String rootTopic, @Query("addSection") List<String> sections);

    @FormUrlEncoded
    @POST("v1/flipboard/createBoard/{uid}")
    Observable<BoardsResponse> createBoard(@Field("title") String title, @Field("description") String description, @Field("addSection") List<String> sections);

    @POST("v1/users/updateFeed/{uid}?nostream=1&flushCache=1")
    Observable<FeedItemStream> updateFeedFlushCache(@Query("sections") String sections);

    @POST("v1/users/updateFeed/{uid}")
    @Streaming
    Observable<ResponseBody> updateFeedWithOptions(@Query("sections") String sections,
                                                   @Query("wasAutoRefresh") boolean wasAutoRefresh,
                                                   @Query("limit") int limit,
                                                   @Query("coverSections") String coverSections,
                                                   @Query("ngl") boolean ngl,
                                                   @QueryMap Map<String, Object> queryMap,
                                                   @Body RequestBody requestBody);

    /**
     * pageKey is marked encoded, so Retrofit inserts it unchanged. A key containing & or = must
     * already be percent-encoded, or it splits into extra parameters.
     */
    @POST("v1/users/updateFeed/{uid}")
    @Streaming
    Observable<ResponseBody> updateFeedPaged(@Query("sections") String sections, @Query("limit") int limit, @Query(value = "pageKey", encoded = true) String pageKey, @Query("ngl") boolean ngl);

    @FormUrlEncoded
    @POST("v1/flipboard/changePassword/{uid}")
    Observable<FlipboardBaseResponse> changePassword(@Field("password") String password,
                                                     @Field("newPassword") String newPassword);

    /**
     * authEndpoint is an encoded path value, so a value like a/b keeps its slash and forms two
     * segments before {uid}. fieldMap supplies the other form fields and password is added
     * separately. A password entry inside the map would be sent as well, not replaced, and a null
     * key or value in the map fails request building.
     */
    @FormUrlEncoded
    @POST("{authEndpoint}/{uid}")
    Observable<UserInfo> authenticateEndpoint(@Path(value = "authEndpoint", encoded = true) String authEndpoint, @FieldMap Map<String, String> fieldMap, @Field("password") String password);

    @FormUrlEncoded
    @POST("v1/flipboard/updateAccount/{uid}")
    Observable<UserInfo> updateAccount(@Field("email") String email, @Field("password") String password);

    @GET("v1/flipboard/customizeBoard/{uid}")
    Observable<CustomizeBoardResponse> getCustomizeBoard(@Query("topicId") String topicId);

    @GET("v1/flipboard/recommendBoards/{uid}?injectLocal=true")
    Observable<RecommendedBoards> recommendBoards();

    /**
     * Each id becomes its own boardId parameter, so one GET covers several boards.
     */
    @GET("v1/flipboard/deleteBoards/{uid}")
    Observable<FlipboardBaseResponse> deleteBoards(@Query("boardId") List<String> boardIds);

    @GET("v1/curator/magazines/{uid}")
    Observable<MagazineListResult> getMagazines(@Query("ownerid") String ownerid);

    // the "value" parameters are matched to the "key" entries of the path in order
    @GET("v1/curator/editMagazine/{uid}?key=magazineVisibility&key=title&key=description&key=magazineContributorsCanInviteOthers")
    Observable<FlipboardBaseResponse> editMagazineSettings(@Query("target") String target,
                                                           @Query("value") String magazineVisibility,
                                                           @Query("value") String title,
                                                           @Query("value") String description,
                                                           @Query("value") boolean magazineContributorsCanInviteOthers);

    /**
     * This method uses the key/value pairing of editMagazineSettings with a single key. There,
     * arguments (t, v, T, D, true) produce
     * key=magazineVisibility&key=title&key=description&key=magazineContributorsCanInviteOthers&target=t&value=v&value=T&value=D&value=true.
     * A null String there is omitted and shifts later values onto earlier keys.
     */
    @GET("v1/curator/editMagazine/{uid}?key=magazinePinnedItem")
    Observable<FlipboardBaseResponse> editMagazinePinnedItem(@Query("target") String target,
                                                             @Query("value") String magazinePinnedItem);

    @FormUrlEncoded
    @POST("v1/curator/createMagazine/{uid}")
    Observable<CreateMagazineResponse> createMagazine(@Field("title") String title,
                                                      @Field("description") String description,
                                                      @Field("magazineVisibility") String magazineVisibility);

    @FormUrlEncoded
    @POST("v1/curator/moveMagazineAfterMagazine/{uid}")
    Observable<FlapObjectResult> moveMagazineAfterMagazine(@Field("moveId") String moveId, @Field("anchorId") String anchorId);

    @GET("v1/curator/contributorMagazines/{uid}")
    Observable<MagazineListResult> listContributorMagazines(@Query("contributorid") String contributorId);

    /**
     * forgetCurrentAccount is a boxed Boolean: null leaves the field out entirely, which differs
     * from sending false.
     */
    @FormUrlEncoded
    @POST("v1/flipboard/login/{uid}")
    Observable<UserInfo> login(@Field("username") String username, @Field("password") String password, @Field("forgetCurrentAccount") Boolean forgetCurrentAccount);

    @GET("v1/curator/magazineContributors/{uid}")
    Observable<ContributorsResponse> getMagazineContributors(@Query("sectionid") String sectionId);

    /**
     * Query parameters identify the ad, and the wrapper becomes the body through the converter
     * factory configured on the Retrofit instance. needsSignedUrl is a primitive and is always
     * sent.
     */
    @POST("v1/social/flagAd/{uid}")
    Observable<AdReportResponse> flagAd(@Query("queryId") String queryId,
                                        @Query("section") String sectionId,
                                        @Query("type") String type,
                                        @Query("needsSignedUrl") boolean needsSignedUrl,
                                        @Body AdReportingBodyFlapWrapper adReportingBodyFlapWrapper);

    @FormUrlEncoded
    @POST("v1/flipboard/loginWithToken/{uid}")
    Observable<UserInfo> loginWithToken(@Field("service") String service,
                                        @Field("access_token") String token,
                                        @Field("tokenType") String tokenType);

    /**
     * loginWithSsoToken and connectWithSsoToken send identical fields to different paths. A null
     * apiServerUrl is simply omitted.
     */
    @FormUrlEncoded
    @POST("v1/flipboard/loginWithSSOWithToken/{uid}")
    Observable<UserInfo> loginWithSsoToken(@Field("service") String service,
                                           @Field("access_token") String token,
                                           @Field("tokenType") String tokenType,
                                           @Field("api_server_url") String apiServerUrl);

    /**
     * This method combines map fields with the separate password and loginService fields in the
     * same way as authenticateEndpoint, including the rule that null map entries fail request
     * building.
     */
    @FormUrlEncoded
    @POST("v1/users/xauthLogin/{uid}")
    Observable<UserInfo> loginWithXAuth(@FieldMap Map<String, String> fieldMap, @Field("password") String password, @Field("loginService") String loginService);

    @FormUrlEncoded
    @POST("v1/flipboard/connectWithSSOWithToken/{uid}")
    Observable<UserInfo> connectWithSsoToken(@Field("service") String service,
                                             @Field("access_token") String token,
                                             @Field("tokenType") String tokenType,
                                             @Field("api_server_url") String apiServerUrl);

    /**
     * These two paths have no {uid} segment, and loginWithMagicLink uses a fixed 0 in its place.
     * email and token go in the query string of a POST whose body is empty.
     */
    @POST("v1/flipboard/requestMagicLink")
    Observable<FlapObjectResult> requestMagicLink(@Query("email") String email);

    @POST("v1/flipboard/loginWithMagicLink/0")
    Observable<UserInfo> loginWithMagicLink(@Query("email") String email, @Query("token") String token);

    /**
     * Three methods share updateAccountProfile, each sending a different subset of fields.
     * Primitive booleans are always sent, and Strings only when non-null.
     */
    @FormUrlEncoded
    @POST("v1/flipboard/updateAccountProfile/{uid}")
    Observable<UserInfo> updateAccountProfilePrivacy(@Field("privateProfile") boolean privateProfile);

    @FormUrlEncoded
    @POST("v1/flipboard/updateAccountProfile/{uid}")
    Observable<UserInfo> updateAccountProfileEnabled(@Field("apEnabled") boolean apEnabled);

    @FormUrlEncoded
    @POST("v1/flipboard/updateAccountProfile/{uid}")
    Observable<UserInfo> updateAccountProfileFields(@Field("realName") String realName,
                                                    @Field("image") String image,
                                                    @Field("description") String description,
                                                    @Field("username") String username,
                                                    @Field("generateUsername") boolean generateUsername);

    @FormUrlEncoded
    @POST("v1/flipboard/updateEmail/{uid}")
    Observable<FlapObjectResult<String>> updateEmail(@Field("email") String email);

    /**
     * appsflyerCode travels as the SL-Token request header and is dropped when null. The remaining
     * values are form fields.
     */
    @FormUrlEncoded
    @POST("v1/flipboard/connect/{uid}")
    Observable<UserInfo> connectAccount(@Field("email") String email,
                                        @Field("realName") String realName,
                                        @Field("password") String password,
                                        @Field("image") String imageUrl,
                                        @Field("from") String from,
                                        @Header("SL-Token") String appsflyerCode);

    @POST("v1/flipboard/uploadImage/{uid}?type=Avatar")
    Observable<FlapObjectResult<String>> uploadAvatarImage(@Body RequestBody multipartImage);

    /**
     * This POST has an empty body. The reply is typed as Object, so what it decodes to depends on
     * the configured converter.
     */
    @POST("v1/flipboard/logout/{uid}")
    Observable<Object> logout();

    @GET("v1/flipboard/checkEmail/{uid}")
    Observable<CheckEmailResponse> checkEmail(@Query("email") String email);

    @GET("v1/flipboard/checkUsername/{uid}")
    Observable<CheckUsernameResponse> checkUsername(@Query("username") String username);

    /**
     * timestamp is a long written as its decimal value, and undo is always sent as true or false.
     */
    @GET("v1/flipboard/negativePreferences/{uid}")
    Observable<FlapObjectResult> setNegativePreference(@Query("type") String contentType,
                                                       @Query("entity") String entityId,
                                                       @Query("context") String context,
                                                       @Query("ts") long timestamp,
                                                       @Query("undo") boolean undo);

    /**
     * longRevision is an int and is always sent as revisions, alongside the fixed states=user and
     * refreshFlipboard=true.
     */
    @GET("v1/flipboard/userInfo/{uid}?states=user&refreshFlipboard=true")
    Observable<UserInfo> getUserInfo(@Query("revisions") int longRevision);

    /**
     * The field name event_data.rootTopic, dot included, is sent literally, and a null rootTopic
     * omits it.
     */
    @POST("v1/social/shortenSection/{uid}")
    @FormUrlEncoded
    Observable<ShortenSectionResponse> shortenSection(@Field("sectionid") String sectionId,
                                                      @Field("title") String title,
                                                      @Field("imageURL") String imageURL,
                                                      @Field("createAction") String createAction,
                                                      @Field("event_data.rootTopic") String rootTopic);

    @GET("v1/social/share/{uid}")
    Observable<FlapObjectResult<Object>> getShareItem(@Query("oid") String oid);

    /**
     * The leading slash resolves this path against the host root and drops any path in the base
     * URL, unlike the relative paths elsewhere.
     */
    @GET("/v1/users/edu")
    Observable<UserCommsResponse> getEduUsers();

    /**
     * Each vararg becomes an edu_id parameter, so ("a", "b") gives edu_id=a&edu_id=b. With no
     * arguments it sends the same request as getEduUsers.
     */
    @GET("/v1/users/edu")
    Observable<UserCommsResponse> getEduUsersByIds(@Query("edu_id") String... userIds);

    /**
     * All flagItem variants share one path. reportUser fixes type=reportUser in the URL, while the
     * others take type as an argument, and null arguments are absent from the query.
     */
    @GET("v1/social/flagItem/{uid}?type=reportUser")
    Observable<FlipboardBaseResponse> reportUser(@Query("fuid") String userid, @Query("section") String flippedUrl);

    @GET("v1/social/flagItem/{uid}")
    Observable<FlipboardBaseResponse> flagItem(@Query("oid") String oid, @Query("section") String section, @Query("url") String url, @Query("type") String type, @Query("commentid") String commentId, @Query("fuid") String userId);

    @GET("v1/social/flagItem/{uid}")
    Observable<FlipboardBaseResponse> flagItemSection(@Query("section") String sectionId, @Query("type") String reportUserStr);

    /**
     * This path has no {uid} segment, and the fixed premium=1 is always sent.
     */
    @GET("v1/static/contentGuide.json?premium=1")
    Observable<ConfigContentGuide> getContentGuide();

    @GET("v1/social/flagItem/{uid}")
    Observable<FlipboardBaseResponse> flagItemWithType(@Query("oid") String oid, @Query("section") String sectionId, @Query("url") String itemUrl, @Query("type") String type);

    @GET("v1/users/updateFeed/{uid}")
    Observable<ResponseBody> updateFeedWithCategories(@Query("sections") String sectionIds);

    /**
     * The two typed search calls add nostream=true and decode a SearchResultStream, while
     * searchSectionsSimple and searchSectionsMedium return raw bodies for the caller to parse.
     * aggregateResultCount is boxed, so null omits it.
     */
    @GET("v1/social/sectionSearch/{uid}?categories=medium2&nostream=true")
    Observable<SearchResultStream> searchSections(@Query("q") String query, @Query("see_more") String seeMoreUrl);

    @GET("v1/social/sectionSearch/{uid}?categories=medium2&nostream=true")
    Observable<SearchResultStream> searchSectionsWithCount(@Query("q") String query,
                                                           @Query("aggregate_result_count") Integer aggregateResultCount);

    @GET("v1/social/sectionSearch/{uid}")
    Observable<ResponseBody> searchSectionsSimple(@Query("q") String query);

    @GET("v1/social/sectionSearch/{uid}?categories=medium2")
    Observable<ResponseBody> searchSectionsMedium(@Query("q") String query, @Query("see_more") String seeMoreUrl);

    @FormUrlEncoded
    @POST("v1/social/shortenURL/{uid}")
    Observable<ShortenURLResponse> shortenUrl(@Field("url") String url, @Field("oid") String oid);

    @FormUrlEncoded
    @POST("v1/social/lengthenURL/{uid}")
    Observable<LengthenURLResponse> lengthenUrl(@Field("url") String shortURLKey);

    /**
     * The returned Call runs only through execute or enqueue, and each Call instance can run once.
     * Passing a previous ETag and Last-Modified value makes this a conditional GET that the server
     * may answer with 304 and no body. Null values leave either header out.
     */
    @GET("v1/static/{fileName}")
    Call<ResponseBody> getStaticFile(@Path("fileName") String fileName, @Header("If-None-Match") String etag, @Header("If-Modified-Since") String modifiedSince, @Query("lang") String language, @Query("locale") String currentLocale);

    /**
     * Wrapping the body in Response makes non-2xx replies, including 304, arrive as ordinary
     * emissions rather than errors. The caller therefore checks code() and reads headers such as
     * ETag from it. Any queryMap entries follow lang and locale.
     */
    @GET("v1/static/{fileName}")
    Observable<Response<ResponseBody>> getStaticFileResponse(@Path("fileName") String fileName, @Header("If-None-Match") String etag, @Header("If-Modified-Since") String modifiedSince, @Query("lang") String language, @Query("locale") String currentLocale, @QueryMap Map<String, Object> queryMap);

    @FormUrlEncoded
    @POST("v1/social/unreadCount/{uid}")
    Observable<UnreadNotificationsResponse> getUnreadCount(@Field("service") String service);

    @GET("v1/social/getMyThanksLists/{uid}")
    Observable<MyListResult> getMyThanksLists(@Query("pageKey") String pageKey);

    @GET("v1/social/followers/{uid}?service=flipboard")
    Observable<UserListResult> getFollowers(@Query("serviceUserid") String userId, @Query("pageKey") String pageKey);

    /**
     * Follow and unfollow send the same parameters to different paths, with each id written as a
     * repeated serviceUserid.
     */
    @GET("v1/social/unfollow/{uid}")
    Observable<FlapObjectResult> unfollowUsers(@Query("serviceUserid") List<String> serviceUserids, @Query("service") String service, @Query("username") String username);

    @GET("v1/social/follow/{uid}")
    Observable<FlapObjectResult> followUsers(@Query("serviceUserid") List<String> serviceUserids, @Query("service") String service, @Query("username") String username);

    /**
     * Block and unblock mirror each other, as the follow pair does, except that no username is
     * sent.
     */
    @GET("v1/social/block/{uid}")
    Observable<FlapObjectResult> blockUsers(@Query("serviceUserid") List<String> serviceUserids, @Query("service") String service);

    @GET("v1/social/unblock/{uid}")
    Observable<FlapObjectResult> unblockUsers(@Query("serviceUserid") List<String> serviceUserids, @Query("service") String service);

    @GET("v1/social/blocks/{uid}")
    Observable<BlockedUsersResponse> getBlockedUsers(@Query("service") String service);

    @GET("v1/social/vote/{uid}")
    Observable<FlapObjectResult> voteItem(@Query("oid") String oid, @Query("vote") String vote);

    /**
     * Like and unlike are POSTs carrying only the oid query parameter, so their bodies are empty.
     */
    @POST("v1/social/like/{uid}")
    Observable<FlapObjectResult> likeItem(@Query("oid") String oid);

    @POST("v1/social/unlike/{uid}")
    Observable<FlapObjectResult> unlikeItem(@Query("oid") String oid);

    @GET("v1/social/registerNotification/{uid}")
    Observable<FlapObjectResult> registerNotification(@Query("registrationId") String registrationId);

    /**
     * Unregistering sends userId in addition to the registrationId used by registerNotification.
     */
    @GET("v1/social/unregisterNotification/{uid}")
    Observable<FlapObjectResult> unregisterNotification(@Query("userid") String userId, @Query("registrationId") String registrationId);

    @GET("v1/packages/listPackages/{uid}")
    Observable<ListStoryboardsResponse> listPackages();

    /**
     * version and localTime are primitives and so are always present.
     */
    @GET("v1/userstate/getCarouselFavorites/{uid}")
    Observable<FavoritesResponse> getCarouselFavorites(@Query("version") int version, @Query("localTime") long localTime);

    @Multipart
    @PUT
    Observable<Response<ResponseBody>> uploadMultipartScreenshot(@Url String uri, @Header("Cookie") Set<String> cookies,
                                                                 @Part("screenshot.jpg") RequestBody screenshot, @Part("ad.json") RequestBody adJson,
                                                                 @Part("metadata.json") RequestBody meta);
}
