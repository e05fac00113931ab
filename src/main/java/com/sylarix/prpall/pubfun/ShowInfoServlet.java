/*
 * Finds the view page for a proposal, policy, endorsement or quotation and forwards the request to
 * it. doGet reads the document identifiers from the request and the user and company codes from
 * the session, and writes them back into the session. It then loads the risk record by RiskCode
 * and the active company record by ComCode. The risk's flag turns the risk code into a display
 * code (etType). The company attribute chooses between the shared dl/dl0907 pages and a per-risk
 * page, and BIZTYPE chooses which query string is built. doPost hands every request to doGet.
 */
package com.sylarix.prpall.pubfun;

import cn.com.sylarix.saa.exception.BusinessException;

import com.sylarix.claim.dto.domain.PrpDuserDto;
import com.sylarix.platform.bl.facade.BLPrpDcompanyFacade;
import com.sylarix.platform.dto.domain.PrpDcompanyDto;
import com.sylarix.utiall.blsvr.BLPrpDrisk;
import com.sylarix.utiall.schema.PrpDriskSchema;

import java.io.IOException;
import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;

import javax.servlet.RequestDispatcher;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * 投保单、保单、批单及报价单信息查看跳转
 * 
 */

public class ShowInfoServlet extends HttpServlet implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * A failed risk or company lookup throws BusinessException before any URL is built, so the
	 * request is not forwarded in that case.
	 */
	public void doGet(HttpServletRequest req, HttpServletResponse resp)
			throws ServletException, IOException {

		// Only the ENDORSE and QUOTATION branches pass PolicyNo on. The renewal branch sends BizNo
		// as PolicyNo instead, and the PROPOSAL and POLICY branches send no PolicyNo.
		String policyNo = req.getParameter("PolicyNo");
		String riskCode = req.getParameter("RiskCode");
		// Request values are appended to the target URL unchanged. When one is absent,
		// StringBuilder.append writes the text "null" in its place.
		String damageDate = req.getParameter("damageDate");
		// the signed-in user (SessionFilter), not one the link names
		String userCode = (String) req.getSession().getAttribute("UserCode");
		// Used both as the key for the company lookup and as the ComCode sent to the dl and
		// per-risk pages.
		String ComCode = (String) req.getSession().getAttribute("ComCode");

		String in_bizType = req.getParameter("BIZTYPE"); // 业务类型 PROPOSAL-投保单
															// POLICY-保单抄件
															// ENDORSE-保单批改
															// QUOTATION-报价单
		String in_bizNo = req.getParameter("BizNo"); // 投保单号或者保单号
		String in_editType = req.getParameter("EDITTYPE"); // 编辑类型
		String in_renewalTypeFlag = req.getParameter("RenewalTypeFlag"); // 续保同改类型
		req.getParameter("SHOWTYPE"); // 显示类型
		String in_policyType = req.getParameter("PolicyType");
		String in_renewalNo = req.getParameter("RenewalNo"); // 被保的保单
		String etType = "";
		String gradesIdString = "";
		String comAttribute = "";

		// The DTO holds only the user code and company code and is stored in the session under
		// "User" for the target page.
		PrpDuserDto prpDtUsers = new PrpDuserDto();
		prpDtUsers.setUserCode(userCode);
		prpDtUsers.setComCode(ComCode);

		// putValue is the older name for setAttribute. gradesIdString is never reassigned, so it
		// is stored exactly as it was initialised.
		req.getSession().putValue("GradesIdString", gradesIdString);
		req.getSession().putValue("UserCode", userCode);
		req.getSession().putValue("User", prpDtUsers);
		req.getSession().putValue("comCode", ComCode);
		req.getSession().putValue("RiskCode", riskCode);
		BLPrpDrisk blprpdrisk_1 = new BLPrpDrisk();

		PrpDriskSchema tPrpDdriskset = null;
		// 根据险种代码,查找该险种
		String condition = " riskcode = '" + escapeSql(riskCode) + "'";
		try {
			blprpdrisk_1.query(condition);
			// Only the first row is used. Any exception from the query or from reading row 0 is
			// replaced by the generic BusinessException.
			tPrpDdriskset = blprpdrisk_1.getArr(0);
		} catch (Exception ee) {
			throw new BusinessException("查询异常,请联系管理员!!", false);
		}
		// 险种控制
		if (tPrpDdriskset == null) {
			String strMsg = "没有获取到险种代码:" + riskCode + ",无法查看保单信息,请联系管理员!!";
			throw new BusinessException(strMsg, false);
		}

		// 根据机构代码,查找 该生效的机构记录
		BLPrpDcompanyFacade blComFacade = new BLPrpDcompanyFacade();
		try {
			// Only company rows whose Validstatus is '1' are matched.
			condition = "comcode ='" + escapeSql(ComCode) + "' and Validstatus='1'";
			Collection coll = blComFacade.findByConditions(condition);
			Iterator iter = coll.iterator();
			// Only the first matching row is read. If there is none, comAttribute stays empty, and
			// every branch below takes its non-dl page.
			if (iter.hasNext()) {
				PrpDcompanyDto tPrpDcompanyDto = (PrpDcompanyDto) iter.next();
				comAttribute = tPrpDcompanyDto.getComAttribute();
			}
		} catch (Exception ee) {
			ee.printStackTrace();
			String strMsg = "没有获取到机构代码:" + ComCode + ",无法查看保单信息,请联系管理员!!";
			throw new BusinessException(strMsg, false);
		}

		// 根据标志位,取得新系统险种代码
		if (tPrpDdriskset.getFlag().length() >= 3) {
			if (tPrpDdriskset.getFlag().substring(1, 3).equals("Q1")) {
				etType = "00Q1";
			} else if (tPrpDdriskset.getFlag().substring(1, 3).equals("Z1")) {
				etType = "00Z1";
			} else if (tPrpDdriskset.getFlag().substring(1, 3).equals("Z2")) {
				etType = "00Z2";
			} else if (tPrpDdriskset.getFlag().substring(1, 3).equals("Y1")) {
				etType = "00Y1";
			} else if (tPrpDdriskset.getFlag().substring(1, 3).equals("Y2")) {
				etType = "00Y2";
			} else if (tPrpDdriskset.getFlag().substring(1, 3).equals("C1")) {
				etType = "00C1";
			} else if (tPrpDdriskset.getFlag().substring(1, 3).equals("J1")) {
				etType = "00J1";
			} else {
				etType = riskCode;
			}
		} else {
			etType = riskCode;
		}

		// 根据新系统险种代码,拼接相应险种的查看页面地址

		String rUrl = "";
		String strBizType = "";

		// The defaults let the trim() calls below run without a null check. A missing BIZTYPE
		// matches no branch, so rUrl keeps its initial value.
		if (in_editType == null) {
			in_editType = "test";
		}

		if (in_bizType == null) {
			in_bizType = "";
		}
		// This test must come before the plain PROPOSAL branch, because both match BIZTYPE
		// PROPOSAL. Here the per-risk page receives BIZTYPE=POLICY, while the dl pages keep
		// PROPOSAL written into the URL.
		if (in_bizType.trim().equals("PROPOSAL")
				&& in_editType.trim().equals("RENEWAL")) { // 续保
			strBizType = "POLICY";
			if (comAttribute.equals("1")) {
				// 机构属性为1时调dl或dl0907下的页面
				if ("1001,1002".indexOf(etType) > -1) {
					// indexOf is a substring test on the comma list. For etType "1002" it returns
					// 5, so the dl page is chosen. For "0901" it returns -1, which gives dl0907.
					rUrl = new StringBuilder(
							"dl")
							.append("/tbcbpg/UIPrPoEnDlShow.jsp?BIZTYPE=PROPOSAL&BizNo=")
							.append(in_bizNo).append("&SHOWTYPE=SHOW")
							.append("&RiskCode=")
							.append(etType).append("&damageDate=")
							.append(damageDate).append("&EDITTYPE=")
							.append(in_editType).append("&RenewalTypeFlag=")
							.append(in_renewalTypeFlag).append("&RenewalNo=")
							.append(in_renewalNo).append("&UserCode=")
							.append(userCode).append("&ComCode=")
							.append(ComCode).toString();
				} else {
					rUrl = new StringBuilder(
							"dl0907")
							.append("/tbcbpg/UIPrPoEnDlShow.jsp?BIZTYPE=PROPOSAL&BizNo=")
							.append(in_bizNo).append("&SHOWTYPE=SHOW")
							.append("&RiskCode=")
							.append(etType).append("&damageDate=")
							.append(damageDate).append("&EDITTYPE=")
							.append(in_editType).append("&RenewalTypeFlag=")
							.append(in_renewalTypeFlag).append("&RenewalNo=")
							.append(in_renewalNo).append("&UserCode=")
							.append(userCode).append("&ComCode=")
							.append(ComCode).toString();
				}
			} else {
				// 调对应险种的查看页面
				rUrl = new StringBuilder(
						String.valueOf(etType))
						.append("/tbcbpg/UIPrPoEn")
						.append(etType).append("Show.jsp?")
						.append("BIZTYPE=").append(strBizType)
						.append("&BizNo=")
						.append(in_bizNo).append("&EDITTYPE=")
						.append(in_editType).append("&RenewalTypeFlag=")
						.append(in_renewalTypeFlag).append("&RenewalNo=")
						.append(in_renewalNo).append("&PolicyNo=")
						.append(in_bizNo).append("&SHOWTYPE=SHOW")
						.toString();
			}

			// 如果当险种是新静态单的险种,且从静态转投保单(PolicyType="1")
			if ("0901,0902,0903,0904,0906,0907".indexOf(etType) > -1) {
				// This runs after the dl choice, so when PolicyType is "1" it replaces whichever
				// URL was built above. "0903" is found at index 10 of the list, so it takes the
				// 0910 page.
				if ("1".equals(in_policyType)) {
					rUrl = new StringBuilder("0910/tbcbpg/UIPrPoEn0910Show.jsp?BIZTYPE=")
							.append(strBizType).append("&BizNo=")
							.append(in_bizNo).append("&EDITTYPE=")
							.append(in_editType).append("&RenewalTypeFlag=")
							.append(in_renewalTypeFlag).append("&RenewalNo=")
							.append(in_renewalNo).append("&PolicyNo=")
							.append(in_bizNo).append("&SHOWTYPE=SHOW")
							.append("&PolicyType=").append(in_policyType)
							.toString();
				}
			}
		} else if (in_bizType.trim().equals("PROPOSAL")) {
			// 查看投保单信息
			strBizType = "PROPOSAL";

			// Unlike the renewal branch, these URLs carry RiskCode, damageDate, UserCode and
			// ComCode so the target page can read them.
			if (comAttribute.equals("1")) {
				// 机构属性为1时调dl或dl0907下的页面
				if ("1001,1002".indexOf(etType) > -1) {
					rUrl = new StringBuilder(
							"dl")
							.append("/tbcbpg/UIPrPoEnDlShow.jsp?BIZTYPE=PROPOSAL&BizNo=")
							.append(in_bizNo).append("&SHOWTYPE=SHOW")
							.append("&RiskCode=").append(etType)
							.append("&damageDate=").append(damageDate)
							.append("&UserCode=").append(userCode)
							.append("&ComCode=").append(ComCode)
							.toString();
				} else {
					rUrl = new StringBuilder(
							"dl0907")
							.append("/tbcbpg/UIPrPoEnDlShow.jsp?BIZTYPE=PROPOSAL&BizNo=")
							.append(in_bizNo).append("&SHOWTYPE=SHOW")
							.append("&RiskCode=").append(etType)
							.append("&damageDate=").append(damageDate)
							.append("&UserCode=").append(userCode)
							.append("&ComCode=").append(ComCode)
							.toString();
				}
			} else {
				// 调对应险种的查看页面
				rUrl = new StringBuilder(
						String.valueOf(etType))
						.append("/tbcbpg/UIPrPoEn")
						.append(etType).append("Show.jsp")
						.append("?BIZTYPE=").append(strBizType)
						.append("&BizNo=").append(in_bizNo)
						.append("&SHOWTYPE=SHOW")
						.append("&RiskCode=").append(etType)
						.append("&damageDate=")
						.append(damageDate).append("&UserCode=")
						.append(userCode).append("&ComCode=")
						.append(ComCode).toString();
			}

			// 如果当险种是新静态单的险种,且从静态转投保单(PolicyType="1")
			if ("0901,0902,0903,0904,0906,0907".indexOf(etType) > -1) {
				if ("1".equals(in_policyType)) {
					rUrl = new StringBuilder("0910/tbcbpg/UIPrPoEn0910Show.jsp?BIZTYPE=")
							.append(strBizType).append("&BizNo=")
							.append(in_bizNo).append("&SHOWTYPE=SHOW")
							.append("&RiskCode=").append(etType)
							.append("&damageDate=").append(damageDate)
							.append("&UserCode=").append(userCode)
							.append("&ComCode=").append(ComCode)
							.append("&PolicyType=").append(in_policyType)
							.toString();
				}
			}
		} else if (in_bizType.trim().equals("POLICY")) {
			// 查看承保单信息
			strBizType = "POLICY";
			// Every POLICY variant forwards PolicyType, not just the 0910 override.
			if (comAttribute.equals("1")) {
				// 机构属性为1时调dl或dl0907下的页面
				if ("1001,1002".indexOf(etType) > -1) {
					rUrl = new StringBuilder(
							"dl")
							.append("/tbcbpg/UIPrPoEnDlShow.jsp")
							.append("?BIZTYPE=POLICY&BizNo=")
							.append(in_bizNo).append("&PolicyType=")
							.append(in_policyType).append("&SHOWTYPE=SHOW")
							.append("&RiskCode=").append(etType)
							.append("&damageDate=").append(damageDate)
							.append("&UserCode=").append(userCode)
							.append("&ComCode=").append(ComCode)
							.toString();
				} else {
					rUrl = new StringBuilder(
							"dl0907")
							.append("/tbcbpg/UIPrPoEnDlShow.jsp")
							.append("?BIZTYPE=POLICY&BizNo=")
							.append(in_bizNo).append("&PolicyType=")
							.append(in_policyType).append("&SHOWTYPE=SHOW")
							.append("&RiskCode=").append(etType)
							.append("&damageDate=").append(damageDate)
							.append("&UserCode=").append(userCode)
							.append("&ComCode=").append(ComCode)
							.toString();
				}
			} else {
				// 调对应险种的查看页面
				rUrl = new StringBuilder(
						String.valueOf(etType))
						.append("/tbcbpg/UIPrPoEn")
						.append(etType)
						.append("Show.jsp")
						.append("?BIZTYPE=")
						.append(strBizType)
						.append("&BizNo=")
						.append(in_bizNo)
						.append("&PolicyType=")
						.append(in_policyType)
						.append("&SHOWTYPE=SHOW")
						.append("&RiskCode=")
						.append(etType)
						.append("&damageDate=")
						.append(damageDate)
						.append("&UserCode=")
						.append(userCode)
						.append("&ComCode=")
						.append(ComCode).toString();
			}

			// 如果当险种是新静态单的险种,且从静态转投保单(PolicyType="1")
			if ("0901,0902,0903,0904,0906,0907".indexOf(etType) > -1) {
				if ("1".equals(in_policyType)) {
					rUrl = new StringBuilder("0910/tbcbpg/UIPrPoEn0910Show.jsp")
							.append("?BIZTYPE=").append(strBizType)
							.append("&BizNo=").append(in_bizNo)
							.append("&PolicyType=")
							.append(in_policyType).append("&SHOWTYPE=SHOW")
							.append("&RiskCode=").append(etType)
							.append("&damageDate=").append(damageDate)
							.append("&UserCode=").append(userCode)
							.append("&ComCode=").append(ComCode)
							.toString();
				}
			}
		} else if (in_bizType.trim().equals("ENDORSE")) {
			// 查看保单批改信息
			strBizType = "ENDORSE";
			// Both BizNo and the PolicyNo request parameter are forwarded, in every ENDORSE
			// variant.
			if (comAttribute.equals("1")) {
				// 机构属性为1时调dl或dl0907下的页面
				if ("1001,1002".indexOf(etType) > -1) {
					rUrl = new StringBuilder(
							"dl")
							.append("/tbcbpg/UIPrPoEnDlShow.jsp")
							.append("?BIZTYPE=").append(strBizType)
							.append("&BizNo=").append(in_bizNo)
							.append("&PolicyNo=").append(policyNo)
							.append("&SHOWTYPE=SHOW").append("&RiskCode=")
							.append(etType).append("&damageDate=")
							.append(damageDate).append("&UserCode=")
							.append(userCode).append("&ComCode=")
							.append(ComCode).toString();
				} else {
					rUrl = new StringBuilder(
							"dl0907")
							.append("/tbcbpg/UIPrPoEnDlShow.jsp")
							.append("?BIZTYPE=").append(strBizType)
							.append("&BizNo=").append(in_bizNo)
							.append("&PolicyNo=").append(policyNo)
							.append("&SHOWTYPE=SHOW").append("&RiskCode=")
							.append(etType).append("&damageDate=")
							.append(damageDate).append("&UserCode=")
							.append(userCode).append("&ComCode=")
							.append(ComCode).toString();
				}
			} else {
				// 调对应险种的查看页面
				rUrl = new StringBuilder(
						String.valueOf(etType))
						.append("/tbcbpg/UIPrPoEn")
						.append(etType).append("Show.jsp")
						.append("?BIZTYPE=").append(strBizType)
						.append("&BizNo=").append(in_bizNo)
						.append("&PolicyNo=").append(policyNo)
						.append("&SHOWTYPE=SHOW").append("&RiskCode=")
						.append(etType).append("&damageDate=")
						.append(damageDate).append("&UserCode=")
						.append(userCode).append("&ComCode=").append(ComCode)
						.toString();
			}

			// 如果当险种是新静态单的险种,且从静态转投保单(PolicyType="1")
			if ("0901,0902,0903,0904,0906,0907".indexOf(etType) > -1) {
				if ("1".equals(in_policyType)) {
					rUrl = new StringBuilder("0910/tbcbpg/UIPrPoEn0910Show.jsp")
							.append("?BIZTYPE=").append(strBizType)
							.append("&BizNo=").append(in_bizNo)
							.append("&PolicyNo=").append(policyNo)
							.append("&SHOWTYPE=SHOW").append("&RiskCode=")
							.append(etType).append("&damageDate=")
							.append(damageDate).append("&UserCode=")
							.append(userCode).append("&ComCode=")
							.append(ComCode).append("&PolicyType=")
							.append(in_policyType).toString();
				}
			}
		} else if (in_bizType.trim().equals("QUOTATION")) {
			// 查看报价单信息
			if (comAttribute.equals("1")) {
				// 机构属性为1时调dl或dl0907下的页面
				if ("1001,1002".indexOf(etType) > -1) {
					// strBizType stays unset in this branch, and prpqmain is written as BIZTYPE
					// directly. There is no 0910 override here. The non-dl quotation page gets
					// BizNo as QuotationNo and receives no user, company or damageDate.
					rUrl = new StringBuilder(
							"dl")
							.append("/tbcbpg/UIPrPoEnDlShow.jsp")
							.append("?BIZTYPE=prpqmain")
							.append("&BizNo=").append(in_bizNo)
							.append("&PolicyNo=").append(policyNo)
							.append("&SHOWTYPE=SHOW").append("&RiskCode=")
							.append(etType).append("&damageDate=")
							.append(damageDate).append("&UserCode=")
							.append(userCode).append("&ComCode=")
							.append(ComCode).toString();
				} else {
					rUrl = new StringBuilder(
							"dl0907")
							.append("/tbcbpg/UIPrPoEnDlShow.jsp")
							.append("?BIZTYPE=prpqmain")
							.append("&BizNo=").append(in_bizNo)
							.append("&PolicyNo=").append(policyNo)
							.append("&SHOWTYPE=SHOW").append("&RiskCode=")
							.append(etType).append("&damageDate=")
							.append(damageDate).append("&UserCode=")
							.append(userCode).append("&ComCode=")
							.append(ComCode).toString();
				}
			} else {
				// 调报价单查看页面
				rUrl = new StringBuilder(
						"commonship/xbj/main")
						.append("/UIPrPoEnQuotationShow.jsp")
						.append("?BIZTYPE=prpqmain")
						.append("&BizNo=").append(in_bizNo)
						.append("&QuotationNo=").append(in_bizNo)
						.append("&SHOWTYPE=SHOW").append("&RiskCode=")
						.append(etType).toString();
			}
		}

		// The path has no leading slash, so the container resolves it relative to this servlet's
		// request path. Forwarding keeps the same request and session, so the JSP sees both the
		// session values set above and the query parameters built here.
		RequestDispatcher requestDispatcher1 = req.getRequestDispatcher(rUrl);
		requestDispatcher1.forward(req, resp);
	}

	/**
	 * POST requests take exactly the GET path.
	 */
	public void doPost(HttpServletRequest req, HttpServletResponse resp)
			throws ServletException, IOException {
		doGet(req, resp);
	}

	@Override
	public void destroy() {
	}

	// 转义SQL字符串中的单引号
	private static String escapeSql(String value) {
		// A null input stays null. When concatenated, it puts the text null inside the quotes of
		// the condition.
		if (value == null) {
			return null;
		}
		// Each quote is doubled: O'K becomes O''K.
		return value.replace("'", "''");
	}

}
