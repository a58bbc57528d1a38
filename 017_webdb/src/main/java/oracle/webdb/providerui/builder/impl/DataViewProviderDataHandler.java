package oracle.webdb.providerui.builder.impl;

import java.util.Map;

import oracle.webdb.providerui.InitializationException;
import oracle.webdb.providerui.ProviderNotFoundException;
import oracle.webdb.providerui.RequestContext;
import oracle.webdb.providerui.builder.BuilderFactory;
import oracle.webdb.providerui.builder.BuilderUtils;
import oracle.webdb.providerui.service.ProviderMap;
import oracle.webdb.utils.SimpleStringBuffer;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * The DataViewProviderDataHandler class is used to read in the XML
 * configuration of a DataViewProvider and store it in an easily accessible Map.
 * 
 * @see oracle.webdb.providerui.builder.Builder
 * @see oracle.webdb.providerui.builder.DataHandler
 */
public class DataViewProviderDataHandler extends URLProviderDataHandler
{
	private static final String PARENT_CHILD_SEPARATOR = "_";

	private static final String PROVIDER_DEFINITION_CLASS_NAME = "oracle.webdb.reformlet.ReformletProvider";

	private static final String PROVIDER_INSTANCE_CLASS_NAME = "oracle.webdb.reformlet.ReformletProviderInstance";

	/**
	 * Manipulates the XML to grab the specific attribute/value pairs to put in
	 * the attribute map.
	 * 
	 * @param theNode
	 *            the XML node containing the information to parse through
	 * @param theProviderName
	 *            name of the Provider that the XML is used on
	 * 
	 * @throws InitializationException
	 */
	public void initAttributes(Node theNode, String theProviderName) throws InitializationException
	{
		try
		{
			// A provider unknown to the store raises ProviderNotFoundException, which is wrapped
			// as an InitializationException below.
			ProviderMap vtProviderMap = BuilderFactory.getProviderStore().getProviderMap(theProviderName);
			String name = vtProviderMap.getName();
			// The display name is always taken for the "en" locale.
			String displayName = ProviderMap.getDisplayName(vtProviderMap, "en");
			Map vtMap = extractProxyMap(theNode);
			vtMap.put("providerName", name);
			vtMap.put("displayName", displayName);

			NodeList nl = theNode.getChildNodes();
			int size = nl.getLength();
			for (int i = 0; i < size; i++)
			{
				Node currentNode = nl.item(i);
				String tag = currentNode.getNodeName();
				String value = BuilderUtils.getNodeValue(currentNode);
				// Only these five child tags are copied; a tag that appears more than once keeps
				// its last value.
				if ((tag != null) && (tag.equals("vaultId")))
				{
					vtMap.put("vaultId", value);
				}
				if ((tag != null) && (tag.equals("exportConnectionInfo")))
				{
					vtMap.put("exportConnectionInfo", value);
				}
				if ((tag != null) && (tag.equals("allowsLayoutExtensionUpload")))
				{
					vtMap.put("allowsLayoutExtensionUpload", value);
				}
				if ((tag != null) && (tag.equals("trustedCertificateLocation")))
				{
					vtMap.put("trustedCertificateLocation", value);
				}
				if ((tag != null) && (tag.equals("walletPassword")))
				{
					vtMap.put("walletPassword", value);
				}
			}

			// The provider URL is the base reference plus the war directory
			// path from "/portalTools/" up to "WEB-INF", then the provider name.
			RequestContext vtRequestContext = BuilderFactory.getRequestContext();
			SimpleStringBuffer vtUrl = new SimpleStringBuffer(100);
			vtUrl.append(vtRequestContext.getBaseReference());

			String path = vtProviderMap.getWarDir();
			String fileSeparator = System.getProperty("file.separator");
			path = path.replace('\\', '/');

			// Example: "C:\\x\\portalTools\\app\\WEB-INF\\lib" becomes "/portalTools/app/", which
			// is followed by "providers/" and the name. substring throws if either marker is
			// missing or WEB-INF comes first.
			int indexOfPortalRoot = path.lastIndexOf("/portalTools/");
			int indexOfWebInf = path.indexOf("WEB-INF");

			path = path.substring(indexOfPortalRoot, indexOfWebInf);
			vtUrl.append(path);
			vtUrl.append("providers/");
			vtUrl.append(theProviderName);

			vtMap.put("providerURL", vtUrl.toString());

			addPreferenceStoreToMap(theNode, vtMap);

			// The parsed values are stored as the attributes of step 0 before the superclass reads
			// the builder attributes.
			setAttributes(0, vtMap);
			super.initBuilderAttributes(theNode, theProviderName);
		}
		catch (ProviderNotFoundException pnfe)
		{
			throw new InitializationException(pnfe);
		}
	}

