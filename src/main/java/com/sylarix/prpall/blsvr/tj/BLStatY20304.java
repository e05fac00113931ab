/*
 * Builds the Y20304 motor report figures for a managing organization and its lower organizations
 * over a date range, writing into a report object the caller passes in. Generate stores the
 * parameters in fields and resolves the organization list, then runs three passes in order:
 * written premium (policy sums with endorsement changes taken off), endorsement premium cuts and
 * additions, and claims paid in the period and in the two following yearly windows. Each pass
 * builds SQL from a shared select, an organization IN list, one of five vehicle class conditions
 * and a date condition. It hands that SQL to a cal* method, which runs the aggregate query,
 * converts non-CNY sums, looks up the report cell by risk, kind, class and item code, and passes
 * the value to BLStatCreate.reportDataSum.
 */
package com.sylarix.prpall.blsvr.tj;

import com.sylarix.prpall.blsvr.cb.BLPrpCitemKind;
import com.sylarix.prpall.blsvr.lp.BLPrpLloss;
import com.sylarix.prpall.blsvr.misc.BLPrpZreportNew;
import com.sylarix.prpall.blsvr.pg.BLPrpPitemKind;
import com.sylarix.prpall.pubfun.PubTools;
import com.sylarix.prpall.schema.PrpCitemKindSchema;
import com.sylarix.prpall.schema.PrpLlossSchema;
import com.sylarix.prpall.schema.PrpPitemKindSchema;
import com.sylarix.prpall.schema.StatSerialNoSchema;

public class BLStatY20304 {

  private String ComCode = "";

  private String StartDate = "";

  private String EndDate = "";

  /**
   * Filled by Generate from getLowerComCode. GenerateCB, GeneratePG and GeneratePaid loop over it,
   * so calling any of them before Generate throws NullPointerException.
   */
  private String[] arrComCode = null;

  /**
   * Generate replaces this with the caller's object, so every reportDataSum call in the cal*
   * methods writes into the caller's report rather than this default instance.
   */
  private BLPrpZreportNew blPrpZreportNew = new BLPrpZreportNew();

  public BLStatY20304() {
  }

  /**
   * 报表数据统计
   * 应收保费、保费增减、赔款数据
   * @param iComCode String 管理机构
   * @param iStartDate String 起始时间
   * @param iEndDate String 结束时间
   * @param iBLPrpZreportNew BLPrpZreportNew
   * @throws Exception
   * @return int ：1 成功；0 失败
   */
  public int Generate(String iComCode, String iStartDate, String iEndDate,
                      BLPrpZreportNew iBLPrpZreportNew) throws Exception {

    int intResult = 1;
    ComCode = iComCode;
    StartDate = iStartDate;
    EndDate = iEndDate;
    // Holding the caller's report in a field lets the cal* methods write to it without it being
    // passed down through each Generate* method.
    blPrpZreportNew = iBLPrpZreportNew;
    /**取管理机构，包括下级机构字符数组*/
    BLStatCreate blStatCreate = new BLStatCreate();
    // The lower codes are listed in the IN clause after ComCode itself, which each pass adds
    // separately.
    arrComCode = blStatCreate.getLowerComCode(iComCode);

    /**应收保费*/
    intResult = GenerateCB();
    // A result of 0 stops the later passes. Exceptions thrown inside a pass are not caught here
    // and propagate to the caller.
    if (intResult == 0) { //应收保费出错
      return intResult;
    }
    /**保费增减**/
    intResult = this.GeneratePG();
    if (intResult == 0) { //保费增减出错
      return intResult;
    }
    /**赔款数据**/
    intResult = this.GeneratePaid();
    return intResult;
  }

