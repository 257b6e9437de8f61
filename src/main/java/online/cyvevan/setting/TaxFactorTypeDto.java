/*
 * Holds three long codes, Code, CodeSl_Tax and CodeFactorType, with no accessors.
 */
package online.cyvevan.setting;

import androidx.annotation.Keep;

@Keep
public class TaxFactorTypeDto {
    private long Code;
    private long CodeSl_Tax;
    private long CodeFactorType;
}
