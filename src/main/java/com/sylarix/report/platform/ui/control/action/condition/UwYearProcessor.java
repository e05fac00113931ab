/*
 * Builds the underwriting-year condition for a report task from the request. Each generator first
 * rebuilds a CustomTaskDto from the request through CommonConditionProcessor.generateBean and
 * takes the task code and name from it. It then reads UwYear straight from the request.
 * genPageCond returns one entry with paramType "0". genTempCond returns two entries with paramType
 * "1", carrying the same year under two codes.
 */
package com.sylarix.report.platform.ui.control.action.condition;

import com.sylarix.report.platform.dto.custom.CustomTaskDto;
import com.sylarix.report.platform.dto.domain.StatReportParamValueDto;

import java.util.ArrayList;
import java.util.Collection;

import javax.servlet.http.HttpServletRequest;

public class UwYearProcessor extends AbstractConditionProcessor {
    /**
     * Replaced by each call to either generator, so it holds the bean from the most recent
     * request.
     */
    private CustomTaskDto taskDto = null;

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.sylarix.report.platform.ui.control.action.condition.AbstractConditionProcessor
     * #genPageCond(javax.servlet.http.HttpServletRequest)
     */
    @Override
    public Collection genPageCond(HttpServletRequest request) {
        taskDto = CommonConditionProcessor.generateBean(request);
        String strTaskCode = taskDto.getTaskcode();
        String strTaskName = taskDto.getTaskname();

        String sReportCode = taskDto.getReportcode();
        // Used as received, with no check: if the parameter is absent the value is null and is
        // stored in the entry as null.
        String strUwYear = request.getParameter("UwYear");
        Collection list = new ArrayList();
        StatReportParamValueDto ctDto = new StatReportParamValueDto();
        ctDto.setReportTaskCode(strTaskCode);
        // Type "0" marks the entry as a page condition, unlike the "1" used by genTempCond.
        ctDto.setParamType("0");
        ctDto.setReportTaskName(strTaskName);
        ctDto.setParamCode("UwYear");
        ctDto.setParamName("业务年度");
        ctDto.setParamValue(strUwYear);
        list.add(ctDto);
        return list;
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.sylarix.report.platform.ui.control.action.condition.AbstractConditionProcessor
     * #genTempCond(javax.servlet.http.HttpServletRequest)
     */
    @Override
    public Collection genTempCond(HttpServletRequest request) {
        taskDto = CommonConditionProcessor.generateBean(request);
        String strTaskCode = taskDto.getTaskcode();
        String strTaskName = taskDto.getTaskname();

        String sReportCode = taskDto.getReportcode();
        String strUwYear = request.getParameter("UwYear");
        Collection list = new ArrayList();
        StatReportParamValueDto ctDto = new StatReportParamValueDto();
        ctDto.setReportTaskCode(strTaskCode);
        ctDto.setParamType("1");
        ctDto.setReportTaskName(strTaskName);
        ctDto.setParamCode("UwYear");
        ctDto.setParamName("业务年度");
        ctDto.setParamValue(strUwYear);
        list.add(ctDto);
        
        // Same year value as the UwYear entry, repeated under the code strUwYear so it is
        // available under either name.
        StatReportParamValueDto strUwYearDto = new StatReportParamValueDto();
        strUwYearDto.setReportTaskCode(strTaskCode);
        strUwYearDto.setParamType("1");
        strUwYearDto.setReportTaskName(strTaskName);
        strUwYearDto.setParamCode("strUwYear");
        strUwYearDto.setParamName("业务年度");
        strUwYearDto.setParamValue(strUwYear);
        list.add(strUwYearDto);
        
        return list;
    }
}
