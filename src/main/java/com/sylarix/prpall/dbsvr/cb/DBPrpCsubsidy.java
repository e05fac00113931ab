/*
 * Persists rows of table PrpCsubsidy, one record per object: the inherited PrpCsubsidySchema
 * fields are the record, insert and update bind them into prepared statements, and getInfo copies
 * a row found by PolicyNo and SubsidyCode back into them. Each operation comes in two forms. The
 * form taking a DbPool runs on the caller's connection and inside any transaction the caller
 * began. The no-pool form opens the data source named by the DDCCDATASOURCE property itself, wraps
 * writes in begin/commit with rollback on failure, and closes the pool. getCount and
 * findByConditions run caller-supplied WHERE or SELECT text, and findByConditions builds a fresh
 * PrpCsubsidySchema for each result row.
 */
package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PrpCsubsidySchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * <p>Title:DBPrpCsubsidy</p>
 * <p>Description:该类是根据表<code>PrpCsubsidy</code>的结构而生成的DB类文件</p>
 */

public class DBPrpCsubsidy extends PrpCsubsidySchema
{
    /**
     *<p>在当前环境的数据库中执行一条insert数据库的操作</p>
     *@param DBPrpCsubsidy对象，已经初始化好的DB层类对象
     *@param dbpool,DbPool对象，求操作的数据库当前环境
     *@throws Exception
     */
	public void insert(DbPool dbpool) throws Exception
    {
        // The column list and the sixteen placeholders pair up by position with the setter calls
        // below, so a column added here needs a placeholder and a binding at the same place.
        String strSQL
            = " Insert Into PrpCsubsidy("
            + " PolicyNo, ProposalNo, ContractNo, RiskCode, ClassCode, ComCode, Currency, BenchMarkPremium, SubsidyCode, SubsidyName, Subsidytype, SubsidytypeName, SubsidyDepartment, SubsidyRate, OperationFlag, SubsidyPremium)"
            + " values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";

        // Bind positions are 1-based; index has reached 17 after the last binding.
        int index = 1;
        // The statement is prepared on the pool's connection, so it joins whatever transaction the
        // caller began on that pool.
        dbpool.prepareStatement(strSQL);

        dbpool.setString(index++, getPolicyNo());
        dbpool.setString(index++, getProposalNo());
        dbpool.setString(index++, getContractNo());
        dbpool.setString(index++, getRiskCode());
        dbpool.setString(index++, getClassCode());
        dbpool.setString(index++, getComCode());
        dbpool.setString(index++, getCurrency());
        // BenchMarkPremium, SubsidyRate and SubsidyPremium are bound as doubles; every other field
        // goes in as a string.
        dbpool.setDouble(index++, getBenchMarkPremium());
        dbpool.setString(index++, getSubsidyCode());
        dbpool.setString(index++, getSubsidyName());
        dbpool.setString(index++, getSubsidytype());
        dbpool.setString(index++, getSubsidytypeName());
        dbpool.setString(index++, getSubsidyDepartment());
        dbpool.setDouble(index++, getSubsidyRate());
        dbpool.setString(index++, getOperationFlag());
        dbpool.setDouble(index++, getSubsidyPremium());

        dbpool.executePreparedUpdate();
        // Only the prepared statement is closed; the connection stays open for the caller's next
        // statement or commit.
        dbpool.closePreparedStatement();
    }

