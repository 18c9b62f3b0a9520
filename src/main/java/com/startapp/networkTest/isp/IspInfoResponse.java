/*
 * Five public string fields: an IP address, its autonomous system and provider names.
 */
package com.startapp.networkTest.isp;

public class IspInfoResponse {
    public String AutonomousSystemNumber;
    public String AutonomousSystemOrganization;
    public String IpAddress;
    public String IspName;
    public String IspOrganizationalName;
}
