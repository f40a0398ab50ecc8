/*
 * Picks one of two Canceler implementations and runs its cancel with the given context. A dispatch
 * loop selects each step from the hash of the current state string XORed with fixed constants.
 * Those steps create a JobCancelerOne and a JobCancelerTwo, store one of them in canceler, call
 * it, and return. An inner loop checks whether the device runs API level 24 or newer and uses the
 * answer to choose the next step.
 */
package jobs;

import android.content.Context;
import android.os.Build;

import scheduling.Canceler;

public class JobCancelRunner {

  public static void runCancelers(Context context) {

    String state = "\u06e1\u06dc\u06d9\u06df\u06da\u06d8\u06e5\u06db\u06e5\u06d8\u06df\u06e0\u06e5\u06d8\u06e1\u06d6\u06e2\u06d6\u06db\u06e4";

    // Names as they stand: jobTwo receives a JobCancelerOne and jobOne receives a JobCancelerTwo.
    Canceler jobOne = null;
    Canceler jobTwo = null;

    // Set by a dispatch step before the step that calls cancel, and null until then.
    Canceler canceler = null;

    // control flow is driven by the hash of the state string
    loop:
    while (true) {

      // Every value assigned to state must hash to one of these cases. A state that matches none
      // leaves state unchanged, so the loop would repeat indefinitely.
      switch (state.hashCode() ^ 0x1f4 ^ 0x161ee1d7) {

        case (755531153):

          state = "\u06d7\u06e7\u06d7\u06ec\u06e7\u06e7\u06e0\u06d9\u06e0\u06e2\u06e8\u06d6\u06d8\u06eb\u06e1\u06e0\u06db\u06dc\u06dc\u06d8";
          canceler = jobTwo;
          break;

        case (-1305475402):

          jobTwo = new JobCancelerOne();

          state = "\u06e5\u06e5\u06d8\u06d8\u06e0\u06eb\u06e6\u06d8\u06eb\u06da\u06d8\u06d6\u06ec\u06e2\u06df\u06d8\u06ec\u06d7\u06d6";
          break;

        case (-2019271953):

          state = "\u06e0\u06e2\u06d7\u06eb\u06d6\u06d8\u06d8\u06e8\u06e4\u06e2\u06d9\u06e1\u06d7\u06df\u06e0\u06d6\u06e8\u06e6\u06e2";
          canceler = jobOne;
          break;

        case (1851453229):

          state = "\u06df\u06db\u06d8\u06d8\u06d6\u06e4\u06e4\u06eb\u06e5\u06eb\u06d9\u06dc\u06e4\u06e7\u06e1\u06d6\u06d8\u06e0\u06d7\u06e1\u06d8\u06d7\u06ec\u06e1\u06d8";
          break;

        case (1282850243):

          String mainState = "\u06d6\u06e5\u06e8\u06d8\u06e5\u06e4\u06e6\u06eb\u06eb\u06e5\u06e1\u06df\u06e7\u06df\u06d6\u06e5\u06d8\u06ec\u06e4\u06e6\u06d9\u06e2\u06e6\u06d8\u06da\u06eb\u06e8\u06ec\u06e2\u06dc";

          // picks the next state depending on the Android version
          while (true) {

            // Inner dispatch on mainState with its own XOR constant. It exits only through
            // continue loop, so this case never falls through into the next one.
            switch (mainState.hashCode() ^ 0x1d854ffd) {

              case (674228785):

                state = "\u06e4\u06df\u06d6\u06e8\u06da\u06e0\u06e2\u06da\u06dc\u06e2\u06e0\u06d7\u06e0\u06e8\u06e7\u06da\u06d9\u06da\u06dc\u06d8";
                continue loop;

              case (-1961241537):

                // The only runtime input in this method: SDK_INT at or above 24 yields one next
                // state, and a lower value yields the other.
                mainState = (Build.VERSION.SDK_INT >= 24) ? "\u06db\u06d6\u06dc\u06dc\u06d8\u06eb\u06e7\u06db\u06e0\u06e7\u06df\u06ec\u06e8\u06e8\u06eb\u06dc\u06e5\u06d8\u06e2\u06e2\u06e5\u06d8" : "\u06e8\u06d9\u06e5\u06e6\u06dc\u06e2\u06e8\u06eb\u06e0\u06e5\u06da\u06e8\u06d8\u06e1\u06dc\u06df\u06d9\u06e5\u06ec\u06e7\u06e1\u06ec";

                break;

              case (1174445838):

                state = "\u06e8\u06e1\u06db\u06db\u06dc\u06e8\u06e7\u06e6\u06eb\u06df\u06e5\u06e6\u06e7\u06e1\u06e1\u06da\u06e5\u06d8\u06e2\u06e1\u06e1\u06d8";
                continue loop;

              case (-1687197936):

                mainState = "\u06e1\u06d6\u06d9\u06e2\u06e1\u06e8\u06d8\u06e5\u06ec\u06e1\u06d7\u06e6\u06d8\u06d7\u06d9\u06e5\u06df\u06df\u06ec\u06d6\u06e0\u06e6\u06df\u06d8\u06e4\u06d9\u06d8\u06ec";
                break;

            }

          }

        case (1999100830):

          state = "\u06e0\u06e2\u06d7\u06eb\u06d6\u06d8\u06d8\u06e8\u06e4\u06e2\u06d9\u06e1\u06d7\u06df\u06e0\u06d6\u06e8\u06e6\u06e2";
          break;

        case (-1403539671):

          return;

        case (-533389213):

          jobOne = new JobCancelerTwo();

          state = "\u06df\u06d8\u06da\u06db\u06df\u06e7\u06d8\u06e5\u06dc\u06ec\u06e7\u06e1\u06e4\u06d8\u06e8\u06e8\u06d9";
          break;

        case (-1455905925):

          // Delegates the actual cancellation, passing the context straight through.
          canceler.cancel(context);

          state = "\u06ec\u06e7\u06d9\u06dc\u06e8\u06db\u06e4\u06e4\u06e5\u06d8\u06e0\u06e1\u06eb\u06df\u06e6\u06df\u06da\u06e7\u06d8\u06e8\u06e6\u06e1\u06e8\u06ec\u06dc\u06d8";
          break;

      }
    }

  }
}
