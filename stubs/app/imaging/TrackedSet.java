// Stand-in for the receipt scanner SDK's upload result (maker's code, not in the checkout): the processing status
// ("limit": 2 manual review, 3 done, 4 unreadable status) and the flaws the backend found.
package app.imaging;

import java.util.HashSet;

public final class TrackedSet {

    public final int limit;
    public final HashSet<ValidationError> items = new HashSet<>();

    public TrackedSet(int limit) {
        this.limit = limit;
    }
}
