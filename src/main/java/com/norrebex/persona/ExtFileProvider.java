package com.norrebex.persona;

import androidx.core.content.FileProvider;

/**
 * Adds no behaviour; everything comes from FileProvider under this separate class name.
 */
public final class ExtFileProvider extends FileProvider {}
