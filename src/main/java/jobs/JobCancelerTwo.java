/*
 * Cancels the job with ID 963852 via JobScheduler, the same call JobCancelerOne makes. It is
 * driven by a hash-selected state loop whose only side effect is that cancel before returning.
 */
package jobs;

import android.app.job.JobScheduler;
import android.content.Context;

import scheduling.Canceler;

public class JobCancelerTwo implements Canceler {

  @Override
  public void cancel(Context mContext) {

    String state = "\u06e0\u06d6\u06d7\u06dc\u06e6\u06d6\u06e6\u06e2\u06d8\u06e2\u06e0\u06e6\u06d6\u06d6\u06d8\u06db\u06e6\u06e5\u06d8\u06dc\u06e4\u06d6\u06d8\u06ec\u06e6\u06e0\u06da\u06e5\u06e6";

    // control flow is driven by the hash of the state string
    while(true) {
     
      // The case value comes from the string hash XORed with two constants. Every assigned state
      // needs a matching case, or the loop keeps spinning on it.
      switch (state.hashCode() ^ 0x1d4 ^ 0x48ec93de) {

        case (-1046349256):

          JobScheduler jobScheduler = (JobScheduler) mContext.getSystemService(Context.JOB_SCHEDULER_SERVICE);
          // Affects only a job this app scheduled under that ID; if no such job is pending, the
          // call does nothing.
          jobScheduler.cancel(963852);

          state = "\u06eb\u06e4\u06e1\u06d8\u06e7\u06db\u06d6\u06d8\u06df\u06d8\u06e5\u06d7\u06da\u06e1\u06d7\u06da\u06dc\u06d8\u06df\u06da\u06da";
          break;

        case (-247384222):

          return;

        case (-1021378124):

          state = "\u06e5\u06dc\u06e7\u06d8\u06ec\u06dc\u06e8\u06da\u06da\u06e8\u06e0\u06e5\u06d8\u06da\u06ec\u06e1\u06d8\u06e5\u06e2\u06db\u06e2\u06e8\u06e6\u06d8\u06da\u06e6\u06d8\u06d8\u06e4\u06e5\u06e1\u06d8";
          break;

        case (-141299588):

          state = "\u06e2\u06dc\u06e6\u06d8\u06e0\u06db\u06e0\u06df\u06e0\u06e8\u06d8\u06d8\u06e0\u06d8\u06d8\u06e8\u06e2\u06dc\u06d8\u06d8\u06e1\u06dc\u06d8\u06d6\u06db\u06e5\u06d9\u06e5\u06e5\u06d8";
          break;

      }
    }
  }
}
