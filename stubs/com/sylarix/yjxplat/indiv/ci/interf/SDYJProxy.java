// Stand-in for the client of the 山东意外健康险预警平台 (an outside server these machines lack): posts the request to the address of the setting SD_YJ_URL.
package com.sylarix.yjxplat.indiv.ci.interf;

import com.sylarix.ciplatform.indiv.ci.interf.SendRequestByHttpTimeout;
import com.sylarix.sysframework.reference.AppConfig;

/**
 * 山东意外健康险预警平台的代理: 把请求报文以 HTTP POST 发往系统常量 SD_YJ_URL 的地址 (本机为 127.0.0.1), 返回平台的回复报文。
 */
public class SDYJProxy {
	private static final SDYJProxy instance = new SDYJProxy();

	public static SDYJProxy getInstance() {
		return instance;
	}

	public String request(String requestXML) throws Exception {
		return new SendRequestByHttpTimeout().sendRequest(requestXML, AppConfig.get("sysconst.SD_YJ_URL"), 60000);
	}
}
