/*
 * Host stand-in: a Robolectric shadow of pdfium-android's PdfiumCore, whose native pdfium library
 * (and Android's FileDescriptor.descriptor) the host lacks. Only the members the PDF viewer
 * (PDFView) calls: it opens the document, counts and sizes its pages, renders a page into the
 * viewer's bitmap and closes it, handed on to Apache PDFBox. Registered for the whole run in
 * src/test/resources/robolectric.properties.
 */
package stubhost;

import android.graphics.Bitmap;
import android.os.ParcelFileDescriptor;

import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;
import com.shockwave.pdfium.util.Size;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.io.RandomAccessReadBuffer;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.rendering.PDFRenderer;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;

@Implements(PdfiumCore.class)
public class ShadowPdfiumCore {

    @RealObject
    private PdfiumCore core;

    /** The PDFBox document behind each document this core opened. */
    private final Map<PdfDocument, PDDocument> documents = new HashMap<>();

    @Implementation
    protected synchronized PdfDocument newDocument(ParcelFileDescriptor fd, String password) throws IOException {
        PDDocument pdf = Loader.loadPDF(new RandomAccessReadBuffer(new FileInputStream(fd.getFileDescriptor())), password);
        PdfDocument document = ReflectionHelpers.callConstructor(PdfDocument.class);
        ReflectionHelpers.setField(document, "parcelFileDescriptor", fd);
        documents.put(document, pdf);
        return document;
    }

    @Implementation
    protected synchronized int getPageCount(PdfDocument document) {
        return documents.get(document).getNumberOfPages();
    }

    @Implementation
    protected long openPage(PdfDocument document, int pageIndex) {
        return pageIndex;
    }

    /** The page's size in pixels at the screen's density, turned as it shows. */
    @Implementation
    protected synchronized Size getPageSize(PdfDocument document, int pageIndex) {
        float[] points = pagePoints(documents.get(document).getPage(pageIndex));
        int dpi = ReflectionHelpers.getField(core, "mCurrentDpi");
        return new Size((int) (points[0] * dpi / 72), (int) (points[1] * dpi / 72));
    }

    /** Renders the page, drawn at (startX, startY) in sizeX by sizeY pixels, into the bitmap. */
    @Implementation
    protected synchronized void renderPageBitmap(PdfDocument document, Bitmap bitmap, int pageIndex, int startX, int startY,
                                                 int sizeX, int sizeY, boolean renderAnnotations) throws IOException {
        PDDocument pdf = documents.get(document);
        float[] points = pagePoints(pdf.getPage(pageIndex));
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        Graphics2D graphics = image.createGraphics();
        graphics.setBackground(Color.WHITE); // PDFBox clears the page with it
        graphics.translate(startX, startY);
        graphics.scale(sizeX / points[0], sizeY / points[1]);
        PDFRenderer renderer = new PDFRenderer(pdf);
        renderer.setAnnotationsFilter(annotation -> renderAnnotations);
        renderer.renderPageToGraphics(pageIndex, graphics);
        graphics.dispose();
        bitmap.setPixels(image.getRGB(0, 0, width, height, null, 0, width), 0, width, 0, 0, width, height);
    }

    @Implementation
    protected synchronized void closeDocument(PdfDocument document) throws IOException {
        documents.remove(document).close();
        ParcelFileDescriptor fd = ReflectionHelpers.getField(document, "parcelFileDescriptor");
        fd.close();
    }

    private static float[] pagePoints(PDPage page) {
        float width = page.getCropBox().getWidth();
        float height = page.getCropBox().getHeight();
        return page.getRotation() % 180 == 0 ? new float[] {width, height} : new float[] {height, width};
    }
}
