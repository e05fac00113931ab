// Stand-in for the underwriting workflow server (双核): its web service UnderwritingInterf, served by XFire at /undwrt/services/*.
package cn.com.cis.undwrt.server;

import cn.com.cis.undwrt.bpm.common.BpmBusiness;
import cn.com.cis.undwrt.bpm.util.Msg;
import cn.com.cis.undwrt.underwrite.service.facade.UnderwritingInterfPortType;

import com.thoughtworks.xstream.XStream;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.servlet.ServletException;

import org.codehaus.xfire.service.Service;
import org.codehaus.xfire.service.binding.ObjectServiceFactory;
import org.codehaus.xfire.service.invoker.BeanInvoker;
import org.codehaus.xfire.transport.http.XFireServlet;

/**
 * Serves the workflow's two operations plainly: a start opens one underwriting task per submitted
 * business (none is underwritten automatically) and answers a Msg per business; a cancel closes
 * the open task of a business and fails where the business has none.
 */
public class UnderwritingInterfStandIn extends XFireServlet {
	private static final long serialVersionUID = 1L;

	public void init() throws ServletException {
		super.init();
		Service service = new ObjectServiceFactory(getXFire().getTransportManager()).create(
				UnderwritingInterfPortType.class, "UnderwritingInterf", "http://facade.service.underwrite.undwrt.cis.com.cn", null);
		service.setInvoker(new BeanInvoker(new Workflow()));
		getXFire().getServiceRegistry().register(service);
	}

	/** The open tasks of the workflow, by business number. */
	public static class Workflow implements UnderwritingInterfPortType {
		private final Map<String, BpmBusiness> tasks = new ConcurrentHashMap<String, BpmBusiness>();

		@SuppressWarnings("unchecked")
		public String startUnderwriteTaskByXML(String processName, String userCode, String xml, boolean async) {
			XStream xstream = new XStream();
			xstream.alias("BpmBusiness", BpmBusiness.class);
			xstream.alias("Msg", Msg.class);
			xstream.allowTypes(new Class[] { BpmBusiness.class });
			List<Msg> msgs = new ArrayList<Msg>();
			for (BpmBusiness business : (List<BpmBusiness>) xstream.fromXML(xml)) {
				tasks.put(business.getBusinessNo(), business);
				msgs.add(new Msg(false, "1", business.getBusinessNo(), business.getBusinessType(),
						processName + ": task opened"));
			}
			return xstream.toXML(msgs);
		}

		public String cancelUnderwriteTaskByXML(String operatorCode, String businessNo) {
			if (tasks.remove(businessNo) == null) {
				throw new IllegalStateException("no underwriting task for " + businessNo);
			}
			return "1";
		}
	}
}
