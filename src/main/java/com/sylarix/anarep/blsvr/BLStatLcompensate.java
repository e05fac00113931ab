/*
 * Copies compensation records from a source database into StatLcompensate rows in a statistics
 * database, together with their charge, loss and person-loss child rows. It also acts as a list
 * container for StatLcompensateSchema objects. createCompensate reads each source row and enriches
 * it with risk categories, a retention rate from getCompensateRetention, and CNY and USD exchange
 * rates. It then has BLStatLcharge, BLStatLloss and BLStatLpersonLoss gather child rows that carry
 * those same rates. Each compensation number is written in its own transaction that first deletes
 * any earlier copy, so a rerun replaces rows rather than duplicating them; query fills the shared
 * schemas list and save inserts it.
 */
package com.sylarix.anarep.blsvr;

import com.sylarix.anarep.dbsvr.DBStatFailure;
import com.sylarix.anarep.dbsvr.DBStatLcompensate;
import com.sylarix.anarep.schema.StatLcompensateSchema;
import com.sylarix.prpall.pubfun.PubTools;
import com.sylarix.utility.AnaDateTime;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

/**
 * <p>ClassName: BLStatLcompensate </p>
 * <p>Description: 业务逻辑类文件 </p>
 */

public class BLStatLcompensate {
    
    /**
     * Rows held by this object: query replaces the whole list, setArr appends to it, and save
     * writes it out in list order.
     */
    private Vector schemas = new Vector();

    /**
     * Discards all held rows by installing a new empty list.
     */
    public void initArr() throws Exception {
        schemas = new Vector();
    }
        
    public void setArr(StatLcompensateSchema iStatLcompensateSchema)
                       throws Exception {

        try {
            schemas.add(iStatLcompensateSchema);
        } catch (Exception e) {
            throw e;
        }

        return;
    }

    /**
     * Index is zero-based; an index outside 0..getSize()-1 propagates the Vector's
     * ArrayIndexOutOfBoundsException.
     */
    public StatLcompensateSchema getArr(int index) throws Exception {
        StatLcompensateSchema statLcompensateSchema = null;

        try {
            statLcompensateSchema = (StatLcompensateSchema)schemas.get(index);
        } catch (Exception e) {
            throw e;
        }

        return statLcompensateSchema;
    }

    /**
     * Removing shifts every later row down by one, so index-based loops that remove must account
     * for the shift.
     */
    public void remove(int index) throws Exception {
        
        try {
            schemas.remove(index);
        } catch (Exception e) {
            throw e;
        }

        return;
    }

    public int getSize() throws Exception {
        return schemas.size();
    }

