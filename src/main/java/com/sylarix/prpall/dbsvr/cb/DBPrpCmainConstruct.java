/*
 * Reads and writes rows of the PrpCmainConstruct table for the schema object this class extends,
 * using the schema's getters and setters as the row's fields. Each operation comes in two forms:
 * one takes a caller-supplied DbPool and runs only the SQL, while the other opens its own pool on
 * the DDCCDATASOURCE data source, delegates to the first, and closes it. The write wrappers run
 * inside a transaction that commits on success and rolls back on any exception, so callers who
 * pass their own DbPool manage transactions themselves. Reads copy columns into strings, turning
 * numeric and date columns into their text form.
 */
package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PrpCmainConstructSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Row-level data access for PrpCmainConstruct; the inherited schema fields hold the row that
 * insert and update write and that getInfo fills.
 */
public class DBPrpCmainConstruct extends PrpCmainConstructSchema {
    public DBPrpCmainConstruct() {
    }

    /**
     * Binds 24 string parameters by position, so the getter order must match the column list in
     * the SQL exactly; adding a column means adding it to both the list and the binding sequence.
     * The prepared statement is closed only after a successful update, and the caller's pool stays
     * open.
     */
    public void insert(DbPool iDbPool) throws Exception {
        String insertPrpCmainConstruct =
            " Insert Into PrpCmainConstruct( PolicyNo, RiskCode, ConstructName, ConstructType, ConstructAge, ConstructStruct, QuakeGrade, ConstructAddress, Purpose, Quantity, TestStartDate, TestEndDate, TestPeriod, SetDate, StartFixDate, EndFixDate, StartAddDate, EndAddDate, AddAssureMonth, Remark, RiskKind, Flag, TestTimeUnit, AddTimeUnit) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        iDbPool.prepareStatement(insertPrpCmainConstruct);
        int i = 1;
        iDbPool.setString(i++, getPolicyNo());
        iDbPool.setString(i++, getRiskCode());
        iDbPool.setString(i++, getConstructName());
        iDbPool.setString(i++, getConstructType());
        iDbPool.setString(i++, getConstructAge());
        iDbPool.setString(i++, getConstructStruct());
        iDbPool.setString(i++, getQuakeGrade());
        iDbPool.setString(i++, getConstructAddress());
        iDbPool.setString(i++, getPurpose());
        iDbPool.setString(i++, getQuantity());
        iDbPool.setString(i++, getTestStartDate());
        iDbPool.setString(i++, getTestEndDate());
        iDbPool.setString(i++, getTestPeriod());
        iDbPool.setString(i++, getSetDate());
        iDbPool.setString(i++, getStartFixDate());
        iDbPool.setString(i++, getEndFixDate());
        iDbPool.setString(i++, getStartAddDate());
        iDbPool.setString(i++, getEndAddDate());
        iDbPool.setString(i++, getAddAssureMonth());
        iDbPool.setString(i++, getRemark());
        iDbPool.setString(i++, getRiskKind());
        iDbPool.setString(i++, getFlag());
        iDbPool.setString(i++, getTestTimeUnit());
        iDbPool.setString(i++, getAddTimeUnit());
        iDbPool.executePreparedUpdate();
        iDbPool.closePreparedStatement();
    }

    /**
     * Runs the insert in its own transaction. Close is called inside the try or catch and again in
     * finally, so each path calls it twice. The original exception is rethrown after rollback.
     */
    public void insert() throws Exception {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            dbpool.beginTransaction();
            this.insert(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        }
        catch (Exception ex)
        {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        }
        finally {
            dbpool.close();
        }
    }

    /**
     * Deletes every row whose PolicyNo equals the argument, so all construct rows of that policy
     * go in one statement.
     */
    public void delete(DbPool iDbPool, String iPolicyNo) throws Exception {
        String delSQLStr = " Delete From PrpCmainConstruct Where PolicyNo = ?";
        iDbPool.prepareStatement(delSQLStr);
        int i = 1;
        iDbPool.setString(i++, iPolicyNo);
        iDbPool.executePreparedUpdate();
        iDbPool.closePreparedStatement();

    }

    /**
     * Same transaction pattern as insert(): commit on success, rollback and rethrow on failure,
     * close in finally.
     */
    public void delete(String iPolicyNo) throws Exception
          {

              DbPool db = new DbPool();
              db.open(SysConfig.getProperty("DDCCDATASOURCE"));
              try {
              db.beginTransaction();
              this.delete(db, iPolicyNo);
              db.commitTransaction();
              db.close();
            } catch (Exception ex) {
                db.rollbackTransaction();
                db.close();
                throw ex;
            }finally{
                  db.close();
              }
          }


