/*
 * Injection entry point for AboutUs screens; AboutUsBase.inject calls it with itself.
 */
package offline.forms.setting;

public interface AboutUsComponent {
  void injectAboutUs(AboutUs aboutUs);
}
