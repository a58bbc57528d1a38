/*
 * Builds the binding objects for a portlet deployment descriptor. Every create method constructs
 * the matching Impl class against the one XMLDocument held by the factory, so all objects made by
 * one factory instance share that owner document. The overloads that take a value also store it
 * through setValue before returning. newInstance is the class-driven entry point and unmarshal the
 * DOM-driven one; each recognizes only the root portlet-app element and returns null for anything
 * else. getSchemaLocation resolves the descriptor schema file to a URL.
 */
package oracle.webdb.wsrp.server.meta;

import java.io.File;

import javax.xml.bind.JAXBException;
import javax.xml.bind.UnmarshalException;

import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;

import org.w3c.dom.Node;

public class ObjectFactory {
    /**
     * Owner document for every node built by the create methods and handed to each Impl
     * constructor. One is made per factory instance, so nodes from two different factories belong
     * to two different documents.
     */
    private XMLDocument ownerDocument = new XMLDocument ();


    public PortletInfoType createPortletInfoType () {
        return new PortletInfoTypeImpl (ownerDocument );
    }

    /**
     * Builds the root element form. PortletAppImpl names its node portlet-app and also implements
     * Element, whereas createPortletAppType below produces the bare type node named
     * portlet-appType.
     */
    public PortletApp createPortletApp () {
        return new PortletAppImpl (ownerDocument );
    }

    /**
     * Each value overload builds the empty node first and then calls setValue, the same setter a
     * caller would use later. The no-argument twin returns the node with no value set.
     */
    public SupportedLocaleType createSupportedLocaleType (final String value) {
		SupportedLocaleType t = new SupportedLocaleTypeImpl (ownerDocument );
		t.setValue ( value );
		return t;
    }

    public SupportedLocaleType createSupportedLocaleType () {
        return new SupportedLocaleTypeImpl (ownerDocument );
    }

    public PortletNameType createPortletNameType (final String value) {
		PortletNameType t = new PortletNameTypeImpl (ownerDocument );
		t.setValue ( value );
		return t;
    }

    public PortletNameType createPortletNameType () {
        return new PortletNameTypeImpl (ownerDocument );
    }

    public PortletCollectionType createPortletCollectionType () {
        return new PortletCollectionTypeImpl (ownerDocument );
    }

    public SecurityConstraintType createSecurityConstraintType () {
        return new SecurityConstraintTypeImpl (ownerDocument );
    }

    public SupportsType createSupportsType () {
        return new SupportsTypeImpl (ownerDocument );
    }

    public SecurityRoleRefType createSecurityRoleRefType () {
        return new SecurityRoleRefTypeImpl (ownerDocument );
    }

    public CustomPortletModeType createCustomPortletModeType () {
        return new CustomPortletModeTypeImpl (ownerDocument );
    }

    public DescriptionType createDescriptionType (final String value) {
		DescriptionType t = new DescriptionTypeImpl (ownerDocument );
		t.setValue ( value );
		return t;
    }

    public DescriptionType createDescriptionType () {
        return new DescriptionTypeImpl (ownerDocument );
    }

    public MimeTypeType createMimeTypeType (final String value) {
		MimeTypeType t = new MimeTypeTypeImpl (ownerDocument );
		t.setValue ( value );
		return t;
    }

    public MimeTypeType createMimeTypeType () {
        return new MimeTypeTypeImpl (ownerDocument );
    }

    public PortletPreferencesType createPortletPreferencesType () {
        return new PortletPreferencesTypeImpl (ownerDocument );
    }

    public TitleType createTitleType (final String value) {
		TitleType t = new TitleTypeImpl (ownerDocument );
		t.setValue ( value );
		return t;
    }

    public TitleType createTitleType () {
        return new TitleTypeImpl (ownerDocument );
    }

    public KeywordsType createKeywordsType (final String value) {
		KeywordsType t = new KeywordsTypeImpl (ownerDocument );
		t.setValue ( value );
		return t;
    }

    public KeywordsType createKeywordsType () {
        return new KeywordsTypeImpl (ownerDocument );
    }

    public ResourceBundleType createResourceBundleType (final String value) {
		ResourceBundleType t = new ResourceBundleTypeImpl (ownerDocument );
		t.setValue ( value );
		return t;
    }

    public ResourceBundleType createResourceBundleType () {
        return new ResourceBundleTypeImpl (ownerDocument );
    }

    public ValueType createValueType (final String value) {
		ValueType t = new ValueTypeImpl (ownerDocument );
		t.setValue ( value );
		return t;
    }

    public ValueType createValueType () {
        return new ValueTypeImpl (ownerDocument );
    }

    public PortletModeType createPortletModeType (final String value) {
		PortletModeType t = new PortletModeTypeImpl (ownerDocument );
		t.setValue ( value );
		return t;
    }

    public PortletModeType createPortletModeType () {
        return new PortletModeTypeImpl (ownerDocument );
    }

    public ShortTitleType createShortTitleType (final String value) {
		ShortTitleType t = new ShortTitleTypeImpl (ownerDocument );
		t.setValue ( value );
		return t;
    }

    public ShortTitleType createShortTitleType () {
        return new ShortTitleTypeImpl (ownerDocument );
    }

