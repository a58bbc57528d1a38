package oracle.dss.thin.beans;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * The parameters of one request to a page of thin beans (the GET and POST data), with the request
 * and the response behind them. The "source" parameter names the thin bean an event is for,
 * "event" the event, and "bi_origin" the part of that bean that raised it.
 */
public interface QueryParameterProvider
{
  /**
   * The value of the parameter, or null if the request has none.
   */
  public String getQueryParameter(String name);

  /**
   * Every value of the parameter, or null if the request has none.
   */
  public String[] getQueryParameterValues(String name);

  /**
   * The request and response behind the parameters. A handler that writes the response itself
   * reports that by returning 2 from handleEvent.
   */
  public HttpServletRequest getHttpServletRequest();

  public HttpServletResponse getHttpServletResponse();
}
