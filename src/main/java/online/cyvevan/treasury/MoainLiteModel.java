/*
 * Serializable holder of three child counts, a code and a name, each with a getter and setter.
 */
package online.cyvevan.treasury;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class MoainLiteModel implements Serializable {
    /**
     * ChildCount, ChildCountM and ChildCountP are independent counts that start at 0.
     */
    private int ChildCount;
    private int ChildCountM;
    private int ChildCountP;
    /**
     * Boxed Long, so the code can be null, and getCode returns it without unboxing. A caller that
     * compares or unboxes it must handle null.
     */
    private Long Code;
    private String Name;

    public int getChildCount() {
        return ChildCount;
    }

    public int getChildCountM() {
        return ChildCountM;
    }

    public int getChildCountP() {
        return ChildCountP;
    }

    public Long getCode() {
        return Code;
    }

    public String getName() {
        return Name;
    }

    public void setChildCount(int childCount) {
        ChildCount = childCount;
    }

    public void setChildCountM(int childCountM) {
        ChildCountM = childCountM;
    }

    public void setChildCountP(int childCountP) {
        ChildCountP = childCountP;
    }

    public void setCode(Long code) {
        Code = code;
    }

    public void setName(String name) {
        Name = name;
    }
}
