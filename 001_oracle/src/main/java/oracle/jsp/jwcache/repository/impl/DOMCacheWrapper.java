package oracle.jsp.jwcache.repository.impl;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import oracle.jsp.jwcache.CloneableCacheObj;
import oracle.xml.parser.v2.DOMParser;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLParseException;

import org.w3c.dom.Document;
import org.xml.sax.SAXException;

/**
 * This wrapper class for the DOM Document object is to
 * - make the DOM Document object cloneable
 * - to make the DOM Document object serializable; serialization requires
 *  the document to be an oracle.xml.parser.v2.XMLDocument
 */
public class DOMCacheWrapper implements Serializable, CloneableCacheObj {
    /**
     * Transient because the default mechanism cannot write a Document; writeObject and readObject
     * carry it as XML text instead.
     */
    private transient Document domObj;

    /**
     * For subclasses only; leaves the document null, and writing such an instance then throws.
     */
    protected DOMCacheWrapper() {
    }

    public DOMCacheWrapper(Document _domObj) {
        domObj = _domObj;
    }

    /**
     * This method returns the wrapped entity.
     *
     * @return get the target <code>Document</code> object
     */
    public Document getDocument() {
        return domObj;
    }

    /**
     * This is the custimized <code>writeObject</code> method.
     */
    private void writeObject(ObjectOutputStream _stream) throws IOException {
        // Null and non-XMLDocument documents both fail with an unchecked exception rather than an
        // IOException, so callers serializing this object must expect IllegalStateException.
        if (domObj != null) {
            if (domObj instanceof XMLDocument) {
                ((XMLDocument)domObj).print(_stream);
            }
            else {
                throw new IllegalStateException(
                              "cannot serialize: " +
                              "because DOM Document object is not an instance " +
                              "of oracle.xml.parser.v2.XMLDocument."
                );
            }
        } else {
            throw new IllegalStateException(
                          "DOM Document object is not initialized."
            );
        }
    }
    /**
     * This is the custimized <code>readObject</code> method.
     */
    private void readObject(
            ObjectInputStream _stream
    ) throws IOException, ClassNotFoundException {
        try {
            DOMParser parser = new DOMParser();
            // Reads XML from the object stream and parses it, so the stream content must be
            // exactly what print() wrote in writeObject.
            parser.parse(_stream);
            domObj = parser.getDocument();
        }
        catch (XMLParseException excp) {
            throw new IOException (excp.toString());
        }
        catch (SAXException excp) {
            throw new IOException (excp.toString());
        }
    }

    /**
     * This method creates a new copy of
     * <code>DOMCacheWrapper</code> that wraps a deep clone of the
     * underlying <code>Document</code> object.
     */
    public DOMCacheWrapper completeCopy() {
        // Throws NullPointerException when no document is wrapped. The deep clone keeps callers
        // who change the returned document from altering the cached one.
        Document newDOM = (Document) domObj.cloneNode(true);
        return new DOMCacheWrapper(newDOM);
    }

    /**
     * Makes a copy of this cache object when necessary to ensure the integrity
     * of the cache object.
     */
    public Object cloneCacheObj() {
        // Every call returns a new wrapper around a freshly cloned tree, so each cache read pays
        // for a full deep copy.
        return completeCopy();
    }

}
