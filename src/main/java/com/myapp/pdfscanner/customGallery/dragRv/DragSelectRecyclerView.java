/*
 * Extends RecyclerView with drag selection by horizontal swipe over GalleryAdapter cells, plus
 * auto-scroll at the edges in single-select mode. dispatchTouchEvent starts a drag when a move
 * goes more than 10 px sideways, fixing from the first cell's state whether the drag selects or
 * deselects. Later moves feed updateImages, which tracks the lowest and highest indexes reached
 * and asks the adapter to apply selectRange. Moving into the top or bottom band computed in
 * onMeasure posts autoScrollRunnable on scrollHandler, which scrolls 17 px per pass until the
 * finger leaves the band or lifts. The adapter must be given via setAdapter(GalleryAdapter) and
 * the selection set via setImageListContent before touches arrive.
 */
package com.myapp.pdfscanner.customGallery.dragRv;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.continuum.pdf.camera.scanner.R;
import com.myapp.pdfscanner.customGallery.GalleryAdapter;

import ids.AttrIds;
import gallery.SelectedItems;

public class DragSelectRecyclerView extends RecyclerView {
    public Handler scrollHandler;
    public int hotspotHeight;
    /**
     * True while autoScrollRunnable is moving the list; the adapter reads it to change how
     * selection and binding behave.
     */
    public boolean autoScrolling;
    public int topHotspotOffset;
    public int bottomHotspotOffset;
    public int topHotspotStart;
    public int topHotspotEnd;
    public int bottomHotspotStart;
    public int bottomHotspotEnd;
    /**
     * -1 means no cell has been visited yet in the current drag.
     */
    public int lastIndex = -1;
    /**
     * The lowest and highest adapter positions reached in the current drag; -1 until updateImages
     * sees the first index.
     */
    public int minDragIndex;
    public int maxDragIndex;
    public int scrollVelocity;

    /**
     * The first cell's state before the drag; the drag applies the opposite state to every cell it
     * covers.
     */
    public boolean initialSelected;

    public SelectedItems imageSelection;

    public boolean inTopHotspot;
    public boolean inBottomHotspot;
    /**
     * True while a drag selection is active, which makes dispatchTouchEvent treat moves as drag
     * steps instead of passing them on.
     */
    public boolean autoScroll;
    public boolean debugHotspots = false;
    public Paint hotspotPaint;
    public RectF topHotspotRect;
    public RectF bottomHotspotRect;

    /**
     * Where the current touch went down, used to decide whether a move is a vertical scroll or a
     * sideways drag.
     */
    public float touchDownX, touchDownY;

    public DisplayMetrics displayMetrics;

    public int dragStartIndex;

    /**
     * Acts only in single-select mode. It re-posts itself with zero delay, so it runs on each
     * looper pass while a hotspot flag is set and stops re-posting once neither flag is set.
     */
    public final Runnable autoScrollRunnable = new Runnable() {
        @Override
        public void run() {
            if (!adapter.isMultiSelect()) {
                if (scrollHandler == null)
                    return;

                autoScrolling = true;
                if (inTopHotspot) {
                    scrollBy(0, -17);
                    scrollHandler.postDelayed(this, 0);

                } else if (inBottomHotspot) {
                    scrollBy(0, 17);
                    scrollHandler.postDelayed(this, 0);

                }
            }
        }
    };
    public GalleryAdapter adapter;
    public boolean dragStarted = false;
    /**
     * When false, every touch is consumed here and never reaches RecyclerView or its children.
     */
    public boolean swipable = true;
    public int touchEventCount = 0;

    public DragSelectRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    /**
     * Returns -1 when no child is under the touch; otherwise it returns the holder's adapter
     * position, which can also be RecyclerView.NO_POSITION (-1).
     */
    public final int getIndexAt(MotionEvent e) {
        View view = findChildViewUnder(e.getX(), e.getY());
        if (view == null) {
            return -1;
        } else if (view.getTag() != null && view.getTag() instanceof ViewHolder) {
            return ((ViewHolder) view.getTag()).getAdapterPosition();
        } else {
            throw new IllegalStateException("Make sure your adapter makes a call to super.onBindViewHolder(), and doesn't override itemView tags.");
        }
    }

