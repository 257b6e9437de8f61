/*
 * Holds three Boolean flags and an Integer type as a Serializable object that is read and written
 * only through its getters and setters.
 */
package online.cyvevan.treasury.trs_model;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class CostTypeParameterUiState implements Serializable {
    /**
     * Boxed like type, so the false start values hold until a setter replaces them, and a setter
     * may store null.
     */
    private Boolean isFromCostCenter = false;
    private Boolean isFromProject = false;
    private Boolean isFromDl = false;
    /**
     * No default is given, so getType() returns null until setType runs; unboxing it into an int
     * before then throws NullPointerException.
     */
    private Integer type;


    public CostTypeParameterUiState() {
    }


    public Boolean getFromCostCenter() {
        return isFromCostCenter;
    }

    public void setFromCostCenter(Boolean fromCostCenter) {
        isFromCostCenter = fromCostCenter;
    }

    public Boolean getFromDl() {
        return isFromDl;
    }

    public void setFromDl(Boolean fromDl) {
        isFromDl = fromDl;
    }

    public Boolean getFromProject() {
        return isFromProject;
    }

    public void setFromProject(Boolean fromProject) {
        isFromProject = fromProject;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
