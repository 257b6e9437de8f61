/*
 * Contract CharacterEditActivityBase expects its generated component to implement for injection.
 */
package online.prirarel.definition;

public interface CharacterEditInjector {
    void injectCharacterEdit(DefinitionCharacterEditActivity definitionCharacterEditActivity);
}
