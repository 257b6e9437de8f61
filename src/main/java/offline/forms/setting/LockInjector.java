/*
 * One-method contract through which an implementer is handed a Lock.
 */
package offline.forms.setting;

public interface LockInjector {
  void injectLock(Lock lock);
}
