// Stand-in for PdfViewPager (es.voghdev.pdfviewpager), which is not served here; written for this
// project from the calls its own files make. No PDF renderer runs on this host, so pages are not
// drawn: each page is a blank sheet with its number.
package es.voghdev.pdfviewpager.library.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * One item per page object of the PDF file. Pages kept inside compressed object streams are not
 * seen, and a file that can't be read has no pages.
 */
public class PDFPagerAdapter extends PagerAdapter {
    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![A-Za-z])");
    private final Context context;
    private int count;

    public PDFPagerAdapter(Context context, String pdfPath) {
        this.context = context;
        try {
            Matcher matcher = PAGE.matcher(new String(Files.readAllBytes(Paths.get(pdfPath)), StandardCharsets.ISO_8859_1));
            while (matcher.find()) count++;
        } catch (IOException e) {
            count = 0;
        }
    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        TextView page = new TextView(context);
        page.setBackgroundColor(Color.WHITE);
        page.setTextColor(Color.DKGRAY);
        page.setGravity(Gravity.CENTER);
        page.setText((position + 1) + " / " + count);
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    /** Nothing stays open here: the file is read whole in the constructor and no renderer runs. */
    public void close() {
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
