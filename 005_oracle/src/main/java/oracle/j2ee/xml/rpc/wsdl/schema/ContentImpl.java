/*
 * Parses a model group into an ordered list of items. Each element child becomes an ElementImpl,
 * and each nested all, sequence or choice becomes a recursive ContentImpl with code 1, 2 or 3.
 * Children with other names, group references included, add nothing.
 */
package oracle.j2ee.xml.rpc.wsdl.schema;

import java.util.Vector;

import org.w3c.dom.Element;

public class ContentImpl 
	implements SchemaContent 
{
	Element domElement;
	Vector items = new Vector();
	int contentModel = 0;
	Schema schema;
	
	public ContentImpl(Schema schema, Element cntEl, int cntModel)
		throws SchemaException
	{
		contentModel = cntModel;
		domElement = cntEl;
		
		// content models: 1 = all, 2 = sequence, 3 = choice
		Element childEl = ParseUtil.getFirstChildElement(cntEl);		
		while (childEl != null) {
			// Matching uses the local name, so prefixed and unprefixed children are treated alike.
			String nodeName = childEl.getLocalName();
			if (nodeName.equals("element")) {
				ElementImpl se = new ElementImpl(schema, childEl);
				items.add(se);
			} else if (nodeName.equals("group")) {
				// groups are skipped
			} else if (nodeName.equals("choice")) {
				ContentImpl sc = new ContentImpl(schema, childEl, 
												 3);
				items.add(sc);
			} else if (nodeName.equals("sequence")) {
				ContentImpl sc = new ContentImpl(schema, childEl, 
												 2);
				items.add(sc);				
			} else if (nodeName.equals("all")) {
				ContentImpl sc = new ContentImpl(schema, childEl, 
												 1);
				items.add(sc);				
			}
			childEl = ParseUtil.getNextElement(childEl);
		}
	}
	/**
	 * Gives an empty all group with no items and no DOM element.
	 */
	public ContentImpl (Schema schema)
	{
		contentModel = 1;
	}
	
	public int getContentModel() { return contentModel;}
	public int getNumItems() { return items.size(); }
	public SchemaItem getItem( int n ) { return (SchemaItem)items.elementAt(n); }
	public boolean isContent() { return true;}

    public String getDomElementAttribute( String namespaceURI, String attName ) 
    {
        return ( domElement.getAttributeNS( namespaceURI, attName ) );
    }
}
