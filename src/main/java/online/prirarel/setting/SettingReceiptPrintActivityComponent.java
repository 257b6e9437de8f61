/*
 * Injection entry point that takes a SettingReceiptPrintActivity and sets its fields.
 */
package online.prirarel.setting;

public interface SettingReceiptPrintActivityComponent {
    void inject(SettingReceiptPrintActivity activity);
}
