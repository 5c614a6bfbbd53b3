package listener;

/**
 * Told the ad once a load has finished.
 */
public interface LoadListener<I> {
    void onAdLoaded(I ad);
}
