/*
 * Builds a SOAP client proxy for the AIPWebService interface. The no-argument getter reads the
 * address from the setting sysconst.AIPWEBSERVICE_URL, parses it as a URL and passes it to the URL
 * overload. That overload builds an XFire service model from the interface and a proxy bound to
 * the address. Each call creates a fresh model and proxy; nothing is cached.
 */
package com.sylarix.aip.webservice.server;

import com.sylarix.sysframework.reference.AppConfig;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.rpc.ServiceException;

import org.apache.axis.client.Service;
import org.codehaus.xfire.client.XFireProxyFactory;
import org.codehaus.xfire.service.binding.ObjectServiceFactory;

/**
 * Client of the agricultural insurance platform (AIP) web service. The address is the setting
 * sysconst.AIPWEBSERVICE_URL; the port is a SOAP client of the AIPWebService interface (XFire).
 */
public class AIPWebServiceImplServiceLocator extends Service implements AIPWebServiceImplService {

	public String getAIPWebServiceImplPortAddress() {
		return AppConfig.get("sysconst.AIPWEBSERVICE_URL");
	}

	public AIPWebService getAIPWebServiceImplPort() throws ServiceException {
		String address = getAIPWebServiceImplPortAddress();
		// A null setting is rejected here with a message naming the key, so the caller sees which
		// setting is absent rather than a URL parse error.
		if (address == null) {
			throw new ServiceException("sysconst.AIPWEBSERVICE_URL is not set");
		}
		try {
			return getAIPWebServiceImplPort(new URL(address));
		} catch (MalformedURLException e) {
			throw new ServiceException(e);
		}
	}

	public AIPWebService getAIPWebServiceImplPort(URL portAddress) throws ServiceException {
		try {
			org.codehaus.xfire.service.Service model = new ObjectServiceFactory().create(AIPWebService.class);
			return (AIPWebService) new XFireProxyFactory().create(model, portAddress.toString());
		} catch (MalformedURLException e) {
			throw new ServiceException(e);
		}
	}
}
