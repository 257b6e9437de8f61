/*
 * Adds no members, giving a separate type with only FilterModel's inherited members.
 */
package online.cyvevan.treasury;

import androidx.annotation.Keep;

import online.cyvevan.general.FilterModel;

@Keep
public class CurrencyReqModel extends FilterModel {
}
