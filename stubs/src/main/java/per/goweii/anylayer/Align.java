// Stand-in replacement for AnyLayer (per.goweii.anylayer), which is not served here; written for
// this project from the calls its own files make.
package per.goweii.anylayer;

/** Where a popup sits against its target view; see PopupLayer. */
public final class Align {
    private Align() {
    }

    public enum Direction { HORIZONTAL, VERTICAL }

    public enum Horizontal { CENTER, TO_LEFT, ALIGN_RIGHT, ALIGN_PARENT_RIGHT }

    public enum Vertical { BELOW, ALIGN_BOTTOM, ALIGN_PARENT_BOTTOM }
}
