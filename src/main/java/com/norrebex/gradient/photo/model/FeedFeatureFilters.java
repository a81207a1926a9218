/*
 * Filters lists of feed features in three ways: by app scope, by scope, and by the enabled flag.
 * Each method returns a new ArrayList that keeps the surviving items in their input order and does
 * not modify the input list. All three walk the list by index, cast every item to FeedFeature, and
 * reach the wrapped feature through the same chain of instanceof checks before reading one
 * property from it. UnknownFeature.INSTANCE has no wrapped feature, so both scope filters keep it
 * while filterEnabled drops it. Any other unmatched item makes a method report through
 * ErrorReporter and return null instead of a list.
 */
package com.norrebex.gradient.photo.model;

import java.util.ArrayList;
import java.util.List;

import unnamed.ErrorReporter;
import unnamed.Objects2;

/**
 * The class is abstract and has only static methods, so callers use it without creating an
 * instance.
 */
public abstract class FeedFeatureFilters {
    /**
     * Keeps the features whose appScope is missing, empty or contains [appIdentifier].
     */
    public static final ArrayList filterByAppScope(String appIdentifier, ArrayList features) {
        // A fresh list is built for every call, so the caller's list keeps all its items. The
        // features argument must hold only FeedFeature objects, and a null list fails at the
        // size() call below. Example: with appIdentifier "photo", a feature scoped to ["photo",
        // "video"] is kept, one scoped to ["video"] is dropped, and one with an empty or null
        // scope is kept.
        ArrayList result = new ArrayList();
        // The size is read once, so the loop assumes the list is not changed while it runs.
        int size = features.size();
        int i = 0;
        while (i < size) {
            // The item is kept uncast so the exact object read here is the one added to the
            // result.
            Object item = features.get(i);
            // The index is advanced right after the read, so the continue further down cannot skip
            // the increment and loop forever.
            i++;
            // An item that is not a FeedFeature throws ClassCastException here and ends the whole
            // call.
            FeedFeature f = (FeedFeature) item;
            List<String> appScope;
            // The branches differ only in the cast needed to reach each subtype's getFeature(). A
            // new FeedFeature subtype must get a branch here and in both methods below, or it
            // falls through to the else and ends the filtering.
            if (f instanceof FeedFeature.FeedConfig) {
                appScope = ((FeedFeature.FeedConfig) f).getFeature().getAppScope();
            } else if (f instanceof FeedFeature.Gallery) {
                appScope = ((FeedFeature.Gallery) f).getFeature().getAppScope();
            } else if (f instanceof FeedFeature.Recent) {
                appScope = ((FeedFeature.Recent) f).getFeature().getAppScope();
            } else if (f instanceof FeedFeature.Demo) {
                appScope = ((FeedFeature.Demo) f).getFeature().getAppScope();
            } else if (f instanceof FeedFeature.CarouselLarge) {
                appScope = ((FeedFeature.CarouselLarge) f).getFeature().getAppScope();
            } else if (f instanceof FeedFeature.CarouselSmall) {
                appScope = ((FeedFeature.CarouselSmall) f).getFeature().getAppScope();
            } else if (f instanceof FeedFeature.CarouselSquare) {
                appScope = ((FeedFeature.CarouselSquare) f).getFeature().getAppScope();
            } else if (f instanceof FeedFeature.Carousel) {
                appScope = ((FeedFeature.Carousel) f).getFeature().getAppScope();
            } else if (f instanceof FeedFeature.Slider) {
                appScope = ((FeedFeature.Slider) f).getFeature().getAppScope();
            } else if (f instanceof FeedFeature.Subscription) {
                appScope = ((FeedFeature.Subscription) f).getFeature().getAppScope();
            } else if (f instanceof FeedFeature.Live) {
                appScope = ((FeedFeature.Live) f).getFeature().getAppScope();
            } else if (f instanceof FeedFeature.TryVideo) {
                appScope = ((FeedFeature.TryVideo) f).getFeature().getAppScope();
            } else if (f instanceof FeedFeature.Tiles) {
                appScope = ((FeedFeature.Tiles) f).getFeature().getAppScope();
            } else if (f instanceof FeedFeature.ShareApp) {
                appScope = ((FeedFeature.ShareApp) f).getFeature().getAppScope();
            } else if (f instanceof FeedFeature.Video) {
                appScope = ((FeedFeature.Video) f).getFeature().getAppScope();
            } else if (f instanceof FeedFeature.Buttons) {
                appScope = ((FeedFeature.Buttons) f).getFeature().getAppScope();
            } else if (f instanceof FeedFeature.CarouselVideo) {
                appScope = ((FeedFeature.CarouselVideo) f).getFeature().getAppScope();
            } else if (f instanceof FeedFeature.Realtime) {
                appScope = ((FeedFeature.Realtime) f).getFeature().getAppScope();
            } else if (f instanceof FeedFeature.VideoEditor) {
                appScope = ((FeedFeature.VideoEditor) f).getFeature().getAppScope();
            } else if (f instanceof FeedFeature.PhotoEditor) {
                appScope = ((FeedFeature.PhotoEditor) f).getFeature().getAppScope();
            } else if (f instanceof FeedFeature.CarouselVideos) {
                appScope = ((FeedFeature.CarouselVideos) f).getFeature().getAppScope();
            } else if (f instanceof FeedFeature.FeatureEntity) {
                appScope = ((FeedFeature.FeatureEntity) f).getFeature().getAppScope();
            } else if (f instanceof FeedFeature.Viral) {
                appScope = ((FeedFeature.Viral) f).getFeature().getAppScope();
            } else {
                // The unknown feature is matched by equality with its shared instance. Anything
                // else that reaches this point is reported, and the partial result is discarded,
                // so callers may receive null.
                if (!Objects2.areEqual(f, FeedFeature.UnknownFeature.INSTANCE)) {
                    ErrorReporter.noWhenBranchMatched();
                    return null;
                }
                // A null scope means this filter always keeps the unknown feature.
                appScope = null;
            }
            // Only a non-empty scope that lacks the identifier excludes an item. contains uses
            // String equality, so a match must be exact and case-sensitive. Example: appIdentifier
            // "Photo" does not match a scope of ["photo"], so that item is skipped.
            if (appScope != null && !appScope.isEmpty() && !appScope.contains(appIdentifier)) {
                continue;
            }
            // Kept items are appended in input order, so the result keeps the relative order of
            // the features that pass.
            result.add(item);
        }
        // If no item passes, or the input is empty, the result is an empty list, not null.
        return result;
    }

