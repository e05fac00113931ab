// Stand-in for the traffic-accident (消保) platforms of Henan and Guizhou that ImportCaseService and ImportGZCaseService post cases to, at the settings sysconst.HN_ADDRESS and sysconst.GZ_ADDRESS.
package longrise.server;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

/**
 * Takes a JSON array of cases (the CaseBean fields; phase 1 policies, 2 claims, 3 closed claims) and
 * answers a JSON array with one object per case: its policyno and caseno, istatus 1 and
 * "接收成功，" + its area and kind + "，编号" + the platform's number (the path's province, the phase and
 * the business number)
 * where the case carries what its phase needs, else istatus 2 and what is missing. A phase 1 case
 * needs its policy number, a claim or closed claim its case number; every case its area, a city
 * ("...市"), its kind of insurance, and its car's plate and frame (the senders fill a missing one with 新车 or 无).
 */
public class CasePlatformStandIn extends HttpServlet {
	private static final long serialVersionUID = 1L;

	protected void doPost(HttpServletRequest request, HttpServletResponse response) throws IOException {
		String province = request.getPathInfo() == null ? "" : request.getPathInfo().substring(1).toUpperCase();
		JSONArray cases;
		try {
			cases = JSONArray.fromObject(read(request.getInputStream()));
		} catch (RuntimeException e) {
			response.sendError(HttpServletResponse.SC_BAD_REQUEST, e.toString());
			return;
		}
		JSONArray answers = new JSONArray();
		for (int i = 0; i < cases.length(); i++) {
			JSONObject bean = cases.getJSONObject(i);
			String phase = text(bean, "phase");
			String business = "1".equals(phase) ? text(bean, "policyno") : text(bean, "caseno");
			String missing = "";
			if (business.length() == 0) {
				missing = "1".equals(phase) ? "保单号" : "案件号";
			} else if (!text(bean, "areaid").endsWith("市")) {
				missing = "地区";
			} else if (text(bean, "inssort").length() == 0) {
				missing = "险种";
			} else if (text(bean, "carbrandno").length() == 0 || text(bean, "carframeno").length() == 0) {
				missing = "车牌号或车架号";
			}
			JSONObject answer = new JSONObject();
			answer.put("policyno", text(bean, "policyno"));
			answer.put("caseno", text(bean, "caseno"));
			answer.put("istatus", Integer.valueOf(missing.length() == 0 ? 1 : 2));
			answer.put("resultdesc", missing.length() == 0 ? "接收成功，" + text(bean, "areaid") + text(bean, "inssort") + "，编号" + province + phase + business : "缺少" + missing);
			answers.put(answer);
		}
		response.setContentType("application/json;charset=UTF-8");
		response.getOutputStream().write(answers.toString().getBytes("UTF-8"));
	}

	private static String text(JSONObject bean, String key) {
		return bean.has(key) ? String.valueOf(bean.get(key)).trim() : "";
	}

	private static String read(InputStream in) throws IOException {
		ByteArrayOutputStream body = new ByteArrayOutputStream();
		byte[] buffer = new byte[4096];
		for (int n; (n = in.read(buffer)) != -1;) {
			body.write(buffer, 0, n);
		}
		return body.toString("UTF-8");
	}
}
