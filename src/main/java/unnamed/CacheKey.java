package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Cache keys write their strings in this charset.
 */
public interface CacheKey {
    Charset CHARSET = StandardCharsets.UTF_8;
}