    /**
     * The context is cast to Activity to read the screen metrics, whose height later bounds the
     * bottom hotspot. Styled attribute 0 turns auto-scroll on or off, 1 is the hotspot height, 3
     * the top offset and 2 the bottom offset. Turning auto-scroll off sets all three to -1, which
     * makes onMeasure and move handling skip the hotspots.
     */
    public final void init(Context context, AttributeSet attrs) {
        // Handler() binds to the looper of the constructing thread, so the runnable runs on the
        // thread that created this view.
        scrollHandler = new Handler();
        displayMetrics = new DisplayMetrics();
        ((Activity)(context)).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        final int defaultHotspotHeight = context.getResources().getDimensionPixelSize(R.dimen.dsrv_defaultHotspotHeight2);
        if (attrs != null) {
            TypedArray array = context.getTheme().obtainStyledAttributes(attrs, AttrIds.quadAttrIds, 0, 0);
            try {
                boolean autoScrollEnabled = array.getBoolean(0, true);
                if (!autoScrollEnabled) {
                    this.topHotspotOffset = this.bottomHotspotOffset = this.hotspotHeight = -1;
                    log("Auto-scroll disabled");
                } else {
                    this.hotspotHeight = array.getDimensionPixelSize(1, defaultHotspotHeight);
                    this.topHotspotOffset = array.getDimensionPixelSize(3, 0);
                    this.bottomHotspotOffset = array.getDimensionPixelSize(2, 0);
                    log("Hotspot height = %d", hotspotHeight);
                }
            } finally {
                array.recycle();
            }

        } else {
            this.hotspotHeight = defaultHotspotHeight;
            log("Hotspot height = %d", hotspotHeight);
        }
    }

    // Logging is disabled.
    public static void log(String message, Object... args) {
    }

    public static GalleryAdapter adapterOf(DragSelectRecyclerView rv) {
        return rv.adapter;
    }

    public static Handler handlerOf(DragSelectRecyclerView rv) {
        return rv.scrollHandler;
    }

    public static boolean isInTopHotspot(DragSelectRecyclerView rv) {
        return rv.inTopHotspot;
    }

    public static boolean isInBottomHotspot(DragSelectRecyclerView rv) {
        return rv.inBottomHotspot;
    }

    public boolean getAutoScroll() {
        return this.autoScroll;
    }

    /**
     * Returns true only when a drag is armed, which happens only in single-select mode. In multi
     * mode the touched cell is toggled and the method returns false, and at the limit it only
     * deselects the cell if that cell was selected.
     */
    public boolean startDragSelection(boolean autoScroll, int position) {

        if (autoScroll && this.autoScroll) {
            log("Drag selection is already active.");
            return false;
        }
        if (adapter != null && adapter.isMultiSelect() && imageSelection.selectedPaths.size() >= adapter.getMaxSelection()) {
            initialSelected = this.adapter.isItemSelected(position);
            if (initialSelected) {
                adapter.selectItem(position, false);
                adapter.notifyDataSetChanged();
            }

            return false;
        }

        // Clears the previous drag's range before the new start cell is recorded.
        lastIndex = -1;
        minDragIndex = -1;
        maxDragIndex = -1;
        if (position != -1 && -1 != position) {
            if (adapter != null) {
                initialSelected = adapter.isItemSelected(position);
            }
        }


        if (adapter != null) {
            adapter.selectItem(position, !initialSelected);

            if (adapter.isMultiSelect()) {
                adapter.notifyDataSetChanged();
                return false;
            }
        }
        // Arms the drag, with the start cell as both the origin and the last visited index.
        this.autoScroll = autoScroll;
        dragStartIndex = position;
        lastIndex = position;
        log("Drag selection initialized, starting at index %d.", position);
        return true;
    }

    public void setFingerListener(FingerListener fingerlistener) {

    }

