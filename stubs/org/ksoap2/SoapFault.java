/*
 * Stand-in for ksoap2-android's org.ksoap2.SoapFault (ksoap2 is not served by Maven Central): the
 * fault a SOAP server answered with.
 */
package org.ksoap2;

import java.io.IOException;

public class SoapFault extends IOException {

    public String faultcode;
    public String faultstring;

    public SoapFault(String faultcode, String faultstring) {
        this.faultcode = faultcode;
        this.faultstring = faultstring;
    }

    @Override
    public String getMessage() {
        return faultstring;
    }

    @Override
    public String toString() {
        // Leaves out the actor and detail that ksoap2's text adds.
        return "SoapFault - faultcode: '" + faultcode + "' faultstring: '" + faultstring + "'";
    }
}
