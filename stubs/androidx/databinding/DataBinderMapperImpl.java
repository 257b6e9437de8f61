// Stand-in for the mapper that the data-binding compiler generates for each app; DataBindingUtil
// creates it by this name. It merges the app's own mapper (com.example.gheyasshopcloud) and,
// through that mapper's dependencies, the base adapters mapper.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.example.gheyasshopcloud.DataBinderMapperImpl());
    }
}
