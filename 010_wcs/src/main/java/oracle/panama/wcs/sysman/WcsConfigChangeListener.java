/*
 * Handles configuration-change events from the management SDK, which arrive once before a change
 * (configChanging) and once after it (configChanged); both go to one handler with a phase flag. A
 * schema reassociation looks up the repository password and runs a phase-specific schema check. A
 * security reassociation passes the new directory host, port, user and password to a
 * phase-specific security check. Other event types are ignored. Each check appends user-facing
 * text to a shared buffer and returns a veto flag, and these become the returned result, or null
 * when there is nothing to report.
 */
package oracle.panama.wcs.sysman;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import oracle.ias.repository.SchemaManager;
import oracle.panama.wcs.client.WirelessClientMessageUtil;
import oracle.sysman.emSDK.ias.conf.ConfigChangeEvent;
import oracle.sysman.emSDK.ias.conf.ConfigChangeListener;
import oracle.sysman.emSDK.ias.conf.ConfigChangeResult;
import oracle.sysman.emSDK.ias.conf.ConfigContext;

public class WcsConfigChangeListener implements ConfigChangeListener
{
	private static final boolean DEBUG_ENABLED = false;
	/**
	 * Fixed repository schema whose password is looked up on a schema change; it is also one of
	 * the two names isDbSchemaRelevant accepts.
	 */
	private static final String SCHEMA_NAME = "WCRSYS";

	public ConfigChangeResult configChanging(ConfigContext context, ConfigChangeEvent event)
	{
		//  before changes are made
		return onConfigChangeEvent(context,event,true);
	}
	
	public ConfigChangeResult configChanged(ConfigContext context, ConfigChangeEvent event)
	{
		//  after changes are made
		return onConfigChangeEvent(context,event,false);
	}

	/**
	 * bConfigChanging is true before the change and false after it. The veto flag and message
	 * buffer collect what the chosen check reports and are packed into the returned result.
	 */
	private ConfigChangeResult onConfigChangeEvent(ConfigContext context, ConfigChangeEvent event, boolean bConfigChanging)
	{
		boolean bVeto = false;
		StringBuffer sbOutputMsg = new StringBuffer();
		// Locale for the message returned to the caller; the log line uses the JVM default locale
		// instead.
		Locale locale = (Locale) context.getAttribute("CONTEXT_ATTRIBUTE_LOCALE");
		
		String szEventType = event.getEventType();
		if(szEventType.equals("EVENT_TYPE_CHANGE_SCHEMA"))
		{
			// ConfigChangeEvent: we are reassociating to a different schema
			String szRepSchema = null;
			String szRepPassword = null;
			try
			{
				SchemaManager sm = new SchemaManager();
				szRepSchema = SCHEMA_NAME;
				szRepPassword = sm.getDBPassword(szRepSchema);
			}
			catch(Throwable t)
			{
				// Any Throwable from the password lookup, errors included, vetoes the change and
				// skips the checks. The same message is built twice so the returned text follows
				// the caller's locale while the log follows the server's.
				bVeto = true;
				String errMsgLoc = WirelessClientMessageUtil.getClientMessage(locale, "ERROR_EM_SCHEMA_REASSOC_EXCEPTION");
				errMsgLoc = MessageFormat.format(errMsgLoc, t.getMessage());
				
				String errMsgNoLoc = WirelessClientMessageUtil.getClientMessage(Locale.getDefault(), "ERROR_EM_SCHEMA_REASSOC_EXCEPTION");
				errMsgNoLoc = MessageFormat.format(errMsgNoLoc,  t.getMessage());

				sbOutputMsg.append(errMsgLoc);
				logErrorMsg(errMsgNoLoc, t, new PrintWriter(System.err, true));
			}
			if( !bVeto )  // no exception is thrown if we get here
			{
				// The new connect value comes from the event, while the schema and password come
				// from the lookup above.
				String szRepConnect = (String)event.getNewValue("CONFIG_NAME_REP_CONNECT");
				if(bConfigChanging)
					bVeto = validateOnSchemaChanging(szRepConnect, szRepSchema, szRepPassword, locale, sbOutputMsg);
				else
					bVeto = validateOnSchemaChanged(szRepConnect, szRepSchema, szRepPassword, locale, sbOutputMsg);
			}
		}
		else if(szEventType.equals("EVENT_TYPE_CHANGE_SECURITY"))
		{
			//  ConfigChangeEvent: we are reassociating to security service
			String szOidHost = (String)event.getNewValue("CONFIG_NAME_OID_HOST");
			String szOidPort = (String)event.getNewValue("CONFIG_NAME_OID_PORT");
			String szOidUser = (String)event.getNewValue("CONFIG_NAME_OID_USER");
			String szOidPassword = (String)event.getNewValue("CONFIG_NAME_OID_PASSWORD");
			if(bConfigChanging)
				bVeto = validateOnSecurityChanging(szOidHost, szOidPort, szOidUser, szOidPassword, locale, sbOutputMsg);
			else
				bVeto = validateOnSecurityChanged(szOidHost, szOidPort, szOidUser, szOidPassword, locale, sbOutputMsg);
		}
		else
		{
			debug(  "WARNING: unrecognzied ConfigChangeEvent type: " + szEventType );
		}

		return createConfigChangeResult(bVeto, sbOutputMsg.toString());
	}
	
