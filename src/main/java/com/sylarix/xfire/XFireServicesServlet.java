package com.sylarix.xfire;

import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.Iterator;

import javax.servlet.ServletException;
import javax.xml.namespace.QName;

import org.codehaus.xfire.service.OperationInfo;
import org.codehaus.xfire.service.Service;
import org.codehaus.xfire.service.binding.ObjectServiceFactory;
import org.codehaus.xfire.service.binding.ServiceConfiguration;
import org.codehaus.xfire.service.invoker.ObjectInvoker;
import org.codehaus.xfire.transport.http.XFireServlet;
import org.dom4j.Document;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;

/**
 * XFire 的服务发布: XFire's servlet with the services of META-INF/xfire/services.xml (the file that
 * XFireConfigurableServlet reads; its loader, xfire-spring, is not among the libraries). Each
 * service element gives name, serviceClass and, where they differ, implementationClass and namespace.
 * Parameters are named in0, in1, ... as XFire names them without debug information: its reader of
 * parameter names from class files does not know the constant pool of Java 11 classes.
 */
public class XFireServicesServlet extends XFireServlet {
	private static final long serialVersionUID = 1L;

	public void init() throws ServletException {
		// Runs first so that getXFire() and its transport manager exist for the factory below.
		super.init();
		ObjectServiceFactory factory = new ObjectServiceFactory(getXFire().getTransportManager());
		// Put at index 0 so this configuration is asked for parameter names before the factory's
		// own configurations.
		factory.getServiceConfigurations().add(0, new ServiceConfiguration() {
			// This configuration takes nothing from the factory, so the call is ignored.
			public void setServiceFactory(ObjectServiceFactory serviceFactory) {
			}

			public QName getInParameterName(Service service, OperationInfo op, Method method, int param, boolean doc) {
				// The number is the count of parts already in the input message, not param. In
				// document style the method name leads, so the second parameter of echo becomes
				// "echoin1".
				return new QName(service.getServiceInfo().getPortType().getNamespaceURI(),
						(doc ? method.getName() : "") + "in" + op.getInputMessage().size());
			}
		});
		try {
			InputStream in = getClass().getClassLoader().getResourceAsStream("META-INF/xfire/services.xml");
			Document document = new SAXReader().read(in);
			in.close();
			for (Iterator it = document.getRootElement().elements("service").iterator(); it.hasNext();) {
				Element element = (Element) it.next();
				String implementation = element.elementTextTrim("implementationClass");
				Service service = factory.create(Class.forName(element.elementTextTrim("serviceClass")),
						element.elementTextTrim("name"), element.elementTextTrim("namespace"), null);
				// Set only when implementationClass is given, that is, where the implementation
				// differs from serviceClass.
				if (implementation != null) {
					service.setProperty(ObjectInvoker.SERVICE_IMPL_CLASS, Class.forName(implementation));
				}
				getXFire().getServiceRegistry().register(service);
			}
		} catch (Exception e) {
			// Any failure, such as an unreadable file or an unknown class, stops the servlet from
			// starting.
			throw new ServletException("META-INF/xfire/services.xml: " + e.getMessage(), e);
		}
	}
}
