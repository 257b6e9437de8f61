/*
 * Cast target for CustomerListFilterActivityBase's generated component when injecting the filter
 * activity.
 */
package online.prirarel.definition;

public interface CustomerListFilterInjector {
    void injectCustomerListFilter(DefinitionCustomerListFilterActivity definitionCustomerListFilterActivity);
}