    /**
     *<p>自动构造数据库环境并执行一条insert数据库的操作</p>
     *@param DBPrpCsubsidy对象，已经初始化好的DB层类对象。因为生成的DB类操作都是单记录的（除query）,所以此处传一条记录本身来执行操作
     *@throws Exception
     */
	public void insert() throws Exception
    {
        // Opens its own connection from the data source named by the DDCCDATASOURCE property, so
        // this write does not share a transaction with other work.
        DbPool dbpool =new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try
        {
	        // Begin, insert, commit: the row is committed only once commitTransaction succeeds.
	        dbpool.beginTransaction();
	        insert(dbpool);
	        dbpool.commitTransaction();
	        dbpool.close();
        }
        catch(Exception ex)
        {
	        // A failure in begin, insert or commit rolls the work back and rethrows the original
	        // exception to the caller.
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
	 *<p>在当前环境的数据库中执行一条delete数据库的操作</p>
     *@param DBPrpCsubsidy对象，已经初始化好的DB层类对象
     *@param dbpool,DbPool对象，求操作的数据库当前环境
     *@throws Exception
     */
	public void delete(DbPool dbpool, String policyNo, String subsidyCode) throws Exception
	{
	    // Both key values are bound as parameters; the number of rows removed is not checked, so a
	    // key pair that matches nothing returns normally.
	    String strSQL = " Delete From PrpCsubsidy Where PolicyNo = ? And SubsidyCode = ?";
	    dbpool.prepareStatement(strSQL);
	    dbpool.setString(1, policyNo);
	    dbpool.setString(2, subsidyCode);
	    dbpool.executePreparedUpdate();
	    dbpool.closePreparedStatement();
	}

	/**
	 *<p>自动构造数据库环境并执行一条delete数据库的操作</p>
     *@param 生成DBPrpCsubsidy类所基于的数据库表的主键值构成的参数列表
     *@throws Exception
     */
	public void delete(String policyNo, String subsidyCode) throws Exception
	{
	    // Uses the same open, begin, commit and rollback-on-failure pattern as insert(), around
	    // the pool-taking delete.
	    DbPool dbpool =new DbPool();
	    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try
        {
	        dbpool.beginTransaction();
	        delete(dbpool, policyNo, subsidyCode);
	        dbpool.commitTransaction();
	        dbpool.close();
        }
        catch(Exception ex)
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
	 *<p>在当前环境的数据库中执行一条update数据库的操作</p>
     *@param DBPrpCsubsidy对象，已经初始化好的DB层类对象
     *@param dbpool,DbPool对象，求操作的数据库当前环境
     *@throws Exception
     */
	public void update(DbPool dbpool) throws Exception
	{
	    // Sixteen SET placeholders are followed by the two key placeholders of the WHERE clause,
	    // eighteen in all.
	    String strSQL
	        = " Update PrpCsubsidy Set"
            + " PolicyNo = ?, ProposalNo = ?, ContractNo = ?, RiskCode = ?, ClassCode = ?, ComCode = ?, Currency = ?, BenchMarkPremium = ?, SubsidyCode = ?, SubsidyName = ?, Subsidytype = ?, SubsidytypeName = ?, SubsidyDepartment = ?, SubsidyRate = ?, OperationFlag = ?, SubsidyPremium = ?"
            + " Where PolicyNo = ?"
            + " And SubsidyCode = ?";
        int index = 1;
        dbpool.prepareStatement(strSQL);

        dbpool.setString(index++, getPolicyNo());
        dbpool.setString(index++, getProposalNo());
        dbpool.setString(index++, getContractNo());
        dbpool.setString(index++, getRiskCode());
        dbpool.setString(index++, getClassCode());
        dbpool.setString(index++, getComCode());
        dbpool.setString(index++, getCurrency());
        dbpool.setDouble(index++, getBenchMarkPremium());
        dbpool.setString(index++, getSubsidyCode());
        dbpool.setString(index++, getSubsidyName());
        dbpool.setString(index++, getSubsidytype());
        dbpool.setString(index++, getSubsidytypeName());
        dbpool.setString(index++, getSubsidyDepartment());
        dbpool.setDouble(index++, getSubsidyRate());
        dbpool.setString(index++, getOperationFlag());
        dbpool.setDouble(index++, getSubsidyPremium());
        // Positions 17 and 18 take the key from the same getters used in the SET list. The row
        // matched is the one whose key equals the object's current PolicyNo and SubsidyCode, so
        // changing either field before update targets a different row rather than rekeying the old
        // one.
        dbpool.setString(index++, getPolicyNo());
        dbpool.setString(index++, getSubsidyCode());
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }

	/**
     *<p>自动构造数据库环境并执行一条update数据库的操作</p>
     *@param DBPrpCsubsidy对象，已经初始化好的DB层类对象。因为生成的DB类操作都是单记录的（除query）,所以此处传一条记录本身来执行操作
     *@throws Exception
     */
	public void update() throws Exception
    {
        // Runs update(DbPool) in its own transaction on a fresh connection, rolling back and
        // rethrowing on failure.
        DbPool dbpool =new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try
        {
	        dbpool.beginTransaction();
	        update(dbpool);
	        dbpool.commitTransaction();
	        dbpool.close();
        }
        catch(Exception ex)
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
     *<p>从数据库中查询一条数据</p>
     *<p>注意：会影响实例内变量的值</p>
     *@param dbpool DbPool对象，要操作的数据库当前环境
	 *@param 生成DBPrpCsubsidy类所基于的数据库表的主键值构成的参数列表
     *@return 是否查询到数据的标志量
     *<p>100:记录不存在</p>
     *<p>0：执行正常</p>
     *@throws Exception
     */
	public int getInfo(DbPool dbpool, String policyNo, String subsidyCode) throws Exception
	{
	    // Return code: 0 when a row was found and copied into this object, 100 when none matched.
	    int intResult = 0;
	    // The keys are embedded as quoted literals rather than bound. quoteLiteral doubles each
	    // single quote, so a value such as A'B becomes A''B and stays inside its literal.
	    String strSQL =
	        new StringBuilder(" Select * From PrpCsubsidy Where PolicyNo = '").append(quoteLiteral(policyNo)).append("'")
	            .append(" And SubsidyCode = ").append("'").append(quoteLiteral(subsidyCode)).append("'").toString();
		ResultSet rs;
		rs = dbpool.query(strSQL);
		// Only the first row is copied into this object; any further rows are ignored.
		if(rs.next())
		{
		    setPolicyNo(rs.getString("policyNo"));
		    setProposalNo(rs.getString("proposalNo"));
		    setContractNo(rs.getString("contractNo"));
		    setRiskCode(rs.getString("riskCode"));
		    setClassCode(rs.getString("classCode"));
		    setComCode(rs.getString("comCode"));
		    setCurrency(rs.getString("currency"));
		    // Numeric columns are read with getString and handed to the schema's String setters.
		    setBenchMarkPremium(rs.getString("benchMarkPremium"));
		    setSubsidyCode(rs.getString("subsidyCode"));
		    setSubsidyName(rs.getString("subsidyName"));
		    setSubsidytype(rs.getString("subsidytype"));
		    setSubsidytypeName(rs.getString("subsidytypeName"));
		    setSubsidyDepartment(rs.getString("subsidyDepartment"));
		    setSubsidyRate(rs.getString("subsidyRate"));
		    setSubsidyPremium(rs.getString("subsidyPremium"));
		    setOperationFlag(rs.getString("operationFlag"));

		    intResult = 0;
		}
		else
		{
		    // When nothing matches, the object's fields keep their previous values.
		    intResult = 100;
		}
		rs.close();

		return intResult;
	}

	/**
     *<p>自动构造数据库环境并从数据库中查询一条数据</p>
     *<p>注意：会影响实例内变量的值</p>
	 *@param 生成DBPrpCsubsidy类所基于的数据库表的主键值构成的参数列表
     *@return 是否查询到数据的标志量
     *<p>100:记录不存在</p>
     *<p>0：执行正常</p>
     *@throws Exception
     */
	public int getInfo(String policyNo, String subsidyCode) throws Exception
    {
        int intResult = 0;
        DbPool dbpool =new DbPool();
        String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
        dbpool.open(strDataSource);
        try
        {
	        // This is a read-only lookup, so no transaction is begun; the pool is closed on both
	        // the normal path and the exception path.
	        intResult = getInfo(dbpool, policyNo, subsidyCode);
	        dbpool.close();
        }
        catch(Exception ex)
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
	 * open, fetch and close have empty bodies, and calling them has no effect.
	 */
	public void open(String strSQL)
	{
	}

	public void fetch(int index)
	{
	}

	public void close()
	{
	    ;
	}

    /**
	 * <p>统计当前数据库表中符合参数条件的记录数目</p>
	 * @param dbpool DbPool对象，要操作的数据库当前环境
	 * @param strWhere sql语句where部分
	 * @return 当前数据库表中符合参数条件的记录数目
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception
    {
        int intCount = 0;
        // strWhere is appended verbatim after WHERE, so the caller supplies the complete condition
        // text. The whole statement is then passed through SqlUtils.getWherePartForGetCount, and
        // its result is what runs.
        String strSQL = new StringBuilder(" SELECT COUNT(*) FROM PrpCsubsidy WHERE ").append(strWhere).toString();
        strSQL = SqlUtils.getWherePartForGetCount(strSQL);
        ResultSet rs = dbpool.query(strSQL);
        // COUNT(*) yields one row whose first column is the count; if no row comes back, the
        // method returns 0.
        if(rs.next())
        {
            intCount = rs.getInt(1);
            rs.close();
        }
        return intCount;
    }

	/**
	 * <p>统计当前数据库表中符合参数条件的记录数目</p>
	 * @param strWhere sql语句where部分
	 * @return 当前数据库表中符合参数条件的记录数目
	 */
	public int getCount(String strWhere) throws Exception
    {
        // Opens a pool for a single count query and closes it on every path; no transaction is
        // started.
        int intCount = 0;
        DbPool dbpool =new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try
        {
	        intCount = getCount(dbpool, strWhere);
	        dbpool.close();
        }
        catch(Exception ex)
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
     * <p>根据传入的SQL语句到数据库中查询数据并将结果封装成Vector中类对象的列表输出</p>
     * @param strSQL SQL语句
     * @return 封装成<code>PrpCsubsidySchema</code>类的<code>Vector</code>对象
	 */
	public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException
    {
        // Only SQLException and NamingException are caught here. Any other exception still reaches
        // the finally block, which closes the pool, and then propagates.
        Vector vector =new Vector();
        DbPool dbpool =new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try
        {
	        vector = findByConditions(dbpool, strSQL);
	        dbpool.close();
        }
        catch(SQLException ex)
        {
	        dbpool.close();
	        throw ex;
        }
        catch(NamingException ex)
        {
	        dbpool.close();
	        throw ex;
        }
        finally
        {
        	dbpool.close();
        }
        return vector;
    }

	/**
     * <p>根据传入的SQL语句到数据库中查询数据并将结果封装成Vector中类对象的列表输出</p>
     * @param strSQL SQL语句
     * @return 封装成<code>PrpCsubsidySchema</code>类的<code>Vector</code>对象
	 */
    public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException, NamingException
    {
        // strSQL runs unchanged and must return all sixteen column labels read below; JDBC throws
        // SQLException for a label the result does not have.
        Vector vector =new Vector();
        PrpCsubsidySchema spPrpCsubsidySchema = null;
        ResultSet rs = dbpool.query(strSQL);
		while(rs.next())
		{
		    // Each row gets a new schema object, so the elements of the Vector are independent; an
		    // empty result gives an empty Vector, not null.
		    spPrpCsubsidySchema = new PrpCsubsidySchema();
		    spPrpCsubsidySchema.setPolicyNo(rs.getString("policyNo"));
		    spPrpCsubsidySchema.setProposalNo(rs.getString("proposalNo"));
		    spPrpCsubsidySchema.setContractNo(rs.getString("contractNo"));
		    spPrpCsubsidySchema.setRiskCode(rs.getString("riskCode"));
		    spPrpCsubsidySchema.setClassCode(rs.getString("classCode"));
		    spPrpCsubsidySchema.setComCode(rs.getString("comCode"));
		    spPrpCsubsidySchema.setCurrency(rs.getString("currency"));
		    spPrpCsubsidySchema.setBenchMarkPremium(rs.getString("benchMarkPremium"));
		    spPrpCsubsidySchema.setSubsidyCode(rs.getString("subsidyCode"));
		    spPrpCsubsidySchema.setSubsidyName(rs.getString("subsidyName"));
		    spPrpCsubsidySchema.setSubsidytype(rs.getString("subsidytype"));
		    spPrpCsubsidySchema.setSubsidytypeName(rs.getString("subsidytypeName"));
		    spPrpCsubsidySchema.setSubsidyDepartment(rs.getString("subsidyDepartment"));
		    spPrpCsubsidySchema.setSubsidyRate(rs.getString("subsidyRate"));
		    spPrpCsubsidySchema.setSubsidyPremium(rs.getString("subsidyPremium"));
		    spPrpCsubsidySchema.setOperationFlag(rs.getString("operationFlag"));
		    vector.add(spPrpCsubsidySchema);
		}
		rs.close();
		return vector;
    }

    /**
     * Doubles each single quote for use inside a SQL string literal, e.g. ab'c becomes ab''c; a
     * null argument is returned as null.
     */
    private static String quoteLiteral(String value)
    {
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * Empty entry point; running the class does nothing.
     */
    public static void main(String args[])
    {
        ;
    }
}
