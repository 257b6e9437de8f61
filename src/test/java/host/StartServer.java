/*
 * Starts the stub cloud server and points three addresses at it: the server address stored in
 * AppSettings, StaticManagerCloud.dynamicApiAddress and ApiClient.baseUrl.
 */
package host;

import androidx.test.core.app.ApplicationProvider;

import api.ApiClient;
import app.settings.model.AppSettings;
import online.ixdavik.StaticManagerCloud;
import server.CloudStubServer;

/**
 * Starts the cloud server replacement of stubs/ for the start command and points the app's own
 * server settings at it, as a user does on the server address screen; stops it at the end.
 */
final class StartServer {
    private StartServer() {
    }

    /**
     * The caller keeps the returned server and passes it to stop; stop only closes it, so the
     * three addresses set here stay set.
     */
    static CloudStubServer start() throws Exception {
        CloudStubServer server = CloudStubServer.start(0);
        new AppSettings(ApplicationProvider.getApplicationContext()).setServerUrl(server.url());
        StaticManagerCloud.dynamicApiAddress = server.dynamicUrl();
        // ApiClient gets the server URL with the customer API path appended directly.
        ApiClient.baseUrl = server.url() + "customerApi/";
        return server;
    }

    static void stop(CloudStubServer server) {
        server.close();
    }
}
