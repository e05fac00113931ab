/*
 * Maps rows of the HerdGJPolicyList table to and from the fields inherited from
 * HerdGJPolicyListSchema, keyed by five columns: inusreListCode, endorseNo, earLabel, fCode and
 * kindCode. Each operation comes in two forms. The form that takes a DbPool only prepares, binds
 * and runs its statement, leaving transactions and the connection to the caller. The form without
 * one opens its own DbPool on the data source named by the "DDCCDATASOURCE" property, wraps writes
 * in a transaction, and closes the pool. Every column is written through setString, and rows read
 * back fill the schema's string fields.
 */
package com.sylarix.nyx.dbsvr;

import com.sylarix.nyx.schema.HerdGJPolicyListSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Inherits all field storage and accessors from HerdGJPolicyListSchema, so the SQL here can only
 * use values that the schema getters and setters expose.
 */
public class DBHerdGJPolicyList extends HerdGJPolicyListSchema 
{
	public DBHerdGJPolicyList()
	{
	}
	
	/**
	 * Writes this object as one new row on the caller's pool without committing, so it joins
	 * whatever transaction the caller has open. Each setString index is the position of its column
	 * in the list below. Adding a column needs a new name, a new "?" and a new setString, with the
	 * index matching.
	 */
	public void insert(DbPool dbpool) throws Exception
	{
		// The column list and the placeholder list must stay the same length, currently 38 each,
		// or the prepared statement will not match the bound values.
		String strSQL = " Insert Into HerdGJPolicyList( " +
                        "inusreListCode, earLabel, endorseNo, kindCode, " + 
                        "indexCode, fCode, fName, fIdCard, " + 
                        "breedingAreaCode, species, breedingKind, bank, " + 
                        "bankCard, insureNumber, amount, rate, " + 
                        "shortRateFlag, shortRate, sumAmount, sumPremium, " + 
                        "startDate, endDate, calculateFlag, opCode, " +
                        "opTime, validity, remark, breedingNumber, " +
                        "breedingAreaName, startTime, endTime, phone, " +
                        "settleNumber, insurePremium, flag, chgInsureNumber, " +
                        "chgSumAmount, chgSumPremium) values(" +
						"?" + "," + 
						"?" + "," + 
						"?" + "," + 
						"?" + "," + 
						"?" + "," + 
						"?" + "," + 
						"?" + "," + 
						"?" + "," + 
						"?" + "," + 
						"?" + "," + 
						"?" + "," + 
						"?" + "," + 
						"?" + "," + 
						"?" + "," + 
						"?" + "," + 
						"?" + "," + 
						"?" + "," + 
						"?" + "," + 
						"?" + "," + 
						"?" + "," + 
						"?" + "," + 
						"?" + "," + 
						"?" + "," + 
						"?" + "," +
						"?" + "," + 
						"?" + "," +
						"?" + "," + 
						"?" + "," +
						"?" + "," + 
						"?" + "," +
						"?" + "," + 
						"?" + "," +
						"?" + "," + 
						"?" + "," +
						"?" + "," + 
						"?" + "," +
						"?" + "," + 
						"?" + ")" ;
						
		// The prepared statement is kept inside dbpool rather than returned, so every following
		// setString and the execute act on whatever statement the pool last prepared.
		dbpool.prepareInnerStatement(strSQL);
		dbpool.setString(1, this.getInusreListCode());
		dbpool.setString(2, this.getEarLabel());
		dbpool.setString(3, this.getEndorseNo());
		dbpool.setString(4, this.getKindCode());
		dbpool.setString(5, this.getIndexCode());
		dbpool.setString(6, this.getFCode());
		dbpool.setString(7, this.getFName());
		dbpool.setString(8, this.getFIdCard());
		dbpool.setString(9, this.getBreedingAreaCode());
		dbpool.setString(10, this.getSpecies());
		dbpool.setString(11, this.getBreedingKind());
		dbpool.setString(12, this.getBank());
		dbpool.setString(13, this.getBankCard());
		dbpool.setString(14, this.getInsureNumber());
		dbpool.setString(15, this.getAmount());
		dbpool.setString(16, this.getRate());
		dbpool.setString(17, this.getShortRateFlag());
		dbpool.setString(18, this.getShortRate());
		dbpool.setString(19, this.getSumAmount());
		dbpool.setString(20, this.getSumPremium());
		// The dates are bound as plain strings like every other column, so whatever text the
		// schema holds is passed on unchanged.
		dbpool.setString(21, this.getStartDate());
		dbpool.setString(22, this.getEndDate());
		dbpool.setString(23, this.getCalculateFlag());
		dbpool.setString(24, this.getOpCode());
		dbpool.setString(25, this.getOpTime());
		dbpool.setString(26, this.getValidity());
		dbpool.setString(27, this.getRemark());
		dbpool.setString(28, this.getBreedingNumber());
		dbpool.setString(29, this.getBreedingAreaName());
		dbpool.setString(30, this.getStartTime());
		dbpool.setString(31, this.getEndTime());
		dbpool.setString(32, this.getPhone());
		dbpool.setString(33, this.getSettleNumber());
		dbpool.setString(34, this.getInsurePremium());
		dbpool.setString(35, this.getFlag());
		dbpool.setString(36, this.getChgInsureNumber());
		dbpool.setString(37, this.getChgSumAmount());
		dbpool.setString(38, this.getChgSumPremium());
		// If the update throws, control leaves before closePreparedStatement, and the exception
		// reaches the caller or the no-argument wrapper.
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}
	
