/*
 * Reads and writes rows of the PrpDdeductcond table, each keyed by RiskCode, ClauseType, KindCode
 * and DeductCondCode, using this object's inherited schema fields as the row buffer. Insert and
 * update bind the current field values, and getInfo copies one matching row back into them. Each
 * operation has one overload that takes a caller's DbPool and neither opens, commits nor closes
 * it. Its twin opens its own pool on the DDCCDATASOURCE data source, runs that overload, and
 * closes the pool. The insert, update and delete twins wrap the call in a transaction that is
 * rolled back on any exception.
 */
package com.sylarix.utiall.dbsvr;

import com.sylarix.utiall.schema.PrpDdeductcondSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * The inherited getters and setters hold the single row that insert and update send and that
 * getInfo fills, so set every field before writing.
 */
public class DBPrpDdeductcond extends PrpDdeductcondSchema {

    /**
    * dbpool insert
    * @param dbpool DbPool
    * @throws Exception
    */
    public void insert(DbPool dbpool) throws Exception {
        // The nine columns here must stay in the same order as the nine setString calls below,
        // because each placeholder is matched by position.
        String strSQL =
                " Insert Into PrpDdeductcond( RiskCode, ClauseType, KindCode, "
                +" DeductCondCode, DeductCondName, DeductRate, Deductible, "
                +" ValidDate, Flag)  values( ? , ? , ? , ? , ? , ? , ? , ? , ?)";
        dbpool.prepareStatement(strSQL);
        // JDBC parameter positions start at 1, and the post-increment moves to the next one after
        // each bind, so index ends at 10.
        int index = 1;
        // Every value is bound with setString, including the rate, deductible and date, so each
        // schema field is passed exactly as it is held.
        dbpool.setString(index++, getRiskCode());
        dbpool.setString(index++, getClauseType());
        dbpool.setString(index++, getKindCode());
        dbpool.setString(index++, getDeductCondCode());
        dbpool.setString(index++, getDeductCondName());
        dbpool.setString(index++, getDeductRate());
        dbpool.setString(index++, getDeductible());
        dbpool.setString(index++, getValidDate());
        dbpool.setString(index++, getFlag());
        // The statement runs but is not committed here, so the caller's transaction decides
        // whether the row is kept.
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * insert with single connection
     * @throws Exception
     */
    public void insert() throws Exception {
        DbPool dbpool = new DbPool();
        // The pool comes from the DDCCDATASOURCE property, which all the self-contained overloads
        // in this class share.
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            // The transaction is started before the insert so that the catch below can roll it
            // back.
            dbpool.beginTransaction();
            insert(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception ex) {
            // The rollback undoes the failed insert, then the original exception is rethrown so
            // the caller still sees the failure.
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        }
        finally{
            // The finally block closes the pool on success and on failure.
            dbpool.close();

        }
    }

    /**
     * delete record
     * @throws Exception
     */
    public void delete(DbPool dbpool,String strCondition1, String strCondition2, String strCondition3, String strCondition4)
                throws Exception {
        // strCondition1 to strCondition4 bind to RiskCode, ClauseType, KindCode and DeductCondCode
        // in that order. The update count is not checked, so a key that matches no row returns
        // normally.
        String strSQL =
                " Delete From PrpDdeductcond Where RiskCode = ? And ClauseType = ? And KindCode = ? And DeductCondCode = ?";
        dbpool.prepareStatement(strSQL);
        dbpool.setString(1, strCondition1);
        dbpool.setString(2, strCondition2);
        dbpool.setString(3, strCondition3);
        dbpool.setString(4, strCondition4);
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * delete record
     * @throws Exception
     */
    public void delete(String strCondition1, String strCondition2,
            String strCondition3, String strCondition4)
            throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            // The inner delete joins this transaction, and the commit that follows makes the
            // removal permanent.
            delete(dbpool,
                    strCondition1, strCondition2, strCondition3, strCondition4);
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception ex) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        }
        finally{
            dbpool.close();
        }
    }

    /**
     * update do
     * @param dbpool DbPool
     * @throws Exception
     */
    public void update(DbPool dbpool) throws Exception {
        // The statement has thirteen placeholders: nine in the Set list, then four key columns in
        // the Where clause.
        String strSQL =
                " Update PrpDdeductcond Set RiskCode = ?, ClauseType = ?, KindCode = ?, "
                +" DeductCondCode = ?, DeductCondName = ?, DeductRate = ?, Deductible = ?, "
                +" ValidDate = ?, Flag = ? "
                +" Where RiskCode = ? And ClauseType = ? And KindCode = ? And DeductCondCode = ?";
        dbpool.prepareStatement(strSQL);
        int index = 1;
        // The key columns are set from the same getters that feed the Where clause, so they are
        // rewritten with their own values. This method therefore cannot move a row to a new key.
        dbpool.setString(index++, getRiskCode());
        dbpool.setString(index++, getClauseType());
        dbpool.setString(index++, getKindCode());
        dbpool.setString(index++, getDeductCondCode());
        dbpool.setString(index++, getDeductCondName());
        dbpool.setString(index++, getDeductRate());
        dbpool.setString(index++, getDeductible());
        dbpool.setString(index++, getValidDate());
        dbpool.setString(index++, getFlag());
        // key columns for the Where clause
        dbpool.setString(index++, getRiskCode());
        // The Where binds take positions 10 to 13, following the nine Set values at positions 1 to
        // 9.
        dbpool.setString(index++, getClauseType());
        dbpool.setString(index++, getKindCode());
        dbpool.setString(index++, getDeductCondCode());

        // If the current key matches no row, nothing changes and no error is raised by this code.
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * data update with single connection
     * @throws Exception
     */
    public void update() throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            // The update runs in its own transaction, so a failure rolls back through the catch
            // below.
            dbpool.beginTransaction();
            update(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        } catch (Exception ex) {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        }
        finally{
            dbpool.close();
        }
    }

    /**
     * get the result record
     * @throws Exception
     */
    public int getInfo(DbPool dbpool, String strCondition1, String strCondition2, String strCondition3,
                            String strCondition4)
                throws Exception {
        int intResult = 0;
        // Select * is used, and the columns are read by name below, so their order in the table
        // does not matter.
        String strSQL =
                " Select * From PrpDdeductcond "
                +"Where RiskCode = ? And ClauseType = ? And KindCode = ? And DeductCondCode = ?";
        dbpool.prepareStatement(strSQL);
        dbpool.setString(1, strCondition1);
        dbpool.setString(2, strCondition2);
        dbpool.setString(3, strCondition3);
        dbpool.setString(4, strCondition4);
       ResultSet resultSet = dbpool.executePreparedQuery();
        // Only the first row returned is copied into this object.
        if (resultSet.next()) {
            setRiskCode(resultSet.getString("riskCode"));
            setClauseType(resultSet.getString("clauseType"));
            setKindCode(resultSet.getString("kindCode"));
            setDeductCondCode(resultSet.getString("deductCondCode"));
            setDeductCondName(resultSet.getString("deductCondName"));
            // getDouble returns 0 for SQL NULL, so a missing rate is stored as "0.0", while 0.15
            // is stored as "0.15". The deductible on the next line works the same way.
            setDeductRate(String.valueOf(resultSet.getDouble("deductRate")));
            setDeductible(String.valueOf(resultSet.getDouble("deductible")));
            // String.valueOf on a java.sql.Date gives the yyyy-mm-dd form, and a NULL date gives
            // the text "null".
            setValidDate(String.valueOf(resultSet.getDate("validDate")));
            setFlag(resultSet.getString("flag"));

            // A return code of 0 means a row was found and loaded.
            intResult = 0;
        }
        else { // 结果为空
            // A return code of 100 means no row matched, and the object's fields keep their
            // previous values.
            intResult = 100;
        }
        resultSet.close();
        dbpool.closePreparedStatement();
        return intResult;
    }


    /**
     * get record with single conneciton
     * @throws Exception
     */
    public int getInfo(String strCondition1, String strCondition2,
            String strCondition3, String strCondition4)
            throws Exception {
        int intResult = 0;
        DbPool dbpool = new DbPool();
        // This overload only reads, so it opens the pool without starting a transaction.
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try {
            intResult = getInfo(dbpool,
                                strCondition1,
                                strCondition2,
                                strCondition3,
                                strCondition4);
            dbpool.close();
        } catch (Exception ex) {
            dbpool.close();
            throw ex;
        }
        finally{
            dbpool.close();
        }
        return intResult;
    }

    /**
     * cursor operation, does nothing
     */
    public void open(String sqlCondition) {
    }

    /**
     * cursor operation, does nothing
     */
    public void fetch(int number) {
    }

    /**
     * cursor operation, does nothing
     */
    public void close() {
    }

    /**
     * dbpool
     * @param dbpool DbPool
     * @param strWhere String
     * @return int
     * @throws Exception
     */
    public int getCount(DbPool dbpool,String strWhere)
                throws Exception {
        int intCount = 0;
        // strWhere is appended after WHERE as it is. It must be a complete condition, for example
        // RiskCode = 'A' or 1=1 to count every row.
        String strSQL = " SELECT COUNT(*) FROM PrpDdeductcond WHERE " + strWhere;
        ResultSet resultSet = dbpool.query(strSQL);
        // COUNT(*) returns one row, so intCount takes its value; if no row came back it would stay
        // 0.
        if (resultSet.next()) {
            intCount = resultSet.getInt(1);
            resultSet.close();
        }
        return intCount;
    }
    /**
     * count single
     * @param strWhere String
     * @return int
     * @throws Exception
     */
    public int getCount(String strWhere) throws Exception {
        int intCount = 0;
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            intCount = getCount(dbpool,strWhere);
            dbpool.close();
        } catch (Exception ex) {
            dbpool.close();
            throw ex;
        }
        finally{
            dbpool.close();
        }
        return intCount;
    }
    /**
     * find records by the given SQL
     * @param strSQL String
     * @return Vector
     * @throws Exception
     * @throws SQLException
     * @throws NamingException
     */
    public Vector findByConditions(String strSQL) throws Exception,
            SQLException, NamingException {
        Vector vector = new Vector();
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            // An exception other than SQLException or NamingException is not caught, but it still
            // passes through finally, which closes the pool.
            vector = findByConditions(dbpool,strSQL);
            dbpool.close();
        } catch (SQLException ex) {
            dbpool.close();
            throw ex;
        } catch (NamingException ex) {
            dbpool.close();
            throw ex;
        }
        finally{
            dbpool.close();
        }
        return vector;
    }
    /**
     * find records by the given SQL
     * @param dbpool DbPool
     * @param strSQL String
     * @return Vector
     * @throws SQLException
     * @throws NamingException
     */
    public Vector findByConditions(DbPool dbpool,String strSQL) throws SQLException,
            NamingException {
        Vector vector = new Vector();
        PrpDdeductcondSchema obj = null;
        // strSQL must be a complete query whose result includes the nine columns read below, since
        // each one is fetched by name.
        ResultSet resultSet = dbpool.query(strSQL);
        while (resultSet.next()) {
            // Each row gets a new plain PrpDdeductcondSchema, not an instance of this class, so
            // the results carry data but no database methods.
            obj = new PrpDdeductcondSchema();
            obj.setRiskCode(resultSet.getString("riskCode"));
            obj.setClauseType(resultSet.getString("clauseType"));
            obj.setKindCode(resultSet.getString("kindCode"));
            obj.setDeductCondCode(resultSet.getString("deductCondCode"));
            obj.setDeductCondName(resultSet.getString("deductCondName"));
            obj.setDeductRate(String.valueOf(resultSet.getDouble("deductRate")));
            obj.setDeductible(String.valueOf(resultSet.getDouble("deductible")));
            obj.setValidDate(String.valueOf(resultSet.getDate("validDate")));
            obj.setFlag(resultSet.getString("flag"));
            // The vector keeps the result set's row order, and it is empty when no row matches.
            vector.add(obj);
        }
        resultSet.close();
        return vector;
    }

    public static void main(String[] args) {
    }

}
