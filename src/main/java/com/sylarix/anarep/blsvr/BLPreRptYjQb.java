/*
 * Builds and maintains the PreRptYjQb summary table. Each row is keyed by class, risk, company,
 * handler, agent and policy start date, and holds counts and amount totals for policies,
 * endorsements, reports, claims, closed cases, compensation, receipts and refunds. Each prepare
 * method runs one grouped SELECT for a single statistics day and fills the shared schemas vector.
 * Where amounts are involved it converts them through BLPreRptYj.exchange, then either inserts a
 * new summary row or adds onto the matching one. prepareYJQBData runs ten of these methods in a
 * fixed order inside one transaction per day, and its date-range overload repeats that day by day.
 */
package com.sylarix.anarep.blsvr;

import com.sylarix.anarep.dbsvr.DBPreRptYjQb;
import com.sylarix.anarep.schema.PreRptYjQbSchema;
import com.sylarix.prpall.blsvr.cb.BLPrpCcoins;
import com.sylarix.prpall.dbsvr.cb.DBPrpCcoins;
import com.sylarix.prpall.pubfun.PubTools;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;
import com.sylarix.utility.string.Date;
import com.sylarix.utility.string.Str;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

public class BLPreRptYjQb{
  /**
   * Working list of PreRptYjQbSchema rows shared by every method in the class. Each prepare method
   * and each query replaces it, so whatever the last call left is what save() writes and what
   * getArr/getSize see. Calls on one instance must therefore run one after another.
   */
  private Vector schemas = new Vector();
  /**
   * Helper used for currency conversion (exchange) and for log output (writeLog). It is created
   * once per instance and reused by every prepare method.
   */
  private BLPreRptYj blPreRptYj = new BLPreRptYj();

