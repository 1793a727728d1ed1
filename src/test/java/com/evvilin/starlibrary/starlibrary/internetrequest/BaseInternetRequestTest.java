/*
 * Tests BaseInternetRequest's post path against the local test server. A known path reaches
 * onResponse with status "1"; an unknown path and a stopped server both reach onError; both kinds
 * of answer arrive on the main thread. A third test checks that cancelTag ends only the call that
 * carries its tag. setUp starts the server and tearDown stops it, and each test polls an Answer,
 * which records what reached the listener, through AppTestSupport.idleUntil.
 */
package com.evvilin.starlibrary.starlibrary.internetrequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.evvilin.starlibrary.starlibrary.AppTestSupport;
import com.evvilin.starlibrary.starlibrary.utils.JsonUtil;
import com.zhy.http.okhttp.OkHttpUtils;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.stream.Stream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import okhttp3.Call;
import okhttp3.Dispatcher;

@RunWith(RobolectricTestRunner.class)
public class BaseInternetRequestTest {

    /** Records what reached the listener, and on which thread. */
    static class Answer implements BaseInternetRequest.HttpUtilsListener {
        String response;
        Exception error;
        boolean onMainThread;

        /**
         * True once either callback has run; the tests poll this rather than waiting for a fixed
         * time.
         */
        boolean arrived() {
            return response != null || error != null;
        }

        @Override
        public void onResponse(String response, int id) {
            this.response = response;
            // Compared right inside the callback, so the flag records the thread that delivered
            // the answer.
            onMainThread = Looper.myLooper() == Looper.getMainLooper();
        }

        @Override
        public void onError(Call call, Exception e, int id) {
            error = e;
            onMainThread = Looper.myLooper() == Looper.getMainLooper();
        }
    }

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startServer();
    }

    @After
    public void tearDown() {
        AppTestSupport.stopServer();
    }

    private Answer post(String path, Object tag) {
        Answer answer = new Answer();
        // A new request object is made for each call, with this Answer as its listener; the tag
        // given to post is what cancelTag later matches.
        new BaseInternetRequest(RuntimeEnvironment.getApplication(), answer, null).post(path, null, tag);
        return answer;
    }

    @Test
    public void answerReachesListenerOnMainThread() throws Exception {
        Answer answer = post(UrlUtils.QiDongGuangGao, this);
        assertTrue(AppTestSupport.idleUntil(answer::arrived, 10000));
        assertNull(answer.error);
        // Status "1" in the body marks a successful answer from the server.
        assertEquals("1", JsonUtil.getstatus(answer.response));
        assertTrue(answer.onMainThread);
    }

    @Test
    public void failedCallsReachOnError() throws Exception {
        // an answer other than 200
        Answer notFound = post("/no/such/path", this);
        // The test counts any arrival here; the null response checked below proves it came through
        // onError.
        assertTrue(AppTestSupport.idleUntil(notFound::arrived, 10000));
        // no server at all
        AppTestSupport.stopServer();
        Answer unreachable = post(UrlUtils.QiDongGuangGao, this);
        assertTrue(AppTestSupport.idleUntil(unreachable::arrived, 10000));
        // Each answer arrived but has no response, so each came through onError.
        assertNull(notFound.response);
        assertNull(unreachable.response);
        assertTrue(notFound.onMainThread && unreachable.onMainThread);
    }

    @Test
    public void cancelTagStopsOnlyTheTaggedCall() throws Exception {
        Object screen = new Object();
        Object other = new Object();
        // the tagged call goes to a socket that never answers, so only cancelTag can end it
        try (ServerSocket silent = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            String api = UrlUtils.BaseUrl;
            // BaseUrl is swapped only for the first post and restored before the second, so only
            // the tagged call goes to the silent socket.
            UrlUtils.BaseUrl = "http://127.0.0.1:" + silent.getLocalPort();
            Answer cancelled = post(UrlUtils.QiDongGuangGao, screen);
            UrlUtils.BaseUrl = api;
            Answer kept = post(UrlUtils.QiDongGuangGao, other);
            // Cancellation matches the tag object, so the call tagged with other keeps going.
            OkHttpUtils.getInstance().cancelTag(screen);
            assertTrue(AppTestSupport.idleUntil(kept::arrived, 10000));
            // the cancelled call has ended (no call carries its tag any more), and answered nothing;
            // cancelled while it connects, OkHttp ends it only at its read timeout
            Dispatcher calls = BaseInternetRequest.okHttpClient.dispatcher();
            // Polls the client's dispatcher until no queued or running call carries the cancelled
            // tag, allowing the read timeout plus 5000 ms.
            assertTrue(AppTestSupport.idleUntil(() -> Stream.concat(calls.queuedCalls().stream(), calls.runningCalls().stream())
                    .noneMatch(call -> call.request().tag() == screen), BaseInternetRequest.okHttpClient.readTimeoutMillis() + 5000));
            // Returning false means that in 300 ms of idling the cancelled call reached neither
            // callback.
            assertFalse(AppTestSupport.idleUntil(cancelled::arrived, 300));
        }
    }
}
