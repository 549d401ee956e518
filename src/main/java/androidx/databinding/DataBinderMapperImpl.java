package androidx.databinding;

/**
 * Written by the data-binding compiler for each app and loaded by DataBindingUtil: it merges the
 * app module's mapper, which brings in the mappers of the modules it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.quavavo.aolai.DataBinderMapperImpl());
    }
}
