package com.sylarix.anarep.blsvr;

import com.sylarix.anarep.dbsvr.DBPreRptAnaMain;
import com.sylarix.anarep.schema.PreRptAnaMainSchema;
import com.sylarix.prpall.pubfun.PubTools;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;
import com.sylarix.utility.string.ChgDate;

import java.sql.ResultSet;
import java.sql.SQLException;

public class BLPreRptAnaMain {
  /**代理BLPreRptYj*/
  private BLPreRptYj blPreRptYj = new BLPreRptYj();

  /**
   * 准备车险统计天认收（退）保费(批量)
   * @param iStatisDate String
   * @throws Exception
   * @return void
   */
  public void prepareRefRecMotorcade(DbPool dbpool, String iStatisDate) throws
      Exception {
    String strSQL = "";
    ResultSet rs;
    PreRptAnaMainSchema preRptAnaMainSchema = null;
    DBPreRptAnaMain dbPreRptAnaMain = null;
    int intReturn = 0;

    strSQL = " SELECT B.ClassCode,A.RiskCode,A.ComCode,A.Handler1Code,A.Currency2,B.AgentCode,"
        + " B.BusinessNature,C.InsuredNature,C.BusinessSort,D.UseNatureCode,D.CarKindCode,D.UseYears,"
        + " SUM(-A.RealPayFee) AS RealPremium "
        + " FROM PrpJrefRec A,PrpCmain B,PrpCinsured C,PrpCitemCar D "
        + " WHERE A.PolicyNo=B.PolicyNO And B.PolicyNo = C.PolicyNo And B.PolicyNo = D.PolicyNo "
        + " AND SUBSTR(A.Flag,1,1)!='1'"
        + " AND A.RealPayDate = '" + iStatisDate + "' "
        + " AND A.RealPayFee!=0 AND A.PayReason IN ('P10','P20', 'P30')"
        + " And B.ClassCode='05' AND SUBSTR(B.OthFlag,8,1) != 'N'"
        + " And B.ContractNo IS Not NULL"
        + " And C.InsuredNature In ('3','4') AND SUBSTR(A.Flag,1,1)!='1'"
        + " GROUP BY B.ClassCode,A.RiskCode,A.ComCode,A.Handler1Code,A.Currency2,B.AgentCode," +
        " B.BusinessNature,C.InsuredNature,C.BusinessSort,D.UseNatureCode,D.CarKindCode,D.UseYears";
    try {
      initArr();
      rs = dbpool.query(strSQL);

      int ii = 0;
      while (rs.next()) {
        preRptAnaMainSchema = new PreRptAnaMainSchema();

        preRptAnaMainSchema.setStatisDate(iStatisDate);
        preRptAnaMainSchema.setClassCode(rs.getString("ClassCode"));
        preRptAnaMainSchema.setRiskCode(rs.getString("RiskCode"));
        preRptAnaMainSchema.setComCode(rs.getString("ComCode"));
        preRptAnaMainSchema.setHandler1Code(rs.getString("Handler1Code"));
        preRptAnaMainSchema.setAgentCode(rs.getString("AgentCode"));
        preRptAnaMainSchema.setUseNatureCode(rs.getString("UseNatureCode"));
        preRptAnaMainSchema.setBusinessNature(rs.getString("BusinessNature"));
        preRptAnaMainSchema.setMotorcadeFlag("2");
        preRptAnaMainSchema.setCarKindCode(rs.getString("CarKindCode"));
        if (rs.getString("UseYears")==null || rs.getString("UseYears").trim().equals(""))
          preRptAnaMainSchema.setUseYears("0");
        else
          preRptAnaMainSchema.setUseYears(rs.getString("UseYears"));

        if (rs.getString("InsuredNature") != null && rs.getString("InsuredNature").trim().equals("4"))
          preRptAnaMainSchema.setInsuredNature(rs.getString("BusinessSort"));
        else
          preRptAnaMainSchema.setInsuredNature(rs.getString("InsuredNature"));

        preRptAnaMainSchema.setTcol(rs.getString("Currency2"));

        preRptAnaMainSchema.setRealPremium(rs.getDouble("RealPremium") + "");

        setArr(preRptAnaMainSchema);

      }
      rs.close();

      //循环保存数据
      for (int i = 0; i < getSize(); i++) {
        preRptAnaMainSchema = getArr(i);

        //如果保费不为本位币，则将币别转换
        String currency = "";
        currency = preRptAnaMainSchema.getTcol();
        preRptAnaMainSchema.setRealPremium(blPreRptYj.exchange(dbpool,currency,"CNY",preRptAnaMainSchema.getRealPremium(),iStatisDate));
        preRptAnaMainSchema.setTcol("");

        //先判断PreRptAnaMain表中是否有相关数据
        dbPreRptAnaMain = new DBPreRptAnaMain();
        intReturn = dbPreRptAnaMain.getInfo(dbpool,
                                            preRptAnaMainSchema.getStatisDate(),
                                            preRptAnaMainSchema.getClassCode(),
                                            preRptAnaMainSchema.getRiskCode(),
                                            preRptAnaMainSchema.getComCode(),
                                            preRptAnaMainSchema.getAgentCode(),
                                            preRptAnaMainSchema.getHandler1Code(),
                                            preRptAnaMainSchema.getUseNatureCode(),
                                            preRptAnaMainSchema.getBusinessNature(),
                                            "2",
                                            preRptAnaMainSchema.getCarKindCode(),
                                            preRptAnaMainSchema.getUseYears(),
                                            preRptAnaMainSchema.getInsuredNature());
        if (intReturn == 100) {
          //如果不存在记录,则新插入一条
          dbPreRptAnaMain.setSchema(preRptAnaMainSchema);
          dbPreRptAnaMain.insert(dbpool);
        }
        else {
          //更新信息
          strSQL = " UPDATE PreRptAnaMain"
              + " SET RealPremium=RealPremium+" + preRptAnaMainSchema.getRealPremium()
              + " WHERE ClassCode='" + preRptAnaMainSchema.getClassCode() + "'"
              + " AND RiskCode='" + preRptAnaMainSchema.getRiskCode() + "'"
              + " AND ComCode='" + preRptAnaMainSchema.getComCode() + "'"
              + " AND Handler1Code='" + preRptAnaMainSchema.getHandler1Code() + "'"
              + " AND MotorcadeFlag='" + preRptAnaMainSchema.getMotorcadeFlag() + "'"
              + " AND StatisDate='" + preRptAnaMainSchema.getStatisDate() + "'";
          if (preRptAnaMainSchema.getAgentCode().trim().equals(""))
            strSQL += " And (AgentCode Is NULL Or AgentCode='') ";
          else
            strSQL += " And AgentCode = '" + preRptAnaMainSchema.getAgentCode().trim() + "'";
          if (preRptAnaMainSchema.getUseNatureCode().trim().equals(""))
            strSQL += " And (UseNatureCode Is NULL Or UseNatureCode='') ";
          else
            strSQL += " And UseNatureCode = '" +
                preRptAnaMainSchema.getUseNatureCode().trim() +
                "'";
          if (preRptAnaMainSchema.getBusinessNature().trim().equals(""))
            strSQL += " And (BusinessNature Is NULL Or BusinessNature='') ";
          else
            strSQL += " And BusinessNature = '" +
                preRptAnaMainSchema.getBusinessNature().trim() +
                "'";
          if (preRptAnaMainSchema.getCarKindCode().trim().equals(""))
            strSQL += " And (CarKindCode Is NULL Or CarKindCode='') ";
          else
            strSQL += " And CarKindCode = '" +
                preRptAnaMainSchema.getCarKindCode().trim() +
                "'";
          if (preRptAnaMainSchema.getUseYears().trim().equals(""))
            strSQL += " And (UseYears Is NULL Or UseYears='') ";
          else
            strSQL += " And UseYears = '" +
                preRptAnaMainSchema.getUseYears().trim() +
                "'";
          if (preRptAnaMainSchema.getInsuredNature().trim().equals(""))
            strSQL += " And (InsuredNature Is NULL Or InsuredNature='') ";
          else
            strSQL += " And InsuredNature = '" +
                preRptAnaMainSchema.getInsuredNature().trim() +
                "'";

          dbpool.update(strSQL);
        }
      }

    }
    catch (SQLException se) {
      throw se;
    }
    catch (Exception e) {
      throw e;
    }
  }

