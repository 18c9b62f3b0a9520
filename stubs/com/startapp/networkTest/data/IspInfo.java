// Stand-in for the network-test IspInfo: the fields IspLookup fills in.
package com.startapp.networkTest.data;

public class IspInfo {
    public String AutonomousSystemNumber;
    public String AutonomousSystemOrganization;
    public String IpAddress;
    public String IspName;
    public String IspOrganizationalName;
    public boolean SuccessfulIspLookup;
}
