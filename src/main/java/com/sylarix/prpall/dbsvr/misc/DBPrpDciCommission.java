/*
 * Reads and writes rows of the PrpDciCommission table for the fields this class inherits from its
 * schema. Insert, update and findByEndorseNo bind values into a prepared statement held by the
 * DbPool, in the order prepareStatement, set calls, execute, closePreparedStatement. Delete,
 * getInfo, getCount and findByConditions build SQL text by concatenation instead. Each pool-taking
 * method only runs its statement, and each no-pool form opens a pool on the DDCCDATASOURCE data
 * source, wraps writes in a transaction with rollback on failure, and closes the pool. Update
 * matches rows on PolicyNo, SerialNo and EndorType, while delete and getInfo match on PolicyNo and
 * SerialNo only.
 */
package com.sylarix.prpall.dbsvr.misc;

import com.sylarix.prpall.schema.PrpDciCommissionSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBPrpDciCommission extends PrpDciCommissionSchema{

/**
 * Binds the eight fields by position, with i counting from 1 to 8 in the order of the column list.
 * A new column must therefore go into the list and into a set call at the same place. SerialNo is
 * bound as an int and ConfirmDate through setDateTime.
 */
public void insert(DbPool dbpool) throws Exception{
    
	String strSQL=" Insert Into PrpDciCommission("
			+ " PolicyNo,  SerialNo,  RiskCode,  EndorseNo,  EndorType,  IScommissionFlag,  DisRate,  ConfirmDate)"
			+ " values (?,?,?,?,?,?,?,?)";
		int i=1;
		dbpool.prepareStatement(strSQL);
		dbpool.setString(i++, this.getPolicyNo());
		dbpool.setInt(i++, this.getSerialNo());
		dbpool.setString(i++, this.getRiskCode());
		dbpool.setString(i++, this.getEndorseNo());
		dbpool.setString(i++, this.getEndorType());
		dbpool.setString(i++, this.getIScommissionFlag());
		dbpool.setString(i++, this.getDisRate());
		dbpool.setDateTime(i++, this.getConfirmDate());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
}

	/**
	 * Opens its own pool and inserts in one transaction: it commits on success, or rolls back and
	 * rethrows on failure.
	 */
	public void insert() throws Exception{

    DbPool dbpool = new DbPool();
    String strDataSource=SysConst.getProperty("DDCCDATASOURCE");
    dbpool.open(strDataSource);
    try
    {
        dbpool.beginTransaction();
        insert(dbpool);
        dbpool.commitTransaction();
        dbpool.close();
    }catch(Exception ex)
    {
        dbpool.rollbackTransaction();
        dbpool.close();
        throw ex;
    }
    finally
    {
        dbpool.close();
    }

}

	/**
	 * SerialNo arrives here as a String and is compared as a quoted literal, while insert and
	 * update bind it as an int. All rows with that PolicyNo and SerialNo are removed, whatever
	 * their EndorType.
	 */
	public void delete(DbPool dbpool,String PolicyNo, String SerialNo) throws Exception{

    StringBuffer sbSQL = new StringBuffer(
    		" Delete From PrpDciCommission Where PolicyNo = '");
    		sbSQL.append(PolicyNo);
    		sbSQL.append("'");
    		sbSQL.append(" and SerialNo = '");
    		sbSQL.append(SerialNo);
    		sbSQL.append("'");
    dbpool.delete(sbSQL.toString());

}

	public void delete(String PolicyNo, String SerialNo) throws Exception{

    DbPool dbpool = new DbPool();
    String strDataSource=SysConst.getProperty("DDCCDATASOURCE");
    dbpool.open(strDataSource);
    try
    {
        dbpool.beginTransaction();
        delete(dbpool,PolicyNo, SerialNo);
        dbpool.commitTransaction();
        dbpool.close();
    }catch(Exception ex)
    {
        dbpool.rollbackTransaction();
        dbpool.close();
        throw ex;
    }
    finally
    {
        dbpool.close();
    }

}

	/**
	 * Binds eleven parameters: the first eight are the new values, then parameters 9 to 11 are the
	 * key PolicyNo, SerialNo and EndorType. Both halves come from the same getters, so the key
	 * columns are rewritten with their own values. Only RiskCode, EndorseNo, IScommissionFlag,
	 * DisRate and ConfirmDate can actually change.
	 */
	public void update(DbPool dbpool) throws Exception{

    String strSQL= " Update PrpDciCommission Set PolicyNo =?,"
			+ " SerialNo =?,"
			+ " RiskCode =?,"
			+ " EndorseNo =?,"
			+ " EndorType =?,"
			+ " IScommissionFlag =?,"
			+ " DisRate =?,"
			+ " ConfirmDate =? "
			+ " Where PolicyNo = ? and SerialNo=? and EndorType=?";
		int i=1;
		dbpool.prepareStatement(strSQL);
		dbpool.setString(i++, this.getPolicyNo());
		dbpool.setInt(i++, this.getSerialNo());
		dbpool.setString(i++, this.getRiskCode());
		dbpool.setString(i++, this.getEndorseNo());
		dbpool.setString(i++, this.getEndorType());
		dbpool.setString(i++, this.getIScommissionFlag());
		dbpool.setString(i++, this.getDisRate());
		dbpool.setDateTime(i++, this.getConfirmDate());
		// i is 9 here, after the eight SET bindings.
		dbpool.setString(i++, this.getPolicyNo());
		dbpool.setInt(i++, this.getSerialNo());
		dbpool.setString(i++, this.getEndorType());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
}

	public void update() throws Exception{

    DbPool dbpool = new DbPool();
    String strDataSource=SysConst.getProperty("DDCCDATASOURCE");
    dbpool.open(strDataSource);
    try
    {
        dbpool.beginTransaction();
        update(dbpool);
        dbpool.commitTransaction();
        dbpool.close();
    }catch(Exception ex)
    {
        dbpool.rollbackTransaction();
        dbpool.close();
        throw ex;
    }
    finally
    {
        dbpool.close();
    }

}
	
	/**
	 * Returns every row with the given endorsement number as new schema objects, in whatever order
	 * the database yields them. No match gives an empty Vector.
	 */
	public Vector findByEndorseNo(DbPool dbpool,String endorseNo) throws Exception{
		Vector vector = new Vector();
		PrpDciCommissionSchema prpDciCommissionSchema = null; 
		String strSQL = "SELECT * FROM PrpDciCommission"
						+ " WHERE EndorseNo = ?";
		
		dbpool.prepareStatement(strSQL);
		dbpool.setString(1, endorseNo);
		
		ResultSet res = dbpool.executePreparedQuery();
		while(res.next()){
			prpDciCommissionSchema = new PrpDciCommissionSchema();
			prpDciCommissionSchema.setPolicyNo(res.getString("PolicyNo"));
			prpDciCommissionSchema.setSerialNo(res.getInt("SerialNo"));
			prpDciCommissionSchema.setRiskCode(res.getString("RiskCode"));
			prpDciCommissionSchema.setEndorseNo(res.getString("EndorseNo"));
			prpDciCommissionSchema.setEndorType(res.getString("EndorType"));
			prpDciCommissionSchema.setIScommissionFlag(res.getString("IScommissionFlag"));
			prpDciCommissionSchema.setDisRate(res.getString("DisRate"));
			// getDate yields only the date part, so the text has the yyyy-mm-dd form, or reads
			// null for a null column.
			prpDciCommissionSchema.setConfirmDate(res.getDate("ConfirmDate")+"");
			vector.add(prpDciCommissionSchema);
		}
		res.close();
		dbpool.closePreparedStatement();
		return vector;
	}

	/**
	 * Loads the first row for PolicyNo and SerialNo into this object and returns 0. When nothing
	 * matches it returns 100 and leaves the fields untouched. EndorType is not part of this
	 * lookup, so with several rows the one loaded is whichever the database returns first.
	 */
	public int getInfo(DbPool dbpool,String PolicyNo, String SerialNo) throws Exception{

  int intResult=0;

  StringBuffer sbSQL = new StringBuffer(
  		" Select * From PrpDciCommission Where PolicyNo = ");
  sbSQL.append("'");
  sbSQL.append(PolicyNo);
  sbSQL.append("'");
  sbSQL.append(" and SerialNo ='");
  sbSQL.append(SerialNo);
  sbSQL.append("'");

    ResultSet rs = dbpool.query(sbSQL.toString());
    if(rs.next())
    {
			this.setPolicyNo(rs.getString("PolicyNo"));
			this.setSerialNo(rs.getInt("SerialNo"));
			this.setRiskCode(rs.getString("RiskCode"));
			this.setEndorseNo(rs.getString("EndorseNo"));
			this.setEndorType(rs.getString("EndorType"));
			this.setIScommissionFlag(rs.getString("IScommissionFlag"));
			this.setDisRate(rs.getString("DisRate"));
			this.setConfirmDate(rs.getDate("ConfirmDate")+"");           
            intResult = 0;//表示能够取到数据
    }
    else
        intResult = 100;

    rs.close();

    return intResult;

}

	/**
	 * Opens its own pool for the lookup, without a transaction, and returns the 0 or 100 code.
	 */
	public int getInfo(String PolicyNo, String SerialNo) throws Exception{

    int intResult=0;

    DbPool dbpool = new DbPool();
    String strDataSource=SysConst.getProperty("DDCCDATASOURCE");
    dbpool.open(strDataSource);
    try
    {
        intResult = this.getInfo(dbpool,PolicyNo, SerialNo);
        dbpool.close();
    }catch(Exception ex)
    {
        dbpool.close();
        throw ex;
    }
    finally
    {
        dbpool.close();
    }

    return intResult;

}

	public void open(String strSQL){

}

	public void fetch(int counter){

}

	public void close(){


}

	/**
	 * strWhere is appended after WHERE, and the whole statement then goes through
	 * SqlUtils.getWherePartForGetCount. The string that method returns is what is executed.
	 */
	public int getCount(DbPool dbpool,String strWhere) throws Exception{

    int intCount=0;
    StringBuffer sbSQL = new StringBuffer(
    		" SELECT COUNT(*) FROM PrpDciCommission WHERE ");
    sbSQL.append(strWhere);
    String strSQL=sbSQL.toString();
    strSQL=SqlUtils.getWherePartForGetCount(strSQL);

    ResultSet rs = dbpool.query(strSQL);
    if(rs.next())
    {
            // The count is the first column of the first row; with no row it stays 0.
            intCount = rs.getInt(1);
            rs.close();
    }

    return intCount;
}

	public int getCount(String strWhere) throws Exception{

    int intCount=0;

    DbPool dbpool = new DbPool();
    String strDataSource=SysConst.getProperty("DDCCDATASOURCE");
    dbpool.open(strDataSource);
    try
    {
        intCount = this.getCount(dbpool,strWhere);
        dbpool.close();
    }catch(Exception ex1)
    {
        dbpool.close();
        throw ex1;
    }
    finally
    {
        dbpool.close();
    }

    return intCount;
}

	/**
	 * Only SQLException and NamingException are caught explicitly; other exceptions still pass
	 * through finally, which closes the pool.
	 */
	public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException {

    Vector vector = new Vector();
	DbPool dbpool = new DbPool();
    String strDataSource=SysConst.getProperty("DDCCDATASOURCE");
    dbpool.open(strDataSource);
    try
    {
        vector= findByConditions(dbpool, strSQL);
        dbpool.close();

    }
    catch(SQLException ex)
    {
        dbpool.close();
        throw ex;
    }
    catch(NamingException ex1)
    {
        dbpool.close();
        throw ex1;
    }    
    finally
    {
        dbpool.close();
    }


    return vector;

}

	/**
	 * Maps each row of a query the caller writes, by column name, into a new
	 * PrpDciCommissionSchema, so the query must return the eight columns read below.
	 */
	public Vector findByConditions(DbPool dbpool,String strSQL) throws SQLException, NamingException{

    Vector vector = new Vector();
    PrpDciCommissionSchema prpDciCommissionSchema=null; 

    ResultSet rs = dbpool.query(strSQL);
    while(rs.next())
    {
        prpDciCommissionSchema= new PrpDciCommissionSchema();
        prpDciCommissionSchema.setPolicyNo(rs.getString("PolicyNo"));
		prpDciCommissionSchema.setSerialNo(rs.getInt("SerialNo"));
		prpDciCommissionSchema.setRiskCode(rs.getString("RiskCode"));
		prpDciCommissionSchema.setEndorseNo(rs.getString("EndorseNo"));
		prpDciCommissionSchema.setEndorType(rs.getString("EndorType"));
		prpDciCommissionSchema.setIScommissionFlag(rs.getString("IScommissionFlag"));
		prpDciCommissionSchema.setDisRate(rs.getString("DisRate"));
		prpDciCommissionSchema.setConfirmDate(rs.getDate("ConfirmDate")+"");


    	vector.add(prpDciCommissionSchema);

    }
    rs.close();

    return vector;

}

public static void main(String[] args) {
		}

}
