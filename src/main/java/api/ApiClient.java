/*
 * Wraps each customer-API endpoint in a method that sends the request asynchronously and reports
 * back through a ResultCallback or an ErrorCallback. The Retrofit proxy is built once in the
 * constructor from whatever baseUrl holds at that moment. Every public method passes its Call to
 * enqueue, which is the only place responses are handled. Successful bodies go to the result
 * callback as they are. Server error bodies and transport failures are run through localizeError
 * and then go to the error callback, always on the main thread.
 */
package api;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Callback;

import retrofit2.Call;

import retrofit2.Response;
import retrofit2.Retrofit;

import java.util.concurrent.TimeUnit;

import offline.model.CustomerIdentityModel;
import offline.model.CustomerModel;
import offline.model.ItemListModel;
import offline.model.ReqMobileVersion;
import offline.model.SmsModel;
import offline.model.WebUserIdentityModel;
import offline.model.WebUserModel;

import app.shop.AppSettings;

import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {
    /**
     * Created lazily by getInstance; the public constructor can still make further, separate
     * clients.
     */
    private static ApiClient instance;

    /**
     * The address of the vendor's customer API, ending in "/": this machine unless set otherwise
     * (the server stand-in, stubs/server/CloudStubServer, serves it at url() + "customerApi/").
     */
    public static String baseUrl = "http://127.0.0.1/customerApi/";
    /**
     * Built once per client, so changing baseUrl afterwards does not move this client to a new
     * address.
     */
    private CustomerApiService service;
    private final OkHttpClient client;

    /**
     * The first call fixes the shared client's address; later calls return that same object even
     * if baseUrl has been changed since.
     */
    public static ApiClient getInstance() {
        if (null == instance)
            instance = new ApiClient();
        return instance;
    }

    public ApiClient() {
        client = new OkHttpClient.Builder()
                .readTimeout(10, TimeUnit.SECONDS)
                .connectTimeout(3, TimeUnit.SECONDS)
                .build();

        // Posting through a main-looper Handler makes every callback run on the UI thread;
        // Retrofit's builder rejects a base URL that does not end in "/".
        service = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(CustomerApiService.class);
    }

    /**
     * Matches prefixes in this order and returns the first hit, so "Descriptions..." is caught
     * before the shorter "Description" test; e.g. "Email is invalid" becomes the email message,
     * and text with no listed prefix is returned unchanged. AppSettings.fontEnabled picks the
     * message written in Unicode escapes over the English one.
     */
    private String localizeError(String msgError) {
        if (msgError.startsWith("CustomerID")) {
            msgError = AppSettings.fontEnabled ? "\u0634\u0646\u0627\u0633\u0647 \u0645\u0634\u062a\u0631\u06cc \u0631\u0627 \u0648\u0627\u0631\u062f \u0646\u06a9\u0631\u062f\u0647 \u0627\u06cc\u062f" : "You have not entered a customer ID";
        } else if (msgError.startsWith("Phone")) {
            msgError = AppSettings.fontEnabled ? "\u062a\u0644\u0641\u0646 \u0647\u0645\u0631\u0627\u0647 \u0631\u0627 \u0648\u0627\u0631\u062f \u0646\u06a9\u0631\u062f\u0647 \u0627\u06cc\u062f" : "You have not entered a mobile phone";
        } else if (msgError.startsWith("Email")) {
            msgError = AppSettings.fontEnabled ? "\u067e\u0633\u062a \u0627\u0644\u06a9\u062a\u0631\u0648\u0646\u06cc\u06a9 \u0631\u0627 \u0627\u0634\u062a\u0628\u0627\u0647 \u0648\u0627\u0631\u062f \u06a9\u0631\u062f\u0647 \u0627\u06cc\u062f" : "You have entered the wrong email";
        } else if (msgError.startsWith("Not Valid")) {
            msgError = AppSettings.fontEnabled ? "\u0627\u0637\u0644\u0627\u0639\u0627\u062a \u0628\u0631\u0627\u06cc \u0630\u062e\u06cc\u0631\u0647 \u0633\u0627\u0632\u06cc \u0628\u0627 \u0645\u0634\u06a9\u0644 \u0645\u0648\u0627\u062c\u0647 \u06af\u0631\u062f\u06cc\u062f" : "There was a problem saving the data";
        } else if (msgError.startsWith("Subject")) {
            msgError = AppSettings.fontEnabled ? "\u0645\u0648\u0636\u0648\u0639 \u0631\u0627 \u0648\u0627\u0631\u062f \u0646\u06a9\u0631\u062f\u0647 \u0627\u06cc\u062f" : "You have not entered the subject";
        } else if (msgError.startsWith("Descriptions")) {
            msgError = AppSettings.fontEnabled ? "\u067e\u06cc\u0634\u0646\u0647\u0627\u062f \u0631\u0627 \u0648\u0627\u0631\u062f \u0646\u06a9\u0631\u062f\u0647 \u0627\u06cc\u062f" : "You have not entered the offer";
        } else if (msgError.startsWith("Name")) {
            msgError = AppSettings.fontEnabled ? "\u0639\u0646\u0648\u0627\u0646 \u0631\u0627 \u0648\u0627\u0631\u062f \u0646\u06a9\u0631\u062f\u0647 \u0627\u06cc\u062f" : "You have not entered the title";
        } else if (msgError.startsWith("PhoneName")) {
            msgError = AppSettings.fontEnabled ? "\u062a\u0644\u0641\u0646 \u0631\u0627 \u0648\u0627\u0631\u062f \u0646\u06a9\u0631\u062f\u0647 \u0627\u06cc\u062f" : "You have not entered the phone";
        } else if (msgError.startsWith("Description")) {
            msgError = AppSettings.fontEnabled ? "\u0645\u062a\u0646 \u0631\u0627 \u0648\u0627\u0631\u062f \u0646\u06a9\u0631\u062f\u0647 \u0627\u06cc\u062f" : "You have not entered the text";
        } else if (msgError.startsWith("Not Exist")) {
            msgError = AppSettings.fontEnabled ? "\u0631\u06a9\u0648\u0631\u062f\u06cc \u0648\u062c\u0648\u062f \u0646\u062f\u0627\u0631\u062f" : "There is no record";
        }
        return msgError;
    }


    //باقی ماندن در صف ارسال
    private <T> void enqueue(Call<T> call, ResultCallback resultCallback, ErrorCallback errorCallback) {
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                // Any 2xx status counts as success; the converted body is passed on as is and can
                // be null for an empty reply.
                if (response.isSuccessful()) {
                    resultCallback.onResult(response.body());
                } else {
                    // When a non-2xx reply has no error body, neither callback is called.
                    try {
                        ResponseBody r = response.errorBody();
                        if (r != null)
                            try (ResponseBody ignored = r) {
                                // string() reads the whole error body, so the server's raw text is
                                // what gets localized.
                                errorCallback.onError(localizeError(r.string()));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                // A null errorCallback means transport failures are silently dropped.
                if (errorCallback != null) {
                    // Throwable.toString() starts with the exception's class name, so this text
                    // only matches a localizeError prefix if that class name does.
                    if (t != null)
                        errorCallback.onError(localizeError(t.toString()));
                }
            }
        });
    }

    /**
     * Each public method only builds the matching Call and hands it to enqueue, so all of them
     * share the same success and error routing.
     */
    public void getMobileVersion(ReqMobileVersion req, ResultCallback callBack, ErrorCallback errorCallback) {
        enqueue(service.getMobileVersion(req), callBack, errorCallback);
    }

    public void saveCustomer(CustomerModel model, ResultCallback callBack, ErrorCallback errorCallback) {
        enqueue(service.saveCustomer(model), callBack, errorCallback);
    }

    public void saveWebUser(WebUserModel model, ResultCallback callBack, ErrorCallback errorCallback) {
        enqueue(service.saveWebUser(model), callBack, errorCallback);
    }

    public void sendNotify(CustomerIdentityModel model, ResultCallback callBack, ErrorCallback errorCallback) {
        enqueue(service.sendNotify(model), callBack, errorCallback);
    }

    public void sendSms(SmsModel model, ResultCallback callBack, ErrorCallback errorCallback) {
        enqueue(service.sendSms(model), callBack, errorCallback);
    }

    public void deleteWebUser(ItemListModel req, ResultCallback callBack, ErrorCallback errorCallback) {
        enqueue(service.deleteWebUser(req), callBack, errorCallback);
    }

    public void getWebUserIdentity(WebUserIdentityModel req, ResultCallback callBack, ErrorCallback errorCallback) {
        enqueue(service.getIdentityWebUser(req), callBack, errorCallback);
    }

    // لینک های مویایل
    public void getMobileCloudUrls(ResultCallback callback, ErrorCallback errorCallback) {
        // Takes no request body, unlike the other calls here.
        enqueue(service.getMobileCloudUrls(), callback, errorCallback);
    }
}
