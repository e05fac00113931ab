/*
 * Keeps an in-memory list of HerdPolicyListSchema records for the HerdPolicyList table and moves
 * them to and from the database. Most query methods build SQL text from a caller's where clause,
 * pass it to DBHerdPolicyList.findByConditions and replace the list with what comes back. save and
 * saveCP walk the list and insert each record. Most database operations come in pairs: one takes a
 * caller's DbPool so it can join that caller's work, and one opens its own pool on
 * "NXDADataSource" and closes it in finally. The self-opening variants that write also begin,
 * commit or roll back a transaction. Evaluate and PEvaluateC build new records by copying fields
 * from insurance-list and endorsement-detail schemas, ready to be added with setArr before a save.
 */
package com.sylarix.nyx.blsvr;

import com.sylarix.nyx.dbsvr.DBHerdPolicyList;
import com.sylarix.nyx.schema.HerdEndorChgDetailSchema;
import com.sylarix.nyx.schema.HerdInsuranceListSchema;
import com.sylarix.nyx.schema.HerdPolicyListSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Vector;

/**
 * Each instance holds one working list. Every query method except queryList starts from an empty
 * list, so results must be read before the next query on the same instance.
 */
public class BLHerdPolicyList {
    /**
     * Elements are cast to HerdPolicyListSchema when read by getArr, search, save and saveCP. Any
     * other element type fails with ClassCastException at that point rather than when it is
     * stored.
     */
    private Vector schemas = new Vector();

    /**
     * Called at the start of each query, so rows from an earlier query are not mixed with new
     * ones. It assigns a new Vector rather than clearing the old one.
     */
    public void initArr() throws Exception {
        schemas = new Vector();
    }

    /**
     * Adds at the end, so the new record's index is the size before the call.
     */
    public void setArr(HerdPolicyListSchema iHerdPolicyListSchema) throws
            Exception {
        try {
            schemas.add(iHerdPolicyListSchema);
        } catch (Exception ex) {
            throw ex;
        }
    }

    /**
     * Replaces the element at icurr, which must be in 0..size-1 or Vector throws
     * ArrayIndexOutOfBoundsException. The catch only rethrows the same exception.
     */
    public void setArr(int icurr, HerdPolicyListSchema iHerdPolicyListSchema) throws
            Exception {
        try {
            schemas.set(icurr, iHerdPolicyListSchema);
        } catch (Exception ex) {
            throw ex;
        }
    }
    /**
     * Inserts at icurr and shifts later elements one place right. icurr may equal size, which
     * appends at the end. Example: list [A,B] with append(1,C) gives [A,C,B].
     */
    public void append(int icurr, HerdPolicyListSchema iHerdPolicyListSchema) throws
            Exception {
        try {
        	schemas.add(icurr, iHerdPolicyListSchema);
        } catch (Exception ex) {
            throw ex;
        }
    }

    /**
     * Casts the stored element. An index outside 0..size-1 throws ArrayIndexOutOfBoundsException,
     * which is rethrown unchanged.
     */
    public HerdPolicyListSchema getArr(int index) throws Exception {
    	HerdPolicyListSchema herdPolicyListSchema = null;

        try {
        	herdPolicyListSchema = (HerdPolicyListSchema) schemas.get(index);
            return herdPolicyListSchema;
        } catch (Exception ex) {
            throw ex;
        }
    }

    /**
     * Later elements shift left, so every index above the removed one drops by one. A loop that
     * removes by index has to run from the end toward the start.
     */
    public void remove(int index) throws Exception {
        try {
            schemas.remove(index);
        } catch (Exception ex) {
            throw ex;
        }
    }

    public int getSize() throws Exception {
        return schemas.size();
    }

    /**
     * Reads QUERY_LIMIT_COUNT1 from SysConst and trims it before parsing. A value that is not an
     * integer makes Integer.parseInt throw NumberFormatException before any SQL is run.
     */
    public void query(String iWherePart) throws UserException, Exception {
        this.query(iWherePart, Integer.parseInt(SysConst.getProperty(
            "QUERY_LIMIT_COUNT1").trim()));
    }

    /**
     * The where part is placed verbatim after WHERE, so the caller must pass a complete condition
     * with any literal values already quoted.
     */
    public void query(String iWherePart, int iLimitCount) throws UserException,
            Exception {
        String strSqlStatement = "";
        DBHerdPolicyList dbHerdPolicyList = new DBHerdPolicyList();
        this.initArr();
        // Example: iWherePart "Validity='1'" gives " SELECT * FROM HerdPolicyList WHERE
        // Validity='1'".
        strSqlStatement = (new StringBuilder()).append(
                " SELECT * FROM HerdPolicyList WHERE ").append(iWherePart).
                toString();
        schemas = dbHerdPolicyList.findByConditions(strSqlStatement);
    }

