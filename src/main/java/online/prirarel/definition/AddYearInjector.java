/*
 * AddYearActivityBase casts its generated component to this for injecting DefinitionAddYear.
 */
package online.prirarel.definition;

public interface AddYearInjector {
    void injectAddYear(DefinitionAddYear definitionAddYear);
}