  /**
   * 生成保费收入比率、立案率、结案赔付率、结案率
   * @param iStatisDate String
   * @throws Exception
   * @return void
   */
  public void prepareRate(DbPool dbpool, String iStatisDate) throws Exception {
    String strSQL = "";

    try {
      //失败一笔结案件均赔款=结案赔款/结案量
      //立案率=立案量/承保量
      //保费收入比率=结案赔款/保费
      //结案率=结案量/当日总索赔量

      strSQL = " UPDATE PreRptAnaMain"
          + " SET EndCaseAvgFee=EndCaseFee/EndCaseCount,"
          + " RegistRate=RegistCount/PolicyCount,"
          + " EndCasePayRate=EndCaseFee/SumPremium,"
          + " EndCaseRate=EndCaseCount/ClaimCount"
          + " WHERE StatisDate='" + iStatisDate + "'";

      dbpool.update(strSQL);
    }
    catch (SQLException se) {
      throw se;
    }
    catch (Exception e) {
      throw e;
    }
  }

  /**
   * 准备分析主数据表
   * @param iStatBeginDate String 开始日期
   * @param iStatEndDate String 结束日期
   * @throws Exception
   * @return void
   */
  public void prepareAnaMainData(String iStatBeginDate, String iStatEndDate) throws
      Exception {
    ChgDate chgDate = new ChgDate();
    String statDate = chgDate.toFormat(iStatBeginDate.trim());
    int daysCount = 0;

    com.sylarix.utility.string.Date beginDate = new
        com.sylarix.utility.string.Date(iStatBeginDate);
    com.sylarix.utility.string.Date endDate = new
        com.sylarix.utility.string.Date(iStatEndDate);

    try {
      blPreRptYj.writeLog("开始提取 " + iStatBeginDate + " 至 " + iStatEndDate +
                          " 的按“统计日期”提取的分析主表数据");
      daysCount = PubTools.getDayMinus(beginDate, 0, endDate, 0);

      for (int i = 0; i <= daysCount; i++) {
        System.out.println("MainstatDate : " + statDate);
        prepareAnaMainData(statDate);
        beginDate.set(com.sylarix.utility.string.Date.DATE, beginDate.get(com.sylarix.utility.string.Date.DATE) + 1);
        statDate = chgDate.toFormat(beginDate.
            getString(com.sylarix.utility.string.Date.YEAR +
                      com.sylarix.utility.string.Date.MONTH +
                      com.sylarix.utility.string.Date.DATE).
            trim());
      }
    }
    catch (Exception e) {
      throw e;
    }
  }

