// Stand-in replacement for the unserved AndroidAutoSize library (me.jessyan.autosize), written for
// this project from the calls its own files make.
package me.jessyan.autosize;

import me.jessyan.autosize.unit.UnitsManager;

/** AutoSize's settings: the design width the layouts were drawn for and the units to scale. */
public final class AutoSizeConfig {
    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();

    private final UnitsManager unitsManager = new UnitsManager();
    private boolean log;
    private int designWidthInDp;

    private AutoSizeConfig() {
    }

    public static AutoSizeConfig getInstance() {
        return INSTANCE;
    }

    public AutoSizeConfig setLog(boolean log) {
        this.log = log;
        return this;
    }

    boolean isLog() {
        return log;
    }

    public UnitsManager getUnitsManager() {
        return unitsManager;
    }

    void setDesignWidthInDp(int designWidthInDp) {
        this.designWidthInDp = designWidthInDp;
    }

    int getDesignWidthInDp() {
        return designWidthInDp;
    }
}