  /**
   * 应收保费
   * @throws Exception
   * @return int
   */
  public int GenerateCB() throws Exception {

    int intResult = 1;
    BLPrpCitemKind blPrpCitemKind = new BLPrpCitemKind();
    BLPrpPitemKind blPrpPitemKind = new BLPrpPitemKind();

    // One of the report's vehicle class letters, A, B, C, F or G. It is passed with each query so
    // the cell lookup can pick the column for that class.
    String strChgCarKindCode = "";

    /**PrpCitemKind汇总*/
    String strSEL =
        "SELECT SUM(C.Amount) AS Amount,"
        + "SUM(C.Premium) AS Premium,"
        + "C.RiskCode,C.KindCode,C.Currency "
        + "FROM PrpCitemCar A,"
        + "PrpCmain B,"
        + "PrpCitemKind C,"
        + "PrpCinsured E "
        + "WHERE A.PolicyNo=B.PolicyNo AND B.PolicyNo=C.PolicyNo "
        + "AND A.ItemNo=1 AND B.PolicyNo=E.PolicyNo AND E.InsuredFlag='1' "
        + "AND E.InsuredNature IN ('4') AND E.BusinessSort IN ('16') "
        + "AND B.UnderWriteFlag IN ('1','3') " //最终核保通过
        + " AND SUBSTR(B.OthFlag,4,1)!='1' " //排除OthFlag第4位为'1'的保单
        + " AND A.UseNatureCode IN ('82','83','84','85')";
    //PrpPitemKind变化量取反，按保额、保费汇总
    String strSELP = "SELECT SUM(-C.ChgAmount) AS Amount,"
        + "SUM(-C.ChgPremium) AS Premium,"
        + "C.RiskCode,C.KindCode,C.Currency "
        + "FROM PrpCitemCar A,"
        + "PrpCmain B,"
        + "PrpPitemKind C,"
        + "PrpCinsured E "
        + "WHERE A.PolicyNo=B.PolicyNo AND B.PolicyNo=C.PolicyNo "
        + "AND A.ItemNo=1 AND B.PolicyNo=E.PolicyNo AND E.InsuredFlag='1' "
        + "AND E.InsuredNature IN ('4') AND E.BusinessSort IN ('16') "
        + "AND B.UnderWriteFlag IN ('1','3') "
        + " AND SUBSTR(B.OthFlag,4,1)!='1' "
        + " AND A.UseNatureCode IN ('82','83','84','85')";

    //起止日期条件
    String strStatDateCond =
        " AND (B.StartDate>=B.UnderWriteEndDate " //起期>=核保日期
        + " AND B.StartDate BETWEEN '" + sqlLiteral(this.StartDate) + "' AND '" +
        sqlLiteral(this.EndDate) + "' OR"
        + " B.StartDate< B.UnderWriteEndDate" //起期<核保日期
        + " AND B.UnderWriteEndDate BETWEEN '" + sqlLiteral(this.StartDate) + "' AND '"
        + sqlLiteral(this.EndDate) + "')"
        + " GROUP BY C.RiskCode,C.KindCode,C.Currency";
    //管理机构条件
    String strComCond = "";

    //车险条件
    String strCarKindCond = "";

    // The date condition above counts a policy when the later of StartDate and UnderWriteEndDate
    // falls in the range. If the start is on or after underwriting, StartDate is tested; otherwise
    // UnderWriteEndDate is tested. AND binds tighter than OR, so the outer parentheses hold the
    // whole choice.
    String strSQL = "";

    try {
      /**Y20304-应收保费-车险*/
      /**拼SQL*/
      strComCond = " AND B.ComCode IN ('" + sqlLiteral(this.ComCode) + "'";
      // Builds the organization list. With ComCode X and lower codes [Y, Z] the result is " AND
      // B.ComCode IN ('X','Y','Z') ". An empty array leaves only X in the list.
      for (int j = 0; j < this.arrComCode.length; j++) {
        strComCond += ",'" + sqlLiteral(this.arrComCode[j]) + "'";
      }
      strComCond += ") ";

      //统计项目：x01保额，x02保费，x05有效保费
      //按车辆类别分：A(六座以下)、B(六至十九座)、C(二十座以上)、F(摩托车)、G(其他车型)
      /**x01-x05-A-六座以下*/
      strChgCarKindCode = "A";
      // The A, B and C conditions split CarKindCode A0/B0 by seat count (under 6, 6 to 19, 20 and
      // up), F takes M0, and G takes every other code, so no row matches two classes. By SQL
      // rules, an A0/B0 row whose SeatCount is null matches none of A, B or C.
      strCarKindCond =
          " AND A.CarKindCode IN ('A0','B0') AND A.SeatCount<6 ";
      // strStatDateCond must come last because it ends with the GROUP BY. Any condition appended
      // after it would land outside the WHERE clause.
      strSQL = strSEL + strComCond + strCarKindCond + strStatDateCond;
      // Feeds the policy-level sums of Amount and Premium into x01, x02 and x05 for this class.
      this.calCitemKind(strSQL, strChgCarKindCode);

      // The same filters applied to PrpPitemKind with the change columns negated. Both queries
      // expose the aliases Amount, Premium, RiskCode, KindCode and Currency, which is what lets
      // calCitemKind read them alike. The endorsement changes reach the same cells with their sign
      // reversed.
      strSQL = strSELP + strComCond + strCarKindCond + strStatDateCond;
      this.calCitemKind(strSQL, strChgCarKindCode);

      /**x01-x05-B-六座至十九座*/
      strChgCarKindCode = "B";
      strCarKindCond =
          " AND A.CarKindCode IN ('A0','B0') AND A.SeatCount>=6 AND A.SeatCount<20 ";
      strSQL = strSEL + strComCond + strCarKindCond + strStatDateCond;
      this.calCitemKind(strSQL, strChgCarKindCode);

      strSQL = strSELP + strComCond + strCarKindCond + strStatDateCond;
      this.calCitemKind(strSQL, strChgCarKindCode);

      /**x01-x05-C-二十座或以上*/
      strChgCarKindCode = "C";
      strCarKindCond = " AND A.CarKindCode IN ('A0','B0') AND A.SeatCount>=20 ";
      strSQL = strSEL + strComCond + strCarKindCond + strStatDateCond;
      this.calCitemKind(strSQL, strChgCarKindCode);

      strSQL = strSELP + strComCond + strCarKindCond + strStatDateCond;
      this.calCitemKind(strSQL, strChgCarKindCode);

      /**x01-x05-F-摩托车*/
      //摩托车不分座位，按车型代码M0统计
      strChgCarKindCode = "F";
      strCarKindCond = " AND A.CarKindCode = 'M0' ";

      strSQL = strSEL + strComCond + strCarKindCond + strStatDateCond;
      this.calCitemKind(strSQL, strChgCarKindCode);

      strSQL = strSELP + strComCond + strCarKindCond + strStatDateCond;
      this.calCitemKind(strSQL, strChgCarKindCode);

      /**x01-x05-G-其他车型*/
      //除A0、B0、M0以外的车型
      strChgCarKindCode = "G";
      strCarKindCond = " AND A.CarKindCode NOT IN ('A0','B0','M0') ";

      strSQL = strSEL + strComCond + strCarKindCond + strStatDateCond;
      this.calCitemKind(strSQL, strChgCarKindCode);

      strSQL = strSELP + strComCond + strCarKindCond + strStatDateCond;
      this.calCitemKind(strSQL, strChgCarKindCode);

    }
    catch (Exception e) {
      // The 0 never reaches Generate, because the exception is rethrown immediately.
      intResult = 0;
      throw e;
    }

    return intResult;
  }

