/*
 * Static helpers for file work: formatting byte counts, recursive deletion, copying through file
 * channels, writing streams or strings to files, reading a file into a string, and splitting names
 * into base name and suffix. Each I/O method catches its own exceptions and reports failure
 * through a boolean, a null result or a log entry instead of throwing. The File-based saveFile
 * creates the target and hands the actual copy to the stream overload.
 */
package com.jalvator.library.utils;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;

import app.util2.Logger;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.text.NumberFormat;

public class FileSystemUtils {

    /**
     * Shared formatter for getText, limited to two fraction digits by the static block below. It
     * uses the default locale's separators.
     */
    private static NumberFormat nf = NumberFormat.getNumberInstance();
    private static final String TAG = FileSystemUtils.class.getSimpleName();

    static {
        nf.setMaximumFractionDigits(2);
    }

    public static String getText(long length) {
        String fileSize;
        // Thresholds are strict, so exactly 1024 stays "1024B". 1536 gives 1536 / 1024 = 1.5,
        // formatted as "1.5KB", and all units are multiples of 1024.
        if (length > 1024L * 1024L * 1024L) {
            float size = ((float) length) / (1024L * 1024L * 1024L);
            fileSize = nf.format(size) + "GB";
        } else if (length > 1024L * 1024L) {
            float size = ((float) length) / (1024L * 1024L);
            fileSize = nf.format(size) + "MB";
        } else if (length > 1024L) {
            float size = ((float) length) / (1024L);
            fileSize = nf.format(size) + "KB";
        } else {
            fileSize = length + "B";
        }

        return fileSize;
    }

    public static void removeAllFile(@NonNull File[] files, @Nullable FilenameFilter nameFilter) {

        for (File file : files) {
            if (file.isDirectory()) {
                // Directories are walked with the filter applied to their children, but only plain
                // files are deleted. The directories themselves remain.
                removeAllFile(file.listFiles(nameFilter), nameFilter);
            } else {
                if (file.delete()) {
                    Log.i(TAG, "清除文件成功-->" + file.getPath());
                } else Log.w(TAG, "清除文件失败-->" + file.getPath());
            }
        }
    }


    public static boolean copyFile(@NonNull File formFile, @NonNull File targetFile) {
        // Each pass copies at most 2 MiB, and the last pass shrinks the buffer to the bytes left.
        // For example, 5 MiB is copied as 2, then 2, then 1 MiB.
        int bufferSize = 2 * 1024 * 1024;
        try {
            FileInputStream input = new FileInputStream(formFile);
            FileOutputStream output = new FileOutputStream(targetFile);

            FileChannel inC = input.getChannel();
            FileChannel outC = output.getChannel();
            while (inC.position() != inC.size()) {
                if ((inC.size() - inC.position()) < bufferSize) {
                    bufferSize = (int) (inC.size() - inC.position());
                }
                ByteBuffer mByteBuffer = ByteBuffer.allocateDirect(bufferSize);
                inC.read(mByteBuffer);
                mByteBuffer.flip();
                outC.write(mByteBuffer);
                // force(false) pushes the written content to storage after every chunk, without
                // forcing metadata.
                outC.force(false);
            }
            inC.close();
            outC.close();

            Log.i(TAG, "copyFile success");
            return true;
        } catch (Exception e) {
            Log.e(TAG, "copyFile error");
            return false;
        }
    }

