// Written as the data-binding compiler generates it (no artifact ships it): the mapper DataBindingUtil
// instantiates; it merges the app's mapper, which brings in its dependencies' mappers.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.ixvitro.weStar.DataBinderMapperImpl());
  }
}
