package com.evvilin.starlibrary.starlibrary.utils;

import com.evvilin.starlibrary.starlibrary.base.BaseApplication;

import java.io.File;

/**
 * Where the app keeps downloaded files (the contract PDFs).
 */
public class FileUtils {
    /**
     * The app's own files folder on external storage (internal storage when there is none),
     * ending with a separator.
     */
    public static String getRootFilePath() {
        File dir = BaseApplication.getContext().getExternalFilesDir(null);
        if (dir == null) {
            dir = BaseApplication.getContext().getFilesDir();
        }
        return dir.getAbsolutePath() + File.separator;
    }

    /**
     * Deletes a file, or a folder with all it holds.
     */
    public static void deleteFile(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFile(child);
            }
        }
        file.delete();
    }
}