	/**
	 * Self-contained insert that begins a transaction, delegates to insert(DbPool), and commits.
	 * On any exception it rolls back and rethrows the same exception, so a failed insert is not
	 * committed. The finally block closes the pool on both paths.
	 */
	public void insert() throws Exception
	{
		DbPool dbpool = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		// The open happens before the try, so if it fails the exception propagates with no
		// rollback or close attempted.
		dbpool.open(strDataSource);
		try
		{
			dbpool.beginTransaction();
			this.insert(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		}catch(Exception ex)
		{
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		}finally
		{
			dbpool.close();
		}
	}
	
	/**
	 * Deletes the rows whose five key columns all equal the arguments, on the caller's pool and
	 * transaction. The count returned by executePreparedUpdate is not read, so the method does not
	 * report whether any row matched.
	 */
	public void delete(DbPool dbpool,String inusreListCode, String endorseNo,String earLabel,String fCode,String kindCode) throws Exception
	{
		// The WHERE order (inusreListCode, endorseNo, earLabel, fCode, kindCode) matches both the
		// parameter order and the setString indexes 1 to 5.
		String strSQL = " Delete From HerdGJPolicyList Where inusreListCode = " + "?" +
                        " And endorseNo = " + "?"+
                         " And earLabel = " + "?" +
                        " And fCode = " + "?" +
                        
                        " And kindCode = " + "?";
		dbpool.prepareInnerStatement(strSQL);
		dbpool.setString(1, inusreListCode);
		dbpool.setString(2, endorseNo);
		dbpool.setString(3, earLabel);
		dbpool.setString(4, fCode);
		dbpool.setString(5, kindCode);
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}
	
	/**
	 * Transactional wrapper around delete(DbPool, ...) with the same open, commit, and
	 * rollback-then-rethrow pattern as insert().
	 */
	public void delete(String inusreListCode, String endorseNo,String earLabel,String fCode,String kindCode) throws Exception
	{
		DbPool dbpool = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try
		{
			dbpool.beginTransaction();
			this.delete(dbpool,inusreListCode,endorseNo,earLabel,fCode,kindCode);
			dbpool.commitTransaction();
			dbpool.close();
		}catch(Exception ex)
		{
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		}finally
		{
			dbpool.close();
		}
	}
	
	/**
	 * Rewrites all 38 columns, including the five key columns, from this object's current fields.
	 * It then selects the row with those same fields, so the key it searches for is the current
	 * one. For example, after changing earLabel from "A" to "B" on a loaded object, the WHERE
	 * looks for earLabel = "B" and not "A". The statement has 43 placeholders: 38 in SET and 5 in
	 * WHERE.
	 */
	public void update(DbPool dbpool) throws Exception
	{
		String strSQL =" Update HerdGJPolicyList Set inusreListCode = " + "?" +"," +
			" earLabel = " + "?" +"," +
			" endorseNo = " + "?" +"," +
			" kindCode = " + "?" +"," +
			" indexCode = " + "?" +"," +
			" fCode = " + "?" +"," +
			" fName = " + "?" +"," +
			" fIdCard = " + "?" +"," +
			" breedingAreaCode = " + "?" +"," +
			" species = " + "?" +"," +			
			" breedingKind = " + "?" +"," +
			" bank = " + "?" +"," +
			" bankCard = " + "?" +"," +						
			" insureNumber = " + "?" +"," +
			" amount = " + "?" +"," +	
			" rate = " + "?" +"," +	
			" shortRateFlag = " + "?" +"," +
			" shortRate = " + "?" +"," +			
			" sumAmount = " + "?" +"," +
			" sumPremium = " + "?" +"," +			
			" startDate = " + "?" +"," +
			" endDate = " + "?" +"," +  
			" calculateFlag = " + "?" +"," +
                        " opCode = " + "?" +"," +
			" opTime = " + "?" +"," +
                        " validity = " + "?" +"," +
                        " remark = " + "?" +"," +
                        " breedingNumber = " + "?" +"," +
                        " breedingAreaName = " + "?" +"," +
                        " startTime = " + "?" +"," +
			" endTime = " + "?" +"," +
                        " phone = " + "?" +"," +
                        " settleNumber = " + "?" +"," +
			" insurePremium = " + "?" +"," +
                        " flag = " + "?" +"," +
                        " chgInsureNumber = " + "?" +"," +
			" chgSumAmount = " + "?" +"," +
                        " chgSumPremium = " + "?" +
			" Where inusreListCode = " + "?" + 
            " And endorseNo = " + "?" + 
            " And earLabel = " + "?" + 
            " And fCode = " + "?" + 
            " And kindCode = " + "?" ; 
		dbpool.prepareInnerStatement(strSQL);
		// Indexes 1 to 38 follow the SET order, which puts earLabel before endorseNo, the same as
		// insert.
		dbpool.setString(1, this.getInusreListCode());
		dbpool.setString(2, this.getEarLabel());
		dbpool.setString(3, this.getEndorseNo());
		dbpool.setString(4, this.getKindCode());
		dbpool.setString(5, this.getIndexCode());
		dbpool.setString(6, this.getFCode());
		dbpool.setString(7, this.getFName());
		dbpool.setString(8, this.getFIdCard());
		dbpool.setString(9, this.getBreedingAreaCode());
		dbpool.setString(10, this.getSpecies());
		dbpool.setString(11, this.getBreedingKind());
		dbpool.setString(12, this.getBank());
		dbpool.setString(13, this.getBankCard());
		dbpool.setString(14, this.getInsureNumber());
		dbpool.setString(15, this.getAmount());
		dbpool.setString(16, this.getRate());
		dbpool.setString(17, this.getShortRateFlag());
		dbpool.setString(18, this.getShortRate());
		dbpool.setString(19, this.getSumAmount());
		dbpool.setString(20, this.getSumPremium());
		dbpool.setString(21, this.getStartDate());
		dbpool.setString(22, this.getEndDate());
		dbpool.setString(23, this.getCalculateFlag());
		dbpool.setString(24, this.getOpCode());
		dbpool.setString(25, this.getOpTime());
		dbpool.setString(26, this.getValidity());
		dbpool.setString(27, this.getRemark());
		dbpool.setString(28, this.getBreedingNumber());
		dbpool.setString(29, this.getBreedingAreaName());
		dbpool.setString(30, this.getStartTime());
		dbpool.setString(31, this.getEndTime());
		dbpool.setString(32, this.getPhone());
		dbpool.setString(33, this.getSettleNumber());
		dbpool.setString(34, this.getInsurePremium());
		dbpool.setString(35, this.getFlag());
		dbpool.setString(36, this.getChgInsureNumber());
		dbpool.setString(37, this.getChgSumAmount());
		dbpool.setString(38, this.getChgSumPremium());
		// Indexes 39 to 43 follow the WHERE order instead, where endorseNo comes before earLabel,
		// so these two groups must not be reordered to match each other.
		dbpool.setString(39, this.getInusreListCode());
		dbpool.setString(40, this.getEndorseNo());
		dbpool.setString(41, this.getEarLabel());
		dbpool.setString(42, this.getFCode());
		dbpool.setString(43, this.getKindCode());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}
	
	/**
	 * Transactional wrapper around update(DbPool), committing on success and rolling back and
	 * rethrowing on failure.
	 */
	public void update() throws Exception
	{
		DbPool dbpool = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try
		{
			dbpool.beginTransaction();
			this.update(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		}catch(Exception ex)
		{
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		}finally
		{
			dbpool.close();
		}
	}
	
	/**
	 * Loads the first row matching the five keys into this object's own fields and returns 0, or
	 * returns 100 and leaves every field unchanged when no row matches. If several rows match,
	 * only the first one the driver returns is read.
	 */
	public int getInfo(DbPool dbpool,String inusreListCode, String endorseNo,String earLabel,String fCode,String kindCode) throws Exception
	{
		int intResult=0;
		String strSQL = " Select * From HerdGJPolicyList Where inusreListCode = " + "?" +			
                        " And endorseNo = " + "?" + 
                        " And earLabel = " + "?" + 
                        " And fCode = " + "?" + 
                        " And kindCode = " + "?"; 
		dbpool.prepareInnerStatement(strSQL);
		dbpool.setString(1, inusreListCode);
		dbpool.setString(2, endorseNo);
		dbpool.setString(3, earLabel);
		dbpool.setString(4, fCode);
		dbpool.setString(5, kindCode);
		// The result set is closed and the statement released only after the row is copied,
		// because the setters read from rs directly.
		ResultSet rs = dbpool.executePreparedQuery();
		if (rs.next())
		{
			this.setInusreListCode(rs.getString("inusreListCode"));
			this.setEarLabel(rs.getString("earLabel"));	
			this.setEndorseNo(rs.getString("endorseNo"));	
			this.setKindCode(rs.getString("kindCode"));	
			this.setIndexCode(rs.getString("indexCode"));	
			this.setFCode(rs.getString("fCode"));	
			this.setFName(rs.getString("fName"));	
			this.setFIdCard(rs.getString("fIdCard"));
			this.setBreedingAreaCode(rs.getString("breedingAreaCode"));
			this.setSpecies(rs.getString("species"));
			this.setBreedingkind(rs.getString("breedingKind"));	
			this.setBank(rs.getString("bank"));	
			this.setBankCard(rs.getString("bankCard"));	
			this.setInsureNumber(rs.getString("insureNumber"));	
			this.setAmount(rs.getString("amount"));
			this.setRate(rs.getString("rate"));
			this.setShortRateFlag(rs.getString("shortRateFlag"));
			this.setShortRate(rs.getString("shortRate"));
			this.setSumAmount(rs.getString("sumAmount"));
			this.setSumPremium(rs.getString("sumPremium"));
			// The date columns go through getDate and string concatenation. A non-null
			// java.sql.Date becomes text like "2020-01-31", while a SQL NULL becomes the
			// four-letter string "null".
			this.setStartDate((rs.getDate("startDate")) + "");
			this.setEndDate((rs.getDate("endDate")) + "");
			this.setCalculateFlag(rs.getString("calculateFlag"));
			this.setOpCode(rs.getString("opCode"));	
			this.setOpTime(rs.getString("opTime"));	
			this.setValidity(rs.getString("validity"));
                        this.setRemark(rs.getString("remark"));
                        this.setBreedingNumber(rs.getString("breedingNumber"));
                        this.setBreedingAreaName(rs.getString("breedingAreaName"));
                        this.setStartTime(rs.getString("startTime"));
			this.setEndTime(rs.getString("endTime"));
                        this.setPhone(rs.getString("phone"));
			this.setSettleNumber(rs.getString("settleNumber"));
			this.setInsurePremium(rs.getString("insurePremium"));
			this.setFlag(rs.getString("flag"));
			this.setChgInsureNumber(rs.getString("chgInsureNumber"));
			this.setChgSumAmount(rs.getString("chgSumAmount"));
			this.setChgSumPremium(rs.getString("chgSumPremium"));
			intResult = 0;
		}else
		{
			// The caller can tell a missing row from a found one only by this return value,
			// because no exception is raised when nothing matches.
			intResult =100;
		}
		rs.close();
		dbpool.closePreparedStatement();
		return intResult;
	}
	
	/**
	 * Read-only lookup on its own pool with no transaction. It returns the 0 or 100 from
	 * getInfo(DbPool, ...) and closes the pool even when that call throws.
	 */
	public int getInfo(String inusreListCode, String endorseNo,String earLabel,String fCode,String kindCode) throws Exception
	{
		int intResult=0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);		
		try
		{
			intResult = this.getInfo(dbpool,inusreListCode, endorseNo,earLabel,fCode,kindCode);
			dbpool.close();
		}catch(Exception ex)
		{
			dbpool.close();
			throw ex;
		}finally
		{
			dbpool.close();
		}
		return intResult;
	}
	
	public void open(String strSQL)
	{
		
	}
	
	public void fetch(int intSize)
	{
		
	}
	
	public void close()
	{
		
	}
	
	/**
	 * Counts rows matching a caller-supplied condition that is appended verbatim after WHERE. The
	 * condition must be a complete SQL predicate. For example, "flag = '1'" produces " SELECT
	 * COUNT(*) FROM HerdGJPolicyList WHERE flag = '1'".
	 */
	public int getCount(DbPool dbpool,String strWhere) throws Exception
	{
		int intCount = 0;
		String strSQL = " SELECT COUNT(*) FROM HerdGJPolicyList WHERE " + strWhere;
		ResultSet rs = dbpool.query(strSQL);
		// COUNT(*) always yields one row. The fallback of 0 applies only if the result set is
		// empty.
		if (rs.next())
		{
			intCount = rs.getInt(1);
			rs.close();
		}
		return intCount;
	}
	
	/**
	 * Opens its own pool for getCount(DbPool, String), returns the count, and closes the pool on
	 * both success and failure.
	 */
	public int getCount(String strWhere) throws Exception
	{
		int intCount = 0;
		DbPool dbpool = new DbPool();
		String strSource = SysConst.getProperty("DDCCDATASOURCE");
		dbpool.open(strSource);
		try
		{
			intCount = this.getCount(dbpool,strWhere);
			dbpool.close();
		}catch(Exception ex)
		{
			dbpool.close();
			throw ex;
		}finally
		{
			dbpool.close();
		}
		return intCount;
	}
	
	/**
	 * Unlike getCount, strSQL here is a whole SELECT statement rather than a WHERE clause. Only
	 * SQLException and NamingException have their own catch blocks. Any other exception still
	 * passes through the finally block, which closes the pool before it propagates.
	 */
	public Vector findByConditions(String strSQL) throws Exception,SQLException,NamingException
	{
		Vector v = new Vector();
		DbPool dbpool = new DbPool();
		String strSource = SysConst.getProperty("DDCCDATASOURCE");
		dbpool.open(strSource);
		try
		{
			v = this.findByConditions(dbpool,strSQL);
			dbpool.close();
		}catch(SQLException ex)
		{
			dbpool.close();
			throw ex;
		}catch(NamingException ex)
		{
			dbpool.close();
			throw ex;
		}finally
		{
			dbpool.close();
		}
		return v;
	}
	
	/**
	 * Runs the caller's query and builds one HerdGJPolicyListSchema per row, in result order,
	 * returning an empty Vector when no rows come back. The query must return every column read
	 * below by name, for example "Select * From HerdGJPolicyList Where ...". Otherwise, under
	 * JDBC, getString or getDate throws SQLException for the missing column.
	 */
	public Vector findByConditions(DbPool dbpool,String strSQL) throws SQLException,NamingException
	{
		Vector v = new Vector();
		HerdGJPolicyListSchema herdGJPolicyListSchema = null;
		ResultSet rs = dbpool.query(strSQL);
		while (rs.next())
		{
			// A fresh schema is created for every row, so elements of the Vector never share field
			// values. The elements are plain schemas, not DBHerdGJPolicyList, so they carry no
			// database methods.
			herdGJPolicyListSchema = new HerdGJPolicyListSchema();
			herdGJPolicyListSchema.setInusreListCode(rs.getString("inusreListCode"));
			herdGJPolicyListSchema.setEarLabel(rs.getString("earLabel"));	
			herdGJPolicyListSchema.setEndorseNo(rs.getString("endorseNo"));	
			herdGJPolicyListSchema.setKindCode(rs.getString("kindCode"));	
			herdGJPolicyListSchema.setIndexCode(rs.getString("indexCode"));	
			herdGJPolicyListSchema.setFCode(rs.getString("fCode"));	
			herdGJPolicyListSchema.setFName(rs.getString("fName"));	
			herdGJPolicyListSchema.setFIdCard(rs.getString("fIdCard"));
			herdGJPolicyListSchema.setBreedingAreaCode(rs.getString("breedingAreaCode"));
			herdGJPolicyListSchema.setSpecies(rs.getString("species"));
			herdGJPolicyListSchema.setBreedingkind(rs.getString("breedingKind"));	
			herdGJPolicyListSchema.setBank(rs.getString("bank"));	
			herdGJPolicyListSchema.setBankCard(rs.getString("bankCard"));	
			herdGJPolicyListSchema.setInsureNumber(rs.getString("insureNumber"));	
			herdGJPolicyListSchema.setAmount(rs.getString("amount"));
			herdGJPolicyListSchema.setRate(rs.getString("rate"));
			herdGJPolicyListSchema.setShortRateFlag(rs.getString("shortRateFlag"));
			herdGJPolicyListSchema.setShortRate(rs.getString("shortRate"));
			herdGJPolicyListSchema.setSumAmount(rs.getString("sumAmount"));
			herdGJPolicyListSchema.setSumPremium(rs.getString("sumPremium"));
			// As in getInfo, a NULL date column becomes the string "null", and a non-null one
			// becomes its java.sql.Date text.
			herdGJPolicyListSchema.setStartDate((rs.getDate("startDate")) + "");
			herdGJPolicyListSchema.setEndDate((rs.getDate("endDate")) + "");
			herdGJPolicyListSchema.setCalculateFlag(rs.getString("calculateFlag"));
			herdGJPolicyListSchema.setOpCode(rs.getString("opCode"));	
			herdGJPolicyListSchema.setOpTime(rs.getString("opTime"));
			herdGJPolicyListSchema.setValidity(rs.getString("validity"));
                        herdGJPolicyListSchema.setRemark(rs.getString("remark"));
                        herdGJPolicyListSchema.setBreedingNumber(rs.getString("breedingNumber"));
                        herdGJPolicyListSchema.setBreedingAreaName(rs.getString("breedingAreaName"));
                        herdGJPolicyListSchema.setStartTime(rs.getString("startTime"));
			herdGJPolicyListSchema.setEndTime(rs.getString("endTime"));
                        herdGJPolicyListSchema.setPhone(rs.getString("phone"));
			herdGJPolicyListSchema.setSettleNumber(rs.getString("settleNumber"));
			herdGJPolicyListSchema.setInsurePremium(rs.getString("insurePremium"));
			herdGJPolicyListSchema.setFlag(rs.getString("flag"));
			herdGJPolicyListSchema.setChgInsureNumber(rs.getString("chgInsureNumber"));
			herdGJPolicyListSchema.setChgSumAmount(rs.getString("chgSumAmount"));
			herdGJPolicyListSchema.setChgSumPremium(rs.getString("chgSumPremium"));
			v.add(herdGJPolicyListSchema);
		}
		// The statement behind rs is not closed here, so it stays open until the caller closes the
		// pool.
		rs.close();
		return v;
	}

	public static void main(String args[])
	{
	}
}