	/**
	 * Prints the Tag indicating the beginning of the Provider XML, including
	 * the XML declaration with standalone information. The provider class
	 * attribute is always set to the ReformletProvider class.
	 * 
	 * @param theXMLData
	 *            the SimpleStringBuffer data object into which the tag should
	 *            be placed
	 * @param theIndent
	 *            an indentation string (not used)
	 * @param theProviderClass
	 *            a provider class name (not used)
	 */
	protected void startProviderTag(SimpleStringBuffer theXMLData, String theIndent, String theProviderClass)
	{
		// The vaultId, exportConnectionInfo and allowsLayoutExtensionUpload attributes are written
		// even when unset, in which case the text from append(null) is written.
		theXMLData.append("<?xml version=\"1.0\" encoding=\"UTF-8\" ").append("standalone=\"yes\"?>")
				.append(NEW_LINE).append("<?providerDefinition version=\"3.1\"?>").append(NEW_LINE)
				.append("<provider class=\"").append(PROVIDER_DEFINITION_CLASS_NAME).append("\">")
				.append(NEW_LINE).append("  <vaultId>").append(getAttribute("vaultId")).append("</vaultId>")
				.append(NEW_LINE).append("  <exportConnectionInfo>").append(getAttribute("exportConnectionInfo"))
				.append("</exportConnectionInfo>").append(NEW_LINE).append("  <allowsLayoutExtensionUpload>")
				.append(getAttribute("allowsLayoutExtensionUpload")).append("</allowsLayoutExtensionUpload>")
				.append(NEW_LINE);

		Object tmp = this.getAttribute("trustedCertificateLocation");
		if (tmp != null)
		{
			appendNode(theXMLData, "  ", "trustedCertificateLocation", tmp);
		}
		else
		{
			// With no certificate location set, the element is written inside an XML comment, so
			// the output shows an example path without setting it.
			theXMLData.append("  <!--").append(NEW_LINE);
			appendNode(theXMLData, "  ", "trustedCertificateLocation", "$ORACLE_HOME/portal/conf/ca-bundle.crt");
			theXMLData.append("  -->").append(NEW_LINE);
		}

		// walletPassword is left out entirely when it is not set.
		tmp = this.getAttribute("walletPassword");
		if (tmp != null)
		{
			appendNode(theXMLData, "  ", "walletPassword", tmp);
		}

		theXMLData.append("  <providerInstanceClass>").append(PROVIDER_INSTANCE_CLASS_NAME)
				.append("</providerInstanceClass>").append(NEW_LINE).append("  <session>true</session>")
				.append(NEW_LINE);
	}

	/**
	 * Adds the first preferenceStore element below the passed in node, with its
	 * attributes and children, to the Map.
	 * 
	 * @param theNode
	 *            the XML node to search for the preferenceStore element
	 * @param theMap
	 *            Map to add attribute/value pairs to.
	 */
	protected void addPreferenceStoreToMap(Node theNode, Map theMap)
	{
		String theTag = theNode.getNodeName();
		Element element = (Element) theNode;
		// getElementsByTagName searches all descendants, not just direct children; addToMap uses
		// only the first match.
		NodeList nl = element.getElementsByTagName("preferenceStore");
		addToMap(theMap, nl);
	}

