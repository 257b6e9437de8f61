/*
 * Renders an HTML string into a PDF file with an off-screen WebView and the Android print
 * framework, reporting the outcome through PdfCallback. printHtml only starts loading. When the
 * page finishes, PrintPageClient lays the content out on A4, PrintLayoutCallback opens the target
 * file and asks for all pages to be written, and WriteResultListener turns the write outcome into
 * onSuccess or onError. Each step runs on callbacks, so printHtml returns before the file is
 * complete.
 */
package webprint;

import android.content.Context;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.io.File;

public class PdfPrinter {

    public static void printHtml(final Context context, final File file, final String html, PdfCallback callback) {
        final WebView webView = new WebView(context);
        webView.setWebViewClient(new PrintPageClient(webView, file, callback));
        // loadData reads the markup as a data URL in which '#' starts a fragment and would cut off
        // the rest, so "color:#fff" is sent as "color:%23fff".
        webView.loadData(html.replaceAll("#", "%23"), "text/HTML",
                "UTF-8");
    }

    public interface PdfCallback {
        public void onError(Exception e);

        public void onSuccess(File path);
    }

    static class PrintPageClient extends WebViewClient {
        final WebView webView;
        final File file;
        final PdfCallback callback;

        PrintPageClient(WebView webView, File file, PdfCallback callback) {
            this.webView = webView;
            this.file = file;
            this.callback = callback;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            PrintAttributes printAttrs = new PrintAttributes.Builder().
                    setMediaSize(PrintAttributes.MediaSize.ISO_A4).
                    setResolution(new PrintAttributes.Resolution("RESOLUTION_ID", "RESOLUTION_ID", 600, 600)).
                    setMinMargins(PrintAttributes.Margins.NO_MARGINS).
                    build();
            PrintDocumentAdapter printAdapter = webView.createPrintDocumentAdapter(file.getName());
            // Null old attributes, cancellation signal and extras are passed, and the layout
            // result continues the chain in PrintLayoutCallback.
            printAdapter.onLayout(null, printAttrs, null, new PrintLayoutCallback(this, printAdapter), null);
        }
    }

    static class PrintLayoutCallback extends PrintDocumentAdapter.LayoutResultCallback {
        final PrintDocumentAdapter.WriteResultCallback writeCallback;

        PrintLayoutCallback(PrintPageClient printPageClient, PrintDocumentAdapter printAdapter) {
            // Creates one write listener per layout pass and gives it this callback, so write
            // results can reach owner.callback and owner.file.
            writeCallback = new WriteResultListener(this);
            owner = printPageClient;
            adapter = printAdapter;
        }

        final PrintPageClient owner;

        final PrintDocumentAdapter adapter;

        @Override
        public void onLayoutFinished(PrintDocumentInfo info, boolean changed) {
            ParcelFileDescriptor descriptor = openOrCreateFile(owner.file);
            if (descriptor == null) {
                owner.callback.onError(new Exception("Could not open " + owner.file + " for writing."));
                return;
            }
            // Writes every page into the opened descriptor, and nothing here ever cancels the
            // fresh CancellationSignal.
            adapter.onWrite(new PageRange[]{PageRange.ALL_PAGES}, descriptor,
                    new CancellationSignal(), writeCallback);
        }

        static class WriteResultListener extends PrintDocumentAdapter.WriteResultCallback {
            final PrintLayoutCallback layoutCallback;

            WriteResultListener(PrintLayoutCallback layoutCallback) {
                this.layoutCallback = layoutCallback;
            }

            @Override
            public void onWriteCancelled() {
                // Cancellation is reported through onError rather than as a separate outcome.
                super.onWriteCancelled();
                layoutCallback.owner.callback.onError(new Exception("PDF Write cancelled."));
            }

            @Override
            public void onWriteFailed(CharSequence error) {
                super.onWriteFailed(error);
                layoutCallback.owner.callback.onError(new Exception(error.toString()));
            }

            @Override
            public void onWriteFinished(PageRange[] pages) {
                super.onWriteFinished(pages);
                layoutCallback.owner.callback.onSuccess(layoutCallback.owner.file);
            }
        }
    }

    /**
     * Creates the file when it is missing and opens it read-write. Any failure, such as a missing
     * parent directory, is printed and yields null, which onLayoutFinished reports through
     * onError.
     */
    static ParcelFileDescriptor openOrCreateFile(File file) {
        try {
            if (!file.exists()) {
                file.createNewFile();
            }
            return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_WRITE);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
