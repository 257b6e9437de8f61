package offline.forms.factor_registration;

/**
 * Receives the PrintFactor activity through onPrintFactor.
 */
public interface PrintFactorCallback {

    void onPrintFactor(final PrintFactor activity);
}
