package oracle.dss.graph.pfj.draw;

import java.io.Serializable;

import oracle.dss.graph.pfj.ObjClassID;

/**
 * Identifies a chart object: its object class ID, and the series, group and misc (instance)
 * indexes it belongs to. -3 means "none" for an index.
 */
public class IdentObj implements Serializable
{
    /** Index value of an identifier that does not refer to a series, group or instance. */
    public static final int NONE = -3;

    /** Text objects: titles, axis titles, legend texts, data text, tick and slice labels. */
    private static final int[] TEXT_IDS = {3, 4, 5, 6, 7, 8, 9, 10, 14, 18, 234, 235, 248, 249,
                                           260, 270, 274, 280, 284, 288, 295, 296, 297};
    /** Objects coloured by their height (spectral cells, 3D surface facets). */
    private static final int[] COLOR_BY_HEIGHT_IDS = {330, 517};

    /**
     * Each index is NONE (-3) when unused, so tests such as isSeriesRelated check for >= 0, not !=
     * NONE.
     */
    int m_objectID;
    int m_seriesID;
    int m_groupID;
    int m_levelID;
    int m_miscID;

    public IdentObj(int objectID)
    {
        this(objectID, NONE, NONE, NONE, NONE);
    }

    public IdentObj(int objectID, int seriesID)
    {
        this(objectID, seriesID, NONE, NONE, NONE);
    }

    public IdentObj(int objectID, int seriesID, int groupID)
    {
        this(objectID, seriesID, groupID, NONE, NONE);
    }

    public IdentObj(int objectID, int seriesID, int groupID, int levelID, int miscID)
    {
        m_objectID = objectID;
        m_seriesID = seriesID;
        m_groupID = groupID;
        m_levelID = levelID;
        m_miscID = miscID;
    }

    public IdentObj(IdentObj id)
    {
        this(id.m_objectID, id.m_seriesID, id.m_groupID, id.m_levelID, id.m_miscID);
    }

    public int getObjectID() { return m_objectID; }

    public int getSeriesID() { return m_seriesID; }

    public int getGroupID() { return m_groupID; }

    public int getLevelID() { return m_levelID; }

    public int getMiscID() { return m_miscID; }

    public void setObjectID(int objectID) { m_objectID = objectID; }

    public void setSeriesID(int seriesID) { m_seriesID = seriesID; }

    public void setGroupID(int groupID) { m_groupID = groupID; }

    public void setLevelID(int levelID) { m_levelID = levelID; }

    public void setMiscID(int miscID) { m_miscID = miscID; }

    public boolean isExceptional()
    {
        return ObjClassID.isExceptional(m_objectID);
    }

    /** A copy of this identifier with the exceptional offset removed from its object ID. */
    public IdentObj stripExceptional()
    {
        IdentObj id = new IdentObj(this);
        // Series, group, level and misc indexes are kept; only the object ID loses its offset.
        id.m_objectID = ObjClassID.stripExceptionalOffset(m_objectID);
        return id;
    }

    /** Only a data object (one series and group) not already exceptional has an exceptional form. */
    public boolean canBeExceptional()
    {
        // E.g. a plain ID with series 0 and group 2 qualifies; one with series NONE does not, nor
        // does one already exceptional.
        return !isExceptional() && m_seriesID >= 0 && m_groupID >= 0;
    }

    public boolean isSeriesRelated()
    {
        return m_seriesID >= 0;
    }

    public boolean isGroupRelated()
    {
        return m_groupID >= 0;
    }

    public boolean isColorByHeightRelated()
    {
        // The offset is removed first, so the exceptional form of 330 or 517 also counts; the same
        // holds for isText and isLegendScrollerThumb.
        return contains(COLOR_BY_HEIGHT_IDS, ObjClassID.stripExceptionalOffset(m_objectID));
    }

    /** The thumb of the legend's scroller (Perspective object ID 593). */
    public boolean isLegendScrollerThumb()
    {
        return ObjClassID.stripExceptionalOffset(m_objectID) == 593;
    }

    public boolean isText()
    {
        return contains(TEXT_IDS, ObjClassID.stripExceptionalOffset(m_objectID));
    }

    private static boolean contains(int[] ids, int id)
    {
        for (int i = 0; i < ids.length; i++)
            if (ids[i] == id)
                return true;
        return false;
    }

    public boolean equals(Object o)
    {
        if (!(o instanceof IdentObj))
            return false;
        IdentObj id = (IdentObj)o;
        // All five fields take part, and hashCode mixes the same five, so equal identifiers hash
        // alike and work as Hashtable keys.
        return m_objectID == id.m_objectID && m_seriesID == id.m_seriesID
            && m_groupID == id.m_groupID && m_levelID == id.m_levelID && m_miscID == id.m_miscID;
    }

    public int hashCode()
    {
        // Overflow simply wraps around here, which does no harm to a hash.
        return (((m_objectID * 31 + m_seriesID) * 31 + m_groupID) * 31 + m_levelID) * 31 + m_miscID;
    }

    public String toString()
    {
        return "IdentObj[" + m_objectID + "," + m_seriesID + "," + m_groupID + "," + m_levelID + ","
            + m_miscID + "]";
    }
}
