/*
 * Backs a report task list screen. Its methods read the user's identity from the session
 * (UserCode, ComCode, UserGrade) and filters from request parameters, pass them to a command
 * object, and store the command's result as a request attribute for the view to render.
 * globalQuery builds a SQL condition string that starts as " 1=1 " and grows one AND fragment per
 * filter that is supplied. delete and stop run one command per submitted task code. The methods
 * share no state except the static logger.
 */
package com.sylarix.report.platform.ui.control.action;

import com.sylarix.anarep.blsvr.BLStatDCompanyLevel;
import com.sylarix.anarep.schema.StatDCompanyLevelSchema;
import com.sylarix.platform.dto.domain.PrpDuserDto;
import com.sylarix.platform.ui.control.action.UIPowerAction;
import com.sylarix.report.platform.ui.model.UIAcquiescentTaskListCommand;
import com.sylarix.report.platform.ui.model.UIDeleteTaskCommand;
import com.sylarix.report.platform.ui.model.UIGetViewableTaskListCommand;
import com.sylarix.report.platform.ui.model.UIGetViewableTemplateCommand;
import com.sylarix.report.platform.ui.model.UIStopTaskCommand;
import com.sylarix.report.platform.ui.model.UITaskListFindByConditionsCommand;
import com.sylarix.report.platform.utility.TaskStatus;
import com.sylarix.sysframework.web.control.BaseProcessAction;
import com.sylarix.utility.SysConfig;

