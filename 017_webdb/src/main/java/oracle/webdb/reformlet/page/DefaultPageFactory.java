/*
 * Creates a new Page on every call to create by instantiating the configured class through its
 * no-argument constructor. The class must implement Page. If it does not, or if no class was
 * given, create throws PageNotFoundException, and any instantiation failure is reported the same
 * way with the cause's message.
 */
package oracle.webdb.reformlet.page;

import oracle.webdb.utils.SimpleStringBuffer;

/**
 * This is the default implementation of a page factory.
 * 
 * @see PageFactory
 */
public class DefaultPageFactory implements PageFactory {

    private Class mPageClass = null;

    /** Default Constructor. */
    public DefaultPageFactory() {
        // Leaves the class null, so create on this factory always throws.
        this(null);
    }

    /**
     * Constructor with a class define.
     * 
     * @param page_class The Page class.
     */
    public DefaultPageFactory(Class page_class) {
        mPageClass = page_class;
    }

    /** Create a Page. */
    @Override
    public Page create(PageState state) throws PageNotFoundException {
        if (mPageClass != null) {
            if (Page.class.isAssignableFrom(mPageClass)) {
                try {
                    // The state argument is not used, and each call returns a new instance.
                    return (Page) mPageClass.newInstance();
                } catch (Exception ex) {
                    SimpleStringBuffer ex_inf = new SimpleStringBuffer(50);
                    ex_inf.append("Could not create an instance of Page class :")
                          .append(mPageClass.getName())
                          .append(" due to: ")
                          .append(ex.getMessage());
                    throw new PageNotFoundException(ex_inf.toString());
                }
            } else {
                SimpleStringBuffer ex_inf = new SimpleStringBuffer(50);
                ex_inf.append("Class :")
                      .append(mPageClass.getName())
                      .append(", not an instance of Page.");
                throw new PageNotFoundException(ex_inf.toString());
            }
        }
        // Reached only when no class was configured.
        SimpleStringBuffer ex_inf = new SimpleStringBuffer(50);
        ex_inf.append("Class : null").append(", not an instance of Page.");
        throw new PageNotFoundException(ex_inf.toString());
    }
}
