/*
 * UserShowActivityBase casts its generated component to this before injecting.
 */
package online.prirarel.definition;

public interface UserShowInjector {
    void injectUserShow(DefinitionUserShowActivity definitionUserShowActivity);
}
