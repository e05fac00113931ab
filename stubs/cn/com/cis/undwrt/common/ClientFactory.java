// Stand-in for the underwriting workflow server's client factory: the address is host:port from init, else the IP service's undwrtUrl setting.
package cn.com.cis.undwrt.common;

import cn.com.cis.undwrt.underwrite.service.facade.UnderwritingInterfClient;

import com.sylarix.platform.ipservice.IpSelectAction;
import com.sylarix.platform.ipservice.dto.domain.IpServiceConfigDto;

/**
 * Hands out the workflow client for the server address last given to init ("host:port"); before
 * any init, the address of the IP service's key undwrtUrl.
 */
public class ClientFactory {
	private static String address;

	public static synchronized void init(String hostAndPort) {
		address = hostAndPort;
	}

	public static synchronized UnderwritingInterfClient getInstance() {
		if (address == null) {
			IpServiceConfigDto config = IpSelectAction.getIpInfoBeanByKeyAndNetType("undwrtUrl", "0");
			address = config.getServerIp() + ":" + config.getServerPort();
		}
		return new UnderwritingInterfClient(address);
	}
}
