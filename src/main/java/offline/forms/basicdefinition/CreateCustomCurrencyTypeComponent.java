/*
 * Injection contract that HiltCreateCustomCurrencyActivity casts its generated component to.
 */
package offline.forms.basicdefinition;

public interface CreateCustomCurrencyTypeComponent {
    void injectCreateCustomCurrencyType(CreateCustomCurrencyType createCustomCurrencyType);
}
