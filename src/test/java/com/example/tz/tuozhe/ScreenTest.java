/*
 * Base for screen tests. One MockWebServer is started lazily, and its URL becomes api.url before
 * any screen builds RetrofitUtils. Its dispatcher turns the request path into a method name and
 * records the form body under that name. It replies with the JSON queued by answer, or 404 if
 * nothing was queued. open and click both finish with land, so Rx results reach the main thread
 * before a test checks them.
 */
package com.example.tz.tuozhe;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.LockSupport;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** One MockWebServer for all tests, as RetrofitUtils keeps the first api.url. */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenTest {
    /**
     * Static so the dispatcher and the tests share them; ConcurrentHashMap because the server
     * writes from its own thread.
     */
    protected static final Map<String, String> requests = new ConcurrentHashMap<>();
    private static final Map<String, String> answers = new ConcurrentHashMap<>();
    private static MockWebServer server;

    @Before
    public void reset() {
        // Only the first test creates the server; later tests reuse it, since RetrofitUtils keeps
        // the first URL it read.
        if (server == null) {
            server = new MockWebServer();
            server.setDispatcher(new Dispatcher() {
                @Override
                public MockResponse dispatch(RecordedRequest request) {
                    // Drops the leading slash, so the path /getVideoList becomes the key
                    // getVideoList.
                    String method = request.getPath().substring(1);
                    requests.put(method, request.getBody().readUtf8());
                    String body = answers.get(method);
                    // An unqueued method gets 404, which reaches Answer.onError and is ignored, so
                    // that screen's answer never runs.
                    return body == null ? new MockResponse().setResponseCode(404) : new MockResponse().setBody(body);
                }
            });
            System.setProperty("api.url", server.url("/").toString());
        }
        // Cleared before every test, so a request or answer from one test cannot leak into the
        // next.
        requests.clear();
        answers.clear();
    }

    // Answers with the message "method code"; data may quote with '.
    protected static void answer(String method, int code, String data) {
        // For example, answer("collect", 1, "{'collect_count':13}") queues
        // {"code":1,"message":"collect 1","data":{"collect_count":13}}.
        answers.put(method, "{\"code\":" + code + ",\"message\":\"" + method + " " + code + "\",\"data\":" + data.replace('\'', '"') + "}");
    }

    public static <T extends Activity> T open(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        land();
        return activity;
    }

    protected static void click(View view) {
        view.performClick();
        land();
    }

    protected static void land() {
        // Twenty rounds of main-looper idling, each followed by a 10 ms pause, give io-thread
        // responses about 200 ms to be posted and handled.
        for (int i = 0; i < 20; i++) {
            shadowOf(getMainLooper()).idle();
            LockSupport.parkNanos(10_000_000);
        }
    }
}
