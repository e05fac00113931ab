/*
 * Maps the PrpPitemKindAgriTg table onto the inherited schema fields. Insert and update copy the
 * object's getters into prepared statements. getInfo copies one matched row back into this object
 * through its setters, and findByConditions builds a fresh schema object for each row. Most
 * operations have two forms. The form taking a DbPool only runs SQL on that pool and leaves
 * transactions and closing to the caller. The form without one opens its own pool on the data
 * source named by the DDCCDATASOURCE property, wraps any write in a transaction, and closes the
 * pool. Rows are keyed by EndorseNo, ItemKindNo, KindCode and Times, and the shorter delete and
 * getInfo overloads use "0" for Times.
 */
package com.sylarix.prpall.dbsvr.pgtgyw;

import com.sylarix.prpall.schematg.PrpPitemKindAgriTgSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
  * <p>Description: 表PrpPitemKindAgriTg的数据库操作类</p>
  */

public class DBPrpPitemKindAgriTg extends PrpPitemKindAgriTgSchema
{
    //构造函数
    public DBPrpPitemKindAgriTg()
    {
    }
    
    /**
    * 使用指定的数据库连接池插入一条记录
    */
    public void insert(DbPool dbpool) throws Exception
    {
		// The twenty columns and twenty placeholders must stay in the same order as the bind calls
		// below, because each value is bound by position. The start date column is spelled
		// StratDate here, in update and in both readers, and it is filled from getStartDate.
		String strSQL = " Insert Into PrpPitemKindAgriTg(" +
		" EndorseNo, " +
		" PolicyNo, " +
		" RiskCode, " +
		" ItemKindNo, " +
		" KindCode, " +
		" UnitOutput, " +
		" UnitCost, " +
		" Proportion, " +
		" DepreciationRate, " +
		" UnitAmount, " +
		" GrossQuantity, " +
		" DiscountType, " +
		" Flag, " +
		" Remark, " +
		" Times, " +
		" StratDate, " +
		" EndDate, " +
		" DistributingRate, " +
		" InsureArea, " +
		" TimesAmount " +
		") values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
		
        // JDBC parameter positions start at 1. Each index++ moves to the next placeholder, so
        // adding or removing one bind shifts every later value onto the wrong column.
        int index = 1;
        
        // The statement runs on the caller's pool, which owns any open transaction. This method
        // neither commits nor closes the pool.
        dbpool.prepareStatement(strSQL);
        dbpool.setString(index++, getEndorseNo());
        dbpool.setString(index++, getPolicyNo());
        dbpool.setString(index++, getRiskCode());
        // ItemKindNo is bound as a long here and in update, while delete binds the same column
        // from a String argument.
        dbpool.setLong(index++, getItemKindNo());
        dbpool.setString(index++, getKindCode());
        // The six amount and ratio columns, from UnitOutput through GrossQuantity, are bound as
        // doubles. The remaining fields, including Times and both dates, are bound as strings.
        dbpool.setDouble(index++, getUnitOutput());
        dbpool.setDouble(index++, getUnitCost());
        dbpool.setDouble(index++, getProportion());
        dbpool.setDouble(index++, getDepreciationRate());
        dbpool.setDouble(index++, getUnitAmount());
        dbpool.setDouble(index++, getGrossQuantity());
        dbpool.setString(index++, getDiscountType());
        dbpool.setString(index++, getFlag());
        dbpool.setString(index++, getRemark());
        dbpool.setString(index++, getTimes());
        dbpool.setString(index++, getStartDate());
        dbpool.setString(index++, getEndDate());
        dbpool.setString(index++, getDistributingRate());
        dbpool.setString(index++, getInsureArea());
        dbpool.setString(index++, getTimesAmount());

        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }
    
