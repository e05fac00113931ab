/*
 * Maps the FcoShare table onto the fields inherited from FcoShareSchema, generating the SQL text
 * in each method. Every operation has a form that runs on a caller's DbPool, leaving transactions
 * and closing to the caller. A matching form opens its own pool on the data source named by the
 * DDCCDATASOURCE property and delegates to it, adding a transaction for writes. Rows are keyed by
 * RepolicyNo for delete, update and getInfo, while getCount and findByConditions run SQL text the
 * caller supplies. Twenty columns travel between the table and the schema fields, all held as
 * strings on the object side.
 */
package com.sylarix.reins.dbsvr;

import com.sylarix.reins.schema.FcoShareSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBFcoShare extends FcoShareSchema
{
	/**
	 * Builds an INSERT from twenty column/placeholder pairs, then binds the twenty getters in
	 * exactly the same order. Adding or moving a column means moving its setString call to the
	 * same position, or values land in the wrong columns without any error from the SQL itself.
	 */
	public void insert(DbPool dbpool) throws Exception
	{
		String strSQL,s1,s2,s3,s4,s5,s6,s7,s8,s9,s10,s11,s12;
		int i;
		strSQL=" Insert Into  FcoShare ";
		s1="";
		s2="";
		s3="";
		s4="";
		s5="";
		s6="";
		s7="";
		s8="";
		s9="";
		s10="";
		s11="";
		s12="";
		// A pair gets a leading " ," only when the preceding fragment is non-empty. s1 starts
		// empty, so RepolicyNo has no comma, and each later pair gets one.
		if (!s1.equals(""))
		{
			s1 += " ,";
			s2 += " ,";
		}
		s1 += " RepolicyNo ";
		s2 += " ? ";
		if (!s1.equals(""))
		{
			s3 += " ,";
			s4 += " ,";
		}
		s3 += " ClassCode ";
		s4 += " ? ";
		if (!s3.equals(""))
		{
			s5 += " ,";
			s6 += " ,";
		}
		s5 += " SerialNo ";
		s6 += " ? ";
		if (!s5.equals(""))
		{
			s7 += " ,";
			s8 += " ,";
		}
		s7 += " ReinsMode ";
		s8 += " ? ";
		if (!s7.equals(""))
		{
			s9 += " ,";
			s10 += " ,";
		}
		s9 += " TreatyNo ";
		s10 += " ? ";
		if (!s9.equals(""))
		{
			s11 += " ,";
			s12 += " ,";
		}
		s11 += " RefNo ";
		s12 += " ? ";
		// From ReinsType on, every column is appended to s11 and every placeholder to s12, so the
		// test checks s11 itself. For example, " RefNo " becomes " RefNo  , ReinsType ".
		if (!s11.equals(""))
		{
			s11 += " ,";
			s12 += " ,";
		}
		s11 += " ReinsType ";
		s12 += " ? ";
		if (!s11.equals(""))
		{
			s11 += " ,";
			s12 += " ,";
		}
		s11 += " ReinsNo ";
		s12 += " ? ";
		if (!s11.equals(""))
		{
			s11 += " ,";
			s12 += " ,";
		}
		s11 += " ReinsCode ";
		s12 += " ? ";
		if (!s11.equals(""))
		{
			s11 += " ,";
			s12 += " ,";
		}
		s11 += " ReinsName ";
		s12 += " ? ";
		if (!s11.equals(""))
		{
			s11 += " ,";
			s12 += " ,";
		}
		s11 += " FReinsCode ";
		s12 += " ? ";
		if (!s11.equals(""))
		{
			s11 += " ,";
			s12 += " ,";
		}
		s11 += " FReinsName ";
		s12 += " ? ";
		if (!s11.equals(""))
		{
			s11 += " ,";
			s12 += " ,";
		}
		s11 += " ShareRate ";
		s12 += " ? ";
		if (!s11.equals(""))
		{
			s11 += " ,";
			s12 += " ,";
		}
		s11 += " Currency ";
		s12 += " ? ";
		if (!s11.equals(""))
		{
			s11 += " ,";
			s12 += " ,";
		}
		s11 += " Amount ";
		s12 += " ? ";
		if (!s11.equals(""))
		{
			s11 += " ,";
			s12 += " ,";
		}
		s11 += " Premium ";
		s12 += " ? ";
		if (!s11.equals(""))
		{
			s11 += " ,";
			s12 += " ,";
		}
		s11 += " CurrencyFlag ";
		s12 += " ? ";
		if (!s11.equals(""))
		{
			s11 += " ,";
			s12 += " ,";
		}
		s11 += " PayTimes ";
		s12 += " ? ";
		if (!s11.equals(""))
		{
			s11 += " ,";
			s12 += " ,";
		}
		s11 += " Remarks ";
		s12 += " ? ";
		if (!s11.equals(""))
		{
			s11 += " ,";
			s12 += " ,";
		}
		s11 += " Flag ";
		s12 += " ? ";
		// The result reads " ( RepolicyNo  , ClassCode ... , Flag ) " followed by " values ( ? , ?
		// ... ? ) " with twenty placeholders.
		strSQL += " ( " + s1 + s3 + s5 + s7 + s9 + s11 + " ) ";
		strSQL += " values ( " + s2 + s4 + s6 + s8 + s10 + s12 + " ) ";
		// i starts at 1 because JDBC parameters are 1-based, and it reaches 21 after the last
		// bind. SerialNo, ShareRate, Amount, PayTimes and the other numeric fields are bound as
		// strings, leaving any conversion to the driver or database.
		i=1;
		dbpool.prepareStatement(strSQL);
		dbpool.setString(i++, getRepolicyNo());
		dbpool.setString(i++, getClassCode());
		dbpool.setString(i++, getSerialNo());
		dbpool.setString(i++, getReinsMode());
		dbpool.setString(i++, getTreatyNo());
		dbpool.setString(i++, getRefNo());
		dbpool.setString(i++, getReinsType());
		dbpool.setString(i++, getReinsNo());
		dbpool.setString(i++, getReinsCode());
		dbpool.setString(i++, getReinsName());
		dbpool.setString(i++, getFReinsCode());
		dbpool.setString(i++, getFReinsName());
		dbpool.setString(i++, getShareRate());
		dbpool.setString(i++, getCurrency());
		dbpool.setString(i++, getAmount());
		dbpool.setString(i++, getPremium());
		dbpool.setString(i++, getCurrencyFlag());
		dbpool.setString(i++, getPayTimes());
		dbpool.setString(i++, getRemarks());
		dbpool.setString(i++, getFlag());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}
	/**
	 * Wraps insert(DbPool) in a transaction on a freshly opened pool. It commits on success, and
	 * on any exception it rolls back before rethrowing. Opening happens before the try, so a
	 * failure there is thrown directly with no rollback.
	 */
	public void insert() throws Exception
	{
		DbPool dbpool = null;
		String strDataSource;
		dbpool = new DbPool();
		strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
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
			// The finally block closes the pool on every path out of the try, including Errors
			// that the catch does not cover.
			dbpool.close();
		}
	}
	/**
	 * Deletes every row carrying this RepolicyNo, so several share rows under one RepolicyNo are
	 * all removed together. It runs inside whatever transaction the caller's pool has open.
	 */
	public void delete(DbPool dbpool, String RepolicyNo) throws Exception
	{
		String strSQL;
		int i;
		strSQL=" Delete From FcoShare ";
		strSQL += " Where RepolicyNo = ? ";
		i=1;
		dbpool.prepareStatement(strSQL);
		dbpool.setString(i++, RepolicyNo);
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}
	/**
	 * Same delete on its own pool and transaction; a failure rolls back and rethrows.
	 */
	public void delete(String RepolicyNo) throws Exception
	{
		DbPool dbpool;
		String strDataSource;
		dbpool = new DbPool();
		strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try
		{
			dbpool.beginTransaction();
			delete(dbpool, RepolicyNo);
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
	 * Overwrites all twenty columns with the current field values on every row whose RepolicyNo
	 * matches getRepolicyNo(). Any row sharing that RepolicyNo receives identical values,
	 * including ClassCode and SerialNo.
	 */
	public void update(DbPool dbpool) throws Exception
	{
		String strSQL,s1;
		int i;
		strSQL=" Update FcoShare Set  ";
		s1="";
		if (!s1.equals(""))
		{
			s1 += " ,";
		}
		s1 += " RepolicyNo = ? ";
		if (!s1.equals(""))
		{
			s1 += " ,";
		}
		s1 += " ClassCode = ? ";
		if (!s1.equals(""))
		{
			s1 += " ,";
		}
		s1 += " SerialNo = ? ";
		if (!s1.equals(""))
		{
			s1 += " ,";
		}
		s1 += " ReinsMode = ? ";
		if (!s1.equals(""))
		{
			s1 += " ,";
		}
		s1 += " TreatyNo = ? ";
		if (!s1.equals(""))
		{
			s1 += " ,";
		}
		s1 += " RefNo = ? ";
		if (!s1.equals(""))
		{
			s1 += " ,";
		}
		s1 += " ReinsType = ? ";
		if (!s1.equals(""))
		{
			s1 += " ,";
		}
		s1 += " ReinsNo = ? ";
		if (!s1.equals(""))
		{
			s1 += " ,";
		}
		s1 += " ReinsCode = ? ";
		if (!s1.equals(""))
		{
			s1 += " ,";
		}
		s1 += " ReinsName = ? ";
		if (!s1.equals(""))
		{
			s1 += " ,";
		}
		s1 += " FReinsCode = ? ";
		if (!s1.equals(""))
		{
			s1 += " ,";
		}
		s1 += " FReinsName = ? ";
		if (!s1.equals(""))
		{
			s1 += " ,";
		}
		s1 += " ShareRate = ? ";
		if (!s1.equals(""))
		{
			s1 += " ,";
		}
		s1 += " Currency = ? ";
		if (!s1.equals(""))
		{
			s1 += " ,";
		}
		s1 += " Amount = ? ";
		if (!s1.equals(""))
		{
			s1 += " ,";
		}
		s1 += " Premium = ? ";
		if (!s1.equals(""))
		{
			s1 += " ,";
		}
		s1 += " CurrencyFlag = ? ";
		if (!s1.equals(""))
		{
			s1 += " ,";
		}
		s1 += " PayTimes = ? ";
		if (!s1.equals(""))
		{
			s1 += " ,";
		}
		s1 += " Remarks = ? ";
		if (!s1.equals(""))
		{
			s1 += " ,";
		}
		s1 += " Flag = ? ";
		strSQL += s1;
		strSQL += " Where RepolicyNo = ? ";
		i=1;
		dbpool.prepareStatement(strSQL);
		dbpool.setString(i++, getRepolicyNo());
		dbpool.setString(i++, getClassCode());
		dbpool.setString(i++, getSerialNo());
		dbpool.setString(i++, getReinsMode());
		dbpool.setString(i++, getTreatyNo());
		dbpool.setString(i++, getRefNo());
		dbpool.setString(i++, getReinsType());
		dbpool.setString(i++, getReinsNo());
		dbpool.setString(i++, getReinsCode());
		dbpool.setString(i++, getReinsName());
		dbpool.setString(i++, getFReinsCode());
		dbpool.setString(i++, getFReinsName());
		dbpool.setString(i++, getShareRate());
		dbpool.setString(i++, getCurrency());
		dbpool.setString(i++, getAmount());
		dbpool.setString(i++, getPremium());
		dbpool.setString(i++, getCurrencyFlag());
		dbpool.setString(i++, getPayTimes());
		dbpool.setString(i++, getRemarks());
		dbpool.setString(i++, getFlag());
		// This is the twenty-first parameter and fills the WHERE. Because it repeats
		// getRepolicyNo(), the key column is set to the value it is matched on and cannot be
		// changed through this method.
		dbpool.setString(i++, getRepolicyNo());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}
	/**
	 * Runs update(DbPool) in a transaction on its own pool, rolling back and rethrowing on any
	 * exception.
	 */
	public void update() throws Exception
	{
		DbPool dbpool = null;
		String strDataSource;
		dbpool = new DbPool();
		strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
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
	 * Copies the first row with the given RepolicyNo into this object and returns 0. If no row
	 * matches, it returns 100 and keeps the old field values. SerialNo, ReinsNo and PayTimes are
	 * read with getInt, so 3 becomes "3" and a SQL NULL becomes "0". ShareRate, Amount and Premium
	 * go through getDouble, so 0.25 becomes "0.25" and 1500 becomes "1500.0".
	 */
	public int getInfo(DbPool dbpool, String RepolicyNo) throws Exception
	{
		int intResult;
		String strSQL;
		int i;
		intResult=0;
		strSQL=" Select * From FcoShare Where RepolicyNo = ? ";
		i=1;
		dbpool.prepareStatement(strSQL);
		dbpool.setString(i++, RepolicyNo);
		ResultSet result = dbpool.executePreparedQuery();
		if (result.next())
		{
			setRepolicyNo(result.getString("repolicyNo"));
			setClassCode(result.getString("classCode"));
			setSerialNo(result.getInt("serialNo") + "");
			setReinsMode(result.getString("reinsMode"));
			setTreatyNo(result.getString("treatyNo"));
			setRefNo(result.getString("refNo"));
			setReinsType(result.getString("reinsType"));
			setReinsNo(result.getInt("reinsNo") + "");
			setReinsCode(result.getString("reinsCode"));
			setReinsName(result.getString("reinsName"));
			setFReinsCode(result.getString("fReinsCode"));
			setFReinsName(result.getString("fReinsName"));
			setShareRate(result.getDouble("shareRate") + "");
			setCurrency(result.getString("currency"));
			setAmount(result.getDouble("amount") + "");
			setPremium(result.getDouble("premium") + "");
			setCurrencyFlag(result.getString("currencyFlag"));
			setPayTimes(result.getInt("payTimes") + "");
			setRemarks(result.getString("remarks"));
			setFlag(result.getString("flag"));
			intResult=0;
		}
		else
		{
			intResult=100;
		}
		result.close();
		dbpool.closePreparedStatement();
		return intResult;
	}
	/**
	 * Runs getInfo(DbPool, String) on its own pool without a transaction, since it only reads, and
	 * returns its 0 or 100.
	 */
	public int getInfo(String RepolicyNo) throws Exception
	{
		int intResult;
		DbPool dbpool;
		String strDataSource;
		intResult=0;
		dbpool = new DbPool();
		strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try
		{
			intResult = getInfo(dbpool, RepolicyNo);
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
	public void fetch(int i)
	{
	}
	public void close()
	{
	}
	/**
	 * The WHERE keyword is already in the text, so strWhere must be a whole non-empty condition.
	 * For example, "Flag = '1'" gives " SELECT COUNT(*) FROM FcoShare WHERE Flag = '1'". When the
	 * query yields no row, 0 is returned.
	 */
	public int getCount(DbPool dbpool,String strWhere) throws Exception
	{
		int intCount = 0;
		String strSQL = " SELECT COUNT(*) FROM FcoShare WHERE ";
		strSQL += strWhere;
		ResultSet result = dbpool.query(strSQL);
		if ( result.next() )
		{
			intCount = result.getInt(1);
			result.close();
		}
		return intCount;
	}
	/**
	 * Runs getCount(DbPool, String) on its own pool without a transaction and returns its count.
	 */
	public int getCount(String strWhere) throws Exception
	{
		DbPool dbpool;
		String strDataSource;
		int intCount = 0;
		dbpool = new DbPool();
		strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try
		{
			intCount = getCount(dbpool,strWhere);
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
	 * Runs the caller's complete query on its own pool. It catches only SQLException and
	 * NamingException explicitly; anything else propagates unchanged, and the finally block closes
	 * the pool in every case.
	 */
	public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException
	{
		Vector vector = new Vector();
		DbPool dbpool ;
		String strDataSource;
		dbpool = new DbPool();
		strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try
		{
			vector = findByConditions(dbpool, strSQL);
			dbpool.close();
		}
		catch(SQLException sqlE)
		{
			dbpool.close();
			throw sqlE;
		}
		catch(NamingException nameE)
		{
			dbpool.close();
			throw nameE;
		}
		finally
		{
			dbpool.close();
		}
		return vector;
	}
	/**
	 * Turns each result row into a new FcoShareSchema, keeping the query's row order and applying
	 * the same number-to-text conversions as getInfo. The query must return every column named
	 * below. No rows give an empty Vector, and the elements are plain schema objects, not
	 * DBFcoShare.
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL)throws SQLException, NamingException
	{
		Vector vector = new Vector();
		FcoShareSchema tSchema = null;
		ResultSet result = dbpool.query(strSQL);
		while (result.next())
		{
			tSchema = new FcoShareSchema();
			tSchema.setRepolicyNo(result.getString("repolicyNo"));
			tSchema.setClassCode(result.getString("classCode"));
			tSchema.setSerialNo(result.getInt("serialNo") + "");
			tSchema.setReinsMode(result.getString("reinsMode"));
			tSchema.setTreatyNo(result.getString("treatyNo"));
			tSchema.setRefNo(result.getString("refNo"));
			tSchema.setReinsType(result.getString("reinsType"));
			tSchema.setReinsNo(result.getInt("reinsNo") + "");
			tSchema.setReinsCode(result.getString("reinsCode"));
			tSchema.setReinsName(result.getString("reinsName"));
			tSchema.setFReinsCode(result.getString("fReinsCode"));
			tSchema.setFReinsName(result.getString("fReinsName"));
			tSchema.setShareRate(result.getDouble("shareRate") + "");
			tSchema.setCurrency(result.getString("currency"));
			tSchema.setAmount(result.getDouble("amount") + "");
			tSchema.setPremium(result.getDouble("premium") + "");
			tSchema.setCurrencyFlag(result.getString("currencyFlag"));
			tSchema.setPayTimes(result.getInt("payTimes") + "");
			tSchema.setRemarks(result.getString("remarks"));
			tSchema.setFlag(result.getString("flag"));
			vector.add(tSchema);
		}
		result.close();
		return vector;
	}
	public static void main(String[] args)
	{
	}
}
