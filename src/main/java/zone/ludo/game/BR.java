/*
 * Integer ids of bindable properties; DataBinderMapperImpl maps them to names.
 */
package zone.ludo.game;

public class BR {
  public static final int _all = 0;

  public static final int viewmodel = 1;
}
