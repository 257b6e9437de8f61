/*
 * Single-method contract for injecting a TreasuryTrsArticleDetailsFragment's dependencies.
 */
package online.prirarel.treasury.trsarticle;

public interface TreasuryTrsArticleDetailsInjector {
  void inject(TreasuryTrsArticleDetailsFragment fragment);
}