  /**
   * Runs one aggregate query through BLPrpCitemKind.querySumBySQL. For each grouped row it sends
   * Amount to x01 and Premium to both x02 and x05 for the given vehicle class.
   */
  private void calCitemKind(String iStrSQL, String iChgCarKindCode) throws
      Exception {
    BLPrpCitemKind blPrpCitemKind = new BLPrpCitemKind();
    PrpCitemKindSchema prpCitemKindSchema = null;
    double dblAmount = 0.0;
    double dblPremium = 0.0;
    double dblChgRate = 0.0;

    /**生成报表序列行列信息*/
    BLStatSerial blStatSerial = new BLStatSerial();
    StatSerialNoSchema statSerialNoSchema = null;
    BLStatCreate blStatCreate = new BLStatCreate();

    try {
      // The query must select aliases that PrpCitemKindSchema maps, namely Amount, Premium,
      // RiskCode, KindCode and Currency.
      blPrpCitemKind.querySumBySQL(iStrSQL);
      for (int i = 0; i < blPrpCitemKind.getSize(); i++) {
        prpCitemKindSchema = new PrpCitemKindSchema();
        prpCitemKindSchema = blPrpCitemKind.getArr(i);

        // The SUM values arrive as strings. A value that is not numeric makes parseDouble throw,
        // which aborts the whole pass.
        dblAmount = Double.parseDouble(prpCitemKindSchema.getAmount());
        dblPremium = Double.parseDouble(prpCitemKindSchema.getPremium());

        // Converts non-CNY sums at the rate for the period's EndDate. For example, a premium of
        // 100 with a rate of 7 is reported as 700.
        if (!prpCitemKindSchema.getCurrency().equals("CNY")) { //非RMB（外汇转换）
          dblChgRate = PubTools.getExchangeRate(prpCitemKindSchema.getCurrency(),
              "CNY", this.EndDate);
          dblAmount = dblAmount * dblChgRate;
          dblPremium = dblPremium * dblChgRate;
        }

        //x01
        statSerialNoSchema = blStatSerial.getSerialNoForY20304(prpCitemKindSchema.
            getRiskCode(), prpCitemKindSchema.getKindCode(),
            iChgCarKindCode, "x01");
        // A lookup whose Num is 0 means no cell for this risk, kind, class and item, and the value
        // is skipped. The same test guards every write below.
        if (statSerialNoSchema.getNum() != 0) {
          blStatCreate.reportDataSum("1", statSerialNoSchema, dblAmount,
                                     this.blPrpZreportNew);
        }

        //x02
        statSerialNoSchema = blStatSerial.getSerialNoForY20304(prpCitemKindSchema.
            getRiskCode(), prpCitemKindSchema.getKindCode(),
            iChgCarKindCode, "x02");
        if (statSerialNoSchema.getNum() != 0) {
          blStatCreate.reportDataSum("1", statSerialNoSchema, dblPremium,
                                     this.blPrpZreportNew);
        }

        //x05
        statSerialNoSchema = blStatSerial.getSerialNoForY20304(prpCitemKindSchema.
            getRiskCode(), prpCitemKindSchema.getKindCode(),
            iChgCarKindCode, "x05");
        if (statSerialNoSchema.getNum() != 0) {
          // x05 receives the same premium as x02 here. GeneratePG later sends the signed
          // endorsement changes to x05 as well.
          blStatCreate.reportDataSum("1", statSerialNoSchema, dblPremium,
                                     this.blPrpZreportNew);
        }

      }
    }
    catch (Exception e) {
      throw e;
    }
  }

