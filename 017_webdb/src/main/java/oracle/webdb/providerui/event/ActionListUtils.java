package oracle.webdb.providerui.event;

import oracle.cabo.share.xml.ParserManager;
import oracle.cabo.ui.RendererFactory;
import oracle.cabo.ui.RendererFactoryImpl;
import oracle.cabo.ui.xml.parse.BaseUINodeType;
import oracle.cabo.ui.xml.parse.UINodeParserFactory;

/**
 * Utility methods for the ActionList tag.
 */
public class ActionListUtils implements ActionListConstants
{
  /**
   * Creates the UI renderer factory
   */
   public static RendererFactory createFactory(){
     RendererFactoryImpl impl = new RendererFactoryImpl();

     // <actionlist> should be rendered using the ActionListRenderer
     impl.registerRenderer("actionlist",
             "oracle.webdb.providerui.event.ActionListRenderer");

     return impl;
   }

  /**
   * Register parsers: necessary for reading the design-time XML
   */
   public static void registerActionListFactory(ParserManager manager)
   {
        // Create a parser factory for the <actionlist> node
        UINodeParserFactory factory = new UINodeParserFactory(
           ACTIONLIST_NAMESPACE, // the namespace URL for tag
           new BaseUINodeType(
                   ACTIONLIST_NAMESPACE,
                   null,
                   null
              ), // input node type
           null); // no output node type

        // Register
        factory.registerSelf(manager);
   }

}
