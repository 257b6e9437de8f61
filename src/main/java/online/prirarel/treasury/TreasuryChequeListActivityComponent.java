/*
 * Declares one inject method whose only parameter is a TreasuryChequeListActivity.
 */
package online.prirarel.treasury;

public interface TreasuryChequeListActivityComponent {
    void inject(TreasuryChequeListActivity chequeListActivity);
}
