/*
 * Holds two independent string values, first and second, each null until its setter runs;
 * Serializable so it can travel in Java-serialized form.
 */
package online.cyvevan;

import java.io.Serializable;

public class StringHolder implements Serializable {
    private String second;
    private String first;
    public String getSecond() {
        return second;
    }

    public String getFirst() {
        return first;
    }

    public void setSecond(String second) {
        this.second = second;
    }

    public void setFirst(String name) {
        this.first = name;
    }
}
