/*
 * Reads and writes PrpDexch exchange-rate rows, each identified by ExchDate, BaseCurrency and
 * ExchCurrency together, through the fields inherited from PrpDexchSchema. The methods follow the
 * same paired pattern: a DbPool-taking method runs one statement, and an overload opens a pool on
 * the DDCCDATASOURCE data source, wraps writes in a transaction with rollback on exception, and
 * closes the pool. Writes bind ExchDate with setDateTime and Base and ExchRate with setDouble.
 * Reads turn the date and the two numbers back into strings before storing them.
 * getMaxExchangeDate returns the latest ExchDate among the rows matching a caller-supplied
 * condition.
 */
package com.sylarix.utiall.dbsvr;

import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utiall.schema.PrpDexchSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBPrpDexch extends PrpDexchSchema {
	
	public void insert(DbPool dbpool) throws Exception{
		String strSQL = " Insert Into PrpDexch"
				+ "( ExchDate, Base, BaseCurrency, ExchCurrency, ExchRate, ValidStatus, Flag)"
				+ " values" + " (?,?,?,?,?,?,?)";
		// Parameters are bound by position starting at 1, in the order of the seven columns listed
		// above.
		int index = 1;
		dbpool.prepareStatement(strSQL);
		dbpool.setDateTime(index++, getExchDate());
		dbpool.setDouble(index++, getBase());
		dbpool.setString(index++, getBaseCurrency());
		dbpool.setString(index++, getExchCurrency());
		dbpool.setDouble(index++, getExchRate());
		dbpool.setString(index++, getValidStatus());
		dbpool.setString(index++, getFlag());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	public void insert() throws Exception{
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try{
			dbpool.beginTransaction();
			this.insert(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		}catch (Exception e){
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		}finally{
			dbpool.close();
		}
	}
	
	/**
	 * The three key values are bound as plain strings and compared directly with the columns, with
	 * no date conversion in the SQL.
	 */
	public void delete(DbPool dbpool, String exchDate, String baseCurrency,
			String exchCurrency) throws Exception {
		String strSQL = " Delete From PrpDexch Where ExchDate = ? And BaseCurrency = ? And ExchCurrency = ?";
		dbpool.prepareStatement(strSQL);
		dbpool.setString(1, exchDate);
		dbpool.setString(2, baseCurrency);
		dbpool.setString(3, exchCurrency);
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}
	
	public void delete(String exchDate,String baseCurrency,String exchCurrency)
		throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			dbpool.beginTransaction();
			this.delete(dbpool, exchDate, baseCurrency, exchCurrency);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception e) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		} finally {
			dbpool.close();
		}
	}

	public void update(DbPool dbpool) throws Exception{
		// Ten placeholders: seven SET values, then the three key columns in the WHERE clause.
		String strSQL = " Update PrpDexch Set" + " ExchDate = ?, Base =?," +
			" BaseCurrency =?, ExchCurrency =?, ExchRate =?, ValidStatus =?, Flag =?" +
			" Where" + " ExchDate =? And BaseCurrency =? And ExchCurrency =?";
		int index = 1;
		dbpool.prepareStatement(strSQL);
		dbpool.setDateTime(index++, getExchDate());
		dbpool.setDouble(index++, getBase());
		dbpool.setString(index++, getBaseCurrency());
		dbpool.setString(index++, getExchCurrency());
		dbpool.setDouble(index++, getExchRate());
		dbpool.setString(index++, getValidStatus());
		dbpool.setString(index++, getFlag());
		// Parameters 8 to 10 reuse the same getters, so the row updated is the one whose key
		// equals this object's current ExchDate and currencies.
		dbpool.setDateTime(index++, getExchDate());
		dbpool.setString(index++, getBaseCurrency());
		dbpool.setString(index++, getExchCurrency());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}

	public void update() throws Exception{
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try{
			dbpool.beginTransaction();
			this.update(dbpool);
			dbpool.commitTransaction();
			dbpool.close();
		}catch (Exception e){
			dbpool.rollbackTransaction();
			dbpool.close();
			throw e;
		}finally{
			dbpool.close();
		}
	}

	public int getInfo(DbPool dbpool, String exchDate, String baseCurrency, String exchCurrency) throws Exception {
		int intResult = 0;
		// The date argument passes through SYLARIX_TO_DATE with the 'yyyy-mm-dd' pattern, so
		// callers supply a year-month-day string rather than a date object.
		String strSQL = " Select * From PrpDexch Where ExchDate = SYLARIX_TO_DATE(?,'yyyy-mm-dd')"
				+ " And BaseCurrency = ? And ExchCurrency = ?";
		dbpool.prepareStatement(strSQL);
		dbpool.setString(1, exchDate);
		dbpool.setString(2, baseCurrency);
		dbpool.setString(3, exchCurrency);
		ResultSet res = dbpool.executePreparedQuery();
		if (res.next()) {
			// Appending a java.sql.Date gives its toString form, yyyy-mm-dd. getDouble returns 0.0
			// for SQL NULL, so a missing rate is stored as "0.0", and a rate of 7.5 becomes "7.5".
			setExchDate(new StringBuilder().append(res.getDate("exchDate")).toString()); 
			setBase(new StringBuilder().append(res.getDouble("base")).toString());
			setBaseCurrency(res.getString("baseCurrency"));
			setExchCurrency(res.getString("exchCurrency"));
			setExchRate(new StringBuilder().append(res.getDouble("exchRate")).toString());
			setValidStatus(res.getString("validStatus"));
			setFlag(res.getString("flag"));
			// The result is 0 when the row exists; when it doesn't, the fields keep their earlier
			// values.
			intResult = 0;
		} else {
			intResult = 100; //数据不存在
		}
		res.close();
		dbpool.closePreparedStatement();
		return intResult;
	}
	
	public int getInfo(String exchDate,String baseCurrency,String exchCurrency) throws Exception{
		int intResult = 0;
		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try{
			// This is a read only, so no transaction is begun; the pool is closed on both paths.
			intResult = this.getInfo(dbpool,exchDate,baseCurrency,exchCurrency);
			dbpool.close();
		}catch (Exception e){
			dbpool.close();
			throw e;
		}finally{
			dbpool.close();
		}
		return intResult;
	}

	public void open(String strSQL){
    }

    public void fetch(int index){
    }

    public void close(){
    }
    
    public int getCount(DbPool dbpool, String strWhere) throws Exception{
		int intCount = 0;
		String strSQL = new StringBuilder(" SELECT COUNT(*) FROM PrpDexch WHERE ").append(strWhere).toString();
		// The assembled statement is passed through SqlUtils.getWherePartForGetCount, and whatever
		// that returns is executed as is.
		strSQL = SqlUtils.getWherePartForGetCount(strSQL);
    	ResultSet res = dbpool.query(strSQL);
    	if (res.next()) {
    		intCount = res.getInt(1);
    		res.close();
    	}
    	return intCount;
    }
    
    public int getCount(String strWhere) throws Exception{
    	int intCount = 0;
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try{
			intCount = this.getCount(dbpool,strWhere);
			dbpool.close();
		}catch (Exception e){
			dbpool.close();
			throw e;
		}finally{
			dbpool.close();
		}
    	return intCount;
    }
	
    public Vector findByConditions(String strSQL)throws Exception, SQLException, NamingException{
    	Vector vector = new Vector();
    	DbPool dbpool = new DbPool();
    	dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    	try{
    		vector = this.findByConditions(dbpool,strSQL);
    		dbpool.close();
    	}catch(SQLException e){
    		dbpool.close();
    		throw e;
    	}catch(NamingException e){
    		dbpool.close();
    		throw e;
    	}finally{
    		dbpool.close();
    	}
    	return vector;
    }
    
    /**
     * strSQL is a complete query run unchanged, and it must return the seven columns read below by
     * label.
     */
    public Vector findByConditions(DbPool dbpool,String strSQL) throws SQLException, NamingException{
    	Vector vector = new Vector();
    	PrpDexchSchema prpDexchSchema = null;
    	ResultSet res = dbpool.query(strSQL);
    	while (res.next()) {
				prpDexchSchema = new PrpDexchSchema();
				// The same string conversions as getInfo are applied, so a NULL date becomes the
				// text "null" and a NULL number becomes "0.0".
				prpDexchSchema.setExchDate(new StringBuilder().append(res.getDate("exchDate")).toString());
				prpDexchSchema.setBase(new StringBuilder().append(res.getDouble("base")).toString());
				prpDexchSchema.setBaseCurrency(res.getString("baseCurrency"));
				prpDexchSchema.setExchCurrency(res.getString("exchCurrency"));
				prpDexchSchema.setExchRate(new StringBuilder().append(res.getDouble("exchRate")).toString());
				prpDexchSchema.setValidStatus(res.getString("validStatus"));
				prpDexchSchema.setFlag(res.getString("flag"));
				vector.add(prpDexchSchema);
		}
    	res.close();
    	return vector;
    }
    
	public String getMaxExchangeDate(DbPool dbpool, String strWhere) throws Exception{
		String strExchDate = "";
		// MAX over the matching rows; when nothing matches, the aggregate still returns one row
		// holding NULL.
		String strSQL = new StringBuilder(" SELECT MAX(ExchDate) FROM PrpDexch WHERE ").append(strWhere).toString();
    	ResultSet res = dbpool.query(strSQL);
    	if (res.next()) {
    		// String.valueOf of a null Date yields "null", so the empty initial value survives
    		// only if the query returns no row at all.
    		strExchDate = String.valueOf(res.getDate(1));
    		res.close();
    	}
    	return strExchDate;
    }
	
    public String getMaxExchangeDate(String strWhere) throws Exception{
    	String strExchDate = "";
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try{
			// This is a read only, so no transaction is begun around the query.
			strExchDate = this.getMaxExchangeDate(dbpool,strWhere);
			dbpool.close();
		}catch (Exception e){
			dbpool.close();
			throw e;
		}finally{
			dbpool.close();
		}
    	return strExchDate;
    }
	
    public static void main(String[] args){
    }
}
