/*
 * Injection contract that HiltSelectCurrencyTypeActivity casts its generated component to.
 */
package offline.forms.basicdefinition;

public interface SelectCurrencyTypeComponent {
    void injectSelectCurrencyType(ActivitySelectCurrencyType activitySelectCurrencyType);
}
