package oracle.dss.graph.pfj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class DataFormatTest
{
    /** Bubble data: X on X1, Y on the Y axis, size on Z1, then a label item with no axis. */
    @Test
    public void bubbleItemsCarryTheirAxes()
    {
        DataFormat df = DataFormat.DF_XYZ_LBL;
        assertEquals(4, df.getNumDataItems());
        // Item 0's axis is 7, item 1's is 0 and item 2's is SERIES_3D; the label has -1.
        assertEquals(7, df.getDataItem(0).getAssocAxis());
        assertEquals(0, df.getDataItem(1).getAssocAxis());
        assertEquals(RelativeAxisObj_SERIES_3D, df.getDataItem(2).getAssocAxis());
        assertTrue(df.getDataItem(3).isLabel());
        assertEquals(-1, df.getDataItem(3).getAssocAxis());

        // a Y item scales whichever Y axis its series is on; X and size items only their own
        assertTrue(AxisTemplate.isSameType(df.getDataItem(1).getAssocAxis(), 1));
        // isSameType is true for item 1's axis against axis 1, so the Y item matches either Y
        // axis; the X and size items do not.
        assertFalse(AxisTemplate.isSameType(df.getDataItem(0).getAssocAxis(), 0));
        assertFalse(AxisTemplate.isSameType(df.getDataItem(2).getAssocAxis(), 1));

        // equals distinguishes the label variant from DF_XYZ.
        assertTrue(df.equals(DataFormat.DF_XYZ_LBL));
        assertFalse(df.equals(DataFormat.DF_XYZ));
    }

    /** RelativeAxisObj.SERIES_3D: the size axis of bubble charts, which gets no bubble margin. */
    private static final int RelativeAxisObj_SERIES_3D = 8;
}
