/*
 * Each call returns a fresh random UUID string, 36 characters with hyphens.
 */
package unnamed;

import java.util.UUID;

public final class IdGenerator {
    public static String generate() {
        return UUID.randomUUID().toString();
    }
}
