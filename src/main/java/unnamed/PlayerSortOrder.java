/*
 * Sort choices for the player list, each carrying the code that fromCode maps back to it.
 */
package unnamed;

public enum PlayerSortOrder {
    NoPreference(0),
    Value(1),
    AttackValue(2),
    DefendValue(3),
    AgeHighToLow(4),
    AgeLowToHigh(5);

    public final int value;

    private PlayerSortOrder(int value) {
        this.value = value;
    }

    /**
     * Codes 0 to 5 map to their constant; any other code, such as -1 or 9, falls back to
     * NoPreference.
     */
    public static PlayerSortOrder fromCode(int code) {
        switch (code) {
            case 0:
                return NoPreference;
            case 1:
                return Value;
            case 2:
                return AttackValue;
            case 3:
                return DefendValue;
            case 4:
                return AgeHighToLow;
            case 5:
                return AgeLowToHigh;
            default:
                return NoPreference;
        }
    }
}
