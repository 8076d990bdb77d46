/*
 * Sends one blocking request over an HttpURLConnection instrumented by Firebase Performance. The
 * constructor used fixes the method and body: GET, a POST with JSON, or a multipart POST carrying
 * a bitmap or stream. send writes the body, reads the reply and wraps it as a JSONObject;
 * RequestThread runs send and routes the outcome to the callbacks. connection is published once
 * opened, and cancelled is read by RequestThread only after send returns.
 */
package app.imaging;

import android.graphics.Bitmap;
import android.util.Log;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Encapsulates an HttpRequest and an associated thread to run it in. HTTP requests run in a separate
 * Thread from the main UI thread, since they're blocking. The request's SuccessCallback is finally
 * called at the end of the thread's run method if the request was successful. If an Exception is encountered,
 * an ErrorCallback is called instead.
 */
public final class HttpRequest {
    
    /**
     * Keys become part names, and values are cast to String when written, so every value must be a
     * String.
     */
    public Map formFields;
    
    public Bitmap bitmap = null; // part of the POST body defined as the receipt image in a multi-part form
    public InputStream fileStream = null; // part of the POST body defined as the receipt file / pdf in a multi-part form
    public final AtomicBoolean cancelled = new AtomicBoolean(false);
    /**
     * Holds the connection opened by send, set before any body is written.
     */
    public final AtomicReference connection = new AtomicReference(null);

    public final String  method;
    public final String  url;
    public final ErrorCallback errorCallback;
    public final SuccessCallback successCallback;

    public JSONObject jsonBody;
    public RequestThread thread;

    /**
     * The GET constructor sets no body, so send goes straight to reading the reply.
     */
    public HttpRequest(String url, SuccessCallback successCallback, ErrorCallback errorCallback)
    { this.method = "GET"; this.url = url; this.errorCallback = errorCallback; this.successCallback = successCallback; }

    public HttpRequest(String url, JSONObject jsonBody, SuccessCallback successCallback, ErrorCallback errorCallback) {

        this.method = "POST"; this.url = url; this.jsonBody = jsonBody;
        this.errorCallback = errorCallback; this.successCallback = successCallback;

    }

    public HttpRequest(
            String url,
            HashMap formFields,
            Bitmap bitmap,
            SuccessCallback successCallback,
            ErrorCallback errorCallback) {

        this.method = "POST";
        this.url = url;
        this.formFields = formFields;
        this.bitmap = bitmap;
        this.errorCallback = errorCallback;
        this.successCallback = successCallback;

    }

    public HttpRequest(
            String url,
            HashMap formFields,
            InputStream fileStream,
            SuccessCallback successCallback,
            ErrorCallback errorCallback) {

        this.method = "POST";
        this.url = url;
        this.formFields = formFields;
        this.fileStream = fileStream;
        this.errorCallback = errorCallback;
        this.successCallback = successCallback;

    }

    /**
     * Sends the HTTP / HTTPS request, blocking until done, and returns the response as a JSONObject.
     *
     * @param request the HttpRequest to make with a thread that has a success and error callback.
     * @return a JSON object of the response body of a successful request
     * @throws Exception if an error occurs when making the request, and sometimes when parsing the response
     */
    public static JSONObject send(HttpRequest request) throws Exception {

        final String tag = "d";
        URL url = new URL(request.url);
        // The cast requires an http or https URL; instrumenting the connection lets Firebase
        // Performance record the request.
        HttpURLConnection con = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());

        request.connection.set(con);

        con.setRequestMethod(request.method);
        con.setUseCaches(false);

        con.setRequestProperty("User-Agent", "Mozilla/5.0 (Macintosh; Intel Mac OS X 10_15_7) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/128.0.0.0 Safari/537.36");
        con.setRequestProperty("Connection", "Keep-Alive");
        con.setRequestProperty("Cache-Control", "no-cache");
        // The key is read from AppState.spareReference each time a request is sent.
        con.setRequestProperty("X-Api-Key", AppState.spareReference.get());
        con.setRequestProperty("Accept", "application/json, text/plain, */*");

        // When jsonBody and formFields are both set, the multipart Content-Type wins because it is
        // set second.
        if (request.method.equals("POST") || request.method.equals("PUT")) {
            if (request.jsonBody != null) con.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
            if (request.formFields != null)
                con.setRequestProperty("Content-Type", "multipart/form-data; boundary=----WebKitFormBoundarygX3PIJecEFtwNboq");
        }

