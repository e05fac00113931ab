/*
 * Reads and writes rows of the PrpCPsubsidyTg table, using the record fields this class inherits
 * from PrpCPsubsidyTgSchema. Each operation has two forms. One form takes a caller's DbPool and
 * runs a single statement on it. The other opens its own DbPool on the data source named by the
 * DDCCDATASOURCE property, delegates to the first form and closes the pool. The self-opening
 * insert, update and delete commit on success, or roll back and rethrow on failure. getInfo loads
 * one row into this object's own fields, while findByConditions returns new PrpCPsubsidySchema
 * objects; the key is the PolicyNo and SubsidyCode pair.
 */
package com.sylarix.prpall.dbsvr.cbgtyw;

import com.sylarix.prpall.schema.PrpCPsubsidySchema;
import com.sylarix.prpall.schematg.PrpCPsubsidyTgSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * <p>Title:PrpCPsubsidyTg </p>
 * <p>Description: DB component of the table name = PrpCPsubsidyTg</p>
 */
public class DBPrpCPsubsidyTg extends PrpCPsubsidyTgSchema
{

	/**
	 * insert method, insert a data to table PrpCPsubsidyTg
	 * @param dbpool DbPool, a connection pool instance
	 * @exception Exception
	 */
	public void insert(DbPool dbpool) throws Exception
	{
		// Sixteen columns with sixteen placeholders; because each bind below uses a running index,
		// the setter calls must follow this exact column order.
		String strSQL = " Insert Into PrpCPsubsidyTg(" +
				" PolicyNo," +
				" ProposalNo," +
				" ContractNo," +
				" RiskCode," +
				" ClassCode," +
				" ComCode," +
				" Currency," +
				" BenchMarkPremium," +
				" SubsidyCode," +
				" SubsidyName," +
				" Subsidytype," +
				" SubsidytypeName," +
				" SubsidyDepartment," +
				" SubsidyRate," +
				" OperationFlag," +
				" SubsidyPremium)" +
				" values(" +
				"?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?" +
				")";
		// JDBC placeholders are numbered from 1, so index starts at 1 and each bind advances it by
		// one, ending at 17.
		int index = 1;
		dbpool.prepareStatement(strSQL);
		dbpool.setString(index++, getPolicyNo());
		dbpool.setString(index++, getProposalNo());
		dbpool.setString(index++, getContractNo());
		dbpool.setString(index++, getRiskCode());
		dbpool.setString(index++, getClassCode());
		dbpool.setString(index++, getComCode());
		dbpool.setString(index++, getCurrency());
		// The amount columns BenchMarkPremium, SubsidyRate and SubsidyPremium are bound as
		// doubles; every other column is bound as a string.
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
		// Reached only when executePreparedUpdate returns normally; an exception there propagates
		// straight to the caller.
		dbpool.closePreparedStatement();
	}

	/**
	 * insert method, insert a data to table PrpCPsubsidyTg
	 * @exception Exception
	 */
	public void insert() throws Exception
	{
		DbPool dbpool = new DbPool();
		// The pool is opened before the try block, so an exception from open propagates without
		// any rollback or close call here.
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try
		{
			dbpool.beginTransaction();
			insert(dbpool);
			// The commit runs only when insert(dbpool) returned normally; any exception goes to
			// the rollback branch, which rethrows the same exception.
			dbpool.commitTransaction();
			dbpool.close();
		}
		catch (Exception e)
		{
			dbpool.rollbackTransaction();
			dbpool.close();
			throw(e);
		}
		finally
		{
			// The finally block closes the pool on every path, including when rollbackTransaction
			// itself throws.
			dbpool.close();
		}
	}

