// Stand-in for the receipt scanner SDK's status parser (maker's code, not in the checkout): maps the "status" of
// GET <baseUrl>/status/<id> to the codes StatusPollTask acts on: 1 pending (poll again), 2 manual review,
// 3 done, 0 for anything else (ends polling).
package app.imaging;

public abstract class ProcessingStatus {

    public static final String PENDING = "PENDING";
    public static final String MANUAL_REVIEW = "MANUAL_REVIEW";
    public static final String DONE = "DONE";

    public static int parseStatus(String status) {
        switch (status.toUpperCase(java.util.Locale.ROOT)) {
            case PENDING:
                return 1;
            case MANUAL_REVIEW:
                return 2;
            case DONE:
                return 3;
            default:
                return 0;
        }
    }
}
