package oracle.dss.util.dimensionList;

import javax.swing.DefaultListModel;

/**
 * The DimListDataItems of a dimension list.
 */
public class DimListDataModel extends DefaultListModel
{
}
