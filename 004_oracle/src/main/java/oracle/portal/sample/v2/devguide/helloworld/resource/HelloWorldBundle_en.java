package oracle.portal.sample.v2.devguide.helloworld.resource;

/**
 * String resources for HelloWorld sample portlet in the English language.
 */
public class HelloWorldBundle_en extends HelloWorldBundle
{
  /**
   * Inherits getContents, so English lookups use the base table unchanged.
   */
  public HelloWorldBundle_en()
  {
  }

}
