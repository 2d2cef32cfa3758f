/*
 * Turns touches on a 3x3 grid into an ordered list of cells and draws that list. onTouchEvent
 * starts a fresh pattern on down and passes every move point, the batched history included, to
 * addCellAt. It hands a copy of the finished pattern to the listener on up, and on cancel it
 * clears the pattern without reporting a result. addCellAt records each accepted cell in both
 * pattern and selected, which must stay in step. onDraw reads the same state. The listener is
 * called on every gesture without a null check, so it must be set before the first touch.
 */
package com.dorvetor.photokeypadlockscreen;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.HapticFeedbackConstants;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.PatternCell;
import unnamed.PatternColor;
import unnamed.PatternListener;

/**
 * A 3x3 grid of dots. A finger drawn across it joins the cells it passes into a pattern, each cell
 * once, drawn as a path in the drawing colour.
 */
public class LockPatternView extends View {

    private PatternListener listener;
    private boolean inStealthMode;
    private boolean tactileFeedbackEnabled = true;
    private PatternColor drawingColor = PatternColor.RED;

    /**
     * Cells in the order they were entered. selected mirrors them as a row/column lookup so
     * repeats are rejected without a search, and clearPattern empties the two together.
     */
    private final List<PatternCell> pattern = new ArrayList<>();
    private final boolean[][] selected = new boolean[3][3];
    /**
     * True between down and up. While it is set, onDraw extends the path to touchX/touchY, the
     * last point given to addCellAt.
     */
    private boolean inProgress;
    private float touchX;
    private float touchY;

    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint pathPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LockPatternView(Context context, AttributeSet attrs) {
        super(context, attrs);
        dotPaint.setColor(Color.GRAY);
        pathPaint.setStyle(Paint.Style.STROKE);
        pathPaint.setStrokeCap(Paint.Cap.ROUND);
        pathPaint.setStrokeJoin(Paint.Join.ROUND);
    }

    public void setOnPatternListener(PatternListener patternListener) {
        listener = patternListener;
    }

    /** In stealth mode the drawn path is not shown. */
    public void setInStealthMode(boolean stealth) {
        inStealthMode = stealth;
        invalidate();
    }

    public void setTactileFeedbackEnabled(boolean enabled) {
        tactileFeedbackEnabled = enabled;
    }

    public void setDrawingColor(PatternColor color) {
        drawingColor = color;
        invalidate();
    }

    /**
     * Always returns true, so the view keeps receiving the rest of a gesture after ACTION_DOWN.
     * invalidate runs after each action, so the drawing follows every change.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A pattern left from the previous gesture is cleared, with onPatternCleared,
                // before onPatternStart.
                if (!pattern.isEmpty()) {
                    clearPattern();
                }
                inProgress = true;
                listener.onPatternStart();
                addCellAt(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_MOVE:
                // Moves arrive batched. Walking the history points first means a fast swipe still
                // hits a cell that only a point between two reported positions passed through.
                for (int i = 0; i < event.getHistorySize(); i++) {
                    addCellAt(event.getHistoricalX(i), event.getHistoricalY(i));
                }
                addCellAt(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_UP:
                inProgress = false;
                // A gesture that never reached a dot's inner area reports nothing on up. The
                // listener gets a copy, so a later clear does not empty the list it keeps.
                if (!pattern.isEmpty()) {
                    listener.onPatternComplete(new ArrayList<>(pattern));
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                inProgress = false;
                clearPattern();
                break;
        }
        invalidate();
        return true;
    }

    private void clearPattern() {
        pattern.clear();
        for (boolean[] row : selected) {
            Arrays.fill(row, false);
        }
        listener.onPatternCleared();
    }

    /** Adds the cell whose dot area holds (x, y), if it is not in the pattern yet. */
    private void addCellAt(float x, float y) {
        touchX = x;
        touchY = y;
        // Example on a 300x300 view: cells are 100 wide and the hit radius is 35. Point (250,150)
        // is column 2, row 1, centre (250,150), so it is accepted. Point (190,150) is column 1,
        // centre 150, 40 away, so it is ignored.
        float cellWidth = getWidth() / 3f;
        float cellHeight = getHeight() / 3f;
        int column = (int) (x / cellWidth);
        int row = (int) (y / cellHeight);
        // Out-of-range indices come from points far enough off the view. Cells already selected
        // are skipped, so each cell appears once.
        if (row < 0 || row > 2 || column < 0 || column > 2 || selected[row][column]) {
            return;
        }
        // Only the inner part of a cell counts, so a path can pass diagonally between dots.
        float radius = Math.min(cellWidth, cellHeight) * 0.35f;
        if (Math.abs(x - centerX(column)) > radius || Math.abs(y - centerY(row)) > radius) {
            return;
        }
        selected[row][column] = true;
        pattern.add(new PatternCell(row, column));
        // Haptic feedback fires only when a new cell is accepted, not on every move.
        if (tactileFeedbackEnabled) {
            performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
        }
        listener.onPatternProgress(new ArrayList<>(pattern));
    }

    private float centerX(int column) {
        // Centre of a column: column 1 on a 300-wide view gives 100 * 1.5 = 150.
        return getWidth() / 3f * (column + 0.5f);
    }

    private float centerY(int row) {
        return getHeight() / 3f * (row + 0.5f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Dot and stroke sizes use the shorter side, so they stay equal on a non-square view while
        // the centres still spread over the full width and height.
        float size = Math.min(getWidth(), getHeight()) / 3f;
        for (int row = 0; row < 3; row++) {
            for (int column = 0; column < 3; column++) {
                canvas.drawCircle(centerX(column), centerY(row), size * 0.08f, dotPaint);
            }
        }
        // Stealth mode hides only the path and rings. Cells are still collected and reported.
        if (inStealthMode || pattern.isEmpty()) {
            return;
        }
        Path path = new Path();
        for (int i = 0; i < pattern.size(); i++) {
            PatternCell cell = pattern.get(i);
            if (i == 0) {
                path.moveTo(centerX(cell.column), centerY(cell.row));
            } else {
                path.lineTo(centerX(cell.column), centerY(cell.row));
            }
        }
        if (inProgress) {
            path.lineTo(touchX, touchY);
        }
        pathPaint.setColor(drawingColor.argb);
        pathPaint.setStrokeWidth(size * 0.1f);
        canvas.drawPath(path, pathPaint);
        // Selection rings use the stroke paint, so they draw as outlines in the drawing colour.
        for (PatternCell cell : pattern) {
            canvas.drawCircle(centerX(cell.column), centerY(cell.row), size * 0.15f, pathPaint);
        }
    }
}
