/*
 * Serves random-access reads of a local file to the player through IMediaDataSource, opening it
 * read-only and fixing its length at construction.
 */
package app.media.data;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

import tv.danmaku.ijk.media.player.misc.IMediaDataSource;

/**
 * Lets the player read a local file at random positions.
 */
public class FileMediaDataSource implements IMediaDataSource {
    private RandomAccessFile file;
    private final long size;

    public FileMediaDataSource(File file) throws IOException {
        this.file = new RandomAccessFile(file, "r");
        this.size = this.file.length();
    }

    @Override
    public int readAt(long position, byte[] buffer, int offset, int size) throws IOException {
        // A position at or past the opening length, e.g. 100 in a 100-byte file, returns -1 for
        // end of stream.
        if (position >= this.size) {
            return -1;
        }
        file.seek(position);
        return file.read(buffer, offset, size);
    }

    @Override
    public long getSize() {
        return size;
    }

    @Override
    public void close() throws IOException {
        if (file != null) {
            file.close();
            // Set to null so a second close does nothing.
            file = null;
        }
    }
}
