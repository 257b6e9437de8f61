/*
 * Holds five Boolean flags that all start false; the class declares no getters or setters, only a
 * no-argument constructor.
 */
package online.cyvevan.treasury.trs_model;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class IncomeTypeParameterUiState implements Serializable {
    private Boolean isProject = false;
    private Boolean isFromCostCenter = false;
    private Boolean isFromProject = false;
    private Boolean isFromDl = false;
    private Boolean isDl = false;



    public IncomeTypeParameterUiState() {
    }


}
