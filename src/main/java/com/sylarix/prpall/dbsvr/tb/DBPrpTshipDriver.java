/*
 * Reads and writes crew rows of table PrpTshipDriver using this object's inherited schema fields,
 * keyed by ProposalNo plus SerialNo. insert, update and delete write the getter values, and
 * getInfo loads one row back through the setters. insert, delete, update, getInfo, getCount and
 * findByConditions each come in two forms. One form takes a caller's DbPool and only prepares,
 * binds, runs and closes its statement. The other opens a pool from the DDCCDATASOURCE property,
 * wraps the call in a transaction when it writes, and closes the pool. The finder methods build a
 * new PrpTshipDriverSchema for each row and return them in a Vector.
 */
package com.sylarix.prpall.dbsvr.tb;

import com.sylarix.prpall.schema.PrpTshipDriverSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Extends the schema so that the getters and setters called here act on this object's own fields.
 * A caller fills those fields before insert or update, and getInfo overwrites them.
 */
public class DBPrpTshipDriver extends PrpTshipDriverSchema 
{
    /**
     * Binds all 19 fields as strings in the order of the column list, so index runs from 1 to 19.
     * A new column needs its name in the list, one more ?, and a setString at the same position,
     * or every later parameter shifts. Commit or rollback is left to whoever owns the pool.
     */
    public void insert(DbPool dbpool) throws Exception
	{
        String strSQL = " Insert Into PrpTshipDriver(" +
                		" ProposalNo, " + 
                		" RiskCode, " + 
                		" ItemNo, " + 
                		" SerialNo, " + 
                		" DriverName, " + 
                		" DriverSex, " + 
                		" DriverTypeCode, " + 
                		" Birthday, " + 
                		" DriverGrade, " + 
                		" DriverSeaRoute, " + 
                		" DrivingLicenseNo, " + 
                		" ReceiveLicenseDate, " + 
                		" DrivingShipType, " + 
                		" DrivingYear, " + 
                		" ChangelessFlag, " + 
                		" Flag, " + 
                		" Quantity, " + 
                		" SeniorDriverOrigin, " + 
                		" MinorDriverOrigin" + 
                		") values(" + 
						"?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?" + 
    					")";
    	
    	dbpool.prepareStatement(strSQL);
    	
    	int index = 1;
    	dbpool.setString(index++, this.getProposalNo());    
    	dbpool.setString(index++, this.getRiskCode());    
    	dbpool.setString(index++, this.getItemNo());    
    	dbpool.setString(index++, this.getSerialNo());    
    	dbpool.setString(index++, this.getDriverName());    
    	dbpool.setString(index++, this.getDriverSex());    
    	dbpool.setString(index++, this.getDriverTypeCode());    
    	dbpool.setString(index++, this.getBirthday());    
    	dbpool.setString(index++, this.getDriverGrade());    
    	dbpool.setString(index++, this.getDriverSeaRoute());    
    	dbpool.setString(index++, this.getDrivingLicenseNo());    
    	dbpool.setString(index++, this.getReceiveLicenseDate());    
    	dbpool.setString(index++, this.getDrivingShipType());    
    	dbpool.setString(index++, this.getDrivingYear());    
    	dbpool.setString(index++, this.getChangelessFlag());    
    	dbpool.setString(index++, this.getFlag());    
    	dbpool.setString(index++, this.getQuantity());    
    	dbpool.setString(index++, this.getSeniorDriverOrigin());    
    	dbpool.setString(index++, this.getMinorDriverOrigin());
    	dbpool.executePreparedUpdate();                 
		dbpool.closePreparedStatement();

    }
    
    /**
     * Runs insert(dbpool) inside its own transaction on a pool opened from the DDCCDATASOURCE
     * property. On any exception it rolls back and rethrows the same exception, and the finally
     * block closes the pool on every path.
     */
    public void insert() throws Exception
    {
    	DbPool dbpool = new DbPool();
    	dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    	try
    	{
    		dbpool.beginTransaction();
			
			this.insert(dbpool);
            
			dbpool.commitTransaction();
			
            dbpool.close();
    	}
		catch(Exception e)
		{
			dbpool.rollbackTransaction();
            dbpool.close();
			throw e;
		}
		finally
		{
			dbpool.close();
		}	
    }