  /**
   * 保费增减
   * @throws Exception
   * @return int
   */
  public int GeneratePG() throws Exception {

    // Uses only endorsements whose header is underwritten with flag 1 or 3, joined to their
    // policy. C.EndorseNo=D.EndorseNo ties each change row to its own endorsement header.
    int intResult = 1;
    BLPrpPitemKind blPrpPitemKind = new BLPrpPitemKind();

    String strChgCarKindCode = "";

    /**PrpPitemKind汇总统计*/
    String strSEL =
        "SELECT SUM(C.ChgAmount) AS ChgAmount,"
        + "SUM(C.ChgPremium) AS ChgPremium,"
        + "C.RiskCode,C.KindCode,C.Currency "
        + "FROM PrpCitemCar A,"
        + "PrpCmain B,"
        + "PrpPitemKind C,"
        + "PrpPhead D,"
        + "PrpCinsured E "
        + "WHERE A.PolicyNo=B.PolicyNo "
        + "AND A.ItemNo=1 AND B.PolicyNo=D.PolicyNo AND B.PolicyNo=C.PolicyNo "
        + "AND C.EndorseNo=D.EndorseNo AND D.UnderWriteFlag IN ('1','3') " //最终核批通过
        + "AND B.PolicyNo=E.PolicyNo AND E.InsuredFlag='1' "
        + "AND E.InsuredNature IN ('4') AND E.BusinessSort IN ('16')"
        + " AND SUBSTR(B.OthFlag,4,1)!='1' " //排除OthFlag第4位为'1'的保单
        + " AND A.UseNatureCode IN ('82','83','84','85')";
    //增减起止期
    String strStatDateCond =
        " AND (D.ValidDate>=D.UnderWriteEndDate " //批改生效日>=核批日期
        + " AND D.ValidDate BETWEEN '" + sqlLiteral(this.StartDate) + "' AND '" +
        sqlLiteral(this.EndDate) + "'"
        + " OR D.ValidDate< D.UnderWriteEndDate" //批改生效日<核批日期
        + " AND D.UnderWriteEndDate BETWEEN '" + sqlLiteral(this.StartDate) + "' AND '" +
        sqlLiteral(this.EndDate) + "')"
        + " GROUP BY C.RiskCode,C.KindCode,C.Currency";

    //管理机构条件
    String strComCond = "";
    //车险条件
    String strCarKindCond = "";
    //增减条件
    String strEndorCutCond = " AND C.ChgPremium<0";
    // These filters act on individual rows before SUM, so the cut query sums only negative changes
    // and the add query only positive ones. Rows whose change is zero fall into neither query.
    String strEndorAddCond = " AND C.ChgPremium>0";

    // The date condition here counts an endorsement when the later of ValidDate and the
    // endorsement's UnderWriteEndDate falls in the range, which mirrors the policy rule in
    // GenerateCB.
    String strSQL = "";

    try {
      /**Y20304-保费增减-车险*/
      /**拼SQL*/
      strComCond = " AND B.ComCode IN ('" + sqlLiteral(this.ComCode) + "'";
      for (int j = 0; j < this.arrComCode.length; j++) {
        strComCond += ",'" + sqlLiteral(this.arrComCode[j]) + "'";
      }
      strComCond += ") ";

      //统计项目：x03减保保费，x04加保保费，x05有效保费
      //按车辆类别分：A(六座以下)、B(六至十九座)、C(二十座以上)、F(摩托车)、G(其他车型)
      /**x03-x05-A-六座以下*/
      strChgCarKindCode = "A";
      strCarKindCond =
          " AND A.CarKindCode IN ('A0','B0') AND A.SeatCount<6 ";
      //减保
      strSQL = strSEL + strEndorCutCond + strComCond + strCarKindCond +
          strStatDateCond;
      // An iEndorType of -1 routes the rows to x03; the matching call with 1 below routes them to
      // x04. Both calls also feed x05.
      this.calPitemKind(strSQL, strChgCarKindCode, -1);
      //增保
      strSQL = strSEL + strEndorAddCond + strComCond + strCarKindCond +
          strStatDateCond;
      this.calPitemKind(strSQL, strChgCarKindCode, 1);

      /**x03-x05-B-六座至十九座*/
      strChgCarKindCode = "B";
      strCarKindCond =
          " AND A.CarKindCode IN ('A0','B0') AND A.SeatCount>=6 AND A.SeatCount<20 ";
      //减保
      strSQL = strSEL + strEndorCutCond + strComCond + strCarKindCond +
          strStatDateCond;
      this.calPitemKind(strSQL, strChgCarKindCode, -1);
      //增保
      strSQL = strSEL + strEndorAddCond + strComCond + strCarKindCond +
          strStatDateCond;
      this.calPitemKind(strSQL, strChgCarKindCode, 1);

      /**x03-x05-C-二十座或以上*/
      strChgCarKindCode = "C";
      strCarKindCond = " AND A.CarKindCode IN ('A0','B0') AND A.SeatCount>=20 ";
      //减保
      strSQL = strSEL + strEndorCutCond + strComCond + strCarKindCond +
          strStatDateCond;
      this.calPitemKind(strSQL, strChgCarKindCode, -1);
      //增保
      strSQL = strSEL + strEndorAddCond + strComCond + strCarKindCond +
          strStatDateCond;
      this.calPitemKind(strSQL, strChgCarKindCode, 1);

      /**x03-x05-F-摩托车*/
      //摩托车不分座位，按车型代码M0统计
      strChgCarKindCode = "F";
      strCarKindCond = " AND A.CarKindCode = 'M0' ";
      //减保
      strSQL = strSEL + strEndorCutCond + strComCond + strCarKindCond +
          strStatDateCond;
      this.calPitemKind(strSQL, strChgCarKindCode, -1);
      //增保
      strSQL = strSEL + strEndorAddCond + strComCond + strCarKindCond +
          strStatDateCond;
      this.calPitemKind(strSQL, strChgCarKindCode, 1);

      /**x03-x05-G-其他车型*/
      //除A0、B0、M0以外的车型
      strChgCarKindCode = "G";
      strCarKindCond = " AND A.CarKindCode NOT IN ('A0','B0','M0') ";
      //减保
      strSQL = strSEL + strEndorCutCond + strComCond + strCarKindCond +
          strStatDateCond;
      this.calPitemKind(strSQL, strChgCarKindCode, -1);
      //增保
      strSQL = strSEL + strEndorAddCond + strComCond + strCarKindCond +
          strStatDateCond;
      this.calPitemKind(strSQL, strChgCarKindCode, 1);

    }
    catch (Exception e) {
      intResult = 0;
      throw e;
    }

    return intResult;
  }

