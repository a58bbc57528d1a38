package oracle.portal.wcs.provider;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;

import oracle.portal.provider.v2.DefaultPortletInstance;
import oracle.portal.provider.v2.PortletAlreadyExistsException;
import oracle.portal.provider.v2.PortletException;
import oracle.portal.provider.v2.PortletNotFoundException;
import oracle.portal.provider.v2.ProviderSession;
import oracle.portal.provider.v2.ProviderUser;
import oracle.portal.provider.v2.security.AccessControlException;
import oracle.portal.provider.v2.transport.TransportLogger;
import oracle.portal.wcs.ClippingKey;
import oracle.portal.wcs.ContentTypeConstants;
import oracle.portal.wcs.DefaultClippingKey;
import oracle.portal.wcs.engine.WcEngine;
import oracle.portal.wcs.engine.WcProviderEngine;
import oracle.portal.wcs.repository.ClippingDef;
import oracle.portal.wcs.repository.NoClipDefFoundException;
import oracle.portal.wcs.repository.WcRepository;
import oracle.portal.wcs.util.log.Logger;

import org.w3c.dom.Document;

/**
 * The WcPortletInstance performs the actions needed when a portlet instance is
 * registered, deregistered, exported or imported, keeping the WCR repository
 * and the provider session in step.
 */
public class WcPortletInstance extends DefaultPortletInstance implements ContentTypeConstants
{
	/**
	 * Registers the portlet instance and prepares the WCR repository for it.
	 */
	public void register( ProviderUser user ) throws java.io.IOException, PortletAlreadyExistsException, AccessControlException
	{
		// let the super action implement the required tasks
		super.register( user );

		// Create a ClippingKey from the information supplied
		ClippingKey ck = new DefaultClippingKey(
												getProviderId(),
												"" + getPortletId(),
												getInstanceName(),
												user.getName()
											);
		// The key carries the user name, so each user gets a separate repository entry for the
		// same instance.
		Logger.instance.log("WcPortletInstance.register <" + ck + ">");

		// Now, let's retrieve the repository
		// and tell WCR to prepare for content for
		// this ContentProvider Data Element identified
		// by the ClippingKey provided above.
		WcProviderEngine.getInstance();
		// getInstance is called first so that the engine exists before the static repository is
		// read.
		WcRepository wcr = WcProviderEngine.getRepository();
		wcr.insertPortletInstance( ck );
	}

	/**
	 * This method used to deregister a construct that would be represented
	 * by the WCR, such as a stored clipping definition.
	 */
	public void deregister( ProviderUser user ) throws java.io.IOException, PortletNotFoundException, AccessControlException
	{
		// Oracle PDK Part:
		super.deregister( user );

		// Create a ClippingKey from the information supplied
		ClippingKey ck = new DefaultClippingKey(
												getProviderId(),
												"" + getPortletId(),
												getInstanceName(),
												user.getName()
											);
		Logger.instance.log("WcPortletInstance.deregister <" + ck + ">");

		// try to remove the existing session reference to the definition
		ProviderSession ps = user.getSession( true );
		// The attribute name is the key's string form plus "_INLINED_CDEF", so it has to match the
		// name used wherever the definition is stored in the session.
		ps.removeAttribute( ck.toString() + "_INLINED_CDEF" );

		// --------------------------------------------------------------------
		//	 Drop the transport session context held for this instance, it is
		// 	 not needed anymore.
		// --------------------------------------------------------------------
		ProviderUserTransportSessionContextManager manager = (ProviderUserTransportSessionContextManager)ps.getAttribute("PROVIDER_SESSION_TRANSPORT_CONTEXT");
		// The session may never have held a transport context, so a missing manager is skipped.
		if( manager != null )
		{
			manager.removeProviderTransportSessionContext( ck, true );
		}

		// Now, let's retrieve the WCS Engine.
		// To deregister, simply pass in the key
		// and it will identify everything that must be cleaned up
		// for this ContentProvider Data Element.
		WcProviderEngine wpe=WcProviderEngine.getInstance();
		// A missing clipping definition is only logged, so deregistering an instance that has no
		// definition still succeeds.
		try
		{
			wpe.removePortletInstance( ck );
		}
		catch (NoClipDefFoundException e)
		{
		  Logger.instance.log(e);
		}
	}

