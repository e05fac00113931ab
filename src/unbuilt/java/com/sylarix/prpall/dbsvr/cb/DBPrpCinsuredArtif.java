/*
 * Maps one row of the PrpCinsuredArtif table, keyed by PolicyNo and SerialNo, to and from the
 * schema fields this class inherits. The DbPool-taking methods only run their statement inside the
 * caller's connection and transaction. The no-argument write methods open a pool on the
 * DDCCDATASOURCE data source, begin a transaction, delegate, and then commit or roll back. getInfo
 * loads the first matching row into this object and reports 0 or 100, getCount counts rows under a
 * caller-supplied condition, and findByConditions turns each row of a caller-supplied query into a
 * new PrpCinsuredArtifSchema.
 */
package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PrpCinsuredArtifSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * <p>ClassName: DBPrpCinsuredArtif </p>
 * <p>Description: DbSchema </p>
 */
  
 public class DBPrpCinsuredArtif extends PrpCinsuredArtifSchema
 {
      /**
       * 数据操作方法，插入该表的一条记录
       * @param pool 数据库连接池
       * @exception 违反数据库约束，或由pool对应的数据源出错抛出异常
       */
      public void insert(DbPool pool) throws Exception
      {
          // Eleven columns are matched by eleven placeholders (5 + 5 + 1); the setter calls below
          // must follow this column order exactly.
          String sql = " Insert Into PrpCinsuredArtif"
                      + "( PolicyNo, SerialNo, InsuredFlag, LeaderName, LeaderID, PhoneNumber, PostCode, BusinessCode, RevenueRegistNo, CarType, Flag) values(?,?,?,?,?,"
                      + "?,?,?,?,?,"
                      + "?)";
          // i is the 1-based parameter index, advanced after each binding; SerialNo is the only
          // value bound as a long, and all the rest are bound as strings.
          int i=1;
          pool.prepareStatement(sql);
          pool.setString (i++,getPolicyNo ());
          pool.setLong (i++,getSerialNo ());
          pool.setString (i++,getInsuredFlag ());
          pool.setString (i++,getLeaderName ());
          pool.setString (i++,getLeaderID ());
          pool.setString (i++,getPhoneNumber ());
          pool.setString (i++,getPostCode ());
          pool.setString (i++,getBusinessCode ());
          pool.setString (i++,getRevenueRegistNo ());
          pool.setString (i++,getCarType ());
          pool.setString (i++,getFlag ());
          // Closes only the statement; the caller still owns the pool, its transaction, and
          // closing it.
          pool.executePreparedUpdate();
          pool.closePreparedStatement();
      }

      /**
       * 数据操作方法，插入该表的一条记录
       * @exception 由统一数据源出错抛出异常
       */
      public void insert() throws Exception
      {
          // Opens a private pool and runs insert(pool) inside its own transaction, so a failed
          // insert is rolled back before the exception is rethrown.
          DbPool pool=new DbPool();
          pool.open(SysConfig.getProperty("DDCCDATASOURCE"));
          try
          {
              pool.beginTransaction();
              insert(pool);
              pool.commitTransaction();
              pool.close();
          }
          catch(Exception ex)
          {
              // The rollback must come before close so the partial work is undone on the same
              // connection that did it.
              pool.rollbackTransaction();
              pool.close();
              throw ex;
          }
          finally
          {
              // Runs on success and failure alike, so the pool is closed on either path.
              pool.close();
          }
      }

      /**
       * 数据操作方法，删除数据表在指定条件下的整条记录
       * @param pool 数据库连接池
       * @param parm1 表PrpCinsuredArtif的字段：PolicyNo 
       * @param parm2 表PrpCinsuredArtif的字段：SerialNo 
       * @exception 由pool对应的数据源出错抛出异常
       */
      public void delete(DbPool pool,String parm1,String parm2) throws Exception
      {
          // Both key values are bound as strings, and any row matching both is removed; the number
          // of deleted rows is not checked.
          String sql=" Delete From PrpCinsuredArtif Where PolicyNo = ?"
				+ " And SerialNo = ?"
				;
          int i=1;
          pool.prepareStatement(sql);
          pool.setString(i++,parm1);
          pool.setString(i++,parm2);
          pool.executePreparedUpdate();
          pool.closePreparedStatement();
      }

      /**
       * Doubles each single quote so the value can sit inside a quoted SQL literal, e.g. it's
       * becomes it''s; null is passed through as null.
       */
      private static String quoteLiteral(String value)
      {
          if (value == null)
          {
              return null;
          }
          return value.replace("'", "''");
      }

      /**
       * 数据操作方法，删除数据表在指定条件下的整条记录
       * @param parm1 表PrpCinsuredArtif的字段：PolicyNo 
       * @param parm2 表PrpCinsuredArtif的字段：SerialNo 
       * @exception 由pool对应的数据源出错抛出异常
       */
      public void delete(String parm1,String parm2) throws Exception
      {
              // Wraps delete(pool, ...) in its own transaction, rolling back and rethrowing on any
              // exception.
              DbPool pool=new DbPool();
              pool.open(SysConfig.getProperty("DDCCDATASOURCE"));
              try
              {
                  pool.beginTransaction();
                  delete(pool,parm1,parm2);
                  pool.commitTransaction();
                  pool.close();
              }
              catch(Exception ex)
              {
                  pool.rollbackTransaction();
                  pool.close();
                  throw ex;
              }
              finally
              {
                  pool.close();
              }
      }

      /**
       * 数据操作方法，修改该表的一条记录
       * @param pool 数据库连接池
       * @exception 由pool对应的数据源出错抛出异常
       */
      public void update(DbPool pool) throws Exception
      {
          // There are 11 SET assignments plus 2 WHERE keys, 13 parameters in all. Because both
          // come from the same getters, the row is found by this object's current key and the key
          // columns are rewritten to the same values.
          String sql = " Update PrpCinsuredArtif Set  "
                      + "PolicyNo = ?,"
                      + " SerialNo = ?,"
                      + " InsuredFlag = ?,"
                      + " LeaderName = ?,"
                      + " LeaderID = ?,"
                      + " PhoneNumber = ?,"
                      + " PostCode = ?,"
                      + " BusinessCode = ?,"
                      + " RevenueRegistNo = ?,"
                      + " CarType = ?,"
                      + " Flag = ?"
                      + " Where  PolicyNo = ?   And  SerialNo = ?"
                      + "";
          int i=1;
          pool.prepareStatement(sql);
          pool.setString (i++,getPolicyNo ());
          pool.setLong (i++,getSerialNo ());
          pool.setString (i++,getInsuredFlag ());
          pool.setString (i++,getLeaderName ());
          pool.setString (i++,getLeaderID ());
          pool.setString (i++,getPhoneNumber ());
          pool.setString (i++,getPostCode ());
          pool.setString (i++,getBusinessCode ());
          pool.setString (i++,getRevenueRegistNo ());
          pool.setString (i++,getCarType ());
          pool.setString (i++,getFlag ());
          // Positions 12 and 13 bind the WHERE clause keys.
          pool.setString(i++,getPolicyNo());
          pool.setLong(i++,getSerialNo());
          pool.executePreparedUpdate();
          pool.closePreparedStatement();
      }

      /**
       * 数据操作方法，修改该表的一条记录
       * @exception 由统一数据源出错抛出异常
       */
      public void update() throws Exception
      {
          // Opens a private pool and runs update(pool) in a transaction that is committed on
          // success and rolled back on failure.
          DbPool pool=new DbPool();
          pool.open(SysConfig.getProperty("DDCCDATASOURCE"));
          try
          {
              pool.beginTransaction();
              update(pool);
              pool.commitTransaction();
              pool.close();
          }
          catch(Exception ex)
          {
              pool.rollbackTransaction();
              pool.close();
              throw ex;
          }
          finally
          {
              pool.close();
          }
      }

      /**
       * 检索数据表在指定条件下的记录，填充该表Schema的各字段
       * @param pool 数据库连接池
       * @param parm1 表PrpCinsuredArtif的字段：PolicyNo 
       * @param parm2 表PrpCinsuredArtif的字段：SerialNo 
       * @return 返回根据条件检索的到结果(0为检索到该记录，100为未检索到该记录)
       * @exception 由pool对应的数据源出错抛出异常
       */
      public int getInfo(DbPool pool,String parm1,String parm2) throws Exception
      {
          // The result code is 0 when a matching row is found and 100 when none is.
          int fetch = 0;
          // Key values are escaped by quoteLiteral and written into the SQL text as quoted
          // literals, SerialNo included.
          String sql = " Select * From PrpCinsuredArtif Where PolicyNo = "
			+ "'" + quoteLiteral(parm1) + "'"
			+ " And SerialNo = "
			+ "'" + quoteLiteral(parm2) + "'"
			;
          ResultSet rs = pool.query(sql);
          // Only the first matching row is copied into this object.
          if (rs.next())
          {
              this.setPolicyNo(rs.getString("policyNo"));
              // SerialNo is read as an int and turned into text, e.g. 2 becomes "2"; a NULL value
              // reads as 0 under JDBC.
              this.setSerialNo(rs.getInt("serialNo")+"");
              this.setInsuredFlag(rs.getString("insuredFlag"));
              this.setLeaderName(rs.getString("leaderName"));
              this.setLeaderID(rs.getString("leaderID"));
              this.setPhoneNumber(rs.getString("phoneNumber"));
              this.setPostCode(rs.getString("postCode"));
              this.setBusinessCode(rs.getString("businessCode"));
              this.setRevenueRegistNo(rs.getString("revenueRegistNo"));
              this.setCarType(rs.getString("carType"));
              this.setFlag(rs.getString("flag"));
              fetch = 0;
          }
          else
          {
              fetch = 100;
          }
          // The result set is closed after the row is copied and before the status code is
          // returned.
          rs.close();
          return fetch;
      }

      /**
       * 检索数据表在指定条件下的记录，填充该表Schema的各字段
       * @param parm1 表PrpCinsuredArtif的字段：PolicyNo 
       * @param parm2 表PrpCinsuredArtif的字段：SerialNo 
       * @return 返回根据条件检索的到结果(0为检索到该记录，100为未检索到该记录)
       * @exception 由DDCC对应的数据源出错抛出异常
       */
      public int getInfo(String parm1,String parm2) throws Exception
      {
          // A read needs no transaction, so this wrapper only opens the pool, delegates, and
          // closes it.
          int fetch = 0;
          DbPool pool = new DbPool();
          String ddcc = SysConfig.getProperty("DDCCDATASOURCE");
          pool.open(ddcc);
          try
          {
              fetch = getInfo (pool,parm1,parm2) ;
              pool.close();
          }
          catch(Exception ex)
          {
              pool.close();
              throw ex;
          }
          finally
          {
              pool.close();
          }
          return fetch;
      }

      /**
       * 打开数据表在指定条件下的SQL
       * @param sql 指定条件下的检索语句
       */
      public void open(String sql)
      {}

      /**
       * 提交结果集中指定位置的记录
       * @param fetch 结果集中指定的位置
       */
      public void fetch(int fetch)
      {}

      /**
       * 关闭结果集游标
       */
      public void close()
      {}

      /**
       * 获取指定条件下数据表中的记录数
       * @param pool 数据库连接池
       * @param strWhere 指定检索的查询条件
       * @return 返回数据表记录数 
       * @exception 由POOL对应数据源发出的异常
       */
      public int getCount(DbPool pool, String strWhere)
			throws Exception
      {
          int count = 0;
          // strWhere is pasted verbatim after WHERE and must be a full condition without the
          // keyword; the SQL actually executed is the text SqlUtils.getWherePartForGetCount
          // returns.
          String sql=" SELECT COUNT(*) FROM PrpCinsuredArtif WHERE "+strWhere;
          sql = SqlUtils.getWherePartForGetCount(sql);
          ResultSet rs = pool.query(sql);
          // With no result row, the method returns 0.
          if(rs.next())
          {
              count = rs.getInt(1);
              rs.close();
          }
          return count;
      }

      /**
       * 获取指定条件下数据表中的记录数 
       * @param strWhere 指定检索的查询条件
       * @return 返回数据表记录数 
       * @exception 由DDCC对应数据源发出的异常
       */
      public int getCount(String strWhere)
			throws Exception
      {
          // Opens its own pool on the DDCCDATASOURCE data source, counts through getCount(pool,
          // ...), and closes the pool on every path.
          int count=0;
          DbPool pool = new DbPool();
          pool.open(SysConfig.getProperty("DDCCDATASOURCE"));
          try
          {
              count=getCount (pool,strWhere) ;
              pool.close();
          }
          catch(Exception ex)
          {
              pool.close();
              throw ex;
          }
          finally
          {
            pool.close();
          }
          return count;
      }

      /**
       * 查询指定语句下数据表中的记录集
       * @param strSQL 完整的查询语句
       * @return 返回查询的结果集 
       * @exception 由POOL对应数据源发出的异常
       */
      public Vector findByConditions(String strSQL) throws Exception,SQLException,NamingException
      {
          // SQLException and NamingException are caught, the pool is closed, and they are
          // rethrown; other exceptions pass through with only the finally block closing the pool.
          Vector schemas=new Vector();
          DbPool pool = new DbPool();
          pool.open(SysConfig.getProperty("DDCCDATASOURCE"));
          try
          {
              schemas = findByConditions(pool,strSQL);
              pool.close();
          }
          catch(SQLException ex)
          {
              pool.close();
              throw ex;
          }
          catch(NamingException ex)
          {
              pool.close();
              throw ex;
          }
          finally
          {
              pool.close();
          }
          return schemas;
      }
      
      /**
       * 查询指定语句下数据表中的记录集
       * @param pool 数据库连接池
       * @param strSQL 完整的查询语句
       * @return 返回查询的结果集
       * @exception 由POOL对应数据源发出的异常
       */
      public Vector findByConditions(DbPool pool, String strSQL) throws SQLException,NamingException
      {
          // Builds one new schema per result row, kept in query order; no rows gives an empty
          // Vector.
          Vector schemas = new Vector();
          PrpCinsuredArtifSchema prpCinsuredArtifSchema = null;
          // strSQL runs as given and must return every column read below, or the getter for the
          // missing column throws SQLException.
          ResultSet rs = pool.query(strSQL);
          while(rs.next())
          {
              prpCinsuredArtifSchema = new PrpCinsuredArtifSchema();
              prpCinsuredArtifSchema.setPolicyNo (rs.getString ("policyNo"));
              prpCinsuredArtifSchema.setSerialNo (rs.getInt ("serialNo")+"");
              prpCinsuredArtifSchema.setInsuredFlag (rs.getString ("insuredFlag"));
              prpCinsuredArtifSchema.setLeaderName (rs.getString ("leaderName"));
              prpCinsuredArtifSchema.setLeaderID (rs.getString ("leaderID"));
              prpCinsuredArtifSchema.setPhoneNumber (rs.getString ("phoneNumber"));
              prpCinsuredArtifSchema.setPostCode (rs.getString ("postCode"));
              prpCinsuredArtifSchema.setBusinessCode (rs.getString ("businessCode"));
              prpCinsuredArtifSchema.setRevenueRegistNo (rs.getString ("revenueRegistNo"));
              prpCinsuredArtifSchema.setCarType (rs.getString ("carType"));
              prpCinsuredArtifSchema.setFlag (rs.getString ("flag"));
              // Each row is copied into its own schema instance before it is added.
              schemas.add(prpCinsuredArtifSchema);
          }
          rs.close();
          return schemas;
      }

      /**
       * The entry point has an empty body, so running this class directly does nothing.
       */
      public static void main (String args[]) {}
 }
