/*
 * Validates cached portlet content by a version string equal to the current minute of the hour, so
 * cached output counts as valid only while that minute value is unchanged.
 */
package oracle.portal.sample.v2.devguide.validatecache;

import java.text.SimpleDateFormat;
import java.util.Date;

import oracle.portal.provider.v2.render.PortletRenderRequest;
import oracle.portal.provider.v2.render.http.ResourceValidateRenderer;

public class SampleValidateRenderer extends ResourceValidateRenderer
{

  /**
   * Pattern "mm" gives the two-digit minute: 14:07:30 formats as "07".
   */
  protected SimpleDateFormat mFormatter = new SimpleDateFormat("mm");

  public String getNewVersion(PortletRenderRequest portletRenderRequest)
  {
    Date current = new Date(System.currentTimeMillis());
    return mFormatter.format(current);
  }

  public boolean isValid(PortletRenderRequest portletRenderRequest, String version)
  {
    String cur = getNewVersion(portletRenderRequest);
   
    if (cur.equals(version))
      return true;
    else
      return false;
  }

}
