/*
 * Builds the builder factory's contents from providerbuilder.xml in the context's config
 * directory. The constructor fills a shared map from XML element names to the classes created for
 * them. initialize parses the file as UTF-8 and hands the root element and that map to a
 * BuilderNodeHandler. Handler and parse failures come back as InitializationException.
 */
package oracle.webdb.providerui.builder.impl;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import oracle.portal.utils.xml.v2.NodeHandlerException;
import oracle.webdb.providerui.FileParseException;
import oracle.webdb.providerui.InitializationException;
import oracle.webdb.providerui.RequestContext;
import oracle.webdb.providerui.builder.BuilderFactory;
import oracle.webdb.providerui.builder.BuilderNodeHandler;
import oracle.webdb.providerui.builder.BuilderUtils;
import oracle.webdb.providerui.builder.base.WizardInitializer;

import org.w3c.dom.Document;

public class XMLWizardInitializer implements WizardInitializer {

	/**
	 * The map is static, so every instance shares it, and each constructor call stores the same
	 * entries again.
	 */
	private static final Map sElementClassMap = new HashMap();

	public XMLWizardInitializer() {
		String namePrefix = "oracle.webdb.providerui.builder.impl.";
		String builderPrefix = "oracle.webdb.providerui.builder.";
		// Both wizard elements map to DefaultWizard, and option maps to BaseOption in the parent
		// package.
		sElementClassMap.put("providerBuilderMetadata",  namePrefix + "DefaultProviderBuilder");
		sElementClassMap.put("portletBuilderMetadata",  namePrefix + "DefaultPortletBuilder");
		sElementClassMap.put("createWizard",  namePrefix + "DefaultWizard");
		sElementClassMap.put("editWizard",  namePrefix + "DefaultWizard");
		sElementClassMap.put("wizardStep", namePrefix + "DefaultWizardStep");
		sElementClassMap.put("section",  namePrefix + "DefaultSection");
		sElementClassMap.put("field",  namePrefix + "DefaultField");
		sElementClassMap.put("option",  builderPrefix + "BaseOption");
	}

	/**
	 * Initialize the builder factory with builder metadata in the specified
	 * file.
	 *
	 * @param factory <code>BuilderFactory</code> instance
	 */
	public void initialize(RequestContext context,
						   BuilderFactory factory)
			throws InitializationException {
		String encoding = "UTF-8";

		String filepath = getFile(context);
		try {
			Document doc = BuilderUtils.getXmlDocument(filepath, encoding);
			BuilderNodeHandler nodeHandler = new BuilderNodeHandler();
			nodeHandler.setElementClassMap(sElementClassMap);
			nodeHandler.processNode(doc.getDocumentElement(), factory);
		}
		catch (NodeHandlerException nhe) {
			// Handler errors use key 2022, with the file path and the error text as arguments.
			throw new InitializationException(
						BuilderUtils.PROVIDERUI_ERROR_BUNDLE, "2022",
						new Object[] {filepath, nhe.toString()});
		}
		catch (FileParseException xfe) {
			// Parse errors are wrapped as they are.
			throw new InitializationException(xfe);
		}
	}

	private String getFile(RequestContext context) {
		String configPath = context.getConfigPath();
		String file = "providerbuilder.xml";
		String builderConfig = null;
		// Adds a separator only when the config path lacks one; with "/" as the separator, "/cfg"
		// and "/cfg/" both give "/cfg/providerbuilder.xml".
		if(configPath.endsWith(File.separator)) {
			builderConfig = configPath + file;
		} else {
			builderConfig = configPath + File.separator + file;
		}
		return builderConfig;
	}
}
