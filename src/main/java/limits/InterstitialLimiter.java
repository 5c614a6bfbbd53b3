package limits;

/**
 * Counts the interstitials shown in this session against a limit. There is no limit until one is
 * set.
 */
public class InterstitialLimiter {
    public static final InterstitialLimiter instance = new InterstitialLimiter();

    private int limit = Integer.MAX_VALUE;
    private int shownCount = 0;

    public boolean canShow(String tag) {
        return shownCount < limit;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public int getShownCount() {
        return shownCount;
    }

    public void setShownCount(int shownCount) {
        this.shownCount = shownCount;
    }
}
