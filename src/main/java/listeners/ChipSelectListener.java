/*
 * The whole chosen set arrives in one call as CheckedModel entries, rather than one callback per
 * chip.
 */
package listeners;

import java.util.List;

import online.cyvevan.CheckedModel;

/** Receives the chips of a chip group once the user has chosen them. */
public interface ChipSelectListener {
    void onChipsSelected(List<CheckedModel> chips);
}
