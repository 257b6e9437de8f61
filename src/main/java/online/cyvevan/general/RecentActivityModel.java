/*
 * Four strings for one recent-activity entry: caption, class name, form key and parameters. Each
 * has a getter and setter with no checks, so null or empty values are stored as given.
 */
package online.cyvevan.general;

import androidx.annotation.Keep;

@Keep
public class RecentActivityModel {
    private String Caption;
    private String ClassName;
    private String FormKey;
    private String Parameters;

    public String getCaption() {
        return Caption;
    }

    public String getClassName() {
        return ClassName;
    }

    public String getFormKey() {
        return FormKey;
    }

    public String getParameters() {
        return Parameters;
    }

    public void setCaption(String caption) {
        Caption = caption;
    }

    public void setClassName(String className) {
        ClassName = className;
    }

    public void setFormKey(String formKey) {
        FormKey = formKey;
    }

    public void setParameters(String parameters) {
        Parameters = parameters;
    }
}
