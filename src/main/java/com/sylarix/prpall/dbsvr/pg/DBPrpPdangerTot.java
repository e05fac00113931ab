/*
 * Reads and writes rows of the PrpPdangerTot table through the fields inherited from
 * PrpPdangerTotSchema, covering insert, update, delete, single-row lookup, counting and list
 * queries. Most operations come in two forms. One takes an already open DbPool and leaves
 * transaction control to the caller. The other opens its own DbPool on the data source named by
 * the DDCCDATASOURCE property, wraps write calls in a transaction, and closes the pool afterwards.
 * Single rows are addressed by EndorseNo, DangerNo and SCurrency together, and values travel as
 * strings in both directions except ExchRate, which is read as a double.
 */
package com.sylarix.prpall.dbsvr.pg;

import com.sylarix.prpall.schema.PrpPdangerTotSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * The write methods bind values from this object's getters, and getInfo copies a found row into
 * this object's setters. The finder methods return new PrpPdangerTotSchema objects and leave this
 * one untouched.
 */
public class DBPrpPdangerTot extends PrpPdangerTotSchema{
	/**
	 * Constructor.
	 *
	 */ 
	public DBPrpPdangerTot(){
		super();
	}
	
	/**
	 * execute SQL(insert) statment.
	 *
	 * @param connect - DbPool
	 */ 
	public void insert(DbPool connect) throws Exception{
		// The column list and the fourteen placeholders must stay in the same order as the
		// setString calls below, so adding a column means editing both places in step.
		String strSQL="";
		strSQL += " Insert Into PrpPdangerTot( "; 
		strSQL += "EndorseNo, DangerNo, SCurrency, Amount, Premium, "; 
		strSQL += "ChgAmount, ChgPremium, TCurrency, ExchRate, AmountEx, "; 
		strSQL += "PremiumEx, ChgAmountEx, ChgPremiumEx, Flag) values(";
		strSQL += "?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
		
		connect.prepareStatement(strSQL);
		// i is a running 1-based parameter index, so each setString binds the next placeholder in
		// order; swapping two calls would store each value in the other's column.
		int i = 1;
		connect.setString(i++,getEndorseNo());
		connect.setString(i++,getDangerNo());
		connect.setString(i++,getSCurrency());
		connect.setString(i++,getAmount());
		connect.setString(i++,getPremium());
		connect.setString(i++,getChgAmount());
		connect.setString(i++,getChgPremium());
		connect.setString(i++,getTCurrency());
		connect.setString(i++,getExchRate());
		connect.setString(i++,getAmountEx());
		connect.setString(i++,getPremiumEx());
		connect.setString(i++,getChgAmountEx());
		connect.setString(i++,getChgPremiumEx());
		connect.setString(i++,getFlag());

		// No commit happens here; the row becomes permanent only when the caller commits the
		// transaction that owns this DbPool.
		connect.executePreparedUpdate();
		connect.closePreparedStatement();
	}
	
	/**
	 * Insert PrpPdangerTot data.
	 * 
	 */
	public void insert() throws Exception{
		DbPool dbPool = new DbPool();	
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbPool.open(strDataSource);
		
		try{
			// The transaction covers just this one insert, so a failure inside insert(DbPool) is
			// rolled back in the catch block before the exception is rethrown to the caller.
			dbPool.beginTransaction();
			this.insert(dbPool);
			dbPool.commitTransaction();
			dbPool.close();
		}catch(Exception ex){
			dbPool.rollbackTransaction();
			dbPool.close();
			throw ex;	
		}finally{
			// The finally block closes the pool on every exit path, including an Error that the
			// catch block does not handle.
			dbPool.close();
		}
	}

	/**
	 * execute SQL(delete) statment.
	 * @param<code>connect</code>DbPool
	 * @param String 主键：EndorseNo
	 * @param String 主键：DangerNo
	 * @param String 主键：SCurrency
	 */
	public void delete(DbPool connect,String IEndorseNo, String IDangerNo, String ISCurrency) throws Exception {
		// Rows must match all three key values to be deleted; the update count is not examined, so
		// a key with no matching row passes without notice.
		String strSQL=" Delete From PrpPdangerTot Where EndorseNo = ? And DangerNo = ? And SCurrency = ?";

		connect.prepareStatement(strSQL);
		int i = 1;
		connect.setString(i++,IEndorseNo);
		connect.setString(i++,IDangerNo);
		connect.setString(i++,ISCurrency);
		connect.executePreparedUpdate();
		connect.closePreparedStatement();
	}

