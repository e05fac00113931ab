/*
 * Reads and writes rows of the PrpCPitemCargo table. Rows are located by the combination of
 * PolicyNo, ItemNo and LineNo in delete, update and getInfo. The inherited schema getters supply
 * bind values, and its setters are the target of reads. As in DBPrpCPitemCarExt, each operation
 * has a form that works on a caller's DbPool and leaves transactions to the caller. Each also has
 * a wrapper that opens a pool on the DDCCDATASOURCE data source; the insert, update and delete
 * wrappers add their own transaction, committed on success and rolled back on any exception.
 */
package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PrpCPitemCargoSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.string.Str;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * <p>DB Component for [ PrpCPitemCargo ] <p>
 */
public class DBPrpCPitemCargo extends PrpCPitemCargoSchema
{
   
    public void insert(DbPool dbpool) throws Exception
    {
    	// The three free-text values are fetched into locals before the statement is prepared,
    	// then bound by position along with the other fields.
    	String strMarks=getMarks(); 
      	String strQuantity=getQuantity(); 
      	String strItemDescription=getItemDescription(); 
    	// Eight columns and eight placeholders; the binds below must follow this column order
    	// exactly.
    	String SQL = " Insert Into PrpCPitemCargo( " + "PolicyNo, RiskCode, ItemNo, LineNo, Marks, Quantity, ItemDescription, Flag)"
                + " values(?,?,?,?,?,?,?,?)";
        int I = 1;

        dbpool.prepareStatement(SQL);
	      // send values for insert to stmt object:
	      dbpool.setString(I++,getPolicyNo());
	      dbpool.setString(I++,getRiskCode());
	      dbpool.setLong(I++,getItemNo());
	      dbpool.setLong(I++,getLineNo());
	      dbpool.setString(I++,strMarks);
	      dbpool.setString(I++,strQuantity);
	      dbpool.setString(I++,strItemDescription);    	     
	      dbpool.setString(I++,getFlag());
          // execute prepared statement:
		  dbpool.executePreparedUpdate();
		  dbpool.closePreparedStatement();
    }

    /**
     * Inserts the row in a transaction of its own on a fresh pool; on failure the transaction is
     * rolled back and the exception rethrown.
     */
    public void insert() throws Exception
    {
         DbPool dbpool = new DbPool();
         dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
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
     * Deletes only rows matching all three key values, each bound as a string. No commit happens
     * here; that is the caller's transaction.
     */
    public void delete(DbPool dbpool,String policyNo,String itemNo,String lineNo) throws Exception
    {
    	String SQL = " Delete From PrpCPitemCargo Where PolicyNo = ?" + 
				" And ItemNo = ?" +
				" And LineNo = ?";
		dbpool.prepareStatement(SQL);
		dbpool.setString(1,policyNo);
		dbpool.setString(2,itemNo);
		dbpool.setString(3,lineNo);
		dbpool.executePreparedUpdate();
		dbpool.closePreparedStatement();
    }
    /**
     * Transactional wrapper for the three-key delete, closing the pool on every path.
     */
    public void delete(String policyNo,String itemNo,String lineNo) throws Exception
	{
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

		try {
			dbpool.beginTransaction();
			delete(dbpool,policyNo,itemNo,lineNo);
			dbpool.commitTransaction();
			dbpool.close();
		} catch (Exception ex) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw ex;
		} finally {
			dbpool.close();
		}
	}
    /**
     * Update Operation on PrpCPitemCargo
     * @param dbpool DbPool
     * @throws Exception
     */
    public void update(DbPool dbpool) throws Exception
    {
    	String strMarks=getMarks(); 
      	String strQuantity=getQuantity(); 
      	String strItemDescription=getItemDescription(); 
      	// Eleven placeholders: eight for the SET list in insert order, then three for the key in
      	// the WHERE clause.
      	String SQL = " Update PrpCPitemCargo Set" + 
      	    " PolicyNo = ?, RiskCode = ?, ItemNo = ?, LineNo = ?, Marks = ?, Quantity = ?, ItemDescription = ?," +
      	    " Flag = ?" +
	        " Where PolicyNo = ?" +
	                " And ItemNo = ?" +
	                " And LineNo = ?";
    		int I = 1;

            dbpool.prepareStatement(SQL);
	      // send values for update to stmt object:
	      dbpool.setString(I++,getPolicyNo());
	      dbpool.setString(I++,getRiskCode());
	      dbpool.setLong(I++,getItemNo());
	     
	      dbpool.setLong(I++,getLineNo());
	      dbpool.setString(I++,strMarks);
          dbpool.setString(I++,strQuantity);
          dbpool.setString(I++,strItemDescription);    	     
	      dbpool.setString(I++,getFlag());

	      // The key binds come from this object's current values, the same ones just written to
	      // those columns. The statement therefore only rewrites the non-key columns of an
	      // existing row; if the key values were changed on the object, a different row, or none,
	      // is matched.
	      dbpool.setString(I++,getPolicyNo());    
	      dbpool.setLong(I++,getItemNo());
	      dbpool.setLong(I++,getLineNo());
	     
	      // execute prepared statement:
		  dbpool.executePreparedUpdate();
		  dbpool.closePreparedStatement();
    }

