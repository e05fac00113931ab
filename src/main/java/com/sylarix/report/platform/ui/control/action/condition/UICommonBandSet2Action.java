/*
 * Turns the second band table of a form, the parameters ending in 2, into StatTaskBandSetDto rows.
 * It keeps only the band types BandAmount, BandPremium and BandLimit, and genTempCond returns
 * null.
 */
package com.sylarix.report.platform.ui.control.action.condition;

import com.sylarix.report.platform.dto.domain.StatTaskBandSetDto;

import java.util.ArrayList;
import java.util.Collection;

import javax.servlet.http.HttpServletRequest;

public class UICommonBandSet2Action
    extends AbstractConditionProcessor {

  public UICommonBandSet2Action() {
  }


  /**
   * Does the same as UICommonBandSet1Action but for the second band table, using the parameters
   * ending in 2. BandType2 must be present because equals is called on it directly. Rows are built
   * only for BandAmount, BandPremium or BandLimit; any other type, or no BandName2 values, returns
   * an empty list.
   */
  public Collection genPageCond(HttpServletRequest request) {
    Collection  bandSetValueList = new ArrayList();
    String bandType = request.getParameter("BandType2");

    if (   bandType.equals("BandAmount")      //保额
        || bandType.equals("BandPremium")
        || bandType.equals("BandLimit")
        ){
      String[] bandName   = request.getParameterValues("BandName2");
      String[] startValue = request.getParameterValues("StartValue2");
      String[] startSign  = request.getParameterValues("StartSign2");
      String[] endSign    = request.getParameterValues("EndSign2");
      String[] endValue   = request.getParameterValues("EndValue2");
      String reportTaskCode = request.getParameter("reportTaskCode");

      // BandName2 gives the number of rows. The other four arrays are indexed in step with it and
      // need at least that many entries. For example, three band names give serial numbers "0",
      // "1" and "2".
      if ( bandName   != null && bandName.length != 0) {
        if ( bandType.equals("BandAmount") || bandType.equals("BandPremium") || bandType.equals("BandLimit")) {
          for (int i = 0; i < bandName.length; i++) {
            StatTaskBandSetDto statTaskBandSetDto = new StatTaskBandSetDto();
            statTaskBandSetDto.setReportTaskCode(reportTaskCode);
            statTaskBandSetDto.setBandName(bandName[i]);
            statTaskBandSetDto.setBandType(bandType);
            statTaskBandSetDto.setEndSign(endSign[i]);
            statTaskBandSetDto.setEndValue(endValue[i]);
            // The serial number is the row's position in the submitted arrays, so the rows keep
            // the order in which the form sent them.
            statTaskBandSetDto.setSerialNo(String.valueOf(i));
            statTaskBandSetDto.setStartSign(startSign[i]);
            statTaskBandSetDto.setStartValue(startValue[i]);
            bandSetValueList.add(statTaskBandSetDto);
          }
          return bandSetValueList;
        }
      }
    }
    return bandSetValueList;
  }

  public Collection genTempCond(HttpServletRequest request) {

    return null;
  }
}
