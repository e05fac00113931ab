/*
 * Maps rows of the CIItemCar table, keyed by DemandNo together with SerialNo, to and from the
 * field values this class inherits from CIItemCarSchema. Every statement is built as a SQL string
 * in which each value is single-quoted after escapeSql doubles any quotes inside it, and is then
 * handed to a DbPool. Each operation comes in two forms. One takes a caller-opened DbPool, so
 * several calls can share one connection and transaction. The other opens its own pool on the data
 * source named by the DDCCDATASOURCE property, delegates to the first form and closes the pool.
 * Reads either copy columns into this object's own setters (getInfo) or into new CIItemCarSchema
 * objects (findByConditions).
 */
package com.sylarix.ciplatform.indiv.ci.dbsvr;

import com.sylarix.ciplatform.indiv.ci.schema.CIItemCarSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Works on the current field values of this instance: set the key and data fields before insert or
 * update, or call getInfo to fill them from the table.
 */
public class DBCIItemCar extends CIItemCarSchema
{
    /**
     * Writes all 27 fields as one row. The value list follows the column list position by
     * position, so a new column must be added to both lists at the same index. No begin or commit
     * is issued here; the caller's pool owns the transaction.
     */
    public void insert(DbPool dbpool) throws Exception
    {
        String strSQL = " Insert Into CIItemCar"
            + "( DemandNo, CertiType, SerialNo, ProposalNo, PolicyNo, EndorseNo, VEHICLE_CODE, R_VEHICLE_NAME, R_VEHICLE_BRAND"
            + ", R_VEHICLE_FAMILY, R_IMPORT_FLAG, R_LIMIT_LOAD_PERSON, R_VEHICLE_WEIGHT, R_VEHICLE_TONNAGE, TRANSMISSION_TYPE"
            + ", ABS_FLAG, ALARM_FLAG, AIRBAG_NUM, VEHICLE_DESCRIPTION, VEHICLE_PRICE, REFCODE1, REFCODE2, R_EXHAUST_CAPACITY"
            + ", R_MARKET_DATE, RISK_FLAG, IS_PRICED, Flag"
            + ") values('" + escapeSql(getDemandNo()) + "'" + "," + "'" + escapeSql(getCertiType()) + "'"
            + "," + "'" + escapeSql(getSerialNo()) + "'" + "," + "'" + escapeSql(getProposalNo()) + "'"
            + "," + "'" + escapeSql(getPolicyNo()) + "'" + "," + "'" + escapeSql(getEndorseNo()) + "'"
            + "," + "'" + escapeSql(getVEHICLE_CODE()) + "'" + "," + "'" + escapeSql(getR_VEHICLE_NAME())
            + "'" + "," + "'" + escapeSql(getR_VEHICLE_BRAND()) + "'" + "," + "'" + escapeSql(getR_VEHICLE_FAMILY())
            + "'" + "," + "'" + escapeSql(getR_IMPORT_FLAG()) + "'" + "," + "'" + escapeSql(getR_LIMIT_LOAD_PERSON())
            + "'" + "," + "'" + escapeSql(getR_VEHICLE_WEIGHT()) + "'" + "," + "'" + escapeSql(getR_VEHICLE_TONNAGE())
            + "'" + "," + "'" + escapeSql(getTRANSMISSION_TYPE()) + "'" + "," + "'" + escapeSql(getABS_FLAG())
            + "'" + "," + "'" + escapeSql(getALARM_FLAG()) + "'" + "," + "'" + escapeSql(getAIRBAG_NUM())
            + "'" + "," + "'" + escapeSql(getVEHICLE_DESCRIPTION()) + "'" + "," + "'" + escapeSql(getVEHICLE_PRICE())
            + "'" + "," + "'" + escapeSql(getREFCODE1()) + "'" + "," + "'" + escapeSql(getREFCODE2())
            + "'" + "," + "'" + escapeSql(getR_EXHAUST_CAPACITY()) + "'" + "," + "'" + escapeSql(getR_MARKET_DATE())
            + "'" + "," + "'" + escapeSql(getRISK_FLAG()) + "'" + "," + "'" + escapeSql(getIS_PRICED())
            + "'" + "," + "'" + escapeSql(getFlag()) + "'" + ")";
        dbpool.insert(strSQL);
    }