    public void query(String iWherePart) throws UserException,
            Exception {

        // The limit comes from the QUERY_LIMIT_COUNT property, trimmed and parsed; a non-numeric
        // value fails with NumberFormatException before any database access.
        query(iWherePart,
                  Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    public void query(String iWherePart, int iLimitCount) throws UserException,
            Exception {

        String strSqlStatement = "";
        DBStatLcompensate dbStatLcompensate = new DBStatLcompensate();

        // A limit of zero or less disables the size check. Otherwise the matching count is checked
        // first: with a limit of 500, a count of 501 raises UserException(-98, -1003) and nothing
        // is loaded, while exactly 500 proceeds.
        if (iLimitCount > 0) {
            if (dbStatLcompensate.getCount(iWherePart) > iLimitCount) 
                throw new UserException(-98,
                        -1003,
                        "BLStatLcompensate.query");
        }

        // Emptied before the fetch so that if findByConditions throws, the object holds no rows
        // rather than rows from an earlier query.
        initArr();

        // iWherePart is inserted verbatim after WHERE, so callers must pass a complete condition
        // with any literals already quoted.
        strSqlStatement = " SELECT * FROM StatLcompensate" + " WHERE " +
                          iWherePart;
        schemas = dbStatLcompensate.findByConditions(strSqlStatement);
    }

    public void query(DbPool dbpool, String iWherePart) throws UserException,
            Exception {
        query(dbpool,iWherePart,Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
    }

    /**
     * Same check-then-fetch sequence as the two-argument query, but the row fetch runs on the
     * supplied pool.
     */
    public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws
            UserException, Exception {

        String strSqlStatement = "";
        DBStatLcompensate dbStatLcompensate = new DBStatLcompensate();

        if (iLimitCount > 0) {
            if (dbStatLcompensate.getCount(iWherePart) > iLimitCount) {
                throw new UserException(-98,
                        -1003,
                        "BLStatLcompensate.query");
            }
        }

        initArr();

        strSqlStatement = " SELECT * FROM StatLcompensate" + " WHERE " +
                          iWherePart;
        schemas = dbStatLcompensate.findByConditions(dbpool,strSqlStatement);
    }

    /**
     * Inserts each held row through one reused DBStatLcompensate whose schema is overwritten per
     * row. No transaction is started here, so the caller decides commit or rollback, and a failure
     * partway leaves earlier inserts pending in that caller's transaction.
     */
    public void save(DbPool dbpool)
            throws Exception{

        DBStatLcompensate dbStatLcompensate= new DBStatLcompensate();

        for (int i = 0 ;i < schemas.size(); i++) {
            dbStatLcompensate.setSchema((StatLcompensateSchema)schemas.
                                        get(i));
            dbStatLcompensate.insert(dbpool);
        }
    }

    /**
     * Opens its own pool on the DDCCDATASOURCE data source so all rows commit together. On any
     * exception everything is rolled back before the exception is rethrown, and the pool is closed
     * in every case.
     */
    public void save() throws Exception{

        DbPool dbpool = new DbPool();

        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            save(dbpool);
            dbpool.commitTransaction();
        }
        catch(Exception e){
            dbpool.rollbackTransaction();
            throw e;
        }
        finally {
            dbpool.close();
        }
    }
    


  	/* 提取赔款计算书信息 */
    public void createCompensate(DbPool prpDbPool, DbPool statDbPool, DbPool  prpDbPoolOther, String strWhere) throws SQLException,Exception {
        
        ResultSet resultSet = null;

        String sqlStatement = "";
        // The Oracle (+) marker outer-joins prplclaim, so a compensation without a matching claim
        // is still extracted, with ClaimDate read as null.
        sqlStatement = "select a.CompensateNo, a.LFlag, a.CaseNo, a.Times, a.ClassCode, " +
            "a.RiskCode, a.ClaimNo, a.PolicyNo, a.DeductCond, a.PreserveDate, " +
            "a.CheckAgentCode, a.CheckAgentName, a.SurveyorName, a.CounterClaimerName, a.DutyDescription, " +
            "a.Currency, a.SumLoss, a.SumRest, a.SumDutyPaid, a.SumNoDutyFee, " +
            "a.SumPaid, a.SumPrePaid, a.SumThisPaid, a.ReceiverName, a.Bank, " +
            "a.Account, a.MakeCom, a.ComCode, a.HandlerCode, a.Handler1Code, " +
            "a.ApproverCode, a.UnderWriteCode, a.UnderWriteName, a.StatisticsYM, a.OperatorCode, " +
            "a.InputDate, a.UnderWriteEndDate, a.UnderWriteFlag, a.Remark, a.Flag, " +
            "a.CaseType, a.IndemnityDutyRate, a.IndemnityDuty, a.FinallyFlag, b.ClaimDate " +
            " from PrpLcompensate a, prplclaim b " + " where a.claimno = b.claimno(+) ";

        // A null or empty filter extracts every compensation row; otherwise the filter is ANDed
        // after the join condition.
        if (strWhere != null && !strWhere.equals("")) {
            sqlStatement += " and " + strWhere;
        }

        System.out.println("[" + AnaDateTime.getCurrentDateTime() +
                           "]\t开始执行提数SQL!");
        System.out.println(sqlStatement);
        FILELOG.println("[" + AnaDateTime.getCurrentDateTime() +
                        "]\t开始执行提数SQL!");
        FILELOG.println(sqlStatement);
        resultSet = prpDbPool.executeQuery(sqlStatement);

        DBStatLcompensate dbStatLcompensate = null;
        // One category lookup object serves every row.
        BLStatDclass blStatDclass = new BLStatDclass();
        // True while a row is still being read from the source. It turns false just before the
        // statistics transaction begins, which tells the catch block whether a rollback is needed.
        boolean selectError = true;
        // Counts every fetched row, including rows that later fail, so the closing total is rows
        // read rather than rows stored.
        int count = 0;

        while (resultSet.next()) {
            count ++;
            
            // Reset per row so a failure in this row's source reads is never treated as having an
            // open transaction left over from the previous row.
            selectError = true;
            
            dbStatLcompensate    = new DBStatLcompensate();
            try {
                dbStatLcompensate.setCompensateNo(resultSet.getString("compensateNo"));
                dbStatLcompensate.setLFlag(resultSet.getString("lFlag"));
                dbStatLcompensate.setCaseNo(resultSet.getString("caseNo"));
                dbStatLcompensate.setTimes(resultSet.getString("times"));
                dbStatLcompensate.setClassCode(resultSet.getString("classCode"));
                dbStatLcompensate.setRiskCode(resultSet.getString("riskCode"));
                dbStatLcompensate.setClaimNo(resultSet.getString("claimNo"));
                dbStatLcompensate.setPolicyNo(resultSet.getString("policyNo"));
                dbStatLcompensate.setDeductCond(resultSet.getString("deductCond"));
                // A null SQL date concatenated with an empty string becomes the text "null" rather
                // than an empty value; the same holds for every getDate(...) + "" in this loop.
                dbStatLcompensate.setPreserveDate(resultSet.getDate("preserveDate") + "");
                dbStatLcompensate.setCheckAgentCode(resultSet.getString("checkAgentCode"));
                dbStatLcompensate.setCheckAgentName(resultSet.getString("checkAgentName"));
                dbStatLcompensate.setSurveyorName(resultSet.getString("surveyorName"));
                dbStatLcompensate.setCounterClaimerName(resultSet.getString("counterClaimerName"));
                dbStatLcompensate.setDutyDescription(resultSet.getString("dutyDescription"));
                dbStatLcompensate.setCurrency(resultSet.getString("currency"));
                dbStatLcompensate.setSumLoss(resultSet.getString("sumLoss"));
                dbStatLcompensate.setSumRest(resultSet.getString("sumRest"));
                dbStatLcompensate.setSumDutyPaid(resultSet.getString("sumDutyPaid"));
                dbStatLcompensate.setSumNoDutyFee(resultSet.getString("sumNoDutyFee"));
                dbStatLcompensate.setSumPaid(resultSet.getString("sumPaid"));
                dbStatLcompensate.setSumPrePaid(resultSet.getString("sumPrePaid"));
                dbStatLcompensate.setSumThisPaid(resultSet.getString("sumThisPaid"));
                dbStatLcompensate.setReceiverName(resultSet.getString("receiverName"));
                dbStatLcompensate.setBank(resultSet.getString("bank"));
                dbStatLcompensate.setAccount(resultSet.getString("account"));
                dbStatLcompensate.setMakeCom(resultSet.getString("makeCom"));
                dbStatLcompensate.setComCode(resultSet.getString("comCode"));
                dbStatLcompensate.setHandlerCode(resultSet.getString("handlerCode"));
                dbStatLcompensate.setHandler1Code(resultSet.getString("handler1Code"));
                dbStatLcompensate.setApproverCode(resultSet.getString("approverCode"));
                dbStatLcompensate.setUnderWriteCode(resultSet.getString("underWriteCode"));
                dbStatLcompensate.setUnderWriteName(resultSet.getString("underWriteName"));
                dbStatLcompensate.setStatisticsYM(resultSet.getDate("statisticsYM") + "");
                dbStatLcompensate.setOperatorCode(resultSet.getString("operatorCode"));
                dbStatLcompensate.setInputDate(resultSet.getDate("inputDate") + "");
                dbStatLcompensate.setUnderWriteEndDate(resultSet.getDate("underWriteEndDate") + "");
                dbStatLcompensate.setUnderWriteFlag(resultSet.getString("underWriteFlag"));
                dbStatLcompensate.setRemark(resultSet.getString("remark"));
                dbStatLcompensate.setFlag(resultSet.getString("flag"));
                dbStatLcompensate.setCaseType(resultSet.getString("caseType"));
                dbStatLcompensate.setIndemnityDutyRate(resultSet.getString("indemnityDutyRate"));
                dbStatLcompensate.setIndemnityDuty(resultSet.getString("indemnityDuty"));
                dbStatLcompensate.setFinallyFlag(resultSet.getString("finallyFlag"));

                //提取险种大类别和小类别
                dbStatLcompensate.setRiskCategory(blStatDclass.getRiskCategory(resultSet.getString("classCode")));
                dbStatLcompensate.setRiskCategoryF(blStatDclass.getRiskCategoryF(resultSet.getString("classCode")));
                
                //报案信息中获取报案日期
                dbStatLcompensate.setClaimDate(resultSet.getDate("claimDate") + "");
                
                //计算自留比例
                dbStatLcompensate.setRetentionRate(getCompensateRetention(prpDbPoolOther, resultSet.getString("compensateNo")) + "");

                //提取汇率
                String currency = dbStatLcompensate.getCurrency();
                // The underwriting end date string, which may be "null", is the date used for both
                // exchange-rate lookups.
                String date     = dbStatLcompensate.getUnderWriteEndDate();
                String CNYExchRate = String.valueOf(PubTools.getExchangeRate(prpDbPoolOther, currency, "CNY", date));
                dbStatLcompensate.setCNYExchRate(CNYExchRate);
                String USDExchRate = String.valueOf(PubTools.getExchangeRate(prpDbPoolOther, currency, "USD", date));
                dbStatLcompensate.setUSDExchRate(USDExchRate);
                
                // Each child builder reads its rows from the source pool now, before the
                // statistics transaction opens, and stamps them with this row's two rates; their
                // held rows are saved further down.
                BLStatLcharge blStatLcharge = new BLStatLcharge();
                blStatLcharge.createDBStatLCharge(prpDbPoolOther, 
                                                  dbStatLcompensate.getCompensateNo(), 
                                                  CNYExchRate,
                                                  USDExchRate);

                BLStatLloss blStatLloss = new BLStatLloss();
                blStatLloss.createDBStatLloss(prpDbPoolOther, 
                                              dbStatLcompensate.getCompensateNo(), 
                                              CNYExchRate,
                                              USDExchRate);

                BLStatLpersonLoss blStatLpersonLoss = new BLStatLpersonLoss();
                blStatLpersonLoss.createDBStatLpersonLoss(prpDbPoolOther, 
                                                          dbStatLcompensate.getCompensateNo(), 
                                                          CNYExchRate,
                                                          USDExchRate);

                // From here on a failure happens inside the statistics transaction and must be
                // rolled back.
                selectError = false;
                // The four deletes and all the inserts for this compensation number share one
                // transaction, so the statistics tables never keep a new parent with old children
                // or the reverse.
                statDbPool.beginTransaction();
                //删除已经插入过的内容
                sqlStatement = "DELETE FROM StatLcharge WHERE CompensateNo='" + 
                               quoteLiteral(dbStatLcompensate.getCompensateNo())+"'";              
                // Child tables are cleared before the parent; rerunning for the same number
                // replaces the rows instead of adding duplicates.
                statDbPool.executeUpdate(sqlStatement);

                sqlStatement = "DELETE FROM StatLloss WHERE CompensateNo='" + 
                               quoteLiteral(dbStatLcompensate.getCompensateNo())+"'";              
                statDbPool.executeUpdate(sqlStatement);

                sqlStatement = "DELETE FROM StatLpersonloss WHERE CompensateNo='" + 
                               quoteLiteral(dbStatLcompensate.getCompensateNo())+"'";              
                statDbPool.executeUpdate(sqlStatement);

                sqlStatement = "DELETE FROM StatLcompensate WHERE CompensateNo='" + 
                               quoteLiteral(dbStatLcompensate.getCompensateNo())+"'";              
                statDbPool.executeUpdate(sqlStatement);
                dbStatLcompensate.insert(statDbPool);
                    // 插入赔付费用
                blStatLcharge.save(statDbPool);
                    // 插入受灾标的
                blStatLloss.save(statDbPool);
                    // 插入人员受伤汇总信息
                blStatLpersonLoss.save(statDbPool);
                // 提交事务
                statDbPool.commitTransaction();
            }
            catch (Exception e){
                // Rolls back only when the transaction was reached; a failure during source reads
                // has nothing open to undo.
                if( !selectError)
                {
                    statDbPool.rollbackTransaction();
                }
                String certiNo = dbStatLcompensate.getCompensateNo();
                DBStatFailure dbStatFailure = new DBStatFailure();
                dbStatFailure.setCertiNo(certiNo);
                // The failure is recorded under certificate type 0700 with the compensation
                // number, and the loop then moves on, so one bad row never stops the run.
                dbStatFailure.setCertiType("0700");
                e.getMessage();
                dbStatFailure.setException(e);
                dbStatFailure.print();
                dbStatFailure.log();
                // If storing the failure record itself fails, the new exception is only printed
                // and logged, so extraction still continues with the next row.
                try
                {
                  dbStatFailure.insert(statDbPool);
                }
                catch(Exception ee)
                {
                  dbStatFailure.setException(ee);
                  dbStatFailure.print();
                  dbStatFailure.log();
                }
            }
        }
        System.out.println("[" + AnaDateTime.getCurrentDateTime() +
                       "]\t提取赔款计算书信息结束!");
        System.out.println("总共提取了" + count + "条数据");
        FILELOG.println("[" + AnaDateTime.getCurrentDateTime() +
                   "]\t提取赔款计算书信息结束!");
        FILELOG.println("总共提取了" + count + "条数据");
    resultSet.close();
  }

  /**
   * 计算某一赔款计算书的自留比例(赔款自留)
   *
   */
  public double getCompensateRetention(DbPool prpDbPool, String strCompensateNo) throws Exception
  {
      String strSQL = "";
      ResultSet rs= null;
      // Returns the retained share as a percentage: the SumClaim total for rows whose ReinsMode
      // starts with '1', divided by the SumClaim total for the certificate, times 100. With totals
      // of 2000 and 500 the result is 25.0. A zero overall total returns the default 100.0; this
      // includes the case where no rows match, because SUM then yields NULL and getDouble reads it
      // as 0.
      double dblSumClaim = 0.0, dblRetSumClaim = 0.0, dblRetRate = 100.0;
      strSQL = "SELECT SUM(SumClaim) SumClaim FROM PrpLreinsTrial WHERE CertiNo='" + quoteLiteral(strCompensateNo) + "'";
      rs = prpDbPool.query(strSQL);
      // The aggregate yields a single row; the loop just reads it when present.
      while(rs.next())
      {
          dblSumClaim = rs.getDouble("SumClaim");
      }
      rs.close();
      strSQL = "SELECT SUM(SumClaim) RetSumClaim FROM PrpLreinsTrial WHERE CertiNo='" + quoteLiteral(strCompensateNo) + "' AND Substr(ReinsMode,1,1)='1'";
      rs = prpDbPool.query(strSQL);
      while(rs.next())
      {
          dblRetSumClaim = rs.getDouble("RetSumClaim");
      }
      rs.close();
      if (dblSumClaim != 0.0)
      {
          dblRetRate =  dblRetSumClaim / dblSumClaim * 100;
      }
      return dblRetRate;
  }

  private static String quoteLiteral(String value)
  {
      // Doubles each single quote so the value stays one quoted SQL literal, e.g. A'1 becomes
      // A''1; null stays null and then concatenates as the text "null".
      return value == null ? null : value.replaceAll("'", "''");
  }
}
