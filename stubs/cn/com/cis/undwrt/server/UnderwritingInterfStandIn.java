// Stand-in for the underwriting workflow server (双核): its web service UnderwritingInterf, served by XFire at /undwrt/services/*, and its underwriter's approval (/undwrt/services/approve), which calls the business system back.
package cn.com.cis.undwrt.server;

import cn.com.cis.undwrt.bpm.common.BpmBusiness;
import cn.com.cis.undwrt.bpm.util.Msg;
import cn.com.cis.undwrt.underwrite.service.facade.UnderwritingInterfPortType;

import com.sylarix.sysframework.reference.AppConfig;
import com.sylarix.sysframework.reference.DBManager;
import com.sylarix.thirdparty.undwrt.blsvr.BLCommonDeal;
import com.sylarix.thirdparty.undwrt.dto.custom.UndwrtSubmitDto;

import com.thoughtworks.xstream.XStream;

import java.io.IOException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.codehaus.xfire.service.Service;
import org.codehaus.xfire.service.binding.ObjectServiceFactory;
import org.codehaus.xfire.service.invoker.BeanInvoker;
import org.codehaus.xfire.transport.http.XFireServlet;

/**
 * Serves the workflow's two operations plainly: a start opens one underwriting task per submitted
 * business (none is underwritten automatically) and answers a Msg per business; a cancel closes
 * the open task of a business and fails where the business has none. The underwriter's approval of
 * an open task (GET approve?businessNo=&userCode=) closes it and calls the business system back, as
 * the workflow does: BLCommonDeal.auditSubmit on the workflow's connection (UNDWRTDATASOURCE), in
 * one transaction.
 */
public class UnderwritingInterfStandIn extends XFireServlet {
	private static final long serialVersionUID = 1L;
	private final Workflow workflow = new Workflow();

	public void init() throws ServletException {
		super.init();
		Service service = new ObjectServiceFactory(getXFire().getTransportManager()).create(
				UnderwritingInterfPortType.class, "UnderwritingInterf", "http://facade.service.underwrite.undwrt.cis.com.cn", null);
		service.setInvoker(new BeanInvoker(workflow));
		getXFire().getServiceRegistry().register(service);
	}

	protected void doGet(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		if (!"/approve".equals(request.getPathInfo())) {
			super.doGet(request, response);
			return;
		}
		response.setContentType("text/plain;charset=UTF-8");
		response.getWriter().print(workflow.approve(request.getParameter("businessNo"), request.getParameter("userCode")));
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

		/** The underwriter passes the open task of a business (conclusion 1): the business system writes it back. */
		public String approve(String businessNo, String userCode) {
			BpmBusiness business = tasks.get(businessNo);
			if (business == null) {
				return "no underwriting task for " + businessNo;
			}
			UndwrtSubmitDto undwrtSubmitDto = new UndwrtSubmitDto();
			undwrtSubmitDto.setBusinessNo(businessNo);
			undwrtSubmitDto.setBusinessType(business.getBusinessType());
			undwrtSubmitDto.setRiskCode(business.getRiskCode());
			undwrtSubmitDto.setFlag("1");
			undwrtSubmitDto.setUnderWriteFlag("1");
			undwrtSubmitDto.setUserCode(userCode);
			undwrtSubmitDto.setOperatorCode(userCode);
			DBManager dbManager = new DBManager();
			try {
				dbManager.open(AppConfig.get("sysconst.UNDWRTDATASOURCE"));
				dbManager.beginTransaction();
				List<String> results = new BLCommonDeal().auditSubmit(dbManager, undwrtSubmitDto);
				dbManager.commitTransaction();
				tasks.remove(businessNo);
				return "approved: " + businessNo + " -> " + results;
			} catch (Exception e) {
				e.printStackTrace();
				try {
					dbManager.rollbackTransaction();
				} catch (Exception rollback) {
					e.addSuppressed(rollback);
				}
				return "refused: " + businessNo + ": " + e;
			} finally {
				try {
					dbManager.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}
}
