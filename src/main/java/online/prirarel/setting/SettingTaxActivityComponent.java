package online.prirarel.setting;

/**
 * TaxHiltBase casts to SettingTaxActivity before calling this injection entry point.
 */
public interface SettingTaxActivityComponent {
  void inject(SettingTaxActivity activity);

}
