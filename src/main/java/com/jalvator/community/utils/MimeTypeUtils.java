/*
 * Finds a file's MIME type by first asking MediaUtils.getMediaType. When that gives null, or a
 * type listed in unSupport, it reads the first four bytes, turns them into an 8-digit uppercase
 * hex string and looks that up in a fixed map. Returns null when neither source matches.
 */
package com.jalvator.community.utils;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class MimeTypeUtils {

    private static final String TAG = MimeTypeUtils.class.getSimpleName();

    /**
     * Keys must be exactly 8 uppercase hex digits, the form bytesToHexString produces for four
     * bytes.
     */
    private static Map<String, String> map = new HashMap<>();
    /**
     * Types reported by the retriever that trigger a header check.
     */
    private static Set<String> unSupport = new HashSet<>();

    static {
        map.put("FFD8FFE0", "image/jpeg");
        map.put("FFD8FFE1", "image/jpeg");
        map.put("89504E47", "image/png");
        map.put("47494638", "image/gif");
        map.put("52494646", "image/webp");
        map.put("57415645", "audio/x-wav");
        map.put("FFFBE044", "audio/mpeg");
        map.put("41564920", "video/x-msvideo");
        map.put("2E524D46", "audio/x-pn-realaudio");
        // .mpg;.mpeg;.vob
        map.put("000001BA", "video/mpeg");
        map.put("000001B3", "video/mpeg");
        map.put("6D6F6F76", "video/quicktime");
        map.put("00000020", "video/mp4");
        map.put("0000001C", "video/mp4");

        unSupport.add("video/ffmpeg");
    }

    public static String getFileType(String filePath) {
        String type = MediaUtils.getMediaType(filePath);
        if (type != null) {
            if (unSupport.contains(type)) {
                String header = getFileHeader(filePath);
                // The header result replaces the reported type even when it is null, so an
                // unsupported type with an unknown header gives null.
                type = map.get(header);
            }
            return type;
        }
        String header = getFileHeader(filePath);
        type = map.get(header);

        return type;
    }

    @SuppressWarnings("TryFinallyCanBeTryWithResources")
    private static String getFileHeader(String filePath) {
        FileInputStream is = null;
        String value = null;
        try {
            is = new FileInputStream(filePath);
            byte[] b = new byte[4];
            // The count returned by read is ignored. A file shorter than four bytes leaves the
            // rest of b as zeros, e.g. bytes 12 34 give "12340000".
            is.read(b, 0, b.length);
            value = bytesToHexString(b);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // Stays null if the file cannot be opened; HashMap.get(null) then returns null in
        // getFileType.
        return value;
    }

    private static String bytesToHexString(byte[] src){
        StringBuilder stringBuilder = new StringBuilder();
        if (src == null || src.length <= 0) {
            return null;
        }

        for (int i = 0; i < src.length; i++) {
            // Masking turns a signed byte into 0..255, e.g. (byte) 0xD8, which is -40, becomes 216
            // and then "D8".
            int v = src[i] & 0xFF;
            String hv = Integer.toHexString(v).toUpperCase();
            // Pads single-digit values so each byte takes two characters, e.g. 0x0A gives "0A".
            if (hv.length() < 2) {
                stringBuilder.append(0);
            }
            stringBuilder.append(hv);
        }
        return stringBuilder.toString();
    }
}
