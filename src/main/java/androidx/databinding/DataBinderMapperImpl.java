package androidx.databinding;

/**
 * The app-level mapper that a data binding build generates, which DataBindingUtil asks for
 * bindings. It holds the app's mapper; the baseAdapters mapper comes in through the app mapper's
 * collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.telvadex.teacherwork.DataBinderMapperImpl());
    }
}
