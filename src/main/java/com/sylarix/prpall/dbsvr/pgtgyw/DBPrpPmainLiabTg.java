/*
 * Reads and writes rows of table PrpPmainLiabTg using the fields inherited from the schema class,
 * with EndorseNo as the row key. Each operation comes in two forms: one runs its statement on a
 * DbPool the caller passes in, and a no-pool wrapper opens a pool on the data source named by the
 * DDCCDATASOURCE setting, calls the first form and closes the pool. The insert, delete and update
 * wrappers run inside a transaction that commits on success and rolls back and rethrows on any
 * exception; the read wrappers use no transaction. Insert and update take their values from this
 * object's getters, getInfo copies a found row back into this object, and findByConditions builds
 * a new schema object for each row.
 */
package com.sylarix.prpall.dbsvr.pgtgyw;

import com.sylarix.prpall.schematg.PrpPmainLiabTgSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Adds no fields of its own; all row values live in the inherited schema getters and setters, so
 * callers fill the object before insert or update and read it after getInfo.
 */
public class DBPrpPmainLiabTg extends PrpPmainLiabTgSchema
{
	/**
	 * Runs only the statement and does not open, commit or close the pool, so the caller owns the
	 * transaction and the pool's lifetime.
	 */
	public void insert (DbPool dbpool) throws Exception
	{

        // The column list and its thirty placeholders fix the binding order below; adding or
        // moving a column means changing the list, the count of question marks and the setter
        // calls together.
        String strSQL = " Insert Into PrpPmainLiabTg"
                        +"( EndorseNo,"
                        +" PolicyNo,"
                        +" RiskCode,"
                        +" CertificateNo,"
                        +" CertificateDate,"
                        +" CertificateDepart,"
                        +" PracticeDate,"
                        +" BusinessDetail,"
                        +" BusinessCode,"
                        +" BusinessSite,"
                        +" InsureArea,"
                        +" SaleArea,"
                        +" OfficeType,"
                        +" OfficeGrade,"
                        +" BkWardStartDate,"
                        +" BkWardEndDate,"
                        +" StaffCount,"
                        +" PreTurnOver,"
                        +" NowTurnOver,"
                        +" ElectricPower,"
                        +" Remark,"
                        +" RiskKind,"
                        +" Flag,"
                        +" BusinessSource,"
                        +" PersonLimitRate,"
                        +" MedicalLimitRate,"
                        +" ReduceRate,"
                        +" GoveRate,"
                        +" ReneRate,"
                        +" LimitedStaffCount)"
                        +" values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
		// JDBC parameter indexes start at 1, and each setter call takes the next index, so the
		// order of the calls must match the column order in the SQL above.
		int index = 1;
		dbpool.prepareStatement (strSQL);
		dbpool.setString (index++, getEndorseNo ());
		dbpool.setString (index++, getPolicyNo());
		dbpool.setString (index++, getRiskCode());
		dbpool.setString (index++, getCertificateNo ());
		dbpool.setDateTime(index++, getCertificateDate());
		dbpool.setString (index++, getCertificateDepart ());
		dbpool.setDateTime(index++, getPracticeDate ());
		dbpool.setString (index++, getBusinessDetail ());
		dbpool.setString (index++, getBusinessCode());
		dbpool.setString (index++, getBusinessSite());
		dbpool.setString (index++, getInsureArea ());
		dbpool.setString (index++, getSaleArea ());
		dbpool.setString (index++, getOfficeType ());
		dbpool.setString (index++, getOfficeGrade ());
		dbpool.setDateTime(index++, getBkWardStartDate ());
		dbpool.setDateTime(index++, getBkWardEndDate ());
		dbpool.setLong (index++, getStaffCount());
		dbpool.setDouble (index++, getPreTurnOver());
		dbpool.setDouble (index++, getNowTurnOver());
		dbpool.setDouble (index++, getElectricPower());
        dbpool.setString (index++, getRemark());
        dbpool.setString (index++, getRiskKind());
        dbpool.setString (index++, getFlag());
        dbpool.setString (index++, getBusinessSource());
        dbpool.setDouble (index++, getPersonLimitRate());
        dbpool.setDouble (index++, getMedicalLimitRate());
        dbpool.setDouble (index++, getReduceRate());
        dbpool.setDouble (index++, getGoveRate());
        dbpool.setDouble (index++, getReneRate());
        // LimitedStaffCount is the last column in this INSERT, so it is bound last here, unlike in
        // update, where it comes before the five rate columns.
        dbpool.setLong (index++, getLimitedStaffCount());
		dbpool.executePreparedUpdate ();
		// The statement is closed only after a successful update; if executePreparedUpdate throws,
		// this line is skipped and the exception goes to the caller.
		dbpool.closePreparedStatement();
	}
	/**
	 * 插入数据到数据库中。
	 */
	public void insert () throws Exception
	{
		DbPool dbpool = new DbPool();
		// The data source name comes from configuration at call time, so every wrapper in this
		// class connects to the same configured source.
		dbpool.open (SysConfig.getProperty("DDCCDATASOURCE"));
		try
		{
			// The insert is wrapped in its own transaction, so a failure in any parameter setter
			// or in the execute leaves no partial row behind.
			dbpool.beginTransaction ();
			insert (dbpool);
			dbpool.commitTransaction ();
			dbpool.close ();
		}
		catch (Exception ex)
		{
			// Rolls back before the exception is rethrown, so the caller sees the original failure
			// and nothing is committed.
			dbpool.rollbackTransaction();
			dbpool.close ();
			throw ex;
		}
		finally
		{
			dbpool.close ();
		}
	}

