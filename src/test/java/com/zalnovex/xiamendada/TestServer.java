/*
 * Holds the stub server and the resets and waits that tests share. server() starts it lazily and
 * publishes its address, and reset() returns app, server and network state to a fresh start.
 * logIn() fakes a finished login, photoHost() scopes the upload setting to one test class, and
 * await() is the polling loop the other helpers build on.
 */
package com.zalnovex.xiamendada;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.zalnovex.xiamendada.account.Account;
import com.zalnovex.xiamendada.account.InitWorkManager;

import java.lang.reflect.Field;
import java.util.Collection;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import org.junit.rules.ExternalResource;
import org.junit.rules.TestRule;

import appserver.AppServer;
import butterknife.internal.DebouncingOnClickListener;
import zalnovex.com.baseui.http.okgo.OkGo;

/**
 * Tests against the server's replacement (stubs/server). Robolectric makes TestMyApplication the application of
 * every test; it calls server() before any app class reads UrlBase (one server per sandbox, on a free loopback
 * port, with app.server pointing at it) and reset() for each test (the store back to its seed, nobody logged in,
 * no OkGo common headers nor requests of an earlier test, ButterKnife's click debounce open again). In a test:
 * act on a screen, then await(() -> condition) idles the main looper until the condition holds (10 s at most);
 * server().store reads or changes the server's state, e.g. the SMS code it sent; logIn(mobile) starts a test
 * with that seeded user logged in.
 */
public final class TestServer {

    private static AppServer server;

    /**
     * Synchronized so that concurrent first calls start only one server.
     */
    public static synchronized AppServer server() {
        if (server == null) {
            try {
                // Port 0 asks the system for any free port, and url() then gives the one chosen.
                server = new AppServer(0).start();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            // Set only once the server is up, so the address always names a listening port.
            System.setProperty("app.server", server.url());
        }
        return server;
    }

    static void reset() {
        server().store.reset();
        InitWorkManager.setAccount(new Account());
        InitWorkManager.getInstance().loutOut();
        InitWorkManager.setmCity(null);
        OkGo.getInstance().getCommonHeaders().clear();
        try {
            // the requests an earlier test left running: their answers can't reach this test's looper
            Field live = OkGo.class.getDeclaredField("live");
            live.setAccessible(true);
            Collection<?> requests = (Collection<?>) live.get(OkGo.getInstance());
            synchronized (requests) {
                requests.clear();
            }
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            // The field is static, hence the null target. A click turns it off until a posted task
            // turns it back on, so a test that ended before that task ran would otherwise have the
            // next test's first click ignored.
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Leaves the seeded user with this mobile logged in, as a finished login does: a token on the server, the account saved. */
    public static Account logIn(String mobile) {
        JsonObject user = server().store.find("users", "mobile", mobile);
        // Each call makes a fresh random token, so every login gets a new one.
        user.addProperty("token", UUID.randomUUID().toString());
        // Gson maps the user's JSON fields, the token included, onto Account's fields of the same
        // names.
        Account account = new Gson().fromJson(user, Account.class);
        InitWorkManager.setAccount(account);
        return account;
    }

    /** For each test of a class: the photo host (qiniu.upload) at the server's /qiniu/upload, and the setting as it was after the test. */
    public static TestRule photoHost() {
        return new ExternalResource() {
            private String before;

            @Override
            protected void before() {
                before = System.getProperty("qiniu.upload");
                System.setProperty("qiniu.upload", server().url() + "/qiniu/upload");
            }

            @Override
            protected void after() {
                // A setting that was unset before is cleared again rather than given a value, so
                // the tests that follow see it unset.
                if (before == null) {
                    System.clearProperty("qiniu.upload");
                } else {
                    System.setProperty("qiniu.upload", before);
                }
            }
        };
    }

    /**
     * Idles first and checks after, so a condition that already holds costs one idle and no sleep.
     * The 1000 rounds of 10 ms sleep make up the 10 s limit, plus the time spent idling.
     */
    public static void await(BooleanSupplier condition) {
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("not reached within 10 s");
    }
}
