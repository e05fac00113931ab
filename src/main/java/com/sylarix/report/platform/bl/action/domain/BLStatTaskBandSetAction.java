/*
 * Turns a task's band settings into a SQL CASE expression that labels LastEndorse rows by value
 * range. findBandSetByCondition reads the StatTaskBandSet rows for one band type and task in
 * serialno order. It checks each row's values, signs and column through the private validators,
 * then appends one WHEN branch per row. getBandSet only delegates to it.
 */
package com.sylarix.report.platform.bl.action.domain;

import com.sylarix.report.platform.dto.domain.StatTaskBandSetDto;
import com.sylarix.report.platform.resource.dtofactory.domain.DBStatTaskBandSet;
import com.sylarix.sysframework.log.Logger;
import com.sylarix.sysframework.reference.DBManager;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.Iterator;

public class BLStatTaskBandSetAction extends BLStatTaskBandSetActionBase{
  private static Logger logger = Logger.getLogger(BLStatTaskBandSetAction.class);

  /**
   * 转义SQL字符串中的单引号
   */
  private static String escapeSql(String value) {
    return value == null ? null : value.replace("'", "''");
  }

  /**
   * 校验断级取值为数值
   */
  private static String numericValue(String value) {
    // Blank values pass through. Any other value must parse as a BigDecimal, or
    // NumberFormatException is thrown. The untrimmed original is returned, so the parse serves
    // only as a check.
    if (value == null || value.trim().length() == 0) {
      return value;
    }
    new BigDecimal(value.trim());
    return value;
  }

  /**
   * 校验断级比较符号
   */
  private static String comparisonSign(String sign) {
    if (sign == null || sign.trim().length() == 0) {
      return sign;
    }
    String s = sign.trim();
    // Only these seven operators are accepted; "=>" throws IllegalArgumentException.
    if (s.equals("<") || s.equals("<=") || s.equals(">") || s.equals(">=")
        || s.equals("=") || s.equals("<>") || s.equals("!=")) {
      return sign;
    }
    throw new IllegalArgumentException("Invalid comparison sign: " + sign);
  }

  /**
   * 校验字段名
   */
  private static String columnName(String name) {
    // Requires an identifier shape: a letter or underscore first, then letters, digits or
    // underscores. Sum_1 passes; Sum-1 or an empty name throws.
    if (name == null || !name.matches("[A-Za-z_][A-Za-z0-9_]*")) {
      throw new IllegalArgumentException("Invalid column name: " + name);
    }
    return name;
  }

  public String getBandSet(DBManager dbManager, String bandType, String reportTaskCode)throws Exception{
    return findBandSetByCondition(dbManager, bandType, reportTaskCode);
  }

  public String findBandSetByCondition(DBManager dbManager, String bandType, String reportTaskCode)throws Exception{
    String strStartValue= "";
    String strStartSign= "";
    String strEndValue= "";
    String strEndSign= "";
    String strWhen= "";
    String strBandName= "";
    String strCount= "";

    DBStatTaskBandSet dbStatTaskBandSet = new DBStatTaskBandSet(dbManager);
    String strCondition = " bandType='"+escapeSql(bandType)+"' and reporttaskcode='"+escapeSql(reportTaskCode)+"'"
        + " order by serialno";
    Collection bandSetValueList = dbStatTaskBandSet.findByConditions(strCondition);

    StatTaskBandSetDto statTaskBandSetDto;
    //设定断级迭代器。
    for (Iterator itBandSetValueList = bandSetValueList.iterator(); itBandSetValueList.hasNext(); ) {
      statTaskBandSetDto= new StatTaskBandSetDto();
      statTaskBandSetDto = (StatTaskBandSetDto) itBandSetValueList.next();

      strStartValue = numericValue(statTaskBandSetDto.getStartValue());
      strStartSign = comparisonSign(statTaskBandSetDto.getStartSign());
      strEndValue = numericValue(statTaskBandSetDto.getEndValue());
      strEndSign = comparisonSign(statTaskBandSetDto.getEndSign());
      strBandName = escapeSql(statTaskBandSetDto.getBandName());

      // The three known band types map to LastEndorse columns. Because bandType is overwritten,
      // from the second row on it holds the column name, such as SumPremium. It then takes the
      // else branch, which builds the same text once columnName accepts it.
      if(bandType.equals("BandPremium")){
        bandType = "SumPremium";
        strWhen = strWhen +" when "+strStartValue+" "+strStartSign+"LastEndorse."+bandType+" and LastEndorse."+bandType+strEndSign+" "+strEndValue+" then '"+strBandName+"' ";
      }else if(bandType.equals("BandLimit")){
        bandType = "SumLimit";
        strWhen = strWhen +" when "+strStartValue+" "+strStartSign+"LastEndorse."+bandType+" and LastEndorse."+bandType+strEndSign+" "+strEndValue+" then '"+strBandName+"' ";
      }else if(bandType.equals("BandAmount")){
        bandType = "SumAmount";
        strWhen = strWhen +" when "+strStartValue+" "+strStartSign+"LastEndorse."+bandType+" and LastEndorse."+bandType+strEndSign+" "+strEndValue+" then '"+strBandName+"' ";
      }else{
        columnName(bandType);
        strWhen = strWhen +" when "+strStartValue+" "+strStartSign+"LastEndorse."+bandType+" and LastEndorse."+bandType+strEndSign+" "+strEndValue+" then '"+strBandName+"' ";
      }
    }

    // Cuts from the last "and" to the last "then", which drops the final row's upper bound. For
    // example, with BandPremium rows (0, <=, 100, <, Low) and (100, <=, 500, <, High), the last
    // branch becomes "when 100 <=LastEndorse.SumPremium then 'High'". With no rows, strWhen is
    // empty and substring(0, -1) throws StringIndexOutOfBoundsException.
    strWhen = strWhen.substring(0,strWhen.lastIndexOf("and"))+" "+ strWhen.substring(strWhen.lastIndexOf("then"));
    // Values that match no branch get the fixed label in the else branch.
    strCount = "(case "+strWhen+" else '其他' end)";

    return strCount;
  }
  
  public void convertDto(DBManager dbManager, StatTaskBandSetDto statTaskBandSetDto , String mode) throws
	      Exception {
		  
	  }

}
