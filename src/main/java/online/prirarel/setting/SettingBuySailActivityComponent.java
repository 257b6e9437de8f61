/*
 * Injection entry point that receives a SettingBuySailActivity and fills its fields.
 */
package online.prirarel.setting;

public interface SettingBuySailActivityComponent {
    void inject(SettingBuySailActivity activity);
}
