/*
 * Answers SOAP calls on the loopback interface from in-memory maps: start() binds the port and
 * routes one path to handle(), and addUser and addReport fill users and report groups before the
 * client calls. handle() picks the method by a substring search of the request body and reads each
 * value with a regex over the first element of that name. A good login stores a random session id
 * that GetReportList then checks. A bad login or an unknown method answers HTTP 500 with a fault,
 * while an unknown session answers 200 with DSActive false. State is guarded by the same instance
 * lock that the add methods take.
 */
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * STAND-IN for the SOAP report server that the legacy forms/CyridexServer/Service calls (the real
 * one can't be had). Plain Java on the JDK's HTTP server, on 127.0.0.1 only, state in memory.
 * It answers the two calls of Service at /appserver/appserver.dll/soap/IGn_GeneralService:
 * getLoginInfo (a new session id for a known user, else a SOAP fault) and GetReportList (the
 * reports of a group for a known session: DSActive true and the rows Code, RepName, IsSystemic;
 * else DSActive false and Errors with a Description). It holds only the users and reports it is
 * given. The app reaches it through Service.serverAddress = url().
 */
public final class SoapStubServer implements AutoCloseable {

    private final HttpServer http;
    private final Map<String, String> users = new LinkedHashMap<>();
    private final Map<String, List<String[]>> reports = new LinkedHashMap<>();
    private final Set<String> sessions = new HashSet<>();

    private SoapStubServer(HttpServer http) {
        this.http = http;
    }

    /** Starts on the given port (0: a free one). */
    public static SoapStubServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        SoapStubServer server = new SoapStubServer(http);
        http.createContext("/appserver/appserver.dll/soap/IGn_GeneralService", server::handle);
        http.start();
        return server;
    }

    /** The address for Service.serverAddress. */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public synchronized SoapStubServer addUser(String userName, String password) {
        users.put(userName, password);
        return this;
    }

    public synchronized SoapStubServer addReport(String group, long code, String name, boolean systemic) {
        reports.computeIfAbsent(group, g -> new ArrayList<>())
                .add(new String[]{String.valueOf(code), name, systemic ? "1" : "0"});
        return this;
    }

    @Override
    public void close() {
        http.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String request;
        try (InputStream in = exchange.getRequestBody()) {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int read;
            while ((read = in.read(buffer)) != -1)
                body.write(buffer, 0, read);
            request = body.toString("UTF-8");
        }
        int status = 200;
        String answer;
        synchronized (this) {
            if (request.contains("getLoginInfo")) {
                String user = field(request, "__UserName_L");
                String password = field(request, "__Password_L");
                if (user != null && users.containsKey(user) && users.get(user).equals(password)) {
                    String session = UUID.randomUUID().toString();
                    sessions.add(session);
                    answer = body("getLoginInfoResponse", "<return>" + session + "</return>");
                } else {
                    status = 500;
                    answer = body(null, "<v:Fault><faultcode>v:Server</faultcode>"
                            + "<faultstring>Invalid user name or password</faultstring></v:Fault>");
                }
            } else if (request.contains("GetReportList")) {
                String session = field(request, "__SessionId");
                if (session == null || !sessions.contains(session)) {
                    answer = body("GetReportListResponse", "<return><DSActive>false</DSActive><Errors>"
                            + "<item><Description>Session expired</Description></item></Errors></return>");
                } else {
                    StringBuilder rows = new StringBuilder();
                    for (String[] report : reports.getOrDefault(field(request, "ReportGroup"), new ArrayList<>()))
                        rows.append("<item><Code>").append(report[0]).append("</Code><RepName>")
                                .append(escape(report[1])).append("</RepName><IsSystemic>").append(report[2])
                                .append("</IsSystemic></item>");
                    answer = body("GetReportListResponse", "<return><DSActive>true</DSActive><Rows>" + rows
                            + "</Rows></return>");
                }
            } else {
                status = 500;
                answer = body(null, "<v:Fault><faultcode>v:Client</faultcode>"
                        + "<faultstring>Unknown method</faultstring></v:Fault>");
            }
        }
        byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String body(String method, String content) {
        String inner = method == null ? content : "<n0:" + method + " xmlns:n0=\"data2\">" + content + "</n0:" + method + ">";
        return "<?xml version=\"1.0\" encoding=\"utf-8\"?><v:Envelope xmlns:v=\"http://schemas.xmlsoap.org/soap/envelope/\">"
                + "<v:Body>" + inner + "</v:Body></v:Envelope>";
    }

    private static String field(String request, String name) {
        Matcher m = Pattern.compile("<" + Pattern.quote(name) + ">([^<]*)</" + Pattern.quote(name) + ">").matcher(request);
        return m.find() ? m.group(1).replace("&lt;", "<").replace("&gt;", ">").replace("&amp;", "&") : null;
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
