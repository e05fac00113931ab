/*
 * Writes and reads rows of the PlantingGJPolicyList table for the record type it extends, building
 * every SQL statement as text, with each value from the inherited getters wrapped in single
 * quotes. Each operation comes in two forms: one takes an already open DbPool and only runs its
 * statement, and the other opens a pool on the DDCCDATASOURCE data source, calls the first form
 * and closes the pool. The insert, delete and update wrappers also begin a transaction, commit on
 * success, and roll back and rethrow on an exception; the read wrappers open none. Rows are
 * identified by five columns together: inusreListCode, endorseNo, fCode, kindCode and indexCode.
 */
package com.sylarix.nyx.dbsvr;

import com.sylarix.nyx.schema.PlantingGJPolicyListSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Adds database access to the inherited fields and accessors; the getters supply every value
 * written and the setters receive every value read back.
 */
public  class DBPlantingGJPolicyList extends PlantingGJPolicyListSchema {

    /**
     * Runs inside whatever transaction the caller has open on dbpool and neither commits nor
     * closes, so several inserts, updates or deletes can be grouped and committed once by the
     * caller.
     */
    public void insert(DbPool dbpool) throws Exception {
        // The values follow the column list position by position, all 43 of them, so a new column
        // has to be added at the same place in both lists; every value, numeric fields included,
        // is sent as quoted text, and a null field becomes the text null because quote uses
        // String.valueOf.
        String strSQL = new StringBuilder(" Insert Into PlantingGJPolicyList( inusreListCode, endorseNo, fCode, kindCode, indexCode, phone, bank, zhiBuKa, fName, fidCard, classCode, riskCode, fAreaCode, taxArea, insureArea, amount, rate, shortRateFlag, shortRate, sumAmount, sumPremium, startDate, endDate, calculateFlag, opCode, opTime, validity, remark, fPremium, teamName, centralPremium, provincePremium, cityPremium, townPremium, otherPremium, chgInsureArea, chgSumAmount, chgSumPremium, fieldSource, flag, warrant, atArea, littleAreaName) values(")
            .append("'").append(quote(getInusreListCode())).append("'")
            .append(",").append("'").append(quote(getEndorseNo())).append("'")
            .append(",").append("'").append(quote(getFCode())).append("'")
            .append(",").append("'").append(quote(getKindCode())).append("'")
            .append(",").append("'").append(quote(getIndexCode())).append("'")
            .append(",").append("'").append(quote(getPhone())).append("'")
            .append(",").append("'").append(quote(getBank())).append("'")
            .append(",").append("'").append(quote(getZhiBuKa())).append("'")
            .append(",").append("'").append(quote(getFName())).append("'")
            .append(",").append("'").append(quote(getFidCard())).append("'")
            .append(",").append("'").append(quote(getClassCode())).append("'")
            .append(",").append("'").append(quote(getRiskCode())).append("'")
            .append(",").append("'").append(quote(getFAreaCode())).append("'")
            .append(",").append("'").append(quote(getTaxArea())).append("'")
            .append(",").append("'").append(quote(getInsureArea())).append("'")
            .append(",").append("'").append(quote(getAmount())).append("'")
            .append(",").append("'").append(quote(getRate())).append("'")
            .append(",").append("'").append(quote(getShortRateFlag())).append("'")
            .append(",").append("'").append(quote(getShortRate())).append("'")
            .append(",").append("'").append(quote(getSumAmount())).append("'")
            .append(",").append("'").append(quote(getSumPremium())).append("'")
            .append(",").append("'").append(quote(getStartDate())).append("'")
            .append(",").append("'").append(quote(getEndDate())).append("'")
            .append(",").append("'").append(quote(getCalculateFlag())).append("'")
            .append(",").append("'").append(quote(getOpCode())).append("'")
            .append(",").append("'").append(quote(getOpTime())).append("'")
            .append(",").append("'").append(quote(getValidity())).append("'")
            .append(",").append("'").append(quote(getRemark())).append("'")
            .append(",").append("'").append(quote(getFPremium())).append("'")
            .append(",").append("'").append(quote(getTeamName())).append("'")
            .append(",").append("'").append(quote(getCentralPremium())).append("'")
            .append(",").append("'").append(quote(getProvincePremium())).append("'")
            .append(",").append("'").append(quote(getCityPremium())).append("'")
            .append(",").append("'").append(quote(getTownPremium())).append("'")
            .append(",").append("'").append(quote(getOtherPremium())).append("'")
            .append(",").append("'").append(quote(getChgInsureArea())).append("'")
            .append(",").append("'").append(quote(getChgSumAmount())).append("'")
            .append(",").append("'").append(quote(getChgSumPremium())).append("'")
            .append(",").append("'").append(quote(getFieldSource())).append("'")
            .append(",").append("'").append(quote(getFlag())).append("'")
            .append(",").append("'").append(quote(getWarrant())).append("'")
            .append(",").append("'").append(quote(getAtArea())).append("'")
            .append(",").append("'").append(quote(getLittleAreaName())).append("'")
            .append(")")
            .toString();

        // A duplicate five-part key or a value the database rejects surfaces here as an exception
        // from dbpool, which the wrapper below turns into a rollback.
        dbpool.insert(strSQL);
    }

