/*
 * Reads and writes rows of the PrpRsubsidy table for one record held in the fields this class
 * inherits from its schema. Each operation comes in two forms. One takes an open DbPool and only
 * builds and runs a SQL string. The other opens its own pool on the DDCCDATASOURCE data source,
 * wraps the first form in a transaction when it writes, and closes the pool. Rows are keyed by
 * ReNewalNo and SerialNo; getInfo loads one row into this object, while findByConditions returns
 * new schema objects and leaves this one unchanged.
 */
package com.sylarix.prpall.dbsvr.misc;

import com.sylarix.prpall.schema.PrpRsubsidySchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * The record lives in the inherited schema fields, so fill them with the setters before insert or
 * update, and read them with the getters after getInfo returns 0.
 */
public class DBPrpRsubsidy extends PrpRsubsidySchema
{
    /**
     * Writes all ten fields as quoted string literals in the listed column order, each passed
     * through escape first. A null field ends up as the quoted text null, because Java string
     * concatenation turns a null reference into that word. The statement runs inside whatever
     * transaction the caller has open on dbpool.
     */
    public void insert(DbPool dbpool)throws Exception
        {
            String strSQL = " Insert Into PrpRsubsidy( ReNewalNo, RiskCode, SerialNo, Currency, SubSidySort, SubSidySortName, SubSidyRate, SubSidyPremium, Remark, Flag)"
                            + " values('" + escape(getReNewalNo()) + "'" + ","
                            + "'" + escape(getRiskCode()) + "'" + ","
                            + "'" + escape(getSerialNo()) + "'" + ","
                            + "'" + escape(getCurrency()) + "'" + ","
                            + "'" + escape(getSubSidySort()) + "'" + ","
                            + "'" + escape(getSubSidySortName()) + "'" + ","
                            + "'" + escape(getSubSidyRate()) + "'" + ","
                            + "'" + escape(getSubSidyPremium()) + "'" + ","
                            + "'" + escape(getRemark()) + "'" + ","
                            + "'" + escape(getFlag())
                            + "'" + ")" ;
            dbpool.insert(strSQL);
        } // End insert
        /**
         * Self-contained insert: the pool is opened before the try block, the row is committed
         * only if the insert returns normally, and any exception rolls the transaction back and is
         * rethrown to the caller.
         */
        public void insert()throws Exception
        {
            DbPool dbpool = new DbPool();

            String dataSource = SysConst.getProperty("DDCCDATASOURCE");
            dbpool.open(dataSource);
            try
            {
               dbpool.beginTransaction();
               insert(dbpool);
               dbpool.commitTransaction();
               dbpool.close();
            }
            catch(Exception e)
            {
               // Undoes the partial work before the exception propagates, so nothing from this
               // call stays in the table.
               dbpool.rollbackTransaction();
               dbpool.close();
               throw e;
            }
            finally
            {
              // Runs on every exit from the try, including after the rethrow above.
              dbpool.close();
            }

        } // End insert

