/*
 * Maps rows of the PrpPmainCargoSub table to the inherited schema fields and back, with EndorseNo
 * plus SerialNo as the key. The insert, delete, update, getInfo, getCount and findByConditions
 * operations each come in two forms. One form takes a caller's DbPool and only prepares, binds and
 * runs its statement, leaving the connection and any transaction to the caller. The other form
 * opens its own pool on the DDCCDATASOURCE data source, wraps the first form in a transaction for
 * writes, and closes the pool. Reads copy columns through the schema setters, either into this
 * object (getInfo) or into new schema objects collected in a Vector (findByConditions).
 */
package com.sylarix.prpall.dbsvr.pg;

import com.sylarix.prpall.schema.PrpPmainCargoSubSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * 数据表名:PrpPmainCargoSub
 */

public class DBPrpPmainCargoSub extends PrpPmainCargoSubSchema {
	   public DBPrpPmainCargoSub() {
	   }

	   /**
	    * Writes the current field values as a new row. The column list and the twenty setString
	    * calls below must stay in the same order, because placeholders are bound by position
	    * starting at 1.
	    */
	   public void insert(DbPool dbpool) throws Exception {
	      String strSQL =
	         " Insert Into PrpPmainCargoSub( " +
	         "EndorseNo, " +
	         "PolicyNo, " +
	         "RiskCode, " +
	         "SerialNo, " +
	         "Conveyance, " +
	         "LicenseNo, " +
	         "BrandName, " +
	         "TonCount, " +
	         "RunMiles, " +
	         "TrainNo, " +
	         "TrainName, " +
	         "VoyageNo, " +
	         "ShipName, " +
	         "ShipAge, " +
	         "FlightNo, " +
	         "PlaneModel, " +
	         "SiteName, " +
	         "Remark, " +
	         "ShipCode, " +
	         "Flag, ";
	      // Removes the trailing comma and space left after the last column, so every column entry
	      // can end with the same separator.
	      strSQL = strSQL.substring(0, strSQL.length() - 2);
	      // The values list has 20 placeholders, one per column. Adding a column means adding a
	      // placeholder here as well as a setString call.
	      strSQL +=") " +
	            " values( ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?," +
	            "?)";
	      dbpool.prepareStatement(strSQL);
	      int index = 1;
	      				dbpool.setString(index++, getEndorseNo());
				dbpool.setString(index++, getPolicyNo());
				dbpool.setString(index++, getRiskCode());
				dbpool.setString(index++, getSerialNo());
				dbpool.setString(index++, getConveyance());
				dbpool.setString(index++, getLicenseNo());
				dbpool.setString(index++, getBrandName());
				dbpool.setString(index++, getTonCount());
				dbpool.setString(index++, getRunMiles());
				dbpool.setString(index++, getTrainNo());
				dbpool.setString(index++, getTrainName());
				dbpool.setString(index++, getVoyageNo());
				dbpool.setString(index++, getShipName());
				dbpool.setString(index++, getShipAge());
				dbpool.setString(index++, getFlightNo());
				dbpool.setString(index++, getPlaneModel());
				dbpool.setString(index++, getSiteName());
				dbpool.setString(index++, getRemark());
				dbpool.setString(index++, getShipCode());
				dbpool.setString(index++, getFlag());
	      dbpool.executePreparedUpdate();

	      // Only the statement is closed here; the pool belongs to the caller and stays open.
	      dbpool.closePreparedStatement();
	   }

