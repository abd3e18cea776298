// Stand-in for the maker's library com.linling.mylibrary: download folder helper.
package com.linling.mylibrary.utils.http.utils;

import android.os.Environment;

import java.io.File;
import java.io.IOException;

public class DownloadUtil {

    /** Makes saveDir under external storage if needed and returns its absolute path. */
    public static String isExistDir(String saveDir) throws IOException {
        File dir = new File(Environment.getExternalStorageDirectory(), saveDir);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        return dir.getAbsolutePath();
    }
}