	//根据主键删除数据
	public void delete (DbPool dbpool, String EndorseNo) throws Exception
	{

		// The key is put into the SQL text as a quoted literal, with each single quote doubled;
		// for example ab'c becomes 'ab''c'. A null key is appended as the four letters null, so
		// the WHERE clause compares against the text 'null'.
		StringBuffer sqlb = new StringBuffer();
			//单引号转义，防止SQL注入
			sqlb.append (" Delete From PrpPmainLiabTg Where EndorseNo = '").append (EndorseNo == null ? null : EndorseNo.replace("'", "''")).append ("'");
			String strSQL = sqlb.toString ();
		// Removes every row whose EndorseNo matches, not just the first, and a key that matches
		// nothing runs without an error.
		dbpool.delete(strSQL);

	}

	//根据主键删除数据
	public void delete (String EndorseNo) throws Exception
	{
		// Same transaction pattern as insert: commit on success, or rollback and rethrow on any
		// exception.
		DbPool dbpool = new DbPool();
		dbpool.open (SysConfig.getProperty("DDCCDATASOURCE"));
		try
		{
			dbpool.beginTransaction ();
			delete (dbpool, EndorseNo);
			dbpool.commitTransaction ();
			dbpool.close ();
		}
		catch (Exception ex)
		{
			dbpool.rollbackTransaction();
			dbpool.close ();
			throw ex;
		}
		finally
		{
			dbpool.close ();
		}
	}

