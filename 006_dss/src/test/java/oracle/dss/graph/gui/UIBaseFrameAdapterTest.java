/*
 * Links three 3D panel adapters, each to the other two, so they form a cycle. Setting the fill
 * colour on one hands the same Color to the others and marks them changed. The call must end
 * despite the cycle and must leave the border-colour flag alone.
 */
package oracle.dss.graph.gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Color;

import org.junit.Test;

public class UIBaseFrameAdapterTest
{
    /** Linked frames take the fill colour and report it changed; a cycle of links ends. */
    @Test
    public void fillColourPropagatesToLinkedFrames()
    {
        UIBase3DPanelAdapter floor = new UIBase3DPanelAdapter();
        UIBase3DPanelAdapter left = new UIBase3DPanelAdapter();
        UIBase3DPanelAdapter right = new UIBase3DPanelAdapter();
        // A new adapter fills with light grey 0xC0C0C0 and counts as unchanged.
        assertEquals(new Color(0xC0C0C0), floor.getFillColor());
        assertFalse(floor.isFillColorChanged());

        // Each adapter links to the other two, so a cycle exists; the call on left returning at
        // all shows propagation stops.
        floor.setUIBaseFrameAdapter(left, right);
        left.setUIBaseFrameAdapter(floor, right);
        right.setUIBaseFrameAdapter(floor, left);
        Color c = new Color(10, 20, 30);
        left.setFillColor(c);
        // assertSame proves the linked frames share the very Color instance set on left.
        assertSame(c, floor.getFillColor());
        assertSame(c, right.getFillColor());
        assertTrue(floor.isFillColorChanged() && right.isFillColorChanged());
        assertFalse(right.isBorderColorChanged());
    }
}
