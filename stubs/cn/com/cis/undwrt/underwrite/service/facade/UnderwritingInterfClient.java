// Stand-in for the XFire client of the underwriting workflow server: calls the service UnderwritingInterf at the address ClientFactory was given, under the IP service's undwrtUrl application name (default undwrt).
package cn.com.cis.undwrt.underwrite.service.facade;

import org.codehaus.xfire.client.XFireProxyFactory;
import org.codehaus.xfire.service.Service;
import org.codehaus.xfire.service.binding.ObjectServiceFactory;

/**
 * XFire SOAP client of the workflow's UnderwritingInterf service at
 * http://host:port/undwrt/services/UnderwritingInterf ("undwrt": the application name of the IP
 * service's key undwrtUrl where it sets one).
 */
public class UnderwritingInterfClient {
	private static final String NAMESPACE = "http://facade.service.underwrite.undwrt.cis.com.cn";
	private final String url;

	public UnderwritingInterfClient(String hostAndPort) {
		String application = com.sylarix.platform.ipservice.IpSelectAction.getIpInfoBeanByKeyAndNetType("undwrtUrl", "0")
				.getApplicationName();
		this.url = "http://" + hostAndPort + "/" + (application.isEmpty() ? "undwrt" : application)
				+ "/services/UnderwritingInterf";
	}

	public UnderwritingInterfPortType getUnderwritingInterfHttpPort() {
		Service model = new ObjectServiceFactory().create(UnderwritingInterfPortType.class, "UnderwritingInterf",
				NAMESPACE, null);
		try {
			return (UnderwritingInterfPortType) new XFireProxyFactory().create(model, url);
		} catch (java.net.MalformedURLException e) {
			throw new IllegalArgumentException(url, e);
		}
	}
}
