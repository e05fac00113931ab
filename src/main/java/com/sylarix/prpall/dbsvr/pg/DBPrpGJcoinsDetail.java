/*
 * Maps one PrpGJcoinsDetail row onto the inherited schema fields, keyed by endorseNo, serialNo and
 * currency together. Each operation works on a caller-supplied DbPool, and a no-argument wrapper
 * opens a pool on the DDCCDATASOURCE data source, calls it and closes the pool. The write wrappers
 * also add a transaction with rollback on failure. Inserts bind seventeen parameters; delete,
 * update and getInfo build SQL text with single quotes doubled. getCount and findByConditions run
 * caller-written SQL. getInfo fills this object, and findByConditions returns new schema objects.
 */
package com.sylarix.prpall.dbsvr.pg;

import com.sylarix.prpall.schema.PrpGJcoinsDetailSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBPrpGJcoinsDetail extends PrpGJcoinsDetailSchema{

	   /**
	    * Adds this object as one row using the caller's pool, leaving connection and transaction
	    * handling to the caller. The seventeen columns, seventeen question marks and seventeen set
	    * calls line up only by position, since strPos advances once per call. Adding a column
	    * means changing all three in the same place.
	    */
	   public void insert(DbPool dbpool) throws Exception{
	       String strSQL = " Insert Into PrpGJcoinsDetail(" + " EndorseNo"+ ", PolicyNo"+ ", SerialNo"+ ", CoinsCode"+ ", CoinsName"+ ", Currency"+ ", CoinsAmount"+ ", CoinsPremium"+ ", AgentFee"+ ", OperateFee"+ ", ChgCoinsAmount"+ ", ChgCoinsPremium"+ ", ChgAgentFee"+ ", ChgOperateFee"+ ", Flag"+ ", MiddleCostFee"+ ", ChgMiddleCostFee"+ ") values(" + "?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?"+ ")";
	       int strPos = 1;
	       // Bound values go to the statement prepared here, and it is closed after the update so
	       // the pool carries no open statement forward.
	       dbpool.prepareStatement(strSQL);
	       dbpool.setString(strPos++,getEndorseNo());
	       dbpool.setString(strPos++,getPolicyNo());
	       dbpool.setLong(strPos++,getSerialNo());
	       dbpool.setString(strPos++,getCoinsCode());
	       dbpool.setString(strPos++,getCoinsName());
	       dbpool.setString(strPos++,getCurrency());
	       // The amount and fee columns from here on are bound as doubles, except Flag, which is
	       // bound as a string in slot fifteen.
	       dbpool.setDouble(strPos++,getCoinsAmount());
	       dbpool.setDouble(strPos++,getCoinsPremium());
	       dbpool.setDouble(strPos++,getAgentFee());
	       dbpool.setDouble(strPos++,getOperateFee());
	       dbpool.setDouble(strPos++,getChgCoinsAmount());
	       dbpool.setDouble(strPos++,getChgCoinsPremium());
	       dbpool.setDouble(strPos++,getChgAgentFee());
	       dbpool.setDouble(strPos++,getChgOperateFee());
	       dbpool.setString(strPos++,getFlag());
	       dbpool.setDouble(strPos++,getMiddleCostFee());
	       dbpool.setDouble(strPos++,getChgMiddleCostFee());
	       dbpool.executePreparedUpdate();
	       dbpool.closePreparedStatement();
	   }
	   
	    /**
	     * Makes the insert its own transaction on a fresh pool. It commits when insert(dbpool)
	     * returns, and rolls back and rethrows the original exception otherwise.
	     */
	    public void insert() throws Exception{
	    	DbPool dbpool = new DbPool();
	    	   String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
	        dbpool.open(strDataSource);
	           try{
	               dbpool.beginTransaction();
	               
	               insert(dbpool);
	            
	               dbpool.commitTransaction();
	               dbpool.close();
	           }catch(Exception ex){
	               dbpool.rollbackTransaction();
	               dbpool.close();
	               throw ex;
	           } finally {
	    	       // Reached after close already ran in the try or catch, so the pool is closed
	    	       // twice on each path.
	    	       dbpool.close();
	           }
	       }

	    /**
	     * Removes rows matching all three key parts, each quoted as text. For "E1", "3" and "USD"
	     * the statement ends "serialNo = '3' And currency = 'USD'". StringBuilder writes a null
	     * argument as 'null', so it matches the literal text and not missing values.
	     */
	    public void delete(DbPool dbpool,String endorseNo,String serialNo,String currency) throws Exception{
	        String strSQL = new StringBuilder().append(" Delete From PrpGJcoinsDetail").append(" Where endorseNo = ")
	        .append("'").append(escapeSql(endorseNo)).append("'").append(" And serialNo = ")
	        .append("'").append(escapeSql(serialNo)).append("'").append(" And currency = ")
	        .append("'").append(escapeSql(currency)).append("'").toString();
	        dbpool.delete(strSQL);
	    }
	    
	    /**
	     * Deletes inside a transaction of its own, rolling back and rethrowing if the delete
	     * fails.
	     */
	    public void delete(String endorseNo,String serialNo,String currency) throws Exception {
	    	DbPool dbpool = new DbPool();
	    	   String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
	     dbpool.open(strDataSource);
	        try {
	            dbpool.beginTransaction();
	            delete(dbpool,endorseNo, serialNo, currency);
	            dbpool.commitTransaction();
	            dbpool.close();
	        }catch(Exception ex) {
	            dbpool.rollbackTransaction();
	            dbpool.close();
	            throw ex;
	        } finally {
	    	       dbpool.close();
	           }
	       }

	       /**
	        * Rewrites every column of the row found by this object's own endorseNo, serialNo and
	        * currency. The same values are written back into those key columns, so a row's key
	        * cannot change through this call. The eleven numeric fields go in unescaped but inside
	        * quotes. An amount of 1500.0 appears as '1500.0', while 1.0E7 or more follows
	        * Double.toString and appears as '1.0E7'.
	        */
	       public void update(DbPool dbpool) throws Exception{
	        String strSQL = new StringBuilder().append(" Update PrpGJcoinsDetail").append(" Set endorseNo = ")
	        .append("'").append(escapeSql(getEndorseNo())).append("'").append(",").append(" policyNo = ")
	        .append("'").append(escapeSql(getPolicyNo())).append("'").append(",").append(" serialNo = ")
	        .append("'").append(getSerialNo()).append("'").append(",").append(" coinsCode = ")
	        .append("'").append(escapeSql(getCoinsCode())).append("'").append(",").append(" coinsName = ")
	        .append("'").append(escapeSql(getCoinsName())).append("'").append(",").append(" currency = ")
	        .append("'").append(escapeSql(getCurrency())).append("'").append(",").append(" coinsAmount = ")
	        .append("'").append(getCoinsAmount()).append("'").append(",").append(" coinsPremium = ")
	        .append("'").append(getCoinsPremium()).append("'").append(",").append(" agentFee = ")
	        .append("'").append(getAgentFee()).append("'").append(",").append(" operateFee = ")
	        .append("'").append(getOperateFee()).append("'").append(",").append(" chgCoinsAmount = ")
	        .append("'").append(getChgCoinsAmount()).append("'").append(",").append(" chgCoinsPremium = ")
	        .append("'").append(getChgCoinsPremium()).append("'").append(",").append(" chgAgentFee = ")
	        .append("'").append(getChgAgentFee()).append("'").append(",").append(" chgOperateFee = ")
	        .append("'").append(getChgOperateFee()).append("'").append(",").append(" middleCostFee = ")
	        .append("'").append(getMiddleCostFee()).append("'").append(",").append(" chgMiddleCostFee = ")
	        .append("'").append(getChgMiddleCostFee()).append("'").append(",").append(" flag = ")
	        .append("'").append(escapeSql(getFlag())).append("'").append(" Where endorseNo = ")
	        .append("'").append(escapeSql(getEndorseNo())).append("'").append(" And serialNo = ")
	        .append("'").append(getSerialNo()).append("'").append(" And currency = ")
	        .append("'").append(escapeSql(getCurrency())).append("'").toString();
	        dbpool.update(strSQL);
	    }

	    /**
	     * Commits the update as one transaction, or rolls back and rethrows on any exception.
	     */
	    public void update() throws Exception{
	    	DbPool dbpool = new DbPool();
	    	   String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
	        dbpool.open(strDataSource);
	           try{
	               dbpool.beginTransaction();
	               update(dbpool);
	               dbpool.commitTransaction();
	               dbpool.close();
	           }catch(Exception ex){
	               dbpool.rollbackTransaction();
	               dbpool.close();
	               throw ex;
	           } finally {
	    	       dbpool.close();
	           }
	       }

	    /**
	     * On a match it fills all seventeen fields from the first row and returns 0. With no match
	     * it returns 100 and leaves this object as it was. Because currency is part of the key,
	     * the same endorseNo and serialNo can have one row per currency.
	     */
	    public int getInfo(DbPool dbpool,String endorseNo,String serialNo,String currency) throws Exception{
	        int intResult = 0;
	        String strSQL = new StringBuilder().append(" Select * From PrpGJcoinsDetail").append(" Where endorseNo = ")
	        .append("'").append(escapeSql(endorseNo)).append("'").append(" And serialNo = ")
	        .append("'").append(escapeSql(serialNo)).append("'").append(" And currency = ")
	        .append("'").append(escapeSql(currency)).append("'").toString();
	        java.sql.ResultSet rs = dbpool.query(strSQL);
	        if(rs.next()){
	             setEndorseNo(rs.getString("endorseNo"));
	             setPolicyNo(rs.getString("policyNo"));
	             setSerialNo(rs.getString("serialNo"));
	             setCoinsCode(rs.getString("coinsCode"));
	             setCoinsName(rs.getString("coinsName"));
	             setCurrency(rs.getString("currency"));
	             setCoinsAmount(rs.getString("coinsAmount"));
	             setCoinsPremium(rs.getString("coinsPremium"));
	             setAgentFee(rs.getString("agentFee"));
	             setOperateFee(rs.getString("operateFee"));
	             setChgCoinsAmount(rs.getString("chgCoinsAmount"));
	             setChgCoinsPremium(rs.getString("chgCoinsPremium"));
	             setChgAgentFee(rs.getString("chgAgentFee"));
	             setChgOperateFee(rs.getString("chgOperateFee"));
	             setMiddleCostFee(rs.getString("middleCostFee"));
	             setChgMiddleCostFee(rs.getString("chgMiddleCostFee"));
	             setFlag(rs.getString("flag"));
	            intResult = 0;
	        }else{
	            intResult = 100;
	        }
	        rs.close();
	        return intResult;
	    }

	    /**
	     * Reading only, so there is no transaction. The pool is closed on both paths and once more
	     * in finally.
	     */
	    public int getInfo(String endorseNo,String serialNo,String currency) throws Exception{
	        int returnValue = 0;
	        DbPool dbpool = new DbPool();
	    	   String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
	        dbpool.open(strDataSource);
	        try{
	               returnValue = this.getInfo(dbpool,endorseNo,serialNo,currency);
	             dbpool.close();
	        }catch (Exception ex){
	               dbpool.close();
	               throw ex;
	        } finally {
	    	       dbpool.close();
	       }
	        return returnValue;
	    }
	    
	    public void open(String strWhere){
	    }

	    public void fetch(int intFetchCount){
	    }

	    public void close(){
	    }
	    
	    /**
	     * Counts rows under a condition the caller writes in full, which is appended after WHERE
	     * unchanged. For example, "endorseNo = 'E1'" counts every currency row of that
	     * endorsement. An empty string leaves WHERE without a condition. With no row back, the
	     * result stays 0.
	     */
	    public int getCount(DbPool dbpool,String strWhere) throws Exception{
	        int intCount = 0;
	        String strSQL = new StringBuilder().append(" SELECT COUNT(*) FROM PrpGJcoinsDetail WHERE ").append(strWhere).toString();
	        java.sql.ResultSet rs = dbpool.query(strSQL);
	        if(rs.next()){
	            intCount=rs.getInt(1);
	            rs.close();
	        }
	        return intCount;
	    }
	    
	    /**
	     * Runs the count on a pool it opens and always closes.
	     */
	    public int getCount(String strWhere) throws Exception {
	    	int returnValue = 0;
	    	DbPool dbpool = new DbPool();
	    	String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
	    	dbpool.open(strDataSource);
	    	try{
	    		returnValue = getCount(dbpool,strWhere);
	    		dbpool.close();
	    	}catch (Exception ex){
	    		dbpool.close();
	    		throw ex;
	    	} finally {
	    		dbpool.close();
	    	}
	        return returnValue;
	    }

	    /**
	     * The parameter holds the entire query text, so it must be a SELECT that returns every
	     * column read below. Explicit handlers cover only SQLException and NamingException, but
	     * finally closes the pool for every outcome.
	     */
	    public Vector findByConditions(String strOrderBy) throws Exception, SQLException, NamingException{
	        Vector _vector = new Vector();
	        DbPool dbpool = new DbPool();
	    	   String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
	        dbpool.open(strDataSource);
	        try{
	           _vector = findByConditions(dbpool, strOrderBy);
	          dbpool.close();
	        }catch(SQLException ex){
	           dbpool.close();
	           throw ex;
	        }catch(NamingException ex){
	           dbpool.close();
	           throw ex;
	        } finally {
	    	       dbpool.close();
	       }
	        return _vector;
	    }
	    
	    /**
	     * Turns each result row into a new schema object and collects them in result order. No
	     * rows gives an empty Vector. Every column is fetched with getString before its setter is
	     * called, whatever its type.
	     */
	    public Vector findByConditions(DbPool dbpool ,String strOrderBy) throws SQLException, NamingException{
	        Vector _vector = new Vector();
	        PrpGJcoinsDetailSchema _PrpGJcoinsDetail = null;
	        java.sql.ResultSet rs = dbpool.query(strOrderBy);
	        while(rs.next()){
	             _PrpGJcoinsDetail = new PrpGJcoinsDetailSchema();
	             _PrpGJcoinsDetail.setEndorseNo(rs.getString("endorseNo"));
	             _PrpGJcoinsDetail.setPolicyNo(rs.getString("policyNo"));
	             _PrpGJcoinsDetail.setSerialNo(rs.getString("serialNo"));
	             _PrpGJcoinsDetail.setCoinsCode(rs.getString("coinsCode"));
	             _PrpGJcoinsDetail.setCoinsName(rs.getString("coinsName"));
	             _PrpGJcoinsDetail.setCurrency(rs.getString("currency"));
	             _PrpGJcoinsDetail.setCoinsAmount(rs.getString("coinsAmount"));
	             _PrpGJcoinsDetail.setCoinsPremium(rs.getString("coinsPremium"));
	             _PrpGJcoinsDetail.setAgentFee(rs.getString("agentFee"));
	             _PrpGJcoinsDetail.setOperateFee(rs.getString("operateFee"));
	             _PrpGJcoinsDetail.setChgCoinsAmount(rs.getString("chgCoinsAmount"));
	             _PrpGJcoinsDetail.setChgCoinsPremium(rs.getString("chgCoinsPremium"));
	             _PrpGJcoinsDetail.setChgAgentFee(rs.getString("chgAgentFee"));
	             _PrpGJcoinsDetail.setChgOperateFee(rs.getString("chgOperateFee"));
	             _PrpGJcoinsDetail.setMiddleCostFee(rs.getString("middleCostFee"));
	             _PrpGJcoinsDetail.setChgMiddleCostFee(rs.getString("chgMiddleCostFee"));
	             _PrpGJcoinsDetail.setFlag(rs.getString("flag"));
	            _vector.add(_PrpGJcoinsDetail);
	        }

	        rs.close();
	        return _vector;
	    }

	    //doubles single quotes so a value cannot end the SQL string literal
	    private static String escapeSql(String value){
	        // Returns null unchanged, and otherwise doubles each quote, so 'A'B' becomes ''A''B''.
	        return value == null ? null : value.replace("'", "''");
	    }
	        
		public static void main(String[] args) {
			
		}
}
