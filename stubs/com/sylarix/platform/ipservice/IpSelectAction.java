// Stand-in for the IP address distribution service: answers each key from the ipservice.properties setting file.
package com.sylarix.platform.ipservice;

import com.sylarix.platform.ipservice.dto.domain.IpServiceConfigDto;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import javax.servlet.http.HttpServletRequest;

public class IpSelectAction {
	private static Properties settings;

	private static synchronized Properties settings() {
		if (settings == null) {
			settings = new Properties();
			try (InputStream in = IpSelectAction.class.getResourceAsStream("/ipservice.properties")) {
				if (in != null) {
					settings.load(in);
				}
			} catch (IOException e) {
				throw new IllegalStateException(e);
			}
		}
		return settings;
	}

	/** Network type of the caller: "0" is the internal network, the only one here. */
	public static String getNetType(HttpServletRequest request) {
		return "0";
	}

	public static IpServiceConfigDto getIpInfoBeanByKey(String key, HttpServletRequest request) {
		return getIpInfoBeanByKeyAndNetType(key, getNetType(request));
	}

	public static IpServiceConfigDto getIpInfoBeanByKeyAndNetType(String key, String netType) {
		// a system property ipservice.KEY.FIELD (e.g. for a server on another port) overrides the file
		Properties properties = new Properties();
		properties.putAll(settings());
		for (String name : System.getProperties().stringPropertyNames()) {
			if (name.startsWith("ipservice.")) {
				properties.setProperty(name.substring(10), System.getProperty(name));
			}
		}
		IpServiceConfigDto dto = new IpServiceConfigDto();
		dto.setServerIp(properties.getProperty(key + ".serverIp", "127.0.0.1"));
		dto.setServerPort(Integer.parseInt(properties.getProperty(key + ".serverPort", "0")));
		dto.setProteclType(properties.getProperty(key + ".proteclType", "http://"));
		dto.setApplicationName(properties.getProperty(key + ".applicationName", ""));
		dto.setMethods(properties.getProperty(key + ".methods", ""));
		dto.setAppUserName(properties.getProperty(key + ".appUserName", ""));
		dto.setAppPassword(properties.getProperty(key + ".appPassword", ""));
		return dto;
	}
}