    /**
     * Opens its own pool only for reading, so there is no transaction. The finally block closes
     * the pool on both success and failure.
     */
    public void query(String iWherePart, int intPageNum, int intPageCount) throws
            UserException, Exception {
        DbPool dbpool = new DbPool();
        dbpool.open("NXDADataSource");
        try {
            this.query(dbpool, iWherePart, intPageNum, intPageCount);
        } catch (Exception ex) {
            throw ex;
        } finally {
            dbpool.close();
        }
    }

    /**
     * Pages are numbered from 1. The window keeps rows after intStartNum up to and including
     * intEndNum. Example: page 3 with 10 per page gives start 20 and end 30, so rows 21 to 30 of
     * the ordering are returned.
     */
    public void query(DbPool dbpool, String iWherePart, int intPageNum,
                      int intPageCount) throws UserException, Exception {
        String strSqlStatement = "";
        int intStartNum = 0;
        int intEndNum = 0;
        intStartNum = (intPageNum - 1) * intPageCount;
        intEndNum = intPageNum * intPageCount;
        DBHerdPolicyList dbHerdPolicyList = new DBHerdPolicyList();
        initArr();
        // The paging syntax depends on the database product named by the DBTYPE setting, and the
        // comparison is case-sensitive.
        String strDBType = SysConfig.getProperty("DBTYPE");
        if (strDBType.equals("ORACLE")) {
            // Oracle assigns RowNum before ORDER BY takes effect, so the sort runs in the
            // innermost query. The middle query numbers the sorted rows and keeps the first
            // intEndNum. The outer query drops the first intStartNum and re-sorts by that number,
            // giving rows in descending indexcode order.
            strSqlStatement = (new StringBuilder()).append(
                    " SELECT * FROM ( Select RowNum As LineNum,T.* From ( Select * From HerdPolicyList Where ").
                    append(iWherePart).append(" Order By indexcode DESC) T Where RowNum<=").append(
                    intEndNum).append(") Where LineNum>").append(intStartNum).
                    append(" Order By LineNum").toString();
        } else if (strDBType.equals("DB2")) {
            // DB2's rownumber() over(Order By indexcode DESC) sorts and numbers in one step. The
            // outer query then keeps numbers greater than intStartNum and up to intEndNum.
            strSqlStatement = (new StringBuilder()).append(
                    " SELECT * FROM ( Select rownumber() over(Order By indexcode DESC) As LineNum,HerdPolicyList.* From HerdPolicyList Where ").
                    append(iWherePart).append(") T Where LineNum<=").append(
                    intEndNum).append(" And LineNum>").append(intStartNum).
                    toString();
        }
        // Runs on the caller's pool. The returned collection becomes the new working list.
        schemas = dbHerdPolicyList.findByConditions(dbpool, strSqlStatement);
    }

    public void query(DbPool dbpool, String iWherePart) throws UserException,
            Exception {
        this.query(dbpool, iWherePart, Integer.parseInt(SysConst.getProperty(
            "QUERY_LIMIT_COUNT1").trim()));
    }

    public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws
            UserException, Exception {
        String strSqlStatement = "";
        DBHerdPolicyList dbHerdPolicyList = new DBHerdPolicyList();
        this.initArr();
        strSqlStatement = (new StringBuilder()).append(
                " SELECT * FROM HerdPolicyList WHERE ").append(iWherePart).
                toString();
        schemas = dbHerdPolicyList.findByConditions(dbpool, strSqlStatement);
    }

    /**
     * Loads every row belonging to one insurance list code. The code is escaped and wrapped in
     * single quotes before it goes into the where clause.
     */
    public void getHerdPolicyData(DbPool dbpool, String inusreListCode) throws
            Exception {
        String strWherePart = "";
        strWherePart = (new StringBuilder()).append("inusreListCode= '").append(
                escapeSql(inusreListCode)).append("'").toString();
        this.query(dbpool, strWherePart, 0);
    }

    /**
     * One DBHerdPolicyList object is reused: setSchema loads each record just before its insert.
     * No transaction is started here, so the caller must begin and commit one. If an insert
     * throws, the loop stops and later records are not attempted.
     */
    public void save(DbPool dbpool) throws Exception {
        DBHerdPolicyList dbHerdPolicyList = new DBHerdPolicyList();
        int i = 0;
        for (i = 0; i < schemas.size(); i++) {
            dbHerdPolicyList.setSchema((HerdPolicyListSchema) schemas.get(i));
            dbHerdPolicyList.insert(dbpool);
        }
    }

