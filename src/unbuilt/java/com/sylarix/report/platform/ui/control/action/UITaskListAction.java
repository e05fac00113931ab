/*
 * Backs the report task screens. Each handler takes the session's UserCode, ComCode and UserGrade
 * and either runs one command and stores its collection in a request attribute, or acts on the
 * selected taskcodes. Three list handlers fill TaskList, while prepareQuery fills TemplateList.
 * The free search builds an SQL condition from form fields through escapeSql, filters on
 * executetime, and folds processing tasks into the waiting status. Stopping and deleting run one
 * command per task and only log failures.
 */
package com.sylarix.report.platform.ui.control.action;

import com.sylarix.anarep.blsvr.BLStatDCompanyLevel;
import com.sylarix.anarep.schema.StatDCompanyLevelSchema;
import com.sylarix.platform.dto.domain.PrpDuserDto;
import com.sylarix.report.platform.ui.model.UIAcquiescentTaskListCommand;
import com.sylarix.report.platform.ui.model.UIDeleteTaskCommand;
import com.sylarix.report.platform.ui.model.UIGetViewableTaskListCommand;
import com.sylarix.report.platform.ui.model.UIGetViewableTemplateCommand;
import com.sylarix.report.platform.ui.model.UIStopTaskCommand;
import com.sylarix.report.platform.ui.model.UITaskListFindByConditionsCommand;
import com.sylarix.report.platform.utility.TaskStatus;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.web.control.BaseProcessAction;
import com.sylarix.utility.SysConfig;

import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

public class UITaskListAction extends BaseProcessAction {
	/**
	 * Shared by delete and stop to record tasks whose command failed.
	 */
	public static Logger logger = Logger.getLogger(UITaskListAction.class);
	
	public UITaskListAction() {
	}

	/**
	 * Loads the templates the user may use, looked up by user code and grade only, with no company
	 * code.
	 */
	public void prepareQuery(HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		// \u53D6Session, \u83B7\u5F97\u7528\u6237\u4EE3\u7801
		HttpSession session = request.getSession();
		String usercode = ((String) session.getAttribute("UserCode"));
		Collection usergrade = (Collection) session.getAttribute("UserGrade");

		// command\u5904\u7406
		UIGetViewableTemplateCommand command = 
			new UIGetViewableTemplateCommand(usercode, usergrade);
		Collection templateList = (Collection) command.execute();
		// \u53D1\u9001request, response
		
		request.setAttribute("TemplateList", templateList);
	}

	/**
	 * Lists the tasks viewable by the session user with no further filter.
	 */
	public void query(HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		String usercode = (String)request.getSession().getAttribute("UserCode");
		String comcode = (String)request.getSession().getAttribute("ComCode");		
		Collection userGrade = (Collection)request.getSession().getAttribute("UserGrade");
		
		// command\u5904\u7406
		UIGetViewableTaskListCommand command = 
			new UIGetViewableTaskListCommand(usercode, comcode, userGrade);
		Collection tasklist = (Collection) command.execute();
		
		// \u53D1\u9001request, response
		request.setAttribute("TaskList", tasklist);
	}
	
