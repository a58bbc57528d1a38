package oracle.j2ee.xml.rpc.tools.utils;

import java.util.HashMap;

/**
 *	Maintains a registry of JAXRPC holder mappings along with the 
 *	default set of JAXRPC holder mappings.
 */
public class HolderMappingRegistry  {

	/**
	 * The registry that maps corba holder classes to JAXRPC holder classes	
	 * for the set of predefined holder classes.
	 */
	private static HashMap s_corbaToJaxrpc = new HashMap();

	/**
	 * Prefix value of JAXRPC holders.
	 */
	public static final String  JAXRPC_HOLDER_PREFIX = "_jh";
	
	/**
	 * An instance of holder generator that is used to generate
	 * holder classes for CORBA holder classes that are not in the
	 * predefined set.
	 */
	private HolderGenerator m_holderGenerator = null;
	
	/**
	 *	Local Registry.
	 */
	private HashMap m_corbaToJaxrpc = null;

	/**
	 *	Constructs an instance of HolderMappingRegistry along by copying
	 *	the predefined set of holder mapping.
	 */
	public HolderMappingRegistry() {
		// Each instance gets its own copy of the predefined mappings, so classes generated for one
		// registry are never visible to another and the shared static map is never written after
		// class initialization.
		m_corbaToJaxrpc = new HashMap();

		//copy the prefilled holder classes into the local registry
		m_corbaToJaxrpc.putAll(s_corbaToJaxrpc);
	}
	
	/**
	 *	Returns the holder mapping for the specified corbaHolderClass and
	 *	name. If the mapping is not present in the map returns null;
	 * 
	 * @param corbaHolderClass	holder class whose mapping needs to be obtained.
	 * @param corbaHolderName 	name of the holder class
	 */
	 public HolderMapping getHolderMapping(Class corbaHolderClass, String corbaHolderName) {
	 
		 HolderMapping ret = null;
		 // The lookup key is the class name, not the Class object, matching how the static
		 // initializer fills the map.
		 Class jh = (Class)m_corbaToJaxrpc.get(corbaHolderClass.getName());
		 // A holder class is generated only when no mapping exists, the class passes isHolder and
		 // a generator has been set; otherwise null is returned for an unmapped class.
		 if (jh == null && isHolder(corbaHolderClass) && m_holderGenerator != null){
			 // generate the jaxrpc holder class and add it to the local registry
			 jh = m_holderGenerator.generate(corbaHolderClass);
			 // Caching the generated class means a later call for the same holder reuses it
			 // instead of generating again.
			 m_corbaToJaxrpc.put(corbaHolderClass.getName(),jh);	
		 }

		 // prepare HolderMapping object and return
		 if (jh != null){
		 	// The JAXRPC name is the prefix plus the given name, e.g. "Foo" becomes "_jhFoo".
		 	ret = new HolderMapping(corbaHolderClass, jh, corbaHolderName, JAXRPC_HOLDER_PREFIX + corbaHolderName);
		 }

		 return ret;
	 }
	
	 /**
	  *  Returns true if the specified class represents a corba holder class.
	  *  A class is a holder class if its name end with Holder and it has
	  *  a public field named value.
	  *
	  *  @param   corbaHolderClass  CORBA holder class.
	  *  @return  true if the class is a holder class
	  */
	 private boolean isHolder(Class corbaHolderClass) {
		boolean ret = false;
		
		String name = corbaHolderClass.getName();
		
		// Both rules must hold; a name ending in "Holder" with no public "value" field is
		// rejected.
		ret = name.endsWith("Holder");

		try {
			// getField finds only public fields, including inherited ones, and throws rather than
			// returning null, so the null check never fails by itself.
			ret = ret & (corbaHolderClass.getField("value") != null);			
		}catch (NoSuchFieldException e){
			ret = false;
		}

		return ret;
	}


	 /**
	  *	Sets an instance of HolderGenerator to generate the JAXRPC holder that 
	  *	are not in the predefined set.
	  *
	  *	@param holderGenerator		an instance of HolderGenerator
	 */
	 public void setHolderGenerator(HolderGenerator holderGenerator){
	 	 m_holderGenerator = holderGenerator;
	 }

	// cached JAXRPC holder classes loaded by the static initializer
	static Class stringHolderClass = null;
	static Class booleanHolderClass = null;
	static Class byteHolderClass = null;
	static Class doubleHolderClass = null;
	static Class floatHolderClass = null;
	static Class intHolderClass = null;
	static Class longHolderClass = null;
	static Class shortHolderClass = null;
	static  {
		/*
			 A mapping to hold all the HolderMaps as per the specification. All holder mappings
			 are added to the registry.
		*/
		s_corbaToJaxrpc.put("org.omg.CORBA.StringHolder",
			stringHolderClass == null ? (stringHolderClass = loadClass("javax.xml.rpc.holders.StringHolder")) : stringHolderClass);

		// Every entry is keyed by the CORBA holder's fully qualified name, as getHolderMapping
		// looks it up with Class.getName().
		s_corbaToJaxrpc.put("org.omg.CORBA.BooleanHolder",
			booleanHolderClass == null ? (booleanHolderClass = loadClass("javax.xml.rpc.holders.BooleanHolder")) : booleanHolderClass);
			
		s_corbaToJaxrpc.put("org.omg.CORBA.ByteHolder",
			byteHolderClass == null ? (byteHolderClass = loadClass("javax.xml.rpc.holders.ByteHolder")) : byteHolderClass);
			
		// Putting the same key twice leaves a single ByteHolder entry; the map holds eight
		// mappings.
		s_corbaToJaxrpc.put("org.omg.CORBA.ByteHolder",
			byteHolderClass == null ? (byteHolderClass = loadClass("javax.xml.rpc.holders.ByteHolder")) : byteHolderClass);
			
		s_corbaToJaxrpc.put("org.omg.CORBA.DoubleHolder",
			doubleHolderClass == null ? (doubleHolderClass = loadClass("javax.xml.rpc.holders.DoubleHolder")) : doubleHolderClass);

		s_corbaToJaxrpc.put("org.omg.CORBA.FloatHolder",
			floatHolderClass == null ? (floatHolderClass = loadClass("javax.xml.rpc.holders.FloatHolder")) : floatHolderClass);

		s_corbaToJaxrpc.put("org.omg.CORBA.IntHolder",
			intHolderClass == null ? (intHolderClass = loadClass("javax.xml.rpc.holders.IntHolder")) : intHolderClass);

		s_corbaToJaxrpc.put("org.omg.CORBA.LongHolder",
			longHolderClass == null ? (longHolderClass = loadClass("javax.xml.rpc.holders.LongHolder")) : longHolderClass);
			
		s_corbaToJaxrpc.put("org.omg.CORBA.ShortHolder", 
			shortHolderClass == null ? (shortHolderClass = loadClass("javax.xml.rpc.holders.ShortHolder")) : shortHolderClass);

	}

	/**
	 * A missing JAXRPC holder class is rethrown as an Error, so it surfaces during class
	 * initialization and the class cannot be used.
	 */
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
