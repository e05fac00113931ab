/*
 * Reads the listening port from the AppConfig key sysconst.XBT_SERVER_PORT, defaulting to 8888
 * when the value is null or empty. It then builds an XBTServer on that port and starts it, logging
 * success or failure; the shutdown hooks only log. init calls start() on the server while
 * contextInitialized calls listener(); the class implements only Servlet, so the context-style
 * methods are plain methods here.
 */
package com.sylarix.xbt.listener;

import com.sylarix.sysframework.reference.AppConfig;
import com.sylarix.xbt.log.XBTLogger;
import com.sylarix.xbt.server.XBTServer;

import java.io.IOException;

import javax.servlet.Servlet;
import javax.servlet.ServletConfig;
import javax.servlet.ServletContextEvent;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;

/**
 * 信保通服务监听的启动与关闭
 */
public class XBTListener implements Servlet {

	public XBTListener() {
		super();
	}

	public void contextDestroyed(javax.servlet.ServletContextEvent event) {
		XBTLogger.printData("信保通服务监听关闭.");
	}

	public void contextInitialized(javax.servlet.ServletContextEvent event) {
		XBTLogger.printData("信保通服务监听开始启动...");
		int port = 8888;
		String strPort = AppConfig.get("sysconst.XBT_SERVER_PORT");
		if (strPort != null && !strPort.equals("")) {
			// A non-numeric port value throws NumberFormatException here, outside the try, so it
			// leaves this method instead of being logged as a startup failure.
			port = Integer.parseInt(strPort);
		}
		try {
			XBTServer server = new XBTServer(port);
			server.listener();
			XBTLogger.printData("信保通服务监听启动成功,监听端口:" + port);
		} catch (Exception ex) {
			XBTLogger.printData("信保通服务监听启动失败.");
			ex.printStackTrace();
		}
	}

	public void destroy() {
		XBTLogger.printData("信保通服务监听关闭.");
	}

	public ServletConfig getServletConfig() {
		// The config passed to init is not kept, so this always returns null.
		return null;
	}

	public String getServletInfo() {
		return null;
	}

	public void init(ServletConfig config) throws ServletException {
		XBTLogger.printData("信保通服务监听开始启动...");
		int port = 8888;
		String strPort = AppConfig.get("sysconst.XBT_SERVER_PORT");
		if (strPort != null && !strPort.equals("")) {
			// As in contextInitialized, a bad port number escapes init as an unchecked exception.
			port = Integer.parseInt(strPort);
		}
		try {
			XBTServer server = new XBTServer(port);
			server.start(); 
			XBTLogger.printData("信保通服务监听启动成功,监听端口:" + port);
		} catch (Exception ex) {
			XBTLogger.printData("信保通服务监听启动失败.");
			ex.printStackTrace();
		}
	}

	/**
	 * Clients are handled by the socket server started in init, so this servlet request handler
	 * does nothing.
	 */
	public void service(ServletRequest arg0, ServletResponse arg1)
			throws ServletException, IOException {

	}

}
