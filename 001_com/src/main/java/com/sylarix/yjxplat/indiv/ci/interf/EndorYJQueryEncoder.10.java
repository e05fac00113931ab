package com.sylarix.yjxplat.indiv.ci.interf;
import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.blsvr.cb.BLPrpCengage;
import com.sylarix.prpall.pubfun.PubTools;
import com.sylarix.prpall.schema.PrpCengageSchema;
import com.sylarix.prpall.ui.UIEngageSeparator;
import com.sylarix.sysframework.common.util.StringUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;
import com.sylarix.utility.string.ChgData;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.DecimalFormat;
import java.util.Date;

/**
 * Helpers that map policy fields to coded values, build the engagement text,
 * and compute date and premium figures.
 */
public class EndorYJQueryEncoder {

    /**
     * 追加一个转义后的XML节点
     * @param buffer StringBuffer
     * @param name String
     * @param value String
     */
    protected static void addNode(StringBuffer buffer, String name,
                                  String value) {
        // The ampersand must be escaped first; otherwise the entities added on the following lines
        // would be escaped a second time.
        value = StringUtils.replace(value, "&", "&amp;");
        value = StringUtils.replace(value, "<", "&lt;");
        value = StringUtils.replace(value, ">", "&gt;");
        value = StringUtils.replace(value, "'", "&apos;");
        value = StringUtils.replace(value, "\"", "&quot;");
        // The element name is written without escaping, so callers must pass a valid XML name.
        // Each node ends with CRLF.
        buffer.append("<");
        buffer.append(name);
        buffer.append(">");
        buffer.append(value);
        buffer.append("</");
        buffer.append(name);
        buffer.append(">");
        buffer.append("\r\n");
    }


    /**
     * 转换为代码码值
     * @param businessNature String
     * @return String
     */
    protected String getSalesChannel(String businessNature) {
        String strSalesChannel = "99";
        // Values not listed, such as "10", fall back to "99"; a null businessNature throws
        // NullPointerException. "0" and "7" share "10", and "4" and "5" share "26".
        if (businessNature.equals("0")) {
            strSalesChannel = "10";
        } else if (businessNature.equals("1")) {
            strSalesChannel = "22";
        } else if (businessNature.equals("2")) {
            strSalesChannel = "25";
        } else if (businessNature.equals("3")) {
            strSalesChannel = "23";
        } else if (businessNature.equals("4")) {
            strSalesChannel = "26";
        } else if (businessNature.equals("5")) {
            strSalesChannel = "26";
        } else if (businessNature.equals("6")) {
            strSalesChannel = "11";
        } else if (businessNature.equals("7")) {
            strSalesChannel = "10";
        } else if (businessNature.equals("8")) {
            strSalesChannel = "12";
        } else if (businessNature.equals("9")) {
            strSalesChannel = "99";
        } else if (businessNature.equals("11")) {
            strSalesChannel = "14";
        } else if (businessNature.equals("12")) {
            strSalesChannel = "24";
        }
        return strSalesChannel;
    }

    /**
     * 转换为代码码值
     * @param othFlag String
     * @return String
     */
    protected String getContractSource(String othFlag) {
        String strContractSource = "99";

        // Only the first character of othFlag is read, so an empty othFlag throws
        // StringIndexOutOfBoundsException.
        if (othFlag.substring(0, 1).equals("1")) {
            strContractSource = "04"; //网络投保
        } else if (othFlag.substring(0, 1).equals("0")) {
            strContractSource = "01"; //官网录单
        } else {
            strContractSource = "99";
        }
        return strContractSource;
    }