	/**
	 * Writes one log line per character: its index, the raw char and a readable name. Characters
	 * strictly between ' ' and '~' are quoted, so '~' itself falls to the default branch.
	 */
	private static final void logCharacter(int ii, char chii)
	{
		String strii;
		if (chii>' ' && chii < '~')
		{
			strii = "'" + chii+"'";
		}
		else
		{
			switch (chii)
			{
			case ' ':
				strii = "space";
				break;
			case '\t':
				strii = "tab";
				break;
			case '\n':
				strii = "linefeed";
				break;
			case (char)8 :
				strii = "backspace";
				break;
			case '\f':
				strii = "formfeed";
				break;
			case (char)13 :
				strii = "carriage return";
				break;
			default:
				strii = "%ch-noprint%";
				break;
			}
		}
		Logger.instance.log("  "+ii+": "+ chii+" = " +strii);
	}

	/**
	 * Unlike register, this key has no user part, so it reads the definition held for the instance
	 * as a whole. Any failure, including a null definition, is wrapped in PortletException.
	 */
	public byte[] exportData(boolean exportUsers, String[] userNames, TransportLogger logger) throws PortletException
	{
		try
		{
			ClippingKey ck = new DefaultClippingKey(
					getProviderId(),
					"" + getPortletId(),
					getInstanceName());
			WcRepository wcr = WcEngine.getRepository();
			ClippingDef cd = wcr.getClippingDef(ck);
			String clipXmlText=null;

			Document doc = null;
			  doc=cd.exportDef ();
				clipXmlText=ClippingDef.toXML (doc);

			Logger.instance.log("** exportData...");
			Logger.instance.log("" + clipXmlText.length() + " bytes of data generated.");
			// One log line per character, so a 10,000 character definition writes 10,000 lines.
			for (int ii = 0; ii < clipXmlText.length(); ii++)
			{
				logCharacter(ii,clipXmlText.charAt(ii));
			}
			Logger.instance.log("** eod.");

			// Encoded as UTF-8, which is the charset importData names for decoding.
			return clipXmlText.getBytes("UTF-8");
		}
		catch (Exception x)
		{
			throw new PortletException(x);
		}
	}

	public void importData(byte[] data, boolean overwrite, TransportLogger logger) throws PortletException
	{
		// the overwrite flag is ignored
		importData (data, logger);
	}

	public void importData(byte[] data, TransportLogger logger) throws PortletException
	{

		Logger.instance.log("** importData...");
		Logger.instance.log(""+data.length+" bytes of data received.");
		for (int ii = 0; ii < data.length; ii++)
		{
			// Each byte is widened to char on its own, so any byte outside the ASCII range is
			// logged as an unrelated char rather than decoded as UTF-8.
			logCharacter(ii,(char)data[ii]);
		}
		Logger.instance.log("** eod.");

		try
		{
			final ByteArrayInputStream is = new ByteArrayInputStream(data,0,data.length);
			// The reader is discarded, so importDef reads the raw byte stream with no charset
			// applied.
			new InputStreamReader(is,"UTF-8");

			final ClippingKey ck = new DefaultClippingKey(
					getProviderId(),
					"" + getPortletId(),
					getInstanceName()
			        );
			ClippingDef cd=ClippingDef.importDef (is);
			WcRepository wcr = WcEngine.getRepository();
			// Stored under a key without a user part, matching the key exportData reads from.
			wcr.insertClippingDef (cd, ck);

			Logger.instance.log("importData completed.");
		}
		catch (Exception x)
		{
			Logger.instance.log("Error occured during importData");
			Logger.instance.log(x);
			throw new PortletException(x);
		}
	}
}