    /**
     * Removes the rows matching both keys. The update count is not checked, so matching nothing
     * passes without an error.
     */
    public void delete(DbPool dbpool,String iProposalNo, String iSerialNo)
                    throws Exception
    {
        
        String strSQL = " Delete From PrpTshipDriver " + 
        				" Where ProposalNo = ?" + 
    					" And SerialNo = ?";
    					
    	dbpool.prepareStatement(strSQL);
    	dbpool.setString(1, iProposalNo);
    	dbpool.setString(2, iSerialNo);
    	
        dbpool.executePreparedUpdate();                 
		dbpool.closePreparedStatement();
        
    }

    /**
     * Uses the same transaction pattern as insert(): commit on success, rollback and rethrow on
     * failure.
     */
    public void delete(String iProposalNo, String iSerialNo) throws Exception
    {
        DbPool dbpool = new DbPool();
    	dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
		{
			dbpool.beginTransaction();
			this.delete(dbpool, iProposalNo, iSerialNo);
			dbpool.commitTransaction();
            dbpool.close();
			return;
		}
		catch(Exception e)
		{
			dbpool.rollbackTransaction();
            dbpool.close();
			throw e;
		}
		finally
		{
			dbpool.close();
		}	
    }

    /**
     * SET lists all 19 columns, then WHERE takes ProposalNo and SerialNo again from the same
     * getters, giving 21 placeholders. Because the key values come from the same fields, the key
     * columns are rewritten with their own values and this method cannot move a row to a new key.
     * Rows with other keys are left unchanged.
     */
    public void update(DbPool dbpool) throws Exception {
    	String strSQL = " Update PrpTshipDriver Set " +
    					" ProposalNo = ?, " + 
    					" RiskCode = ?, " + 
    					" ItemNo = ?, " + 
    					" SerialNo = ?, " + 
    					" DriverName = ?, " + 
    					" DriverSex = ?, " + 
    					" DriverTypeCode = ?, " + 
    					" Birthday = ?, " + 
    					" DriverGrade = ?, " + 
    					" DriverSeaRoute = ?, " + 
    					" DrivingLicenseNo = ?, " + 
    					" ReceiveLicenseDate = ?, " + 
    					" DrivingShipType = ?, " + 
    					" DrivingYear = ?, " + 
    					" ChangelessFlag = ?, " + 
    					" Flag = ?, " + 
    					" Quantity = ?, " + 
    					" SeniorDriverOrigin = ?, " + 
    					" MinorDriverOrigin = ?" + 
    					" Where ProposalNo = ?" + 
						" And SerialNo = ?";
    	
    	dbpool.prepareStatement(strSQL);
    	
    	int index = 1;
    	dbpool.setString(index++, this.getProposalNo());    
    	dbpool.setString(index++, this.getRiskCode());    
    	dbpool.setString(index++, this.getItemNo());    
    	dbpool.setString(index++, this.getSerialNo());    
    	dbpool.setString(index++, this.getDriverName());    
    	dbpool.setString(index++, this.getDriverSex());    
    	dbpool.setString(index++, this.getDriverTypeCode());    
    	dbpool.setString(index++, this.getBirthday());    
    	dbpool.setString(index++, this.getDriverGrade());    
    	dbpool.setString(index++, this.getDriverSeaRoute());    
    	dbpool.setString(index++, this.getDrivingLicenseNo());    
    	dbpool.setString(index++, this.getReceiveLicenseDate());    
    	dbpool.setString(index++, this.getDrivingShipType());    
    	dbpool.setString(index++, this.getDrivingYear());    
    	dbpool.setString(index++, this.getChangelessFlag());    
    	dbpool.setString(index++, this.getFlag());    
    	dbpool.setString(index++, this.getQuantity());    
    	dbpool.setString(index++, this.getSeniorDriverOrigin());    
    	dbpool.setString(index++, this.getMinorDriverOrigin());
    	// Indexes 20 and 21 feed the WHERE clause and must stay after the 19 SET values to match
    	// the SQL order.
    	dbpool.setString(index++, this.getProposalNo());    
    	dbpool.setString(index++, this.getSerialNo());
    	dbpool.executePreparedUpdate();                 
		dbpool.closePreparedStatement();

    }
    
