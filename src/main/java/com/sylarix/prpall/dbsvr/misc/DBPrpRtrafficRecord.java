/*
 * Reads and writes rows of the PrpRtrafficRecord table using the eighteen fields this class
 * inherits from its schema. Each operation has a form that runs one SQL string on a caller's open
 * DbPool and a form that opens its own pool on the DDCCDATASOURCE data source, adds a transaction
 * for writes, and closes the pool. A row is identified by ReNewalNo, RiskCode, SerialNo and
 * RecordType together. Text passes through escape before being quoted, and the four date columns
 * are read back through getDate and turned into strings.
 */
package com.sylarix.prpall.dbsvr.misc;

import com.sylarix.prpall.schema.PrpRtrafficRecordSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Holds one record in the inherited fields: set them before insert or update, and read them after
 * getInfo returns 0.
 */
public class DBPrpRtrafficRecord extends PrpRtrafficRecordSchema
{
    /**
     * Every field, the four date fields included, is sent as a quoted string literal, so turning
     * that text into each column's type is left to the database. A null field is written as the
     * quoted word null, because string concatenation prints a null reference that way. Values are
     * escaped in the listed column order, so the getter order must match the column list.
     */
    public void insert(DbPool dbpool)throws Exception
        {
            String strSQL = " Insert Into PrpRtrafficRecord( ReNewalNo, RiskCode, LicenseNo, SerialNo, RecordType, AccidentType, AccidentDate, PreOpeRateDate, NowOperateDate, DeathFlag, FloatFlag, NoAccidentYears, NoOffensYears, AccidentFloat, OffensFloat, ClaimDate, PreInsuredComCode, PrePolicyNo)"
                            + " values('" + escape(getReNewalNo()) + "'" + ","
                            + "'" + escape(getRiskCode()) + "'" + ","
                            + "'" + escape(getLicenseNo()) + "'" + ","
                            + "'" + escape(getSerialNo()) + "'" + ","
                            + "'" + escape(getRecordType()) + "'" + ","
                            + "'" + escape(getAccidentType()) + "'" + ","
                            + "'" + escape(getAccidentDate()) + "'" + ","
                            + "'" + escape(getPreOpeRateDate()) + "'" + ","
                            + "'" + escape(getNowOperateDate()) + "'" + ","
                            + "'" + escape(getDeathFlag()) + "'" + ","
                            + "'" + escape(getFloatFlag()) + "'" + ","
                            + "'" + escape(getNoAccidentYears()) + "'" + ","
                            + "'" + escape(getNoOffensYears()) + "'" + ","
                            + "'" + escape(getAccidentFloat()) + "'" + ","
                            + "'" + escape(getOffensFloat()) + "'" + ","
                            + "'" + escape(getClaimDate()) + "'" + ","
                            + "'" + escape(getPreInsuredComCode()) + "'" + ","
                            + "'" + escape(getPrePolicyNo())
                            + "'" + ")" ;
            dbpool.insert(strSQL);
        } // End insert
        /**
         * Commits the single insert if it succeeds; otherwise it rolls back and rethrows, so a
         * failed call leaves no row from it behind.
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
               // The rollback must come before the rethrow, because once the exception leaves,
               // nothing else here ends the transaction.
               dbpool.rollbackTransaction();
               dbpool.close();
               throw e;
            }
            finally
            {
              // Runs on every exit from the try block, normal or exceptional.
              dbpool.close();
            }

        } // End insert

        /**
         * Deletes the rows matching all four key values; LicenseNo plays no part in the match.
         * Nothing is removed when no row matches.
         */
        public void delete(DbPool dbpool,String strReNewalNo,String strRiskCode,String strSerialNo,String strRecordType)throws Exception
        {
            String strSQL = " Delete From PrpRtrafficRecord Where ReNewalNo = " + "'" + escape(strReNewalNo) + "'"
                            + " And RiskCode = " + "'" + escape(strRiskCode) + "'"
                            + " And SerialNo = " + "'" + escape(strSerialNo) + "'"
                            + " And RecordType = " + "'" + escape(strRecordType) + "'";
            dbpool.delete(strSQL);
        } // End delete
        /**
         * Same pattern as insert(): begin, delete on the shared pool, commit, or roll back and
         * rethrow.
         */
        public void delete(String strReNewalNo,String strRiskCode,String strSerialNo,String strRecordType)throws Exception
        {
            DbPool dbpool = new DbPool();

            String dataSource = SysConst.getProperty("DDCCDATASOURCE");
            dbpool.open(dataSource);
            try
            {
               dbpool.beginTransaction();
               delete(dbpool,strReNewalNo,strRiskCode,strSerialNo,strRecordType);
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
         * Rewrites all eighteen columns from the current fields, the four key columns included.
         * Because the WHERE clause uses those same key values, the key stays the same. A record
         * whose key should change needs a delete followed by an insert.
         */
        public void update(DbPool dbpool)throws Exception
        {
            String strSQL = " Update PrpRtrafficRecord Set "
            				+ " ReNewalNo ="  + "'" + escape(getReNewalNo()) + "'"
                            + "," + " RiskCode ="  + "'" + escape(getRiskCode()) + "'"
                            + "," + " LicenseNo ="  + "'" + escape(getLicenseNo()) + "'"
                            + "," + " SerialNo ="  + "'" + escape(getSerialNo()) + "'"
                            + "," + " RecordType ="  + "'" + escape(getRecordType()) + "'"
                            + "," + " AccidentType ="  + "'" + escape(getAccidentType()) + "'"
                            + "," + " AccidentDate ="  + "'" + escape(getAccidentDate()) + "'"
                            + "," + " PreOpeRateDate ="  + "'" + escape(getPreOpeRateDate()) + "'"
                            + "," + " NowOperateDate ="  + "'" + escape(getNowOperateDate()) + "'"
                            + "," + " DeathFlag ="  + "'" + escape(getDeathFlag()) + "'"
                            + "," + " FloatFlag ="  + "'" + escape(getFloatFlag()) + "'"
                            + "," + " NoAccidentYears ="  + "'" + escape(getNoAccidentYears()) + "'"
                            + "," + " NoOffensYears ="  + "'" + escape(getNoOffensYears()) + "'"
                            + "," + " AccidentFloat ="  + "'" + escape(getAccidentFloat()) + "'"
                            + "," + " OffensFloat ="  + "'" + escape(getOffensFloat()) + "'"
                            + "," + " ClaimDate ="  + "'" + escape(getClaimDate()) + "'"
                            + "," + " PreInsuredComCode ="  + "'" + escape(getPreInsuredComCode()) + "'"
                            + "," + " PrePolicyNo ="  + "'" + escape(getPrePolicyNo())+ "'"
                            + " Where ReNewalNo = " + "'" + escape(getReNewalNo()) + "'"
                            + " And RiskCode = " + "'" + escape(getRiskCode()) + "'"
                            + " And SerialNo = " + "'" + escape(getSerialNo()) + "'"
                            + " And RecordType = " + "'" + escape(getRecordType()) + "'";
            dbpool.update(strSQL);
        } // End Update

         /**
          * Commits the update when it returns normally; otherwise it rolls back and rethrows.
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
         * Copies the first matching row into this object and returns 0. When no row matches, it
         * returns 100 and leaves the fields untouched.
         */
        public int getInfo(DbPool dbpool,String strReNewalNo,String strRiskCode,String strSerialNo,String strRecordType)throws Exception
        {
            int iReturn = 0;
            String strSQL = "";
            strSQL = " Select * From PrpRtrafficRecord Where ReNewalNo = " + "'" + escape(strReNewalNo) + "'"
                     + " And RiskCode = " + "'" + escape(strRiskCode) + "'"
                     + " And SerialNo = " + "'" + escape(strSerialNo) + "'"
                     + " And RecordType = " + "'" + escape(strRecordType) + "'" ;
            ResultSet rs = dbpool.query(strSQL);
            // Only one row is read, even when several match.
            if(rs.next())
            {
                setReNewalNo(rs.getString("reNewalNo"));
                setRiskCode(rs.getString("riskCode"));
                setLicenseNo(rs.getString("licenseNo"));
                setSerialNo(rs.getString("serialNo"));
                setRecordType(rs.getString("recordType"));
                setAccidentType(rs.getString("accidentType"));
                // A date is read with getDate and then has an empty string added to it. A stored
                // date becomes its yyyy-mm-dd text from java.sql.Date.toString, with no time of
                // day. A null date becomes the text null rather than a null reference. The same
                // rule applies to the three other date fields below.
                setAccidentDate(rs.getDate("accidentDate")+"");
                setPreOpeRateDate(rs.getDate("preOpeRateDate")+"");
                setNowOperateDate(rs.getDate("nowOperateDate")+"");
                setDeathFlag(rs.getString("deathFlag"));
                setFloatFlag(rs.getString("floatFlag"));
                setNoAccidentYears(rs.getString("noAccidentYears"));
                setNoOffensYears(rs.getString("noOffensYears"));
                setAccidentFloat(rs.getString("accidentFloat"));
                setOffensFloat(rs.getString("offensFloat"));
                setClaimDate(rs.getDate("claimDate")+"");
                setPreInsuredComCode(rs.getString("preInsuredComCode"));
                setPrePolicyNo(rs.getString("prePolicyNo"));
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
         * Reads only, so no transaction is begun; the pool is closed before any exception is
         * rethrown.
         */
        public int getInfo(String strReNewalNo,String strRiskCode,String strSerialNo,String strRecordType)throws Exception
        {
            int iReturn = 0;
            DbPool dbpool = new DbPool();

            String dataSource = SysConst.getProperty("DDCCDATASOURCE");
            dbpool.open(dataSource);
            try
            {
               iReturn = getInfo(dbpool,strReNewalNo,strRiskCode,strSerialNo,strRecordType);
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
         * Has no body, like fetch and close below; calling any of the three has no effect on a
         * pool or a result set.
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
         * Returns the first column of the single row from the count query, or 0 if no row comes
         * back. strWhere is placed after WHERE as written: for example, "RiskCode='A'" runs SELECT
         * COUNT(*) FROM PrpRtrafficRecord WHERE RiskCode='A'.
         */
        public int getCount(DbPool dbpool,String strWhere)throws Exception
        {
            int iReturn = 0;
            String strSQL = " SELECT COUNT(*) FROM" + " PrpRtrafficRecord"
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
         * Opens a pool for this one count, delegates to the pool form, and closes the pool on
         * every exit.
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
          * Takes a complete query written by the caller and runs it on a new pool. SQLException
          * and NamingException are caught only so the pool is closed before they are rethrown, and
          * other exceptions still pass through the finally close.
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
        * Creates one new schema object per result row, in the order the query returns rows, and
        * reads eighteen columns by name. The query must therefore select every one of them. An
        * empty result gives an empty Vector, and this object's own fields never change.
        */
       public Vector findByConditions(DbPool dbpool,String strResultSQL)
             throws java.sql.SQLException, javax.naming.NamingException
       {
           Vector vector = new Vector();
           PrpRtrafficRecordSchema prpRtrafficRecordSchema = null;
           ResultSet rs = dbpool.query(strResultSQL);
           while(rs.next())
           {
                prpRtrafficRecordSchema = new PrpRtrafficRecordSchema();
                prpRtrafficRecordSchema.setReNewalNo(rs.getString("reNewalNo"));
                prpRtrafficRecordSchema.setRiskCode(rs.getString("riskCode"));
                prpRtrafficRecordSchema.setLicenseNo(rs.getString("licenseNo"));
                prpRtrafficRecordSchema.setSerialNo(rs.getString("serialNo"));
                prpRtrafficRecordSchema.setRecordType(rs.getString("recordType"));
                prpRtrafficRecordSchema.setAccidentType(rs.getString("accidentType"));
                // Uses the same date-to-text rule as getInfo: a present date becomes yyyy-mm-dd
                // text, and a null date becomes the text null.
                prpRtrafficRecordSchema.setAccidentDate(rs.getDate("accidentDate")+"");
                prpRtrafficRecordSchema.setPreOpeRateDate(rs.getDate("preOpeRateDate")+"");
                prpRtrafficRecordSchema.setNowOperateDate(rs.getDate("nowOperateDate")+"");
                prpRtrafficRecordSchema.setDeathFlag(rs.getString("deathFlag"));
                prpRtrafficRecordSchema.setFloatFlag(rs.getString("floatFlag"));
                prpRtrafficRecordSchema.setNoAccidentYears(rs.getString("noAccidentYears"));
                prpRtrafficRecordSchema.setNoOffensYears(rs.getString("noOffensYears"));
                prpRtrafficRecordSchema.setAccidentFloat(rs.getString("accidentFloat"));
                prpRtrafficRecordSchema.setOffensFloat(rs.getString("offensFloat"));
                prpRtrafficRecordSchema.setClaimDate(rs.getDate("claimDate")+"");
                prpRtrafficRecordSchema.setPreInsuredComCode(rs.getString("preInsuredComCode"));
                prpRtrafficRecordSchema.setPrePolicyNo(rs.getString("prePolicyNo"));
                vector.add(prpRtrafficRecordSchema);
           }
           rs.close();
           return vector;
        } // End findByConditions

    /**
     * Doubles each single quote so the text cannot end its quoted literal early; for example, it's
     * becomes it''s. A null value passes through as null.
     */
    private static String escape(String value)
    {
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * Empty entry point; running the class directly does nothing.
     */
    public static void main(String arg[])
      {
      }
}
