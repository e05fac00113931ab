/*
 * Builds a CustomTaskDto from one HTTP request by copying the logged-in user's details from the
 * session and the task, schedule, company, risk and dimension fields from request parameters. The
 * method is static and reads nothing else, so the result depends only on that request and its
 * session.
 */
package com.sylarix.report.platform.ui.control.action.condition;

import com.sylarix.platform.dto.domain.PrpDcompanyDto;
import com.sylarix.platform.dto.domain.PrpDuserDto;
import com.sylarix.report.platform.dto.custom.CustomTaskDto;

import javax.servlet.http.HttpServletRequest;

public class CommonConditionProcessor {

  public CommonConditionProcessor() {
  }

  
  /**
   * Every field is a direct copy; values are not checked or converted, so an absent session
   * attribute or request parameter leaves the matching field null. The casts assume the session
   * stores String values under the code and name keys and the DTO types under User and Company;
   * any other type there throws ClassCastException.
   */
  public static CustomTaskDto generateBean(HttpServletRequest request){
    CustomTaskDto customTask = new CustomTaskDto();
    customTask.setUserCode((String)request.getSession().getAttribute("UserCode"));
    customTask.setUserName((String)request.getSession().getAttribute("UserName"));
    customTask.setSysComCode((String)request.getSession().getAttribute("ComCode"));
    customTask.setSysComName((String)request.getSession().getAttribute("ComName"));
    customTask.setUser((PrpDuserDto)request.getSession().getAttribute("User"));
    customTask.setCompany((PrpDcompanyDto)request.getSession().getAttribute("Company"));
    // The owner is filled from the same session keys as the user, so a task built here is always
    // owned by the user who submitted it.
    customTask.setOwnercode((String)request.getSession().getAttribute("UserCode"));
    customTask.setOwnername((String)request.getSession().getAttribute("UserName"));
    customTask.setTaskcode(request.getParameter("taskcode"));
    customTask.setReportname(request.getParameter("reportname"));
    customTask.setOperation(request.getParameter("operation"));
    customTask.setReportcode(request.getParameter("reportcode"));
    customTask.setTaskname(request.getParameter("taskname"));
    customTask.setMakemode(request.getParameter("makemode"));
    // Report format, class code and risk code come from getParameterValues because they can arrive
    // as several values, for example from a multi-select; the array is null if none are sent.
    customTask.setReportformat(request.getParameterValues("reportformat"));
    customTask.setFrequency(request.getParameter("frequency"));
    customTask.setOnce_executedate(request.getParameter("once_executedate"));
    customTask.setWeek_day(request.getParameter("week_day"));
    customTask.setMonth_day(request.getParameter("month_day"));
    customTask.setHour(request.getParameter("hour"));
    customTask.setMinute(request.getParameter("minute") );
    customTask.setSecond(request.getParameter("second"));
    customTask.setComcode(request.getParameter("comcode"));
    customTask.setComname(request.getParameter("comname"));
    customTask.setComlevel(request.getParameter("comlevel"));
    customTask.setRiskcategory(request.getParameter("riskcategory"));
    customTask.setOutin(request.getParameter("outin"));
    customTask.setClasscode(request.getParameterValues("classcode"));
    customTask.setRiskcode(request.getParameterValues("riskcode"));
    customTask.setStatistDate(request.getParameter("StatistDate"));    
    
    customTask.setStartdate(request.getParameter("startdate"));
    
    customTask.setEnddate(request.getParameter("enddate"));
    
    customTask.setDim1(request.getParameter("dim1"));
    customTask.setDim1name(request.getParameter("dim1name"));
    customTask.setDim2( request.getParameter("dim2"));
    customTask.setDim2name(request.getParameter("dim2name"));
    customTask.setDim3(request.getParameter("dim3"));
    customTask.setDim3name(request.getParameter("dim3name"));
    customTask.setDim4(request.getParameter("dim4"));
    customTask.setDim4name(request.getParameter("dim4name"));
    customTask.setStartvalue1(request.getParameter("startvalue1"));
    customTask.setStartvalue2(request.getParameter("startvalue2") );
    customTask.setEndvalue1(request.getParameter("endvalue1") );
    customTask.setEndvalue2(request.getParameter("endvalue2"));
    customTask.setRemovevalue1(request.getParameter("removevalue1"));  
    customTask.setRemovevalue2(request.getParameter("removevalue2")); 
    return customTask;
  }
}
