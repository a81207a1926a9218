package unnamed.librarykinds;

import unnamed.*;

/**
 * Kinds of unnamed.ValueProvider6 that are suppliers of a library, moved here verbatim: 2 is coil3 compose's
 * LocalAsyncImageModelEqualityDelegate default (AsyncImageModelEqualityDelegate.Default), 3 its
 * LocalAsyncImagePreviewHandler default (SuspendResultMapper). No project file builds kind 2; kind 3 is built only
 * by FixedConfig, a left-out copy of that composition local. Left out of the build.
 */
public final class ValueProvider6LibraryKinds {

    public static Object invoke(int kind) {
        switch (kind) {
			case 2:
				return AsyncImageModelEqualityDelegateDefault.instance;
			
			case 3:
				return SuspendResultMapper.INSTANCE;
            default:
                throw new IllegalStateException("library kind " + kind);
        }
    }
}