  /**
   * 保费增减
   * @param iStrSQL String
   * @param iEndorType int 保单增减（＋增加，－减少）
   * @throws Exception
   */
  private void calPitemKind(String iStrSQL, String iChgCarKindCode,
                            int iEndorType) throws Exception {
    // Reads ChgAmount, ChgPremium, RiskCode, KindCode and Currency from the query in GeneratePG.
    // The cell written depends on the sign of iEndorType.
    BLPrpPitemKind blPrpPitemKind = new BLPrpPitemKind();
    PrpPitemKindSchema prpPitemKindSchema = null;
    double dblChgAmount = 0.0;
    double dblChgPremium = 0.0;
    double dblChgRate = 0.0;

    /**生成报表序列行列信息*/
    BLStatSerial blStatSerial = new BLStatSerial();
    StatSerialNoSchema statSerialNoSchema = new StatSerialNoSchema();
    BLStatCreate blStatCreate = new BLStatCreate();

    try {
      blPrpPitemKind.querySumBySQL(iStrSQL);
      for (int i = 0; i < blPrpPitemKind.getSize(); i++) {
        prpPitemKindSchema = new PrpPitemKindSchema();
        prpPitemKindSchema = blPrpPitemKind.getArr(i);

        dblChgAmount = Double.parseDouble(prpPitemKindSchema.getChgAmount());
        dblChgPremium = Double.parseDouble(prpPitemKindSchema.getChgPremium());

        // Converts at the EndDate rate, the same as calCitemKind.
        if (!prpPitemKindSchema.getCurrency().equals("CNY")) { //非RMB（外汇转换）
          dblChgRate = PubTools.getExchangeRate(prpPitemKindSchema.getCurrency(),
              "CNY", this.EndDate);
          dblChgAmount = dblChgAmount * dblChgRate;
          dblChgPremium = dblChgPremium * dblChgRate;
        }

        //根据保单增减填数
        if (iEndorType < 0) {
          //x03
          statSerialNoSchema = blStatSerial.getSerialNoForY20304(
              prpPitemKindSchema.getRiskCode(), prpPitemKindSchema.getKindCode(),
              iChgCarKindCode, "x03");
          // Multiplying by iEndorType, which is -1 here, turns the negative cut total into a
          // positive figure. A cut sum of -200 is written to x03 as 200.
          if (statSerialNoSchema.getNum() != 0) {
            blStatCreate.reportDataSum("1", statSerialNoSchema,
                                       iEndorType * dblChgPremium,
                                       this.blPrpZreportNew);
          }

        }

        // Additions arrive already positive, so x04 receives the sum unchanged.
        if (iEndorType > 0) {
          //x04
          statSerialNoSchema = blStatSerial.getSerialNoForY20304(
              prpPitemKindSchema.getRiskCode(), prpPitemKindSchema.getKindCode(),
              iChgCarKindCode, "x04");
          if (statSerialNoSchema.getNum() != 0) {
            blStatCreate.reportDataSum("1", statSerialNoSchema, dblChgPremium,
                                       this.blPrpZreportNew);
          }
        }

        //x05
        statSerialNoSchema = blStatSerial.getSerialNoForY20304(prpPitemKindSchema.
            getRiskCode(), prpPitemKindSchema.getKindCode(),
            iChgCarKindCode, "x05");
        // x05 receives the signed change. With the example above, a cut adds -200 here and an
        // addition of 300 adds 300.
        if (statSerialNoSchema.getNum() != 0) {
          blStatCreate.reportDataSum("1", statSerialNoSchema, dblChgPremium,
                                     this.blPrpZreportNew);
        }

      }
    }
    catch (Exception e) {
      throw e;
    }
  }

