package oracle.dss.thin.beans.gridViewCustomizer;

import oracle.dss.thin.beans.dataViewCustomizer.BaseDataviewPage;

/**
 * The base class of the pages and sections of the grid view (crosstab and table) customizers.
 */
public abstract class BaseGridViewPage extends BaseDataviewPage
{
}
