/*
 * Supplies the English descriptions for a web service management bean's attributes, operations and
 * states, each under a short lookup key. Being a ListResourceBundle, it answers key lookups from
 * the single table that getContents returns.
 */
package oracle.oc4j.admin.management.mbeans;

import java.util.ListResourceBundle;

/*
 * This class holds the resources for webservice MBean 
 */
public class WebServiceRes extends ListResourceBundle
{
  /**
   * Each row pairs a lookup key with its text; neither may be null, since ListResourceBundle loads
   * every row into its lookup map on first use.
   */
  final static Object[][] contents = {
        // LOCALIZE THIS
        {"operation_description", "The Web Service Operations"},
        {"start_time", "The time at which the Service was started"},
        {"state", "State of the Webservice"},        
        {"event_provider", "Determines if the service is an event provider"},        
        {"statistics_provider", "Determines if the service is a statistics provider"},                
        {"state_manageable", "Determines if the service is state manageable"},                        
        {"stats", "The JSR77 Stats object"},       
        {"object_name", "The ObjectName for this Webservice Mbean"},  
        {"event_types", "Types of events"},
        {"name", "Name of the Webservice"},
        {"start", "Starts the Webservice"},
        {"stop", "Stops the Webservice"},
        {"state_running", "The Webservice is running"},
        {"state_stopped", "The Webservice is in a stopped state"},
		{"operation_name", "The name of the Operation"},
        {"web_module", "The name of the Web Module"},
        {"web_service", "The name of the Webservice"},
		{"application", "The name of the Application"}
  };

  public WebServiceRes()
  {
    super();
  }
  
  protected Object[][] getContents()
  {
     // The bundle reads this table once, on its first lookup, and then answers keys from its own
     // map.
     return contents;
  }
}