    public static boolean saveFile(@NonNull InputStream inputStream, @NonNull File targetFile) {
        // If createNewFile returns false or throws IOException, the method returns false before
        // anything is written.
        if (!targetFile.exists()) {
            try {
                boolean createResult = targetFile.createNewFile();
                if (!createResult) {
                    return false;
                }
            } catch (IOException e) {
                e.printStackTrace();
                return false;
            }
        }
        try {
            FileOutputStream outputStream = new FileOutputStream(targetFile);
            // A failed copy through the stream overload returns false here.
            if (!saveFile(inputStream, outputStream)) {
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

        return true;
    }


    /**
     * Reads in 10240-byte blocks until read returns -1. Both streams are closed in finally whether
     * or not the copy succeeded, so callers must not reuse them.
     */
    public static boolean saveFile(@NonNull InputStream inputStream, @NonNull OutputStream outputStream) {
        try {
            byte[] bytes = new byte[10240];
            int len;
            while ((len = inputStream.read(bytes)) != -1) {
                outputStream.write(bytes, 0, len);//写到本地
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            try {
                outputStream.close();
                inputStream.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return true;
    }

    public static void saveToFile(@NonNull String srcData, @NonNull File toFile) {
        boolean success = true;
        FileOutputStream outputStream = null;
        try {
            if (!toFile.exists()) {
                success = toFile.createNewFile();
                Logger.info(TAG, "创建文件：" + toFile.getAbsolutePath());
            }
            if (success) {
                outputStream = new FileOutputStream(toFile);
                // getBytes uses the platform default charset, which is also what getFromFile's
                // InputStreamReader uses when decoding.
                byte[] data = srcData.getBytes();
                // 分段写出
                int segmentLength = 10240;
                for (int i = 0; i < data.length; i += segmentLength) {
                    // With 25000 bytes, the writes are 10240, then 10240, and at i = 20480 the
                    // segment shrinks to 4520.
                    if (i + segmentLength > data.length) {
                        segmentLength = data.length - i;
                    }
                    outputStream.write(data, i, segmentLength);
                }
                Logger.info(TAG, "保存数据到文件：" + toFile.getAbsolutePath());
            }
        } catch (Exception e) {
            success = false;
            Logger.error(TAG, e.getMessage(), e);
        } finally {
            // Both branches close the stream, and only the failure branch returns early. Failures
            // are logged and never reported to the caller.
            if (!success) {
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } catch (IOException e) {
                        Logger.warn(TAG, e);
                    }
                }
                return;
            }
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    Logger.warn(TAG, e);
                }
            }
        }
    }

    public static @Nullable
    String getFromFile(@NonNull File fromFile) {
        boolean success = true;
        FileInputStream inputStream = null;
        BufferedReader bufferedReader = null;
        try {
            // A missing file sets success to false, so the finally block returns null.
            if (fromFile.exists()) {
                StringBuilder stringBuilder = new StringBuilder();
                inputStream = new FileInputStream(fromFile);
                bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
                int len;
                char[] chars = new char[10240];
                while ((len = bufferedReader.read(chars)) > 0) {
                    stringBuilder.append(chars, 0, len);
                }
                // This return still runs the finally block. There success is true, so both readers
                // are closed before the text is handed back.
                return stringBuilder.toString();
            } else {
                success = false;
            }
        } catch (Exception e) {
            Logger.error(TAG, e.getMessage(), e);
        } finally {
            if (!success) {
                if (bufferedReader != null) {
                    try {
                        bufferedReader.close();
                    } catch (IOException e) {
                        Logger.warn(TAG, e);
                    }
                }
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException e) {
                        Logger.warn(TAG, e);
                    }
                }
                return null;
            }
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e) {
                    Logger.warn(TAG, e);
                }
            }
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    Logger.warn(TAG, e);
                }
            }
        }
        // Reached only after a caught exception, which leaves success true. The readers have
        // already been closed in finally, and null is returned.
        return null;
    }

    public static String getName(File file) {
        String name = file.getName();
        return getName(name);
    }

    public static String getSuffix(File file) {
        String name = file.getName();
        return getSuffix(name);
    }

    public static String getName(String fileName) {
        try {
            // The name is URL-decoded first, so "my%20file.txt" becomes "my file.txt". A malformed
            // escape is logged and the raw name is kept.
            fileName = URLDecoder.decode(fileName, "utf-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            e.printStackTrace();
        }
        Logger.info(TAG, "getName = a " + fileName.lastIndexOf("."));
        // A dot at index 0 does not count as an extension separator, so ".hidden" comes back
        // unchanged.
        if (fileName.lastIndexOf(".") > 0) {
            Logger.info(TAG, "getName = b " + fileName.lastIndexOf("/"));
            if (fileName.lastIndexOf("/") > 0) {
                // For "a/b.txt" this returns "b". If the last slash follows the last dot, the whole
                // final segment is returned.
                int dot = fileName.lastIndexOf(".");
                int slash = fileName.lastIndexOf("/");
                return fileName.substring(slash + 1, dot > slash ? dot : fileName.length());
            } else {
                Logger.info(TAG, "getName = c " + fileName.lastIndexOf("/"));
                // With no slash, everything before the last dot is kept: "file.tar.gz" gives
                // "file.tar".
                return fileName.substring(0, fileName.lastIndexOf("."));
            }
        }
        return fileName;
    }

    public static String getSuffix(String fileName) {
        // Unlike getName, this does no URL decoding. "a.txt" gives "txt", while ".bashrc" or
        // "README" give "".
        if (fileName.lastIndexOf(".") > 0) {
            return fileName.substring(fileName.lastIndexOf(".") + 1);
        }
        return "";
    }

}
