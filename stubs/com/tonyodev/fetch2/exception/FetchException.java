/*
 * Stand-in for the fetch2 downloader's FetchException (com.tonyodev.fetch2.exception, not served
 * here), see com/tonyodev/fetch2/Fetch.java.
 */
package com.tonyodev.fetch2.exception;

public class FetchException extends RuntimeException {
    public FetchException(String message) {
        super(message);
    }
}
