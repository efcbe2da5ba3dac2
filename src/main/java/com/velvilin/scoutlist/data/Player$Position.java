package com.velvilin.scoutlist.data;

/**
 * These codes are the ones stored in the POSITION column and used as the filter value; 0 means no
 * position.
 */
public enum Player$Position {
    NoPreference(0),
    Attacker(1),
    Midfielder(2),
    Defender(3),
    Goalkeeper(4);

    public final int value;

    Player$Position(int value) {
        this.value = value;
    }

    public static Player$Position fromValue(int value) {
        switch(value) {
            case 0: return NoPreference;
            // Any code outside 0-4 is treated as Attacker.
            default:
            case 1: return Attacker;
            case 2: return Midfielder;
            case 3: return Defender;
            case 4: return Goalkeeper;
        }
    }
}
