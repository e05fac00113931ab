/*
 * Moves one PrpPitemCarExt row between the database and the inherited schema fields, keyed by
 * EndorseNo and ItemNo. Every read or write works on a DbPool the caller already opened. A
 * matching wrapper opens its own pool from the DDCCDATASOURCE setting, calls that method and
 * closes the pool, and it adds a transaction for writes. insert and update bind values from the
 * getters, getInfo fills this object through its setters, and findByConditions builds one new
 * schema object per row. Reads take most columns as strings and pass the two timestamps through
 * ChgData.nullToString.
 */
package com.sylarix.prpall.dbsvr.pg;

import com.sylarix.prpall.schema.PrpPitemCarExtSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.string.ChgData;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * <p>Description: data access for table PrpPitemCarExt</p>
 */
public class DBPrpPitemCarExt extends  PrpPitemCarExtSchema
{
// @Constructor
  	public DBPrpPitemCarExt()
		{
		}
	
 	public  void insert(DbPool dbpool)
				 throws Exception
	{
	
		// Eighteen columns and eighteen placeholders. The bind calls below follow this order one
		// for one, so a new column needs a placeholder and a setter call at the same position.
		String strSQL=" Insert Into PrpPitemCarExt(" 
				 +" EndorseNo,"+" PolicyNo,"+" RiskCode,"
		     + "ItemNo,"+" LastDamagedA,"
		     + " LastDamagedB,"+" ThisDamagedA,"
		     + " ThisDamagedB,"+" LastDamagedTimes,"
		     + " ThisDamagedTimes,"+" DamagedFactorGrade,"
		     +" Flag,"+" CarKindFlag,"+" ImmediateValidFlag,"+" StartDate,"+" EndDate,"+" ClaimAdjustValue,"+" LoyaltyAdjustValue ) "
		     +" values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
		int i = 1;
		// Prepared on the caller's pool with no transaction of its own, so the caller decides when
		// the insert is committed.
		dbpool.prepareStatement(strSQL);
		dbpool.setString(i++,getEndorseNo());
		dbpool.setString(i++,getPolicyNo());
		dbpool.setString(i++,getRiskCode());
		dbpool.setLong( i++,getItemNo());
		dbpool.setLong(i++,getLastDamagedA());
		dbpool.setDouble(i++,getLastDamagedB());
		dbpool.setDouble(i++,getThisDamagedA());
		dbpool.setDouble(i++,getThisDamagedB());
		dbpool.setLong(i++,getLastDamagedTimes());
		dbpool.setLong(i++,getThisDamagedTimes());
		dbpool.setLong(i++,getDamagedFactorGrade());
		dbpool.setString(i++,getFlag());
		dbpool.setString(i++,getCarKindFlag());
		dbpool.setString(i++,getImmediateValidFlag());
		dbpool.setDateTime(i++,getStartDate());
		dbpool.setDateTime(i++,getEndDate());
		dbpool.setDouble(i++,getClaimAdjustValue());
		dbpool.setDouble(i++,getLoyaltyAdjustValue());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();		
	 }
	 
	  /**
	   * Runs one insert in its own transaction and rolls back and rethrows on any exception. The
	   * finally block closes the pool however the method ends.
	   */
	  public  void insert()
				 throws Exception
	{			
			DbPool dbpool = new DbPool();
			String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
			dbpool.open(strDataSource);
			try 
		{
				dbpool.beginTransaction();
				insert(dbpool);
				dbpool.commitTransaction();
				dbpool.close();
			} catch (Exception ex) 
			{
				dbpool.rollbackTransaction();
				dbpool.close();
				throw ex;
			} finally 
			{
				dbpool.close();
      }
	}//end insert()
	
	
	 /**
	  * Removes all rows matching both keys. Zero matches raises nothing, and the caller's pool
	  * decides when the removal is committed.
	  */
	 public  void delete(DbPool dbpool,String keyEndorseNo,String keyItemNo)
				 throws Exception
	{
		String strSQL=" Delete From PrpPitemCarExt"+" Where " + "EndorseNo = ?" +" And "+ "ItemNo = ?";
		dbpool.prepareStatement(strSQL);
		dbpool.setString(1,keyEndorseNo);
		dbpool.setString(2,keyItemNo);
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}
	
