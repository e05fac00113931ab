package com.sylarix.bz.common;

import com.sylarix.sysframework.reference.AppConfig;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.StringTokenizer;

/**
 * 交强险平台配置: the settings of the insurance platform for each branch company, read from the
 * system constants as "sysconst.BZ_&lt;comCode&gt;_&lt;NAME&gt;" (NAME is URL, USER, PASSWORD,
 * USEFLAG or RISKCODE); "sysconst.BZ_COMCODES" lists the companies that have a platform, separated
 * by commas.
 */
public class BZAppConfig {

	/** The setting NAME of company comCode, null when it is not set. */
	public static String getProperty(String comCode, String name) {
		return AppConfig.get("sysconst.BZ_" + comCode + "_" + name);
	}

	/** Company code to platform address, for each listed company that has an address. */
	public static Map getUrlMap() {
		// LinkedHashMap keeps the companies in the order BZ_COMCODES lists them.
		Map urlMap = new LinkedHashMap();
		String comCodes = AppConfig.get("sysconst.BZ_COMCODES");
		// Without the BZ_COMCODES setting the result is an empty map, not null, so callers can
		// iterate it without a check.
		if (comCodes == null) {
			return urlMap;
		}
		for (StringTokenizer st = new StringTokenizer(comCodes, ","); st.hasMoreTokens();) {
			// Trimming allows "A, B" with spaces; the trimmed code is what the property names must
			// contain.
			String comCode = st.nextToken().trim();
			String url = getProperty(comCode, "URL");
			if (url != null) {
				urlMap.put(comCode, url);
			}
		}
		return urlMap;
	}
}
