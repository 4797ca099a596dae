/*
 * Contract to upload a file together with an int array of sizes.
 */
package com.jalvator.community.file;

import com.jalvator.community.list.ListMarker;

import java.io.File;

public interface FileUploadView extends ListMarker {

    void upload(File file, int[] size);
}
