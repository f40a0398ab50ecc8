/*
 * Receives a finished list of strings, or notice that the list was cleared.
 */
package app.idcard.listeners;

import java.util.ArrayList;

public interface StringListListener {
    void onListReady(ArrayList<String> urls);

    void onCleared();
}