    /**
     * 转换为代码码值
     * @param othFlag String
     * @return String
     */
    protected String getPolicyStatus(String othFlag) {
        String strPolicyStatus = "1";
        // othFlag must be at least six characters long. Position 6 = "1" takes priority over
        // position 3, then position 6 = "2", then position 4, so a policy flagged both surrendered
        // and lapsed reports "3".
        if (othFlag.substring(5, 6).equals("1")) {
            strPolicyStatus = "3"; //退保
        } else if (othFlag.substring(2, 3).equals("1")) {
            strPolicyStatus = "3"; //理赔
        } else if (othFlag.substring(5, 6).equals("2")) {
            strPolicyStatus = "2";
        } else if (othFlag.substring(3, 4).equals("1")) {
            strPolicyStatus = "5"; //失效
        } else {
            strPolicyStatus = "1";
        }
        return strPolicyStatus;
    }

    /**
     * 转换为代码码值
     * @param othFlag String
     * @return String
     * 保单的失效状态，
     */
    protected String getState(String othFlag) {
        String strState = "1";

        // Reads only the fourth character, so othFlag needs at least four characters.
        if (othFlag.substring(3, 4).equals("1")) {
            strState = "2"; //中止

        } else {
            strState = "1"; //有效
        }

        return strState;
    }

    /**
     * @param strEncourageFlag String 承保标识，01鼓励承保；02限制承保；03禁止承保
     * @return String
     */
    protected String getRejection(String strEncourageFlag) {
      String strRejection = "";

      // Only "03" maps to "1"; any other value, including an empty one, gives "0". A null argument
      // throws NullPointerException.
      if (strEncourageFlag.equals("03")) {
          strRejection = "1"; //拒保
      } else {
          strRejection = "0";
      }

      return strRejection;
      }

  /**
   * @param strEncourageFlag String 承保标识，01鼓励承保；02限制承保；03禁止承保
   * @return String
   */
  protected String getUnderWritingResult(String strEncourageFlag) {
    String strUnderWritingResult = "";

    if (strEncourageFlag.equals("01")) {
      strUnderWritingResult = "10"; //鼓励承保
    } else if (strEncourageFlag.equals("02")) {
          strUnderWritingResult = "20"; //限制承保

    } else if (strEncourageFlag.equals("03")) {
      strUnderWritingResult = "40"; //禁止承保
    } else {
      // Unknown values fall back to the same code as "01".
      strUnderWritingResult = "10";
    }

    return strUnderWritingResult;
  }

  /**
   * 01:鼓励承保 02:限制承保 03:禁止承保 其他:其他业务
   * @param strEncourageFlag String
   * @return String
   */
  protected String getUnderWritingResultDes(String strEncourageFlag) {
    String strUnderWritingResultDes = "";

    if (strEncourageFlag.equals("01")) {
      strUnderWritingResultDes = "鼓励承保";
    } else if (strEncourageFlag.equals("02")) {
      strUnderWritingResultDes = "限制承保";

    } else if (strEncourageFlag.equals("03")) {
      strUnderWritingResultDes = "禁止承保";
    } else {
      strUnderWritingResultDes = "其他业务";
    }

    return strUnderWritingResultDes;
  }

  /**
   *
   * @param strPayTimes String
   * @return String
   */
  protected String getPaymentMethod(String strPayTimes) {
      String strPaymentMethod = "";

      if (strPayTimes.equals("1")) {
          strPaymentMethod = "01";

      } else if (strPayTimes.equals("12")) {
          strPaymentMethod = "02"; //期缴/月

      } else if (strPayTimes.equals("4")) {
          strPaymentMethod = "03"; //期缴/季

      } else {
          // Only the counts 1, 12 and 4 have their own codes; every other pay-times value,
          // including "2", maps to "09".
          strPaymentMethod = "09"; //其他
      }

      return strPaymentMethod;
  }

  /**
   *
   * @param InsuredType String：1：团体，2：个人
   * @return String 1：个人，2：团体，其他：9
   */
  protected String getPolicyholderPro(String InsuredType) {
    String strPolicyholderPro = "";

    // The input numbering is the reverse of the output numbering: input "2" becomes "1" and input
    // "1" becomes "2".
    if (InsuredType.equals("2")) {
      strPolicyholderPro = "1"; //个人
    } else if (InsuredType.equals("1")) {
      strPolicyholderPro = "2"; //团体

    } else {
      strPolicyholderPro = "9";
    }

    return strPolicyholderPro;

  }

