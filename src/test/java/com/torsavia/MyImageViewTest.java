/*
 * Serves a PNG from the app's drawables and a 404 from a local JDK HttpServer, then checks that
 * MyImageView shows the served image and keeps it when the next load fails. The background load
 * and its main-thread post are awaited by polling: sleep, then run the tasks queued on the paused
 * main looper.
 */
package com.torsavia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyImageViewTest {
    private HttpServer server;
    /**
     * The 404 handler counts this down, so the test knows the failing request has reached the
     * server before it checks the view.
     */
    private final CountDownLatch missing = new CountDownLatch(1);

    @Before
    public void serve() throws Exception {
        byte[] png = Files.readAllBytes(Paths.get("src/main/res/drawable/tp1.png"));
        // Port 0 lets the system pick a free port, which url reads back. A backlog of 0 asks for
        // the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/lamp.png", exchange -> {
            exchange.sendResponseHeaders(200, png.length);
            exchange.getResponseBody().write(png);
            exchange.close();
        });
        server.createContext("/missing.png", exchange -> {
            // A length of -1 sends the 404 with no body.
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            // Counted down after close, so the response has already gone out when the test wakes.
            missing.countDown();
        });
        server.start();
    }

    @After
    public void stop() {
        server.stop(0);
    }

    private String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    @Test
    public void showsTheImageAtTheUrlAndKeepsItWhenALoadFails() throws Exception {
        MyImageView view = new MyImageView(RuntimeEnvironment.getApplication(), null);
        view.setImageURL(url("/lamp.png"));
        // Up to 250 rounds of 20 ms, about 5 seconds. Each idle runs any setImageBitmap task the
        // loader has posted.
        for (int i = 0; i < 250 && view.getDrawable() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        Drawable shown = view.getDrawable();
        assertNotNull(shown);
        // The width must match the served file, which shows the bitmap was decoded from the
        // server's bytes.
        assertEquals(48, ((BitmapDrawable) shown).getBitmap().getWidth());

        view.setImageURL(url("/missing.png"));
        // A 404 makes the URL's openStream throw, so the loader posts nothing.
        assertTrue(missing.await(5, TimeUnit.SECONDS));
        // The sleep gives the background thread time to end, and idle runs anything it might have
        // posted. assertSame then checks that the very same drawable object is still shown.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(shown, view.getDrawable());
    }
}
