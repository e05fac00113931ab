// Stand-in for the client of the 意外健康险信息平台 (an outside server these machines lack): posts the request to the address of the setting CI_HEALINSURED_URL.
package com.sylarix.yjxplat.indiv.ci.interf;

import com.sylarix.ciplatform.indiv.ci.interf.SendRequestByHttpTimeout;
import com.sylarix.sysframework.reference.AppConfig;

/**
 * 意外健康险信息平台的代理: 把请求报文以 HTTP POST 发往系统常量 CI_HEALINSURED_URL 的地址 (本机为 127.0.0.1), 返回平台的回复报文。
 */
public class YJProxy {
	private static final YJProxy instance = new YJProxy();

	public static YJProxy getInstance() {
		return instance;
	}

	public String request(String requestXML) throws Exception {
		return new SendRequestByHttpTimeout().sendRequest(requestXML, AppConfig.get("sysconst.CI_HEALINSURED_URL"), 60000);
	}
}
