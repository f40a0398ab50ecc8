/*
 * Cancels the scheduled job with ID 963852 through the system JobScheduler, stepping through
 * states chosen by the hash of a state string before returning.
 */
package jobs;

import android.app.job.JobScheduler;
import android.content.Context;

import scheduling.Canceler;

public class JobCancelerOne implements Canceler {

  @Override
  public void cancel(Context mContext) {

    String state = "\u06e6\u06e1\u06e1\u06e2\u06e1\u06e6\u06df\u06dc\u06e5\u06d8\u06d9\u06d6\u06e2\u06d7\u06dc\u06d8\u06e8\u06df\u06dc\u06d8\u06d9\u06e6\u06e7\u06e5\u06d9\u06ec\u06e0\u06da\u06d6\u06d8";

    // control flow is driven by the hash of the state string
    while(true) {
     
      // After the XOR with both constants, each state string must hash to one of these cases; an
      // unmatched state would repeat forever.
      switch (state.hashCode() ^ 0x1b6 ^ 0xeffadaf3) {

        case (1324416060):

          state = "\u06e4\u06da\u06df\u06e1\u06dc\u06eb\u06d8\u06db\u06d7\u06d6\u06d9\u06e0\u06dc\u06d8\u06d8\u06d8";
          break;

        case (6512937):

          // JobScheduler exists from API level 21, and cancelling an ID with no pending job leaves
          // the schedule unchanged.
          JobScheduler jobScheduler = (JobScheduler) mContext.getSystemService(Context.JOB_SCHEDULER_SERVICE);
          jobScheduler.cancel(963852);

          state = "\u06df\u06d7\u06d6\u06d8\u06e6\u06dc\u06db\u06d6\u06eb\u06e2\u06ec\u06e8\u06d6\u06d8\u06e2\u06da\u06e8\u06d8\u06db\u06dc\u06ec\u06dc\u06db\u06e1";
          break;

        case (-2065517926):

          return;

        case (1746168361):

          state = "\u06e1\u06d6\u06ec\u06e4\u06e7\u06eb\u06dc\u06d7\u06d9\u06df\u06dc\u06d8\u06d8\u06e8\u06e6\u06d6\u06d9\u06db\u06e2\u06d6\u06d7\u06e2\u06eb\u06e4\u06e1";
          break;

      }
    }
  }
}
