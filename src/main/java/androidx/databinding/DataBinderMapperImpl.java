/*
 * Merges the app package's generated binding mapper into this merged mapper.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new de.zennofen.app.DataBinderMapperImpl());
  }
}
