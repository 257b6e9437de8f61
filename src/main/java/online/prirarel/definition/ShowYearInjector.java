/*
 * ShowYearActivityBase casts its generated component to this for injection.
 */
package online.prirarel.definition;

public interface ShowYearInjector {
    void injectShowYear(DefinitionShowYearActivity definitionShowYearActivity);
}
