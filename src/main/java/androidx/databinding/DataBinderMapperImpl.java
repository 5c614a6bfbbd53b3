package androidx.databinding;

/**
 * The mapper DataBindingUtil instantiates; a data-binding build generates it. It hands every
 * lookup to the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new garbeto.simulation.lighter.simulator.DataBinderMapperImpl());
  }
}
