/*
 * Keeps an in-memory list of ceded reinsurance records and moves them between that list and the
 * PrpCreinsCeded table through DBPrpCreinsCeded. The list is filled in one of three ways: by query
 * with a WHERE fragment, by getData for a policy number, or by building records with PEvaluateC or
 * Evaluate and adding them with setArr or append. save inserts every held record and cancel
 * deletes a policy's rows. Each of these two has one form that runs on a caller's DbPool and
 * another that opens its own pool on the DDCCDATASOURCE property and wraps the work in one
 * transaction. All methods share the single list field, so a query or getData replaces whatever
 * was held before.
 */
package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.dbsvr.cb.DBPrpCreinsCeded;
import com.sylarix.prpall.schema.PrpCreinsCededSchema;
import com.sylarix.prpall.schema.PrpPreinsCededSchema;
import com.sylarix.prpall.schema.PrpTreinsCededSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

public class BLPrpCreinsCeded {

  /**
   * Holds PrpCreinsCededSchema objects in order; query and getData assign a new Vector here rather
   * than adding to the old one, so indices from before a load do not carry over.
   */
  private Vector schemas;

  /**
   * Starting with an empty list means getSize returns 0 and save inserts nothing until records are
   * loaded or added.
   */
  public BLPrpCreinsCeded() {
    schemas = new Vector();
  }

  /**
   * Drops every held record by allocating a fresh, empty Vector.
   */
  public void initArr() throws Exception {
    schemas = new Vector();
  }

  /**
   * Adds the record at the end, so its index is the size before the call; the catch rethrows the
   * same exception unchanged.
   */
  public void setArr(PrpCreinsCededSchema iPrpCreinsCededSchema) throws Exception {
    try {
      schemas.add(iPrpCreinsCededSchema);
    } catch (Exception e) {
      throw e;
    }
  }

  /**
   * An index outside 0 to size-1 makes Vector.get throw, and an element that is not a
   * PrpCreinsCededSchema fails the cast with ClassCastException.
   */
  public PrpCreinsCededSchema getArr(int index) throws Exception {
    PrpCreinsCededSchema prpCreinsCededSchema = null;
    try {
      prpCreinsCededSchema = (PrpCreinsCededSchema) schemas.get(index);
    } catch (Exception e) {
      throw e;
    }
    return prpCreinsCededSchema;
  }

  /**
   * Later elements shift down by one. For example, after remove(0) on a list of three, the record
   * that was at index 2 is now at index 1.
   */
  public void remove(int index) throws Exception {
    try {
      schemas.remove(index);
    } catch (Exception e) {
      throw e;
    }
  }

  public int getSize() throws Exception {
    return schemas.size();
  }

