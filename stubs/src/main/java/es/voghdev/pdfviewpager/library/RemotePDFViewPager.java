// Stand-in for PdfViewPager (es.voghdev.pdfviewpager), which is not served here; written for this
// project from the calls its own files make. No PDF renderer runs on this host, so pages are shown
// as numbered blank sheets.
package es.voghdev.pdfviewpager.library;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.viewpager.widget.ViewPager;

import es.voghdev.pdfviewpager.library.remote.DownloadFile;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * A pager for a PDF at a URL. Creating it downloads the file into the cache directory; the listener
 * then gets the local path and the caller sets a PDFPagerAdapter for it.
 */
public class RemotePDFViewPager extends ViewPager {
    private final Handler main = new Handler(Looper.getMainLooper());

    public RemotePDFViewPager(Context context, final String url, final DownloadFile.Listener listener) {
        super(context);
        String name = Uri.parse(url).getLastPathSegment();
        final File destination = new File(context.getCacheDir(), name == null ? "download.pdf" : name);
        new Thread(new Runnable() {
            @Override
            public void run() {
                download(url, destination, listener);
            }
        }).start();
    }

    private void download(final String url, final File destination, final DownloadFile.Listener listener) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            try {
                if (connection.getResponseCode() / 100 != 2) {
                    throw new IOException("HTTP " + connection.getResponseCode() + " for " + url);
                }
                final int total = connection.getContentLength();
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(destination)) {
                    byte[] buffer = new byte[8192];
                    int done = 0;
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, n);
                        done += n;
                        final int progress = done;
                        main.post(new Runnable() {
                            @Override
                            public void run() {
                                listener.onProgressUpdate(progress, total);
                            }
                        });
                    }
                }
            } finally {
                connection.disconnect();
            }
            main.post(new Runnable() {
                @Override
                public void run() {
                    listener.onSuccess(url, destination.getAbsolutePath());
                }
            });
        } catch (final Exception e) {
            main.post(new Runnable() {
                @Override
                public void run() {
                    listener.onFailure(e);
                }
            });
        }
    }
}
