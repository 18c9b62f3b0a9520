/*
 * Tests IspLookup against a local server that serves a JSON body on /ispinfo, with the lookup's
 * base address pointed at it through a system property. Fields must come back trimmed, and a
 * successful answer is stored under the Wi-Fi BSSID, or as the default when no Wi-Fi info is
 * given. An empty answer or an absent server gives a failed result that is stored nowhere.
 */
package com.startapp.networkTest.isp;

import com.startapp.networkTest.data.IspInfo;
import com.startapp.networkTest.data.WifiInfo;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;

public class IspLookupTest {

    @After
    public void clear() {
        // The property is cleared after each test so a stopped server's address does not carry
        // over into the next one.
        System.clearProperty("networkTest.baseUrl");
    }

    /** Serves body on /ispinfo only; other paths get 404. */
    private static HttpServer serve(String body) throws Exception {
        HttpServer s = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        s.createContext("/ispinfo", x -> {
            byte[] b = body.getBytes(StandardCharsets.UTF_8);
            // A length of -1 tells the server to send no body at all, which the empty-answer test
            // relies on.
            x.sendResponseHeaders(200, b.length == 0 ? -1 : b.length);
            x.getResponseBody().write(b);
            x.close();
        });
        s.start();
        // Points the networkTest.baseUrl property at this server, with a trailing slash before the
        // path.
        System.setProperty("networkTest.baseUrl", "http://127.0.0.1:" + s.getAddress().getPort() + "/");
        return s;
    }

    @Test
    public void answerIsTrimmedAndKeptByBssidOrAsDefault() throws Exception {
        // Each value carries stray spaces, a tab or a newline, so the expected list checks that
        // every field is trimmed.
        HttpServer s = serve("{\"AutonomousSystemNumber\":\" AS3320 \",\"AutonomousSystemOrganization\":\"\\tDTAG\","
                + "\"IpAddress\":\"10.0.0.1 \",\"IspName\":\" Telekom\\n\",\"IspOrganizationalName\":\" DT AG \"}");
        try {
            IspLookup lookup = new IspLookup();
            WifiInfo wifi = new WifiInfo();
            wifi.WifiBSSID_Full = "aa:bb:cc:dd:ee:ff";
            IspInfo onWifi = lookup.fetchIspInfo(wifi);
            assertTrue(onWifi.SuccessfulIspLookup);
            assertEquals(asList("AS3320", "DTAG", "10.0.0.1", "Telekom", "DT AG"), asList(onWifi.AutonomousSystemNumber,
                    onWifi.AutonomousSystemOrganization, onWifi.IpAddress, onWifi.IspName, onWifi.IspOrganizationalName));
            // A lookup with Wi-Fi info is cached under the full BSSID and leaves the default
            // empty.
            assertSame(onWifi, lookup.ispByBssid.get("aa:bb:cc:dd:ee:ff"));
            assertNull(lookup.defaultIspInfo);

            // Without Wi-Fi info the result becomes defaultIspInfo, and the BSSID map keeps its
            // single entry.
            IspInfo other = lookup.fetchIspInfo(null);
            assertTrue(other.SuccessfulIspLookup);
            assertSame(other, lookup.defaultIspInfo);
            assertEquals(1, lookup.ispByBssid.size());
        } finally {
            s.stop(0);
        }
    }

    @Test
    public void emptyAnswerOrNoServerGivesAFailedLookup() throws Exception {
        HttpServer s = serve("");
        IspLookup lookup = new IspLookup();
        try {
            // The empty body fails while the server is still running.
            assertFailed(lookup.fetchIspInfo(null));
        } finally {
            s.stop(0);
        }
        // With the server stopped the request fails too, here with a WifiInfo whose BSSID was
        // never set, and neither failure is cached.
        assertFailed(lookup.fetchIspInfo(new WifiInfo()));
        assertNull(lookup.defaultIspInfo);
        assertTrue(lookup.ispByBssid.isEmpty());
    }

    /**
     * A failed lookup has its success flag false and no name or address.
     */
    private static void assertFailed(IspInfo info) {
        assertFalse(info.SuccessfulIspLookup);
        assertNull(info.IspName);
        assertNull(info.IpAddress);
    }
}