  /**
   * 赔款数据
   * @throws Exception
   * @return int
   */
  public int GeneratePaid() throws Exception {

    // Joins claims to their compensation records and keeps those whose compensation is
    // underwritten with flag 1 or 3. The policy filters match the other passes.
    int intResult = 1;
    BLPrpPitemKind blPrpPitemKind = new BLPrpPitemKind();

    String strChgCarKindCode = "";

    /**PrpLloss汇总统计*/
    String strSEL =
        "SELECT SUM(C.SumRealPay) AS SumRealPay,"
        + "C.RiskCode,C.KindCode,C.Currency4 "
        + "FROM PrpCitemCar A,"
        + "PrpCmain B,"
        + "PrpLloss C,"
        + "PrpLcompensate D,"
        + "PrpCinsured E "
        + "WHERE A.PolicyNo=B.PolicyNo "
        + "AND A.ItemNo=1 AND B.PolicyNo=D.PolicyNo "
        + "AND B.PolicyNo=C.PolicyNo "
        + "AND C.CompensateNo=D.CompensateNo "
        + "AND B.PolicyNo=E.PolicyNo AND E.InsuredFlag='1' "
        + "AND E.InsuredNature IN ('4') AND E.BusinessSort IN ('16') "
        + "AND D.UnderWriteFlag IN ('1','3')" //最终核赔通过
        + " AND SUBSTR(B.OthFlag,4,1)!='1' " //排除OthFlag第4位为'1'的保单
        + " AND A.UseNatureCode IN ('82','83','84','85')";

    // This filter uses the policy's StartDate and UnderWriteEndDate, not the claim dates. It
    // selects the same group of policies as GenerateCB, and the paid windows below then split
    // their claims by year. The grouping uses Currency4, the currency column of PrpLloss.
    String strStatDateCond =
        " AND (B.StartDate>=B.UnderWriteEndDate " //起期>=核保日期
        + " AND B.StartDate BETWEEN '" + sqlLiteral(this.StartDate) + "' AND '" +
        sqlLiteral(this.EndDate) + "'"
        + " OR B.StartDate< B.UnderWriteEndDate" //起期<核保日期
        + " AND B.UnderWriteEndDate BETWEEN '" + sqlLiteral(this.StartDate) + "' AND '" +
        sqlLiteral(this.EndDate) + "')"
        + " GROUP BY C.RiskCode,C.KindCode,C.Currency4";

    //管理机构条件
    String strComCond = "";

    //车险条件
    String strCarKindCond = "";

    //赔付条件
    String strThisPaidCond = "";
    // strThisPaidCond, strNextPaidCond and strThirdPaidCond restrict D.UnderWriteEndDate to the
    // period itself, the period one year later and the period two years later.
    String strNextPaidCond = "";
    String strThirdPaidCond = "";

    String strSQL = "";

    try {
      /**Y20304-赔款-车险*/
      /**拼SQL*/
      strComCond = " AND B.ComCode IN ('" + sqlLiteral(this.ComCode) + "'";
      for (int j = 0; j < this.arrComCode.length; j++) {
        strComCond += ",'" + sqlLiteral(this.arrComCode[j]) + "'";
      }
      // Same organization list as in GenerateCB.
      strComCond += ") ";

      //统计区间顺延一年
      String strNextStartDate = (Integer.parseInt(this.StartDate.substring(0, 4)) + 1) +
          this.StartDate.substring(4, this.StartDate.length());
      // The first four characters are read as the year and raised by one, and the rest is kept as
      // is. A date whose year part is N becomes N+1 with the same month and day. A value whose
      // first four characters are not digits throws NumberFormatException before any query runs.
      String strNextEndDate = (Integer.parseInt(this.EndDate.substring(0, 4)) + 1) +
          this.EndDate.substring(4, this.EndDate.length());
      //统计区间顺延两年
      String strThirdStartDate = (Integer.parseInt(this.StartDate.substring(0, 4)) + 2) +
          this.StartDate.substring(4, this.StartDate.length());
      String strThirdEndDate = (Integer.parseInt(this.EndDate.substring(0, 4)) + 2) +
          this.EndDate.substring(4, this.EndDate.length());

      // Each paid window is quoted through sqlLiteral, like the other date values.
      strThisPaidCond = " AND D.UnderWriteEndDate BETWEEN '" + sqlLiteral(this.StartDate) +
          "' AND '" + sqlLiteral(this.EndDate) + "'";
      strNextPaidCond = " AND D.UnderWriteEndDate BETWEEN '" + sqlLiteral(strNextStartDate) +
          "' AND '" + sqlLiteral(strNextEndDate) + "'";
      strThirdPaidCond = " AND D.UnderWriteEndDate BETWEEN '" +
          sqlLiteral(strThirdStartDate) + "' AND '" + sqlLiteral(strThirdEndDate) + "'";

      //统计项目：x06赔款合计，x07当年赔款，x08次年赔款，x09第三年赔款
      //按车辆类别分：A(六座以下)、B(六至十九座)、C(二十座以上)、F(摩托车)、G(其他车型)
      /**x06-x09-A-六座以下*/
      strChgCarKindCode = "A";
      strCarKindCond =
          " AND A.CarKindCode IN ('A0','B0') AND A.SeatCount<6 ";

      //x07当年
      strSQL = strSEL + strThisPaidCond + strComCond + strCarKindCond +
          strStatDateCond;
      // The third argument names the item cell (x07, x08 or x09) for the window. calLloss also
      // adds every row to x06.
      this.calLloss(strSQL, strChgCarKindCode, "x07");

      //x08次年
      strSQL = strSEL + strNextPaidCond + strComCond + strCarKindCond +
          strStatDateCond;
      this.calLloss(strSQL, strChgCarKindCode, "x08");

      //x09第三年
      strSQL = strSEL + strThirdPaidCond + strComCond + strCarKindCond +
          strStatDateCond;
      this.calLloss(strSQL, strChgCarKindCode, "x09");

      /**x06-x09-B-六座至十九座*/
      strChgCarKindCode = "B";
      strCarKindCond =
          " AND A.CarKindCode IN ('A0','B0') AND A.SeatCount>=6 AND A.SeatCount<20 ";

      //x07当年
      strSQL = strSEL + strThisPaidCond + strComCond + strCarKindCond +
          strStatDateCond;
      this.calLloss(strSQL, strChgCarKindCode, "x07");

      //x08次年
      strSQL = strSEL + strNextPaidCond + strComCond + strCarKindCond +
          strStatDateCond;
      this.calLloss(strSQL, strChgCarKindCode, "x08");

      //x09第三年
      strSQL = strSEL + strThirdPaidCond + strComCond + strCarKindCond +
          strStatDateCond;
      this.calLloss(strSQL, strChgCarKindCode, "x09");

      /**x06-x09-C-二十座或以上*/
      strChgCarKindCode = "C";
      strCarKindCond = " AND A.CarKindCode IN ('A0','B0') AND A.SeatCount>=20 ";

      //x07当年
      strSQL = strSEL + strThisPaidCond + strComCond + strCarKindCond +
          strStatDateCond;
      this.calLloss(strSQL, strChgCarKindCode, "x07");

      //x08次年
      strSQL = strSEL + strNextPaidCond + strComCond + strCarKindCond +
          strStatDateCond;
      this.calLloss(strSQL, strChgCarKindCode, "x08");

      //x09第三年
      strSQL = strSEL + strThirdPaidCond + strComCond + strCarKindCond +
          strStatDateCond;
      this.calLloss(strSQL, strChgCarKindCode, "x09");

      /**x06-x09-F-摩托车*/
      //摩托车不分座位，按车型代码M0统计
      strChgCarKindCode = "F";
      strCarKindCond = " AND A.CarKindCode = 'M0' ";

      //x07当年
      strSQL = strSEL + strThisPaidCond + strComCond + strCarKindCond +
          strStatDateCond;
      this.calLloss(strSQL, strChgCarKindCode, "x07");

      //x08次年
      strSQL = strSEL + strNextPaidCond + strComCond + strCarKindCond +
          strStatDateCond;
      this.calLloss(strSQL, strChgCarKindCode, "x08");

      //x09第三年
      strSQL = strSEL + strThirdPaidCond + strComCond + strCarKindCond +
          strStatDateCond;
      this.calLloss(strSQL, strChgCarKindCode, "x09");

      /**x06-x09-G-其他车型*/
      //除A0、B0、M0以外的车型
      strChgCarKindCode = "G";
      strCarKindCond = " AND A.CarKindCode NOT IN ('A0','B0','M0') ";

      //x07当年
      strSQL = strSEL + strThisPaidCond + strComCond + strCarKindCond +
          strStatDateCond;
      this.calLloss(strSQL, strChgCarKindCode, "x07");

      //x08次年
      strSQL = strSEL + strNextPaidCond + strComCond + strCarKindCond +
          strStatDateCond;
      this.calLloss(strSQL, strChgCarKindCode, "x08");

      //x09第三年
      strSQL = strSEL + strThirdPaidCond + strComCond + strCarKindCond +
          strStatDateCond;
      this.calLloss(strSQL, strChgCarKindCode, "x09");

    }
    catch (Exception e) {
      intResult = 0;
      throw e;
    }

    return intResult;
  }

