package oracle.dss.graph.pfj;

/**
 * Data object of the TDGEvent.TDG_NOT_ENOUGH_DATA event: how many rows and columns of data the
 * chart has and how many its type needs, and whether each is enough. Listeners may correct the
 * counts and flags in place.
 */
public class TDGNotEnoughData
{
    public int nNumActualColsOfData;
    public int nNumActualRowsOfData;
    public int nNumNeededColsOfData;
    public int nNumNeededRowsOfData;
    /**
     * Nothing here keeps the flags in step with the counts, so set both together.
     */
    public boolean bEnoughColsOfData;
    public boolean bEnoughRowsOfData;
}