    /**
     * Keeps the features whose scope is missing, empty or contains [scopeValue].
     */
    public static final ArrayList filterByScope(String scopeValue, ArrayList features) {
        // This method uses the same walk and the same null return as filterByAppScope, but it
        // reads getScope() and compares against scopeValue. Example: with scopeValue "pro",
        // features with scope ["pro"] or [] are kept and a feature with scope ["free"] is dropped.
        ArrayList result = new ArrayList();
        int size = features.size();
        int i = 0;
        while (i < size) {
            Object item = features.get(i);
            i++;
            // The cast fails here in the same way as in filterByAppScope if the list holds
            // anything other than a FeedFeature.
            FeedFeature f = (FeedFeature) item;
            List<String> scope;
            if (f instanceof FeedFeature.FeedConfig) {
                scope = ((FeedFeature.FeedConfig) f).getFeature().getScope();
            } else if (f instanceof FeedFeature.Gallery) {
                scope = ((FeedFeature.Gallery) f).getFeature().getScope();
            } else if (f instanceof FeedFeature.Recent) {
                scope = ((FeedFeature.Recent) f).getFeature().getScope();
            } else if (f instanceof FeedFeature.Demo) {
                scope = ((FeedFeature.Demo) f).getFeature().getScope();
            } else if (f instanceof FeedFeature.CarouselLarge) {
                scope = ((FeedFeature.CarouselLarge) f).getFeature().getScope();
            } else if (f instanceof FeedFeature.CarouselSmall) {
                scope = ((FeedFeature.CarouselSmall) f).getFeature().getScope();
            } else if (f instanceof FeedFeature.CarouselSquare) {
                scope = ((FeedFeature.CarouselSquare) f).getFeature().getScope();
            } else if (f instanceof FeedFeature.Carousel) {
                scope = ((FeedFeature.Carousel) f).getFeature().getScope();
            } else if (f instanceof FeedFeature.Slider) {
                scope = ((FeedFeature.Slider) f).getFeature().getScope();
            } else if (f instanceof FeedFeature.Subscription) {
                scope = ((FeedFeature.Subscription) f).getFeature().getScope();
            } else if (f instanceof FeedFeature.Live) {
                scope = ((FeedFeature.Live) f).getFeature().getScope();
            } else if (f instanceof FeedFeature.TryVideo) {
                scope = ((FeedFeature.TryVideo) f).getFeature().getScope();
            } else if (f instanceof FeedFeature.Tiles) {
                scope = ((FeedFeature.Tiles) f).getFeature().getScope();
            } else if (f instanceof FeedFeature.ShareApp) {
                scope = ((FeedFeature.ShareApp) f).getFeature().getScope();
            } else if (f instanceof FeedFeature.Video) {
                scope = ((FeedFeature.Video) f).getFeature().getScope();
            } else if (f instanceof FeedFeature.Buttons) {
                scope = ((FeedFeature.Buttons) f).getFeature().getScope();
            } else if (f instanceof FeedFeature.CarouselVideo) {
                scope = ((FeedFeature.CarouselVideo) f).getFeature().getScope();
            } else if (f instanceof FeedFeature.Realtime) {
                scope = ((FeedFeature.Realtime) f).getFeature().getScope();
            } else if (f instanceof FeedFeature.VideoEditor) {
                scope = ((FeedFeature.VideoEditor) f).getFeature().getScope();
            } else if (f instanceof FeedFeature.PhotoEditor) {
                scope = ((FeedFeature.PhotoEditor) f).getFeature().getScope();
            } else if (f instanceof FeedFeature.CarouselVideos) {
                scope = ((FeedFeature.CarouselVideos) f).getFeature().getScope();
            } else if (f instanceof FeedFeature.FeatureEntity) {
                scope = ((FeedFeature.FeatureEntity) f).getFeature().getScope();
            } else if (f instanceof FeedFeature.Viral) {
                scope = ((FeedFeature.Viral) f).getFeature().getScope();
            } else {
                // As in filterByAppScope, an item that is neither a listed subtype nor
                // UnknownFeature.INSTANCE stops the loop and makes the method return null.
                if (!Objects2.areEqual(f, FeedFeature.UnknownFeature.INSTANCE)) {
                    ErrorReporter.noWhenBranchMatched();
                    return null;
                }
                scope = null;
            }
            // The same rule as the app scope check: a missing or empty scope places no restriction
            // on the item.
            if (scope != null && !scope.isEmpty() && !scope.contains(scopeValue)) {
                continue;
            }
            result.add(item);
        }
        // The result may be passed straight into another filter here, because each method accepts
        // and returns an ArrayList.
        return result;
    }