	public void globalQuery(HttpServletRequest request, HttpServletResponse response)
	throws Exception{
		// The always-true start lets every filter below begin with AND.
		String strCondition = " 1=1 ";
		String usercode = (String)request.getSession().getAttribute("UserCode");
		String comcode = (String)request.getSession().getAttribute("ComCode");
		Collection userGrade = (Collection)request.getSession().getAttribute("UserGrade");		
		
		// \u673A\u6784\u67E5\u8BE2
		String strComCode = escapeSql(request.getParameter("ComCode"));
		String strIncludeLowerCom = request.getParameter("includeLowerCom");
		if(strComCode != null){
			if ("on".equals(strIncludeLowerCom) ||"yes".equals(strIncludeLowerCom)){
				// When lower companies are requested, an eight-character code is expanded through
				// the company level table into an explicit IN list of codes. Codes of other
				// lengths fall back to a prefix match.
				if(strComCode.length() == 8){
					if ("00000000".equals(strComCode)){
						strCondition += "AND 1=1 ";
					} else{
						// \u83B7\u53D6\u4E0B\u7EA7\u673A\u6784\u4EE3\u7801
						BLStatDCompanyLevel blComLevel = new BLStatDCompanyLevel();
						// A level row qualifies when the code equals its comcode or any of
						// comcode1 to comcode5, and the row is marked valid.
						String strLevelCon = "  (comcode = '" + strComCode + "' or " + 
																"  comcode1 = '" + strComCode + "' or " +
																"  comcode2 = '" + strComCode + "' or " +
																"  comcode3 = '" + strComCode + "' or " +
																"  comcode4 = '" + strComCode + "' or " +
																"  comcode5 = '" + strComCode + "') ";
						strLevelCon += " AND ValidStatus='1' ";
						
						String strDimension = SysConfig.getProperty("GROUPCODE_DM");
						String strTaskDimension = SysConfig.getProperty("TASKCODE_DM");
						PrpDuserDto user = (PrpDuserDto) request.getSession().getAttribute("user");
						blComLevel.query(strLevelCon);
						
						// Two matched rows X and Y give AND MakeComCode in ('X','Y'). No match
						// adds no company clause.
						if (blComLevel.getSize() > 0){
							StatDCompanyLevelSchema comLevelSchema = blComLevel.getArr(0);
							strCondition += " AND MakeComCode in ('" + comLevelSchema.getComCode() + "'";
							for (int i = 1 ; i < blComLevel.getSize(); i++){
								comLevelSchema = blComLevel.getArr(i);
								strCondition += ",'" + comLevelSchema.getComCode() + "'";
							}
							strCondition += ")";
						}						
									
					}
				}else{
					strCondition += " AND MakeComCode like '"+strComCode+"%'";
				}
			} else {
					// Unless includeLowerCom is on or yes, even an eight-character code is a
					// prefix match.
					strCondition +=" AND MakeComCode like '"+strComCode+"%'";
			}
		}		
		
		String strTaskName = escapeSql(request.getParameter("taskname"));
		if( strTaskName != null &&!"".equals( strTaskName )){
			strCondition += " AND ReportTaskName like '%" + strTaskName + "%' ";
		}
		
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
		String strStart = request.getParameter("executedate_start");
		String strEnd = request.getParameter("executedate_end");

		// Both date bounds apply to executetime. Input must be yyyy-MM-dd, or parse throws
		// ParseException out of the handler.
		if (strStart != null && ! "".equals(strStart)) {
			Date startDate = format.parse(strStart);
			startDate.setDate(startDate.getDate());
			strStart = format.format(startDate);
			strCondition += " AND executetime > '" + strStart + "' ";
		}
		if (strEnd != null && !"".equals(strEnd)) {
			Date endDate = format.parse(strEnd);
			// The end date moves to the next day so the bound is strict yet still covers the whole
			// chosen day.
			endDate.setDate(endDate.getDate() + 1);
			strEnd = format.format(endDate);
			strCondition += " AND executetime < '" + strEnd + "' ";
		}

		// \u4EFB\u52A1\u72B6\u6001
		String strTaskStatus = escapeSql(request.getParameter("taskStatus"));
		if (strTaskStatus != null && ! "".equals(strTaskStatus) && ! "-1".equals(strTaskStatus)) {
			// Asking for the waiting status also returns processing tasks. Any other status value
			// is matched exactly, and empty or -1 means any status.
			if(TaskStatus.WAITING.getStatuscode().equals(strTaskStatus)){
				strCondition += " AND (TaskStatus ='" + TaskStatus.WAITING.getStatuscode() +
						"' or TaskStatus ='" + TaskStatus.PROCESSING.getStatuscode() + "') ";
			} else {
				strCondition += " AND TaskStatus = '" + strTaskStatus + "' ";
			}
			
		}
		
		// command\u5904\u7406
		UITaskListFindByConditionsCommand command = 
			new UITaskListFindByConditionsCommand(usercode, comcode, userGrade, strCondition);
		Collection tasklist = (Collection) command.execute();
		// \u53D1\u9001request, response
		request.setAttribute("TaskList", tasklist);	
	}

	/**
	 * Without taskcodes this only prints a message to standard output and returns.
	 */
	public void delete(HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		String[] taskcodes = request.getParameterValues("taskcodes");
		if (taskcodes == null || taskcodes.length == 0) {
			System.out.println("TaskCodes is NULL or length == 0");
			return;
		}
		// command\u5904\u7406
		for (int i = 0; i < taskcodes.length; i++) {
			UIDeleteTaskCommand command = new UIDeleteTaskCommand(taskcodes[i]);
			// Each task is deleted on its own. An exception from execute is logged with the task
			// code and the loop continues, so the caller never sees it.
			try {
				command.execute();
			} catch (Exception e) {
				logger.warn(this.getClass() + "\tDelete Task " + taskcodes[i] + " Failed!");
			}
		}
	}

	public void stop(HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		String[] taskcodes = request.getParameterValues("taskcodes");
		if (taskcodes == null || taskcodes.length == 0) {
			System.out.println("TaskCodes is NULL or length == 0");
			return;
		}
		// command\u5904\u7406
		for (int i = 0; i < taskcodes.length; i++) {
			UIStopTaskCommand command = new UIStopTaskCommand(taskcodes[i]);
			try {
				// Failures are handled as in delete: logged per task code, then the next task is
				// stopped.
				command.execute();
			}catch (Exception e) {
				logger.warn("**********************************************" + this.getClass() + "\tStop Task " + taskcodes[i] + " Failed!");
			}
		}
	}
	
	/**
	 * Lists the tasks returned by the acquiescent task command for the session user, under the
	 * same TaskList attribute as query and globalQuery.
	 */
	public void aquery(HttpServletRequest request, HttpServletResponse response)
	throws Exception {
	String usercode = (String)request.getSession().getAttribute("UserCode");
	String comcode = (String)request.getSession().getAttribute("ComCode");		
	Collection userGrade = (Collection)request.getSession().getAttribute("UserGrade");
	
	// command\u5904\u7406
	UIAcquiescentTaskListCommand command = new UIAcquiescentTaskListCommand(usercode, comcode, userGrade);
	Collection tasklist = (Collection) command.execute();
	// \u53D1\u9001request, response
	request.setAttribute("TaskList", tasklist);
	}

	// Doubles single quotes so a request value stays inside its SQL string literal
	private static String escapeSql(String value) {
		return value == null ? null : value.replace("'", "''");
	}
	
}
