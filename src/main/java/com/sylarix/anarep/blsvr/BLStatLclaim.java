/*
 * Loads and stores rows of the StatLclaim statistics table, and rebuilds that table from the
 * prplclaim source table. One part keeps a list of StatLclaimSchema rows: query fills it through
 * DBStatLclaim, and save inserts each entry, either inside a transaction it opens itself or inside
 * one the caller holds. createClaim deletes the matching statistics rows, then reads each source
 * claim, adds the risk category, retention rate and CNY/USD exchange rates, and inserts it with
 * its own commit. Rows that fail are logged to a failure table instead of stopping the run.
 * getClaimRetention supplies the retained share of a claim from reinsurance trial data.
 */
package com.sylarix.anarep.blsvr;

import com.sylarix.anarep.dbsvr.DBStatFailure;
import com.sylarix.anarep.dbsvr.DBStatLclaim;
import com.sylarix.anarep.schema.StatLclaimSchema;
import com.sylarix.prpall.pubfun.PubTools;
import com.sylarix.utility.AnaDateTime;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

public class BLStatLclaim 
{
  /**
   * In-memory row list shared by the list accessors, query and save; query and initArr replace it
   * with a new Vector rather than clearing it.
   */
  private Vector schemas = new Vector();
  public BLStatLclaim()
  {
  }
  /**
   * Discards all held rows by swapping in a new empty Vector.
   */
  public void initArr() throws Exception
  {
    schemas = new Vector();
  }  
  /**
   * Appends the row at the end of the list, after any rows a query loaded; save later inserts them
   * in this order.
   */
  public void setArr(StatLclaimSchema iStatLclaimSchema) throws Exception
  {
      try 
      {        
        schemas.add(iStatLclaimSchema);
      }
      catch(Exception ex)
      {
        throw ex;
      }
  }
  /**
   * Returns the row at the given position; an index outside 0..size-1 makes Vector throw
   * ArrayIndexOutOfBoundsException, which is rethrown unchanged.
   */
  public StatLclaimSchema getArr(int index) throws Exception 
  {
    StatLclaimSchema statLclaimSchema = null;
    try 
    {
      statLclaimSchema = (StatLclaimSchema)schemas.get(index);
    }
    catch(Exception ex)
    {
      throw ex;
    }
    return statLclaimSchema;
  }
  /**
   * Removes the row at index and shifts later rows down by one, so indexes taken before the call
   * point to different rows afterwards.
   */
  public void remove(int index) throws Exception
  {
    try
    {
      schemas.remove(index);
    }
    catch(Exception ex)
    {
      throw ex;
    }
  }   
  public int getSize() throws Exception
  {
    return schemas.size();
  }
  /**
   * Uses the QUERY_LIMIT_COUNT system property as the row limit; text that is not a whole number
   * makes Integer.parseInt throw NumberFormatException before any query runs.
   */
  public void query(String iWherePart) throws UserException,Exception 
  {
    query( iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
  }
  /**
   * iWherePart is appended as is after WHERE, so it must be a complete SQL condition without the
   * keyword. A limit of zero or less skips the count. Otherwise, with a limit of 1000 and 1200
   * matching rows, the UserException is thrown and the held list is left as it was.
   */
  public void query(String iWherePart,int iLimitCount) throws UserException,Exception
  {
    String strSqlStatement = "";
    DBStatLclaim dbStatLclaim = new DBStatLclaim();
    
    if ( iLimitCount>0 && dbStatLclaim.getCount(iWherePart)>iLimitCount)
      throw new UserException(-98,-1003,"BLStatLclaim.query");    
    
    // Emptied before the lookup so that, if findByConditions throws, no earlier result remains in
    // the list.
    this.initArr();
    strSqlStatement = new StringBuilder(" SELECT * FROM StatLclaim WHERE ").append( iWherePart).toString();
    schemas = dbStatLclaim.findByConditions(strSqlStatement);
  } 
  public void query(DbPool dbpool,String iWherePart) throws UserException,Exception 
  {
    query(dbpool, iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
  }
  /**
   * Same as the two-argument form, but the SELECT runs through the caller's pool; the count check
   * is made by getCount with the condition alone.
   */
  public void query(DbPool dbpool,String iWherePart,int iLimitCount) throws UserException,Exception
  {
    String strSqlStatement = "";
    DBStatLclaim dbStatLclaim = new DBStatLclaim();

    if ( iLimitCount>0 && dbStatLclaim.getCount(iWherePart)>iLimitCount)
      throw new UserException(-98,-1003,"BLStatLclaim.query");

    this.initArr();
    strSqlStatement = new StringBuilder(" SELECT * FROM StatLclaim WHERE ").append( iWherePart).toString();
    schemas = dbStatLclaim.findByConditions(dbpool, strSqlStatement);
  }  
  /**
   * Inserts every held row in list order through one reused DBStatLclaim, loading each row with
   * setSchema before insert. It neither begins nor commits a transaction, so the caller decides
   * whether a partial run is kept; an insert failure stops the loop at that row.
   */
  public void save(DbPool dbpool) throws Exception
  {
    DBStatLclaim dbStatLclaim = new DBStatLclaim();
    int i = 0;
    for(i = 0; i < schemas.size(); i++)
    {
      dbStatLclaim.setSchema((StatLclaimSchema)schemas.get(i));
      dbStatLclaim.insert(dbpool);
    }
  }
  /**
   * Exceptions are rethrown after the rollback, so the caller learns that a save failed.
   */
  public void save() throws Exception
  {
    // Opens its own pool on the data source named by the DDCCDATASOURCE property; the pool is
    // closed in the finally block whether the commit or the rollback ran.
    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
  try
  {
    dbpool.beginTransaction();
    this.save(dbpool);
    dbpool.commitTransaction();
  }
  catch(Exception ex)
  {
    dbpool.rollbackTransaction();
    throw ex;
  }
  finally
  {
    dbpool.close();
  }
  }
  /**
   * prpDbPool is the source that prplclaim rows are read from, statDbPool receives the statistics
   * rows and failure records, and prpDbPoolOther serves the retention and exchange-rate lookups.
   * When strWhere is neither null nor empty, it is appended after WHERE both to the delete on
   * StatLclaim and to the select on prplclaim with alias a, so its columns must exist in both.
   */
  public void createClaim(DbPool prpDbPool, DbPool statDbPool, DbPool prpDbPoolOther, String strWhere) throws SQLException,Exception 
  {
    //删除统计库中满足条件的数据
    try
    {
      System.out.println(new StringBuilder("[").append(AnaDateTime.getCurrentDateTime()).append("]\t开始从中间库中删除立案信息!").toString());
      FILELOG.println(new StringBuilder("[").append(AnaDateTime.getCurrentDateTime()).append("]\t开始从中间库中删除立案信息!").toString());

      // The delete gets its own transaction and is committed before any row is read, so old
      // statistics rows are gone even if extraction later fails part way.
      statDbPool.beginTransaction();

      String strDelSql = " delete from StatLclaim nologging ";
      if ( strWhere!=null && !strWhere.equals("") )
        strDelSql = new StringBuilder(strDelSql).append(" where ").append(strWhere).append(" ").toString();
      statDbPool.delete(strDelSql);

      statDbPool.commitTransaction();

      System.out.println(new StringBuilder("[").append(AnaDateTime.getCurrentDateTime()).append("]\t立案信息已经从统计库中删除!").toString());
      FILELOG.println(new StringBuilder("[").append(AnaDateTime.getCurrentDateTime()).append("]\t立案信息已经从统计库中删除!").toString());
    }
    catch(Exception e)
    {
      // A failed delete is rolled back, logged with its cause and stack trace, and rethrown, so no
      // extraction runs on top of stale data.
      statDbPool.rollbackTransaction();
      System.out.println(new StringBuilder("[").append(AnaDateTime.getCurrentDateTime()).append("]\t立案信息删除出错!\t").append(e.getMessage()).toString());
      System.out.println(new StringBuilder("[").append(AnaDateTime.getCurrentDateTime()).append("]\t立案信息删除出错!\t").append(e.getMessage()).toString());
      FILELOG.printException(new StringBuilder("[").append(AnaDateTime.getCurrentDateTime()).append("]\t立案信息删除出错!\t").append(e.getMessage()).toString());
      FILELOG.printException(new StringBuilder("错误原因：\t").append(e.getCause()).append("\n错误轨迹\t").toString());
      FILELOG.printException( e );
      throw e;
    }
    // Every column here is read back by name below; a column added to the select needs a matching
    // setter call in the loop.
    String sqlStatement = "select a.ClaimNo, a.LFlag, a.CaseNo, a.ClassCode, a.RiskCode, a.RegistNo, a.PolicyNo, a.BusinessNature, a.Language, a.PolicyType, a.InsuredCode, a.InsuredName, a.StartDate, a.StartHour, a.EndDate, a.EndHour, a.Currency, a.SumAmount, a.SumPremium, a.SumQuantity, a.DamageStartDate, a.DamageStartHour, a.DamageEndDate, a.DamageEndHour, a.DamageCode, a.DamageName, a.DamageTypeCode, a.DamageTypeName, a.DamageAreaCode, a.DamageAreaName, a.AddressCode, a.DamageAddressType, a.DamageAddress, a.LossName, a.LossQuantity, a.DamageKind, a.ClaimDate, a.IndemnityDuty, a.IndemnityDutyRate, a.DeductibleRate, a.SumClaim, a.SumDefLoss, a.SumPaid, a.SumReplevy, a.REMARK, a.CaseType, a.MakeCom, a.ComCode, a.AgentCode, a.HandlerCode, a.Handler1Code, a.StatisticsYM, a.OperatorCode, a.InputDate, a.EndCaseDate, a.EndCaserCode, a.CancelDate, a.CancelReason, a.DealerCode, a.EscapeFlag, a.Flag, a.ThirdComFlag, a.ReplevyFlag, a.CindemnityDutyRate, a.EndCaseFlag, a.CatastropheCode1, a.CatastropheName1, a.CatastropheCode2, a.CatastropheName2, a.DamageAreaPostCode, a.ClaimType  from prplclaim a";

    if ( strWhere!=null && !strWhere.equals("") )
      sqlStatement = new StringBuilder(sqlStatement).append(" where ").append(strWhere).append(" ").toString();
    System.out.println(new StringBuilder("[").append(AnaDateTime.getCurrentDateTime()).append("]\t开始执行提取立案信息的SQL!").toString());
    System.out.println(sqlStatement);
    FILELOG.println(new StringBuilder("[").append(AnaDateTime.getCurrentDateTime()).append("]\t开始执行提取立案信息的SQL!").toString());
    FILELOG.println(sqlStatement);

    // Rows are processed one at a time as the cursor advances; the result set stays open for the
    // whole loop and is closed after the last row.
    ResultSet resultSet = prpDbPool.executeQuery(sqlStatement);
    BLStatDclass blStatDclass = new BLStatDclass();
    int size = 0;
    while(resultSet.next()) 
    {
      // Counts each row read, including rows that later fail, so the total printed at the end is
      // rows read, not rows inserted.
      size++;
      // 为true时表示出错发生在插入统计库之前，无需回滚
      boolean selectError = true;
      DBStatLclaim dbStatLclaim = new DBStatLclaim();

      try
      {
        dbStatLclaim.setClaimNo(resultSet.getString("claimNo"));
        dbStatLclaim.setLFlag(resultSet.getString("lFlag"));
        dbStatLclaim.setCaseNo(resultSet.getString("caseNo"));
        dbStatLclaim.setClassCode(resultSet.getString("classCode"));
        dbStatLclaim.setRiskCode(resultSet.getString("riskCode"));
        dbStatLclaim.setRegistNo(resultSet.getString("registNo"));
        dbStatLclaim.setPolicyNo(resultSet.getString("policyNo"));
        dbStatLclaim.setBusinessNature(resultSet.getString("businessNature"));
        dbStatLclaim.setLanguage(resultSet.getString("language"));
        dbStatLclaim.setPolicyType(resultSet.getString("policyType"));
        dbStatLclaim.setInsuredCode(resultSet.getString("insuredCode"));
        dbStatLclaim.setInsuredName(resultSet.getString("insuredName"));
        // Date columns are turned into text by string concatenation, giving java.sql.Date's
        // yyyy-mm-dd form; the other date columns below are handled the same way.
        dbStatLclaim.setStartDate(""+resultSet.getDate("startDate"));
        dbStatLclaim.setStartHour(resultSet.getString("startHour"));
        dbStatLclaim.setEndDate(""+resultSet.getDate("endDate"));
        dbStatLclaim.setEndHour(resultSet.getString("endHour"));
        dbStatLclaim.setCurrency(resultSet.getString("currency"));
        dbStatLclaim.setSumAmount(resultSet.getString("sumAmount"));
        dbStatLclaim.setSumPremium(resultSet.getString("sumPremium"));
        dbStatLclaim.setSumQuantity(resultSet.getString("sumQuantity"));
        dbStatLclaim.setDamageStartDate(""+resultSet.getDate("damageStartDate"));
        dbStatLclaim.setDamageStartHour(resultSet.getString("damageStartHour"));
        dbStatLclaim.setDamageEndDate(""+resultSet.getDate("damageEndDate"));
        dbStatLclaim.setDamageEndHour(resultSet.getString("damageEndHour"));
        dbStatLclaim.setDamageCode(resultSet.getString("damageCode"));
        dbStatLclaim.setDamageName(resultSet.getString("damageName"));
        dbStatLclaim.setDamageTypeCode(resultSet.getString("damageTypeCode"));
        dbStatLclaim.setDamageTypeName(resultSet.getString("damageTypeName"));
        dbStatLclaim.setDamageAreaCode(resultSet.getString("damageAreaCode"));
        dbStatLclaim.setDamageAreaName(resultSet.getString("damageAreaName"));
        dbStatLclaim.setAddressCode(resultSet.getString("addressCode"));
        dbStatLclaim.setDamageAddressType(resultSet.getString("damageAddressType"));
        dbStatLclaim.setDamageAddress(resultSet.getString("damageAddress"));
        dbStatLclaim.setLossName(resultSet.getString("lossName"));
        dbStatLclaim.setLossQuantity(resultSet.getString("lossQuantity"));
        dbStatLclaim.setDamageKind(resultSet.getString("damageKind"));
        dbStatLclaim.setClaimDate(""+resultSet.getDate("claimDate"));
        dbStatLclaim.setIndemnityDuty(resultSet.getString("indemnityDuty"));
        dbStatLclaim.setIndemnityDutyRate(resultSet.getString("indemnityDutyRate"));
        dbStatLclaim.setDeductibleRate(resultSet.getString("deductibleRate"));
        dbStatLclaim.setSumClaim(resultSet.getString("sumClaim"));
        dbStatLclaim.setSumDefLoss(resultSet.getString("sumDefLoss"));
        dbStatLclaim.setSumPaid(resultSet.getString("sumPaid"));
        dbStatLclaim.setSumReplevy(resultSet.getString("sumReplevy"));
        dbStatLclaim.setRemark(resultSet.getString("rEMARK"));
        dbStatLclaim.setCaseType(resultSet.getString("caseType"));
        dbStatLclaim.setMakeCom(resultSet.getString("makeCom"));
        dbStatLclaim.setComCode(resultSet.getString("comCode"));
        dbStatLclaim.setAgentCode(resultSet.getString("agentCode"));
        dbStatLclaim.setHandlerCode(resultSet.getString("handlerCode"));
        dbStatLclaim.setHandler1Code(resultSet.getString("handler1Code"));
        dbStatLclaim.setStatisticsYM(""+resultSet.getDate("statisticsYM"));
        dbStatLclaim.setOperatorCode(resultSet.getString("operatorCode"));
        dbStatLclaim.setInputDate(""+resultSet.getDate("inputDate"));
        dbStatLclaim.setEndCaseDate(""+resultSet.getDate("endCaseDate"));
        dbStatLclaim.setEndCaserCode(resultSet.getString("endCaserCode"));
        dbStatLclaim.setCancelDate(""+resultSet.getDate("cancelDate"));
        dbStatLclaim.setCancelReason(resultSet.getString("cancelReason"));
        dbStatLclaim.setDealerCode(resultSet.getString("dealerCode"));
        dbStatLclaim.setEscapeFlag(resultSet.getString("escapeFlag"));
        dbStatLclaim.setFlag(resultSet.getString("flag"));
        dbStatLclaim.setThirdComFlag(resultSet.getString("thirdComFlag"));
        dbStatLclaim.setReplevyFlag(resultSet.getString("replevyFlag"));
        dbStatLclaim.setCindemnityDutyRate(resultSet.getString("cindemnityDutyRate"));
        dbStatLclaim.setEndCaseFlag(resultSet.getString("endCaseFlag"));
        dbStatLclaim.setCatastropheCode1(resultSet.getString("catastropheCode1"));
        dbStatLclaim.setCatastropheName1(resultSet.getString("catastropheName1"));
        dbStatLclaim.setCatastropheCode2(resultSet.getString("catastropheCode2"));
        dbStatLclaim.setCatastropheName2(resultSet.getString("catastropheName2"));
        dbStatLclaim.setDamageAreaPostCode(resultSet.getString("damageAreaPostCode"));
        dbStatLclaim.setClaimType(resultSet.getString("claimType"));
        // 额外字段SET
        /*
          riskCategory
          riskCategoryF

          cNYExchRate
          uSDExchRate
          retentionRate
        */
        dbStatLclaim.setRiskCategory(blStatDclass.getRiskCategory(resultSet.getString("classCode")));
        dbStatLclaim.setRiskCategoryF(blStatDclass.getRiskCategoryF(resultSet.getString("classCode")));
        // The retention rate is the percentage from getClaimRetention, made into text by
        // concatenation, e.g. 25.0 for a claim whose retained share is a quarter.
        dbStatLclaim.setRetentionRate(""+getClaimRetention(prpDbPoolOther, resultSet.getString("claimNo")));
        String currency = dbStatLclaim.getCurrency();//币种代码
        String date = dbStatLclaim.getClaimDate();//立案日期
        // The rates convert the claim's currency into CNY and USD on the claim date, which is the
        // yyyy-mm-dd text set above; the lookups run on prpDbPoolOther, outside the statistics
        // transaction.
        String CNYExchRate = String.valueOf(PubTools.getExchangeRate(prpDbPoolOther, currency, "CNY", date));//人民币汇率
        dbStatLclaim.setCNYExchRate(CNYExchRate);
        String USDExchRate = String.valueOf(PubTools.getExchangeRate(prpDbPoolOther, currency, "USD", date));//美元汇率
        dbStatLclaim.setUSDExchRate(USDExchRate);
        // 插入数据到统计库
        selectError = false;
        // Each row is committed on its own, so one bad row does not undo rows already inserted.
        statDbPool.beginTransaction();
        dbStatLclaim.insert(statDbPool);
        statDbPool.commitTransaction();
      }
      catch(Exception ee) 
      {
        // Failures while reading or deriving values happen before beginTransaction, while
        // selectError is still true, so there is nothing to roll back for them.
        if (!selectError) statDbPool.rollbackTransaction();
        
        // A failed row is recorded by claim number under certificate type "0400", printed, logged
        // and inserted through the statistics pool; the loop then goes on with the next row.
        DBStatFailure dbStatFailure = new DBStatFailure();
        String certiNo = dbStatLclaim.getClaimNo();
        dbStatFailure.setCertiNo(certiNo);
        dbStatFailure.setCertiType("0400");
        dbStatFailure.setException(ee);
        dbStatFailure.print();
        dbStatFailure.log();
        try 
        {
          dbStatFailure.insert(statDbPool);
        }
        catch(Exception eee) 
        {
          // If recording the failure itself fails, the new exception replaces the original on the
          // failure record and is only printed and logged, so the loop still continues.
          dbStatFailure.setException(eee);
          dbStatFailure.print();
          dbStatFailure.log();
        }
      }
    }
    System.out.println(new StringBuilder("[").append(AnaDateTime.getCurrentDateTime()).append("]\t提取立案信息结束!").toString());
    System.out.println(new StringBuilder("总共提取了").append(size).append("条数据").toString());
    FILELOG.println(new StringBuilder("[").append(AnaDateTime.getCurrentDateTime()).append("]\t提取立案信息结束!").toString());
    FILELOG.println(new StringBuilder("总共提取了").append(size).append("条数据").toString());

    // 关闭ResultSet, 释放内存
    resultSet.close();
  }
  /**
   * Returns the retained percentage of a claim. It divides the SumClaim of PrpLreinsTrial rows
   * whose ReinsMode starts with '1' by the SumClaim of all rows for the claim number, then
   * multiplies by 100. For example, 200 in total with 50 retained gives 25.0. With no rows, SUM is
   * SQL NULL, which getDouble reads as 0, so the default of 100 is returned.
   */
  public double getClaimRetention(DbPool prpDbPool, String strClaimNo) throws Exception
  {
    String strSQL = "";
    ResultSet rs = null;
    double dblSumClaim = 0;
    double dblRetSumClaim = 0;
    double dblRetRate = 100;
    
    strSQL = new StringBuilder("SELECT SUM(SumClaim) SumClaim FROM PrpLreinsTrial WHERE CertiNo='").append(quoteLiteral(strClaimNo)).append("'").toString();
    rs = prpDbPool.query( strSQL );
    // SUM without GROUP BY yields a single row, so the loop keeps that one value.
    while ( rs.next() )
    {
      dblSumClaim = rs.getDouble("SumClaim");
    }
    rs.close();
    
    strSQL = new StringBuilder("SELECT SUM(SumClaim) RetSumClaim FROM PrpLreinsTrial WHERE CertiNo='").append(quoteLiteral(strClaimNo)).append("' AND Substr(ReinsMode,1,1)='1'").toString();
    rs = prpDbPool.query( strSQL );
    while ( rs.next() )
    {
      dblRetSumClaim = rs.getDouble("RetSumClaim");
    }
    rs.close();
    
    // A zero total keeps the default of 100 instead of dividing by zero.
    if ( dblSumClaim!=0 )
      dblRetRate = dblRetSumClaim/dblSumClaim*100;

    return dblRetRate;
  }
  /**
   * Doubles every single quote so the claim number can sit inside a quoted SQL literal, e.g. O'B
   * becomes O''B; null is returned as null.
   */
  private static String quoteLiteral(String value)
  {
    return value == null ? null : value.replace("'", "''");
  }
}
