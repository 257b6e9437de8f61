/*
 * Stand-in for ksoap2-android's org.ksoap2.serialization.SoapSerializationEnvelope (ksoap2 is not
 * served by Maven Central): writes the request SoapObject as a SOAP 1.1 envelope and reads the
 * answer back into SoapObjects (an element with child elements), SoapPrimitives (an element with
 * text) and Vectors (a SOAP-encoded array: an element whose children are all named "item").
 */
package org.ksoap2.serialization;

import android.util.Xml;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.SoapFault;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

/**
 * Unlike ksoap2's envelope, which writes to an XmlSerializer and reads from an XmlPullParser
 * handed in, write returns the request as text and parse takes the whole answer as a string, with
 * no attributes read and no href references resolved.
 */
public class SoapSerializationEnvelope extends SoapEnvelope {

    public SoapSerializationEnvelope(int version) {
        super(version);
    }

    public void setOutputSoapObject(Object soapObject) {
        bodyOut = soapObject;
    }

    /** The first value inside the answer element (the method's result). */
    public Object getResponse() throws SoapFault {
        if (bodyIn instanceof SoapFault)
            throw (SoapFault) bodyIn;
        SoapObject answer = (SoapObject) bodyIn;
        // With several properties this returns only the first, where ksoap2 returns a Vector of
        // all of them.
        return answer == null || answer.getPropertyCount() == 0 ? null : answer.getProperty(0);
    }

    /** The request as the text of a SOAP 1.1 envelope. */
    public String write() {
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>")
                .append("<v:Envelope xmlns:v=\"").append(ENV).append("\"><v:Body>");
        SoapObject request = (SoapObject) bodyOut;
        xml.append("<n0:").append(request.getName()).append(" xmlns:n0=\"").append(escape(request.getNamespace())).append("\">");
        for (int i = 0; i < request.getPropertyCount(); i++) {
            String name = request.getPropertyName(i);
            Object value = request.getProperty(i);
            // Each value is written as the text of its toString with no type attribute, where
            // ksoap2 by default adds an xsi type and writes a nested SoapObject as child elements.
            xml.append('<').append(name).append('>').append(value == null ? "" : escape(value.toString()))
                    .append("</").append(name).append('>');
        }
        xml.append("</n0:").append(request.getName()).append("></v:Body></v:Envelope>");
        return xml.toString();
    }

    /** Reads an answer envelope into bodyIn. */
    public void parse(String text) throws IOException, XmlPullParserException {
        XmlPullParser parser = Xml.newPullParser();
        parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);
        parser.setInput(new StringReader(text));
        // down to the first element inside Body
        int depth = 0;
        while (parser.next() != XmlPullParser.END_DOCUMENT) {
            if (parser.getEventType() != XmlPullParser.START_TAG)
                continue;
            depth++;
            if (depth == 3) {
                Object body = read(parser);
                if (body instanceof SoapObject && "Fault".equals(((SoapObject) body).getName())) {
                    SoapObject fault = (SoapObject) body;
                    bodyIn = new SoapFault(text(fault, "faultcode"), text(fault, "faultstring"));
                } else {
                    bodyIn = body instanceof SoapObject ? body : new SoapObject("", "").addProperty("return", body);
                }
                return;
            }
        }
        throw new XmlPullParserException("no SOAP body");
    }

    private static String text(SoapObject object, String name) {
        return object.hasProperty(name) ? object.getProperty(name).toString() : null;
    }

    /** Reads the element the parser stands on, up to its end tag. */
    private static Object read(XmlPullParser parser) throws IOException, XmlPullParserException {
        String namespace = parser.getNamespace();
        String name = parser.getName();
        List<String> names = new ArrayList<>();
        List<Object> values = new ArrayList<>();
        StringBuilder text = new StringBuilder();
        while (parser.next() != XmlPullParser.END_TAG) {
            if (parser.getEventType() == XmlPullParser.START_TAG) {
                names.add(parser.getName());
                values.add(read(parser));
            } else if (parser.getEventType() == XmlPullParser.TEXT) {
                text.append(parser.getText());
            }
        }
        if (values.isEmpty())
            return new SoapPrimitive(namespace, name, text.toString());
        // An element counts as an array here only when every child is named item, where ksoap2
        // goes by the SOAP-encoding array type attribute.
        boolean array = true;
        for (String child : names)
            array &= child.equals("item");
        if (array)
            return new Vector<>(values);
        SoapObject object = new SoapObject(namespace, name);
        for (int i = 0; i < values.size(); i++)
            object.addProperty(names.get(i), values.get(i));
        return object;
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
