/*
 * Stand-in for the recommendation engine's named constants (oracle.dmt.op.re.base.Enum): each
 * nested type knows its names; getType gives the constant of a name (any case), or null for a
 * null or unknown name.
 */
package oracle.dmt.op.re.base;

public class Enum
{
  /** One named constant. */
  public static class Type
  {
    private final String m_name;

    Type(String name) { m_name = name; }

    public String getName() { return m_name; }

    public boolean isEqual(Type other) { return other != null && getClass() == other.getClass() && m_name.equals(other.m_name); }

    public String toString() { return m_name; }

    static Type find(Type[] all, String name)
    {
      for (int i = 0; name != null && i < all.length; i++)
        if (all[i].m_name.equalsIgnoreCase(name.trim()))
          return all[i];
      return null;
    }
  }

  public static class DataSourceType extends Type
  {
    DataSourceType(String name) { super(name); }
    static final DataSourceType[] ALL = { new DataSourceType("ALL"), new DataSourceType("NAVIGATION"), new DataSourceType("PURCHASING"),
                                          new DataSourceType("RATING"), new DataSourceType("DEMOGRAPHIC") };
    public static DataSourceType getType(String name) { return (DataSourceType)find(ALL, name); }
  }

  public static class InterestDimensionType extends Type
  {
    InterestDimensionType(String name) { super(name); }
    public static InterestDimensionType getType(String name) { return (InterestDimensionType)find(InterestDimension.ALL, name); }
  }

  public static class InterestDimension
  {
    public static final InterestDimensionType NAVIGATION = new InterestDimensionType("NAVIGATION");
    public static final InterestDimensionType PURCHASING = new InterestDimensionType("PURCHASING");
    public static final InterestDimensionType RATING = new InterestDimensionType("RATING");
    static final InterestDimensionType[] ALL = { NAVIGATION, PURCHASING, RATING };
  }

  public static class PersonalizationIndexType extends Type
  {
    PersonalizationIndexType(String name) { super(name); }
    static final Type[] ALL = { new PersonalizationIndexType("LOW"), new PersonalizationIndexType("MEDIUM"), new PersonalizationIndexType("HIGH") };
    public static PersonalizationIndexType getType(String name) { return (PersonalizationIndexType)find(ALL, name); }
  }

  public static class ProfileDataBalanceType extends Type
  {
    ProfileDataBalanceType(String name) { super(name); }
    static final Type[] ALL = { new ProfileDataBalanceType("HISTORY"), new ProfileDataBalanceType("BALANCED"), new ProfileDataBalanceType("CURRENT") };
    public static ProfileDataBalanceType getType(String name) { return (ProfileDataBalanceType)find(ALL, name); }
  }

  public static class ProfileUsageType extends Type
  {
    ProfileUsageType(String name) { super(name); }
    static final Type[] ALL = { new ProfileUsageType("INCLUDE"), new ProfileUsageType("EXCLUDE") };
    public static ProfileUsageType getType(String name) { return (ProfileUsageType)find(ALL, name); }
  }

  public static class SortingType extends Type
  {
    SortingType(String name) { super(name); }
    static final Type[] ALL = { new SortingType("NONE"), new SortingType("ASCENDING"), new SortingType("DESCENDING") };
    public static SortingType getType(String name) { return (SortingType)find(ALL, name); }
  }

  public static class RecommendationAttributeType extends Type
  {
    RecommendationAttributeType(String name) { super(name); }
  }

  public static class RecommendationAttribute
  {
    public static final RecommendationAttributeType TYPE = new RecommendationAttributeType("TYPE");
    public static final RecommendationAttributeType ID = new RecommendationAttributeType("ID");
    public static final RecommendationAttributeType PREDICTION = new RecommendationAttributeType("PREDICTION");
  }

  public static class UserType extends Type
  {
    UserType(String name) { super(name); }
  }

  public static class User
  {
    public static final UserType CUSTOMER = new UserType("CUSTOMER");
    public static final UserType VISITOR = new UserType("VISITOR");
  }
}
