/*
 * The four tutorial steps, each holding its page index from 0 to 3.
 */
package unnamed;

public enum TutorialStep {
    TUTORIAL_START(0),
    TUTORIAL_STEPONE(1),
    TUTORIAL_STEPTWO(2),
    TUTORIAL_STEPTHREE(3);
    
    public int stepIndex;

    TutorialStep(int stepIndex) {
        this.stepIndex = stepIndex;
    }
}
