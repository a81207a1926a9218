/*
 * Turns a transition name into a TransitionType, falling back to LINE for null or unknown names.
 */
package com.norrebex.gradient.photo.ui.core.view.animated;

import java.util.Locale;

public final class TransitionTypeParser {

    public static AnimatedPreviewView.TransitionType parse(String type) {
        if (type != null) {
            try {
                // Locale.US keeps uppercasing independent of the device locale.
                return AnimatedPreviewView.TransitionType.valueOf(type.toUpperCase(Locale.US));
            } catch (Exception ex) {
                return AnimatedPreviewView.TransitionType.LINE;
            }
        }
        return AnimatedPreviewView.TransitionType.LINE;
    }

}
