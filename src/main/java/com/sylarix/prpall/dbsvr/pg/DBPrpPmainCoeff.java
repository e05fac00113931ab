/*
 * Maps rows of the PrpPmainCoeff table to the inherited schema fields and back, with EndorseNo
 * alone as the key. Each operation has a form that runs on a caller's DbPool and a form that opens
 * its own pool on the DDCCDATASOURCE data source via SysConfig. The self-opening form adds a
 * transaction for insert, delete and update. Writes bind the six coefficient columns as strings,
 * while reads fetch them as doubles and store them back as text. findByEndorseNo returns every row
 * for one endorsement as a Vector, whereas getInfo loads only the first into this object.
 */
package com.sylarix.prpall.dbsvr.pg;

import com.sylarix.prpall.schema.PrpPmainCoeffSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * 数据表名:PrpPmainCoeff
 */

public class DBPrpPmainCoeff extends PrpPmainCoeffSchema {
	   
	   public DBPrpPmainCoeff() {
	   }

	   /**
	    * Binds 11 columns by position. The trailing comments count from 0, but JDBC placeholders
	    * count from 1, so each setString index is one more than the number in its comment; for
	    * example, Remark, commented 9, is placeholder 10.
	    */
	   public void insert(DbPool dbpool) throws Exception {
	      String strSQL =
	         " Insert Into PrpPmainCoeff( " +
	         "EndorseNo, " +	//0		批单号码
	         "PolicyNo, " +		//1		保单号码
	         "RiskCode, " +		//2		险种代码
	         "Coefficient1, " +	//3		系数一
	         "Coefficient2, " +	//4		系数二
	         "Coefficient3, " +	//5		系数三
	         "Coefficient4, " +	//6		系数四
	         "Coefficient5, " +	//7		系数五
	         "Coefficient6, " +	//8		系数六
	         "Remark, " +		//9		备注
	         "Flag, ";			//10	数据状态标志
	      
	      // Removes the ", " after Flag, so the column list closes cleanly before ") values".
	      strSQL = strSQL.substring(0, strSQL.length() - 2);
	      // Eleven placeholders, matching the eleven columns listed above.
	      strSQL +=") values(?,?,?,?,?,?,?,?,?,?,?)";
	      
	      dbpool.prepareStatement(strSQL);
	      
	      int index = 1;
	      				dbpool.setString(index++, getEndorseNo());				//0		批单号码
						dbpool.setString(index++, getPolicyNo());				//1		保单号码
						dbpool.setString(index++, getRiskCode());				//2		险种代码
						dbpool.setString(index++, getCoefficient1());			//3		系数一
						dbpool.setString(index++, getCoefficient2());			//4		系数二
						dbpool.setString(index++, getCoefficient3());			//5		系数三
						dbpool.setString(index++, getCoefficient4());			//6		系数四
						dbpool.setString(index++, getCoefficient5());			//7		系数五
						dbpool.setString(index++, getCoefficient6());			//8		系数六
						dbpool.setString(index++, getRemark());					//9		备注
						dbpool.setString(index++, getFlag());					//10	数据状态标志
						
	      dbpool.executePreparedUpdate();

	      dbpool.closePreparedStatement();
	   }

	   /**
	    * Runs insert in its own transaction: it commits on success, and on any exception it rolls
	    * back, closes the pool and rethrows.
	    */
	   public void insert() throws Exception {
	      DbPool dbpool = new DbPool();
	      dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
	      try {
	         dbpool.beginTransaction();
	         this.insert(dbpool);
	         dbpool.commitTransaction();
	         dbpool.close();
	      }
	      catch (Exception ex) {
	         dbpool.rollbackTransaction();
	         dbpool.close();
	         throw ex;
	      }
	      finally {
	         dbpool.close();
	      }
	   }

	   /**
	    * EndorseNo is the only condition, so every row stored under that endorsement is removed,
	    * not just one.
	    */
	   public void delete(DbPool dbpool,String endorseNo) throws Exception {
	      String strSQL = " Delete From PrpPmainCoeff " +
	         						" Where EndorseNo = ?" ;
									
	      dbpool.prepareStatement(strSQL);
	      int index = 1;
	      						dbpool.setString(index++, endorseNo);
						
	      dbpool.executePreparedUpdate();

	      dbpool.closePreparedStatement();
	   }

	   /**
	    * Runs delete inside its own pool and transaction, with the same rollback-and-rethrow
	    * pattern as insert().
	    */
	   public void delete(String endorseNo) throws Exception {
	      DbPool dbpool = new DbPool();
	      dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
	      try {
	         dbpool.beginTransaction();
	         this.delete(dbpool,endorseNo);
	         dbpool.commitTransaction();
	         dbpool.close();
	      }
	      catch (Exception ex) {
	         dbpool.rollbackTransaction();
	         dbpool.close();
	         throw ex;
	      }
	      finally {
	         dbpool.close();
	      }
	   }

