/*
 * Called at most once for each Register instance, guarded by RegisterBase.
 */
package offline.forms.general;

/**
 * Implemented by the generated component, called from RegisterBase.inject().
 */
public interface RegisterInjector {
    void injectRegister(Register activity);
}
