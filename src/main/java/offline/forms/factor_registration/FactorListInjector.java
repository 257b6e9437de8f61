/*
 * Contract for pushing dependencies into a FactorList instance.
 */
package offline.forms.factor_registration;

public interface FactorListInjector {

  void injectFactorList(FactorList factorList);
}
