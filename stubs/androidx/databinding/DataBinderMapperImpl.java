// Stand-in for the mapper that the data-binding compiler generates for each app; DataBindingUtil
// creates it by this name. It merges the app's own mappers (com.example.gheyasshopcloud, and
// com.cyridex.gheyasintegrated for the Kotlin program) and, through their dependencies, the base
// adapters mapper.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.example.gheyasshopcloud.DataBinderMapperImpl());
        addMapper(new com.cyridex.gheyasintegrated.DataBinderMapperImpl());
    }
}
