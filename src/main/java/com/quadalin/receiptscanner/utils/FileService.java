/*
 * Static checks on content URIs: an image test by MIME type, a PDF test with name and resolver
 * fallbacks, and a size limit read from the provider's metadata. Two exceptions carry the matching
 * error messages for callers to throw.
 */
package com.quadalin.receiptscanner.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import androidx.documentfile.provider.DocumentFile;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class FileService {

    /**
     * Types are compared after lowercasing. The list includes binary/octet-stream, so any file
     * reported with that type passes as PDF.
     */
    public static final String[] PDF_MIMES = {
            "application/pdf",
            "application/x-pdf",
            "application/acrobat",
            "applications/vnd.pdf",
            "text/pdf",
            "text/x-pdf",
            "binary/octet-stream"
    };

    /**
     * 12582912 = 12 × 1024 × 1024 bytes, which matches the "12 MB" message below.
     */
    private static final long MAX_FILE_SIZE = 12582912;

    public static final Set<String> IMAGE_MIMES = new HashSet<>(
            Arrays.asList(
                    "image/jpeg",
                    "image/jpg",
                    "image/png",
                    "image/gif"
            )
    );

    /**
     * Only the resolver's MIME type is checked; unlike isPdf, there is no fallback on the file
     * extension.
     */
    public static boolean isImage(Context context, Uri uri) {
        String type = context.getContentResolver().getType(uri);
        return type != null && IMAGE_MIMES.contains(type.toLowerCase());
    }

    public static boolean isPdf(Context context, Uri uri) {
        try {
            // The checks run in order: DocumentFile type, then a ".pdf" name suffix, then the
            // resolver type. The first match returns true.
            DocumentFile document = DocumentFile.fromSingleUri(context, uri);
            if (document == null) return false;

            String type = document.getType();
            String name = document.getName();

            if (type != null && new HashSet<>(Arrays.asList(PDF_MIMES)).contains(type.toLowerCase())) {
                return true;
            }

            if (name != null && name.toLowerCase().endsWith(".pdf")) {
                return true;
            }

            type = context.getContentResolver().getType(uri);
            return type != null && new HashSet<>(Arrays.asList(PDF_MIMES)).contains(type.toLowerCase());

        } catch (Exception ignored) {
            // Any exception from the provider or DocumentFile is reported as not a PDF.
            return false;
        }
    }

    @SuppressLint("Range")
    public static boolean validateFileSize(Context context, Uri uri) {
        // All columns are queried and the SIZE value is read from the first row.
        Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
        try {
            if (cursor != null && cursor.moveToFirst()) {
                long size = cursor.getLong(cursor.getColumnIndex(OpenableColumns.SIZE));
                // The comparison is strict: a file of exactly 12582912 bytes is rejected.
                return size < MAX_FILE_SIZE;
            }
            // A null cursor or an empty result means the size is unknown, and the file is
            // rejected.
            return false;
        } finally {
            if (cursor != null) cursor.close();
        }
    }

    public static class FileSizeException extends Exception {
        public FileSizeException() {
            super("File over 12 MB");
        }
    }


    public static class FileTypeException extends Exception {
        public FileTypeException() {
            super("Wrong file type");
        }
    }

}
