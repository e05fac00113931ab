/*
 * Maps one PrpGJcoins table row onto the inherited schema fields and back. Each operation comes in
 * two forms: one does the SQL on a DbPool the caller supplies, and a no-argument form opens its
 * own pool from the DDCCDATASOURCE data source, calls the first, then closes the pool. The write
 * wrappers also run the call in a transaction. Inserts bind values as parameters, while delete,
 * update and getInfo build quoted SQL text. getCount and findByConditions run SQL text the caller
 * writes. getInfo copies one row into this object, and findByConditions builds fresh schema
 * objects.
 */
package com.sylarix.prpall.dbsvr.pg;

import com.sylarix.prpall.schema.PrpGJcoinsSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBPrpGJcoins extends PrpGJcoinsSchema{

	   /**
	    * Adds this object's fields as one new row using the caller's pool, so the caller owns the
	    * connection and any transaction. The column list, the eleven question marks and the eleven
	    * set calls must stay in the same order, because strPos starts at 1 and each call takes the
	    * next slot.
	    */
	   public void insert(DbPool dbpool) throws Exception{
	       String strSQL = " Insert Into PrpGJcoins(" + " EndorseNo"+ ", PolicyNo"+ ", SerialNo"+ ", MainPolicyNo"+ ", CoinsCode"+ ", CoinsName"+ ", CoinsType"+ ", CoinsRate"+ ", Flag"+ ", ChiefFlag"+ ", ProportionFlag"+ ") values(" + "?,?,?,?,?,?,?,?,?,?,?"+ ")";
	       int strPos = 1;
	       // Prepared before any value is bound and closed right after the update, so a successful
	       // call leaves no statement open on the pool.
	       dbpool.prepareStatement(strSQL);
	       dbpool.setString(strPos++,getEndorseNo());
	       dbpool.setString(strPos++,getPolicyNo());
	       dbpool.setLong(strPos++,getSerialNo());
	       dbpool.setString(strPos++,getMainPolicyNo());
	       dbpool.setString(strPos++,getCoinsCode());
	       dbpool.setString(strPos++,getCoinsName());
	       dbpool.setString(strPos++,getCoinsType());
	       dbpool.setDouble(strPos++,getCoinsRate());
	       dbpool.setString(strPos++,getFlag());
	       dbpool.setString(strPos++,getChiefFlag());
	       dbpool.setString(strPos++,getProportionFlag());
	       dbpool.executePreparedUpdate();
	       dbpool.closePreparedStatement();
	   }
	   
	    /**
	     * Opens a pool of its own and makes the insert its own transaction. It commits on success;
	     * on any exception it rolls back and rethrows the same exception.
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
    	       // The try or catch path has already closed the pool, so close runs a second time
    	       // here on every path.
    	       dbpool.close();
           }
       }

	    /**
	     * Removes rows matching both keys, with each value quoted as text. For "E1" and "2" the
	     * statement ends "Where endorseNo = 'E1' And serialNo = '2'". StringBuilder appends a null
	     * argument as the word null, which gives 'null' and not an IS NULL test.
	     */
	    public void delete(DbPool dbpool,String endorseNo,String serialNo) throws Exception{
	        String strSQL = new StringBuilder().append(" Delete From PrpGJcoins").append(" Where endorseNo = ")
	        .append("'").append(escapeSql(endorseNo)).append("'").append(" And serialNo = ")
	        .append("'").append(escapeSql(serialNo)).append("'").toString();
	        dbpool.delete(strSQL);
	    }
	    
	    public void delete(String endorseNo,String serialNo) throws Exception {
	    	DbPool dbpool = new DbPool();
	    	   String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
	     dbpool.open(strDataSource);
	        try {
	            dbpool.beginTransaction();
	            delete(dbpool,endorseNo, serialNo);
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
	        * Overwrites every column of the row whose key equals this object's current endorseNo
	        * and serialNo. The key columns are set to those same values, so this call cannot move
	        * a row to a new key. Numbers are appended unescaped inside quotes. A coinsRate of 0.25
	        * becomes '0.25', but below 0.001 Double.toString applies, so 0.0001 becomes '1.0E-4'.
	        */
	       public void update(DbPool dbpool) throws Exception{
	        String strSQL = new StringBuilder().append(" Update PrpGJcoins").append(" Set endorseNo = ")
	        .append("'").append(escapeSql(getEndorseNo())).append("'").append(",").append(" policyNo = ")
	        .append("'").append(escapeSql(getPolicyNo())).append("'").append(",").append(" serialNo = ")
	        .append("'").append(getSerialNo()).append("'").append(",").append(" mainPolicyNo = ")
	        .append("'").append(escapeSql(getMainPolicyNo())).append("'").append(",").append(" coinsCode = ")
	        .append("'").append(escapeSql(getCoinsCode())).append("'").append(",").append(" coinsName = ")
	        .append("'").append(escapeSql(getCoinsName())).append("'").append(",").append(" coinsType = ")
	        .append("'").append(escapeSql(getCoinsType())).append("'").append(",").append(" coinsRate = ")
	        .append("'").append(getCoinsRate()).append("'").append(",").append(" flag = ")
	        .append("'").append(escapeSql(getFlag())).append("'").append(",").append(" chiefFlag = ")
	        .append("'").append(escapeSql(getChiefFlag())).append("'").append(",").append(" proportionFlag = ")
	        .append("'").append(escapeSql(getProportionFlag())).append("'").append(" Where endorseNo = ")
	        .append("'").append(escapeSql(getEndorseNo())).append("'").append(" And serialNo = ")
	        .append("'").append(getSerialNo()).append("'").toString();
	        dbpool.update(strSQL);
	    }

	    /**
	     * Wraps the update in its own transaction, committing afterwards or rolling back and
	     * rethrowing on failure.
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
	     * Copies the first matching row into this object and returns 0. With no match it returns
	     * 100 and leaves the fields untouched. Any further matching rows are ignored.
	     */
	    public int getInfo(DbPool dbpool,String endorseNo,String serialNo) throws Exception{
	        int intResult = 0;
	        String strSQL = new StringBuilder().append(" Select * From PrpGJcoins").append(" Where endorseNo = ")
	        .append("'").append(escapeSql(endorseNo)).append("'").append(" And serialNo = ")
	        .append("'").append(escapeSql(serialNo)).append("'").toString();
	        java.sql.ResultSet rs = dbpool.query(strSQL);
	        if(rs.next()){
	             setEndorseNo(rs.getString("endorseNo"));
	             setPolicyNo(rs.getString("policyNo"));
	             setSerialNo(rs.getString("serialNo"));
	             setMainPolicyNo(rs.getString("mainPolicyNo"));
	             setCoinsCode(rs.getString("coinsCode"));
	             setCoinsName(rs.getString("coinsName"));
	             setCoinsType(rs.getString("coinsType"));
	             setCoinsRate(rs.getString("coinsRate"));
	             setFlag(rs.getString("flag"));
	             setChiefFlag(rs.getString("chiefFlag"));
	             setProportionFlag(rs.getString("proportionFlag"));
	            intResult = 0;
	        }else{
	            intResult = 100;
	        }
	        rs.close();
	        return intResult;
	    }

	    /**
	     * Reads without opening a transaction. The pool is closed on success, before rethrowing on
	     * failure, and again in finally.
	     */
	    public int getInfo(String endorseNo,String serialNo) throws Exception{
	        int returnValue = 0;
	        DbPool dbpool = new DbPool();
	       String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
	        dbpool.open(strDataSource);
	        try{
	               returnValue = this.getInfo(dbpool,endorseNo,serialNo);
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
	     * strWhere is placed after WHERE as raw SQL, so the caller writes the whole condition,
	     * such as "policyNo = 'P1'". An empty string leaves WHERE with nothing after it. Returns 0
	     * when the query yields no row.
	     */
	    public int getCount(DbPool dbpool,String strWhere) throws Exception{
	        int intCount = 0;
	        String strSQL = new StringBuilder().append(" SELECT COUNT(*) FROM PrpGJcoins WHERE ").append(strWhere).toString();
	        java.sql.ResultSet rs = dbpool.query(strSQL);
	        if(rs.next()){
	            intCount=rs.getInt(1);
	            rs.close();
	        }
	        return intCount;
	    }
	    
	    /**
	     * Opens its own pool for the count and closes it however the call ends.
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
	     * The string passed in is run as the whole query, not as an ORDER BY clause, so it must be
	     * a full SELECT returning all eleven columns read below. Only SQLException and
	     * NamingException have handlers, but finally still closes the pool for any other
	     * exception.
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
	     * Builds one new schema object per result row, in result order, and returns them in a
	     * Vector. An empty result gives an empty Vector. Each column is read with getString and
	     * passed to the matching setter.
	     */
	    public Vector findByConditions(DbPool dbpool ,String strOrderBy) throws SQLException, NamingException{
	        Vector _vector = new Vector();
	        PrpGJcoinsSchema _PrpGJcoins = null;
	        java.sql.ResultSet rs = dbpool.query(strOrderBy);
	        while(rs.next()){
	             _PrpGJcoins = new PrpGJcoinsSchema();
	             _PrpGJcoins.setEndorseNo(rs.getString("endorseNo"));
	             _PrpGJcoins.setPolicyNo(rs.getString("policyNo"));
	             _PrpGJcoins.setSerialNo(rs.getString("serialNo"));
	             _PrpGJcoins.setMainPolicyNo(rs.getString("mainPolicyNo"));
	             _PrpGJcoins.setCoinsCode(rs.getString("coinsCode"));
	             _PrpGJcoins.setCoinsName(rs.getString("coinsName"));
	             _PrpGJcoins.setCoinsType(rs.getString("coinsType"));
	             _PrpGJcoins.setCoinsRate(rs.getString("coinsRate"));
	             _PrpGJcoins.setFlag(rs.getString("flag"));
	             _PrpGJcoins.setChiefFlag(rs.getString("chiefFlag"));
	             _PrpGJcoins.setProportionFlag(rs.getString("proportionFlag"));
	            _vector.add(_PrpGJcoins);
	        }

	        rs.close();
	        return _vector;
	    }

	    //doubles single quotes so a value cannot end the SQL string literal
	    private static String escapeSql(String value){
	        // A null value stays null, and a value such as O'Hara becomes O''Hara.
	        return value == null ? null : value.replace("'", "''");
	    }
	    
		public static void main(String[] args) {
			
		}
}
