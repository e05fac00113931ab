/*
 * Maps PrpRname rows, keyed by the pair ReNewalNo and SerialNo, to and from the inherited schema
 * fields by building SQL text with every value quoted through escapeLiteral. Each operation comes
 * both as a method that runs on a caller's DbPool and as a wrapper that opens its own pool from
 * the DDCCDATASOURCE property. The insert, delete and update wrappers commit on success or roll
 * back and rethrow. getInfo copies one row into this object, while findByConditions runs a
 * caller-written statement and collects new schema objects. StartDate and EndDate are read through
 * getDate, so they reach the fields as text in a different form from the other columns.
 */
package com.sylarix.prpall.dbsvr.misc;

import com.sylarix.prpall.schema.PrpRnameSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBPrpRname extends PrpRnameSchema {
    public DBPrpRname() {
    }

    /**
     * Writes all twenty-six fields as quoted string literals, including numeric-looking ones such
     * as Age, MonthWage and SumLimit, and the dates StartDate and EndDate. A null field is written
     * as the text null. No transaction calls are made here.
     */
    public void insert(DbPool dbPool ) throws Exception {
    String strSQL= " Insert Into PrpRname( "+
			" ReNewalNo, "+
			" RiskCode, "+
			" SerialNo, "+
			" EmployeeCode, "+
			" EmployeeName, "+
			" Sex, "+
			" Age, "+
			" Health, "+
			" KindCode, "+
			" KindName, "+
			" ItemCode, "+
			" ItemDetailName, "+
			" JobCode, "+
			" JobName, "+
			" IdentifyNumber, "+
			" JobUnit, "+
			" Currency, "+
			" MonthWage, "+
			" Currency1, "+
			" SumLimit, "+
			" StartDate, "+
			" StartHour, "+
			" EndDate, "+
			" EndHour, "+
			" Flag, "+
			" IdentifyType "+
			") "+
			
			" values("+
				"'"+escapeLiteral(getReNewalNo())+"'"+
				","+"'"+escapeLiteral(getRiskCode())+"'"+
				","+"'"+escapeLiteral(getSerialNo())+"'"+
				","+"'"+escapeLiteral(getEmployeeCode())+"'"+
				","+"'"+escapeLiteral(getEmployeeName())+"'"+
				","+"'"+escapeLiteral(getSex())+"'"+
				","+"'"+escapeLiteral(getAge())+"'"+
				","+"'"+escapeLiteral(getHealth())+"'"+
				","+"'"+escapeLiteral(getKindCode())+"'"+
				","+"'"+escapeLiteral(getKindName())+"'"+
				","+"'"+escapeLiteral(getItemCode())+"'"+
				","+"'"+escapeLiteral(getItemDetailName())+"'"+
				","+"'"+escapeLiteral(getJobCode())+"'"+
				","+"'"+escapeLiteral(getJobName())+"'"+
				","+"'"+escapeLiteral(getIdentifyNumber())+"'"+
				","+"'"+escapeLiteral(getJobUnit())+"'"+
				","+"'"+escapeLiteral(getCurrency())+"'"+
				","+"'"+escapeLiteral(getMonthWage())+"'"+
				","+"'"+escapeLiteral(getCurrency1())+"'"+
				","+"'"+escapeLiteral(getSumLimit())+"'"+
				","+"'"+escapeLiteral(getStartDate())+"'"+
				","+"'"+escapeLiteral(getStartHour())+"'"+
				","+"'"+escapeLiteral(getEndDate())+"'"+
				","+"'"+escapeLiteral(getEndHour())+"'"+
				","+"'"+escapeLiteral(getFlag())+"'"+
				","+"'"+escapeLiteral(getIdentifyType())+"'"+
			    ")";

        dbPool.insert( strSQL );
    }

    /**
     * Opens the pool outside the try block, commits only if insert(dbPool) returns normally, and
     * otherwise rolls back and rethrows. finally closes the pool on every exit.
     */
    public void insert() throws Exception {
        DbPool dbPool = new DbPool();
		// Every wrapper in this class reads the data source name from this same property, so all
		// of them work against the same database.
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");  
		dbPool.open(strDataSource);
        try {
           dbPool.beginTransaction();
           insert( dbPool );
           dbPool.commitTransaction();
           dbPool.close();
         } catch( Exception ex ) {
           dbPool.rollbackTransaction();
           dbPool.close();
           throw ex;
         } finally {
           dbPool.close();
        }
    }

    public void delete( DbPool dbPool, String strReNewalNo, String strSerialNo ) throws Exception {
 	   // Both key parts are required. Passing only ReNewalNo is not possible, and a SerialNo of
 	   // null matches the literal text null rather than SQL NULL.
 	   String strSQL = " Delete From PrpRname Where ReNewalNo = '"+escapeLiteral(strReNewalNo)+"'"+
 			" And SerialNo = "+"'"+escapeLiteral(strSerialNo)+"'";
      dbPool.delete( strSQL );
    }
    
    /**
     * Transactional wrapper for delete(dbPool, ...). A failure rolls back, and the exception is
     * rethrown after the pool is closed.
     */
    public void delete( String strReNewalNo, String strSerialNo  ) throws Exception {
        DbPool dbPool = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");  
		dbPool.open(strDataSource);
        try {
           dbPool.beginTransaction();
           delete( dbPool, strReNewalNo, strSerialNo );
           dbPool.commitTransaction();
           dbPool.close();
         } catch( Exception ex ) {
           dbPool.rollbackTransaction();
           dbPool.close();
           throw ex;
         } finally {
           dbPool.close();
     	}
    }

    public void update( DbPool dbPool ) throws Exception {
    // The WHERE clause takes ReNewalNo and SerialNo from the current fields, which the SET list
    // also writes, so neither key part can be changed through update. Every other column is
    // overwritten with the current field value, including null ones, which become the text null.
    String strSQL=" Update PrpRname Set "+
			" ReNewalNo = '"+escapeLiteral(getReNewalNo())+"'"+
			","+" RiskCode = "+"'"+escapeLiteral(getRiskCode())+"'"+
			","+" SerialNo = "+"'"+escapeLiteral(getSerialNo())+"'"+
			","+" EmployeeCode = "+"'"+escapeLiteral(getEmployeeCode())+"'"+
			","+" EmployeeName = "+"'"+escapeLiteral(getEmployeeName())+"'"+
			","+" Sex = "+"'"+escapeLiteral(getSex())+"'"+
			","+" Age = "+"'"+escapeLiteral(getAge())+"'"+
			","+" Health = "+"'"+escapeLiteral(getHealth())+"'"+
			","+" KindCode = "+"'"+escapeLiteral(getKindCode())+"'"+
			","+" KindName = "+"'"+escapeLiteral(getKindName())+"'"+
			","+" ItemCode = "+"'"+escapeLiteral(getItemCode())+"'"+
			","+" ItemDetailName = "+"'"+escapeLiteral(getItemDetailName())+"'"+
			","+" JobCode = "+"'"+escapeLiteral(getJobCode())+"'"+
			","+" JobName = "+"'"+escapeLiteral(getJobName())+"'"+
			","+" IdentifyNumber = "+"'"+escapeLiteral(getIdentifyNumber())+"'"+
			","+" JobUnit = "+"'"+escapeLiteral(getJobUnit())+"'"+
			","+" Currency = "+"'"+escapeLiteral(getCurrency())+"'"+
			","+" MonthWage = "+"'"+escapeLiteral(getMonthWage())+"'"+
			","+" Currency1 = "+"'"+escapeLiteral(getCurrency1())+"'"+
			","+" SumLimit = "+"'"+escapeLiteral(getSumLimit())+"'"+
			","+" StartDate = "+"'"+escapeLiteral(getStartDate())+"'"+
			","+" StartHour = "+"'"+escapeLiteral(getStartHour())+"'"+
			","+" EndDate = "+"'"+escapeLiteral(getEndDate())+"'"+
			","+" EndHour = "+"'"+escapeLiteral(getEndHour())+"'"+
			","+" Flag = "+"'"+escapeLiteral(getFlag())+"'"+
			","+" IdentifyType = "+"'"+escapeLiteral(getIdentifyType())+"'"+
				" Where ReNewalNo = "+"'"+escapeLiteral(getReNewalNo())+"'"+" And SerialNo = "+"'"+escapeLiteral(getSerialNo())+"'"+"";

        dbPool.update( strSQL );
    }

    /**
     * Same transactional pattern as insert(): begin, update(dbPool), commit, or roll back and
     * rethrow.
     */
    public void update( ) throws Exception {
        DbPool dbPool = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");  
		dbPool.open(strDataSource);
        try {
           dbPool.beginTransaction();
           update( dbPool );
           dbPool.commitTransaction();
           dbPool.close();
         } catch( Exception ex ) {
           dbPool.rollbackTransaction();
           dbPool.close();
           throw ex;
         } finally {
           dbPool.close();
        }
    }

    /**
     * Returns 0 after copying the first row that matches both keys into this object, or 100 if
     * none matches, in which case the fields keep their old values.
     */
    public int getInfo( DbPool dbPool, String strReNewalNo, String strSerialNo ) throws Exception {
        int intResult = 0;
        String strSQL = " Select * From PrpRname Where ReNewalNo = '"+escapeLiteral(strReNewalNo)+"'"+
 			" And SerialNo = "+"'"+escapeLiteral(strSerialNo)+"'";
        ResultSet rs = null;
        rs = dbPool.query( strSQL );
        if( rs.next() ) {
            setReNewalNo(rs.getString("reNewalNo"));
			setRiskCode(rs.getString("riskCode"));
			setSerialNo(rs.getString("serialNo"));
			setEmployeeCode(rs.getString("employeeCode"));
			setEmployeeName(rs.getString("employeeName"));
			setSex(rs.getString("sex"));
			setAge(rs.getString("age"));
			setHealth(rs.getString("health"));
			setKindCode(rs.getString("kindCode"));
			setKindName(rs.getString("kindName"));
			setItemCode(rs.getString("itemCode"));
			setItemDetailName(rs.getString("itemDetailName"));
			setJobCode(rs.getString("jobCode"));
			setJobName(rs.getString("jobName"));
			setIdentifyNumber(rs.getString("identifyNumber"));
			setJobUnit(rs.getString("jobUnit"));
			setCurrency(rs.getString("currency"));
			setMonthWage(rs.getString("monthWage"));
			setCurrency1(rs.getString("currency1"));
			setSumLimit(rs.getString("sumLimit"));
			// rs.getDate yields java.sql.Date, whose toString gives yyyy-mm-dd and drops any time
			// of day. Concatenating it with the empty string turns a NULL date into the text null,
			// and that text is written back as-is by a later update.
			setStartDate( ""+rs.getDate("startDate") );
			setStartHour(rs.getString("startHour"));
			setEndDate( ""+rs.getDate("endDate") );
			setEndHour(rs.getString("endHour"));
			setFlag(rs.getString("flag"));
			setIdentifyType(rs.getString("identifyType"));

           intResult = 0;
        }else{
           intResult = 100;
        }
        rs.close();

        return intResult;
    }
    
    /*
     * 与getInfo 方法相同，只不过把调用的DataSource 封装在对象内部
     */
    public int getInfo( String strReNewalNo, String strSerialNo ) throws Exception {   // 在内部产生DBPool对象   
        // No transaction is used for this read. The 0 or 100 result is returned unchanged.
        int intResult2 = 0;
        DbPool dbPool = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");  // ddccDataSource
		dbPool.open(strDataSource);
        try {
            intResult2 = getInfo( dbPool, strReNewalNo, strSerialNo );
            dbPool.close();
        } catch( Exception ex ) {
                dbPool.close();
                throw ex;
        } finally {
            dbPool.close();
        }

        return intResult2;
    }

	public void open(String strWhere){
	}

	public void fetch(int nRecordCount){
	}

	public void close(){
	}
	
	/**
	 * strWhere is inserted after WHERE with no escaping and must be a full condition. For example,
	 * ReNewalNo = 'R1' And SerialNo = '2' counts that one pair. A result without a row yields 0.
	 */
	public int getCount( DbPool dbPool, String strWhere ) throws Exception {
		int nCount = 0;

		String strSQL = " SELECT COUNT(*) FROM PrpRname WHERE "+strWhere;
		ResultSet rs = null;

		rs = dbPool.query( strSQL );

		if( rs.next() ) {
			nCount = rs.getInt(1);
			rs.close();
		 }

		return nCount;
	}

	/**
	 * Read wrapper with no transaction. The pool is closed in finally whether getCount succeeds or
	 * throws.
	 */
	public int getCount( String strWhere ) throws Exception {
		int nCount = 0;
        
		DbPool dbPool = new DbPool();
		String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		
		dbPool.open(strDataSource);
        try {
			nCount = getCount( dbPool, strWhere );
			dbPool.close();
		} catch( Exception ex ) {
			dbPool.close();
			throw ex;
		} finally {
			dbPool.close();
		}

		return nCount;
	}
	

    /*
     * 与findByConditions 方法相同，只不过把调用的DataSource 封装在对象内部。
     */
    public Vector findByConditions(String strOrder) throws Exception,SQLException, NamingException {
        Vector vData = new Vector();
    	DbPool dbPool = new DbPool();
	String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
		dbPool.open(strDataSource);	
	try {
		// SQLException and NamingException are caught and rethrown after closing. Other exceptions
		// reach the caller through finally, which also closes the pool.
		vData = findByConditions( dbPool,strOrder );
		 dbPool.close();
	     } catch( SQLException sqlexp ) {
		  dbPool.close();
		  throw sqlexp;
	     } catch( NamingException nameexp ) {
                  dbPool.close();
                  throw nameexp;
             }finally {
		  dbPool.close();
	     }
	
	return vData;
    }

    /*
     * 此方法执行传入的查询语句，把查询到的对象存入Vector 中并返回。
     */
    public Vector findByConditions( DbPool dbPool, String strOrder ) throws SQLException, NamingException {
        Vector vData = new Vector();

            PrpRnameSchema tPrpRnameSchema = null;

            ResultSet rs = null;

            // The whole statement comes from the caller and runs as given. Its select list must
            // include every column read below, including startDate and endDate for getDate, or a
            // SQLException is raised mid-loop.
            String strSQL = strOrder;

            rs = dbPool.query( strSQL );

            while( rs.next() ) {
				// Each row gets its own schema object, and this object's fields are not modified.
				// An empty result gives an empty Vector.
				tPrpRnameSchema = new PrpRnameSchema();
                tPrpRnameSchema.setReNewalNo( rs.getString("reNewalNo") );
				tPrpRnameSchema.setRiskCode( rs.getString("riskCode") );
				tPrpRnameSchema.setSerialNo( rs.getString("serialNo") );
				tPrpRnameSchema.setEmployeeCode( rs.getString("employeeCode") );
				tPrpRnameSchema.setEmployeeName( rs.getString("employeeName") );
				tPrpRnameSchema.setSex( rs.getString("sex") );
				tPrpRnameSchema.setAge( rs.getString("age") );
				tPrpRnameSchema.setHealth( rs.getString("health") );
				tPrpRnameSchema.setKindCode( rs.getString("kindCode") );
				tPrpRnameSchema.setKindName( rs.getString("kindName") );
				tPrpRnameSchema.setItemCode( rs.getString("itemCode") );
				tPrpRnameSchema.setItemDetailName( rs.getString("itemDetailName") );
				tPrpRnameSchema.setJobCode( rs.getString("jobCode") );
				tPrpRnameSchema.setJobName( rs.getString("jobName") );
				tPrpRnameSchema.setIdentifyNumber( rs.getString("identifyNumber") );
				tPrpRnameSchema.setJobUnit( rs.getString("jobUnit") );
				tPrpRnameSchema.setCurrency( rs.getString("currency") );
				tPrpRnameSchema.setMonthWage( rs.getString("monthWage") );
				tPrpRnameSchema.setCurrency1( rs.getString("currency1") );
				tPrpRnameSchema.setSumLimit( rs.getString("sumLimit") );
				// Converted as in getInfo: a yyyy-mm-dd string from java.sql.Date, or the text
				// null for a NULL column.
				tPrpRnameSchema.setStartDate( ""+rs.getDate("startDate") );
				tPrpRnameSchema.setStartHour( rs.getString("startHour") );
				tPrpRnameSchema.setEndDate( ""+rs.getDate("endDate") );
				tPrpRnameSchema.setEndHour( rs.getString("endHour") );
				tPrpRnameSchema.setFlag( rs.getString("flag") );
				tPrpRnameSchema.setIdentifyType( rs.getString("identifyType") );

                vData.add( tPrpRnameSchema );
            }

            rs.close();

        return vData;
    }

    /**
     * Any value is stringified first, so null becomes the text null. Single quotes are then
     * doubled, so a name like D'Arcy is written as D''Arcy inside the quoted literal.
     */
    private static String escapeLiteral(Object value) {
        return String.valueOf(value).replace("'", "''");
    }
    
    public static void main(String[] args) {
    	
    }

}
