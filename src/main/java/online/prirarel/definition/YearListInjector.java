/*
 * YearListActivityBase casts its generated component to this to inject DefinitionYearList.
 */
package online.prirarel.definition;

public interface YearListInjector {
    void injectYearList(DefinitionYearList definitionYearList);
}
