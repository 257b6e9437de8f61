/*
 * Keep-annotated holder pairing a Code string with a Result string. Each field is read and written
 * only through its plain getter and setter.
 */
package offline.modelserver;

import androidx.annotation.Keep;

@Keep
public class CodeResultModel {
    private String Code;
    private String Result;

    public String getCode() {
        return Code;
    }

    public void setCode(String code) {
        Code = code;
    }

    public String getResult() {
        return Result;
    }

    public void setResult(String result) {
        Result = result;
    }
}
