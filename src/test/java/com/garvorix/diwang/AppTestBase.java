package com.garvorix.diwang;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garvorix.diwang.activity.common.MainActivity;
import com.garvorix.diwang.control.DwLoginActivity;
import com.garvorix.diwang.utils.Constants;
import com.garvorix.stub.server.ApiServer;
import com.google.gson.JsonParser;
import com.linling.mylibrary.utils.SPUtils;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.UnaryOperator;

/**
 * Runs the app under Robolectric against the API stand-in server on 127.0.0.1.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowNumericAddress.class)
public abstract class AppTestBase {

    @Before
    public void pointAtStandIn() {
        String url = ApiServer.ensureStarted();
        awaitAppRequests();
        resetStandIn(url);
        Constants.SERVER = url;
        // The OSS SDK sends no Host for an IP endpoint, so it gets the name of this machine.
        System.setProperty("diwang.oss.endpoint", url.replace("127.0.0.1", "localhost"));
        System.setProperty("diwang.login.host", url + "/");
        // ButterKnife's @OnClick debounce is a static flag turned back on by a runnable posted to
        // the main looper; a test ending before it runs would leave every @OnClick dead in the next.
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.set(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Lets requests an earlier test left in flight reach the stand-in before it is reset. */
    static void awaitAppRequests() {
        try {
            Field f = com.garvorix.diwang.utils.HttpUtils.class.getDeclaredField("client");
            f.setAccessible(true);
            okhttp3.Dispatcher dispatcher = ((okhttp3.OkHttpClient) f.get(null)).dispatcher();
            // a queued call moves to running only after another finishes, so idle must hold a while
            long end = System.currentTimeMillis() + 5000;
            for (int idle = 0; idle < 5 && System.currentTimeMillis() < end; ) {
                idle = dispatcher.runningCallsCount() + dispatcher.queuedCallsCount() == 0 ? idle + 1 : 0;
                Thread.sleep(20);
            }
        } catch (ReflectiveOperationException | InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Waits until the app's requests, and those their answers make, have answered on the main looper. */
    public static void awaitAnswers() {
        for (int round = 0; round < 3; round++) {
            awaitAppRequests();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Each test starts from the seed's state, whatever earlier tests saved. */
    private static void resetStandIn(String url) {
        try {
            java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(url + "/stand-in/reset").openConnection();
            c.setRequestMethod("POST");
            if (c.getResponseCode() != 204) {
                throw new IllegalStateException("stand-in reset: " + c.getResponseCode());
            }
            c.disconnect();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static ApiServer edited;

    /**
     * Points the app (Constants.SERVER) at a second, fresh stand-in whose seed is stubs/server/seed.json
     * changed by edit, for answers the shared seed never gives; it is stopped after the test.
     */
    public static void standInWithSeed(UnaryOperator<String> edit) {
        try {
            String text = new String(Files.readAllBytes(Paths.get("stubs/server/seed.json")), StandardCharsets.UTF_8);
            edited = ApiServer.start(0, JsonParser.parseString(edit.apply(text)).getAsJsonObject());
            Constants.SERVER = edited.url();
            System.setProperty("diwang.oss.endpoint", edited.url().replace("127.0.0.1", "localhost"));
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    @After
    public void stopEditedStandIn() throws java.io.IOException {
        if (edited != null) {
            edited.stop();
            edited = null;
        }
        if (gate != null) {
            gate.close();
            gate = null;
        }
    }

    private static java.net.ServerSocket gate;

    /**
     * Points the app at a gate before the stand-in that holds every request until the returned
     * Runnable runs, so that a test can act before an answer comes.
     */
    public static Runnable holdAnswers() {
        try {
            java.net.URL target = new java.net.URL(Constants.SERVER);
            java.util.concurrent.CountDownLatch open = new java.util.concurrent.CountDownLatch(1);
            java.net.ServerSocket socket = new java.net.ServerSocket(0, 50, java.net.InetAddress.getLoopbackAddress());
            gate = socket;
            Constants.SERVER = "http://127.0.0.1:" + socket.getLocalPort();
            daemon(() -> {
                while (!socket.isClosed()) {
                    java.net.Socket app = socket.accept();
                    daemon(() -> {
                        open.await();
                        java.net.Socket standIn = new java.net.Socket(target.getHost(), target.getPort());
                        daemon(() -> pipe(app, standIn));
                        pipe(standIn, app);
                    });
                }
            });
            return open::countDown;
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private interface Job {
        void run() throws Exception;
    }

    private static void daemon(Job job) {
        Thread t = new Thread(() -> {
            try {
                job.run();
            } catch (Exception ignored) {
                // the gate was closed, or a side hung up
            }
        });
        t.setDaemon(true);
        t.start();
    }

    private static void pipe(java.net.Socket from, java.net.Socket to) throws java.io.IOException {
        byte[] buf = new byte[8192];
        for (int n; (n = from.getInputStream().read(buf)) != -1; ) {
            to.getOutputStream().write(buf, 0, n);
        }
        to.shutdownOutput();
    }

    /** Idles the main looper until the condition holds (requests answer on OkHttp's threads). */
    public static boolean waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return false;
            }
        }
        return false;
    }

    /** Lets pending requests answer for a moment. */
    public static void settle() {
        long end = System.currentTimeMillis() + 600;
        waitFor(() -> System.currentTimeMillis() > end);
    }

    /** The Intent of the screen that from started last, which must be screen. */
    public static Intent started(Activity from, Class<?> screen) {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null || next.getComponent() == null || !next.getComponent().getClassName().equals(screen.getName())) {
            throw new AssertionError("expected " + screen.getSimpleName() + " to start, got " + next);
        }
        return next;
    }

    /** Starts the screen that the given one started last, as the system would. */
    public static <T extends Activity> T follow(Activity from, Class<T> expected) {
        return Robolectric.buildActivity(expected, started(from, expected)).setup().get();
    }

    /** Taps view id of from, which must open screen; returns the Intent it started. */
    public static Intent assertOpens(Activity from, int id, Class<?> screen) {
        tap(from.findViewById(id));
        return started(from, screen);
    }

    /**
     * A tap, then the main looper runs: ButterKnife's @OnClick lets one tap through per main-looper
     * turn (its debounce is released by a posted runnable).
     */
    public static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** MainActivity started on bottom tab nowPage (1-5), as the app's screens start it. */
    public static ActivityController<MainActivity> mainOnTab(int nowPage) {
        return Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("nowPage", nowPage)).setup();
    }

    /** A pull-to-refresh on srl, as the end of the user's gesture starts it. */
    public static void pull(android.support.v4.widget.SwipeRefreshLayout srl) {
        try {
            Field f = android.support.v4.widget.SwipeRefreshLayout.class.getDeclaredField("mListener");
            f.setAccessible(true);
            srl.setRefreshing(true);
            ((android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener) f.get(srl)).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The popup shown last (null if none), its content laid out on a phone-sized screen. */
    public static PopupWindow popup() {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (popup != null) {
            View content = popup.getContentView();
            content.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            content.layout(0, 0, 1080, 1920);
        }
        return popup;
    }

    /** The popup shown last is showing and shows text. */
    public static boolean popupShowing(String text) {
        PopupWindow p = popup();
        return p != null && p.isShowing() && textOf(p.getContentView()).contains(text);
    }

    /**
     * Signs the seed user 13800138000 (userId 1001) in as the app does: the phone login screen gets
     * the SMS code (seed smsCode 123456) and logs in, storing accessToken/operId/linling_* keys.
     * Signs in on the shared stand-in (bo/URL's host), so not for use after standInWithSeed.
     */
    public static String signIn() {
        return signIn("13800138000");
    }

    public static String signIn(String mobile) {
        DwLoginActivity login = Robolectric.buildActivity(DwLoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.dw_login_phone_et)).setText(mobile);
        int toasts = ShadowToast.shownToastCount();
        login.findViewById(R.id.dw_login_code_tv).performClick();
        if (!waitFor(() -> ShadowToast.shownToastCount() > toasts) || !"验证码已发送".equals(lastToast())) {
            throw new AssertionError("no SMS code: " + lastToast());
        }
        ((EditText) login.findViewById(R.id.dw_login_code_et)).setText("123456");
        login.findViewById(R.id.dw_login_tv).performClick();
        if (!waitFor(login::isFinishing)) {
            throw new AssertionError("login failed: " + lastToast());
        }
        return (String) SPUtils.get(login, "accessToken", "");
    }

    /**
     * For use after standInWithSeed (signIn talks to the shared stand-in): signs seed user userId in
     * with its seed token ("tk-test-" + userId), storing the keys the login stores and the app reads.
     */
    public static void signInSeeded(String userId) {
        SPUtils.put(RuntimeEnvironment.getApplication(), "accessToken", "tk-test-" + userId);
        SPUtils.put(RuntimeEnvironment.getApplication(), "operId", userId);
    }

    public static String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** What the TextView id of a screen or a view tree shows. */
    public static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The app's stored value for key, "" when none. */
    public static String sp(String key) {
        return String.valueOf(SPUtils.get(RuntimeEnvironment.getApplication(), key, ""));
    }

    /** The row at position of a list, scrolled to and laid out on a phone-sized list. */
    public static View listRow(RecyclerView rv, int position) {
        rv.scrollToPosition(position);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The rows (data) of a list filled by a BaseQuickAdapter. */
    @SuppressWarnings("unchecked")
    public static <T> List<T> data(RecyclerView rv) {
        return ((BaseQuickAdapter<T>) rv.getAdapter()).getData();
    }

    /** The stand-in's res_bd for path with key/value params, asked as the signed-in user (to check saved state). */
    public static com.google.gson.JsonObject api(String path, String... keyValues) {
        okhttp3.FormBody.Builder form = new okhttp3.FormBody.Builder();
        for (int i = 0; i < keyValues.length; i += 2) {
            form.add(keyValues[i], keyValues[i + 1]);
        }
        String token = (String) SPUtils.get(RuntimeEnvironment.getApplication(), "accessToken", "");
        okhttp3.Request req = new okhttp3.Request.Builder().url(Constants.SERVER + path).header("accessToken", token).post(form.build()).build();
        try (okhttp3.Response res = new okhttp3.OkHttpClient().newCall(req).execute()) {
            return com.google.gson.JsonParser.parseString(res.body().string()).getAsJsonObject().getAsJsonObject("res_bd");
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** All the text a view tree shows, for assertions on what a screen displays. */
    public static String textOf(View view) {
        StringBuilder sb = new StringBuilder();
        collect(view, sb);
        return sb.toString();
    }

    private static void collect(View view, StringBuilder sb) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            sb.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), sb);
            }
        }
    }
}
