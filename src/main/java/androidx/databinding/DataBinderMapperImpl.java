/*
 * Joins the mapper named by the app package into one merged lookup when constructed.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper("com.galdalio.heroinestrategymanual");
  }
}
