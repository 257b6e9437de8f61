/*
 * Stand-in for ksoap2-android's org.ksoap2.serialization.SoapPrimitive (ksoap2 is not served by
 * Maven Central): a simple value of a SOAP answer, kept as its text.
 */
package org.ksoap2.serialization;

/**
 * Unlike ksoap2's class, whose value is an Object, this one keeps the value only as a String and
 * has no getValue or equals.
 */
public class SoapPrimitive {

    private final String namespace;
    private final String name;
    private final String value;

    public SoapPrimitive(String namespace, String name, String value) {
        this.namespace = namespace;
        this.name = name;
        this.value = value;
    }

    public String getNamespace() {
        return namespace;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return value;
    }
}
