package com.drabedex.android.literacy.client;

import java.io.File;

/**
 * One file parameter of an ObjectUploadRequest.
 */
public class FileItem {

    private final File file;

    public FileItem(File file) {
        this.file = file;
    }
}
