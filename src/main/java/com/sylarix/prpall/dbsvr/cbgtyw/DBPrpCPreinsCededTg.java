/*
 * Stores and reads rows of table PrpCPreinsCededTg, using the fields inherited from
 * PrpCPreinsCededTgSchema as the one current record. Each operation has a form that takes a
 * caller's DbPool and joins its transaction. It also has a convenience form that opens its own
 * pool from the data source named by the DDCCDATASOURCE property, wraps any write in a transaction
 * and closes the pool. Writes bind all forty columns through prepared statements, while lookups by
 * policy number build the SQL text with quotes escaped by escapeSql. Query results come back
 * either into this object (getInfo) or as a Vector of PrpCPreinsCededSchema objects
 * (findByConditions).
 */
package com.sylarix.prpall.dbsvr.cbgtyw;

import com.sylarix.prpall.schema.PrpCPreinsCededSchema;
import com.sylarix.prpall.schematg.PrpCPreinsCededTgSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/*
 * <p>ClassName: DBPrpCPreinsCededTg </p>
 * <p>Description: DBSchema类文件 </p>
 */
public class DBPrpCPreinsCededTg extends PrpCPreinsCededTgSchema
{
    /**
     * 插入数据 执行DBPrpCPreinsCededTgSchema
     * @param dbpool DbPool
     * @throws Exception
     */
    public void insert(DbPool dbpool)
            throws Exception
    {
        // The column list and the placeholders are positional. The binds below must follow the
        // same forty-column order, so adding or moving a column means editing the list, the
        // placeholders and the setter sequence together.
        String strSQL = " Insert Into PrpCPreinsCededTg"
                        +
                        "( PolicyNo, RiskCode, OutPolicyNo, OriStartDate, OriEndDate, OutReinsCode, OutShareRate, OriOutReinsCode, BrokerCode, ChiefReinsCode, CreditFlag, ExchangeFlag, EXLFlag, ReinsMode, OfferedLine, SignedLine, OriCurrency, OriAmount, OriPremium, ReinsLiabBase, PMLRate, PMLAmount, NetFlag, CommOfferedLine, CommSignedLine, BrokerageRate, TaxRate, OthRate, DrawingRate, InterestRate, ReturnCycle, CoSumClaim, TransferFlag, DICDesc, OutLinkerName, ReinsCededType, Flag,Tax,Commission,Balance) "
                        +
                        "values(?" +
                        ",?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        // JDBC parameter positions start at 1, and each bind post-increments, so after the last
        // setter index is 41.
        int index = 1;
        dbpool.prepareStatement(strSQL);
        dbpool.setString(index++, getPolicyNo());
        dbpool.setString(index++, getRiskCode());
        dbpool.setString(index++, getOutPolicyNo());
        // Dates are bound with setDateTime from the schema's getters; getInfo later reads them
        // back as date-only strings.
        dbpool.setDateTime(index++, getOriStartDate());
        dbpool.setDateTime(index++, getOriEndDate());
        dbpool.setString(index++, getOutReinsCode());
        dbpool.setDouble(index++, getOutShareRate());
        dbpool.setString(index++, getOriOutReinsCode());
        dbpool.setString(index++, getBrokerCode());
        dbpool.setString(index++, getChiefReinsCode());
        dbpool.setString(index++, getCreditFlag());
        dbpool.setString(index++, getExchangeFlag());
        dbpool.setString(index++, getEXLFlag());
        dbpool.setString(index++, getReinsMode());
        dbpool.setDouble(index++, getOfferedLine());
        dbpool.setDouble(index++, getSignedLine());
        dbpool.setString(index++, getOriCurrency());
        dbpool.setDouble(index++, getOriAmount());
        dbpool.setDouble(index++, getOriPremium());
        dbpool.setString(index++, getReinsLiabBase());
        dbpool.setDouble(index++, getPMLRate());
        dbpool.setDouble(index++, getPMLAmount());
        dbpool.setString(index++, getNetFlag());
        dbpool.setDouble(index++, getCommOfferedLine());
        dbpool.setDouble(index++, getCommSignedLine());
        dbpool.setDouble(index++, getBrokerageRate());
        dbpool.setDouble(index++, getTaxRate());
        dbpool.setDouble(index++, getOthRate());
        dbpool.setDouble(index++, getDrawingRate());
        dbpool.setDouble(index++, getInterestRate());
        // ReturnCycle is the only column bound as a long; every other column is a string, a date
        // or a double.
        dbpool.setLong(index++, getReturnCycle());
        dbpool.setDouble(index++, getCoSumClaim());
        dbpool.setString(index++, getTransferFlag());
        dbpool.setString(index++, getDICDesc());
        dbpool.setString(index++, getOutLinkerName());
        dbpool.setString(index++, getReinsCededType());
        dbpool.setString(index++, getFlag());
        dbpool.setDouble(index++, getTax());
        dbpool.setDouble(index++, getCommission());
        dbpool.setDouble(index++, getBalance());
        // Runs the insert on the caller's connection and leaves commit or rollback to whoever owns
        // the transaction.
        dbpool.executePreparedUpdate();
        
        dbpool.closePreparedStatement();
    }
    /**
     * 插入数据
     * 数据库连接不存在时也可以使用
     * @throws Exception
     */
    public void insert() throws Exception
    {
    	// The pool is opened before the try block, so a failure to open the data source propagates
    	// straight out, with no rollback or close attempted.
    	DbPool dbpool = new DbPool();
    	dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try
        {
        	// The transaction makes the single insert atomic: the commit only runs if
        	// insert(dbpool) returned normally.
        	dbpool.beginTransaction();
        	insert(dbpool);
        	dbpool.commitTransaction();
        	dbpool.close();
        }
        catch (Exception ex)
        {
            // Any failure inside the transaction is rolled back, and then the same exception is
            // rethrown, so the caller sees the original error. The finally block closes the pool
            // again on both paths.
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        }
        finally
        {
        	dbpool.close();
        }
    }

