package com.welrabex.community;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;

import apiserver.ApiServer;
import apiserver.Store;

import butterknife.internal.DebouncingOnClickListener;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import com.welrabex.community.ui.activity.MainActivity;
import com.welrabex.community.ui.util.SPUtils;
import com.welrabex.community.ui.util.TextDataUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

/**
 * Every screen test: the stand-in API server on 127.0.0.1, api.host pointing at it, and a way to
 * wait for a screen's answer.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTest {

    protected ApiServer server;

    /** What the app's threads threw and nobody caught: on a phone, each one is a crash. */
    protected final List<Throwable> crashes = new CopyOnWriteArrayList<>();

    private HttpServer gateway;
    /** How many requests the gateway of {@link #answerEveryRequest} has answered. */
    protected final AtomicInteger gatewayAnswers = new AtomicInteger();

    @Before
    public void startServer() throws Exception {
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        // Each test is a fresh start of the app: clear the click guards that outlive a test as statics.
        setStatic(TextDataUtil.class, "lastClickTime", 0L);
        setStatic(DebouncingOnClickListener.class, "enabled", true);
        server = new ApiServer(0).start();
        System.setProperty("api.host", server.baseUrl());
    }

    private static void setStatic(Class<?> cls, String name, Object value) throws Exception {
        Field field = cls.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    /** From now on every request of the app gets this body, as from a gateway's error page. */
    protected void answerEveryRequest(String body) throws IOException {
        gateway = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        gateway.createContext("/", exchange -> {
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length == 0 ? -1 : bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
            gatewayAnswers.incrementAndGet();
        });
        gateway.start();
        System.setProperty("api.host", "http://127.0.0.1:" + gateway.getAddress().getPort());
    }

    /** Waits until the gateway has answered and the app's callback has had its time. */
    protected void waitForGatewayAnswer() throws InterruptedException {
        waitFor(() -> gatewayAnswers.get() > 0);
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void stopServer() {
        if (gateway != null) {
            gateway.stop(0);
        }
        server.stop();
        System.clearProperty("api.host");
    }

    /** Runs the main looper until the condition holds; fails after ten seconds. */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits for a toast with this text (a late answer to an earlier test may toast after it). */
    protected static void waitForToast(String text) {
        waitFor(() -> ShadowToast.showedToast(text));
    }

    /** Waits for the screen to start another one, and answers it. */
    protected static Intent waitForNext(Activity activity) {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Types into a field as a user does. */
    protected static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Posts a form to the server as the app does, and answers its JSON. */
    protected JsonObject post(String... keyValues) {
        FormBody.Builder body = new FormBody.Builder();
        for (int i = 0; i < keyValues.length; i += 2) {
            body.add(keyValues[i], keyValues[i + 1]);
        }
        Request request = new Request.Builder().url(server.baseUrl() + "/api").post(body.build()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return new Gson().fromJson(response.body().string(), JsonObject.class);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Clicks a view, then lets the main looper run (ButterKnife ignores a second click until then). */
    protected static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Signs this account in on the server and keeps its token as the app does after log in. */
    protected Store.Account signIn(String mobile) {
        Store.Account account = server.store().byLogin(mobile);
        server.store().signIn(account);
        SPUtils.saveString(AppContext.getContext(), "user_token", account.token);
        SPUtils.saveString(AppContext.getContext(), "mobile", account.mobile);
        SPUtils.saveString(AppContext.getContext(), "shop_id", account.shop_id);
        return account;
    }

    /** Clicks the home screen's entry with this name and answers the Intent it starts. */
    protected static Intent homeEntry(MainActivity main, String name) {
        ListView list = main.findViewById(R.id.list_main);
        for (int i = 0; ; i++) {
            if (name.equals(list.getItemAtPosition(i))) {
                shadowOf(list).performItemClick(i);
                return shadowOf(main).getNextStartedActivity();
            }
        }
    }

    protected static <T extends Activity> T start(Class<T> cls, Intent intent) {
        ActivityController<T> controller = intent == null ? Robolectric.buildActivity(cls) : Robolectric.buildActivity(cls, intent);
        return controller.setup().get();
    }
}