	/**
	 * delete data
	 * 
	 * @param String IEndorseNo（主键：EndorseNo）
	 * @param String IDangerNo（主键：DangerNo）
	 * @param String ISCurrency（主键：SCurrency）
	 */
	public void delete(String IEndorseNo, String IDangerNo, String ISCurrency) throws Exception{
		DbPool dbPool = new DbPool();	
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbPool.open(strDataSource);
		try{
			// The delete runs in its own transaction, which is committed on success and rolled
			// back before the exception is rethrown.
			dbPool.beginTransaction();	
			this.delete(dbPool, IEndorseNo, IDangerNo, ISCurrency);
			dbPool.commitTransaction();
			dbPool.close();
		}catch(Exception ex){
			dbPool.rollbackTransaction();
			dbPool.close();
			throw ex;	
		}finally{
			dbPool.close();
		}
	}

	/**
	 * execute SQL(update) statment.
	 * @param<code>connect</code>DbPool
	 */ 
	public void update(DbPool connect) throws Exception{
		String strSQL="";
		// Seventeen placeholders in total: fourteen in the SET list and three in the WHERE clause.
		// The key columns are both set and matched from the same getters, so this writes them back
		// unchanged; changing a key needs a delete followed by an insert.
		strSQL += " Update PrpPdangerTot Set ";
		strSQL += "EndorseNo = ?, DangerNo = ?, SCurrency = ?, Amount = ?, Premium = ?, ";
		strSQL += "ChgAmount = ?, ChgPremium = ?, TCurrency = ?, ExchRate = ?, AmountEx = ?, ";
		strSQL += "PremiumEx = ?, ChgAmountEx = ?, ChgPremiumEx = ?, Flag = ? Where EndorseNo = ? And DangerNo = ? And SCurrency = ?";
		connect.prepareStatement(strSQL);
		int i = 1;
		connect.setString(i++,getEndorseNo());
		connect.setString(i++,getDangerNo());
		connect.setString(i++,getSCurrency());
		connect.setString(i++,getAmount());
		connect.setString(i++,getPremium());
		connect.setString(i++,getChgAmount());
		connect.setString(i++,getChgPremium());
		connect.setString(i++,getTCurrency());
		connect.setString(i++,getExchRate());
		connect.setString(i++,getAmountEx());
		connect.setString(i++,getPremiumEx());
		connect.setString(i++,getChgAmountEx());
		connect.setString(i++,getChgPremiumEx());
		connect.setString(i++,getFlag());
		// Parameters 15 to 17 fill the WHERE clause with the current key values, which locate the
		// row to change.
		connect.setString(i++,getEndorseNo());
		connect.setString(i++,getDangerNo());
		connect.setString(i++,getSCurrency());
		connect.executePreparedUpdate();
		connect.closePreparedStatement();
	}

	/**
	 * update PrpPdangerTot data.
	 * 
	 */
	public void update() throws Exception{
		DbPool dbPool = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbPool.open(strDataSource);
		
		try{
			dbPool.beginTransaction();
			this.update(dbPool);
			dbPool.commitTransaction();
			dbPool.close();
		}catch(Exception ex){
			dbPool.rollbackTransaction();
			dbPool.close();
			throw ex;	
		}finally{
			dbPool.close();
		}
	}

	/**
	 * get one PrpPdangerTot schema.
	 * 
	 * @param connect
	 * @param endorseNo
	 * @param dangerNo
	 * @param sCurrency
	 * @exception Exception
	 * @return int 0 if found, 100 if not
	 */
	public int getInfo(DbPool connect, String endorseNo, String dangerNo, String sCurrency) throws Exception {
		// The return code is 0 when a row is found and 100 when none matches the three keys.
		int intReturn = 0;
		String strSQL = " Select * From PrpPdangerTot Where EndorseNo = ? And DangerNo = ? And SCurrency = ?";
		connect.prepareStatement(strSQL);
		connect.setString(1,endorseNo);
		connect.setString(2,dangerNo);
		connect.setString(3,sCurrency);
		ResultSet rs = connect.executePreparedQuery();
	  
		// Only the first row is read; the three-column key is expected to pick out at most one.
		if(rs.next()){
			setEndorseNo(rs.getString("endorseNo"));
			setDangerNo(rs.getString("dangerNo"));
			setSCurrency(rs.getString("sCurrency"));
			setAmount(rs.getString("amount"));
			setPremium(rs.getString("premium"));
			setChgAmount(rs.getString("chgAmount"));
			setChgPremium(rs.getString("chgPremium"));
			setTCurrency(rs.getString("tCurrency"));
			// ExchRate is read as a double and concatenated with an empty string, so a stored 6.5
			// becomes "6.5", and under JDBC a SQL NULL reads as 0.0 and becomes "0.0" rather than
			// null.
			setExchRate(rs.getDouble("exchRate")+"");
			setAmountEx(rs.getString("amountEx"));
			setPremiumEx(rs.getString("premiumEx"));
			setChgAmountEx(rs.getString("chgAmountEx"));
			setChgPremiumEx(rs.getString("chgPremiumEx"));
			setFlag(rs.getString("flag"));
			intReturn = 0;
		}else{
			// When nothing is found, every field of this object keeps whatever value it held
			// before the call.
			intReturn = 100;
		}
		
		rs.close();	
		connect.closePreparedStatement();
    	return intReturn;   
	}