import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class UITaskListAction extends BaseProcessAction {
	
	public static Log logger=LogFactory.getLog(UITaskListAction.class);
	
	@SuppressWarnings("unchecked")
    public void prepareQuery(HttpServletRequest request, HttpServletResponse response)
			throws Exception {
		// Loads the templates this user may view, based on user code and grade, and exposes them
		// as "TemplateList", presumably to fill the query form.
		HttpSession session=request.getSession();
		String usercode=(String)session.getAttribute("UserCode");
		Collection usergrade=(Collection)session.getAttribute("UserGrade");
		
		UIGetViewableTemplateCommand command=new UIGetViewableTemplateCommand(usercode,usergrade);
		Collection templateList=(Collection)command.execute();
		request.setAttribute("TemplateList",templateList);
	}
	
	@SuppressWarnings("unchecked")
    public void query(HttpServletRequest request, HttpServletResponse response)
			throws Exception {		
		// Unlike prepareQuery, the viewable task list is also scoped by the session's company
		// code.
		String usercode=(String)request.getSession().getAttribute("UserCode");
		String comcode=(String)request.getSession().getAttribute("ComCode");
		Collection userGrade=(Collection)request.getSession().getAttribute("UserGrade");		
		
		UIGetViewableTaskListCommand command=new UIGetViewableTaskListCommand(usercode,comcode,userGrade);
		Collection tasklist=(Collection)command.execute();		
		request.setAttribute("TaskList",tasklist);
	}
    
    @SuppressWarnings("unchecked")
    public void globalQuery(HttpServletRequest request,HttpServletResponse response)throws Exception{

    	// The " 1=1 " seed lets every filter below append " AND ..." without checking whether it
    	// is the first one.
    	String strCondition = " 1=1 ";
    	String usercode = (String)request.getSession().getAttribute("UserCode");
    	String comcode = (String)request.getSession().getAttribute("ComCode");
    	Collection userGrade = (Collection)request.getSession().getAttribute("UserGrade");
    	
    	String strComCode = request.getParameter("ComCode");
    	String strIncludeLowerCom = request.getParameter("includeLowerCom");
    	// With no ComCode parameter at all, no company filter is added.
    	if(strComCode != null ){
    		// escape quotes before the value goes into the SQL condition
    		strComCode = strComCode.replace("'", "''");
    		if("on".equals(strIncludeLowerCom) || "yes".equals(strIncludeLowerCom)){
    			// An eight-character code with the lower-company option on is expanded through the
    			// company level table. Any other length falls back to a prefix match.
    			if(strComCode.length() == 8){
    				// The all-zero code adds a no-op clause, so tasks from every company match.
    				if("00000000".equals(strComCode)){
    					strCondition += "AND 1=1 ";
    				}
    				else{
    					BLStatDCompanyLevel blComLevel = new BLStatDCompanyLevel();
    					// Selects level rows where the code appears in any of the six comcode
    					// columns, so the chosen company and the companies under it all match.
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
    					// Appends the user's permission clause on the statdcompanylevel table, so
    					// the expansion only yields companies this user's power allows.
    					strLevelCon += UIPowerAction.addPower(user,"statdcompanylevel","","ComCode");
    					
    					blComLevel.query(strLevelCon);
    					if(blComLevel.getSize() > 0){
    						StatDCompanyLevelSchema comLevelSchema = blComLevel.getArr(0);
    						// Collects every matched company code into an IN list. For example,
    						// two rows with codes A and B give " AND MakeComCode in ('A','B')".
    						strCondition += " AND MakeComCode in ('"+ comLevelSchema.getComCode() +"'";
    						for(int i=1; i<blComLevel.getSize(); i++){
    							comLevelSchema = blComLevel.getArr(i);
    							strCondition += ",'"+ comLevelSchema.getComCode() +"'";
    						}
    						strCondition += ")";
    					}
    					else{
    						// No matching company rows means the task query must return nothing,
    						// so an always-false clause is added.
    						strCondition += " AND 1=0 ";
    					}
    				}
    			}
    			else{
    				strCondition += " AND MakeComCode like '"+ strComCode +"%'";
    			}
    		}
    		else{
    			// Without the lower-company option, the code is still matched as a prefix, so
    			// codes that start with it are included too.
    			strCondition += " AND MakeComCode like '"+ strComCode +"%'";
    		}
    	}
    	
        String strTaskName = request.getParameter("taskname");
        if(strTaskName != null && !"".equals(strTaskName)){
        	// Wrapping the name in % gives a substring match anywhere in ReportTaskName.
        	strCondition += " AND ReportTaskName like '%"+ strTaskName.replace("'", "''") +"%' ";
        }

		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
		
        Date startDate = null;
        Date endDate = null;
        String strStart = request.getParameter("executedate_start");
        String strEnd = request.getParameter("executedate_end");
        if(strStart != null && !"".equals(strStart)){
        	// The start date is parsed and reformatted as yyyy-MM-dd, and only tasks executed
        	// strictly after that string match.
        	startDate = format.parse(strStart);
        	startDate.setDate(startDate.getDate());
        	strStart = format.format(startDate);
        	strCondition += " AND executetime > '"+ strStart +"' ";
        }
        if(strEnd != null && !"".equals(strEnd)){
        	endDate = format.parse(strEnd);
        	// One day is added to the end date so the whole end day is inside the "<" bound. Date
        	// rolls over leniently, so the last day of a month becomes the first of the next.
        	endDate.setDate(endDate.getDate()+1);
        	strEnd = format.format(endDate);
        	strCondition += " AND executetime < '"+ strEnd +"' ";
        }
		
        String strTaskStatus = request.getParameter("taskStatus");
        // An empty value or "-1" means any status, so no status filter is added.
        if(strTaskStatus != null && !"".equals(strTaskStatus)
        		&& !"-1".equals(strTaskStatus)){
        	// Choosing the waiting status also matches processing tasks, so queued and running
        	// tasks are listed together.
        	if(TaskStatus.WAITING.getStatuscode().equals(strTaskStatus)){
        		strCondition += " AND (TaskStatus ='"+ TaskStatus.WAITING.getStatuscode() +"' or "
										+"TaskStatus ='"+ TaskStatus.PROCESSING.getStatuscode() +"') ";
        		
        	}
        	else{ 
        		strCondition += " AND TaskStatus = '"+ strTaskStatus.replace("'", "''") +"' ";
        	}
        }
    	
    	// The assembled condition is passed with the user's identity to the find-by-conditions
    	// command, which runs the search.
    	UITaskListFindByConditionsCommand command = 
            new UITaskListFindByConditionsCommand(usercode,comcode,userGrade,strCondition); 
    	Collection tasklist = (Collection)command.execute();
    	
		
		request.setAttribute("TaskList",tasklist);
    }
    
    public void delete(HttpServletRequest request,HttpServletResponse response)throws Exception{
    	String[] taskcodes = request.getParameterValues("taskcodes");
    	// A missing or empty selection does nothing except write a debug log entry.
    	if(taskcodes == null || (taskcodes != null && taskcodes.length == 0)){
    		if(logger.isDebugEnabled()){
    			logger.debug("delete(HttpServletRequest, HttpServletResponse) - TaskCodes is NULL or length == 0");
    		}
    	}
    	else{
	    	for(int i = 0;i < taskcodes.length;i++){
	    		UIDeleteTaskCommand command = new UIDeleteTaskCommand(taskcodes[i]);
		        // Each task is deleted on its own. A failure is only logged, the loop goes on with
		        // the remaining codes, and the caller never sees the error.
		        try {
		            command.execute();
		        } catch (Exception e) {
		        	logger.warn(this.getClass()+"\tDelete Task "+taskcodes[i]+" Failed!");
		        }
	    	}
    	}
    }
    
    /**
     * Mirrors delete, but runs the stop command for each selected task code. A failed stop is
     * logged with a warning and does not halt the rest.
     */
    public void stop(HttpServletRequest request,HttpServletResponse response)throws Exception{
    	String[] taskcodes = request.getParameterValues("taskcodes");
    	if(taskcodes == null || (taskcodes != null && taskcodes.length == 0)){
    		if(logger.isDebugEnabled()){
    			logger.debug("stop(HttpServletRequest, HttpServletResponse) - TaskCodes is NULL or length == 0");
    		}
    	}
    	else{
	    	for(int i = 0;i < taskcodes.length;i++){
	    		UIStopTaskCommand command = new UIStopTaskCommand(taskcodes[i]);
		        try {
		            command.execute();
		        } catch (Exception e) {
		        	logger.warn("**********************************************"+this.getClass()+"\tStop Task "+taskcodes[i]+" Failed!");
		        }
	    	}
    	}
    }

	@SuppressWarnings("unchecked")
    public void aquery(HttpServletRequest request, HttpServletResponse response)
		throws Exception {		
    	// Fills "TaskList" from the acquiescent task list command, scoped by the same session user
    	// code, company code and grade as query.
    	String usercode = (String)request.getSession().getAttribute("UserCode");
    	String comcode = (String)request.getSession().getAttribute("ComCode");
    	Collection userGrade = (Collection)request.getSession().getAttribute("UserGrade");   	
    	UIAcquiescentTaskListCommand command = 
            new UIAcquiescentTaskListCommand(usercode,comcode,userGrade); 
    	Collection tasklist = (Collection)command.execute();
		request.setAttribute("TaskList",tasklist);
	}	
}