	   /**
	    * Runs insert in its own transaction: it commits on success, and on any exception it rolls
	    * back and rethrows. The finally block still closes the pool if rollbackTransaction itself
	    * throws.
	    */
	   public void insert() throws Exception {
	      DbPool dbpool = new DbPool();
	      dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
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
	    * Deletes rows matching both keys. The affected-row count is not checked, so deleting a key
	    * that does not exist passes silently.
	    */
	   public void delete(DbPool dbpool,String endorseNo,String serialNo) throws Exception {
	      String strSQL = " Delete From PrpPmainCargoSub " +
	         						" Where EndorseNo = ? " +
									" And SerialNo = ? ";
	      dbpool.prepareStatement(strSQL);
	      int index = 1;
	      						dbpool.setString(index++, endorseNo);
						dbpool.setString(index++, serialNo);
	      dbpool.executePreparedUpdate();

	      dbpool.closePreparedStatement();
	   }

	   /**
	    * Same pattern as insert(): it uses its own pool and transaction, with rollback and rethrow
	    * on failure.
	    */
	   public void delete(String endorseNo,String serialNo) throws Exception {
	      DbPool dbpool = new DbPool();
	      dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
	      try {
	         dbpool.beginTransaction();
	         this.delete(dbpool,endorseNo,serialNo);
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
	    * Rewrites every column of the row chosen by EndorseNo and SerialNo. Both the SET values
	    * and the WHERE keys come from this object's current fields. If a key field is changed
	    * before calling, the statement targets the row with the new key, not the old one.
	    */
	   public void update(DbPool dbpool)throws Exception {
	      String strSQL =
	         " Update PrpPmainCargoSub " +
	         " Set " +
	         "EndorseNo = ?, " +
	         "PolicyNo = ?, " +
	         "RiskCode = ?, " +
	         "SerialNo = ?, " +
	         "Conveyance = ?, " +
	         "LicenseNo = ?, " +
	         "BrandName = ?, " +
	         "TonCount = ?, " +
	         "RunMiles = ?, " +
	         "TrainNo = ?, " +
	         "TrainName = ?, " +
	         "VoyageNo = ?, " +
	         "ShipName = ?, " +
	         "ShipAge = ?, " +
	         "FlightNo = ?, " +
	         "PlaneModel = ?, " +
	         "SiteName = ?, " +
	         "Remark = ?, " +
	         "ShipCode = ?, " +
	         "Flag = ?, ";
	      // Trims the last ", " before WHERE is appended, so the SQL has no comma in front of
	      // WHERE.
	      strSQL = strSQL.substring(0, strSQL.length() - 2);
	      strSQL += " Where " +
		         " EndorseNo = ?" +
		         " And SerialNo = ?" ;
	      dbpool.prepareStatement(strSQL);

	      int index = 1;
	      				dbpool.setString(index++, getEndorseNo());
				dbpool.setString(index++, getPolicyNo());
				dbpool.setString(index++, getRiskCode());
				dbpool.setString(index++, getSerialNo());
				dbpool.setString(index++, getConveyance());
				dbpool.setString(index++, getLicenseNo());
				dbpool.setString(index++, getBrandName());
				dbpool.setString(index++, getTonCount());
				dbpool.setString(index++, getRunMiles());
				dbpool.setString(index++, getTrainNo());
				dbpool.setString(index++, getTrainName());
				dbpool.setString(index++, getVoyageNo());
				dbpool.setString(index++, getShipName());
				dbpool.setString(index++, getShipAge());
				dbpool.setString(index++, getFlightNo());
				dbpool.setString(index++, getPlaneModel());
				dbpool.setString(index++, getSiteName());
				dbpool.setString(index++, getRemark());
				dbpool.setString(index++, getShipCode());
				dbpool.setString(index++, getFlag());
				// Placeholders 21 and 22 fill the WHERE clause and repeat the key values already
				// bound at positions 1 and 4.
				dbpool.setString(index++, getEndorseNo());
				dbpool.setString(index++, getSerialNo());
	      dbpool.executePreparedUpdate();

	      dbpool.closePreparedStatement();
	   }

	   /**
	    * Runs update in its own transaction; on failure it rolls back and rethrows.
	    */
	   public void update() throws Exception {
	      DbPool dbpool = new DbPool();
	      dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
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
	    * Loads the matching row into this object's fields and returns 0, or returns 100 when no
	    * row matches, leaving the fields unchanged. If several rows match, only the first is read.
	    */
	   public int getInfo(DbPool dbpool,String endorseNo,String serialNo) throws Exception {
	      int intResult = 0;

	      String strSQL =
	         " Select * From PrpPmainCargoSub " +
	         " Where " +
	         " EndorseNo = ? And SerialNo = ? ";
	         dbpool.prepareStatement(strSQL);

		         int index = 1;
		         					dbpool.setString(index++, endorseNo);
							dbpool.setString(index++, serialNo);
	      ResultSet rs = dbpool.executePreparedQuery();

	      if (rs.next()) {
	         setEndorseNo(rs.getString("endorseNo"));
				setPolicyNo(rs.getString("policyNo"));
				setRiskCode(rs.getString("riskCode"));
				setSerialNo(rs.getString("serialNo"));
				setConveyance(rs.getString("conveyance"));
				setLicenseNo(rs.getString("licenseNo"));
				setBrandName(rs.getString("brandName"));
				setTonCount(rs.getString("tonCount"));
				setRunMiles(rs.getString("runMiles"));
				setTrainNo(rs.getString("trainNo"));
				setTrainName(rs.getString("trainName"));
				setVoyageNo(rs.getString("voyageNo"));
				setShipName(rs.getString("shipName"));
				setShipAge(rs.getString("shipAge"));
				setFlightNo(rs.getString("flightNo"));
				setPlaneModel(rs.getString("planeModel"));
				setSiteName(rs.getString("siteName"));
				setRemark(rs.getString("remark"));
				setShipCode(rs.getString("shipCode"));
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
	    * Opens its own pool without a transaction, since it only reads, and passes the 0/100
	    * result through.
	    */
	   public int getInfo(String endorseNo,String serialNo) throws Exception {
	      int intResult = 0;

	      DbPool dbpool = new DbPool();
	      String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
	      dbpool.open(strDataSource);
	      try{
	      	intResult = this.getInfo(dbpool, endorseNo,serialNo);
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
	    * strWhere is appended verbatim after WHERE, so it must be a complete non-empty condition.
	    * For example, "PolicyNo = 'P1'" works, and "1=1" counts all rows. Returns 0 if the query
	    * yields no row.
	    */
	   public int getCount(DbPool dbpool, String strWhere) throws Exception {
	      int intCount = 0;
	      String strSQL = " SELECT COUNT(*) FROM PrpPmainCargoSub WHERE " + strWhere;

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
	      dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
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
	    * Wraps the pooled form in its own pool, with no transaction. Only SQLException and
	    * NamingException are caught explicitly; the pool is closed on every path through finally.
	    */
	   public Vector findByConditions(String strSQL) throws Exception, SQLException,
	      NamingException {
	      Vector vector = new Vector();
	      DbPool dbpool = new DbPool();
	      dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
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
	    * strSQL is run as a complete query, not a condition. It must return every column read
	    * below by name, as SELECT * FROM PrpPmainCargoSub WHERE ... does, or getString throws
	    * SQLException. An empty result yields an empty Vector.
	    */
	   public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException,
	      NamingException {
	      Vector vector = new Vector();
	      PrpPmainCargoSubSchema schema = null;
	      ResultSet tRs = dbpool.query(strSQL);
	      while (tRs.next()) {
	         // A new schema object is made for each row because the Vector keeps references.
	         // Reusing one object would make every entry show the last row.
	         schema = new PrpPmainCargoSubSchema();
	         schema.setEndorseNo(tRs.getString("endorseNo"));
				schema.setPolicyNo(tRs.getString("policyNo"));
				schema.setRiskCode(tRs.getString("riskCode"));
				schema.setSerialNo(tRs.getString("serialNo"));
				schema.setConveyance(tRs.getString("conveyance"));
				schema.setLicenseNo(tRs.getString("licenseNo"));
				schema.setBrandName(tRs.getString("brandName"));
				schema.setTonCount(tRs.getString("tonCount"));
				schema.setRunMiles(tRs.getString("runMiles"));
				schema.setTrainNo(tRs.getString("trainNo"));
				schema.setTrainName(tRs.getString("trainName"));
				schema.setVoyageNo(tRs.getString("voyageNo"));
				schema.setShipName(tRs.getString("shipName"));
				schema.setShipAge(tRs.getString("shipAge"));
				schema.setFlightNo(tRs.getString("flightNo"));
				schema.setPlaneModel(tRs.getString("planeModel"));
				schema.setSiteName(tRs.getString("siteName"));
				schema.setRemark(tRs.getString("remark"));
				schema.setShipCode(tRs.getString("shipCode"));
				schema.setFlag(tRs.getString("flag"));
	         vector.add(schema);
	      }
	      tRs.close();
	      return vector;
	   }

	   public static void main(String[] args) {
	   }
	}
