/*
 * Steps a makeup tool's edit history back or forward on click. Undo moves the top step and its
 * bitmap from maskStack and backStack onto selectionStack and redoStack; redo moves them back.
 * Each move then refreshes the two preview images, the undo and redo counts, and the presenter's
 * topBitmap. All four stacks and the view live on the MakeupToolPresenter returned by
 * owner.getPresenter.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import java.util.AbstractCollection;
import java.util.Stack;

/**
 * caseIndex 0 undoes and any other value redoes. maskStack pairs with backStack, and
 * selectionStack pairs with redoStack; each move pops one from both stacks of a pair.
 */
public final class UndoRedoClickListener implements android.view.View.OnClickListener {
    public final int   caseIndex;

    public final MakeupToolHolder owner;

    @Override
    public final void onClick(View view) {
        switch (caseIndex) {
            case 0: {
                MakeupToolPresenter holder = owner.getPresenter();
                AbstractCollection entryList = holder.selectionStack;
                Stack bitmapList = holder.backStack;
                Stack maskStack = holder.maskStack;
                // Only maskStack is checked, so backStack must hold at least as many entries or
                // pop throws EmptyStackException.
                if (!maskStack.isEmpty()) {

                    // Example: with backStack [A, B] and maskStack [s1, s2], undo pops s2 and B
                    // and leaves A on top, so both previews show A and the counts become 1 undo
                    // and 1 redo.
                    MaskStep maskEntry = (MaskStep) maskStack.pop();

                    Bitmap bitmapAfter = (Bitmap) bitmapList.pop();

                    Bitmap beforeFrame;
                    if (!maskStack.isEmpty()) {
                        MaskStep topEntry = (MaskStep) maskStack.peek();
                    }

                    // The shown frame becomes the new top of backStack. Undoing the last step
                    // leaves null, which clears both images.
                    if (bitmapList.isEmpty()) {
                        beforeFrame = null;
                    } else {
                        beforeFrame = (Bitmap) bitmapList.peek();
                    }

                    // Moving the popped pair onto selectionStack and redoStack is what lets redo
                    // restore B together with s2.
                    entryList.add(maskEntry);
                    holder.redoStack.add(bitmapAfter);

                    MakeupToolHolder makeupView = holder.view;
                    ImageView tempImageView;
                    if (makeupView == null) {
                        // An unset view throws UninitializedPropertyAccessException; the stacks
                        // have already changed by then.
                        Intrinsics.throwUninitializedPropertyAccessException("view");
                        throw null;
                    }
                    tempImageView = makeupView.getBinding().previewProcessedPrevious;

                    tempImageView.setImageBitmap(beforeFrame);

                    MakeupToolHolder uu = holder.view;
                    if (uu == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("view");
                        throw null;
                    }
                    tempImageView = uu.getBinding().previewProcessedPicture;

                    tempImageView.setImageBitmap(beforeFrame);

                    MakeupToolHolder useU = holder.view;
                    if (useU == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("view");
                        throw null;
                    }
                    // The undo count is the number of remaining mask steps, and the redo count is
                    // the size of selectionStack.
                    useU.updateUndoRedo(maskStack.size(), entryList.size());

                    // topBitmap follows the shown frame, so it is null once every step is undone.
                    holder.topBitmap = beforeFrame;
                }
                break;
            }

            default: {
                MakeupToolPresenter holderN = owner.getPresenter();
                Stack bmpStackN = holderN.maskStack;
                Stack bmpAltStack = holderN.backStack;
                Stack entries = holderN.selectionStack;
                // Redo runs only while selectionStack has an entry; redoStack is popped without a
                // check, so it must hold as many bitmaps.
                boolean bitmapRemoved = !entries.isEmpty();

                if (bitmapRemoved) {
                    bmpStackN.push((MaskStep) entries.pop());

                    Stack backupStack = holderN.redoStack;
                    Bitmap restoredBitmap = (Bitmap) backupStack.pop();
                    // Read before the push, so the previous preview shows the frame that was on
                    // top, or nothing when all steps were undone.
                    Bitmap topBitmap = bmpAltStack.isEmpty()
                            ? null
                            : (Bitmap) bmpAltStack.peek();

                    // Continuing the example, redo pops s2 and B back and backStack becomes [A,
                    // B]. The previous preview shows A, the processed preview shows B, and the
                    // counts return to 2 and 0.
                    bmpAltStack.push(restoredBitmap);

                    MakeupToolHolder v0 = holderN.view;
                    if (v0 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("view");
                        throw null;
                    }

                    ImageView tempImageView = v0.getBinding().previewProcessedPrevious;

                    tempImageView.setImageBitmap(topBitmap);

                    MakeupToolHolder vv0 = holderN.view;
                    if (vv0 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("view");
                        throw null;
                    }

                    ImageView cachedHandle = vv0.getBinding().previewProcessedPicture;

                    cachedHandle.setImageBitmap(restoredBitmap);

                    MakeupToolHolder vNext = holderN.view;
                    if (vNext == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("view");
                        throw null;
                    }

                    vNext.updateUndoRedo(bmpStackN.size(), entries.size());
                    holderN.topBitmap = restoredBitmap;
                }

                break;
            }
        }
    }

    public UndoRedoClickListener(MakeupToolHolder target, int caseIndex) {
        this.caseIndex = caseIndex;
        owner = target;
    }
}
