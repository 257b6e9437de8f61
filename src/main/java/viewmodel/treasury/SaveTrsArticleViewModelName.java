/*
 * Supplies the save-article treasury view model's full class name as plain text.
 */
package viewmodel.treasury;

public final class SaveTrsArticleViewModelName {
    public static String getClassName() {
        return "online.dorreria.treasury.TreasurySaveTrsArticleViewModel";
    }
}
