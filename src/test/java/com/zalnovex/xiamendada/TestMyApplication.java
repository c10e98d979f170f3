/*
 * server() runs before the app starts so the address is set; reset() runs after, overriding
 * start-up state.
 */
package com.zalnovex.xiamendada;

/** The application Robolectric makes for each test (Test + the manifest's class): see TestServer. */
public class TestMyApplication extends MyApplication {

    @Override
    public void onCreate() {
        TestServer.server();
        super.onCreate();
        TestServer.reset();
    }
}
