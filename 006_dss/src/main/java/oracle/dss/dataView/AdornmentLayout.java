package oracle.dss.dataView;

import java.awt.FlowLayout;

/**
 * Lays out the adornments of a view (titles, paging controls) in a row, aligned left (0),
 * centered (1) or right (2).
 */
public class AdornmentLayout extends FlowLayout
{
}
