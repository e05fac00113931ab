/*
 * Stores, updates, deletes, counts and reads rows of the PrpCPmainConstruct table, using the
 * inherited schema getters as bind values on writes and the inherited setters as targets on reads.
 * Most operations come in pairs: one takes an already open DbPool and only runs the SQL, leaving
 * transactions to the caller, while the other opens its own pool on the data source named by the
 * DDCCDATASOURCE property, calls the first and closes the pool. The insert, update and delete
 * wrappers begin a transaction, commit it on success, roll back on any exception and rethrow it.
 */
package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PrpCPmainConstructSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBPrpCPmainConstruct extends PrpCPmainConstructSchema
{
	/**
	 * Placeholders are numbered from 1 and index grows by one after each bind, so the order of the
	 * set calls must match the 23-column list exactly; inserting or moving a column means shifting
	 * every later bind.
	 */
	public void insert(DbPool dbpool) throws Exception
	{
		String strSQL;
		int index = 1;
		strSQL = " Insert Into PrpCPmainConstruct( PolicyNo, RiskCode, ConstructName, ConstructType, ConstructAge, ConstructAddress, "
			+" Purpose, Quantity, TestStartDate, TestEndDate, TestPeriod, SetDate, StartFixDate, EndFixDate, StartAddDate, EndAddDate, "
			+" AddAssureMonth, PremiumPerSquare, Remark, RiskKind, ConstructStruct,  QuakeGrade,  "
			+" Flag) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)" ;
		
		dbpool.prepareStatement(strSQL);

		dbpool.setString(index++, this.getPolicyNo());
		dbpool.setString(index++,this.getRiskCode() );
		dbpool.setString(index++,this.getConstructName() );
		dbpool.setString(index++,this.getConstructType() );
		dbpool.setDouble(index++,this.getConstructAge() );
		dbpool.setString(index++,this.getConstructAddress() );
		dbpool.setString(index++,this.getPurpose() );
		dbpool.setDouble(index++,this.getQuantity() );
		dbpool.setDateTime(index++,this.getTestStartDate() );
		dbpool.setDateTime(index++,this.getTestEndDate() );
		dbpool.setLong(index++,this.getTestPeriod() );
		dbpool.setDateTime(index++,this.getSetDate() );
		dbpool.setDateTime(index++,this.getStartFixDate() );
		dbpool.setDateTime(index++,this.getEndFixDate() );
		dbpool.setDateTime(index++,this.getStartAddDate() );
		dbpool.setDateTime(index++,this.getEndAddDate() );
		dbpool.setLong(index++,this.getAddAssureMonth() );
		dbpool.setDouble(index++,this.getPremiumPerSquare() );
		dbpool.setString(index++,this.getRemark() );
		dbpool.setString(index++,this.getRiskKind() );
		dbpool.setString(index++,this.getConstructStruct() );
		dbpool.setString(index++,this.getQuakeGrade() );
		dbpool.setString(index++,this.getFlag() );
		
		// The statement is closed here, but the pool stays open for the caller, who still owns the
		// transaction.
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	/**
	 * The pool is closed on the success path, on the failure path and again in finally, so any
	 * exit from the try reaches close.
	 */
	public void insert() throws Exception
	{
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try
		{
			dbpool.beginTransaction();
			insert(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		}
		catch(Exception e)
		{
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;	
		}
		finally
		{
			dbpool.close();
		}
	}

	/**
	 * Because StringBuilder.append of a null String appends the text "null", a null policyNo
	 * produces the condition PolicyNo = 'null' rather than an SQL NULL test.
	 */
	public void delete(DbPool dbpool, String policyNo) throws Exception
	{
		String strSQL;

		// quotes are doubled so the value stays inside the SQL literal
		strSQL = new StringBuilder(" Delete From PrpCPmainConstruct Where PolicyNo = '")
		.append(policyNo == null ? null : policyNo.replace("'", "''"))
		.append("'").toString(); 

		dbpool.delete(strSQL);
	} 

	/**
	 * Uses the same pattern as insert(): open the pool, begin a transaction, delete, commit, or
	 * roll back and rethrow.
	 */
	public void delete(String policyNo) throws Exception
	{
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try
		{
			dbpool.beginTransaction();
			delete(dbpool, policyNo);
			dbpool.commitTransaction();
			dbpool.close();
		}
		catch(Exception e)
		{
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;	
		}
		finally
		{
			dbpool.close();
		}

	} 

	/**
	 * Every column is rewritten, including PolicyNo itself, and the row is located by the PolicyNo
	 * this object currently holds, so the key cannot be changed through this method.
	 */
	public void update(DbPool dbpool) throws Exception
	{
		String strSQL;
		int index = 1;
		strSQL = " Update PrpCPmainConstruct Set PolicyNo = ?, RiskCode = ?, ConstructName = ?, ConstructType = ?, ConstructAge = ?, ConstructAddress = ?, "
			+" Purpose = ?, Quantity = ?, TestStartDate = ?, TestEndDate = ?, TestPeriod = ?, "
			+" SetDate = ?, StartFixDate = ?, EndFixDate = ?, StartAddDate = ?, EndAddDate = ?, "
			+" AddAssureMonth = ?, PremiumPerSquare = ?, Remark = ?, RiskKind = ?, ConstructStruct = ?, QuakeGrade = ?, "		
			+" Flag = ?"
			+" Where PolicyNo = ?" ;
			
		dbpool.prepareStatement(strSQL);

		dbpool.setString(index++, this.getPolicyNo());
		dbpool.setString(index++,this.getRiskCode() );
		dbpool.setString(index++,this.getConstructName() );
		dbpool.setString(index++,this.getConstructType() );
		dbpool.setString(index++,this.getConstructAge() );
		dbpool.setString(index++,this.getConstructAddress() );
		dbpool.setString(index++,this.getPurpose() );
		dbpool.setDouble(index++,this.getQuantity() );
		dbpool.setDateTime(index++,this.getTestStartDate() );
		dbpool.setDateTime(index++,this.getTestEndDate() );
		dbpool.setLong(index++,this.getTestPeriod() );
		dbpool.setDateTime(index++,this.getSetDate() );
		dbpool.setDateTime(index++,this.getStartFixDate() );
		dbpool.setDateTime(index++,this.getEndFixDate() );
		dbpool.setDateTime(index++,this.getStartAddDate() );
		dbpool.setDateTime(index++,this.getEndAddDate() );
		dbpool.setLong(index++,this.getAddAssureMonth() );
		dbpool.setDouble(index++,this.getPremiumPerSquare() );
		dbpool.setString(index++,this.getRemark() );
		dbpool.setString(index++,this.getRiskKind() );
		dbpool.setString(index++,this.getConstructStruct() );
		dbpool.setString(index++,this.getQuakeGrade() );		
		dbpool.setString(index++,this.getFlag() );
		
		// This 24th placeholder feeds the Where clause; it reuses getPolicyNo, so the Set and
		// Where values are always equal.
		dbpool.setString(index++, this.getPolicyNo());
		
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();

	}

	public void update() throws Exception
	{
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try
		{
			dbpool.beginTransaction();
			update(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		}
		catch(Exception e)
		{
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;	
		}
		finally
		{
			dbpool.close();
		}

	}

	/**
	 * Returns 0 when a matching row was copied into this object and 100 when none matched; only
	 * the first row of the result is read.
	 */
	public int getInfo(DbPool dbpool, String policyNo) throws Exception
	{
		int intResult; 
		String strSQL;

		intResult = 0;
		// quotes are doubled so the value stays inside the SQL literal
		strSQL = new StringBuilder(" Select * From PrpCPmainConstruct Where PolicyNo = '")
		.append(policyNo == null ? null : policyNo.replace("'", "''"))
		.append("'").toString(); 

		ResultSet rset = dbpool.query(strSQL);
		
		if (rset.next())
		{ 
			setPolicyNo(rset.getString("policyNo"));
			setRiskCode(rset.getString("riskCode"));
			setConstructName(rset.getString("constructName"));
			setConstructType(rset.getString("constructType"));
			setConstructAddress(rset.getString("constructAddress"));
			setConstructAge(rset.getString("constructAge"));
			setPurpose(rset.getString("purpose"));
			// Numeric and date columns are turned into strings by concatenation; for example, a
			// quantity of 12.5 becomes "12.5". A NULL date comes back from getDate as null and
			// becomes the text "null".
			setQuantity(rset.getDouble("quantity")+"");
			setTestStartDate(rset.getDate("TestStartDate")+"");
			setTestEndDate(rset.getDate("TestEndDate")+"");
			setTestPeriod(rset.getInt("testPeriod")+"");
			setSetDate(rset.getDate("setDate")+"");
			setStartFixDate(rset.getDate("startFixDate")+"");
			setEndFixDate(rset.getDate("endFixDate")+"");
			setStartAddDate(rset.getDate("startAddDate")+"");
			setEndAddDate(rset.getDate("endAddDate")+"");
			// PremiumPerSquare is read as a double and passed on as a number, unlike Quantity,
			// which is passed as a string.
			setAddAssureMonth(rset.getString("AddAssureMonth"));
			setPremiumPerSquare(rset.getDouble("PremiumPerSquare"));
			setConstructStruct(rset.getString("ConstructStruct"));
			setQuakeGrade(rset.getString("QuakeGrade"));
			setRemark(rset.getString("remark"));
			setRiskKind(rset.getString("riskkind"));
			setFlag(rset.getString("flag"));
			intResult = 0;
		}
		else
		{
			intResult = 100;
		}

		rset.close();
		return intResult;
	}

	/**
	 * No transaction is opened here because the call only reads.
	 */
	public int getInfo(String policyNo) throws Exception
	{
		int intResult;
		DbPool dbpool = new DbPool();

		intResult = 0;
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try
		{
			intResult = getInfo(dbpool,  policyNo);
			dbpool.close();
		}
		catch(Exception e)
		{
			dbpool.close();
			throw e;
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

	public void fetch(int index)
	{
	}
	
	public void close()
	{
	}

	/**
	 * strWhere is appended directly after WHERE, so it must be a complete condition, such as
	 * PolicyNo = 'P1'; the assembled statement is then passed through
	 * SqlUtils.getWherePartForGetCount before it is run.
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception
	{
		int intCount=0;
		String strSQL ;
		strSQL =new StringBuilder( " SELECT COUNT(*) FROM PrpCPmainConstruct WHERE ").append(strWhere).toString() ;
		strSQL = SqlUtils.getWherePartForGetCount(strSQL);
		ResultSet rset = dbpool.query(strSQL);
		// When the query returns no row, the count stays 0.
		if(rset.next())
		{
			intCount=rset.getInt(1);
			rset.close();
		}
	return intCount;
	}
	
	/**
	 * Opens its own pool, returns the same count as the pooled overload and closes the pool on
	 * every exit.
	 */
	public int getCount(String strWhere) throws Exception
	{
		int intCount=0;
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try
		{
			intCount=getCount(dbpool,strWhere);
			dbpool.close();
		}
		catch(Exception e)
		{
			dbpool.close();
			throw e;
		}
		finally
		{
			dbpool.close();
		}
		return intCount;
	}	

	/**
	 * Only SQLException and NamingException are caught explicitly; any other exception still
	 * reaches the finally block, so the pool is closed either way.
	 */
	public Vector findByConditions(String strSQL) throws Exception,SQLException,NamingException
	{
		Vector vector =new Vector();
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try
		{
			vector=findByConditions(dbpool,strSQL);
			dbpool.close();
		}
		catch(SQLException e)
		{
			dbpool.close();
			throw e;
		}
		catch(NamingException e)
		{
			dbpool.close();
			throw e;
		}
		finally
		{
			dbpool.close();
		}
		return vector;
	}

	/**
	 * strSQL must be a complete query whose columns include every name read below; each row
	 * becomes a new PrpCPmainConstructSchema, not an instance of this class, and rows keep their
	 * result-set order. An empty result yields an empty Vector.
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException,NamingException 
	{
		PrpCPmainConstructSchema prpCmainConstructSchema ;
		Vector vector =new Vector();
		ResultSet rset = dbpool.query(strSQL);
		while(rset.next())
		{
			prpCmainConstructSchema =new PrpCPmainConstructSchema();
			prpCmainConstructSchema.setPolicyNo(rset.getString("policyNo"));
			prpCmainConstructSchema.setRiskCode(rset.getString("riskCode"));
			prpCmainConstructSchema.setConstructName(rset.getString("constructName"));
			prpCmainConstructSchema.setConstructType(rset.getString("constructType"));
			prpCmainConstructSchema.setConstructAddress(rset.getString("constructAddress"));
			// Column lookup here uses constructage and riskkind in lower case while other names
			// mix case, so the lookup relies on the driver matching column labels without regard
			// to case.
			prpCmainConstructSchema.setConstructAge(rset.getString("constructage"));
			prpCmainConstructSchema.setPurpose(rset.getString("purpose"));
			// Numbers and dates are converted to strings just as in getInfo, so a NULL date
			// becomes the text "null".
			prpCmainConstructSchema.setQuantity(rset.getDouble("quantity")+"");
			prpCmainConstructSchema.setTestStartDate(rset.getDate("testStartDate")+"");
			prpCmainConstructSchema.setTestEndDate(rset.getDate("testEndDate")+"");
			prpCmainConstructSchema.setTestPeriod(rset.getInt("testPeriod")+"");
			prpCmainConstructSchema.setSetDate(rset.getDate("setDate")+"");
			prpCmainConstructSchema.setStartFixDate(rset.getDate("startFixDate")+"");
			prpCmainConstructSchema.setEndFixDate(rset.getDate("endFixDate")+"");
			prpCmainConstructSchema.setStartAddDate(rset.getDate("startAddDate")+"");
			prpCmainConstructSchema.setEndAddDate(rset.getDate("endAddDate")+"");
			prpCmainConstructSchema.setAddAssureMonth(rset.getString("AddAssureMonth"));
			prpCmainConstructSchema.setPremiumPerSquare(rset.getDouble("PremiumPerSquare"));
			prpCmainConstructSchema.setRemark(rset.getString("remark"));
			prpCmainConstructSchema.setConstructStruct(rset.getString("ConstructStruct"));
			prpCmainConstructSchema.setQuakeGrade(rset.getString("QuakeGrade"));
			prpCmainConstructSchema.setRiskKind(rset.getString("riskkind"));
			prpCmainConstructSchema.setFlag(rset.getString("flag"));
			
			// The Vector is raw, so callers must cast each element back to
			// PrpCPmainConstructSchema.
			vector.add(prpCmainConstructSchema);
		}
		rset.close();
		return vector;
	}

	public static void main(String[] args)
	{   
	}
}
