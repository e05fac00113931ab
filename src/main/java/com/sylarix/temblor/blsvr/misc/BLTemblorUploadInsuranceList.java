/*
 * Reads, pages, counts, sums, inserts and deletes rows of the TemblorUploadInsuranceList table
 * through DbPool connections opened on the NXDADataSource source. A Vector of
 * TemblorUploadInsuranceListSchema records is the shared state: the query, getQueryData and
 * getData methods replace it with database results, the setArr, getArr and remove methods edit it,
 * and save writes each entry out as an insert. Methods taking no pool open and close their own;
 * methods taking a DbPool leave opening, transactions and closing to the caller. The paged query
 * instead returns its rows directly as lists of column values and leaves the Vector untouched.
 */
package com.sylarix.temblor.blsvr.misc;

import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.temblor.dbsvr.misc.DBTemblorUploadInsuranceList;
import com.sylarix.temblor.schema.TemblorUploadInsuranceListSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.math.BigDecimal;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Vector;

public class BLTemblorUploadInsuranceList
{
	/**
	 * Holds TemblorUploadInsuranceListSchema entries in insertion order; every query variant
	 * replaces the whole Vector, so entries added by setArr before a query are lost.
	 */
	private Vector schemas = new Vector();
	/**
	 * 分页查询（结果集产生）供list页调用
	 * @param iWherePart String
	 * @param intPageNum int
	 * @param intPageCount int
	 * @return Collection
	 * @throws UserException
	 * @throws Exception
	 */
	public Collection query(String iWherePart,int intPageNum,int intPageCount)
			throws UserException, Exception
	{
		String strSqlStatement = "";
		int intStartNum = 0;
		int intEndNum = 0;

	    // Page numbers start at 1; for example page 3 with 10 rows per page gives start 20 and end
	    // 30, so rows 21 to 30 of the sorted result are returned.
	    intStartNum = (intPageNum-1)*intPageCount;
	    intEndNum = (intPageNum)*intPageCount;
		Collection c = new ArrayList(intPageCount);
				// Oracle RowNum paging: the inner query sorts by IDCARD, the middle one keeps rows
				// up to the end number and tags each with LineNum, and the outer one drops rows up
				// to the start number.
				strSqlStatement = new StringBuilder()
				.append(" SELECT NAME,CardType,Idcard,Address,Floor,Building,Longitude,Latitude,Architecture,Area,BuildTime,Repair,RepairTime ,PropcertType,PropcertNo,Amount,Rate,RateAdjust1,RateAdjust2,Remark  FROM (")
				.append(" Select RowNum As LineNum,T.* From (")
				.append(" select * from TemblorUploadInsuranceList t where ")
				.append(iWherePart).append(" Order By IDCARD")
				.append(") T Where RowNum<=").append(intEndNum).append(")")
				.append(" Where LineNum>").append(intStartNum)
				.append(" Order By IDCARD").toString();
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");
		try
		{
			ResultSet rs = dbpool.query(strSqlStatement);
				while (rs.next()) {
					// Each row becomes a list of 20 values in the order of the SELECT list, since
					// the null checks use column positions 1 to 20 and must match that order.
					ArrayList tad = new ArrayList();
					if (rs.getObject(1) == null) {
						// A null in Name, CardType, Idcard, Address or Building becomes a single
						// space, while a null in any other column becomes an empty string.
						tad.add(" ");
					} else {
						tad.add(rs.getString("NAME"));
					}
					if (rs.getObject(2) == null) {
						tad.add(" ");
					} else {
						tad.add(rs.getString("CardType"));
					}
					if (rs.getObject(3) == null) {
						tad.add(" ");
					} else {
						tad.add(rs.getString("Idcard"));
					}
					if (rs.getObject(4) == null) {
						tad.add(" ");
					} else {
						tad.add(rs.getString("Address"));
					}
					if (rs.getObject(5) == null) {
						tad.add("");
					} else {
						// Floor, Longitude, Latitude, Area and Amount are parsed from their string
						// form into BigDecimal, so a value BigDecimal cannot parse throws
						// NumberFormatException and ends the query.
						tad.add(new BigDecimal(rs.getString("Floor")));
					}
					if (rs.getObject(6) == null) {
						tad.add(" ");
					} else {
						tad.add(rs.getString("Building"));
					}
					if (rs.getObject(7) == null) {
						tad.add("");
					} else {
						tad.add(new BigDecimal(rs.getString("Longitude")));
					}
					if (rs.getObject(8) == null) {
						tad.add("");
					} else {
						tad.add(new BigDecimal(rs.getString("Latitude")));
					}
					if (rs.getObject(9) == null) {
						tad.add("");
					} else {
						tad.add(rs.getString("Architecture"));
					}
					if (rs.getObject(10) == null) {
						tad.add("");
					} else {
						tad.add(new BigDecimal(rs.getString("Area")));
					}
					if (rs.getObject(11) == null) {
						tad.add("");
					} else {
						tad.add(rs.getString("BuildTime"));
					}
					if (rs.getObject(12) == null) {
						tad.add("");
					} else {
						tad.add(rs.getString("Repair"));
					}
					if (rs.getObject(13) == null) {
						tad.add("");
					} else {
						tad.add(rs.getString("RepairTime"));
					}
					if (rs.getObject(14) == null) {
						tad.add("");
					} else {
						tad.add(rs.getString("PropcertType"));
					}
					if (rs.getObject(15) == null) {
						tad.add("");
					} else {
						tad.add(rs.getString("PropcertNo"));
					}
					if (rs.getObject(16) == null) {
						tad.add("");
					} else {
						tad.add(new BigDecimal(rs.getString("Amount")));
					}
					if (rs.getObject(17) == null) {
						tad.add("");
					} else {
						tad.add(rs.getString("Rate"));
					}
					if (rs.getObject(18) == null) {
						tad.add("");
					} else {
						tad.add(rs.getString("RateAdjust1"));
					}
					if (rs.getObject(19) == null) {
						tad.add("");
					} else {
						tad.add(rs.getString("RateAdjust2"));
					}
					if (rs.getObject(20) == null) {
						tad.add("");
					} else {
						tad.add(rs.getString("Remark"));
					}
					c.add(tad);
				}
			rs.close();
			dbpool.close();
            return c;
		}
		catch (SQLException sqle)
		{
			dbpool.close();
			throw sqle;

		}
		finally
		{
			dbpool.close();
		}
	}

