package online.cyvevan.shop;

/**
 * The state filter of DocumentTypeFilterParamModel. No caller sets one, so it has no values yet and
 * the filter always goes out empty.
 */
public enum DocumentTypeState {
}
