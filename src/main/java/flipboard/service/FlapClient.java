/*
 * Builds the API proxy on an OkHttp client whose interceptor rewrites every outgoing URL before it
 * is sent. Gson turns each reply into the model classes. The synchronous RxJava adapter makes each
 * call an Observable that sends its request when subscribed.
 */
package flipboard.service;

import java.util.List;
import java.util.function.Supplier;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Creates FlipboardApi and fills the {uid} path segment, which no method parameter fills.
 */
public final class FlapClient {

    /**
     * Only the static factory is used; the class has no instances.
     */
    private FlapClient() {
    }

    /**
     * Each path segment {uid} becomes uid.get() when the request is sent, so a sign-in between
     * two calls shows in the second. Paths without that segment, and every query, are left alone.
     * A request runs on the thread that subscribes, so the caller picks one with subscribeOn.
     */
    public static FlipboardApi create(String baseUrl, Supplier<String> uid) {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    Request request = chain.request();
                    // pathSegments gives decoded segments, so the comparison is made against the
                    // plain text {uid}. For example, with uid 7, /v1/social/like/{uid} becomes
                    // /v1/social/like/7.
                    List<String> segments = request.url().pathSegments();
                    HttpUrl.Builder url = request.url().newBuilder();
                    // Every matching segment is replaced, not only the first, and setPathSegment
                    // encodes the value that uid returns.
                    for (int i = 0; i < segments.size(); i++) {
                        if ("{uid}".equals(segments.get(i))) {
                            url.setPathSegment(i, uid.get());
                        }
                    }
                    // Only the URL changes; the method, headers and body pass through as they
                    // were.
                    return chain.proceed(request.newBuilder().url(url.build()).build());
                })
                .build();
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.createSynchronous())
                .build()
                .create(FlipboardApi.class);
    }
}
