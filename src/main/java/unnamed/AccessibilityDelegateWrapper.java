/*
 * Adapts accessibility behavior for several Material widgets in one AccessibilityDelegateCompat
 * subclass: kind picks the branch and target is cast to the type that branch expects. Node-info
 * branches first let mOriginalDelegate fill the AccessibilityNodeInfo. They then add checkable and
 * checked state, a role description, a click label, a collection position or dismiss support. Kind
 * 0 pairs with performAccessibilityAction, which cancels the DismissibleDialog when the dismiss
 * action it advertised is triggered. Kind 1 also copies checked state into events.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.internal.NavigationMenuItemView;

public final class AccessibilityDelegateWrapper extends AccessibilityDelegateCompat {
    /**
     * Selects the branch in every override; in each branch that casts target, it must be the
     * matching type (0 DismissibleDialog, 1 CheckableImageButton, 2 MaterialButtonToggleGroup, 3
     * DatePickerFragment, any other value NavigationMenuItemView) or a ClassCastException follows.
     */
    public final int kind;
    public final Object target;

    public AccessibilityDelegateWrapper(final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
        super();
    }

    @Override
    public void onInitializeAccessibilityEvent(final View view, final AccessibilityEvent accessibilityEvent) {
        switch (kind) {
            default: {
                super.onInitializeAccessibilityEvent(view, accessibilityEvent);
                return;
            }
            // Checked state comes from field a of the button, the same field the kind 1 node-info
            // branch passes to setChecked, so events and node info agree.
            case 1: {
                super.onInitializeAccessibilityEvent(view, accessibilityEvent);
                accessibilityEvent.setChecked(((CheckableImageButton) target).a);
                return;
            }
        }
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(final View view, final AccessibilityNodeInfoCompat accessibilityNodeInfoCompat) {
        // Every branch below calls the original delegate on the raw node first and only then sets
        // its own values, so they are applied on top of what that delegate filled in.
        final View.AccessibilityDelegate originalDelegate = this.mOriginalDelegate;
        switch (kind) {
            // Any kind other than 0 to 3 lands here; checkable comes from the item view's field i,
            // and the role description is stored as a node extra under the key shown.
            default: {
                final AccessibilityNodeInfo info = accessibilityNodeInfoCompat.mInfo;
                originalDelegate.onInitializeAccessibilityNodeInfo(view, info);
                final NavigationMenuItemView itemView = (NavigationMenuItemView) target;
                info.setCheckable(itemView.i);
                info.getExtras().putCharSequence("AccessibilityNodeInfo.roleDescription", itemView.getResources().getString(StringResources.item_view_role_description));
                return;
            }
            case 3: {
                originalDelegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfoCompat.mInfo);
                final DatePickerFragment picker = (DatePickerFragment) target;
                String s;
                // Visibility 0 is View.VISIBLE, so while the calendar frame shows, the label
                // offers switching to year selection, and otherwise switching back to day
                // selection.
                if (picker.calendarFrame.getVisibility() == 0) {
                    s = picker.getString(StringResources.mtrl_picker_toggle_to_year_selection);
                } else {
                    s = picker.getString(StringResources.mtrl_picker_toggle_to_day_selection);
                }
                // Action id 16 is AccessibilityNodeInfo.ACTION_CLICK, so this gives the click
                // action a spoken label rather than adding a new action.
                accessibilityNodeInfoCompat.addAction(new AccessibilityActionCompat(16, s));
                return;
            }
            case 2: {
                originalDelegate.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfoCompat.mInfo);
                final MaterialButtonToggleGroup materialButtonToggleGroup = (MaterialButtonToggleGroup) target;
                final int t = MaterialButtonToggleGroup.t;
                // Position of the button among the visible buttons of the group.
                int index = -1;
                // Counts only MaterialButton children before this view whose visibility is not 8
                // (View.GONE), so INVISIBLE buttons still count. Example: children A visible, B
                // gone, C visible; for C the loop counts A, skips B and stops at i = 2 with index
                // 1. If the view is not found or is not a MaterialButton, index stays -1.
                if (view instanceof MaterialButton) {
                    int n = 0;
                    for (int i = 0; i < materialButtonToggleGroup.getChildCount(); ++i) {
                        if (materialButtonToggleGroup.getChildAt(i) == view) {
                            index = n;
                            break;
                        }
                        if (materialButtonToggleGroup.getChildAt(i) instanceof MaterialButton
                                && materialButtonToggleGroup.getChildAt(i).getVisibility() != 8) {
                            n++;
                        }
                    }
                }
                accessibilityNodeInfoCompat.setCollectionItemInfo(CollectionItemInfoFactory.create(((MaterialButton) view).r, 0, 1, index, 1));
                return;
            }
            case 1: {
                final AccessibilityNodeInfo info = accessibilityNodeInfoCompat.mInfo;
                originalDelegate.onInitializeAccessibilityNodeInfo(view, info);
                final CheckableImageButton button = (CheckableImageButton) target;
                info.setCheckable(button.b);
                info.setChecked(button.a);
                return;
            }
            case 0: {
                final AccessibilityNodeInfo info = accessibilityNodeInfoCompat.mInfo;
                originalDelegate.onInitializeAccessibilityNodeInfo(view, info);
                // 1048576 is AccessibilityNodeInfo.ACTION_DISMISS; it is added only while
                // cancelable is true, and the dismissable flag is written in both branches so it
                // always matches cancelable.
                if (((DismissibleDialog) target).cancelable) {
                    accessibilityNodeInfoCompat.addAction(1048576);
                    info.setDismissable(true);
                } else {
                    info.setDismissable(false);
                }
                return;
            }
        }
    }

    @Override
    public boolean performAccessibilityAction(final View view, final int n, final Bundle bundle) {
        switch (kind) {
            default: {
                return super.performAccessibilityAction(view, n, bundle);
            }
            // cancelable is checked again when the action arrives because it may have changed
            // since the node was built; only then is the dismiss consumed and true returned, and
            // every other case goes to the superclass.
            case 0: {
                if (n == 1048576) {
                    final DismissibleDialog dialog = (DismissibleDialog) target;
                    if (dialog.cancelable) {
                        dialog.cancel();
                        return true;
                    }
                }
                return super.performAccessibilityAction(view, n, bundle);
            }
        }
    }
}
