/*
 * Builds a daily summary table, PreRptYj, from policy, endorsement, claim and payment tables. Each
 * PreRptYj row is keyed by ClassCode, RiskCode, ComCode, Handler1code, StatDate and AgentCode.
 * prepareYJData runs the extraction steps for one day in a fixed order inside one transaction.
 * Each step runs one grouped SELECT, buffers the rows in the shared schemas vector, converts money
 * to CNY through exchange, applies a PrpCcoins share where required, and then inserts a new key
 * row or adds its figures to the existing one. The schemas vector is scratch state that every step
 * and every query call replaces, so it only reflects the last call. The remaining methods query,
 * save, delete and recreate the table and write a log.
 */
package com.sylarix.anarep.blsvr;

import com.sylarix.anarep.dbsvr.DBPreRptYj;
import com.sylarix.anarep.schema.PreRptYjSchema;
import com.sylarix.prpall.blsvr.cb.BLPrpCcoins;
import com.sylarix.prpall.dbsvr.cb.DBPrpCcoins;
import com.sylarix.prpall.pubfun.PubTools;
import com.sylarix.sff.blsvr.BLPrpJpayRec;
import com.sylarix.sff.blsvr.BLPrpJrefRec;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;
import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Date;
import com.sylarix.utility.string.Str;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

/**
 * Holds the PreRptYjSchema rows of one query or extraction step and drives all writes to PreRptYj.
 * Every method shares the one schemas vector, so two calls running at once on the same instance
 * would overwrite each other's rows.
 */
public class BLPreRptYj {

  /**
   * Raw Vector of PreRptYjSchema that serves as the working buffer for every method. initArr
   * replaces it with an empty vector, and query replaces it with the vector returned by
   * findByConditions.
   */
  private Vector schemas = new Vector();

  /**
   * Does no set-up; the buffer starts empty from its field initializer.
   */
  public BLPreRptYj() {
  }

  //重新设定数据区
  public void initArr() throws Exception  {
    // Assigns a fresh empty Vector. Every prepare step calls this first, so rows left by an
    // earlier step or query are not processed again.
    schemas = new Vector();
  }

  //在数据区中添加数据
  public void setArr(PreRptYjSchema iPreRptYjSchema) throws Exception  {
    try {
      // Appends at the end, so indexes follow the order the rows were added. The prepare loops
      // rely on this only to visit every row from 0 to getSize()-1. The catch just rethrows.
      schemas.addElement(iPreRptYjSchema);
    } catch (Exception e) {
      throw e ;
    }
  }

  //返回数据区中指定位置的数据
  public PreRptYjSchema getArr(int index) throws Exception  {
    PreRptYjSchema preRptYjSchema =null;
    try {
      // Vector.elementAt throws ArrayIndexOutOfBoundsException for an index outside 0..size-1. The
      // cast throws ClassCastException if anything other than a PreRptYjSchema was stored. Both
      // exceptions reach the caller unchanged.
      preRptYjSchema = (PreRptYjSchema)schemas.elementAt(index);
    } catch (Exception e) {
       throw e ;
    }
    return preRptYjSchema;
  }

  //删除数据区中指定位置的数据
  public void remove(int index) throws Exception  {
    try {
      // Vector.remove shifts every later element down by one. After remove(2) on five rows, the
      // former index 3 becomes index 2, so a caller looping upward must not also advance its
      // index.
      schemas.remove(index);
    } catch (Exception e) {
       throw e ;
    }
  }

  //返回数据区的大小
  public int getSize() throws Exception  {
    // The prepare loops read this on every pass. They never add or remove rows inside the loop, so
    // the size stays fixed through one step.
    return schemas.size();
  }

