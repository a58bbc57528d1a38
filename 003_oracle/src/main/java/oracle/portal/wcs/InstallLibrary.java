/*
 * Adds a grant for the location this class was loaded from to the jazn-data.xml policy file in a
 * given home's config directory. installLibrary parses that file and stops early if any existing
 * codesource URL already contains this location. Otherwise it parses the jazn-frag.xml resource
 * that sits beside this class and sets the fragment's URL text to the location. It then adopts the
 * fragment into the policy document and prints the unchanged document to a fresh backup file.
 * Finally it appends the fragment under jazn-policy and rewrites the original file. Installer
 * reaches installLibrary only by reflection.
 */
package oracle.portal.wcs;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.security.CodeSource;
import java.security.ProtectionDomain;

import oracle.xml.parser.v2.DOMParser;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLNode;
import oracle.xml.parser.v2.XSLException;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Installer to install library to jazn-data.xml file.
 * <p>
 * Internal class used by Installer, loaded at run-time.
 */
class InstallLibrary
{
    // -- utility stuff----------------------------------------------------
    // --------------------------------------------------------------------
    private static final String JAZN_FRAG_XML = "jazn-frag.xml";
    /**
     * Absolute path to the element that new grants are appended under.
     */
    private static final String JAZN_POLICY_PATH = "/jazn-data" + "/jazn-policy";
    /**
     * Absolute from the fragment document's root, so the fragment's root element must be grant.
     */
    private static final String URL_TEXT_PATH = "/grant/grantee/codesource/url/text()";
    /**
     * Joined path that matches the codesource URL text of every grant already in the policy file.
     */
    private static final String ABS_URL_TEXT_PATH = JAZN_POLICY_PATH
            + URL_TEXT_PATH;
    //Class cached lazily by classForName()
    static Class installLibraryClass;

    // -- Static methods--------------------------------------------------
    // --------------------------------------------------------------------
    /**
     * Install code library to jazn-data.xml.
     * 
     */
    static void installLibrary(String szOracleHome) throws Exception
    {
        Class thisClass;
        if (installLibraryClass == null)
            thisClass = installLibraryClass = classForName("oracle.portal.wcs.InstallLibrary");
        else
            thisClass = installLibraryClass;
        // For a home of /u01/oh on Unix this gives /u01/oh/config/jazn-data.xml.
        String szFilename = new StringBuffer(szOracleHome)
                .append(File.separatorChar).append("config").append(
                        File.separatorChar).append("jazn-data.xml").toString();
        FileInputStream fis = new FileInputStream(szFilename);
        DOMParser dp = new DOMParser();
        dp.parse(fis);
        XMLDocument doc = dp.getDocument();
        fis.close();
        // The class's code location, for example a file: URL of the jar, becomes the codesource
        // URL written into the grant.
        ProtectionDomain protDom = thisClass.getProtectionDomain();
        CodeSource codeSource = protDom.getCodeSource();
        URL urlCodeSource = codeSource.getLocation();
        String szLibraryPath = urlCodeSource.toString();
        // Returns before any file is written, so running the install again adds no duplicate grant
        // and creates no backup.
        if (urlExists(doc, szLibraryPath))
        {
            Installer.println("Library already in jazn-data.xml");
            return;
        }
        // A relative resource name, resolved against this class's package, oracle/portal/wcs.
        InputStream isJaznFrag = thisClass
                .getResourceAsStream(JAZN_FRAG_XML);
        // The same parser is reused; getDocument now returns the fragment, while doc still holds
        // the policy document.
        dp.parse(isJaznFrag);
        XMLDocument docFrag = dp.getDocument();
        Node nUrl = (Node) docFrag.selectSingleNode(URL_TEXT_PATH);
        nUrl.setNodeValue(szLibraryPath);
        // adoptNode moves the fragment root into doc's ownership; appending a node owned by
        // another document fails with WRONG_DOCUMENT_ERR.
        Node nChild = doc.adoptNode(docFrag.getDocumentElement());
        Node nParent = (Node) doc.selectSingleNode(JAZN_POLICY_PATH);
        // The backup is printed before appendChild, so it holds the policy file's content from
        // before the change.
        String szBackupFileName = deriveBackupName(szFilename);
        FileOutputStream fosBackup = new FileOutputStream(szBackupFileName);
        doc.print(fosBackup);
        fosBackup.close();
        nParent.appendChild(nChild);
        FileOutputStream fos = new FileOutputStream(szFilename);
        doc.print(fos);
        fos.close();
        Installer.println("Successfully added library to jazn-data.xml");
    }

    /**
     * Picks the first name that does not exist yet: name.wcs.bak, then name.wcs.bak0,
     * name.wcs.bak1 and so on.
     */
    private static String deriveBackupName(String szFilename)
            throws IOException
    {
        // Determine backup name
        StringBuffer sbBackupFilename = new StringBuffer(szFilename).append(
                ".wcs.bak");
        int iCounter = 0;
        String szBackupFilename = sbBackupFilename.toString();
        szBackupFilename = sbBackupFilename.toString();
        while (new File(szBackupFilename).exists())
        {
            szBackupFilename = new StringBuffer().append(
                    sbBackupFilename.toString()).append(iCounter++).toString();
        }
        return szBackupFilename;
    }

    /**
     * Return true if this URL is already in the jazn-data.xml file.
     * 
     * @return boolean
     */
    private static boolean urlExists(XMLNode nRoot, String szUrlToAdd)
            throws XSLException
    {
        NodeList nl = nRoot.selectNodes(ABS_URL_TEXT_PATH);
        int iLength = nl.getLength();
        for (int i = 0; i < iLength; i++)
        {
            Node nUrl = nl.item(i);
            String szUrl = (nUrl != null) ? nUrl.getNodeValue() : null;
            if (szUrl != null)
            {
                // A substring match, so an existing URL that contains the new one anywhere counts
                // as present.
                if (szUrl.indexOf(szUrlToAdd) >= 0)
                    return true;
            }
        }
        return false;
    }

    //Bootstrap Class Cache manager
    static Class classForName(String className)
    {
        // Turns the checked ClassNotFoundException into NoClassDefFoundError, an Error, so callers
        // need no catch clause.
        try
        {
            return Class.forName(className);
        } catch (ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
