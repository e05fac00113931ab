/*
 * Maps the PrpPitemPropTg table onto the inherited schema fields, with rows keyed by EndorseNo and
 * ItemNo. Methods taking a DbPool only run SQL on that pool and leave transactions and closing to
 * the caller. The overloads without one read the DDCCDATASOURCE data source name through SysConfig
 * and open their own pool. For insert, delete and update they run a transaction that rolls back on
 * failure, and in every case they close the pool. getInfo fills this object from one row, while
 * findByConditions returns a new schema object for each row.
 */
package com.sylarix.prpall.dbsvr.pgtgyw;

import com.sylarix.prpall.schematg.PrpPitemPropTgSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
  * <p>Description: 表PrpPitemPropTg的数据库操作类</p>
  */

public class DBPrpPitemPropTg extends PrpPitemPropTgSchema
{
    public DBPrpPitemPropTg()
    {

    }
    
    /**
    * 使用指定的数据库连接池插入一条记录
    */
    public void insert(DbPool dbpool) throws Exception
    {
        // Ten columns match ten placeholders, bound by position below. ItemNo is bound as a long,
        // and the three month and week counts as ints.
        String strSQL = " Insert Into PrpPitemPropTg( " +
        " EndorseNo, " +
        " PolicyNo, " +
        " RiskCode, " +
        " ItemNo, " +
        " RiskGrade, " +
        " Remark, " +
        " Flag, " +
        " GrossProfitMonths, " +
        " WageMonths, " +
        " WageHeadWeeks) values(?,?,?,?,?,?,?,?,?,?)";
        // Parameter positions start at 1. Each index++ must follow the column order above, or
        // values land in the wrong columns.
        int index = 1;
        dbpool.prepareStatement(strSQL);
        dbpool.setString(index++, getEndorseNo());
        dbpool.setString(index++, getPolicyNo());
        dbpool.setString(index++, getRiskCode());
        dbpool.setLong(index++, getItemNo());
        dbpool.setString(index++, getRiskGrade());
        dbpool.setString(index++, getRemark());
        dbpool.setString(index++, getFlag());
        dbpool.setInt(index++, getGrossProfitMonths());
        dbpool.setInt(index++, getWageMonths());
        dbpool.setInt(index++, getWageHeadWeeks());

        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }
    
    /**
    * 使用默认的数据库连接池
    */
    public void insert() throws Exception
    {
        DbPool dbpool = new DbPool();
        // Opens a new pool, so this insert commits or rolls back on its own, apart from any
        // caller's transaction.
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try
        {

            dbpool.beginTransaction();
            insert(dbpool);
            dbpool.commitTransaction();
            dbpool.close();

        }
        catch(Exception ex)
        {

            dbpool.rollbackTransaction();
            dbpool.close();
            throw ex;
        }
        finally{
             dbpool.close();
        }
    }
    /**
     * 使用指定的数据库连接池删除记录
     */
    public void delete(DbPool dbpool, String endorseNo, String itemNo) throws Exception
    {
    	  // Removes every row matching both keys. ItemNo is bound here from the String argument,
    	  // while insert and update bind it as a long.
    	  String strSQL = " Delete From PrpPitemPropTg Where EndorseNo = ?" +
    	  " And ItemNo = ?";

    	  int index = 1;
    	  dbpool.prepareStatement(strSQL);
    	  dbpool.setString(index++, endorseNo);
    	  dbpool.setString(index++, itemNo);
    	  dbpool.executePreparedUpdate();
    	  dbpool.closePreparedStatement();
    }

