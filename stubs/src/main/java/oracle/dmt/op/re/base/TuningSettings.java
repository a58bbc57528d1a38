/*
 * Stand-in for the tuning of a recommendation request (oracle.dmt.op.re.base.TuningSettings); the
 * stand-in engine scores items by its interest dimension.
 */
package oracle.dmt.op.re.base;

import oracle.dmt.op.re.reexception.NullParameterException;

public class TuningSettings
{
  private Enum.DataSourceType m_source;
  private Enum.InterestDimensionType m_dimension;

  public TuningSettings(Enum.DataSourceType source, Enum.InterestDimensionType dimension, Enum.PersonalizationIndexType index,
                        Enum.ProfileDataBalanceType balance, Enum.ProfileUsageType usage)
  {
    if (source == null || dimension == null || index == null || balance == null || usage == null)
      throw new NullParameterException("every tuning setting must be given");
    m_source = source;
    m_dimension = dimension;
  }

  public Enum.DataSourceType getDataSource() { return m_source; }
  public Enum.InterestDimensionType getInterestDimension() { return m_dimension; }
}