  /**
   * 准备分析主数据表
   * @throws Exception
   * @return void
   */
  public void prepareAnaMainData(String iStatisDate) throws
      Exception {
    DbPool dbpool = new DbPool();

    try {
      dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
      dbpool.beginTransaction();

      //收单信息数据
      preparePolicySingle(dbpool, iStatisDate); //准备单车收单
      preparePolicyMotorcade(dbpool, iStatisDate); //准备车队收单
      preparePolicySingleCheAndSan(dbpool, iStatisDate);//准备单车收单(车损和三责)
      preparePolicyMotorCheAndSan(dbpool, iStatisDate);//准备车队收单(车损和三责)

      //批单信息数据
      prepareEndorseSingle(dbpool, iStatisDate); //准备单车批单录入
      prepareEndorseMotorcade(dbpool, iStatisDate); //准备车队批单录入
      prepareEndorseLoanSingle(dbpool, iStatisDate); //准备单车批减费
      prepareEndorseLoanMotorcade(dbpool, iStatisDate); //准备车队批减费

      //报案信息数据
      prepareRegistSingle(dbpool, iStatisDate); //准备单车报案
      prepareRegistMotorcade(dbpool, iStatisDate); //准备车队报案

      //立案信息数据
      prepareClaimSingle(dbpool, iStatisDate); //准备单车立案
      prepareClaimMotorcade(dbpool, iStatisDate); //准备车队立案

      //结案信息数据
      prepareEndCaseSingle(dbpool, iStatisDate); //准备单车结案
      prepareEndCaseMotorcade(dbpool, iStatisDate); //准备车队结案

      //未决信息数据
      prepareUnEndCaseSingle(dbpool, iStatisDate); //准备单车未决
      prepareUnEndCaseMotorcade(dbpool, iStatisDate); //准备车队未决

      //保费信息数据
      preparePayRecSingle(dbpool, iStatisDate); //准备单车应收保费
      preparePayRecMotorcade(dbpool, iStatisDate); //准备车队应收保费
      prepareRefRecSingle(dbpool, iStatisDate); //准备单车实收保费
      prepareRefRecMotorcade(dbpool, iStatisDate); //准备车队实收保费


      dbpool.commitTransaction();
    }
    catch (UserException ue) {
      dbpool.rollbackTransaction();
      throw ue;
    }
    catch (Exception e) {
      dbpool.rollbackTransaction();
      throw e;
    }
    finally {
      dbpool.close();
    }
  }

