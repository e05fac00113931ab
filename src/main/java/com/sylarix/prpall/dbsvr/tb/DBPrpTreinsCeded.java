/*
 * Moves reinsurance-ceded records, keyed by proposal number, between schema objects and the
 * PrpTreinsCeded table through a DbPool connection. Most operations come in pairs: one form takes
 * a pool the caller has already opened and only does the SQL work, and a convenience form opens
 * its own pool on the data source named by the DDCCDATASOURCE property, calls the first form, and
 * closes the pool again. Insert and update read all fifty-two column values from this object's own
 * getters, while getInfo writes the first matching row back into this object through its setters.
 * The two find methods instead build a fresh schema object for each row and return them in a
 * Vector. getCount returns the number of rows matching a condition written by the caller.
 */
package com.sylarix.prpall.dbsvr.tb;

import com.sylarix.prpall.schema.PrpTreinsCededSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Because the class extends the schema, the record's values live on this same instance. A caller
 * fills the setters before calling insert or update, and reads the getters after getInfo has
 * returned 0.
 */
public class DBPrpTreinsCeded
    extends PrpTreinsCededSchema {


    /**
     * Writes one row built from this object's current field values. It uses the caller's pool and
     * never begins, commits or rolls back a transaction, so the row becomes part of whatever
     * transaction the caller has open on that pool and is kept or discarded with it.
     */
    public void insert(DbPool dbpool) throws Exception {


      // The column list, the placeholder groups and the setString calls below must stay in the
      // same order. There are 52 columns and 52 question marks, grouped as 5, 5, 6, 6, 6, 5, 6, 5,
      // 6 and 2, so adding, removing or moving a column means changing all three places together.
      String strSQL = " Insert Into PrpTreinsCeded("
          + "  ProposalNo, RiskCode, OutPolicyNo, OriStartDate, OriEndDate, OriAmount, OriPremium, BusinessNature, OutReinsCode, "
          + "OutShareRate, OutLinkerName, ReinsCededType, OriOutReinsCode, OriOutReinsName, BrokerCode, BrokerName, "
          + "ChiefReinsCode, OfferedLine, SignedLine, CreditFlag, ExchangeFlag, EXLFlag, ReinsMode, ReinsLiabBase, "
          + "PMLRate, PMLAmount, NetFlag, OriCurrency, Discount, Rate, InAmount, InPremium, "
          + "InDisPremium, DeductibleRate, Deductible, BillsFeeRate, BillsFee, CommOfferedLine, CommSignedLine, ReinsCiCharges, "
          + "TaxRate, Tax, OthRate, OthFee, BrokerageRate, DrawingRate, "
          + "InterestRate, ReturnCycle, TransferFlag, CoSumClaim, DICDesc, Flag) "

          + "values(?,?,?,?,?,"
          + "?,?,?,?,?,"
          + "?,?,?,?,?,?,"
          + "?,?,?,?,?,?,"
          + "?,?,?,?,?,?,"
          + "?,?,?,?,?,"
          + "?,?,?,?,?,?,"
          + "?,?,?,?,?,"
          + "?,?,?,?,?,?,"
          + "?,?)";
      dbpool.prepareStatement(strSQL);
      // JDBC parameter positions start at 1. Each setString uses the current index and then
      // advances it, so position 1 gets ProposalNo and, after the 52nd binding, index has reached
      // 53. Every value, including the dates, amounts and rates, is passed through setString as
      // the string the schema holds.
      int index = 1;


      dbpool.setString(index++, getProposalNo());
      dbpool.setString(index++, getRiskCode());
      dbpool.setString(index++, getOutPolicyNo());
      // The two date columns are bound as plain text as well, so whatever string the schema holds
      // for OriStartDate and OriEndDate is exactly what the statement receives for them.
      dbpool.setString(index++, getOriStartDate());
      dbpool.setString(index++, getOriEndDate());
      dbpool.setString(index++, getOriAmount());

      dbpool.setString(index++, getOriPremium());
      dbpool.setString(index++, getBusinessNature());
      dbpool.setString(index++, getOutReinsCode());
      dbpool.setString(index++, getOutShareRate());
      dbpool.setString(index++, getOutLinkerName());
      dbpool.setString(index++, getReinsCededType());

      // Bindings continue in strict column order. A missing or extra setString anywhere in this
      // sequence would shift every later value into the neighbouring column, so keep one call per
      // column, in the listed order.
      dbpool.setString(index++, getOriOutReinsCode());
      dbpool.setString(index++, getOriOutReinsName());
      dbpool.setString(index++, getBrokerCode());
      dbpool.setString(index++, getBrokerName());
      dbpool.setString(index++, getChiefReinsCode());
      dbpool.setString(index++, getOfferedLine());

      dbpool.setString(index++, getSignedLine());
      dbpool.setString(index++, getCreditFlag());
      dbpool.setString(index++, getExchangeFlag());
      dbpool.setString(index++, getEXLFlag());
      dbpool.setString(index++, getReinsMode());
      dbpool.setString(index++, getReinsLiabBase());

      dbpool.setString(index++, getPMLRate());
      dbpool.setString(index++, getPMLAmount());
      dbpool.setString(index++, getNetFlag());
      dbpool.setString(index++, getOriCurrency());
      dbpool.setString(index++, getDiscount());
      dbpool.setString(index++, getRate());

      dbpool.setString(index++, getInAmount());
      dbpool.setString(index++, getInPremium());
      dbpool.setString(index++, getInDisPremium());
      dbpool.setString(index++, getDeductibleRate());
      dbpool.setString(index++, getDeductible());
      dbpool.setString(index++, getBillsFeeRate());

      dbpool.setString(index++, getBillsFee());
      dbpool.setString(index++, getCommOfferedLine());
      dbpool.setString(index++, getCommSignedLine());
      dbpool.setString(index++, getReinsCiCharges());
      dbpool.setString(index++, getTaxRate());
      dbpool.setString(index++, getTax());

      dbpool.setString(index++, getOthRate());
      dbpool.setString(index++, getOthFee());
      dbpool.setString(index++, getBrokerageRate());
      dbpool.setString(index++, getDrawingRate());
      dbpool.setString(index++, getInterestRate());
      dbpool.setString(index++, getReturnCycle());

      dbpool.setString(index++, getTransferFlag());
      dbpool.setString(index++, getCoSumClaim());
      dbpool.setString(index++, getDICDesc());
      // Flag is the 52nd and final parameter, matching the last column named in the INSERT list
      // and the last question mark in the values clause.
      dbpool.setString(index++, getFlag());


      // After the row is written, the prepared statement is closed. The connection itself stays
      // open, so the caller can run further statements on it before committing.
      dbpool.executePreparedUpdate();
      dbpool.closePreparedStatement();
    }


    /**
     * Self-contained insert. It opens its own pool on the DDCCDATASOURCE data source and wraps the
     * single-row insert in a transaction of its own, so the row is committed before this method
     * returns, or rolled back if anything fails. The exception is then rethrown unchanged, and the
     * finally block closes the pool on every path.
     */
    public void insert() throws Exception {
      DbPool dbpool = new DbPool();
      dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));


      try {
        // The transaction begins before insert(dbpool) runs, so a failure while binding or
        // executing can still be undone by the rollback in the catch block.
        dbpool.beginTransaction();
        insert(dbpool);
        dbpool.commitTransaction();
        dbpool.close();
      }
      catch (Exception e) {
        // Rollback runs while the connection is still open, discarding the uncommitted work before
        // the pool is closed and the original exception is passed up to the caller.
        dbpool.rollbackTransaction();
        dbpool.close();
        throw e;
      }
      finally {
        dbpool.close();
      }

    }

    /**
     * Deletes every row whose ProposalNo equals the given value, so it removes all rows that share
     * that number, not just one. It runs on the caller's pool and inside the caller's transaction,
     * and commits nothing itself.
     */
    public void delete(DbPool dbpool, String proposalNo) throws Exception {
      String strSQL = " Delete From PrpTreinsCeded Where ProposalNo = ?";
      dbpool.prepareStatement(strSQL);
      dbpool.setString(1, proposalNo);

      dbpool.executePreparedUpdate();
      dbpool.closePreparedStatement();
    }

    /**
     * Follows the same open, begin, call, commit pattern as insert(). The delete for proposalNo
     * runs in its own transaction on a freshly opened pool, and on any exception it is rolled back
     * and the exception is rethrown.
     */
    public void delete(String proposalNo) throws Exception {
      DbPool dbpool = new DbPool();
      dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));


      try {
        dbpool.beginTransaction();
        delete(dbpool, proposalNo);
        dbpool.commitTransaction();
        dbpool.close();
      }
      catch (Exception e) {
        dbpool.rollbackTransaction();
        dbpool.close();
        throw e;
      }
      finally {
        dbpool.close();
      }

    }

    /**
     * Rewrites every column of the rows whose ProposalNo matches this object's current proposal
     * number, using the caller's pool and transaction. ProposalNo appears both in the SET list and
     * in the WHERE clause, bound from the same getter, so the key is written back to itself. This
     * method therefore cannot move a record to a different proposal number.
     */
    public void update(DbPool dbpool) throws Exception {

// Fifty-two SET assignments followed by the WHERE key give 53 placeholders. Their order must match
// the setString sequence below one-for-one, exactly as in insert.
String strSQL =" Update PrpTreinsCeded Set "
         +"ProposalNo = ?,"
         +"RiskCode = ?,"
         +"OutPolicyNo = ?,"
         +"OriStartDate = ?,"
         +"OriEndDate = ?,"
         +"OriAmount = ?,"
         +"OriPremium = ?,"
         +"BusinessNature = ?,"
         +"OutReinsCode = ?,"
         +"OutShareRate = ?,"
         +"OutLinkerName = ?,"
         +"ReinsCededType = ?,"
         +"OriOutReinsCode = ?,"
         +"OriOutReinsName = ?,"
         +"BrokerCode = ?,"
         +"BrokerName = ?,"
         +"ChiefReinsCode = ?,"
         +"OfferedLine = ?,"
         +"SignedLine = ?,"

         +"CreditFlag = ?,"
         +"ExchangeFlag = ?,"
          +"EXLFlag = ?,"
          +"ReinsMode = ?,"
          +"ReinsLiabBase = ?,"
          +"PMLRate = ?,"
          +"PMLAmount = ?,"
          +"NetFlag = ?,"
          +"OriCurrency = ?,"
          +"Discount = ?,"
          +"Rate = ?,"
          +"InAmount = ?,"
          +"InPremium = ?,"
          +"InDisPremium = ?,"
          +"DeductibleRate = ?,"
          +"Deductible = ?,"
          +"BillsFeeRate = ?,"
          +"BillsFee = ?,"
          +"CommOfferedLine = ?,"
          +"CommSignedLine = ?,"
          +"ReinsCiCharges = ?,"
          +"TaxRate = ?,"
          +"Tax = ?,"
          +"OthRate = ?,"
          +"OthFee = ?,"
          +"BrokerageRate = ?,"
          +"DrawingRate = ?,"
          +"InterestRate = ?,"
          +"ReturnCycle = ?,"
          +"TransferFlag = ?,"
          +"CoSumClaim = ?,"
          +"DICDesc = ?,"
          +"Flag = ?"
          +"Where ProposalNo = ?";

      dbpool.prepareStatement(strSQL);
      // Positions 1 to 52 receive the SET values in column order, and position 53 receives the
      // WHERE key.
      int index = 1;

                                                // As in insert, every column value comes from this
                                                // object's getters. A field the caller never set is
                                                // written as whatever its getter returns, so a full
                                                // read with getInfo before changing fields keeps the
                                                // other columns as they were.
                                                dbpool.setString(index++, getProposalNo());
                                                dbpool.setString(index++, getRiskCode());
                              dbpool.setString(index++, getOutPolicyNo());
                              dbpool.setString(index++, getOriStartDate());
                                              dbpool.setString(index++, getOriEndDate());
                   dbpool.setString(index++, getOriAmount());
                   dbpool.setString(index++, getOriPremium());
                                          dbpool.setString(index++, getBusinessNature());
                           dbpool.setString(index++, getOutReinsCode());
                                              dbpool.setString(index++, getOutShareRate());
                                             dbpool.setString(index++, getOutLinkerName());
                                            dbpool.setString(index++, getReinsCededType());
                                                       dbpool.setString(index++, getOriOutReinsCode());
                    dbpool.setString(index++, getOriOutReinsName());
                      dbpool.setString(index++, getBrokerCode());
                                   dbpool.setString(index++, getBrokerName());
                                      dbpool.setString(index++, getChiefReinsCode());
                    dbpool.setString(index++, getOfferedLine());
                                               dbpool.setString(index++, getSignedLine());

                                                        // The SET values continue in the same order as the
                                                        // SET list. Inserting a column in the SQL without a
                                                        // matching setString here would shift every later
                                                        // value by one position, up to the WHERE key.
                                                        dbpool.setString(index++, getCreditFlag());
                                        dbpool.setString(index++, getExchangeFlag());
                   dbpool.setString(index++, getEXLFlag());
                   dbpool.setString(index++, getReinsMode());
                   dbpool.setString(index++, getReinsLiabBase());
                   dbpool.setString(index++, getPMLRate());
                   dbpool.setString(index++, getPMLAmount());
                   dbpool.setString(index++, getNetFlag());
                   dbpool.setString(index++, getOriCurrency());
                   dbpool.setString(index++, getDiscount());
                   dbpool.setString(index++, getRate());
                   dbpool.setString(index++, getInAmount());
                   dbpool.setString(index++, getInPremium());
                   dbpool.setString(index++, getInDisPremium());
                   dbpool.setString(index++, getDeductibleRate());
                   dbpool.setString(index++, getDeductible());
                   dbpool.setString(index++, getBillsFeeRate());
                   dbpool.setString(index++, getBillsFee());
                   dbpool.setString(index++, getCommOfferedLine());

                   dbpool.setString(index++, getCommSignedLine());
                   dbpool.setString(index++, getReinsCiCharges());
                   dbpool.setString(index++, getTaxRate());
                   dbpool.setString(index++, getTax());

                   dbpool.setString(index++, getOthRate());
                   dbpool.setString(index++, getOthFee());
                   dbpool.setString(index++, getBrokerageRate());
                   dbpool.setString(index++, getDrawingRate());
                   dbpool.setString(index++, getInterestRate());
                   dbpool.setString(index++, getReturnCycle());

                   dbpool.setString(index++, getTransferFlag());
                   dbpool.setString(index++, getCoSumClaim());
                  dbpool.setString(index++, getDICDesc());
                  dbpool.setString(index++, getFlag());

                                                                                                                                                                                                  // The 53rd parameter binds the WHERE ProposalNo. If
                                                                                                                                                                                                  // no row has that key, the update changes nothing.
                                                                                                                                                                                                  dbpool.setString(index++, getProposalNo());
                                   // As with insert, the statement is closed but the connection is
                                   // left open and uncommitted, so the caller decides whether to
                                   // commit.
                                   dbpool.executePreparedUpdate();
                                   dbpool.closePreparedStatement();


    }


    /**
     * Runs update(dbpool) inside its own transaction on a newly opened pool. It commits on success
     * and, on any exception, rolls back and rethrows; the finally block closes the pool in both
     * cases.
     */
    public void update() throws Exception {
      DbPool dbpool = new DbPool();
      dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));


      try {
        dbpool.beginTransaction();
        update(dbpool);
        dbpool.commitTransaction();
        dbpool.close();
      }
      catch (Exception e) {
        dbpool.rollbackTransaction();
        dbpool.close();
        throw e;
      }
      finally {
        dbpool.close();
      }

    }

    /**
     * Loads the first row with the given proposal number into this object's fields and returns 0.
     * When no row matches, it returns 100 and leaves the fields as they were. If several rows
     * share the number, only the first one the query returns is read; findByProposalNo returns
     * them all. No transaction is begun or committed here.
     */
    public int getInfo(DbPool dbpool, String proposalNo) throws Exception {
      int intResult = 0;


      // Select * returns every column, and the reads below look each one up by name rather than by
      // position, so the physical column order of the table does not matter here.
      String strSQL = " Select * From PrpTreinsCeded Where ProposalNo = ?";
      dbpool.prepareStatement(strSQL);
      dbpool.setString(1, proposalNo);

      ResultSet rs = dbpool.executePreparedQuery();

      // A single rs.next() call is what limits the load to one row. Any further rows with the same
      // proposal number are ignored.
      if (rs.next()) {
        // JDBC matches the column names passed to ResultSet getters case-insensitively. That is
        // why mixed spellings such as proposalNo, Oricurrency or eXLFlag still find their columns.
        setProposalNo(rs.getString("proposalNo"));
         setRiskCode(rs.getString("riskCode"));
         setOutPolicyNo(rs.getString("outPolicyNo"));
         // Date columns are read with getDate and turned into text by appending them to a
         // StringBuilder. A java.sql.Date prints as year, month and day digits separated by
         // hyphens, while a SQL NULL becomes the four-character string "null" rather than a Java
         // null.
         setOriStartDate(new StringBuilder().append(rs.
             getDate("oriStartDate")).toString());
         setOriEndDate(new StringBuilder().append(rs.getDate("oriEndDate")).
               toString());
          // The remaining columns, amounts and rates included, are read with getString. A NULL in
          // any of them gives a Java null field, unlike the two date columns above.
          setOriAmount(rs.getString("OriAmount"));
          setOriPremium(rs.getString("OriPremium"));
          setBusinessNature(rs.getString("businessNature"));
          setOutReinsCode(rs.getString("outReinsCode"));
          setOutShareRate(rs.getString("outShareRate"));
          setOutLinkerName(rs.getString("outLinkerName"));
          setReinsCededType(rs.getString("reinsCededType"));
          setOriOutReinsCode(rs.getString("oriOutReinsCode"));
          setOriOutReinsName(rs.getString("oriOutReinsName"));
          setBrokerCode(rs.getString("brokerCode"));
          setBrokerName(rs.getString("brokerName"));
          setChiefReinsCode(rs.getString("ChiefReinsCode"));
         setOfferedLine(rs.getString("OfferedLine"));
         setSignedLine(rs.getString("SignedLine"));
         setCreditFlag(rs.getString("creditFlag"));
         setExchangeFlag(rs.getString("exchangeFlag"));
         setEXLFlag(rs.getString("eXLFlag"));
         setReinsMode(rs.getString("reinsMode"));
         setReinsLiabBase(rs.getString("reinsLiabBase"));
         setPMLRate(rs.getString("pMLRate"));
         setPMLAmount(rs.getString("pMLAmount"));
         setNetFlag(rs.getString("NetFlag"));
         setOriCurrency(rs.getString("Oricurrency"));
         setDiscount(rs.getString("discount"));
         setRate(rs.getString("rate"));
         setInAmount(rs.getString("inAmount"));
         setInPremium(rs.getString("inPremium"));
         setInDisPremium(rs.getString("inDisPremium"));
         setDeductibleRate(rs.getString("deductibleRate"));
         setDeductible(rs.getString("deductible"));
         setBillsFeeRate(rs.getString("billsFeeRate"));
                                setBillsFee(rs.getString("billsFee"));
                                setCommOfferedLine(rs.getString("CommOfferedLine"));
                                setCommSignedLine(rs.getString("CommSignedLine"));
                                setReinsCiCharges(rs.getString("reinsCiCharges"));
                                setTaxRate(rs.getString("taxRate"));
                                setTax(rs.getString("tax"));
                                setOthRate(rs.getString("othRate"));
                                setOthFee(rs.getString("othFee"));
                                setBrokerageRate(rs.getString("BrokerageRate"));
                                setDrawingRate(rs.getString("DrawingRate"));
                                setInterestRate(rs.getString("InterestRate"));
                                setReturnCycle(rs.getString("ReturnCycle"));
                                setTransferFlag(rs.getString("TransferFlag"));
                                setCoSumClaim(rs.getString("CoSumClaim"));
                                setDICDesc(rs.getString("DICDesc"));
                                setFlag(rs.getString("flag"));

        intResult = 0;
      }
      else {
        // 100 signals that no record was found
        intResult = 100;

      }
      // The result set is closed before the statement that produced it. Both closes run on the
      // found and the not-found path alike.
      rs.close();
      dbpool.closePreparedStatement();

      return intResult;
    }
    /**
     * Opens its own pool and reads the record through getInfo(dbpool, proposalNo), with no
     * transaction around the read. The 0 or 100 result is passed through unchanged, any exception
     * propagates after the pool is closed, and the finally block closes the pool on every path.
     */
    public int getInfo(String proposalNo) throws Exception {
      int intResult = 0;
      DbPool dbpool = new DbPool();
      String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
      dbpool.open(strDataSource);
      try {

        intResult = getInfo(dbpool, proposalNo);
        dbpool.close();
      }
      catch (Exception e) {

        dbpool.close();
        throw e;
      }
      finally {
        dbpool.close();
      }
      return intResult;
    }

    public void open(String strSQL) {

    }

    public void fetch(int fetchSize) {

    }

    public void close() {

    }


    /**
     * Counts the rows that satisfy a condition written by the caller. strWhere is appended
     * verbatim after WHERE, so strWhere "Flag = '1'" produces " SELECT COUNT(*) FROM
     * PrpTreinsCeded WHERE Flag = '1'". The text must be a complete condition in the database's
     * own SQL syntax. It is not bound as a parameter, so any quoting of values inside it is the
     * caller's job.
     */
    public int getCount(DbPool dbpool, String strWhere) throws Exception {

      int intCount = 0;

      String strSQL =
          new StringBuilder().append(" SELECT COUNT(*) FROM PrpTreinsCeded WHERE ").append(
              strWhere).toString();


      // dbpool.query runs the finished string directly rather than through prepareStatement, which
      // is why no closePreparedStatement call follows here.
      ResultSet rs = dbpool.query(strSQL);

      // COUNT(*) returns a single row even when nothing matches, so column 1 of that row holds the
      // count, which is 0 for an empty match. The initial 0 is returned only if no row comes back
      // at all.
      if (rs.next()) {
        intCount = rs.getInt(1);

        rs.close();
      }

      return intCount;
    }

    /**
     * Opens its own pool on DDCCDATASOURCE and passes the same condition text to getCount(dbpool,
     * strWhere). The pool is closed before the count is returned or an exception is rethrown, and
     * again in the finally block.
     */
    public int getCount(String strWhere) throws Exception {

      int intCount = 0;


      DbPool dbpool = new DbPool();
      dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));

      try {
        intCount = getCount(dbpool, strWhere);

        dbpool.close();

      }
      catch (Exception e) {

        dbpool.close();
        throw e;

      }
      finally {
        dbpool.close();
      }

      return intCount;
    }


    /**
     * Runs a complete SELECT supplied by the caller on a freshly opened pool and returns one new
     * schema object per result row. Only SQLException and NamingException are caught explicitly,
     * but any other exception still leaves through the throws Exception clause. The finally block
     * closes the pool in every case.
     */
    public Vector findByConditions( String strSQL) throws Exception,
        SQLException, NamingException {

      Vector vector = new Vector();
      DbPool dbpool = new DbPool();
      dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));

      try {
        vector = findByConditions(dbpool, strSQL);

        dbpool.close();
      }
      catch (SQLException sqle) {

        dbpool.close();
        throw sqle;


      }
      catch (NamingException ne) {

        dbpool.close();
        throw ne;

      }
      finally {
        dbpool.close();
      }

      return vector;
    }

    /**
     * Executes strSQL exactly as given, so the caller writes the whole statement, not just a
     * condition. The result must expose every PrpTreinsCeded column read below; looking up a
     * column the result does not contain throws SQLException. The method uses the caller's pool
     * and does not commit.
     */
    public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException,
        NamingException {

      // An empty result yields an empty Vector, not null, so callers can iterate over it without a
      // null check.
      Vector vector = new Vector();

      PrpTreinsCededSchema schemaprpTreinsCeded = null;

      ResultSet rs = dbpool.query(strSQL);


      while (rs.next()) {
        // A new schema object is created for every row. Reusing one object would make every Vector
        // entry point at the same instance, holding only the last row's values.
        schemaprpTreinsCeded = new PrpTreinsCededSchema();
        schemaprpTreinsCeded.setProposalNo(rs.getString("proposalNo"));
                                 schemaprpTreinsCeded.setRiskCode(rs.getString("riskCode"));
                                schemaprpTreinsCeded.setOutPolicyNo(rs.getString("outPolicyNo"));
                                // The two date columns get the same StringBuilder conversion as in
                                // getInfo, so a NULL date arrives as the text "null" while other
                                // NULL columns arrive as Java null.
                                schemaprpTreinsCeded.setOriStartDate(new StringBuilder().append(rs.
                   getDate("oriStartDate")).toString());
  schemaprpTreinsCeded.setOriEndDate(new StringBuilder().append(rs.
                   getDate("oriEndDate")).toString());
                  schemaprpTreinsCeded.setOriAmount(rs.getString("OriAmount"));
                  schemaprpTreinsCeded.setOriPremium(rs.getString("OriPremium"));
                                  schemaprpTreinsCeded.setBusinessNature(rs.getString("businessNature"));
                                                schemaprpTreinsCeded.setOutReinsCode(rs.getString("outReinsCode"));
                                                                schemaprpTreinsCeded.setOutShareRate(rs.getString("outShareRate"));
                                                                               schemaprpTreinsCeded.setOutLinkerName(rs.getString("outLinkerName"));
                                                                                schemaprpTreinsCeded.setReinsCededType(rs.getString("reinsCededType"));
                                                                               schemaprpTreinsCeded.setOriOutReinsCode(rs.getString("oriOutReinsCode"));
                                                                                schemaprpTreinsCeded.setOriOutReinsName(rs.getString("oriOutReinsName"));
                                                                                schemaprpTreinsCeded.setBrokerCode(rs.getString("brokerCode"));
                                                                                schemaprpTreinsCeded.setBrokerName(rs.getString("brokerName"));
                                                                               schemaprpTreinsCeded.setChiefReinsCode(rs.getString("ChiefReinsCode"));
                                                                                   schemaprpTreinsCeded.setOfferedLine(rs.getString("OfferedLine"));
                                                                                                 schemaprpTreinsCeded.setSignedLine(rs.getString("SignedLine"));
                                                                                                                       schemaprpTreinsCeded.setCreditFlag(rs.getString("creditFlag"));
                                                                                                                        schemaprpTreinsCeded.setExchangeFlag(rs.getString("exchangeFlag"));
                                                                                                                        schemaprpTreinsCeded.setEXLFlag(rs.getString("eXLFlag"));
                                                                                                                        schemaprpTreinsCeded.setReinsMode(rs.getString("reinsMode"));
                                                                                                                       schemaprpTreinsCeded.setReinsLiabBase(rs.getString("reinsLiabBase"));
                                                                                 schemaprpTreinsCeded.setPMLRate(rs.getString("pMLRate"));
                                                                               schemaprpTreinsCeded.setPMLAmount(rs.getString("pMLAmount"));
                                                                             schemaprpTreinsCeded.setNetFlag(rs.getString("NetFlag"));
                                                                              // This method reads OriCurrency, while getInfo and
                                                                              // findByProposalNo spell it Oricurrency.
                                                                              // Case-insensitive lookup resolves both spellings to
                                                                              // the same column.
                                                                              schemaprpTreinsCeded.setOriCurrency(rs.getString("OriCurrency"));
                                                                               schemaprpTreinsCeded.setDiscount(rs.getString("discount"));
                                                                                schemaprpTreinsCeded.setRate(rs.getString("rate"));
                                                                               schemaprpTreinsCeded.setInAmount(rs.getString("inAmount"));
                                                                             schemaprpTreinsCeded.setInPremium(rs.getString("inPremium"));
                                                                                 schemaprpTreinsCeded.setInDisPremium(rs.getString("inDisPremium"));
                                                                                 schemaprpTreinsCeded.setDeductibleRate(rs.getString("deductibleRate"));
                                                                              schemaprpTreinsCeded.setDeductible(rs.getString("deductible"));
                                                                               schemaprpTreinsCeded.setBillsFeeRate(rs.getString("billsFeeRate"));
                                                                                                    schemaprpTreinsCeded.setBillsFee(rs.getString("billsFee"));
                                                                                                                schemaprpTreinsCeded.setCommOfferedLine(rs.getString("CommOfferedLine"));
                                                                                                                                                 schemaprpTreinsCeded.setCommSignedLine(rs.getString("CommSignedLine"));
                                                                                                                                                                                 schemaprpTreinsCeded.setReinsCiCharges(rs.getString("reinsCiCharges"));
                                                                                                                                                                                 schemaprpTreinsCeded.setTaxRate(rs.getString("taxRate"));
                                                                                                                                                                                                                      schemaprpTreinsCeded.setTax(rs.getString("tax"));
                                                                                                                                                                                                                      schemaprpTreinsCeded.setOthRate(rs.getString("othRate"));
                                                                                                                                                                                                                                                             schemaprpTreinsCeded.setOthFee(rs.getString("othFee"));
                                                                                                                                                                                                                                                             schemaprpTreinsCeded.setBrokerageRate(rs.getString("BrokerageRate"));
                                                                                                                                                                                                                                                                              schemaprpTreinsCeded.setDrawingRate(rs.getString("DrawingRate"));
                                                                                                                                                                                                                                                                              schemaprpTreinsCeded.setInterestRate(rs.getString("InterestRate"));
                                                                                                                                                                                                                                                                              schemaprpTreinsCeded.setReturnCycle(rs.getString("ReturnCycle"));
                                                                                                                                                                                                                                                                              schemaprpTreinsCeded.setTransferFlag(rs.getString("TransferFlag"));
                                                                                                                                                                                                                                                                              schemaprpTreinsCeded.setCoSumClaim(rs.getString("CoSumClaim"));
                                                                                                                                                                                                                                                                              schemaprpTreinsCeded.setDICDesc(rs.getString("DICDesc"));
                                                                                                                                                                                                                                                                              schemaprpTreinsCeded.setFlag(rs.getString("flag"));



        // Rows are appended in the order the query returns them, so any ORDER BY written into
        // strSQL carries through to the order of the Vector.
        vector.add(schemaprpTreinsCeded);


      }
      // Only the result set is closed here, because no prepared statement was opened for this
      // query.
      rs.close();

      return vector;

    }

    /**
     * Returns every row for the given proposal number as separate schema objects, using a bound
     * parameter instead of SQL written by the caller. This object's own fields are left unchanged.
     * The method runs on the caller's pool, so it can take part in an ongoing transaction, and it
     * returns an empty Vector when nothing matches.
     */
    public Vector findByProposalNo(DbPool dbpool, String iProposalNo) throws Exception {
      Vector vector = new Vector();
      PrpTreinsCededSchema schemaprpTreinsCeded = null;
      String strSQL = " Select * From PrpTreinsCeded Where ProposalNo = ?";
      dbpool.prepareStatement(strSQL);
      dbpool.setString(1, iProposalNo);


          // All rows are read and the result set is closed before the prepared statement is closed
          // at the end.
          ResultSet rs = dbpool.executePreparedQuery();
      while (rs.next()) {

        // Each row gets its own schema instance, filled column by column with the same mapping as
        // findByConditions.
        schemaprpTreinsCeded = new PrpTreinsCededSchema();

                                schemaprpTreinsCeded.setProposalNo(rs.getString("proposalNo"));
                                 schemaprpTreinsCeded.setRiskCode(rs.getString("riskCode"));
                                schemaprpTreinsCeded.setOutPolicyNo(rs.getString("outPolicyNo"));
                                // Dates are converted with the same StringBuilder step as
                                // elsewhere in this class, so a NULL date becomes the string
                                // "null".
                                schemaprpTreinsCeded.setOriStartDate(new StringBuilder().append(rs.
                   getDate("oriStartDate")).toString());
  schemaprpTreinsCeded.setOriEndDate(new StringBuilder().append(rs.
                   getDate("oriEndDate")).toString());
                  schemaprpTreinsCeded.setOriAmount(rs.getString("OriAmount"));
                  schemaprpTreinsCeded.setOriPremium(rs.getString("OriPremium"));
                                  schemaprpTreinsCeded.setBusinessNature(rs.getString("businessNature"));
                                                schemaprpTreinsCeded.setOutReinsCode(rs.getString("outReinsCode"));
                                                                schemaprpTreinsCeded.setOutShareRate(rs.getString("outShareRate"));
                                                                               schemaprpTreinsCeded.setOutLinkerName(rs.getString("outLinkerName"));
                                                                                schemaprpTreinsCeded.setReinsCededType(rs.getString("reinsCededType"));
                                                                               schemaprpTreinsCeded.setOriOutReinsCode(rs.getString("oriOutReinsCode"));
                                                                                schemaprpTreinsCeded.setOriOutReinsName(rs.getString("oriOutReinsName"));
                                                                                schemaprpTreinsCeded.setBrokerCode(rs.getString("brokerCode"));
                                                                                schemaprpTreinsCeded.setBrokerName(rs.getString("brokerName"));
                                                                               schemaprpTreinsCeded.setChiefReinsCode(rs.getString("ChiefReinsCode"));
                                                                                   schemaprpTreinsCeded.setOfferedLine(rs.getString("OfferedLine"));
                                                                                                 schemaprpTreinsCeded.setSignedLine(rs.getString("SignedLine"));
                                                                                                                       schemaprpTreinsCeded.setCreditFlag(rs.getString("creditFlag"));
                                                                                                                        schemaprpTreinsCeded.setExchangeFlag(rs.getString("exchangeFlag"));
                                                                                                                        schemaprpTreinsCeded.setEXLFlag(rs.getString("eXLFlag"));
                                                                                                                        schemaprpTreinsCeded.setReinsMode(rs.getString("reinsMode"));
                                                                                                                       schemaprpTreinsCeded.setReinsLiabBase(rs.getString("reinsLiabBase"));
                                                                                 schemaprpTreinsCeded.setPMLRate(rs.getString("pMLRate"));
                                                                               schemaprpTreinsCeded.setPMLAmount(rs.getString("pMLAmount"));
                                                                               schemaprpTreinsCeded.setNetFlag(rs.getString("NetFlag"));
                                                                                 schemaprpTreinsCeded.setOriCurrency(rs.getString("Oricurrency"));
                                                                               schemaprpTreinsCeded.setDiscount(rs.getString("discount"));
                                                                                schemaprpTreinsCeded.setRate(rs.getString("rate"));
                                                                               schemaprpTreinsCeded.setInAmount(rs.getString("inAmount"));
                                                                             schemaprpTreinsCeded.setInPremium(rs.getString("inPremium"));
                                                                                 schemaprpTreinsCeded.setInDisPremium(rs.getString("inDisPremium"));
                                                                                 schemaprpTreinsCeded.setDeductibleRate(rs.getString("deductibleRate"));
                                                                              schemaprpTreinsCeded.setDeductible(rs.getString("deductible"));
                                                                               schemaprpTreinsCeded.setBillsFeeRate(rs.getString("billsFeeRate"));
                                                                                                    schemaprpTreinsCeded.setBillsFee(rs.getString("billsFee"));
                                                                                                                schemaprpTreinsCeded.setCommOfferedLine(rs.getString("CommOfferedLine"));
                                                                                                                                                 schemaprpTreinsCeded.setCommSignedLine(rs.getString("CommSignedLine"));
                                                                                                                                                                                 schemaprpTreinsCeded.setReinsCiCharges(rs.getString("reinsCiCharges"));
                                                                                                                                                                                 schemaprpTreinsCeded.setTaxRate(rs.getString("taxRate"));
                                                                                                                                                                                                                      schemaprpTreinsCeded.setTax(rs.getString("tax"));
                                                                                                                                                                                                                      schemaprpTreinsCeded.setOthRate(rs.getString("othRate"));
                                                                                                                                                                                                                                                             schemaprpTreinsCeded.setOthFee(rs.getString("othFee"));
                                                                                                                                                                                                                                                             schemaprpTreinsCeded.setBrokerageRate(rs.getString("BrokerageRate"));
                                                                                                                                                                                                                                                                              schemaprpTreinsCeded.setDrawingRate(rs.getString("DrawingRate"));
                                                                                                                                                                                                                                                                              schemaprpTreinsCeded.setInterestRate(rs.getString("InterestRate"));
                                                                                                                                                                                                                                                                              schemaprpTreinsCeded.setReturnCycle(rs.getString("ReturnCycle"));
                                                                                                                                                                                                                                                                              schemaprpTreinsCeded.setTransferFlag(rs.getString("TransferFlag"));
                                                                                                                                                                                                                                                                              schemaprpTreinsCeded.setCoSumClaim(rs.getString("CoSumClaim"));
                                                                                                                                                                                                                                                                              schemaprpTreinsCeded.setDICDesc(rs.getString("DICDesc"));
                                                                                                                                                                                                                                                                              schemaprpTreinsCeded.setFlag(rs.getString("flag"));
          // Every row with this proposal number is kept, in the order the query returned them.
          vector.add(schemaprpTreinsCeded);
      }
      // The result set is closed before the prepared statement that produced it, the same order
      // used in getInfo.
      rs.close();
      dbpool.closePreparedStatement();



      return vector;
    }

    public static void main(String args[]) {
    }
  }