  /**
   *
   * @param IdentifyType String
   * @return String
   */
    protected String getCritType(String IdentifyType) {
        String strCritType = "";

        if (IdentifyType.equals("70")) {
            strCritType = "1"; //身份证

        } else if (IdentifyType.equals("61")) {
            strCritType = "2"; //护照

        } else if (IdentifyType.equals("62")) {
            strCritType = "3"; //台湾居民通行证

        } else {
            strCritType = "9";
        }

        return strCritType;
    }

    protected String getCompanyNature(String BusinessSort) {
        String strCompanyNature = "";

        if (BusinessSort.equals("0001")) {
            strCompanyNature = "100"; //国有企业

        } else if (BusinessSort.equals("0002")) {
            strCompanyNature = "200"; //集体企业

        } else if (BusinessSort.equals("0003")) {
            strCompanyNature = "130"; //中外合资经营企业

        } else if (BusinessSort.equals("0004")) {
            strCompanyNature = "310"; //股份有限公司

        } else if (BusinessSort.equals("0005")) {
            strCompanyNature = "320"; //有限责任公司

        } else if (BusinessSort.equals("0006")) {
            strCompanyNature = "360"; //私营企业

        } else if (BusinessSort.equals("0007")) {
            strCompanyNature = "340"; //联营企业

        } else {
            strCompanyNature = "900";
        }

        return strCompanyNature;
    }

    protected String getIndustryClassIfication(String BusinessSource) {
        String strIndustryClassIfication = "";

        // Both "00" and any unlisted value yield "", so the caller cannot tell them apart.
        if (BusinessSource.equals("00")) {
            strIndustryClassIfication = "";

        } else if (BusinessSource.equals("01")) {
            strIndustryClassIfication = "01"; //农、林、牧、渔业

        } else if (BusinessSource.equals("02")) {
            strIndustryClassIfication = "04";

        } else if (BusinessSource.equals("03")) {
            strIndustryClassIfication = "02"; //采矿业

        } else if (BusinessSource.equals("04")) {
            strIndustryClassIfication = "11";

        } else if (BusinessSource.equals("51")) {
            strIndustryClassIfication = "37"; //教育

        } else if (BusinessSource.equals("67")) {
            strIndustryClassIfication = "14";

        } else if (BusinessSource.equals("07")) {
            strIndustryClassIfication = "47"; //零售业

        } else if (BusinessSource.equals("08")) {
            strIndustryClassIfication = "13"; //电力、热力、燃气及供水业

        } else if (BusinessSource.equals("09")) {
            strIndustryClassIfication = "88"; //公共管理、社会保障和社会组织

        } else if (BusinessSource.equals("10")) {
            strIndustryClassIfication = "85";

        } else if (BusinessSource.equals("11")) {
            strIndustryClassIfication = "92"; //国际组织

        } else if (BusinessSource.equals("12")) {
            strIndustryClassIfication = "96"; //居民服务和其他服务业（军人）

        } else if (BusinessSource.equals("13")) {
            strIndustryClassIfication = "96"; //居民服务和其他服务业（运动员）

        } else if (BusinessSource.equals("14")) {
            strIndustryClassIfication = "86";

        } else if (BusinessSource.equals("15")) {
            strIndustryClassIfication = "69";

        } else if (BusinessSource.equals("16")) {
            strIndustryClassIfication = "70"; //研究和试验发展

        } else if (BusinessSource.equals("17")) {
            strIndustryClassIfication = "83"; //租赁和商务服务业

        } else if (BusinessSource.equals("18")) {
            strIndustryClassIfication = "87";

        } else if (BusinessSource.equals("19")) {
            strIndustryClassIfication = "86";

        } else if (BusinessSource.equals("20")) {
            strIndustryClassIfication = "91";

        } else {
            strIndustryClassIfication = "";
        }

        return strIndustryClassIfication;
    }

