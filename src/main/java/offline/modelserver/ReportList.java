/*
 * Keep-annotated record for one report entry: a Long Code, a RepName string and an int IsSystemic,
 * each with a plain getter and setter.
 */
package offline.modelserver;

import androidx.annotation.Keep;

@Keep
public class ReportList {
    private Long Code;
    private String RepName;
    /**
     * IsSystemic is a primitive int, so it reads 0 until set, while the boxed Code reads null.
     */
    private int IsSystemic;

    public Long getCode() {
        return Code;
    }

    public void setCode(Long code) {
        Code = code;
    }

    public String getRepName() {
        return RepName;
    }

    public void setRepName(String repName) {
        RepName = repName;
    }

    public int getIsSystemic() {
        return IsSystemic;
    }

    public void setIsSystemic(int isSystemic) {
        IsSystemic = isSystemic;
    }
}
