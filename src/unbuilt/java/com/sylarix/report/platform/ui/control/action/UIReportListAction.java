/*
 * Backs the report list screens. Each handler reads request parameters, runs one command object
 * and, for the two searches, leaves the resulting collection in the ReportList request attribute.
 * The session's UserCode, ComCode and UserGrade go to each list command along with the search
 * inputs. The free search builds an SQL condition string from form fields, quoting each field
 * value through escapeSql. Deletion runs one command per selected code.
 */
package com.sylarix.report.platform.ui.control.action;

import com.sylarix.anarep.blsvr.BLStatDCompanyLevel;
import com.sylarix.anarep.schema.StatDCompanyLevelSchema;
import com.sylarix.platform.dto.domain.PrpDuserDto;
import com.sylarix.report.platform.ui.model.UIDeleteReportCommand;
import com.sylarix.report.platform.ui.model.UIGetViewableReportListByTaskCommand;
import com.sylarix.report.platform.ui.model.UIGetViewableReportListCommand;
import com.sylarix.report.platform.ui.model.UIReportListFindByConditionsCommand;
import com.sylarix.sysframework.web.control.BaseProcessAction;
import com.sylarix.utility.SysConfig;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class UIReportListAction extends BaseProcessAction {
	public UIReportListAction() {
	}

	/**
	 * Lists the reports the session user may view. A missing or empty taskcode selects the
	 * unfiltered command, and any other value limits the list to that task; the initial empty list
	 * is always replaced by a command result.
	 */
	public void query(HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		String taskcode = request.getParameter("taskcode");
		
		String usercode = (String)request.getSession().getAttribute("UserCode");
		String comcode = (String)request.getSession().getAttribute("ComCode");		
		Collection usergrade = (Collection)request.getSession().getAttribute("UserGrade");
		Collection reportList = new ArrayList();
		
		if (taskcode == null || "".equals(taskcode)) {
			// command\u5904\u7406
			UIGetViewableReportListCommand command = new UIGetViewableReportListCommand(usercode, comcode, usergrade);
			reportList = (Collection) command.execute();
		} else {
			// command\u5904\u7406
			UIGetViewableReportListByTaskCommand command = new UIGetViewableReportListByTaskCommand(usercode,comcode, usergrade, taskcode);
			reportList = (Collection) command.execute();
		}
		request.setAttribute("ReportList", reportList);
	}

	/**
	 * Deletes each selected report with its own command. A failure prints its stack trace and the
	 * loop goes on, so one bad code neither stops the rest nor reaches the caller; with no
	 * reportcodes nothing happens.
	 */
	public void delete(HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		String[] reportcodes = request.getParameterValues("reportcodes");
		if (reportcodes == null || reportcodes.length == 0) {
			return;
		}
		for (int i = 0; i < reportcodes.length; i++) {
			try{
				// command\u5904\u7406
				UIDeleteReportCommand uiCommand = new UIDeleteReportCommand(reportcodes[i]);
				uiCommand.execute();
			}
			catch(Exception e){
				e.printStackTrace();
			}
		}
	}
	
	public void globalQuery(HttpServletRequest request, HttpServletResponse response)
	throws Exception{
		// The condition starts as an always-true term so each later filter can be appended with a
		// leading AND.
		String strCondition = " 1=1 ";
		String usercode = (String)request.getSession().getAttribute("UserCode");
		String comcode = (String)request.getSession().getAttribute("ComCode");
		Collection userGrade = (Collection)request.getSession().getAttribute("UserGrade");
	
		// \u673A\u6784\u67E5\u8BE2
		String strComCode = escapeSql(request.getParameter("ComCode"));
		String strIncludeLowerCom = request.getParameter("includeLowerCom");
		if(strComCode != null){
			if ("on".equals(strIncludeLowerCom) ||"yes".equals(strIncludeLowerCom)){
				if(strComCode.length() == 8){
					if ("00000000".equals(strComCode)){
						strCondition += "AND 1=1 ";
					} else{
						// \u83B7\u53D6\u4E0B\u7EA7\u673A\u6784\u4EE3\u7801
						BLStatDCompanyLevel blComLevel = new BLStatDCompanyLevel();
						// Selects valid level rows where the code equals comcode or any of
						// comcode1 to comcode5.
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
						
						// The first code opens the IN list and the loop adds the rest from index
						// 1, so rows A, B and C give AND MakeComCode in ('A','B','C'). If no row
						// matches, no company clause is added.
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
					// Codes of any length other than eight, and any code when lower companies are
					// not requested, match by prefix: 1234 gives MakeComCode like '1234%'.
					strCondition += " AND MakeComCode like '"+strComCode+"%'";
				}
			} else {			
					strCondition +=" AND MakeComCode like '"+strComCode+"%'";
			}
		}
		
		String strTaskName = escapeSql(request.getParameter("taskname"));
		if( strTaskName != null && !"".equals(strTaskName)){
			// The task name may appear anywhere in ReportTaskName.
			strCondition += " AND ReportTaskName like '%" + strTaskName + "%' ";
		}
		
		
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
		String strStart = request.getParameter("executedate_start");
		String strEnd = request.getParameter("executedate_end");

		// Dates must be yyyy-MM-dd, or parse throws ParseException out of the handler. The start
		// bound is strictly greater than the given day.
		if (strStart != null && ! "".equals(strStart)) {
			Date startDate = format.parse(strStart);
			startDate.setDate(startDate.getDate());
			strStart = format.format(startDate);
			strCondition += " AND startDateTime > '" + strStart + "' ";
		}
		if (strEnd != null && !"".equals(strEnd)) {
			Date endDate = format.parse(strEnd);
			// Adding a day turns the inclusive end date into a strict bound on the next day, so
			// reports ending on the chosen day still match; Date rolls a month's last day over
			// into the next month.
			endDate.setDate(endDate.getDate() + 1);
			strEnd = format.format(endDate);
			strCondition += " AND endDateTime < '" + strEnd + "' ";
		}

		// \u4EFB\u52A1\u72B6\u6001
		String strTaskStatus = escapeSql(request.getParameter("taskStatus"));
		// An empty value or -1 leaves status unfiltered.
		if (strTaskStatus != null && ! "".equals(strTaskStatus) && ! "-1".equals(strTaskStatus)) {
			strCondition += " AND TaskStatus = '" + strTaskStatus + "' ";
		}
		
		// command\u5904\u7406
		UIReportListFindByConditionsCommand command = new UIReportListFindByConditionsCommand(usercode, comcode,userGrade, strCondition);
		Collection reportlist = (Collection) command.execute();
		request.setAttribute("ReportList", reportlist);
	}

	// Doubles single quotes so a request value stays inside its SQL string literal
	private static String escapeSql(String value) {
		return value == null ? null : value.replace("'", "''");
	}
}
