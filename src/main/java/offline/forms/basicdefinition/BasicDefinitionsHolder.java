/*
 * Empty final class with no fields, methods or constructors declared.
 */
package offline.forms.basicdefinition;

public final class BasicDefinitionsHolder {
}
