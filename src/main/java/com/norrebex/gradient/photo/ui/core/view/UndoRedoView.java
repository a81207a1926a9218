package com.norrebex.gradient.photo.ui.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import unnamed.LayoutResources3;
import unnamed.ViewIds;

/**
 * The editor tools' undo and redo buttons, each with the number of steps it can take. The tools
 * set the click listeners on undo and redo and hand in the history's counts; a button with no
 * step left is disabled and dimmed, and its count is hidden.
 */
public final class UndoRedoView extends LinearLayout {
    private static final float DISABLED_ALPHA = 0.4F;

    private final View undo;
    private final View redo;
    private final TextView undoCountView;
    private final TextView redoCountView;
    private int undoCount;
    private int redoCount;

    public UndoRedoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        LayoutInflater.from(context).inflate(LayoutResources3.item_tool_undo_redo, this);
        undo = findViewById(ViewIds.undoView);
        redo = findViewById(ViewIds.redoView);
        undoCountView = findViewById(ViewIds.undoCount);
        redoCountView = findViewById(ViewIds.redoCount);
        setUndoCount(0);
        setRedoCount(0);
    }

    public View getUndo() {
        return undo;
    }

    public View getRedo() {
        return redo;
    }

    public int getUndoCount() {
        return undoCount;
    }

    public void setUndoCount(int count) {
        undoCount = count;
        show(undo, undoCountView, count);
    }

    public int getRedoCount() {
        return redoCount;
    }

    public void setRedoCount(int count) {
        redoCount = count;
        show(redo, redoCountView, count);
    }

    private static void show(View button, TextView countView, int count) {
        boolean enabled = count > 0;
        button.setEnabled(enabled);
        button.setAlpha(enabled ? 1.0F : DISABLED_ALPHA);
        countView.setText(String.valueOf(count));
        countView.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }
}