	   /**
	    * Matches on EndorseNo only, so if several rows share that endorsement, all of them receive
	    * these same values. The key comes from getEndorseNo(), so it is the object's current
	    * value.
	    */
	   public void update(DbPool dbpool)throws Exception {
	      String strSQL =
	         " Update PrpPmainCoeff " +
	         " Set " +
	         "EndorseNo = ?, " +		//0		批单号码
	         "PolicyNo = ?, " +			//1		保单号码
	         "RiskCode = ?, " +			//2		险种代码
	         "Coefficient1 = ?, " +		//3		系数一
	         "Coefficient2 = ?, " +		//4		系数二
	         "Coefficient3 = ?, " +		//5		系数三
	         "Coefficient4 = ?, " +		//6		系数四
	         "Coefficient5 = ?, " +		//7		系数五
	         "Coefficient6 = ?, " +		//8		系数六
	         "Remark = ?, " +			//9		备注
	         "Flag = ?, ";				//10	数据状态标志
	        

	      strSQL = strSQL.substring(0, strSQL.length() - 2);
	      strSQL += " Where " +
								"EndorseNo = ?";
	      dbpool.prepareStatement(strSQL);

	      int index = 1;
	      				dbpool.setString(index++, getEndorseNo());				//0		批单号码
						dbpool.setString(index++, getPolicyNo());				//1		保单号码
						dbpool.setString(index++, getRiskCode());				//2		险种代码
						dbpool.setString(index++, getCoefficient1());			//3		系数一
						dbpool.setString(index++, getCoefficient2());			//4		系数二
						dbpool.setString(index++, getCoefficient3());			//5		系数三
						dbpool.setString(index++, getCoefficient4());			//6		系数四
						dbpool.setString(index++, getCoefficient5());			//7		系数五
						dbpool.setString(index++, getCoefficient6());			//8		系数六
						dbpool.setString(index++, getRemark());					//9		备注
						dbpool.setString(index++, getFlag());					//10	数据状态标志
						// Placeholder 12 fills the WHERE clause with the same value bound first in
						// SET.
						dbpool.setString(index++, getEndorseNo());
								
	      dbpool.executePreparedUpdate();
	      dbpool.closePreparedStatement();
	   }

	   /**
	    * Runs update in its own transaction; on failure it rolls back and rethrows.
	    */
	   public void update() throws Exception {
	      DbPool dbpool = new DbPool();
	      dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
	      try {
	         dbpool.beginTransaction();
	         this.update(dbpool);
	         dbpool.commitTransaction();
	         dbpool.close();
	      }
	      catch (Exception ex) {
	         dbpool.rollbackTransaction();
	         dbpool.close();
	         throw ex;
	      }
	      finally {
	         dbpool.close();
	      }
	   }

	   /**
	    * Returns 0 and fills this object from the first matching row, or returns 100 with the
	    * fields untouched when nothing matches.
	    */
	   public int getInfo(DbPool dbpool,String endorseNo) throws Exception {
	      int intResult = 0;

	      String strSQL =
	         " Select * From PrpPmainCoeff " +
	         " Where " +
	         "EndorseNo = ?" ;
	     
	         dbpool.prepareStatement(strSQL);

	         int index = 1;
		         					dbpool.setString(index++, endorseNo);
	      ResultSet rs = dbpool.executePreparedQuery();

	      if (rs.next()) {
	          setEndorseNo(rs.getString("endorseNo"));
				setPolicyNo(rs.getString("policyNo"));
				setRiskCode(rs.getString("riskCode"));
				
				// getDouble returns 0 for SQL NULL, and +"" turns the double into text. A null
				// coefficient therefore reads back as "0.0", never null, and a stored 1.25 becomes
				// "1.25".
				setCoefficient1(rs.getDouble("coefficient1")+"");
				setCoefficient2(rs.getDouble("coefficient2")+"");
				setCoefficient3(rs.getDouble("coefficient3")+"");
				setCoefficient4(rs.getDouble("coefficient4")+"");
				setCoefficient5(rs.getDouble("coefficient5")+"");
				setCoefficient6(rs.getDouble("coefficient6")+"");
				
				setRemark(rs.getString("remark"));
				setFlag(rs.getString("flag"));
	         intResult = 0;
	      }
	      else {
	         intResult = 100;
	      }

	      rs.close();

	      dbpool.closePreparedStatement();

	      return intResult;
	   }

	   /**
	    * Opens its own pool without a transaction, since it only reads, and returns the 0/100 code
	    * from the pooled form.
	    */
	   public int getInfo(String endorseNo) throws Exception {
	      int intResult = 0;

	      DbPool dbpool = new DbPool();
	      String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
	      dbpool.open(strDataSource);
	      try{
	      	intResult = this.getInfo(dbpool, endorseNo);
	      	dbpool.close();
	      }
	      catch(Exception ex){
		      dbpool.close();
			  throw ex;
	      }
	      finally{
	      	dbpool.close();
	      }
	      
	      return intResult;
	   }

	   //游标操作为空实现
	   public void open(String strSQL) {
	   }

	   public void fetch(int intFetchCount) {

	   }