    /**
     * Binds 25 parameters: the 24 SET values, then PolicyNo again for the WHERE clause. The SET
     * order differs from the insert column order (address, struct, age), so each statement's
     * bindings must follow its own column list. All rows with that policy number receive the same
     * values.
     */
    public void update(DbPool iDbPool) throws Exception {
        String updateSQLStr = " Update PrpCmainConstruct Set PolicyNo = ?, RiskCode = ?, ConstructName = ?, ConstructType = ?, ConstructAddress = ?, ConstructStruct = ?, ConstructAge = ?, QuakeGrade = ?, Purpose = ?, Quantity = ?, TestStartDate = ?, TestEndDate = ?, TestPeriod = ?, SetDate = ?, StartFixDate = ?, EndFixDate = ?, StartAddDate = ?, EndAddDate = ?, AddAssureMonth = ?, Remark = ?, RiskKind = ?, Flag = ?, TestTimeUnit = ?, AddTimeUnit = ? Where PolicyNo = ?";
        iDbPool.prepareStatement(updateSQLStr);
        int i = 1;
        iDbPool.setString(i++, getPolicyNo());
        iDbPool.setString(i++, getRiskCode());
        iDbPool.setString(i++, getConstructName());
        iDbPool.setString(i++, getConstructType());
        iDbPool.setString(i++, getConstructAddress());
        iDbPool.setString(i++, getConstructStruct());
        iDbPool.setString(i++, getConstructAge());
        iDbPool.setString(i++, getQuakeGrade());
        iDbPool.setString(i++, getPurpose());
        iDbPool.setString(i++, getQuantity());
        iDbPool.setString(i++, getTestStartDate());
        iDbPool.setString(i++, getTestEndDate());
        iDbPool.setString(i++, getTestPeriod());
        iDbPool.setString(i++, getSetDate());
        iDbPool.setString(i++, getStartFixDate());
        iDbPool.setString(i++, getEndFixDate());
        iDbPool.setString(i++, getStartAddDate());
        iDbPool.setString(i++, getEndAddDate());
        iDbPool.setString(i++, getAddAssureMonth());
        iDbPool.setString(i++, getRemark());
        iDbPool.setString(i++, getRiskKind());
        iDbPool.setString(i++, getFlag());
        iDbPool.setString(i++, getTestTimeUnit());
        iDbPool.setString(i++, getAddTimeUnit());
        // Twenty-fifth parameter: the current PolicyNo is used as the match key, so the key cannot
        // be changed through this method, only rewritten with itself.
        iDbPool.setString(i++, getPolicyNo());
        iDbPool.executePreparedUpdate();
        iDbPool.closePreparedStatement();
    }


