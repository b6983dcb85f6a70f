// Stand-in replacement for AnyLayer (per.goweii.anylayer), which is not served here; written for
// this project from the calls its own files make.
package per.goweii.anylayer;

import android.content.Context;
import android.view.View;

/** Entry points: a layer over an activity, or a popup placed beside a view. */
public final class AnyLayer {
    private AnyLayer() {
    }

    public static DialogLayer dialog(Context context) {
        return new DialogLayer(context);
    }

    public static PopupLayer popup(View target) {
        return new PopupLayer(target);
    }
}
