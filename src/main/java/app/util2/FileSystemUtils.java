/*
 * Static file helpers: readable sizes, name and extension parsing, stream and channel copies, and
 * reading or writing a whole file as a string. The name helpers URL-decode their input first and
 * keep the raw name when decoding fails. The copy and write methods report failure as a false
 * return or a log entry rather than an exception. copyStream closes both streams it receives, so
 * writeStreamToFile hands it ownership of the caller's input stream.
 */
package app.util2;

import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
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

    private final static String TAG = "FileSystemUtils";

    private static NumberFormat numberFormat;

    static {
        // Uses the default locale, so grouping and decimal separators follow it, and keeps at most
        // two fraction digits.
        numberFormat = NumberFormat.getNumberInstance();
        numberFormat.setMaximumFractionDigits(2);
    }

    public static String formatSize(long size) {
        String formatSize = "0B";

        // Thresholds are strict, so exactly 1024 bytes prints as "1024B", while 1536 gives
        // 1536/1024 = 1.5 and prints "1.5KB".
        if (size > 1024 * 1024 * 1024) {
            formatSize = numberFormat.format((float) size / (1024 * 1024 * 1024)) + "GB";
        } else if (size > 1024 * 1024) {
            formatSize = numberFormat.format((float) size / (1024 * 1024)) + "MB";
        } else if (size > 1024) {
            formatSize = numberFormat.format((float) size / (1024)) + "KB";
        } else {
            formatSize = size + "B";
        }

        return formatSize;

    }

    /**
     * Only File.getName() is passed, which holds no separators, so getBaseName's slash handling
     * does not come into play here.
     */
    public static String getFileName(File file) {
        return getBaseName(file.getName());
    }

    public static String getFileExtension(File file) {

        return getExtension(file.getName());

    }

    public static String getExtension(String fileName) {

        try {
            // Decoding turns '+' into a space and percent escapes into characters; a malformed
            // escape throws IllegalArgumentException, which is caught so the raw name is used.
            fileName = URLDecoder.decode(fileName, "utf-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            e.printStackTrace();
        }

        String extension = "";

        // A dot at index 0 does not count, so ".gitignore" yields an empty string, while
        // "a.tar.gz" yields "gz".
        if (fileName.lastIndexOf(".") > 0) {
            extension = fileName.substring(fileName.lastIndexOf(".") + 1);
        }

        return extension;

    }

    public static boolean copyFile(File source, File target) {

        try {

            FileInputStream inputStream = new FileInputStream(source);
            FileOutputStream outputStream = new FileOutputStream(target);

            FileChannel fileChannelInput = inputStream.getChannel();
            FileChannel fileChannelOutput = outputStream.getChannel();

            int bufferSize = 1024 * 1024 * 2;

            // Reads at most 2 MB per pass and shrinks the buffer to the remaining length on the
            // last pass: a 5 MB file copies as 2, 2 and 1 MB. Each write is forced to storage
            // before the next read.
            while (fileChannelInput.position() != fileChannelInput.size()) {

                if ((fileChannelInput.size() - fileChannelInput.position()) < bufferSize) {
                    bufferSize = (int) (fileChannelInput.size() - fileChannelInput.position());
                }

                ByteBuffer byteBuffer = ByteBuffer.allocateDirect(bufferSize);

                fileChannelInput.read(byteBuffer);

                byteBuffer.flip();

                fileChannelOutput.write(byteBuffer);
                fileChannelOutput.force(false);

            }

            fileChannelInput.close();
            fileChannelOutput.close();

            Log.i(TAG, "copyFile success");

            return true;

        } catch (Exception e) {
            // Any exception, such as a missing source, is logged and turns into false.
            Log.e(TAG, "copyFile error");
        }

        return false;

    }


    public static boolean writeStreamToFile(InputStream inputStream, File targetFile) {

        // Creates the file when it is absent; if creation fails, false is returned and the input
        // stream is left untouched.
        if (!targetFile.exists()) {
            try {
                boolean success = targetFile.createNewFile();
                if (!success) return false;
            } catch (IOException e) {
                e.printStackTrace();
                return false;
            }
        }

        try {
            // Opening the output truncates any existing content; copyStream then closes both
            // streams.
            FileOutputStream fileOutputStream = new FileOutputStream(targetFile);
            return copyStream(inputStream, fileOutputStream);
        } catch (Exception exception) {
            exception.printStackTrace();
            return false;
        }

    }

    public static boolean copyStream(InputStream inputStream, OutputStream outputStream) {

        try {

            // Copies in 10 KB chunks until read returns -1, writing only the count just read so a
            // short final chunk adds no stale bytes.
            byte[] data = new byte[10240];

            int count = -1;

            while ((count = inputStream.read(data)) != -1) {
                outputStream.write(data, 0, count);
            }

            return true;

        } catch (Exception exception) {
            exception.printStackTrace();
        } finally {
            // Both streams are closed whether the copy succeeded or not, so callers must not reuse
            // them.
            try {
                outputStream.close();
                inputStream.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return false;

    }

    /**
     * Overwrites the file with the string's default-charset bytes in 10 KB chunks; errors are
     * logged and swallowed, and a file that cannot be created is left unwritten.
     */
    public static void writeStringToFile(String data, File targetFile) {

        FileOutputStream fileOutputStream = null;

        try {

            if (!targetFile.exists()) {
                boolean success = targetFile.createNewFile();
                Logger.info(TAG, "创建文件：" + targetFile.getAbsolutePath());
                if (!success) {
                    return;
                }
            }

            fileOutputStream = new FileOutputStream(targetFile);

            byte[] buffer = data.getBytes();

            int maxChunk = 1024 * 10;

            for (int cursor = 0; cursor < buffer.length; cursor += maxChunk) {
                // The last chunk shrinks to the remainder: a 25,000-byte string writes 10,240,
                // then 10,240, then 4,520 bytes.
                if (cursor + maxChunk > buffer.length) {
                    maxChunk = (buffer.length - cursor);
                }

                fileOutputStream.write(buffer, cursor, maxChunk);
            }

            Logger.info(TAG, "保存数据到文件：" + targetFile.getAbsolutePath());

        } catch (Exception ex) {
            Logger.error(TAG, ex.getMessage(), ex);
        } finally {

            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException e) {
                    Logger.warn(TAG, e);
                }
            }

        }
    }

    /**
     * Returns null when the file does not exist and also when reading fails, while an empty file
     * gives an empty string; text is decoded with the platform default charset.
     */
    public static String readFile(File file) {

        String data = null;

        FileInputStream fileInputStream = null;

        BufferedReader bufferedReader = null;

        try {

            int maxChunk = 1024 * 10;

            if (!file.exists()) return null;

            StringBuilder stringBuilder = new StringBuilder();

            fileInputStream = new FileInputStream(file);

            bufferedReader = new BufferedReader(new InputStreamReader(fileInputStream));

            char[] buffer = new char[maxChunk];

            int readLength = 0;

            while ((readLength = bufferedReader.read(buffer)) > 0) {
                stringBuilder.append(buffer, 0, readLength);
            }

            data = stringBuilder.toString();

        } catch (Exception ex) {
            Logger.error(TAG, ex.getMessage(), ex);
        } finally {

            // The reader is closed first, which also closes the wrapped stream; closing a
            // FileInputStream a second time has no effect.
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException e) {
                    Logger.warn(TAG, e);
                }
            }

            if (fileInputStream != null) {
                try {
                    fileInputStream.close();
                } catch (IOException e) {
                    Logger.warn(TAG, e);
                }
            }
        }

        return data;
    }

    public static String getBaseName(String fileName) {

        try {
            fileName = URLDecoder.decode(fileName, "utf-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            e.printStackTrace();
        }

        // Only '/' counts as a separator, and an index of 0 is ignored: "dir/a.txt" gives "a",
        // "dir.v2/readme" gives "readme", and ".hidden" stays ".hidden".
        int extensionIndex = fileName.lastIndexOf(".");

        int separatedIndex = fileName.lastIndexOf("/");

        String baseName;

        if (extensionIndex > 0) {

            if (separatedIndex > 0) {
                if (extensionIndex > separatedIndex) {
                    baseName = fileName.substring(separatedIndex + 1, extensionIndex);
                } else {
                    baseName = fileName.substring(separatedIndex + 1);
                }
            } else {
                baseName = fileName.substring(0, extensionIndex);
            }

        } else {
            baseName = fileName;
        }

        return baseName;

    }


}
