/*
 * Posts a request XML to the insurance platform over HTTP and returns the reply body as one
 * string. A single instance, created eagerly, is shared through getInstance and holds no state,
 * because each call builds its own HttpClient. The company code selects a configuration key, and
 * IpSelectAction turns that key into a protocol, host, port and application name, which are joined
 * into the target URL. A transport failure, a non-200 status or an empty reply each end in a
 * UserException.
 */
package com.sylarix.indiv.ci.interf;

import com.sylarix.platform.ipservice.IpSelectAction;
import com.sylarix.platform.ipservice.dto.domain.IpServiceConfigDto;
import com.sylarix.sysframework.exceptionlog.UserException;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.methods.PostMethod;
import org.apache.commons.httpclient.methods.StringRequestEntity;
import org.apache.commons.httpclient.params.HttpConnectionManagerParams;

public class EbaoProxy {

    /**
     * Built when the class loads; the private constructor keeps this the only instance.
     */
    private static EbaoProxy ebaoProxy = new EbaoProxy();

    private EbaoProxy() {

    }

    public static EbaoProxy getInstance() {
        return ebaoProxy;
    }

    public String request(String requestXML, String strComCode)
            throws Exception {

        HttpClient httpClient = new HttpClient();
        HttpConnectionManagerParams httpConnectionManagerParams =
            httpClient.getHttpConnectionManager().getParams();
        // Connecting may take up to 20000 ms and waiting for data up to 120000 ms before the call
        // fails.
        httpConnectionManagerParams.setConnectionTimeout(20000);
        httpConnectionManagerParams.setSoTimeout(120000);

        String strURL = "";

        StringBuffer vReturnResult = new StringBuffer();

        String strProtcel = null;
        String strIP = null;
        String strPort = null;
        String strAplicationName = null;
        String serverType = null;
        String strFlag = "";
        // 3302 开头的机构按四位机构代码取平台地址配置，其余按两位
        if (strComCode.startsWith("3302")) {
            serverType = "CI_INSURED_" + strComCode.substring(0, 4) + "_URL";
        } else {
            serverType = "CI_INSURED_" + strComCode.substring(0, 2) + "_URL";
        }

        IpServiceConfigDto ipServiceConfigDtoCI = new IpServiceConfigDto();
        // The key and the net type "0" select one configuration entry, and its fields give every
        // part of the URL.
        ipServiceConfigDtoCI = IpSelectAction.getIpInfoBeanByKeyAndNetType(
            serverType, "0");
        strProtcel = ipServiceConfigDtoCI.getProteclType();
        strIP = ipServiceConfigDtoCI.getServerIp();
        strPort = ipServiceConfigDtoCI.getServerPort() == 0 ? ":80"
            : ":" + Integer.toString(ipServiceConfigDtoCI.getServerPort());
        strAplicationName = "/" + ipServiceConfigDtoCI.getApplicationName();
        strURL = strProtcel + strIP + strPort + strAplicationName;
        System.out.println("======EbaoProxy-strURL: " + strURL);
        PostMethod postMethod1 = new PostMethod(strURL);
        String strResponse = null;

        try {
            // The body is sent as text/xml encoded in GBK, and the reply is decoded in GBK below,
            // so both sides must agree on that charset.
            postMethod1.setRequestEntity(
                new StringRequestEntity(requestXML, "text/xml", "GBK"));
            int result = httpClient.executeMethod(postMethod1);
            // This exception is thrown inside the try, so it is caught below and reported as the
            // same connection-failure UserException as a network error.
            if (result != 200) {
                throw new IllegalStateException("Method failed: " +
                                                postMethod1.getStatusLine());
            }

            BufferedReader buffer = null;
            buffer = new BufferedReader(new InputStreamReader(postMethod1.
                getResponseBodyAsStream(), "GBK"));
            // Lines are joined without their line breaks, so a multi-line reply comes back as one
            // line.
            while ((strResponse = buffer.readLine()) != null) {
                vReturnResult.append(strResponse);
            }
        } catch (Exception e2) {
            e2.printStackTrace();
            // The cause is only printed; callers get a fixed code and message whatever went wrong.
            throw new UserException(-98, -2003,
                                    "EbaoProxy.request(String requestXML, String strComCode)", "与交强险平台连接失败！");
        } finally {
            // The connection is released on success and failure alike, before the empty-reply
            // check runs.
            postMethod1.releaseConnection();
        }

        // A 200 status with an empty body is still treated as a failure.
        if (vReturnResult.length() < 1) {
            throw new UserException(-98, -2004,
                                    "EbaoProxy.request(String requestXML, String strComCode)", "交强险平台返回数据失败！");
        }

        return vReturnResult.toString();
    }
}
