/*
 * Reads and writes rows of the PlantingGJBHPolicyList table through the fields inherited from the
 * schema class, building each SQL statement as text with every field written as a quoted literal.
 * Each operation comes in two forms. One takes an already open DbPool and only builds and runs the
 * statement. The other opens its own pool on the data source named by the DDCCDATASOURCE property,
 * calls the first form, and closes the pool. Insert, update and delete run inside a transaction
 * that commits on success and rolls back on any exception; the reads run without one. getInfo
 * loads one row into this object itself, while findByConditions returns new schema objects, one
 * per row.
 */
package com.sylarix.nyx.dbsvr;

import com.sylarix.nyx.schema.PlantingGJBHPolicyListSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

/**
 * <p>
 * 农业保险保单清单数据访问类
 * </p>
 */


public class DBPlantingGJBHPolicyList extends PlantingGJBHPolicyListSchema {

    public DBPlantingGJBHPolicyList() {}

    /**
     * Turns any getter result into SQL literal text: String.valueOf makes a null into the four
     * letters null, and each single quote is doubled, so O'Neil becomes O''Neil and stays inside
     * its quotes. Every value in this class goes through here, so numeric and date fields are also
     * sent as quoted strings and the database must convert them.
     */
    private static String escape(Object value) {
        return String.valueOf(value).replace("'", "''");
    }

    /**
     * Builds one INSERT from all 43 fields and runs it on the caller's pool without committing, so
     * the caller's transaction decides whether the row stays. The column list and the values list
     * must keep the same order, because values are matched to columns by position only.
     */
    public void insert(DbPool dbpool) throws Exception {
        String strSQL = " Insert Into PlantingGJBHPolicyList( " +
                        "inusreListCode, " +
                        "endorseNo, " +
                        "fCode, " +
                        "kindCode, " +
                        "indexCode, " +
                        "phone, " +
                        "bank, " +
                        "zhiBuKa, " +
                        "fName, " +
                        "fidCard, " +
                        "classCode, " +
                        "riskCode, " +
                        "fAreaCode, " +
                        "taxArea, " +
                        "insureArea, " +
                        "amount, " +
                        "rate, " +
                        "shortRateFlag, " +
                        "shortRate, " +
                        "sumAmount, " +
                        "sumPremium, " +
                        "startDate, " +
                        "endDate, " +
                        "calculateFlag, " +
                        "opCode, " +
                        "opTime, " +
                        "validity, " +
                        "remark, " +
                        "fPremium, " +
                        "teamName, " +
                        "centralPremium, " +
                        "provincePremium, " +
                        "cityPremium, " +
                        "townPremium, " +
                        "otherPremium, " +
                        "chgInsureArea, " +
                        "chgSumAmount, " +
                        "chgSumPremium, " +
                        "fieldSource, " +
                        "flag, " +
                        "warrant, " +
                        "atArea, " +
                        "littleAreaName)" +
                        " values(" + "'" + escape(this.getInusreListCode()) + "'" +
                        "," + "'" + escape(this.getEndorseNo()) + "'" +
                        "," + "'" + escape(this.getFCode()) + "'" +
                        "," + "'" + escape(this.getKindCode()) + "'" +
                        "," + "'" + escape(this.getIndexCode()) + "'" +
                        "," + "'" + escape(this.getPhone()) + "'" +
                        "," + "'" + escape(this.getBank()) + "'" +
                        "," + "'" + escape(this.getZhiBuKa()) + "'" +
                        "," + "'" + escape(this.getFName()) + "'" +
                        "," + "'" + escape(this.getFidCard()) + "'" +
                        "," + "'" + escape(this.getClassCode()) + "'" +
                        "," + "'" + escape(this.getRiskCode()) + "'" +
                        "," + "'" + escape(this.getFAreaCode()) + "'" +
                        "," + "'" + escape(this.getTaxArea()) + "'" +
                        "," + "'" + escape(this.getInsureArea()) + "'" +
                        "," + "'" + escape(this.getAmount()) + "'" +
                        "," + "'" + escape(this.getRate()) + "'" +
                        "," + "'" + escape(this.getShortRateFlag()) + "'" +
                        "," + "'" + escape(this.getShortRate()) + "'" +
                        "," + "'" + escape(this.getSumAmount()) + "'" +
                        "," + "'" + escape(this.getSumPremium()) + "'" +
                        "," + "'" + escape(this.getStartDate()) + "'" +
                        "," + "'" + escape(this.getEndDate()) + "'" +
                        "," + "'" + escape(this.getCalculateFlag()) + "'" +
                        "," + "'" + escape(this.getOpCode()) + "'" +
                        "," + "'" + escape(this.getOpTime()) + "'" +
                        "," + "'" + escape(this.getValidity()) + "'" +
                        "," + "'" + escape(this.getRemark()) + "'" +
                        "," + "'" + escape(this.getFPremium()) + "'" +
                        "," + "'" + escape(this.getTeamName()) + "'" +
                        "," + "'" + escape(this.getCentralPremium()) + "'" +
                        "," + "'" + escape(this.getProvincePremium()) + "'" +
                        "," + "'" + escape(this.getCityPremium()) + "'" +
                        "," + "'" + escape(this.getTownPremium()) + "'" +
                        "," + "'" + escape(this.getOtherPremium()) + "'" +
                        "," + "'" + escape(this.getChgInsureArea()) + "'" +
                        "," + "'" + escape(this.getChgSumAmount()) + "'" +
                        "," + "'" + escape(this.getChgSumPremium()) + "'" +
                        "," + "'" + escape(this.getFieldSource()) + "'" +
                        "," + "'" + escape(this.getFlag()) + "'" +
                        "," + "'" + escape(this.getWarrant()) + "'" +
                        "," + "'" + escape(this.getAtArea()) + "'" +
                        "," + "'" + escape(this.getLittleAreaName()) + "'" +
                        ")";
        // The pool's insert runs the finished text as given; no commit or close happens here.
        dbpool.insert(strSQL);
    }

