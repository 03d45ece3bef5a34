package uni.zhongsheng888.base;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import uni.zhongsheng888.utils.ActivityManagerUtil;
import uni.zhongsheng888.widget.dialog.CustomProgressDialog;

/**
 * Base of every screen. The layout comes from the binding class named as the type argument, whose
 * static inflate(LayoutInflater) is called here, so subclasses only implement init().
 */
public abstract class BaseActivity<VB extends ViewBinding> extends AppCompatActivity {

    /**
     * Pull-down and load-more indicators are closed this long after they start, also for screens
     * that never finish them or whose request fails.
     */
    private static final long REFRESH_FINISH_DELAY = 2000;

    /**
     * Set in onCreate before init() runs, so init() and everything after it can use the views.
     */
    protected VB binding;
    protected Activity mContext;

    /**
     * At most one dialog is kept here; null when none is open.
     */
    private CustomProgressDialog loadingDialog;

    /**
     * Called once from onCreate, after the content view is set and before the EventBus
     * registration.
     */
    public abstract void init();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        ActivityManagerUtil.getInstance().addActivity(this);
        binding = inflateBinding(getLayoutInflater());
        setContentView(binding.getRoot());
        // Runs after setContentView, so the binding's views are already attached to the window.
        init();
        // Screens with @Subscribe methods get their events without registering themselves; some
        // register in init(), so this one is skipped for them.
        if (hasSubscriberMethods() && !EventBus.getDefault().isRegistered(this)) {
            // EventBus throws when a class has no @Subscribe methods or is already registered,
            // hence both checks.
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closed here so the dialog's window does not outlive the activity.
        dismissLoadingDialog();
        // Unregistering stops EventBus from holding and calling the destroyed screen.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        ActivityManagerUtil.getInstance().removeActivity(this);
    }

    /**
     * Pull-down calls downOnRefresh() and load-more calls loadMore(); a screen's first load comes
     * from its own autoRefresh(), which runs the pull-down path.
     */
    public void initRefreshLayout(SmartRefreshLayout smartRefreshLayout, boolean enableLoadMore) {
        // Bound method references, so the subclass's overrides are the ones called.
        wireRefreshLayout(smartRefreshLayout, enableLoadMore, this::downOnRefresh, this::loadMore);
    }

    /**
     * Shared with BaseFragment. The refresh stand-in ignores new pulls until it is finished and
     * several screens never finish it, so the header and footer close themselves after a while.
     */
    static void wireRefreshLayout(final SmartRefreshLayout smartRefreshLayout, boolean enableLoadMore,
                                  final Runnable onRefresh, final Runnable onLoadMore) {
        // One instance per wiring, so removeCallbacks below matches the one that was posted.
        final Runnable finishRefresh = new Runnable() {
            @Override
            public void run() {
                smartRefreshLayout.finishRefresh();
            }
        };
        final Runnable finishLoadMore = new Runnable() {
            @Override
            public void run() {
                smartRefreshLayout.finishLoadMore();
            }
        };
        // With load-more off, the footer never appears and loadMore() is never called.
        smartRefreshLayout.setEnableLoadMore(enableLoadMore);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Dropping a pending close restarts the 2000 ms window, so at most one close is
                // pending. A refresh at 0 ms and another at 1500 ms close at 3500 ms.
                smartRefreshLayout.removeCallbacks(finishRefresh);
                smartRefreshLayout.postDelayed(finishRefresh, REFRESH_FINISH_DELAY);
                // The close is scheduled before the callback, so it fires even if the callback
                // never finishes the layout.
                onRefresh.run();
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                smartRefreshLayout.removeCallbacks(finishLoadMore);
                // Same restart rule as the refresh timer.
                smartRefreshLayout.postDelayed(finishLoadMore, REFRESH_FINISH_DELAY);
                onLoadMore.run();
            }
        });
    }

    /**
     * No-op unless the screen overrides it.
     */
    public void downOnRefresh() {
    }

    public void loadMore() {
    }

    public void displayLoadingDialog(String message, boolean cancelable) {
        // Any previous dialog is closed first, so only one is ever referenced.
        dismissLoadingDialog();
        loadingDialog = new CustomProgressDialog(this, message, cancelable, true);
    }

    /**
     * Does nothing when no dialog is open, so repeated calls are harmless.
     */
    public void dismissLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    @SuppressWarnings("unchecked")
    private VB inflateBinding(LayoutInflater inflater) {
        Class<?> bindingClass = findBindingClass(getClass());
        try {
            // getMethod finds only public methods; generated binding classes declare a public
            // static inflate.
            Method inflate = bindingClass.getMethod("inflate", LayoutInflater.class);
            // Static method, so the receiver is null.
            return (VB) inflate.invoke(null, inflater);
        } catch (ReflectiveOperationException e) {
            // Any reflective failure, including an exception thrown inside inflate, ends onCreate
            // with this error.
            throw new IllegalStateException("Cannot inflate " + bindingClass.getName(), e);
        }
    }

    /** The binding class given as type argument to BaseActivity by this screen or a superclass. */
    private static Class<?> findBindingClass(Class<?> cls) {
        // Walks up the class chain, so a screen extending another screen still finds the argument
        // given further up.
        while (cls != null) {
            Type type = cls.getGenericSuperclass();
            if (type instanceof ParameterizedType
                    && ((ParameterizedType) type).getRawType() == BaseActivity.class) {
                // The argument must be a concrete class; a type variable here fails the cast.
                return (Class<?>) ((ParameterizedType) type).getActualTypeArguments()[0];
            }
            cls = cls.getSuperclass();
        }
        // Reached when BaseActivity is extended without a type argument.
        throw new IllegalStateException("No binding type argument");
    }

    /** The same test EventBus makes: a public, non-static, one-argument method marked @Subscribe. */
    private boolean hasSubscriberMethods() {
        // Stops at BaseActivity, which declares no subscriber methods. Inherited methods are found
        // by visiting each class, because getDeclaredMethods lists only one class's own methods.
        for (Class<?> cls = getClass(); cls != BaseActivity.class; cls = cls.getSuperclass()) {
            for (Method method : cls.getDeclaredMethods()) {
                int modifiers = method.getModifiers();
                // getDeclaredMethods also returns private methods, hence the public test.
                if (method.isAnnotationPresent(Subscribe.class) && Modifier.isPublic(modifiers)
                        && !Modifier.isStatic(modifiers) && method.getParameterTypes().length == 1) {
                    return true;
                }
            }
        }
        return false;
    }
}
