package oracle.dss.gridView;

/**
 * The attributes of a grid view's databody (as named in its XML and by the tools).
 */
public interface GridViewDatabodyAttributes
{
}
