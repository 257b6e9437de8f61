package offline.forms.general;

/**
 * Implemented by the generated component, called from RegisterBase.inject().
 */
public interface OfflineLoginInjector {
    void injectRegister(Register activity);
}