  //查询PreRptYjSchema的信息，操作成功schemas中将有被赋值
  public void query(String iWherePart)
                                throws UserException, Exception  {
    // The default row limit comes from the QUERY_LIMIT_COUNT property, trimmed and parsed as an
    // integer. A value that is not a number makes parseInt throw NumberFormatException before any
    // database work.
    query(iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
  }

  //查询PreRptYjSchema的信息，操作成功schemas中将有被赋值
  public void query(String iWherePart, int iLimitCount)
                                throws UserException, Exception  {
    String strSqlStatement = "";
    DBPreRptYj dbPreRptYj = new DBPreRptYj();
    // The count is fetched only when the limit is positive, so a limit of 0 or less skips the
    // count and loads every matching row. With a limit of 500 and 501 matching rows, the
    // UserException is thrown and the buffer is left as it was, because initArr has not run yet.
    if ( iLimitCount > 0  && dbPreRptYj.getCount(iWherePart) > iLimitCount) {
      throw new UserException(-98,-1003,"BLPreRptYj.query");
    }
    initArr();
    // iWherePart is pasted unchanged after WHERE, so it must be a complete SQL condition. An empty
    // string leaves a bare WHERE and the statement fails.
    strSqlStatement = " SELECT * FROM PreRptYj WHERE " + iWherePart;
    // The vector built by findByConditions replaces the buffer outright. If findByConditions
    // throws instead, the buffer stays empty from initArr.
    schemas = dbPreRptYj.findByConditions(strSqlStatement);
  }

  //查询PreRptYjSchema的信息，操作成功schemas中将有被赋值
  public void query(DbPool dbpool, String iWherePart)
                                throws UserException, Exception  {
    // Applies the same QUERY_LIMIT_COUNT default as the pool-less overload, then delegates to the
    // overload that reads through the caller's pool.
    query(dbpool, iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
  }

  //查询PreRptYjSchema的信息，操作成功schemas中将有被赋值
  public void query(DbPool dbpool, String iWherePart, int iLimitCount)
                                throws UserException, Exception  {
    String strSqlStatement = "";
    DBPreRptYj dbPreRptYj = new DBPreRptYj();
    // The count check goes through getCount(iWherePart), which is not given dbpool. Only the row
    // fetch below is passed the caller's pool.
    if ( iLimitCount > 0  && dbPreRptYj.getCount(iWherePart) > iLimitCount) {
      throw new UserException(-98,-1003,"BLPreRptYj.query");
    }
    initArr();
    strSqlStatement = " SELECT * FROM PreRptYj WHERE " + iWherePart;
    schemas = dbPreRptYj.findByConditions(dbpool, strSqlStatement);
  }


  //保存一串PreRptYjSchema的信息
  public void save(DbPool dbpool) throws Exception  {
    // One DBPreRptYj is reused for every row, with setSchema loading the next row before each
    // insert. No transaction is begun or ended here. An insert failure stops the loop and leaves
    // the earlier inserts to the caller's commit or rollback.
    DBPreRptYj dbPreRptYj = new DBPreRptYj();
    int i = 0;
    for (i = 0 ; i < schemas.size() ; i++) {
      dbPreRptYj.setSchema((PreRptYjSchema)schemas.elementAt(i));
      dbPreRptYj.insert(dbpool);
    }
  }

  //保存一串PreRptYjSchema的信息
  public void save() throws Exception  {
    // Opens its own pool on the DDCCDATASOURCE data source. If open throws, the method exits
    // before the try, so no rollback or close is attempted.
    DbPool dbpool = new DbPool();
    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    try {
      // All rows go in one transaction. Any insert failure rolls back every row of this call
      // before the exception is rethrown, and finally closes the pool on both paths.
      dbpool.beginTransaction();
      save(dbpool);
      dbpool.commitTransaction();
    } catch (Exception e) {
      dbpool.rollbackTransaction();
      throw e;
    } finally {
      dbpool.close();
    }
  }

  /**
   * Totals PrpCmain policies whose UnderwriteEndDate equals iStatDate and merges the counts,
   * amounts and premiums into PreRptYj. Only rows with EndorseTimes 0, UnderWriteFlag 1 or 3 and
   * CoinsFlag 0, 2 or 4 are counted, and no coinsurance share is applied. iStatDate is compared as
   * a quoted literal, so it must use a format the database accepts for that column.
   */
  public void preparePolicyNoEndor0(DbPool dbpool, String iStatDate) throws Exception {
    String strSQL = "";
    PreRptYjSchema preRptYjSchema = null;
    DBPreRptYj dbPreRptYj = null;
    int intReturn = 0;

    // Currency is a GROUP BY column, so each currency is summed separately before conversion. One
    // key can therefore yield several rows here, and the upsert below adds them into one PreRptYj
    // row. SUBSTR(OthFlag,8,1) != 'N' is not true for a NULL result, so policies whose OthFlag is
    // NULL or shorter than eight characters are also left out.
    strSQL = "SELECT ClassCode,RiskCode,ComCode,Handler1code,AgentCode,Currency,"
           + "COUNT(*) AS PolicyCount,"
           + "SUM(SumAmount) AS SumAmount,"
           + "SUM(SumPremium) AS SumPremium "
           + "FROM PrpCmain WHERE UnderwriteEndDate IS NOT NULL "
           + "AND UnderwriteEndDate = '" + iStatDate + "'"
           + " AND UnderWriteFlag IN ('1','3')"
           + " AND EndorseTimes = 0"
           + " AND CoinsFlag IN ('0','2','4')"
           + " AND SUBSTR(OthFlag,8,1) != 'N'"
           + " GROUP BY ClassCode,RiskCode,ComCode,Handler1code,AgentCode,Currency";

    try {
      initArr();
      // The result set is read to the end and closed before any write, and all writes below go
      // through the same pool.
      ResultSet rs = dbpool.query(strSQL);
      int ii = 0;
      while (rs.next()) {
          preRptYjSchema = new PreRptYjSchema();
          preRptYjSchema.setClassCode(rs.getString("ClassCode"));
          preRptYjSchema.setRiskCode(rs.getString("RiskCode"));
          preRptYjSchema.setComCode(rs.getString("ComCode"));
          preRptYjSchema.setHandler1code(rs.getString("Handler1Code"));
          // StatDate is the requested date for every row, and Specialflag is fixed at '000', the
          // same default the table definition in createTab gives that column.
          preRptYjSchema.setStatDate(iStatDate);
          preRptYjSchema.setSpecialflag("000");
          preRptYjSchema.setAgentCode(rs.getString("AgentCode"));
          // Tcol1 carries the currency code only as far as the conversion loop, which reads it and
          // then blanks it before the row is written.
          preRptYjSchema.setTcol1(rs.getString("Currency"));
          // Numbers become strings by concatenation. JDBC getInt and getDouble return 0 for SQL
          // NULL, so a group whose SumAmount values are all NULL is stored as "0.0".
          preRptYjSchema.setPolicyCount(rs.getInt("PolicyCount") + "");
          preRptYjSchema.setSumAmount(rs.getDouble("SumAmount") + "");
          preRptYjSchema.setSumPremium(rs.getDouble("SumPremium") + "");
          setArr(preRptYjSchema);
      }
      rs.close();

      // The conversion loop runs only after the cursor is closed, so each row's currency, lookup
      // and write happen one row at a time in buffer order.
      for (int i = 0; i < getSize(); i++) {
          preRptYjSchema = getArr(i);
          String currency = preRptYjSchema.getTcol1();
          // exchange converts to CNY and rounds to two decimals; for example, "1000.5" at a rate
          // of 7 gives "7003.5". It throws when the currency is null or no rate is found, which
          // ends the whole step and passes the exception to the caller.
          preRptYjSchema.setSumAmount(exchange(dbpool,currency, "CNY", preRptYjSchema.getSumAmount(), iStatDate));
          preRptYjSchema.setSumPremium(exchange(dbpool,currency, "CNY", preRptYjSchema.getSumPremium(), iStatDate));
          preRptYjSchema.setTcol1("");

          // Creates a new DBPreRptYj per row, and getInfo looks up PreRptYj by the six key fields.
          // A return of 100 leads to inserting the converted row as a whole. Any other return
          // leads to the UPDATE that adds this row's figures onto the stored ones. Nothing here
          // subtracts or resets a stored total, so repeated runs for one date keep adding.
          dbPreRptYj = new DBPreRptYj();
          intReturn = dbPreRptYj.getInfo(dbpool,
                                         preRptYjSchema.getClassCode(),
                                         preRptYjSchema.getRiskCode(),
                                         preRptYjSchema.getComCode(),
                                         preRptYjSchema.getHandler1code(),
                                         iStatDate,
                                         preRptYjSchema.getAgentCode());
          if (intReturn == 100) {
              dbPreRptYj.setSchema(preRptYjSchema);
              dbPreRptYj.insert(dbpool);
          } else {
              // The converted strings are spliced straight into the SQL, so they must be plain
              // numbers such as "7003.5". The WHERE clause repeats the key getInfo used, apart
              // from AgentCode, which is added below.
              strSQL = " UPDATE PreRptYj SET PolicyCount=PolicyCount+" + preRptYjSchema.getPolicyCount() + ","
                     + "SumAmount=SumAmount+" + preRptYjSchema.getSumAmount() + ","
                     + "SumPremium=SumPremium+" + preRptYjSchema.getSumPremium()
                     + " WHERE ClassCode='" + preRptYjSchema.getClassCode() + "'"
                     + " AND RiskCode='" + preRptYjSchema.getRiskCode() + "'"
                     + " AND ComCode='" + preRptYjSchema.getComCode() + "'"
                     + " AND Handler1Code='" + preRptYjSchema.getHandler1code() + "'"
                     + " AND StatDate='" + preRptYjSchema.getStatDate() + "'";
              // A blank agent code, after trim, matches stored NULL or empty AgentCode.
              // AgentCode='' alone would not match NULL in SQL. A non-blank code is compared in
              // its trimmed form.
              if (preRptYjSchema.getAgentCode().trim().equals("")) {
                strSQL += " AND (AgentCode IS NULL OR AgentCode='') ";
              } else {
                  strSQL += " AND AgentCode = '" + preRptYjSchema.getAgentCode().trim() + "'";
              }

              dbpool.update(strSQL);
          }
      }
    } catch (SQLException se) {
      // Both handlers rethrow unchanged and nothing is rolled back here. The caller that owns
      // dbpool decides whether the writes of this step are undone.
      throw se;
    } catch (Exception e) {
      throw e;
    }
  }

  /**
   * Same flow as preparePolicyNoEndor0, but for PrpCmain policies with CoinsFlag 1 or 3. PolicyNo
   * is added to the grouping so that the CoinsRate share from PrpCcoins for that policy can be
   * applied before merging.
   */
  public void preparePolicyNoEndor1(DbPool dbpool, String iStatDate) throws Exception {
    String strSQL = "", strWherePart = "";
    PreRptYjSchema preRptYjSchema = null;
    DBPreRptYj dbPreRptYj = null;
    DBPrpCcoins dbPrpCcoins = null;
    int intReturn = 0;
    double dbRate = 0;
    BLPrpCcoins blPrpCcoins = null;

    // PolicyNo joins the GROUP BY so that each buffered row can be matched to its PrpCcoins
    // record. Rows for different policies with the same key are still merged together by the
    // upsert.
    strSQL = "SELECT ClassCode,RiskCode,ComCode,Handler1code,AgentCode,Currency,PolicyNo,"
           + "COUNT(*) AS PolicyCount,"
           + "SUM(SumAmount) AS SumAmount,"
           + "SUM(SumPremium) AS SumPremium "
           + "FROM PrpCmain WHERE UnderwriteEndDate IS NOT NULL "
           + "AND UnderwriteEndDate = '" + iStatDate + "'"
           + " AND UnderWriteFlag IN ('1','3')"
           + " AND EndorseTimes = 0"
           + " AND (CoinsFlag='1' or CoinsFlag='3' )"
           + " AND SUBSTR(OthFlag,8,1) != 'N'"
           + " GROUP BY ClassCode,RiskCode,ComCode,Handler1code,AgentCode,Currency,PolicyNo";

    try {
      initArr();
      ResultSet rs = dbpool.query(strSQL);

      while (rs.next()) {
          preRptYjSchema = new PreRptYjSchema();
          preRptYjSchema.setClassCode(rs.getString("ClassCode"));
          preRptYjSchema.setRiskCode(rs.getString("RiskCode"));
          preRptYjSchema.setComCode(rs.getString("ComCode"));
          preRptYjSchema.setHandler1code(rs.getString("Handler1Code"));
          preRptYjSchema.setStatDate(iStatDate);
          preRptYjSchema.setSpecialflag("000");
          preRptYjSchema.setAgentCode(rs.getString("AgentCode"));
          preRptYjSchema.setTcol1(rs.getString("Currency"));
          preRptYjSchema.setPolicyCount(rs.getInt("PolicyCount") + "");
          preRptYjSchema.setSumAmount(rs.getDouble("SumAmount") + "");
          preRptYjSchema.setSumPremium(rs.getDouble("SumPremium") + "");
          // Tcol2 carries PolicyNo to the loop, where it builds the PrpCcoins condition.
          preRptYjSchema.setTcol2(rs.getString("PolicyNo"));
          setArr(preRptYjSchema);
      }
      rs.close();

      for (int i = 0; i < getSize(); i++) {
          preRptYjSchema = getArr(i);
          String currency = preRptYjSchema.getTcol1();
          dbRate = 0;

          blPrpCcoins = new BLPrpCcoins();
          // Only the first PrpCcoins row with CoinsType '1' for the policy is used. Its CoinsRate
          // is read as a percentage, so "40" gives a share of 0.4. With no such row the share is 1
          // and the full amount is kept.
          strWherePart = " CoinsType='1' And PolicyNo='" + preRptYjSchema.getTcol2() + "'";
          blPrpCcoins.query(dbpool,strWherePart,0);
          if (blPrpCcoins.getSize() <= 0) {
            dbRate = 1;
          } else {
            dbRate = Double.parseDouble(blPrpCcoins.getArr(0).getCoinsRate().trim()) / 100;
          }

          // Conversion runs first, and its already-rounded result is scaled and rounded again. For
          // example, 1000.5 at rate 7 gives 7003.5, and times a share of 0.4 gives 2801.4.
          // PolicyCount is not scaled, so each policy still counts once.
          preRptYjSchema.setSumAmount(Str.round(Double.parseDouble(exchange(dbpool, currency, "CNY", preRptYjSchema.getSumAmount(), iStatDate))*dbRate, 2) + "");
          preRptYjSchema.setSumPremium(Str.round(Double.parseDouble(exchange(dbpool,currency, "CNY", preRptYjSchema.getSumPremium(), iStatDate))*dbRate, 2) + "");

          preRptYjSchema.setTcol1("");

          dbPreRptYj = new DBPreRptYj();
          intReturn = dbPreRptYj.getInfo(dbpool,
                                         preRptYjSchema.getClassCode(),
                                         preRptYjSchema.getRiskCode(),
                                         preRptYjSchema.getComCode(),
                                         preRptYjSchema.getHandler1code(),
                                         iStatDate,
                                         preRptYjSchema.getAgentCode());
          // Uses the same insert-or-add choice as preparePolicyNoEndor0, with the scaled figures
          // as the increments.
          if (intReturn == 100) {
              dbPreRptYj.setSchema(preRptYjSchema);
              dbPreRptYj.insert(dbpool);
          } else {
              strSQL = " UPDATE PreRptYj SET PolicyCount=PolicyCount+" + preRptYjSchema.getPolicyCount() + ","
                     + "SumAmount=SumAmount+" + preRptYjSchema.getSumAmount() + ","
                     + "SumPremium=SumPremium+" + preRptYjSchema.getSumPremium()
                     + " WHERE ClassCode='" + preRptYjSchema.getClassCode() + "'"
                     + " AND RiskCode='" + preRptYjSchema.getRiskCode() + "'"
                     + " AND ComCode='" + preRptYjSchema.getComCode() + "'"
                     + " AND Handler1Code='" + preRptYjSchema.getHandler1code() + "'"
                     + " AND StatDate='" + preRptYjSchema.getStatDate() + "'";
              if (preRptYjSchema.getAgentCode().trim().equals("")) {
                strSQL += " AND (AgentCode IS NULL OR AgentCode='') ";
              } else {
                  strSQL += " AND AgentCode = '" + preRptYjSchema.getAgentCode().trim() + "'";
              }
              dbpool.update(strSQL);
          }
      }
    } catch (SQLException se) {
      throw se;
    } catch (Exception e) {
      throw e;
    }
  }

  /**
   * Same as preparePolicyNoEndor0 with the same filters, including EndorseTimes = 0 and CoinsFlag
   * 0, 2 or 4, but it reads PrpPmain instead of PrpCmain.
   */
  public void preparePolicyWithEndor0(DbPool dbpool, String iStatDate) throws Exception {
    String strSQL = "";
    PreRptYjSchema preRptYjSchema = null;
    DBPreRptYj dbPreRptYj = null;
    int intReturn = 0;

    strSQL = "SELECT ClassCode,RiskCode,ComCode,Handler1code,AgentCode,Currency,"
           + "COUNT(*) AS PolicyCount,"
           + "SUM(SumAmount) AS SumAmount,"
           + "SUM(SumPremium) AS SumPremium "
           + "FROM PrpPmain WHERE UnderwriteEndDate IS NOT NULL "
           + "AND UnderwriteEndDate = '" + iStatDate + "'"
           + " AND UnderWriteFlag IN ('1','3')"
           + " AND EndorseTimes = 0"
           + " AND CoinsFlag IN ('0','2','4')"
           + " AND SUBSTR(OthFlag,8,1) != 'N'"
           + " GROUP BY ClassCode,RiskCode,ComCode,Handler1code,AgentCode,Currency";

    try {
      initArr();
      ResultSet rs = dbpool.query(strSQL);
      while (rs.next()) {
          preRptYjSchema = new PreRptYjSchema();
          preRptYjSchema.setClassCode(rs.getString("ClassCode"));
          preRptYjSchema.setRiskCode(rs.getString("RiskCode"));
          preRptYjSchema.setComCode(rs.getString("ComCode"));
          preRptYjSchema.setHandler1code(rs.getString("Handler1Code"));
          preRptYjSchema.setStatDate(iStatDate);
          preRptYjSchema.setSpecialflag("000");
          preRptYjSchema.setAgentCode(rs.getString("AgentCode"));
          preRptYjSchema.setTcol1(rs.getString("Currency"));
          preRptYjSchema.setPolicyCount(rs.getInt("PolicyCount") + "");
          preRptYjSchema.setSumAmount(rs.getDouble("SumAmount") + "");
          preRptYjSchema.setSumPremium(rs.getDouble("SumPremium") + "");
          setArr(preRptYjSchema);
      }
      rs.close();

      for (int i = 0; i < getSize(); i++) {
          preRptYjSchema = getArr(i);
          String currency = preRptYjSchema.getTcol1();
          // Conversion and upsert match preparePolicyNoEndor0 row for row; only the source table
          // differs.
          preRptYjSchema.setSumAmount(exchange(dbpool, currency, "CNY", preRptYjSchema.getSumAmount(), iStatDate));
          preRptYjSchema.setSumPremium(exchange(dbpool, currency, "CNY", preRptYjSchema.getSumPremium(), iStatDate));
          preRptYjSchema.setTcol1("");

          dbPreRptYj = new DBPreRptYj();
          intReturn = dbPreRptYj.getInfo(dbpool,
                                         preRptYjSchema.getClassCode(),
                                         preRptYjSchema.getRiskCode(),
                                         preRptYjSchema.getComCode(),
                                         preRptYjSchema.getHandler1code(),
                                         iStatDate,
                                         preRptYjSchema.getAgentCode());
          if (intReturn == 100) {
              dbPreRptYj.setSchema(preRptYjSchema);
              dbPreRptYj.insert(dbpool);
          } else {
              strSQL = " UPDATE PreRptYj SET PolicyCount=PolicyCount+" + preRptYjSchema.getPolicyCount() + ","
                     + "SumAmount=SumAmount+" + preRptYjSchema.getSumAmount() + ","
                     + "SumPremium=SumPremium+" + preRptYjSchema.getSumPremium()
                     + " WHERE ClassCode='" + preRptYjSchema.getClassCode() + "'"
                     + " AND RiskCode='" + preRptYjSchema.getRiskCode() + "'"
                     + " AND ComCode='" + preRptYjSchema.getComCode() + "'"
                     + " AND Handler1Code='" + preRptYjSchema.getHandler1code() + "'"
                     + " AND StatDate='" + preRptYjSchema.getStatDate() + "'";
              if (preRptYjSchema.getAgentCode().trim().equals("")) {
                strSQL += " AND (AgentCode IS NULL OR AgentCode='') ";
              } else {
                  strSQL += " AND AgentCode = '" + preRptYjSchema.getAgentCode().trim() + "'";
              }
              dbpool.update(strSQL);
          }
      }
    } catch (SQLException se) {
      throw se;
    } catch (Exception e) {
      throw e;
    }
  }

  /**
   * PrpPmain counterpart of preparePolicyNoEndor1. It groups per PolicyNo, scales the converted
   * figures by the PrpCcoins share, then merges into PreRptYj.
   */
  public void preparePolicyWithEndor1(DbPool dbpool, String iStatDate) throws Exception {
    String strSQL = "", strWherePart = "";
    PreRptYjSchema preRptYjSchema = null;
    DBPreRptYj dbPreRptYj = null;
    DBPrpCcoins dbPrpCcoins = null;
    int intReturn = 0;
    double dbRate = 0;
    BLPrpCcoins blPrpCcoins = null;

    strSQL = "SELECT ClassCode,RiskCode,ComCode,Handler1code,AgentCode,Currency,PolicyNo,"
           + "COUNT(*) AS PolicyCount,"
           + "SUM(SumAmount) AS SumAmount,"
           + "SUM(SumPremium) AS SumPremium "
           + "FROM PrpPmain WHERE UnderwriteEndDate IS NOT NULL "
           + "AND UnderwriteEndDate = '" + iStatDate + "'"
           + " AND UnderWriteFlag IN ('1','3')"
           + " AND EndorseTimes = 0"
           + " AND (CoinsFlag='1' or CoinsFlag='3')"
           + " AND SUBSTR(OthFlag,8,1) != 'N'"
           + " GROUP BY ClassCode,RiskCode,ComCode,Handler1code,AgentCode,Currency,PolicyNo";

    try {
      initArr();
      ResultSet rs = dbpool.query(strSQL);
      while (rs.next()) {
          preRptYjSchema = new PreRptYjSchema();
          preRptYjSchema.setClassCode(rs.getString("ClassCode"));
          preRptYjSchema.setRiskCode(rs.getString("RiskCode"));
          preRptYjSchema.setComCode(rs.getString("ComCode"));
          preRptYjSchema.setHandler1code(rs.getString("Handler1Code"));
          preRptYjSchema.setStatDate(iStatDate);
          preRptYjSchema.setSpecialflag("000");
          preRptYjSchema.setAgentCode(rs.getString("AgentCode"));
          preRptYjSchema.setTcol1(rs.getString("Currency"));
          preRptYjSchema.setPolicyCount(rs.getInt("PolicyCount") + "");
          preRptYjSchema.setSumAmount(rs.getDouble("SumAmount") + "");
          preRptYjSchema.setSumPremium(rs.getDouble("SumPremium") + "");
          preRptYjSchema.setTcol2(rs.getString("PolicyNo"));
          setArr(preRptYjSchema);
      }
      rs.close();

      for (int i = 0; i < getSize(); i++) {
          preRptYjSchema = getArr(i);
          // The DBPreRptYj is created here, before the conversion. Both carrier columns, Tcol1 and
          // Tcol2, are blanked before the lookup, so neither the currency nor the policy number is
          // written.
          dbPreRptYj = new DBPreRptYj();
          String currency = preRptYjSchema.getTcol1();
          dbRate = 0;
          blPrpCcoins = new BLPrpCcoins();
          strWherePart = " CoinsType='1' And PolicyNo='" + preRptYjSchema.getTcol2() + "'";
          blPrpCcoins.query(dbpool,strWherePart,0);
          if (blPrpCcoins.getSize() <= 0) {
            dbRate = 1;
          } else {
            // A CoinsRate of "25" becomes 0.25. A blank CoinsRate makes parseDouble throw and ends
            // the step.
            dbRate = Double.parseDouble(blPrpCcoins.getArr(0).getCoinsRate().trim()) / 100;
          }

          preRptYjSchema.setSumAmount(Str.round(Double.parseDouble(exchange(dbpool, currency, "CNY", preRptYjSchema.getSumAmount(), iStatDate))*dbRate, 2) + "");
          preRptYjSchema.setSumPremium(Str.round(Double.parseDouble(exchange(dbpool, currency, "CNY", preRptYjSchema.getSumPremium(), iStatDate))*dbRate, 2) + "");

          preRptYjSchema.setTcol1("");
          preRptYjSchema.setTcol2("");

          intReturn = dbPreRptYj.getInfo(dbpool,
                                         preRptYjSchema.getClassCode(),
                                         preRptYjSchema.getRiskCode(),
                                         preRptYjSchema.getComCode(),
                                         preRptYjSchema.getHandler1code(),
                                         iStatDate,
                                         preRptYjSchema.getAgentCode());
          if (intReturn == 100) {
              dbPreRptYj.setSchema(preRptYjSchema);
              dbPreRptYj.insert(dbpool);
          } else {
              strSQL = " UPDATE PreRptYj SET PolicyCount=PolicyCount+" + preRptYjSchema.getPolicyCount() + ","
                     + "SumAmount=SumAmount+" + preRptYjSchema.getSumAmount() + ","
                     + "SumPremium=SumPremium+" + preRptYjSchema.getSumPremium()
                     + " WHERE ClassCode='" + preRptYjSchema.getClassCode() + "'"
                     + " AND RiskCode='" + preRptYjSchema.getRiskCode() + "'"
                     + " AND ComCode='" + preRptYjSchema.getComCode() + "'"
                     + " AND Handler1Code='" + preRptYjSchema.getHandler1code() + "'"
                     + " AND StatDate='" + preRptYjSchema.getStatDate() + "'";
              if (preRptYjSchema.getAgentCode().trim().equals("")) {
                strSQL += " AND (AgentCode IS NULL OR AgentCode='') ";
              } else {
                  strSQL += " AND AgentCode = '" + preRptYjSchema.getAgentCode().trim() + "'";
              }
              dbpool.update(strSQL);
          }
      }
    } catch (SQLException se) {
      throw se;
    } catch (Exception e) {
      throw e;
    }
  }

  /**
   * Counts endorsements whose PrpPhead UnderwriteEndDate is iStatDate, joining PrpPhead A to
   * PrpPmain B on EndorseNo. It sums ChgAmount and ChgPremium per key and currency. The key
   * columns come from A, and the currency and CoinsFlag come from B. The converted changes are
   * added both to the Endorse columns and to SumAmount and SumPremium.
   */
  public void prepareEndorse0(DbPool dbpool, String iStatDate) throws Exception {
    String strSQL = "";
    PreRptYjSchema preRptYjSchema = null;
    DBPreRptYj dbPreRptYj = null;
    int intReturn = 0;

    // COUNT(*) counts joined PrpPhead–PrpPmain pairs. EndorseTimes is therefore one per
    // endorsement only when each EndorseNo matches a single PrpPmain row.
    strSQL = "SELECT A.ClassCode,A.RiskCode,A.ComCode,A.Handler1code,A.AgentCode,B.Currency,"
           + "COUNT(*) AS EndorseTimes,"
           + "SUM(B.ChgAmount) AS EndorseAmount,"
           + "SUM(B.ChgPremium) AS EndorsePremium "
           + "FROM PrpPhead A,PrpPmain B "
           + "WHERE A.EndorseNo=B.EndorseNo "
           + "AND A.UnderwriteEndDate IS NOT NULL "
           + "AND A.UnderwriteEndDate = '" + iStatDate + "'"
           + " AND A.UnderWriteFlag IN ('1','3')"
           + " AND B.CoinsFlag IN ('0','2','4')"
           + " AND SUBSTR(OthFlag,8,1) != 'N'"
           + " GROUP BY A.ClassCode,A.RiskCode,A.ComCode,A.Handler1code,A.AgentCode,B.Currency";

    try {
      initArr();
      ResultSet rs = dbpool.query(strSQL);
      while (rs.next()) {
          preRptYjSchema = new PreRptYjSchema();
          preRptYjSchema.setClassCode(rs.getString("ClassCode"));
          preRptYjSchema.setRiskCode(rs.getString("RiskCode"));
          preRptYjSchema.setComCode(rs.getString("ComCode"));
          preRptYjSchema.setHandler1code(rs.getString("Handler1Code"));
          preRptYjSchema.setStatDate(iStatDate);
          preRptYjSchema.setSpecialflag("000");
          preRptYjSchema.setAgentCode(rs.getString("AgentCode"));
          preRptYjSchema.setTcol1(rs.getString("Currency"));
          preRptYjSchema.setEndorseTimes(rs.getInt("EndorseTimes") + "");
          preRptYjSchema.setEndorseAmount(rs.getDouble("EndorseAmount") + "");
          preRptYjSchema.setEndorsePremium(rs.getDouble("EndorsePremium") + "");
          setArr(preRptYjSchema);
      }
      rs.close();

      for (int i = 0; i < getSize(); i++) {
          preRptYjSchema = getArr(i);
          String currency = preRptYjSchema.getTcol1();
          preRptYjSchema.setEndorseAmount(exchange(dbpool, currency, "CNY", preRptYjSchema.getEndorseAmount(), iStatDate));
          preRptYjSchema.setEndorsePremium(exchange(dbpool, currency, "CNY", preRptYjSchema.getEndorsePremium(), iStatDate));
          // The converted change figures are copied into SumAmount and SumPremium, so an inserted
          // row carries them in both places, just as the UPDATE below adds them to both.
          preRptYjSchema.setSumAmount(preRptYjSchema.getEndorseAmount());
          preRptYjSchema.setSumPremium(preRptYjSchema.getEndorsePremium());
          preRptYjSchema.setTcol1("");

          dbPreRptYj = new DBPreRptYj();
          intReturn = dbPreRptYj.getInfo(dbpool,
                                         preRptYjSchema.getClassCode(),
                                         preRptYjSchema.getRiskCode(),
                                         preRptYjSchema.getComCode(),
                                         preRptYjSchema.getHandler1code(),
                                         iStatDate,
                                         preRptYjSchema.getAgentCode());
          if (intReturn == 100) {
              dbPreRptYj.setSchema(preRptYjSchema);
              dbPreRptYj.insert(dbpool);
          } else {
              // Raises five columns in one statement, with SumAmount and SumPremium receiving the
              // same values as EndorseAmount and EndorsePremium. A negative change such as
              // "-350.0" becomes SumAmount+-350.0, which SQL evaluates as a subtraction.
              strSQL = " UPDATE PreRptYj SET EndorseTimes=EndorseTimes+" + preRptYjSchema.getEndorseTimes() + ","
                     + "EndorseAmount=EndorseAmount+" + preRptYjSchema.getEndorseAmount() + ","
                     + "EndorsePremium=EndorsePremium+" + preRptYjSchema.getEndorsePremium() + ","
                     + "SumAmount=SumAmount+" + preRptYjSchema.getEndorseAmount() + ","
                     + "SumPremium=SumPremium+" + preRptYjSchema.getEndorsePremium()
                     + " WHERE ClassCode='" + preRptYjSchema.getClassCode() + "'"
                     + " AND RiskCode='" + preRptYjSchema.getRiskCode() + "'"
                     + " AND ComCode='" + preRptYjSchema.getComCode() + "'"
                     + " AND Handler1Code='" + preRptYjSchema.getHandler1code() + "'"
                     + " AND StatDate='" + preRptYjSchema.getStatDate() + "'";
              if (preRptYjSchema.getAgentCode().trim().equals("")) {
                strSQL += " AND (AgentCode IS NULL OR AgentCode='') ";
              } else {
                  strSQL += " AND AgentCode = '" + preRptYjSchema.getAgentCode().trim() + "'";
              }
              dbpool.update(strSQL);
          }
      }
    } catch (SQLException se) {
      throw se;
    } catch (Exception e) {
      throw e;
    }
  }

  /**
   * Endorsement step for CoinsFlag 1 or 3. It also groups by A.PolicyNo, scales the converted
   * change figures by that policy's PrpCcoins share, and then merges as prepareEndorse0 does.
   */
  public void prepareEndorse1(DbPool dbpool, String iStatDate) throws Exception {
    String strSQL = "", strWherePart = "";
    PreRptYjSchema preRptYjSchema = null;
    DBPreRptYj dbPreRptYj = null;
    DBPrpCcoins dbPrpCcoins = null;
    int intReturn = 0;
    double dbRate = 0;
    BLPrpCcoins blPrpCcoins = null;

    strSQL = "SELECT A.ClassCode,A.RiskCode,A.ComCode,A.Handler1code,A.AgentCode,B.Currency,"
           + "COUNT(*) AS EndorseTimes,"
           + "SUM(B.ChgAmount) AS EndorseAmount,"
           + "SUM(B.ChgPremium) AS EndorsePremium,A.PolicyNo "
           + "FROM PrpPhead A,PrpPmain B "
           + "WHERE A.EndorseNo=B.EndorseNo "
           + "AND A.UnderwriteEndDate IS NOT NULL "
           + "AND A.UnderwriteEndDate = '" + iStatDate + "'"
           + " AND A.UnderWriteFlag IN ('1','3')"
           + " AND (B.CoinsFlag = '1' or B.CoinsFlag = '3')"
           + " AND SUBSTR(OthFlag,8,1) != 'N'"
           + " GROUP BY A.ClassCode,A.RiskCode,A.ComCode,A.Handler1code,A.AgentCode,B.Currency,A.PolicyNo";

    try {
      initArr();
      ResultSet rs = dbpool.query(strSQL);
      while (rs.next()) {
          preRptYjSchema = new PreRptYjSchema();
          preRptYjSchema.setClassCode(rs.getString("ClassCode"));
          preRptYjSchema.setRiskCode(rs.getString("RiskCode"));
          preRptYjSchema.setComCode(rs.getString("ComCode"));
          preRptYjSchema.setHandler1code(rs.getString("Handler1Code"));
          preRptYjSchema.setStatDate(iStatDate);
          preRptYjSchema.setSpecialflag("000");
          preRptYjSchema.setAgentCode(rs.getString("AgentCode"));
          preRptYjSchema.setTcol1(rs.getString("Currency") + "");
          preRptYjSchema.setEndorseTimes(rs.getInt("EndorseTimes") + "");
          preRptYjSchema.setEndorseAmount(rs.getDouble("EndorseAmount") + "");
          preRptYjSchema.setEndorsePremium(rs.getDouble("EndorsePremium") + "");
          preRptYjSchema.setTcol2(rs.getString("PolicyNo"));
          setArr(preRptYjSchema);
      }
      rs.close();

      for (int i = 0; i < getSize(); i++) {
          preRptYjSchema = getArr(i);
          String currency = preRptYjSchema.getTcol1();

          dbRate = 0;
          blPrpCcoins = new BLPrpCcoins();
          // Looks up the share as in preparePolicyNoEndor1, keyed by the PrpPhead PolicyNo carried
          // in Tcol2.
          strWherePart = " CoinsType='1' And PolicyNo='" + preRptYjSchema.getTcol2() + "'";
          blPrpCcoins.query(dbpool,strWherePart,0);
          if (blPrpCcoins.getSize() <= 0) {
            dbRate = 1;
          } else {
            dbRate = Double.parseDouble(blPrpCcoins.getArr(0).getCoinsRate().trim()) / 100;
          }
          // EndorseAmount becomes round(round(amount × rate, 2) × share, 2). For example, -200 at
          // rate 7 gives -1400.0, and at a share of 0.25 gives -350.0. EndorseTimes stays
          // unscaled.
          preRptYjSchema.setEndorseAmount(Str.round(Double.parseDouble(exchange(dbpool, currency, "CNY", preRptYjSchema.getEndorseAmount(), iStatDate))*dbRate, 2) + "");
          preRptYjSchema.setEndorsePremium(Str.round(Double.parseDouble(exchange(dbpool, currency, "CNY", preRptYjSchema.getEndorsePremium(), iStatDate))*dbRate, 2) + "");
          // The scaled change figures also become the SumAmount and SumPremium of an inserted row,
          // and both carrier columns are blanked before the write.
          preRptYjSchema.setSumAmount(preRptYjSchema.getEndorseAmount());
          preRptYjSchema.setSumPremium(preRptYjSchema.getEndorsePremium());
          preRptYjSchema.setTcol2("");
          preRptYjSchema.setTcol1("");

          dbPreRptYj = new DBPreRptYj();
          intReturn = dbPreRptYj.getInfo(dbpool,
                                         preRptYjSchema.getClassCode(),
                                         preRptYjSchema.getRiskCode(),
                                         preRptYjSchema.getComCode(),
                                         preRptYjSchema.getHandler1code(),
                                         iStatDate,
                                         preRptYjSchema.getAgentCode());
          if (intReturn == 100) {
              dbPreRptYj.setSchema(preRptYjSchema);
              dbPreRptYj.insert(dbpool);
          } else {
              strSQL = " UPDATE PreRptYj SET EndorseTimes=EndorseTimes+" + preRptYjSchema.getEndorseTimes() + ","
                     + "EndorseAmount=EndorseAmount+" + preRptYjSchema.getEndorseAmount() + ","
                     + "EndorsePremium=EndorsePremium+" + preRptYjSchema.getEndorsePremium() + ","
                     + "SumAmount=SumAmount+" + preRptYjSchema.getEndorseAmount() + ","
                     + "SumPremium=SumPremium+" + preRptYjSchema.getEndorsePremium()
                     + " WHERE ClassCode='" + preRptYjSchema.getClassCode() + "'"
                     + " AND RiskCode='" + preRptYjSchema.getRiskCode() + "'"
                     + " AND ComCode='" + preRptYjSchema.getComCode() + "'"
                     + " AND Handler1Code='" + preRptYjSchema.getHandler1code() + "'"
                     + " AND StatDate='" + preRptYjSchema.getStatDate() + "'";
              if (preRptYjSchema.getAgentCode().trim().equals("")) {
                strSQL += " AND (AgentCode IS NULL OR AgentCode='') ";
              } else {
                  strSQL += " AND AgentCode = '" + preRptYjSchema.getAgentCode().trim() + "'";
              }
              dbpool.update(strSQL);
          }
      }
    } catch (SQLException se) {
      throw se;
    } catch (Exception e) {
      throw e;
    }
  }

  /**
   * Counts PrpLregist rows entered on iStatDate (InputDate), joined to PrpCmain on PolicyNo for
   * company, handler and agent, and grouped by each distinct ReportDate. The PreRptYj StatDate is
   * the ReportDate, so a registration entered on iStatDate is counted under its ReportDate row,
   * not under iStatDate.
   */
  public void prepareRegist(DbPool dbpool, String iStatDate) throws Exception {
    String strSQL = "";
    PreRptYjSchema preRptYjSchema = null;
    DBPreRptYj dbPreRptYj = null;
    int intReturn = 0;

    strSQL = "SELECT A.ClassCode,A.RiskCode,B.ComCode,B.Handler1code,B.AgentCode,A.ReportDate,"
           + "COUNT(*) AS RegistTimes "
           + "FROM PrpLregist A,PrpCmain B "
           + "WHERE A.policyno = B.policyno "
           + "AND A.InputDate = '" + iStatDate + "' "
           + "GROUP BY A.ClassCode,A.RiskCode,B.ComCode,B.Handler1code,B.AgentCode,A.ReportDate";
    try {
      initArr();
      ResultSet rs = dbpool.query(strSQL);
      while (rs.next()) {
          preRptYjSchema = new PreRptYjSchema();
          preRptYjSchema.setClassCode(rs.getString("ClassCode"));
          preRptYjSchema.setRiskCode(rs.getString("RiskCode"));
          // Fills a NULL or blank ClassCode from the first character of RiskCode, so RiskCode
          // "XYZ" gives ClassCode "X". RiskCode must then be at least one character long, or
          // substring throws.
          if (preRptYjSchema.getClassCode() == null || preRptYjSchema.getClassCode().trim().equals(""))
             preRptYjSchema.setClassCode(preRptYjSchema.getRiskCode().substring(0,1));
          preRptYjSchema.setComCode(rs.getString("ComCode"));
          preRptYjSchema.setHandler1code(rs.getString("Handler1Code"));
          // java.sql.Date prints as yyyy-mm-dd. A NULL ReportDate makes getDate return null, which
          // concatenates to the text "null", and that text becomes the StatDate.
          preRptYjSchema.setStatDate(rs.getDate("ReportDate") + "");
          preRptYjSchema.setSpecialflag("000");
          preRptYjSchema.setAgentCode(rs.getString("AgentCode"));
          preRptYjSchema.setRegistTimes(rs.getInt("RegistTimes") + "");
          setArr(preRptYjSchema);
      }
      rs.close();

      for (int i = 0; i < getSize(); i++) {
          preRptYjSchema = getArr(i);
          dbPreRptYj = new DBPreRptYj();
          // The lookup passes the row's own StatDate, the ReportDate, rather than iStatDate, and
          // the UPDATE below matches on the same value.
          intReturn = dbPreRptYj.getInfo(dbpool,
                                         preRptYjSchema.getClassCode(),
                                         preRptYjSchema.getRiskCode(),
                                         preRptYjSchema.getComCode(),
                                         preRptYjSchema.getHandler1code(),
                                         preRptYjSchema.getStatDate(),
                                         preRptYjSchema.getAgentCode());
          if (intReturn == 100) {
              dbPreRptYj.setSchema(preRptYjSchema);
              dbPreRptYj.insert(dbpool);
          } else {
              // Raises only RegistTimes; the money columns of an existing row are untouched.
              strSQL = " UPDATE PreRptYj SET RegistTimes = RegistTimes+" + preRptYjSchema.getRegistTimes()
                     + " WHERE ClassCode='" + preRptYjSchema.getClassCode() + "'"
                     + " AND RiskCode='" + preRptYjSchema.getRiskCode() + "'"
                     + " AND ComCode='" + preRptYjSchema.getComCode() + "'"
                     + " AND Handler1Code='" + preRptYjSchema.getHandler1code() + "'"
                     + " AND StatDate='" + preRptYjSchema.getStatDate() + "'";
              if (preRptYjSchema.getAgentCode().trim().equals("")) {
                strSQL += " AND (AgentCode IS NULL OR AgentCode='') ";
              } else {
                  strSQL += " AND AgentCode = '" + preRptYjSchema.getAgentCode().trim() + "'";
              }
              dbpool.update(strSQL);
          }
      }
    } catch (SQLException se) {
      throw se;
    } catch (Exception e) {
      throw e;
    }
  }

  /**
   * Counts PrpLclaim rows with InputDate iStatDate, joined to PrpCmain for ComCode, Handler1code
   * and AgentCode. It merges ClaimTimes under the ClaimDate as StatDate, the same pattern
   * prepareRegist uses with ReportDate. There is no blank-ClassCode fallback here, so the class
   * code is taken as stored.
   */
  public void prepareClaim(DbPool dbpool, String iStatDate)
      throws Exception {
    String strSQL = "";
    PreRptYjSchema preRptYjSchema = null;
    DBPreRptYj dbPreRptYj = null;
    int intReturn = 0;

    strSQL =
        "SELECT A.ClassCode,A.RiskCode,B.ComCode,B.Handler1code,B.AgentCode,A.ClaimDate,"
        + "COUNT(*) AS ClaimTimes "
        + "FROM PrpLclaim A,PrpCmain B "
        + "WHERE A.PolicyNo=B.PolicyNo "
        + "AND A.InputDate='" + iStatDate + "' "
        + "GROUP BY A.ClassCode,A.RiskCode,B.ComCode,B.Handler1code,B.AgentCode,A.ClaimDate";

    try {
      initArr();
      ResultSet rs = dbpool.query(strSQL);
      while (rs.next()) {
        preRptYjSchema = new PreRptYjSchema();
        preRptYjSchema.setClassCode(rs.getString("ClassCode"));
        preRptYjSchema.setRiskCode(rs.getString("RiskCode"));
        preRptYjSchema.setComCode(rs.getString("ComCode"));
        preRptYjSchema.setHandler1code(rs.getString("Handler1Code"));
        // StatDate is the ClaimDate text, as in prepareRegist. That value, not iStatDate, is
        // passed to getInfo and used in the UPDATE.
        preRptYjSchema.setStatDate(rs.getDate("ClaimDate") + "");
        preRptYjSchema.setSpecialflag("000");
        preRptYjSchema.setAgentCode(rs.getString("AgentCode"));
        preRptYjSchema.setClaimTimes(rs.getInt("ClaimTimes") + "");
        setArr(preRptYjSchema);
      }
      rs.close();

      for (int i = 0; i < getSize(); i++) {
        preRptYjSchema = getArr(i);

        dbPreRptYj = new DBPreRptYj();
        intReturn = dbPreRptYj.getInfo(dbpool,
                                       preRptYjSchema.getClassCode(),
                                       preRptYjSchema.getRiskCode(),
                                       preRptYjSchema.getComCode(),
                                       preRptYjSchema.getHandler1code(),
                                       preRptYjSchema.getStatDate(),
                                       preRptYjSchema.getAgentCode());
        if (intReturn == 100) {
          dbPreRptYj.setSchema(preRptYjSchema);
          dbPreRptYj.insert(dbpool);
        } else {
          // Changes only ClaimTimes on an existing row.
          strSQL = " UPDATE PreRptYj SET ClaimTimes = ClaimTimes+" +
              preRptYjSchema.getClaimTimes()
              + " WHERE ClassCode='" + preRptYjSchema.getClassCode() + "'"
              + " AND RiskCode='" + preRptYjSchema.getRiskCode() + "'"
              + " AND ComCode='" + preRptYjSchema.getComCode() + "'"
              + " AND Handler1Code='" + preRptYjSchema.getHandler1code() + "'"
              + " AND StatDate='" + preRptYjSchema.getStatDate() + "'";
          if(preRptYjSchema.getAgentCode().trim().equals("")){
        	  strSQL += " AND (AgentCode IS NULL OR AgentCode='') ";
          }else{
        	  strSQL += " AND AgentCode = '" + preRptYjSchema.getAgentCode().trim() + "'";
          }
          dbpool.update(strSQL);
        }
      }
    } catch (SQLException se) {
      throw se;
    } catch (Exception e) {
      throw e;
    }
  }

  /**
   * Counts PrpLclaim rows whose EndCaseDate is iStatDate, per key and currency, and merges
   * EndCaseCount under iStatDate. EndCaseFee is set to "0" for every row, so this step adds
   * nothing to that column; prepareCompensate is the step that adds to EndCaseFee.
   */
  public void prepareEndCase(DbPool dbpool, String iStatDate)
      throws Exception {
    String strSQL = "";
    PreRptYjSchema preRptYjSchema = null;
    DBPreRptYj dbPreRptYj = null;
    int intReturn = 0;

    strSQL =
        "SELECT A.ClassCode,A.RiskCode,B.ComCode,B.Handler1code,B.AgentCode,A.Currency,"
        + "COUNT(*) AS EndCaseCount,"
        + "SUM(A.SumPaid) AS EndCaseFee "
        + "FROM PrpLclaim A,PrpCmain B "
        + "WHERE A.PolicyNo=B.PolicyNo "
        + "AND A.EndCaseDate='" + iStatDate + "' "
        + "GROUP BY A.ClassCode,A.RiskCode,B.ComCode,B.Handler1code,B.AgentCode,A.Currency";

    try {
      initArr();
      ResultSet rs = dbpool.query(strSQL);
      while (rs.next()) {
        preRptYjSchema = new PreRptYjSchema();
        preRptYjSchema.setClassCode(rs.getString("ClassCode"));
        preRptYjSchema.setRiskCode(rs.getString("RiskCode"));
        preRptYjSchema.setComCode(rs.getString("ComCode"));
        preRptYjSchema.setHandler1code(rs.getString("Handler1Code"));
        preRptYjSchema.setStatDate(iStatDate);
        preRptYjSchema.setAgentCode(rs.getString("AgentCode"));
        preRptYjSchema.setEndCaseCount(rs.getInt("EndCaseCount") + "");
        preRptYjSchema.setEndCaseFee("0");
        // The currency is read into Tcol1 and later blanked without any exchange call, because no
        // amount from this query is written.
        preRptYjSchema.setTcol1(rs.getString("Currency"));
        setArr(preRptYjSchema);
      }
      rs.close();

      for (int i = 0; i < getSize(); i++) {
        preRptYjSchema = getArr(i);
        preRptYjSchema.setTcol1("");

        dbPreRptYj = new DBPreRptYj();
        intReturn = dbPreRptYj.getInfo(dbpool,
                                       preRptYjSchema.getClassCode(),
                                       preRptYjSchema.getRiskCode(),
                                       preRptYjSchema.getComCode(),
                                       preRptYjSchema.getHandler1code(),
                                       preRptYjSchema.getStatDate(),
                                       preRptYjSchema.getAgentCode());
        if (intReturn == 100) {
          dbPreRptYj.setSchema(preRptYjSchema);
          dbPreRptYj.insert(dbpool);
        } else {
          // Still adds EndCaseFee, which is always "0" here, so the stored fee stays as it was.
          strSQL = " UPDATE PreRptYj SET EndCaseCount = EndCaseCount+" +
              preRptYjSchema.getEndCaseCount()
              + ",EndCaseFee = EndCaseFee+" + preRptYjSchema.getEndCaseFee()
              + " WHERE ClassCode='" + preRptYjSchema.getClassCode() + "'"
              + " AND RiskCode='" + preRptYjSchema.getRiskCode() + "'"
              + " AND ComCode='" + preRptYjSchema.getComCode() + "'"
              + " AND Handler1Code='" + preRptYjSchema.getHandler1code() + "'"
              + " AND StatDate='" + preRptYjSchema.getStatDate() + "'";
          if(preRptYjSchema.getAgentCode().trim().equals("")){
        	  strSQL += " AND (AgentCode IS NULL OR AgentCode='') ";
          }else{
        	  strSQL += " AND AgentCode = '" + preRptYjSchema.getAgentCode().trim() + "'";
          }
          dbpool.update(strSQL);
        }
      }
    } catch (SQLException se) {
      throw se;
    } catch (Exception e) {
      throw e;
    }
  }

  /**
   * Sums SumDutyPaid from PrpLcompensate records whose UnderwriteEndDate is iStatDate and whose
   * UnderWriteFlag is 1 or 3, joined to PrpCmain on PolicyNo. The total is added to EndCaseFee. No
   * currency column is selected and exchange is not called, so the amounts are stored in whatever
   * currency the records hold.
   */
  public void prepareCompensate(DbPool dbpool, String iStatDate)
      throws Exception {
    String strSQL = "";
    PreRptYjSchema preRptYjSchema = null;
    DBPreRptYj dbPreRptYj = null;
    int intReturn = 0;

    strSQL =
        "SELECT A.ClassCode,A.RiskCode,B.ComCode,B.Handler1code,B.AgentCode,"
        + "COUNT(*) AS EndCaseCount,"
        + "SUM(A.SumDutyPaid) AS EndCaseFee "
        + "FROM PrpLcompensate A,PrpCmain B "
        + "WHERE A.PolicyNo = B.PolicyNo "
        + "AND A.UnderwriteEndDate IS NOT NULL "
        + "AND A.UnderwriteEndDate = '" + iStatDate + "' "
        + "AND A.UnderWriteFlag IN ('1','3') "
        + "GROUP BY A.ClassCode,A.RiskCode,B.ComCode,B.Handler1code,B.AgentCode";
    try {
      initArr();
      ResultSet rs = dbpool.query(strSQL);
      while (rs.next()) {
        preRptYjSchema = new PreRptYjSchema();
        preRptYjSchema.setClassCode(rs.getString("ClassCode"));
        preRptYjSchema.setRiskCode(rs.getString("RiskCode"));
        preRptYjSchema.setComCode(rs.getString("ComCode"));
        preRptYjSchema.setHandler1code(rs.getString("Handler1Code"));
        preRptYjSchema.setAgentCode(rs.getString("AgentCode"));
        preRptYjSchema.setStatDate(iStatDate);
        preRptYjSchema.setSpecialflag("000");
        // getDouble returns 0 when every SumDutyPaid in the group is NULL, so such a group adds
        // 0.0.
        preRptYjSchema.setEndCaseFee(rs.getDouble("EndCaseFee") + "");
        setArr(preRptYjSchema);
      }
      rs.close();

      for (int i = 0; i < getSize(); i++) {
          preRptYjSchema = getArr(i);

        dbPreRptYj = new DBPreRptYj();
        intReturn = dbPreRptYj.getInfo(dbpool,
                                       preRptYjSchema.getClassCode(),
                                       preRptYjSchema.getRiskCode(),
                                       preRptYjSchema.getComCode(),
                                       preRptYjSchema.getHandler1code(),
                                       iStatDate,
                                       preRptYjSchema.getAgentCode());
        if (intReturn == 100) {
          dbPreRptYj.setSchema(preRptYjSchema);
          dbPreRptYj.insert(dbpool);
        } else {
          // Changes only EndCaseFee on an existing row.
          strSQL =
              " UPDATE PreRptYj SET EndCaseFee=EndCaseFee+" + preRptYjSchema.getEndCaseFee()
              + " WHERE ClassCode='" + preRptYjSchema.getClassCode() + "'"
              + " AND RiskCode='" + preRptYjSchema.getRiskCode() + "'"
              + " AND ComCode='" + preRptYjSchema.getComCode() + "'"
              + " AND Handler1Code='" + preRptYjSchema.getHandler1code() + "'"
              + " AND StatDate='" + preRptYjSchema.getStatDate() + "'";
          if(preRptYjSchema.getAgentCode().trim().equals("")){
        	  strSQL += " AND (AgentCode IS NULL OR AgentCode='') ";
          }else{
        	  strSQL += " AND AgentCode = '" + preRptYjSchema.getAgentCode().trim() + "'";
          }
          dbpool.update(strSQL);
        }
      }
    } catch (SQLException se) {
      throw se;
    } catch (Exception e) {
      throw e;
    }
  }

  /**
   * Sums RealPayFee of PrpJpayRec records with RealPayDate iStatDate whose Flag does not start
   * with '1'. Records are joined to PrpCmain for ClassCode, ComCode, Handler1Code and AgentCode,
   * while RiskCode and Currency2 come from the payment record. Each total is converted to CNY and
   * added to RealPremium.
   */
  public void preparePayRec(DbPool dbpool, String iStatDate)
      throws Exception {
    String strSQL = "";
    PreRptYjSchema preRptYjSchema = null;
    DBPreRptYj dbPreRptYj = null;
    int intReturn = 0;

    strSQL =
        "SELECT B.ClassCode,A.RiskCode,B.ComCode,B.Handler1Code,A.Currency2,B.AgentCode,"
        + "SUM(A.RealPayFee) AS RealPremium "
        + "FROM PrpJpayRec A,PrpCmain B "
        + "WHERE A.PolicyNo=B.PolicyNo "
        + "AND A.RealPayDate = '" + iStatDate + "' "
        + "AND SUBSTR(A.Flag,1,1)!='1' "
        + "GROUP BY B.ClassCode,A.RiskCode,B.ComCode,B.Handler1Code,A.Currency2,B.AgentCode";

    try {
        initArr();
        ResultSet rs = dbpool.query(strSQL);
        while (rs.next()) {
          preRptYjSchema = new PreRptYjSchema();
          preRptYjSchema.setClassCode(rs.getString("ClassCode"));
          preRptYjSchema.setRiskCode(rs.getString("RiskCode"));
          preRptYjSchema.setComCode(rs.getString("ComCode"));
          preRptYjSchema.setHandler1code(rs.getString("Handler1Code"));
          preRptYjSchema.setAgentCode(rs.getString("AgentCode"));
          preRptYjSchema.setStatDate(iStatDate);
          preRptYjSchema.setSpecialflag("000");
          preRptYjSchema.setTcol1(rs.getString("Currency2"));
          preRptYjSchema.setRealPremium(rs.getDouble("RealPremium") + "");
          setArr(preRptYjSchema);
        }
        rs.close();

        for (int i = 0; i < getSize(); i++) {
          preRptYjSchema = getArr(i);
          String currency = preRptYjSchema.getTcol1();
          // Currency2 is the currency converted from. A NULL Currency2 makes exchange throw and
          // stops the step.
          preRptYjSchema.setRealPremium(exchange(dbpool, currency, "CNY", preRptYjSchema.getRealPremium(), iStatDate));
          preRptYjSchema.setTcol1("");
          dbPreRptYj = new DBPreRptYj();
          intReturn = dbPreRptYj.getInfo(dbpool,
                                         preRptYjSchema.getClassCode(),
                                         preRptYjSchema.getRiskCode(),
                                         preRptYjSchema.getComCode(),
                                         preRptYjSchema.getHandler1code(),
                                         iStatDate,
                                         preRptYjSchema.getAgentCode());
          if (intReturn == 100) {
              dbPreRptYj.setSchema(preRptYjSchema);
              dbPreRptYj.insert(dbpool);
          } else {
              // Changes only RealPremium on an existing row.
              strSQL = " UPDATE PreRptYj SET RealPremium = RealPremium+" + preRptYjSchema.getRealPremium()
                     + " WHERE ClassCode='" + preRptYjSchema.getClassCode() + "'"
                     + " AND RiskCode='" + preRptYjSchema.getRiskCode() + "'"
                     + " AND ComCode='" + preRptYjSchema.getComCode() + "'"
                     + " AND Handler1Code='" + preRptYjSchema.getHandler1code() + "'"
                     + " AND StatDate='" + preRptYjSchema.getStatDate() + "'";
              if(preRptYjSchema.getAgentCode().trim().equals("")){
            	  strSQL += " AND (AgentCode IS NULL OR AgentCode='') ";
              }else{
            	  strSQL += " AND AgentCode = '" + preRptYjSchema.getAgentCode().trim() + "'";
              }
              dbpool.update(strSQL);
          }
        }
    } catch (SQLException se) {
      throw se;
    } catch (Exception e) {
      throw e;
    }
  }


  /**
   * Reads PrpJrefRec records paid on iStatDate the same way preparePayRec reads PrpJpayRec. It
   * also groups by PayReason so that each total can be routed: reasons P10, P20 and P30 are
   * subtracted from RealPremium, and every other reason is added to RealPay.
   */
  public void prepareRefRec(DbPool dbpool, String iStatDate) throws Exception {
    String strSQL = "";
    PreRptYjSchema preRptYjSchema = null;
    DBPreRptYj dbPreRptYj = null;
    int intReturn = 0;

    strSQL = "SELECT B.ClassCode,A.RiskCode,B.ComCode,B.Handler1Code,A.Currency2,A.PayReason,B.AgentCode,"
           + "SUM(A.RealPayFee) AS RealPay "
           + "FROM PrpJrefRec A,PrpCmain B "
           + "WHERE A.PolicyNo=B.PolicyNo "
           + "AND A.RealPayDate = '" + iStatDate + "' "
           + "AND SUBSTR(A.Flag,1,1)!='1' "
           + "GROUP BY B.ClassCode,A.RiskCode,B.ComCode,B.Handler1Code,A.Currency2,A.PayReason,B.AgentCode";

    try {
        initArr();
        ResultSet rs = dbpool.query(strSQL);

        while (rs.next()) {
          preRptYjSchema = new PreRptYjSchema();
          preRptYjSchema.setClassCode(rs.getString("ClassCode"));
          preRptYjSchema.setRiskCode(rs.getString("RiskCode"));
          preRptYjSchema.setComCode(rs.getString("ComCode"));
          preRptYjSchema.setHandler1code(rs.getString("Handler1Code"));
          preRptYjSchema.setAgentCode(rs.getString("AgentCode"));
          preRptYjSchema.setStatDate(iStatDate);
          preRptYjSchema.setSpecialflag("000");
          preRptYjSchema.setTcol1(rs.getString("Currency2"));
          // For a P10, P20 or P30 group of 500.0, the row gets RealPremium "-500.0" and RealPay
          // "0". For any other reason it gets RealPay "500.0" and RealPremium "0". The minus sign
          // is prepended as text, so the UPDATE later adds a negative number.
          if (rs.getString("PayReason").equals("P10") ||
              rs.getString("PayReason").equals("P20") ||
              rs.getString("PayReason").equals("P30")) {
            preRptYjSchema.setRealPremium("-" + rs.getDouble("RealPay"));
            preRptYjSchema.setRealPay("0");
          } else {
            preRptYjSchema.setRealPremium("0");
            preRptYjSchema.setRealPay(rs.getDouble("RealPay") + "");
          }
          setArr(preRptYjSchema);
        }
        rs.close();

        for (int i = 0; i < getSize(); i++) {

          preRptYjSchema = getArr(i);
          String currency = preRptYjSchema.getTcol1();
          // Both columns are converted, including the one set to "0". Because exchange throws when
          // the rate is 0, even that zero side still needs a rate for the currency.
          String strRealPremium = exchange(dbpool, currency, "CNY",
                                           preRptYjSchema.getRealPremium(),
                                           iStatDate);
          preRptYjSchema.setRealPremium(strRealPremium);

          String strRealPay = exchange(dbpool, currency, "CNY", preRptYjSchema.getRealPay(), iStatDate);
          preRptYjSchema.setRealPay(strRealPay);
          preRptYjSchema.setTcol1("");

          dbPreRptYj = new DBPreRptYj();
          // The key lookup uses iStatDate, matching the StatDate set on every row of this step.
          intReturn = dbPreRptYj.getInfo(dbpool,
                                         preRptYjSchema.getClassCode(),
                                         preRptYjSchema.getRiskCode(),
                                         preRptYjSchema.getComCode(),
                                         preRptYjSchema.getHandler1code(),
                                         iStatDate,
                                         preRptYjSchema.getAgentCode());
          if (intReturn == 100) {
              dbPreRptYj.setSchema(preRptYjSchema);
              dbPreRptYj.insert(dbpool);
          } else {
              // Each row adds to both RealPremium and RealPay; the side holding "0" leaves its
              // column unchanged.
              strSQL = " UPDATE PreRptYj SET RealPremium=RealPremium+" + preRptYjSchema.getRealPremium() + ","
                     + "RealPay = RealPay+" + preRptYjSchema.getRealPay()
                     + " WHERE ClassCode='" + preRptYjSchema.getClassCode() + "'"
                     + " AND RiskCode='" + preRptYjSchema.getRiskCode() + "'"
                     + " AND ComCode='" + preRptYjSchema.getComCode() + "'"
                     + " AND Handler1Code='" + preRptYjSchema.getHandler1code() + "'"
                     + " AND StatDate='" + preRptYjSchema.getStatDate() + "'";
              if(preRptYjSchema.getAgentCode().trim().equals("")){
            	  strSQL += " AND (AgentCode IS NULL OR AgentCode='') ";
              }else{
            	  strSQL += " AND AgentCode = '" + preRptYjSchema.getAgentCode().trim() + "'";
              }
              dbpool.update(strSQL);
          }
        }
    } catch (SQLException se) {
      throw se;
    } catch (Exception e) {
      throw e;
    }
  }


  /**
   * Convenience form that opens its own pool on DDCCDATASOURCE for one conversion. open runs
   * inside the try, so finally closes the pool even when open fails.
   */
  public String exchange(String iBaseCurrency, String iExchCurrency, String iAmount, String iExchDate) throws Exception {
    DbPool dbpool = new DbPool();
    String strExchAmount = "0";

    try{
      dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
      strExchAmount = exchange(dbpool, iBaseCurrency, iExchCurrency, iAmount, iExchDate);
    } catch (Exception e) {
      throw e;
    } finally {
      dbpool.close();
    }

    return strExchAmount;
  }


  /**
   * Converts iAmount from iBaseCurrency to iExchCurrency with the rate from
   * PubTools.getExchangeRate, rounds to two decimals, and returns the result as text. The
   * iExchDate passed in is overwritten with today's date, so the rate depends on the day the code
   * runs, not on the statistic date the callers pass. A null currency or a rate of 0 throws, and
   * iAmount must parse as a double.
   */
  public String exchange(DbPool dbpool, String iBaseCurrency, String iExchCurrency, String iAmount, String iExchDate)
      throws Exception {
    double dblExchRate = 0, dblExchAmount = 0;
    String strExchAmount = "0";
    ChgDate chgDate = new ChgDate();

    //暂时直接使用当前日期,不按核保日期的汇率计算
    iExchDate = chgDate.getCurrentTime("yyyy-MM-dd");

    if (iBaseCurrency == null || iExchCurrency == null) {
      throw new Exception("兑换率币种为空 BaseCurrency=" + iBaseCurrency + ",ExchCurrency=" + iExchCurrency);
    } else {
        try {
          dblExchRate = PubTools.getExchangeRate(dbpool, iBaseCurrency, iExchCurrency, iExchDate);
          // A rate of exactly 0 counts as missing and ends the caller's step instead of writing
          // zero amounts.
          if(dblExchRate == 0)
              throw new Exception("获取不到 " + iBaseCurrency + " 和 " + iExchCurrency + " 的兑换率!");
          // For example, "250" at a rate of 0.5 gives 125.0, which String.valueOf renders as
          // "125.0".
          dblExchAmount = Str.round(Double.parseDouble(iAmount) * dblExchRate, 2);
          strExchAmount = String.valueOf(dblExchAmount);
        } catch (Exception e) {
          throw e;
        }
    }
    return strExchAmount;
  }

  /**
   * Converts an amount with the rate stored on a receipt record for certificate iCertiNo instead
   * of the rate table. Positive amounts look in PrpJpayRec, and zero or negative amounts look in
   * PrpJrefRec. Only records whose Flag does not start with '1' and that carry a Currency2 and a
   * non-zero ExchangeRate qualify. If the record's Currency2 differs from iExchCurrency, the
   * result goes through exchange once more.
   */
  public String exchangeRec(DbPool dbpool, String iCertiNo, String iBaseCurrency, String iExchCurrency, String iAmount, String iExchDate)
      throws Exception {
    double dblExchRate = 0, dblExchAmount = 0;
    String strExchAmount = "0";
    ChgDate chgDate = new ChgDate();
    //暂时直接使用当前日期,不按核保日期的汇率计算
    iExchDate = chgDate.getCurrentTime("yyyy-MM-dd");
    if (iBaseCurrency == null || iExchCurrency == null) {
      throw new Exception("兑换率币种为空 BaseCurrency=" + iBaseCurrency + ",ExchCurrency=" + iExchCurrency);
    } else {
        try {
          BLPreRptYj blPreRptYj = new BLPreRptYj();
          // The same condition is used for both record tables, so each table must have CertiNo,
          // Flag, Currency2 and ExchangeRate columns.
          String strWherePart = "CertiNo='" +iCertiNo+"' AND Substr(Flag,1,1)!='1' AND Currency2 is not NULL "
          					  + " AND ExchangeRate is Not NULL AND ExchangeRate!=0";
          String Currency="";
          // When the two currencies are equal, iAmount is returned untouched, with no parsing or
          // rounding, so "10.005" comes back as "10.005".
          if(iBaseCurrency.equals(iExchCurrency))
        	  return iAmount;
          // The sign chooses the table; an amount of exactly 0 falls into the PrpJrefRec branch.
          if(Double.parseDouble(iAmount) > 0)
          {
              BLPrpJpayRec blPrpJpayRec = new BLPrpJpayRec();
              blPrpJpayRec.query(dbpool,strWherePart,0);
              // No matching record yields "0" instead of an exception. When several records match,
              // only the first one's rate and currency are used.
              if(blPrpJpayRec.getSize() == 0 ) return "0";
              dblExchRate = Double.parseDouble(Str.chgStrZero(blPrpJpayRec.getArr(0).getExchangeRate()));
              Currency = blPrpJpayRec.getArr(0).getCurrency2();
          }
          else
          {
              BLPrpJrefRec blPrpJrefRec = new BLPrpJrefRec();
              blPrpJrefRec.query(dbpool,strWherePart,0);
              if(blPrpJrefRec.getSize() == 0 ) return "0";
              dblExchRate = Double.parseDouble(Str.chgStrZero(blPrpJrefRec.getArr(0).getExchangeRate()));
              Currency = blPrpJrefRec.getArr(0).getCurrency2();
          }
          // For example, -100 with a recorded rate of 6.5 gives -650.0. If the record's Currency2
          // is not iExchCurrency, that figure is converted again by exchange at the current-day
          // rate.
          dblExchAmount = Str.round(Double.parseDouble(iAmount) * dblExchRate, 2);
          strExchAmount = String.valueOf(dblExchAmount);

          if(!Currency.equals(iExchCurrency))
              strExchAmount = exchange(dbpool,Currency,iExchCurrency,strExchAmount,iExchDate);
        } catch (Exception e) {
          throw e;
        }
    }
    return strExchAmount;
}

  /**
   * Runs the single-day extraction for every date from iStatBeginDate to iStatEndDate inclusive.
   * Each day commits in its own transaction, so if the third day fails, the first two stay
   * committed and the exception ends the loop.
   */
  public void prepareYJData(String iStatBeginDate, String iStatEndDate) throws Exception {
    String statDate = iStatBeginDate;
    int daysCount = 0;
    Date beginDate = new Date(iStatBeginDate);
    Date endDate = new Date(iStatEndDate);

    try {
      writeLog("开始提取 " + iStatBeginDate + " 至 " + iStatEndDate + " 的按“核保日期”统计的数据");
      // The loop runs daysCount+1 times, so a result of 2 processes the begin date and the two
      // dates after it.
      daysCount = PubTools.getDayMinus(beginDate, 0, endDate, 0);
      for (int i = 0; i <= daysCount; i++) {
        prepareYJData(statDate);
        // Advances beginDate itself by one day and reformats it into statDate for the next pass.
        // The first pass uses iStatBeginDate exactly as given.
        beginDate.set(Date.DATE, beginDate.get(Date.DATE) + 1);
        statDate = beginDate.getString(Date.YEAR + Date.MONTH + Date.DATE);
      }
    } catch (Exception e) {
      throw e;
    }
  }

  /**
   * Extracts one day inside a single transaction on a new DDCCDATASOURCE pool. An exception from
   * any step rolls back every step of that day, and the pool is closed in finally.
   */
  public void prepareYJData(String iStatDate) throws Exception {
    DbPool dbpool = new DbPool();

    try {
      dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
      dbpool.beginTransaction();
      // The order decides which step inserts a key row: the first step that meets a key inserts
      // it, and later steps add to it. Policy totals come from preparePolicyCoins0 and
      // preparePolicyCoins1, and the endorsement steps then add their changes onto SumAmount and
      // SumPremium.
      preparePolicyCoins0(dbpool, iStatDate);
      preparePolicyCoins1(dbpool, iStatDate);
      prepareEndorse0(dbpool, iStatDate);
      prepareEndorse1(dbpool, iStatDate);
      prepareRegist(dbpool, iStatDate);
      prepareClaim(dbpool, iStatDate);
      prepareEndCase(dbpool, iStatDate);
      prepareCompensate(dbpool, iStatDate);
      preparePayRec(dbpool, iStatDate);
      prepareRefRec(dbpool, iStatDate);
      dbpool.commitTransaction();
    } catch (UserException ue) {
      dbpool.rollbackTransaction();
      throw ue;
    } catch (Exception e) {
      dbpool.rollbackTransaction();
      throw e;
    } finally {
      dbpool.close();
    }
  }

  /**
   * Deletes the PreRptYj rows matching iWherePart in its own transaction on a new pool. The
   * condition is used verbatim after WHERE.
   */
  public void delete(String iWherePart) throws Exception {
	    String strSQL = "";
	    DbPool dbpool = new DbPool();

	    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
	    try {
	      // An empty iWherePart leaves a bare WHERE and the statement fails, so removing every row
	      // needs a condition that is always true.
	      strSQL = "DELETE FROM PreRptYj WHERE " + iWherePart;
	      dbpool.beginTransaction();
	      dbpool.delete(strSQL);
	      dbpool.commitTransaction();
	    } catch (Exception e) {
	      dbpool.rollbackTransaction();
	      throw e;
	    } finally {
	      dbpool.close();
	    }
	  }

  /**
   * Policy step used by prepareYJData for CoinsFlag 0, 2 or 4. It reads the underwriting date,
   * flags and amounts from PrpCmainOrigin, and the company, handler, agent and currency from the
   * PrpCmain row with the same PolicyNo. Policies missing from PrpCmain are therefore left out.
   * Unlike preparePolicyNoEndor0, there is no EndorseTimes filter.
   */
  public void preparePolicyCoins0(DbPool dbpool, String iStatDate) throws Exception {
	    String strSQL = "";
	    PreRptYjSchema preRptYjSchema = null;
	    DBPreRptYj dbPreRptYj = null;
	    int intReturn = 0;

	    strSQL = "SELECT A.ClassCode,A.RiskCode,B.ComCode,B.Handler1code,B.AgentCode,B.Currency,"
	           + "COUNT(*) AS PolicyCount,"
	           + "SUM(A.SumAmount) AS SumAmount,"
	           + "SUM(A.SumPremium) AS SumPremium "
	           + "FROM PrpCmainOrigin A,PrpCmain B "
	           + "WHERE A.UnderwriteEndDate IS NOT NULL "
	           + "AND A.UnderwriteEndDate = '" + iStatDate + "'"
	           + " AND A.PolicyNo = B.PolicyNo"
	           + " AND A.UnderWriteFlag IN ('1','3')"
	           + " AND A.CoinsFlag IN ('0','2','4')"
	           + " AND SUBSTR(A.OthFlag,8,1) != 'N'"
	           + " GROUP BY A.ClassCode,A.RiskCode,B.ComCode,B.Handler1code,B.AgentCode,B.Currency";

	    try {
	      initArr();
	      ResultSet rs = dbpool.query(strSQL);
	      int ii = 0;
	      while (rs.next()) {
	          preRptYjSchema = new PreRptYjSchema();
	          preRptYjSchema.setClassCode(rs.getString("ClassCode"));
	          preRptYjSchema.setRiskCode(rs.getString("RiskCode"));
	          preRptYjSchema.setComCode(rs.getString("ComCode"));
	          preRptYjSchema.setHandler1code(rs.getString("Handler1Code"));
	          preRptYjSchema.setStatDate(iStatDate);
	          preRptYjSchema.setSpecialflag("000");
	          preRptYjSchema.setAgentCode(rs.getString("AgentCode"));
	          preRptYjSchema.setTcol1(rs.getString("Currency"));
	          preRptYjSchema.setPolicyCount(rs.getInt("PolicyCount") + "");
	          preRptYjSchema.setSumAmount(rs.getDouble("SumAmount") + "");
	          preRptYjSchema.setSumPremium(rs.getDouble("SumPremium") + "");
	          setArr(preRptYjSchema);
	      }
	      rs.close();

	      for (int i = 0; i < getSize(); i++) {
	          preRptYjSchema = getArr(i);
	          String currency = preRptYjSchema.getTcol1();
	          // Conversion and upsert follow preparePolicyNoEndor0, including the blank-agent
	          // match in the UPDATE.
	          preRptYjSchema.setSumAmount(exchange(dbpool,currency, "CNY", preRptYjSchema.getSumAmount(), iStatDate));
	          preRptYjSchema.setSumPremium(exchange(dbpool,currency, "CNY", preRptYjSchema.getSumPremium(), iStatDate));
	          preRptYjSchema.setTcol1("");

	          dbPreRptYj = new DBPreRptYj();
	          intReturn = dbPreRptYj.getInfo(dbpool,
	                                         preRptYjSchema.getClassCode(),
	                                         preRptYjSchema.getRiskCode(),
	                                         preRptYjSchema.getComCode(),
	                                         preRptYjSchema.getHandler1code(),
	                                         iStatDate,
	                                         preRptYjSchema.getAgentCode());
	          if (intReturn == 100) {
	              dbPreRptYj.setSchema(preRptYjSchema);
	              dbPreRptYj.insert(dbpool);
	          } else {
	              strSQL = " UPDATE PreRptYj SET PolicyCount=PolicyCount+" + preRptYjSchema.getPolicyCount() + ","
	                     + "SumAmount=SumAmount+" + preRptYjSchema.getSumAmount() + ","
	                     + "SumPremium=SumPremium+" + preRptYjSchema.getSumPremium()
	                     + " WHERE ClassCode='" + preRptYjSchema.getClassCode() + "'"
	                     + " AND RiskCode='" + preRptYjSchema.getRiskCode() + "'"
	                     + " AND ComCode='" + preRptYjSchema.getComCode() + "'"
	                     + " AND Handler1Code='" + preRptYjSchema.getHandler1code() + "'"
	                     + " AND StatDate='" + preRptYjSchema.getStatDate() + "'";
	              if (preRptYjSchema.getAgentCode().trim().equals("")) {
	                strSQL += " AND (AgentCode IS NULL OR AgentCode='') ";
	              } else {
	                  strSQL += " AND AgentCode = '" + preRptYjSchema.getAgentCode().trim() + "'";
	              }

	              dbpool.update(strSQL);
	          }
	      }
	    } catch (SQLException se) {
	      throw se;
	    } catch (Exception e) {
	      throw e;
	    }
	  }

  /**
   * CoinsFlag 1 or 3 counterpart of preparePolicyCoins0. It groups per PolicyNo so that the
   * PrpCcoins share can be applied as in preparePolicyNoEndor1.
   */
  public void preparePolicyCoins1(DbPool dbpool, String iStatDate) throws Exception {
	    String strSQL = "", strWherePart = "";
	    PreRptYjSchema preRptYjSchema = null;
	    DBPreRptYj dbPreRptYj = null;
	    DBPrpCcoins dbPrpCcoins = null;
	    int intReturn = 0;
	    double dbRate = 0;
	    BLPrpCcoins blPrpCcoins = null;

	    strSQL = "SELECT A.ClassCode,A.RiskCode,B.ComCode,B.Handler1code,B.AgentCode,B.Currency,A.PolicyNo,"
	           + "COUNT(*) AS PolicyCount,"
	           + "SUM(A.SumAmount) AS SumAmount,"
	           + "SUM(A.SumPremium) AS SumPremium "
	           + "FROM PrpCmainOrigin A,PrpCmain B "
	           + "WHERE A.UnderwriteEndDate IS NOT NULL "
	           + "AND A.UnderwriteEndDate = '" + iStatDate + "'"
	           + " AND A.PolicyNo=B.PolicyNo"
	           + " AND A.UnderWriteFlag IN ('1','3')"
	           + " AND (A.CoinsFlag='1' or A.CoinsFlag='3')"
	           + " AND SUBSTR(A.OthFlag,8,1) != 'N'"
	           + " GROUP BY A.ClassCode,A.RiskCode,B.ComCode,B.Handler1code,B.AgentCode,B.Currency,A.PolicyNo";

	    try {
	      initArr();
	      ResultSet rs = dbpool.query(strSQL);

	      while (rs.next()) {
	          preRptYjSchema = new PreRptYjSchema();
	          preRptYjSchema.setClassCode(rs.getString("ClassCode"));
	          preRptYjSchema.setRiskCode(rs.getString("RiskCode"));
	          preRptYjSchema.setComCode(rs.getString("ComCode"));
	          preRptYjSchema.setHandler1code(rs.getString("Handler1Code"));
	          preRptYjSchema.setStatDate(iStatDate);
	          preRptYjSchema.setSpecialflag("000");
	          preRptYjSchema.setAgentCode(rs.getString("AgentCode"));
	          preRptYjSchema.setTcol1(rs.getString("Currency"));
	          preRptYjSchema.setPolicyCount(rs.getInt("PolicyCount") + "");
	          preRptYjSchema.setSumAmount(rs.getDouble("SumAmount") + "");
	          preRptYjSchema.setSumPremium(rs.getDouble("SumPremium") + "");
	          preRptYjSchema.setTcol2(rs.getString("PolicyNo"));
	          setArr(preRptYjSchema);
	      }
	      rs.close();

	      for (int i = 0; i < getSize(); i++) {
	          preRptYjSchema = getArr(i);
	          String currency = preRptYjSchema.getTcol1();
	          dbRate = 0;

	          blPrpCcoins = new BLPrpCcoins();
	          strWherePart = " CoinsType='1' And PolicyNo='" + preRptYjSchema.getTcol2() + "'";
	          blPrpCcoins.query(dbpool,strWherePart,0);
	          if (blPrpCcoins.getSize() <= 0) {
	            dbRate = 1;
	          } else {
	            // CoinsRate is parsed after trim. A blank value makes parseDouble throw, which
	            // under prepareYJData rolls back the whole day.
	            dbRate = Double.parseDouble(blPrpCcoins.getArr(0).getCoinsRate().trim()) / 100;
	          }

	          preRptYjSchema.setSumAmount(Str.round(Double.parseDouble(exchange(dbpool, currency, "CNY", preRptYjSchema.getSumAmount(), iStatDate))*dbRate, 2) + "");
	          preRptYjSchema.setSumPremium(Str.round(Double.parseDouble(exchange(dbpool, currency, "CNY", preRptYjSchema.getSumPremium(), iStatDate))*dbRate, 2) + "");

	          preRptYjSchema.setTcol1("");

	          dbPreRptYj = new DBPreRptYj();
	          intReturn = dbPreRptYj.getInfo(dbpool,
	                                         preRptYjSchema.getClassCode(),
	                                         preRptYjSchema.getRiskCode(),
	                                         preRptYjSchema.getComCode(),
	                                         preRptYjSchema.getHandler1code(),
	                                         iStatDate,
	                                         preRptYjSchema.getAgentCode());
	          if (intReturn == 100) {
	              dbPreRptYj.setSchema(preRptYjSchema);
	              dbPreRptYj.insert(dbpool);
	          } else {
	              strSQL = " UPDATE PreRptYj SET PolicyCount=PolicyCount+" + preRptYjSchema.getPolicyCount() + ","
	                     + "SumAmount=SumAmount+" + preRptYjSchema.getSumAmount() + ","
	                     + "SumPremium=SumPremium+" + preRptYjSchema.getSumPremium()
	                     + " WHERE ClassCode='" + preRptYjSchema.getClassCode() + "'"
	                     + " AND RiskCode='" + preRptYjSchema.getRiskCode() + "'"
	                     + " AND ComCode='" + preRptYjSchema.getComCode() + "'"
	                     + " AND Handler1Code='" + preRptYjSchema.getHandler1code() + "'"
	                     + " AND StatDate='" + preRptYjSchema.getStatDate() + "'";
	              if (preRptYjSchema.getAgentCode().trim().equals("")) {
	                strSQL += " AND (AgentCode IS NULL OR AgentCode='') ";
	              } else {
	                  strSQL += " AND AgentCode = '" + preRptYjSchema.getAgentCode().trim() + "'";
	              }
	              dbpool.update(strSQL);
	          }
	      }
	    } catch (SQLException se) {
	      throw se;
	    } catch (Exception e) {
	      throw e;
	    }
	  }

	/**
	 * Runs this class's date-range extraction and then, for the same range, those of BLPreRptYjQb,
	 * BLPreRptYjTj and BLPreRptUnPay, one after another. An exception from any of them stops the
	 * sequence and propagates. Days this class has already committed stay in place.
	 */
	public void prepareYJAllData(String iStatBeginDate,String iStatEndDate) throws Exception{
		  BLPreRptYjQb blPreRptYjQb = new BLPreRptYjQb();
		  BLPreRptYjTj blPreRptYjTj = new BLPreRptYjTj();
		  BLPreRptUnPay blPreRptUnPay = new BLPreRptUnPay();
		  try{
	    	  prepareYJData(iStatBeginDate,iStatEndDate);
	    	  blPreRptYjQb.prepareYJQBData(iStatBeginDate,iStatEndDate);
	    	  blPreRptYjTj.prepareYJTJData(iStatBeginDate,iStatEndDate);
	    	  blPreRptUnPay.prepareUnPayData(iStatBeginDate,iStatEndDate);
	      }catch (Exception e) {
	          throw e;
	      }
	}

	/**
	 * Applies the same iWherePart to PreRptYj and to the tables of the three other report classes,
	 * so the condition may only use columns all four share. The PreRptYj delete commits in its own
	 * transaction before the others run, so a later failure leaves it done.
	 */
	public void deleteYJAllData(String iWherePart) throws Exception{
	     BLPreRptYjQb blPreRptYjQb = new BLPreRptYjQb();
	     BLPreRptYjTj blPreRptYjTj = new BLPreRptYjTj();
	     BLPreRptUnPay blPreRptUnPay = new BLPreRptUnPay();
	     try{
	    	delete(iWherePart);
	    	blPreRptYjQb.delete(iWherePart);
	    	blPreRptYjTj.delete(iWherePart);
	    	blPreRptUnPay.delete(iWherePart);
	     }catch (Exception e) {
	         throw e;
	     }
	}

  /**
   * Rebuilds PreRptYj from scratch by dropping the index and the table and creating both again,
   * which discards every stored row.
   */
  public void createTab() throws Exception {
    String strSQL = "";
    DbPool dbpool = new DbPool();

    dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

    try {
    	// A failure of either drop, such as when the index or table does not exist yet, is only
    	// logged, so creation still proceeds.
    	strSQL = "Drop index PreRptYj_Index";
    	dbpool.update(strSQL);
    } catch (Exception e) {
      writeLog(strSQL);
      writeLog(e.getMessage());
    }

    try {
      strSQL = " Drop table PreRptYj";
      writeLog(strSQL);
      dbpool.update(strSQL);
    } catch (Exception e) {
      writeLog(e.getMessage());
    }

    try {
        // Money columns are DECIMAL(14,2), matching the two-decimal rounding in exchange.
        // Specialflag defaults to '000', the value most prepare steps also write. Tcol1 and Tcol2
        // hold the carrier values the prepare steps use.
        strSQL =
            " Create table PreRptYj(" +
            "ClassCode\tVARCHAR2(3) NOT NULL,"+
            "RiskCode\tVARCHAR2(3) NOT NULL,"+
            "ComCode\tVARCHAR2(8) NOT NULL,"+
            "Handler1code\tVARCHAR2(10) NOT NULL,"+
            "AgentCode\tVARCHAR2(12),"+
            "StatDate\tDATE NOT NULL,"+
            "PolicyCount\tNUMBER(15) DEFAULT 0,"+
            "SumAmount\tDECIMAL(14,2) DEFAULT 0,"+
            "SumPremium\tDECIMAL(14,2) DEFAULT 0,"+
            "RealPremium\tDECIMAL(14,2) DEFAULT 0,"+
            "EndorseTimes\tNUMBER(15) DEFAULT 0,"+
            "EndorseAmount\tDECIMAL(14,2) DEFAULT 0,"+
            "EndorsePremium\tDECIMAL(14,2) DEFAULT 0,"+
            "RegistTimes\tNUMBER(15) DEFAULT 0,"+
            "ClaimTimes\tNUMBER(15) DEFAULT 0,"+
            "EndCaseCount\tNUMBER(15) DEFAULT 0,"+
            "EndCaseFee\tDECIMAL(14,2) DEFAULT 0,"+
            "RealPay\tDECIMAL(14,2) DEFAULT 0,"+
            "Specialflag\tVARCHAR2(10) DEFAULT '000' NOT NULL,"+
            "Tcol1\tVARCHAR2(30),"+
            "Tcol2\tVARCHAR2(30) )";
      writeLog(" Create table PreRptYj");
      dbpool.update(strSQL);
      // The index covers the six key columns that getInfo and every UPDATE's WHERE clause match
      // on.
      strSQL = "Create Index PreRptYj_Index On PreRptYj (ClassCode,RiskCode,ComCode,Handler1code,StatDate,AgentCode)";
      dbpool.update(strSQL);
    } catch (Exception e) {
      throw e;
    } finally {
      // Only this finally closes the pool. Create errors are rethrown, unlike drop errors.
      dbpool.close();
    }
  }

  //log文件初始化
  public void initLog() throws Exception {
    //初始化预警表的log文件
    FILELOG.init("prerptyj_sys.log");
  }

  //log文件输出方法
  public void writeLog(String iLogText) {
    // Writes a timestamp line and then the text. Any failure while writing is printed to standard
    // output instead of being thrown, so a logging failure never stops an extraction.
    try {
      FILELOG.println(new ChgDate().getCurrentTime("yyyy-MM-dd HH:mm:ss"));
      FILELOG.println(iLogText);
    } catch (Exception e) {
      System.out.println(e.getMessage());
    }
  }

  //log文件输出方法
  public void writeLog(Exception e) {
    // Logs the message through the text form, then the stack through FILELOG.printException; that
    // second call is outside any try.
    writeLog(e.getMessage());
    FILELOG.printException(e);
  }

  //log文件输出方法
  public void writeLog(UserException ue) {
    // Uses getErrorMessage rather than getMessage, then prints the UserException object itself.
    writeLog(ue.getErrorMessage());
    FILELOG.println(ue);
  }

  /**
   * Empty entry point; running the class on its own does nothing.
   */
  public static void main(String[] args) {
  }

}
