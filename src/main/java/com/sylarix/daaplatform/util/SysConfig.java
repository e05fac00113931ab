package com.sylarix.daaplatform.util;

import com.sylarix.utility.SysConst;

/**
 * 行业平台 (车险信息平台) 交换的设置: 平台服务地址取系统常量 ServiceURL。
 */
public class SysConfig {

	public static String getServiceURL() throws Exception {
		return SysConst.getProperty("ServiceURL");
	}
}
