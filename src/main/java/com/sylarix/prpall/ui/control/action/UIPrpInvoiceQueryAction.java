/*
 * Searches invoice records for the invoice query page. generateInvPrintConditions turns the
 * request's filter fields into a SQL WHERE fragment, and the invoice facade runs it. Each returned
 * PrpjinvoicemainDto gets a display name for its invoice type code before the list is stored as
 * collectionList. ActionType names the Struts forward, and only "invoiceQuery" runs the search.
 */
package com.sylarix.prpall.ui.control.action;

import com.sylarix.payment.invoice.bl.facade.BLPrpjinvoicemainFacade;
import com.sylarix.payment.invoice.dto.domain.PrpjinvoicemainDto;
import com.sylarix.undwrt.ui.control.facade.UICommonViewTraceFacade;
import com.sylarix.utiall.blsvr.BLPrpDcompany;
import com.sylarix.utility.string.Str;

import java.util.Collection;
import java.util.Iterator;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class UIPrpInvoiceQueryAction extends Action {
	
	private static final Log logger = LogFactory.getLog(UICommonViewTraceFacade.class);
    
    public UIPrpInvoiceQueryAction()
    {

    }
    
    public ActionForward execute(ActionMapping actionMapping, ActionForm actionForm,
            HttpServletRequest request, HttpServletResponse response) throws Exception
    {
        String forward = "";
        try {
	        String actionType = request.getParameter("ActionType");
	        // The forward is the ActionType value, so "invoiceQuery" must be a forward defined in
	        // the mapping.
	        forward = actionType;
	        String conditions = "";
			Collection collection=null;
			if (actionType.equals("invoiceQuery")) {
				conditions = generateInvPrintConditions(request);
				BLPrpjinvoicemainFacade blPrpjinvoicemainFacade = new BLPrpjinvoicemainFacade();
				collection = blPrpjinvoicemainFacade
						.findByConditionsForPrpInvoiceQuery(conditions);
				//发票类型代码转换为名称
			   Iterator it = collection.iterator();
			   while(it.hasNext()){
			     PrpjinvoicemainDto prpjinvoicemainDto = (PrpjinvoicemainDto) it.next();
			     // Codes "01" to "04" each get a fixed display name. Any other code, including
			     // null, leaves the DTO's invoice type name as it was.
			     if("01".equals(prpjinvoicemainDto.getInvoiceType())){
			     prpjinvoicemainDto.setInvoiceTypeName("增值税专用发票");
			     }else if("02".equals(prpjinvoicemainDto.getInvoiceType())){
			     prpjinvoicemainDto.setInvoiceTypeName("增值税普通发票");
			     }else if("03".equals(prpjinvoicemainDto.getInvoiceType())){
			     prpjinvoicemainDto.setInvoiceTypeName("电子普票");
			     }else if("04".equals(prpjinvoicemainDto.getInvoiceType())){
			     prpjinvoicemainDto.setInvoiceTypeName("暂不开票");
			     }
		      }
			   
				// collectionList is set only on the invoiceQuery path, after every DTO in it has
				// been renamed.
				request.setAttribute("collectionList",collection);
			}
		} 
		catch (Exception e)
        {
			// Failures are logged and MSG is set without rethrowing, so the page named by
			// ActionType is still shown, without a collectionList.
			logger.error("execute(ActionMapping, ActionForm, HttpServletRequest, HttpServletResponse)", e);
			request.setAttribute("MSG", "请联系系统管理员！");
			e.printStackTrace();
		}
		return actionMapping.findForward(forward);
    }
    
    /**
	 * 功能描述：产生发票打印结果查询页面需要的查询条件.
	 * @param httpServletRequest
	 * @return String
	 * @throws Exception
	 */
	public static String generateInvPrintConditions(
			HttpServletRequest httpServletRequest) throws Exception {
		// The fragment always starts with " 1=1 " so that each later clause can begin with AND,
		// whichever filters are present.
		String conditions = "";

		// 工作起期
		String startUseDate = httpServletRequest.getParameter("startUseDate");
		// 保单号/航运保单号/工作证号
		String policyNo = httpServletRequest.getParameter("policyNo");
		// 当前登录用户所在机构
		String comCode = httpServletRequest.getParameter("ComCode");
		// 是否包含下级机构
		String strIncludeLowerComCode = httpServletRequest
				.getParameter("IncludeLowerComCode");
		// 是否开票
		String strInvoiceStatus = httpServletRequest.getParameter("Invoicestatus");
		// 发票类型
		String invoiceType = httpServletRequest.getParameter("invoiceType");
		// 发票号
		String invoiceNo = httpServletRequest.getParameter("invoiceNo");
		// 发票类型比较符
		String invoiceTypeSign = httpServletRequest.getParameter("invoiceTypeSign");

		// 转义单引号，防止拼接SQL时被注入
		if (policyNo != null) {
			policyNo = policyNo.replace("'", "''");
		}
		if (comCode != null) {
			comCode = comCode.replace("'", "''");
		}

		StringBuffer strBuffer = new StringBuffer();
		strBuffer.append(" 1=1 ");
		// 工作起期
		if (startUseDate != null && !"".equals(startUseDate)) {
			startUseDate = startUseDate + " 00:00:00";
		}
		// 保单号/航运保单号/工作证号
		if (policyNo != null && !"".equals(policyNo)) {
			// The policy filter keeps invoice batches that have any prpjinvoicedetail row whose
			// CERTINO equals policyNo. A missing or empty policyNo adds no clause.
			strBuffer
					.append(" AND batchno IN (SELECT batchno FROM prpjinvoicedetail WHERE CERTINO = '"
							+ policyNo + "' ) ");
		}

		StringBuffer strCommonCondition = new StringBuffer("");

		// IncludeLowerComCode是否包含下级机构
		if (strIncludeLowerComCode != null
				&& strIncludeLowerComCode.equals("on")) {
			// A checked "include lower" box arrives as "on". For example, with comCode "3100" and
			// viewable codes {"3101","3102"}, this builds " AND BILLINGCOMCODE in
			// ('3100','3101','3102') ".
			BLPrpDcompany blPrpDcompany = new BLPrpDcompany();

			String[] lowerComCodes = blPrpDcompany.getAllViewableComCode(comCode);
			strCommonCondition.append(" AND BILLINGCOMCODE in (");
			strCommonCondition.append("'" + comCode + "'");
			int size = lowerComCodes.length;
			for (int i = 0; i < size; i++) {
				strCommonCondition.append(",");
				strCommonCondition.append("'" + lowerComCodes[i] + "'");
			}
			strCommonCondition.append(") ");

		} else {
			// Without that flag, only invoices billed by comCode itself are matched.
			strCommonCondition.append(" AND BILLINGCOMCODE = '" + comCode
					+ "' ");
		}
		// The company clause is always appended. It is followed by the invoice type, invoice
		// number and invoice status clauses from Str.convertString; the type clause uses the
		// comparison operator sent in invoiceTypeSign.
		strBuffer.append(strCommonCondition.toString());

		// 发票类型
		strBuffer.append(Str.convertString("INVOICETYPE",invoiceType,
				invoiceTypeSign));
		// 发票号
		strBuffer.append(Str.convertString("INVOICENO",invoiceNo,"="));
		// 是否开票
		strBuffer.append(Str.convertString("INVOICESTATUS",strInvoiceStatus,"="));

		conditions = strBuffer.toString();
		// The finished fragment is echoed to standard output before it is returned.
		System.out.println(conditions);
		return conditions;
	}
    
}
