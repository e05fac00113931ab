/*
 * Maps rows of the PrpCPinsuredArtifTg table to and from the fields inherited from
 * PrpCPinsuredArtifTgSchema. The pattern is the same as in the guaranty class. Pool-taking methods
 * run SQL on a caller's DbPool, and matching wrappers open a pool on DDCCDATASOURCE, with
 * transactions around insert, update and delete. Writes bind this object's fields as
 * prepared-statement parameters. Key lookups build SQL text from quote-doubled keys. getInfo fills
 * this object, while findByConditions returns new PrpCPinsuredArtifSchema objects in a Vector.
 */
package com.sylarix.prpall.dbsvr.cbgtyw;

import com.sylarix.prpall.schema.PrpCPinsuredArtifSchema;
import com.sylarix.prpall.schematg.PrpCPinsuredArtifTgSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * <p>Title:财产保险附加保险人（案件）标的表 </p>
 */
public class DBPrpCPinsuredArtifTg extends PrpCPinsuredArtifTgSchema{

	// doubles single quotes so a key value cannot end the SQL literal
	private static String escapeSql(String value) {
		// Doubles single quotes, so a'b becomes a''b. A null key returns null, which the SQL
		// builders then write as the text null inside quotes.
		return value == null ? null : value.replace("'", "''");
	}

	/**
	 * Runs on the caller's pool and transaction; the prepared statement is opened and closed
	 * within this call.
	 */
	public void insert(DbPool dbPool) throws Exception{
		String strSQL = "";
		int iIndex = 1;
      // The 11 columns and 11 placeholders must match the order of the setter calls below, which
      // fill positions 1 to 11.
      strSQL = " Insert Into PrpCPinsuredArtifTg( PolicyNo, SerialNo, InsuredFlag, LeaderName, LeaderID, PhoneNumber, PostCode, BusinessCode, RevenueRegistNo, CarType, Flag) values(?,?,?,?,?,?,?,?,?,?,?)";
		dbPool.prepareStatement(strSQL);
		dbPool.setString(iIndex++, getPolicyNo());
		// SerialNo is the only value not bound as a string; it goes through setLong.
		dbPool.setLong(iIndex++, getSerialNo());
		dbPool.setString(iIndex++, getInsuredFlag());
		dbPool.setString(iIndex++, getLeaderName());
		dbPool.setString(iIndex++, getLeaderID());
		dbPool.setString(iIndex++, getPhoneNumber());
		dbPool.setString(iIndex++, getPostCode());
		dbPool.setString(iIndex++, getBusinessCode());
		dbPool.setString(iIndex++, getRevenueRegistNo());
		dbPool.setString(iIndex++, getCarType());
		dbPool.setString(iIndex++, getFlag());
		dbPool.executePreparedUpdate();
		dbPool.closePreparedStatement();
	  }

	/**
	 * 插入记录
	 */
	public void insert() throws Exception {
		DbPool dbPool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbPool.open(strDataSource);
		try {
			// The insert is kept only after commit; any failure rolls back and rethrows the
			// original exception.
			dbPool.beginTransaction();
			insert(dbPool);
			dbPool.commitTransaction();
			dbPool.close();
		}
		catch (Exception ex) {
			dbPool.rollbackTransaction();
			dbPool.close();
			throw ex;
		}
		finally {
			dbPool.close();
		}
	 }

	public void delete(DbPool dbPool, String policyNo, String serialNo ) throws Exception {
		String strSQL = "";
        // Both keys are quoted literals here, so SerialNo is compared as text. policyNo P1 with
        // serialNo 2 gives Where PolicyNo = 'P1' And SerialNo = '2'.
        strSQL = new StringBuilder(" Delete From PrpCPinsuredArtifTg Where PolicyNo = '").append(escapeSql(policyNo)).append("'").append(" And SerialNo = ").append("'").append(escapeSql(serialNo)).append("'").toString();
		dbPool.delete(strSQL);
	  }

