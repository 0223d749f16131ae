/*
 * Gives the points, wallet and payment tests two ways to act. Through the screens, they type into
 * the open pay dialog or click a list row once it is laid out. Against the server directly, they
 * post raw forms to its /api with a token taken from the server's store. Both ways use the same
 * server and store, so a test can change data behind a screen and then check what the screen
 * shows.
 */
package com.welrabex.community.ui.activity;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.welrabex.community.AppContext;
import com.welrabex.community.R;
import com.welrabex.community.ServerTest;
import com.welrabex.community.ui.util.SPUtils;

import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

/** Helpers of the points, wallet and payment tests. */
public abstract class PointsTest extends ServerTest {

    /** Signs the seed account in, with its pay password recorded as set (as SetPayPwd does). */
    protected void signInWithPayPassword(String mobile) {
        signIn(mobile);
        SPUtils.saveString(AppContext.getContext(), "is_set_paypwd", "1");
    }

    /** Types the pay password into the pay dialog that is open. */
    protected static void typePayPassword(String password) {
        // Waits for both the dialog and its in_pay field, since the latest dialog may still be
        // missing or be one without that field.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.in_pay) != null);
        ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.in_pay)).setText(password);
        // Runs the tasks queued on the main looper, so the effects of the typed text are done
        // before the caller goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lays the list out and clicks its row. */
    protected static void clickRow(RecyclerView list, int position) {
        list.measure(0, 0);
        // A RecyclerView binds no view holders until it is laid out. The tall 4000-pixel frame
        // leaves room for the wanted row, which otherwise makes findViewHolderForAdapterPosition
        // return null.
        list.layout(0, 0, 1080, 4000);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The account's points as the server keeps them (Member/Integral). */
    protected JsonObject points(String mobile) {
        return post("m=Member&a=Integral&user_token=" + token(mobile)).getAsJsonObject("data");
    }

    protected String token(String mobile) {
        apiserver.Store.Account account = server.store().byLogin(mobile);
        // A null token means the store has not signed this account in yet, so it is signed in on
        // the store directly, with no UI involved.
        if (account.token == null) {
            server.store().signIn(account);
        }
        return account.token;
    }

    protected JsonObject post(String form) {
        try {
            HttpURLConnection http = (HttpURLConnection) new URL(server.baseUrl() + "/api").openConnection();
            http.setDoOutput(true);
            try (OutputStream out = http.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = http.getInputStream(); Scanner scanner = new Scanner(in, "UTF-8")) {
                // The \A delimiter makes next() return the whole body as a single token.
                return new Gson().fromJson(scanner.useDelimiter("\\A").next(), JsonObject.class);
            }
        } catch (Exception e) {
            // Any I/O or JSON failure, including an HTTP error status raised by getInputStream,
            // fails the test as an AssertionError.
            throw new AssertionError(e);
        }
    }

    protected static String enc(String text) {
        try {
            return URLEncoder.encode(text, "UTF-8");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
