/*
 * Injection entry point for CompanyDefine screens; CompanyDefineBase.inject calls it with itself.
 */
package offline.forms.setting;

public interface CompanyDefineComponent {
  void injectCompanyDefine(CompanyDefine companyDefine);
}