    /**
    * 使用默认的数据库连接池
    */
    public void insert() throws Exception
    {
        // A new pool is opened on the configured data source, so this insert runs in its own
        // transaction, apart from any caller's pool.
        DbPool dbpool = new DbPool();
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try
        {
        		
            // The transaction commits only if insert(dbpool) returns normally. Any exception rolls
            // it back and is rethrown unchanged.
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
     * 使用指定的数据库连接池删除记录，Times默认为"0"
     */
    public void delete(DbPool dbpool, String endorseNo, String itemKindNo, String kindCode) throws Exception
    {
    	// Times is fixed to "0", so rows with the same three keys but any other Times value are
    	// left in place.
    	delete(dbpool, endorseNo, itemKindNo, kindCode, "0");
    }
    /**
    * 使用指定的数据库连接池删除记录
      */
      public void delete(DbPool dbpool, String endorseNo, String itemKindNo, String kindCode, String times) throws Exception
      {
    	  // Every row matching all four key columns is deleted. The affected count is not checked,
    	  // so matching no row is not treated as an error here.
    	  String strSQL = " Delete From PrpPitemKindAgriTg Where EndorseNo = ?" +
    	  " And ItemKindNo = ?" +
    	  " And KindCode = ?" +
    	  " And times = ?";

    	  int index = 1;
    	  dbpool.prepareStatement(strSQL);
    	  // All four values are bound as strings, in the order EndorseNo, ItemKindNo, KindCode,
    	  // Times.
    	  dbpool.setString(index++, endorseNo);
    	  dbpool.setString(index++, itemKindNo);
    	  dbpool.setString(index++, kindCode);
    	  dbpool.setString(index++, times);
    	  dbpool.executePreparedUpdate();
    	  dbpool.closePreparedStatement();
      }
  
      /**
      * 使用默认的数据库连接池删除记录
        */
        public void delete(String endorseNo, String itemKindNo, String kindCode) throws Exception
        {
            // This calls the three-key overload, so only rows with Times "0" are deleted, inside a
            // transaction committed on its own pool.
            DbPool dbpool = new DbPool();
            dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
            try
            {
                dbpool.beginTransaction();
                delete(dbpool, endorseNo, itemKindNo, kindCode);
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
         * 使用指定的数据库连接池更新PrpPitemKindAgriTg数据库
         */
        public void update(DbPool dbpool) throws Exception
        {
            // The key columns appear in both the SET list and the WHERE clause and are bound from
            // the same getters. The statement therefore matches the row whose key equals the
            // object's current values and writes those key values back unchanged.
            String strSQL = " Update PrpPitemKindAgriTg Set " +
            " EndorseNo = ?, " +
            " PolicyNo = ?, " +
            " RiskCode = ?, " +
            " ItemKindNo = ?, " +
            " KindCode = ?, " +
            " UnitOutput = ?, " +
            " UnitCost = ?, " +
            " Proportion = ?, " +
            " DepreciationRate = ?, " +
            " UnitAmount = ?, " +
            " GrossQuantity = ?, " +
            " DiscountType = ?, " +
            " Flag = ?, " +
            " Remark = ?, " +
            " Times =?, " +
            " StratDate =?, " +
            " EndDate =?, " +
            " DistributingRate =?, " +
            " InsureArea =?, " +
            " TimesAmount =? " +
            " Where EndorseNo = ? " +
            " And ItemKindNo = ? " +
            " And KindCode = ? " +
            " And Times = ?";
    		
            // Twenty SET binds are followed by four WHERE binds, for twenty-four in all. Positions
            // 21 to 24 repeat EndorseNo, ItemKindNo, KindCode and Times.
            int index = 1;
            dbpool.prepareStatement(strSQL);
            dbpool.setString(index++, getEndorseNo());
            dbpool.setString(index++, getPolicyNo());
            dbpool.setString(index++, getRiskCode());
            dbpool.setLong(index++, getItemKindNo());
            dbpool.setString(index++, getKindCode());
            dbpool.setDouble(index++, getUnitOutput());
            dbpool.setDouble(index++, getUnitCost());
            dbpool.setDouble(index++, getProportion());
            dbpool.setDouble(index++, getDepreciationRate());
            dbpool.setDouble(index++, getUnitAmount());
            dbpool.setDouble(index++, getGrossQuantity());
            dbpool.setString(index++, getDiscountType());
            dbpool.setString(index++, getFlag());
            dbpool.setString(index++, getRemark());
            dbpool.setString(index++, getTimes());
            dbpool.setString(index++, getStartDate());
            dbpool.setString(index++, getEndDate());
            dbpool.setString(index++, getDistributingRate());
            dbpool.setString(index++, getInsureArea());
            dbpool.setString(index++, getTimesAmount());
            // These four binds fill the WHERE key, with ItemKindNo bound as a long as in the SET
            // part.
            dbpool.setString(index++, getEndorseNo());
            dbpool.setLong(index++, getItemKindNo());
            dbpool.setString(index++, getKindCode());
            dbpool.setString(index++, getTimes());
            
            dbpool.executePreparedUpdate();
            dbpool.closePreparedStatement();
        }
        /**
        * 使用默认的数据库连接池更新PrpPitemKindAgriTg数据库
        */
        public void update() throws Exception
        {
            // Runs the update in its own transaction: it commits on success, and on any exception
            // it rolls back and rethrows.
            DbPool dbpool = new DbPool();
            dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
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
        public int getInfo(DbPool dbpool, String endorseNo, String itemKindNo, String kindCode, String times) throws Exception
        {
            int intResult = 0;
            // The key values are concatenated into the SQL rather than bound, so each one passes
            // through escapeLiteral first. For example, a kindCode of A'1 ends up as 'A''1' in the
            // statement. ItemKindNo is compared as a quoted string.
            String strSQL = new StringBuilder(" Select * From PrpPitemKindAgriTg Where EndorseNo = '").append(escapeLiteral(endorseNo)).append("'").append(
            " And ItemKindNo = ").append("'").append(escapeLiteral(itemKindNo)).append("'").append(
            " And KindCode = ").append("'").append(escapeLiteral(kindCode)).append("'").append(
            " And Times = '").append(escapeLiteral(times)).append("'").toString();
            
            ResultSet resultSet = dbpool.query(strSQL);
            // Only the first matched row is copied into this object, and any further rows are
            // ignored.
            if (resultSet.next())
            {
                // Every column, including numeric ones such as ItemKindNo and UnitCost, is read
                // with getString and passed to the setters as text.
                setEndorseNo(resultSet.getString("endorseNo"));
                setPolicyNo(resultSet.getString("policyNo"));
                setRiskCode(resultSet.getString("riskCode"));
                setItemKindNo(resultSet.getString("itemKindNo"));
                setKindCode(resultSet.getString("kindCode"));
                setUnitOutput(resultSet.getString("unitOutput"));
                setUnitCost(resultSet.getString("unitCost"));
                setProportion(resultSet.getString("proportion"));
                setDepreciationRate(resultSet.getString("depreciationRate"));
                setUnitAmount(resultSet.getString("unitAmount"));
                setGrossQuantity(resultSet.getString("grossQuantity"));
                setDiscountType(resultSet.getString("discountType"));
                setFlag(resultSet.getString("flag"));
                setRemark(resultSet.getString("remark"));
        		setTimes(resultSet.getString("Times"));
                // getDate returns null for a SQL NULL, and concatenating it with "" turns that
                // into the text "null". An empty date therefore reaches the field as "null" rather
                // than as a Java null.
                setStartDate(resultSet.getDate("StratDate")+"");
                setEndDate(resultSet.getDate("EndDate")+"");
                setDistributingRate(resultSet.getString("DistributingRate"));
                setInsureArea(resultSet.getString("InsureArea"));
                setTimesAmount(resultSet.getString("TimesAmount"));
                intResult = 0;
            }
            else
            {
                // 100 means no row matched. The object's fields keep whatever values they held
                // before the call.
                intResult = 100;
            }
            resultSet.close();
            return intResult;
        }

        /**
         * Doubles each single quote so the value can sit inside a quoted SQL literal; for example,
         * A'B becomes A''B. A null value is returned as null.
         */
        private static String escapeLiteral(String value)
        {
            return value == null ? null : value.replace("'", "''");
        }
        
       /**
        * 使用默认的数据库连接池用主键得到其对应数据库的对应信息，Times默认为"0"
        */
      	public int getInfo(String endorseNo, String itemKindNo, String kindCode) throws Exception
      	{
      		// Times defaults to "0", and the four-key overload opens and closes its own pool.
      		return getInfo(endorseNo, itemKindNo, kindCode, "0");
      	}
        /**
         * 使用默认的数据库连接池用主键得到其对应数据库的对应信息
         * @return int
         */
        public int getInfo(String endorseNo, String itemKindNo, String kindCode, String times) throws Exception
        {
            int intResult = 0;
            // The read runs without a transaction. The pool is opened only for this query and is
            // closed whether the lookup returns or throws.
            DbPool dbpool = new DbPool();
            String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
            dbpool.open(strDataSource);
            try
            {
                intResult = getInfo(dbpool, endorseNo, itemKindNo, kindCode, times);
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
         * This method, like fetch and close below, has an empty body, so calling it has no effect.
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
        public int getCount(DbPool dbpool, String strWhere) throws Exception
        {
        	int intCount = 0;
	        // strWhere is appended as raw SQL after WHERE, so it must be a complete condition with
	        // its own quoting, for example EndorseNo = 'E1'. The assembled text then passes
	        // through SqlUtils.getWherePartForGetCount before it is run.
	        String strSQL = new StringBuilder(" SELECT COUNT(*)").append(
	        		" FROM PrpPitemKindAgriTg ").append(
	        		" WHERE ").append(strWhere).toString();
	        
	        strSQL = SqlUtils.getWherePartForGetCount(strSQL);
	        
	        ResultSet resultSet = dbpool.query(strSQL);
	        // The first column of the first row holds the count. If no row comes back, the method
	        // returns 0.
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
		public int getCount(String strWhere) throws Exception{
			int intCount = 0;
			DbPool dbpool = new DbPool();
			// Opens its own pool for the count and closes it before returning or rethrowing.
			dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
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
		public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException {
		  Vector vector = new Vector();
		  
		  DbPool dbpool = new DbPool();
		  dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
		  // Only SQLException and NamingException are caught explicitly. Any other exception still
		  // passes through the finally block, which closes the pool.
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
		        public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException, NamingException{
		          // strSQL is run exactly as given. It must be a full query that returns every
		          // column read below by name, as a SELECT * on PrpPitemKindAgriTg does. A query
		          // with no rows yields an empty Vector.
		          Vector vector = new Vector();
		          PrpPitemKindAgriTgSchema schema = null;
		          
		          ResultSet resultSet = dbpool.query(strSQL);
		          while (resultSet.next())
		          {
		              // Each row gets a new schema object, so the entries are independent and this
		              // object's own fields are not changed.
		              schema = new PrpPitemKindAgriTgSchema();
		              schema.setEndorseNo(resultSet.getString("endorseNo"));
		              schema.setPolicyNo(resultSet.getString("policyNo"));
		              schema.setRiskCode(resultSet.getString("riskCode"));
		              schema.setItemKindNo(resultSet.getString("itemKindNo"));
		              schema.setKindCode(resultSet.getString("kindCode"));
		              schema.setUnitOutput(resultSet.getString("unitOutput"));
		              schema.setUnitCost(resultSet.getString("unitCost"));
		              schema.setProportion(resultSet.getString("proportion"));
		              schema.setDepreciationRate(resultSet.getString("depreciationRate"));
		              schema.setUnitAmount(resultSet.getString("unitAmount"));
		              schema.setGrossQuantity(resultSet.getString("grossQuantity"));
		              schema.setDiscountType(resultSet.getString("discountType"));
		              schema.setFlag(resultSet.getString("flag"));
		              schema.setRemark(resultSet.getString("remark"));
		              schema.setTimes(resultSet.getString("Times"));
		              // As in getInfo, a SQL NULL date becomes the text "null".
		              schema.setStartDate(resultSet.getDate("StratDate")+"");
		              schema.setEndDate(resultSet.getDate("EndDate")+"");
		              schema.setDistributingRate(resultSet.getString("DistributingRate"));
		              schema.setInsureArea(resultSet.getString("InsureArea"));
		              schema.setTimesAmount(resultSet.getString("TimesAmount"));
		              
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
