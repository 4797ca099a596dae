/*
 * Hashes a string with MD5, SHA-1 or SHA-256 and writes the digest as hex in the requested case.
 * hash returns the input unchanged when the algorithm is null or is any other name.
 */
package app.util2;

import android.util.Log;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class StringEncrypt {

    private static final String TAG = "StringEncrypt";

    public enum Case {
        UPPER, LOWER
    }

    /**
     * Names must match exactly, so "sha-256" returns source unhashed. The result is null only if
     * the platform lacks the algorithm. getBytes uses the platform default charset.
     */
    public static String hash(String source, String algorithm, Case c) {
        if (algorithm == null) {
            return source;
        }
        String result = null;
        if (algorithm.equals("MD5") || algorithm.equals("SHA-1") || algorithm.equals("SHA-256")) {
            try {
                MessageDigest digest = MessageDigest.getInstance(algorithm);
                byte[] bytes = digest.digest(source.getBytes());
                result = bytesToHex(bytes, c);
            } catch (NoSuchAlgorithmException e) {
                Log.e(TAG, e.getMessage(), e);
            }
        } else {
            result = source;
        }
        return result;
    }

    /**
     * Writes two lowercase hex digits per byte, then converts the whole string to the requested
     * case, so MD5 gives 32 characters and SHA-256 gives 64.
     */
    private static String bytesToHex(byte[] hash, Case c) {
        StringBuilder hexString = new StringBuilder();
        for (byte aHash : hash) {
            String hex = Integer.toHexString(0xff & aHash);
            if (hex.length() == 1) {
                hexString.append("0").append(hex);
            } else {
                hexString.append(hex);
            }
        }
        return c == Case.UPPER ? hexString.toString().toUpperCase() : hexString.toString().toLowerCase();
    }

}
