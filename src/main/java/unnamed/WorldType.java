/*
 * Game worlds, each with the numeric code that fromCode maps back to it.
 */
package unnamed;

public enum WorldType {
    OSM(2),
    OFM(1),
    NoWorld(0);

    public final int worldCode;

    WorldType(int worldCode) {
        this.worldCode = worldCode;
    }

    /**
     * Any code other than 1 or 2 gives NoWorld.
     */
    public static WorldType fromCode(int code) {
        if (code == 2) {
            return OSM;
        }
        if (code == 1) {
            return OFM;
        }
        return NoWorld;
    }
}