	//根据对象指出的关键字值更新数据。
	public void update (DbPool dbpool) throws Exception
	{

        // The first and last placeholders both take getEndorseNo, so the row is found by this
        // object's current key and the key column is set to that same value; this method cannot
        // change a row's key.
        String strSQL = " Update PrpPmainLiabTg"
                        +" Set EndorseNo = ?,"
                        +" PolicyNo = ?,"
                        +" RiskCode = ?,"
                        +" CertificateNo = ?,"
                        +" CertificateDate = ?,"
                        +" CertificateDepart = ?,"
                        +" PracticeDate = ?,"
                        +" BusinessDetail = ?,"
                        +" BusinessCode = ?,"
                        +" BusinessSite = ?,"
                        +" InsureArea = ?,"
                        +" SaleArea = ?,"
                        +" OfficeType = ?,"
                        +" OfficeGrade = ?,"
                        +" BkWardStartDate = ?,"
                        +" BkWardEndDate = ?,"
                        +" StaffCount = ?,"
                        +" PreTurnOver = ?,"
                        +" NowTurnOver = ?,"
                        +" ElectricPower = ?,"
                        +" Remark = ?,"
                        +" RiskKind = ?,"
                        +" Flag = ?,"
                        +" BusinessSource = ?,"
                        +" LimitedStaffCount = ?,"
                        +" PersonLimitRate = ?,"
                        +" MedicalLimitRate = ?,"
                        +" ReduceRate =?,"
                        +" GoveRate =?,"
                        +" ReneRate =?"
                        +" Where EndorseNo = ?";
		// The binding order differs from insert: here LimitedStaffCount comes before the five rate
		// columns, matching this SET list.
		int index = 1;
		dbpool.prepareStatement (strSQL);
		dbpool.setString (index++, getEndorseNo ());
		dbpool.setString (index++, getPolicyNo());
		dbpool.setString (index++, getRiskCode());
		dbpool.setString (index++, getCertificateNo ());
		dbpool.setDateTime(index++, getCertificateDate());
		dbpool.setString (index++, getCertificateDepart ());
		dbpool.setDateTime(index++, getPracticeDate ());
		dbpool.setString (index++, getBusinessDetail ());
		dbpool.setString (index++, getBusinessCode());
		dbpool.setString (index++, getBusinessSite());
		dbpool.setString (index++, getInsureArea ());
		dbpool.setString (index++, getSaleArea ());
		dbpool.setString (index++, getOfficeType ());
		dbpool.setString (index++, getOfficeGrade ());
		dbpool.setDateTime(index++, getBkWardStartDate ());
		dbpool.setDateTime(index++, getBkWardEndDate ());
		dbpool.setLong (index++, getStaffCount());
		dbpool.setDouble (index++, getPreTurnOver());
		dbpool.setDouble (index++, getNowTurnOver());
		dbpool.setDouble (index++, getElectricPower());
        dbpool.setString (index++, getRemark());
        dbpool.setString (index++, getRiskKind());
        dbpool.setString (index++, getFlag());
        dbpool.setString (index++, getBusinessSource());
        // Bound here and not last because in this SET clause LimitedStaffCount sits between
        // BusinessSource and PersonLimitRate.
        dbpool.setLong (index++, getLimitedStaffCount());
        dbpool.setDouble (index++, getPersonLimitRate());
        dbpool.setDouble (index++, getMedicalLimitRate());
        dbpool.setDouble (index++, getReduceRate());
        dbpool.setDouble (index++, getGoveRate());
        dbpool.setDouble (index++, getReneRate());
        // The thirty-first parameter fills the WHERE placeholder, so thirty SET values are
        // followed by the key.
        dbpool.setString (index++, getEndorseNo ());
		dbpool.executePreparedUpdate ();
		dbpool.closePreparedStatement();
	}
	/**
	 * 根据对象指出的关键字值更新数据。
	 */
	public void update () throws Exception
	{
		DbPool dbpool = new DbPool();
		dbpool.open (SysConfig.getProperty("DDCCDATASOURCE"));
		try
		{
			dbpool.beginTransaction ();
			update (dbpool);
			dbpool.commitTransaction ();
			dbpool.close ();
		}
		catch (Exception ex)
		{
			dbpool.rollbackTransaction();
			dbpool.close ();
			throw ex;
		}
		finally
		{
			dbpool.close ();
		}
	}