	/**
	 * GetInfo.
	 *
	 * @param endorseNo - String
	 * @param dangerNo - String
	 * @param sCurrency - String
	 * @return int
	 */
	public int getInfo(String endorseNo, String dangerNo, String sCurrency) throws Exception{
		int intReturn= 0;
		// Lookup only reads, so no transaction is opened around it.
		DbPool dbPool= new com.sylarix.utility.database.DbPool();
		String strDataSource= SysConst.getProperty("DDCCDATASOURCE");
		dbPool.open(strDataSource);

		try{
			intReturn= getInfo(dbPool, endorseNo, dangerNo, sCurrency);
			dbPool.close();
		}catch(Exception ex){
			dbPool.close();
			throw ex;
		}finally{
			dbPool.close();
		}

    	return intReturn;
	}
	
		
	/**
	 * open (does nothing).
	 * 
	 * @param<code>strSQL</code>String
	 */
	public void open( String strSQL ){
	}
	
	/**
	 * fetch (does nothing).
	 * 
	 * @param<code>intRow</code>int
	 */
	public void fetch( int intRow ){		
	}
	
	/**
	 * close (does nothing).
	 * 
	 */
	public void close(){		
	}
	
	/**
	 * execute SQL(getcount) statment.
	 * @param<code>connect</code>DbPool
	 * @param<code>strWhere</code>String
	 * @return int
	 */
	public int getCount(DbPool connect, String strWhere) throws Exception {
		int intTotal=0;		
		// strWhere is appended verbatim after WHERE, so callers pass the whole condition text; for
		// example "EndorseNo = 'A1'" gives " SELECT COUNT(*) FROM PrpPdangerTot WHERE EndorseNo =
		// 'A1'".
		String strSQL=" SELECT COUNT(*) FROM PrpPdangerTot WHERE "+strWhere;		
		ResultSet rs=connect.query(strSQL);		
		// COUNT(*) yields a single row, and intTotal stays 0 if no row comes back.
		if(rs.next()){
			intTotal=rs.getInt(1);
			rs.close();
		}
		return intTotal;
	}

