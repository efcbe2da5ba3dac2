package com.velvilin.scoutlist.data;

/**
 * Only the constant itself is used in switches; the number passed to the constructor is not
 * stored.
 */
public enum Player$PositionText {
    Long(1),
    LongPlural(2),
    Short(3),
    Training(4),
    Char(5);

    Player$PositionText(int value) {
    }
}
