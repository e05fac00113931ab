// Stand-in for the generated SOAP client (Axis) of the telemarketing peer's insurance information service, which no registry serves.
package com.unisys.insuservice;

import com.sylarix.sysframework.reference.AppConfig;

import java.net.MalformedURLException;
import java.net.URL;
import java.rmi.Remote;

import javax.xml.rpc.ServiceException;

import org.apache.axis.AxisFault;
import org.apache.axis.client.Service;

/**
 * Locator of the insurance information service; its address is the setting
 * sysconst.DX_INSUSERVICE_URL.
 */
public class WSInsuInfoServiceLocator extends Service implements WSInsuInfoService {

	public Remote getInsuService() throws ServiceException {
		String address = AppConfig.get("sysconst.DX_INSUSERVICE_URL");
		if (address == null) {
			throw new ServiceException("sysconst.DX_INSUSERVICE_URL is not set");
		}
		try {
			return new InsuServiceSoapBindingStub(new URL(address), this);
		} catch (MalformedURLException e) {
			throw new ServiceException(e);
		} catch (AxisFault e) {
			throw new ServiceException(e);
		}
	}
}