    /**
     * Doubles each single quote so that a value such as it's is sent as it''s and stays inside its
     * surrounding quotes. A null passes through as null, and Java string concatenation then writes
     * the four letters null between the quotes. A null field is therefore stored as that text
     * rather than as SQL NULL.
     */
    private static String escapeSql(String value)
    {
        return value == null ? null : value.replace("'", "''");
    }
    /**
     * Runs the pooled insert in its own transaction on a fresh pool: begin, insert, commit. Any
     * exception rolls back and is rethrown unchanged to the caller.
     */
    public void insert() throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try
        {
            dbpool.beginTransaction();
            insert(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        }
        catch (Exception ex)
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
     * Deletes the rows matching both key parts, with both arguments escaped the same way as
     * inserted values.
     */
    public void delete(DbPool dbpool, String DemandNo , String SerialNo)throws Exception
    {
        String strSQL = " Delete From CIItemCar Where DemandNo = '"+escapeSql(DemandNo)
        	    +"'"+" And SerialNo = "+"'"+ escapeSql(SerialNo)+"'";


        dbpool.delete(strSQL);
    }

    /**
     * Follows the same begin, delete, commit pattern as insert(), rolling back and rethrowing on
     * failure.
     */
    public void delete(String DemandNo , String SerialNo) throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try
        {
            dbpool.beginTransaction();
					delete(dbpool,DemandNo , SerialNo)	;
            dbpool.commitTransaction();
            dbpool.close();
        }
        catch ( Exception ex)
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
     * Rewrites every column of the row found by the current DemandNo and SerialNo. The SET clause
     * gives those two key columns the same values the WHERE clause matches on, so an update never
     * changes a row's key; moving a row to a new key takes a delete followed by an insert. Fields
     * left null on this object overwrite stored values with the text null, so load the row with
     * getInfo first when only some fields should change.
     */
    public void update(DbPool dbpool) throws Exception
    {
		String strSQL = " Update CIItemCar Set"
               +" DemandNo = '"+escapeSql(getDemandNo())+"'"
               +","
               +" CertiType = "+"'"+escapeSql(getCertiType())+"'"
               +","
               +" SerialNo = "+"'"+escapeSql(getSerialNo())+"'"
               +","
               +" ProposalNo = "+"'"+escapeSql(getProposalNo())+"'"
               +","
               +" PolicyNo = "+"'"+escapeSql(getPolicyNo())+"'"
               +","
               +" EndorseNo = "+"'"+escapeSql(getEndorseNo())+"'"
               +","
               +" VEHICLE_CODE = "+"'"+escapeSql(getVEHICLE_CODE())+"'"
               +","
               +" R_VEHICLE_NAME = "+"'"+escapeSql(getR_VEHICLE_NAME())+"'"
               +","
               +" R_VEHICLE_BRAND = "+"'"+escapeSql(getR_VEHICLE_BRAND())+"'"
               +","
               +" R_VEHICLE_FAMILY = "+"'"+escapeSql(getR_VEHICLE_FAMILY())+"'"
               +","
               +" R_IMPORT_FLAG = "+"'"+escapeSql(getR_IMPORT_FLAG())+"'"
               +","
               +" R_LIMIT_LOAD_PERSON = "+"'"+escapeSql(getR_LIMIT_LOAD_PERSON())+"'"
               +","
               +" R_VEHICLE_WEIGHT = "+"'"+escapeSql(getR_VEHICLE_WEIGHT())+"'"
               +","
               +" R_VEHICLE_TONNAGE = "+"'"+escapeSql(getR_VEHICLE_TONNAGE())+"'"
               +","
               +" TRANSMISSION_TYPE = "+"'"+escapeSql(getTRANSMISSION_TYPE())+"'"
               +","
               +" ABS_FLAG = "+"'"+escapeSql(getABS_FLAG())+"'"
               +","
               +" ALARM_FLAG = "+"'"+escapeSql(getALARM_FLAG())+"'"
               +","
               +" AIRBAG_NUM = "+"'"+escapeSql(getAIRBAG_NUM())+"'"
               +","
               +" VEHICLE_DESCRIPTION = "+"'"+escapeSql(getVEHICLE_DESCRIPTION())+"'"
               +","
               +" VEHICLE_PRICE = "+"'"+escapeSql(getVEHICLE_PRICE())+"'"
               +","
               +" REFCODE1 = "+"'"+escapeSql(getREFCODE1())+"'"
               +","
               +" REFCODE2 = "+"'"+escapeSql(getREFCODE2())+"'"
               +","
               +" R_EXHAUST_CAPACITY = "+"'"+escapeSql(getR_EXHAUST_CAPACITY())+"'"
               +","
               +" R_MARKET_DATE = "+"'"+escapeSql(getR_MARKET_DATE())+"'"
               +","
               +" IS_PRICED = "+"'"+escapeSql(getIS_PRICED())+"'"
               +","
               +" RISK_FLAG = "+"'"+escapeSql(getRISK_FLAG())+"'"
               +","
               +" Flag = "+"'"+escapeSql(getFlag())+"'"
+ " Where DemandNo = "+"'"+escapeSql(getDemandNo())
		       +"'"+" And SerialNo = "+"'"+ escapeSql(getSerialNo())+"'";


        dbpool.update(strSQL);
    }

    /**
     * Wraps the pooled update in begin, update and commit on a fresh pool, rolling back and
     * rethrowing on any exception.
     */
    public void update() throws Exception
    {
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try
        {
            dbpool.beginTransaction();
					update(dbpool);
            dbpool.commitTransaction();
            dbpool.close();
        }
        catch ( Exception ex)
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
	 * Loads the row matching both key parts into this object's fields and returns 0. When no row
	 * matches it returns 100 and leaves the fields as they were; for example, a DemandNo with no
	 * stored rows gives 100. Columns are looked up by label through ResultSet.getString, which
	 * JDBC matches regardless of case, so the label vEHICLE_CODE reads the VEHICLE_CODE column.
	 */
	public int getInfo(DbPool dbpool,String DemandNo ,String SerialNo)throws Exception
	{
		int iReturn = 0;
		String strSQL = " Select * From CIItemCar Where DemandNo = '"+escapeSql(DemandNo)
		            +"'"+" And SerialNo = "+"'"+ escapeSql(SerialNo)+"'";

		 ResultSet resultSet = dbpool.query(strSQL);
		// Only the first returned row is copied; any further rows with the same key are not read.
		if ( resultSet.next() )
		{
			this.setDemandNo(resultSet.getString("demandNo"));
			this.setCertiType(resultSet.getString("certiType"));
			this.setSerialNo(resultSet.getString("serialNo"));
			this.setProposalNo(resultSet.getString("proposalNo"));
			this.setPolicyNo(resultSet.getString("policyNo"));
			this.setEndorseNo(resultSet.getString("endorseNo"));
			this.setVEHICLE_CODE(resultSet.getString("vEHICLE_CODE"));
			this.setR_VEHICLE_NAME(resultSet.getString("r_VEHICLE_NAME"));
			this.setR_VEHICLE_BRAND(resultSet.getString("r_VEHICLE_BRAND"));
			this.setR_VEHICLE_FAMILY(resultSet.getString("r_VEHICLE_FAMILY"));
			this.setR_IMPORT_FLAG(resultSet.getString("r_IMPORT_FLAG"));
			this.setR_LIMIT_LOAD_PERSON(resultSet.getString("r_LIMIT_LOAD_PERSON"));
			this.setR_VEHICLE_WEIGHT(resultSet.getString("r_VEHICLE_WEIGHT"));
			this.setR_VEHICLE_TONNAGE(resultSet.getString("r_VEHICLE_TONNAGE"));
			this.setTRANSMISSION_TYPE(resultSet.getString("tRANSMISSION_TYPE"));
			this.setABS_FLAG(resultSet.getString("aBS_FLAG"));
			this.setALARM_FLAG(resultSet.getString("aLARM_FLAG"));
			this.setAIRBAG_NUM(resultSet.getString("aIRBAG_NUM"));
			this.setVEHICLE_DESCRIPTION(resultSet.getString("vEHICLE_DESCRIPTION"));
			this.setVEHICLE_PRICE(resultSet.getString("vEHICLE_PRICE"));
			this.setREFCODE1(resultSet.getString("rEFCODE1"));
			this.setREFCODE2(resultSet.getString("rEFCODE2"));
			this.setR_EXHAUST_CAPACITY(resultSet.getString("r_EXHAUST_CAPACITY"));
			this.setR_MARKET_DATE(resultSet.getString("r_MARKET_DATE"));
			this.setIS_PRICED(resultSet.getString("iS_PRICED"));
			this.setFlag(resultSet.getString("flag"));
			this.setRISK_FLAG(resultSet.getString("RISK_FLAG")); 
			iReturn = 0;
		}
		else
		{
			iReturn = 100;
		}
		resultSet.close();
		return iReturn;
	}

	/**
	 * Opens its own pool for a single read and returns the pooled method's 0 or 100 code. Unlike
	 * the write wrappers, it starts no transaction.
	 */
	public int getInfo( String DemandNo ,String SerialNo)throws Exception
	{

		int iReturn=0;
		DbPool dbpool = new DbPool();
		String strDataSource ;
		strDataSource=SysConst.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try
		{
				iReturn = getInfo(dbpool,DemandNo , SerialNo);
				dbpool.close();
		}
		catch(Exception ex)
		{
				dbpool.close();
				throw ex;
		}
		finally
		{
				dbpool.close();
		}
		return iReturn;
	}

	public void open(String strSQL)
	{
		return;
	}

	public void fetch(int column)
	{
		return;
	}

	public void close()
	{
		return;
	}
/**
 * 取得满足条件的纪录条数
 */
	public int getCount(DbPool dbpool, String strWhere) throws Exception
	{
		// strWhere is appended verbatim after WHERE, so it must be a complete, non-empty condition
		// with its own quoting. For example, DemandNo = 'D1' yields SELECT COUNT(*) FROM CIItemCar
		// WHERE DemandNo = 'D1'.
		int iCount = 0;

		String strSQL = " SELECT COUNT(*) FROM CIItemCar WHERE ";
		strSQL = strSQL + strWhere;

		ResultSet resultSet = dbpool.query(strSQL);
		if (resultSet.next())
		{
			// COUNT(*) returns a single row, and its first column holds the number of matching
			// records.
			iCount = resultSet.getInt(1);
			resultSet.close();
		}
		return iCount;
	}
	/**
 * 取得满足条件的纪录条数
 */
	public int getCount(String strWhere) throws Exception
	{

		int iCount = 0;
		DbPool dbpool = new DbPool();
		//如果没有设置Pool，则尽量自行设置数据库连接池
		String strDataSource=SysConst.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try
		{
			// Runs the count on this method's own pool; exceptions from the query are rethrown
			// after the pool is closed.
			iCount = getCount(dbpool, strWhere);
			dbpool.close();
		}
		catch(Exception ex)
		{
			dbpool.close();
			throw ex;
		}
		finally
		{
			dbpool.close();
		}
		return iCount;
	}
	/**
	 * strSQL is a complete query and is run as given. It must return every column the pooled
	 * overload reads, as Select * From CIItemCar does; otherwise getString fails with
	 * SQLException. Only SQLException and NamingException have explicit handlers, but any other
	 * exception still passes through finally, which closes the pool.
	 */
	public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException
	{
		Vector tVector = new Vector();

		DbPool ddccPool = new DbPool();
    ddccPool.open(SysConst.getProperty("DDCCDATASOURCE"));

		try {
			tVector = findByConditions(ddccPool, strSQL);
			ddccPool.close();
		}
		catch (SQLException ex2) {
			ddccPool.close();
			throw ex2;
		}
		catch (NamingException ex3) {
			ddccPool.close();
			throw ex3;
		}
		finally {
			ddccPool.close();
		}
		return tVector;
	}
	/**
	 * Builds one CIItemCarSchema per result row, in the order the query returns them, and collects
	 * them in a Vector; an empty result gives an empty Vector. The objects are plain schema
	 * instances rather than DBCIItemCar, so they carry the data but none of the database methods.
	 */
	public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException, NamingException
	{
		Vector tVector = new Vector();
		CIItemCarSchema tSchema = null;

		ResultSet resultSet = dbpool.query(strSQL);

		while ( resultSet.next() )
		{
			// A new object is needed for each row: reusing one would leave the Vector holding the
			// same reference many times, all showing the last row's values.
			tSchema = new CIItemCarSchema();
	
			tSchema.setDemandNo(resultSet.getString("demandNo"));
			tSchema.setCertiType(resultSet.getString("certiType"));
			tSchema.setSerialNo(resultSet.getString("serialNo"));
			tSchema.setProposalNo(resultSet.getString("proposalNo"));
			tSchema.setPolicyNo(resultSet.getString("policyNo"));
			tSchema.setEndorseNo(resultSet.getString("endorseNo"));
			tSchema.setVEHICLE_CODE(resultSet.getString("vEHICLE_CODE"));
			tSchema.setR_VEHICLE_NAME(resultSet.getString("r_VEHICLE_NAME"));
			tSchema.setR_VEHICLE_BRAND(resultSet.getString("r_VEHICLE_BRAND"));
			tSchema.setR_VEHICLE_FAMILY(resultSet.getString("r_VEHICLE_FAMILY"));
			tSchema.setR_IMPORT_FLAG(resultSet.getString("r_IMPORT_FLAG"));
			tSchema.setR_LIMIT_LOAD_PERSON(resultSet.getString("r_LIMIT_LOAD_PERSON"));
			tSchema.setR_VEHICLE_WEIGHT(resultSet.getString("r_VEHICLE_WEIGHT"));
			tSchema.setR_VEHICLE_TONNAGE(resultSet.getString("r_VEHICLE_TONNAGE"));
			tSchema.setTRANSMISSION_TYPE(resultSet.getString("tRANSMISSION_TYPE"));
			tSchema.setABS_FLAG(resultSet.getString("aBS_FLAG"));
			tSchema.setALARM_FLAG(resultSet.getString("aLARM_FLAG"));
			tSchema.setAIRBAG_NUM(resultSet.getString("aIRBAG_NUM"));
			tSchema.setVEHICLE_DESCRIPTION(resultSet.getString("vEHICLE_DESCRIPTION"));
			tSchema.setVEHICLE_PRICE(resultSet.getString("vEHICLE_PRICE"));
			tSchema.setREFCODE1(resultSet.getString("rEFCODE1"));
			tSchema.setREFCODE2(resultSet.getString("rEFCODE2"));
			tSchema.setR_EXHAUST_CAPACITY(resultSet.getString("r_EXHAUST_CAPACITY"));
			tSchema.setR_MARKET_DATE(resultSet.getString("r_MARKET_DATE"));
			tSchema.setIS_PRICED(resultSet.getString("iS_PRICED"));
			tSchema.setFlag(resultSet.getString("flag"));
			tSchema.setRISK_FLAG(resultSet.getString("RISK_FLAG"));

			// Vector.add appends, so index 0 holds the first row the query returned.
			tVector.add(tSchema);
		}
		resultSet.close();
		return tVector;
	}

    public static void main(String[] args)
    {
        
    }
}
