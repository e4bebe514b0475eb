package com.zalrefen.media.newslink.danikula.videocache;

/**
 * Contract for a byte origin: open at an offset, ask its length, read into a buffer, then close.
 */
public interface Source {

    /**
     * Opens source to read.
     *
     * @param offset offset in source to read from
     * @throws ProxyCacheException if error occurs while opening
     */
    void open(long offset) throws ProxyCacheException;

    /**
     * Returns length of source.
     *
     * @return length of source
     * @throws ProxyCacheException if error occurs fetching source length
     */
    long length() throws ProxyCacheException;

    /**
     * Reads bytes from source.
     *
     * @param buffer to read to
     * @return bytes count have been read
     * @throws ProxyCacheException if error occurs while reading
     */
    int read(byte[] buffer) throws ProxyCacheException;

    /**
     * Closes source.
     *
     * @throws ProxyCacheException if error occurs while closing source
     */
    void close() throws ProxyCacheException;
}
