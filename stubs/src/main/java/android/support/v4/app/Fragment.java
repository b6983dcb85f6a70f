// Build stand-in: ARouter's compiler (arouter-compiler 1.5.2) looks this support-library type up
// while it processes @Route and fails without it. The app uses AndroidX; nothing creates this.
package android.support.v4.app;

public class Fragment {
}
