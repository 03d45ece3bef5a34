/*
 * Maps layout resource ids and view tags to generated data-binding classes for two layouts. It
 * delegates other layouts to the dependency mappers it returns. A layout id is first translated to
 * a local constant, then the view's tag is checked before the matching binding is built.
 */
package uni.zhongsheng888;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import uni.zhongsheng888.databinding.CommonTitleBindingImpl;
import uni.zhongsheng888.databinding.NewQuestionReadCompFragmentBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_COMMONTITLE = 1;

  private static final int LAYOUT_NEWQUESTIONREADCOMPFRAGMENT = 2;

  /**
   * Translates resource layout ids to the local constants 1 and 2. SparseIntArray.get returns 0
   * for an absent key, which is why 0 means "not handled here".
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.common_title, LAYOUT_COMMONTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_question_read_comp_fragment, LAYOUT_NEWQUESTIONREADCOMPFRAGMENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Layouts not in the lookup fall through to the final null, leaving them to the dependency
    // mappers.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_COMMONTITLE: {
          // The tag must name the exact layout variant. A view inflated from another layout that
          // shares this id fails here with the received tag in the message.
          if ("layout/common_title_0".equals(tag)) {
            return new CommonTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for common_title is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWQUESTIONREADCOMPFRAGMENT: {
          if ("layout/new_question_read_comp_fragment_0".equals(tag)) {
            return new NewQuestionReadCompFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for new_question_read_comp_fragment is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No binding can be built without at least one root view. An empty or null array returns null
    // before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is read. Since the switch has no cases, a handled layout id
      // still reaches the final null after the tag check.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Reverse of the lookup used by getDataBinder: tag text to resource id. Both a null tag and an
    // unknown tag give 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id other than 0, the only entry, which maps to "_all".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Lists the framework's base-adapters mapper and the adapter library's mapper. Layouts this
    // class does not own are resolved by those.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/common_title_0", R.layout.common_title);
      sKeys.put("layout/new_question_read_comp_fragment_0", R.layout.new_question_read_comp_fragment);
    }
  }
}
