package oracle.dss.thin.beans.crosstabCustomizer;

public class CrosstabFormatUtils
{
}
