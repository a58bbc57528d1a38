/*
 * Checks the repository settings that a web clipping provider form submits before they are
 * accepted. For step 0, validate runs the inherited proxy checks and then validateRepository.
 * validateRepository either returns at once, tests a connection in the mode chosen by useRAA, or
 * checks each database field and tests a thin JDBC URL built from them. Every connection test goes
 * through checkDbConnValidFromWce, which calls WcRepositoryUtils.testDbConnection by reflection.
 * Every failure reaches the caller as a ValidationException carrying a bundle key and the
 * underlying message.
 */
package oracle.webdb.providerui.builder.impl;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

import oracle.webdb.providerui.RequestContext;
import oracle.webdb.providerui.ValidationException;
import oracle.webdb.providerui.builder.BuilderUtils;
import oracle.webdb.utils.SimpleStringBuffer;

/**
 * Validates the proxy and repository details of a web clipping provider.
 */
public class WebClippingProviderValidator extends DefaultProviderValidator {

	/**
	 * Start of the URL built in validateRepository, which appends host:port:sid to it.
	 */
	static final String THIN_URL_PREFIX = "jdbc:oracle:thin:@";

	/**
	 * For step 0 the proxy details and the repository details are validated.
	 */
	public boolean validate(RequestContext context, Map paramMap, int stepId) throws ValidationException {

		// Only step 0 is checked, and any other step passes. Failures leave by
		// ValidationException, so a normal return is always true.
		switch (stepId) {
			case 0:
				// validate proxy details step
				// and repository details step
				validateProxyDetails(paramMap);
				validateRepository(paramMap);
				break;

		}
		return true;
	}

	
	/**
	 * Tests the connection with useRAA true and with no URL or credentials, and reports any
	 * failure under the given message key.
	 */
	private void checkRaaValid(boolean useASO, String bundle, 
					String errorMessageKey) throws ValidationException {
		try {
			checkDbConnValidFromWce(true, null, null, null, useASO);
		}
		catch (InvocationTargetException ite) {
			throw new ValidationException(bundle, errorMessageKey,
						new Object[] {ite.getTargetException().getMessage()});
		}
		catch (Throwable ex) {
			throw new ValidationException(bundle, errorMessageKey,
					new Object[] {ex.getMessage()});
		}
	}
	
	/**
	 * The String class, looked up once through classForName and reused by later calls.
	 */
	static Class stringClass;

	/**
	 * Loads and initializes WcRepositoryUtils through the thread's context class loader and
	 * invokes its static testDbConnection(boolean, String, String, String, boolean). Success means
	 * only that no exception was thrown; the return value is ignored. A missing class or method
	 * raises its own exception, which the callers' catch-all turns into a ValidationException.
	 */
	private void checkDbConnValidFromWce(boolean useRAA,
										 String dbURL,
										 String dbUsername, 
									 	 String dbPassword,
									  	 boolean useASO)
							throws Exception {

		Method mthd;

		Class cls = Class.forName(
			"oracle.portal.wcs.repository.WcRepositoryUtils",
			true, Thread.currentThread().getContextClassLoader());

		mthd = cls.getDeclaredMethod("testDbConnection",
				             new Class[] { boolean.class, 
				             			   (stringClass == null ? (stringClass=classForName("java.lang.String")) : stringClass),
							  			   (stringClass == null ? (stringClass=classForName("java.lang.String")) : stringClass), 
										   (stringClass == null ? (stringClass=classForName("java.lang.String")) : stringClass), 
						 				   boolean.class});

		// The method is static, so the target is null; the two flags are passed as boxed Booleans,
		// as reflection requires.
		mthd.invoke(null, new Object[] {
										(useRAA) ? Boolean.TRUE : Boolean.FALSE,
			 		        			dbURL, dbUsername, dbPassword, 
			 		        			(useASO) ? Boolean.TRUE : Boolean.FALSE});
	}

	private void checkDbConnValid(String dbURL,
								  String dbUsername, String dbPassword, 
								  boolean useASO, String bundle)
							throws ValidationException {

		// Key reported for any failed direct connection test.
		final String errorMessageKey = "6006";

		try {
			checkDbConnValidFromWce(false,
								    dbURL, dbUsername, dbPassword, useASO);
		}
		catch (InvocationTargetException ite) {
			throw new ValidationException(bundle, errorMessageKey,
						new Object[] {ite.getTargetException().getMessage()});
		}
		catch (Throwable ex) {
			throw new ValidationException(bundle, errorMessageKey,
					new Object[] {ex.getMessage()});
		}
	}

	private void checkValid(String value, String bundle, 
					String errorMessageKey) throws ValidationException {
		// Relies on the inherited isValid; the key tells which field failed.
		if (! isValid(value)) {
			throw new ValidationException(bundle, errorMessageKey);
		}
	}

	
	private void validateRepository(Map paramMap) throws ValidationException {
		// Nothing to check when a repository target is set
		if (getProperty(paramMap, "reposTarget").equals("true")) {
			return ;
		}

		final String bundle = BuilderUtils.PROVIDERUI_ERROR_BUNDLE;
		boolean useASO;
		boolean useRAA;
		String dbHost, dbPort, dbSid, dbUsername, dbPassword;

		String useASOStr = getProperty(paramMap, "useASO");
		String useRAAStr = getProperty(paramMap, "useRAA");

		// Boolean.valueOf yields true only for "true" in any letter case; null or any other text
		// gives false.
		useASO = Boolean.valueOf(useASOStr).booleanValue();
		useRAA = Boolean.valueOf(useRAAStr).booleanValue();

		if (useRAA) {
			// Let WcRepositoryUtils test the connection itself
			checkRaaValid(useASO, bundle, "6007");
			return;
		}

		dbHost = getProperty(paramMap, "databaseHost");
		dbPort = getProperty(paramMap, "databasePort");
		dbSid = getProperty(paramMap, "databaseSid");
		dbUsername = getProperty(paramMap, "databaseUsername");
		dbPassword = getProperty(paramMap, "databasePassword");
		// The password arrives masked and is unmasked before it is checked and used.
		dbPassword = DefaultProviderDataHandler.unmaskPassword(dbPassword, "pwdmask");

		// Fields are checked in this order, so only the first invalid one is reported, from 6001
		// for the host through 6005 for the password.
		checkValid(dbHost, bundle, "6001");
		checkValid(dbPort, bundle, "6002");
		checkValid(dbSid, bundle, "6003");
		checkValid(dbUsername, bundle, "6004");
		checkValid(dbPassword, bundle, "6005");

		// Build the thin JDBC URL
		SimpleStringBuffer sb = new SimpleStringBuffer(50);

		// Only the port is trimmed. Example: host dbhost, port " 1521 " and sid orcl give
		// jdbc:oracle:thin:@dbhost:1521:orcl.
		sb.append(THIN_URL_PREFIX).
			append(dbHost).append(':').append(dbPort.trim()).
			append(':').append(dbSid);

		checkDbConnValid(sb.toString(), dbUsername, dbPassword,
						 useASO, bundle);
	}

	/**
	 * Turns a missing class into NoClassDefFoundError, so the cached lookups need no checked
	 * exception handling.
	 */
	static Class classForName(String name) {
		try {
			return Class.forName(name);
		}
		catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
