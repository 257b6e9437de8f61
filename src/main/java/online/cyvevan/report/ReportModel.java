/*
 * Holds a report with its id, name, description, position and list of ReportGroupModel groups.
 */
package online.cyvevan.report;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.ArrayList;

@Keep
public class ReportModel implements Serializable {
    /**
     * Id, Name and ReportGroups have no setters, so only desc and position can be changed through
     * this class; position is an int that defaults to 0.
     */
    private String Id;
    private String Name;
    private String desc;
    private int position;
    private ArrayList<ReportGroupModel> ReportGroups;

    public String getDesc() {
        return desc;
    }

    public String getId() {
        return Id;
    }

    public String getName() {
        return Name;
    }

    public int getPosition() {
        return position;
    }

    public ArrayList<ReportGroupModel> getReportGroups() {
        return ReportGroups;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setPosition(int position) {
        this.position = position;
    }

}
