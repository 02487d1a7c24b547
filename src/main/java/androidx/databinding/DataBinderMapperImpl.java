package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil loads by name; an Android build generates it in the app.
 */
class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.solvezo.gold.DataBinderMapperImpl());
  }
}
