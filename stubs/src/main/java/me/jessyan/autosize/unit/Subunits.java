// Stand-in replacement for the unserved AndroidAutoSize library (me.jessyan.autosize), written for
// this project from the calls its own files make.
package me.jessyan.autosize.unit;

/** The layout unit that AutoSize scales besides dp and sp. */
public enum Subunits {
    MM
}
