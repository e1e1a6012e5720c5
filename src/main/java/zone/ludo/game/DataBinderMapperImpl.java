/*
 * Maps layout resource ids and view tags to the binding classes the data binding framework should
 * create. getDataBinder turns a layout resource id into a local index from 1 to 5 through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks that the root view's tag equals the expected
 * "layout/<name>_0" string before it builds the matching binding. getLayoutId goes the other way,
 * from a tag string to a resource id through InnerLayoutIdLookup. convertBrIdToString turns BR
 * property ids into names, and collectDependencies supplies the base adapters mapper as a further
 * mapper.
 */
package zone.ludo.game;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import zone.ludo.game.databinding.ActivityLoginBindingImpl;
import zone.ludo.game.databinding.ActivityNewLoginBindingImpl;
import zone.ludo.game.databinding.ActivityPrivateRoomBindingImpl;
import zone.ludo.game.databinding.ActivityRegistrationBindingImpl;
import zone.ludo.game.databinding.ActivitySearchBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * SparseIntArray.get returns 0 for a missing key, so local indices start at 1 and 0 means
   * "layout not handled here".
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(zone.ludo.game.R.layout.activity_login, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(zone.ludo.game.R.layout.activity_new_login, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(zone.ludo.game.R.layout.activity_private_room, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(zone.ludo.game.R.layout.activity_registration, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(zone.ludo.game.R.layout.activity_search, 5);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout outside the five in the table this is 0, the tag is never read and the method
    // returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the "_0" tag of each layout is accepted below, and a root without any tag fails at
      // once with a RuntimeException.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string. A known layout with any other tag, for example
      // activity_login tagged "layout/activity_search_0", throws IllegalArgumentException and the
      // message includes the tag it received.
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_new_login_0".equals(tag)) {
            return new ActivityNewLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_login is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/activity_private_room_0".equals(tag)) {
            return new ActivityPrivateRoomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_private_room is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/activity_registration_0".equals(tag)) {
            return new ActivityRegistrationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_registration is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // This is the multi-root overload. A null or empty array yields null before any lookup is
    // done.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout only the first view's tag is checked for null. No case builds a binding,
    // so the result is null either way.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/activity_search_0" yields R.layout.activity_search, and any tag not in
    // the map yields 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids other than 0 and 1 give null, because SparseArray.get returns null for a missing key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // This mapper is returned as the single dependency of this one.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    /**
     * Keys match the constants in BR, so 0 gives "_all" and 1 gives "viewmodel".
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewmodel");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Holds the same five layouts as INTERNAL_LAYOUT_ID_LOOKUP, keyed by tag string instead of by
     * resource id.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/activity_login_0", zone.ludo.game.R.layout.activity_login);
      sKeys.put("layout/activity_new_login_0", zone.ludo.game.R.layout.activity_new_login);
      sKeys.put("layout/activity_private_room_0", zone.ludo.game.R.layout.activity_private_room);
      sKeys.put("layout/activity_registration_0", zone.ludo.game.R.layout.activity_registration);
      sKeys.put("layout/activity_search_0", zone.ludo.game.R.layout.activity_search);
    }
  }
}