        if (request.method.equals("POST") || request.method.equals("PUT")) {

            con.setDoOutput(true);
            con.setDoInput(true);

            OutputStream os = con.getOutputStream();
            DataOutputStream outputStream = new DataOutputStream(os);

            // Each field becomes its own part: a boundary line, a Content-Disposition naming the
            // field, a blank line, the value, then CRLF.
            if (request.formFields != null) {

                // Write other form data
                for (String i : (Set<String>) request.formFields.keySet()) {

                    outputStream.writeBytes("------WebKitFormBoundarygX3PIJecEFtwNboq\r\n");
                    outputStream.writeBytes("Content-Disposition: form-data; name=\"" + i + "\"\r\n");
                    outputStream.writeBytes("\r\n");
                    // writeBytes writes only the low eight bits of each char.
                    outputStream.writeBytes((String) request.formFields.get(i));
                    outputStream.writeBytes("\r\n");

                }

                if (request.bitmap != null) {

                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    // The bitmap is compressed to JPEG at quality 80 in memory before being
                    // written as the "file" part.
                    request.bitmap.compress(Bitmap.CompressFormat.JPEG, 80, byteArrayOutputStream);
                    byte[] image = byteArrayOutputStream.toByteArray();

                    outputStream.writeBytes("------WebKitFormBoundarygX3PIJecEFtwNboq\r\n");
                    outputStream.writeBytes("Content-Disposition: form-data; name=\"file\"; filename=\"reciept.jpg\"\r\n");
                    outputStream.writeBytes("\r\n");
                    outputStream.write(image);
                    outputStream.writeBytes("\r\n");

                }

                if (request.fileStream != null) {

                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    byte[] buffer = new byte[1024];
                    int length;

                    // The stream is read to its end in 1024-byte chunks and held fully in memory.
                    while ((length = request.fileStream.read(buffer)) != -1)
                        byteArrayOutputStream.write(buffer, 0, length);

                    byte[] file = byteArrayOutputStream.toByteArray();

                    outputStream.writeBytes("------WebKitFormBoundarygX3PIJecEFtwNboq\r\n");
                    outputStream.writeBytes("Content-Disposition: form-data; name=\"file\"; filename=\"reciept.pdf\"\r\n");
                    outputStream.writeBytes("\r\n");
                    outputStream.write(file);
                    outputStream.writeBytes("\r\n");

                }

                // The boundary with a trailing "--" closes the multipart body.
                outputStream.writeBytes("------WebKitFormBoundarygX3PIJecEFtwNboq--\r\n");

            }

            if (request.jsonBody != null)
                outputStream.write(request.jsonBody.toString().getBytes(StandardCharsets.UTF_8));
            outputStream.flush();
            outputStream.close();

        }

        Log.i(tag, "Request: " + url + ", " + request.method + ", " + request.jsonBody);

        // getInputStream throws for error statuses, which leads to the error-stream branch below.
        try {

            BufferedReader in = new BufferedReader(
                    new InputStreamReader(con.getInputStream()));
            String inputLine;
            StringBuilder response = new StringBuilder();

            while ((inputLine = in.readLine()) != null) {
                response.append(inputLine);
                response.append("\n");
            }

            in.close();

            String result = response.toString();
            Log.i(tag, "Response HTTP: " + con.getResponseCode() + ", body: " + result);

            // "[1,2]\n" becomes {"result":[1,2]}, text starting with '{' is parsed as an object,
            // and anything else, including an empty body, is stored as a string under "result".
            if (!result.isEmpty() && result.charAt(0) == '[')
                return new JSONObject().put("result", new JSONArray(result));
            if (!result.isEmpty() && result.charAt(0) == '{')
                return new JSONObject(result);
            else return new JSONObject().put("result", result);

        } catch(Exception exception) {
            exception.printStackTrace();

            // Without an error stream the original exception propagates; otherwise the error body
            // becomes the new exception's message.
            InputStream errorStream = con.getErrorStream();
            if (errorStream == null) throw exception;
            BufferedReader in = new BufferedReader(
                    new InputStreamReader(errorStream));
            String inputLine;
            StringBuilder response = new StringBuilder();

            while ((inputLine = in.readLine()) != null) {
                response.append(inputLine);
                response.append("\n");
            }

            in.close();
            throw new Exception(response.toString());

        }

    }
    
}
