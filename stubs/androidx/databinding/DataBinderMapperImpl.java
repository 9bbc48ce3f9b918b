// Stand-in for the androidx.databinding.DataBinderMapperImpl that the data-binding compiler generates for the app.
package androidx.databinding;

/**
 * The mapper DataBindingUtil uses: the app's own mapper, merged with the mappers it depends on.
 */
class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.zalrevia.hooley.DataBinderMapperImpl());
    }
}
