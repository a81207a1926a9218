/*
 * Stand-in for the fetch2 downloader's Error (com.tonyodev.fetch2, not served here), see Fetch.java.
 * The error a download failed with, as handed to FetchListener.onError.
 */
package com.tonyodev.fetch2;

public enum Error {
}
