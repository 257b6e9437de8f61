/*
 * AddCharacterGroupActivityBase casts its generated component to this to inject the activity.
 */
package online.prirarel.definition;

public interface AddCharacterGroupInjector {
    void injectAddCharacterGroup(DefinitionAddCharacterGroupActivity definitionAddCharacterGroupActivity);
}
