/*
 * Stand-in for the fetch2 downloader's Downloader (com.tonyodev.fetch2core, not served here), see
 * com/tonyodev/fetch2/Fetch.java: the client a file downloader reads a download's bytes through
 * (http, or a Fetch file server). No member is called by the app's code; a DownloadManagerImpl
 * hands one to the file downloader it makes.
 */
package com.tonyodev.fetch2core;

public interface Downloader {
}