    /**
     * 此处用的险种规则关系人类型编码（和主附险方式不一样）
     * @param InsuredIdentity String   被保人身份
     * @return String
     */
    protected String getInsuredEelation(String InsuredIdentity) {
        String strInsuredEelation = "";

        // Several source codes collapse onto one target: "10" to "12" become "01", "20" to "40"
        // become "03", and "50" to "52" become "02". Unlisted codes become "99", the same as "80".
        if (InsuredIdentity.equals("01")) {
            strInsuredEelation = "00"; //本人

        } else if (InsuredIdentity.equals("10")) {
            strInsuredEelation = "01"; //配偶

        } else if (InsuredIdentity.equals("11")) {
            strInsuredEelation = "01"; //配偶

        } else if (InsuredIdentity.equals("12")) {
            strInsuredEelation = "01"; //配偶

        } else if (InsuredIdentity.equals("20")) {
            strInsuredEelation = "03"; //子女

        } else if (InsuredIdentity.equals("30")) {
            strInsuredEelation = "03"; //子女

        } else if (InsuredIdentity.equals("40")) {
            strInsuredEelation = "03"; //子女

        } else if (InsuredIdentity.equals("50")) {
            strInsuredEelation = "02"; //父母

        } else if (InsuredIdentity.equals("51")) {
            strInsuredEelation = "02"; //父母

        } else if (InsuredIdentity.equals("52")) {
            strInsuredEelation = "02"; //父母

        } else if (InsuredIdentity.equals("60")) {
            strInsuredEelation = "10"; //其他

        } else if (InsuredIdentity.equals("61")) {
            strInsuredEelation = "05"; //雇员与雇主

        } else if (InsuredIdentity.equals("62")) {
            strInsuredEelation = "10"; //其他

        } else if (InsuredIdentity.equals("63")) {
            strInsuredEelation = "06"; //合伙人

        } else if (InsuredIdentity.equals("80")) {
            strInsuredEelation = "99";

        } else {
            strInsuredEelation = "99";
        }

        return strInsuredEelation;
    }


    /**
     * 按标记第二位判断主附险
     * @param flag String
     * @return String
     */
    protected String getMainAttachedFlag(String flag) {
        String strMainAttachedFlag = "";

        // The length check guards substring(1, 2), so a flag shorter than two characters returns
        // "" instead of throwing.
        if ((flag.length() > 1) && flag.substring(1, 2).equals("1")) {
            strMainAttachedFlag = "1"; //主险
        } else if ((flag.length() > 1) && flag.substring(1, 2).equals("2")) {
            strMainAttachedFlag = "2"; //附险
        } else {
            strMainAttachedFlag = ""; //未知类型
        }

        return strMainAttachedFlag;
    }

    /**
     * 根据险种判断，而不是上面按标记判断
     * 特殊业务标识
     * 公转私 XP
     * 质检类 ZJ
     * 残疾类 CK
     * 绿源计划类 LY
     * 结果类 JG
     * @param riskCode String
     * @return String
     */
    protected String getSpecificBusinessCode(String riskCode) {
        String strSpecificBusinessCode = "";

        // indexOf searches for riskCode inside the literal, so partial codes such as "27" or "2"
        // match the first list too, and an empty riskCode always returns "XP". Branch order
        // decides which label such partial codes receive.
        if (("2725,2726").indexOf(riskCode) > -1) {
            strSpecificBusinessCode = "XP";
        } else if (("2748").indexOf(riskCode) > -1) {
            strSpecificBusinessCode = "ZJ";
        } else if (("2738,2739").indexOf(riskCode) > -1) {
            strSpecificBusinessCode = "CK";
        } else if (("2704,").indexOf(riskCode) > -1) {
            strSpecificBusinessCode = "LY";
        }else if (("2710").indexOf(riskCode) > -1) {
            strSpecificBusinessCode = "JG";
        } else {
            strSpecificBusinessCode = "";
        }

        return strSpecificBusinessCode;
    }

