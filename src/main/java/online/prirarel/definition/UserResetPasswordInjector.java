/*
 * Cast target through which UserResetPasswordActivityBase injects DefinitionUserResetPassword.
 */
package online.prirarel.definition;

public interface UserResetPasswordInjector {
    void injectUserResetPassword(DefinitionUserResetPassword definitionUserResetPassword);
}