    /**
     * 删除 PrpCPreinsCededTg 数据
     * @param dbpool DbPool
     * @param policyNo 保单号
     * @throws Exception
     */
    public void delete(DbPool dbpool,String policyNo)
            throws Exception
    {
        // The policy number is spliced into the SQL text after escapeSql doubles its quotes, e.g.
        // AB'1 becomes 'AB''1'. A null policy number concatenates as the text null, so the
        // condition becomes PolicyNo = 'null'. Every row with a matching policy number is removed.
        String strSQL = " Delete From PrpCPreinsCededTg Where PolicyNo = '" + escapeSql(policyNo) + "'";
        dbpool.delete(strSQL);
    }

    /**
     * 删除
     * 数据库连接不存在时也可以使用
     * @param policyNo 保单号
     * @throws Exception
     */
    public void delete(String policyNo) throws Exception
    {
    	// Follows the same open, transaction and rollback-and-rethrow pattern as insert(), so the
    	// delete is committed on its own.
    	DbPool dbpool = new DbPool();
    	dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try
        {
        	dbpool.beginTransaction();
        	delete(dbpool,policyNo);
        	dbpool.commitTransaction();
        	dbpool.close();
        }
        catch (Exception ex)
        {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        }
        finally
        {
        	dbpool.close();
        }
    }
    /**
     * 更新数据
     * @param dbpool DbPool
     * @throws Exception
     */
    public void update(DbPool dbpool)
            throws Exception
    {
        // PolicyNo appears in both the SET list and the WHERE clause, and both take the current
        // getPolicyNo(). The statement therefore rewrites every other column of the rows already
        // keyed by that number and cannot move a row to a new policy number.
        String strSQL = " Update PrpCPreinsCededTg Set PolicyNo = ?, RiskCode = ?, OutPolicyNo = ?, "
                        + "OriStartDate = ?, OriEndDate = ?, OutReinsCode = ?, OutShareRate = ?, OriOutReinsCode = ?, "
                        + "BrokerCode = ?, ChiefReinsCode = ?, CreditFlag = ?, ExchangeFlag = ?, EXLFlag = ?, "
                        + "ReinsMode = ?, OfferedLine = ?, SignedLine = ?, OriCurrency = ?, OriAmount = ?, "
                        + "OriPremium = ?, ReinsLiabBase = ?, PMLRate = ?, PMLAmount = ?, NetFlag = ?, "
                        + "CommOfferedLine = ?, CommSignedLine = ?, BrokerageRate = ?, TaxRate = ?, OthRate = ?, "
                        + "DrawingRate = ?, InterestRate = ?, ReturnCycle = ?, CoSumClaim = ?, TransferFlag = ?, "
                        + "DICDesc = ?, OutLinkerName = ?, ReinsCededType = ?, Flag = ?, Tax=?, Commission=?, Balance=? " + " Where PolicyNo = ?";
        // The forty SET parameters occupy positions 1 to 40, in the same order as insert; the
        // WHERE parameter is position 41.
        int index = 1;
        dbpool.prepareStatement(strSQL);
        dbpool.setString(index++, getPolicyNo());
        dbpool.setString(index++, getRiskCode());
        dbpool.setString(index++, getOutPolicyNo());
        dbpool.setDateTime(index++, getOriStartDate());
        dbpool.setDateTime(index++, getOriEndDate());
        dbpool.setString(index++, getOutReinsCode());
        dbpool.setDouble(index++, getOutShareRate());
        dbpool.setString(index++, getOriOutReinsCode());
        dbpool.setString(index++, getBrokerCode());
        dbpool.setString(index++, getChiefReinsCode());
        dbpool.setString(index++, getCreditFlag());
        dbpool.setString(index++, getExchangeFlag());
        dbpool.setString(index++, getEXLFlag());
        dbpool.setString(index++, getReinsMode());
        dbpool.setDouble(index++, getOfferedLine());
        dbpool.setDouble(index++, getSignedLine());
        dbpool.setString(index++, getOriCurrency());
        dbpool.setDouble(index++, getOriAmount());
        dbpool.setDouble(index++, getOriPremium());
        dbpool.setString(index++, getReinsLiabBase());
        dbpool.setDouble(index++, getPMLRate());
        dbpool.setDouble(index++, getPMLAmount());
        dbpool.setString(index++, getNetFlag());
        dbpool.setDouble(index++, getCommOfferedLine());
        dbpool.setDouble(index++, getCommSignedLine());
        dbpool.setDouble(index++, getBrokerageRate());
        dbpool.setDouble(index++, getTaxRate());
        dbpool.setDouble(index++, getOthRate());
        dbpool.setDouble(index++, getDrawingRate());
        dbpool.setDouble(index++, getInterestRate());
        dbpool.setLong(index++, getReturnCycle());
        dbpool.setDouble(index++, getCoSumClaim());
        dbpool.setString(index++, getTransferFlag());
        dbpool.setString(index++, getDICDesc());
        dbpool.setString(index++, getOutLinkerName());
        dbpool.setString(index++, getReinsCededType());
        dbpool.setString(index++, getFlag());
        dbpool.setDouble(index++, getTax());
        dbpool.setDouble(index++, getCommission());
        dbpool.setDouble(index++, getBalance());
        // Position 41 is the WHERE key, bound from the same getter as position 1.
        dbpool.setString(index++, getPolicyNo());
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

    /**
     * 更新
     * 数据库连接不存在时也可以使用
     * @throws Exception
     */
    public void update() throws Exception
    {
    	// Wraps update(dbpool) in its own transaction; a failure rolls back and rethrows.
    	DbPool dbpool = new DbPool();
    	dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try
        {
        	dbpool.beginTransaction();
        	update(dbpool);
        	dbpool.commitTransaction();
        	dbpool.close();
        }
        catch (Exception ex)
        {
            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        }
        finally
        {
        	dbpool.close();
        }
    }
    /**
     * 获取所有字段信息
     * @param dbpool DbPool
     * @param policyNo 保单号
     * @throws Exception
     */
    public int getInfo(DbPool dbpool,String policyNo)
            throws Exception
    {
        // Returns 0 when a row was loaded into this object and 100 when no row matches, so callers
        // test the code rather than catching an exception for a missing row.
        int intResult = 0;
        // Uses the same quote escaping as delete.
        String strSQL = " Select * From PrpCPreinsCededTg Where PolicyNo = '" + escapeSql(policyNo) + "'";
        ResultSet rs = dbpool.query(strSQL);

        // Only the first row is read. If one policy number has several rows, which one is loaded
        // depends on the order the database returns them in.
        if (rs.next())
        {
            setPolicyNo(rs.getString("policyNo"));
            setRiskCode(rs.getString("riskCode"));
            setOutPolicyNo(rs.getString("outPolicyNo"));
            // Appending "" turns the java.sql.Date into its yyyy-mm-dd text. A NULL column yields
            // the string null instead of a null reference.
            setOriStartDate(rs.getDate("oriStartDate") + "");
            setOriEndDate(rs.getDate("oriEndDate") + "");
            setOutReinsCode(rs.getString("outReinsCode"));
            // Numeric columns are read with getString and handed to the schema's String setters.
            setOutShareRate(rs.getString("outShareRate"));
            setOriOutReinsCode(rs.getString("oriOutReinsCode"));
            setBrokerCode(rs.getString("brokerCode"));
            setChiefReinsCode(rs.getString("chiefReinsCode"));
            setCreditFlag(rs.getString("creditFlag"));
            setExchangeFlag(rs.getString("exchangeFlag"));
            setEXLFlag(rs.getString("eXLFlag"));
            setReinsMode(rs.getString("reinsMode"));
            setOfferedLine(rs.getString("offeredLine"));
            setSignedLine(rs.getString("signedLine"));
            setOriCurrency(rs.getString("oriCurrency"));
            setOriAmount(rs.getString("oriAmount"));
            setOriPremium(rs.getString("oriPremium"));
            setReinsLiabBase(rs.getString("reinsLiabBase"));
            setPMLRate(rs.getString("pMLRate"));
            setPMLAmount(rs.getString("pMLAmount"));
            setNetFlag(rs.getString("netFlag"));
            setCommOfferedLine(rs.getString("commOfferedLine"));
            setCommSignedLine(rs.getString("commSignedLine"));
            setBrokerageRate(rs.getString("brokerageRate"));
            setTaxRate(rs.getString("taxRate"));
            setOthRate(rs.getString("othRate"));
            setDrawingRate(rs.getString("drawingRate"));
            setInterestRate(rs.getString("interestRate"));
            setReturnCycle(rs.getString("returnCycle"));
            setCoSumClaim(rs.getString("coSumClaim"));
            setTransferFlag(rs.getString("transferFlag"));
            setDICDesc(rs.getString("dICDesc"));
            setOutLinkerName(rs.getString("outLinkerName"));
            setReinsCededType(rs.getString("reinsCededType"));
            setFlag(rs.getString("flag"));
            // Tax, Commission and Balance are read with getDouble, so a NULL in the table arrives
            // here as 0.0 rather than as null.
            setTax(rs.getDouble("tax"));
            setCommission(rs.getDouble("commission"));
            setBalance(rs.getDouble("balance"));
            intResult = 0;
        }
        else
        {
            intResult = 100;
        }
        // The result set is closed here only when no exception was thrown while reading it.
        rs.close();

        return intResult;
    }

    /**
     * Looks up one record by policy number on a pool it opens itself, with no transaction because
     * it only reads. Returns the same 0 or 100 code as getInfo(dbpool, policyNo), and leaves this
     * object's fields unchanged when the result is 100.
     */
    public int getInfo(String policyNo) throws Exception
    {
        int intResult = 0;
        DbPool dbpool = new DbPool();
        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try
        {        	
        	intResult = getInfo(dbpool,policyNo);
        	dbpool.close();
        }
        catch (Exception ex)
        {
        	dbpool.close();
            throw ex;
        }
        finally
        {
        	dbpool.close();
        }
        return intResult;
    }

    /**
     * Empty, like fetch and close below: this class keeps no cursor state, so calling them has no
     * effect.
     */
    public void open(String strSQL)
    {

    }

    public void fetch(int intFetchCount)
    {

    }

    public void close()
    {

    }

    /**
     * Counts the rows that match a condition written by the caller. strWhere is inserted verbatim
     * after WHERE with no escaping, so it must be valid SQL, and any values in it must already be
     * quoted.
     */
    public int getCount(DbPool dbpool, String strWhere)
            throws Exception
    {
        int intCount = 0;
        // 查询SQL
        String strSQL = " SELECT COUNT(*) FROM PrpCPreinsCededTg WHERE " + strWhere;
        // The assembled statement is passed through SqlUtils.getWherePartForGetCount, and the text
        // that call returns is what gets executed.
        strSQL = SqlUtils.getWherePartForGetCount(strSQL);

        ResultSet rs = dbpool.query(strSQL);

        // A plain COUNT(*) yields one row, so intCount takes its value; the 0 default is returned
        // only if no row comes back.
        if (rs.next())
        {
            intCount = rs.getInt(1);
            rs.close();
        }
        return intCount;
    }

    /**
     * Opens its own pool, delegates to getCount(dbpool, strWhere) and closes the pool, with no
     * transaction since it only reads.
     */
    public int getCount(String strWhere) throws Exception
    {
        int intCount = 0;
        DbPool dbpool = new DbPool();
        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try
        {
        	intCount = getCount(dbpool,strWhere);
        	dbpool.close();
        }
        catch (Exception ex)
        {
        	dbpool.close();
            throw ex;
        }
        finally
        {
        	dbpool.close();
        }
        return intCount;
    }

    /**
     * 通过条件查询
     * 数据库连接不存在时也可以使用
     * @param strSQL String
     * @return Vector
     * @throws Exception
     * @throws SQLException
     * @throws NamingException
     */
    public Vector findByConditions(String strSQL)
            throws Exception, SQLException, NamingException
    {
        // Opens a pool from DDCCDATASOURCE and runs the caller's complete SELECT; the finally
        // block closes the pool on every path.
        Vector vector = new Vector();
        DbPool dbpool = new DbPool();
        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try
        {
        	vector = findByConditions(dbpool,strSQL);
        	dbpool.close();
        }
        catch (SQLException ex1)
        {
        	dbpool.close();
            throw ex1;
        }
        catch (NamingException ex2)
        {
        	dbpool.close();
            throw ex2;
        }
        finally
        {
        	dbpool.close();
        }
        return vector;
    }

    /**
     * 通过条件查询
     * @param dbpool DbPool
     * @param strSQL String
     * @return Vector
     * @throws SQLException
     * @throws NamingException
     */
    public Vector findByConditions(DbPool dbpool, String strSQL) throws
            SQLException, NamingException
    {
        // Runs strSQL exactly as given and maps each row to a new PrpCPreinsCededSchema, not to
        // this class's own schema type. The SELECT must therefore return every column named below,
        // or the named getString/getDouble calls throw SQLException.
        Vector vector = new Vector();
        PrpCPreinsCededSchema schema = null;
        ResultSet rs = dbpool.query(strSQL);
        // Rows are appended in the order the query returns them. A query with no rows gives an
        // empty Vector, never null.
        while (rs.next())
        {
            schema = new PrpCPreinsCededSchema();
            schema.setPolicyNo(rs.getString("policyNo"));
            schema.setRiskCode(rs.getString("riskCode"));
            schema.setOutPolicyNo(rs.getString("outPolicyNo"));
            // Dates are turned into text the same way as in getInfo, so a NULL column gives the
            // string null.
            schema.setOriStartDate(rs.getDate("oriStartDate") + "");
            schema.setOriEndDate(rs.getDate("oriEndDate") + "");
            schema.setOutReinsCode(rs.getString("outReinsCode"));
            schema.setOutShareRate(rs.getString("outShareRate"));
            schema.setOriOutReinsCode(rs.getString("oriOutReinsCode"));
            schema.setBrokerCode(rs.getString("brokerCode"));
            schema.setChiefReinsCode(rs.getString("chiefReinsCode"));
            schema.setCreditFlag(rs.getString("creditFlag"));
            schema.setExchangeFlag(rs.getString("exchangeFlag"));
            schema.setEXLFlag(rs.getString("eXLFlag"));
            schema.setReinsMode(rs.getString("reinsMode"));
            schema.setOfferedLine(rs.getString("offeredLine"));
            schema.setSignedLine(rs.getString("signedLine"));
            schema.setOriCurrency(rs.getString("oriCurrency"));
            schema.setOriAmount(rs.getString("oriAmount"));
            schema.setOriPremium(rs.getString("oriPremium"));
            schema.setReinsLiabBase(rs.getString("reinsLiabBase"));
            schema.setPMLRate(rs.getString("pMLRate"));
            schema.setPMLAmount(rs.getString("pMLAmount"));
            schema.setNetFlag(rs.getString("netFlag"));
            schema.setCommOfferedLine(rs.getString("commOfferedLine"));
            schema.setCommSignedLine(rs.getString("commSignedLine"));
            schema.setBrokerageRate(rs.getString("brokerageRate"));
            schema.setTaxRate(rs.getString("taxRate"));
            schema.setOthRate(rs.getString("othRate"));
            schema.setDrawingRate(rs.getString("drawingRate"));
            schema.setInterestRate(rs.getString("interestRate"));
            schema.setReturnCycle(rs.getString("returnCycle"));
            schema.setCoSumClaim(rs.getString("coSumClaim"));
            schema.setTransferFlag(rs.getString("transferFlag"));
            schema.setDICDesc(rs.getString("dICDesc"));
            schema.setOutLinkerName(rs.getString("outLinkerName"));
            schema.setReinsCededType(rs.getString("reinsCededType"));
            schema.setFlag(rs.getString("flag"));
            // Tax is passed as a string here, while Commission and Balance are read as doubles;
            // getInfo reads all three with getDouble.
            schema.setTax(rs.getString("tax"));
            schema.setCommission(rs.getDouble("commission"));
            schema.setBalance(rs.getDouble("balance"));
            vector.add(schema);
        }
        // The result set is closed only after the whole loop has finished without an exception.
        rs.close();
        return vector;
    }

    /**
     * 转义SQL字符串字面量中的单引号，null原样返回
     */
    private static String escapeSql(String value)
    {
        // Doubling each single quote keeps the value inside one SQL string literal: A'B becomes
        // A''B. Other characters are left unchanged, and null passes through as null.
        return value == null ? null : value.replace("'", "''");
    }
    
    /**
     * Empty entry point; running the class does nothing.
     */
    public static void main(String[] args)
    {

    }
}
