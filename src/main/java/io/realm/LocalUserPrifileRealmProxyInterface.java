/*
 * Declares typed getter and setter pairs for the LocalUserPrifile model, one pair per persisted
 * field, so Realm can route field reads and writes through accessor methods. A model class
 * implementing this interface exposes its fields under these names, and Realm's proxy subclass
 * overrides them to read from and write to the managed database row. The methods do not call one
 * another; in every pair the getter returns the same type its setter accepts.
 */
package io.realm;

public interface LocalUserPrifileRealmProxyInterface {
    /**
     * Id is a long while UserID is an int, so they are two separate fields and neither value is
     * derived from or converted into the other.
     */
    public long realmGet$Id();
    public void realmSet$Id(long value);
    public int realmGet$UserID();
    public void realmSet$UserID(int value);
    public String realmGet$UserName();
    public void realmSet$UserName(String value);
    public String realmGet$Phone();
    public void realmSet$Phone(String value);
    public String realmGet$Address();
    public void realmSet$Address(String value);
    /**
     * IntSex holds the sex as an int while Sex and SexStr hold text, so the three are stored
     * independently and setting one leaves the others unchanged.
     */
    public int realmGet$IntSex();
    public void realmSet$IntSex(int value);
    public String realmGet$Sex();
    public void realmSet$Sex(String value);
    public String realmGet$Name();
    public void realmSet$Name(String value);
    public String realmGet$HeadImage();
    public void realmSet$HeadImage(String value);
    public String realmGet$Image();
    public void realmSet$Image(String value);
    public String realmGet$CreateTick();
    public void realmSet$CreateTick(String value);
    public String realmGet$CreateTickStr();
    public void realmSet$CreateTickStr(String value);
    public String realmGet$Birthday();
    public void realmSet$Birthday(String value);
    public int realmGet$Role();
    public void realmSet$Role(int value);
    public String realmGet$Education();
    public void realmSet$Education(String value);
    public int realmGet$IdentityType();
    public void realmSet$IdentityType(int value);
    public String realmGet$IdentityNumber();
    public void realmSet$IdentityNumber(String value);
    public String realmGet$SIN();
    public void realmSet$SIN(String value);
    public String realmGet$Job();
    public void realmSet$Job(String value);
    public String realmGet$NearestHospital();
    public void realmSet$NearestHospital(String value);
    public int realmGet$Active();
    public void realmSet$Active(int value);
    public String realmGet$BirthDayText();
    public void realmSet$BirthDayText(String value);
    public String realmGet$SexStr();
    public void realmSet$SexStr(String value);
    public String realmGet$MemberSource();
    public void realmSet$MemberSource(String value);
    public String realmGet$MemberSourceStr();
    public void realmSet$MemberSourceStr(String value);
    public int realmGet$HelperGroup();
    public void realmSet$HelperGroup(int value);
    public String realmGet$HealthItemTable();
    public void realmSet$HealthItemTable(String value);
    public String realmGet$NearestCommunityCenter();
    public void realmSet$NearestCommunityCenter(String value);
    public String realmGet$ThID();
    public void realmSet$ThID(String value);
    public String realmGet$Pinyin();
    public void realmSet$Pinyin(String value);
    /**
     * The two completion flags are primitive booleans, so unlike the String fields they can never
     * hold null.
     */
    public boolean realmGet$baseDataComplete();
    public void realmSet$baseDataComplete(boolean value);
    public boolean realmGet$healthItemPlanComplete();
    public void realmSet$healthItemPlanComplete(boolean value);
}