    /**
     * Runs the pooled update inside its own transaction on a fresh pool.
     */
    public void update() throws Exception
    {
         DbPool dbpool = new DbPool();
         dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
         try
         {
                 dbpool.beginTransaction();
                 update(dbpool);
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
     * get a field's infomation to Schema
     */
    public int getInfo(DbPool dbpool,String policyNo, String itemNo,String lineNo) throws Exception
    {
    	// 0 means a row was loaded into this object, 100 that none matched.
    	int Result = 0;
    	// quotes are doubled so the values stay inside the SQL literals
    	String strPolicyNo = policyNo == null ? null : policyNo.replace("'", "''");
    	String strItemNo = itemNo == null ? null : itemNo.replace("'", "''");
    	String strLineNo = lineNo == null ? null : lineNo.replace("'", "''");
    	// Each key is quoted and spliced into the text, so O'K becomes 'O''K'. A null key becomes
    	// the quoted text 'null' and is compared as that string.
    	String SQL = " Select * From PrpCPitemCargo Where PolicyNo = "+"'"+strPolicyNo+"'"+ 
        " And ItemNo = " +"'"+strItemNo+"'"+
        " And LineNo = "+"'"+strLineNo+"'";
	      ResultSet rs = dbpool.query(SQL);


	      // Only the first matching row is used; further rows are ignored.
	      if (rs.next())
	      {
	         // send values from src to target buffer:
	         setPolicyNo(rs.getString("policyNo"));
	         setRiskCode(rs.getString("riskCode"));
	         // ItemNo and LineNo are read with getInt and turned into text. Because getInt returns
	         // 0 for SQL NULL, a NULL arrives as "0".
	         setItemNo(rs.getInt("itemNo")+"");
	         setLineNo(rs.getInt("lineNo")+"");
	         setMarks(rs.getString("marks"));
	         setQuantity(rs.getString("quantity"));
	         setItemDescription(rs.getString("itemDescription"));
	         setFlag(rs.getString("flag"));
 
	         Result = 0;
	      }
	      else
	      {
	         Result = 100;
	      }
	      rs.close();
	      return Result;
    }
    

    /**
     * Opens a pool only for this lookup and returns the pooled 0/100 code; no transaction is
     * involved.
     */
    public int getInfo(String policyNo, String itemNo,String lineNo) throws Exception
    {
         int Result = 0;
         DbPool dbpool = new DbPool();

         String DATASOURCE = SysConfig.getProperty("DDCCDATASOURCE");
         dbpool.open(DATASOURCE);
         try
         {
        	 Result = getInfo(dbpool,policyNo,itemNo,lineNo);
	         dbpool.close();
         }
         catch (Exception ex)
         {
                 dbpool.close();
                 throw ex;
         }
         finally
         {
         	 dbpool.close();
         }
         return Result;
    }
    
    public void open(String strSQL) {    
    }

    


    public void fetch(int I) {
    }

    


    public void close() {
    }

    /**
     * <p>Get Record Count for a specific condition :</p>
     * <br>SQLWhereClause = Condition<br>
     * @return int
     */
 
    public int getCount(DbPool dbpool,String strWhere) throws Exception
    {
      int count = 0;
      // The caller's condition is appended verbatim, so it must be a complete SQL condition.
      // SqlUtils.getWherePartForGetCount then processes the statement before it runs.
      String SQL = " SELECT COUNT(*) FROM PrpCPitemCargo WHERE " + strWhere;
      SQL = SqlUtils.getWherePartForGetCount(SQL);
      ResultSet rs = dbpool.query(SQL);
      // With no result row, the count stays 0.
      if (rs.next())
      {
         count = rs.getInt(1);
         rs.close();
      }
      return count;
    }

   
    /**
     * Counts on a pool opened for this call alone, closing it whether the count succeeds or
     * throws.
     */
    public int getCount(String strWhere) throws Exception
    {
           int count = 0;
           DbPool dbpool = new DbPool();

           dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
           try
           {
                 count = getCount(dbpool,strWhere);
                 dbpool.close();
           }
           catch (Exception ex)
           {
                   dbpool.close();
                   throw ex;
           }
           finally
           {
           	 dbpool.close();
           }

           return count;
    }
    /**
     * prpSQL_ItemNo is a whole SELECT statement run as given on a fresh pool. SQLException and
     * NamingException are caught to close the pool and rethrown, other exceptions propagate
     * unchanged, and finally closes the pool either way.
     */
    public Vector findByConditions(String prpSQL_ItemNo)
	throws Exception,SQLException,NamingException{
    	Vector v = new Vector();
    	DbPool dbpool = new DbPool();

    	dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    	try{
    		v = findByConditions(dbpool,prpSQL_ItemNo);
    		dbpool.close();
    	}catch(SQLException ex)	{
    		dbpool.close();
    		throw ex;
    	}catch(NamingException ex)	{
    		dbpool.close();
    		throw ex;
    	}finally{
    	 	dbpool.close();
    	}
    	return v;
    }
    
    /**
     * Builds one PrpCPitemCargoSchema per row in result order. The statement must return all
     * columns read below, and no rows yield an empty Vector.
     */
    public Vector findByConditions(DbPool dbpool,String prpSQL_ItemNo) throws SQLException,NamingException{
    	Vector v = new Vector();
    	
		PrpCPitemCargoSchema schema = null;
		ResultSet rs = dbpool.query(prpSQL_ItemNo);
		while(rs.next()){
			schema = new PrpCPitemCargoSchema();
	         // send values to schema object:
	         schema.setPolicyNo(rs.getString("policyNo"));
	         schema.setRiskCode(rs.getString("riskCode"));
	         // Key numbers are converted as in getInfo, so a NULL ItemNo or LineNo becomes "0".
	         schema.setItemNo(rs.getInt("itemNo")+"");
	         schema.setLineNo(rs.getInt("lineNo")+"");
	         schema.setMarks(rs.getString("marks"));
	         schema.setQuantity(rs.getString("quantity"));
	         schema.setItemDescription(rs.getString("itemDescription"));
	         schema.setFlag(rs.getString("flag"));

			 v.add(schema);
		}
		rs.close();
    	return v;
    }

    public static void main(String[] args) {


    }
}