    /**
     * Wraps update(dbpool) in its own transaction, the same way insert() does.
     */
    public void update() throws Exception {
        DbPool dbpool = new DbPool();
    	dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
		{
			dbpool.beginTransaction();
			this.update(dbpool);
			dbpool.commitTransaction();
            dbpool.close();
			return;
		}
		catch(Exception e)
		{
			dbpool.rollbackTransaction();
            dbpool.close();
			throw e;
		}
		finally
		{
			dbpool.close();
		}	
    }

    /**
     * Returns 0 and copies the first matching row into this object, or returns 100 and leaves the
     * fields untouched when no row matches. Integer columns are read with getInt and turned into
     * text, so a NULL itemNo, serialNo or drivingYear becomes "0". Date columns go through
     * java.sql.Date, giving yyyy-mm-dd text, and a NULL date becomes the text "null" through
     * string concatenation.
     */
    public int getInfo(DbPool dbpool, String iProposalNo,
                       String iSerialNo) throws Exception
	{
		int intResult = 0;
       
        String strSQL = " Select * From PrpTshipDriver " + 
                        " Where ProposalNo = ?" + 
    					" And SerialNo = ?";
    	
    	dbpool.prepareStatement(strSQL);
    	dbpool.setString(1, iProposalNo);
    	dbpool.setString(2, iSerialNo);
    	
    	ResultSet resultSet = dbpool.executePreparedQuery();                 
        
        if(resultSet.next())
        {
            setProposalNo(resultSet.getString("proposalNo"));    
            setRiskCode(resultSet.getString("riskCode"));    
            setItemNo(resultSet.getInt("itemNo")+"");    
            setSerialNo(resultSet.getInt("serialNo")+"");    
            setDriverName(resultSet.getString("driverName"));    
            setDriverSex(resultSet.getString("driverSex"));    
            setDriverTypeCode(resultSet.getString("driverTypeCode"));    
            setBirthday(resultSet.getDate("birthday")+"");    
            setDriverGrade(resultSet.getString("driverGrade"));    
            setDriverSeaRoute(resultSet.getString("driverSeaRoute"));    
            setDrivingLicenseNo(resultSet.getString("drivingLicenseNo"));    
            setReceiveLicenseDate(resultSet.getDate("receiveLicenseDate")+"");    
            setDrivingShipType(resultSet.getString("drivingShipType"));    
            setDrivingYear(resultSet.getInt("drivingYear")+"");    
            setChangelessFlag(resultSet.getString("changelessFlag"));    
            setFlag(resultSet.getString("flag"));    
            setQuantity(resultSet.getString("quantity"));    
            setSeniorDriverOrigin(resultSet.getString("seniorDriverOrigin"));    
            setMinorDriverOrigin(resultSet.getString("minorDriverOrigin"));
            
        }
        else
        {
            intResult = 100;
        }         
        resultSet.close();   
	    dbpool.closePreparedStatement();
		return intResult;
	}
    
    /**
     * Opens its own pool for a read-only call with no transaction and passes back getInfo's 0 or
     * 100.
     */
    public int getInfo(String iProposalNo, String iSerialNo) throws Exception
    {
        int intResult = 0;
		DbPool dbpool = new DbPool(); 
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
		try
		{
			intResult = this.getInfo(dbpool, iProposalNo, iSerialNo);
			
            dbpool.close();
			return intResult;
		}
		catch(Exception e)
		{
			dbpool.close();
			throw e;
		}
		finally
		{
			dbpool.close();			
		}
    }
    
