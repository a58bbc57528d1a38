package oracle.dss.rules;

/**
 * A resource (a style or a format) that the settings of another can be merged into.
 */
public interface Mergeable extends Cloneable
{
  /** Takes over the settings that other has made. */
  public void merge(Object other);

  /**
   * Must return a copy: DiscriminatorRule merges into the clone, not the original.
   */
  public Object clone();
}