    /**
     * Keeps only the enabled features.
     */
    public static final ArrayList filterEnabled(ArrayList features) {
        // Unlike the scope filters, this method takes no value to match against. Whether an item
        // is kept depends only on the boolean read from its wrapped feature.
        ArrayList result = new ArrayList();
        int size = features.size();
        int i = 0;
        while (i < size) {
            Object item = features.get(i);
            i++;
            FeedFeature f = (FeedFeature) item;
            boolean enabled;
            // This is the same subtype chain as in the scope filters, so a new subtype must be
            // added here as well.
            if (f instanceof FeedFeature.FeedConfig) {
                enabled = ((FeedFeature.FeedConfig) f).getFeature().getEnabled();
            } else if (f instanceof FeedFeature.Gallery) {
                enabled = ((FeedFeature.Gallery) f).getFeature().getEnabled();
            } else if (f instanceof FeedFeature.Recent) {
                enabled = ((FeedFeature.Recent) f).getFeature().getEnabled();
            } else if (f instanceof FeedFeature.Demo) {
                enabled = ((FeedFeature.Demo) f).getFeature().getEnabled();
            } else if (f instanceof FeedFeature.CarouselLarge) {
                enabled = ((FeedFeature.CarouselLarge) f).getFeature().getEnabled();
            } else if (f instanceof FeedFeature.CarouselSmall) {
                enabled = ((FeedFeature.CarouselSmall) f).getFeature().getEnabled();
            } else if (f instanceof FeedFeature.CarouselSquare) {
                enabled = ((FeedFeature.CarouselSquare) f).getFeature().getEnabled();
            } else if (f instanceof FeedFeature.Carousel) {
                enabled = ((FeedFeature.Carousel) f).getFeature().getEnabled();
            } else if (f instanceof FeedFeature.Slider) {
                enabled = ((FeedFeature.Slider) f).getFeature().getEnabled();
            } else if (f instanceof FeedFeature.Subscription) {
                enabled = ((FeedFeature.Subscription) f).getFeature().getEnabled();
            } else if (f instanceof FeedFeature.Live) {
                enabled = ((FeedFeature.Live) f).getFeature().getEnabled();
            } else if (f instanceof FeedFeature.TryVideo) {
                enabled = ((FeedFeature.TryVideo) f).getFeature().getEnabled();
            } else if (f instanceof FeedFeature.Tiles) {
                enabled = ((FeedFeature.Tiles) f).getFeature().getEnabled();
            } else if (f instanceof FeedFeature.ShareApp) {
                enabled = ((FeedFeature.ShareApp) f).getFeature().getEnabled();
            } else if (f instanceof FeedFeature.Video) {
                enabled = ((FeedFeature.Video) f).getFeature().getEnabled();
            } else if (f instanceof FeedFeature.Buttons) {
                enabled = ((FeedFeature.Buttons) f).getFeature().getEnabled();
            } else if (f instanceof FeedFeature.CarouselVideo) {
                enabled = ((FeedFeature.CarouselVideo) f).getFeature().getEnabled();
            } else if (f instanceof FeedFeature.Realtime) {
                enabled = ((FeedFeature.Realtime) f).getFeature().getEnabled();
            } else if (f instanceof FeedFeature.VideoEditor) {
                enabled = ((FeedFeature.VideoEditor) f).getFeature().getEnabled();
            } else if (f instanceof FeedFeature.PhotoEditor) {
                enabled = ((FeedFeature.PhotoEditor) f).getFeature().getEnabled();
            } else if (f instanceof FeedFeature.CarouselVideos) {
                enabled = ((FeedFeature.CarouselVideos) f).getFeature().getEnabled();
            } else if (f instanceof FeedFeature.FeatureEntity) {
                enabled = ((FeedFeature.FeatureEntity) f).getFeature().getEnabled();
            } else if (f instanceof FeedFeature.Viral) {
                enabled = ((FeedFeature.Viral) f).getFeature().getEnabled();
            } else {
                if (!Objects2.areEqual(f, FeedFeature.UnknownFeature.INSTANCE)) {
                    ErrorReporter.noWhenBranchMatched();
                    return null;
                }
                // Because the unknown feature counts as disabled, it never survives this filter,
                // although both scope filters keep it. Running filterEnabled before or after a
                // scope filter therefore removes it.
                enabled = false;
            }
            if (enabled) {
                result.add(item);
            }
        }
        // The result is a new list even when every item is enabled.
        return result;
    }
}