	/**
	 * 删除记录
	 */
	public void delete(String policyNo, String serialNo ) throws Exception {
		DbPool dbPool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbPool.open(strDataSource);
		try {
			// Same transaction pattern as insert.
			dbPool.beginTransaction();
			delete(dbPool, policyNo, serialNo);
			dbPool.commitTransaction();
			dbPool.close();
		}
		catch (Exception ex) {
			dbPool.rollbackTransaction();
			dbPool.close();
			throw ex;
		}
		finally {
		  dbPool.close();
		}
	 }

	public void update(DbPool dbPool) throws Exception {
		String strSQL = "";
		int iIndex = 1;

      // 13 placeholders: 11 SET values, then the two WHERE keys. The keys come from the same
      // getters on both sides, so this method cannot change a row's key.
      strSQL = " Update PrpCPinsuredArtifTg Set PolicyNo = ?, SerialNo = ?, InsuredFlag = ?, LeaderName = ?, LeaderID = ?, PhoneNumber = ?, PostCode = ?, BusinessCode = ?, RevenueRegistNo = ?, CarType = ?, Flag = ? Where PolicyNo = ? And SerialNo = ?";

		dbPool.prepareStatement(strSQL);
		dbPool.setString(iIndex++, getPolicyNo());
		dbPool.setLong(iIndex++, getSerialNo());
		dbPool.setString(iIndex++, getInsuredFlag());
		dbPool.setString(iIndex++, getLeaderName());
		dbPool.setString(iIndex++, getLeaderID());
		dbPool.setString(iIndex++, getPhoneNumber());
		dbPool.setString(iIndex++, getPostCode());
		dbPool.setString(iIndex++, getBusinessCode());
		dbPool.setString(iIndex++, getRevenueRegistNo());
		dbPool.setString(iIndex++, getCarType());
		dbPool.setString(iIndex++, getFlag());

		// These bind parameters 12 and 13 and must come after all SET values.
		dbPool.setString(iIndex++, getPolicyNo());
		dbPool.setLong(iIndex++, getSerialNo());

		dbPool.executePreparedUpdate();
		dbPool.closePreparedStatement();
	  }

	/**
	 * 更新记录
	 */
	public void update() throws Exception {
		DbPool dbPool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbPool.open(strDataSource);
		try {
			// Committed only when update(dbPool) returns normally.
			dbPool.beginTransaction();
			update(dbPool);
			dbPool.commitTransaction();
		  dbPool.close();
		}
		catch (Exception ex) {
			dbPool.rollbackTransaction();
			dbPool.close();
			throw ex;
		}
		finally {
			dbPool.close();
		}
	 }

	/**
	 * Returns 0 after copying the first matching row into this object, or 100 with fields
	 * untouched when none matches.
	 */
	public int getInfo(DbPool dbPool, String policyNo, String serialNo) throws Exception {
		String strSQL = "";
		ResultSet rs=null;
		int intResult = 0;

        strSQL = new StringBuilder(" Select * From PrpCPinsuredArtifTg Where PolicyNo = '").append(escapeSql(policyNo)).append("'").append(" And SerialNo = ").append("'").append(escapeSql(serialNo)).append("'").toString();
		rs = dbPool.query(strSQL);
		if (rs.next()) {
          setPolicyNo(rs.getString("policyNo"));
          // serialNo is read with getInt and turned into text, so SQL NULL becomes "0". The other
          // columns are strings copied as read, and a NULL stays null.
          setSerialNo(new StringBuilder().append(rs.getInt("serialNo")).toString());
          setInsuredFlag(rs.getString("insuredFlag"));
          setLeaderName(rs.getString("leaderName"));
          setLeaderID(rs.getString("leaderID"));
          setPhoneNumber(rs.getString("phoneNumber"));
          setPostCode(rs.getString("postCode"));
          setBusinessCode(rs.getString("businessCode"));
          setRevenueRegistNo(rs.getString("revenueRegistNo"));
          setCarType(rs.getString("carType"));
          setFlag(rs.getString("flag"));

          intResult = 0;
		}
	   	  else
		  {
          intResult = 100;
		  }
	       rs.close();
	  return intResult;
	}

