/*
 * Reads a provider XML file named on the command line and, for each top-level "portlet" element,
 * builds a ReformletPortlet from it and prints a report. main calls testProvider, which parses the
 * file and passes each portlet node to testPortlet(XMLNode). That method drops the "renderer" and
 * "personalizationManager" children, fills the portlet through DefaultNodeHandler, prints its
 * definition as XML, lists its parameters and events, then renders HTML into a byte buffer and
 * prints it. The String and InputStream overloads parse a single portlet document instead.
 * Failures become ReformletException with the key "DefXMLParseFailed" or "UnexpectedError".
 */
package oracle.webdb.reformlet.test;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Properties;

import oracle.portal.provider.v2.EventDefinition;
import oracle.portal.provider.v2.ParameterDefinition;
import oracle.portal.utils.xml.v2.DefaultNodeHandler;
import oracle.portal.utils.xml.v2.NodeHandlerException;
import oracle.webdb.reformlet.Reformlet;
import oracle.webdb.reformlet.ReformletException;
import oracle.webdb.reformlet.ReformletPortlet;
import oracle.webdb.reformlet.definition.ReformletPersonalizationObject;
import oracle.webdb.reformlet.renderer.ReformletHtmlRenderer;
import oracle.webdb.reformlet.renderer.ReformletRenderContext;
import oracle.xml.parser.v2.DOMParser;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLNode;

public class Test
{
	/**
	 * Turns the text into bytes with the platform default charset and hands them to the stream
	 * overload; any exception from below is wrapped again as DefXMLParseFailed.
	 */
	private static void	testPortlet(String xml) throws ReformletException
	{
		try
		{
			testPortlet(new ByteArrayInputStream(xml.getBytes()));
		}
		catch (Exception e)
		{
			e.printStackTrace();
			throw new ReformletException(e, "DefXMLParseFailed");
		}
	}

	private static void	testPortlet(InputStream xmlInput) throws ReformletException
	{

		try
		{
			DOMParser parser = new DOMParser();
			parser.parse(xmlInput);
			XMLDocument doc = parser.getDocument();

			// A parsed document with no root element stops here before the node overload is
			// reached.
			Reformlet.checkTrue(doc != null && doc.getDocumentElement() != null);

			XMLNode root = (XMLNode) doc.getDocumentElement();

			testPortlet(root);
		}
		catch (Exception e)
		{
			e.printStackTrace();
			throw new ReformletException(e, "DefXMLParseFailed");
		}
	}