	 /**
	  * One delete in its own commit-or-rollback transaction, with the same pattern as insert().
	  */
	 public  void delete(String keyEndorseNo , String keyItemNo)
				 throws Exception
	{			
			DbPool dbpool = new DbPool();
			String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
			dbpool.open(strDataSource);
			try 
		    {
				dbpool.beginTransaction();
				delete(dbpool,keyEndorseNo,keyItemNo);
				dbpool.commitTransaction();
				dbpool.close();
			} catch (Exception ex) 
			{
				dbpool.rollbackTransaction();
				dbpool.close();
				throw ex;
			} finally 
			{
				dbpool.close();
      }
	}
	
	
	 public  void update(DbPool dbpool) 
		throws Exception
	{
		// Eighteen SET placeholders come first, then the two WHERE placeholders, twenty in all.
		// The WHERE values come from getEndorseNo and getItemNo, so the object must carry the
		// stored key. Changing either field before update makes the statement look for a different
		// row.
		String strSQL=" Update PrpPitemCarExt Set " + " EndorseNo = ?,"+" PolicyNo = ?,"+" RiskCode = ?,"
		+ "ItemNo = ?,"+" LastDamagedA = ?,"
		+ " LastDamagedB = ?,"+" ThisDamagedA = ?,"
		+ " ThisDamagedB = ?,"+" LastDamagedTimes = ?,"
		+ " ThisDamagedTimes = ?,"+" DamagedFactorGrade = ?,"
		+ " Flag = ?,"+" CarKindFlag = ?,"+" ImmediateValidFlag = ?,"+" StartDate = ?,"+" EndDate = ?,"+" ClaimAdjustValue = ?,"+" LoyaltyAdjustValue = ? Where " + "EndorseNo = ?" +" And "+ "ItemNo = ?";
		int i = 1;
		dbpool.prepareStatement(strSQL);
		dbpool.setString(i++,getEndorseNo());
		dbpool.setString(i++,getPolicyNo());
		dbpool.setString(i++,getRiskCode());
		dbpool.setLong( i++,getItemNo());
		dbpool.setLong(i++,getLastDamagedA());
		dbpool.setDouble(i++,getLastDamagedB());
		dbpool.setDouble(i++,getThisDamagedA());
		dbpool.setDouble(i++,getThisDamagedB());
		dbpool.setLong(i++,getLastDamagedTimes());
		dbpool.setLong(i++,getThisDamagedTimes());
		dbpool.setLong(i++,getDamagedFactorGrade());
		dbpool.setString(i++,getFlag());
		dbpool.setString(i++,getCarKindFlag());
		dbpool.setString(i++,getImmediateValidFlag());
		dbpool.setDateTime(i++,getStartDate());
		dbpool.setDateTime(i++,getEndDate());
		dbpool.setDouble(i++,getClaimAdjustValue());
		dbpool.setDouble(i++,getLoyaltyAdjustValue());
		// Parameters 19 and 20 are the key for the WHERE clause.
		dbpool.setString(i++,getEndorseNo());
		dbpool.setLong( i++,getItemNo());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();		
	}
	
	 /**
	  * Wraps update(DbPool) in a transaction that commits on success, or rolls back and rethrows
	  * on any exception.
	  */
	 public  void update() 
		throws Exception
	{			
			DbPool dbpool = new DbPool();
			String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
			dbpool.open(strDataSource);			
			try 
			{				
				dbpool.beginTransaction();
				update(dbpool);
				dbpool.commitTransaction();
				dbpool.close();
			} catch (Exception ex) 
			{
				dbpool.rollbackTransaction();
				dbpool.close();
				throw ex;
			} finally 
			{
				dbpool.close();
      }
				
	}//end update()
	
