/*
 * Stand-in for ksoap2-android's org.ksoap2.serialization.PropertyInfo (ksoap2 is not served by
 * Maven Central). It carries only what the callers in this tree use: the description of one
 * property of a serializable object.
 */
package org.ksoap2.serialization;

public class PropertyInfo {
    public String name;
    public String namespace;
    public Object type;
    public Object value;
}
