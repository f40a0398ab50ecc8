/*
 * Orders File objects by passing each pair to TempImageCache.compareFiles and returning its result
 * unchanged; the comparator keeps no state of its own.
 */
package app.image;

import java.io.File;
import java.util.Comparator;

public final class FileComparator implements Comparator
{
    @Override
    public final int compare(Object first, Object second)
    {
        // Flattened control flow that ends in comparing the two files.
        String state = "\u06eb\u06d6\u06e1\u06d8\u06d6\u06d6\u06e0\u06ec\u06e6\u06dc\u06d8\u06df\u06e1\u06e1\u06d7\u06e7\u06e4\u06e0\u06d6\u06d8\u06d9\u06e8\u06e5\u06d8\u06d6\u06db\u06e6";
        while (true)
        {
            // Each pass hashes the current state string and XORs it with two constants, and the
            // result selects the case, so editing any state string or constant changes which case
            // runs.
            switch (state.hashCode() ^ 0x14 ^ 0x3bf1e99d)
            {
            case -2039503789: 
                // Both arguments are cast to File, so a non-File argument throws
                // ClassCastException; this is the only case that leaves the loop.
                return TempImageCache.compareFiles((File)first, (File)second);
            case -1260115217: 
                // Reassigning state and continuing sends the next pass to a different case.
                state = "\u06e1\u06e5\u06e1\u06d8\u06d8\u06d6\u06d8\u06d7\u06df\u06e8\u06d8\u06df\u06d7\u06e6\u06d8\u06e6\u06db\u06d8\u06d7\u06e7\u06e6\u06d8\u06e0\u06e4\u06d7\u06e5\u06e8\u06df\u06e1\u06ec\u06e7";
                continue;
            case -472767450: 
                state = "\u06d9\u06e5\u06dc\u06d8\u06dc\u06d8\u06d7\u06e6\u06d7\u06e0\u06eb\u06dc\u06e8\u06d8\u06e5\u06e4\u06e1\u06d8\u06df\u06dc\u06da\u06e6\u06e8\u06d9\u06d8\u06d8\u06eb\u06d8\u06d7\u06e7";
                continue;
            case -85357629: 
                state = "\u06e8\u06e2\u06dc\u06d8\u06d6\u06d9\u06dc\u06d8\u06df\u06d8\u06dc\u06d8\u06d7\u06e0\u06e5\u06d8\u06d6\u06db\u06e8\u06d8\u06df\u06df\u06d8\u06e2\u06d7\u06ec";
                continue;
            default: 
                continue;
            }
        }
    }
}
