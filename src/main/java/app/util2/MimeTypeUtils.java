/*
 * Works out a file's MIME type, first from MediaMetadataRetriever and otherwise from the file's
 * leading bytes. getMimeType asks extractMetadataMimeType first. A null answer, or one listed in
 * FFMPEG_MIME_TYPES, sends it to readFileSignature, and the resulting hex string is looked up in
 * MIME_BY_SIGNATURE, so an unknown signature yields null. The static block fills all three maps
 * once when the class loads.
 */
package app.util2;

import android.media.MediaMetadataRetriever;
import android.text.TextUtils;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class MimeTypeUtils {

    private static final String TAG = "MimeTypeUtils";

    /**
     * Keys are four leading bytes written as eight uppercase hex digits, the form bytesToHex
     * produces.
     */
    private static Map<String, String> MIME_BY_SIGNATURE = new HashMap<>();
    //多媒体条目（音频、视频）是否是ffmpeg封装的
    private static Set<String> FFMPEG_MIME_TYPES = new HashSet<>();
    /**
     * Maps a MIME type to a file extension given without a dot.
     */
    private static Map<String, String> EXTENSION_BY_MIME = new HashMap<>();

    static {
        MIME_BY_SIGNATURE.put("FFD8FFE0", "image/jpeg");
        MIME_BY_SIGNATURE.put("FFD8FFE1", "image/jpeg");
        MIME_BY_SIGNATURE.put("89504E47", "image/png");
        MIME_BY_SIGNATURE.put("47494638", "image/gif");
        MIME_BY_SIGNATURE.put("57454250", "image/webp");
        MIME_BY_SIGNATURE.put("57415645", "audio/x-wav");
        MIME_BY_SIGNATURE.put("FFFBE044", "audio/mpeg");
        MIME_BY_SIGNATURE.put("FFF15080", "audio/aac-adts");
        MIME_BY_SIGNATURE.put("4F676753", "audio/ogg");
        MIME_BY_SIGNATURE.put("41564920", "video/x-msvideo");
        MIME_BY_SIGNATURE.put("2E524D46", "audio/x-pn-realaudio");
        MIME_BY_SIGNATURE.put("000001BA", "video/mpeg");
        MIME_BY_SIGNATURE.put("000001B3", "video/mpeg");
        MIME_BY_SIGNATURE.put("6D6F6F76", "video/quicktime");
        MIME_BY_SIGNATURE.put("00000020", "video/mp4");
        MIME_BY_SIGNATURE.put("0000001C", "video/mp4");


        FFMPEG_MIME_TYPES.add("video/ffmpeg");
        FFMPEG_MIME_TYPES.add("application/ogg");

        EXTENSION_BY_MIME.put("image/jpeg", "jpg");
        EXTENSION_BY_MIME.put("image/png", "png");
        EXTENSION_BY_MIME.put("image/gif", "gif");
        EXTENSION_BY_MIME.put("image/webp", "webp");
        EXTENSION_BY_MIME.put("audio/mpeg", "mp3");
        EXTENSION_BY_MIME.put("audio/ogg", "ogg");
        EXTENSION_BY_MIME.put("audio/aac-adts", "aac");
        EXTENSION_BY_MIME.put("audio/x-wav", "wav");
        EXTENSION_BY_MIME.put("video/mpeg", "mpeg");
        EXTENSION_BY_MIME.put("video/quicktime", "qt");
        EXTENSION_BY_MIME.put("video/mp4", "mp4");
        EXTENSION_BY_MIME.put("audio/x-pn-realaudio", "rmvb");
        EXTENSION_BY_MIME.put("video/x-msvideo", "avi");
    }

    /**
     * Returns null when neither the metadata nor the signature identifies the file.
     */
    public static String getMimeType(String filePath) {
        String metadataMime = extractMetadataMimeType(filePath);
        if (metadataMime != null) {
            // E.g. a retriever answer of application/ogg is replaced by the signature lookup,
            // which may give audio/ogg or null.
            if (FFMPEG_MIME_TYPES.contains(metadataMime)) {
                String signature = MimeTypeUtils.readFileSignature(filePath);
                return MIME_BY_SIGNATURE.get(signature);
            } else {
                return metadataMime;
            }
        } else {
            String signature = MimeTypeUtils.readFileSignature(filePath);
            return MIME_BY_SIGNATURE.get(signature);
        }
    }

    /**
     * read file magic number.
     *
     * @return file magic number
     */
    public static String readFileSignature(String path) {
        // Returns null if the file cannot be opened. When the file is shorter than four bytes, the
        // unfilled bytes stay zero in the signature.
        FileInputStream stream = null;
        String signature = null;
        try {
            stream = new FileInputStream(path);
            byte[] magic = new byte[4];
            stream.read(magic, 0, magic.length);
            signature = bytesToHex(magic);
            //RIFF 容器：跳过长度字段，读取格式标识
            if (TextUtils.equals("52494646", signature)) {
                // The two reads reuse the same buffer, so only the format tag after the length
                // field ends up in the signature. This separates files that share the container
                // prefix.
                stream.read(magic, 0, magic.length);
                stream.read(magic, 0, magic.length);
                signature = bytesToHex(magic);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (stream != null) {
                try {
                    stream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return signature;
    }

    /**
     * Any failure in setDataSource or extraction is logged and yields null, and the retriever is
     * released on every path.
     */
    private static String extractMetadataMimeType(String filePath) {
        String mime = null;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(filePath);
            mime = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_MIMETYPE);
            Logger.info(TAG, "mime = " + mime);
        } catch (Exception e) {
            Logger.warn(TAG, e);
        } finally {
            // release() declares IOException from API 29 on.
            try {
                retriever.release();
            } catch (Exception e) {
                Logger.warn(TAG, e);
            }
        }
        return mime;
    }

    /**
     * bytes to hex string.
     *
     * @param bytes bytes array
     * @return hex string
     */
    private static String bytesToHex(byte[] bytes) {
        // Each byte is masked to 0-255 and padded to two uppercase digits, e.g. 0x0A becomes "0A",
        // so n bytes give 2n characters.
        StringBuilder sb = new StringBuilder();
        // Null or empty input gives null, which matches no signature key.
        if (bytes == null || bytes.length <= 0) {
            return null;
        }
        for (int i = 0; i < bytes.length; i++) {
            int v = bytes[i] & 0xFF;
            String hv = Integer.toHexString(v).toUpperCase();
            if (hv.length() < 2) {
                sb.append(0);
            }
            sb.append(hv);
        }
        return sb.toString();
    }
}
