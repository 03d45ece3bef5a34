/*
 * Builds a fragment's view from its ViewBinding subclass, found by reflection, and holds at most
 * one loading dialog at a time. The lifecycle fixes the order: onAttach stores the context,
 * onCreate calls initArguments(), onCreateView inflates the binding, onViewCreated calls
 * onCreateFragment(), and onDestroy closes the dialog. Refresh wiring is handed to
 * BaseActivity.wireRefreshLayout, so fragments and activities share the same auto-close delays.
 */
package uni.zhongsheng888.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import uni.zhongsheng888.widget.dialog.CustomProgressDialog;

/**
 * Base of the app's fragments. The view comes from the binding class named as the type argument
 * (its static inflate(LayoutInflater, ViewGroup, boolean)); arguments are read in initArguments()
 * when the fragment is created, and onCreateFragment() runs once the view exists.
 */
public abstract class BaseFragment<VB extends ViewBinding> extends Fragment {

    /** See BaseActivity: indicators are closed this long after they start. */

    protected String TAG = getClass().getSimpleName();
    /**
     * Set in onCreateView, so it is still null while initArguments() runs; this class does not
     * clear it when the view is destroyed.
     */
    protected VB binding;
    /**
     * The host context from onAttach; null before the fragment is attached.
     */
    protected Context mContext;

    private CustomProgressDialog loadingDialog;

    /**
     * Runs from onViewCreated, after binding holds the new view; savedInstanceState is passed on
     * unchanged.
     */
    public abstract void onCreateFragment(Bundle savedInstanceState);

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initArguments();
    }

    /**
     * Empty by default; runs during onCreate, before any view exists, so overrides must not touch
     * binding.
     */
    protected void initArguments() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The container is only used to give the root its layout params; the fragment manager adds
        // the returned root to it.
        binding = inflateBinding(inflater, container);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onCreateFragment(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        dismissLoadingDialog();
    }

    /** Pull-down calls downOnRefresh() and load-more calls loadMore(). */
    public void initRefreshLayout(SmartRefreshLayout smartRefreshLayout, boolean enableLoadMore) {
        // Method references, so a subclass that overrides downOnRefresh or loadMore changes what
        // the pull or load-more runs.
        BaseActivity.wireRefreshLayout(smartRefreshLayout, enableLoadMore, this::downOnRefresh, this::loadMore);
    }

    public void downOnRefresh() {
    }

    public void loadMore() {
    }

    public void displayLoadingDialog(String message, boolean cancelable) {
        dismissLoadingDialog();
        // getActivity() returns null while the fragment is not attached, so call this only while
        // it is attached.
        loadingDialog = new CustomProgressDialog(getActivity(), message, cancelable, true);
    }

    public void dismissLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            // Cleared so that a second dismiss does nothing and a later display builds a fresh
            // dialog.
            loadingDialog = null;
        }
    }

    @SuppressWarnings("unchecked")
    private VB inflateBinding(LayoutInflater inflater, ViewGroup container) {
        // For example, QuizFragment extends BaseFragment<FragmentQuizBinding> gives
        // FragmentQuizBinding here.
        Class<?> bindingClass = findBindingClass(getClass());
        try {
            Method inflate = bindingClass.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            // The receiver is null because inflate is static; false leaves attaching the root to
            // the fragment manager.
            return (VB) inflate.invoke(null, inflater, container, false);
        } catch (ReflectiveOperationException e) {
            // A missing inflate method, or an exception thrown inside it, comes out as
            // IllegalStateException with the cause kept.
            throw new IllegalStateException("Cannot inflate " + bindingClass.getName(), e);
        }
    }

    private static Class<?> findBindingClass(Class<?> cls) {
        // Walks up from the runtime class. If C extends B and B extends BaseFragment<XBinding>,
        // the match is found at B and gives XBinding.
        while (cls != null) {
            Type type = cls.getGenericSuperclass();
            if (type instanceof ParameterizedType
                    && ((ParameterizedType) type).getRawType() == BaseFragment.class) {
                // The argument must be a concrete class; the cast fails if it is a type variable.
                return (Class<?>) ((ParameterizedType) type).getActualTypeArguments()[0];
            }
            cls = cls.getSuperclass();
        }
        // Reached when no class up the chain extends BaseFragment with a type argument, for
        // example a raw subclass.
        throw new IllegalStateException("No binding type argument");
    }
}