    public void open(String strSQL)
    {
    }
    
    public void fetch(int an)
    {
    }
    
    public void close()
    {
    }
    
    /**
     * Appends condition after WHERE as raw SQL text, so it must be a complete boolean expression
     * with its own quoting. For example, ProposalNo = 'P1' gives SELECT COUNT(*) FROM
     * PrpTshipDriver WHERE ProposalNo = 'P1'. If the query yields no row, 0 is returned.
     */
    public int getCount(DbPool dbpool, String condition) throws Exception
    {
    	int nCount = 0;
    	String strSQL = " SELECT COUNT(*) FROM PrpTshipDriver WHERE " + condition;
    	
    	ResultSet rs = dbpool.query(strSQL);
    	
		if (rs.next())
		{
			nCount =  rs.getInt(1);
			rs.close();
		}
		
    	return nCount;
    }
    /**
     * Opens its own pool and returns the count from getCount(dbpool, condition).
     */
    public int getCount(String condition) throws Exception
    {
    	int nCount = 0;
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        
		
		try
		{
            nCount = this.getCount(dbpool, condition);
            dbpool.close();
			return nCount;
		}
		catch(Exception e)
		{
			dbpool.close();
			throw e;
		}
		finally
		{
			dbpool.close();
		}	
    }
    
    //返回查询结果
	public Vector findByConditions(String condition)  throws Exception, SQLException, NamingException
	{
		// Only SQLException and NamingException get explicit catch blocks. Any other exception
		// from the pool still passes through the finally block, which closes the pool.
		Vector v = new Vector();

		DbPool dbpool = new DbPool(); 
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		
		try
		{
            v = this.findByConditions(dbpool, condition);
            dbpool.close();
			return v;
		}
		catch(SQLException e)
		{
			dbpool.close();
			throw e;
		}
		catch(NamingException e)
		{
			dbpool.close();
			throw e;
		}
		finally
		{
			dbpool.close();
		}	
	}


