/*
 * Marks selected image records of one business number as deleted with a single update statement,
 * and stamps it with the deleting user's code, name and time. The checkbox values are indexes into
 * the submitted serial-number array, and each selection adds one OR-joined BusinessNo/SerialNo
 * pair to the where clause. Success or failure is reported through the "result" request attribute
 * ("1" or "0"), and both cases use the "message" forward.
 */
package com.sylarix.prpall.ui.control.facade;

import com.sylarix.platform.dto.domain.PrpDuserDto;
import com.sylarix.prpall.bl.facade.BLPrpMaterialFacade;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.utiall.blsvr.BLPrpDuser;

import java.io.PrintWriter;
import java.io.StringWriter;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;

/**
 * 影像业务处理删除
 */
public class UIProcessCertifyImgFacade extends Action {

	// 日志类
	private Log log = LogFactory.getLog(UIProcessCertifyImgFacade.class);

	public ActionForward execute(ActionMapping actionMapping,
			ActionForm actionForm, HttpServletRequest httpServletRequest,
			HttpServletResponse httpServletResponse) throws Exception {

		// 跳转页面
		String forward = "";

		try {
			// A missing session user throws at once, which lands in the catch block and gives
			// result "0".
			PrpDuserDto user = (PrpDuserDto) httpServletRequest.getSession().getAttribute("user");

			if (user == null) {
				throw new Exception("登录超时，请重新登录！");
			}

			String businessNo = httpServletRequest.getParameter("businessNo");

			String[] myselect = httpServletRequest
					.getParameterValues("checkboxSelect");

			String[] certifyImgSerialNos = httpServletRequest
					.getParameterValues("certifyImgSerialNo");
			
			String usercode = user.getUserCode();
			// 删除时记录删除操作员id及姓名
			 BLPrpDuser blPrpDuser = new BLPrpDuser();		    		
	    	// The second argument of translateCode is passed as true, and the returned name is
	    	// recorded as the deleting user's name.
	    	String  userName = blPrpDuser.translateCode(usercode,true);	    	
	    	// Keeps the first 19 characters of the current date-time's string form as the delete
	    	// timestamp.
	    	String  curday= DateTime.current().toString().substring(0,19);
			// The update text starts with the SET part, and the where clause is appended to it
			// later. User code and name pass through escapeSql because they sit inside quotes.
			String updateSql=" flag='0',deleteDate ='"+curday+"' ,deleteusercode='"+escapeSql(usercode)+"',deleteusername='"+escapeSql(userName)+"'";//更新语句,首部
			String condition = "";
			// Each checkbox value is an index into certifyImgSerialNos. For example, myselect
			// {"0","2"} with serials {"5","6","7"} builds " where BusinessNo='B' and SerialNo=5 or
			// BusinessNo='B' and SerialNo=7". A null myselect or a non-numeric index throws and
			// gives result "0".
			for (int i = 0; i < myselect.length; i++) {
				if (i == 0) {
					condition += " where ";
				} else {
					condition += " or ";
				}
				String certifyImgSerialNo = certifyImgSerialNos[Integer
						.parseInt(myselect[i])];
				// 序号为数值，非数字内容不拼入SQL
				if (certifyImgSerialNo == null || !certifyImgSerialNo.matches("\\d+")) {
					// A serial that is not all digits becomes SQL null, and in SQL a comparison
					// with null matches no row.
					certifyImgSerialNo = "null";
				}
				condition += "BusinessNo='" + escapeSql(businessNo) + "' and SerialNo="
						+ certifyImgSerialNo;
			}
			// With no selections the condition stays empty, so no update runs. The request is
			// still reported as successful.
			if (condition.length() > 0) {
				updateSql += condition;
				BLPrpMaterialFacade blPrpMaterialFacade = new BLPrpMaterialFacade();
				blPrpMaterialFacade.updateByCondition(updateSql);
			}
			forward = "message";
			ActionMessages messages = new ActionMessages();
			messages.add("org.apache.struts.action.GLOBAL_MESSAGE",
					new ActionMessage("prompt.certifyDelete.Success"));
			saveMessages(httpServletRequest, messages);
			httpServletRequest.setAttribute("result", "1");
		}catch (Exception e) {
			StringWriter stringWriter = new StringWriter();
			e.printStackTrace(new PrintWriter(stringWriter));
			e.printStackTrace();
			forward = "message";
			httpServletRequest.setAttribute("result", "0");
		}
		return actionMapping.findForward(forward);
	}

	/** 转义SQL字符串中的单引号 */
	private static String escapeSql(String value) {
		// Doubles each single quote so the value stays inside its quoted SQL literal. A null input
		// is returned as null.
		return value == null ? null : value.replace("'", "''");
	}
}
