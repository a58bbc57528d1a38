package oracle.dss.graph.pfj;

import java.util.Vector;

/**
 * Group labels arranged in levels (level 0 the innermost); each label on a level spans a number
 * of labels of the level below and has a parent index on the level above (-1 for none).
 */
public interface TDGNestedLabel
{
    public int getNumLevels();

    public int getNumLabelsOnLevel(int level);

    public Vector getAllLabels(int level);

    /**
     * level_index is the label's position within its level.
     */
    public String getLabel(int level_index, int level);

    /**
     * The number of labels on level - 1 that this label spans.
     */
    public int getLabelGrouping(int level_index, int level);

    public int getParentIndex(int level_index, int level);
}