  /**
   * Replaces the list with a new empty Vector rather than clearing it, so any reference a caller
   * took to the old contents keeps its rows.
   */
  public void initArr() throws Exception{
    schemas = new Vector();
  }
  /**
   * Appends one schema to the end of the list. Duplicates are allowed, and no key check is made
   * here.
   */
  public void setArr(PreRptYjQbSchema iPreRptYjQbSchema) throws Exception{
    try{
      schemas.add(iPreRptYjQbSchema);
    }
    catch(Exception e){
      throw e;
    }
  }
  /**
   * Returns the schema at the given position. An index outside 0..getSize()-1 makes Vector.get
   * throw, and that exception is rethrown unchanged.
   */
  public PreRptYjQbSchema getArr(int index) throws Exception{
    PreRptYjQbSchema preRptYjQbSchema = null;
    try{
      preRptYjQbSchema = (PreRptYjQbSchema)schemas.get(index);
    }catch(Exception e){
      throw e;
    }
    return preRptYjQbSchema;
  }
  /**
   * Removes the row at the given position, shifting every later row down by one. This changes the
   * indices that any loop over getArr is using.
   */
  public void remove(int index) throws Exception{
    try{
      schemas.remove(index);
    }
    catch(Exception e){
      throw e;
    }
  }
  /**
   * Current row count. It is the bound used by every prepare method's second loop.
   */
  public int getSize() throws Exception{
    return schemas.size();
  }
  /**
   * Uses the QUERY_LIMIT_COUNT setting as the row limit. The value is trimmed and parsed as an
   * int, so a missing or non-numeric setting fails here before any database access.
   */
  public void query(String iWherePart) throws UserException,Exception{
    query(iWherePart,Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
  }
  /**
   * Loads PreRptYjQb rows matching iWherePart into the list. iWherePart is pasted after WHERE, so
   * it must be a complete SQL condition without the WHERE keyword.
   */
  public void query(String iWherePart,int iLimitCount) throws UserException,Exception{
    String        strSqlStatement = "";
    DBPreRptYjQb  dbPreRptYjQb = new DBPreRptYjQb();
    // A limit of zero or below skips the size check entirely. With a limit of 500, a condition
    // matching 501 rows throws the UserException and the list is left untouched, because initArr
    // has not run yet.
    if(iLimitCount>0){
      if(dbPreRptYjQb.getCount(iWherePart)>iLimitCount){
        throw new UserException(-98,-1003,
        "BLPreRptYjQb.query");
      }
    }
    // Clears the list before the fetch. findByConditions replaces schemas anyway, so the only
    // effect is that a failure in the fetch leaves an empty list.
    this.initArr();
    strSqlStatement = " SELECT * FROM PreRptYjQb WHERE " + iWherePart;
    schemas = dbPreRptYjQb.findByConditions(strSqlStatement);
  }

  /**
   * Same as the two-argument query, but rows are read through the caller's pool, so they can see
   * uncommitted work in that pool's transaction.
   */
  public void query(DbPool dbpool,String iWherePart) throws UserException,Exception{
    query(dbpool,iWherePart,Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
  }
  /**
   * Mirrors query(String,int). The limit check and the row fetch follow the same rules, but the
   * rows come through the supplied pool.
   */
  public void query(DbPool dbpool,String iWherePart,int iLimitCount) throws UserException,Exception{
    String        strSqlStatement = "";
    DBPreRptYjQb  dbPreRptYjQb = new DBPreRptYjQb();
    if(iLimitCount>0){
      if(dbPreRptYjQb.getCount(iWherePart)>iLimitCount){
        throw new UserException(-98,-1003,
        "BLPreRptYjQb.query");
      }
    }
    this.initArr();
    strSqlStatement = " SELECT * FROM PreRptYjQb WHERE " + iWherePart;
    schemas = dbPreRptYjQb.findByConditions(dbpool,strSqlStatement);
  }

  /**
   * Inserts every row in the list in order through a single DBPreRptYjQb, reusing it by resetting
   * its schema each time. No existence check is made, so rows already in the table are inserted
   * again. Transaction control is left to the caller's pool.
   */
  public void save(DbPool dbpool) throws Exception{
    DBPreRptYjQb dbPreRptYjQb = new DBPreRptYjQb();
    int i = 0;
    for(i=0;i<schemas.size();i++){
      dbPreRptYjQb.setSchema((PreRptYjQbSchema)schemas.get(i));
      dbPreRptYjQb.insert(dbpool);
    }
  }
  /**
   * Standalone save. It opens its own pool on the DDCCDATASOURCE setting and wraps all inserts in
   * one transaction, so either every row is stored or none is.
   */
  public void save() throws Exception{
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try{
      // The transaction starts after open succeeds. An open failure therefore throws before the
      // try, and neither rollback nor close runs.
      dbpool.beginTransaction();
      this.save(dbpool);
      dbpool.commitTransaction();
    }
    catch(Exception e){
      // Any failed insert undoes the inserts already made in this call before the exception is
      // passed on.
      dbpool.rollbackTransaction();
      throw e;
    }
    finally{
      dbpool.close();
    }
  }

  /*
  * 准备保单(没有批改且没有共保数据)
  */
  public void preparePolicyNoEndor0(DbPool dbpool,String iStatDate) throws Exception{
    String               strSQL = "";
    PreRptYjQbSchema     preRptYjQbSchema = null;
    DBPreRptYjQb         dbPreRptYjQb = null;
    int                  intReturn = 0;
    // Groups approved, never-endorsed, non-coinsured policies from PrpCmain underwritten on
    // iStatDate. Rows whose eighth OthFlag character is N are left out. The start date is kept as
    // a grouping column so each result row maps onto one summary key.
    strSQL = "SELECT ClassCode"
           + ",RiskCode"
           + ",ComCode"
           + ",Handler1code"
           + ",AgentCode"
           + ",Currency"
           + ",StartDate"
           + ",COUNT(*)" + " AS PolicyCount"
           + ",SUM(SumAmount)" + " AS SumAmount"
           + ",SUM(SumPremium)" + " AS SumPremium FROM PrpCmain"
           + " WHERE UnderWriteEndDate IS NOT NULL"
           + " AND UnderWriteEndDate = '" + iStatDate + "'"
           + " AND UnderWriteFlag IN ('1','3')"
           + " AND EndorseTimes = 0"
           + " AND CoinsFlag IN ('0','2','4')"  //不是共保而且不是共保附属的保单
           + " AND SUBSTR(OthFlag,8,1) != 'N'"
           + " GROUP BY ClassCode,RiskCode,ComCode,Handler1code,AgentCode,Currency,StartDate";
    try{
      // The list is reset so the second loop sees only this query's groups, not rows left by a
      // previous prepare call or query.
      this.initArr();
      ResultSet rs = dbpool.query(strSQL);
      for(int ii=0;rs.next();){
        preRptYjQbSchema = new PreRptYjQbSchema();
        preRptYjQbSchema.setClassCode(rs.getString("ClassCode"));
        preRptYjQbSchema.setRiskCode(rs.getString("RiskCode"));
        preRptYjQbSchema.setComCode(rs.getString("ComCode"));
        preRptYjQbSchema.setHandler1code(rs.getString("Handler1Code"));
        preRptYjQbSchema.setAgentCode(rs.getString("AgentCode"));
        preRptYjQbSchema.setTcol1(rs.getString("Currency"));
        // The summary key uses the policy start date, not iStatDate. The date is turned into text
        // by string concatenation, so a null StartDate becomes the text null.
        preRptYjQbSchema.setStatDate("" + rs.getDate("StartDate"));
        preRptYjQbSchema.setPolicyCount("" + rs.getInt("PolicyCount"));
        preRptYjQbSchema.setSumAmount("" + rs.getDouble("SumAmount"));
        preRptYjQbSchema.setSumPremium("" + rs.getDouble("SumPremium"));
        setArr(preRptYjQbSchema);
      }
      rs.close();
      // The result set is closed before this loop, so every database call below runs on the same
      // pool without an open cursor.
      for(int i=0;i<this.getSize();i++){
        preRptYjQbSchema = this.getArr(i);
        String currency = preRptYjQbSchema.getTcol1();
        // Both sums are converted from the group's currency to CNY using the rate for iStatDate.
        // exchange returns a string, which is stored straight back into the schema.
        preRptYjQbSchema.setSumAmount(blPreRptYj.exchange(dbpool,currency,"CNY",preRptYjQbSchema.getSumAmount(),iStatDate));
        preRptYjQbSchema.setSumPremium(blPreRptYj.exchange(dbpool,currency,"CNY",preRptYjQbSchema.getSumPremium(),iStatDate));
        // Tcol1 only carried the currency between the two loops. It is blanked so the currency
        // code is not written into the summary row on insert.
        preRptYjQbSchema.setTcol1("");
        dbPreRptYjQb = new DBPreRptYjQb();
        // Looks up an existing summary row by the six key columns. These are the same columns the
        // UPDATE below filters on and the ones createTab indexes.
        intReturn = dbPreRptYjQb.getInfo(dbpool,preRptYjQbSchema.getClassCode(),preRptYjQbSchema.getRiskCode(),
                       preRptYjQbSchema.getComCode(),preRptYjQbSchema.getHandler1code(),preRptYjQbSchema.getStatDate(),
                       preRptYjQbSchema.getAgentCode());
        // 没有对应记录时插入,否则在原记录上累加
        if(intReturn==100){
          dbPreRptYjQb.setSchema(preRptYjQbSchema);
          dbPreRptYjQb.insert(dbpool);
        }
        else{
          // Accumulates onto the existing row. Because the values are added rather than
          // overwritten, running the same day twice without deleting its rows doubles that day's
          // counts and amounts.
          strSQL = " UPDATE PreRptYjQb SET"
                 + " PolicyCount=PolicyCount+" + preRptYjQbSchema.getPolicyCount() + ","
                 + "SumAmount=SumAmount+" + preRptYjQbSchema.getSumAmount() + ","
                 + "SumPremium=SumPremium+" + preRptYjQbSchema.getSumPremium()
                 + " WHERE ClassCode='" + preRptYjQbSchema.getClassCode() + "'"
                 + " AND RiskCode='" + preRptYjQbSchema.getRiskCode() + "'"
                 + " AND ComCode='" + preRptYjQbSchema.getComCode() + "'"
                 + " AND Handler1Code='" + preRptYjQbSchema.getHandler1code() + "'"
                 + " AND StatDate='" + preRptYjQbSchema.getStatDate() + "'";
          // An empty agent code must match rows where AgentCode was stored as NULL or as an empty
          // string. A plain equality test would miss the NULL case and leave the existing row
          // unchanged.
          if(preRptYjQbSchema.getAgentCode().trim().equals("")){
            strSQL = strSQL + " AND (AgentCode IS NULL OR AgentCode='') ";
          }
          else{
            strSQL = strSQL + " AND AgentCode = '" + preRptYjQbSchema.getAgentCode().trim() + "'";
          }
          dbpool.update(strSQL);
        }
      }
    }
    catch(SQLException se){
      throw se;
    }
    catch(Exception e){
      throw e;
    }
  }

  /*
  * 准备保单(没有批改单但有共保数)
  */
  public void preparePolicyNoEndor1(DbPool dbpool,String iStatDate) throws Exception{
    String               strSQL = "";
    PreRptYjQbSchema     preRptYjQbSchema = null;
    DBPreRptYjQb         dbPreRptYjQb = null;
    DBPrpCcoins          dbPrpCcoins = null;
    int                  intReturn = 0;
    double               dbRate = 0;
    BLPrpCcoins          blPrpCcoins = null;
    String               strWherePart = "";
    // Takes the coinsured counterpart of the previous method: CoinsFlag 1 or 3, which does not
    // overlap the 0, 2 and 4 set. PolicyNo is added to the grouping so each group is one policy
    // and its own coinsurance share can be applied.
    strSQL = "SELECT ClassCode"
           + ",RiskCode"
           + ",ComCode"
           + ",Handler1code"
           + ",AgentCode"
           + ",Currency"
           + ",PolicyNo"
           + ",StartDate"
           + ",COUNT(*)" + " AS PolicyCount"
           + ",SUM(SumAmount)" + " AS SumAmount"
           + ",SUM(SumPremium)" + " AS SumPremium FROM PrpCmain"
           + " WHERE UnderWriteEndDate = '" + iStatDate + "'"
           + " AND UnderWriteFlag IN ('1','3')"
           + " AND EndorseTimes = 0"
           + " AND (CoinsFlag='1' or CoinsFlag='3')"
           + " AND SUBSTR(OthFlag,8,1) != 'N'"
           + " GROUP BY ClassCode,RiskCode,ComCode,Handler1code,AgentCode,Currency,PolicyNo,StartDate";
    try{
      this.initArr();
      ResultSet rs = dbpool.query(strSQL);
      while(rs.next()){
        preRptYjQbSchema = new PreRptYjQbSchema();
        preRptYjQbSchema.setClassCode(rs.getString("ClassCode"));
        preRptYjQbSchema.setRiskCode(rs.getString("RiskCode"));
        preRptYjQbSchema.setComCode(rs.getString("ComCode"));
        preRptYjQbSchema.setHandler1code(rs.getString("Handler1Code"));
        preRptYjQbSchema.setAgentCode(rs.getString("AgentCode"));
        preRptYjQbSchema.setTcol1(rs.getString("Currency"));
        preRptYjQbSchema.setStatDate("" + rs.getDate("StartDate"));
        preRptYjQbSchema.setPolicyCount("" + rs.getInt("PolicyCount"));
        preRptYjQbSchema.setSumAmount("" + rs.getDouble("SumAmount"));
        preRptYjQbSchema.setSumPremium("" + rs.getDouble("SumPremium"));
        // Tcol2 temporarily carries the policy number into the second loop, where it selects the
        // coinsurance rows.
        preRptYjQbSchema.setTcol2(rs.getString("PolicyNo"));
        setArr(preRptYjQbSchema);
      }
      rs.close();
      for(int i=0;i<this.getSize();i++){
        preRptYjQbSchema = this.getArr(i);
        String currency = preRptYjQbSchema.getTcol1();
        // 与之对应的共保附加表的数据
        dbRate = 0;
        blPrpCcoins = new BLPrpCcoins();
        // Only CoinsType 1 rows of this policy are read. The limit of 0 passed next disables
        // BLPrpCcoins' own row-count check.
        strWherePart = " CoinsType='1' And PolicyNo='" + preRptYjQbSchema.getTcol2() + "'";
        blPrpCcoins.query(dbpool,strWherePart,0);
        // With no coinsurance row, the rate stays 1 and the whole converted amount is kept.
        if(blPrpCcoins.getSize()<=0){
          dbRate = 1;
        }
        else{
          // The first matching row's CoinsRate is read as a percentage. For example, a stored 40
          // gives 0.4, and surplus rows are ignored. A blank or non-numeric rate makes parseDouble
          // throw, which aborts the whole day's transaction.
          dbRate = Double.parseDouble(blPrpCcoins.getArr(0).getCoinsRate().trim())/100;
        }
        // The amount is converted to CNY first, then scaled by the share and passed to Str.round
        // with 2. For example, 1000 converted to 1000 with a rate of 0.4 yields 400.
        preRptYjQbSchema.setSumAmount("" + Str.round(Double.parseDouble(blPreRptYj.exchange(dbpool,currency,"CNY",preRptYjQbSchema.getSumAmount(),iStatDate))*dbRate,2));
        preRptYjQbSchema.setSumPremium("" + Str.round(Double.parseDouble(blPreRptYj.exchange(dbpool,currency,"CNY",preRptYjQbSchema.getSumPremium(),iStatDate))*dbRate,2));
        // Both temporary columns are blanked before insert so neither the policy number nor the
        // currency is stored in the summary row.
        preRptYjQbSchema.setTcol2("");
        preRptYjQbSchema.setTcol1("");
        dbPreRptYjQb = new DBPreRptYjQb();
        // A single policy key can still collide with rows from other policies that share the same
        // six columns, which is why the add-on update below is needed here too.
        intReturn = dbPreRptYjQb.getInfo(dbpool,preRptYjQbSchema.getClassCode(),preRptYjQbSchema.getRiskCode(),
                       preRptYjQbSchema.getComCode(),preRptYjQbSchema.getHandler1code(),preRptYjQbSchema.getStatDate(),
                       preRptYjQbSchema.getAgentCode());
        // 没有对应记录时插入,否则在原记录上累加
        if(intReturn==100){
          dbPreRptYjQb.setSchema(preRptYjQbSchema);
          dbPreRptYjQb.insert(dbpool);
        }
        else{
          strSQL = " UPDATE PreRptYjQb SET"
                 + " PolicyCount=PolicyCount+" + preRptYjQbSchema.getPolicyCount() + ","
                 + "SumAmount=SumAmount+" + preRptYjQbSchema.getSumAmount() + ","
                 + "SumPremium=SumPremium+" + preRptYjQbSchema.getSumPremium()
                 + " WHERE ClassCode='" + preRptYjQbSchema.getClassCode() + "'"
                 + " AND RiskCode='" + preRptYjQbSchema.getRiskCode() + "'"
                 + " AND ComCode='" + preRptYjQbSchema.getComCode() + "'"
                 + " AND Handler1Code='" + preRptYjQbSchema.getHandler1code() + "'"
                 + " AND StatDate='" + preRptYjQbSchema.getStatDate() + "'";
          if(preRptYjQbSchema.getAgentCode().trim().equals("")){
            strSQL = strSQL + " AND (AgentCode IS NULL OR AgentCode='') ";
          }
          else{
            strSQL = strSQL + " AND AgentCode = '" + preRptYjQbSchema.getAgentCode().trim() + "'";
          }
          dbpool.update(strSQL);
        }
      }
    }
    catch(SQLException se){
      throw se;
    }
    catch(Exception e){
      throw e;
    }
  }

  /*
  * 准备保单原始数据(没有共保数据)
  */
  public void preparePolicyCoins0(DbPool dbpool,String iStatDate) throws Exception{
    String               strSQL = "";
    PreRptYjQbSchema     preRptYjQbSchema = null;
    DBPreRptYjQb         dbPreRptYjQb = null;
    int                  intReturn = 0;
    // Same grouping as the never-endorsed policy case, but the amounts and the underwriting
    // filters come from PrpCmainOrigin (A). Company, handler, agent, currency and start date come
    // from the joined PrpCmain row (B). There is no EndorseTimes filter here.
    strSQL = "SELECT A.ClassCode"
           + ",A.RiskCode"
           + ",B.ComCode"
           + ",B.Handler1code"
           + ",B.AgentCode"
           + ",B.Currency"
           + ",B.StartDate"
           + ",COUNT(*)" + " AS PolicyCount"
           + ",SUM(A.SumAmount)" + " AS SumAmount"
           + ",SUM(A.SumPremium)" + " AS SumPremium"
           + " FROM PrpCmainOrigin A,PrpCmain B"
           + " WHERE A.UnderWriteEndDate IS NOT NULL"
           + " AND A.UnderWriteEndDate = '" + iStatDate + "'"
           + " AND A.UnderWriteFlag IN ('1','3')"
           + " AND A.PolicyNo=B.PolicyNo"
           + " AND A.CoinsFlag IN ('0','2','4')"  //不是共保而且不是共保附属的保单
           + " AND SUBSTR(A.OthFlag,8,1) != 'N'"
           + " GROUP BY A.ClassCode,A.RiskCode,B.ComCode,B.Handler1code,B.AgentCode,B.Currency,B.StartDate";
    try{
      this.initArr();
      ResultSet rs = dbpool.query(strSQL);
      for(int ii=0;rs.next();){
        preRptYjQbSchema = new PreRptYjQbSchema();
        preRptYjQbSchema.setClassCode(rs.getString("ClassCode"));
        preRptYjQbSchema.setRiskCode(rs.getString("RiskCode"));
        preRptYjQbSchema.setComCode(rs.getString("ComCode"));
        preRptYjQbSchema.setHandler1code(rs.getString("Handler1Code"));
        preRptYjQbSchema.setAgentCode(rs.getString("AgentCode"));
        preRptYjQbSchema.setTcol1(rs.getString("Currency"));
        preRptYjQbSchema.setStatDate("" + rs.getDate("StartDate"));
        preRptYjQbSchema.setPolicyCount("" + rs.getInt("PolicyCount"));
        preRptYjQbSchema.setSumAmount("" + rs.getDouble("SumAmount"));
        preRptYjQbSchema.setSumPremium("" + rs.getDouble("SumPremium"));
        setArr(preRptYjQbSchema);
      }
      rs.close();
      for(int i=0;i<this.getSize();i++){
        preRptYjQbSchema = this.getArr(i);
        String currency = preRptYjQbSchema.getTcol1();
        // Converted at the iStatDate rate, like the PrpCmain variant. The summary key still uses
        // B's start date.
        preRptYjQbSchema.setSumAmount(blPreRptYj.exchange(dbpool,currency,"CNY",preRptYjQbSchema.getSumAmount(),iStatDate));
        preRptYjQbSchema.setSumPremium(blPreRptYj.exchange(dbpool,currency,"CNY",preRptYjQbSchema.getSumPremium(),iStatDate));
        preRptYjQbSchema.setTcol1("");
        dbPreRptYjQb = new DBPreRptYjQb();
        intReturn = dbPreRptYjQb.getInfo(dbpool,preRptYjQbSchema.getClassCode(),preRptYjQbSchema.getRiskCode(),
                       preRptYjQbSchema.getComCode(),preRptYjQbSchema.getHandler1code(),preRptYjQbSchema.getStatDate(),
                       preRptYjQbSchema.getAgentCode());
        // 没有对应记录时插入,否则在原记录上累加
        if(intReturn==100){
          dbPreRptYjQb.setSchema(preRptYjQbSchema);
          dbPreRptYjQb.insert(dbpool);
        }
        else{
          strSQL = " UPDATE PreRptYjQb SET"
                 + " PolicyCount=PolicyCount+" + preRptYjQbSchema.getPolicyCount() + ","
                 + "SumAmount=SumAmount+" + preRptYjQbSchema.getSumAmount() + ","
                 + "SumPremium=SumPremium+" + preRptYjQbSchema.getSumPremium()
                 + " WHERE ClassCode='" + preRptYjQbSchema.getClassCode() + "'"
                 + " AND RiskCode='" + preRptYjQbSchema.getRiskCode() + "'"
                 + " AND ComCode='" + preRptYjQbSchema.getComCode() + "'"
                 + " AND Handler1Code='" + preRptYjQbSchema.getHandler1code() + "'"
                 + " AND StatDate='" + preRptYjQbSchema.getStatDate() + "'";
          if(preRptYjQbSchema.getAgentCode().trim().equals("")){
            strSQL = strSQL + " AND (AgentCode IS NULL OR AgentCode='') ";
          }
          else{
            strSQL = strSQL + " AND AgentCode = '" + preRptYjQbSchema.getAgentCode().trim() + "'";
          }
          dbpool.update(strSQL);
        }
      }
    }
    catch(SQLException se){
      throw se;
    }
    catch(Exception e){
      throw e;
    }
  }

  /*
  * 准备保单原始数据(有共保数据)
  */
  public void preparePolicyCoins1(DbPool dbpool,String iStatDate) throws Exception{
    String               strSQL = "";
    PreRptYjQbSchema     preRptYjQbSchema = null;
    DBPreRptYjQb         dbPreRptYjQb = null;
    DBPrpCcoins          dbPrpCcoins = null;
    int                  intReturn = 0;
    double               dbRate = 0;
    BLPrpCcoins          blPrpCcoins = null;
    String               strWherePart = "";
    // Coinsured variant over PrpCmainOrigin joined to PrpCmain. B.PolicyNo is grouped and selected
    // so the coinsurance share of each policy can be looked up afterwards.
    strSQL = "SELECT A.ClassCode"
           + ",A.RiskCode"
           + ",B.ComCode"
           + ",B.Handler1code"
           + ",B.AgentCode"
           + ",B.Currency"
           + ",B.PolicyNo"
           + ",B.StartDate"
           + ",COUNT(*)" + " AS PolicyCount"
           + ",SUM(A.SumAmount)" + " AS SumAmount"
           + ",SUM(A.SumPremium)" + " AS SumPremium"
           + " FROM PrpCmainOrigin A,PrpCmain B"
           + " WHERE A.UnderWriteEndDate = '" + iStatDate + "'"
           + " AND A.UnderWriteFlag IN ('1','3')"
           + " AND A.PolicyNo=B.PolicyNo"
           + " AND (A.CoinsFlag='1' or A.CoinsFlag='3')"
           + " AND SUBSTR(A.OthFlag,8,1) != 'N'"
           + " GROUP BY A.ClassCode,A.RiskCode,B.ComCode,B.Handler1code,B.AgentCode,B.Currency,B.PolicyNo,B.StartDate";
    try{
      this.initArr();
      ResultSet rs = dbpool.query(strSQL);
      while(rs.next()){
        preRptYjQbSchema = new PreRptYjQbSchema();
        preRptYjQbSchema.setClassCode(rs.getString("ClassCode"));
        preRptYjQbSchema.setRiskCode(rs.getString("RiskCode"));
        preRptYjQbSchema.setComCode(rs.getString("ComCode"));
        preRptYjQbSchema.setHandler1code(rs.getString("Handler1Code"));
        preRptYjQbSchema.setAgentCode(rs.getString("AgentCode"));
        preRptYjQbSchema.setTcol1(rs.getString("Currency"));
        preRptYjQbSchema.setStatDate("" + rs.getDate("StartDate"));
        preRptYjQbSchema.setPolicyCount("" + rs.getInt("PolicyCount"));
        preRptYjQbSchema.setSumAmount("" + rs.getDouble("SumAmount"));
        preRptYjQbSchema.setSumPremium("" + rs.getDouble("SumPremium"));
        preRptYjQbSchema.setTcol2(rs.getString("PolicyNo"));
        setArr(preRptYjQbSchema);
      }
      rs.close();
      for(int i=0;i<this.getSize();i++){
        preRptYjQbSchema = this.getArr(i);
        String currency = preRptYjQbSchema.getTcol1();
        // 与之对应的共保附加表的数据
        dbRate = 0;
        blPrpCcoins = new BLPrpCcoins();
        // The lookup uses the policy number from the joined PrpCmain row. It equals A.PolicyNo
        // because of the join condition.
        strWherePart = " CoinsType='1' And PolicyNo='" + preRptYjQbSchema.getTcol2() + "'";
        blPrpCcoins.query(dbpool,strWherePart,0);
        if(blPrpCcoins.getSize()<=0){
          dbRate = 1;
        }
        else{
          dbRate = Double.parseDouble(blPrpCcoins.getArr(0).getCoinsRate().trim())/100;
        }
        // Conversion and share scaling work as in preparePolicyNoEndor1: first exchange, then
        // multiply by the rate, then Str.round with 2.
        preRptYjQbSchema.setSumAmount("" + Str.round(Double.parseDouble(blPreRptYj.exchange(dbpool,currency,"CNY",preRptYjQbSchema.getSumAmount(),iStatDate))*dbRate,2));
        preRptYjQbSchema.setSumPremium("" + Str.round(Double.parseDouble(blPreRptYj.exchange(dbpool,currency,"CNY",preRptYjQbSchema.getSumPremium(),iStatDate))*dbRate,2));
        preRptYjQbSchema.setTcol2("");
        preRptYjQbSchema.setTcol1("");
        dbPreRptYjQb = new DBPreRptYjQb();
        intReturn = dbPreRptYjQb.getInfo(dbpool,preRptYjQbSchema.getClassCode(),preRptYjQbSchema.getRiskCode(),
                       preRptYjQbSchema.getComCode(),preRptYjQbSchema.getHandler1code(),preRptYjQbSchema.getStatDate(),
                       preRptYjQbSchema.getAgentCode());
        // 没有对应记录时插入,否则在原记录上累加
        if(intReturn==100){
          dbPreRptYjQb.setSchema(preRptYjQbSchema);
          dbPreRptYjQb.insert(dbpool);
        }
        else{
          strSQL = " UPDATE PreRptYjQb SET"
                 + " PolicyCount=PolicyCount+" + preRptYjQbSchema.getPolicyCount() + ","
                 + "SumAmount=SumAmount+" + preRptYjQbSchema.getSumAmount() + ","
                 + "SumPremium=SumPremium+" + preRptYjQbSchema.getSumPremium()
                 + " WHERE ClassCode='" + preRptYjQbSchema.getClassCode() + "'"
                 + " AND RiskCode='" + preRptYjQbSchema.getRiskCode() + "'"
                 + " AND ComCode='" + preRptYjQbSchema.getComCode() + "'"
                 + " AND Handler1Code='" + preRptYjQbSchema.getHandler1code() + "'"
                 + " AND StatDate='" + preRptYjQbSchema.getStatDate() + "'";
          if(preRptYjQbSchema.getAgentCode().trim().equals("")){
            strSQL = strSQL + " AND (AgentCode IS NULL OR AgentCode='') ";
          }
          else{
            strSQL = strSQL + " AND AgentCode = '" + preRptYjQbSchema.getAgentCode().trim() + "'";
          }
          dbpool.update(strSQL);
        }
      }
    }
    catch(SQLException se){
      throw se;
    }
    catch(Exception e){
      throw e;
    }
  }

  /*
  * 准备批单(没有其它批改且没有共保数据)
  */
  public void preparePolicyWithEndor0(DbPool dbpool,String iStatDate) throws Exception{
    String               strSQL = "";
    PreRptYjQbSchema     preRptYjQbSchema = null;
    DBPreRptYjQb         dbPreRptYjQb = null;
    int                  intReturn = 0;
    // Reads PrpPmain instead of PrpCmain but otherwise matches preparePolicyNoEndor0: the same
    // filters, grouping and non-coinsured flag set.
    strSQL = "SELECT ClassCode"
           + ",RiskCode"
           + ",ComCode"
           + ",Handler1code"
           + ",AgentCode"
           + ",Currency"
           + ",StartDate"
           + ",COUNT(*)" + " AS PolicyCount"
           + ",SUM(SumAmount)" + " AS SumAmount"
           + ",SUM(SumPremium)" + " AS SumPremium FROM PrpPmain"
           + " WHERE UnderWriteEndDate = '" + iStatDate + "'"
           + " AND UnderWriteFlag IN ('1','3')"
           + " AND EndorseTimes = 0"
           + " AND CoinsFlag IN ('0','2','4')"
           + " AND SUBSTR(OthFlag,8,1) != 'N'"
           + " GROUP BY ClassCode,RiskCode,ComCode,Handler1code,AgentCode,Currency,StartDate";
    try{
      this.initArr();
      ResultSet rs = dbpool.query(strSQL);
      while(rs.next()){
        preRptYjQbSchema = new PreRptYjQbSchema();
        preRptYjQbSchema.setClassCode(rs.getString("ClassCode"));
        preRptYjQbSchema.setRiskCode(rs.getString("RiskCode"));
        preRptYjQbSchema.setComCode(rs.getString("ComCode"));
        preRptYjQbSchema.setHandler1code(rs.getString("Handler1Code"));
        preRptYjQbSchema.setAgentCode(rs.getString("AgentCode"));
        preRptYjQbSchema.setTcol1(rs.getString("Currency"));
        preRptYjQbSchema.setStatDate("" + rs.getDate("StartDate"));
        preRptYjQbSchema.setPolicyCount("" + rs.getInt("PolicyCount"));
        preRptYjQbSchema.setSumAmount("" + rs.getDouble("SumAmount"));
        preRptYjQbSchema.setSumPremium("" + rs.getDouble("SumPremium"));
        setArr(preRptYjQbSchema);
      }
      rs.close();
      for(int i=0;i<this.getSize();i++){
        preRptYjQbSchema = this.getArr(i);
        String currency = preRptYjQbSchema.getTcol1();
        // Conversion uses iStatDate, the same rate date as the other policy variants.
        preRptYjQbSchema.setSumAmount(blPreRptYj.exchange(dbpool,currency,"CNY",preRptYjQbSchema.getSumAmount(),iStatDate));
        preRptYjQbSchema.setSumPremium(blPreRptYj.exchange(dbpool,currency,"CNY",preRptYjQbSchema.getSumPremium(),iStatDate));
        preRptYjQbSchema.setTcol1("");
        dbPreRptYjQb = new DBPreRptYjQb();
        intReturn = dbPreRptYjQb.getInfo(dbpool,preRptYjQbSchema.getClassCode(),preRptYjQbSchema.getRiskCode(),
                       preRptYjQbSchema.getComCode(),preRptYjQbSchema.getHandler1code(),preRptYjQbSchema.getStatDate(),
                       preRptYjQbSchema.getAgentCode());
        // 没有对应记录时插入,否则在原记录上累加
        if(intReturn==100){
          dbPreRptYjQb.setSchema(preRptYjQbSchema);
          dbPreRptYjQb.insert(dbpool);
        }
        else{
          strSQL = " UPDATE PreRptYjQb SET"
                 + " PolicyCount=PolicyCount+" + preRptYjQbSchema.getPolicyCount() + ","
                 + "SumAmount=SumAmount+" + preRptYjQbSchema.getSumAmount() + ","
                 + "SumPremium=SumPremium+" + preRptYjQbSchema.getSumPremium()
                 + " WHERE ClassCode='" + preRptYjQbSchema.getClassCode() + "'"
                 + " AND RiskCode='" + preRptYjQbSchema.getRiskCode() + "'"
                 + " AND ComCode='" + preRptYjQbSchema.getComCode() + "'"
                 + " AND Handler1Code='" + preRptYjQbSchema.getHandler1code() + "'"
                 + " AND StatDate='" + preRptYjQbSchema.getStatDate() + "'";
          if(preRptYjQbSchema.getAgentCode().trim().equals("")){
            strSQL = strSQL + " AND (AgentCode IS NULL OR AgentCode='') ";
          }
          else{
            strSQL = strSQL + " AND AgentCode = '" + preRptYjQbSchema.getAgentCode().trim() + "'";
          }
          dbpool.update(strSQL);
        }
      }
    }
    catch(SQLException se){
      throw se;
    }
    catch(Exception e){
      throw e;
    }
  }

  /*
  * 准备批单(没有其它批改但有共保数)
  */
  public void preparePolicyWithEndor1(DbPool dbpool,String iStatDate) throws Exception{
    String               strSQL = "";
    PreRptYjQbSchema     preRptYjQbSchema = null;
    DBPreRptYjQb         dbPreRptYjQb = null;
    DBPrpCcoins          dbPrpCcoins = null;
    int                  intReturn = 0;
    double               dbRate = 0;
    BLPrpCcoins          blPrpCcoins = null;
    String               strWherePart = "";
    // Coinsured PrpPmain variant, grouped per policy so each policy's own CoinsType 1 share can be
    // applied.
    strSQL = "SELECT ClassCode"
           + ",RiskCode"
           + ",ComCode"
           + ",Handler1code"
           + ",AgentCode"
           + ",Currency"
           + ",PolicyNo"
           + ",StartDate"
           + ",COUNT(*)" + " AS PolicyCount"
           + ",SUM(SumAmount)" + " AS SumAmount"
           + ",SUM(SumPremium)" + " AS SumPremium FROM PrpPmain"
           + " WHERE UnderWriteEndDate = '" + iStatDate + "'"
           + " AND UnderWriteFlag IN ('1','3')"
           + " AND EndorseTimes = 0"
           + " AND (CoinsFlag='1' or CoinsFlag='3')"
           + " AND SUBSTR(OthFlag,8,1) != 'N'"
           + " GROUP BY ClassCode,RiskCode,ComCode,Handler1code,AgentCode,Currency,PolicyNo,StartDate";
    try{
      this.initArr();
      ResultSet rs = dbpool.query(strSQL);
      while(rs.next()){
        preRptYjQbSchema = new PreRptYjQbSchema();
        preRptYjQbSchema.setClassCode(rs.getString("ClassCode"));
        preRptYjQbSchema.setRiskCode(rs.getString("RiskCode"));
        preRptYjQbSchema.setComCode(rs.getString("ComCode"));
        preRptYjQbSchema.setHandler1code(rs.getString("Handler1Code"));
        preRptYjQbSchema.setAgentCode(rs.getString("AgentCode"));
        preRptYjQbSchema.setTcol1(rs.getString("Currency"));
        preRptYjQbSchema.setStatDate("" + rs.getDate("StartDate"));
        preRptYjQbSchema.setPolicyCount("" + rs.getInt("PolicyCount"));
        preRptYjQbSchema.setSumAmount("" + rs.getDouble("SumAmount"));
        preRptYjQbSchema.setSumPremium("" + rs.getDouble("SumPremium"));
        preRptYjQbSchema.setTcol2(rs.getString("PolicyNo"));
        setArr(preRptYjQbSchema);
      }
      rs.close();
      for(int i=0;i<this.getSize();i++){
        preRptYjQbSchema = this.getArr(i);
        // The DBPreRptYjQb is created before the rate lookup here. Its order relative to the rate
        // lookup has no effect, because it is only used from getInfo onward.
        dbPreRptYjQb = new DBPreRptYjQb();
        String currency = preRptYjQbSchema.getTcol1();
        // 与之对应的共保附加表的数据
        dbRate = 0;
        blPrpCcoins = new BLPrpCcoins();
        strWherePart = " CoinsType='1' And PolicyNo='" + preRptYjQbSchema.getTcol2() + "'";
        blPrpCcoins.query(dbpool,strWherePart,0);
        if(blPrpCcoins.getSize()<=0){
          dbRate = 1;
        }
        else{
          dbRate = Double.parseDouble(blPrpCcoins.getArr(0).getCoinsRate().trim())/100;
        }
        // Scaled by the policy's share after conversion to CNY. The doubled semicolon on the
        // premium line is an empty statement.
        preRptYjQbSchema.setSumAmount("" + Str.round(Double.parseDouble(blPreRptYj.exchange(dbpool,currency,"CNY",preRptYjQbSchema.getSumAmount(),iStatDate))*dbRate,2));
        preRptYjQbSchema.setSumPremium("" + Str.round(Double.parseDouble(blPreRptYj.exchange(dbpool,currency,"CNY",preRptYjQbSchema.getSumPremium(),iStatDate))*dbRate,2));;
        preRptYjQbSchema.setTcol1("");
        preRptYjQbSchema.setTcol2("");
        intReturn = dbPreRptYjQb.getInfo(dbpool,preRptYjQbSchema.getClassCode(),preRptYjQbSchema.getRiskCode(),
                       preRptYjQbSchema.getComCode(),preRptYjQbSchema.getHandler1code(),preRptYjQbSchema.getStatDate(),
                       preRptYjQbSchema.getAgentCode());
        // 没有对应记录时插入,否则在原记录上累加
        if(intReturn==100){
          dbPreRptYjQb.setSchema(preRptYjQbSchema);
          dbPreRptYjQb.insert(dbpool);
        }
        else{
          strSQL = " UPDATE PreRptYjQb SET"
                 + " PolicyCount=PolicyCount+" + preRptYjQbSchema.getPolicyCount() + ","
                 + "SumAmount=SumAmount+" + preRptYjQbSchema.getSumAmount() + ","
                 + "SumPremium=SumPremium+" + preRptYjQbSchema.getSumPremium()
                 + " WHERE ClassCode='" + preRptYjQbSchema.getClassCode() + "'"
                 + " AND RiskCode='" + preRptYjQbSchema.getRiskCode() + "'"
                 + " AND ComCode='" + preRptYjQbSchema.getComCode() + "'"
                 + " AND Handler1Code='" + preRptYjQbSchema.getHandler1code() + "'"
                 + " AND StatDate='" + preRptYjQbSchema.getStatDate() + "'";
          if(preRptYjQbSchema.getAgentCode().trim().equals("")){
            strSQL = strSQL + " AND (AgentCode IS NULL OR AgentCode='') ";
          }
          else{
            strSQL = strSQL + " AND AgentCode = '" + preRptYjQbSchema.getAgentCode().trim() + "'";
          }
          dbpool.update(strSQL);
        }
      }
    }
    catch(SQLException se){
      throw se;
    }
    catch(Exception e){
      throw e;
    }
  }

  /*
  * 准备保全
  */
  public void prepareEndorse0(DbPool dbpool,String iStatDate) throws Exception{
    String               strSQL = "";
    PreRptYjQbSchema     preRptYjQbSchema = null;
    DBPreRptYjQb         dbPreRptYjQb = null;
    int                  intReturn = 0;
    // Endorsements: PrpPhead (A) supplies the key columns and the underwriting filter, and
    // PrpPmain (B) supplies currency, start date and the change amounts. COUNT(*) becomes the
    // endorsement count. The OthFlag column is unqualified, so the database resolves it from
    // whichever joined table has it.
    strSQL = "SELECT A.ClassCode"
           + ",A.RiskCode"
           + ",A.ComCode"
           + ",A.Handler1code"
           + ",A.AgentCode"
           + ",B.Currency"
           + ",B.StartDate"
           + ",COUNT(*)" + " AS EndorseTimes"
           + ",SUM(B.ChgAmount)" + " AS EndorseAmount"
           + ",SUM(B.ChgPremium)" + " AS EndorsePremium FROM PrpPhead A,PrpPmain B"
           + " WHERE A.EndorseNo=B.EndorseNo AND A.UnderWriteEndDate = '" + iStatDate + "'"
           + " AND A.UnderWriteFlag IN ('1','3')"
           + " AND B.CoinsFlag IN ('0','2','4')"
           + " AND SUBSTR(OthFlag,8,1) != 'N'"
           + " GROUP BY A.ClassCode,A.RiskCode,A.ComCode,A.Handler1code,A.AgentCode,B.Currency,B.StartDate";
    try{
      this.initArr();
      ResultSet rs = dbpool.query(strSQL);
      while(rs.next()){
        preRptYjQbSchema = new PreRptYjQbSchema();
        preRptYjQbSchema.setClassCode(rs.getString("ClassCode"));
        preRptYjQbSchema.setRiskCode(rs.getString("RiskCode"));
        preRptYjQbSchema.setComCode(rs.getString("ComCode"));
        preRptYjQbSchema.setHandler1code(rs.getString("Handler1Code"));
        preRptYjQbSchema.setAgentCode(rs.getString("AgentCode"));
        preRptYjQbSchema.setTcol1(rs.getString("Currency"));
        preRptYjQbSchema.setStatDate("" + rs.getDate("StartDate"));
        // The endorsement count, amount and premium go into their own columns. Policy count is not
        // set here.
        preRptYjQbSchema.setEndorseTimes("" + rs.getInt("EndorseTimes"));
        preRptYjQbSchema.setEndorseAmount("" + rs.getDouble("EndorseAmount"));
        preRptYjQbSchema.setEndorsePremium("" + rs.getDouble("EndorsePremium"));
        setArr(preRptYjQbSchema);
      }
      rs.close();
      for(int i=0;i<this.getSize();i++){
        preRptYjQbSchema = this.getArr(i);
        String currency = preRptYjQbSchema.getTcol1();
        // Unlike the policy methods, the rate date is the group's start date (StatDate), not
        // iStatDate.
        preRptYjQbSchema.setEndorseAmount(blPreRptYj.exchange(dbpool,currency,"CNY",preRptYjQbSchema.getEndorseAmount(),preRptYjQbSchema.getStatDate()));
        preRptYjQbSchema.setEndorsePremium(blPreRptYj.exchange(dbpool,currency,"CNY",preRptYjQbSchema.getEndorsePremium(),preRptYjQbSchema.getStatDate()));
        // The converted change amounts are also copied into SumAmount and SumPremium, so a new row
        // starts its totals at the endorsement change. Negative changes lower the totals.
        preRptYjQbSchema.setSumAmount(preRptYjQbSchema.getEndorseAmount());
        preRptYjQbSchema.setSumPremium(preRptYjQbSchema.getEndorsePremium());
        preRptYjQbSchema.setTcol1("");
        dbPreRptYjQb = new DBPreRptYjQb();
        intReturn = dbPreRptYjQb.getInfo(dbpool,preRptYjQbSchema.getClassCode(),preRptYjQbSchema.getRiskCode(),
                       preRptYjQbSchema.getComCode(),preRptYjQbSchema.getHandler1code(),preRptYjQbSchema.getStatDate(),
                       preRptYjQbSchema.getAgentCode());
        // 没有对应记录时插入,否则在原记录上累加
        if(intReturn==100){
          dbPreRptYjQb.setSchema(preRptYjQbSchema);
          dbPreRptYjQb.insert(dbpool);
        }
        else{
          // The existing row gets the endorsement count and amounts added to their own columns.
          // The same amounts are added again to SumAmount and SumPremium, keeping the totals net
          // of endorsements.
          strSQL = " UPDATE PreRptYjQb SET"
                 + " EndorseTimes=EndorseTimes+" + preRptYjQbSchema.getEndorseTimes() + ","
                 + "EndorseAmount=EndorseAmount+" + preRptYjQbSchema.getEndorseAmount() + ","
                 + "EndorsePremium=EndorsePremium+" + preRptYjQbSchema.getEndorsePremium() + ","
                 + "SumAmount=SumAmount+" + preRptYjQbSchema.getEndorseAmount() + ","
                 + "SumPremium=SumPremium+" + preRptYjQbSchema.getEndorsePremium()
                 + " WHERE ClassCode='" + preRptYjQbSchema.getClassCode() + "'"
                 + " AND RiskCode='" + preRptYjQbSchema.getRiskCode() + "'"
                 + " AND ComCode='" + preRptYjQbSchema.getComCode() + "'"
                 + " AND Handler1Code='" + preRptYjQbSchema.getHandler1code() + "'"
                 + " AND StatDate='" + preRptYjQbSchema.getStatDate() + "'";
          if(preRptYjQbSchema.getAgentCode().trim().equals("")){
            strSQL = strSQL + " AND (AgentCode IS NULL OR AgentCode='') ";
          }
          else{
            strSQL = strSQL + " AND AgentCode = '" + preRptYjQbSchema.getAgentCode().trim() + "'";
          }
          dbpool.update(strSQL);
        }
      }
    }
    catch(SQLException se){
      throw se;
    }
    catch(Exception e){
      throw e;
    }
  }

  /*
  * 准备保全(有共保)
  */
  public void prepareEndorse1(DbPool dbpool,String iStatDate) throws Exception{
    String               strSQL = "";
    PreRptYjQbSchema     preRptYjQbSchema = null;
    DBPreRptYjQb         dbPreRptYjQb = null;
    DBPrpCcoins          dbPrpCcoins = null;
    int                  intReturn = 0;
    double               dbRate = 0;
    BLPrpCcoins          blPrpCcoins = null;
    String               strWherePart = "";
    // Coinsured endorsements, CoinsFlag 1 or 3 on the PrpPmain side. A.PolicyNo is grouped and
    // selected so each group is one policy and can be scaled by that policy's share.
    strSQL = "SELECT A.ClassCode"
           + ",A.RiskCode"
           + ",A.ComCode"
           + ",A.Handler1code"
           + ",A.AgentCode"
           + ",B.Currency"
           + ",B.StartDate"
           + ",COUNT(*)" + " AS EndorseTimes"
           + ",SUM(B.ChgAmount)" + " AS EndorseAmount"
           + ",SUM(B.ChgPremium)" + " AS EndorsePremium"
           + ",A.PolicyNo" + " FROM PrpPhead A,PrpPmain B"
           + " WHERE A.EndorseNo=B.EndorseNo AND A.UnderWriteEndDate = '" + iStatDate + "'"
           + " AND A.UnderWriteFlag IN ('1','3')"
           + " AND (B.CoinsFlag = '1' or B.CoinsFlag = '3')"
           + " AND SUBSTR(OthFlag,8,1) != 'N'"
           + " GROUP BY A.ClassCode,A.RiskCode,A.ComCode,A.Handler1code,A.AgentCode,B.Currency,B.StartDate,A.PolicyNo";
    try{
      this.initArr();
      ResultSet rs = dbpool.query(strSQL);
      while(rs.next()){
        preRptYjQbSchema = new PreRptYjQbSchema();
        preRptYjQbSchema.setClassCode(rs.getString("ClassCode"));
        preRptYjQbSchema.setRiskCode(rs.getString("RiskCode"));
        preRptYjQbSchema.setComCode(rs.getString("ComCode"));
        preRptYjQbSchema.setHandler1code(rs.getString("Handler1Code"));
        preRptYjQbSchema.setAgentCode(rs.getString("AgentCode"));
        // The currency is concatenated with an empty string. A NULL currency therefore becomes the
        // text null and is passed to exchange as that text.
        preRptYjQbSchema.setTcol1("" + rs.getString("Currency"));
        preRptYjQbSchema.setStatDate("" + rs.getDate("StartDate"));
        preRptYjQbSchema.setEndorseTimes("" + rs.getInt("EndorseTimes"));
        preRptYjQbSchema.setEndorseAmount("" + rs.getDouble("EndorseAmount"));
        preRptYjQbSchema.setEndorsePremium("" + rs.getDouble("EndorsePremium"));
        // The policy number is carried in Tcol2 to the coinsurance lookup in the second loop.
        preRptYjQbSchema.setTcol2(rs.getString("PolicyNo"));
        setArr(preRptYjQbSchema);
      }
      rs.close();
      for(int i=0;i<this.getSize();i++){
        preRptYjQbSchema = this.getArr(i);
        String currency = preRptYjQbSchema.getTcol1();
        // 与之对应的共保附加表的数据
        dbRate = 0;
        blPrpCcoins = new BLPrpCcoins();
        strWherePart = " CoinsType='1' And PolicyNo='" + preRptYjQbSchema.getTcol2() + "'";
        blPrpCcoins.query(dbpool,strWherePart,0);
        if(blPrpCcoins.getSize()<=0){
          dbRate = 1;
        }
        else{
          dbRate = Double.parseDouble(blPrpCcoins.getArr(0).getCoinsRate().trim())/100;
        }
        // Unlike prepareEndorse0, conversion here uses iStatDate. It is then scaled by the share:
        // with a rate of 0.25, a converted change of 800 becomes 200 before Str.round with 2.
        preRptYjQbSchema.setEndorseAmount("" + Str.round(Double.parseDouble(blPreRptYj.exchange(dbpool,currency,"CNY",preRptYjQbSchema.getEndorseAmount(),iStatDate))*dbRate,2));
        preRptYjQbSchema.setEndorsePremium("" + Str.round(Double.parseDouble(blPreRptYj.exchange(dbpool,currency,"CNY",preRptYjQbSchema.getEndorsePremium(),iStatDate))*dbRate,2));;
        preRptYjQbSchema.setTcol2("");
        // The scaled endorsement figures also seed the totals, exactly as in the non-coinsured
        // endorsement method.
        preRptYjQbSchema.setSumAmount(preRptYjQbSchema.getEndorseAmount());
        preRptYjQbSchema.setSumPremium(preRptYjQbSchema.getEndorsePremium());
        preRptYjQbSchema.setTcol1("");
        dbPreRptYjQb = new DBPreRptYjQb();
        intReturn = dbPreRptYjQb.getInfo(dbpool,preRptYjQbSchema.getClassCode(),preRptYjQbSchema.getRiskCode(),
                       preRptYjQbSchema.getComCode(),preRptYjQbSchema.getHandler1code(),preRptYjQbSchema.getStatDate(),
                       preRptYjQbSchema.getAgentCode());
        // 没有对应记录时插入,否则在原记录上累加
        if(intReturn==100){
          dbPreRptYjQb.setSchema(preRptYjQbSchema);
          dbPreRptYjQb.insert(dbpool);
        }
        else{
          strSQL = " UPDATE PreRptYjQb SET"
                 + " EndorseTimes=EndorseTimes+" + preRptYjQbSchema.getEndorseTimes() + ","
                 + "EndorseAmount=EndorseAmount+" + preRptYjQbSchema.getEndorseAmount() + ","
                 + "EndorsePremium=EndorsePremium+" + preRptYjQbSchema.getEndorsePremium() + ","
                 + "SumAmount=SumAmount+" + preRptYjQbSchema.getEndorseAmount() + ","
                 + "SumPremium=SumPremium+" + preRptYjQbSchema.getEndorsePremium()
                 + " WHERE ClassCode='" + preRptYjQbSchema.getClassCode() + "'"
                 + " AND RiskCode='" + preRptYjQbSchema.getRiskCode() + "'"
                 + " AND ComCode='" + preRptYjQbSchema.getComCode() + "'"
                 + " AND Handler1Code='" + preRptYjQbSchema.getHandler1code() + "'"
                 + " AND StatDate='" + preRptYjQbSchema.getStatDate() + "'";
          if(preRptYjQbSchema.getAgentCode().trim().equals("")){
            strSQL = strSQL + " AND (AgentCode IS NULL OR AgentCode='') ";
          }
          else{
            strSQL = strSQL + " AND AgentCode = '" + preRptYjQbSchema.getAgentCode().trim() + "'";
          }
          dbpool.update(strSQL);
        }
      }
    }
    catch(SQLException se){
      throw se;
    }
    catch(Exception e){
      throw e;
    }
  }

  /*
  * 准备报案
  */
  public void prepareRegist(DbPool dbpool,String iStatDate) throws Exception{
    String               strSQL = "";
    PreRptYjQbSchema     preRptYjQbSchema = null;
    DBPreRptYjQb         dbPreRptYjQb = null;
    int                  intReturn = 0;
    // Counts loss reports entered on iStatDate, grouped by the report's class and risk and by the
    // policy's company, handler, agent and start date. There is no currency and no amount here, so
    // no conversion is needed.
    strSQL = "SELECT A.ClassCode,A.RiskCode,B.ComCode,B.Handler1code,B.AgentCode,B.StartDate"
           + ",COUNT(*) AS RegistTimes FROM PrpLregist A,PrpCmain B"
           + " WHERE A.policyno = B.policyno AND A.InputDate = '" + iStatDate + "' "
           + "GROUP BY A.ClassCode,A.RiskCode,B.ComCode,B.Handler1code,B.AgentCode,B.StartDate";
    try{
      this.initArr();
      ResultSet rs = dbpool.query(strSQL);
      while(rs.next()){
        preRptYjQbSchema = new PreRptYjQbSchema();
        preRptYjQbSchema.setClassCode(rs.getString("ClassCode"));
        preRptYjQbSchema.setRiskCode(rs.getString("RiskCode"));
        // 没有险类时取险种代码的首位
        if(preRptYjQbSchema.getClassCode()==null || preRptYjQbSchema.getClassCode().trim().equals("")){
          // A blank or null class code is replaced by the first character of the risk code. For
          // example, a risk code starting with X yields class X. An empty risk code would make
          // substring throw.
          preRptYjQbSchema.setClassCode(preRptYjQbSchema.getRiskCode().substring(0,1));
        }
        preRptYjQbSchema.setComCode(rs.getString("ComCode"));
        preRptYjQbSchema.setHandler1code(rs.getString("Handler1Code"));
        // Registration rows are keyed by the policy start date, like every other prepare method,
        // so they land on the same summary rows as the policy figures.
        preRptYjQbSchema.setStatDate("" + rs.getDate("StartDate"));
        preRptYjQbSchema.setAgentCode(rs.getString("AgentCode"));
        preRptYjQbSchema.setRegistTimes("" + rs.getInt("RegistTimes"));
        setArr(preRptYjQbSchema);
      }
      rs.close();
      for(int i=0;i<this.getSize();i++){
        preRptYjQbSchema = this.getArr(i);
        dbPreRptYjQb = new DBPreRptYjQb();
        // A row already created earlier in the same day's transaction by a policy or endorsement
        // method is found here and updated rather than duplicated.
        intReturn = dbPreRptYjQb.getInfo(dbpool,preRptYjQbSchema.getClassCode(),preRptYjQbSchema.getRiskCode(),
                       preRptYjQbSchema.getComCode(),preRptYjQbSchema.getHandler1code(),preRptYjQbSchema.getStatDate(),
                       preRptYjQbSchema.getAgentCode());
        // 没有对应记录时插入,否则在原记录上累加
        if(intReturn==100){
          dbPreRptYjQb.setSchema(preRptYjQbSchema);
          dbPreRptYjQb.insert(dbpool);
        }
        else{
          // Only RegistTimes is added. A new row inserted above gets its other numeric columns
          // from the schema's values or the table defaults.
          strSQL = " UPDATE PreRptYjQb SET RegistTimes = RegistTimes+" + preRptYjQbSchema.getRegistTimes()
                 + " WHERE ClassCode='" + preRptYjQbSchema.getClassCode() + "'"
                 + " AND RiskCode='" + preRptYjQbSchema.getRiskCode() + "'"
                 + " AND ComCode='" + preRptYjQbSchema.getComCode() + "'"
                 + " AND Handler1Code='" + preRptYjQbSchema.getHandler1code() + "'"
                 + " AND StatDate='" + preRptYjQbSchema.getStatDate() + "'";
          if(preRptYjQbSchema.getAgentCode().trim().equals("")){
            strSQL = strSQL + " AND (AgentCode IS NULL OR AgentCode='') ";
          }
          else{
            strSQL = strSQL + " AND AgentCode = '" + preRptYjQbSchema.getAgentCode().trim() + "'";
          }
          dbpool.update(strSQL);
        }
      }
    }
    catch(SQLException se){
      throw se;
    }
    catch(Exception e){
      throw e;
    }
  }

  /*
  * 准备立案
  */
  public void prepareClaim(DbPool dbpool,String iStatDate) throws Exception{
    String               strSQL = "";
    PreRptYjQbSchema     preRptYjQbSchema = null;
    DBPreRptYjQb         dbPreRptYjQb = null;
    int                  intReturn = 0;
    // Counts claims entered on iStatDate per key, using the same join to PrpCmain for company,
    // handler, agent and start date.
    strSQL = "SELECT A.ClassCode,A.RiskCode,B.ComCode,B.Handler1code,B.AgentCode,B.StartDate"
           + ",COUNT(*) AS ClaimTimes FROM PrpLclaim A,PrpCmain B"
           + " WHERE A.PolicyNo=B.PolicyNo AND A.InputDate='" + iStatDate + "' "
           + "GROUP BY A.ClassCode,A.RiskCode,B.ComCode,B.Handler1code,B.AgentCode,B.StartDate";
    try{
      this.initArr();
      ResultSet rs = dbpool.query(strSQL);
      while(rs.next()){
        preRptYjQbSchema = new PreRptYjQbSchema();
        preRptYjQbSchema.setClassCode(rs.getString("ClassCode"));
        preRptYjQbSchema.setRiskCode(rs.getString("RiskCode"));
        preRptYjQbSchema.setComCode(rs.getString("ComCode"));
        preRptYjQbSchema.setHandler1code(rs.getString("Handler1Code"));
        preRptYjQbSchema.setStatDate("" + rs.getDate("StartDate"));
        preRptYjQbSchema.setAgentCode(rs.getString("AgentCode"));
        preRptYjQbSchema.setClaimTimes("" + rs.getInt("ClaimTimes"));
        setArr(preRptYjQbSchema);
      }
      rs.close();
      for(int i=0;i<this.getSize();i++){
        preRptYjQbSchema = this.getArr(i);
        dbPreRptYjQb = new DBPreRptYjQb();
        intReturn = dbPreRptYjQb.getInfo(dbpool,preRptYjQbSchema.getClassCode(),preRptYjQbSchema.getRiskCode(),
                       preRptYjQbSchema.getComCode(),preRptYjQbSchema.getHandler1code(),preRptYjQbSchema.getStatDate(),
                       preRptYjQbSchema.getAgentCode());
        // 没有对应记录时插入,否则在原记录上累加
        if(intReturn==100){
          dbPreRptYjQb.setSchema(preRptYjQbSchema);
          dbPreRptYjQb.insert(dbpool);
        }
        else{
          // Only the claim count is accumulated onto an existing row.
          strSQL = " UPDATE PreRptYjQb SET ClaimTimes = ClaimTimes+" + preRptYjQbSchema.getClaimTimes()
                 + " WHERE ClassCode='" + preRptYjQbSchema.getClassCode() + "'"
                 + " AND RiskCode='" + preRptYjQbSchema.getRiskCode() + "'"
                 + " AND ComCode='" + preRptYjQbSchema.getComCode() + "'"
                 + " AND Handler1Code='" + preRptYjQbSchema.getHandler1code() + "'"
                 + " AND StatDate='" + preRptYjQbSchema.getStatDate() + "'";
          if(preRptYjQbSchema.getAgentCode().trim().equals("")){
            strSQL = strSQL + " AND (AgentCode IS NULL OR AgentCode='') ";
          }
          else{
            strSQL = strSQL + " AND AgentCode = '" + preRptYjQbSchema.getAgentCode().trim() + "'";
          }
          dbpool.update(strSQL);
        }
      }
    }
    catch(SQLException se){
      throw se;
    }
    catch(Exception e){
      throw e;
    }
  }

  /*
  * 准备结案
  */
  public void prepareEndCase(DbPool dbpool,String iStatDate) throws Exception{
    String               strSQL = "";
    PreRptYjQbSchema     preRptYjQbSchema = null;
    DBPreRptYjQb         dbPreRptYjQb = null;
    int                  intReturn = 0;
    // Counts claims closed on iStatDate and sums SumPaid, grouped also by claim currency. Because
    // currency is a grouping column, one key can produce several groups that all accumulate onto
    // the same row.
    strSQL = "SELECT A.ClassCode,A.RiskCode,B.ComCode,B.Handler1code,B.AgentCode,B.StartDate"
           + ",A.Currency,COUNT(*) AS EndCaseCount,SUM(SumPaid) AS EndCaseFee FROM PrpLclaim A,PrpCmain B"
           + " WHERE A.PolicyNo=B.PolicyNo AND A.EndCaseDate='" + iStatDate + "' "
           + "GROUP BY A.ClassCode,A.RiskCode,B.ComCode,B.Handler1code,B.AgentCode,B.StartDate,A.Currency";
    try{
      this.initArr();
      ResultSet rs = dbpool.query(strSQL);
      while(rs.next()){
        preRptYjQbSchema = new PreRptYjQbSchema();
        preRptYjQbSchema.setClassCode(rs.getString("ClassCode"));
        preRptYjQbSchema.setRiskCode(rs.getString("RiskCode"));
        preRptYjQbSchema.setComCode(rs.getString("ComCode"));
        preRptYjQbSchema.setHandler1code(rs.getString("Handler1Code"));
        preRptYjQbSchema.setStatDate("" + rs.getDate("StartDate"));
        preRptYjQbSchema.setAgentCode(rs.getString("AgentCode"));
        preRptYjQbSchema.setEndCaseCount("" + rs.getInt("EndCaseCount"));
        // The fee is set to the string 0 regardless of the summed SumPaid, so this method adds
        // only closed-case counts. Paid amounts reach EndCaseFee through prepareCompensate.
        preRptYjQbSchema.setEndCaseFee("0");
        preRptYjQbSchema.setTcol1(rs.getString("Currency"));
        setArr(preRptYjQbSchema);
      }
      rs.close();
      for(int i=0;i<this.getSize();i++){
        preRptYjQbSchema = this.getArr(i);
        // The currency read into Tcol1 is blanked without being used for any conversion.
        preRptYjQbSchema.setTcol1("");
        dbPreRptYjQb = new DBPreRptYjQb();
        intReturn = dbPreRptYjQb.getInfo(dbpool,preRptYjQbSchema.getClassCode(),preRptYjQbSchema.getRiskCode(),
                       preRptYjQbSchema.getComCode(),preRptYjQbSchema.getHandler1code(),preRptYjQbSchema.getStatDate(),
                       preRptYjQbSchema.getAgentCode());
        // 没有对应记录时插入,否则在原记录上累加
        if(intReturn==100){
          dbPreRptYjQb.setSchema(preRptYjQbSchema);
          dbPreRptYjQb.insert(dbpool);
        }
        else{
          // Adds the closed-case count and the zero fee to the existing row.
          strSQL = " UPDATE PreRptYjQb SET EndCaseCount = EndCaseCount+" + preRptYjQbSchema.getEndCaseCount() + ","
                 + "EndCaseFee = EndCaseFee+" + preRptYjQbSchema.getEndCaseFee()
                 + " WHERE ClassCode='" + preRptYjQbSchema.getClassCode() + "'"
                 + " AND RiskCode='" + preRptYjQbSchema.getRiskCode() + "'"
                 + " AND ComCode='" + preRptYjQbSchema.getComCode() + "'"
                 + " AND Handler1Code='" + preRptYjQbSchema.getHandler1code() + "'"
                 + " AND StatDate='" + preRptYjQbSchema.getStatDate() + "'";
          if(preRptYjQbSchema.getAgentCode().trim().equals("")){
            strSQL = strSQL + " AND (AgentCode IS NULL OR AgentCode='') ";
          }
          else{
            strSQL = strSQL + " AND AgentCode = '" + preRptYjQbSchema.getAgentCode().trim() + "'";
          }
          dbpool.update(strSQL);
        }
      }
    }
    catch(SQLException se){
      throw se;
    }
    catch(Exception e){
      throw e;
    }
  }

  /*
  * 准备赔款计算
  */
  public void prepareCompensate(DbPool dbpool,String iStatDate) throws Exception{
    String               strSQL = "";
    PreRptYjQbSchema     preRptYjQbSchema = null;
    DBPreRptYjQb         dbPreRptYjQb = null;
    int                  intReturn = 0;
    // Sums SumDutyPaid from approved compensation records underwritten on iStatDate per key. The
    // sum is not converted, so it is taken in whatever currency the records hold.
    strSQL = "SELECT A.ClassCode,A.RiskCode,B.ComCode,B.Handler1code,B.AgentCode,B.StartDate"
           + ",COUNT(*) AS EndCaseCount,SUM(A.SumDutyPaid) AS EndCaseFee FROM PrpLcompensate A,PrpCmain B"
           + " WHERE A.PolicyNo=B.PolicyNo"
           + " AND A.UnderwriteEndDate IS NOT NULL"
           + " AND A.UnderWriteEndDate = '" + iStatDate + "' "
           + "AND A.UnderWriteFlag IN ('1','3') "
           + "GROUP BY A.ClassCode,A.RiskCode,B.ComCode,B.Handler1code,B.AgentCode,B.StartDate";
    try{
      this.initArr();
      ResultSet rs = dbpool.query(strSQL);
      while(rs.next()){
        preRptYjQbSchema = new PreRptYjQbSchema();
        preRptYjQbSchema.setClassCode(rs.getString("ClassCode"));
        preRptYjQbSchema.setRiskCode(rs.getString("RiskCode"));
        preRptYjQbSchema.setComCode(rs.getString("ComCode"));
        preRptYjQbSchema.setHandler1code(rs.getString("Handler1Code"));
        preRptYjQbSchema.setAgentCode(rs.getString("AgentCode"));
        preRptYjQbSchema.setStatDate("" + rs.getDate("StartDate"));
        // Only the fee is set. The EndCaseCount selected by the query is not copied into the
        // schema.
        preRptYjQbSchema.setEndCaseFee("" + rs.getDouble("EndCaseFee"));
        setArr(preRptYjQbSchema);
      }
      rs.close();
      for(int i=0;i<this.getSize();i++){
        preRptYjQbSchema = this.getArr(i);
        dbPreRptYjQb = new DBPreRptYjQb();
        intReturn = dbPreRptYjQb.getInfo(dbpool,preRptYjQbSchema.getClassCode(),preRptYjQbSchema.getRiskCode(),
                       preRptYjQbSchema.getComCode(),preRptYjQbSchema.getHandler1code(),preRptYjQbSchema.getStatDate(),
                       preRptYjQbSchema.getAgentCode());
        // 没有对应记录时插入,否则在原记录上累加
        if(intReturn==100){
          dbPreRptYjQb.setSchema(preRptYjQbSchema);
          dbPreRptYjQb.insert(dbpool);
        }
        else{
          // Adds the compensation sum to EndCaseFee, the same column prepareEndCase counts
          // against.
          strSQL = " UPDATE PreRptYjQb SET EndCaseFee=EndCaseFee+" + preRptYjQbSchema.getEndCaseFee()
                 + " WHERE ClassCode='" + preRptYjQbSchema.getClassCode() + "'"
                 + " AND RiskCode='" + preRptYjQbSchema.getRiskCode() + "'"
                 + " AND ComCode='" + preRptYjQbSchema.getComCode() + "'"
                 + " AND Handler1Code='" + preRptYjQbSchema.getHandler1code() + "'"
                 + " AND StatDate='" + preRptYjQbSchema.getStatDate() + "'";
          if(preRptYjQbSchema.getAgentCode().trim().equals("")){
            strSQL = strSQL + " AND (AgentCode IS NULL OR AgentCode='') ";
          }
          else{
            strSQL = strSQL + " AND AgentCode = '" + preRptYjQbSchema.getAgentCode().trim() + "'";
          }
          dbpool.update(strSQL);
        }
      }
    }
    catch(SQLException se){
      throw se;
    }
    catch(Exception e){
      throw e;
    }
  }

  /*
  * 准备收费记录
  */
  public void preparePayRec(DbPool dbpool,String iStatDate) throws Exception{
    String               strSQL = "";
    PreRptYjQbSchema     preRptYjQbSchema = null;
    DBPreRptYjQb         dbPreRptYjQb = null;
    int                  intReturn = 0;
    // Sums nonzero receipts paid on iStatDate whose first Flag character is not 1, grouped per key
    // and per receipt currency (Currency2). Class comes from the policy, while risk comes from the
    // receipt row.
    strSQL = "SELECT B.ClassCode,A.RiskCode,B.ComCode,B.Handler1Code,A.Currency2"
           + ",B.StartDate,B.AgentCode,SUM(A.RealPayFee) AS RealPremium"
           + " FROM PrpJpayRec A,PrpCmain B"
           + " WHERE A.PolicyNo=B.PolicyNO AND A.RealPayDate = '" + iStatDate + "' "
           + "AND A.RealPayFee!=0 "
           + "AND SUBSTR(A.Flag,1,1)!='1' "
           + "GROUP BY B.ClassCode,A.RiskCode,B.ComCode,B.Handler1Code,A.Currency2,B.StartDate,B.AgentCode";
    try{
      this.initArr();
      ResultSet rs = dbpool.query(strSQL);
      while(rs.next()){
        preRptYjQbSchema = new PreRptYjQbSchema();
        preRptYjQbSchema.setClassCode(rs.getString("ClassCode"));
        preRptYjQbSchema.setRiskCode(rs.getString("RiskCode"));
        preRptYjQbSchema.setComCode(rs.getString("ComCode"));
        preRptYjQbSchema.setHandler1code(rs.getString("Handler1Code"));
        preRptYjQbSchema.setStatDate("" + rs.getDate("StartDate"));
        preRptYjQbSchema.setAgentCode(rs.getString("AgentCode"));
        preRptYjQbSchema.setTcol1(rs.getString("Currency2"));
        preRptYjQbSchema.setRealPremium("" + rs.getDouble("RealPremium"));
        setArr(preRptYjQbSchema);
      }
      rs.close();
      for(int i=0;i<this.getSize();i++){
        preRptYjQbSchema = this.getArr(i);
        String currency = preRptYjQbSchema.getTcol1();
        // Receipts are converted to CNY at the iStatDate rate before being added to RealPremium.
        preRptYjQbSchema.setRealPremium(blPreRptYj.exchange(dbpool,currency,"CNY",preRptYjQbSchema.getRealPremium(),iStatDate));
        preRptYjQbSchema.setTcol1("");
        dbPreRptYjQb = new DBPreRptYjQb();
        intReturn = dbPreRptYjQb.getInfo(dbpool,preRptYjQbSchema.getClassCode(),preRptYjQbSchema.getRiskCode(),
                       preRptYjQbSchema.getComCode(),preRptYjQbSchema.getHandler1code(),preRptYjQbSchema.getStatDate(),
                       preRptYjQbSchema.getAgentCode());
        // 没有对应记录时插入,否则在原记录上累加
        if(intReturn==100){
          dbPreRptYjQb.setSchema(preRptYjQbSchema);
          dbPreRptYjQb.insert(dbpool);
        }
        else{
          // Accumulates the converted receipts onto RealPremium only.
          strSQL = " UPDATE PreRptYjQb SET RealPremium = RealPremium+" + preRptYjQbSchema.getRealPremium()
                 + " WHERE ClassCode='" + preRptYjQbSchema.getClassCode() + "'"
                 + " AND RiskCode='" + preRptYjQbSchema.getRiskCode() + "'"
                 + " AND ComCode='" + preRptYjQbSchema.getComCode() + "'"
                 + " AND Handler1Code='" + preRptYjQbSchema.getHandler1code() + "'"
                 + " AND StatDate='" + preRptYjQbSchema.getStatDate() + "'";
          if(preRptYjQbSchema.getAgentCode().trim().equals("")){
            strSQL = strSQL + " AND (AgentCode IS NULL OR AgentCode='') ";
          }
          else{
            strSQL = strSQL + " AND AgentCode = '" + preRptYjQbSchema.getAgentCode().trim() + "'";
          }
          dbpool.update(strSQL);
        }
      }
    }
    catch(SQLException se){
      throw se;
    }
    catch(Exception e){
      throw e;
    }
  }

  /*
  * 准备退款记录
  */
  public void prepareRefRec(DbPool dbpool,String iStatDate) throws Exception{
    String               strSQL = "";
    PreRptYjQbSchema     preRptYjQbSchema = null;
    DBPreRptYjQb         dbPreRptYjQb = null;
    int                  intReturn = 0;
    // Refunds use the same filters as receipts but also group by PayReason, so that each reason's
    // total can be routed to premium or to payout separately.
    strSQL = "SELECT B.ClassCode,A.RiskCode,B.ComCode,B.Handler1Code,A.Currency2,B.StartDate"
           + ",A.PayReason,B.AgentCode,SUM(A.RealPayFee) AS RealPay"
           + " FROM PrpJrefRec A,PrpCmain B"
           + " WHERE A.PolicyNo=B.PolicyNo AND A.RealPayDate = '" + iStatDate + "' "
           + "AND A.RealPayFee!=0 "
           + "AND SUBSTR(A.Flag,1,1)!='1' "
           + "GROUP BY B.ClassCode,A.RiskCode,B.ComCode,B.Handler1Code,A.Currency2,A.PayReason,B.StartDate,B.AgentCode";
    try{
      this.initArr();
      ResultSet rs = dbpool.query(strSQL);
      while(rs.next()){
        preRptYjQbSchema = new PreRptYjQbSchema();
        preRptYjQbSchema.setClassCode(rs.getString("ClassCode"));
        preRptYjQbSchema.setRiskCode(rs.getString("RiskCode"));
        preRptYjQbSchema.setComCode(rs.getString("ComCode"));
        preRptYjQbSchema.setHandler1code(rs.getString("Handler1Code"));
        preRptYjQbSchema.setStatDate("" + rs.getDate("StartDate"));
        preRptYjQbSchema.setAgentCode(rs.getString("AgentCode"));
        preRptYjQbSchema.setTcol1(rs.getString("Currency2"));
        // P10、P20、P30计入保费(负数),其余计入赔付
        if(rs.getString("PayReason").equals("P10") ||
           rs.getString("PayReason").equals("P20") ||
           rs.getString("PayReason").equals("P30")){
          // For reasons P10, P20 and P30 the total is stored as a negative premium by prefixing a
          // minus sign to its text. For example, a total of 250.0 becomes -250.0, and RealPay gets
          // 0.
          preRptYjQbSchema.setRealPremium("-" + rs.getDouble("RealPay"));
          preRptYjQbSchema.setRealPay("0");
        }
        else{
          preRptYjQbSchema.setRealPremium("0");
          // Every other reason is treated as a payout. RealPremium gets 0 and RealPay gets the
          // total, so each refund group feeds exactly one of the two columns.
          preRptYjQbSchema.setRealPay("" + rs.getDouble("RealPay"));
        }
        setArr(preRptYjQbSchema);
      }
      rs.close();
      for(int i=0;i<this.getSize();i++){
        preRptYjQbSchema = this.getArr(i);
        String currency = preRptYjQbSchema.getTcol1();
        // Both values are converted even when one of them is 0, so each group calls exchange
        // twice.
        String strRealPremium = blPreRptYj.exchange(dbpool,currency,"CNY",preRptYjQbSchema.getRealPremium(),iStatDate);
        preRptYjQbSchema.setRealPremium(strRealPremium);
        String strRealPay = blPreRptYj.exchange(dbpool,currency,"CNY",preRptYjQbSchema.getRealPay(),iStatDate);
        preRptYjQbSchema.setRealPay(strRealPay);
        preRptYjQbSchema.setTcol1("");
        dbPreRptYjQb = new DBPreRptYjQb();
        intReturn = dbPreRptYjQb.getInfo(dbpool,preRptYjQbSchema.getClassCode(),preRptYjQbSchema.getRiskCode(),
                       preRptYjQbSchema.getComCode(),preRptYjQbSchema.getHandler1code(),preRptYjQbSchema.getStatDate(),
                       preRptYjQbSchema.getAgentCode());
        // 没有对应记录时插入,否则在原记录上累加
        if(intReturn==100){
          dbPreRptYjQb.setSchema(preRptYjQbSchema);
          dbPreRptYjQb.insert(dbpool);
        }
        else{
          // Adds both converted figures to the existing row. For premium-type refunds the negative
          // value lowers RealPremium.
          strSQL = " UPDATE PreRptYjQb SET RealPremium=RealPremium+" + preRptYjQbSchema.getRealPremium() + ","
                 + "RealPay = RealPay+" + preRptYjQbSchema.getRealPay()
                 + " WHERE ClassCode='" + preRptYjQbSchema.getClassCode() + "'"
                 + " AND RiskCode='" + preRptYjQbSchema.getRiskCode() + "'"
                 + " AND ComCode='" + preRptYjQbSchema.getComCode() + "'"
                 + " AND Handler1Code='" + preRptYjQbSchema.getHandler1code() + "'"
                 + " AND StatDate='" + preRptYjQbSchema.getStatDate() + "'";
          if(preRptYjQbSchema.getAgentCode().trim().equals("")){
            strSQL = strSQL + " AND (AgentCode IS NULL OR AgentCode='') ";
          }
          else{
            strSQL = strSQL + " AND AgentCode = '" + preRptYjQbSchema.getAgentCode().trim() + "'";
          }
          dbpool.update(strSQL);
        }
      }
    }
    catch(SQLException se){
      throw se;
    }
    catch(Exception e){
      throw e;
    }
  }


  /**按日逐天准备统计数据
     输入:iStatBeginDate 开始日期 iStatEndDate 结束日期
  */
  public void prepareYJQBData(String iStatBeginDate,String iStatEndDate) throws Exception{
    // Runs the single-day preparation for every day from the begin date to the end date,
    // inclusive. Each day gets its own connection and transaction, so a failure keeps the days
    // already committed and stops at the failing day.
    String statDate = iStatBeginDate;
    int daysCount = 0;
    Date beginDate = new Date(iStatBeginDate);
    Date endDate = new Date(iStatEndDate);
    try{
      // The log message records the requested range before any day is processed.
      blPreRptYj.writeLog("开始提取 " + iStatBeginDate + " 至 " + iStatEndDate + " 的按“起保日期”统计的数据");
      // The number of days between the two dates drives the loop. If it returns 2, the loop runs
      // three times: the begin date and the two days after it.
      daysCount = PubTools.getDayMinus(beginDate,0,endDate,0);
      for(int i=0;i<=daysCount;i++){
        // The first pass uses the caller's begin string as given. Later passes use strings rebuilt
        // from beginDate.
        prepareYJQBData(statDate);
        // beginDate is advanced by one day and then formatted, so statDate always holds the date
        // for the next pass.
        beginDate.set(Date.DATE,beginDate.get(Date.DATE)+1);
        statDate = beginDate.getString(Date.YEAR+Date.MONTH+Date.DATE);
      }
    }
    catch(Exception e){
      throw e;
    }
  }
  /**准备某一天的统计数据
     输入:iStatDate 统计日期
  */
  public void prepareYJQBData(String iStatDate) throws Exception{
    // Prepares one statistics day on a fresh pool from the DDCCDATASOURCE setting. All ten steps
    // share it, so later steps see rows inserted by earlier ones through getInfo.
    DbPool dbpool = new DbPool();
    try{
      dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
      // One transaction spans every step, so the day is stored completely or not at all.
      dbpool.beginTransaction();
      // The policy steps run first and insert most summary rows. Later steps mostly add onto those
      // rows, or insert rows for keys that have no policy figures.
      this.preparePolicyCoins0(dbpool,iStatDate);
      this.preparePolicyCoins1(dbpool,iStatDate);
      this.prepareEndorse0(dbpool,iStatDate);
      this.prepareEndorse1(dbpool,iStatDate);
      this.prepareRegist(dbpool,iStatDate);
      this.prepareClaim(dbpool,iStatDate);
      this.prepareEndCase(dbpool,iStatDate);
      this.prepareCompensate(dbpool,iStatDate);
      this.preparePayRec(dbpool,iStatDate);
      this.prepareRefRec(dbpool,iStatDate);
      // Commits only after every step has succeeded.
      dbpool.commitTransaction();
    }catch(UserException ue){
      // Both branches roll back and rethrow. UserException is caught first only so that its type
      // reaches the caller unchanged.
      dbpool.rollbackTransaction();
      throw ue;
    }
    catch(Exception e){
      dbpool.rollbackTransaction();
      throw e;
    }
    finally{
      // The pool is closed on every path. If open itself fails, rollback and close still run on an
      // unopened pool.
      dbpool.close();
    }
  }

  /**
   * Removes the summary rows that match the caller's condition, in its own transaction on a new
   * pool. The condition is placed after WHERE as given.
   */
  public void delete(String iWherePart) throws Exception{
    String strSQL = "";
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try{
      // The statement is built before the transaction begins. A failure in delete rolls the
      // transaction back, and close runs in every case.
      strSQL = "DELETE FROM PreRptYjQb WHERE " + iWherePart;
      dbpool.beginTransaction();
      dbpool.delete(strSQL);
      dbpool.commitTransaction();
    }
    catch(Exception e){
      dbpool.rollbackTransaction();
      throw e;
    }
    finally{
      dbpool.close();
    }
  }

  /**
   * Drops and recreates the PreRptYjQb table and its index, which loses every stored row. The
   * drops may fail, for example on first use, and are only logged. The create steps throw.
   */
  public void createTab() throws Exception{
    String strSQL = "";
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try{
      // The index is dropped first. A failure, such as the index not existing, is logged along
      // with the statement and then ignored.
      strSQL = "Drop index PreRptYjQb_Index";
      dbpool.update(strSQL);
    }
    catch(Exception e){
      blPreRptYj.writeLog(strSQL);
      blPreRptYj.writeLog(e.getMessage());
    }
    // The table is dropped next. Failures are logged and ignored so that creation always follows.
    try{
      strSQL = " Drop table PreRptYjQb";
      blPreRptYj.writeLog(strSQL);
      dbpool.update(strSQL);
    }
    catch(Exception e){
      blPreRptYj.writeLog(e.getMessage());
    }
    try{
      // Numeric columns default to 0. This lets inserts that fill only some measures, and later
      // add-on updates like ClaimTimes+n, start from zero. AgentCode is the only nullable key
      // column.
      strSQL = " Create table PreRptYjQb("
             + "ClassCode\tVARCHAR2(3) NOT NULL,"
             + "RiskCode\tVARCHAR2(3) NOT NULL,"
             + "ComCode\tVARCHAR2(8) NOT NULL,"
             + "Handler1code\tVARCHAR2(10) NOT NULL,"
             + "AgentCode\tVARCHAR2(12),"
             + "StatDate\tDATE NOT NULL,"
             + "PolicyCount\tNUMBER(15) DEFAULT 0,"
             + "SumAmount\tDECIMAL(14,2) DEFAULT 0,"
             + "SumPremium\tDECIMAL(14,2) DEFAULT 0,"
             + "RealPremium\tDECIMAL(14,2) DEFAULT 0,"
             + "EndorseTimes\tNUMBER(15) DEFAULT 0,"
             + "EndorseAmount\tDECIMAL(14,2) DEFAULT 0,"
             + "EndorsePremium\tDECIMAL(14,2) DEFAULT 0,"
             + "RegistTimes\tNUMBER(15) DEFAULT 0,"
             + "ClaimTimes\tNUMBER(15) DEFAULT 0,"
             + "EndCaseCount\tNUMBER(15) DEFAULT 0,"
             + "EndCaseFee\tDECIMAL(14,2) DEFAULT 0,"
             + "RealPay\tDECIMAL(14,2) DEFAULT 0,"
             + "Specialflag\tVARCHAR2(10) DEFAULT '000' NOT NULL,"
             + "Tcol1\tVARCHAR2(30),"
             + "Tcol2\tVARCHAR2(30)"
             + " )";
      blPreRptYj.writeLog(" Create table PreRptYjQb");
      dbpool.update(strSQL);
      // The index covers the same six columns that getInfo and every add-on UPDATE filter on.
      strSQL = "Create Index PreRptYjQb_Index On PreRptYjQb"
             + " (ClassCode,RiskCode,ComCode,Handler1code,StatDate,AgentCode)";
      dbpool.update(strSQL);
    }
    catch(Exception e){
      throw e;
    }
    finally{
      // The pool is closed even when create fails. No transaction is used here, so the drops stay
      // in effect after a failed create.
      dbpool.close();
    }
  }


  /**
   * All state comes from the field initialisers, so a new instance starts with an empty list and
   * its own BLPreRptYj helper.
   */
  public BLPreRptYjQb(){}
  /**
   * Only constructs an instance. No preparation, query or table change is run.
   */
  public static void main(String[] args){
    BLPreRptYjQb blpreqb = new BLPreRptYjQb();
  }
}
