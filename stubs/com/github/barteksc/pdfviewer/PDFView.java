// Stand-in for the not-served AndroidPdfViewer library (com.github.barteksc.pdfviewer): a vertical list of
// the document's pages, each rendered to a bitmap as wide as the view with android.graphics.pdf.PdfRenderer.
// load() reports the page count to the onLoad listener, or the failure to the onError listener.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class PDFView extends LinearLayout {

    public interface OnLoadCompleteListener {
        void loadComplete(int nbPages);
    }

    public interface OnErrorListener {
        void onError(Throwable t);
    }

    /**
     * Only stored: there is no zoom here, where the library lets pinch and double-tap zoom between
     * these bounds.
     */
    private float minZoom = 1f;
    private float maxZoom = 3f;
    private int pageCount;
    private int currentPage;

    public PDFView(Context context) {
        this(context, null);
    }

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setMinZoom(float minZoom) {
        this.minZoom = minZoom;
    }

    public void setMaxZoom(float maxZoom) {
        this.maxZoom = maxZoom;
    }

    public Configurator fromUri(Uri uri) {
        return new Configurator(uri);
    }

    /**
     * All pages are rendered at once on the calling thread, and onLoad or onError runs before
     * load() returns; the library decodes in the background and reports later.
     */
    private void render(Configurator config) {
        removeAllViews();
        pageCount = 0;
        try (ParcelFileDescriptor fd = getContext().getContentResolver().openFileDescriptor(config.uri, "r");
             PdfRenderer renderer = new PdfRenderer(fd)) {
            int width = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
            for (int i = 0; i < renderer.getPageCount(); i++) {
                try (PdfRenderer.Page page = renderer.openPage(i)) {
                    int height = Math.max(1, Math.round(width * page.getHeight() / (float) page.getWidth()));
                    Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                    bitmap.eraseColor(Color.WHITE);
                    page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                    ImageView view = new ImageView(getContext());
                    view.setAdjustViewBounds(true);
                    view.setImageBitmap(bitmap);
                    addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
                }
            }
            pageCount = renderer.getPageCount();
            // Only recorded: the list is not scrolled to this page, while the library opens the
            // document at it.
            currentPage = Math.max(0, Math.min(config.defaultPage, pageCount - 1));
        } catch (Exception e) {
            removeAllViews();
            if (config.onError != null) config.onError.onError(e);
            return;
        }
        if (config.onLoad != null) config.onLoad.loadComplete(pageCount);
    }

    public class Configurator {
        private final Uri uri;
        private int defaultPage;
        private OnLoadCompleteListener onLoad;
        private OnErrorListener onError;

        private Configurator(Uri uri) {
            this.uri = uri;
        }

        /** Swiping, its direction and double-tap zoom do not apply to the stand-in's page list. */
        public Configurator enableSwipe(boolean enable) {
            return this;
        }

        public Configurator swipeHorizontal(boolean horizontal) {
            return this;
        }

        public Configurator enableDoubletap(boolean enable) {
            return this;
        }

        public Configurator defaultPage(int page) {
            defaultPage = page;
            return this;
        }

        public Configurator onLoad(OnLoadCompleteListener listener) {
            onLoad = listener;
            return this;
        }

        public Configurator onError(OnErrorListener listener) {
            onError = listener;
            return this;
        }

        public void load() {
            render(this);
        }
    }
}
