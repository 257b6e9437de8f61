/*
 * Declares a single inject method that receives a TreasuryCashDeskSaveActivity.
 */
package online.prirarel.treasury;

public interface TreasuryCashDeskSaveActivityComponent {
    void inject(TreasuryCashDeskSaveActivity treasuryCashDeskSaveActivity);
}
