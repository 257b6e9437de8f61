/*
 * Contract for pushing dependencies into a RegisterFactorTrade instance.
 */
package offline.forms.factor_registration;

public interface RegisterFactorTradeInjector {

  void injectRegisterFactorTrade(RegisterFactorTrade registerFactorTrade);
}
