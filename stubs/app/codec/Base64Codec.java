// Stand-in for Guava's BaseEncoding.base64().
package app.codec;

import java.util.Base64;

public final class Base64Codec {
    public static final Base64Codec ENCODER = new Base64Codec();

    public String encode(byte[] bytes) {
        return Base64.getEncoder().encodeToString(bytes);
    }
}