    /**
     * Standalone insert of this object's current field values as a single-statement transaction.
     */
    public void insert() throws Exception {
        DbPool dbpool = new DbPool();
        // The data source name is looked up from configuration on every call, so each call gets
        // its own pool and connection rather than sharing one.
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            // The transaction is started before the insert so that a failure can be rolled back in
            // the catch block below.
            dbpool.beginTransaction();
            insert(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception e) {
            // The rollback runs before the exception is rethrown, so the caller sees the original
            // failure and the table is left unchanged.
            dbpool.rollbackTransaction();
            dbpool.close();
            throw e;
        } finally {
            dbpool.close();
        }
    }

    /**
     * Deletes by the five key values passed in, not by this object's fields; the caller's
     * transaction on dbpool decides when the delete becomes permanent.
     */
    public void delete(DbPool dbpool,String inusreListCode,String endorseNo,String fCode,String kindCode,String indexCode) throws Exception {
        // All five conditions are joined with And, so a row is removed only when every part of the
        // key matches; if nothing matches, nothing is deleted.
        String strSQL = new StringBuilder(" Delete From PlantingGJPolicyList Where inusreListCode = ")
            .append("'").append(quote(inusreListCode)).append("'")
            .append(" And endorseNo = ")
            .append("'").append(quote(endorseNo)).append("'")
            .append(" And fCode = ")
            .append("'").append(quote(fCode)).append("'")
            .append(" And kindCode = ")
            .append("'").append(quote(kindCode)).append("'")
            .append(" And indexCode = ")
            .append("'").append(quote(indexCode)).append("'")
            .toString();

            // Whether zero matched rows counts as an error is left to dbpool.delete; this method
            // adds no check of its own.
            dbpool.delete(strSQL);
    }

