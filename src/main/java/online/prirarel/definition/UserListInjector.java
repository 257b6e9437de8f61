/*
 * UserListActivityBase casts its generated component to this to inject.
 */
package online.prirarel.definition;

public interface UserListInjector {
    void injectUserList(DefinitionUserListActivity definitionUserListActivity);
}
