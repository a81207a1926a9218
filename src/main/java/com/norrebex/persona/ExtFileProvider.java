package com.norrebex.persona;

import unnamed.FileProviderUri;

/**
 * Adds no behaviour; everything comes from FileProviderUri under this separate class name.
 */
public final class ExtFileProvider extends FileProviderUri {}
