/*
 * Builds timers and counters named by DMS paths under one root noun, with PHASE and COUNT branches
 * created when the builder is constructed.
 */
package oracle.portal.wcs.util.stats;

import oracle.dms.instrument.Noun;

public class DmsVariableBuilder
	implements VariableBuilder
{

	public DmsVariableBuilder(String szRootNoun)
	{
		// The root is static, so a later builder changes the prefix for variables built afterwards
		// by any instance.
		ms_szRootNoun = szRootNoun;
		Noun.create(szRootNoun + PHASE_NOUN, PHASE_NOUN_TYPE);
		Noun.create(szRootNoun + COUNT_NOUN, COUNT_NOUN_TYPE);		
	}
	
	
	//
	//
	// VariableBuilder implementation
	//
	//
	public PhaseVariable buildPhaseVariable(
		String szName,
		String szDesc)
	{
		// For root "/wc" and name "fetch" the path becomes "/wc/PHASE/fetch".
		return new DmsPhaseVariable(
			ms_szRootNoun + PHASE_NOUN + szName,
			szDesc);
	}	
	
	
	public CountVariable buildCountVariable(
		String szName,
		String szDesc)
	{
		return new DmsCountVariable(
			ms_szRootNoun + COUNT_NOUN + szName,
			szDesc);
	}	

	
	// Variables 
	private static String ms_szRootNoun = "";
	
	// Constants
	private static final String PHASE_NOUN = "/PHASE/";
	private static final String COUNT_NOUN = "/COUNT/";
	private static final String PHASE_NOUN_TYPE = "webclipping_timers";
	private static final String COUNT_NOUN_TYPE = "webclipping_counters";
}
