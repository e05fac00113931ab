package com.sylarix.longrise.services;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * HTTP client of the traffic-accident (消保) platforms: posts a JSON text to the platform's address
 * and returns its reply, both in UTF-8.
 */
public class HttpUrlConnection {

    /**
     * Posts json to url and returns the body of the reply; a reply with an error status throws.
     */
    public String getRes(String json, String url) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setRequestMethod("POST");
            // Without doOutput, getOutputStream throws ProtocolException, so no body could be
            // sent.
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json;charset=UTF-8");
            OutputStream out = connection.getOutputStream();
            // The body bytes match the UTF-8 charset named in Content-Type.
            out.write(json.getBytes("UTF-8"));
            out.close();
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) != -1;) {
                body.write(buffer, 0, n);
            }
            in.close();
            return body.toString("UTF-8");
        } finally {
            // This runs even when writing or reading throws, so the connection is released on
            // every path.
            connection.disconnect();
        }
    }
}
