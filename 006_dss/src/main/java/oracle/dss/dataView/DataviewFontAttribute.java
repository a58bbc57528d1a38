package oracle.dss.dataView;

/**
 * A view part whose font is a DataviewFont.
 */
public interface DataviewFontAttribute
{
  /**
   * The part's font settings, underline included, as one object.
   */
  public DataviewFont getDataviewFont();
}