	/**
	 * delete method, delete a data
	 * @param dbpool DbPool, a connection pool instance
	 * @param policyNo String primary key field
    * @param subsidyCode String primary key field
    * @exception Exception
	 */
	public void delete(DbPool dbpool,String policyNo,String subsidyCode) throws Exception
	{
		// Both key columns must match. The affected row count is not checked, so deleting a key
		// pair that has no row completes without error.
		String strSQL = " Delete From PrpCPsubsidyTg Where PolicyNo = ? And SubsidyCode = ?";
		int index = 1;
		dbpool.prepareStatement(strSQL);
		dbpool.setString(index++, policyNo);
		dbpool.setString(index++, subsidyCode);
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * delete method, delete a data
    * @param policyNo String primary key field
    * @param subsidyCode String primary key field
	 * @exception Exception
	 */
	public void delete(String policyNo,String subsidyCode) throws Exception
	{
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try
		{
			dbpool.beginTransaction();
			delete(dbpool, policyNo,subsidyCode);
			dbpool.commitTransaction();
			dbpool.close();
		}
		catch (Exception e)
		{
			dbpool.rollbackTransaction();
			dbpool.close();
			throw(e);
		}
		finally
		{
			dbpool.close();
		}
	}

	/**
	 * update method, update data to table PrpCPsubsidyTg
	 * @param dbpool DbPool, a connection pool instance
	 * @exception Exception
	 */
	public void update(DbPool dbpool) throws Exception
	{
		// Every column is rewritten, including both keys, and the WHERE clause matches on the same
		// current field values. As a result, this method cannot give an existing row a new
		// PolicyNo or SubsidyCode.
		String strSQL = " Update PrpCPsubsidyTg Set" +
				" PolicyNo = ?," +
				" ProposalNo = ?," +
				" ContractNo = ?," +
				" RiskCode = ?," +
				" ClassCode = ?," +
				" ComCode = ?," +
				" Currency = ?," +
				" BenchMarkPremium = ?," +
				" SubsidyCode = ?," +
				" SubsidyName = ?," +
				" Subsidytype = ?," +
				" SubsidytypeName = ?," +
				" SubsidyDepartment = ?," +
				" SubsidyRate = ?," +
				" OperationFlag = ?, SubsidyPremium = ? Where PolicyNo = ? And SubsidyCode = ?";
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
		// Placeholders 17 and 18 are the WHERE keys, bound after the sixteen SET values.
		dbpool.setString(index++, getPolicyNo());
		dbpool.setString(index++, getSubsidyCode());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * update method, update data to table PrpCPsubsidyTg
	 * @exception Exception
	 */
	public void update() throws Exception
	{
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try
		{
			dbpool.beginTransaction();
			update(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		}
		catch (Exception e)
		{
			dbpool.rollbackTransaction();
			dbpool.close();
			throw(e);
		}
		finally
		{
			dbpool.close();
		}
	}

	/**
	 * getInfo method
	 * @param dbpool DbPool, a connection pool instance
	 * @param policyNo String primary key field
    * @param subsidyCode String primary key field
    * @exception Exception
    * @return int 0 : Successful 100 : Data not found
 	 */
	public int getInfo(DbPool dbpool,String policyNo,String subsidyCode) throws Exception
	{
		int intResult = 0;
		// Unlike the writers, this query embeds the keys as quoted literals. toSqlLiteral doubles
		// each single quote, so the policy number O'1 is written as 'O''1'.
		String strSQL = new StringBuilder(" Select * From PrpCPsubsidyTg Where PolicyNo = '").append(toSqlLiteral(policyNo)).append("'")
                .append(" And SubsidyCode = ").append("'").append(toSqlLiteral(subsidyCode)).append("'").toString();
		ResultSet resultSet = dbpool.query(strSQL);
		// Only the first matching row is read; any further rows are ignored.
		if (resultSet.next())
		{
			setPolicyNo(resultSet.getString("policyNo"));
			setProposalNo(resultSet.getString("proposalNo"));
			setContractNo(resultSet.getString("contractNo"));
			setRiskCode(resultSet.getString("riskCode"));
			setClassCode(resultSet.getString("classCode"));
			setComCode(resultSet.getString("comCode"));
			setCurrency(resultSet.getString("currency"));
			// Numeric columns are read with getString and passed to the schema's String setters.
			setBenchMarkPremium(resultSet.getString("benchMarkPremium"));
			setSubsidyCode(resultSet.getString("subsidyCode"));
			setSubsidyName(resultSet.getString("subsidyName"));
			setSubsidytype(resultSet.getString("subsidytype"));
			setSubsidytypeName(resultSet.getString("subsidytypeName"));
			setSubsidyDepartment(resultSet.getString("subsidyDepartment"));
			setSubsidyRate(resultSet.getString("subsidyRate"));
			setSubsidyPremium(resultSet.getString("subsidyPremium"));
			setOperationFlag(resultSet.getString("operationFlag"));
			intResult = 0;
		}
		else
		{
			// No row matched, so the fields keep whatever values they held before the call.
			intResult = 100;
		}
		resultSet.close();
		return intResult;
	}

	/**
	 * getInfo method
	 * @param policyNo String primary key field
    * @param subsidyCode String primary key field
    * @exception Exception
    * @return int 0 : Successful 100 : Data not found
 	 */
	public int getInfo(String policyNo,String subsidyCode) throws Exception
	{
		int intResult = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try
		{
			// This read runs without beginning a transaction.
			intResult = getInfo(dbpool, policyNo,subsidyCode);
			dbpool.close();
		}
		catch (Exception e)
		{
			dbpool.close();
			throw(e);
		}
		finally
		{
			dbpool.close();
		}
		return intResult;
	}

	public void open(String strSQL)
	{
	}

	public void fetch(int num)
	{
	}

	public void close()
	{
	}

	public int getCount(DbPool dbpool, String strWhere) throws Exception
	{
		int intCount = 0;
		// strWhere is appended after WHERE exactly as given, so the caller supplies a complete
		// condition such as PolicyNo = 'P1'. The assembled statement is then passed through
		// SqlUtils.getWherePartForGetCount before it runs.
		String strSQL = new StringBuilder(" SELECT COUNT(*) FROM PrpCPsubsidyTg WHERE ").append(strWhere).toString();
		strSQL = SqlUtils.getWherePartForGetCount(strSQL);
		ResultSet resultSet = dbpool.query(strSQL);
		if(resultSet.next())
		{
			intCount = resultSet.getInt(1);
			resultSet.close();
		}
		// Returns 0 when the query returns no row.
		return intCount;
	}

	public int getCount(String strWhere) throws Exception{
		int intCount = 0;
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try
		{
			intCount = getCount(dbpool, strWhere);
			dbpool.close();
		}
		catch (Exception e)
		{
			dbpool.close();
			throw(e);
		}
		finally
		{
			dbpool.close();
		}
		return intCount;
	}

	/**
	 * Catches SQLException and NamingException, closes the pool and rethrows them; any other
	 * exception leaves through the finally block, which also closes the pool.
	 */
	public Vector findByConditions(String strSQL)throws Exception, SQLException, NamingException{
		Vector v = new Vector();
		DbPool dbpool = new DbPool();
		dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try
		{
			v = findByConditions(dbpool, strSQL);
			dbpool.close();
		}
		catch (SQLException e)
		{
			dbpool.close();
			throw(e);
		}
		catch (NamingException e)
		{
			dbpool.close();
			throw(e);
		}
		finally
		{
			dbpool.close();
		}
		return v;
	}

	/**
	 * strSQL must be a complete SELECT whose result includes every column read below by name. Each
	 * row becomes a new PrpCPsubsidySchema, and an empty result gives an empty Vector.
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL)throws SQLException, NamingException{
		Vector v = new Vector();
		PrpCPsubsidySchema tSchema = null;
		ResultSet resultSet = dbpool.query(strSQL);
		while(resultSet.next())
		{
			tSchema = new PrpCPsubsidySchema();
			tSchema.setPolicyNo(resultSet.getString("policyNo"));
			tSchema.setProposalNo(resultSet.getString("proposalNo"));
			tSchema.setContractNo(resultSet.getString("contractNo"));
			tSchema.setRiskCode(resultSet.getString("riskCode"));
			tSchema.setClassCode(resultSet.getString("classCode"));
			tSchema.setComCode(resultSet.getString("comCode"));
			tSchema.setCurrency(resultSet.getString("currency"));
			tSchema.setBenchMarkPremium(resultSet.getString("benchMarkPremium"));
			tSchema.setSubsidyCode(resultSet.getString("subsidyCode"));
			tSchema.setSubsidyName(resultSet.getString("subsidyName"));
			tSchema.setSubsidytype(resultSet.getString("subsidytype"));
			tSchema.setSubsidytypeName(resultSet.getString("subsidytypeName"));
			tSchema.setSubsidyDepartment(resultSet.getString("subsidyDepartment"));
			tSchema.setSubsidyRate(resultSet.getString("subsidyRate"));
			tSchema.setSubsidyPremium(resultSet.getString("subsidyPremium"));
			tSchema.setOperationFlag(resultSet.getString("operationFlag"));
			v.add(tSchema);
		}
		resultSet.close();
		return v;
	}

	private static String toSqlLiteral(String value)
	{
		// String.valueOf turns a null argument into the text null, so a null key is searched for
		// as that four-letter string, not as SQL NULL.
		return String.valueOf(value).replace("'", "''");
	}

	public static void main(String[] args)
	{
	}
}
