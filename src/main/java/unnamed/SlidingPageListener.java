package unnamed;

/**
 * Told which panel the sliding menu shows: 0 the left menu, 1 the content, 2 the secondary menu.
 */
public interface SlidingPageListener {
    void onPageScrollStateChanged(int state);
}