  public void delete(String iWherePart) throws Exception {
    String strSQL = "";
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

    try {
      strSQL = "DELETE FROM PreRptAnaMain WHERE " + iWherePart;
      dbpool.beginTransaction();
      dbpool.delete(strSQL);
      dbpool.commitTransaction();
    }
    catch (Exception e) {
      dbpool.rollbackTransaction();
      throw e;
    }
    finally {
      dbpool.close();
    }
  }

  public void createTab() throws Exception {
    String strSQL = "";
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

    try {
      strSQL = "Drop index AnaMain_Index";
      blPreRptYj.writeLog(strSQL);
      dbpool.update(strSQL);
    }
    catch (Exception e) {
      blPreRptYj.writeLog(e.getMessage());
    }
    try {
      strSQL = "Drop table PreRptAnaMain";
      blPreRptYj.writeLog(strSQL);
      dbpool.update(strSQL);
    }
    catch (Exception e) {
      blPreRptYj.writeLog(e.getMessage());
    }

    try {
      strSQL = " Create table PreRptAnaMain("
          + "StatisDate\tDATE,"
          + "ClassCode\tVARCHAR2(3) NOT NULL,"
          + "RiskCode\tVARCHAR2(3) NOT NULL,"
          + "ComCode\tVARCHAR2(8) NOT NULL,"
          + "AgentCode\tVARCHAR2(12),"
          + "Handler1Code\tVARCHAR2(10) NOT NULL,"
          + "UseNatureCode\tVARCHAR2(2),"
          + "BusinessNature\tVARCHAR2(1),"
          + "MotorcadeFlag\tVARCHAR2(1),"
          + "CarKindCode\tVARCHAR2(2),"
          + "UseYears\tSMALLINT,"
          + "InsuredNature\tVARCHAR2(12),"

          + "PolicyCount\tINT,"//收单量
          + "SumAmount\tDECIMAL(14,2) DEFAULT 0,"//保额
          + "SumPremium\tDECIMAL(14,2) DEFAULT 0,"//保费
          + "PurchasePrice\tDECIMAL(14,2) DEFAULT 0,"//批减费
          + "RealPremium\tDECIMAL(14,2) DEFAULT 0,"//保费收入
          + "ThirdAmount\tDECIMAL(14,2) DEFAULT 0,"//保额(三责)
          + "CarDemAmount\tDECIMAL(14,2) DEFAULT 0,"//保额(车损)
          + "TuiBCount\tINT,"//批减量
          + "TuiBPremium\tDECIMAL(14,2),"//批减费
          + "RegistCount\tINT,"//报案量
          + "ClaimCount\tINT,"//索赔量
          + "EndCaseCount\tINT,"//结案量
          + "EndCaseFee\tDECIMAL(14,2),"//结案赔款
          + "EndCaseAvgFee\tDECIMAL(14,2),"//失败一笔结案件均赔款
          + "RegistRate\tDECIMAL(8,2),"//立案率
          + "EndCasePayRate\tDECIMAL(8,2),"//保费收入比率
          + "UnEndCaseCount\tINT,"//未决量
          + "UnEndCaseFee\tINT,"//未决赔款
          + "EndCaseRate\tDECIMAL(8,2),"//结案率
          + "Tcol\tVARCHAR2(30))";
      blPreRptYj.writeLog("Create table PreRptAnaMain");
      dbpool.update(strSQL);

      strSQL =
          "Create Index AnaMain_Index On PreRptAnaMain "
          + " (StatisDate,ClassCode,RiskCode,ComCode,AgentCode, "
          +
          "Handler1Code,UseNatureCode,BusinessNature,MotorcadeFlag, "
          + "CarKindCode,UseYears,InsuredNature)";
      blPreRptYj.writeLog("Create Index AnaMain_Index");
      dbpool.update(strSQL);
    }
    catch (Exception e) {
      throw e;
    }
    finally {
      dbpool.close();
    }
  }

  /**
   * @param args String[]
   */
  public static void main(String[] args) {
  }

}
