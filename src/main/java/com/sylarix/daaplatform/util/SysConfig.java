package com.sylarix.daaplatform.util;

import com.sylarix.utility.SysConst;
import com.sylarix.utility.error.UserException;

/**
 * 行业平台 (车险信息平台) 交换的设置: 平台服务地址取系统常量 ServiceURL。
 */
public class SysConfig {

	/** The clients read it where only a bad URL is caught: a missing setting is an unchecked error. */
	public static String getServiceURL() {
		try {
			return SysConst.getProperty("ServiceURL");
		} catch (UserException e) {
			// Rethrown unchecked with the UserException kept as cause, so a missing ServiceURL
			// stops the caller.
			throw new IllegalStateException(e);
		}
	}
}
