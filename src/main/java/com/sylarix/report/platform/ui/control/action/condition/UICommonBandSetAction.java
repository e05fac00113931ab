/*
 * Turns the first band table of a form into StatTaskBandSetDto rows without checking the band
 * type. Unlike UICommonBandSet1Action, it reads the task code from reportTaskCode1, and its
 * genTempCond returns null.
 */
package com.sylarix.report.platform.ui.control.action.condition;

import com.sylarix.report.platform.dto.domain.StatTaskBandSetDto;

import java.util.ArrayList;
import java.util.Collection;

import javax.servlet.http.HttpServletRequest;

public class UICommonBandSetAction
    extends AbstractConditionProcessor {

  public UICommonBandSetAction() {
    super();
  }

  /**
   * Any BandType1 value, including null, is copied into each row as it is. One row is built per
   * BandName1 entry, and an empty or missing name array returns an empty list.
   */
  public Collection genPageCond(HttpServletRequest request) {
    Collection  bandSetValueList = new ArrayList();
    String bandType   = request.getParameter("BandType1");
    String[] bandName = request.getParameterValues("BandName1");
    String[] startValue = request.getParameterValues("StartValue1");
    String[] startSign = request.getParameterValues("StartSign1");
    String[] endSign   = request.getParameterValues("EndSign1");
    String[] endValue  = request.getParameterValues("EndValue1");
    String reportTaskCode = request.getParameter("reportTaskCode1");

    // The start value, start sign, end sign and end value arrays are read at the same index as the
    // names, so each must be at least as long as BandName1. For example, two names give rows with
    // serial numbers "0" and "1".
    if ( bandName   != null && bandName.length != 0) {
      for (int i = 0; i < bandName.length; i++) {
        StatTaskBandSetDto statTaskBandSetDto = new StatTaskBandSetDto();
        statTaskBandSetDto.setReportTaskCode(reportTaskCode);
        statTaskBandSetDto.setBandName(bandName[i]);
        statTaskBandSetDto.setBandType(bandType);
        statTaskBandSetDto.setEndSign(endSign[i]);
        statTaskBandSetDto.setEndValue(endValue[i]);
        statTaskBandSetDto.setSerialNo(String.valueOf(i));
        statTaskBandSetDto.setStartSign(startSign[i]);
        statTaskBandSetDto.setStartValue(startValue[i]);
        bandSetValueList.add(statTaskBandSetDto);
      }
      return bandSetValueList;
    }
    return bandSetValueList;
  }

  /**
   * The local list is built but not returned; callers receive null.
   */
  public Collection genTempCond(HttpServletRequest request) {
    Collection tempCond = new  ArrayList();
    return null;
  }
}
