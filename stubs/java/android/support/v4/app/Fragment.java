// Stand-in for the support library's Fragment (com.android.support:support-fragment), which the app
// does not otherwise use. AndPermission 2.0.0-rc12 overloads with(...), hasPermissions(...) and
// hasAlwaysDeniedPermission(...) on this type, so javac needs the class to pick the Context
// overloads the app calls; those never touch it at run time, so it has no members.
package android.support.v4.app;

public class Fragment {
}