    /**
     * Standalone delete: opens a pool, deletes the row with the given key in its own transaction,
     * commits, and on failure rolls back and rethrows.
     */
    public void delete(String inusreListCode,String endorseNo,String fCode,String kindCode,String indexCode) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            delete(dbpool, inusreListCode, endorseNo, fCode, kindCode, indexCode);
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception e) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw e;
        } finally {
            dbpool.close();
        }
    }

    /**
     * Rewrites every column of the row whose key equals this object's current key fields with this
     * object's current values.
     */
    public void update(DbPool dbpool) throws Exception {
        // The key columns are set to the same getter values used in the Where clause, so they are
        // written back unchanged; changing a key field before calling this makes the Where clause
        // match a different row, or none, rather than renaming the existing row.
        String strSQL = new StringBuilder(" Update PlantingGJPolicyList Set inusreListCode = ")
            .append("'").append(quote(getInusreListCode())).append("'")
            .append(",").append(" endorseNo = ")
            .append("'").append(quote(getEndorseNo())).append("'")
            .append(",").append(" fCode = ")
            .append("'").append(quote(getFCode())).append("'")
            .append(",").append(" kindCode = ")
            .append("'").append(quote(getKindCode())).append("'")
            .append(",").append(" indexCode = ")
            .append("'").append(quote(getIndexCode())).append("'")
            .append(",").append(" phone = ")
            .append("'").append(quote(getPhone())).append("'")
            .append(",").append(" bank = ")
            .append("'").append(quote(getBank())).append("'")
            .append(",").append(" zhiBuKa = ")
            .append("'").append(quote(getZhiBuKa())).append("'")
            .append(",").append(" fName = ")
            .append("'").append(quote(getFName())).append("'")
            .append(",").append(" fidCard = ")
            .append("'").append(quote(getFidCard())).append("'")
            .append(",").append(" classCode = ")
            .append("'").append(quote(getClassCode())).append("'")
            .append(",").append(" riskCode = ")
            .append("'").append(quote(getRiskCode())).append("'")
            .append(",").append(" fAreaCode = ")
            .append("'").append(quote(getFAreaCode())).append("'")
            .append(",").append(" taxArea = ")
            .append("'").append(quote(getTaxArea())).append("'")
            .append(",").append(" insureArea = ")
            .append("'").append(quote(getInsureArea())).append("'")
            .append(",").append(" amount = ")
            .append("'").append(quote(getAmount())).append("'")
            .append(",").append(" rate = ")
            .append("'").append(quote(getRate())).append("'")
            .append(",").append(" shortRateFlag = ")
            .append("'").append(quote(getShortRateFlag())).append("'")
            .append(",").append(" shortRate = ")
            .append("'").append(quote(getShortRate())).append("'")
            .append(",").append(" sumAmount = ")
            .append("'").append(quote(getSumAmount())).append("'")
            .append(",").append(" sumPremium = ")
            .append("'").append(quote(getSumPremium())).append("'")
            .append(",").append(" startDate = ")
            .append("'").append(quote(getStartDate())).append("'")
            .append(",").append(" endDate = ")
            .append("'").append(quote(getEndDate())).append("'")
            .append(",").append(" calculateFlag = ")
            .append("'").append(quote(getCalculateFlag())).append("'")
            .append(",").append(" opCode = ")
            .append("'").append(quote(getOpCode())).append("'")
            .append(",").append(" opTime = ")
            .append("'").append(quote(getOpTime())).append("'")
            .append(",").append(" validity = ")
            .append("'").append(quote(getValidity())).append("'")
            .append(",").append(" remark = ")
            .append("'").append(quote(getRemark())).append("'")
            .append(",").append(" fPremium = ")
            .append("'").append(quote(getFPremium())).append("'")
            .append(",").append(" teamName = ")
            .append("'").append(quote(getTeamName())).append("'")
            .append(",").append(" centralPremium = ")
            .append("'").append(quote(getCentralPremium())).append("'")
            .append(",").append(" provincePremium = ")
            .append("'").append(quote(getProvincePremium())).append("'")
            .append(",").append(" cityPremium = ")
            .append("'").append(quote(getCityPremium())).append("'")
            .append(",").append(" townPremium = ")
            .append("'").append(quote(getTownPremium())).append("'")
            .append(",").append(" otherPremium = ")
            .append("'").append(quote(getOtherPremium())).append("'")
            .append(",").append(" chgInsureArea = ")
            .append("'").append(quote(getChgInsureArea())).append("'")
            .append(",").append(" chgSumAmount = ")
            .append("'").append(quote(getChgSumAmount())).append("'")
            .append(",").append(" chgSumPremium = ")
            .append("'").append(quote(getChgSumPremium())).append("'")
            .append(",").append(" fieldSource = ")
            .append("'").append(quote(getFieldSource())).append("'")
            .append(",").append(" flag = ")
            .append("'").append(quote(getFlag())).append("'")
            .append(",").append(" warrant = ")
            .append("'").append(quote(getWarrant())).append("'")
            .append(",").append(" atArea = ")
            .append("'").append(quote(getAtArea())).append("'")
            .append(",").append(" littleAreaName = ")
            .append("'").append(quote(getLittleAreaName())).append("'")
            .append(" Where inusreListCode = ")
            .append("'").append(quote(getInusreListCode())).append("'")
            .append(" And endorseNo = ")
            .append("'").append(quote(getEndorseNo())).append("'")
            .append(" And fCode = ")
            .append("'").append(quote(getFCode())).append("'")
            .append(" And kindCode = ")
            .append("'").append(quote(getKindCode())).append("'")
            .append(" And indexCode = ")
            .append("'").append(quote(getIndexCode())).append("'")
            .toString();

        // Like insert, this only runs the statement; committing is the job of the caller or of the
        // no-argument update below.
        dbpool.update(strSQL);
    }

    /**
     * Standalone update of this object's row in its own transaction, with the same rollback and
     * rethrow on failure as insert.
     */
    public void update() throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            update(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception e) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw e;
        } finally {
            dbpool.close();
        }
    }

    /**
     * Loads the row with the given five-part key into this object and returns 0, or returns 100
     * when no row matches; no transaction is used because the method only reads.
     */
    public  int getInfo(DbPool dbpool, String inusreListCode, String endorseNo, String fCode, String kindCode, String indexCode) throws Exception {
        int intResult = 0;
        // Uses the same five And conditions as delete, so at most the row with exactly that key is
        // selected.
        String strSQL = new StringBuilder(" Select * From PlantingGJPolicyList Where inusreListCode = ")
            .append("'").append(quote(inusreListCode)).append("'")
            .append(" And endorseNo = ")
            .append("'").append(quote(endorseNo)).append("'")
            .append(" And fCode = ")
            .append("'").append(quote(fCode)).append("'")
            .append(" And kindCode = ")
            .append("'").append(quote(kindCode)).append("'")
            .append(" And indexCode = ")
            .append("'").append(quote(indexCode)).append("'")
            .toString();

            // Columns are read back by name below, so the Select * must return every one of those
            // columns.
            ResultSet resultSet = dbpool.query(strSQL);
         
        // Only the first row is read; any other rows in the result are ignored.
        if (resultSet.next()) {
            setInusreListCode(resultSet.getString("inusreListCode"));
            setEndorseNo(resultSet.getString("endorseNo"));
            setFCode(resultSet.getString("fCode"));
            setKindCode(resultSet.getString("kindCode"));
            setIndexCode(resultSet.getString("indexCode"));
            setPhone(resultSet.getString("phone"));
            setBank(resultSet.getString("bank"));
            setZhiBuKa(resultSet.getString("zhiBuKa"));
            setFName(resultSet.getString("fName"));
            setFidCard(resultSet.getString("fidCard"));
            setClassCode(resultSet.getString("classCode"));
            setRiskCode(resultSet.getString("riskCode"));
            setFAreaCode(resultSet.getString("fAreaCode"));
            setTaxArea(resultSet.getBigDecimal("taxArea"));
            setInsureArea(resultSet.getBigDecimal("insureArea"));
            setAmount(resultSet.getBigDecimal("amount"));
            setRate(resultSet.getBigDecimal("rate"));
            setShortRateFlag(resultSet.getString("shortRateFlag"));
            setShortRate(resultSet.getBigDecimal("shortRate"));
            setSumAmount(resultSet.getBigDecimal("sumAmount"));
            setSumPremium(resultSet.getBigDecimal("sumPremium"));
            // getDate returns a java.sql.Date, and concatenating it with an empty string gives the
            // yyyy-mm-dd form, for example 2020-03-01; a null date column becomes the text null.
            setStartDate(resultSet.getDate("startDate") + "");
            setEndDate(resultSet.getDate("endDate") + "");
            setCalculateFlag(resultSet.getString("calculateFlag"));
            setOpCode(resultSet.getString("opCode"));
            setOpTime(resultSet.getString("opTime"));
            setValidity(resultSet.getString("validity"));
            setRemark(resultSet.getString("remark"));
            setFPremium(resultSet.getBigDecimal("fPremium"));
            setTeamName(resultSet.getString("teamName"));
            setCentralPremium(resultSet.getBigDecimal("centralPremium"));
            setProvincePremium(resultSet.getBigDecimal("provincePremium"));
            setCityPremium(resultSet.getBigDecimal("cityPremium"));
            setTownPremium(resultSet.getBigDecimal("townPremium"));
            setOtherPremium(resultSet.getBigDecimal("otherPremium"));
            setChgInsureArea(resultSet.getBigDecimal("chgInsureArea"));
            setChgSumAmount(resultSet.getBigDecimal("chgSumAmount"));
            setChgSumPremium(resultSet.getBigDecimal("chgSumPremium"));
            setFieldSource(resultSet.getString("fieldSource"));
            setFlag(resultSet.getString("flag"));
            setWarrant(resultSet.getString("warrant"));
            setAtArea(resultSet.getString("atArea"));
            setLittleAreaName(resultSet.getString("littleAreaName"));
            // 0 tells the caller that this object now holds the loaded row.
            intResult = 0;
        } else {
            // On no match none of the setters run, so this object keeps whatever values it held
            // before the call.
            intResult = 100;
        }
        resultSet.close();
        return intResult;
    }

    /**
     * Standalone lookup: opens a pool, delegates to the pool version and returns its 0 or 100
     * result, closing the pool on success and on failure.
     */
    public  int getInfo(String inusreListCode,String endorseNo,String fCode,String kindCode,String indexCode) throws Exception {
        int intResult = 0;

        DbPool dbpool = new DbPool();
        // Only the data source name is read here; connecting happens in open on the next step.
        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");

        dbpool.open(strDataSource);
        try {
            intResult = getInfo(dbpool,inusreListCode, endorseNo, fCode, kindCode, indexCode);
            dbpool.close();
        } catch (Exception e) {
            dbpool.close();
            throw e;
        } finally {
            dbpool.close();
        }
        return intResult;
    }

    public  void open(String strSQL) {
    }

    public  void fetch(int index) {
    }

    public  void close(){
    }  

    /**
     * Counts rows matching a caller-supplied condition and returns 0 when the query returns no
     * row.
     */
    public int getCount(DbPool dbpool, String strWhere) throws Exception {
        int intCount = 0;
        // strWhere is appended as given, without quote, so it must be a complete SQL condition
        // with its own quoting, for example fCode = '001'; an empty string leaves a bare WHERE and
        // the query fails.
        String strSQL = new StringBuilder(" SELECT COUNT(*) FROM PlantingGJPolicyList WHERE ")
            .append(strWhere).toString();
        ResultSet resultSet = dbpool.query(strSQL);
        if (resultSet.next()) {
            // COUNT(*) yields exactly one column, read here by its position 1.
            intCount = resultSet.getInt(1);
            resultSet.close();
        }
        return intCount;
    }

    /**
     * Standalone count: opens a pool on DDCCDATASOURCE, delegates to the pool version and closes
     * the pool, rethrowing any exception.
     */
    public int getCount(String strWhere) throws Exception {
        int intResult = 0;      
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    
        try {
            intResult = getCount(dbpool,strWhere);
            dbpool.close();
        } catch (Exception e) {
            dbpool.close();
            throw e;
        } finally {
            dbpool.close();
        }           
      
        return intResult;
    }    

    /**
     * Runs a full SQL statement given by the caller on a new pool and returns one schema object
     * per result row.
     */
    public Vector findByConditions(String strSQL)
        throws Exception, SQLException, NamingException {
        Vector vector = new Vector();
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));                
        try {
            // The Vector made above is replaced by the one the pool version returns, so on an
            // empty result the caller still gets an empty Vector, not null.
            vector = findByConditions(dbpool,strSQL);
            dbpool.close();
        } catch (SQLException e) {
            dbpool.close();
            throw e;
        } catch (NamingException e) {
            dbpool.close();
            throw e;
        } finally {
            dbpool.close();
         }           
        return vector;
    }

    /**
     * Maps every row of strSQL's result into a new object, in the order the query returns them.
     */
    public Vector findByConditions(DbPool dbpool,String strSQL)
        throws SQLException, NamingException {
        Vector vector = new Vector();
        PlantingGJPolicyListSchema plantingGJPolicyListSchema = null;
        // strSQL is run exactly as given, so it must be a whole query, usually a Select * From
        // PlantingGJPolicyList with its own Where clause, that returns every column read below.
        ResultSet resultSet = dbpool.query(strSQL);
        
        // A query with no rows leaves the loop at once and an empty Vector is returned.
        while (resultSet.next()) {
            // A fresh object is made for each row, so the Vector never holds the same object
            // twice; the objects are of the base schema type, not this class.
            plantingGJPolicyListSchema = new PlantingGJPolicyListSchema();
            plantingGJPolicyListSchema.setInusreListCode(resultSet.getString("inusreListCode"));
            plantingGJPolicyListSchema.setEndorseNo(resultSet.getString("endorseNo"));
            plantingGJPolicyListSchema.setFCode(resultSet.getString("fCode"));
            plantingGJPolicyListSchema.setKindCode(resultSet.getString("kindCode"));
            plantingGJPolicyListSchema.setIndexCode(resultSet.getString("indexCode"));
            plantingGJPolicyListSchema.setPhone(resultSet.getString("phone"));
            plantingGJPolicyListSchema.setBank(resultSet.getString("bank"));
            plantingGJPolicyListSchema.setZhiBuKa(resultSet.getString("zhiBuKa"));
            plantingGJPolicyListSchema.setFName(resultSet.getString("fName"));
            plantingGJPolicyListSchema.setFidCard(resultSet.getString("fidCard"));
            plantingGJPolicyListSchema.setClassCode(resultSet.getString("classCode"));
            plantingGJPolicyListSchema.setRiskCode(resultSet.getString("riskCode"));
            plantingGJPolicyListSchema.setFAreaCode(resultSet.getString("fAreaCode"));
            plantingGJPolicyListSchema.setTaxArea(resultSet.getBigDecimal("taxArea"));
            plantingGJPolicyListSchema.setInsureArea(resultSet.getBigDecimal("insureArea"));
            plantingGJPolicyListSchema.setAmount(resultSet.getBigDecimal("amount"));
            plantingGJPolicyListSchema.setRate(resultSet.getBigDecimal("rate"));
            plantingGJPolicyListSchema.setShortRateFlag(resultSet.getString("shortRateFlag"));
            plantingGJPolicyListSchema.setShortRate(resultSet.getBigDecimal("shortRate"));
            plantingGJPolicyListSchema.setSumAmount(resultSet.getBigDecimal("sumAmount"));
            plantingGJPolicyListSchema.setSumPremium(resultSet.getBigDecimal("sumPremium"));
            // Dates are turned into yyyy-mm-dd text the same way as in getInfo, and a null date
            // becomes the text null.
            plantingGJPolicyListSchema.setStartDate(resultSet.getDate("startDate") + "");
            plantingGJPolicyListSchema.setEndDate(resultSet.getDate("endDate") + "");
            plantingGJPolicyListSchema.setCalculateFlag(resultSet.getString("calculateFlag"));
            plantingGJPolicyListSchema.setOpCode(resultSet.getString("opCode"));
            plantingGJPolicyListSchema.setOpTime(resultSet.getString("opTime"));
            plantingGJPolicyListSchema.setValidity(resultSet.getString("validity"));
            plantingGJPolicyListSchema.setRemark(resultSet.getString("remark"));
            plantingGJPolicyListSchema.setFPremium(resultSet.getBigDecimal("fPremium"));
            plantingGJPolicyListSchema.setTeamName(resultSet.getString("teamName"));
            plantingGJPolicyListSchema.setCentralPremium(resultSet.getBigDecimal("centralPremium"));
            plantingGJPolicyListSchema.setProvincePremium(resultSet.getBigDecimal("provincePremium"));
            plantingGJPolicyListSchema.setCityPremium(resultSet.getBigDecimal("cityPremium"));
            plantingGJPolicyListSchema.setTownPremium(resultSet.getBigDecimal("townPremium"));
            plantingGJPolicyListSchema.setOtherPremium(resultSet.getBigDecimal("otherPremium"));
            plantingGJPolicyListSchema.setChgInsureArea(resultSet.getBigDecimal("chgInsureArea"));
            plantingGJPolicyListSchema.setChgSumAmount(resultSet.getBigDecimal("chgSumAmount"));
            plantingGJPolicyListSchema.setChgSumPremium(resultSet.getBigDecimal("chgSumPremium"));
            plantingGJPolicyListSchema.setFieldSource(resultSet.getString("fieldSource"));
            plantingGJPolicyListSchema.setFlag(resultSet.getString("flag"));
            plantingGJPolicyListSchema.setWarrant(resultSet.getString("warrant"));
            plantingGJPolicyListSchema.setAtArea(resultSet.getString("atArea"));
            plantingGJPolicyListSchema.setLittleAreaName(resultSet.getString("littleAreaName"));
            // The Vector keeps the result order, so any Order By in strSQL carries through to the
            // caller.
            vector.add(plantingGJPolicyListSchema);
        }       
        resultSet.close();
        return vector;
    }
    
    
    /**
     * Escapes one value for use inside a single-quoted SQL literal; it does not add the
     * surrounding quotes, which every caller appends itself.
     */
    private static String quote(Object value) {
        // Each single quote is doubled, so a'b becomes a''b and the literal stays closed at the
        // right place; a null value becomes the text null and a BigDecimal becomes its toString
        // form, for example 12.50.
        return String.valueOf(value).replace("'", "''");
    }

    public static void main(String[] args) {
    }
}
