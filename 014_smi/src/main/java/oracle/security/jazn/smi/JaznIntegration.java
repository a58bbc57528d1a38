/*
 * Collects JaznConfigInfo entries (config path, instance name, application name) for OC4J
 * instances of the repository named by the stored TargetInfo. Each public method builds a
 * RepositoryContext, records its Oracle home in m_oracleHome and initializes a PlugInImpl on it.
 * It then asks the plug-in for each instance's application names. It adds one entry per
 * application the plug-in says has a jazn config, then one entry for the instance-level jazn.xml.
 * A setup failure, or finding no entries, yields null rather than an empty array.
 */
package oracle.security.jazn.smi;

import java.io.File;
import java.util.Vector;

import oracle.ias.sysmgmt.TargetInfo;
import oracle.ias.sysmgmt.repository.plugin.orionp.PlugInImpl;
import oracle.ias.sysmgmt.utility.RepositoryContext;

public class JaznIntegration
{
    /**
     * Application name given to each instance-level jazn.xml entry, setting it apart from
     * per-application entries.
     */
    private final String s_globalAppName = "default";

    private TargetInfo m_targetInfo = null;
    /**
     * Reassigned at the start of every jaznConfigInfos call, so paths are always built from the
     * context of the current call.
     */
    private String m_oracleHome;        // ORACLE_HOME of the repository context

    public JaznIntegration(TargetInfo targetInfo)
    {
        m_targetInfo = targetInfo;
    }
    /**
     * Returns all the jazn configuration files under all Oc4j instances.
     */
    public JaznConfigInfo[] jaznConfigInfos()
    {
        RepositoryContext repositoryContext = null;
        PlugInImpl plugIn = null;

        // Any Throwable from the context lookup or plug-in init, Errors included, ends in null, so
        // callers cannot tell a setup failure from finding nothing.
        try
        {
            repositoryContext = RepositoryContext.getInstance(m_targetInfo);
            m_oracleHome = repositoryContext.getOracleHome();
            plugIn = new PlugInImpl();
            plugIn.init(repositoryContext);
        }
        catch (Throwable t)
        {
            return null;
        }

        String[] oc4jInstanceNames = plugIn.oc4jInstanceNames();
        if (null == oc4jInstanceNames)
                return null;

        Vector jaznInfosVector = new Vector(5);
        String[] appNames = null;
        String jaznConfigPath = null;

        // get jazn.xml file names for all instances.
        for (int i=0;i<oc4jInstanceNames.length;i++)
        {
		    // An instance whose application list is null contributes nothing, not even its
		    // instance-level jazn.xml; an empty list still gets that entry.
		    appNames = plugIn.applicationNames(oc4jInstanceNames[i]);
		    if (null != appNames)
            {
			    // get JaznConfigPath of this app
			    for(int ii=0; ii< appNames.length; ii++)
			    {
				    if(plugIn.hasJaznConfig(oc4jInstanceNames[i], appNames[ii]))
                    {
					    jaznConfigPath = plugIn.getJaznConfigPath(oc4jInstanceNames[i],
						    appNames[ii]);
					    jaznInfosVector.add(new JaznConfigInfo(jaznConfigPath,
								oc4jInstanceNames[i], appNames[ii]));
				    }
			    }

                // get the global jazn.xml file
                String jaznFilePath = m_oracleHome + File.separatorChar +
                                        "j2ee" + File.separatorChar + 
                                        oc4jInstanceNames[i] + File.separatorChar +
                                        "config" + File.separatorChar + 
                                        "jazn.xml";
                // Appended after the instance's per-application entries, so each instance's group
                // ends with its global entry.
                jaznInfosVector.add(new JaznConfigInfo(jaznFilePath,
                            oc4jInstanceNames[i],s_globalAppName));

		    } // if there are apps in this domain instance
        } // for
        // Because every instance with a non-null application list adds a global entry, this is
        // empty only when there are no such instances.
        if(0 == jaznInfosVector.size())
        {
            // If none found
            return null;
        }
			
		// Package the return value
		JaznConfigInfo jaznInfoList[] = new JaznConfigInfo[jaznInfosVector.size()];
		// Copies in insertion order, so instance order from the plug-in is preserved.
		for (int i=0; i< jaznInfoList.length; i++)
        {
			jaznInfoList[i] = (JaznConfigInfo)(jaznInfosVector.elementAt(i));
		}

        return jaznInfoList;
    }

    /**
     * Returns all the jazn configuration files under one specific Oc4j instance .
     */
    public JaznConfigInfo[] jaznConfigInfos(String domainInstanceName)
    {
        RepositoryContext repositoryContext = null;
        PlugInImpl plugIn = null;

        try
        {
            repositoryContext = RepositoryContext.getInstance(m_targetInfo);
            m_oracleHome = repositoryContext.getOracleHome();
            plugIn = new PlugInImpl();
            plugIn.init(repositoryContext);
        }
        catch (Throwable t)
        {
            return null;
        }

        Vector jaznInfosVector = new Vector(5);
        String[] appNames = null;
        String jaznConfigPath = null;


		    // The given name is not checked against the plug-in's instance names; it is passed
		    // straight through.
		    appNames = plugIn.applicationNames(domainInstanceName);
		    if (null != appNames)
            {
			    // get JaznConfigPath of this app
			    for(int ii=0; ii< appNames.length; ii++)
                {
				    if(plugIn.hasJaznConfig(domainInstanceName, appNames[ii]))
                    {
					    jaznConfigPath = plugIn.getJaznConfigPath(domainInstanceName,
						    appNames[ii]);
					    jaznInfosVector.add(new JaznConfigInfo(jaznConfigPath,
								domainInstanceName, appNames[ii]));
                        
				    }
                }
                // get the global jazn.xml file
                String jaznFilePath = m_oracleHome + File.separatorChar +
                                        "j2ee" + File.separatorChar + 
                                        domainInstanceName + File.separatorChar +
                                        "config" + File.separatorChar + 
                                        "jazn.xml";
                jaznInfosVector.add(new JaznConfigInfo(jaznFilePath,
                            domainInstanceName,s_globalAppName));

		    } // if there are apps in this domain
			
        // Here the list is empty only when applicationNames returned null for this instance.
        if(0 == jaznInfosVector.size())
            return null;

		// Package the return value
		JaznConfigInfo jaznInfoList[] = new JaznConfigInfo[jaznInfosVector.size()];
		for (int i=0; i< jaznInfoList.length; i++)
        {
			jaznInfoList[i] = (JaznConfigInfo)(jaznInfosVector.elementAt(i));
		}
        return jaznInfoList;
    } // jaznConfigInfos(String domainInstanceName)
}