	private ConfigChangeResult createConfigChangeResult( boolean bVeto, String szMessage)
	{
		// Returns null only when nothing is vetoed and no message was written. For example, a
		// completed change on a relevant schema is not vetoed but leaves a restart notice, so a
		// result carrying that notice is returned.
		if(!bVeto && (szMessage == null || szMessage.length()<1 ) )
		{
			return null;	// no change
		}
		ConfigChangeResult result = new ConfigChangeResult();
		result.setVeto(bVeto);
		result.setMessage(szMessage);
		return result;
	}

	private boolean validateOnSchemaChanging(String szRepConnect, String szRepSchema, String szRepPassword, Locale locale, StringBuffer sbOutputMsg)
	{
		boolean  bVetoSchemaChanging = false;

		if (!(isDbSchemaRelevant(szRepSchema)))
		{
			debug( "The schema is irrelvant. Do nothing. Schema is: " + szRepSchema );
			bVetoSchemaChanging = false;
		}
		else
		{
			bVetoSchemaChanging = false;
		}

		debug( "bVetoSchemaChanging: " + bVetoSchemaChanging );

		return(bVetoSchemaChanging);
	}

	private boolean validateOnSchemaChanged(String szRepConnect, String szRepSchema, String szRepPassword, Locale locale, StringBuffer sbOutputMsg)
	{
		boolean bVetoSchemaChanged = false;

		if (!(isDbSchemaRelevant(szRepSchema)))
		{
			bVetoSchemaChanged = false;
			debug( "The schema is irrelvant. Do nothing. Schema is: " + szRepSchema );
		}
		else  // schema is a relevant one
		{
			bVetoSchemaChanged = false;
			// This notice is what makes the after-change phase return a non-null result for a
			// relevant schema.
			sbOutputMsg.append("Schema has been reassociated, please restart your application");
		}
		return(bVetoSchemaChanged);
	}

	private boolean validateOnSecurityChanging(String szOidHost, String szOidPort, String szOidUserName, String szOidPassword, Locale locale, StringBuffer sbOutputMsg)
	{
		boolean  bVetoSecurityChanging = false;
		return(bVetoSecurityChanging);
	}

	private boolean validateOnSecurityChanged(String szOidHost, String szOidPort, String szOidUserName, String szOidPassword, Locale locale, StringBuffer sbOutputMsg)
	{
		boolean  bVetoSecurityChanged = false;
		return(bVetoSecurityChanged);
	}

	private boolean isDbSchemaRelevant(String szRepSchema)
	{
		// The comparison ignores case, so "wcrsys" or "Portal" also count as relevant; a null name
		// would throw NullPointerException.
		return(szRepSchema.equalsIgnoreCase(SCHEMA_NAME) || szRepSchema.equalsIgnoreCase("PORTAL"));
	}

	private final static void logErrorMsg (Object message, Throwable t, PrintWriter  pwLog)
	{
		String szMessage = message.toString();
		SimpleDateFormat sdf = new SimpleDateFormat( "yyyy.MM.dd/HH:mm:ss z" );
		// Builds a single line from the timestamp, the ERROR level, this class's name and the
		// message.
		StringBuffer sbLog = new StringBuffer().append(sdf.format(new Date())).append(" ").append("ERROR").append(" ").append(WcsConfigChangeListener.class.getName()).append(": ").append(szMessage);
		// When a throwable is given, its stack trace is appended after a "\n\r" separator.
		if (t != null)
		{
			StringWriter  sw = new StringWriter();
			t.printStackTrace(new PrintWriter(sw));
			sbLog.append("\n\r").append(sw.toString());
		}
		String  szLog = sbLog.toString();
		// The caller passes System.err wrapped with auto-flush on, so println writes the entry out
		// at once.
		pwLog.println(szLog);
	}

	private static void debug( String szMsg )
	{
	}
}