	/**
	 * getCount
	 * 
	 * @param strWhere - String
	 * @return int
	 */
	public int getCount(String strWhere) throws Exception{
		int intCount= 0;
		DbPool dbPool= new com.sylarix.utility.database.DbPool();
		// Counting only reads, so the pool is opened without a transaction.
		dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));

		try{
			intCount= getCount(dbPool, strWhere);
			dbPool.close();
		}catch(Exception ex){
			dbPool.close();
			throw ex;
		}finally{
			dbPool.close();
		}
		
		return intCount;
	}

  	/**
	 * queryResult.
	 * 
	 * @param<code>strSQL</code>String
   	 */
	public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException{
		// vr starts as an empty Vector and is replaced by the result of the two-argument overload.
		Vector vr = new Vector();
		DbPool dbPool = new com.sylarix.utility.database.DbPool();		
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbPool.open(strDataSource);
		try{	
			// strSQL here is a complete query, run as given, so its select list must include every
			// column the row mapping below reads by name.
			vr=this.findByConditions(dbPool,strSQL);
			dbPool.close();
		}catch(SQLException ex){
			dbPool.close();
			throw ex;	
		}catch(NamingException ex){
			dbPool.close();
			throw ex;	
		}finally{
			dbPool.close();
		}
		return vr;	
	}  

	/**
	 * find PrpPdangerTot.
	 *
	 * @param connect
	 * @param strSQL
	 * @return Vector
	 * @exception SQLException
	 * @exception NamingException
	 */
	public Vector findByConditions(DbPool connect,String strSQL) throws SQLException, NamingException{
		// Each row becomes a fresh PrpPdangerTotSchema, so the results carry data only, without
		// the database methods of this class; a query with no rows returns an empty Vector.
		Vector vector = new Vector();
		PrpPdangerTotSchema schemaPrpPdangerTot = null;
		ResultSet rs = connect.query(strSQL);
		while(rs.next()){
			schemaPrpPdangerTot = new PrpPdangerTotSchema();
			schemaPrpPdangerTot.setEndorseNo(rs.getString("endorseNo"));
			schemaPrpPdangerTot.setDangerNo(rs.getString("dangerNo"));
			schemaPrpPdangerTot.setSCurrency(rs.getString("sCurrency"));
			schemaPrpPdangerTot.setAmount(rs.getString("amount"));
			schemaPrpPdangerTot.setPremium(rs.getString("premium"));
			schemaPrpPdangerTot.setChgAmount(rs.getString("chgAmount"));
			schemaPrpPdangerTot.setChgPremium(rs.getString("chgPremium"));
			schemaPrpPdangerTot.setTCurrency(rs.getString("tCurrency"));
			// ExchRate goes through the same double-to-string conversion as in getInfo, so a NULL
			// rate comes back as "0.0".
			schemaPrpPdangerTot.setExchRate(rs.getDouble("exchRate")+"");
			schemaPrpPdangerTot.setAmountEx(rs.getString("amountEx"));
			schemaPrpPdangerTot.setPremiumEx(rs.getString("premiumEx"));
			schemaPrpPdangerTot.setChgAmountEx(rs.getString("chgAmountEx"));
			schemaPrpPdangerTot.setChgPremiumEx(rs.getString("chgPremiumEx"));
			schemaPrpPdangerTot.setFlag(rs.getString("flag"));
			vector.add(schemaPrpPdangerTot);
		}
		rs.close();
		
		return vector;
	}

	/**
	 * findPrpPdangerTot by EndorseNo
	 *
	 * @param connect DBPool
	 * @param String IEndorseNo
	 */
	public Vector findByEndorseNo(DbPool connect, String IEndorseNo) throws Exception {
		Vector vector = new Vector();
		PrpPdangerTotSchema schemaPrpPdangerTot = null;
		// Only EndorseNo is bound, so every DangerNo and SCurrency row of one endorsement is
		// returned.
		String strSQL = " Select * From PrpPdangerTot Where EndorseNo = ?";
		connect.prepareStatement(strSQL);
		connect.setString(1,IEndorseNo);
		ResultSet rs = connect.executePreparedQuery();

		while(rs.next()){
			schemaPrpPdangerTot = new PrpPdangerTotSchema();
			schemaPrpPdangerTot.setEndorseNo(rs.getString("endorseNo"));
			schemaPrpPdangerTot.setDangerNo(rs.getString("dangerNo"));
			schemaPrpPdangerTot.setSCurrency(rs.getString("sCurrency"));
			schemaPrpPdangerTot.setAmount(rs.getString("amount"));
			schemaPrpPdangerTot.setPremium(rs.getString("premium"));
			schemaPrpPdangerTot.setChgAmount(rs.getString("chgAmount"));
			schemaPrpPdangerTot.setChgPremium(rs.getString("chgPremium"));
			schemaPrpPdangerTot.setTCurrency(rs.getString("tCurrency"));
			schemaPrpPdangerTot.setExchRate(rs.getDouble("exchRate")+"");
			schemaPrpPdangerTot.setAmountEx(rs.getString("amountEx"));
			schemaPrpPdangerTot.setPremiumEx(rs.getString("premiumEx"));
			schemaPrpPdangerTot.setChgAmountEx(rs.getString("chgAmountEx"));
			schemaPrpPdangerTot.setChgPremiumEx(rs.getString("chgPremiumEx"));
			schemaPrpPdangerTot.setFlag(rs.getString("flag"));
			vector.add(schemaPrpPdangerTot);
		}
		rs.close();
		// This finder uses a prepared statement, so it closes that statement here;
		// findByConditions uses connect.query and closes only its ResultSet.
		connect.closePreparedStatement();
		return vector;
	}

	/**
	 * main.
	 * 
	 */
	public static void main( String args[] ){
	
	}
}
