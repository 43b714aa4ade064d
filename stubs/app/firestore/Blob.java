// Stand-in for Firestore's Blob: immutable bytes.
package app.firestore;

public class Blob {
    public final byte[] bytes;

    public Blob(byte[] bytes) {
        this.bytes = bytes.clone();
    }
}