	private static void	testPortlet(XMLNode portlet) throws ReformletException
	{
		ReformletPortlet reformletPortlet = new ReformletPortlet();

		try
		{
			// Only an element named exactly "portlet" is accepted; any other root fails this
			// check.
			Reformlet.checkTrue(portlet.getNodeName().equals("portlet"));
			// Remove the "renderer" and "personalizationManager" children before processing

			for (XMLNode curNode = (XMLNode) portlet.getFirstChild(), definitionNode = null, nextNode; curNode != null; definitionNode = null, curNode = nextNode)
			{
				if (
						curNode.getNodeName().equals("renderer") || 
						curNode.getNodeName().equals("personalizationManager")
					)
				{
					definitionNode = curNode;
				}

				// The next sibling is taken before removal, because a removed node no longer links
				// to the rest of the list.
				nextNode = (XMLNode) curNode.getNextSibling();

				if (definitionNode != null)
					portlet.removeChild(definitionNode);
			}

			DefaultNodeHandler handler = new DefaultNodeHandler();

			// Only the children left after the removal loop are handed to the handler.
			handler.processNode(portlet, reformletPortlet);

			System.out.println(reformletPortlet.getDefinition().toXMLString(true));
			reformletPortlet.getDefinition().toXML(true).print(System.out);;

			System.out.println(reformletPortlet.getDefinition().toXMLString(false));
			reformletPortlet.getDefinition().toXML(false).print(System.out);

			System.out.println("Parameters:\n");

			for (Enumeration portletEnum = reformletPortlet.getDefinition().getParameters().elements(); portletEnum.hasMoreElements();)
			{
				ParameterDefinition paramDef = (ParameterDefinition) portletEnum.nextElement();

				System.out.println("  - " + paramDef.getName() + "\n");
			}

			System.out.println("Events:\n");

			for (Enumeration enumeration = reformletPortlet.getDefinition().getEvents().elements(); enumeration.hasMoreElements();)
			{

				EventDefinition eventDef = (EventDefinition) enumeration.nextElement();

				System.out.print("  - " + eventDef.getName() + "(");

				ParameterDefinition eventParams[] = eventDef.getParameters();

				if (eventParams != null)
				{
					for (int i = 0; i < eventParams.length; ++i)
					{
						System.out.print(eventParams[i].getName());

						// The comma goes only between names, so parameters a, b and c print as
						// "a,b,c)".
						if (i < eventParams.length - 1)
							System.out.print(",");
					}
					System.out.println(")");
				}

			}

			ReformletHtmlRenderer		renderer = new ReformletHtmlRenderer();
			ByteArrayOutputStream	os = new ByteArrayOutputStream();
			ReformletPersonalizationObject		p = new ReformletPersonalizationObject();
			// Rendering runs with an empty personalization object and a context built with null;
			// the renderer writes into the byte buffer, which is printed after the header lines.
			ReformletRenderContext 	context = new ReformletRenderContext(null);

			context.setRenderer(renderer);
			context.setOutputStream(os);

			context.setCustomizations(p);
			context.setPortlet(reformletPortlet);
			context.setImageCache("", "");

			reformletPortlet.getDefinition().render(context);

			System.out.println("Rendered HTML");
			System.out.println("-------------");

			System.out.println("<LINK REL=Stylesheet TYPE=\"text/css\" HREF=\"http://portal-host.example/pls/ap/AP.wwpob_app_style.render_css?p_style_id=2\">");

			System.out.println(os.toString());
		}
		catch (ReformletException e)
		{
			// ReformletException and NodeHandlerException are wrapped as UnexpectedError without a
			// stack trace; they must be caught before the general Exception clause.
			throw new ReformletException(e, "UnexpectedError");
		}
		catch (NodeHandlerException e)
		{
			throw new ReformletException(e, "UnexpectedError");
		}
		catch (Exception e)
		{
			e.printStackTrace();
			throw new ReformletException(e, "DefXMLParseFailed");
		}
	}

	private static void testProvider(FileInputStream fis) throws ReformletException
	{
		 Reformlet.checkTrue(fis != null);
		 try
		 {
		 	DOMParser parser = new DOMParser();
			parser.parse(fis);
			XMLDocument doc = parser.getDocument();

			Reformlet.checkTrue(doc != null && doc.getDocumentElement() != null);

			XMLNode root = (XMLNode) doc.getDocumentElement();

			Reformlet.checkTrue(root != null);
			// Walk through the children looking for the "portlet" elements under
			// the provider

			for (XMLNode curNode = (XMLNode) root.getFirstChild(), nextNode; curNode != null; curNode = nextNode)
			{
				if (curNode.getNodeName().equals("portlet"))
				{
					testPortlet(curNode);
				}
				nextNode = (XMLNode) curNode.getNextSibling();
			}
		 }
		 catch (ReformletException e)
		 {
			throw new ReformletException(e, "UnexpectedError");
		 }
		 catch (Exception e)
		 {
			e.printStackTrace();
			throw new ReformletException(e, "DefXMLParseFailed");
		 }
	}
	
	public static void	main(String[] args) throws ReformletException
	{
 		ReformletPortlet reformletPortlet = new ReformletPortlet();
		
		try
		{
			// Exactly one argument, the provider file path, is required; otherwise usage is
			// printed and nothing runs.
			if (args.length != 1)
			 {
				System.out.println("Usage: Test <provider.xml>");
				return;
			 }
		 	
			// The HTTP proxy is set as JVM-wide system properties before processing, so URL
			// connections made later in this run use it.
			Properties props = System.getProperties();
			props.put("http.proxyHost", "gateway.example");
			props.put("http.proxyPort", "80");
			
		 	testProvider(new FileInputStream(args[0]));
		}
		catch (ReformletException e)
		{
			e.printStackTrace();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
}
	 
}
