/*
 * Reads and writes rows of the PrpCPmainConstructTg table using the field values held by this
 * object through its inherited getters and setters. Each operation comes in two forms. One takes a
 * caller-supplied DbPool so it can run inside the caller's transaction. The other opens its own
 * pool on the data source named by the DDCCDATASOURCE property, delegates to the first form and
 * closes the pool. Writes run in a transaction that commits on success and rolls back then
 * rethrows on any exception. getInfo loads one row into this object, while findByConditions turns
 * each row of a caller-built query into a separate PrpCPmainConstructSchema.
 */
package com.sylarix.prpall.dbsvr.cbgtyw;

import com.sylarix.prpall.schema.PrpCPmainConstructSchema;
import com.sylarix.prpall.schematg.PrpCPmainConstructTgSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * 
 * <p>Title: 工程险记录</p>
 */
public class DBPrpCPmainConstructTg extends PrpCPmainConstructTgSchema
{

    public DBPrpCPmainConstructTg()
    {}

    /**
     * Insert
     * @param dbpool DBPool
     * @throws Exception
     */
    public void insert(DbPool dbpool) throws Exception
    {
        String strSQL = "";
        strSQL = " Insert Into PrpCPmainConstructTg("
                + " PolicyNo, RiskCode, ConstructName, ConstructType, ConstructAge, ConstructAddress, Purpose, Quantity, "
                + " TestStartDate, TestEndDate, TestPeriod, SetDate, StartFixDate, EndFixDate, "
                + " StartAddDate, EndAddDate, AddAssureMonth, PremiumPerSquare, Remark, RiskKind, ConstructStruct,  QuakeGrade,  Flag) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";

        // JDBC parameters are numbered from 1, and index is incremented after each bind, so the
        // order of the set calls below must match the 23-column list exactly; adding a column
        // means adding a name, a "?" and a bind at the same position.
        int index = 1;
        // The statement must be prepared before any set call, since every bind targets the
        // statement prepared here.
        dbpool.prepareStatement(strSQL);

        dbpool.setString(index++, getPolicyNo());
        dbpool.setString(index++, getRiskCode());
        dbpool.setString(index++, getConstructName());
        dbpool.setString(index++, getConstructType());

        dbpool.setDouble(index++, getConstructAge());
        dbpool.setString(index++, getConstructAddress());
        dbpool.setString(index++, getPurpose());
        dbpool.setDouble(index++, getQuantity());

        dbpool.setDateTime(index++, getTestStartDate());
        dbpool.setDateTime(index++, getTestEndDate());
        dbpool.setLong(index++, getTestPeriod());
        dbpool.setDateTime(index++, getSetDate());

        dbpool.setDateTime(index++, getStartFixDate());
        dbpool.setDateTime(index++, getEndFixDate());
        dbpool.setDateTime(index++, getStartAddDate());
        dbpool.setDateTime(index++, getEndAddDate());

        dbpool.setLong(index++, getAddAssureMonth());
        dbpool.setDouble(index++, getPremiumPerSquare());
        dbpool.setString(index++, getRemark());

        dbpool.setString(index++, getRiskKind());
        dbpool.setString(index++, getConstructStruct());
        dbpool.setString(index++, getQuakeGrade());
        dbpool.setString(index++, getFlag());

        // Only the prepared statement is closed; the pool and its transaction stay open because
        // they belong to the caller.
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * Insert
     * 
     * @throws Exception
     */
    public void insert() throws Exception
    {
        DbPool dbpool = new DbPool();
        // The data source name is read from configuration under DDCCDATASOURCE, the same key every
        // self-contained wrapper in this class uses.
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {
            // The transaction begins before the insert so that a failure in any bind or in the
            // execute can be undone by the rollback below.
            dbpool.beginTransaction();
            insert(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        }
        catch (Exception expdb)
        {
            // The rollback undoes any partial write, and the original exception is rethrown so the
            // caller sees the failure; the finally block closes the pool again on every path.
            dbpool.rollbackTransaction();
            dbpool.close();
            throw expdb;
        }
        finally
        {
            dbpool.close();
        }
    }

    /**
     * Delete
     * @param dbpool DBPool
     * @param policyNo String
     * @throws Exception
     */
    public void delete(DbPool dbpool, String policyNo) throws Exception
    {
        // escape quotes so the policy number cannot break out of the literal
        String safePolicyNo = policyNo == null ? null : policyNo.replace("'", "''");
        // Every row whose PolicyNo matches is removed, so all rows sharing one number go together.
        // A null policyNo is concatenated as the text null, giving the condition PolicyNo =
        // 'null'.
        String strSQL = " Delete From PrpCPmainConstructTg Where PolicyNo = '" + safePolicyNo + "'";
        dbpool.delete(strSQL);
    }

    /**
     * Delete
     * @param policyNo String
     * @throws Exception
     */
    public void delete(String policyNo) throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {
            // This follows the same begin, commit or rollback, rethrow pattern as insert(), so the
            // delete is all or nothing.
            dbpool.beginTransaction();
            delete(dbpool, policyNo);
            dbpool.commitTransaction();
            dbpool.close();
        }
        catch (Exception expdb)
        {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw expdb;
        }
        finally
        {
            dbpool.close();
        }
    }

    /**
     * update
     * @param dbpool DBPool
     * @throws Exception
     */
    public void update(DbPool dbpool) throws Exception
    {
        String strSQL = "";
        // The Set clause has 23 placeholders and the Where clause adds a 24th. PolicyNo is both
        // assigned and used to find the row, so the row updated is the one whose key equals this
        // object's current PolicyNo, and its key is rewritten with that same value.
        strSQL = " Update PrpCPmainConstructTg Set "
                + " PolicyNo = ?, RiskCode = ?, ConstructName = ?, ConstructType = ?, "
                + " ConstructAge = ?, ConstructAddress = ?, Purpose = ?, Quantity = ?, "
                + " TestStartDate = ?, TestEndDate = ?, TestPeriod = ?, SetDate = ?, StartFixDate = ?, "
                + " EndFixDate = ?, StartAddDate = ?, EndAddDate = ?, AddAssureMonth = ?, "
                + " PremiumPerSquare = ?, Remark = ?, RiskKind = ?, ConstructStruct = ?, QuakeGrade = ?, Flag = ? "
                + " Where PolicyNo = ?";

        int index = 1;
        dbpool.prepareStatement(strSQL);
        dbpool.setString(index++, getPolicyNo());
        dbpool.setString(index++, getRiskCode());
        dbpool.setString(index++, getConstructName());
        dbpool.setString(index++, getConstructType());

        dbpool.setString(index++, getConstructAge());
        dbpool.setString(index++, getConstructAddress());
        dbpool.setString(index++, getPurpose());
        dbpool.setDouble(index++, getQuantity());

        dbpool.setDateTime(index++, getTestStartDate());
        dbpool.setDateTime(index++, getTestEndDate());
        dbpool.setLong(index++, getTestPeriod());
        dbpool.setDateTime(index++, getSetDate());

        dbpool.setDateTime(index++, getStartFixDate());
        dbpool.setDateTime(index++, getEndFixDate());
        dbpool.setDateTime(index++, getStartAddDate());
        dbpool.setDateTime(index++, getEndAddDate());

        dbpool.setLong(index++, getAddAssureMonth());
        dbpool.setDouble(index++, getPremiumPerSquare());
        dbpool.setString(index++, getRemark());
        dbpool.setString(index++, getRiskKind());

        dbpool.setString(index++, getConstructStruct());
        dbpool.setString(index++, getQuakeGrade());
        dbpool.setString(index++, getFlag());
        // The 24th parameter fills the Where clause and reuses getPolicyNo, so the Set value and
        // the match value are always the same.
        dbpool.setString(index++, getPolicyNo());

        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * update
     * 
     * @throws Exception
     */
    public void update() throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {
            // The update is transactional in the same way as insert(): it commits if it succeeds,
            // or rolls back and rethrows if it fails.
            dbpool.beginTransaction();
            update(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        }
        catch (Exception expdb)
        {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw expdb;
        }
        finally
        {
            dbpool.close();
        }
    }

    /**
     * Retrive record
     * @param dbpool DBPool 以policyNo取一条记录
     * @return int  0记录存在，100，记录不存在
     * @throws Exception
     * 
     */
    public int getInfo(DbPool dbpool, String policyNo) throws Exception
    {
        int intResult = 0;
        ResultSet resultSet;
        // escape quotes so the policy number cannot break out of the literal
        String safePolicyNo = policyNo == null ? null : policyNo.replace("'", "''");
        String strSQL = " Select * From PrpCPmainConstructTg Where PolicyNo = '" + safePolicyNo + "'";
        resultSet = dbpool.query(strSQL);
        // Only the first row is read; if several rows share the policy number, the rest are
        // ignored.
        if (resultSet.next())
        {
            setPolicyNo(resultSet.getString("policyNo"));
            setRiskCode(resultSet.getString("riskCode"));
            setConstructName(resultSet.getString("constructName"));
            setConstructType(resultSet.getString("constructType"));
            setConstructAddress(resultSet.getString("constructAddress"));
            setConstructAge(resultSet.getString("constructAge"));
            setPurpose(resultSet.getString("purpose"));
            // getDouble returns 0 for SQL NULL, so a missing quantity becomes "0.0", while a
            // stored 12.5 becomes "12.5"; getInt below likewise turns a NULL testPeriod into "0".
            setQuantity(resultSet.getDouble("quantity") + "");
            // getDate returns null for SQL NULL, and string concatenation turns that into the text
            // "null", so an empty date column is stored as "null" rather than as an empty string;
            // a present date becomes its yyyy-mm-dd text.
            setTestStartDate(resultSet.getDate("TestStartDate") + "");
            setTestEndDate(resultSet.getDate("TestEndDate") + "");
            setTestPeriod(resultSet.getInt("testPeriod") + "");
            setSetDate(resultSet.getDate("setDate") + "");
            setStartFixDate(resultSet.getDate("startFixDate") + "");
            setEndFixDate(resultSet.getDate("endFixDate") + "");
            setStartAddDate(resultSet.getDate("startAddDate") + "");
            setEndAddDate(resultSet.getDate("endAddDate") + "");
            setAddAssureMonth(resultSet.getString("AddAssureMonth"));
            setPremiumPerSquare(resultSet.getString("PremiumPerSquare"));
            setConstructStruct(resultSet.getString("ConstructStruct"));
            setQuakeGrade(resultSet.getString("QuakeGrade"));
            setRemark(resultSet.getString("remark"));
            setRiskKind(resultSet.getString("riskkind"));
            setFlag(resultSet.getString("flag"));

            // When no row is found, 100 is returned and no setter runs, so the fields keep
            // whatever values they held before the call.
            intResult = 0;
        }
        else
            intResult = 100;
        resultSet.close();

        return intResult;
    }

    /**
     * 
     * @param policyNo String
     * @throws Exception
     * @return int 0：记录存在    100：记录不存在
     */
    public int getInfo(String policyNo) throws Exception
    {
        int intResult = 0;
        DbPool dbpool = new DbPool();
        String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try
        {
            // The lookup only reads, so no transaction is opened around it, and the finally block
            // releases the pool whether or not the query succeeds.
            intResult = getInfo(dbpool, policyNo);

            dbpool.close();
        }
        catch (Exception expdb)
        {
            dbpool.close();
            throw expdb;
        }
        finally
        {
            dbpool.close();
        }

        return intResult;
    }

    /**
     * The body is empty, as are those of fetch and close below; calling them has no effect on any
     * pool or result set.
     */
    public void open(String strSQL)
    {
    }

    public void fetch(int count)
    {
    }

    public void close()
    {
    }

    /**
     * 
     * @param dbpool DBPool
     * @param strWhere String
     * @throws Exception
     * @return int
     */
    public int getCount(DbPool dbpool, String strWhere) throws Exception
    {
        int intCount = 0;

        ResultSet resultSet;

        // strWhere is appended unchanged after WHERE, so it must be a complete condition such as
        // RiskCode = 'A'. The assembled text is then passed through
        // SqlUtils.getWherePartForGetCount before it runs.
        String strSQL = " SELECT COUNT(*) FROM PrpCPmainConstructTg WHERE " + strWhere;
        strSQL = SqlUtils.getWherePartForGetCount(strSQL);
        resultSet = dbpool.query(strSQL);

        // COUNT(*) normally yields exactly one row; if none comes back, the method returns 0.
        if (resultSet.next())
        {
            intCount = resultSet.getInt(1);
            resultSet.close();
        }

        return intCount;
    }

    /**
     * 
     * @param strWhere String
     * @throws Exception
     * @return int
     */
    public int getCount(String strWhere) throws Exception
    {
        int intCount = 0;
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {
            intCount = getCount(dbpool, strWhere);
            dbpool.close();
        }
        catch (Exception expdb)
        {
            dbpool.close();
            throw expdb;
        }
        finally
        {
            dbpool.close();
        }

        return intCount;
    }

    
    public Vector findByConditions(String strWhere) throws Exception, SQLException, NamingException
    {
        Vector vector = new Vector();
        DbPool dbpool = new DbPool();
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {
            // Only SQLException and NamingException are caught explicitly. Any other exception
            // still propagates, and the finally block closes the pool in every case.
            vector = findByConditions(dbpool, strWhere);

            dbpool.close();
        }
        catch (SQLException sqlExp)
        {
            dbpool.close();
            throw sqlExp;
        }
        catch (NamingException namingExp)
        {
            dbpool.close();
            throw namingExp;
        }
        finally
        {
            dbpool.close();
        }

        return vector;
    }

    /**
     * 返回的Vector存放的是PrpCPmainConstructSchema的实例
     * 
     * @param dbpool DBPool
     * @param strWhere String 完整的查询语句
     * @throws SQLException
     * @throws NamingException

     * @return Vector
     */
    public Vector findByConditions(DbPool dbpool, String strWhere) throws SQLException, NamingException
    {
        String strSQL = "";
        Vector vector = new Vector();

        PrpCPmainConstructSchema prpCmainConstructSchema = null;
        ResultSet resultSet;
        // Despite the parameter name, strWhere is executed as the entire statement. The caller
        // must pass a full SELECT whose result includes every column read below by name, such as
        // policyNo, riskkind and flag.
        strSQL = strWhere;

        resultSet = dbpool.query(strSQL);
        while (resultSet.next())
        {
            // A new schema object is created per row, so each Vector element is independent; a
            // query with no rows yields an empty Vector, not null. The elements are
            // PrpCPmainConstructSchema, not instances of this class.
            prpCmainConstructSchema = new PrpCPmainConstructSchema();
            prpCmainConstructSchema.setPolicyNo(resultSet.getString("policyNo"));
            prpCmainConstructSchema.setRiskCode(resultSet.getString("riskCode"));
            prpCmainConstructSchema.setConstructName(resultSet.getString("constructName"));
            prpCmainConstructSchema.setConstructType(resultSet.getString("constructType"));
            prpCmainConstructSchema.setConstructAddress(resultSet.getString("constructAddress"));
            prpCmainConstructSchema.setConstructAge(resultSet.getString("constructage"));
            prpCmainConstructSchema.setPurpose(resultSet.getString("purpose"));
            prpCmainConstructSchema.setQuantity(resultSet.getDouble("quantity") + "");
            // Dates and numbers are converted to text the same way as in getInfo: a NULL date
            // becomes "null", and a NULL quantity or test period becomes "0.0" or "0".
            prpCmainConstructSchema.setTestStartDate(resultSet.getDate("testStartDate") + "");
            prpCmainConstructSchema.setTestEndDate(resultSet.getDate("testEndDate") + "");
            prpCmainConstructSchema.setTestPeriod(resultSet.getInt("testPeriod") + "");
            prpCmainConstructSchema.setSetDate(resultSet.getDate("setDate") + "");
            prpCmainConstructSchema.setStartFixDate(resultSet.getDate("startFixDate") + "");
            prpCmainConstructSchema.setEndFixDate(resultSet.getDate("endFixDate") + "");
            prpCmainConstructSchema.setStartAddDate(resultSet.getDate("startAddDate") + "");
            prpCmainConstructSchema.setEndAddDate(resultSet.getDate("endAddDate") + "");
            prpCmainConstructSchema.setAddAssureMonth(resultSet.getString("AddAssureMonth"));
            prpCmainConstructSchema.setPremiumPerSquare(resultSet.getString("PremiumPerSquare"));
            prpCmainConstructSchema.setRemark(resultSet.getString("remark"));
            prpCmainConstructSchema.setConstructStruct(resultSet.getString("ConstructStruct"));
            prpCmainConstructSchema.setQuakeGrade(resultSet.getString("QuakeGrade"));
            prpCmainConstructSchema.setRiskKind(resultSet.getString("riskkind"));
            prpCmainConstructSchema.setFlag(resultSet.getString("flag"));
            vector.add(prpCmainConstructSchema);
        }

        resultSet.close();

        return vector;
    }

    public static void main(String[] args)
    {

    }

}
