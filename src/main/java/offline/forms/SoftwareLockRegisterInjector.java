/*
 * Contract through which a component fills a SoftwareLockRegister activity's dependencies.
 */
package offline.forms;

public interface SoftwareLockRegisterInjector {
  void injectSoftwareLockRegister(SoftwareLockRegister softwareLockRegister);
}