    /**
     * 获取特别约定信息的方法
     * @param blPolicy BLPolicy
     * @throws Exception
     * @return String
     */
    protected static String getEngage(BLPolicy blPolicy) throws Exception {
        String strClause= "";
        StringBuffer strBufferT = new StringBuffer();
        strBufferT.setLength(0);
        BLPrpCengage blPrpCengage = null;
        BLPrpCengage blPrpCengageT = null;
        UIEngageSeparator uiEngageSeparator = null;
        PrpCengageSchema prpCengageSchema = null;
        blPrpCengage = blPolicy.getBLPrpCengage();
        uiEngageSeparator = new UIEngageSeparator(blPrpCengage);
        blPrpCengageT = uiEngageSeparator.getCengageT();
        for (int i = 0; i < blPrpCengageT.getSize(); i++) {
            prpCengageSchema = blPrpCengageT.getArr(i);
            // Only clauses whose code starts with "T" are appended, and "TX001" is skipped. An
            // empty clause code throws StringIndexOutOfBoundsException at substring(0, 1). Clause
            // texts are joined with no separator.
            if (prpCengageSchema.getClauseCode().substring(0, 1).equals("T")) {
                if(!prpCengageSchema.getClauseCode().equals("TX001")){
                    strClause = prpCengageSchema.getClauses();
                    strBufferT.append(strClause);
                }
            }
        }
        // Appending "" turns the buffer into a String; with no matching clauses the result is "".
        return strBufferT+"";
    }


