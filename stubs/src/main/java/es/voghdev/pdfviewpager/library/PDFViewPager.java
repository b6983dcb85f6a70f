// Stand-in for PdfViewPager (es.voghdev.pdfviewpager), which is not served here; written for this
// project from the calls its own files make. No PDF renderer runs on this host, so pages are shown
// as numbered blank sheets.
package es.voghdev.pdfviewpager.library;

import android.content.Context;

import androidx.viewpager.widget.ViewPager;

/** A pager over the pages of a local PDF; the caller sets a PDFPagerAdapter for the file. */
public class PDFViewPager extends ViewPager {
    public PDFViewPager(Context context, String pdfPath) {
        super(context);
    }
}
