/*
 * Hashes the key's UTF-8 bytes with MD5 and returns 32 lower-case hex characters.
 */
package unnamed;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Turns a setting key into a stable one-way form (MD5, lower-case hex).
 */
public final class KeyTransformer {
    public static String transform(String key) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(key.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // Masking maps the signed byte to 0..255, so -1 prints as ff, and %02x pads 10 to
                // 0a.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