  /**
   * 赔款
   * @param iStrSQL String sql语句
   * @param iChgCarKindCode String 车辆类别
   * @param iStrRow String 填数行
   * @throws Exception
   */
  private void calLloss(String iStrSQL, String iChgCarKindCode,
                        String iStrRow) throws Exception {
    // Reads SumRealPay, RiskCode, KindCode and Currency4 through BLPrpLloss.querySumBySQL. Each
    // grouped row is written twice: to the window's item and to x06.
    BLPrpLloss blPrpLloss = new BLPrpLloss();
    PrpLlossSchema prpLlossSchema = null;
    double dblSumRealPay = 0.0;
    double dblChgRate = 0.0;

    /**生成报表序列行列信息*/
    BLStatSerial blStatSerial = new BLStatSerial();
    StatSerialNoSchema statSerialNoSchema = new StatSerialNoSchema();
    BLStatCreate blStatCreate = new BLStatCreate();

    try {
      blPrpLloss.querySumBySQL(iStrSQL);
      for (int i = 0; i < blPrpLloss.getSize(); i++) {
        prpLlossSchema = new PrpLlossSchema();
        prpLlossSchema = blPrpLloss.getArr(i);

        dblSumRealPay = Double.parseDouble(prpLlossSchema.getSumRealPay());

        // Claims use Currency4 for conversion, at the EndDate rate.
        if (!prpLlossSchema.getCurrency4().equals("CNY")) { //非RMB（外汇转换）
          dblChgRate = PubTools.getExchangeRate(prpLlossSchema.getCurrency4(),
              "CNY", this.EndDate);
          dblSumRealPay = dblSumRealPay * dblChgRate;
        }

        //赔款，填数行
        statSerialNoSchema = blStatSerial.getSerialNoForY20304(prpLlossSchema.
            getRiskCode(), prpLlossSchema.getKindCode(),
            iChgCarKindCode, iStrRow);
        // iStrRow picks the cell for this window, one of x07, x08 or x09.
        if (statSerialNoSchema.getNum() != 0) {
          blStatCreate.reportDataSum("1", statSerialNoSchema, dblSumRealPay,
                                     this.blPrpZreportNew);
        }

        //赔款合计，x06
        statSerialNoSchema = blStatSerial.getSerialNoForY20304(prpLlossSchema.
            getRiskCode(), prpLlossSchema.getKindCode(),
            iChgCarKindCode, "x06");
        // Each of the three windows reaches x06, so for any cell x06 receives the x07, x08 and x09
        // amounts together.
        if (statSerialNoSchema.getNum() != 0) {
          blStatCreate.reportDataSum("1", statSerialNoSchema, dblSumRealPay,
                                     this.blPrpZreportNew);
        }

      }
    }
    catch (Exception e) {
      throw e;
    }
  }

  /**
   * SQL字符串常量内容（单引号转义）
   * @param iValue String
   * @return String
   */
  private static String sqlLiteral(String iValue) {
    // A null value returns null, and string concatenation then puts the text "null" inside the
    // quotes.
    if (iValue == null) {
      return null;
    }
    // Doubling each single quote keeps the value inside its SQL string literal. For example, O'x
    // becomes O''x.
    return iValue.replace("'", "''");
  }

  public static void main(String[] args) {
  }
}
