/*
 * Horizontal scroll strip of text labels for choosing a capture mode, where the chosen label is
 * scrolled to the centre and highlighted. Labels come from the items attribute, or in retake mode
 * a single camera label is built later on a posted runnable. Clicks, horizontal flings and setItem
 * all lead to scrollToItem, which computes a scroll offset, restyles the labels and scrolls; when
 * onScrollChanged reaches that offset, ResetRunnable reports onModuleSettled to the listener.
 * selectedIndex, scrollTarget, lastSelectTime and selectionPending are shared across these steps,
 * and a 500 ms guard drops selections that arrive too quickly.
 */
package com.myapp.camera.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.layout.DimenUtils;

import com.continuum.pdf.camera.scanner.R;

/**
 * A widget for selecting one from a set of associated items. The set of items
 * is set via an "items" attribute.
 */
public class ModulePicker extends HorizontalScrollView implements
		View.OnClickListener {
	public final LinearLayout itemContainer;
	public CharSequence[] items;  
	public ModuleSelectedListener moduleSelectedListener;  
	public static final int[] itemsAttrs = new int[] { R.attr.items };  
	public int selectedIndex = 0;  
  
    public int scrollTarget;  
    public Runnable notifyRunnable = new ResetRunnable();  
    public final GestureDetector gestureDetector;  
    public boolean selectionPending;  
  
    public ModulePicker(final Context context, AttributeSet attrs) {  
    	super(context, attrs); 
        // Padding of about half the screen width on each side lets the first and last labels
        // scroll to the centre; the context must be an Activity for this cast.
        int screenWidth = DimenUtils.getScreenWidth((Activity) context)/2-1;  
        setPadding(screenWidth, 0, screenWidth, 0);  
          
        itemContainer = new LinearLayout(context);  
        itemContainer.setOrientation(LinearLayout.HORIZONTAL);  
        addView(itemContainer, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));  
          
        gestureDetector = new GestureDetector(context,  
                new GestureDetector.SimpleOnGestureListener() {  
                    @Override  
                    public boolean onFling(MotionEvent e1, MotionEvent e2,  
                                           float vX, float vY) {  
                        // Flings that move more vertically than horizontally are not handled here.
                        float dX = Math.abs(e2.getX() - e1.getX());  
                        float dY = Math.abs(e2.getY() - e1.getY());  
                        if (dY > dX) {  
                            return false;  
                        }  
                        // A horizontal fling faster than 100 px/s moves one step against its
                        // direction: a rightward fling (vX > 0) selects the previous item and a
                        // leftward one the next. Slower flings pass 0, which selects the current
                        // item again.
                        moveSelectionBy(Math.abs(vX) > 100.0f ? (vX > 0.0f ? -1 : 1) : 0);  
                        return true;  
                    }  
                });  
        // In retake mode items holds one entry and no initial selection is posted below;
        // addCameraItem, run on a posted runnable, adds the label and then selects it.
        boolean isRetake =((Activity) context).getIntent().getBooleanExtra("isRetake", false);
        if (isRetake){

			items = new CharSequence[1];

			items[0]="Camera";
                    itemContainer.removeAllViews();
                    itemContainer.getLayoutParams().width = LayoutParams.MATCH_PARENT;
                    itemContainer.getLayoutParams().height = LayoutParams.WRAP_CONTENT;
                    itemContainer.invalidate();

                    itemContainer.post(new Runnable() {
                        @Override
                        public void run() {
							addCameraItem(context);

                        }
                    });

		}else {
			TypedArray a = getResources()  
					.obtainAttributes(attrs, itemsAttrs);
			// Null if the attribute is not set, in which case no labels are added.
			items = a.getTextArray(0);  
			a.recycle();
			if (items != null) {
				final int paddingHorizontal = DimenUtils.dpToPx(context, 16.0f);
				for (CharSequence string : items) {
					TextView textView = new TextView(context);
					textView.setTextSize(15);
					textView.setTextColor(Color.WHITE);
					textView.setText(string);
					textView.setPadding(paddingHorizontal, 12, paddingHorizontal, 12);
					textView.setOnClickListener(this);
					// Each label's id is the hash code of its text, which onClick maps back to an
					// index; two items with the same text share an id and resolve to the first.
					textView.setId(string.hashCode());
					itemContainer.addView(textView, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
				}
			}
		}
        setOnTouchListener(new OnTouchListener() {  
            @Override  
            public boolean onTouch(View v, MotionEvent event) {  
                // consumeTouch returns true for every event, so the scroll view never drags on its
                // own; selection changes come from flings seen in dispatchTouchEvent and from
                // clicks.
                return consumeTouch(v, event);  
            }  
        });  
        boolean isIdCardMode = ((Activity) context).getIntent().getBooleanExtra("isIdCardMode", false);
        boolean isEditMode = ((Activity) context).getIntent().getBooleanExtra("editMode", false);


		if (!isRetake)
		{
			// ID-card mode selects the second item, which needs at least two items or setItem
			// throws; setItem itself reposts if the width is still 0.
			this.post(new Runnable() {
            @Override
            public void run() {

				applyInitialSelection(isIdCardMode, isEditMode);
            }
        });
		}


    }  
    /**
     * Selects index 0 and only then shows the label, which addCameraItem added as invisible.
     */
    private void selectCameraItem(TextView view) {

		setItem(0);
		view.setVisibility(VISIBLE);
	}

	private void addCameraItem(Context context) {
		final int paddingHorizontal = DimenUtils.dpToPx(getContext(), 16.0f);
		TextView textView = new TextView(getContext());
		textView.setTextSize(15);
		textView.setTextColor(Color.WHITE);
		textView.setText(context.getString(R.string.camera));
		textView.setGravity(Gravity.CENTER);
		textView.setPadding(paddingHorizontal, 12, paddingHorizontal, 12);

		textView.setOnClickListener(this);
		textView.setVisibility(View.INVISIBLE);
		// A fixed id rather than the text's hash code; onClick selects only when an id equals the
		// hash code of an entry in items.
		textView.setId(2011082565);
		itemContainer.addView(textView, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));


        post(new Runnable() {
            @Override
            public void run() {

                selectCameraItem(textView);

            }
        });
	}

	private void applyInitialSelection(boolean isIdCardMode, boolean isEditMode) {
		if (isIdCardMode) {
			setItem(1);
		} else if (isEditMode) {
			selectFirstItem();
		} else {
			setItem(0);
		}

	}

	@Override  
    public boolean dispatchTouchEvent(MotionEvent event) {  
        // Every event reaches the gesture detector before normal dispatch, so flings are seen even
        // though the touch listener consumes the events.
        gestureDetector.onTouchEvent(event);  
        return super.dispatchTouchEvent(event);  
    }  
  
	@Override
	public void onClick(View view) {
		// Linear search matching the view id against each item's hash code; a click whose id
		// matches none is ignored.
		int hashCode = view.getId();
		for (int i = 0; i < items.length; i++) {
			if (items[i].hashCode() == hashCode) {
				setItem(i);
				return;
			}
		}
	}

	@Override  
    public void onScrollChanged(int l, int t, int oldl, int oldt) {  
        super.onScrollChanged(l, t, oldl, oldt);  
        // Only a scroll that lands exactly on scrollTarget schedules the settle callback; removing
        // any pending copy first means a burst of matching scroll events reports once.
        if (scrollTarget == l) {  
            removeCallbacks(notifyRunnable);  
            post(notifyRunnable);  
        }  
    }  

	public boolean canSlide=true;
	public long lastSelectTime;

	/**  
     * is to set an item to be selected  
     */

	public void setItem(int index) {
		// When sliding is allowed the item is scrolled to, and the listener hears only
		// onModuleSettled once scrolling lands. Otherwise the index goes straight to
		// onModuleSelected with no scroll or range check, so moduleSelectedListener must be set.
		if (canSlide){
			// selectionPending is set even when the call is then dropped; a call within 500 ms of
			// the last accepted one is ignored, so calls at 1000 ms and 1300 ms keep only the
			// first.
			selectionPending = true;
			long now = System.currentTimeMillis();
			if (now - lastSelectTime < 500)
				return;
			lastSelectTime = now;
			if (index < 0 || index >= items.length) {
				throw new IndexOutOfBoundsException("index:" + index);
			}
			// Before layout the item widths are unknown, so the scroll is deferred to a posted
			// ScrollRunnable.
			if (getWidth() == 0) {
				post(new ScrollRunnable(index));
			} else {
				scrollToItem(index);
			}
		}else {
			moduleSelectedListener.onModuleSelected(index);
		}

	}

    public void scrollToItem(int index) {  
        // Sum of the widths of all items before index plus half the chosen item's width: widths
        // 120, 100, 140 and index 2 give 120 + 100 + 70 = 290. With the side padding, scrolling to
        // that offset puts the item's centre near the screen centre.
        scrollTarget = 0;  
        for (int i = 0; i <= index; i++) {  
            View item = itemContainer.getChildAt(i);  
            scrollTarget = scrollTarget + (i == index ? item.getWidth() / 2 : item.getWidth());  
        }  

		Typeface tf = Typeface.create("sans-serif-medium", Typeface.NORMAL);
		// All labels are reset to the unselected style first and then the chosen one is restyled;
		// every child must be a TextView.
		for (int i = 0; i < itemContainer.getChildCount(); i++) {
            TextView itemText = (TextView) itemContainer.getChildAt(i);
			itemText.setTypeface(tf); 
			itemText.setTextColor(Color.parseColor("#626262"));
			itemText.setAlpha(0.9f);
		}

        TextView selectedItem = (TextView) itemContainer.getChildAt(index);
		tf = Typeface.create("sans-serif-medium", Typeface.BOLD);
		selectedItem.setTypeface(tf); 
		selectedItem.setTextColor(getResources().getColor(R.color.only_white));
		selectedItem.setAlpha(1.0f);

        // A selectedIndex of -1 jumps straight to the target; any other value animates the scroll.
        if (selectedIndex == -1) {  
            scrollTo(scrollTarget, 0);  
        } else {  
            smoothScrollTo(scrollTarget, 0);  
        }  
        // Updated after the scroll starts, so ResetRunnable reports the new index once the scroll
        // lands.
        selectedIndex = index;  
	}

	/**
	 * select the first item
	 */
	public void selectFirstItem() {
		// Same 500 ms guard and layout deferral as setItem, but ignores canSlide and always
		// targets index 0.
		selectionPending = true;
		long now = System.currentTimeMillis();
		if (now - lastSelectTime < 500)
			return;
		lastSelectTime = now;
		if (items.length <= 0)
			throw new IndexOutOfBoundsException("index:" + 0);
		if (getWidth() == 0)
			post(new ScrollRunnable(0));
		else
			scrollToItem(0);
	}

	public void moveSelectionBy(int amount) {
		int selection = selectedIndex + amount;
		// Moves past either end, or while the picker is not visible, are ignored: selectedIndex 0
		// with amount -1 does nothing.
		if (selection >= 0 && selection < items.length
				&& getVisibility() == VISIBLE) {
			setItem(selection);
		}
	}

	/**
	 * 0 and 1 map to their own names; every other value, negatives included, maps to the QR code
	 * name.
	 */
	public static String getModuleName(int paramInt) {
		return paramInt == 0 ? "Camera" : paramInt == 1 ? "ID Card" : "QR Code";
	}

	public static boolean consumeTouch(View view, MotionEvent ev) {
		return true;
	}

	public class ResetRunnable implements Runnable {
		@Override
		public void run() {
			// The listener may be unset here; selectionPending is cleared in either case.
			if (moduleSelectedListener != null) {
				Log.d("sfsfsfsfsf", "first: " + selectedIndex);
				moduleSelectedListener.onModuleSettled(selectedIndex);
			}
			selectionPending = false;
		}
	}

	public void setCanSlide(boolean canSlide) {
		this.canSlide = canSlide;
	}

	/**
	 * Carries an index to scrollToItem on a later pass of the message loop, without repeating
	 * setItem's 500 ms guard or range check.
	 */
	public class ScrollRunnable implements Runnable {
		public final int position;

		public ScrollRunnable(int position) {
			this.position = position;
		}

		@Override
		public void run() {
			scrollToItem(position);
		}
	}

	/**
	 * onModuleSelected receives indexes directly when sliding is disabled; onModuleSettled
	 * receives the index once a scroll lands on its target.
	 */
	public interface ModuleSelectedListener {

		void onModuleSelected(int index);

		void onModuleSettled(int index);

	}
  
    @Override  
    public void setVisibility(int visibility) {  
        super.setVisibility(visibility);  
    }  
  
    public void setModuleSelectedListener(ModuleSelectedListener mModuleSelectedListener){
        this.moduleSelectedListener=mModuleSelectedListener;
    }

}
