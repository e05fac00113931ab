/*
 * Runs approval checks on insurance endorsements against the policy, its linked sub-policies and
 * its agreement balances. undwrtEndorseCheck loads the endorsement main record and, by risk code,
 * hands it to endorseCheckForYAB1 or endorseCheckFor0907. These call the SQL aggregate helpers
 * getSumPremium, getSumAmount, getCommission and checkSubPolicyStartDate, and reject by throwing
 * UserException(-98, -2, message). The helpers each open their own connection on the
 * DDCCDATASOURCE data source and close it in a finally block, so callers share no connection or
 * transaction with them.
 */
package com.sylarix.prpall.blsvr.pg;

import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.prpall.blsvr.cb.BLPrpCmain;
import com.sylarix.prpall.blsvr.misc.BLPrpCommission;
import com.sylarix.prpall.dbsvr.cb.DBPrpCPmain;
import com.sylarix.prpall.dbsvr.pg.DBPrpPhead;
import com.sylarix.prpall.pubfun.PubTools;
import com.sylarix.prpall.schema.PrpPmainSchema;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.exceptionlog.UserException;
import com.sylarix.utiall.blsvr.BLProposalCheck;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.string.Str;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Date;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class BLEndorseCheck {
  private static final Log logger = LogFactory.getLog(BLEndorseCheck.class);

  public BLEndorseCheck() {
  }

  //转义SQL字符串中的单引号
  private static String escapeSql(String value) {
    // Doubles each single quote so a value can sit inside a quoted SQL literal, e.g. a'b becomes
    // a''b; a null passes through and StringBuilder then appends the text "null".
    return value == null ? null : value.replace("'", "''");
  }

  public void checkData(BLPolicy blPolicy, BLEndorse blEndorse) throws Exception {}

  /**
   * Writes one row with the current time, title, remark and stack trace in its own transaction,
   * rolling back and rethrowing on any failure. VALUES is positional, so the PrpDbusinessDataCheck
   * column order must match.
   */
  public static void insertErrorData(String strTitle, String strRemark,
                                     String strStackTrace) throws Exception {
    DbPool dbpool = new DbPool();
    try {
      dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
      dbpool.beginTransaction();
      DateTime dt = new DateTime(new Date(), 13);
      String strNowDate = dt.toString();
      String strSql = new StringBuilder().append(
          "Insert into PrpDbusinessDataCheck values('").
          append(strNowDate).append("','").
          append(escapeSql(strTitle)).append("','").
          append(escapeSql(strRemark)).append("','").
          append(escapeSql(strStackTrace)).append("')").toString();
      dbpool.executeUpdate(strSql);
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

  /**
   * Sums the PrpPplan plan fees and the PrpPmain changed premiums of one endorsement and reports
   * whether the two totals are equal. Null or empty fee strings are skipped, and a null block
   * counts as 0, so two null blocks give true. Each value and each running total is passed through
   * Str.round(..., 2) so the exact != compares values at two decimals: plan fees 60.10 and 39.90
   * give 100.00, which matches a single premium of 100.00.
   */
  public boolean checkPlanFeeIsEqualPMain(BLPolicy blPolicy,
                                          BLEndorse blEndorse) throws Exception {
    //核对PrpPplan和PrpPmain保状态下保费是否一致
    //获取Block
    BLPrpPplan blPrpPplan = blEndorse.getBLPrpPplan();
    BLPrpPmain blPrpPmain = blEndorse.getBLPrpPmain();
    double planFee = 0;
    double sumPremium = 0;
    if (blPrpPplan != null) {
      for (int i = 0; i < blPrpPplan.getSize(); i++) {
        if (blPrpPplan.getArr(i).getPlanFee() != null &&
            !"".equals(blPrpPplan.getArr(i).getPlanFee())) {
          planFee = Str.round(planFee +
                              Str.round(Double.parseDouble(blPrpPplan.getArr(i).
              getPlanFee()),
                                        2), 2);
        }
      }
    }

    if (blPrpPmain != null) {
      for (int i = 0; i < blPrpPmain.getSize(); i++) {
        if (blPrpPmain.getArr(i).getChgPremium() != null &&
            !"".equals(blPrpPmain.getArr(i).getChgPremium())) {
          sumPremium = Str.round(sumPremium +
                                 Str.round(Double.parseDouble(blPrpPmain.getArr(i).
              getChgPremium()), 2), 2);
        }
      }
    }

    if (planFee != sumPremium) { //若PrpPplan保费与PrpPmain保费不一致，则返回false
      return false;
    }
    return true;
  }

  /*
   * 获取保单号对应的投保单起期是否在计算出的保单起期 与 终期时间范围内
   * 满足，则返回true
   */
  public boolean checkStartDate(String policyNo, String startDate) throws
      Exception { // 批改后的起期必须在与该保单关联的投保单的起期与终期范围内
    boolean result = true;
    BLPrpCmain blPrpCmain = new BLPrpCmain();
    blPrpCmain.getData(policyNo); // 保单cmain 或 保户投保单
    //根据保单找投保单号 根据投保单号找关联保单
    if (blPrpCmain.getSize() > 0) {
      blPrpCmain.getData(blPrpCmain.getArr(0).getContractNo());
      if ((blPrpCmain.getSize() > 0) &&
          (PubTools.compareDate(startDate, blPrpCmain.getArr(0).getStartDate()) == -1 ||
           PubTools.compareDate(startDate, blPrpCmain.getArr(0).getEndDate()) == 1)) {
        result = false;
      }
    }
    return result;
  }

  /*
   * 查询与主保单关联、启运日期晚于指定止期的小保单
   * 存在则返回其保单号，否则返回空串
   * */
  public String checkSubPolicyStartDate(String policyNo, String endDate) throws
      Exception {
    String result = "";
    BLPrpCmain blPrpCmain = new BLPrpCmain();
    blPrpCmain.query(new StringBuilder().append(" contractno='").
                     append(escapeSql(policyNo)).append(
        "' And StartDate >Date'").
                     append(escapeSql(endDate)).append("'").toString());
    if (blPrpCmain.getSize() > 0) {
      result = blPrpCmain.getArr(0).getPolicyNo(); // 返回在保小保单号码
    }
    return result;
  }

  /*
   * 按险种对批单进行审核校验
   * */
  public void undwrtEndorseCheck(String endorseNo) throws Exception {

    //获取批单信息
    BLPrpPmain blPrpPmain = new BLPrpPmain();
    blPrpPmain.getData(endorseNo);
    PrpPmainSchema prpPmainSchema = null;
    if (blPrpPmain.getSize() > 0) {
      prpPmainSchema = blPrpPmain.getArr(0);
    }

    //对某一指定险种的批单信息进行校验
    if ("YAB1".equals(prpPmainSchema.getRiskCode())) {
      //某一批单内 保费、保额等数据校验
      endorseCheckForYAB1(prpPmainSchema);
    }

    if ("0907".equals(prpPmainSchema.getRiskCode())) {
      //某一批单内 保费、保额等数据校验
      endorseCheckFor0907(prpPmainSchema);
    }
  }

  /*
   * 查询并计算手续费
   */
  public double getCommission(String strPolicyNo) throws Exception {

    double dbBalance = 0;
    StringBuffer strBuffer = new StringBuffer(200);
    // The tabs and trailing spaces in these fragments are only whitespace inside the SQL text.
    strBuffer.append(
        "Select \t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t ");
    strBuffer.append("sum(n.disfee)                      ");
    strBuffer.append(" From prpcommission n              ");
    strBuffer.append(new StringBuilder().append("Where n.policyno='").append(
        escapeSql(strPolicyNo)).append(
        "'  ").toString());
    DbPool dbpool = new DbPool();
    ResultSet rs = null;
    try {
      dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
      rs = dbpool.executeQuery(strBuffer.toString());

      if (rs.next())
        dbBalance = rs.getDouble(1);
    }
    catch (SQLException sqlException) {
      throw sqlException;
    }
    catch (Exception e) {
      throw e;
    }
    finally {
      if (rs != null)
        rs.close();
      if (dbpool != null) {
        dbpool.close();
      }
    }

    return dbBalance;
  }

  /*
   * 查询某一保单保费之和
   */
  public double getSumPremium(String strContractNo) throws Exception {

    double dbBalance = 0;
    StringBuffer strBuffer = new StringBuffer(200);
    strBuffer.append(
        "Select \t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t");
    strBuffer.append("sum(cm.sumpremium)     ");
    strBuffer.append(" From prpcmain cm                            ");
    strBuffer.append(new StringBuilder().append("Where  cm.contractno='").append(
        escapeSql(strContractNo)).append(
        "' ").toString());

    DbPool dbpool = new DbPool();
    ResultSet rs = null;
    try {
      dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
      rs = dbpool.executeQuery(strBuffer.toString());

      if (rs.next())
        dbBalance = rs.getDouble(1);
    }
    catch (SQLException sqlException) {
      dbpool.close();
      throw sqlException;
    }
    catch (Exception e) {
      dbpool.close();
      throw e;
    }
    finally {
      if (rs != null)
        rs.close();
      if (dbpool != null) {
        dbpool.close();
      }
    }

    return dbBalance;
  }

  /*
   * 查询小保单的保额之总和
   */
  public double getSumAmount(String strContractNo) throws Exception {

    double dbBalance = 0;
    StringBuffer strBuffer = new StringBuffer(200);
    strBuffer.append(
        "Select \t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t");
    strBuffer.append("sum(cm.sumAmount)     ");
    strBuffer.append(" From prpcmain cm                            ");
    strBuffer.append(new StringBuilder().append("Where  cm.contractno='").append(
        escapeSql(strContractNo)).append(
        "' ").toString());

    DbPool dbpool = new DbPool();
    ResultSet rs = null;
    try {
      dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
      rs = dbpool.executeQuery(strBuffer.toString());

      if (rs.next())
        dbBalance = rs.getDouble(1);
    }
    catch (SQLException sqlException) {
      dbpool.close();
      throw sqlException;
    }
    catch (Exception e) {
      dbpool.close();
      throw e;
    }
    finally {
      if (rs != null)
        rs.close();
      if (dbpool != null) {
        dbpool.close();
      }
    }
    return dbBalance;
  }

  /**
   * For a withdrawal-type endorsement (endorsement type equal to the trimmed EDITTYPE_WITHDRAW
   * setting), first rejects if any linked sub-policy starts after the master policy's end date.
   * Then it requires the amended premium and amount each to cover the totals of the linked
   * sub-policies.
   */
  public void endorseCheckForYAB1(PrpPmainSchema prpPmainSchema) throws
      Exception {
    //获取批单信息
    DBPrpPhead dbPrpPhead = new DBPrpPhead();
    dbPrpPhead.getInfo(prpPmainSchema.getEndorseNo());

    //获得批改保单信息
    DBPrpCPmain dbPrpCpmain = new DBPrpCPmain();
    dbPrpCpmain.getInfo(prpPmainSchema.getPolicyNo());

    if (SysConfig.getProperty("EDITTYPE_WITHDRAW").trim().equals(dbPrpPhead.getEndorType())) {
      //如果与该保单关联的小保单启运日期大于保单的止期时间，则不能审核通过
      String strResult = checkSubPolicyStartDate(prpPmainSchema.getPolicyNo(),
                                                 dbPrpCpmain.getEndDate());
      if (strResult.length() > 0) {
        throw new UserException(-98,
                                -2,
                                new StringBuilder().append("与该保单关联的小保单（保单号：").append(
                                    strResult).append(
            ")启运日期不在保险期限内，不能审核通过").toString());
      }
    }

    //获得批改保单中与该保单关联的小保单的保费之和（批改后的保费）
    double dbSumpremium = Double.parseDouble(dbPrpCpmain.getSumPremium());
    double dbSubSumpremium = getSumPremium(prpPmainSchema.getPolicyNo());
    if (Str.round( (dbSumpremium - dbSubSumpremium), 2) < 0) {
      throw new UserException(-98,
                              -2, "保单批改后的保费小于与该保单关联的小保单的总保费，不能审核通过");
    }

    double dbSumAmount = Double.parseDouble(dbPrpCpmain.getSumAmount());
    double dbSubSumAmount = getSumAmount(prpPmainSchema.getPolicyNo());
    if (Str.round( (dbSumAmount - dbSubSumAmount), 2) < 0) {
      throw new UserException(-98,
                              -2, "保单批改后的保额小于与该保单关联的小保单的总保额，不能审核通过");
    }
  }

  /**
   * Checks a 0907 policy against the balances remaining on its linked agreement. The amount,
   * premium and commission checks run in that order, and the first one below zero throws.
   */
  public void endorseCheckFor0907(PrpPmainSchema prpPmainSchema) throws
      Exception {
    //获取批单信息
    DBPrpPhead dbPrpPhead = new DBPrpPhead();
    dbPrpPhead.getInfo(prpPmainSchema.getEndorseNo());

    //获得批改保单信息
    DBPrpCPmain dbPrpCpmain = new DBPrpCPmain();
    // Unlike the YAB1 check, the amended policy record here is looked up by endorsement number.
    // Its contract number and policy number then drive the balance lookups.
    dbPrpCpmain.getInfo(prpPmainSchema.getEndorseNo());
    String strContractNo = dbPrpCpmain.getContractNo(); //获得关联协议编号
    String strPolicyNo = dbPrpCpmain.getPolicyNo();

    // An empty agreement number means there are no balances to compare against, so the endorsement
    // passes.
    if ("".equals(strContractNo)) { //如果是空白协议，则无需判断
      return;
    }

    BLProposalCheck blProposalCheck = new BLProposalCheck();
    double dbAmountBal = blProposalCheck.getAmountBalance(strContractNo,
        strPolicyNo); //协议余额
    double dbPremiumBal = blProposalCheck.getPremiumBalance(strContractNo,
        strPolicyNo); //协议余额
    double dbCommissionBal = blProposalCheck.getCommissionBal(strContractNo,
        strPolicyNo); //协议余额

    new BLPrpCommission();

    //将协议余额与保单信息进行比较
    if (Str.round( (dbAmountBal - Double.parseDouble(dbPrpCpmain.getSumAmount())),
                  2) < 0) {
      throw new UserException(-98, -2, "保单的保额大于协议保单" + strContractNo +
                              "的保额余额，不能审核通过！");
    }

    if (Str.round( (dbPremiumBal - Double.parseDouble(dbPrpCpmain.getSumPremium())),
                  2) < 0) {
      throw new UserException(-98, -2, "保单的保费大于协议保单" + strContractNo +
                              "的保费余额，不能审核通过！");
    }

    // Commission is totalled from prpcommission for the policy by getCommission and must not
    // exceed the agreement's remaining commission balance after rounding to two decimals.
    if (Str.round(
         (dbCommissionBal - getCommission(strPolicyNo)), 2) < 0) {
      throw new UserException(-98, -2, "保单的手续费大于协议保单" + strContractNo +
                              "的手续费余额，不能审核通过！");
    }
  }
}
