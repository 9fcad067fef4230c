/*
 * Checks TimeUtil's three helpers: network time comes from the data.t field of an HTTP reply, or
 * from the device clock once the server stops; randomTime gives whole seconds in milliseconds;
 * getSpaceTime follows the spaceMin and spaceMax properties, or else a 120 to 180 second default.
 */
package com.DorvoFen.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;

import org.junit.Test;

public class TimeUtilTest {

    @Test
    public void networkTimeComesFromServerElseDeviceClock() throws Exception {
        // Port 0 lets the system pick a free port, which is read back for the proxy setting.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = "{\"data\":{\"t\":\"1234567890123\"}}".getBytes();
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        // With this local server as the HTTP proxy, any plain HTTP request gets the canned reply.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", "" + server.getAddress().getPort());
        assertEquals(1234567890123L, TimeUtil.getNetworkCurrentTime());
        server.stop(0);
        // The proxy properties stay set, so the call below fails to connect and must return a time
        // between two clock reads.
        long before = System.currentTimeMillis();
        long time = TimeUtil.getNetworkCurrentTime();
        assertTrue(time >= before && time <= System.currentTimeMillis());
    }

    @Test
    public void randomTimeIsWholeSecondsInRange() {
        for (int i = 0; i < 100; i++) {
            int time = TimeUtil.randomTime(2, 4);
            assertTrue(time >= 2000 && time <= 4000 && time % 1000 == 0);
        }
        // With min above max, as in (5, 4), the result must be 1000.
        assertEquals(1000, TimeUtil.randomTime(5, 4));
    }

    @Test
    public void spaceTimeFollowsSettingsElseDefault() {
        System.setProperty("spaceMin", "7");
        System.setProperty("spaceMax", "7");
        assertEquals(7000, TimeUtil.getSpaceTime());
        // An empty spaceMin and an absent spaceMax must both give the default range.
        System.setProperty("spaceMin", "");
        System.clearProperty("spaceMax");
        long time = TimeUtil.getSpaceTime();
        assertTrue(time >= 120000 && time <= 180000 && time % 1000 == 0);
    }
}
