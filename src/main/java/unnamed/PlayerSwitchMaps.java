/*
 * Fills two tables, indexed by enum ordinal, that give each Player.Position and
 * Player.PositionText constant a case number starting at 1; slots left unset stay 0. Each
 * assignment has its own NoSuchFieldError catch, so a constant missing at run time leaves only its
 * own slot at 0 while the rest still fill.
 */
package unnamed;

import com.velvilin.scoutlist.data.Player;

/**
 * Ordinal lookup tables used when switching over Player's position enums.
 */
public final class PlayerSwitchMaps {
    /**
     * Sized from the current constant count, so every position ordinal is in range.
     */
    public static final int[] positionCases = new int[Player.Position.values().length];
    public static final int[] positionTextCases;

    static {
        try {
            positionCases[Player.Position.Attacker.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            positionCases[Player.Position.Midfielder.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            positionCases[Player.Position.Defender.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            positionCases[Player.Position.Goalkeeper.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        positionTextCases = new int[Player.PositionText.values().length];
        try {
            positionTextCases[Player.PositionText.Long.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            positionTextCases[Player.PositionText.LongPlural.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            positionTextCases[Player.PositionText.Short.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            positionTextCases[Player.PositionText.Training.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            positionTextCases[Player.PositionText.Char.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
    }
}
