package unnamed;

import com.velvilin.scoutlist.data.Player;

/**
 * Numeric bounds start at 0 and country at null. Sort starts as NoPreference, and position
 * starts as whatever Position.fromValue(0) returns.
 */
public final class PlayerFilter {
    public int minAge;
    public int minAttack;
    public int minDefend;
    public long minPrice;
    public long maxPrice;
    public String country;
    public PlayerSortOrder sortOrder = PlayerSortOrder.fromCode(0);
    public Player.Position position = Player.Position.fromValue(0);
}
