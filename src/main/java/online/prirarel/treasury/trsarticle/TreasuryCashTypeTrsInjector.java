/*
 * Single-method contract for injecting a TreasuryCashTypeTrsFragment's dependencies.
 */
package online.prirarel.treasury.trsarticle;

public interface TreasuryCashTypeTrsInjector {
  void inject(TreasuryCashTypeTrsFragment fragment);
}
