package oracle.dss.graph.pfj;

/**
 * Object class identifiers of the chart engine. An exceptional form of an object (a riser drawn
 * with the exceptional-riser look) carries its object ID plus EXCEPTIONAL_OFFSET.
 */
public class ObjClassID
{
    /** Added to an object ID to mark its exceptional form; above every plain object ID. */
    public static final int EXCEPTIONAL_OFFSET = 10000;

    public static int addExceptionalOffset(int objectID)
    {
        // Never adds the offset twice: 277 becomes 10277, and 10277 stays 10277.
        return isExceptional(objectID) ? objectID : objectID + EXCEPTIONAL_OFFSET;
    }

    public static boolean isExceptional(int objectID)
    {
        // Holds only while every plain object ID is below 10000.
        return objectID >= EXCEPTIONAL_OFFSET;
    }

    public static int stripExceptionalOffset(int objectID)
    {
        // Plain IDs come back unchanged.
        return isExceptional(objectID) ? objectID - EXCEPTIONAL_OFFSET : objectID;
    }
}