	 /**
	  * Returns 0 after copying the first matching row into this object. When nothing matches, it
	  * returns 100 and leaves the fields as they were.
	  */
	 public int getInfo(DbPool dbpool,String keyEndorseNo,String keyItemNo) 
	 	throws Exception
	{
		int flag=0;
		// EndorseNo goes in as a quoted, quote-escaped literal. ItemNo is trimmed and parsed so it
		// enters the SQL as a bare number: " 3 " becomes 3. A key that does not parse throws
		// NumberFormatException before any query runs, and that includes a null key, which
		// String.valueOf turns into "null".
		String strSQL=" Select * From PrpPitemCarExt "+" Where " + "EndorseNo = " + "'" + escapeLiteral(keyEndorseNo) + "'" + " And "+ "ItemNo = "+ Long.parseLong(String.valueOf(keyItemNo).trim()) ;
		ResultSet rs = dbpool.query(strSQL);
		if (rs.next())
		{	
			this.setEndorseNo( rs.getString("endorseNo"));
			this.setPolicyNo( rs.getString("policyNo"));
			this.setRiskCode( rs.getString("riskCode"));
			// Columns are read with getString, so a SQL NULL reaches the setter as null rather
			// than as a default number.
			this.setItemNo( rs.getString("itemNo"));
			this.setLastDamagedA( rs.getString("lastDamagedA"));
			this.setLastDamagedB( rs.getString("lastDamagedB"));
			this.setThisDamagedA( rs.getString("thisDamagedA"));
			this.setThisDamagedB( rs.getString("thisDamagedB"));
			this.setLastDamagedTimes( rs.getString("lastDamagedTimes"));
			this.setThisDamagedTimes( rs.getString("thisDamagedTimes"));
			this.setDamagedFactorGrade( rs.getString("damagedFactorGrade"));
			this.setFlag( rs.getString("flag"));
			this.setCarKindFlag( rs.getString("carKindFlag"));
			this.setImmediateValidFlag( rs.getString("ImmediateValidFlag"));
			// Each timestamp passes through ChgData.nullToString and then String.valueOf before it
			// reaches the setter.
			this.setStartDate(String.valueOf(ChgData.nullToString(rs.getTimestamp("StartDate"))));
			this.setEndDate(String.valueOf(ChgData.nullToString(rs.getTimestamp("EndDate"))));
			this.setClaimAdjustValue( rs.getString("ClaimAdjustValue"));
			this.setLoyaltyAdjustValue( rs.getString("LoyaltyAdjustValue"));
			flag=0;
		}//if
		else
		{
			flag=100; //have not info
		}				
		rs.close();
		return flag;			
	}//end getInfo()	

	/**
	 * Doubles single quotes so a quote inside EndorseNo stays part of the literal: O'Brien becomes
	 * O''Brien.
	 */
	private static String escapeLiteral(String value)
	{
		return String.valueOf(value).replace("'", "''");
	}
	
	/**
	 * Read-only lookup on a pool of its own, with no transaction. It passes back getInfo's 0 or
	 * 100 unchanged.
	 */
	public int getInfo(String keyEndorseNo,String keyItemNo) 
	 	throws Exception
	{
		int flag=0;

		DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");		
		dbpool.open(strDataSource);			
		try 
		{
			flag=getInfo(dbpool,keyEndorseNo,keyItemNo);					
			dbpool.close();
		} catch (Exception ex) 
		{
			dbpool.close();
			throw ex;
		} finally 
		{
			dbpool.close();
      }
		return flag;	
	}//end getInfo
	
 /**
  * Empty bodies. Nothing in this class calls them, and the dbpool.close() calls elsewhere are the
  * pool's own method.
  */
 public void open(String strSQL){}; 
 public void fetch(int aRow){};
 public void close(){};
 /**
  * Appends strWhere after WHERE unchanged, then hands the whole text to
  * SqlUtils.getWherePartForGetCount before running it. The result is column 1 of the first row, or
  * 0 when no row is returned.
  */
 public int getCount(DbPool dbpool,String strWhere) throws Exception
    {
        int count = 0;
        String strSQL=" SELECT COUNT(*) FROM PrpPitemCarExt WHERE "+strWhere;
        strSQL = SqlUtils.getWherePartForGetCount(strSQL);
        ResultSet rs = dbpool.query(strSQL);
        if (rs.next())
			{	
				count=rs.getInt(1);
				rs.close();
			}
        return count;
    }//end getCount(DbPool dbpool,String strWhere)
    