    private String correctDate(String dateString){
        String dateResult = StringUtils.replace(dateString, "-", "");
        dateResult = StringUtils.replace(dateResult, " ", "");
        dateResult = StringUtils.replace(dateResult, ":", "");
         return dateResult;
    }
    /**
     * 获取核保日期
     * @param businessNo String
     * @throws SQLException
     * @throws ClassNotFoundException
     * @throws UserException
     * @throws Exception
     * @return String
     */
    private String getUnderWritingDate(String businessNo) throws SQLException,
            ClassNotFoundException, UserException, Exception {

        String underWritingDate = "";
        // quotes doubled so the value stays inside the SQL literal
        String safeBusinessNo = businessNo == null ? null : businessNo.replace("'", "''");
        String strSQL = " select SUBMITTIME from wflog where businessno = '" +
                        safeBusinessNo + "' and NODENAME = '审核通过' ";
        ResultSet resultSet = null;
        DbPool dbpool = new DbPool();

        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            resultSet = dbpool.query(strSQL);
            // When several approval rows exist, the last row read wins; with no rows the result is
            // "". Row order is not fixed by the query.
            while (resultSet.next()) {
                underWritingDate = resultSet.getString(1);
                // Separators are stripped, so "2020-01-02 03:04:05" becomes "20200102030405". A
                // null SUBMITTIME is passed on to correctDate unchanged.
                underWritingDate = correctDate(underWritingDate);
            }
        } catch (Exception ex) {
            throw ex;
        } finally {
            if (resultSet != null) {
                resultSet.close();
            }
            dbpool.close();
        }
        return underWritingDate;
    }

    /**
     * 根据缴费方式及缴费开始日计算本年度应缴保费
     * @param strPaymentMethod String 缴费方式
     * @param StartDate String 保险起期
     * @param Premium String 年保费
     * @throws Exception
     * @return String
     */
    private String getCoverageYearPremium(String strPaymentMethod,
            String StartDate, String Premium) throws Exception {
        PubTools pubTools = new PubTools();
        DecimalFormat decimalFormat = new DecimalFormat("####0.00");
        String strCoverageYearPremium = "0";

        com.sylarix.utility.string.Date startDate = new com.sylarix.utility.string.Date(StartDate);
        com.sylarix.utility.string.Date dateNow = new com.sylarix.utility.string.Date();
        double dbDays = 0;
        double dbMonths = 0;
        dbDays = pubTools.getDayMinus(startDate, 0, dateNow, 0);
              dbMonths = pubTools.getMonthMinus(startDate, 0, dateNow, 0);

        // Each branch counts elapsed time from the start date to today: 02 bills by twelfths per
        // elapsed month, 03 by quarters at day 91, 183 and 274, and 04 by halves at day 187. A day
        // count below zero leaves the result at "0".
        if ("01,05,09".indexOf(strPaymentMethod) > -1) {
            if (dbDays >= 0) {
                // ChgData.chgStrZero is applied before parsing, so every branch converts Premium
                // the same way; the output always has two decimals, e.g. 1234.5 becomes "1234.50".
                strCoverageYearPremium = decimalFormat.format(Double.parseDouble(
                        ChgData.chgStrZero(Premium))) + "";
            }
        } else if (strPaymentMethod.equals("02")) {
            // A start date of today gives exactly one monthly instalment. This case is tested
            // before the month count because dbMonths is 0 on that day.
            if (dbDays == 0) {
                strCoverageYearPremium = decimalFormat.format(Double.parseDouble(
                        ChgData.chgStrZero(Premium)) / 12) + "";
            } else if (dbMonths > 0 && dbMonths <= 12) {
                strCoverageYearPremium = decimalFormat.format(Double.parseDouble(
                        ChgData.chgStrZero(Premium)) / 12 * dbMonths) + "";
            } else if (dbMonths > 12) {
                strCoverageYearPremium = decimalFormat.format(Double.parseDouble(
                        ChgData.chgStrZero(Premium))) + "";
            }
        } else if (strPaymentMethod.equals("03")) {
            // Worked example: a premium of 1000 at day 100 falls in the second quarter and gives
            // 1000 / 4 * 2 = "500.00".
            if (dbDays >= 0 && dbDays < 91) {
                strCoverageYearPremium = decimalFormat.
                                         format(Double.parseDouble(ChgData.chgStrZero(
                        Premium)) / 4) + "";
            } else if (dbDays >= 91 && dbDays < 183) {
                strCoverageYearPremium = decimalFormat.format(Double.parseDouble(
                        ChgData.chgStrZero(Premium)) / 4 * 2) + "";
            } else if (dbDays >= 183 && dbDays < 274) {
                strCoverageYearPremium = decimalFormat.format(Double.parseDouble(
                        ChgData.chgStrZero(Premium)) / 4 * 3) + "";
            } else if (dbDays >= 274) {
                strCoverageYearPremium = decimalFormat.format(Double.parseDouble(
                        ChgData.chgStrZero(Premium))) + "";
            }
        } else if (strPaymentMethod.equals("04")) {
            if (dbDays >= 0 && dbDays < 187) {
                strCoverageYearPremium = decimalFormat.format(Double.parseDouble(
                        ChgData.chgStrZero(Premium)) / 2) + "";
            } else if (dbDays >= 187) {
                strCoverageYearPremium = decimalFormat.format(Double.parseDouble(
                        ChgData.chgStrZero(Premium))) + "";
            }
        }
        return strCoverageYearPremium;
    }

    /**
     * 根据保险起期，保险止期计算缴费期间
     * @param strStartDate String 保险起期
     * @param strEndDate String 保险止期
     * @throws Exception
     * @return String
     */
    protected String getPaymentYears(String strStartDate, String strEndDate) throws Exception {
        String strPaymentYears = "0";
        com.sylarix.utility.string.Date startDate = new com.sylarix.utility.string.Date(strStartDate);
        com.sylarix.utility.string.Date endDate = new com.sylarix.utility.string.Date(strEndDate);

        PubTools pubTools = new PubTools();

        // getYearMinus is called twice with the same arguments. A difference of at most one year
        // gives "1" and two or more gives "2"; a value strictly between 1 and 2 matches neither
        // test and the result stays "0".
        if(pubTools.getYearMinus(startDate, 0, endDate, 24)<=1){
            strPaymentYears = "1";
        }else if(pubTools.getYearMinus(startDate, 0, endDate, 24)>=2){
            strPaymentYears = "2";
        }

        return strPaymentYears;
    }


}
