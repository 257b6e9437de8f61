/*
 * Groups one Tblmoain with a list of Tbltafzili through plain getters and setters.
 */
package offline.model;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.List;

@Keep
public class TafsilTarafHesabModel {

    /**
     * Starts as an empty ArrayList, so the getter never returns null unless null is set; the
     * getter returns the live list, and adding to it changes this model.
     */
    private List<Tbltafzili> tbltafziliList = new ArrayList<>();

    private Tblmoain tblmoain;

    public Tblmoain getTblmoain() {
        return tblmoain;
    }

    public List<Tbltafzili> getTbltafziliList() {
        return tbltafziliList;
    }

    public void setTblmoain(Tblmoain tblmoain) {
        this.tblmoain = tblmoain;
    }

    public void setTbltafziliList(List<Tbltafzili> tbltafziliList) {
        this.tbltafziliList = tbltafziliList;
    }
}