	   public void close() {

	   }

	   /**
	    * strWhere is pasted after WHERE unchanged, so it must be a full condition such as
	    * "RiskCode = 'X'". Returns 0 when the query yields no row.
	    */
	   public int getCount(DbPool dbpool, String strWhere) throws Exception {
	      int intCount = 0;
	      String strSQL = " SELECT COUNT(*) FROM PrpPmainCoeff WHERE " + strWhere;

	      ResultSet result = dbpool.query(strSQL);

	      if (result.next()) {
	         intCount = result.getInt(1);
	         result.close();
	      }
	      return intCount;
	   }

	   /**
	    * Counts rows through a pool it opens and closes itself.
	    */
	   public int getCount(String strWhere) throws Exception {
	      int intCount = 0;
	      DbPool dbpool = new DbPool();
	      dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
	      try {
	         intCount = this.getCount(dbpool, strWhere);
	         dbpool.close();
	      }
	      catch (Exception ex) {
	         dbpool.close();
	         throw ex;
	      }
	      finally {
	         dbpool.close();
	      }
	      return intCount;
	   }

	   /**
	    * Wraps the pooled form in its own pool, with no transaction; finally closes the pool on
	    * every path.
	    */
	   public Vector findByConditions(String strSQL) throws Exception, SQLException,
	      NamingException {
	      Vector vector = new Vector();
	      DbPool dbpool = new DbPool();
	      dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
	      try {
	         vector = this.findByConditions(dbpool, strSQL);
	         dbpool.close();
	      }
	      catch (SQLException ex) {
	         dbpool.close();
	         throw ex;
	      }
	      catch (NamingException ex) {
	         dbpool.close();
	         throw ex;
	      }
	      finally {
	         dbpool.close();
	      }
	      return vector;
	   }

	   /**
	    * strSQL must be a full SELECT returning every column read below by name. The coefficients
	    * go through the same double-to-text conversion as getInfo, so NULL becomes "0.0".
	    */
	   public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException,
	      NamingException {

	      Vector vector = new Vector();
	      PrpPmainCoeffSchema schema = null;
	      ResultSet tRs = dbpool.query(strSQL);
	      while (tRs.next()) {
	         schema = new PrpPmainCoeffSchema();
	         schema.setEndorseNo(tRs.getString("endorseNo"));
				schema.setPolicyNo(tRs.getString("policyNo"));
				schema.setRiskCode(tRs.getString("riskCode"));
				
				schema.setCoefficient1(tRs.getDouble("coefficient1")+"");
				schema.setCoefficient2(tRs.getDouble("coefficient2")+"");
				schema.setCoefficient3(tRs.getDouble("coefficient3")+"");
				schema.setCoefficient4(tRs.getDouble("coefficient4")+"");
				schema.setCoefficient5(tRs.getDouble("coefficient5")+"");
				schema.setCoefficient6(tRs.getDouble("coefficient6")+"");
				
				schema.setRemark(tRs.getString("remark"));
				schema.setFlag(tRs.getString("flag"));
	         vector.add(schema);
	      }
	      tRs.close();
	      return vector;
	   }

	   /**
	    * 根据批单号查询数据信息
	    * **/
	    public Vector findByEndorseNo(DbPool dbpool,String iEndorseNo) throws Exception {
	    	
	      // Unlike findByConditions, the key is bound as a parameter rather than pasted into SQL.
	      // Unlike getInfo, every matching row is returned, and an unknown endorsement gives an
	      // empty Vector.
	      Vector vector = new Vector();
	      PrpPmainCoeffSchema schema = null;

	      String strSQL = 	" Select * From PrpPmainCoeff " +
	         				" Where EndorseNo = ?";
	      
	      dbpool.prepareStatement(strSQL);
	      dbpool.setString(1, iEndorseNo);
				
		  ResultSet rs = dbpool.executePreparedQuery();
 
	      while( rs.next() ){			//循环取值存入对象
	      	schema = new PrpPmainCoeffSchema();
	      	
	      	schema.setEndorseNo(rs.getString("endorseNo"));
			schema.setPolicyNo(rs.getString("policyNo"));
			schema.setRiskCode(rs.getString("riskCode"));
			
			schema.setCoefficient1(rs.getDouble("coefficient1")+"");
			schema.setCoefficient2(rs.getDouble("coefficient2")+"");
			schema.setCoefficient3(rs.getDouble("coefficient3")+"");
			schema.setCoefficient4(rs.getDouble("coefficient4")+"");
			schema.setCoefficient5(rs.getDouble("coefficient5")+"");
			schema.setCoefficient6(rs.getDouble("coefficient6")+"");
			
			schema.setRemark(rs.getString("remark"));
			schema.setFlag(rs.getString("flag"));
	         vector.add(schema);
	      }
	      
	      rs.close();

	      // Closes the statement but leaves the caller's pool open.
	      dbpool.closePreparedStatement();

	      return vector;
	   }
	   

	   public static void main(String[] args) {
	   }
	}
