/*
 * Stores and reads rows of table PrpPmedCompenStandardTg, using the field values held by the
 * inherited schema object. Each operation has two forms. One takes a caller's DbPool, runs one
 * statement and leaves transactions to the caller. The other opens its own pool on the data source
 * named by the DDCCDATASOURCE property, adds begin, commit and rollback for writes, and closes the
 * pool on every exit. Rows are keyed by PolicyNo, EndorseNo and SerialNo. getInfo fills this
 * object's own fields, while findByConditions builds a new schema object for each row.
 */
package com.sylarix.prpall.dbsvr.pgtgyw;

import com.sylarix.prpall.schematg.PrpPmedCompenStandardTgSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBPrpPmedCompenStandardTg extends PrpPmedCompenStandardTgSchema { 

	// Constructor

	public DBPrpPmedCompenStandardTg() {

		super();

	}

	/**
	 * Binds the ten getter values in the same order as the column list, at positions 1 to 10, all
	 * through setString. No transaction is started here, so several calls can share one
	 * transaction and the caller decides when to commit.
	 */
	public void insert(DbPool m_jdbcpool) throws Exception {
	   String strSQL = " Insert Into PrpPmedCompenStandardTg(" +
						 " PolicyNo," +
						 " EndorseNo," +
						 " SerialNo," +
						 " AmountFeeOld," +
						 " AmountFee," +
						 " ProRateOld," +
						 " ProRate," +
						 " OutProRateOld," +
						 " OutProRate," +
						 " Flag" +
						 ") values(?,?,?,?,?,?,?,?,?,?)";
	   int index = 1;
	   m_jdbcpool.prepareStatement(strSQL);
	   m_jdbcpool.setString(index++,getPolicyNo());
	   m_jdbcpool.setString(index++,getEndorseNo());
	   m_jdbcpool.setString(index++,getSerialNo());
	   m_jdbcpool.setString(index++,getAmountFeeOld());
	   m_jdbcpool.setString(index++,getAmountFee());
	   m_jdbcpool.setString(index++,getProRateOld());
	   m_jdbcpool.setString(index++,getProRate());
	   m_jdbcpool.setString(index++,getOutProRateOld());
	   m_jdbcpool.setString(index++,getOutProRate());
	   m_jdbcpool.setString(index++,getFlag());
	   m_jdbcpool.executePreparedUpdate();
	   m_jdbcpool.closePreparedStatement();
	}

    /**
     * Runs insert(DbPool) between beginTransaction and commitTransaction. Any exception rolls back
     * and is rethrown. The finally block closes the pool again, so close runs on success and
     * failure alike.
     */
    public void insert() throws Exception {
	   DbPool m_jdbcpool = new DbPool();
	   m_jdbcpool.open(SysConst.getProperty("DDCCDATASOURCE"));
	   try{
	   		m_jdbcpool.beginTransaction();		      
		   insert(m_jdbcpool);
		   m_jdbcpool.commitTransaction();
		   m_jdbcpool.close();
	   }catch(Exception e) {
		   m_jdbcpool.rollbackTransaction();
		   m_jdbcpool.close();	           
		   throw e;
	   }finally{
	   		m_jdbcpool.close();	   
	   }
	}

	/**
	 * Deletes only rows whose three key columns all match the given values. Commit and rollback
	 * are left to the caller.
	 */
	public void delete(DbPool m_jdbcpool,String strPolicyNo,String strEndorseNo,String strSerialNo) throws Exception {
	    String strSQL = " Delete From PrpPmedCompenStandardTg Where "+ 
										" PolicyNo = ?" +" And EndorseNo = ?" +" And SerialNo = ?";
	    int index = 1;
	    m_jdbcpool.prepareStatement(strSQL);
	    m_jdbcpool.setString(index++,strPolicyNo);
	    m_jdbcpool.setString(index++,strEndorseNo);
	    m_jdbcpool.setString(index++,strSerialNo);
	    m_jdbcpool.executePreparedUpdate();
	    m_jdbcpool.closePreparedStatement();
	}

	/**
	 * Uses the same sequence as insert(): begin, delete, commit, with rollback and rethrow on any
	 * exception.
	 */
	public void delete(String strPolicyNo,String strEndorseNo,String strSerialNo) throws Exception {
	    DbPool m_jdbcpool = new DbPool();
	    m_jdbcpool.open(SysConst.getProperty("DDCCDATASOURCE"));
	    try{
	   		m_jdbcpool.beginTransaction();		      
		  delete(m_jdbcpool,strPolicyNo,strEndorseNo,strSerialNo);
		   m_jdbcpool.commitTransaction();
		   m_jdbcpool.close();
	    }catch(Exception e) {
		   m_jdbcpool.rollbackTransaction();
		   m_jdbcpool.close();	           
		   throw e;
	    }finally{
	   		m_jdbcpool.close();	   
	    }
	}

	/**
	 * Writes every column from the current getters, key columns included, and finds the row by
	 * those same key getters. The key columns are therefore set to the values they already hold,
	 * and only the non-key columns change. There are thirteen placeholders: 1 to 10 for SET and 11
	 * to 13 for WHERE, so SerialNo, for example, is bound at both 3 and 13.
	 */
	public void update(DbPool m_jdbcpool) throws Exception {
		 	  String strSQL =" Update PrpPmedCompenStandardTg Set PolicyNo = ?" +
						  "," + " EndorseNo = ?" +
						  "," + " SerialNo = ?" +
						  "," + " AmountFeeOld = ?" +
						  "," + " AmountFee = ?" +
						  "," + " ProRateOld = ?" +
						  "," + " ProRate = ?" +
						  "," + " OutProRateOld = ?" +
						  "," + " OutProRate = ?" +
						  "," + " Flag = ?" +
						  " Where PolicyNo = ?" +
						  " And EndorseNo = ?" +
						  " And SerialNo = ?";
		 	  int index = 1;
		 	  m_jdbcpool.prepareStatement(strSQL);
		 	  m_jdbcpool.setString(index++,getPolicyNo());
		 	  m_jdbcpool.setString(index++,getEndorseNo());
		 	  m_jdbcpool.setString(index++,getSerialNo());
		 	  m_jdbcpool.setString(index++,getAmountFeeOld());
		 	  m_jdbcpool.setString(index++,getAmountFee());
		 	  m_jdbcpool.setString(index++,getProRateOld());
		 	  m_jdbcpool.setString(index++,getProRate());
		 	  m_jdbcpool.setString(index++,getOutProRateOld());
		 	  m_jdbcpool.setString(index++,getOutProRate());
		 	  m_jdbcpool.setString(index++,getFlag());
		 	  // The WHERE key parameters start at position 11, after the ten SET values.
		 	  m_jdbcpool.setString(index++,getPolicyNo());
		 	  m_jdbcpool.setString(index++,getEndorseNo());
		 	  m_jdbcpool.setString(index++,getSerialNo());
		 	  m_jdbcpool.executePreparedUpdate();
		 	  m_jdbcpool.closePreparedStatement();
	}

	public void update() throws Exception {
		DbPool m_jdbcpool = new DbPool();
		m_jdbcpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try{
	   		m_jdbcpool.beginTransaction();		      
		    update(m_jdbcpool);
		    m_jdbcpool.commitTransaction();
		    m_jdbcpool.close();
	    }catch(Exception e) {
		    m_jdbcpool.rollbackTransaction();
		    m_jdbcpool.close();	           
		    throw e;
	    }finally{
	   		m_jdbcpool.close();	   
	    }
	}
	
	/**
	 * Inlines the three keys as quoted literals after escapeLiteral doubles any single quote, so
	 * O'Neil becomes 'O''Neil'. Returns 0 and copies only the first matching row into this
	 * object's fields. Returns 100 when no row matches and leaves the fields unchanged.
	 */
	public int getInfo(DbPool m_jdbcpool,String strPolicyNo,String strEndorseNo,String strSerialNo) throws Exception {
	    int intResult = 0;
	    String strSQL = " Select * From PrpPmedCompenStandardTg Where "+ 
										" PolicyNo = '"+escapeLiteral(strPolicyNo)+"'" +" And EndorseNo = "+"'"+escapeLiteral(strEndorseNo)+"'" +" And SerialNo = "+"'"+escapeLiteral(strSerialNo)+"'";
	    ResultSet rs = m_jdbcpool.query(strSQL);		     
	    if(rs.next()) {
	 	    setPolicyNo(rs.getString("policyNo"));
					setEndorseNo(rs.getString("endorseNo"));
					setSerialNo(rs.getString("serialNo"));
					setAmountFeeOld(rs.getString("amountFeeOld"));
					setAmountFee(rs.getString("amountFee"));
					setProRateOld(rs.getString("proRateOld"));
					setProRate(rs.getString("proRate"));
					setOutProRateOld(rs.getString("outProRateOld"));
					setOutProRate(rs.getString("outProRate"));
					setFlag(rs.getString("flag"));
	      intResult = 0;
	    }else {
	      intResult = 100;
	    }
	    rs.close();
        return intResult;
	}

	/**
	 * Only reads, so it starts no transaction. The pool is closed on both the normal path and the
	 * exception path.
	 */
	public int getInfo(String strPolicyNo,String strEndorseNo,String strSerialNo) throws Exception {
	     int intResult = 0;
	     DbPool m_jdbcpool = new DbPool();
	     String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
	     m_jdbcpool.open(strDataSource);
	     try{
	     	intResult = getInfo(m_jdbcpool,strPolicyNo,strEndorseNo,strSerialNo);
		    m_jdbcpool.close();
	     }catch(Exception e){
		    m_jdbcpool.close();
		    throw e;
	     }finally {
	    	 m_jdbcpool.close();
	     }
	     return intResult;
	}

	/**
	 * Doubling each single quote keeps the value inside the surrounding quotes of the SQL literal.
	 * A null input is returned as null.
	 */
	private static String escapeLiteral(String value) {
		return value == null ? null : value.replace("'", "''");
	}

    public void open(String strSql) {
	}

	public void fetch(int aHowMany) {
	}

	public void close() {
	}
     
  /**
   * strwhere is appended verbatim after WHERE, so it must be a complete condition such as PolicyNo
   * = 'P1'. Returns the first column of the first row, or 0 when the query yields no row.
   */
  public int getCount(DbPool m_jdbcpool,String strwhere) throws Exception{
    int intcount = 0;
    String strSQL = " SELECT COUNT(*) FROM PrpPmedCompenStandardTg WHERE "+strwhere;
    ResultSet rs = m_jdbcpool.query(strSQL);
    if(rs.next()){
      intcount = rs.getInt(1);
      rs.close();
    }
    return intcount;
  }	
  
  public int getCount(String strwhere) throws Exception{
    int intcount = 0;
    DbPool m_jdbcpool = new DbPool();
    m_jdbcpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try{
    	intcount = getCount(m_jdbcpool,strwhere);
      m_jdbcpool.close();
    }catch(Exception e){
      m_jdbcpool.close();
      throw e;
    }finally{
    	m_jdbcpool.close();
    }
    return intcount;
  }	
  
  /**
   * Only SQLException and NamingException are caught explicitly. Any other exception still passes
   * through the finally block, which closes the pool.
   */
  public Vector findByConditions(String strSql) throws Exception, SQLException, NamingException {
  	Vector vData = new Vector();
  	DbPool m_jdbcpool = new DbPool();
    m_jdbcpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try{
    	vData = findByConditions(m_jdbcpool,strSql);
      m_jdbcpool.close();
    }catch(SQLException ex){
      m_jdbcpool.close();
      throw ex;
    }catch(NamingException ex){
      m_jdbcpool.close();
      throw ex;
    }finally{
    	m_jdbcpool.close();
    }
  	return vData;
  }
  
  /**
   * strSql must be a full SELECT that returns the ten named columns. Each row becomes a new schema
   * object, added in result-set order. An empty result gives an empty Vector, and this object's
   * own fields are never touched.
   */
  public Vector findByConditions(DbPool m_jdbcpool,String strSql) throws SQLException, NamingException {
  	Vector vData = new Vector();
		PrpPmedCompenStandardTgSchema prpPmedCompenStandardSchema = null;
  	ResultSet rs = m_jdbcpool.query(strSql);
  	while(rs.next()){
  		prpPmedCompenStandardSchema = new PrpPmedCompenStandardTgSchema();
  		prpPmedCompenStandardSchema.setPolicyNo(rs.getString("policyNo"));
					prpPmedCompenStandardSchema.setEndorseNo(rs.getString("endorseNo"));
					prpPmedCompenStandardSchema.setSerialNo(rs.getString("serialNo"));
					prpPmedCompenStandardSchema.setAmountFeeOld(rs.getString("amountFeeOld"));
					prpPmedCompenStandardSchema.setAmountFee(rs.getString("amountFee"));
					prpPmedCompenStandardSchema.setProRateOld(rs.getString("proRateOld"));
					prpPmedCompenStandardSchema.setProRate(rs.getString("proRate"));
					prpPmedCompenStandardSchema.setOutProRateOld(rs.getString("outProRateOld"));
					prpPmedCompenStandardSchema.setOutProRate(rs.getString("outProRate"));
					prpPmedCompenStandardSchema.setFlag(rs.getString("flag"));
  		vData.add(prpPmedCompenStandardSchema);
  	}
  	rs.close();
  	return vData;
  }
  
  public static void main(String[] args) {
  }
}
