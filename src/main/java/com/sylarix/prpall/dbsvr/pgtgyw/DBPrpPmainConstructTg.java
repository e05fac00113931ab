/*
 * Stores and loads rows of the PrpPmainConstructTg table for the fields inherited from
 * PrpPmainConstructTgSchema. Each operation comes in two forms: one runs its SQL on a DbPool the
 * caller already opened, and a wrapper opens a pool on the data source named by the DDCCDATASOURCE
 * property, delegates to the first form and closes the pool. The insert, delete and update
 * wrappers run inside a transaction, committing on success and rolling back then rethrowing on
 * failure, while the reading wrappers use no transaction. Writes bind this object's getters to
 * prepared-statement placeholders; getInfo copies a row back into this object, and
 * findByConditions builds a new schema object for each row.
 */
package com.sylarix.prpall.dbsvr.pgtgyw;

import com.sylarix.prpall.schematg.PrpPmainConstructTgSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * <p>Title:DBPrpPmainConstructTg.java</p>
 * <p>Description:DBOper implementation</p>
 * @Table:PRPPMAINCONSTRUCTTG
 */
public class DBPrpPmainConstructTg extends PrpPmainConstructTgSchema{
    public DBPrpPmainConstructTg() {
    }

    /**
     * Binds the 24 getters in the same order as the column list, with index counting from 1 for
     * EndorseNo up to 24 for Flag, so a column, its placeholder and its setter call must be added
     * or moved together. The caller owns the pool and any transaction; this method only prepares,
     * executes and closes its own statement.
     */
    public void insert(DbPool dbpool) throws Exception {
        String strSQL = " Insert Into PrpPmainConstructTg( EndorseNo, PolicyNo, RiskCode, ConstructName, ConstructType, ConstructAddress, ConstructAge, ConstructStruct, QuakeGrade, Purpose, Quantity, TestStartDate, TestEndDate, TestPeriod, SetDate, StartFixDate, EndFixDate, StartAddDate, EndAddDate, AddAssureMonth, PremiumPerSquare, Remark, RiskKind, Flag) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        int index = 1;
        dbpool.prepareStatement(strSQL);
        // EndorseNo is bound first; it is also the key that delete, update and getInfo match on.
        dbpool.setString(index++,getEndorseNo());
        dbpool.setString(index++,getPolicyNo());
        dbpool.setString(index++,getRiskCode());
        dbpool.setString(index++,getConstructName());
        dbpool.setString(index++,getConstructType());
        dbpool.setString(index++,getConstructAddress());
        dbpool.setDouble(index++,getConstructAge());
        dbpool.setString(index++,getConstructStruct());
        dbpool.setString(index++,getQuakeGrade());
        dbpool.setString(index++,getPurpose());
        dbpool.setDouble(index++,getQuantity());
        dbpool.setDateTime(index++,getTestStartDate());
        dbpool.setDateTime(index++,getTestEndDate());
        // TestPeriod and AddAssureMonth are bound as longs, while the other numeric fields use
        // setDouble.
        dbpool.setLong(index++,getTestPeriod());
        dbpool.setDateTime(index++,getSetDate());
        dbpool.setDateTime(index++,getStartFixDate());
        dbpool.setDateTime(index++,getEndFixDate());
        dbpool.setDateTime(index++,getStartAddDate());
        dbpool.setDateTime(index++,getEndAddDate());
        dbpool.setLong(index++,getAddAssureMonth());
        dbpool.setDouble(index++,getPremiumPerSquare());
        dbpool.setString(index++,getRemark());
        dbpool.setString(index++,getRiskKind());
        dbpool.setString(index++,getFlag());
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * Because insert(DbPool) runs inside one transaction, an insert that throws leaves nothing
     * committed; the exception reaches the caller after rollback.
     */
    public void insert() throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            insert(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        } catch(Exception e) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw e;
        }finally {
            dbpool.close();
        }
    }

    /**
     * Deletes every row whose EndorseNo equals the argument, which is written into the SQL as a
     * literal rather than bound; after quote doubling, a value ab'c is sent as 'ab''c'.
     */
    public void delete(DbPool dbpool, String EndorseNo) throws Exception {
        // single quotes are doubled so the value cannot break out of the literal
        String strSQL = new StringBuilder(" Delete From PrpPmainConstructTg Where EndorseNo = '").append(EndorseNo == null ? null : EndorseNo.replace("'", "''")).append("'").toString();
        dbpool.delete(strSQL);
    }

    /**
     * Same pool and transaction handling as insert(): commit on success, rollback and rethrow on
     * failure.
     */
    public void delete(String EndorseNo) throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            delete(dbpool, EndorseNo);
            dbpool.commitTransaction();
            dbpool.close();
        } catch(Exception e) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw e;
        }finally {
            dbpool.close();
        }
    }

    /**
     * Rewrites every column of the row keyed by this object's EndorseNo. getEndorseNo() is bound
     * both in the SET list and in the WHERE clause, so this method always sets EndorseNo to the
     * value it matches on and cannot move a row to a new key; if no row has that key, the
     * statement matches nothing.
     */
    public void update(DbPool dbpool) throws Exception {
        String strSQL = " Update PrpPmainConstructTg Set EndorseNo = ?, PolicyNo = ?, RiskCode = ?, ConstructName = ?, ConstructType = ?, ConstructAddress =?, ConstructAge=?, ConstructStruct=?, QuakeGrade=?, Purpose =?, Quantity = ?, TestStartDate = ?, TestEndDate = ?, TestPeriod = ?, SetDate = ?, StartFixDate = ?, EndFixDate = ?, StartAddDate = ?, EndAddDate = ?, AddAssureMonth = ?, PremiumPerSquare = ?, Remark = ?, RiskKind = ?, Flag = ? Where EndorseNo = ?";
        int index = 1;
        dbpool.prepareStatement(strSQL);
        dbpool.setString(index++,getEndorseNo());
        dbpool.setString(index++,getPolicyNo());
        dbpool.setString(index++,getRiskCode());
        dbpool.setString(index++,getConstructName());
        dbpool.setString(index++,getConstructType());
        dbpool.setString(index++,getConstructAddress());
        dbpool.setDouble(index++,getConstructAge());
        dbpool.setString(index++,getConstructStruct());
        dbpool.setString(index++,getQuakeGrade());
        dbpool.setString(index++,getPurpose());
        dbpool.setDouble(index++,getQuantity());
        dbpool.setDateTime(index++,getTestStartDate());
        dbpool.setDateTime(index++,getTestEndDate());
        dbpool.setLong(index++,getTestPeriod());
        dbpool.setDateTime(index++,getSetDate());
        dbpool.setDateTime(index++,getStartFixDate());
        dbpool.setDateTime(index++,getEndFixDate());
        dbpool.setDateTime(index++,getStartAddDate());
        dbpool.setDateTime(index++,getEndAddDate());
        dbpool.setLong(index++,getAddAssureMonth());
        dbpool.setDouble(index++,getPremiumPerSquare());
        dbpool.setString(index++,getRemark());
        dbpool.setString(index++,getRiskKind());
        dbpool.setString(index++,getFlag());
        // After the 24 SET values the counter is at 25, which fills the WHERE EndorseNo
        // placeholder.
        dbpool.setString(index++,getEndorseNo());
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * Same pool and transaction handling as insert(), around update(DbPool).
     */
    public void update() throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            update(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        } catch(Exception e) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw e;
        }finally {
            dbpool.close();
        }
    }

    /**
     * Loads the row for the given endorsement number into this object.
     * Returns 0 when a row was found, 100 when none was found.
     */
    public int getInfo(DbPool dbpool, String EndorseNo) throws Exception {
        int intResult = 0;
        // single quotes are doubled so the value cannot break out of the literal
        String strSQL = new StringBuilder(" Select * From PrpPmainConstructTg Where EndorseNo = '").append(EndorseNo == null ? null : EndorseNo.replace("'", "''")).append("'").toString();
        ResultSet resultset = dbpool.query(strSQL);
        // Only the first row is read; if several rows share the key, the rest are ignored.
        if(resultset.next()) {
            setEndorseNo(resultset.getString("endorseNo"));
            setPolicyNo(resultset.getString("policyNo"));
            setRiskCode(resultset.getString("riskCode"));
            setConstructName(resultset.getString("constructName"));
            setConstructType(resultset.getString("constructType"));
            setConstructAge(resultset.getString("constructAge"));
            setConstructStruct(resultset.getString("constructstruct"));
            setQuakeGrade(resultset.getString("QuakeGrade"));
            setConstructAddress(resultset.getString("constructAddress"));
            setPurpose(resultset.getString("purpose"));
            // Numeric and date columns are read as typed values and turned into text through
            // StringBuilder; under JDBC a NULL number reads as 0 (0.0 for quantity), and
            // StringBuilder writes a null date as the text null.
            setQuantity(new StringBuilder().append(resultset.getDouble("quantity")).toString());
            setTestStartDate(new StringBuilder().append(resultset.getDate("TestStartDate")).toString());
            setTestEndDate(new StringBuilder().append(resultset.getDate("TestEndDate")).toString());
            setTestPeriod(new StringBuilder().append(resultset.getInt("testPeriod")).toString());
            setSetDate(new StringBuilder().append(resultset.getDate("setDate")).toString());
            setStartFixDate(new StringBuilder().append(resultset.getDate("startFixDate")).toString());
            setEndFixDate(new StringBuilder().append(resultset.getDate("endFixDate")).toString());
            setStartAddDate(new StringBuilder().append(resultset.getDate("startAddDate")).toString());
            setEndAddDate(new StringBuilder().append(resultset.getDate("endAddDate")).toString());
            setAddAssureMonth(resultset.getString("AddAssureMonth"));
            // PremiumPerSquare is passed on as a double, while the other numeric columns are
            // passed on as text.
            setPremiumPerSquare(resultset.getDouble("PremiumPerSquare"));
            setRemark(resultset.getString("remark"));
            setRiskKind(resultset.getString("riskkind"));
            setFlag(resultset.getString("flag"));
            intResult = 0;
        } else {
          intResult = 100;
        }
        // The result set is closed on both the found and the not-found path before the code is
        // returned.
        resultset.close();
        return intResult;
    }

    /**
     * A read only, so no transaction is begun; the pool is closed whether the lookup succeeds or
     * throws, and the 0 or 100 code from getInfo(DbPool, String) is passed through unchanged.
     */
    public int getInfo(String EndorseNo) throws Exception {
        int intResult = 0;
        DbPool dbpool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try {
            intResult = getInfo(dbpool, EndorseNo);
            dbpool.close();
        } catch(Exception e) {
            dbpool.close();
            throw e;
        }finally {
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

    /**
     * strWhere is appended verbatim after WHERE, so it must be a complete condition and cannot be
     * empty, since WHERE with nothing after it is not valid SQL. The built statement then goes
     * through SqlUtils.getWherePartForGetCount before it runs. The result is the COUNT(*) value
     * from the first column, or 0 if no row comes back.
     */
    public int getCount(DbPool dbpool,String strWhere) throws Exception{
        int intCount = 0;
        String strSQL = new StringBuilder(" SELECT COUNT(*) FROM PrpPmainConstructTg WHERE ").append(strWhere).toString();
        strSQL = SqlUtils.getWherePartForGetCount(strSQL);
        ResultSet resultset = dbpool.query(strSQL);
        if(resultset.next()){
          intCount = resultset.getInt(1);
          resultset.close();
        }
        return intCount;
    }

    /**
     * Opens and closes its own pool around getCount(DbPool, String) without a transaction,
     * rethrowing any failure after closing.
     */
    public int getCount(String strWhere) throws Exception{
        int intCount = 0;
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            intCount = getCount(dbpool,strWhere);
            dbpool.close();
        }catch(Exception e){
            dbpool.close();
            throw  e;
        }finally{
            dbpool.close();
        }
        return intCount;
    }

    /**
     * Runs a full SELECT supplied by the caller on a new pool and returns the mapped rows.
     * SQLException and NamingException are caught only so the pool can be closed before they are
     * rethrown.
     */
    public Vector findByConditions(String strSQL) throws Exception,SQLException,NamingException {
        Vector vector = new Vector();
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            vector = findByConditions(dbpool,strSQL);
            dbpool.close();
        } catch (SQLException ex) {
            dbpool.close();
            throw ex;
        } catch (NamingException ex1){
            dbpool.close();
            throw ex1;
        }finally {
            // Exceptions other than SQLException and NamingException skip both catch blocks, so
            // for them this close is what releases the pool.
            dbpool.close();
        }
        return vector;
    }

    /**
     * strSQL runs exactly as given, so it must select every column read below by name, for example
     * Select * From PrpPmainConstructTg with a condition. Rows are added in result order, and a
     * query with no rows gives an empty Vector. Field conversions match getInfo, so NULL numbers
     * read as 0 and NULL dates become the text null.
     */
    public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException,NamingException {
        Vector vector = new Vector();
        PrpPmainConstructTgSchema prppmainconstructtgSchemaTmp = null;
        ResultSet resultset = dbpool.query(strSQL);
        while(resultset.next()){
          // A new object is needed for each row; reusing one instance would make every Vector
          // entry the same object holding the last row's values. Entries are plain
          // PrpPmainConstructTgSchema objects, not DBPrpPmainConstructTg, so they carry no
          // database methods.
          prppmainconstructtgSchemaTmp = new PrpPmainConstructTgSchema();
          prppmainconstructtgSchemaTmp.setEndorseNo(resultset.getString("endorseNo"));
          prppmainconstructtgSchemaTmp.setPolicyNo(resultset.getString("policyNo"));
          prppmainconstructtgSchemaTmp.setRiskCode(resultset.getString("riskCode"));
          prppmainconstructtgSchemaTmp.setConstructName(resultset.getString("constructName"));
          prppmainconstructtgSchemaTmp.setConstructType(resultset.getString("constructType"));
          prppmainconstructtgSchemaTmp.setConstructAge(resultset.getString("constructAge"));
          prppmainconstructtgSchemaTmp.setConstructStruct(resultset.getString("constructstruct"));
          prppmainconstructtgSchemaTmp.setQuakeGrade(resultset.getString("quakegrade"));
          prppmainconstructtgSchemaTmp.setConstructAddress(resultset.getString("constructAddress"));
          prppmainconstructtgSchemaTmp.setPurpose(resultset.getString("purpose"));
          prppmainconstructtgSchemaTmp.setQuantity(new StringBuilder().append(resultset.getDouble("quantity")).toString());
          prppmainconstructtgSchemaTmp.setTestStartDate(new StringBuilder().append(resultset.getDate("testStartDate")).toString());
          prppmainconstructtgSchemaTmp.setTestEndDate(new StringBuilder().append(resultset.getDate("testEndDate")).toString());
          prppmainconstructtgSchemaTmp.setTestPeriod(new StringBuilder().append(resultset.getInt("testPeriod")).toString());
          prppmainconstructtgSchemaTmp.setSetDate(new StringBuilder().append(resultset.getDate("setDate")).toString());
          prppmainconstructtgSchemaTmp.setStartFixDate(new StringBuilder().append(resultset.getDate("startFixDate")).toString());
          prppmainconstructtgSchemaTmp.setEndFixDate(new StringBuilder().append(resultset.getDate("endFixDate")).toString());
          prppmainconstructtgSchemaTmp.setStartAddDate(new StringBuilder().append(resultset.getDate("startAddDate")).toString());
          prppmainconstructtgSchemaTmp.setEndAddDate(new StringBuilder().append(resultset.getDate("endAddDate")).toString());
          prppmainconstructtgSchemaTmp.setAddAssureMonth(resultset.getString("AddAssureMonth"));
          prppmainconstructtgSchemaTmp.setPremiumPerSquare(resultset.getDouble("PremiumPerSquare"));
          prppmainconstructtgSchemaTmp.setRemark(resultset.getString("remark"));
          prppmainconstructtgSchemaTmp.setRiskKind(resultset.getString("riskkind"));
          prppmainconstructtgSchemaTmp.setFlag(resultset.getString("flag"));
          vector.add(prppmainconstructtgSchemaTmp);
        }

        // The result set is closed once every row has been copied into the Vector.
        resultset.close();
        return vector;
    }

	public static void main(String[] args) {
	}
}