	public int getCount(String strWhere) throws Exception
	{
		int intCount = 0;
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");
		try
        {
            String strSQL = new StringBuilder()
			.append(" SELECT COUNT(*) FROM TemblorUploadInsuranceList WHERE ")
			.append(strWhere).toString();
            // The counting statement is passed through SqlUtils.getWherePartForGetCount before it
            // runs.
            strSQL = SqlUtils.getWherePartForGetCount(strSQL);
			ResultSet rs = dbpool.query(strSQL);

			// With no result row the count stays 0.
			if (rs.next())
			{
				intCount = rs.getInt(1);
				rs.close();
			}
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

	public void initArr() throws Exception
	{
		schemas = new Vector();
	}

	public void setArr(TemblorUploadInsuranceListSchema
					   iTemblorUploadInsuranceListSchema) throws
			Exception
	{
		try
		{
			schemas.add(iTemblorUploadInsuranceListSchema);
		}
		catch (Exception e)
		{
			throw e;
		}
	}

	public TemblorUploadInsuranceListSchema getArr(int index) throws Exception
	{
		TemblorUploadInsuranceListSchema temblorUploadInsuranceListSchema =
			null;
		try
		{
			// Vector.get throws ArrayIndexOutOfBoundsException for an index outside 0 to size
			// minus 1, and that exception is passed on to the caller.
			temblorUploadInsuranceListSchema =
				(TemblorUploadInsuranceListSchema)schemas
				.get(index);
		}
		catch (Exception e)
		{
			throw e;
		}
		return temblorUploadInsuranceListSchema;
	}

	public void remove(int index) throws Exception
	{
		try
		{
			schemas.remove(index);
		}
		catch (Exception e)
		{
			throw e;
		}
	}

	public int getSize() throws Exception
	{
		return schemas.size();
	}

	/**
	 * 按一定的条件查询
	 * @param iWherePart String,查询条件
	 * @throws UserException
	 * @throws Exception
	 */
	public void query(String iWherePart) throws UserException, Exception
	{
		// The row limit comes from the QUERY_LIMIT_COUNT property, trimmed and parsed as an int,
		// so a value that is not an integer throws NumberFormatException.
		query(iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
	}

	/**
	 * 按一定的条件查询
	 * @param iWherePart String，查询条件
	 * @param iLimitCount int 查询最多返回条数
	 * @throws UserException
	 * @throws Exception
	 */
	public void query(String iWherePart, int iLimitCount) throws
			UserException, Exception
	{
		String strSqlStatement = "";
		DBTemblorUploadInsuranceList dbTemblorUploadInsuranceList = new
				DBTemblorUploadInsuranceList();

		// A limit of zero or below skips the count; a positive limit first counts the matching
		// rows and throws UserException when there are more, leaving schemas unchanged.
		if (iLimitCount > 0)
		{
			int recordNum = dbTemblorUploadInsuranceList.getCount(iWherePart);
			if (recordNum > iLimitCount)
			{
				throw new UserException( -98, -1003,
										"BLTemblorUploadInsuranceList.query");
			}
		}

		initArr();

		strSqlStatement = new StringBuilder()
				.append(" SELECT * FROM TemblorUploadInsuranceList WHERE ")
				.append(iWherePart).toString();
		// The Vector returned by findByConditions becomes the new schemas, so the empty Vector set
		// by initArr only remains if that call fails.
		schemas = dbTemblorUploadInsuranceList.findByConditions(
				strSqlStatement);
	}

	/**
	 * 按一定的条件查询
	 * @param dbpool DbPool，连接池
	 * @param iWherePart String，查询条件
	 * @throws UserException
	 * @throws Exception
	 */
	public void query(DbPool dbpool, String iWherePart) throws UserException,
			Exception
	{
		query(dbpool, iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
	}

	/**
	 * 按一定的条件查询
	 * @param dbpool DbPool，连接池
	 * @param iWherePart String,查询条件
	 * @param iLimitCount int，查询最多返回条数
	 * @throws UserException
	 * @throws Exception
	 */
	public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws
			UserException,
			Exception
	{
		String strSqlStatement = "";
		DBTemblorUploadInsuranceList dbTemblorUploadInsuranceList = new
				DBTemblorUploadInsuranceList();

		if (iLimitCount > 0)
		{
			// This count uses no supplied pool; only the later row fetch uses the caller's dbpool.
			int recordNum = dbTemblorUploadInsuranceList.getCount(iWherePart);
			if (recordNum > iLimitCount)
			{
				throw new UserException( -98, -1003,
										"BLTemblorUploadInsuranceList.query");
			}
		}

		initArr();

		strSqlStatement = new StringBuilder()
				.append(" SELECT * FROM TemblorUploadInsuranceList WHERE ")
				.append(iWherePart).toString();
		schemas = dbTemblorUploadInsuranceList.findByConditions(dbpool,
				strSqlStatement);
	}

	public void save(DbPool dbpool) throws Exception
	{
		DBTemblorUploadInsuranceList dbTemblorUploadInsuranceList = new
				DBTemblorUploadInsuranceList();
		int i = 0;
		// A single DB object is reused for every insert, with setSchema loading each record before
		// it is written.
		for (i = 0; i < schemas.size(); i++)
		{
			dbTemblorUploadInsuranceList.setSchema(
					(TemblorUploadInsuranceListSchema)(schemas.get(i)));
			dbTemblorUploadInsuranceList.insert(dbpool);
		}
	}

	public void save() throws Exception
	{
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");
		try
		{
			// All inserts run in one transaction: an exception from any of them rolls back the
			// rows already inserted and is then rethrown.
			dbpool.beginTransaction();
			save(dbpool);
			dbpool.commitTransaction();
		}
		catch (Exception e)
		{
			dbpool.rollbackTransaction();
			throw e;
		}
		finally
		{
			dbpool.close();
		}
	}

	public void cancel(DbPool dbpool, String inusreListCode) throws Exception
	{
		String strSqlStatement = "";
		// Removes every row carrying the given list code; the code is quoted through escapeSql
		// before being placed in the literal.
		strSqlStatement = new StringBuilder()
					.append(" DELETE FROM TemblorUploadInsuranceList WHERE InusreListCode = '")
					.append(escapeSql(inusreListCode)).append("'").toString();
		dbpool.delete(strSqlStatement);
	}

	public void cancel(String inusreListCode) throws Exception
	{
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");
		try
		{
			// The delete is committed only if it succeeds, and any exception rolls it back before
			// being rethrown.
			dbpool.beginTransaction();
			cancel(dbpool, inusreListCode);
			dbpool.commitTransaction();
		}
		catch (Exception e)
		{
			dbpool.rollbackTransaction();
			throw e;
		}
		finally
		{
			dbpool.close();
		}
	}

	public void getData(String inusreListCode) throws Exception
	{
		DbPool dbpool = new DbPool();
					dbpool.open("NXDADataSource");
					try
					{
						getData(dbpool, inusreListCode);
					}
					finally
					{
						dbpool.close();
					}
	}

	public void getData(DbPool dbpool,String inusreListCode) throws Exception
	{
		String strWherePart = "";
		strWherePart = new StringBuilder("InusreListCode = '")
					.append(escapeSql(inusreListCode)).append("'").toString();
		// A limit of 0 turns off the row-count check, so every row for the list code is loaded
		// into schemas.
		query(dbpool, strWherePart, 0);
	}

	public void getQueryData(String iWherePart,int intPageNum,int intPageCount)
			throws UserException, Exception
	{
		DbPool dbpool = new DbPool();
		try
		{
			dbpool.open("NXDADataSource");
			getQueryData(dbpool, iWherePart,intPageNum,intPageCount);
		}
		catch (Exception e)
		{
			throw e;
		}
		finally
		{
			dbpool.close();
		}
	}

	public void getQueryData(DbPool dbpool, String iWherePart, int intPageNum,
							 int intPageCount) throws UserException, Exception
	{
		String strSqlStatement = "";
		DBTemblorUploadInsuranceList dbTemblorUploadInsuranceList = new
				DBTemblorUploadInsuranceList();

		// Paging here follows the same start and end rule as the list-page query, but the inner
		// statement has no ORDER BY.
		initArr();
		int intStartNum = 0;
		int intEndNum = 0;
		 intStartNum = (intPageNum-1)*intPageCount;
		 intEndNum = (intPageNum)*intPageCount;

		strSqlStatement = new StringBuilder()
					.append(" SELECT * FROM TemblorUploadInsuranceList WHERE ")
					.append(iWherePart).toString();
		// The plain statement and then the paged statement are printed to standard output before
		// the fetch runs.
		System.out.println(new StringBuilder("[投保单查询结果：]")
				.append(strSqlStatement).toString());
		strSqlStatement = new StringBuilder()
				.append(" SELECT * FROM (")
				.append(" Select RowNum As LineNum,T.* From (")
				.append(strSqlStatement)
				.append(") T Where RowNum<=").append(intEndNum).append(")")
				.append(" Where LineNum>").append(intStartNum)
				.toString();

		System.out.println(new StringBuilder("[投保单查询分页结果：]")
				.append(strSqlStatement).toString());
		// The page of results replaces schemas rather than being returned.
		schemas = dbTemblorUploadInsuranceList.findByConditions(
				strSqlStatement);
	}

	/**
	 * 获取保单总面积
	 * @param strInusrelistcode 清单号
	 * @param strFidCard 证件号
	 * @return 面积合计
	 * @throws Exception
	 */
	public BigDecimal getSumAreas(String strInusrelistcode, String strFidCard)
	throws Exception
	{
		int intCount = 0;
		BigDecimal bd = null;
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");
		try
		{
			// Adds up INSUREAREA over the rows matching both the list code and the certificate
			// number, with each value escaped by escapeSql.
			String strSQL = new StringBuilder()
					.append(" SELECT SUM(INSUREAREA) FROM TemblorUploadInsuranceList WHERE inusrelistcode='")
					.append(escapeSql(strInusrelistcode)).append("' and fidcard = '")
					.append(escapeSql(strFidCard)).append("'").toString();
			strSQL = SqlUtils.getWherePartForGetCount(strSQL);
			ResultSet rs = dbpool.query(strSQL);

			if (rs.next())
			{
				// SUM over no matching rows yields SQL NULL, which getBigDecimal returns as null,
				// so callers receive null rather than zero when nothing matches.
				bd = rs.getBigDecimal(1);
				rs.close();
			}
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

		return bd;
	}

	// 单引号转义，用于拼接到SQL字符串字面量中
	private static String escapeSql(String value)
	{
		// Each single quote is doubled so the value stays inside a quoted SQL literal, for example
		// O'Neil becomes O''Neil; a null argument becomes the text "null".
		return String.valueOf(value).replace("'", "''");
	}


	public static void main(String[] args)
    {
    }
}
