package oracle.dss.graph;

import java.util.Vector;

import oracle.dss.dataView.DataviewCommon;
import oracle.dss.dataView.FormatManager;
import oracle.dss.dataView.managers.ViewFormat;
import oracle.dss.rules.RuleBundle;
import oracle.dss.util.QDR;

/**
 * Formats the numbers a graph shows: pie slice values and data (marker) values, resolving the
 * format rule bundles set on it.
 */
public interface GraphFormatManager extends FormatManager
{
    /**
     * The number callback passes false for both percent flags and a null qdr, for pie slice values
     * and pie totals alike.
     */
    public String formatPieValue(double value, ViewFormat viewformat, boolean isPercent, QDR qdr,
                                 boolean valuesAsPercent);

    /**
     * componentType is a tick label handle ID (43, 48, 53, 59) or 21 for marker text; axis labels
     * pass -1 for both indexes.
     */
    public String formatDataValue(double value, ViewFormat viewformat, int componentType,
                                  int categoryIndex, int seriesIndex, boolean isPercent, QDR qdr,
                                  boolean valuesAsPct);

    public void setUIBundle(DataviewCommon common, RuleBundle uixBundle);

    public void setBundles(DataviewCommon common, Vector bundles);
}
