/*
 * Forwards every layout lookup to the app module's mapper, which the constructor registers once.
 */
package androidx.databinding;

/**
 * Written as the data binding compiler would generate it: DataBindingUtil creates this mapper and
 * reaches the app's layouts through the app module's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.telbevel.cricketmatchline.DataBinderMapperImpl());
  }
}
