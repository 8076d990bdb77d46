/*
 * Drives the receipt scanner SDK's static calls under Robolectric with native graphics, so bitmaps
 * hold real pixels. A drawn photo of a white rectangle on a dark background feeds edge detection
 * and cropping. A checkerboard and a flat grey bitmap feed the blur check. A local HttpServer
 * answers the upload and status paths, so sendReceipt can be checked end to end. ML Kit is
 * initialised before each test, and the server and its URL property are torn down after each.
 */
package com.quadalin.receiptscanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.google.mlkit.common.internal.CommonComponentRegistrar;
import com.google.mlkit.common.sdkinternal.MlKitContext;
import com.google.mlkit.vision.common.internal.VisionCommonRegistrar;
import com.quadalin.receiptscanner.utils.ImageEdgeDetector;
import com.sun.net.httpserver.HttpServer;

import app.imaging.ImageProcessor;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayOutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/** The receipt scanner SDK through its static entry, as the app's scanner fragments call it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReceiptScannerTest {

    /**
     * Created only by the upload test and null otherwise, which stopServer checks.
     */
    private HttpServer server;

    @Before
    public void startMlKit() {
        // what ML Kit's init provider does when the app starts, with the registrars its manifest entries name
        MlKitContext.initializeIfNeeded(RuntimeEnvironment.getApplication(),
                Arrays.asList(new CommonComponentRegistrar(), new VisionCommonRegistrar()));
    }

    @After
    public void stopServer() {
        // stop(0) closes at once without waiting for open exchanges; clearing the property keeps
        // this port out of later tests.
        if (server != null) server.stop(0);
        System.clearProperty("apiReceiptScanUrl");
    }

    /** A white 200x360 receipt at (100,120) on a dark 400x600 photo. */
    private static Bitmap receiptPhoto() {
        Bitmap photo = Bitmap.createBitmap(400, 600, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.rgb(40, 40, 40));
        Paint paper = new Paint();
        paper.setColor(Color.WHITE);
        new Canvas(photo).drawRect(100, 120, 300, 480, paper);
        return photo;
    }

    /**
     * Drains the main looper between checks in case the future completes through posted
     * main-thread work; after 500 rounds of 10 ms, get throws a TimeoutException if the future is
     * still not done.
     */
    private static <T> T await(CompletableFuture<T> future) throws Exception {
        for (int i = 0; i < 500 && !future.isDone(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return future.get(1, TimeUnit.SECONDS);
    }

    @Test
    public void edgePointsOfAPhotographedReceiptAreItsCornersAndCropGivesTheReceipt() throws Exception {
        List<ImageEdgeDetector.EdgeData> edges = await(ReceiptScanner.getEdgePointsData(Collections.singletonList(receiptPhoto())));

        Map<Integer, PointF> corners = edges.get(0).borderPoints;
        // keys 0..3: top-left, top-right, bottom-left, bottom-right, each pushed out by 1% of the photo
        assertEquals(96, corners.get(0).x, 3);
        assertEquals(114, corners.get(0).y, 3);
        assertEquals(303, corners.get(1).x, 3);
        assertEquals(486, corners.get(3).y, 3);

        Bitmap receipt = ReceiptScanner.cropBitmap(edges.get(0).bitmap, corners);
        // The crop spans the pushed-out corners: 303 - 96 = 207 wide and 486 - 114 = 372 tall; the
        // centre pixel is white because the margin around the receipt is only a few pixels.
        assertEquals(207, receipt.getWidth(), 4);
        assertEquals(372, receipt.getHeight(), 4);
        assertEquals(Color.WHITE, receipt.getPixel(receipt.getWidth() / 2, receipt.getHeight() / 2));
    }

    @Test
    public void blurCheckTellsASharpReceiptFromAFlatOne() {
        // Squares of 4x4 black and white pixels give strong edges everywhere, while the flat grey
        // image has none, so isBlurry must answer false and then true.
        Bitmap sharp = Bitmap.createBitmap(256, 256, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < 256; y++)
            for (int x = 0; x < 256; x++)
                sharp.setPixel(x, y, ((x / 4 + y / 4) % 2 == 0) ? Color.BLACK : Color.WHITE);
        Bitmap flat = Bitmap.createBitmap(256, 256, Bitmap.Config.ARGB_8888);
        flat.eraseColor(Color.GRAY);

        assertFalse(ImageProcessor.isBlurry(sharp));
        assertTrue(ImageProcessor.isBlurry(flat));
    }

    @Test
    public void sentReceiptIsUploadedWithTheConfigAndPolledUntilDone() throws Exception {
        // Written from the server's handler threads, hence the concurrent list and the atomic
        // counter.
        List<String> uploads = new CopyOnWriteArrayList<>();
        AtomicInteger polls = new AtomicInteger();
        // Port 0 picks a free port, which is read back for the property.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/sdk/upload", exchange -> {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            exchange.getRequestBody().transferTo(body);
            // Each upload is recorded as the key header, the content type and the body. The body
            // is decoded as ISO-8859-1, so each byte maps to one char and the binary file part can
            // be matched by its leading bytes.
            uploads.add(exchange.getRequestHeaders().getFirst("X-Api-Key") + "\n"
                    + exchange.getRequestHeaders().getFirst("Content-Type") + "\n"
                    + body.toString(StandardCharsets.ISO_8859_1.name()));
            byte[] answer = "{\"id\":\"r-1\"}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, answer.length);
            exchange.getResponseBody().write(answer);
            exchange.close();
        });
        server.createContext("/sdk/status/r-1", exchange -> {
            // The first poll answers PENDING and the second DONE, so a true result with exactly 2
            // polls shows the SDK kept polling until done.
            String status = polls.incrementAndGet() < 2 ? "{\"status\":\"PENDING\"}" : "{\"status\":\"DONE\",\"flaws\":{}}";
            byte[] answer = status.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, answer.length);
            exchange.getResponseBody().write(answer);
            exchange.close();
        });
        server.start();
        // Points the base URL at this server, so uploads go to /sdk/upload and polls go to
        // /sdk/status/r-1, the id that the upload answer returns.
        System.setProperty("apiReceiptScanUrl", "http://127.0.0.1:" + server.getAddress().getPort() + "/sdk");

        ReceiptScanner.ApiConfig config = new ReceiptScanner.ApiConfig();
        config.apiKey = "key-1";
        config.clientCode = "DC";
        config.clientCountry = "DE";
        config.clientUserId = "user-7";
        CompletableFuture<Boolean> sent = ReceiptScanner.sendReceipt(Collections.singletonList(receiptPhoto()), config);

        // Waits up to 10 s of real time with no looper idling, so the send has to complete off the
        // main thread.
        assertTrue(sent.get(10, TimeUnit.SECONDS));
        assertEquals(2, polls.get());
        assertEquals(1, uploads.size());
        String upload = uploads.get(0);
        // The key and content-type lines must match exactly, including the fixed multipart
        // boundary; the later checks look for whole form parts with their CRLF separators.
        assertTrue(upload.startsWith("key-1\nmultipart/form-data; boundary=----WebKitFormBoundarygX3PIJecEFtwNboq\n"));
        assertTrue(upload.contains("name=\"bucket\"\r\n\r\nquadalin.dc.receipt-staging\r\n"));
        assertTrue(upload.contains("name=\"clientUserId\"\r\n\r\nuser-7\r\n"));
        // The file part's name and filename must match as sent, followed by the first two bytes of
        // the encoded image.
        assertTrue(upload.contains("name=\"file\"; filename=\"reciept.jpg\"\r\n\r\n\u00ff\u00d8"));
    }
}