    public int getCount(String strWhere) throws Exception
    {
        int count = 0;
        DbPool dbpool = new DbPool();
		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
		dbpool.open(strDataSource);
			try 
			{
				count=getCount(dbpool,strWhere);
				dbpool.close();
			} catch (Exception ex) 
			{
				dbpool.close();
				throw ex;
			} finally 
			{
				dbpool.close();
      }
        return count;
    }//end getCount(String strWhere)
    
	 	/**
	 	 * Only SQLException and NamingException are caught to close the pool and rethrow. Other
	 	 * exceptions skip those blocks, but the finally block still closes the pool.
	 	 */
	 	public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException
	 	{
	 		Vector v=new Vector();
	 		DbPool dbpool = new DbPool();
	 		String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
	 		dbpool.open(strDataSource);	
	 		try 
		 	{
				v=findByConditions(dbpool,strSQL);
				dbpool.close();
		 	} catch (SQLException ex) 
		 	{
				dbpool.close();
				throw ex;
		 	} catch (NamingException ex1) 
		 	{
				dbpool.close();
				throw ex1;
			} finally 
			{
				dbpool.close();
     	} 
	  	return v;
	   
 }//end findByConditions()
 
 	/**
 	 * strSQL runs as written and must select every column read below. Rows become new
 	 * PrpPitemCarExtSchema objects in result order, and an empty result gives an empty Vector.
 	 * This object's own fields are left alone.
 	 */
 	public Vector findByConditions(DbPool dbpool,String strSQL) throws SQLException, NamingException
 	{
		ResultSet rs=null;
		Vector v=new Vector();
		PrpPitemCarExtSchema tPrpPitemCarExtSchema = null;
		rs = dbpool.query( strSQL );
			while (rs.next()) 
			{
				tPrpPitemCarExtSchema = new PrpPitemCarExtSchema();
				tPrpPitemCarExtSchema.setEndorseNo( rs.getString("endorseNo"));
				tPrpPitemCarExtSchema.setPolicyNo( rs.getString("policyNo"));
				tPrpPitemCarExtSchema.setRiskCode( rs.getString("riskCode"));
				tPrpPitemCarExtSchema.setItemNo( rs.getString("itemNo"));
				tPrpPitemCarExtSchema.setLastDamagedA( rs.getString("lastDamagedA"));
				tPrpPitemCarExtSchema.setLastDamagedB( rs.getString("lastDamagedB"));
				tPrpPitemCarExtSchema.setThisDamagedA( rs.getString("thisDamagedA"));
				tPrpPitemCarExtSchema.setThisDamagedB( rs.getString("thisDamagedB"));
				tPrpPitemCarExtSchema.setLastDamagedTimes( rs.getString("lastDamagedTimes"));
				tPrpPitemCarExtSchema.setThisDamagedTimes( rs.getString("thisDamagedTimes"));
				tPrpPitemCarExtSchema.setDamagedFactorGrade( rs.getString("damagedFactorGrade"));
				tPrpPitemCarExtSchema.setFlag( rs.getString("flag"));
				tPrpPitemCarExtSchema.setCarKindFlag( rs.getString("carKindFlag"));
				tPrpPitemCarExtSchema.setImmediateValidFlag( rs.getString("ImmediateValidFlag"));
				tPrpPitemCarExtSchema.setStartDate(String.valueOf(ChgData.nullToString(rs.getTimestamp("StartDate"))));
				tPrpPitemCarExtSchema.setEndDate(String.valueOf(ChgData.nullToString(rs.getTimestamp("EndDate"))));
				tPrpPitemCarExtSchema.setClaimAdjustValue( rs.getString("ClaimAdjustValue"));
				tPrpPitemCarExtSchema.setLoyaltyAdjustValue( rs.getString("LoyaltyAdjustValue"));		
				v.add(tPrpPitemCarExtSchema);	
			}
				rs.close();
				return v;
  }//end findByConditions(DbPool dbpool,String strSQL)
  
	/**
	 * Empty entry point, so running the class does nothing.
	 */
	public static void main(String[] args) 
 	{
	} //end main 	      

}
