// Stand-in for the network-test WebApiClient: a plain HttpURLConnection request.
package com.startapp.networkTest.net;

import com.startapp.sdk.jobs.WebApiResponse;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class WebApiClient {
    public enum RequestMethod { GET }

    /** Returns the response text read as UTF-8; throws on a connection failure or an error status. */
    public static WebApiResponse request(RequestMethod method, String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setRequestMethod(method.name());
            try (InputStream in = connection.getInputStream()) {
                WebApiResponse response = new WebApiResponse();
                response.body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                return response;
            }
        } finally {
            connection.disconnect();
        }
    }
}
