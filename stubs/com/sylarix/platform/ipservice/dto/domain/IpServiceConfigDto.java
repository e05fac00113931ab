// Stand-in for the IP address distribution service's address record.
package com.sylarix.platform.ipservice.dto.domain;

public class IpServiceConfigDto {
	private String serverIp;
	private int serverPort;
	private String proteclType;
	private String applicationName;
	private String methods;
	private String appUserName;
	private String appPassword;

	public String getServerIp() { return serverIp; }
	public void setServerIp(String serverIp) { this.serverIp = serverIp; }
	public int getServerPort() { return serverPort; }
	public void setServerPort(int serverPort) { this.serverPort = serverPort; }
	public String getProteclType() { return proteclType; }
	public void setProteclType(String proteclType) { this.proteclType = proteclType; }
	public String getApplicationName() { return applicationName; }
	public void setApplicationName(String applicationName) { this.applicationName = applicationName; }
	public String getMethods() { return methods; }
	public void setMethods(String methods) { this.methods = methods; }
	public String getAppUserName() { return appUserName; }
	public void setAppUserName(String appUserName) { this.appUserName = appUserName; }
	public String getAppPassword() { return appPassword; }
	public void setAppPassword(String appPassword) { this.appPassword = appPassword; }
}
