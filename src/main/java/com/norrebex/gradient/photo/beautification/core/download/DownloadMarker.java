/*
 * Empty interface; implementing it adds no methods or behavior.
 */
package com.norrebex.gradient.photo.beautification.core.download;

public interface DownloadMarker {
}
