/*
 * Holds a report entry's group name, icon and name behind getters only; with no setters or
 * constructor, a new instance's fields stay null.
 */
package online.cyvevan.report;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class ReportChildModel implements Serializable {
    private String GroupName;
    private String Icon;
    private String Name;

    public String getGroupName() {
        return GroupName;
    }

    public String getName() {
        return Name;
    }

    public String getIcon() {
        return Icon;
    }
}
