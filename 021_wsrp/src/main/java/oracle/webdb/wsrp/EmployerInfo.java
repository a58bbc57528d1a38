/*
 * Mutable bean holding employer, department and job title strings plus extension SOAP elements.
 * The constructor sets all four fields at once. Each getter returns the stored reference, and each
 * setter replaces it without checks or copying.
 */
package oracle.webdb.wsrp;

import javax.xml.soap.SOAPElement;

public class EmployerInfo {
    protected String employer;
    protected String department;
    protected String jobtitle;
    /**
     * The array is stored as given, so a caller that changes it afterwards changes this bean's
     * contents too.
     */
    protected SOAPElement[] extensions;
    
    public EmployerInfo() {
    }
    
    public EmployerInfo(String employer, String department, String jobtitle, SOAPElement[] extensions) {
        this.employer = employer;
        this.department = department;
        this.jobtitle = jobtitle;
        this.extensions = extensions;
    }
    
    public String getDepartment() {
        return department;
    }
    
    public String getEmployer() {
        return employer;
    }
    
    public SOAPElement[] getExtensions() {
        return extensions;
    }
    
    public String getJobtitle() {
        return jobtitle;
    }
    
    public void setDepartment(String department) {
        this.department = department;
    }
    
    public void setEmployer(String employer) {
        this.employer = employer;
    }
    
    public void setExtensions(SOAPElement[] extensions) {
        this.extensions = extensions;
    }
    
    public void setJobtitle(String jobtitle) {
        this.jobtitle = jobtitle;
    }
}
