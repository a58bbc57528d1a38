package oracle.portal.wcs.repository;

import java.sql.SQLException;
import java.util.Hashtable;

import oracle.portal.wcs.ClippingKey;

/**
 *  Repository wrapper interface.<br>
 *
 *  This interface hides the repository details from the Engine.
 *  It also provides a logging callback.
 */
public interface WcRepository
{
  void destroy();

  /**
   *  Returns ClippingDef associated with
   *  Key argument.
   */
  ClippingDef getClippingDef(ClippingKey ck)
    throws NoClipDefFoundException;

  ClippingDef getClippingDef(int cdId)
    throws NoClipDefFoundException;

  /**
   * Sets both the customization locator and the real locator for the given key.
   */
  void updateClippingDefLocator(
	ClippingKey ck, 
	String szCustLocator,
	String szRealLocator)
    throws SQLException;

  void updateClippingDefProperties(
	ClippingKey ck, String szTitle, String szDesc,
	int iTimeout, int iMaxTries, int iExpiration, int iRenderType)
	throws SQLException;

  /**
   * Replaces the default URL parameters stored for the key with the given table.
   */
  void updateDefUrlParameters(ClippingKey ck, Hashtable htParameters)
	throws SQLException;

  /**
   * Stores per-key customization data supplied as a table.
   */
  void insertClippingCusts(ClippingKey ck, Hashtable htCustomizations)
    throws SQLException;

  /**
   *  Inserts ClippingDef into repository.
   */
  int insertClippingDef(ClippingDef cd, ClippingKey ck)
    throws SQLException;

  /**
   *  Inserts ClippingDef into repository.
   */
  int insertClippingDef(ClippingDef cd)
    throws SQLException;

  /**
   *  Removes the customizations associated with
   *  Key argument.
   */
  void removeClippingCusts(ClippingKey ck);

  /**
   *  Removes ClippingDef from the repository associated with
   *  Key argument.
   */
  void removeClippingDef(ClippingKey ck)
    throws NoClipDefFoundException;

  /**
   *  Removes all portlet definitions associated with
   *  Key argument.
   */
  void removePortletDefinition(ClippingKey ck)
    throws NoClipDefFoundException;

  /**
   *  Removes all portlet instances associated with
   *  Key argument.
   */
  void removePortletInstance(ClippingKey ck)
    throws NoClipDefFoundException;

  /**
   *  Inserts PortletInstance into repository.
   */
  void insertPortletInstance(ClippingKey ck);

  /**
	* Write to WCRepository log table
	*/
  void log(BusinessLogEntry ble);

  /**
	* Get subscriber definition by subscriber identity
	*/
  ScrapingDef getScrapingDef(int subscriberid) throws SQLException;
}
