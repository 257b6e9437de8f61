/*
 * Talks to the report server over SOAP 1.1 through ksoap2. It first logs in to get a session id,
 * then uses that id to ask for the list of reports in a report group. Both calls post to the same
 * general-service endpoint built from serverAddress. Results come back as return values, with null
 * meaning failure. The reason for a failure is kept in the private error field rather than thrown.
 * A Service instance caches its session id, so the first getReportList call logs in and later
 * calls reuse that id.
 */
package forms.CyridexServer;

import offline.modelserver.ReportList;

import java.io.IOException;
import java.util.List;
import java.util.Vector;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.SoapFault;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;
import org.xmlpull.v1.XmlPullParserException;

import tools.Common;

public class Service {

    /**
     * Given in milliseconds to HttpTransportSE, so 120 * 1000 is a two-minute timeout for each
     * call.
     */
    private final int TimeOut = 120 * 1000;
    /**
     * Url is fixed in the constructor. sessionId is cached by getSession and read by
     * getReportList.
     */
    private String Url = null, sessionId;
    /**
     * Holds the message of the most recent failure. It is overwritten on each failure and never
     * cleared on success.
     */
    private String error;

    /**
     * The report server's address: this machine unless set otherwise (the server stand-in,
     * stubs/server/SoapStubServer, tells its own).
     */
    public static String serverAddress = "http://127.0.0.1:92/";

    /**
     * The endpoint is read from serverAddress when the object is built, so changing serverAddress
     * later only affects instances created afterwards.
     */
    public Service() {
        Url = serverAddress + "appserver/appserver.dll/soap/";
    }

    /**
     * Calls getLoginInfo and treats the string form of the response as the session id. On any
     * exception it returns null and records the exception's message, or its toString() when the
     * message is null or empty.
     */
    public String getSession() {
        String SOAP_ACTION = "urn:Gn_ServiceListIntf-IGn_GeneralService";
        String uri = Url + "IGn_GeneralService";
        String METHOD_NAME = "getLoginInfo";

        SoapObject request = new SoapObject("data2", METHOD_NAME);
        request.addProperty("__UserName_L", "admin");
        request.addProperty("__Password_L", "PASSWORD_PLACEHOLDER");
        request.addProperty("__MacAddress", "");
        request.addProperty("__SrcsName", "");
        request.addProperty("GetBannerInfo", "");

        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.setOutputSoapObject(request);

        HttpTransportSE androidHttpTransport = new HttpTransportSE(uri, TimeOut);
        // With debug on, ksoap2 keeps the raw request and response text on the transport object.
        androidHttpTransport.debug = true;

        // Cleared before the call so that a failed login leaves no stale id behind, and the null
        // return then also makes validSeasionId fail.
        sessionId = null;
        try {
            androidHttpTransport.call(SOAP_ACTION, envelope);
            sessionId = envelope.getResponse().toString();
        } catch (SoapFault er) {
            if (er.getMessage() != null && !er.getMessage().isEmpty()) {
                error = er.getMessage();
            } else {
                error = er.toString();
            }
        } catch (IOException er) {
            if (er.getMessage() != null && !er.getMessage().isEmpty()) {
                error = er.getMessage();
            } else {
                error = er.toString();
            }
        } catch (XmlPullParserException er) {
            if (er.getMessage() != null && !er.getMessage().isEmpty()) {
                error = er.getMessage();
            } else {
                error = er.toString();
            }
        } catch (Exception er) {
            if (er.getMessage() != null && !er.getMessage().isEmpty()) {
                error = er.getMessage();
            } else {
                error = er.toString();
            }
        }

        return sessionId;
    }

    /**
     * Logs in lazily, only when no id is cached yet. It returns false if that login also fails,
     * which makes the caller give up before sending anything.
     */
    private boolean validSeasionId() {
        if (sessionId == null) {
            sessionId = getSession();
        }
        return (sessionId != null);
    }

    // گزارش های قابل دسترس
    public List<ReportList> getReportList(String sessionId, String reportGroup) {
        // Stays null unless the server reports success, so a null result covers no session, a
        // server-side error and a transport failure alike.
        List<ReportList> result = null;

        if (!validSeasionId()) {
            return result;
        }

        String SOAP_ACTION = "urn:Gn_ServiceListIntf-IGn_GeneralService";
        String METHOD_NAME = "GetReportList";
        String uri = Url + "IGn_GeneralService";

        SoapObject request = new SoapObject("data2", METHOD_NAME);
        // Sends the cached id from this object, filled in by validSeasionId just above.
        request.addProperty("__SessionId", this.sessionId);
        request.addProperty("ReportGroup", reportGroup);
        request.addProperty("Lang", "");
        request.addProperty("OnlySystemic", "");

        SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
        envelope.setOutputSoapObject(request);

        HttpTransportSE androidHttpTransport = new HttpTransportSE(uri, TimeOut);
        androidHttpTransport.debug = true;

        try {
            androidHttpTransport.call(SOAP_ACTION, envelope);

            SoapObject response = (SoapObject) envelope.getResponse();
            // DSActive is compared as text, so any value other than exactly "true" is handled as a
            // failure.
            boolean success = response.getProperty("DSActive").toString().equals("true");

            if (success) {

                // The response is turned back into text, converted to XML and decoded into
                // ReportList objects by Common.
                @SuppressWarnings("unchecked")
                List<ReportList> reportLists = (List<ReportList>) Common
                        .xmlDecodeWithClass(Common.convertToXml(envelope.getResponse().toString()), ReportList.class);

                result = reportLists;


            } else {

                // On failure the server's Errors property is read as a vector of error objects,
                // each carrying a Description.
                @SuppressWarnings("unchecked")
                Vector<SoapObject> listOfErrorMsg = (Vector<SoapObject>) response.getProperty("Errors");
                if (!listOfErrorMsg.isEmpty()) {
                    // Descriptions are joined with no separator, so errors "A" and "B" are stored
                    // as "AB". An empty list leaves error unchanged.
                    StringBuilder Description = new StringBuilder();
                    for (SoapObject errorItem : listOfErrorMsg) {
                        Description.append(errorItem.getProperty("Description").toString());
                    }
                    error = Description.toString();
                }

            }

        } catch (Exception er) {

            if (er.getMessage() != null && !er.getMessage().isEmpty()) {
                error = er.getMessage();
            } else {
                error = er.toString();
            }

        }

        return result;
    }

}
