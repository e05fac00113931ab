/*
 * Servlet whose init loads the system-constant and user-exception XML files, then points PowerBean
 * at the permission-menu server. The file paths come from the ddccallwebHome system property plus
 * a config directory. The server address comes either from the IP distribution service or from
 * AppConfig, chosen by a flag. The request handlers do nothing beyond printing a console message.
 */
package com.sylarix.prpall.pubfun;

import cn.com.sylarix.saa.service.facade.PowerBean;

import com.sylarix.platform.ipservice.IpSelectAction;
import com.sylarix.platform.ipservice.dto.domain.IpServiceConfigDto;
import com.sylarix.sysframework.reference.AppConfig;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.error.UserException;

import java.io.File;
import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class PrpallInit extends HttpServlet {
    private static final Log logger = LogFactory.getLog(PrpallInit.class);
	

	@Override
	public void init() throws ServletException {
        String strWrkSlash = File.separator;
        // If ddccallwebHome is unset, string concatenation turns the null into the text "null", so
        // the paths begin with null followed by the separator and config.
        String strPSBWebHome = System.getProperty("ddccallwebHome");

        String strConfigPath = strPSBWebHome +strWrkSlash+ "config";
        String strSysConstPath =strConfigPath +
                                strWrkSlash+
                                "SysConstConfig.xml"; //系统参数配置XML
        String strUserExceptionPath =strConfigPath +
                                    strWrkSlash +
                                    "UserExceptionConfig.xml"; //用户 业务错误 配置XML
        try {

            // Each load is guarded by isInited, so a second initialisation does not reload
            // settings that are already in place.
            if (!SysConst.isInited()) {
                SysConst.init(strSysConstPath, false);
            }
            if (!UserException.isInited()) {
                UserException.init(strUserExceptionPath, false);
            }

        } catch (Exception exception) {
            // Configuration failures are only logged, and startup continues with the address
            // lookups.
            logger.error(
                    "init() - 初始化配置出错,请与系统管理员联系.  " + "The data returned with the error is "+exception.getMessage(), exception);
        }
		IpServiceConfigDto ipServiceConfigDto = new IpServiceConfigDto();
		// All four lookups use net type "0"; the platform, fenet and undwrt entries are only
		// printed here, not stored.
		ipServiceConfigDto = IpSelectAction.getIpInfoBeanByKeyAndNetType("powerUrl", "0");
		
		//分发IP服务配置项begin
		IpServiceConfigDto ipServiceConfigDtoplatform = IpSelectAction.getIpInfoBeanByKeyAndNetType("platformUrl", "0");
		IpServiceConfigDto ipServiceConfigDtofenet	= IpSelectAction.getIpInfoBeanByKeyAndNetType("fenetUrl", "0");
		IpServiceConfigDto ipServiceConfigDtoundwrt = IpSelectAction.getIpInfoBeanByKeyAndNetType("undwrtUrl", "0");
		//IP服务配置项end
		
		String powerIp = null;
		String powerPort = null;
		//系统参数中配置IP服务开启标志为0时走IP地址分发服务
		if (AppConfig.get("sysconst.IPServer_invoke_power_Flag").equals("0")) {
			powerIp = ipServiceConfigDto.getServerIp();
			powerPort = Integer.toString(ipServiceConfigDto.getServerPort());
			System.out.println("服务启动时配置权限地址：   "+powerIp+":"+powerPort);
		} else {
			powerIp = AppConfig.get("sysconst.NEW_POWER_URL");
			powerPort = AppConfig.get("sysconst.NEW_POWER_PORT");
			System.out.println("服务启动时不通过IP服务配置权限地址：   "+powerIp+":"+powerPort);
		}
		
		// PowerBean is set only in init, so a change to either source takes effect only after the
		// servlet is initialised again.
		PowerBean.setPowerMenuServerURL(powerIp, powerPort);
		
		
		System.out.println("每次调用时IP服务提供的双核地址： "+ipServiceConfigDtoundwrt.getServerIp()+":"+ipServiceConfigDtoundwrt.getServerPort());
		System.out.println("每次调用时IP服务提供的FNET地址："+ipServiceConfigDtofenet.getServerIp()+":"+ipServiceConfigDtofenet.getServerPort());
		System.out.println("每次调用时IP服务提供的平台地址： "+ipServiceConfigDtoplatform.getServerIp()+":"+ipServiceConfigDtoplatform.getServerPort());
	}

	public void doGet(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException {
		System.out.println("说吧，你想干什么？");
	}

	
	public void doPost(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException {
		doGet(request, response);
	}

	
	@Override
	public void destroy() {
	}

}
