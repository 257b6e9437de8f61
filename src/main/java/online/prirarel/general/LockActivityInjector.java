/*
 * Cast target for the component in LockActivityBase.inject, which calls injectLockActivity once.
 */
package online.prirarel.general;

public interface LockActivityInjector
{
	void injectLockActivity ( LockActivity arg );
}
