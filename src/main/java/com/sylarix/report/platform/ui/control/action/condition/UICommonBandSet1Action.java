/*
 * Turns the first band table of a form, the parameters ending in 1, into StatTaskBandSetDto rows
 * for one report task. Only band types BandAmount, BandPremium and BandLimit produce rows; any
 * other type gives an empty list. genTempCond returns null.
 */
package com.sylarix.report.platform.ui.control.action.condition;

import com.sylarix.report.platform.dto.domain.StatTaskBandSetDto;

import java.util.ArrayList;
import java.util.Collection;

import javax.servlet.http.HttpServletRequest;

public class UICommonBandSet1Action
    extends AbstractConditionProcessor {

  public UICommonBandSet1Action() {
  }


  /**
   * BandType1 must be present, since equals is called on it directly. Rows are built only for the
   * three listed band types; otherwise the empty list is returned.
   */
  public Collection genPageCond(HttpServletRequest request) {
    Collection  bandSetValueList = new ArrayList();
    String bandType = request.getParameter("BandType1");

    if (   bandType.equals("BandAmount")      //保额
        || bandType.equals("BandPremium")
        || bandType.equals("BandLimit")
        ){
      String[] bandName   = request.getParameterValues("BandName1");
      String[] startValue = request.getParameterValues("StartValue1");
      String[] startSign  = request.getParameterValues("StartSign1");
      String[] endSign    = request.getParameterValues("EndSign1");
      String[] endValue   = request.getParameterValues("EndValue1");
      String reportTaskCode = request.getParameter("reportTaskCode");

      // BandName1 sets the row count, and the start value, start sign, end sign and end value
      // arrays are read at the same index, so each must have at least as many entries. For
      // example, BandName1=[A,B] gives two rows with serial numbers "0" and "1".
      if ( bandName   != null && bandName.length != 0) {
        for (int i = 0; i < bandName.length; i++) {
          StatTaskBandSetDto statTaskBandSetDto = new StatTaskBandSetDto();
          statTaskBandSetDto.setReportTaskCode(reportTaskCode);
          statTaskBandSetDto.setBandName(bandName[i]);
          statTaskBandSetDto.setBandType(bandType);
          statTaskBandSetDto.setEndSign(endSign[i]);
          statTaskBandSetDto.setEndValue(endValue[i]);
          // The serial number is the row's zero-based position in the submitted arrays, stored as
          // a string.
          statTaskBandSetDto.setSerialNo(String.valueOf(i));
          statTaskBandSetDto.setStartSign(startSign[i]);
          statTaskBandSetDto.setStartValue(startValue[i]);
          bandSetValueList.add(statTaskBandSetDto);
        }
        return bandSetValueList;
      }
    }
    return bandSetValueList;
  }

  public Collection genTempCond(HttpServletRequest request) {

    return null;
  }
}
