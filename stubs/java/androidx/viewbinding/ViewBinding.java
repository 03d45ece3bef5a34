// Stand-in for androidx.viewbinding (generated-binding runtime of the Android Gradle Plugin), which no
// registry serves: the one interface every generated *Binding class implements.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
