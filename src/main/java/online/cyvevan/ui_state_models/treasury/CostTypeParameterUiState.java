/*
 * Keeps three Boolean flags and an Integer type as Serializable state changed only through its
 * accessors; a new instance has every flag false and type null.
 */
package online.cyvevan.ui_state_models.treasury;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class CostTypeParameterUiState implements Serializable {
    /**
     * The flags are boxed, so setFromCostCenter(null) and the other setters store null, and
     * unboxing a getter's result into a boolean would then throw NullPointerException.
     */
    private Boolean isFromCostCenter = false;
    private Boolean isFromProject = false;
    private Boolean isFromDl = false;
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
