/*
 * Holds an int key, a byte-array payload stored by reference without copying, and a compressed
 * flag, all fixed at construction.
 */
package app.storage;

public final class CachedPayload {
    public final int key;
    public final byte[] payload;
    public final boolean compressed;

    public CachedPayload(final int key, final byte[] payload, final boolean compressed) {
        this.key = key;
        this.payload = payload;
        this.compressed = compressed;
    }
}
