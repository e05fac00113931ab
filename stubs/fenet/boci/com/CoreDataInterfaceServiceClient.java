// Stand-in for the generated SOAP client of the Fenet (BOCI) core data interface, a peer's service that no registry serves.
package fenet.boci.com;

import java.net.MalformedURLException;

import org.codehaus.xfire.client.XFireProxyFactory;
import org.codehaus.xfire.service.Service;
import org.codehaus.xfire.service.binding.ObjectServiceFactory;

/**
 * SOAP client (XFire) of the core data interface at http://&lt;host:port&gt;/services/CoreDataInterface,
 * host and port as init was given them (the caller reads them from its settings).
 */
public class CoreDataInterfaceServiceClient {
	private static CoreDataInterfaceServiceClient instance;
	private static String invokeFlag;
	private final String endpoint;

	private CoreDataInterfaceServiceClient(String endpoint) {
		this.endpoint = endpoint;
	}

	/** Points the client at the service on hostAndPort; invokeFlag is kept for getInvokeFlag. */
	public static synchronized void init(String hostAndPort, String flag) {
		instance = new CoreDataInterfaceServiceClient("http://" + hostAndPort + "/services/CoreDataInterface");
		invokeFlag = flag;
	}

	public static synchronized String getInvokeFlag() {
		return invokeFlag;
	}

	public static synchronized CoreDataInterfaceServiceClient getInstance() {
		if (instance == null) {
			throw new IllegalStateException("CoreDataInterfaceServiceClient.init was not called");
		}
		return instance;
	}

	public CoreDataInterfacePortType getCoreDataInterfacePortType() {
		Service model = new ObjectServiceFactory().create(CoreDataInterfacePortType.class);
		try {
			return (CoreDataInterfacePortType) new XFireProxyFactory().create(model, endpoint);
		} catch (MalformedURLException e) {
			throw new IllegalStateException("bad address of the core data interface: " + endpoint, e);
		}
	}
}
