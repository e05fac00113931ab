// Stand-in for the ILOG rules server of the auto-underwriting (its rule apps are not to be had here): served at /ilog/rule (sysconst.RUL_ENG_URL*).
package ilog.server;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Method;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Reads what the ILog* classes post (the marker "auto", then a proposal DTO, as Java serialized
 * objects) and answers the UnderwriteResultDTO of the proposal's own package, judged by the sum
 * insured sent: none or below zero is sent back (RIRT1003), above the auto-underwriting limit it
 * goes to an underwriter (RIRT1001), else it passes (RIRT1002). Each rule that fires is listed
 * as a RuleInfoDTO.
 */
public class RuleEngineStandIn extends HttpServlet {
	private static final long serialVersionUID = 1L;

	/** 自动核保保额上限 */
	static final double AUTO_LIMIT = 1000000;

	protected void doPost(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException {
		Object result;
		try (ObjectInputStream in = new ObjectInputStream(request.getInputStream())) {
			in.readObject();
			result = judge(in.readObject());
		} catch (Exception e) {
			throw new ServletException(e);
		}
		response.setContentType("application/x-java-serialized-object");
		try (ObjectOutputStream out = new ObjectOutputStream(response.getOutputStream())) {
			out.writeObject(result);
		}
	}

	@SuppressWarnings("unchecked")
	private Object judge(Object proposal) throws Exception {
		String dtoPackage = proposal.getClass().getPackage().getName();
		Object result = Class.forName(dtoPackage + ".UnderwriteResultDTO").getDeclaredConstructor().newInstance();
		String proposalCode = (String) get(proposal, "getProposalCode");
		double sumInsured = ((Number) get(proposal, "getSumInsured")).doubleValue();
		String resultType;
		String description;
		if (sumInsured <= 0) {
			resultType = "RIRT1003";
			description = "投保单" + proposalCode + "无保险金额";
		} else if (sumInsured > AUTO_LIMIT) {
			resultType = "RIRT1001";
			description = "保险金额" + sumInsured + "超过自动核保限额" + AUTO_LIMIT;
		} else {
			resultType = "RIRT1002";
			description = "保险金额" + sumInsured + "在自动核保限额内";
		}
		Object rule = Class.forName(dtoPackage + ".RuleInfoDTO").getDeclaredConstructor().newInstance();
		set(rule, "setResultType", resultType);
		set(rule, "setRulecode", resultType);
		set(rule, "setDescription", description);
		set(result, "setPolicyCode", proposalCode);
		set(result, "setResultType", resultType);
		set(result, "setResultCode", resultType);
		((List<Object>) get(result, "getRuleInfoOBJLIST")).add(rule);
		return result;
	}

	private static Object get(Object bean, String getter) throws Exception {
		return bean.getClass().getMethod(getter).invoke(bean);
	}

	private static void set(Object bean, String setter, String value) throws Exception {
		Method method = bean.getClass().getMethod(setter, String.class);
		method.invoke(bean, value);
	}
}
