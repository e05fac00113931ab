/*
 * Turns the start date, end date and statistics cut-off date fields of a report task form into
 * StatReportParamValueDto entries. genPageCond reads the request, keeps the values in instance
 * fields and returns six page entries with type "0". genTempCond reuses those stored fields rather
 * than the request and returns three entries with type "1", so it must be called after genPageCond
 * on the same instance.
 */
package com.sylarix.report.platform.ui.control.action.condition;

import com.sylarix.report.platform.dto.domain.StatReportParamValueDto;

import java.util.ArrayList;
import java.util.Collection;

import javax.servlet.http.HttpServletRequest;

public class StatDateProcessor extends AbstractConditionProcessor {

  /**
   * Request values kept between genPageCond and genTempCond; they start empty and become null if
   * genPageCond finds the parameter missing.
   */
  String taskcode = "";
  String taskname = "";
  String strStartDateChangeMode = "";
  String strEndDateChangeMode = ""; 
  String strStatisDateChangeMode = ""; 

  String strStatisDate = "";
  String strStartDate = "";
  String strEndDate = "";
  public StatDateProcessor() {
  }
  /**
   * Builds entries in a fixed order: start-date change mode, start date, end-date change mode, end
   * date, cut-off change mode, cut-off date. Each entry carries the task code and name, type "0"
   * and the raw request string as its value. For example, startdate=2020-01-01 gives an entry with
   * code "startdate" and that value.
   */
  public Collection genPageCond(HttpServletRequest request) {
    // These assignments overwrite the fields that genTempCond reads, so calling genPageCond with a
    // different request changes the template output as well.
    taskcode = request.getParameter("taskcode");
    taskname = request.getParameter("taskname");
    strStatisDateChangeMode = request.getParameter("StatistDateChangeMode");
    strStatisDate= request.getParameter("StatistDate");
    strStartDateChangeMode= request.getParameter("StartDateChangeMode");
    strStartDate = request.getParameter("startdate");
    strEndDateChangeMode= request.getParameter("EndDateChangeMode");
    strEndDate= request.getParameter("enddate");
    Collection list = new ArrayList();
      
      StatReportParamValueDto strStartDateChangeModeDto = new StatReportParamValueDto();
      strStartDateChangeModeDto.setReportTaskCode(taskcode);
      strStartDateChangeModeDto.setParamType("0");
      strStartDateChangeModeDto.setReportTaskName(taskname);
      // Each param code here matches the request parameter name it was read from.
      strStartDateChangeModeDto.setParamCode("StartDateChangeMode");
      strStartDateChangeModeDto.setParamName("起始日期变化类型");
      strStartDateChangeModeDto.setParamValue(strStartDateChangeMode);
      list.add(strStartDateChangeModeDto);
      
      StatReportParamValueDto strStartDateDto = new StatReportParamValueDto();
      strStartDateDto.setReportTaskCode(taskcode);
      strStartDateDto.setParamType("0");
      strStartDateDto.setReportTaskName(taskname);
      strStartDateDto.setParamCode("startdate");
      strStartDateDto.setParamName("起始日期");
      strStartDateDto.setParamValue(strStartDate);
      list.add(strStartDateDto);
      
      
      StatReportParamValueDto strEndDateChangeModeDto = new StatReportParamValueDto();
      strEndDateChangeModeDto.setReportTaskCode(taskcode);
      strEndDateChangeModeDto.setParamType("0");
      strEndDateChangeModeDto.setReportTaskName(taskname);
      strEndDateChangeModeDto.setParamCode("EndDateChangeMode");
      strEndDateChangeModeDto.setParamName("结束日期变化类型");
      strEndDateChangeModeDto.setParamValue(strEndDateChangeMode);
      list.add(strEndDateChangeModeDto);
      
      
      StatReportParamValueDto strEndDateDto = new StatReportParamValueDto();
      strEndDateDto.setReportTaskCode(taskcode);
      strEndDateDto.setParamType("0");
      strEndDateDto.setReportTaskName(taskname);
      strEndDateDto.setParamCode("enddate");
      strEndDateDto.setParamName("结束日期");
      strEndDateDto.setParamValue(strEndDate);
      list.add(strEndDateDto);
      
      StatReportParamValueDto strStatistDateChangeModeDto = new StatReportParamValueDto();
      strStatistDateChangeModeDto.setReportTaskCode(taskcode);
      strStatistDateChangeModeDto.setParamType("0");
      strStatistDateChangeModeDto.setReportTaskName(taskname);
      strStatistDateChangeModeDto.setParamCode("StatistDateChangeMode");
      strStatistDateChangeModeDto.setParamName("截至时间变化类型");
      strStatistDateChangeModeDto.setParamValue(strStatisDateChangeMode);
      list.add(strStatistDateChangeModeDto);
      
      StatReportParamValueDto strStatisDateDto = new StatReportParamValueDto();
      strStatisDateDto.setReportTaskCode(taskcode);
      strStatisDateDto.setParamType("0");
      strStatisDateDto.setReportTaskName(taskname);
      strStatisDateDto.setParamCode("StatistDate");
      strStatisDateDto.setParamName("截至时间");
      strStatisDateDto.setParamValue(strStatisDate);
      list.add(strStatisDateDto);
      
    return list;
  }

  /**
   * The request argument is not read. The three date values come from the fields set by the last
   * genPageCond call; before any such call they are empty strings.
   */
  public Collection genTempCond(HttpServletRequest request) {
    Collection col=new ArrayList(); 
    StatReportParamValueDto startDateDto=new StatReportParamValueDto();
    startDateDto.setReportTaskCode(taskcode);
    startDateDto.setParamType("1");
    startDateDto.setReportTaskName(taskname);
    // Template codes carry a "str" prefix ("strStartDate", "strEndDate", "strStatistDate"), unlike
    // the page codes, so readers of type "1" entries must look up these names.
    startDateDto.setParamCode("strStartDate");
    startDateDto.setParamName("开始日期");
    startDateDto.setParamValue(strStartDate);
    col.add(startDateDto);
    StatReportParamValueDto endDateDto=new StatReportParamValueDto();
    endDateDto.setReportTaskCode(taskcode);
    endDateDto.setParamType("1");
    endDateDto.setReportTaskName(taskname);
    endDateDto.setParamCode("strEndDate");
    endDateDto.setParamName("截止日期");
    endDateDto.setParamValue(strEndDate);
    col.add(endDateDto);
    StatReportParamValueDto statistDateDto=new StatReportParamValueDto();
    statistDateDto.setReportTaskCode(taskcode);
    statistDateDto.setParamType("1");
    statistDateDto.setReportTaskName(taskname);
    statistDateDto.setParamCode("strStatistDate");
    statistDateDto.setParamName("统计止期");
    statistDateDto.setParamValue(strStatisDate);
    col.add(statistDateDto);
    return col;
    
  }
}
