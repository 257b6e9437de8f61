/*
 * Contract for pushing dependencies into a FactorView instance.
 */
package offline.forms.factor_registration;

public interface FactorViewInjector {

  void injectFactorView(FactorView factorView);
}
