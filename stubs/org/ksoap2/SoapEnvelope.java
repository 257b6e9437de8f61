/*
 * Stand-in for ksoap2-android's org.ksoap2.SoapEnvelope (ksoap2 is not served by Maven Central):
 * a SOAP envelope, the request body that goes out and the body that came back.
 */
package org.ksoap2;

public class SoapEnvelope {

    public static final int VER11 = 110;

    public static final String ENV = "http://schemas.xmlsoap.org/soap/envelope/";

    public final int version;
    /** The body to send. */
    public Object bodyOut;
    /** The body received: the answer's first element, or the SoapFault. */
    public Object bodyIn;

    public SoapEnvelope(int version) {
        this.version = version;
    }
}