    /**
     * Convenience form that opens its own pool, so the row is committed on its own and is not part
     * of any wider unit of work.
     */
    public void insert() throws Exception {
        DbPool dbpool = new DbPool();
        // The data source name comes from configuration; every self-opening method in this class
        // reads the same property.
        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try {
            // The transaction starts before the statement runs so that a failure leaves no partial
            // write behind.
            dbpool.beginTransaction();
            insert(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception e) {
            // Rolls back, then rethrows the same exception so the caller sees the original
            // failure.
            dbpool.rollbackTransaction();
            dbpool.close();
            throw e;
        } finally {
            // The finally block closes the pool on every path, including when the exception is
            // rethrown.
            dbpool.close();
        }
    }

    /**
     * Deletes every row whose endorseNo matches, not a single record. update identifies a row by
     * four columns, so one endorseNo can cover several rows. For example, two rows with endorseNo
     * E1 and different fCode values are both removed. Runs on the caller's pool without
     * committing.
     */
    public void delete(DbPool dbpool, String endorseNo) throws Exception {
        String strSQL = " Delete From PlantingGJBHPolicyList " +
                        "Where endorseNo = '" +
                        escape(endorseNo) +
                        "'";
        dbpool.delete(strSQL);
    }

    /**
     * Opens its own pool and wraps the delete in a transaction, so all matching rows go together
     * or none do.
     */
    public void delete(String endorseNo) throws Exception {
        DbPool dbpool = new DbPool();
        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try {
            dbpool.beginTransaction();
            delete(dbpool, endorseNo);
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
     * SET writes all 43 columns from the current fields, and WHERE matches on inusreListCode,
     * endorseNo, fCode and kindCode taken from the same fields. The four key columns are therefore
     * rewritten with their own values, and this method cannot move a row to new key values. A row
     * with no match is left as it is, since the WHERE selects nothing.
     */
    public void update(DbPool dbpool) throws Exception {
        String strSQL = " Update PlantingGJBHPolicyList Set " +
                        "inusreListCode = " + "'" + escape(this.getInusreListCode()) +
                        "'" +
                        "," + " endorseNo = " + "'" + escape(this.getEndorseNo()) +
                        "'" +
                        "," + " fCode = " + "'" + escape(this.getFCode()) +
                        "'" +
                        "," + " kindCode = " + "'" + escape(this.getKindCode()) +
                        "'" +
                        "," + " indexCode = " + "'" + escape(this.getIndexCode()) +
                        "'" +
                        "," + " phone = " + "'" + escape(this.getPhone()) +
                        "'" +
                        "," + " bank = " + "'" + escape(this.getBank()) +
                        "'" +
                        "," + " zhiBuKa = " + "'" + escape(this.getZhiBuKa()) +
                        "'" +
                        "," + " fName = " + "'" + escape(this.getFName()) +
                        "'" +
                        "," + " fidCard = " + "'" + escape(this.getFidCard()) +
                        "'" +
                        "," + " classCode = " + "'" + escape(this.getClassCode()) +
                        "'" +
                        "," + " riskCode = " + "'" + escape(this.getRiskCode()) +
                        "'" +
                        "," + " fAreaCode = " + "'" + escape(this.getFAreaCode()) +
                        "'" +
                        "," + " taxArea = " + "'" + escape(this.getTaxArea()) +
                        "'" +
                        "," + " insureArea = " + "'" + escape(this.getInsureArea()) +
                        "'" +
                        "," + " amount = " + "'" + escape(this.getAmount()) +
                        "'" +
                        "," + " rate = " + "'" + escape(this.getRate()) +
                        "'" +
                        "," + " shortRateFlag = " +
                        "'" +
                        escape(this.getShortRateFlag()) + "'" +
                        "," + " shortRate = " + "'" + escape(this.getShortRate()) +
                        "'" +
                        "," + " sumAmount = " + "'" + escape(this.getSumAmount()) +
                        "'" +
                        "," + " sumPremium = " + "'" + escape(this.getSumPremium()) +
                        "'" +
                        "," + " startDate = " + "'" + escape(this.getStartDate()) +
                        "'" +
                        "," + " endDate = " + "'" + escape(this.getEndDate()) +
                        "'" +
                        "," + " calculateFlag = " +
                        "'" +
                        escape(this.getCalculateFlag()) + "'" +
                        "," + " opCode = " + "'" + escape(this.getOpCode()) +
                        "'" +
                        "," + " opTime = " + "'" + escape(this.getOpTime()) +
                        "'" +
                        "," + " validity = " + "'" + escape(this.getValidity()) +
                        "'" +
                        "," + " remark = " + "'" + escape(this.getRemark()) +
                        "'" +
                        "," + " fPremium = " + "'" + escape(this.getFPremium()) +
                        "'" +
                        "," + " teamName = " + "'" + escape(this.getTeamName()) +
                        "'" +
                        "," + " centralPremium = " +
                        "'" +
                        escape(this.getCentralPremium()) + "'" +
                        "," + " provincePremium = " +
                        "'" +
                        escape(this.getProvincePremium()) + "'" +
                        "," + " cityPremium = " +
                        "'" +
                        escape(this.getCityPremium()) + "'" +
                        "," + " townPremium = " + "'" + escape(this.getTownPremium()) +
                        "'" +
                        "," + " otherPremium = " + "'" + escape(this.getOtherPremium()) +
                        "'" +
                        "," + " chgInsureArea = " + "'" + escape(this.getChgInsureArea()) +
                        "'" +
                        "," + " chgSumAmount = " + "'" + escape(this.getChgSumAmount()) +
                        "'" +
                        "," + " chgSumPremium = " + "'" + escape(this.getChgSumPremium()) +
                        "'" +
                        "," + " fieldSource = " +
                        "'" +
                        escape(this.getFieldSource()) + "'" +
                        "," + " flag = " + "'" + escape(this.getFlag()) +
                        "'" +
                        "," + " warrant = " + "'" + escape(this.getWarrant()) +
                        "'" +
                        "," + " atArea = " + "'" + escape(this.getAtArea()) +
                        "'" +
                        "," + " littleAreaName = " + "'" + escape(this.getLittleAreaName()) +
                        "'" +
                        " Where inusreListCode = " + "'" + escape(this.getInusreListCode()) +
                        "'" +
                        " And endorseNo = " + "'" + escape(this.getEndorseNo()) +
                        "'" +
                        " And fCode = " + "'" + escape(this.getFCode()) +
                        "'" +
                        " And kindCode = " + "'" + escape(this.getKindCode()) +
                        "'";
        // Runs on the caller's pool; committing is left to whoever owns the transaction.
        dbpool.update(strSQL);
    }

    /**
     * Self-contained form: opens a pool, updates inside a transaction, and rolls back and rethrows
     * on failure.
     */
    public void update() throws Exception {
        DbPool dbpool = new DbPool();
        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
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
     * Selects by endorseNo alone and copies the first returned row into this object's own fields.
     * If several rows share that endorseNo, only the first one in the database's order is loaded.
     * Returns 0 when a row was found and 100 when none was, and in that case leaves the fields as
     * they were.
     */
    public int getInfo(DbPool dbpool, String endorseNo) throws Exception {
        int intResult = 0;
        String strSQL = " Select * From PlantingGJBHPolicyList " +
                        "Where endorseNo = '" +
                        escape(endorseNo) +
                        "'";

        // The query text embeds the escaped endorseNo as a quoted literal.
        ResultSet resultSet = dbpool.query(strSQL);
        // Only one next() call is made, so any further matching rows are ignored.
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
            setTaxArea(resultSet.getString("taxArea"));
            setInsureArea(resultSet.getString("insureArea"));
            setAmount(resultSet.getString("amount"));
            setRate(resultSet.getString("rate"));
            setShortRateFlag(resultSet.getString("shortRateFlag"));
            setShortRate(resultSet.getString("shortRate"));
            setSumAmount(resultSet.getString("sumAmount"));
            setSumPremium(resultSet.getString("sumPremium"));
            // The date columns are read with getDate and joined to an empty string. A
            // java.sql.Date prints as yyyy-mm-dd, for example 2020-03-01, and a NULL column
            // becomes the text null rather than a null reference.
            setStartDate("" + resultSet.getDate("startDate"));
            setEndDate("" + resultSet.getDate("endDate"));
            setCalculateFlag(resultSet.getString("calculateFlag"));
            setOpCode(resultSet.getString("opCode"));
            setOpTime(resultSet.getString("opTime"));
            setValidity(resultSet.getString("validity"));
            setRemark(resultSet.getString("remark"));
            setFPremium(resultSet.getString("fPremium"));
            setTeamName(resultSet.getString("teamName"));
            setCentralPremium(resultSet.getString("centralPremium"));
            setProvincePremium(resultSet.getString("provincePremium"));
            setCityPremium(resultSet.getString("cityPremium"));
            setTownPremium(resultSet.getString("townPremium"));
            setOtherPremium(resultSet.getString("otherPremium"));
            setChgInsureArea(resultSet.getString("chgInsureArea"));
            setChgSumAmount(resultSet.getString("chgSumAmount"));
            setChgSumPremium(resultSet.getString("chgSumPremium"));
            setFieldSource(resultSet.getString("fieldSource"));
            setFlag(resultSet.getString("flag"));
            setWarrant(resultSet.getString("warrant"));
            setAtArea(resultSet.getString("atArea"));
            setLittleAreaName(resultSet.getString("littleAreaName"));
         }
        else {
            // 100 is the not-found code; callers compare against it rather than checking for an
            // exception.
            intResult = 100;
        }
        // The result set is closed on both the found and the not-found paths before the code is
        // returned.
        resultSet.close();
        return intResult;
    }

    /**
     * Read-only form: opens its own pool without a transaction, passes through the 0 or 100 code,
     * and closes the pool.
     */
    public int getInfo(String endorseNo) throws Exception {
        int intResult = 0;
        DbPool dbpool = new DbPool();
        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try {
            // Any exception from the query is rethrown unchanged after the pool is closed.
            intResult = getInfo(dbpool, endorseNo);
            dbpool.close();
        } catch (Exception e) {
            dbpool.close();
            throw e;
        } finally {
            dbpool.close();
        }
        return intResult;
    }

    public void open(String strSQL) {

    }

    public void fetch(int index) {

    }


    public void close() {

    }

    // 得到满足条件的记录数
    public int getCount(DbPool dbpool, String strWhere) throws Exception {
        // Stays 0 if the query returns no row.
        int intCount = 0;
        // strWhere is appended as is, with no escaping or quoting, so the caller must supply a
        // whole condition. For example, endorseNo = 'E1' gives SELECT COUNT(*) FROM
        // PlantingGJBHPolicyList WHERE endorseNo = 'E1'.
        String strSQL = " SELECT COUNT(*) FROM PlantingGJBHPolicyList WHERE " +
                        strWhere;
        // Runs on the caller's pool; no transaction is needed for this read.
        ResultSet resultSet = dbpool.query(strSQL);
        if (resultSet.next()) {
            // COUNT(*) yields a single column, so it is read by position 1 rather than by name.
            intCount = resultSet.getInt(1);
            resultSet.close();
        }
        return intCount;
    }

    // 得到满足条件的记录数
    public int getCount(String strWhere) throws Exception {
        // Self-opening form of the count: the pool is closed before the value is returned or an
        // exception is rethrown.
        int intCount = 0;
        DbPool dbpool = new DbPool();
        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try {
            // The caller's condition is passed through unchanged to the pool-taking form.
            intCount = getCount(dbpool, strWhere);
            dbpool.close();
        } catch (Exception e) {
            dbpool.close();
            throw e;
        } finally {
            dbpool.close();
        }
        return intCount;
    }

    /**
     * The caller passes a complete SQL statement, which runs exactly as given. SQLException and
     * NamingException are caught only to close the pool and rethrow. Any other exception passes
     * straight through, with the finally block still closing the pool.
     */
    public Vector findByConditions(String strSQL) throws Exception, SQLException, javax.naming.NamingException {
        Vector vector = new Vector();
        DbPool dbpool = new DbPool();
        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try {
            // Replaces the empty starting Vector with the filled one from the pool-taking form.
            vector = findByConditions(dbpool, strSQL);
            dbpool.close();
        }
        catch (java.sql.SQLException sqle) {
            dbpool.close();
            throw sqle;
        }
        catch (javax.naming.NamingException ne) {
            dbpool.close();
            throw ne;
        }
        finally {
            dbpool.close();
        }
        return vector;
    }

    /**
     * Each column below is read by name, so the statement's result must include every one of them,
     * for example Select * From PlantingGJBHPolicyList Where fCode = 'F1'. An empty result gives
     * an empty Vector, not null. Rows keep the order the database returns them in.
     */
    public Vector findByConditions(DbPool dbpool,
                                   String strSQL) throws SQLException,
            javax.naming.NamingException {
        Vector vector = new Vector();
        // Reassigned for each row; the variable only holds the object currently being filled.
        PlantingGJBHPolicyListSchema plantingGJBHPolicyListSchema = null;
        ResultSet resultSet = dbpool.query(strSQL);
        while (resultSet.next()) {
            // A new plain schema object is made for each row, so the entries are independent of
            // one another and of this instance, and this instance's own fields are never changed
            // here.
            plantingGJBHPolicyListSchema = new PlantingGJBHPolicyListSchema();
            plantingGJBHPolicyListSchema.setInusreListCode(resultSet.getString("inusreListCode"));
            plantingGJBHPolicyListSchema.setEndorseNo(resultSet.getString("endorseNo"));
            plantingGJBHPolicyListSchema.setFCode(resultSet.getString("fCode"));
            plantingGJBHPolicyListSchema.setKindCode(resultSet.getString("kindCode"));
            plantingGJBHPolicyListSchema.setIndexCode(resultSet.getString("indexCode"));
            plantingGJBHPolicyListSchema.setPhone(resultSet.getString("phone"));
            plantingGJBHPolicyListSchema.setBank(resultSet.getString("bank"));
            plantingGJBHPolicyListSchema.setZhiBuKa(resultSet.getString("zhiBuKa"));
            plantingGJBHPolicyListSchema.setFName(resultSet.getString("fName"));
            plantingGJBHPolicyListSchema.setFidCard(resultSet.getString("fidCard"));
            plantingGJBHPolicyListSchema.setClassCode(resultSet.getString("classCode"));
            plantingGJBHPolicyListSchema.setRiskCode(resultSet.getString("riskCode"));
            plantingGJBHPolicyListSchema.setFAreaCode(resultSet.getString("fAreaCode"));
            plantingGJBHPolicyListSchema.setTaxArea(resultSet.getString("taxArea"));
            plantingGJBHPolicyListSchema.setInsureArea(resultSet.getString("insureArea"));
            plantingGJBHPolicyListSchema.setAmount(resultSet.getString("amount"));
            plantingGJBHPolicyListSchema.setRate(resultSet.getString("rate"));
            plantingGJBHPolicyListSchema.setShortRateFlag(resultSet.getString("shortRateFlag"));
            plantingGJBHPolicyListSchema.setShortRate(resultSet.getString("shortRate"));
            plantingGJBHPolicyListSchema.setSumAmount(resultSet.getString("sumAmount"));
            plantingGJBHPolicyListSchema.setSumPremium(resultSet.getString("sumPremium"));
            // Same date conversion as getInfo: yyyy-mm-dd text, or the text null for a NULL
            // column.
            plantingGJBHPolicyListSchema.setStartDate("" + resultSet.getDate("startDate"));
            plantingGJBHPolicyListSchema.setEndDate("" + resultSet.getDate("endDate"));
            plantingGJBHPolicyListSchema.setCalculateFlag(resultSet.getString("calculateFlag"));
            plantingGJBHPolicyListSchema.setOpCode(resultSet.getString("opCode"));
            plantingGJBHPolicyListSchema.setOpTime(resultSet.getString("opTime"));
            plantingGJBHPolicyListSchema.setValidity(resultSet.getString("validity"));
            plantingGJBHPolicyListSchema.setRemark(resultSet.getString("remark"));
            plantingGJBHPolicyListSchema.setFPremium(resultSet.getString("fPremium"));
            plantingGJBHPolicyListSchema.setTeamName(resultSet.getString("teamName"));
            plantingGJBHPolicyListSchema.setCentralPremium(resultSet.getString("centralPremium"));
            plantingGJBHPolicyListSchema.setProvincePremium(resultSet.getString("provincePremium"));
            plantingGJBHPolicyListSchema.setCityPremium(resultSet.getString("cityPremium"));
            plantingGJBHPolicyListSchema.setTownPremium(resultSet.getString("townPremium"));
            plantingGJBHPolicyListSchema.setOtherPremium(resultSet.getString("otherPremium"));
            plantingGJBHPolicyListSchema.setChgInsureArea(resultSet.getString("chgInsureArea"));
            plantingGJBHPolicyListSchema.setChgSumAmount(resultSet.getString("chgSumAmount"));
            plantingGJBHPolicyListSchema.setChgSumPremium(resultSet.getString("chgSumPremium"));
            plantingGJBHPolicyListSchema.setFieldSource(resultSet.getString("fieldSource"));
            plantingGJBHPolicyListSchema.setFlag(resultSet.getString("flag"));
            plantingGJBHPolicyListSchema.setWarrant(resultSet.getString("warrant"));
            plantingGJBHPolicyListSchema.setAtArea(resultSet.getString("atArea"));
            plantingGJBHPolicyListSchema.setLittleAreaName(resultSet.getString("littleAreaName"));
            // The object is added only after all its fields are set.
            vector.add(plantingGJBHPolicyListSchema);
        }
        // Closed after the loop has consumed every row; the pool itself belongs to the caller.
        resultSet.close();
        return vector;
    }

    public static void main(String[] args) {

    }
}
