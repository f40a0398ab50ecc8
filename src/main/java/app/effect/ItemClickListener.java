/*
 * Receives a tap on an effect together with its position and name.
 */
package app.effect;

import android.view.View;

public interface ItemClickListener {
        void onItemClick(View v, int position, String name);
}
