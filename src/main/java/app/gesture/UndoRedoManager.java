package app.gesture;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;

import com.myapp.pdfscanner.canvasDraw.PhotoEditorView;

import java.util.ArrayList;
import java.util.List;

/**
 * Free-hand drawing over a PhotoEditorView: pen, rectangle, highlighter and eraser strokes with
 * undo and redo. Any brush setting leaves the eraser, as in PhotoEditor.
 */
public class UndoRedoManager {

    public static class UndoRedoManagerBuilder {
        private final Context context;
        private final PhotoEditorView editorView;
        private boolean scalable;

        public UndoRedoManagerBuilder(Context context, PhotoEditorView editorView) {
            this.context = context;
            this.editorView = editorView;
        }

        // Whether two fingers may scale the drawing surface.
        public UndoRedoManagerBuilder setScalable(boolean scalable) {
            this.scalable = scalable;
            return this;
        }

        public UndoRedoManager build() {
            return new UndoRedoManager(this);
        }
    }

    private static final class Stroke {
        final Path path = new Path();
        final Paint paint;
        final HistoryEvent kind;

        Stroke(Paint paint, HistoryEvent kind) {
            this.paint = paint;
            this.kind = kind;
        }
    }

    private final List<Stroke> strokes = new ArrayList<>(), redoStack = new ArrayList<>();
    private final DrawingView drawingView;
    private HistoryListener listener;
    private int brushColor = Color.BLACK, opacity = 100;
    private float brushSize = 25f;
    private boolean rectangleMode, highlightMode, eraser;

    private UndoRedoManager(UndoRedoManagerBuilder builder) {
        drawingView = new DrawingView(builder.context, builder.scalable);
        builder.editorView.addView(drawingView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setListener(HistoryListener listener) {
        this.listener = listener;
    }

    public void setBrushColor(int color) {
        brushColor = color;
        eraser = false;
    }

    public int getBrushColor() {
        return brushColor;
    }

    public void setBrushSize(float size) {
        brushSize = size;
        eraser = false;
    }

    // 0..100.
    public void setOpacity(int opacity) {
        this.opacity = opacity;
        eraser = false;
    }

    public void setRectangleMode(boolean rectangleMode) {
        this.rectangleMode = rectangleMode;
        eraser = false;
    }

    public void setHighlightMode(boolean highlightMode) {
        this.highlightMode = highlightMode;
        eraser = false;
    }

    public void enableEraser() {
        eraser = true;
    }

    public void clearAll() {
        strokes.clear();
        redoStack.clear();
        drawingView.invalidate();
    }

    // Takes back the last stroke; true while more are left to take back.
    public boolean undo() {
        if (!strokes.isEmpty()) {
            Stroke stroke = strokes.remove(strokes.size() - 1);
            redoStack.add(stroke);
            drawingView.invalidate();
            if (listener != null) listener.onViewRemoved(stroke.kind, strokes.size());
        }
        return !strokes.isEmpty();
    }

    // Brings back the last stroke taken back; true while more are left to bring back.
    public boolean redo() {
        if (!redoStack.isEmpty()) {
            Stroke stroke = redoStack.remove(redoStack.size() - 1);
            strokes.add(stroke);
            drawingView.invalidate();
            if (listener != null) listener.onViewChanged(stroke.kind, strokes.size() - 1, true, true);
        }
        return !redoStack.isEmpty();
    }

    private Stroke newStroke() {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(highlightMode && !eraser ? Paint.Cap.SQUARE : Paint.Cap.ROUND);
        paint.setStrokeWidth(brushSize);
        if (eraser) {
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            return new Stroke(paint, HistoryEvent.ERASER);
        }
        paint.setColor(brushColor);
        paint.setAlpha(Color.alpha(brushColor) * opacity / 100);
        return new Stroke(paint, rectangleMode ? HistoryEvent.RECTANGLE : HistoryEvent.BRUSH);
    }

    private final class DrawingView extends View {
        private final ScaleGestureDetector scaleDetector;
        private Stroke current;
        private float startX, startY;

        DrawingView(Context context, boolean scalable) {
            super(context);
            scaleDetector = scalable ? new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
                @Override
                public boolean onScale(ScaleGestureDetector detector) {
                    View surface = (View) getParent();
                    float scale = Math.max(1f, Math.min(4f, surface.getScaleX() * detector.getScaleFactor()));
                    surface.setScaleX(scale);
                    surface.setScaleY(scale);
                    return true;
                }
            }) : null;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            // Drawn in a layer of its own so the eraser clears strokes, not what lies below.
            int layer = canvas.saveLayer(null, null);
            for (Stroke stroke : strokes) canvas.drawPath(stroke.path, stroke.paint);
            if (current != null) canvas.drawPath(current.path, current.paint);
            canvas.restoreToCount(layer);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (scaleDetector != null && event.getPointerCount() > 1) {
                current = null;
                return scaleDetector.onTouchEvent(event);
            }
            float x = event.getX(), y = event.getY();
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    current = newStroke();
                    startX = x;
                    startY = y;
                    current.path.moveTo(x, y);
                    if (listener != null) listener.onViewTouched(current.kind);
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (current == null) return false;
                    if (current.kind == HistoryEvent.RECTANGLE) {
                        current.path.reset();
                        current.path.addRect(Math.min(startX, x), Math.min(startY, y), Math.max(startX, x), Math.max(startY, y), Path.Direction.CW);
                    } else {
                        current.path.lineTo(x, y);
                    }
                    if (listener != null) listener.onViewChanged(current.kind, strokes.size(), true, false);
                    break;
                case MotionEvent.ACTION_UP:
                    if (current == null) return false;
                    strokes.add(current);
                    redoStack.clear();
                    if (listener != null) listener.onViewAdded(current.kind);
                    current = null;
                    break;
                default:
                    return false;
            }
            invalidate();
            return true;
        }
    }
}
