/*
 * Resolves repository connection details from a schema manager. The base name under the context
 * key wcr.oid.name gives the schema user, and that user's connect string and password complete the
 * settings.
 */
package oracle.portal.wcs.repository;

import oracle.ias.repository.SchemaManager;
import oracle.portal.wcs.common.ApplicationContext;

public class WcRaaDataSourceInfo
  extends WcDefaultDataSourceInfo
{
  public WcRaaDataSourceInfo()
	throws Exception
  {
    m_bUseAso = false;
	ApplicationContext appCtx = ApplicationContext.getInstance();
	init(appCtx.getProperty("wcr.oid.name"));
  }

  /**
   * Differs from the no-argument constructor only in taking the ASO flag, which that one sets to
   * false.
   */
  public WcRaaDataSourceInfo(boolean bUseAso)
	throws Exception
  {
    m_bUseAso = bUseAso;
	ApplicationContext appCtx = ApplicationContext.getInstance();
	init(appCtx.getProperty("wcr.oid.name"));
  }

  private void init(String szBaseName)
	throws Exception
  {
	SchemaManager sm = new SchemaManager();
	m_szUsername = sm.getSchema(szBaseName);
	m_szDbUrl = new StringBuffer("jdbc:oracle:thin:@")
	  .append(sm.getDBConnect(m_szUsername)).toString();
	m_szPassword = sm.getDBPassword(m_szUsername);
  }
}
