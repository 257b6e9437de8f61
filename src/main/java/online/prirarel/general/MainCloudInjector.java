/*
 * Single-method contract for supplying a MainCloudActivity's dependencies.
 */
package online.prirarel.general;

public interface MainCloudInjector {
    void inject(MainCloudActivity activity);
}
