package oracle.portal.wcs.util.log;

import oracle.portal.wcs.repository.BusinessLogEntry;

/**
 * Business logger that writes entries to stdout.
 */
public class DefaultBusinessLogger extends BusinessLogger {

    /**
     * @see oracle.portal.wcs.util.log.BusinessLogger#write(BusinessLogEntry)
     */
    protected void write(BusinessLogEntry blEntry) {
        // The entry is printed through its toString.
        System.out.println(blEntry);
    }

}
