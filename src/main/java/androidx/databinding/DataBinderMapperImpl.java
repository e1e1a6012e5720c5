/*
 * Its package-private constructor registers the zone.ludo.game mapper, so binding lookups are
 * delegated to it.
 */
package androidx.databinding;

/**
 * The app's merged mapper: its own layouts first, then those of the libraries it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new zone.ludo.game.DataBinderMapperImpl());
  }
}