    /**
    * 使用默认的数据库连接池删除记录
      */
      public void delete(String endorseNo, String itemNo) throws Exception
      {
          DbPool dbpool = new DbPool();
          // Runs the delete in its own transaction; on any exception it rolls back and rethrows.
          dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
          try
          {
              dbpool.beginTransaction();
              delete(dbpool, endorseNo, itemNo);
              dbpool.commitTransaction();
              dbpool.close();

          }
          catch(Exception ex)
          {
              dbpool.rollbackTransaction();
              dbpool.close();
              throw ex;
          }
          finally{
               dbpool.close();
          }
      }
      /**
       * 使用指定的数据库连接池更新PrpPitemPropTg数据库
       */
      public void update(DbPool dbpool) throws Exception
      {
          // The key columns are set from the same getters used in the WHERE clause. The update
          // therefore targets the row with the object's current EndorseNo and ItemNo and writes
          // those keys back unchanged. There are twelve placeholders in all.
          String strSQL = " Update PrpPitemPropTg Set " +
          " EndorseNo = ?, " +
          " PolicyNo = ?, " +
          " RiskCode = ?, " +
          " ItemNo = ?, " +
          " RiskGrade = ?, " +
          " Remark = ?, " +
          " Flag = ?, " +
          " GrossProfitMonths = ?, " +
          " WageMonths = ?, " +
          " WageHeadWeeks = ? " +
          " Where EndorseNo = ? And ItemNo = ? ";
          int index = 1;
          dbpool.prepareStatement(strSQL);
          dbpool.setString(index++, getEndorseNo());
          dbpool.setString(index++, getPolicyNo());
          dbpool.setString(index++, getRiskCode());
          dbpool.setLong(index++, getItemNo());
          dbpool.setString(index++, getRiskGrade());
          dbpool.setString(index++, getRemark());
          dbpool.setString(index++, getFlag());
          dbpool.setInt(index++, getGrossProfitMonths());
          dbpool.setInt(index++, getWageMonths());
          dbpool.setInt(index++, getWageHeadWeeks());
          // Positions 11 and 12 fill the WHERE key.
          dbpool.setString(index++, getEndorseNo());
          dbpool.setLong(index++, getItemNo());
          dbpool.executePreparedUpdate();
          dbpool.closePreparedStatement();
      }
      /**
      * 使用默认的数据库连接池更新PrpPitemPropTg数据库
      */
      public void update() throws Exception
      {
          DbPool dbpool = new DbPool();
          // Opens its own pool and transaction, commits on success, and rolls back and rethrows on
          // failure.
          dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
          try
          {
              dbpool.beginTransaction();
              update(dbpool);
              dbpool.commitTransaction();
              dbpool.close();

          }
          catch(Exception ex)
          {
              dbpool.rollbackTransaction();
              dbpool.close();
              throw ex;
          }
          finally{
           dbpool.close();
          }
      }
      /**
       * 使用指定的数据库连接池用主键得到其对应数据库的对应信息
       * @param dbpool DbPool
       * @return int 存在返回0，不存在返回100
       * @throws Exception
       */
      public int getInfo(DbPool dbpool, String endorseNo, String itemNo) throws Exception
      {
          int intResult = 0;
          // Both key values are escaped and placed inside quotes rather than bound; for example,
          // an endorseNo of E'1 is written as 'E''1'. ItemNo is compared as a quoted string.
          String strSQL = new StringBuilder(" Select * From PrpPitemPropTg Where EndorseNo = '").append(escapeLiteral(endorseNo)).append("'").append(
          " And ItemNo = ").append("'").append(escapeLiteral(itemNo)).append("'").toString();
          
          ResultSet resultSet = dbpool.query(strSQL);
          // Only the first matched row is copied, and 100 is returned when none matches.
          if (resultSet.next())
          {
              setEndorseNo(resultSet.getString("endorseNo"));
              setPolicyNo(resultSet.getString("policyNo"));
              setRiskCode(resultSet.getString("riskCode"));
              // ItemNo is read with getInt and turned back into text. getInt returns 0 for SQL
              // NULL, so a missing value becomes "0".
              setItemNo(String.valueOf(resultSet.getInt("itemNo")));
              setRiskGrade(resultSet.getString("riskGrade"));
              setRemark(resultSet.getString("remark"));
              setFlag(resultSet.getString("flag"));
              // The three counts are read as ints, so a SQL NULL in any of them is stored as 0.
              setGrossProfitMonths(resultSet.getInt("grossProfitMonths"));
              setWageMonths(resultSet.getInt("wageMonths"));
              setWageHeadWeeks(resultSet.getInt("wageHeadWeeks"));
              intResult = 0;
          }
          else
          {
              intResult = 100;
          }
          resultSet.close();
          return intResult;
      }

      /**
       * Doubles single quotes for use inside a quoted literal, so A'B becomes A''B. A null value
       * is returned as null.
       */
      private static String escapeLiteral(String value)
      {
          return value == null ? null : value.replace("'", "''");
      }
      
