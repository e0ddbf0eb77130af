// Stand-in for the old support library's Fragment, read only by ARouter's route processor in the
// build (pom.xml, arouter-routes), which looks the type up by name; not part of the app.
package android.support.v4.app;

public class Fragment {
}