    public void setSwipable(boolean swipable) {

        this.swipable = swipable;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {


        touchEventCount++;

        Log.d("gartgwrw3res", "run: " + ev.getAction());
        // With no items there is nothing to drag over, so the event gets plain RecyclerView
        // handling.
        if (adapter.getItemCount() == 0) {
            return super.dispatchTouchEvent(ev);
        }

        if (!swipable) {
            return true;
        }
        // Read before the branches, so every move in an active drag knows which cell is under the
        // finger.
        final int index = getIndexAt(ev);
        if (autoScroll) {

            // Only UP, CANCEL and MOVE are handled during a drag; other actions fall through to
            // RecyclerView.
            switch (ev.getAction()) {

                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // Ending the drag clears all drag state, re-enables adapter selection and
                    // removes any pending scroll post.
                    autoScroll = false;
                    inTopHotspot = false;
                    dragStarted = false;
                    dragStartIndex = -1;
                    lastIndex = -1;
                    inBottomHotspot = false;
                    if (adapter != null) {
                        adapter.setSelectionEnabled(true);
                    }
                    scrollHandler.removeCallbacks(autoScrollRunnable);
                    autoScrolling = false;
                    return true;

                case MotionEvent.ACTION_MOVE:

                    // Hotspots are skipped when auto-scroll was turned off in init.
                    if (hotspotHeight > -1) {
                        if (ev.getY() >= topHotspotStart && ev.getY() <= topHotspotEnd) {
                            inBottomHotspot = false;
                            if (!inTopHotspot) {
                                inTopHotspot = true;
                                log("Now in TOP hotspot");
                                // Removing before posting keeps only one self-reposting chain of
                                // the runnable alive.
                                scrollHandler.removeCallbacks(autoScrollRunnable);
                                scrollHandler.postDelayed(autoScrollRunnable, 0);
                            }
                            // Larger nearer the top edge; with the band at -200..100 and y = 0, it
                            // gives (300 - 200) / 7 = 14.
                            scrollVelocity = (int) (topHotspotEnd - topHotspotStart - (ev.getY() - topHotspotStart)) / 7;

                            log("Auto scroll velocity = %d", scrollVelocity);
                        } else if (ev.getY() >= bottomHotspotStart && ev.getY() <= bottomHotspotEnd) {
                            inTopHotspot = false;
                            if (!inBottomHotspot) {
                                inBottomHotspot = true;
                                log("Now in BOTTOM hotspot");
                                scrollHandler.removeCallbacks(autoScrollRunnable);
                                scrollHandler.postDelayed(autoScrollRunnable, 0);
                            }
                            // This reduces to y minus the band start; with the band starting at
                            // 1500 and y = 1570, it gives 70 / 7 = 10.
                            scrollVelocity = (int) ((ev.getY() + bottomHotspotEnd) - (bottomHotspotStart + bottomHotspotEnd)) / 7;

                            log("Auto scroll velocity = %d", scrollVelocity);
                        } else if (inTopHotspot || inBottomHotspot) {

                            log("Left_the_hotspot");
                            scrollHandler.removeCallbacks(autoScrollRunnable);
                            autoScrolling = false;
                            inTopHotspot = false;
                            inBottomHotspot = false;
                        }
                    }


                    // Each move in an active drag updates the selection and is consumed here.
                    updateImages(index);

                    return true;
            }
        } else {
            // Before a drag, DOWN records the origin. A move beyond 10 px vertically is left to
            // normal scrolling; otherwise a move beyond 10 px sideways over a cell starts the
            // drag. For example, dx 15 and dy 4 start a drag, while dx 15 and dy 12 scroll.
            if (!dragStarted) {
                switch (ev.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        touchDownX = ev.getX();
                        touchDownY = ev.getY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        float currentX = ev.getX();
                        float currentY = ev.getY();

                        float deltaX = currentX - touchDownX;
                        float deltaY = Math.abs(currentY - touchDownY);

                        if (deltaY > 10) {
                            return super.dispatchTouchEvent(ev);
                        } else if (Math.abs(deltaX) > 10) {
                            if (index != -1) {
                                if (adapter != null) {
                                    // At the limit in multi mode the drag's first step may only
                                    // deselect the cell under the finger.
                                    if (adapter.isMultiSelect() && imageSelection.selectedPaths.size() >= adapter.getMaxSelection()) {
                                        initialSelected = adapter.isItemSelected(index);
                                        if (initialSelected) {
                                            adapter.selectItem(index, false);
                                            adapter.notifyDataSetChanged();
                                        }
                                    } else {
                                        initialSelected = adapter.isItemSelected(index);
                                        adapter.selectItem(index, !initialSelected);
                                        if (adapter.isMultiSelect()) {
                                            adapter.notifyDataSetChanged();
                                        }
                                    }
                                }
                                minDragIndex = -1;
                                maxDragIndex = -1;
                                dragStartIndex = index;
                                lastIndex = index;
                                autoScroll = true;
                                dragStarted = true;
                                // Pushes pressed, activated, selected and window focus states to
                                // the child views once the drag begins.
                                dispatchSetPressed(true);
                                dispatchSetActivated(true);
                                dispatchSetSelected(true);
                                dispatchWindowFocusChanged(true);
                            }
                        } else {
                            return super.dispatchTouchEvent(ev);
                        }
                }
            }
        }


        // Reached for DOWN, for the move that starts a drag and for any unhandled action, so
        // RecyclerView still sees them.
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Ignores -1 and repeats of the last index, then widens the range and reapplies it. For
     * example, starting at 3, moving to 5 and then to 2 gives min 2 and max 5, and calls
     * selectRange(3, 2, 2, 5, state).
     */
    private void updateImages(int index) {
        if (index != -1 && lastIndex != index) {

            lastIndex = index;

            if (minDragIndex == -1) {
                minDragIndex = index;
            }
            if (maxDragIndex == -1) {
                maxDragIndex = index;
            }

            if (index > maxDragIndex) {
                maxDragIndex = index;
            }
            if (index < minDragIndex) {
                minDragIndex = index;
            }

            if (adapter != null) {
                adapter.selectRange(dragStartIndex, index, minDragIndex, maxDragIndex, !initialSelected);
            }

            // Back on the start cell, the maximum shrinks to the start index.
            if (dragStartIndex == lastIndex) {
                maxDragIndex = lastIndex;
            }
        }
    }


    @Override
    public void onDraw(@NonNull Canvas c) {
        super.onDraw(c);
        // The rectangles are built once, at the first debug draw, so they keep the bounds from
        // that moment.
        if (debugHotspots) {
            if (hotspotPaint == null) {
                hotspotPaint = new Paint();
                hotspotPaint.setColor(Color.BLACK);
                hotspotPaint.setAntiAlias(true);
                hotspotPaint.setStyle(Paint.Style.FILL);
                topHotspotRect = new RectF(0, topHotspotStart, getMeasuredWidth(), topHotspotEnd);
                bottomHotspotRect = new RectF(0, bottomHotspotStart, getMeasuredWidth(), bottomHotspotEnd);
            }
            c.drawRect(topHotspotRect, hotspotPaint);
            c.drawRect(bottomHotspotRect, hotspotPaint);
        }
    }

    @Override
    public void onMeasure(int widthSpec, int heightSpec) {
        super.onMeasure(widthSpec, heightSpec);
        // The top band runs from -200 to hotspotHeight + topHotspotOffset, and the bottom band
        // from the measured height minus hotspotHeight to the screen height. For example, height
        // 1600 and hotspot 100 give a top band of -200..100 and a bottom band starting at 1500.
        if (hotspotHeight > -1) {
            topHotspotStart = -200;
            topHotspotEnd = topHotspotStart + hotspotHeight + topHotspotOffset + 200;
            bottomHotspotStart = getMeasuredHeight() - hotspotHeight;
            bottomHotspotEnd = displayMetrics.heightPixels;

            log("RecyclerView height = %d", getMeasuredHeight());
            log("Hotspot top bound = %d to %d", topHotspotStart, topHotspotStart);
            log("Hotspot bottom bound = %d to %d", bottomHotspotStart, bottomHotspotEnd);
        }
    }

    /**
     * Overloads rather than overrides RecyclerView.setAdapter, so only calls typed with
     * GalleryAdapter store the reference that the touch code reads.
     */
    public void setAdapter(GalleryAdapter adapter) {
        super.setAdapter(adapter);
        this.adapter = adapter;
    }

    @Override
    public void addOnItemTouchListener(@NonNull RecyclerView.OnItemTouchListener listener) {
        super.addOnItemTouchListener(listener);
    }

    /**
     * Sets the drag-active flag directly, which changes how the next moves are handled.
     */
    public void setAutoScroll(boolean autoSelect) {
        this.autoScroll = autoSelect;
    }

    /**
     * The limit checks in this class read this set while the adapter toggles its own, so the two
     * agree only when both are given the same object.
     */
    public void setImageListContent(SelectedItems selectedItems) {
        imageSelection = selectedItems;
    }

    public interface FingerListener {

    }
}
