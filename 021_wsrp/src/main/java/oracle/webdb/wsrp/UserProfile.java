/*
 * Plain holder for a user profile made of a name, a bdate Calendar, gender, employer, home and
 * business Contact details, and extension elements. The class enforces no rules on its fields. The
 * constructor and setters store whatever reference they receive, including null, without copying
 * it. A caller that later changes the passed Calendar or array therefore changes the profile as
 * well.
 */
package oracle.webdb.wsrp;

import java.util.Calendar;

import javax.xml.soap.SOAPElement;

public class UserProfile

{
   protected PersonName name;
   protected Calendar bdate;
   protected String gender;
   protected EmployerInfo employerInfo;
   protected Contact homeInfo;
   protected Contact businessInfo;
   protected SOAPElement[] extensions;

    /**
     * Leaves every field null, for code that fills the profile through setters.
     */
    public UserProfile() {}

    public UserProfile(PersonName name, Calendar bdate, String gender, EmployerInfo employerInfo, Contact homeInfo, Contact businessInfo, SOAPElement[] extensions)

    {
        this.name = name;
        this.bdate = bdate;
        this.gender = gender;
        this.employerInfo = employerInfo;
        this.homeInfo = homeInfo;
        this.businessInfo = businessInfo;
        this.extensions = extensions;
    }

    public Calendar getBdate()

    {
        return this.bdate;
    }


    public Contact getBusinessInfo()

    {
        return this.businessInfo;
    }


    public EmployerInfo getEmployerInfo()

    {
        return this.employerInfo;
    }


    public SOAPElement[] getExtensions()

    {
        return this.extensions;
    }


    public String getGender()

    {
        return this.gender;
    }


    public Contact getHomeInfo()

    {
        return this.homeInfo;
    }


    public PersonName getName()

    {
        return this.name;
    }


    public void setBdate(Calendar bdate)

    {
        this.bdate = bdate;
    }


    public void setBusinessInfo(Contact businessInfo)

    {
        this.businessInfo = businessInfo;
    }


    public void setEmployerInfo(EmployerInfo employerInfo)

    {
        this.employerInfo = employerInfo;
    }


    public void setExtensions(SOAPElement[] extensions)

    {
        this.extensions = extensions;
    }


    public void setGender(String gender)

    {
        this.gender = gender;
    }


    public void setHomeInfo(Contact homeInfo)

    {
        this.homeInfo = homeInfo;
    }


    public void setName(PersonName name)

    {
        this.name = name;
    }

}