    /**
     * Transactional wrapper around update(DbPool) with rollback and rethrow on failure.
     */
    public void update() throws Exception {

        DbPool db = new DbPool();
        db.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            db.beginTransaction();
            update(db);
            db.commitTransaction();
            db.close();
        } catch (Exception ex) {
            db.rollbackTransaction();
            db.close();
            throw ex;
        } finally {
            db.close();
        }

    }

    /**
     * Loads only the first matching row into this object and returns 0, or returns 100 when no row
     * matches, leaving the fields unchanged. Any further rows for the same policy are ignored.
     */
    public int getInfo(DbPool iDbPool, String iPolicyNo) throws Exception {
        int retCode = 0;
        String getInfoPrpCmainConstruct = " Select * From PrpCmainConstruct Where PolicyNo = ? ";
        iDbPool.prepareStatement(getInfoPrpCmainConstruct);
        iDbPool.setString(1, iPolicyNo);
        ResultSet rSet = iDbPool.executePreparedQuery();

        if (rSet.next()) {
            setPolicyNo(rSet.getString("policyNo"));
            setRiskCode(rSet.getString("riskCode"));
            setConstructName(rSet.getString("constructName"));
            setConstructType(rSet.getString("constructType"));
            setConstructAddress(rSet.getString("constructAddress"));
            setConstructAge(rSet.getString("constructAge"));
            setConstructStruct(rSet.getString("constructstruct"));
            setQuakeGrade(rSet.getString("QuakeGrade"));
            setPurpose(rSet.getString("purpose"));
            // getDouble returns 0.0 for a SQL NULL, so an empty quantity becomes "0.0"; a stored 3
            // becomes "3.0", not "3".
            setQuantity(String.valueOf(rSet.getDouble("quantity")));
            // String.valueOf on a null Date yields the text "null", so empty date columns become
            // that four-letter string instead of a null field; a set date becomes yyyy-mm-dd.
            setTestStartDate(String.valueOf(rSet.getDate("TestStartDate")));
            setTestEndDate(String.valueOf(rSet.getDate("TestEndDate")));
            // Same numeric conversion as quantity: NULL gives "0.0".
            setTestPeriod(String.valueOf(rSet.getDouble("testPeriod")));
            setSetDate(String.valueOf(rSet.getDate("setDate")));
            setStartFixDate(String.valueOf(rSet.getDate("startFixDate")));
            setEndFixDate(String.valueOf(rSet.getDate("endFixDate")));
            setStartAddDate(String.valueOf(rSet.getDate("startAddDate")));
            setEndAddDate(String.valueOf(rSet.getDate("endAddDate")));
            setAddAssureMonth(rSet.getString("AddAssureMonth"));
            setRemark(rSet.getString("remark"));
            setRiskKind(rSet.getString("riskkind"));
            setFlag(rSet.getString("flag"));
            setTestTimeUnit(rSet.getString("testTimeUnit"));
            setAddTimeUnit(rSet.getString("addTimeUnit"));
            retCode = 0;
        }
        else {
            retCode = 100;
        }
        rSet.close();
        iDbPool.closePreparedStatement();
        return retCode;
    }

    /**
     * Read-only wrapper: opens a pool, runs getInfo without a transaction and passes back its 0 or
     * 100 result.
     */
    public int getInfo(String iPolicyNo) throws Exception {
        int retCode = 0;
        DbPool dbpool = new DbPool();
         String strDataSource ;
        strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
         dbpool.open(strDataSource);
        try {
         retCode = this.getInfo(dbpool, iPolicyNo);
         dbpool.close();
       }
       catch (Exception ex) {
      dbpool.close();
         throw ex;
       }
       finally {
       dbpool.close();
       }
        return retCode;
    }
    /**
     * These three methods have empty bodies and do nothing when called.
     */
    public void open(String iSQL){}
    public void fetch(int iFetchCount){}
    public void close(){}

    /**
     * Appends iCondition verbatim after WHERE, so it must be a complete SQL boolean expression;
     * for example "PolicyNo = 'A1'" produces SELECT COUNT(*) FROM PrpCmainConstruct WHERE PolicyNo
     * = 'A1'. An empty condition leaves a bare WHERE. The result is 0 if the query returns no row.
     */
    public int getCount(DbPool iDbPool, String iCondition) throws Exception {
        int iCount = 0;
        String tSQL =
                " SELECT COUNT(*) FROM PrpCmainConstruct WHERE " +
                iCondition;
        ResultSet rSet = iDbPool.query(tSQL);
        if (rSet.next()) {
            iCount = rSet.getInt(1);
            rSet.close();
        }
        return iCount;
    }

    /**
     * Opens its own pool for a single count query, with no transaction, and closes it on every
     * path.
     */
    public int getCount(String iCondition) throws Exception {
        int iCount = 0;
        DbPool iDbPool = new DbPool();
        iDbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try{
        iCount =this.getCount(iDbPool,iCondition);
        iDbPool.close();
        }catch ( Exception ex) {
            iDbPool.close();
            throw ex;
        }finally{
        iDbPool.close();
        }
        return iCount;
    }


    /**
     * Only SQLException and NamingException are caught and rethrown explicitly; any other
     * exception still reaches the finally block, which closes the pool before it propagates.
     */
    public Vector findByConditions(String iCondition) throws Exception,
     SQLException, NamingException {
        Vector reVec = new Vector();
        DbPool iDbPool = new DbPool();
        iDbPool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try{
        reVec = this.findByConditions(iDbPool, iCondition);
        iDbPool.close();
        } catch (SQLException ex) {
         iDbPool.close();
         throw ex;
       }
       catch (NamingException ex) {
           iDbPool.close();
         throw ex;
       }
         finally{
          iDbPool.close();
        }
        return reVec;
    }

    /**
     * Each row becomes a new PrpCmainConstructSchema, not a DBPrpCmainConstruct, so the returned
     * objects carry data but not these database methods. The query must return every column read
     * below or getString/getDate fail; no rows yields an empty Vector.
     */
    public Vector findByConditions(DbPool iDbPool, String iCondition) throws SQLException,
    NamingException {
        Vector reVec = new Vector();
        PrpCmainConstructSchema p = null;
        // the argument is the complete SQL statement
        ResultSet rSet = iDbPool.query(iCondition);
        while (rSet.next()) {
            p = new PrpCmainConstructSchema();
            p.setPolicyNo(rSet.getString("policyNo"));
            p.setRiskCode(rSet.getString("riskCode"));
            p.setConstructName(rSet.getString("constructName"));
            p.setConstructType(rSet.getString("constructType"));
            p.setConstructAddress(rSet.getString("constructAddress"));
            p.setConstructAge(rSet.getString("constructage"));
            p.setConstructStruct(rSet.getString("constructstruct"));
            p.setQuakeGrade(rSet.getString("quakegrade"));
            p.setPurpose(rSet.getString("purpose"));
            // NULL numbers become "0.0" and NULL dates become "null", the same as getInfo, so
            // results from both paths compare consistently.
            p.setQuantity(String.valueOf(rSet.getDouble("quantity")));
            p.setTestStartDate(String.valueOf(rSet.getDate("testStartDate")));
            p.setTestEndDate(String.valueOf(rSet.getDate("testEndDate")));
            p.setTestPeriod(String.valueOf(rSet.getDouble("testPeriod")));
            p.setSetDate(String.valueOf(rSet.getDate("setDate")));
            p.setStartFixDate(String.valueOf(rSet.getDate("startFixDate")));
            p.setEndFixDate(String.valueOf(rSet.getDate("endFixDate")));
            p.setStartAddDate(String.valueOf(rSet.getDate("startAddDate")));
            p.setEndAddDate(String.valueOf(rSet.getDate("endAddDate")));
            p.setAddAssureMonth(rSet.getString("AddAssureMonth"));
            p.setRemark(rSet.getString("remark"));
            p.setRiskKind(rSet.getString("riskkind"));
            p.setFlag(rSet.getString("flag"));
            p.setTestTimeUnit(rSet.getString("testTimeUnit"));
            p.setAddTimeUnit(rSet.getString("addTimeUnit"));
            // Rows are added in the order the result set returns them; without an ORDER BY in the
            // statement that order is not fixed.
            reVec.add(p);
        }

        rSet.close();
        return reVec;
    }
    /**
     * Parameterized version of the lookup: returns every row of the policy, in result-set order,
     * using the same column-to-field mapping as findByConditions, and closes both the result set
     * and the prepared statement.
     */
    public Vector findByPolicyNo(DbPool iDbPool, String iPolicyNo) throws Exception {

        Vector reVec = new Vector();
        PrpCmainConstructSchema p = null;
        String selectSql = " Select * From PrpCmainConstruct Where PolicyNo = ?";
        iDbPool.prepareStatement(selectSql);
        iDbPool.setString(1, iPolicyNo);
        ResultSet rSet = iDbPool.executePreparedQuery();
        while (rSet.next()) {
            p = new PrpCmainConstructSchema();
            p.setPolicyNo(rSet.getString("policyNo"));
            p.setRiskCode(rSet.getString("riskCode"));
            p.setConstructName(rSet.getString("constructName"));
            p.setConstructType(rSet.getString("constructType"));
            p.setConstructAddress(rSet.getString("constructAddress"));
            p.setConstructAge(rSet.getString("constructage"));
            p.setConstructStruct(rSet.getString("constructstruct"));
            p.setQuakeGrade(rSet.getString("quakegrade"));
            p.setPurpose(rSet.getString("purpose"));
            p.setQuantity(String.valueOf(rSet.getDouble("quantity")));
            p.setTestStartDate(String.valueOf(rSet.getDate("testStartDate")));
            p.setTestEndDate(String.valueOf(rSet.getDate("testEndDate")));
            // A NULL testPeriod becomes "0.0", so a missing value cannot be told apart from a
            // stored zero.
            p.setTestPeriod(String.valueOf(rSet.getDouble("testPeriod")));
            p.setSetDate(String.valueOf(rSet.getDate("setDate")));
            p.setStartFixDate(String.valueOf(rSet.getDate("startFixDate")));
            p.setEndFixDate(String.valueOf(rSet.getDate("endFixDate")));
            p.setStartAddDate(String.valueOf(rSet.getDate("startAddDate")));
            p.setEndAddDate(String.valueOf(rSet.getDate("endAddDate")));
            p.setAddAssureMonth(rSet.getString("AddAssureMonth"));
            p.setRemark(rSet.getString("remark"));
            p.setRiskKind(rSet.getString("riskkind"));
            p.setFlag(rSet.getString("flag"));
            p.setTestTimeUnit(rSet.getString("testTimeUnit"));
            p.setAddTimeUnit(rSet.getString("addTimeUnit"));
            reVec.add(p);
        }

        rSet.close();
        iDbPool.closePreparedStatement();
        return reVec;
    }

    /**
     * Empty entry point; running the class does nothing.
     */
    public static void main(String[] args) {
    }
}
