/*
 * Holds StatLprepaySchema rows in memory with the same add, get, remove, limited query and save
 * operations as BLStatLpersonLoss, and adds a bulk extraction of prepayment records. createPrepay
 * reads prplprepay through one pool and adds details to each row: a retention rate from
 * getPrepayRetention, risk categories from BLStatDclass, and CNY and USD exchange rates from
 * PubTools, with the lookups done on a second pool. It then inserts the row into the statistics
 * pool in a transaction of its own. A row whose reading, lookups or insert fails is recorded
 * through DBStatFailure, and the loop moves on to the next record.
 */
package com.sylarix.anarep.blsvr;

import com.sylarix.anarep.dbsvr.DBStatFailure;
import com.sylarix.anarep.dbsvr.DBStatLprepay;
import com.sylarix.anarep.schema.StatLprepaySchema;
import com.sylarix.prpall.pubfun.PubTools;
import com.sylarix.utility.AnaDateTime;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

public class BLStatLprepay
{

    /**
     * Rows held here; query swaps in a new vector and setArr appends to it, while createPrepay
     * writes straight to the database without touching it.
     */
    private Vector schemas = new Vector();

  public BLStatLprepay()
  {
  }

  public void initArr() throws Exception
  {
    // Drops every held row; query calls this before loading so results never mix with earlier
    // rows.
    schemas    = new Vector();
  }

  //============================methods===============================
  /** Adds a row */
  public void setArr(StatLprepaySchema iStatLprepaySchema) throws Exception
  {
    try
    {
      // Appends at the end; null and duplicate rows are accepted as they are.
      schemas.addElement(iStatLprepaySchema);
    }
    catch(Exception e)
    {
      throw e;
    }
  }

  /** Gets a row */
  public StatLprepaySchema getArr(int index) throws Exception
  {
    StatLprepaySchema statLprepaySchema = null;
    try
    {
      // An index below zero or not below getSize(), or an element of another type, throws, and the
      // catch passes the exception on unchanged.
      statLprepaySchema =(StatLprepaySchema)schemas.elementAt(index);
    }
    catch(Exception e)
    {
      throw e;
    }
    return statLprepaySchema;
  }
  /* Removes a row */
  public void remove(int index) throws Exception
  {
    try
    {
      // Later rows shift down by one, so removing while counting the index upward skips the row
      // after each removal.
      schemas.removeElementAt(index);
    }
    catch(Exception e)
    {
      throw e;
    }
  }

  public int getSize() throws Exception
  {
    return schemas.size();
  }


