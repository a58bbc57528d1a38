package oracle.portal.wcs.util.stats;

import oracle.dms.instrument.Noun;

/**
 * Count variable registered under its path in the monitoring (DMS) tree; the count is kept here.
 */
public class DmsCountVariable
	extends DefaultCountVariable
{
	/**
	 * Package-private, so instances are built only from this package, e.g. by a builder given to
	 * the factory.
	 */
	DmsCountVariable(String szPath, String szDesc)
	{
		super(szPath, szDesc);
		Noun.create(szPath, "webclipping_counters");
	}
}
