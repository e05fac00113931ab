// Stand-in for the generated SOAP client of the Tianjin vehicle and vessel tax platform, a peer's service that no registry serves.
package _1._80._168._192._8080.services.webserviceinterface;

import com.sylarix.sysframework.reference.AppConfig;

import java.net.MalformedURLException;

import org.codehaus.xfire.client.XFireProxyFactory;
import org.codehaus.xfire.service.Service;
import org.codehaus.xfire.service.binding.ObjectServiceFactory;

/**
 * SOAP client (XFire) of the Tianjin vehicle and vessel tax platform. Its address is the setting
 * sysconst.TJ_CARSHIPTAX_URL, not the address that the generated package name carries.
 */
public class WebServiceInterfaceServiceClient {

	public WebServiceInterface getWebServiceInterface() {
		String endpoint = AppConfig.get("sysconst.TJ_CARSHIPTAX_URL");
		if (endpoint == null) {
			throw new IllegalStateException("sysconst.TJ_CARSHIPTAX_URL is not set");
		}
		Service model = new ObjectServiceFactory().create(WebServiceInterface.class);
		try {
			return (WebServiceInterface) new XFireProxyFactory().create(model, endpoint);
		} catch (MalformedURLException e) {
			throw new IllegalStateException("bad address of the Tianjin tax platform: " + endpoint, e);
		}
	}
}
