/*
 * Request holding one flag, OnlyIsActive, fixed at construction with no setter or getter.
 */
package online.cyvevan.shop;

import androidx.annotation.Keep;

@Keep
public class BulletinsReqModel {

    private boolean OnlyIsActive;

    public BulletinsReqModel(boolean onlyIsActive) {
        OnlyIsActive = onlyIsActive;
    }
}
