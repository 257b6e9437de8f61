/*
 * Holds a code and a certainty flag that the constructor sets once; there are no getters or
 * setters.
 */
package online.cyvevan.treasury;

import androidx.annotation.Keep;

@Keep
public class ChangePayReceiveModel {

    private long  code ;
    private boolean isCertain ;

    public ChangePayReceiveModel(  long code, boolean isCertain){
        this.code = code ;
        this.isCertain = isCertain ;
    }
}
