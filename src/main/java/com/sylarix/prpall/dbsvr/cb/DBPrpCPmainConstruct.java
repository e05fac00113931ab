/*
 * Moves rows of the PrpCPmainConstruct table to and from the fields this class inherits from
 * PrpCPmainConstructSchema, with PolicyNo as the lookup column. Most operations come in two forms.
 * One form takes a caller's DbPool and only prepares, binds, runs and closes its statement,
 * leaving the transaction to the caller. The other opens its own pool on the data source named by
 * the DDCCDATASOURCE setting, delegates to the first form and closes the pool. Writes fill SQL
 * from this object's getters, getInfo fills this object from a row, and the find methods build a
 * Vector of new schema objects, one per row.
 */
package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PrpCPmainConstructSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.util.Vector;

/**
 * Because it extends the schema, an instance is itself the record that insert and update write and
 * that getInfo overwrites.
 */
public class DBPrpCPmainConstruct extends PrpCPmainConstructSchema {

    public DBPrpCPmainConstruct() {
    }

    /**
     * Runs on the caller's pool and does not commit, so several writes can share one transaction
     * by passing the same pool.
     */
    public void insert (DbPool pool) throws Exception
    {
        // The 24 placeholders pair by position with the setString calls below. A new column must
        // be added at the same position in both the column list and the bind sequence, or values
        // land in the wrong columns.
        String sql =
            " Insert Into PrpCPmainConstruct( PolicyNo, RiskCode, ConstructName, ConstructType, " + 
            " ConstructAge, ConstructAddress, Purpose, Quantity, " + 
            " TestStartDate, TestEndDate, TestPeriod, " + 
            " SetDate, StartFixDate, EndFixDate, StartAddDate, EndAddDate, AddAssureMonth, " +
            " Remark, RiskKind, ConstructStruct, "  +  
            " QuakeGrade,  Flag, TestTimeUnit, AddTimeUnit) " +
            " values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";

        pool.prepareStatement(sql);
        int index = 1;
        pool.setString(index++,this.getPolicyNo());
        pool.setString(index++,this.getRiskCode());
        pool.setString(index++,this.getConstructName());
        pool.setString(index++,this.getConstructType());
        pool.setString(index++,this.getConstructAge());
        pool.setString(index++,this.getConstructAddress());
        pool.setString(index++,this.getPurpose());
        // Quantity and the date fields are held as strings and bound with setString, so any
        // conversion is left to the driver and the database.
        pool.setString(index++,this.getQuantity());
        pool.setString(index++,this.getTestStartDate());
        pool.setString(index++,this.getTestEndDate());
        pool.setString(index++,this.getTestPeriod());
        pool.setString(index++,this.getSetDate());
        pool.setString(index++,this.getStartFixDate());
        pool.setString(index++,this.getEndFixDate());
        pool.setString(index++,this.getStartAddDate());
        pool.setString(index++,this.getEndAddDate());
        pool.setString(index++,this.getAddAssureMonth());
        pool.setString(index++,this.getRemark());
        pool.setString(index++,this.getRiskKind());
        pool.setString(index++,this.getConstructStruct());
        pool.setString(index++,this.getQuakeGrade());
        pool.setString(index++,this.getFlag());
        pool.setString(index++,this.getTestTimeUnit());
        pool.setString(index++,this.getAddTimeUnit());

        pool.executePreparedUpdate();
        pool.closePreparedStatement();
    }

