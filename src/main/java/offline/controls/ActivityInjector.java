/*
 * Declares the single injection call that BaseHiltActivity casts its generated component to.
 */
package offline.controls;

public interface ActivityInjector {
    void inject(BaseActivity2 activity);
}
