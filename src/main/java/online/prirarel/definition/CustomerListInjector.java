/*
 * CustomerListActivityBase casts its generated component to this before injecting.
 */
package online.prirarel.definition;

public interface CustomerListInjector {
    void injectCustomerList(DefinitionCustomerListActivity definitionCustomerListActivity);
}
