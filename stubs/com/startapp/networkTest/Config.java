// Stand-in for the network-test Config: the base URL comes from the system property
// "networkTest.baseUrl" (include the trailing slash, e.g. http://127.0.0.1:8080/); unset gives "".
package com.startapp.networkTest;

public class Config {
    private static final Config INSTANCE = new Config();

    public static Config getInstance() {
        return INSTANCE;
    }

    public String getBaseUrl() {
        return System.getProperty("networkTest.baseUrl", "");
    }
}