	/**
	 * 获取信息
	 */
	public int getInfo(String  policyNo, String  serialNo) throws Exception {
		// Read only, so no transaction; the pool is closed on both success and failure.
		int intResult = 0;
		DbPool dbPool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbPool.open(strDataSource);

		try {
			intResult = getInfo(dbPool, policyNo, serialNo );
			dbPool.close();
		}
		catch(Exception ex) {
			dbPool.close();
			throw ex;
		}
		finally {
			dbPool.close();
		}
		return intResult;
	}

	public void open(String strWhere)
	{

	}

	  public void fetch(int intNum)
	  {

      }

      public void close()
      {

      }

      public int getCount(DbPool dbPool, String strWhere) throws Exception
	  {
	   int intCount=0;
	   String strSQL = "";
	   // strWhere is appended verbatim after WHERE and then passed through
	   // SqlUtils.getWherePartForGetCount.
	   strSQL = new StringBuilder(" SELECT COUNT(*) FROM PrpCPinsuredArtifTg WHERE ").append(strWhere).toString();
	   strSQL = SqlUtils.getWherePartForGetCount(strSQL);
	   ResultSet rs = dbPool.query(strSQL);
	   // No row leaves the count at 0.
	   if (rs.next())
       {
 	   intCount  = rs.getInt(1);
       rs.close();
	   }
       return intCount;
      }

      /**
       * get the number of data
       */
      public int getCount(String strWhere) throws Exception
	  {
       int intCount=0;
	   DbPool dbPool = new DbPool();
 	   String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
	   dbPool.open(strDataSource);
	   try
       {
   	    intCount=getCount(dbPool,strWhere);
        dbPool.close();
       } catch( Exception ex ){
			dbPool.close();
			throw ex;
	   }
       finally
       {
        dbPool.close();
       }
       return intCount;
      }

	/**
	 * Only SQLException and NamingException are caught and rethrown. Other exceptions propagate,
	 * with the finally block closing the pool.
	 */
	public Vector findByConditions(String strSQL ) throws Exception,SQLException, NamingException{
	    Vector vector = new Vector();
		DbPool dbPool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbPool.open(strDataSource);
		try
		{
		 vector = findByConditions(dbPool,strSQL);
         dbPool.close();
		   } catch  (SQLException e)
		    {
	   	    	dbPool.close();
			        throw(e);
	            } catch ( NamingException e)
	              {
			        dbPool.close();
			        throw(e);
	                }
	             finally
	              {
			          dbPool.close();
	              }
       return vector;
      }
	/**
	 * find data by condition
	 * @param dbPool DbPool database pool
	 * @return Vector
	 */
	public Vector findByConditions(DbPool dbPool, String strSQL ) throws SQLException, NamingException{
	    // Runs the caller's full SELECT and builds one PrpCPinsuredArtifSchema per row, in
	    // result-set order. The query must return every column read below, and an empty result
	    // gives an empty Vector.
	    Vector vector = new Vector();
		PrpCPinsuredArtifSchema prpCinsuredArtifSchema = null;
		ResultSet rs = dbPool.query(strSQL);
		while(rs.next()){
			prpCinsuredArtifSchema=new PrpCPinsuredArtifSchema();
			prpCinsuredArtifSchema.setPolicyNo(rs.getString("policyNo"));
			prpCinsuredArtifSchema.setSerialNo(new StringBuilder().append(rs.getInt("serialNo")).toString());
			prpCinsuredArtifSchema.setInsuredFlag(rs.getString("insuredFlag"));
			prpCinsuredArtifSchema.setLeaderName(rs.getString("leaderName"));
			prpCinsuredArtifSchema.setLeaderID(rs.getString("leaderID"));
			prpCinsuredArtifSchema.setPhoneNumber(rs.getString("phoneNumber"));
			prpCinsuredArtifSchema.setPostCode(rs.getString("postCode"));
			prpCinsuredArtifSchema.setBusinessCode(rs.getString("businessCode"));
			prpCinsuredArtifSchema.setRevenueRegistNo(rs.getString("revenueRegistNo"));
			prpCinsuredArtifSchema.setCarType(rs.getString("carType"));
			prpCinsuredArtifSchema.setFlag(rs.getString("flag"));

		    vector.add(prpCinsuredArtifSchema);
		   }
        rs.close();
		return vector;
      }

   public static void main(String[] args) {
 }
}