  /* Query with the configured limit */
  public void query(String iWherePart)
    throws UserException, Exception
  {
    // A QUERY_LIMIT_COUNT of zero or below turns the limit check off; a missing or non-numeric
    // property throws before any query runs.
    query(iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
  }


  /* Query */
  public void query(String iWherePart,
                    int iLimitCount) throws UserException, Exception
  {
    String strSqlStatement = "";
    // Counting comes first so an oversized result raises UserException -98/-1003 before initArr,
    // leaving the held rows as they were.
    DBStatLprepay dbStatLprepay = new DBStatLprepay();
    //--Judge limit
    if(iLimitCount > 0 && dbStatLprepay.getCount(iWherePart) > iLimitCount)
      throw new UserException(-98, -1003, "BLStatLprepay.query");
    initArr();
        // iWherePart goes in verbatim after WHERE and must be a complete condition.
        strSqlStatement = new StringBuilder(" SELECT * FROM StatLprepay WHERE ").append(iWherePart).toString();

    schemas = dbStatLprepay.findByConditions(strSqlStatement);
  }

  /**
   * Query with the configured limit
   */
    public void query(DbPool dbpool, String iWherePart)
        throws UserException, Exception {
        query(dbpool, iWherePart,
              Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    /**
     * Query with a limit on the number of results
     */

    public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws
        UserException,
        Exception {
        String strSqlStatement = "";
        // The count check calls getCount without dbpool; only the load below uses the caller's
        // pool.
        DBStatLprepay dbStatLprepay = new DBStatLprepay();
        // --Judge limit
        if (iLimitCount > 0 && dbStatLprepay.getCount(iWherePart) > iLimitCount) {
            throw new UserException( -98, -1003, "BLStatLprepay.query");
        }
        initArr();
        strSqlStatement = "";
        strSqlStatement = new StringBuilder( (" SELECT * FROM StatLprepay WHERE ")).append(iWherePart).toString();
        // The vector returned through the caller's pool replaces the one initArr created.
        schemas = dbStatLprepay.findByConditions(dbpool, strSqlStatement);
    }
  /* Save */
  public void save(DbPool dbpool) throws Exception
  {
    // One DBStatLprepay is reused for every row; the first insert that fails ends the loop with
    // its exception, and an empty list inserts nothing.
    DBStatLprepay dbStatLprepay = new DBStatLprepay();
    int i=0;
    for (i=0;i<schemas.size();i++)
    {
      dbStatLprepay.setSchema((StatLprepaySchema)schemas.elementAt(i));
      dbStatLprepay.insert(dbpool);
    }
  }
  /**
   * Save in its own transaction
   */
    public void save() throws Exception {
        // Opens its own pool on DDCCDATASOURCE so all inserts commit together or, on any
        // exception, roll back together; close runs in finally on both paths.
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            this.save(dbpool);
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
     * strWhere is appended verbatim after where, so callers must pass a complete condition with
     * any quotes already escaped; null or empty reads every prepayment record. prpDbPool supplies
     * the rows, otherPrpPool serves the retention and exchange-rate lookups, and statDbPool
     * receives both the inserts and the failure records.
     */
    public void createPrepay(DbPool prpDbPool,
                             DbPool statDbPool,
                             DbPool otherPrpPool,
                             String strWhere) throws SQLException,Exception{
        String sSQL = " select PreCompensateNo, ClaimNo, RiskCode, PolicyNo, Currency,"+
            " ArrearageTimes, SumArrearage, SumBeforePrePaid, BlockUpTimes, SumPrePaid,"+
            " SumTotalPrepaid, MakeCom, ComCode, HandlerCode, Handler1Code, ApproverCode,"+
            " UnderWriteCode, UnderWriteName, StatisticsYM, OperatorCode, InputDate,"+
            " UnderWriteEndDate, UnderWriteFlag, Flag from prplprepay ";
        if(strWhere!=null&&!strWhere.equals("")){
            sSQL=sSQL+" where "+strWhere+" ";
        }
        // Each message goes both to standard output and to FILELOG, followed by the statement
        // itself.
        System.out.println("["+AnaDateTime.getCurrentDateTime()+"]\t\u5f00\u59cb\u6267\u884c\u63d0\u6570SQL!");
        System.out.println(sSQL);
        FILELOG.println("["+AnaDateTime.getCurrentDateTime()+"]\t\u5f00\u59cb\u6267\u884c\u63d0\u6570SQL!");
        FILELOG.println(sSQL);
        ResultSet rs = prpDbPool.executeQuery(sSQL);
        // One BLStatDclass serves the category lookups for all rows.
        BLStatDclass blStatDclass = new BLStatDclass();
        // Counts every record read, including ones that later fail, so the total logged at the end
        // is records read, not records inserted.
        int statcount=0;
        while(rs.next()) {
            statcount++;
            // stays true until all fields are read, so only insert failures roll back
            boolean bInit = true;
            DBStatLprepay dbStatLprepay=new DBStatLprepay();
            try {
                dbStatLprepay.setPreCompensateNo(rs.getString("preCompensateNo"));
                dbStatLprepay.setClaimNo(rs.getString("claimNo"));
                dbStatLprepay.setRiskCode(rs.getString("riskCode"));
                dbStatLprepay.setPolicyNo(rs.getString("policyNo"));
                dbStatLprepay.setCurrency(rs.getString("currency"));
                dbStatLprepay.setArrearageTimes(rs.getString("arrearageTimes"));
                dbStatLprepay.setSumArrearage(rs.getString("sumArrearage"));
                dbStatLprepay.setSumBeforePrePaid(rs.getString("sumBeforePrePaid"));
                dbStatLprepay.setBlockUpTimes(rs.getString("blockUpTimes"));
                dbStatLprepay.setSumPrePaid(rs.getString("sumPrePaid"));
                dbStatLprepay.setSumTotalPrepaid(rs.getString("sumTotalPrepaid"));
                dbStatLprepay.setMakeCom(rs.getString("makeCom"));
                dbStatLprepay.setComCode(rs.getString("comCode"));
                dbStatLprepay.setHandlerCode(rs.getString("handlerCode"));
                dbStatLprepay.setHandler1Code(rs.getString("handler1Code"));
                dbStatLprepay.setApproverCode(rs.getString("approverCode"));
                dbStatLprepay.setUnderWriteCode(rs.getString("underWriteCode"));
                dbStatLprepay.setUnderWriteName(rs.getString("underWriteName"));
                dbStatLprepay.setStatisticsYM(rs.getDate("statisticsYM")+"");
                dbStatLprepay.setOperatorCode(rs.getString("operatorCode"));
                dbStatLprepay.setInputDate(rs.getDate("inputDate")+"");
                dbStatLprepay.setUnderWriteEndDate(rs.getDate("underWriteEndDate")+"");
                dbStatLprepay.setUnderWriteFlag(rs.getString("underWriteFlag"));
                dbStatLprepay.setFlag(rs.getString("flag"));
                // Retention is computed per prepayment number on otherPrpPool, and the double is
                // stored as text, so 62.5 becomes "62.5".
                dbStatLprepay.setRetentionRate(getPrepayRetention(otherPrpPool,rs.getString("preCompensateNo"))+"");
                // substring(0,2) takes the first two characters of the risk code; a null or
                // one-character code throws here and goes to the catch before any transaction has
                // begun.
                dbStatLprepay.setRiskCategory(blStatDclass.getRiskCategory(rs.getString("riskCode").substring(0,2)));
                dbStatLprepay.setRiskCategoryF(blStatDclass.getRiskCategoryF(rs.getString("riskCode").substring(0,2)));

                // Both rates are looked up as of the underwrite end date, which is already text
                // and is the string "null" when that column was null.
                String currency = dbStatLprepay.getCurrency();
                  String date = dbStatLprepay.getUnderWriteEndDate();
                  double dCNYExch = PubTools.getExchangeRate(otherPrpPool,currency,"CNY",date);
                  String CNYExchRate = String.valueOf(dCNYExch);
                  dbStatLprepay.setCNYExchRate(CNYExchRate);
                  double dUSDExch = PubTools.getExchangeRate(otherPrpPool,currency,"USD",date);
                  String USDExchRate = String.valueOf(dUSDExch);
                  dbStatLprepay.setUSDExchRate(USDExchRate);

                bInit = false;
                // Each record commits on its own, so a later failure never undoes records already
                // inserted.
                statDbPool.beginTransaction();
                dbStatLprepay.insert(statDbPool);
                statDbPool.commitTransaction();

            } catch (Exception ex) {
                if (!bInit) {
                    statDbPool.rollbackTransaction();
                }
                // The failure record carries the prepayment number, which is still null if the
                // exception came before setPreCompensateNo ran, together with the fixed
                // certificate type 0600.
                DBStatFailure dbStatFailure = new DBStatFailure();
                dbStatFailure.setCertiNo(dbStatLprepay.getPreCompensateNo());
                dbStatFailure.setCertiType("0600");
                dbStatFailure.setException(ex);
                dbStatFailure.print();
                dbStatFailure.log();
                try {
                    // The failure row goes to statDbPool outside any transaction begun here; if
                    // that insert also fails, the second exception is only printed and logged, and
                    // the loop goes on.
                    dbStatFailure.insert(statDbPool);
                } catch (Exception dbex) {
                    dbStatFailure.setException(dbex);
                    dbStatFailure.print();
                    dbStatFailure.log();
                }
            }
        }//End of [while(rs.next())]
        // Closing messages report the end of the run and the number of records read.
        System.out.println("["+AnaDateTime.getCurrentDateTime()+"]\t\u63d0\u53d6\u9884\u8d54\u4fe1\u606f\u7ed3\u675f!");
        System.out.println(new StringBuilder( ("\u603b\u5171\u63d0\u53d6\u4e86")).append(statcount).append("\u6761\u6570\u636e").toString());
        FILELOG.println("["+AnaDateTime.getCurrentDateTime()+"]\t\u63d0\u53d6\u9884\u8d54\u4fe1\u606f\u7ed3\u675f!");
        FILELOG.println(new StringBuilder( ("\u603b\u5171\u63d0\u53d6\u4e86")).append(statcount).append("\u6761\u6570\u636e").toString());
        rs.close();
    }

  /**
   * Returns the retention share of a prepayment's reinsurance trial claims in percent: the
   * SumClaim total of rows whose ReinsMode starts with 1, divided by the total of all rows for
   * that CertiNo. For example, totals of 200 and 800 give 25.0. With no trial rows, SUM yields SQL
   * NULL and getDouble returns 0, so the default of 100 is kept; a zero total also keeps 100.
   */
  public double getPrepayRetention(DbPool prpDbPool,
                        String strPrepayNo) throws Exception {
      String strSQL = "";
      ResultSet rs = null;
      double dblSumClaim = 0;
      double dblRetSumClaim = 0;
      double dblRetRate = 0;
      dblRetRate=100;
      // Quotes are doubled before embedding; a null number is appended as the text null inside the
      // quotes.
      String safePrepayNo = strPrepayNo == null ? null : strPrepayNo.replace("'", "''");
      strSQL = new StringBuilder( ("SELECT SUM(SumClaim) SumClaim FROM PrpLreinsTrial WHERE CertiNo='")).append(safePrepayNo).append("'").toString();
      rs = prpDbPool.query(strSQL);
      // The aggregate query returns at most one row, so the loop reads it once; the total stays 0
      // if no row comes back.
      while(rs.next()){
        dblSumClaim = rs.getDouble("SumClaim");
      }
      rs.close();

      strSQL = new StringBuilder( ("SELECT SUM(SumClaim) RetSumClaim FROM PrpLreinsTrial WHERE CertiNo='")).append(safePrepayNo).append("' AND Substr(ReinsMode,1,1)='1'").toString();
      rs = prpDbPool.query(strSQL);
      while(rs.next()){
        dblRetSumClaim = rs.getDouble("RetSumClaim");
      }
      rs.close();
      // retention share of the claim in percent; 100 when there is no reinsurance trial
      if(dblSumClaim != 0){
        dblRetRate = (dblRetSumClaim/dblSumClaim)*100;
      }

      return dblRetRate;
  }
}
