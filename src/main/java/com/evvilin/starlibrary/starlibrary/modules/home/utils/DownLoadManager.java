/*
 * Downloads a file over HTTP into the public Downloads directory under one fixed name and returns
 * that file. It returns null when external storage is not mounted. The single static method first
 * sets the dialog maximum from the response's content length. It then copies the body in 1024-byte
 * chunks, updating the progress dialog after every chunk. Writing there needs storage write
 * permission, which PermissionUtil can request.
 */
package com.evvilin.starlibrary.starlibrary.modules.home.utils;

import android.content.Context;
import android.os.Environment;

import com.evvilin.starlibrary.starlibrary.view.CommonProgressDialog;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 *下载文件并获取
 */

public class DownLoadManager {

    public static File getFileFromServer(Context mContext, String url, CommonProgressDialog pd) throws Exception {
        //如果相等的话表示当前的sdcard挂载在手机上并且是可用的
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            URL url1 = new URL(url);
            HttpURLConnection conn = (HttpURLConnection) url1.openConnection();
            // getContentLength, called next, opens the connection; when the server sends no length
            // it returns -1, and that value goes straight into setMax.
            conn.setConnectTimeout(10000);
            //获取到文件的大小
            pd.setMax(conn.getContentLength());

            InputStream is = conn.getInputStream();

            // The name is fixed and FileOutputStream truncates an existing file, so each download
            // overwrites the previous one at this path.
            File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "youxingku.apk");

            BufferedInputStream bis = new BufferedInputStream(is);
            FileOutputStream fos = null;
            try {
                fos = new FileOutputStream(file);
                byte[] buffer = new byte[1024];
                int len;
                int total = 0;
                while ((len = bis.read(buffer)) != -1) {
                    fos.write(buffer, 0, len);
                    // total is the running count of bytes written; for example, after three full
                    // reads it is 3072, and this is the value the dialog shows.
                    total += len;
                    //获取当前下载量
                    pd.setProgress(total);
                }
            } finally {
                // The nested finally blocks let the output stream, the input streams and the
                // connection each be released even if an earlier close throws; any exception from
                // the copy or a close still reaches the caller.
                try {
                    if (fos != null) {
                        fos.close();
                    }
                } finally {
                    try {
                        bis.close();
                        is.close();
                    } finally {
                        conn.disconnect();
                    }
                }
            }
            return file;
        } else {
            // No download is attempted in this case, so callers must handle null.
            return null;
        }
    }
}
