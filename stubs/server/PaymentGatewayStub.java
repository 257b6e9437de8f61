/*
 * Serves one HTML page on the loopback address only, and keeps each non-empty posted form for
 * received().
 */
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * STAND-IN for the online payment page that the Kotlin program's GeneralUseWebViewActivity posts its
 * payment form to (a bank gateway, which can't be had). A small working replacement on 127.0.0.1:
 * POST /epay keeps the posted form fields (RefCode, AccountCode, Price, Mobile, Description,
 * CallBack) and answers an HTML page that shows the amount and description and says that the
 * payment was not made: like the billing stand-ins, it never takes a payment. The program reaches
 * it through its setting GeneralUseWebViewActivity.paymentAddress = address().
 */
public final class PaymentGatewayStub implements AutoCloseable {

    private final HttpServer http;
    private final List<Map<String, String>> received = Collections.synchronizedList(new ArrayList<>());

    private PaymentGatewayStub(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/epay", this::page);
        http.start();
    }

    public static PaymentGatewayStub start(int port) throws IOException {
        return new PaymentGatewayStub(port);
    }

    /** The payment page's address, for the program's setting. */
    public String address() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/epay";
    }

    /** The payment forms posted so far, oldest first. */
    public List<Map<String, String>> received() {
        return new ArrayList<>(received);
    }

    private void page(HttpExchange exchange) throws IOException {
        Map<String, String> form = new LinkedHashMap<>();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        if (!form.isEmpty()) {
            received.add(form);
        }
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>Payment</title></head><body>"
                + "<p>Amount: " + escape(form.getOrDefault("Price", "")) + "</p>"
                + "<p>" + escape(form.getOrDefault("Description", "")) + "</p>"
                + "<p>The payment was not made.</p></body></html>";
        byte[] out = html.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        // Always answers 200 with that page and never sends the browser on to the posted CallBack,
        // unlike a bank gateway, which returns the user there after payment.
        exchange.sendResponseHeaders(200, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    @Override
    public void close() {
        http.stop(0);
    }
}
