// Stand-in for PdfViewPager (es.voghdev.pdfviewpager), which is not served here; written for this
// project from the calls its own files make. No PDF renderer runs on this host, so pages are shown
// as numbered blank sheets.
package es.voghdev.pdfviewpager.library.remote;

public interface DownloadFile {
    /** Told of a download's progress and end, on the main thread. */
    interface Listener {
        void onSuccess(String url, String destinationPath);

        void onFailure(Exception e);

        void onProgressUpdate(int progress, int total);
    }
}
