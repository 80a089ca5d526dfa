/*
 * Records a file's version, flags, modification time and length and saves them as a 24-byte
 * big-endian record: two ints followed by two longs. readFrom and writeTo use the same field
 * order, and equals and hashCode compare exactly those four values.
 */
package app.storage;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Objects;

public final class FileStamp {
    public final int version;
    public final int flags;
    public final long modifiedTime;
    public final long length;

    /**
     * Parameters come in version, modifiedTime, flags, length order, unlike the file layout;
     * swapping version with flags, or modifiedTime with length, still compiles.
     */
    public FileStamp(
        final int version,
        final long modifiedTime,
        final int flags,
        final long length
        ) {
        this.version = version;
        this.flags = flags;
        this.modifiedTime = modifiedTime;
        this.length = length;
    }

    public static FileStamp readFrom(final File file) throws IOException {
        try (DataInputStream dataInputStream = new DataInputStream(new FileInputStream(file))) {
            final int versionNumber = dataInputStream.readInt();
            final int flags = dataInputStream.readInt();
            // Java evaluates arguments left to right, so the first readLong fills modifiedTime and
            // the second fills length, matching writeTo. A file shorter than 24 bytes throws
            // EOFException.
            return new FileStamp(
                versionNumber,
                dataInputStream.readLong(),
                flags,
                dataInputStream.readLong());
        }
    }

    public final void writeTo(final File file) throws IOException {
        // The delete result is not checked; opening the output stream creates or truncates the
        // file either way.
        file.delete();
        try (DataOutputStream dataOutputStream = new DataOutputStream(new FileOutputStream(file))) {
            final int version = this.version;
            dataOutputStream.writeInt(version);
            final int flags = this.flags;
            dataOutputStream.writeInt(flags);
            final long modifiedTime = this.modifiedTime;
            dataOutputStream.writeLong(modifiedTime);
            final long length = this.length;
            dataOutputStream.writeLong(length);
        }
    }

    public final boolean equals(final Object object) {
        if (this == object) return true;
        if (object == null || !(object instanceof FileStamp)) return false;
        final FileStamp fileStamp = (FileStamp) object;
        if (this.flags != fileStamp.flags || this.modifiedTime != fileStamp.modifiedTime || this.version != fileStamp.version || this.length != fileStamp.length) return false;
        return true;
    }

    public final int hashCode() {
        // Hashes the same four fields that equals compares, so equal stamps hash equally.
        return Objects.hash(this.flags, this.modifiedTime, this.version, this.length);
    }
}
