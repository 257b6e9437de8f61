/*
 * GeneratedComponentFragment casts the generated component to this type before calling it.
 */
package offline.forms.general;

/**
 * Implemented by the generated fragment component, called from GeneratedComponentFragment.
 */
public interface RegisterLoginUserInjector {
    void injectRegisterLoginUserFragment(RegisterLoginUserFragment fragment);
}
