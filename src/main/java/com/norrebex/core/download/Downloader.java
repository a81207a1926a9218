package com.norrebex.core.download;

/**
 * The downloader that a download scope (unnamed.CoroutineDispatchers) is built for.
 */
public interface Downloader {
}
