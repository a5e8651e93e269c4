/*
 * Holds one user's profile as a Realm-persisted object: an Id primary key, many text and integer
 * profile fields, and two completion flags. Each field is reached through a plain getter and
 * setter with no checks or conversions. A null or empty string is stored exactly as given. Unset
 * strings read back null, ints 0 and booleans false. Once a Realm manages the object, its setters
 * must run inside a write transaction.
 */
package com.cyrovo.realm.db;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class LocalUserPrifile extends RealmObject {
    /**
     * 用户信息完整
     */
    public boolean baseDataComplete;
    /**
     * Public like baseDataComplete above, unlike the private fields below. No method here derives
     * either flag from the other fields, so callers must set them whenever the data they describe
     * changes.
     */
    public boolean healthItemPlanComplete;


    public boolean isBaseDataComplete() {
        return baseDataComplete;
    }

    public void setBaseDataComplete(boolean baseDataComplete) {
        this.baseDataComplete = baseDataComplete;
    }

    public boolean isHealthItemPlanComplete() {
        return healthItemPlanComplete;
    }

    public void setHealthItemPlanComplete(boolean healthItemPlanComplete) {
        this.healthItemPlanComplete = healthItemPlanComplete;
    }

    /**
     * The health item data is kept as one string and is not parsed here, so writers and readers
     * must agree on its format.
     */
    private String HealthItemTable;

    public String getHealthItemTable() {
        return HealthItemTable;
    }

    public void setHealthItemTable(String healthItemTable) {
        HealthItemTable = healthItemTable;
    }

    public String getSIN() {
        return SIN;
    }

    public void setSIN(String SIN) {
        this.SIN = SIN;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }

    public String getNearestHospital() {
        return NearestHospital;
    }

    public void setNearestHospital(String nearestHospital) {
        NearestHospital = nearestHospital;
    }

    public String getNearestCommunityCenter() {
        return NearestCommunityCenter;
    }

    public void setNearestCommunityCenter(String nearestCommunityCenter) {
        NearestCommunityCenter = nearestCommunityCenter;
    }

    public String getMemberSource() {
        return MemberSource;
    }

    public void setMemberSource(String memberSource) {
        MemberSource = memberSource;
    }

    public String getMemberSourceStr() {
        return MemberSourceStr;
    }

    public void setMemberSourceStr(String memberSourceStr) {
        MemberSourceStr = memberSourceStr;
    }

    public String getSexStr() {
        return SexStr;
    }

    public void setSexStr(String sexStr) {
        SexStr = sexStr;
    }

    public int getHelperGroup() {
        return HelperGroup;
    }

    public void setHelperGroup(int helperGroup) {
        HelperGroup = helperGroup;
    }

    /**
     * Realm uses these field names, capitalised as they are, as the stored column names, so
     * renaming one changes the schema and needs a matching migration step.
     */
    private String SIN;
    private String Address;
    private String NearestHospital;
    private String NearestCommunityCenter;
    private String MemberSource;
    private String MemberSourceStr;
    private String SexStr;
    private int HelperGroup;
    /**
     * Realm keeps Id unique among stored profiles. An object never given an id holds 0, so a
     * second such object clashes with the first on insert.
     */
    @PrimaryKey
    private long Id;
    private String ThID;
    private String Name;
    private String Pinyin;
    /**
     * Role, Active and IdentityType are raw ints with no range check; unset, they read as 0.
     */
    private int Role;
    private String HeadImage;
    private String Image;
    private int Active;
    private int IdentityType;
    private String IdentityNumber;
    /**
     * Birthday, BirthDayText, CreateTick and CreateTickStr are all plain strings. Nothing here
     * parses or formats one from another, so each pair can disagree unless the caller sets both.
     */
    private String Birthday;
    private String Sex;
    /**
     * Sex, IntSex and SexStr, like MemberSource and MemberSourceStr, are stored independently,
     * with no syncing between them.
     */
    private int IntSex;
    private String Phone;
    private String UserName;
    private String CreateTick;
    private String CreateTickStr;

    public String getBirthDayText() {
        return BirthDayText;
    }

    public void setBirthDayText(String birthDayText) {
        BirthDayText = birthDayText;
    }

    private String BirthDayText;


    public int getUserID() {
        return UserID;
    }

    public void setUserID(int userID) {
        UserID = userID;
    }

    /**
     * UserID is an int separate from the long Id key, and no code here links the two values.
     */
    private int UserID;
    public long getId() {
        return Id;
    }

    /**
     * Realm refuses to change a primary key on an object it already manages, so call this before
     * copying the object into a Realm.
     */
    public void setId(long id) {
        Id = id;
    }

    public String getThID() {
        return ThID;
    }

    public void setThID(String thID) {
        ThID = thID;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getPinyin() {
        return Pinyin;
    }

    public void setPinyin(String pinyin) {
        Pinyin = pinyin;
    }

    public int getRole() {
        return Role;
    }

    public void setRole(int role) {
        Role = role;
    }

    public String getHeadImage() {
        return HeadImage;
    }

    public void setHeadImage(String headImage) {
        HeadImage = headImage;
    }

    public String getImage() {
        return Image;
    }

    public void setImage(String image) {
        Image = image;
    }

    public int getActive() {
        return Active;
    }

    public void setActive(int active) {
        Active = active;
    }

    public int getIdentityType() {
        return IdentityType;
    }

    public void setIdentityType(int identityType) {
        IdentityType = identityType;
    }

    public String getIdentityNumber() {
        return IdentityNumber;
    }

    public void setIdentityNumber(String identityNumber) {
        IdentityNumber = identityNumber;
    }

    public String getBirthday() {
        return Birthday;
    }

    public void setBirthday(String birthday) {
        Birthday = birthday;
    }

    public String getSex() {
        return Sex;
    }

    public void setSex(String sex) {
        Sex = sex;
    }

    public int getIntSex() {
        return IntSex;
    }

    public void setIntSex(int intSex) {
        IntSex = intSex;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String userName) {
        UserName = userName;
    }

    public String getCreateTick() {
        return CreateTick;
    }

    public void setCreateTick(String createTick) {
        CreateTick = createTick;
    }

    public String getCreateTickStr() {
        return CreateTickStr;
    }

    public void setCreateTickStr(String createTickStr) {
        CreateTickStr = createTickStr;
    }


    public String getJob() {
        return Job;
    }

    public void setJob(String job) {
        Job = job;
    }

    public String getEducation() {
        return Education;
    }

    public void setEducation(String education) {
        Education = education;
    }



    /**
     * Declared after their accessors, which does not affect them. Both start null until set.
     */
    private String Job;
    private String Education;
}
