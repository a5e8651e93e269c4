/*
 * Declares getter and setter pairs for the login record, letting Realm route reads and writes of
 * its ids, profile fields and tokens through overridable accessors.
 */
package io.realm;

public interface LoginDataRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    public long realmGet$hospitalId();
    public void realmSet$hospitalId(long value);
    public String realmGet$name();
    public void realmSet$name(String value);
    /**
     * Sex is kept only as an int here, with no text form beside it.
     */
    public int realmGet$sex();
    public void realmSet$sex(int value);
    public String realmGet$phone();
    public void realmSet$phone(String value);
    public String realmGet$userToken();
    public void realmSet$userToken(String value);
    public String realmGet$headImage();
    public void realmSet$headImage(String value);
    public String realmGet$chatAccount();
    public void realmSet$chatAccount(String value);
    public String realmGet$chatToken();
    public void realmSet$chatToken(String value);
}