	//根据主键查询数据。
	public int getInfo (DbPool dbpool, String EndorseNo) throws Exception
	{
		// Returns 0 when a row was found and loaded, and 100 when none was found; callers test
		// this code rather than catching an exception.
		int intResult = 0;

		StringBuffer sqlb = new StringBuffer();
		//单引号转义，防止SQL注入
		sqlb.append (" Select * From PrpPmainLiabTg Where EndorseNo = '").append (EndorseNo == null ? null : EndorseNo.replace("'", "''")).append ("'");
		String strSQL = sqlb.toString ();
		// The key is quoted and escaped the same way as in delete.
		ResultSet resultSet = dbpool.query(strSQL);
		// Only the first matching row is read; any further rows with the same EndorseNo are
		// ignored.
		if (resultSet.next())
		{
			setEndorseNo(resultSet.getString ("endorseNo"));
			setPolicyNo(resultSet.getString ("policyNo"));
			setRiskCode(resultSet.getString ("riskCode"));
			setCertificateNo(resultSet.getString ("certificateNo"));
			// String concatenation turns a SQL NULL date into the text null, and getInt and
			// getDouble return 0 for NULL, so empty numeric columns come back as "0" or "0.0"
			// rather than as null.
			setCertificateDate(""+resultSet.getDate("certificateDate"));
			setCertificateDepart(resultSet.getString ("certificateDepart"));
			setPracticeDate(""+resultSet.getDate("practiceDate"));
			setBusinessDetail(resultSet.getString ("businessDetail"));
			setBusinessCode(resultSet.getString ("businessCode"));
			setBusinessSite(resultSet.getString("businessSite"));
			setInsureArea(resultSet.getString ("insureArea"));
			setSaleArea(resultSet.getString ("saleArea"));
			setOfficeType(resultSet.getString ("officeType"));
			setOfficeGrade(resultSet.getString ("officeGrade"));
			setBkWardStartDate(""+resultSet.getDate("bkWardStartDate"));
			setBkWardEndDate(""+resultSet.getDate("bkWardEndDate"));
			setStaffCount(""+resultSet.getInt("staffCount"));
			setPreTurnOver(""+resultSet.getDouble("preTurnOver"));
			setNowTurnOver(""+resultSet.getDouble("nowTurnOver"));
			setElectricPower(""+resultSet.getDouble("electricPower"));
			setRemark(resultSet.getString ("remark"));
			setRiskKind(resultSet.getString ("riskkind"));
			setFlag(resultSet.getString ("flag"));
			setBusinessSource(resultSet.getString ("businesssource"));
			// Read with getString, unlike StaffCount, so a NULL here stays a Java null instead of
			// becoming "0".
			setLimitedStaffCount(resultSet.getString ("limitedstaffcount"));
			setPersonLimitRate(""+resultSet.getDouble("PersonLimitRate"));
		    setMedicalLimitRate(""+resultSet.getDouble("MedicalLimitRate"));
		    setReduceRate(""+resultSet.getDouble("ReduceRate"));
		    setGoveRate(""+resultSet.getDouble("GoveRate"));
		    setReneRate(""+resultSet.getDouble("ReneRate"));
			intResult = 0;
		}
		else
		intResult = 100;
		// The result set is closed on both the found and not-found paths, but not if a getter
		// above throws.
		resultSet.close();
		return(intResult);
	}
	//根据主键查询数据。
	public int getInfo (String EndorseNo) throws Exception
	{
		int intResult = 0;
		DbPool dbpool = new DbPool();
		//获取数据池
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		// A read-only lookup, so unlike the write wrappers no transaction is started.
		dbpool.open (strDataSource);
		try
		{
			// The return code 0 or 100 from the pool form is passed to the caller unchanged.
			intResult = getInfo (dbpool,EndorseNo);
			dbpool.close ();
		}
		catch (Exception e)
		{
			dbpool.close ();
			throw e;
		}
		finally
		{
			//释放数据池资源
			dbpool.close ();
		}
		return (intResult);
	}


	//空实现
	public void open (String strSQL)
	{
	}
	//空实现
	public void fetch (int intFetchCount)
	{
	}
	//空实现
	public void close ()
	{
	}
	//根据数据库查询出满足条件的个数，查询条件是整个的where部分。
	public int getCount (DbPool dbpool, String strWhere) throws Exception
	{
		// Returns 0 if the query produces no row.
		int intCount = 0;
		StringBuffer sqlb = new StringBuffer();
		// strWhere is appended as-is after WHERE with no quoting, so the caller must pass a
		// complete, well-formed condition without the WHERE keyword.
		sqlb.append (" SELECT COUNT(*) FROM PrpPmainLiabTg WHERE ").append (strWhere);
		String strSQL = sqlb.toString ();
		// The whole COUNT statement passes through SqlUtils.getWherePartForGetCount, and the text
		// it returns is what gets run.
		strSQL = SqlUtils.getWherePartForGetCount(strSQL);
		ResultSet resultSet = dbpool.query(strSQL);
		if (resultSet.next())
		{
			intCount = resultSet.getInt (1);
			resultSet.close();
		}
		return(intCount);
	}
	//根据数据库查询出满足条件的个数，查询条件是整个的where部分。
	public int getCount (String strWhere) throws Exception
	{
		// Opens its own pool with no transaction, as the read-only getInfo wrapper does.
		int intCount = 0;
		DbPool dbpool = new DbPool();
		dbpool.open (SysConfig.getProperty("DDCCDATASOURCE"));
		try
		{
			intCount = getCount (dbpool, strWhere);
			dbpool.close ();
		}
		catch (Exception e)
		{
			dbpool.close ();
			throw e;
		}
		finally
		{
			dbpool.close ();
		}
		return(intCount);
	}

	//根据查询语句返回一个查询结果集
	public Vector findByConditions (String strSQL) throws  Exception, SQLException, NamingException
	{
		// The empty vector is replaced by the result of the pool form, so a query that matches
		// nothing still returns an empty vector and never null.
		Vector vector = new Vector();
		DbPool dbpool = new DbPool();
		dbpool.open (SysConfig.getProperty("DDCCDATASOURCE"));
		try
		{
			// Only SQLException and NamingException have their own catch blocks; any other
			// exception still reaches the caller after the finally block closes the pool.
			vector = findByConditions (dbpool, strSQL);
			dbpool.close ();
		}
		catch (SQLException e1)
		{
			dbpool.close ();
			throw e1;
		}
		catch (NamingException e2)
		{
			dbpool.close ();
			throw e2;
		}
		finally
		{
			dbpool.close ();
		}
		return vector;
	}

