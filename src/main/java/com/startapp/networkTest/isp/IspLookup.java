/*
 * Fetches internet-provider details from the configured web API and caches them in a lazily
 * created shared instance, either per Wi-Fi BSSID or as one default entry. fetchIspInfo always
 * returns an IspInfo. That IspInfo is filled with normalized fields and marked successful only
 * when the request returns a non-empty body that parses.
 */
package com.startapp.networkTest.isp;

import com.startapp.common.parser.ObjectParser;
import com.startapp.networkTest.Config;
import com.startapp.networkTest.data.IspInfo;
import com.startapp.networkTest.data.WifiInfo;
import com.startapp.networkTest.net.WebApiClient;
import com.startapp.networkTest.utils.StringUtils;
import com.startapp.sdk.jobs.WebApiResponse;

import java.util.HashMap;

public class IspLookup {
    public static IspLookup instance;

    public boolean loading = false;
    public boolean refreshing = false;

    public IspInfo defaultIspInfo;

    public HashMap<String, IspInfo> ispByBssid = new HashMap<>();

    /**
     * Creates the instance on the first call and returns that same one on later calls.
     */
    public static IspLookup getInstance() {
        if (instance == null) {
            instance = new IspLookup();
        }
        return instance;
    }

    public final IspInfo fetchIspInfo(WifiInfo wifiInfo) {
        IspInfo out = new IspInfo();

        try {
            String host = Config.getInstance().getBaseUrl() + "ispinfo";
            // The request does not depend on wifiInfo; wifiInfo only decides where the result is
            // stored.
            WebApiResponse response = WebApiClient.request(WebApiClient.RequestMethod.GET, host);
            if (response.body.length() > 0) {
                IspInfoResponse jObject = ObjectParser.parse(response.body, IspInfoResponse.class);
                if (jObject != null) {
                    out.AutonomousSystemNumber = StringUtils.normalize(jObject.AutonomousSystemNumber);
                    out.AutonomousSystemOrganization = StringUtils.normalize(jObject.AutonomousSystemOrganization);
                    out.IpAddress = StringUtils.normalize(jObject.IpAddress);
                    out.IspName = StringUtils.normalize(jObject.IspName);
                    out.IspOrganizationalName = StringUtils.normalize(jObject.IspOrganizationalName);
                    out.SuccessfulIspLookup = true;

                    if (wifiInfo != null) {
                        // Writes to the per-BSSID map synchronize on the map itself.
                        synchronized (ispByBssid) {
                            ispByBssid.put(wifiInfo.WifiBSSID_Full, out);
                        }
                    } else {
                        defaultIspInfo = out;
                    }
                }
            }
        } catch (Throwable ignored) {
        }

        // On an empty body or a null parse result, nothing is cached and out is returned without
        // being marked successful; any Throwable is swallowed.
        return out;
    }
}