  /**
   * The limit comes from the QUERY_LIMIT_COUNT setting, trimmed before parsing so surrounding
   * spaces are accepted; a non-numeric value fails with NumberFormatException before any database
   * work.
   */
  public void query(String iWherePart) throws UserException, Exception {
    query(iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
  }

  /**
   * The count runs first with the same WHERE fragment. If the limit is positive and more rows
   * match, UserException -98/-1003 is thrown and the held list is left as it was. With a limit of
   * 500, a count of 501 throws while a count of 500 loads all rows. A limit of zero or below skips
   * the count.
   */
  public void query(String iWherePart, int iLimitCount) throws
      UserException, Exception {
    String strSqlStatement = "";
    DBPrpCreinsCeded dbPrpCreinsCeded = new DBPrpCreinsCeded();

    //如果存在记录数量限制
    if (iLimitCount > 0) {
      if (dbPrpCreinsCeded.getCount(iWherePart) > iLimitCount) {
        throw new UserException( -98, -1003, "BLPrpCreinsCeded.query");
      }
    }

    // Cleared only after the count check passes, so a rejected query never empties the current
    // records.
    initArr();

    // iWherePart is appended verbatim after WHERE, so it must be a complete SQL condition such as
    // PolicyNo='X' with its own quoting.
    strSqlStatement = " SELECT * FROM PrpCreinsCeded WHERE " + iWherePart;
    // The returned collection becomes the held list.
    schemas = dbPrpCreinsCeded.findByConditions(strSqlStatement);
  }

  public void query(DbPool dbpool, String iWherePart) throws
      UserException, Exception {
    // Same default limit lookup as the pool-less form, but the later select runs on the caller's
    // pool.
    query(dbpool, iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
  }

  public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws
      UserException, Exception {
    String strSqlStatement = "";
    DBPrpCreinsCeded dbPrpCreinsCeded = new DBPrpCreinsCeded();

    //如果存在记录数量限制
    if (iLimitCount > 0) {
      // The count is called without the pool; only the select below uses it.
      if (dbPrpCreinsCeded.getCount(iWherePart) > iLimitCount) {
        throw new UserException( -98, -1003, "BLPrpCreinsCeded.query");
      }
    }

    initArr();

    strSqlStatement = " SELECT * FROM PrpCreinsCeded WHERE " + iWherePart;
    // Reads through the caller's pool, so it can see uncommitted changes made earlier in the same
    // transaction.
    schemas = dbPrpCreinsCeded.findByConditions(dbpool, strSqlStatement);
  }

  /**
   * Reuses one DBPrpCreinsCeded, resetting its schema before each insert, and inserts in list
   * order. No transaction is started or committed here, so the caller decides the outcome; if an
   * insert throws, the loop stops and rows already inserted stay pending in the caller's
   * transaction.
   */
  public void save(DbPool dbpool) throws Exception {
    DBPrpCreinsCeded dbPrpCreinsCeded = new DBPrpCreinsCeded();

    int i = 0;
    for (i = 0; i < schemas.size(); i++) {
      dbPrpCreinsCeded.setSchema( (PrpCreinsCededSchema) schemas.get(i));
      dbPrpCreinsCeded.insert(dbpool);
    }
  }

  public void save() throws Exception {
    DbPool dbpool = new DbPool();
    // open sits outside the try, so if it throws, no rollback or close is attempted.
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try {
      // Begin, save and commit run in order. Any exception rolls back every insert of this call
      // before being rethrown, giving all-or-nothing behaviour, and finally always closes the
      // pool.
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
   * Deletes every PrpCreinsCeded row for the policy, while the in-memory list is left unchanged.
   * After quoting, O'Neil becomes O''Neil. A null argument is concatenated as the text null,
   * giving PolicyNo= 'null'.
   */
  public void cancel(DbPool dbpool, String iPolicyNo) throws Exception {
    String strSqlStatement = "";
    // quotes in the policy number are doubled so they stay inside the literal
    String safePolicyNo = iPolicyNo == null ? null : iPolicyNo.replace("'", "''");
    strSqlStatement = " DELETE FROM PrpCreinsCeded WHERE PolicyNo= '" +
        safePolicyNo + "'";
    // Runs on the caller's pool without committing, so the caller's transaction decides whether
    // the rows go.
    dbpool.delete(strSqlStatement);
  }

  /**
   * Wraps the delete in its own transaction: an exception rolls back and is rethrown, and the pool
   * is closed in every case.
   */
  public void cancel(String iPolicyNo) throws Exception {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try {
      dbpool.beginTransaction();
      cancel(dbpool, iPolicyNo);
      dbpool.commitTransaction();
    } catch (Exception e) {
      dbpool.rollbackTransaction();
      throw e;
    } finally {
      dbpool.close();
    }
  }

  /**
   * Read-only, so no transaction is opened; finally still closes the pool when the read throws.
   */
  public void getData(String iPolicyNo) throws Exception {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try {
      getData(dbpool, iPolicyNo);
    } finally {
      dbpool.close();
    }
  }

  /**
   * Replaces the held list with the policy's records. Unlike query, no count limit is checked
   * here.
   */
  public void getData(DbPool dbpool, String iPolicyNo) throws Exception {
    DBPrpCreinsCeded dbPrpCreinsCeded = new DBPrpCreinsCeded();
    schemas = dbPrpCreinsCeded.findByPolicyNo(dbpool, iPolicyNo);
  }

  /**
   * Overwrites the record at iCurr without changing the size; iCurr must already be a valid index.
   */
  public void setArr(int iCurr, PrpCreinsCededSchema iprpCreinsCededSchema) throws
      Exception {
    try {
      schemas.set(iCurr, iprpCreinsCededSchema);
    } catch (Exception e) {
      throw e;
    }
  }

  /**
   * Inserts at iCurr and shifts later records up by one. iCurr may equal the size, which adds the
   * record at the end.
   */
  public void append(int iCurr, PrpCreinsCededSchema iprpCreinsCededSchema) throws
      Exception {
    try {
      schemas.add(iCurr, iprpCreinsCededSchema);
    } catch (Exception e) {
      throw e;
    }
  }

  /**
   * Scans the whole list without stopping early, so each match overwrites iCurr and the index
   * returned is the last match. For example, for A, B, A, search("A") returns 2. Only the stored
   * policy number is trimmed, so the argument must match it with no padding of its own, and the
   * result is -1 when nothing matches.
   */
  public int search(String iPolicyNo) throws Exception {
    int intFindFlag = 0;
    int iCurr = 0;
    for (int i = 0; i < schemas.size(); i++) {
      // A stored record with a null policy number makes trim throw NullPointerException.
      if ( getArr(i).getPolicyNo().trim().equals(
          iPolicyNo)) {
        iCurr = i;
        intFindFlag = 1;
      }
    } //end for
    if (intFindFlag == 0) {
      iCurr = -1;
    } //end if 找不到该笔记录
    return iCurr;
  } //end search

  /**
   * Builds a new PrpCreinsCededSchema by passing each getter's value from the source record to the
   * matching setter, policy number included. The result is not added to the list; the caller adds
   * it with setArr or append if needed.
   */
  public PrpCreinsCededSchema PEvaluateC(PrpPreinsCededSchema iPrpPreinsCededSchema) throws Exception {
    PrpCreinsCededSchema prpCreinsCededSchema = new PrpCreinsCededSchema();
    prpCreinsCededSchema.setPolicyNo(iPrpPreinsCededSchema.getPolicyNo());
    prpCreinsCededSchema.setRiskCode(iPrpPreinsCededSchema.getRiskCode());
    prpCreinsCededSchema.setOutPolicyNo(iPrpPreinsCededSchema.getOutPolicyNo());
    prpCreinsCededSchema.setOriStartDate(iPrpPreinsCededSchema.
                                         getOriStartDate());
    prpCreinsCededSchema.setOriEndDate(iPrpPreinsCededSchema.getOriEndDate());
    prpCreinsCededSchema.setOriAmount(iPrpPreinsCededSchema.getOriAmount());
    prpCreinsCededSchema.setOriPremium(iPrpPreinsCededSchema.getOriPremium());
    prpCreinsCededSchema.setBusinessNature(iPrpPreinsCededSchema.
                                           getBusinessNature());
    prpCreinsCededSchema.setOutReinsCode(iPrpPreinsCededSchema.
                                         getOutReinsCode());
    prpCreinsCededSchema.setOutShareRate(iPrpPreinsCededSchema.
                                         getOutShareRate());
    prpCreinsCededSchema.setOutLinkerName(iPrpPreinsCededSchema.
                                          getOutLinkerName());
    prpCreinsCededSchema.setReinsCededType(iPrpPreinsCededSchema.
                                           getReinsCededType());
    prpCreinsCededSchema.setOriOutReinsCode(iPrpPreinsCededSchema.
                                            getOriOutReinsCode());
    prpCreinsCededSchema.setOriOutReinsName(iPrpPreinsCededSchema.
                                            getOriOutReinsName());
    prpCreinsCededSchema.setBrokerCode(iPrpPreinsCededSchema.getBrokerCode());
    prpCreinsCededSchema.setBrokerName(iPrpPreinsCededSchema.getBrokerName());
    prpCreinsCededSchema.setChiefReinsCode(iPrpPreinsCededSchema.
                                           getChiefReinsCode());
    prpCreinsCededSchema.setOfferedLine(iPrpPreinsCededSchema.
                                        getOfferedLine());
    prpCreinsCededSchema.setSignedLine(iPrpPreinsCededSchema.getSignedLine());
    prpCreinsCededSchema.setCreditFlag(iPrpPreinsCededSchema.getCreditFlag());
    prpCreinsCededSchema.setExchangeFlag(iPrpPreinsCededSchema.
                                         getExchangeFlag());
    prpCreinsCededSchema.setEXLFlag(iPrpPreinsCededSchema.getEXLFlag());
    prpCreinsCededSchema.setReinsMode(iPrpPreinsCededSchema.getReinsMode());
    prpCreinsCededSchema.setReinsLiabBase(iPrpPreinsCededSchema.
                                          getReinsLiabBase());
    prpCreinsCededSchema.setPMLRate(iPrpPreinsCededSchema.getPMLRate());
    prpCreinsCededSchema.setPMLAmount(iPrpPreinsCededSchema.getPMLAmount());
    prpCreinsCededSchema.setNetFlag(iPrpPreinsCededSchema.getNetFlag());
    prpCreinsCededSchema.setOriCurrency(iPrpPreinsCededSchema.
                                        getOriCurrency());
    prpCreinsCededSchema.setDiscount(iPrpPreinsCededSchema.getDiscount());
    prpCreinsCededSchema.setRate(iPrpPreinsCededSchema.getRate());
    prpCreinsCededSchema.setInAmount(iPrpPreinsCededSchema.getInAmount());
    prpCreinsCededSchema.setInPremium(iPrpPreinsCededSchema.getInPremium());
    prpCreinsCededSchema.setInDisPremium(iPrpPreinsCededSchema.
                                         getInDisPremium());
    prpCreinsCededSchema.setDeductibleRate(iPrpPreinsCededSchema.
        getDeductibleRate());
    prpCreinsCededSchema.setDeductible(iPrpPreinsCededSchema.getDeductible());
    prpCreinsCededSchema.setBillsFeeRate(iPrpPreinsCededSchema.
                                         getBillsFeeRate());
    prpCreinsCededSchema.setBillsFee(iPrpPreinsCededSchema.getBillsFee());
    prpCreinsCededSchema.setCommOfferedLine(iPrpPreinsCededSchema.getCommOfferedLine());
    prpCreinsCededSchema.setCommSignedLine(iPrpPreinsCededSchema.
                                           getCommSignedLine());
    prpCreinsCededSchema.setReinsCiCharges(iPrpPreinsCededSchema.
                                           getReinsCiCharges());
    prpCreinsCededSchema.setTaxRate(iPrpPreinsCededSchema.getTaxRate());
    prpCreinsCededSchema.setTax(iPrpPreinsCededSchema.getTax());
    prpCreinsCededSchema.setOthRate(iPrpPreinsCededSchema.getOthRate());
    prpCreinsCededSchema.setOthFee(iPrpPreinsCededSchema.getOthFee());
    prpCreinsCededSchema.setBrokerageRate(iPrpPreinsCededSchema.
                                          getBrokerageRate());
    prpCreinsCededSchema.setDrawingRate(iPrpPreinsCededSchema.
                                        getDrawingRate());
    prpCreinsCededSchema.setInterestRate(iPrpPreinsCededSchema.
                                         getInterestRate());
    prpCreinsCededSchema.setReturnCycle(iPrpPreinsCededSchema.getReturnCycle());
    prpCreinsCededSchema.setTransferFlag(iPrpPreinsCededSchema.
                                         getTransferFlag());
    prpCreinsCededSchema.setCoSumClaim(iPrpPreinsCededSchema.getCoSumClaim());
    prpCreinsCededSchema.setDICDesc(iPrpPreinsCededSchema.getDICDesc());
    prpCreinsCededSchema.setFlag(iPrpPreinsCededSchema.getFlag());
    return prpCreinsCededSchema;
  }

  /**
   * Uses the same field mapping as PEvaluateC but from a PrpTreinsCededSchema, and takes the
   * policy number from iPolicyNo rather than the source. This lets one source record be stamped
   * onto a chosen policy.
   */
  public PrpCreinsCededSchema Evaluate(PrpTreinsCededSchema iPrpTreinsCededSchema,String iPolicyNo) throws Exception {
    PrpCreinsCededSchema prpCreinsCededSchema = new PrpCreinsCededSchema();
    prpCreinsCededSchema.setPolicyNo(iPolicyNo);
    prpCreinsCededSchema.setRiskCode(iPrpTreinsCededSchema.getRiskCode());
    prpCreinsCededSchema.setOutPolicyNo(iPrpTreinsCededSchema.
                                        getOutPolicyNo());
    prpCreinsCededSchema.setOriStartDate(iPrpTreinsCededSchema.
                                         getOriStartDate());
    prpCreinsCededSchema.setOriEndDate(iPrpTreinsCededSchema.getOriEndDate());
    prpCreinsCededSchema.setOriAmount(iPrpTreinsCededSchema.getOriAmount());
    prpCreinsCededSchema.setOriPremium(iPrpTreinsCededSchema.getOriPremium());
    prpCreinsCededSchema.setBusinessNature(iPrpTreinsCededSchema.
                                           getBusinessNature());
    prpCreinsCededSchema.setOutReinsCode(iPrpTreinsCededSchema.
                                         getOutReinsCode());
    prpCreinsCededSchema.setOutShareRate(iPrpTreinsCededSchema.
                                         getOutShareRate());
    prpCreinsCededSchema.setOutLinkerName(iPrpTreinsCededSchema.
                                          getOutLinkerName());
    prpCreinsCededSchema.setReinsCededType(iPrpTreinsCededSchema.
                                           getReinsCededType());
    prpCreinsCededSchema.setOriOutReinsCode(iPrpTreinsCededSchema.
                                            getOriOutReinsCode());
    prpCreinsCededSchema.setOriOutReinsName(iPrpTreinsCededSchema.
                                            getOriOutReinsName());
    prpCreinsCededSchema.setBrokerCode(iPrpTreinsCededSchema.getBrokerCode());
    prpCreinsCededSchema.setBrokerName(iPrpTreinsCededSchema.getBrokerName());
    prpCreinsCededSchema.setChiefReinsCode(iPrpTreinsCededSchema.
                                           getChiefReinsCode());
    prpCreinsCededSchema.setOfferedLine(iPrpTreinsCededSchema.
                                        getOfferedLine());
    prpCreinsCededSchema.setSignedLine(iPrpTreinsCededSchema.getSignedLine());
    prpCreinsCededSchema.setCreditFlag(iPrpTreinsCededSchema.getCreditFlag());
    prpCreinsCededSchema.setExchangeFlag(iPrpTreinsCededSchema.
                                         getExchangeFlag());
    prpCreinsCededSchema.setEXLFlag(iPrpTreinsCededSchema.getEXLFlag());
    prpCreinsCededSchema.setReinsMode(iPrpTreinsCededSchema.getReinsMode());
    prpCreinsCededSchema.setReinsLiabBase(iPrpTreinsCededSchema.
                                          getReinsLiabBase());
    prpCreinsCededSchema.setPMLRate(iPrpTreinsCededSchema.getPMLRate());
    prpCreinsCededSchema.setPMLAmount(iPrpTreinsCededSchema.getPMLAmount());
    prpCreinsCededSchema.setNetFlag(iPrpTreinsCededSchema.getNetFlag());
    prpCreinsCededSchema.setOriCurrency(iPrpTreinsCededSchema.
                                        getOriCurrency());
    prpCreinsCededSchema.setDiscount(iPrpTreinsCededSchema.getDiscount());
    prpCreinsCededSchema.setRate(iPrpTreinsCededSchema.getRate());
    prpCreinsCededSchema.setInAmount(iPrpTreinsCededSchema.getInAmount());
    prpCreinsCededSchema.setInPremium(iPrpTreinsCededSchema.getInPremium());
    prpCreinsCededSchema.setInDisPremium(iPrpTreinsCededSchema.
                                         getInDisPremium());
    prpCreinsCededSchema.setDeductibleRate(iPrpTreinsCededSchema.
                                           getDeductibleRate());
    prpCreinsCededSchema.setDeductible(iPrpTreinsCededSchema.getDeductible());
    prpCreinsCededSchema.setBillsFeeRate(iPrpTreinsCededSchema.
                                         getBillsFeeRate());
    prpCreinsCededSchema.setBillsFee(iPrpTreinsCededSchema.getBillsFee());
    prpCreinsCededSchema.setCommOfferedLine(iPrpTreinsCededSchema.getCommOfferedLine());
    prpCreinsCededSchema.setCommSignedLine(iPrpTreinsCededSchema.
                                           getCommSignedLine());
    prpCreinsCededSchema.setReinsCiCharges(iPrpTreinsCededSchema.
                                           getReinsCiCharges());
    prpCreinsCededSchema.setTaxRate(iPrpTreinsCededSchema.getTaxRate());
    prpCreinsCededSchema.setTax(iPrpTreinsCededSchema.getTax());
    prpCreinsCededSchema.setOthRate(iPrpTreinsCededSchema.getOthRate());
    prpCreinsCededSchema.setOthFee(iPrpTreinsCededSchema.getOthFee());
    prpCreinsCededSchema.setBrokerageRate(iPrpTreinsCededSchema.
                                          getBrokerageRate());
    prpCreinsCededSchema.setDrawingRate(iPrpTreinsCededSchema.
                                        getDrawingRate());
    prpCreinsCededSchema.setInterestRate(iPrpTreinsCededSchema.
                                         getInterestRate());
    prpCreinsCededSchema.setReturnCycle(iPrpTreinsCededSchema.getReturnCycle());
    prpCreinsCededSchema.setTransferFlag(iPrpTreinsCededSchema.
                                         getTransferFlag());
    prpCreinsCededSchema.setCoSumClaim(iPrpTreinsCededSchema.getCoSumClaim());
    prpCreinsCededSchema.setDICDesc(iPrpTreinsCededSchema.getDICDesc());
    prpCreinsCededSchema.setFlag(iPrpTreinsCededSchema.getFlag());
    return prpCreinsCededSchema;
  }

  /**
   * Has an empty body, so running the class does nothing.
   */
  public static void main(String[] args) {

  }
}