	/**
	 * Appends the preferencesStore tag onto the XML data.
	 * 
	 * @param theXMLData
	 *            the SimpleStringBuffer data object into which the tag should
	 *            be placed
	 */
	protected void appendPreferenceStoreTag(SimpleStringBuffer theXMLData)
	{
		theXMLData.append("  <preferenceStore class=\"").append(getAttribute("preferenceStore_class"))
				.append("\">").append(NEW_LINE).append("      <name>")
				.append(getAttribute("preferenceStore_name")).append("</name>").append(NEW_LINE);

		Object tmp = getAttribute("preferenceStore_connection");
		// A connection takes precedence; useHashing is written only when there is no connection.
		if (tmp == null)
		{
			tmp = getAttribute("preferenceStore_useHashing");

			if (tmp != null)
			{
				appendNode(theXMLData, "      ", "useHashing", tmp);
			}
		}
		else
		{
			appendNode(theXMLData, "      ", "connection", tmp);
		}

		theXMLData.append("  </preferenceStore>").append(NEW_LINE);
	}

	/**
	 * Adds a NodeList containing XML information to the Map Object passed in.
	 * 
	 * @param theMap
	 *            Map to add attribute/value pairs to.
	 * @param theNodeList
	 *            NodeList to parse through
	 */
	private void addToMap(Map theMap, NodeList theNodeList)
	{
		if ((theNodeList != null) && (theNodeList.getLength() > 0))
		{
			Node vtNode = theNodeList.item(0);
			String tag = vtNode.getNodeName();
			String value = BuilderUtils.getNodeValue(vtNode);

			if ((tag != null) && (value != null))
			{
				theMap.put(tag, value);
			}

			if (vtNode.hasAttributes())
			{
				populateMapWithAttributes(theMap, vtNode);
			}

			NodeList nl = vtNode.getChildNodes();
			int size = nl.getLength();

			SimpleStringBuffer ssb = new SimpleStringBuffer(25);
			String key = null;
			String childValue = null;
			Node childNode = null;
			for (int i = 0; i < size; i++)
			{
				childNode = nl.item(i);
				key = childNode.getNodeName();
				childValue = BuilderUtils.getNodeValue(childNode);
				// Example: child "name" of "preferenceStore" is stored as "preferenceStore_name";
				// only one level of children is flattened.
				if ((key != null) && (childValue != null))
				{
					ssb.setLength(0);
					ssb.append(tag).append(PARENT_CHILD_SEPARATOR).append(key);
					theMap.put(ssb.toString(), childValue);
				}

				if (childNode.hasAttributes())
				{
					// Child attributes are keyed by the child's own name, not by the parent path,
					// so they can clash with keys from other elements.
					populateMapWithAttributes(theMap, childNode);
				}
			}
		}
	}

	/**
	 * Puts the values from the Node's NamedNodeMap into the Map object.
	 * 
	 * @param theMap
	 *            Map to add attribute/value pairs to.
	 * @param theNode
	 *            Node to track attributes from.
	 */
	private void populateMapWithAttributes(Map theMap, Node theNode)
	{
		NamedNodeMap vtNamedNodeMap = theNode.getAttributes();
		int vtLength = vtNamedNodeMap.getLength();
		for (int i = 0; i < vtLength; i++)
		{
			Node attribute = vtNamedNodeMap.item(i);
			String key = attribute.getNodeName();
			String value = attribute.getNodeValue();

			SimpleStringBuffer ssb = new SimpleStringBuffer(25);
			// Example: attribute "class" on "preferenceStore" becomes "preferenceStore_class", the
			// key read by appendPreferenceStoreTag.
			ssb.append(theNode.getNodeName()).append(PARENT_CHILD_SEPARATOR).append(key);

			if ((key != null) && (value != null))
			{
				theMap.put(ssb.toString(), value);
			}
		}
	}
}
