/*
 * Stand-in for the fetch2 downloader's Reason (com.tonyodev.fetch2core, not served here), see
 * com/tonyodev/fetch2/Fetch.java. Why a group of downloads changed; the app's code only passes it on.
 */
package com.tonyodev.fetch2core;

public enum Reason {
}
