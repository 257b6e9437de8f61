/*
 * ShowCustomerActivityBase injects through this after casting its generated component.
 */
package online.prirarel.definition;

public interface ShowCustomerInjector {
    void injectShowCustomer(DefinitionShowCustomerActivity definitionShowCustomerActivity);
}
