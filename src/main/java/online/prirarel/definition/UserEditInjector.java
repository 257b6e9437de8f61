/*
 * UserEditActivityBase's generated component must implement this for the cast to succeed.
 */
package online.prirarel.definition;

public interface UserEditInjector {
    void injectUserEdit(DefinitionUserEditActivity definitionUserEditActivity);
}
