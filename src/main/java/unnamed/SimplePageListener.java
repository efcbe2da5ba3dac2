/*
 * SlidingPageListener base that ignores scroll-state changes; subclasses override what they need.
 */
package unnamed;

public class SimplePageListener implements SlidingPageListener {

    /**
     * Do nothing implementation
     * 
     */
    @Override
    public void onPageScrollStateChanged(int scrollState) {
    }
}
