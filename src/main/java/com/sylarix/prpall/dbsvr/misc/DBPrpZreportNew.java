/*
 * Reads and writes rows of the PrpZreportNew table through the report fields inherited from
 * PrpZreportNewSchema. A row is identified by six columns: Reportcode, ComCode, RecordType,
 * YearMonth, RowNo and ColNo. StartDate, EndDate, PayFee, RealFee, BusinessNature and ClassCode
 * are carried as data only. Each operation has one form that works on a caller's open DbPool and
 * another that opens a pool from the DDCCDATASOURCE setting, wraps writes in a transaction and
 * closes the pool. Numeric and date columns come back as text built from their JDBC values.
 */
package com.sylarix.prpall.dbsvr.misc;

import com.sylarix.prpall.schema.PrpZreportNewSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBPrpZreportNew extends PrpZreportNewSchema
{
	public DBPrpZreportNew()
	{
	}
	/**
	 * Inserts the twelve current field values as a new row; the caller owns the open pool and its
	 * transaction.
	 */
	public void insert(DbPool dbpool) throws Exception
	{
		
		String strSQL = " Insert Into PrpZreportNew( Reportcode, ComCode, RecordType, YearMonth, StartDate, EndDate, RowNo, ColNo, PayFee, RealFee, BusinessNature, ClassCode) values(?,?,?,?,?,?,?,?,?,?,?,?)";
		
		try
		{
			dbpool.prepareStatement(strSQL);
			// Binding order must match the column list exactly, since each i++ advances to the
			// next placeholder, starting at 1.
			int i = 1;
			dbpool.setString(i++, getReportcode());
			dbpool.setString(i++, getComCode());
			dbpool.setString(i++, getRecordType());
			dbpool.setString(i++, getYearMonth());
			dbpool.setString(i++, getStartDate());
			dbpool.setString(i++, getEndDate());
			dbpool.setString(i++, getRowNo());
			dbpool.setString(i++, getColNo());
			dbpool.setString(i++, getPayFee());
			dbpool.setString(i++, getRealFee());
			dbpool.setString(i++, getBusinessNature());
			dbpool.setString(i++, getClassCode());
			dbpool.executePreparedUpdate();
			dbpool.closePreparedStatement();
		}
		catch(Exception ex)
		{
			throw ex;
		}
	}

	/**
	 * Issues the same twelve-column insert, with the same binding order, as insert(DbPool).
	 */
	public void insert(DbPool dbpool, int x) throws Exception
	{
		String strSQL ="";
		try
		{
			strSQL = " Insert Into PrpZreportNew( Reportcode, ComCode, RecordType, YearMonth, StartDate, EndDate, RowNo, ColNo, PayFee, RealFee, BusinessNature, ClassCode) values(?,?,?,?,?,?,?,?,?,?,?,?)";
			dbpool.prepareStatement(strSQL);
			int i = 1;
			dbpool.setString(i++, getReportcode());
			dbpool.setString(i++, getComCode());
			dbpool.setString(i++, getRecordType());
			dbpool.setString(i++, getYearMonth());
			dbpool.setString(i++, getStartDate());
			dbpool.setString(i++, getEndDate());
			dbpool.setString(i++, getRowNo());
			dbpool.setString(i++, getColNo());
			dbpool.setString(i++, getPayFee());
			dbpool.setString(i++, getRealFee());
			dbpool.setString(i++, getBusinessNature());
			dbpool.setString(i++, getClassCode());
			dbpool.executePreparedUpdate();
			dbpool.closePreparedStatement();
		}
		catch(Exception ex)
		{
			throw ex;
		}		
		
	}
	
	/**
	 * Commits the single insert on success; on any exception it rolls back and rethrows, and the
	 * finally block closes the pool either way.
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
	 * Deletes the rows whose six key columns all equal the given values; the other columns play no
	 * part in the match.
	 */
	public void delete(DbPool dbpool, String reportcode, String comCode, String recordType, String yearMonth, String rowNo, String colNo) throws Exception
	{
		String strSQL = " Delete From PrpZreportNew Where Reportcode = ? And ComCode = ? And RecordType = ? And YearMonth = ? And RowNo = ? And ColNo = ?";
		try
		{
			dbpool.prepareStatement(strSQL);
			int i = 1;
			dbpool.setString(i++, reportcode);
			dbpool.setString(i++, comCode);
			dbpool.setString(i++, recordType);
			dbpool.setString(i++, yearMonth);
			dbpool.setString(i++, rowNo);
			dbpool.setString(i++, colNo);
			dbpool.executePreparedUpdate();
			dbpool.closePreparedStatement();
		}
		catch(Exception ex)
		{
			throw ex;
		}
	}

	/**
	 * Uses the same six-part key as delete(DbPool, ...), run in its own transaction so that a
	 * failure is rolled back.
	 */
	public void delete(String reportcode,String comCode, String recordType, String yearMonth, String rowNo, String colNo) throws Exception
	{
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try
		{
			dbpool.beginTransaction();
			delete(dbpool, reportcode, comCode, recordType, yearMonth, rowNo,colNo);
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

	public void update(DbPool dbpool) throws Exception
	{
		// All six key columns appear in both SET and WHERE and are bound from the same getters, so
		// the row keeps its key. Only StartDate, EndDate, PayFee, RealFee, BusinessNature and
		// ClassCode actually change.
		String strSQL = " Update PrpZreportNew "
			+ "Set Reportcode =?, ComCode = ?, RecordType = ?, YearMonth = ?, StartDate = ?, EndDate = ?, RowNo = ?, ColNo = ?, PayFee = ?, RealFee = ?, BusinessNature = ?, ClassCode = ? "
			+ "Where Reportcode = ? And ComCode = ? And RecordType = ? And YearMonth = ? And RowNo = ? And ColNo = ?";
		try
		{
			dbpool.prepareStatement(strSQL);
			int i = 1;
			dbpool.setString(i++, getReportcode());
			dbpool.setString(i++, getComCode());
			dbpool.setString(i++, getRecordType());
			dbpool.setString(i++, getYearMonth());
			dbpool.setString(i++, getStartDate());
			dbpool.setString(i++, getEndDate());
			dbpool.setString(i++, getRowNo());
			dbpool.setString(i++, getColNo());
			dbpool.setString(i++, getPayFee());
			dbpool.setString(i++, getRealFee());
			dbpool.setString(i++, getBusinessNature());
			dbpool.setString(i++, getClassCode());
			// Parameters 13 to 18 are the WHERE values and must follow the WHERE clause order,
			// which leaves out StartDate and EndDate.
			dbpool.setString(i++, getReportcode());
			dbpool.setString(i++, getComCode());
			dbpool.setString(i++, getRecordType());
			dbpool.setString(i++, getYearMonth());
			dbpool.setString(i++, getRowNo());
			dbpool.setString(i++, getColNo());
			dbpool.executePreparedUpdate();
			dbpool.closePreparedStatement();
		}
		catch(Exception ex)
		{
			throw ex;
		}
	}

	/**
	 * Transactional wrapper around update(DbPool), with the same rollback-and-rethrow handling as
	 * insert().
	 */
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
	 * Fills this object from the first matching row and returns 0; returns 100 without touching
	 * the fields when nothing matches.
	 */
	public int getInfo(DbPool dbpool, String reportcode, String comCode, String recordType, String yearMonth, String rowNo, String colNo) throws Exception
	{
		int intResult = 0;
		String strSQL = " Select * From PrpZreportNew Where Reportcode = ? And ComCode = ? And RecordType = ? And YearMonth = ? And RowNo = ? And ColNo = ?";
		dbpool.prepareStatement(strSQL);
		dbpool.setString(1, reportcode);
		dbpool.setString(2, comCode);
		dbpool.setString(3, recordType);
		dbpool.setString(4, yearMonth);
		dbpool.setString(5, rowNo);
		dbpool.setString(6, colNo);
		ResultSet rs = dbpool.executePreparedQuery();
		if (rs.next())
		{
			setReportcode(rs.getString("reportcode"));
			setComCode(rs.getString("comCode"));
			setRecordType(rs.getString("recordType"));
			setYearMonth(rs.getString("yearMonth"));
			// Dates become their yyyy-mm-dd text, or the text "null" when the column is NULL.
			setStartDate((new StringBuilder()).append(rs.getDate("startDate")).toString());
			setEndDate((new StringBuilder()).append(rs.getDate("endDate")).toString());
			// RowNo and ColNo pass through getInt, so a NULL reads back as "0".
			setRowNo((new StringBuilder()).append(rs.getInt("rowNo")).toString());
			setColNo((new StringBuilder()).append(rs.getInt("colNo")).toString());
			// Fees pass through getDouble and Double's text form, so 12.5 stays "12.5", a whole
			// 100 becomes "100.0" and a NULL becomes "0.0".
			setPayFee((new StringBuilder()).append(rs.getDouble("payFee")).toString());
			setRealFee((new StringBuilder()).append(rs.getDouble("realFee")).toString());
			setBusinessNature(rs.getString("businessNature"));
			setClassCode(rs.getString("classCode"));
			
			intResult = 0;
		}
		else
		{
			intResult = 100;
		}
		rs.close();
		dbpool.closePreparedStatement();
		return intResult;
	}

	/**
	 * Read-only lookup on a freshly opened pool without a transaction; yearMorth supplies the
	 * YearMonth key value.
	 */
	public int getInfo(String reportcode, String comCode, String recordType,String yearMorth, String rowNo, String colNo) throws Exception
	{
		int intResult = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try
		{
			intResult = getInfo(dbpool, reportcode, comCode, recordType,yearMorth, rowNo, colNo);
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

	public void open(String s){}

	public void fetch(int i){}

	public void close(){}

	/**
	 * Builds the count query by appending strWhere after WHERE, so it must be a complete SQL
	 * condition; the count stays 0 if no result row comes back.
	 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception
	{
		int intCount = 0;
		String strSQL = (new StringBuilder()).append(" SELECT COUNT(*) FROM PrpZreportNew WHERE ").append(strWhere).toString();
		ResultSet rs = dbpool.query(strSQL);
		if (rs.next())
		{
			intCount = rs.getInt(1);
			rs.close();
		}
		return intCount;
	}

	/**
	 * Opens, counts and closes its own pool, and rethrows any exception after closing.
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
	 * Prints the statement to standard output, then runs it as a complete SELECT on a new pool and
	 * returns one schema object per row.
	 */
	public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException
	{
		Vector vector = new Vector();
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try
		{
			System.out.println((new StringBuilder()).append("strSQL----").append(strSQL).toString());
			vector = findByConditions(dbpool, strSQL);
			dbpool.close();
		}
		catch (SQLException sqle)
		{
			dbpool.close();
			throw sqle;
		}
		catch (NamingException ne)
		{
			dbpool.close();
			throw ne;
		}
		finally
		{
			dbpool.close();
		}
		return vector;
	}

	/**
	 * Same pool handling and printing as findByConditions, but delegates to findByConditions1,
	 * which reads only three columns.
	 */
	public Vector findByConditions1(String strSQL) throws Exception, SQLException, NamingException
	{
		Vector vector = new Vector();
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try
		{
			System.out.println((new StringBuilder()).append("strSQL----").append(strSQL).toString());
			vector = findByConditions1(dbpool, strSQL);
			dbpool.close();
		}
		catch (SQLException sqle)
		{
			dbpool.close();
			throw sqle;
		}
		catch (NamingException ne)
		{
			dbpool.close();
			throw ne;
		}
		finally
		{
			dbpool.close();
		}
		return vector;
	}
	
	/**
	 * The query must return all twelve columns under these names, since each is read by label; an
	 * empty result gives an empty Vector.
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException, NamingException
	{
		Vector vector = new Vector();
		PrpZreportNewSchema prpZreportSchema = null;
		ResultSet rs = dbpool.query(strSQL);
		while (rs.next())
		{
			prpZreportSchema = new PrpZreportNewSchema();
			prpZreportSchema.setReportcode(rs.getString("reportcode"));
			prpZreportSchema.setComCode(rs.getString("comCode"));
			prpZreportSchema.setRecordType(rs.getString("recordType"));
			prpZreportSchema.setYearMonth(rs.getString("yearMonth"));
			prpZreportSchema.setStartDate((new StringBuilder()).append(rs.getDate("startDate")).toString());
			prpZreportSchema.setEndDate((new StringBuilder()).append(rs.getDate("endDate")).toString());
			prpZreportSchema.setRowNo((new StringBuilder()).append(rs.getInt("rowNo")).toString());
			prpZreportSchema.setColNo((new StringBuilder()).append(rs.getInt("colNo")).toString());
			prpZreportSchema.setPayFee((new StringBuilder()).append(rs.getDouble("payFee")).toString());
			prpZreportSchema.setRealFee((new StringBuilder()).append(rs.getDouble("realFee")).toString());
			prpZreportSchema.setClassCode(rs.getString("classCode"));
			prpZreportSchema.setBusinessNature(rs.getString("businessNature"));
			vector.add(prpZreportSchema);
		}
		rs.close();
		return vector;
	}
	
	/**
	 * Sets only Reportcode, ComCode and YearMonth on each new object, so the statement needs to
	 * return just those three columns; no other field is set here.
	 */
	public Vector findByConditions1(DbPool dbpool, String strSQL) throws SQLException, NamingException
	{
		Vector vector = new Vector();
		PrpZreportNewSchema prpZreportSchema = null;
		ResultSet rs = dbpool.query(strSQL);
		while (rs.next())
		{
			prpZreportSchema = new PrpZreportNewSchema();
			prpZreportSchema.setReportcode(rs.getString("reportcode"));
			prpZreportSchema.setComCode(rs.getString("comCode"));
			prpZreportSchema.setYearMonth(rs.getString("yearMonth"));
			vector.add(prpZreportSchema);
		}
		rs.close();
		return vector;
	}
	
	public static void main(String args[]){}
}