     /**
      * 使用默认的数据库连接池用主键得到其对应数据库的对应信息
      * @return int
      */
      public int getInfo(String endorseNo, String itemNo) throws Exception
      {
          int intResult = 0;
          // The lookup runs without a transaction. The pool exists only for this query and is
          // closed before returning or rethrowing.
          DbPool dbpool = new DbPool();
          String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
          dbpool.open(strDataSource);
          try
          {
              intResult = getInfo(dbpool, endorseNo, itemNo);
              dbpool.close();
          }
          catch(Exception ex)
          {
              dbpool.close();
              throw ex;
          }
          finally{
               dbpool.close();
          }
          return intResult;
      }

      /**
       * This method, like fetch and close below, has an empty body, so calls do nothing.
       */
      public void open(String strSQL)
      {

      }
      
      public void fetch(int i)
      {

      }

      public void close()
      {
          
      }
      
	      /**
		   * 使用指定的数据库连接池查询数据库中已有的记录数
	       * @param dbpool DbPool
	       * @param strWhere String
	       * @return int
		   */
	      public int getCount(DbPool dbpool, String strWhere) throws Exception{
		      int intCount = 0;
		        // strWhere is appended after WHERE as raw SQL and must carry its own quoting. The
		        // assembled text is then passed through SqlUtils.getWherePartForGetCount.
		        String strSQL = new StringBuilder(" SELECT COUNT(*)").append(
		        		" FROM PrpPitemPropTg ").append(
		        		" WHERE ").append(strWhere).toString();
		        
		        strSQL = SqlUtils.getWherePartForGetCount(strSQL);
		        
		        ResultSet resultSet = dbpool.query(strSQL);
		        // Returns the first column of the first row, or 0 when no row comes back.
		        if (resultSet.next())
		        {
		            intCount = resultSet.getInt(1);
		            resultSet.close();
		        }
		        return intCount;
	        }
	        
			/**
			* 使用默认的数据库连接池查询数据库中已有的记录数
			*/
        public int getCount(String strWhere) throws Exception
        {
		        int intCount = 0;
		        DbPool dbpool = new DbPool();
		        // Opens its own pool for the count and closes it whether the count succeeds or
		        // throws.
		        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		        try
		        {
		            intCount = getCount(dbpool,strWhere);
		            dbpool.close();
		        }catch(Exception ex)
		        {
		            dbpool.close();
		            throw ex;
		        }
		        finally{
		        	 dbpool.close();
		        }
		        return intCount;
        }
			      
			/**
			 * 使用默认的数据库连接池根据条件查询出符合条件的记录
			 * @param strSQL String
			 * @return Vector
			 */
		public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException
		{
			  Vector vector = new Vector();
			  
			  DbPool dbpool = new DbPool();
			  dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
			  // SQLException and NamingException are caught and rethrown. Other exceptions still
			  // reach the finally block, which closes the pool.
			  try
			  {
			      vector = findByConditions(dbpool,strSQL);
			      dbpool.close();
			  }catch(SQLException ex)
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
      * 使用指定的数据库连接池根据条件查询出符合条件的记录
      * @param dbpool DbPool
      * @param strSQL String
      * @return Vector
      */
      public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException, NamingException
      {
          Vector vector = new Vector();
          PrpPitemPropTgSchema schema = null;
          
          // The caller's SQL runs unchanged and must return every column read below by name. No
          // matching rows give an empty Vector.
          ResultSet resultSet = dbpool.query(strSQL);
          while (resultSet.next())
          {
              schema = new PrpPitemPropTgSchema();
              schema.setEndorseNo(resultSet.getString("endorseNo"));
              schema.setPolicyNo(resultSet.getString("policyNo"));
              schema.setRiskCode(resultSet.getString("riskCode"));
              // As in getInfo, NULL numeric columns come back as 0, and ItemNo is stored as text.
              schema.setItemNo(String.valueOf(resultSet.getInt("itemNo")));
              schema.setRiskGrade(resultSet.getString("riskGrade"));
              schema.setRemark(resultSet.getString("remark"));
              schema.setFlag(resultSet.getString("flag"));
              schema.setGrossProfitMonths(resultSet.getInt("grossProfitMonths"));
              schema.setWageMonths(resultSet.getInt("wageMonths"));
              schema.setWageHeadWeeks(resultSet.getInt("wageHeadWeeks"));
              
              vector.add(schema);
          }
          resultSet.close();

          
          return vector;
      }
                        
  
      /**
       * Has an empty body.
       */
      public static void main(String args[])
      {
      }    

    }