	/**
	 * Unlike getCount, runs condition itself as the whole query, so the caller passes a full
	 * SELECT returning the PrpTshipDriver columns read below by name. Each row becomes a fresh
	 * PrpTshipDriverSchema, and an empty result gives an empty Vector.
	 */
	public Vector findByConditions(DbPool dbpool, String condition)  throws SQLException, NamingException
	{
		Vector v = new Vector();
		PrpTshipDriverSchema prpTshipDriverSchema = null;		//申请意外险的船员信息表
		ResultSet rs = dbpool.query(condition);

		// Applies the same text conversions as getInfo: integers through getInt and dates through
		// getDate, so NULL values become "0" or "null".
		while(rs.next())
		{
			prpTshipDriverSchema = new PrpTshipDriverSchema();
			
			prpTshipDriverSchema.setProposalNo(rs.getString("proposalNo"));		//投保编号
			prpTshipDriverSchema.setRiskCode(rs.getString("riskCode"));		//险种代码
			prpTshipDriverSchema.setItemNo(rs.getInt("itemNo")+"");		//序号
			prpTshipDriverSchema.setSerialNo(rs.getInt("serialNo")+"");	//船员序号
			prpTshipDriverSchema.setDriverName(rs.getString("driverName"));	//船员姓名
			prpTshipDriverSchema.setDriverSex(rs.getString("driverSex"));		//船员性别
			prpTshipDriverSchema.setDriverTypeCode(rs.getString("driverTypeCode"));	//船员身份
			prpTshipDriverSchema.setBirthday(rs.getDate("birthday")+"");	//出生日期
			prpTshipDriverSchema.setDriverGrade(rs.getString("driverGrade"));	//船员级别
			prpTshipDriverSchema.setDriverSeaRoute(rs.getString("driverSeaRoute"));	//船员海区
			prpTshipDriverSchema.setDrivingLicenseNo(rs.getString("drivingLicenseNo"));	//驾照号码
			prpTshipDriverSchema.setReceiveLicenseDate(rs.getDate("receiveLicenseDate")+"");		//取得日期
			prpTshipDriverSchema.setDrivingShipType(rs.getString("drivingShipType"));	//航行船舶吨级
			prpTshipDriverSchema.setDrivingYear(rs.getInt("drivingYear")+"");	//从业年份间
			prpTshipDriverSchema.setChangelessFlag(rs.getString("changelessFlag"));	//快速承保
			prpTshipDriverSchema.setFlag(rs.getString("flag"));	//操作标记
			prpTshipDriverSchema.setQuantity(rs.getString("quantity"));
			prpTshipDriverSchema.setSeniorDriverOrigin(rs.getString("seniorDriverOrigin"));
			prpTshipDriverSchema.setMinorDriverOrigin(rs.getString("minorDriverOrigin"));
			
			v.add(prpTshipDriverSchema);
		}
		rs.close();
		return v;
	}
	
	
	/**
	 * Parameterized lookup of every crew row for one proposal. Returns the rows in result order as
	 * PrpTshipDriverSchema objects, or an empty Vector if none match, and closes the prepared
	 * statement it opened.
	 */
	public Vector findByProposalNo(DbPool dbpool, String iProposalNo) throws Exception
	{
		Vector v = new Vector();
		PrpTshipDriverSchema prpTshipDriverSchema = null;		//申请意外险的船员信息表
		
		String strSQL = " Select * From PrpTshipDriver " + 
						" Where ProposalNo = ?";
		
		dbpool.prepareStatement(strSQL);
    	dbpool.setString(1, iProposalNo);
    	
    	ResultSet rs = dbpool.executePreparedQuery();    
		
		while(rs.next())
		{
			prpTshipDriverSchema = new PrpTshipDriverSchema();
			
			prpTshipDriverSchema.setProposalNo(rs.getString("proposalNo"));		//投保编号
			prpTshipDriverSchema.setRiskCode(rs.getString("riskCode"));		//险种代码
			prpTshipDriverSchema.setItemNo(rs.getInt("itemNo")+"");		//序号
			prpTshipDriverSchema.setSerialNo(rs.getInt("serialNo")+"");	//船员序号
			prpTshipDriverSchema.setDriverName(rs.getString("driverName"));	//船员姓名
			prpTshipDriverSchema.setDriverSex(rs.getString("driverSex"));		//船员性别
			prpTshipDriverSchema.setDriverTypeCode(rs.getString("driverTypeCode"));	//船员身份
			prpTshipDriverSchema.setBirthday(rs.getDate("birthday")+"");	//出生日期
			prpTshipDriverSchema.setDriverGrade(rs.getString("driverGrade"));	//船员级别
			prpTshipDriverSchema.setDriverSeaRoute(rs.getString("driverSeaRoute"));	//船员海区
			prpTshipDriverSchema.setDrivingLicenseNo(rs.getString("drivingLicenseNo"));	//驾照号码
			prpTshipDriverSchema.setReceiveLicenseDate(rs.getDate("receiveLicenseDate")+"");		//取得日期
			prpTshipDriverSchema.setDrivingShipType(rs.getString("drivingShipType"));	//航行船舶吨级
			prpTshipDriverSchema.setDrivingYear(rs.getInt("drivingYear")+"");	//从业年份间
			prpTshipDriverSchema.setChangelessFlag(rs.getString("changelessFlag"));	//快速承保
			prpTshipDriverSchema.setFlag(rs.getString("flag"));	//操作标记
			prpTshipDriverSchema.setQuantity(rs.getString("quantity"));
			prpTshipDriverSchema.setSeniorDriverOrigin(rs.getString("seniorDriverOrigin"));
			prpTshipDriverSchema.setMinorDriverOrigin(rs.getString("minorDriverOrigin"));
			
			v.add(prpTshipDriverSchema);
		}
		rs.close();
        dbpool.closePreparedStatement();
		return v;
		
	}
	
    public static void main(String[] args) {
    }
}
