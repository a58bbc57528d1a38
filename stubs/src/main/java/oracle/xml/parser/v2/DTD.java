/*
 * Stand-in for the vendor XML parser's DTD (oracle.xml.parser.v2.DTD): the text of a DTD read by
 * DOMParser.parseDTD, given back to DOMParser.setDoctype to validate documents against it.
 */
package oracle.xml.parser.v2;

import java.io.ByteArrayInputStream;

import org.xml.sax.InputSource;

public class DTD
{
  private final byte[] m_text;
  private final String m_systemId;

  DTD(byte[] text, String systemId)
  {
    m_text = text;
    m_systemId = systemId;
  }

  InputSource source()
  {
    InputSource in = new InputSource(new ByteArrayInputStream(m_text));
    in.setSystemId(m_systemId);
    return in;
  }
}
