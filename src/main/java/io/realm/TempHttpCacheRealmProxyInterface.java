/*
 * Declares String accessor pairs for one cached HTTP exchange, covering request URL and body,
 * response content and owning user id.
 */
package io.realm;

public interface TempHttpCacheRealmProxyInterface {
    public String realmGet$req_body();
    public void realmSet$req_body(String value);
    public String realmGet$req_url();
    public void realmSet$req_url(String value);
    public String realmGet$resp_content();
    public void realmSet$resp_content(String value);
    public String realmGet$userId();
    public void realmSet$userId(String value);
}
