/*
 * Stand-in for the fetch2 downloader's PrioritySort (com.tonyodev.fetch2, not served here), see Fetch.java.
 * The order pending downloads are taken in.
 */
package com.tonyodev.fetch2;

public enum PrioritySort {
}
