/*
 * DefinitionsMainActivityBase's generated component must implement this, or its cast fails.
 */
package online.prirarel.definition;

public interface DefinitionsMainInjector {
    void injectDefinitionsMain(DefinitionsMainActivity definitionsMainActivity);
}