    /**
     * All inserts for the list run inside one beginTransaction/commitTransaction pair. On any
     * exception rollbackTransaction is called before the exception is rethrown, so the records of
     * this call are handled as a unit.
     */
    public void save() throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open("NXDADataSource");
        try {
            dbpool.beginTransaction();
            save(dbpool);
            dbpool.commitTransaction();
        } catch (Exception ex) {
            dbpool.rollbackTransaction();
            throw ex;
        } finally {
            dbpool.close();
        }
    }

    /**
     * Same loop as save, but each record goes through insertCP instead of insert.
     */
    public void saveCP(DbPool dbpool) throws Exception {
        DBHerdPolicyList dbHerdPolicyList = new DBHerdPolicyList();
        int i = 0;
        for (i = 0; i < schemas.size(); i++) {
            dbHerdPolicyList.setSchema((HerdPolicyListSchema) schemas.get(i));
            dbHerdPolicyList.insertCP(dbpool);
        }
    }

    /**
     * Transaction wrapper for saveCP, with the same begin, commit, rollback-on-exception and close
     * order as save().
     */
    public void saveCP() throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open("NXDADataSource");
        try {
            dbpool.beginTransaction();
            saveCP(dbpool);
            dbpool.commitTransaction();
        } catch (Exception ex) {
            dbpool.rollbackTransaction();
            throw ex;
        } finally {
            dbpool.close();
        }
    }

    /**
     * Deletes only the rows matching all four keys at once. Each value is escaped and quoted
     * separately.
     */
    public void cancel(DbPool dbpool, String inusreListCode, String earLabel,
                       String fCode, String kindCode) throws Exception {
        String strSqlStatement = "";
        strSqlStatement = (new StringBuilder()).append(
                " DELETE FROM HerdPolicyList WHERE inusreListCode= '").
                append(escapeSql(inusreListCode)).append("' AND earLabel ='").append(
                escapeSql(earLabel)).append("' AND fCode='").append(escapeSql(fCode)).append(
                "' AND kindCode ='").append(escapeSql(kindCode)).append("'").toString();
        dbpool.delete(strSqlStatement);
    }

    /**
     * Runs the four-key delete in its own transaction and rolls back if dbpool.delete throws.
     */
    public void cancel(String inusreListCode, String earLabel, String fCode,
                       String kindCode) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open("NXDADataSource");
        try {
            dbpool.beginTransaction();
            cancel(dbpool, inusreListCode, earLabel, fCode, kindCode);
            dbpool.commitTransaction();
        } catch (Exception ex) {
            dbpool.rollbackTransaction();
            throw ex;
        } finally {
            dbpool.close();
        }
    }

    /**
     * Removes every HerdPolicyList row of the given list code, whatever its ear label, fCode or
     * kind code.
     */
    public void cancel(DbPool dbpool, String inusreListCode) throws Exception {
        String strSqlStatement = "";
        strSqlStatement = (new StringBuilder()).append(
                " DELETE FROM HerdPolicyList WHERE inusreListCode= '").
                append(escapeSql(inusreListCode)).append("'").toString();
        dbpool.delete(strSqlStatement);
    }

    public void cancel(String inusreListCode) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open("NXDADataSource");
        try {
            dbpool.beginTransaction();
            cancel(dbpool, inusreListCode);
            dbpool.commitTransaction();
        } catch (Exception ex) {
            dbpool.rollbackTransaction();
            throw ex;
        } finally {
            dbpool.close();
        }
    }

    /**
     * Despite sharing the cancel pattern, this deletes from herdcendorchgdetail, not
     * HerdPolicyList, for the given list code.
     */
    public void cancelCP(DbPool dbpool, String inusreListCode) throws Exception {
        String strSqlStatement = "";
        strSqlStatement = (new StringBuilder()).append(
                " DELETE FROM herdcendorchgdetail where inusreListCode='").
                append(escapeSql(inusreListCode)).append("'").
                toString();
        dbpool.delete(strSqlStatement);
    }

    /**
     * Own-transaction wrapper for cancelCP, with the same rollback and close handling as the other
     * cancel methods.
     */
    public void cancelCP(String inusreListCode) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open("NXDADataSource");
        try {
            dbpool.beginTransaction();
            cancelCP(dbpool, inusreListCode);
            dbpool.commitTransaction();
        } catch (Exception ex) {
            dbpool.rollbackTransaction();
            throw ex;
        } finally {
            dbpool.close();
        }
    }

    /**
     * Read-only, so there is no transaction. The stack trace is printed before the exception is
     * rethrown to the caller.
     */
    public void getData(String inusreListCode, String earLabel, String fCode,
                        String kindCode) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open("NXDADataSource");
        try {
            getData(dbpool, inusreListCode, earLabel, fCode, kindCode);
        } catch (Exception ex) {
            ex.printStackTrace();
            throw ex;
        } finally {
            dbpool.close();
        }
    }

    public void getData(DbPool dbpool, String inusreListCode, String earLabel,
                        String fCode, String kindCode) throws Exception {
        String strWherePart = "";
        strWherePart = (new StringBuilder()).append("inusreListCode= '").append(
                escapeSql(inusreListCode)).append("' AND earLabel ='").append(escapeSql(earLabel)).
                append("' AND fCode='").append(escapeSql(fCode))
                .append("' AND kindCode ='").append(escapeSql(kindCode)).append("'")
                .toString();
        this.query(dbpool, strWherePart, 0);
    }

    /**
     * Returns a new record and leaves the source unchanged. Flag is not set here, unlike
     * PEvaluateC, which sets it to an empty string. Note the getter/setter pairing getBreedingKind
     * to setBreedingkind.
     */
    public HerdPolicyListSchema Evaluate(HerdInsuranceListSchema
                                         iHerdInsuranceListSchema) throws
            Exception {
    	HerdPolicyListSchema iHerdPolicyListSchema = new HerdPolicyListSchema();
        iHerdPolicyListSchema.setInusreListCode(iHerdInsuranceListSchema.
                                                getInusreListCode());
        iHerdPolicyListSchema.setEarLabel(iHerdInsuranceListSchema.
                                          getEarLabel());
        iHerdPolicyListSchema.setFCode(iHerdInsuranceListSchema.getFCode());
        iHerdPolicyListSchema.setFName(iHerdInsuranceListSchema.getFName());
        iHerdPolicyListSchema.setFIdCard(iHerdInsuranceListSchema.getFIdCard());
        iHerdPolicyListSchema.setBreedingNumber(iHerdInsuranceListSchema.
                                                getBreedingNumber());
        iHerdPolicyListSchema.setBreedingAreaCode(iHerdInsuranceListSchema.
                                                  getBreedingAreaCode());
        iHerdPolicyListSchema.setBreedingAreaName(iHerdInsuranceListSchema.
                                                  getBreedingAreaName());
        iHerdPolicyListSchema.setInsureNumber(iHerdInsuranceListSchema.
                                              getInsureNumber());
        iHerdPolicyListSchema.setRemark(iHerdInsuranceListSchema.getRemark());
        iHerdPolicyListSchema.setValidity(iHerdInsuranceListSchema.
                                          getValidity());
        iHerdPolicyListSchema.setStartTime(iHerdInsuranceListSchema.
                                           getStartTime());
        iHerdPolicyListSchema.setStartDate(iHerdInsuranceListSchema.
                                           getStartDate());
        iHerdPolicyListSchema.setEndTime(iHerdInsuranceListSchema.getEndTime());
        iHerdPolicyListSchema.setEndDate(iHerdInsuranceListSchema.getEndDate());
        iHerdPolicyListSchema.setPhone(iHerdInsuranceListSchema.getPhone());
        iHerdPolicyListSchema.setOpCode(iHerdInsuranceListSchema.getOpCode());
        iHerdPolicyListSchema.setSettleNumber(iHerdInsuranceListSchema.
                                              getSettleNumber());
        iHerdPolicyListSchema.setSpecies(iHerdInsuranceListSchema.getSpecies());
        iHerdPolicyListSchema.setBank(iHerdInsuranceListSchema.getBank());
        iHerdPolicyListSchema.setBankCard(iHerdInsuranceListSchema.getBankCard());
        iHerdPolicyListSchema.setKindCode(iHerdInsuranceListSchema.getKindCode());
        iHerdPolicyListSchema.setIndexCode(iHerdInsuranceListSchema.
                                           getIndexCode());
        iHerdPolicyListSchema.setBreedingkind(iHerdInsuranceListSchema.
                                              getBreedingKind());
        iHerdPolicyListSchema.setAmount(iHerdInsuranceListSchema.
                                               getAmount());
        iHerdPolicyListSchema.setRate(iHerdInsuranceListSchema.getRate());
        iHerdPolicyListSchema.setShortRateFlag(iHerdInsuranceListSchema.
                                               getShortRateFlag());
        iHerdPolicyListSchema.setShortRate(iHerdInsuranceListSchema.
                                           getShortRate());
        iHerdPolicyListSchema.setSumAmount(iHerdInsuranceListSchema.
                                               getSumAmount());
        iHerdPolicyListSchema.setSumPremium(iHerdInsuranceListSchema.
                                            getSumPremium());
        iHerdPolicyListSchema.setCalculateFlag(iHerdInsuranceListSchema.
                                               getCalculateFlag());
        iHerdPolicyListSchema.setInsurePremium(iHerdInsuranceListSchema.
                                               getInsurePremium());
        iHerdPolicyListSchema.setCentralPremium(iHerdInsuranceListSchema.
                                                getCentralPremium());
        iHerdPolicyListSchema.setProvincePremium(iHerdInsuranceListSchema.
                                                 getProvincePremium());
        iHerdPolicyListSchema.setCityPremium(iHerdInsuranceListSchema.
                                             getCityPremium());
        iHerdPolicyListSchema.setTownPremium(iHerdInsuranceListSchema.
                                             getTownPremium());
        iHerdPolicyListSchema.setOtherPremium(iHerdInsuranceListSchema.
                                              getOtherPremium());
        iHerdPolicyListSchema.setAreaNumber(iHerdInsuranceListSchema
                						  .getAreaNumber());
        iHerdPolicyListSchema.setAnimalAge(iHerdInsuranceListSchema
                						  .getAnimalAge());
        iHerdPolicyListSchema.setLitterArea(iHerdInsuranceListSchema
                						  .getLitterArea());
        return iHerdPolicyListSchema;
    }

    /**
     * Returns the largest numeric IndexCode of the list as text, or "0" when the helper finds
     * nothing.
     */
    public String getMaxIndexCode(String inusreListCode) throws Exception {
        String maxIndexCode = "0";
        DbPool dbpool = new DbPool();
        try {
            dbpool.open("NXDADataSource");
            maxIndexCode = getMaxIndexCode(dbpool, inusreListCode);
        } catch (Exception ex) {
            dbpool.rollbackTransaction();
            throw ex;
        } finally {
            dbpool.close();
        }
        return maxIndexCode;
    }

    public String getMaxIndexCode(DbPool dbpool, String inusreListCode) throws
            Exception {
        String MaxIndexCode = "0";
        // to_number makes the comparison numeric. Example: codes "3" and "12" give 12, whereas
        // comparing them as text would give "3".
        String strSQL = (new StringBuilder()).append(
                " SELECT max(to_number(IndexCode)) FROM HerdPolicyList where inusreListCode='").
                append(escapeSql(inusreListCode)).append("'")
                .toString();
        ResultSet resultSet = dbpool.query(strSQL);
        if (resultSet.next()) {
            // MAX over no rows still returns one row holding SQL NULL, and getInt maps NULL to 0,
            // so an empty list yields "0".
            MaxIndexCode = String.valueOf(resultSet.getInt(1));
            resultSet.close();
        }
        return MaxIndexCode;
    }

    /**
     * Wrapper that opens its own pool. It prints the stack trace before rethrowing.
     */
    public String getMaxFCode(String inusreListCode) throws Exception {
        String MaxFCode = "0";
        DbPool dbpool = new DbPool();
        try {
            dbpool.open("NXDADataSource");
            MaxFCode = getMaxFCode(dbpool, inusreListCode);
        } catch (Exception ex) {
            dbpool.rollbackTransaction();
            ex.printStackTrace();
            throw ex;
        } finally {
            dbpool.close();
        }
        return MaxFCode;
    }

    public String getMaxFCode(DbPool dbpool, String inusreListCode) throws
            Exception {
        String MaxFCode = "0";
        // Fcode is compared as text, so "9" ranks above "10" when the codes have different
        // lengths.
        String strSQL = (new StringBuilder()).append(
                " SELECT max(Fcode) FROM HerdPolicyList WHERE inusreListCode='").
                append(escapeSql(inusreListCode)).append("'").toString();
        ResultSet resultSet = dbpool.query(strSQL);
        if (resultSet.next()) {
            // MAX over no matching rows yields SQL NULL, so for an empty list this returns null
            // rather than the initial "0".
            MaxFCode = (String) resultSet.getObject(1);
            resultSet.close();
        }
        return MaxFCode;
    }

    /**
     * Returns whether any row of the list has the given ID card number.
     */
    public boolean isFcodeExist(String FcardID, String inusreListCode) throws
            Exception {
        boolean isFcodeExist = false;
        DbPool dbpool = new DbPool();
        try {
            dbpool.open("NXDADataSource");
            isFcodeExist = isFcodeExist(dbpool, FcardID, inusreListCode);
        } catch (Exception ex) {
            dbpool.rollbackTransaction();
            throw ex;
        } finally {
            dbpool.close();
        }
        return isFcodeExist;
    }

    public boolean isFcodeExist(DbPool dbpool, String FcardID,
                                String inusreListCode) throws Exception {
        boolean isFcodeExist = false;
        // The lookup filters on FidCard and inusreListCode. The selected Fcode value is never
        // read; only the presence of a row matters.
        String strSQL = (new StringBuilder()).append(
                " SELECT Fcode FROM HerdPolicyList WHERE FidCard='").append(
                escapeSql(FcardID)).append("' and inusreListCode='").append(
                escapeSql(inusreListCode)).append("'").toString();
        ResultSet resultSet = dbpool.query(strSQL);
        // Both branches close the result set, so it is released whether or not a row was found.
        if (resultSet.next()) {
            isFcodeExist = true;
            resultSet.close();
        } else {
            isFcodeExist = false;
            resultSet.close();
        }
        return isFcodeExist;
    }

    /**
     * Wrapper returning the Fcode for an ID card within one list, or "" when nothing matches.
     */
    public String getFCode(String inusreListCode, String Fidcard) throws
            Exception {
        String FCode = "";
        DbPool dbpool = new DbPool();
        try {
            dbpool.open("NXDADataSource");
            FCode = getFCode(dbpool, inusreListCode, Fidcard);
        } catch (Exception ex) {
            dbpool.rollbackTransaction();
            throw ex;
        } finally {
            dbpool.close();
        }
        return FCode;
    }

    public String getFCode(DbPool dbpool, String inusreListCode, String Fidcard) throws
            Exception {
        String FCode = "";
        String strSQL = (new StringBuilder()).append(
                " SELECT Fcode FROM HerdPolicyList WHERE inusreListCode='").
                append(escapeSql(inusreListCode)).append("' and Fidcard='").append(
                escapeSql(Fidcard)).append("'").toString();
        ResultSet resultSet = dbpool.query(strSQL);
        if (resultSet.next()) {
            // Takes the first matching row only, so if several rows share the ID card the result
            // depends on the order the database returns them in. A NULL Fcode comes back as null.
            FCode = (String) resultSet.getObject(1);
            resultSet.close();
        }
        return FCode;
    }

    /**
     * Wrapper that prints the stack trace and calls rollbackTransaction before rethrowing.
     */
    public int getSumInsured(String inusreListCode) throws Exception{
        int SumInsured = 0;
        DbPool dbpool = new DbPool();
        try {
            dbpool.open("NXDADataSource");
            SumInsured = getSumInsured(dbpool, inusreListCode);
        } catch (Exception ex) {
            ex.printStackTrace();
            dbpool.rollbackTransaction();
            throw ex;
        } finally {
            dbpool.close();
        }
        return SumInsured;
    }

    public int getSumInsured(DbPool dbpool, String inusreListCode) throws
            Exception {
        int SumInsured = 0;
        // Counts distinct fcode values among valid ('1') rows of herdcendorchgdetail, not
        // HerdPolicyList. Example: valid rows with fcodes A, A and B give 2.
        String strSQL = (new StringBuilder()).append(
                " SELECT count(distinct(fcode)) FROM herdcendorchgdetail WHERE inusreListCode='").append(
                escapeSql(inusreListCode)).append("' and Validity='1'")
                .toString();
        ResultSet resultSet = dbpool.query(strSQL);
        if (resultSet.next()) {
            // Going through getObject and toString lets the count parse whether the driver returns
            // an Integer, a Long or a BigDecimal.
            SumInsured = Integer.parseInt(resultSet.getObject(1).toString());
            resultSet.close();
        }
        return SumInsured;
    }

    /**
     * Scans the working list only, with no database access. The stored code is trimmed but the
     * argument is not, so the argument must have no surrounding spaces.
     */
    public int search(String IndexCode) throws Exception {
  	  int icurr = 0;
  	  int iFindFlag = 0;
  	  // The loop does not stop at the first hit, so the last matching index wins. Example: codes
  	  // ["1","2 ","2"] with search("2") returns 2.
  	  for (int i = 0; i < this.schemas.size(); i++) {
  	    if (getArr(i).getIndexCode().trim().equals(IndexCode)) {
  	      icurr = i;
  	      iFindFlag = 1;
  	    }
  	  }
  	  //如果无该纪录，返回 -1
  	  if (iFindFlag == 0) {
  	    icurr = -1;
  	  }
  	  return icurr;
    }
    
    /**
     * Copies an endorsement-detail record into a new policy-list record. Unlike Evaluate, it does
     * not copy SettleNumber or the central, province, city, town and other premium shares, so
     * those stay at the schema's defaults.
     */
    public HerdPolicyListSchema PEvaluateC(HerdEndorChgDetailSchema
            herdEndorChgDetailSchema) throws Exception {
    	HerdPolicyListSchema herdPolicyListSchema = new HerdPolicyListSchema();
		herdPolicyListSchema.setAmount(herdEndorChgDetailSchema.getAmount());
		herdPolicyListSchema.setBank(herdEndorChgDetailSchema.getBank());
		herdPolicyListSchema.setBankCard(herdEndorChgDetailSchema.getBankCard());
		herdPolicyListSchema.setBreedingAreaCode(herdEndorChgDetailSchema.getBreedingAreaCode());
		herdPolicyListSchema.setBreedingAreaName(herdEndorChgDetailSchema.getBreedingAreaName());
		herdPolicyListSchema.setBreedingkind(herdEndorChgDetailSchema.getBreedingKind());
		herdPolicyListSchema.setBreedingNumber(herdEndorChgDetailSchema.getBreedingNumber());
		herdPolicyListSchema.setCalculateFlag(herdEndorChgDetailSchema.getCalculateFlag());
		herdPolicyListSchema.setEarLabel(herdEndorChgDetailSchema.getEarLabel());
	 	herdPolicyListSchema.setEndDate(herdEndorChgDetailSchema.getEndDate());
		herdPolicyListSchema.setEndTime(herdEndorChgDetailSchema.getEndTime());
		herdPolicyListSchema.setFCode(herdEndorChgDetailSchema.getFCode());
		herdPolicyListSchema.setFIdCard(herdEndorChgDetailSchema.getFIdCard());
		// Flag has no source field here, so it is set to an empty string explicitly.
		herdPolicyListSchema.setFlag("");
		herdPolicyListSchema.setFName(herdEndorChgDetailSchema.getFName());
		herdPolicyListSchema.setIndexCode(herdEndorChgDetailSchema.getIndexCode());
		herdPolicyListSchema.setInsureNumber(herdEndorChgDetailSchema.getInsureNumber());
		herdPolicyListSchema.setInsurePremium(herdEndorChgDetailSchema.getInsurePremium());
		herdPolicyListSchema.setInusreListCode(herdEndorChgDetailSchema.getInusreListCode());
		herdPolicyListSchema.setKindCode(herdEndorChgDetailSchema.getKindCode());
		herdPolicyListSchema.setOpCode(herdEndorChgDetailSchema.getOpCode());
		herdPolicyListSchema.setPhone(herdEndorChgDetailSchema.getPhone());
		herdPolicyListSchema.setRate(herdEndorChgDetailSchema.getRate());
		herdPolicyListSchema.setRemark(herdEndorChgDetailSchema.getRemark());
		herdPolicyListSchema.setShortRate(herdEndorChgDetailSchema.getShortRate());
		herdPolicyListSchema.setShortRateFlag(herdEndorChgDetailSchema.getShortRateFlag());
		herdPolicyListSchema.setSpecies(herdEndorChgDetailSchema.getSpecies());
		herdPolicyListSchema.setStartDate(herdEndorChgDetailSchema.getStartDate());
		herdPolicyListSchema.setStartTime(herdEndorChgDetailSchema.getStartTime());
		herdPolicyListSchema.setSumAmount(herdEndorChgDetailSchema.getSumAmount());
		herdPolicyListSchema.setSumPremium(herdEndorChgDetailSchema.getSumPremium());
		herdPolicyListSchema.setValidity(herdEndorChgDetailSchema.getValidity());
		herdPolicyListSchema.setAreaNumber(herdEndorChgDetailSchema
				.getAreaNumber());
		herdPolicyListSchema.setAnimalAge(herdEndorChgDetailSchema
				.getAnimalAge());
		herdPolicyListSchema.setLitterArea(herdEndorChgDetailSchema
				.getLitterArea());
		return herdPolicyListSchema;
    }    
    public static void main(String[] args) {
    }

    /**
     * Opens its own pool to count rows matching strWhere and releases it whether or not the count
     * succeeds.
     */
    public int getCount(String strWhere) throws Exception {
        int intCount = 0;
        DbPool dbpool = new DbPool();
        dbpool.open("NXDADataSource");
        try {
            intCount = getCount(dbpool, strWhere);
            dbpool.close();
        } catch (Exception ex) {
            dbpool.close();
            throw ex;
        } finally {
            dbpool.close();
        }
        return intCount;
    }

    /**
     * strWhere is appended verbatim after WHERE. COUNT(*) always returns exactly one row, so zero
     * matches give 0.
     */
    public int getCount(DbPool dbpool, String strWhere) throws Exception {
        int intCount = 0;
        String strSQL = (new StringBuilder()).append(
                " SELECT COUNT(*) FROM HerdPolicyList WHERE ").append(strWhere).
                toString();
        ResultSet resultSet = dbpool.query(strSQL);
        if (resultSet.next()) {
            intCount = resultSet.getInt(1);
            resultSet.close();
        }
        return intCount;
    }

    public void queryList(String iWherePart, int intPageNum,
                          int intPageCount) throws UserException, Exception {
        String strSqlStatement = "";
        int intStartNum = 0;
        int intEndNum = 0;
        intStartNum = (intPageNum - 1) * intPageCount;
        intEndNum = intPageNum * intPageCount;
        ArrayList recordItemArrayList = new ArrayList(intPageCount);
        // Oracle ROWNUM paging; rows are appended to schemas
        strSqlStatement = (new StringBuilder()).
                append(
                        " SELECT inusreListCode,earLabel,fCode,fName,fIdCard,breedingNumber,breedingAreaCode,breedingAreaName,insureNumber,remark,validity,startTime,endTime, ").
                append(
                        " phone, opCode, opTime, settleNumber, species, bank, bankCard, kindCode, indexCode, breedingKind, amount, rate, shortRateFlag, shortRate, sumAmount, ").
                append(
                        " sumPremium, startDate, endDate, calculateFlag, insurePremium, centralPremium, provincePremium, cityPremium, townPremium, otherPremium,AreaNumber,LitterArea,AnimalAge ").
                append(
                        " FROM ( Select RowNum As LineNum,T.* From ( select * from HerdPolicyList t where ").
                append(iWherePart).append(" Order By IndexCode) T Where RowNum<=").append(
                        intEndNum).append(") Where LineNum>").append(intStartNum).
                append(" Order By LineNum").toString();
        // Opens a pool of its own, so a caller's transaction is not visible here.
        DbPool dbpool = new DbPool();
        dbpool.open("NXDADataSource");
        try {
            ResultSet resultSet = dbpool.query(strSqlStatement);
            HerdPolicyListSchema herdPolicyListSchema = null;
            while (resultSet.next()) {
            	herdPolicyListSchema = new HerdPolicyListSchema();
                herdPolicyListSchema.setInusreListCode(resultSet.getString(
                        "inusreListCode"));
                herdPolicyListSchema.setEarLabel(resultSet.getString(
                        "earLabel"));
                herdPolicyListSchema.setFCode(resultSet.getString("fCode"));
                herdPolicyListSchema.setFName(resultSet.getString("fName"));
                herdPolicyListSchema.setFIdCard(resultSet.getString("fIdCard"));
                herdPolicyListSchema.setBreedingNumber(resultSet.getString(
                        "breedingNumber"));
                herdPolicyListSchema.setBreedingAreaCode(resultSet.getString(
                        "breedingAreaCode"));
                herdPolicyListSchema.setBreedingAreaName(resultSet.getString(
                        "breedingAreaName"));
                herdPolicyListSchema.setInsureNumber(resultSet.getString(
                        "insureNumber"));
                herdPolicyListSchema.setRemark(resultSet.getString("remark"));
                herdPolicyListSchema.setValidity(resultSet.getString(
                        "validity"));
                herdPolicyListSchema.setStartTime(resultSet.getString(
                        "startTime"));
                herdPolicyListSchema.setEndTime(resultSet.getString("endTime"));
                herdPolicyListSchema.setPhone(resultSet.getString("phone"));
                herdPolicyListSchema.setOpCode(resultSet.getString("opCode"));
                herdPolicyListSchema.setSettleNumber(resultSet.getString(
                        "settleNumber"));
                herdPolicyListSchema.setSpecies(resultSet.getString(
                        "species"));
                herdPolicyListSchema.setBank(resultSet.getString("bank"));
                herdPolicyListSchema.setBankCard(resultSet.getString(
                        "bankCard"));
                herdPolicyListSchema.setKindCode(resultSet.getString(
                        "kindCode"));
                herdPolicyListSchema.setIndexCode(resultSet.getString(
                        "indexCode"));
                herdPolicyListSchema.setBreedingkind(resultSet.getString(
                        "breedingKind"));
                herdPolicyListSchema.setAmount(resultSet.getString(
                        "amount"));
                herdPolicyListSchema.setRate(resultSet.getString("rate"));
                herdPolicyListSchema.setShortRateFlag(resultSet.getString(
                        "shortRateFlag"));
                herdPolicyListSchema.setShortRate(resultSet.getString(
                        "shortRate"));
                herdPolicyListSchema.setSumAmount(resultSet.getString(
                        "sumAmount"));
                herdPolicyListSchema.setSumPremium(resultSet.getString(
                        "sumPremium"));
                // java.sql.Date prints as yyyy-mm-dd, for example "2020-01-31". A NULL column
                // appended to the StringBuilder becomes the text "null", not an empty value.
                herdPolicyListSchema.setStartDate((new StringBuilder()).append(
                        resultSet.getDate("startDate")).toString());
                herdPolicyListSchema.setEndDate((new StringBuilder()).append(
                        resultSet.getDate("endDate")).toString());
                herdPolicyListSchema.setCalculateFlag(resultSet.getString(
                        "calculateFlag"));
                herdPolicyListSchema.setInsurePremium(resultSet.getString(
                        "insurePremium"));
                herdPolicyListSchema.setCentralPremium(resultSet.getString(
                        "centralPremium"));
                herdPolicyListSchema.setProvincePremium(resultSet.getString(
                        "provincePremium"));
                herdPolicyListSchema.setCityPremium(resultSet.getString(
                        "cityPremium"));
                herdPolicyListSchema.setTownPremium(resultSet.getString(
                        "townPremium"));
                herdPolicyListSchema.setOtherPremium(resultSet.getString(
                        "otherPremium"));		
                herdPolicyListSchema.setAreaNumber(resultSet.getString(
                "AreaNumber"));
                herdPolicyListSchema.setAnimalAge(resultSet.getString(
                "AnimalAge"));
                herdPolicyListSchema.setLitterArea(resultSet.getString(
                "LitterArea"));	
                schemas.add(herdPolicyListSchema);
            }
            resultSet.close();
            dbpool.close();
        } catch (SQLException sqlex) {
            dbpool.close();
            throw sqlex;
        } finally {
            dbpool.close();
        }
    }

    // Doubles single quotes so a value cannot end its SQL string literal
    private static String escapeSql(String value) {
        // A null value stays null. When that null is then appended into the SQL text,
        // StringBuilder writes "null", so the condition compares against the literal text null.
        // Example: it's becomes it''s.
        return value == null ? null : value.replace("'", "''");
    }
}
