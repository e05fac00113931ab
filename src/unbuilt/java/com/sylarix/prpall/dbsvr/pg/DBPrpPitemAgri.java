/*
 * Moves one PrpPitemAgri row between the database and the inherited schema fields, keyed by the
 * EndorseNo and ItemNo pair. Each operation has two forms. One works on a DbPool the caller has
 * already opened. The other is a wrapper that opens its own pool from the data source named by the
 * DDCCDATASOURCE setting, calls the first form and closes the pool, and it adds a transaction for
 * writes. insert and update take their values from the getters, getInfo fills this object through
 * its setters, and findByConditions builds one new schema object per row.
 */
package com.sylarix.prpall.dbsvr.pg;

import com.sylarix.prpall.schema.PrpPitemAgriSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * <p>Description: data access for table PrpPitemAgri</p>
 */
public class DBPrpPitemAgri extends  PrpPitemAgriSchema
{
// @Constructor
  	public DBPrpPitemAgri()
		{
		}
	
 	public  void insert(DbPool dbpool)
				 throws Exception
	{
	
		// The fifteen placeholders follow this column order, and the bind calls below must keep
		// the same order. A new column needs a name here, a placeholder and a setter call at the
		// matching position.
		String strSQL=" Insert Into PrpPitemAgri(" 
				 +" EndorseNo,"+" PolicyNo,"+" RiskCode,"
		     + " ItemNo,"
		     + " LongitudeStart,"+" LongitudeEnd,"
		     + " LatitudeStart,"+" LatitudeEnd,"
		     + " UnitCost,"+" UnitPrice,"
		     + " UnitProduct,"+" ItemAge,"
		     + " Density,"+" Remark,"
		     + " Flag) "
		     +" values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
		int i = 1;
		// No transaction is begun here, so the insert commits or rolls back with whatever the
		// caller does next on the same pool.
		dbpool.prepareStatement(strSQL);
		dbpool.setString(i++,getEndorseNo());
		dbpool.setString(i++,getPolicyNo());
		dbpool.setString(i++,getRiskCode());
		dbpool.setLong( i++,getItemNo());
		dbpool.setString(i++,getLongitudeStart());
		dbpool.setString(i++,getLongitudeEnd());
		dbpool.setString(i++,getLatitudeStart());
		dbpool.setString(i++,getLatitudeEnd());
		dbpool.setDouble(i++,getUnitCost());
		dbpool.setDouble(i++,getUnitPrice());
		dbpool.setDouble(i++,getUnitProduct());
		dbpool.setDouble(i++,getItemAge());
		dbpool.setDouble(i++,getDensity());
		dbpool.setString(i++,getRemark());
		dbpool.setString(i++,getFlag());
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();		
	 }
	 
	 
	 	/**
	 	 * Runs the insert alone in its own transaction: begin, insert, commit. On any exception it
	 	 * rolls back and rethrows the same exception, and the finally block closes the pool on
	 	 * every path.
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
		
		
	 public  void delete(DbPool dbpool,String keyEndorseNo,String keyItemNo)
				 throws Exception
	{
		// Removes every row matching both keys. Zero matches is not an error, and nothing is
		// reported back.
		String strSQL=" Delete From PrpPitemAgri"+" Where " + "EndorseNo = ?" +" And "+ "ItemNo = ?";
		dbpool.prepareStatement(strSQL);
		dbpool.setString(1,keyEndorseNo);
		dbpool.setString(2,keyItemNo);
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
	}
	
		/**
		 * Same pattern as insert(): one delete, either committed alone or rolled back before the
		 * exception is rethrown.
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
		// There are fifteen SET placeholders and two WHERE placeholders, seventeen in all. The
		// WHERE pair is bound from the same getters as the SET pair, so the row is found by the
		// object's current EndorseNo and ItemNo. Those two fields must already hold the stored
		// key.
		String strSQL=" Update PrpPitemAgri Set " +" EndorseNo = ?,"+" PolicyNo = ?,"+" RiskCode = ?,"
		+ " ItemNo = ?,"
		+ " LongitudeStart = ?,"+" LongitudeEnd = ?,"
		+ " LatitudeStart = ?,"+" LatitudeEnd = ?,"
		+ " UnitCost = ?,"+" UnitPrice = ?,"
		+ " UnitProduct = ?,"+" ItemAge = ?,"
		+ " Density = ?,"+" Remark = ?,"
		+ " Flag = ? Where " + "EndorseNo = ?" +" And "+ "ItemNo = ?";
		int i = 1;
		dbpool.prepareStatement(strSQL);
		dbpool.setString(i++,getEndorseNo());
		dbpool.setString(i++,getPolicyNo());
		dbpool.setString(i++,getRiskCode());
		dbpool.setLong( i++,getItemNo());
		dbpool.setString(i++,getLongitudeStart());
		dbpool.setString(i++,getLongitudeEnd());
		dbpool.setString(i++,getLatitudeStart());
		dbpool.setString(i++,getLatitudeEnd());
		dbpool.setDouble(i++,getUnitCost());
		dbpool.setDouble(i++,getUnitPrice());
		dbpool.setDouble(i++,getUnitProduct());
		dbpool.setDouble(i++,getItemAge());
		dbpool.setDouble(i++,getDensity());
		dbpool.setString(i++,getRemark());
		dbpool.setString(i++,getFlag());
		dbpool.setString(i++,getEndorseNo());
		dbpool.setLong( i++,getItemNo());dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();		
	}
	
		
	 /**
	  * Wraps update(DbPool) in its own commit-or-rollback transaction, like insert().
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
	  * Copies the first matching row into this object and returns 0. When no row matches, it
	  * returns 100 and leaves the fields untouched. Both keys are written into the SQL text as
	  * quoted literals.
	  */
	 public int getInfo(DbPool dbpool,String keyEndorseNo,String keyItemNo) 
	 	throws Exception
	{
		int flag=0;
		String strSQL=" Select * From PrpPitemAgri "+" Where " + "EndorseNo = " + "'" + escapeLiteral(keyEndorseNo) + "'" + " And "+ "ItemNo = " + "'" + escapeLiteral(keyItemNo) + "'" ;
		ResultSet rs = dbpool.query(strSQL);
		if (rs.next())
		{	
			this.setEndorseNo( rs.getString("endorseNo"));
			this.setPolicyNo( rs.getString("policyNo"));
			this.setRiskCode( rs.getString("riskCode"));
			// getInt and getDouble give 0 for SQL NULL, so a NULL itemNo becomes "0" and a NULL
			// unitCost becomes "0.0". A stored 12.5 becomes "12.5".
			this.setItemNo( String.valueOf(rs.getInt("itemNo")));
			this.setLongitudeStart( rs.getString("longitudeStart"));
			this.setLongitudeEnd( rs.getString("longitudeEnd"));
			this.setLatitudeStart( rs.getString("latitudeStart"));
			this.setLatitudeEnd( rs.getString("latitudeEnd"));
			this.setUnitCost( String.valueOf(rs.getDouble("unitCost")));
			this.setUnitPrice( String.valueOf(rs.getDouble("unitPrice")));
			this.setUnitProduct( String.valueOf(rs.getDouble("unitProduct")));
			this.setItemAge( String.valueOf(rs.getDouble("itemAge")));
			this.setDensity( String.valueOf(rs.getDouble("density")));
			this.setRemark( rs.getString("remark"));
			this.setFlag( rs.getString("flag"));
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
	 * Doubles each single quote so it stays inside the quoted literal: O'Brien becomes O''Brien. A
	 * null key becomes the text "null" through String.valueOf.
	 */
	private static String escapeLiteral(String value)
	{
		return String.valueOf(value).replace("'", "''");
	}
	
	 /**
	  * Read-only lookup on a pool of its own, with no transaction. It passes back getInfo's 0 or
	  * 100.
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
  * These three have empty bodies. The other methods here call DbPool's close, never this one.
  */
 public void open(String strSQL){}; 
 public void fetch(int aRow){};
 public void close(){};
 /**
  * strWhere is appended after WHERE as given, and the whole text passes through
  * SqlUtils.getWherePartForGetCount before it runs. The count is column 1 of the first row, or 0
  * when no row comes back.
  */
 public int getCount(DbPool dbpool,String strWhere) throws Exception
    {
        int count = 0;
        String strSQL=" SELECT COUNT(*) FROM PrpPitemAgri WHERE "+strWhere;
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
	  * Only SQLException and NamingException are caught to close the pool and rethrow. Any other
	  * exception still passes through the finally block, which closes the pool.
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
 	 * strSQL runs exactly as given, so it must be a complete SELECT returning every column read
 	 * below. Each row becomes a new PrpPitemAgriSchema in result order, and an empty result gives
 	 * an empty Vector. This object's own fields are not changed.
 	 */
 	public Vector findByConditions(DbPool dbpool,String strSQL) throws SQLException, NamingException
 	{
		ResultSet rs=null;
		Vector v=new Vector();
		PrpPitemAgriSchema tPrpPitemAgriSchema = null;
		rs = dbpool.query( strSQL );
			while (rs.next()) 
			{
				tPrpPitemAgriSchema = new PrpPitemAgriSchema();
				tPrpPitemAgriSchema.setEndorseNo( rs.getString("endorseNo"));
				tPrpPitemAgriSchema.setPolicyNo( rs.getString("policyNo"));
				tPrpPitemAgriSchema.setRiskCode( rs.getString("riskCode"));
				tPrpPitemAgriSchema.setItemNo( String.valueOf(rs.getInt("itemNo")));
				tPrpPitemAgriSchema.setLongitudeStart( rs.getString("longitudeStart"));
				tPrpPitemAgriSchema.setLongitudeEnd( rs.getString("longitudeEnd"));
				tPrpPitemAgriSchema.setLatitudeStart( rs.getString("latitudeStart"));
				tPrpPitemAgriSchema.setLatitudeEnd( rs.getString("latitudeEnd"));
				tPrpPitemAgriSchema.setUnitCost( String.valueOf(rs.getDouble("unitCost")));
				tPrpPitemAgriSchema.setUnitPrice( String.valueOf(rs.getDouble("unitPrice")));
				tPrpPitemAgriSchema.setUnitProduct( String.valueOf(rs.getDouble("unitProduct")));
				tPrpPitemAgriSchema.setItemAge( String.valueOf(rs.getDouble("itemAge")));
				tPrpPitemAgriSchema.setDensity( String.valueOf(rs.getDouble("density")));
				tPrpPitemAgriSchema.setRemark( rs.getString("remark"));
				tPrpPitemAgriSchema.setFlag( rs.getString("flag"));
				v.add(tPrpPitemAgriSchema);
			}
				rs.close();
				return v;
  }//end findByConditions(DbPool dbpool,String strSQL)
  
	public static void main(String[] args) 
 	{
	} //end main 	      

}