    /**
     * Opens its own pool and commits this single insert. On any exception it rolls back and
     * rethrows the same exception.
     */
    public void insert() throws Exception
    {
        DbPool pool = new DbPool();
        pool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            pool.beginTransaction();
            insert(pool);
            pool.commitTransaction();
            pool.close();
        }
        catch (Exception e) {
            pool.rollbackTransaction();
            pool.close();
            throw e;
        } finally { pool.close(); }
    }

    /**
     * Removes every row with the given policy number, not just one, and the affected-row count is
     * not checked. Commit is left to the caller.
     */
    public void delete (DbPool pool ,String iPolicyNo ) throws Exception
    {
        String sql = " Delete From PrpCPmainConstruct Where PolicyNo = ?";

        pool.prepareStatement(sql);
        int index =1;
        pool.setString(index++, iPolicyNo);

        pool.executePreparedUpdate();
        pool.closePreparedStatement();
    }

    /**
     * Follows the same begin, delete, commit pattern as insert(), or rolls back and rethrows.
     */
    public void delete(String iPolicyNo) throws Exception
    {
        DbPool pool = new DbPool();
        pool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            pool.beginTransaction();
            delete(pool, iPolicyNo);
            pool.commitTransaction();
            pool.close();
        }
        catch (Exception e) {
            pool.rollbackTransaction();
            pool.close();
            throw e;
        } finally { pool.close(); }
    }

    /**
     * Rewrites every column of the rows whose PolicyNo equals this object's PolicyNo, without
     * committing.
     */
    public void update(DbPool pool) throws Exception
    {
        // The SET list puts ConstructStruct, QuakeGrade and RiskKind in a different order from the
        // insert column list. The binds below follow this SET order, not the insert order.
        String sql = " Update PrpCPmainConstruct "+
        " Set PolicyNo = ?, RiskCode = ?, ConstructName = ?, ConstructType = ?, ConstructAge = ?, ConstructAddress = ?, " +
        " Purpose = ?, Quantity = ?, TestStartDate = ?, TestEndDate = ?, TestPeriod = ?, " +
        " SetDate = ?, StartFixDate = ?, EndFixDate = ?, StartAddDate = ?, EndAddDate = ?, " +
        " AddAssureMonth = ?, Remark = ?, ConstructStruct = ?, QuakeGrade = ?, RiskKind = ?, " +
        " Flag = ?, TestTimeUnit = ?, AddTimeUnit = ?" +
        " Where PolicyNo = ?";

        pool.prepareStatement(sql);

        int index = 1;
        pool.setString(index++, this.getPolicyNo());
        pool.setString(index++, this.getRiskCode());
        pool.setString(index++, this.getConstructName());
        pool.setString(index++, this.getConstructType());
        pool.setString(index++, this.getConstructAge());
        pool.setString(index++, this.getConstructAddress());
        pool.setString(index++, this.getPurpose());
        pool.setString(index++, this.getQuantity());
        pool.setString(index++, this.getTestStartDate());
        pool.setString(index++, this.getTestEndDate());
        pool.setString(index++, this.getTestPeriod());
        pool.setString(index++, this.getSetDate());
        pool.setString(index++, this.getStartFixDate());
        pool.setString(index++, this.getEndFixDate());
        pool.setString(index++, this.getStartAddDate());
        pool.setString(index++, this.getEndAddDate());
        pool.setString(index++, this.getAddAssureMonth());
        pool.setString(index++, this.getRemark());
        pool.setString(index++, this.getConstructStruct());
        pool.setString(index++, this.getQuakeGrade());
        pool.setString(index++, this.getRiskKind());
        pool.setString(index++, this.getFlag());
        pool.setString(index++, this.getTestTimeUnit());
        pool.setString(index++, this.getAddTimeUnit());
        // The 25th bind fills the WHERE clause with the same PolicyNo bound first. The key column
        // is therefore rewritten to its current value, and this method cannot move a record to
        // another policy number. The affected-row count is not checked here.
        pool.setString(index++, this.getPolicyNo());

        pool.executePreparedUpdate();
        pool.closePreparedStatement();
    }

    /**
     * Wraps update(pool) in its own transaction, with rollback and rethrow on failure.
     */
    public void update() throws Exception
    {
        DbPool pool = new DbPool();
        pool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            pool.beginTransaction();
            update(pool);
            pool.commitTransaction();
            pool.close();
        }
        catch (Exception e) {
            pool.rollbackTransaction();
            pool.close();
            throw e;
        } finally { pool.close(); }
    }

    // Returns 0 when the record was found, 100 when it was not
    public int getInfo(DbPool pool, String iPolicyNo) throws Exception
    {
        int sqlCode = 0;
        // Only the first matching row is copied into this object. If several rows share the
        // PolicyNo, findByPolicyNo returns them all.
        String sql = " Select * From PrpCPmainConstruct Where PolicyNo = ? ";

        pool.prepareStatement(sql);
        pool.setString(1, iPolicyNo);

        ResultSet rs = pool.executePreparedQuery();

        if (rs.next()) {
            setPolicyNo(rs.getString("policyNo"));
            setRiskCode(rs.getString("riskCode"));
            setConstructName(rs.getString("constructName"));
            setConstructType(rs.getString("constructType"));
            setConstructAddress(rs.getString("constructAddress"));
            setConstructAge(rs.getString("constructAge"));
            setPurpose(rs.getString("purpose"));
            // getDouble yields 0 for SQL NULL, so an empty quantity reads back as "0.0", and a
            // stored 12 reads back as "12.0", not "12".
            setQuantity(rs.getDouble("quantity")+"");
            // getDate returns null for SQL NULL, and null + "" is the text "null", so an empty
            // date reads back as "null". A set date becomes yyyy-mm-dd through
            // java.sql.Date.toString.
            setTestStartDate(rs.getDate("TestStartDate")+"");
            setTestEndDate(rs.getDate("TestEndDate")+"");
            setTestPeriod(rs.getDouble("testPeriod")+"");
            setSetDate(rs.getDate("setDate")+"");
            setStartFixDate(rs.getDate("startFixDate")+"");
            setEndFixDate(rs.getDate("endFixDate")+"");
            setStartAddDate(rs.getDate("startAddDate")+"");
            setEndAddDate(rs.getDate("endAddDate")+"");
            setAddAssureMonth(rs.getString("AddAssureMonth"));
            setConstructStruct(rs.getString("ConstructStruct"));
            setQuakeGrade(rs.getString("QuakeGrade"));
            setRemark(rs.getString("remark"));
            setRiskKind(rs.getString("riskkind"));
            setFlag(rs.getString("flag"));
            setTestTimeUnit(rs.getString("testTimeUnit"));
            setAddTimeUnit(rs.getString("addTimeUnit"));
            sqlCode = 0;
        }
        else {
            sqlCode = 100;
        }
        // The result set and the prepared statement are both released on the found and the
        // not-found paths before the code is returned.
        rs.close();
        pool.closePreparedStatement();
        return sqlCode;
    }

    /**
     * A read only, so no transaction is begun. The 0 or 100 code from getInfo(pool, ...) is passed
     * straight through, and the pool is closed on every path.
     */
    public int getInfo(String policyno)throws Exception
    {
        int sqlCode = 0;
        DbPool pool = new DbPool();
        String dataSource =SysConfig.getProperty("DDCCDATASOURCE");
        pool.open(dataSource);
        try {
            sqlCode = getInfo(pool, policyno);
            pool.close();
        }
        catch (Exception e) {
            pool.close();
            throw e;
        } finally { pool.close(); }
        return sqlCode;
    }

    /**
     * This method and the next two have empty bodies: calling them opens, fetches or closes
     * nothing, and none of the pool-based methods rely on them.
     */
    public void open(String arg0)
    {
    }

    public void fetch(int arg0)
    {
    }

    public void close()
    {
    }

    /**
     * iWhere is appended after WHERE as raw text with no binding, so it must be a complete SQL
     * condition such as Flag = '1'. COUNT(*) returns a single row, and counts stays 0 only if no
     * row comes back.
     */
    public int getCount(DbPool pool, String iWhere) throws Exception
    {
        int counts = 0;
        String sql = " SELECT COUNT(*) FROM PrpCPmainConstruct WHERE " + iWhere;

        ResultSet rs = pool.query(sql);
        if (rs.next()) {
            counts = rs.getInt(1);
            rs.close();
        }

        return counts;
    }

    /**
     * Opens its own pool for the count without a transaction and closes it on every path.
     */
    public int getCount(String iWhere) throws Exception
    {
        int counts = 0;
        DbPool pool = new DbPool();
        pool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            counts = getCount(pool, iWhere);
            pool.close();
            }
        catch (Exception e) {
            pool.close();
            throw e;
            }
        finally { pool.close(); }

        return counts;
    }

    /**
     * Only SQLException and NamingException have explicit catch blocks. Any other exception still
     * propagates after finally closes the pool. No transaction is used.
     */
    public Vector findByConditions(String iWhereClause) throws Exception, 
                                                               java.sql.SQLException, 
                                                               javax.naming.NamingException
    {
        Vector vData = new Vector();
        DbPool pool = new DbPool();
        pool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
            vData = findByConditions(pool, iWhereClause);
            pool.close();
        }
        catch (java.sql.SQLException sqle) {
            pool.close();
            throw sqle;
        }
        catch (javax.naming.NamingException namine) {
            pool.close();
            throw namine;
        } finally { pool.close(); }

        return vData;
    }

    /**
     * Despite the parameter name, pool.query runs iWhereClause as the whole statement. Callers
     * must pass a full SELECT whose rows carry every column read below. No matching rows give an
     * empty Vector.
     */
    public Vector findByConditions(DbPool pool, String iWhereClause) throws java.sql.SQLException, javax.naming.NamingException
    {
        Vector vData = new Vector();
        PrpCPmainConstructSchema schema;
        ResultSet rs = pool.query(iWhereClause);

        while (rs.next()) {
            // A fresh schema is created per row because the Vector holds references. Reusing one
            // object would leave every element showing the last row.
            schema = new PrpCPmainConstructSchema();
            schema.setPolicyNo(rs.getString("policyNo"));
            schema.setRiskCode(rs.getString("riskCode"));
            schema.setConstructName(rs.getString("constructName"));
            schema.setConstructType(rs.getString("constructType"));
            schema.setConstructAddress(rs.getString("constructAddress"));
            // JDBC matches column labels case-insensitively, so constructage here and constructAge
            // in getInfo read the same column.
            schema.setConstructAge(rs.getString("constructage"));
            schema.setPurpose(rs.getString("purpose"));
            schema.setQuantity(rs.getDouble("quantity")+"");
            schema.setTestStartDate(rs.getDate("testStartDate")+"");
            schema.setTestEndDate(rs.getDate("testEndDate")+"");
            schema.setTestPeriod(rs.getDouble("testPeriod")+"");
            schema.setSetDate(rs.getDate("setDate")+"");
            schema.setStartFixDate(rs.getDate("startFixDate")+"");
            schema.setEndFixDate(rs.getDate("endFixDate")+"");
            schema.setStartAddDate(rs.getDate("startAddDate")+"");
            schema.setEndAddDate(rs.getDate("endAddDate")+"");
            schema.setAddAssureMonth(rs.getString("AddAssureMonth"));
            schema.setRemark(rs.getString("remark"));
            schema.setConstructStruct(rs.getString("ConstructStruct"));
            schema.setQuakeGrade(rs.getString("QuakeGrade"));
            schema.setRiskKind(rs.getString("riskkind"));
            schema.setFlag(rs.getString("flag"));
            schema.setTestTimeUnit(rs.getString("testTimeUnit"));
            schema.setAddTimeUnit(rs.getString("addTimeUnit"));

            vData.add(schema);
        }
        rs.close();
        return vData;
    }

    /**
     * A parameterised lookup for one policy number. It returns every matching row as a separate
     * schema object and leaves this object's own fields untouched, unlike getInfo.
     */
    public Vector findByPolicyNo(DbPool pool, String iPolicyNo) throws Exception
    {
        Vector vData = new Vector();
        PrpCPmainConstructSchema schema = null;

        String sql =
                " Select * From PrpCPmainConstruct Where PolicyNo = ?";

        pool.prepareStatement(sql);
        pool.setString(1, iPolicyNo);
        ResultSet rs = pool.executePreparedQuery();

        while (rs.next()) {
            schema = new PrpCPmainConstructSchema();
            schema.setPolicyNo(rs.getString("policyNo"));
            schema.setRiskCode(rs.getString("riskCode"));
            schema.setConstructName(rs.getString("constructName"));
            schema.setConstructType(rs.getString("constructType"));
            schema.setConstructAddress(rs.getString("constructAddress"));
            schema.setConstructAge(rs.getString("constructage"));
            schema.setPurpose(rs.getString("purpose"));
            schema.setQuantity(rs.getDouble("quantity")+"");
            schema.setTestStartDate(rs.getDate("testStartDate")+"");
            schema.setTestEndDate(rs.getDate("testEndDate")+"");
            schema.setTestPeriod(rs.getDouble("testPeriod")+"");
            schema.setSetDate(rs.getDate("setDate")+"");
            schema.setStartFixDate(rs.getDate("startFixDate")+"");
            schema.setEndFixDate(rs.getDate("endFixDate")+"");
            schema.setStartAddDate(rs.getDate("startAddDate")+"");
            schema.setEndAddDate(rs.getDate("endAddDate")+"");
            schema.setAddAssureMonth(rs.getString("AddAssureMonth"));
            schema.setRemark(rs.getString("remark"));
            schema.setConstructStruct(rs.getString("ConstructStruct"));
            schema.setQuakeGrade(rs.getString("QuakeGrade"));
            schema.setRiskKind(rs.getString("riskkind"));
            schema.setFlag(rs.getString("flag"));
            schema.setTestTimeUnit(rs.getString("testTimeUnit"));
            schema.setAddTimeUnit(rs.getString("addTimeUnit"));

            vData.add(schema);
        }
        rs.close();
        // This method prepared its statement, so it must close it here. findByConditions(pool,
        // ...) uses pool.query and has no prepared statement to close.
        pool.closePreparedStatement();
        return vData;
    }
    
    /**
     * An empty entry point: running the class does nothing.
     */
    public static void main(String[] args) {
    }
}