	//根据查询语句返回一个查询结果集
	public Vector findByConditions (DbPool dbpool, String strSQL) throws SQLException, NamingException
	{
		// strSQL must be a full SELECT whose result includes every column read below by name, or
		// getString or getDouble will throw for the missing column.
		Vector vector = new Vector();
		PrpPmainLiabTgSchema prpPmainLiabTgSchema = null;
		// The statement is run exactly as given, with no escaping, so the caller is responsible
		// for building it.
		ResultSet resultSet = dbpool.query (strSQL);
		while (resultSet.next())
		{
			// A new plain schema object is made for each row, so the vector holds independent
			// records and this object's own fields are left unchanged.
			prpPmainLiabTgSchema = new PrpPmainLiabTgSchema();
			prpPmainLiabTgSchema.setEndorseNo(resultSet.getString ("endorseNo"));
 			prpPmainLiabTgSchema.setPolicyNo(resultSet.getString ("policyNo"));
 			prpPmainLiabTgSchema.setRiskCode(resultSet.getString ("riskCode"));
 			prpPmainLiabTgSchema.setCertificateNo(resultSet.getString ("certificateNo"));
 			prpPmainLiabTgSchema.setCertificateDate(""+resultSet.getDate("certificateDate"));
	 		prpPmainLiabTgSchema.setCertificateDepart(resultSet.getString ("certificateDepart"));
	 		prpPmainLiabTgSchema.setPracticeDate(""+resultSet.getDate("practiceDate"));
			prpPmainLiabTgSchema.setBusinessDetail(resultSet.getString ("businessDetail"));
	 		prpPmainLiabTgSchema.setBusinessSite(resultSet.getString ("businessSite"));
			prpPmainLiabTgSchema.setBusinessCode(resultSet.getString ("businessCode"));
	 		prpPmainLiabTgSchema.setInsureArea(resultSet.getString ("insureArea"));
			prpPmainLiabTgSchema.setSaleArea(resultSet.getString ("saleArea"));
			prpPmainLiabTgSchema.setOfficeType(resultSet.getString ("officeType"));
			prpPmainLiabTgSchema.setOfficeGrade(resultSet.getString ("officeGrade"));
			prpPmainLiabTgSchema.setBkWardStartDate(""+resultSet.getDate("bkWardStartDate"));
			prpPmainLiabTgSchema.setBkWardEndDate(""+resultSet.getDate("bkWardEndDate"));
	 		prpPmainLiabTgSchema.setStaffCount(""+resultSet.getInt("staffCount"));
	 		prpPmainLiabTgSchema.setPreTurnOver(""+resultSet.getDouble("preTurnOver"));
	 		prpPmainLiabTgSchema.setNowTurnOver(""+resultSet.getDouble("nowTurnOver"));
	 		prpPmainLiabTgSchema.setElectricPower(""+resultSet.getDouble("electricPower"));
	 		prpPmainLiabTgSchema.setRemark(resultSet.getString ("remark"));
	 		prpPmainLiabTgSchema.setRiskKind(resultSet.getString ("riskkind"));
	 		prpPmainLiabTgSchema.setFlag(resultSet.getString ("flag"));
			prpPmainLiabTgSchema.setBusinessSource(resultSet.getString ("businesssource"));
			prpPmainLiabTgSchema.setLimitedStaffCount(resultSet.getString ("limitedstaffcount"));
			prpPmainLiabTgSchema.setPersonLimitRate(""+resultSet.getDouble("PersonLimitRate"));
		    prpPmainLiabTgSchema.setMedicalLimitRate(""+resultSet.getDouble("MedicalLimitRate"));
		    prpPmainLiabTgSchema.setReduceRate(""+resultSet.getDouble("ReduceRate"));
		    prpPmainLiabTgSchema.setGoveRate(""+resultSet.getDouble("GoveRate"));
		    prpPmainLiabTgSchema.setReneRate(""+resultSet.getDouble("ReneRate"));
			// Rows are added in the order the query returns them, so any ORDER BY in strSQL
			// decides the order of the vector.
			vector.add (prpPmainLiabTgSchema);
		}
		// Closed only after every row is read; if a getter throws partway through, the exception
		// goes to the caller and the result set stays open.
		resultSet.close();
		return vector;
	}

	public static void main (String args[]) {
	}
}
