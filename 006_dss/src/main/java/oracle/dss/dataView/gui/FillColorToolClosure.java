package oracle.dss.dataView.gui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class FillColorToolClosure extends MouseAdapter {
	/**
     * Invoked when the mouse enters a component.
     *
     * @param e the <code> MouseEvent</code> that occurred.
     */
    public void mouseEntered (MouseEvent e)
    {
        // Without rollover icons the border stands in as the hover cue.
        if (!tool.isRolloverIconEnabled())
        {
            tool.m_fillColor.setBorderPainted(true);
        }
        // A disabled button keeps a border only when it is selected.
        if (!tool.m_fillColor.isEnabled())
        {
            tool.m_fillColor.setBorderPainted(tool.m_fillColor.isSelected());
        }
    }

    /**
     * Invoked when the mouse exits a component.
     *
     * @param e the <code> MouseEvent</code> that occurred.
     */
    public void mouseExited (MouseEvent e)
    {
        // On exit the border is kept only for a selected button.
        if (!tool.isRolloverIconEnabled())
        {
            tool.m_fillColor.setBorderPainted(tool.m_fillColor.isSelected());
        }
    }
	
	final FillColorTool tool;
	FillColorToolClosure(FillColorTool fillcolortool) {
		super();
		tool = fillcolortool;
	}
}
