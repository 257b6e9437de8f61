/*
 * The component implements this, and the screen is handed in so its fields can be filled.
 */
package offline.forms.factor_registration;

/**
 * Injects the dependencies of a PrintFactor screen into the given instance.
 */
public interface PrintFactorComponent {

    void injectPrintFactor(final PrintFactor activity);
}
