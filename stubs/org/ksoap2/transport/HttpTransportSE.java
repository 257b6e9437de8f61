/*
 * Stand-in for ksoap2-android's org.ksoap2.transport.HttpTransportSE (ksoap2 is not served by
 * Maven Central): posts a SOAP envelope to a URL over HTTP and reads the answer into it.
 */
package org.ksoap2.transport;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.xmlpull.v1.XmlPullParserException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Unlike ksoap2's transport, call takes only a SoapSerializationEnvelope (another envelope fails
 * the cast) and always sends text/xml, whatever the envelope's SOAP version.
 */
public class HttpTransportSE {

    private final String url;
    private final int timeout;
    /** When set, the last request and answer are kept in requestDump and responseDump. */
    public boolean debug;
    public String requestDump;
    public String responseDump;

    public HttpTransportSE(String url, int timeout) {
        this.url = url;
        this.timeout = timeout;
    }

    public void call(String soapAction, SoapEnvelope envelope) throws IOException, XmlPullParserException {
        SoapSerializationEnvelope soap = (SoapSerializationEnvelope) envelope;
        byte[] request = soap.write().getBytes(StandardCharsets.UTF_8);
        if (debug)
            requestDump = new String(request, StandardCharsets.UTF_8);
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(timeout);
        connection.setReadTimeout(timeout);
        connection.setDoOutput(true);
        connection.setRequestMethod("POST");
        connection.setRequestProperty("Content-Type", "text/xml;charset=utf-8");
        // A null soapAction is passed on unchanged, where ksoap2 sends an empty quoted string
        // instead.
        connection.setRequestProperty("SOAPAction", soapAction);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(request);
        }
        // a fault comes with status 500 and is read from the error stream
        InputStream in = connection.getResponseCode() >= 400 ? connection.getErrorStream() : connection.getInputStream();
        if (in == null)
            throw new IOException("HTTP " + connection.getResponseCode());
        ByteArrayOutputStream answer = new ByteArrayOutputStream();
        try (InputStream stream = in) {
            byte[] buffer = new byte[4096];
            int read;
            while ((read = stream.read(buffer)) != -1)
                answer.write(buffer, 0, read);
        } finally {
            connection.disconnect();
        }
        String text = answer.toString("UTF-8");
        if (debug)
            responseDump = text;
        soap.parse(text);
    }
}