        /**
         * Removes every row that matches both ReNewalNo and SerialNo. RiskCode is not part of the
         * match, so rows that differ only in RiskCode are deleted together. Nothing happens when
         * no row matches.
         */
        public void delete(DbPool dbpool,String strReNewalNo,String strSerialNo)throws Exception
        {
            String strSQL = " Delete From PrpRsubsidy Where ReNewalNo = " + "'" + escape(strReNewalNo) + "'"
                            + " And SerialNo = " + "'" + escape(strSerialNo) + "'";
            dbpool.delete(strSQL);
        } // End delete
        /**
         * Follows the same pattern as insert(): begin, delete, commit, or roll back and rethrow.
         */
        public void delete(String strReNewalNo,String strSerialNo)throws Exception
        {
            DbPool dbpool = new DbPool();

            String dataSource = SysConst.getProperty("DDCCDATASOURCE");
            dbpool.open(dataSource);
            try
            {
               dbpool.beginTransaction();
               delete(dbpool,strReNewalNo,strSerialNo);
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
        } // End delete

        /**
         * Sets every column from the current fields, the two key columns included, and picks the
         * row by those same ReNewalNo and SerialNo values, so the keys are written back unchanged.
         * To move a record to a new key, delete it and insert it again.
         */
        public void update(DbPool dbpool)throws Exception
        {
            String strSQL = " Update PrpRsubsidy Set "
            				+ " ReNewalNo ="  + "'" + escape(getReNewalNo()) + "'"
                            + "," + " RiskCode ="  + "'" + escape(getRiskCode()) + "'"
                            + "," + " SerialNo ="  + "'" + escape(getSerialNo()) + "'"
                            + "," + " Currency ="  + "'" + escape(getCurrency()) + "'"
                            + "," + " SubSidySort ="  + "'" + escape(getSubSidySort()) + "'"
                            + "," + " SubSidySortName ="  + "'" + escape(getSubSidySortName()) + "'"
                            + "," + " SubSidyRate ="  + "'" + escape(getSubSidyRate()) + "'"
                            + "," + " SubSidyPremium ="  + "'" + escape(getSubSidyPremium()) + "'"
                            + "," + " Remark ="  + "'" + escape(getRemark()) + "'"
                            + "," + " Flag ="  + "'" + escape(getFlag())+ "'"
                            + " Where ReNewalNo = " + "'" + escape(getReNewalNo()) + "'"
                            + " And SerialNo = " + "'" + escape(getSerialNo()) + "'";
            dbpool.update(strSQL);
        } // End Update

         /**
          * Commits the update when it succeeds; on failure it rolls back and rethrows.
          */
         public void update()throws Exception
        {
            DbPool dbpool = new DbPool();

            String dataSource = SysConst.getProperty("DDCCDATASOURCE");
            dbpool.open(dataSource);
            try
            {
               dbpool.beginTransaction();
               update(dbpool);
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
        } // End Update

        /**
         * Copies the first matching row into this object and returns 0. It returns 100 when no row
         * matches, and in that case no setter runs and the fields keep their earlier values.
         */
        public int getInfo(DbPool dbpool,String strReNewalNo,String strSerialNo)throws Exception
        {
            int iReturn = 0;
            String strSQL = "";
            strSQL = " Select * From PrpRsubsidy Where ReNewalNo = " + "'" + escape(strReNewalNo) + "'"
                     + " And SerialNo = " + "'" + escape(strSerialNo) + "'" ;
            ResultSet rs = dbpool.query(strSQL);
            // Only one row is read, even if several rows share the same keys.
            if(rs.next())
            {
                setReNewalNo(rs.getString("reNewalNo"));
                setRiskCode(rs.getString("riskCode"));
                setSerialNo(rs.getString("serialNo"));
                setCurrency(rs.getString("currency"));
                setSubSidySort(rs.getString("subSidySort"));
                setSubSidySortName(rs.getString("subSidySortName"));
                setSubSidyRate(rs.getString("subSidyRate"));
                setSubSidyPremium(rs.getString("subSidyPremium"));
                setRemark(rs.getString("remark"));
                setFlag(rs.getString("flag"));
                iReturn = 0;
            }
            else
            {
               iReturn = 100;
            }
            rs.close();
            return iReturn;
        } // End getInfo

        /**
         * Reads only, so no transaction is begun; an exception from the query is rethrown after
         * the pool is closed.
         */
        public int getInfo(String strReNewalNo,String strSerialNo)throws Exception
        {
            int iReturn = 0;
            DbPool dbpool = new DbPool();

            String dataSource = SysConst.getProperty("DDCCDATASOURCE");
            dbpool.open(dataSource);
            try
            {
               iReturn = getInfo(dbpool,strReNewalNo,strSerialNo);
               dbpool.close();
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
            return iReturn;
        } // End getInfo

        /**
         * Has no body, like fetch and close below; none of the three touches a pool or a result
         * set.
         */
        public void open(String strSQL)
        {
        } // End open

        public void fetch(int iFetchCount)
        {
        } // End fetch

        public void close()
        {
        } // End close

        /**
         * Returns the count from the first column of the single result row, or 0 if the query
         * yields no row. strWhere follows WHERE as given: for example, "Flag='1'" runs SELECT
         * COUNT(*) FROM PrpRsubsidy WHERE Flag='1', and an empty strWhere leaves WHERE with
         * nothing after it.
         */
        public int getCount(DbPool dbpool,String strWhere)throws Exception
        {
            int iReturn = 0;
            String strSQL = " SELECT COUNT(*) FROM" + " PrpRsubsidy"
                            + " WHERE " + strWhere;
            ResultSet rs = dbpool.query(strSQL);
            if(rs.next())
            {
                iReturn = rs.getInt(1);
                rs.close();
            }
            return iReturn;
        } // End getCount

        /**
         * Opens its own pool for one count query and closes it on every exit.
         */
        public int getCount(String strWhere)throws Exception
        {
            int iReturn = 0;
            DbPool dbpool = new DbPool();

            String dataSource = SysConst.getProperty("DDCCDATASOURCE");
            dbpool.open(dataSource);
            try
            {
               iReturn = getCount(dbpool,strWhere);
               dbpool.close();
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
            return iReturn;
        } // End getCount

        /**
         * Runs a complete query written by the caller on a new pool. SQLException and
         * NamingException are caught only to close the pool and rethrow; any other exception still
         * reaches the close in finally.
         */
        public Vector findByConditions(String strResultSQL) throws Exception,
                                                  java.sql.SQLException,
                                                  javax.naming.NamingException
        {
            Vector vector = new Vector();
            DbPool dbpool = new DbPool();

            String dataSource = SysConst.getProperty("DDCCDATASOURCE");
            dbpool.open(dataSource);
            try
            {
               vector = findByConditions(dbpool,strResultSQL);
               dbpool.close();
            }
            catch(SQLException e)
             {
               dbpool.close();
               throw e;
             }
             catch (NamingException e)
             {
               dbpool.close();
               throw e;
             }
             finally
	         {
	           dbpool.close();
	         }
             return vector;
        } // End findByConditions


       /**
        * Builds one new schema object per result row, in row order, reading ten columns by name.
        * The query must therefore return all of them (Select * does). An empty result gives an
        * empty Vector.
        */
       public Vector findByConditions(DbPool dbpool,String strResultSQL)
             throws java.sql.SQLException, javax.naming.NamingException
       {
           Vector vector = new Vector();
           PrpRsubsidySchema prpRsubsidySchema = null;
           ResultSet rs = dbpool.query(strResultSQL);
           while(rs.next())
           {
                prpRsubsidySchema = new PrpRsubsidySchema();
                prpRsubsidySchema.setReNewalNo(rs.getString("reNewalNo"));
                prpRsubsidySchema.setRiskCode(rs.getString("riskCode"));
                prpRsubsidySchema.setSerialNo(rs.getString("serialNo"));
                prpRsubsidySchema.setCurrency(rs.getString("currency"));
                prpRsubsidySchema.setSubSidySort(rs.getString("subSidySort"));
                prpRsubsidySchema.setSubSidySortName(rs.getString("subSidySortName"));
                prpRsubsidySchema.setSubSidyRate(rs.getString("subSidyRate"));
                prpRsubsidySchema.setSubSidyPremium(rs.getString("subSidyPremium"));
                prpRsubsidySchema.setRemark(rs.getString("remark"));
                prpRsubsidySchema.setFlag(rs.getString("flag"));
                vector.add(prpRsubsidySchema);
           }
           rs.close();
           return vector;
        } // End findByConditions

    /**
     * Doubles each single quote so the value stays inside its quoted literal; for example, it's
     * becomes it''s. A null value is returned as null.
     */
    private static String escape(String value)
    {
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * Empty entry point; running the class does nothing.
     */
    public static void main(String arg[])
      {
      }
}