    public PortletType createPortletType () {
        return new PortletTypeImpl (ownerDocument );
    }

    public PortletAppType createPortletAppType () {
        return new PortletAppTypeImpl (ownerDocument );
    }

    /**
     * Same pattern as the string overloads, but the value is a primitive int, so it can never be
     * null here.
     */
    public ExpirationCacheType createExpirationCacheType (final int value) {
		ExpirationCacheType t = new ExpirationCacheTypeImpl (ownerDocument );
		t.setValue ( value );
		return t;
    }

    public ExpirationCacheType createExpirationCacheType () {
        return new ExpirationCacheTypeImpl (ownerDocument );
    }

    public CustomWindowStateType createCustomWindowStateType () {
        return new CustomWindowStateTypeImpl (ownerDocument );
    }

    public InitParamType createInitParamType () {
        return new InitParamTypeImpl (ownerDocument );
    }

    public DisplayNameType createDisplayNameType (final String value) {
		DisplayNameType t = new DisplayNameTypeImpl (ownerDocument );
		t.setValue ( value );
		return t;
    }

    public DisplayNameType createDisplayNameType () {
        return new DisplayNameTypeImpl (ownerDocument );
    }

    public RoleLinkType createRoleLinkType (final String value) {
		RoleLinkType t = new RoleLinkTypeImpl (ownerDocument );
		t.setValue ( value );
		return t;
    }

    public RoleLinkType createRoleLinkType () {
        return new RoleLinkTypeImpl (ownerDocument );
    }

    public NameType createNameType (final String value) {
		NameType t = new NameTypeImpl (ownerDocument );
		t.setValue ( value );
		return t;
    }

    public NameType createNameType () {
        return new NameTypeImpl (ownerDocument );
    }

    public WindowStateType createWindowStateType (final String value) {
		WindowStateType t = new WindowStateTypeImpl (ownerDocument );
		t.setValue ( value );
		return t;
    }

    public WindowStateType createWindowStateType () {
        return new WindowStateTypeImpl (ownerDocument );
    }

    public UserAttributeType createUserAttributeType () {
        return new UserAttributeTypeImpl (ownerDocument );
    }

    public PreferenceType createPreferenceType () {
        return new PreferenceTypeImpl (ownerDocument );
    }

    public UserDataConstraintType createUserDataConstraintType () {
        return new UserDataConstraintTypeImpl (ownerDocument );
    }

	/**
	* Create a JAXB element object of the given Class, or null if the class is not a known element.
	*
	*/
	public Object newInstance(Class jaxbClass) throws JAXBException {
		// Matches on the exact binary class name, so only the PortletApp interface itself is
		// recognized. Passing PortletAppImpl, PortletAppType or any other class falls through and
		// returns null. A null class throws NullPointerException on this line, outside the try, so
		// that exception is not wrapped.
		String fullName = jaxbClass.getName();

		Object result = null;
		try {
			if (fullName.equals ("oracle.webdb.wsrp.server.meta.PortletApp")) {
				return createPortletApp ();
			}

		} catch (Exception e) {
			// Any failure while constructing is rethrown as JAXBException carrying only the
			// exception's toString text, so the original exception is not chained as a cause.
			throw new JAXBException(e.toString());
		}

		// Still null here; this line is reached only when no class name matched.
		return result;
	}

	/**
	 * No properties are kept: every name reads back null, and setProperty below ignores its
	 * arguments, so a value set there is never returned here.
	 */
	public Object getProperty(String name) {
		return null;
	}

	public void setProperty(String name, Object obj) {
	}

	/**
	 * Return the JAXB element object wrapping the given node, or null if the node
	 * is not a known element.
	 *
	 */
	public Object unmarshal(Node node) throws UnmarshalException {
		// Under DOM rules a node that is not an element or attribute, or one created without
		// namespace support, reports a null local name. The equals call below then throws
		// NullPointerException inside the try, and it surfaces as UnmarshalException.
		String localName = node.getLocalName();

		Object result = null;
		try {
			// Only the local name is compared, not the namespace, so a portlet-app element in any
			// namespace is wrapped. If the node is not an XMLElement, the cast throws
			// ClassCastException, which is reported as UnmarshalException.
			if (localName.equals ("portlet-app")) {
				return new PortletAppImpl ((XMLElement)node);
			}

		} catch (Exception e) {
			throw new UnmarshalException(e.toString());
		}

		// Null for every other element name, including child elements such as portlet; those are
		// reached through the getters of the returned root.
		return result;
	}

	/**
	 * Return the URL of the schema file.
	 *
	 */
	public Object getSchemaLocation() throws Exception {
		// Fixed absolute install directory. The relative schema path below is joined to it with a
		// slash, so the result does not depend on the working directory or the class path.
		String installPath = "/ade_autofs/ade/PORTAL_MAIN_SOLARIS.rdd/051017.0236/wwv_src_1/src";
		String schemaLocation = "oracle/webdb/wsrp/server/meta/portlet-app_1_0.xsd";

		File f = new File(installPath + "/" + schemaLocation);

		// File.toURL only formats the path as a file URL and does not check that the file exists,
		// so a missing schema shows up only when the URL is opened.
		return f.toURL();
	}

}
