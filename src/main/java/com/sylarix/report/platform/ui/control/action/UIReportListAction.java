/*
 * Serves three report-list request handlers that take the user identity (UserCode, ComCode,
 * UserGrade) from the HTTP session and hand the work to command objects whose execute() results
 * are cast to collections or report DTOs. query and globalQuery both put their result in the
 * request attribute "ReportList": query picks a task-scoped or a general command, while
 * globalQuery builds a SQL WHERE fragment from request parameters for a condition-based finder.
 * delete looks up each selected report and removes only those owned by the session user. No state
 * is kept between calls; everything passes through the request and session.
 */
package com.sylarix.report.platform.ui.control.action;

import com.sylarix.anarep.blsvr.BLStatDCompanyLevel;
import com.sylarix.anarep.schema.StatDCompanyLevelSchema;
import com.sylarix.platform.dto.domain.PrpDuserDto;
import com.sylarix.platform.ui.control.action.UIPowerAction;
import com.sylarix.report.platform.dto.domain.StatReportResultDto;
import com.sylarix.report.platform.ui.model.UIDeleteReportCommand;
import com.sylarix.report.platform.ui.model.UIGetReportInfoCommand;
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

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class UIReportListAction extends BaseProcessAction{
    private static final Log logger = LogFactory.getLog(UIReportListAction.class);
    @SuppressWarnings("unchecked")
    public void query(HttpServletRequest request,HttpServletResponse response)throws Exception{
        String taskcode = request.getParameter("taskcode");
        String usercode = (String)request.getSession().getAttribute("UserCode");
        String comcode = (String)request.getSession().getAttribute("ComCode");
        Collection usergrade = (Collection)request.getSession().getAttribute("UserGrade");
        Collection reportList = new ArrayList();
        
        // A non-empty taskcode narrows the list to that task; a null or empty taskcode falls back
        // to every report the user may view.
        if(taskcode != null && taskcode.equals("") == false){
        	UIGetViewableReportListByTaskCommand command = 
            new UIGetViewableReportListByTaskCommand(usercode,comcode,usergrade,taskcode); 
        	reportList = (Collection)command.execute();  
        }
        else{
        	UIGetViewableReportListCommand command = 
            new UIGetViewableReportListCommand(usercode,comcode,usergrade); 
        	reportList = (Collection)command.execute();
        }
		
		// Uses the same "ReportList" key as globalQuery, so a view can render either result.
		request.setAttribute("ReportList",reportList);
		
    }
    public void delete(HttpServletRequest request,HttpServletResponse response)throws Exception{
    	String[] reportcodes = request.getParameterValues("reportcodes");
    	// A null or empty selection leaves the method without doing anything.
    	if(reportcodes == null || (reportcodes != null && reportcodes.length == 0)){
    	}
    	else{
    		for(int i = 0;i < reportcodes.length;i++){
    			// Each code has its own try block, so a failure on one report is logged and the
    			// loop goes on with the rest. A null owner code becomes the text "null" through
    			// String.valueOf before the comparison.
    			try {
    				StatReportResultDto report = (StatReportResultDto)new UIGetReportInfoCommand(reportcodes[i]).execute();
    				// 只删除当前用户自己的报表
    				if(report == null || !String.valueOf(report.getTaskOwnerCode()).equals(request.getSession().getAttribute("UserCode"))){
    					continue;
    				}
    				UIDeleteReportCommand uiCommand = new UIDeleteReportCommand(reportcodes[i]);
    				uiCommand.execute();
    			} catch (Exception e) {
    				logger.error("delete(HttpServletRequest, HttpServletResponse)", e);
    			}
    		}
    	}
    }
    
    public void globalQuery(HttpServletRequest request,HttpServletResponse response)throws Exception{

    	// Starting with " 1=1 " lets each later filter be appended with a leading AND, whichever
    	// filters apply.
    	String strCondition = " 1=1 ";
    	String usercode = (String)request.getSession().getAttribute("UserCode");
    	String comcode = (String)request.getSession().getAttribute("ComCode");
    	Collection userGrade = (Collection)request.getSession().getAttribute("UserGrade");
    	
    	String strComCode = request.getParameter("ComCode");
    	String strIncludeLowerCom = request.getParameter("includeLowerCom");
    	// Without a ComCode parameter no company filter is added.
    	if(strComCode != null ){
    		// escape quotes before the value goes into the SQL condition
    		strComCode = strComCode.replace("'", "''");
    		if("on".equals(strIncludeLowerCom) || "yes".equals(strIncludeLowerCom)){
    			// Only an eight-character code with the option set goes through the company-level
    			// table. Any other code gets a prefix match, e.g. "3201" adds MakeComCode like
    			// '3201%'.
    			if(strComCode.length() == 8){
    				if("00000000".equals(strComCode)){
    					strCondition += "AND 1=1 ";
    				}
    				else{
    					BLStatDCompanyLevel blComLevel = new BLStatDCompanyLevel();
    					// Matches level rows that hold the code in comcode or in any of comcode1
    					// to comcode5.
    					String strLevelCon = "  (comcode = '"+ strComCode +"' or "
    											+ "  comcode1 = '"+ strComCode +"' or "
    											+ "  comcode2 = '"+ strComCode +"' or "
    											+ "  comcode3 = '"+ strComCode +"' or "
    											+ "  comcode4 = '"+ strComCode +"' or "
    											+ "  comcode5 = '"+ strComCode +"') ";
    					strLevelCon += " AND ValidStatus='1' ";
    					
    					SysConfig.getProperty("GROUPCODE_DM");
    			    	SysConfig.getProperty("TASKCODE_DM");
    			    	PrpDuserDto user = (PrpDuserDto)request.getSession().getAttribute("user");
    					// Appends the clause that addPower returns for the session user on the
    					// ComCode column.
    					strLevelCon += UIPowerAction.addPower(user,"statdcompanylevel","","ComCode");
    					
    					blComLevel.query(strLevelCon);
    					// The matched codes become an IN list, e.g. codes A and B give " AND
    					// MakeComCode in ('A','B')". With no match, "1=0" makes the result empty
    					// instead of leaving it unfiltered.
    					if(blComLevel.getSize() > 0){
    						StatDCompanyLevelSchema comLevelSchema = blComLevel.getArr(0);
    						strCondition += " AND MakeComCode in ('"+ comLevelSchema.getComCode() +"'";
    						for(int i=1; i<blComLevel.getSize(); i++){
    							comLevelSchema = blComLevel.getArr(i);
    							strCondition += ",'"+ comLevelSchema.getComCode() +"'";
    						}
    						strCondition += ")";
    					}
    					else{
    						strCondition += " AND 1=0 ";
    					}
    				}
    			}
    			else{
    				strCondition += " AND MakeComCode like '"+ strComCode +"%'";
    			}
    		}
    		else{
    			strCondition += " AND MakeComCode like '"+ strComCode +"%'";
    		}
    	}
    	
        String strTaskName = request.getParameter("taskname");
        if(strTaskName != null && !"".equals(strTaskName)){
        	strCondition += " AND ReportTaskName like '%"+ strTaskName.replace("'", "''") +"%' ";
        }
		
		// Dates must be yyyy-MM-dd; a parse failure throws ParseException out of this method.
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
		
        Date startDate = null;
        Date endDate = null;
        String strStart = request.getParameter("executedate_start");
        String strEnd = request.getParameter("executedate_end");
        if(strStart != null && !"".equals(strStart)){
        	startDate = format.parse(strStart);
        	startDate.setDate(startDate.getDate());
        	strStart = format.format(startDate);
        	// The start bound is strict, so a startDateTime equal to the bound string is excluded.
        	strCondition += " AND startDateTime > '"+ strStart +"' ";
        }
        if(strEnd != null && !"".equals(strEnd)){
        	endDate = format.parse(strEnd);
        	// The end date moves forward one day so that "endDateTime < next day" covers the whole
        	// chosen day. Date rolls day 31 + 1 over into the next month.
        	endDate.setDate(endDate.getDate()+1);
        	strEnd = format.format(endDate);
        	strCondition += " AND endDateTime < '"+ strEnd +"' ";
        }
		
        String strTaskStatus = request.getParameter("taskStatus");
        // "-1", like an empty value, means no status filter.
        if(strTaskStatus != null && !"".equals(strTaskStatus)
        		&& !"-1".equals(strTaskStatus)){

        		strCondition += " AND TaskStatus = '"+ strTaskStatus.replace("'", "''") +"' ";
        }

    	// The finder receives the session identity together with the built condition.
    	UIReportListFindByConditionsCommand command = 
            new UIReportListFindByConditionsCommand(usercode,comcode,userGrade,strCondition); 
    	Collection reportlist = (Collection)command.execute();
		
		request.setAttribute("ReportList",reportlist);
    }
}
