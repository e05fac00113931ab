/*
 * Reads and writes FhComInter rows, selecting rows by the ComCode and BelongType pair, and uses
 * the inherited schema getters and setters as the row buffer. Each operation has a form that
 * builds SQL and runs it on a DbPool the caller supplies, plus a wrapper that opens a pool on the
 * DDCCDATASOURCE data source, delegates to that form and closes the pool. Inserts, deletes and
 * updates commit as one transaction or roll back and rethrow; lookups, counts and searches only
 * read. Each field value embedded in a quoted literal passes through escape.
 */
package com.sylarix.reins.dbsvr;

import com.sylarix.reins.schema.FhComInterSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBFhComInter extends FhComInterSchema {

        /**
         * Writes all twelve fields as quoted text literals in the listed column order, including
         * the numeric ItemRate and Interest, and runs the statement on the caller's pool; the
         * caller owns the transaction.
         */
        public void insert(DbPool dbpool) throws Exception {
                String strSQL = " Insert Into FhComInter("
                    + " TreatyNo"
                    + ", ComCode"
                    + ", BelongType"
                    + ", ItemNo"
                    + ", ItemName"
                    + ", ItemRate"
                    + ", NetFlag"
                    + ", ResType"
                    + ", AccPeriod"
                    + ", Interest"
                    + ", Remarks"
                    + ", Flag) values('"
                    + escape(getTreatyNo())
                    + "'" + "," + "'" + escape(getComCode()) + "'" + ","
                    + "'" + escape(getBelongType()) + "'"
                    + "," + "'" + escape(getItemNo()) + "'" + ","
                    + "'" + escape(getItemName()) + "'"
                    + "," + "'" + escape(getItemRate()) + "'" + ","
                    + "'" + escape(getNetFlag()) + "'"
                    + "," + "'" + escape(getResType()) + "'" + ","
                    + "'" + escape(getAccPeriod()) + "'"
                    + "," + "'" + escape(getInterest()) + "'" + ","
                    + "'" + escape(getRemarks()) + "'"
                    + "," + "'" + escape(getFlag()) + "'"
                    + ")";

            dbpool.insert(strSQL);
        }


        /**
         * Opens its own pool and wraps the insert in a transaction: commit on success, rollback
         * then rethrow on any exception, and the pool is closed on every path.
         */
        public void insert() throws Exception {
                DbPool dbpool = new DbPool();
                dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
                try {
                    dbpool.beginTransaction();
                    this.insert(dbpool);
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
         * Matches on ComCode and BelongType only, so every row with that pair is removed whatever
         * its TreatyNo or AccPeriod; for example, two treaties sharing ComCode C1 and BelongType 1
         * are both deleted.
         */
        public void delete(DbPool dbpool,String ComCode,String BelongType) throws Exception {
            String strSQL =
                    " Delete From FhComInter Where ComCode = '" + escape(ComCode) + "'" +
                     " And BelongType = " + "'" + escape(BelongType) + "'";

            dbpool.delete(strSQL);
        }


        /**
         * Same transaction pattern as the no-argument insert, applied to the delete by ComCode and
         * BelongType.
         */
        public void delete(String ComCode,String BelongType) throws Exception {
            DbPool dbpool = new DbPool();
            dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
            try {
                dbpool.beginTransaction();

                this.delete(dbpool,ComCode,BelongType);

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
         * SET values and the WHERE pair both come from the current getters, so ComCode and
         * BelongType are rewritten with their own values. Every row sharing that pair receives all
         * the other field values, TreatyNo and AccPeriod included, so several rows with different
         * treaties would end up identical.
         */
        public void update(DbPool dbpool) throws Exception {
            String strSQL =
                    " Update FhComInter Set TreatyNo = '" + escape(getTreatyNo()) +
                    "'" + "," + " ComCode = " + "'" + escape(getComCode()) + "'"
                    + "," +
                    " BelongType = " + "'" + escape(getBelongType()) + "'" + "," +
                    " ItemNo = " + "'" + escape(getItemNo()) + "'" + "," +
                    " ItemName = " + "'" + escape(getItemName()) + "'" + "," +
                    " ItemRate = " + "'" + escape(getItemRate()) + "'" + "," +
                    " NetFlag = " + "'" + escape(getNetFlag()) + "'" + "," +
                    " ResType = " + "'" + escape(getResType()) + "'" + "," +
                    " AccPeriod = " + "'" + escape(getAccPeriod()) + "'" + "," +
                    " Interest = " + "'" + escape(getInterest()) + "'" + "," +
                    " Remarks = " + "'" + escape(getRemarks()) + "'" + "," +
                    " Flag = " + "'" + escape(getFlag()) + "'" +

                    " Where ComCode = " + "'" + escape(getComCode()) + "'"
                    + " And BelongType = " + "'" + escape(getBelongType()) + "'";

            dbpool.update(strSQL);
        }


        /**
         * Same transaction pattern as insert, applied to update(DbPool).
         */
        public void update() throws Exception {
            DbPool dbpool = new DbPool();
            dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
            try {
                dbpool.beginTransaction();
                this.update(dbpool);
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
         * Loads the first row matching ComCode and BelongType into this object and returns 0, or
         * returns 100 and leaves the fields unchanged when nothing matches. Because the pair can
         * match several rows, which one comes first depends on the database's row order.
         */
        public int getInfo(DbPool dbpool,String ComCode,String BelongType) throws
                Exception {
            int intResult = 0;
            String strSQL =
                    " Select * From FhComInter Where ComCode = '" + escape(ComCode) + "'" +
                     " And BelongType = " + "'" + escape(BelongType) + "'";
            ResultSet rs = dbpool.query(strSQL);
            if (rs.next()) {
                setTreatyNo(rs.getString("treatyNo"));
                setComCode(rs.getString("comCode"));
                setBelongType(rs.getString("belongType"));
                setItemNo(rs.getString("itemNo"));
                setItemName(rs.getString("itemName"));
                // ItemRate and Interest are read as doubles and turned back into text, so 0.05
                // comes back as "0.05", 2 as "2.0", and a SQL NULL as "0.0".
                setItemRate(rs.getDouble("itemRate")+"");
                setNetFlag(rs.getString("netFlag"));
                setResType(rs.getString("resType"));
                setAccPeriod(rs.getString("accPeriod"));
                setInterest((rs.getDouble("interest"))+"");
                setRemarks(rs.getString("remarks"));
                setFlag(rs.getString("flag"));
            intResult = 0;
            } else
                intResult = 100;
            rs.close();
            return intResult;
        }


        /**
         * Runs the lookup on a pool opened from DDCCDATASOURCE, with no transaction because it
         * only reads; the pool is closed whether the lookup returns or throws.
         */
        public int getInfo(String ComCode,String BelongType) throws Exception {
            int intResult = 0;
                DbPool dbpool = new DbPool();
                String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
                dbpool.open(strDataSource);
                try {
                    intResult = getInfo(dbpool,ComCode,BelongType);
                    dbpool.close();
                } catch (Exception ex) {
                    dbpool.close();
                    throw ex;
                } finally {
                    dbpool.close();
                }
            return intResult;
        }


                public void open(String strSQL) {}
                public void fetch(int num) {}
                public void close() {}


        /**
         * strWhere is inserted after WHERE as given, so the caller writes a full condition such as
         * ComCode = 'C1'. The statement passes through SqlUtils.getWherePartForGetCount before
         * running, and the count from the first column is returned, or 0 if the query yields no
         * row.
         */
        public int getCount(DbPool dbpool, String strWhere) throws Exception {
                int intCount = 0;
                String strSQL = " SELECT COUNT(*) FROM FhComInter WHERE " + strWhere;
                strSQL = SqlUtils.getWherePartForGetCount(strSQL);
                ResultSet rs = dbpool.query(strSQL);
                if (rs.next()) {
                    intCount = rs.getInt(1);
                    rs.close();
                    }
                return intCount;
        }


        /**
         * Opens its own pool for the count and closes it whether the count succeeds or throws.
         */
        public int getCount(String strWhere) throws Exception {
                int intCount = 0;
                DbPool dbpool = new DbPool();
                dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
                try {
                    intCount = getCount(dbpool,strWhere);
                    dbpool.close();
                } catch (Exception ex) {
                    dbpool.close();
                    throw ex;
                } finally {
                    dbpool.close();
                }
        return intCount;
    }



        /**
         * Runs a complete caller-written query on a fresh pool. SQLException and NamingException
         * are rethrown after closing, and any other exception still passes through the closing
         * call in finally.
         */
        public Vector findByConditions(String strSQL) throws Exception ,
                SQLException, NamingException {

            Vector v = new Vector();

            DbPool dbpool=new DbPool();
            dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
            try {

                v = findByConditions(dbpool,strSQL);

                dbpool.close();

            } catch (SQLException ex) {
                dbpool.close();
                throw ex;
            } catch (NamingException ex) {
                dbpool.close();
                throw ex;
            } finally {
                dbpool.close();
            }
            return v;
        }


        /**
         * Builds one new plain FhComInterSchema per result row, in result order, so the query must
         * return all twelve columns under these labels. ItemRate and Interest get the same
         * double-to-text conversion as getInfo, and a query with no rows gives an empty Vector.
         */
        public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException,
                    NamingException {
            Vector v = new Vector();
            FhComInterSchema tFhComInterSchema = null;
            ResultSet rs = dbpool.query(strSQL);
            while (rs.next()) {
                tFhComInterSchema = new FhComInterSchema();
                        tFhComInterSchema.setTreatyNo(rs.getString("treatyNo"));
                        tFhComInterSchema.setComCode(rs.getString("comCode"));
                        tFhComInterSchema.setBelongType(rs.getString("belongType"));
                        tFhComInterSchema.setItemNo(rs.getString("itemNo"));
                        tFhComInterSchema.setItemName(rs.getString("itemName"));
                        tFhComInterSchema.setItemRate(rs.getDouble("itemRate")+"");
                        tFhComInterSchema.setNetFlag(rs.getString("netFlag"));
                        tFhComInterSchema.setResType(rs.getString("resType"));
                        tFhComInterSchema.setAccPeriod(rs.getString("accPeriod"));
                        tFhComInterSchema.setInterest(rs.getDouble("interest")+"");
                        tFhComInterSchema.setRemarks(rs.getString("remarks"));
                        tFhComInterSchema.setFlag(rs.getString("flag"));
                v.add(tFhComInterSchema);
            }
            rs.close();
            return v;
        }

        /**
         * Doubles every single quote so the text stays one SQL literal, for example a'b is sent as
         * 'a''b'. A null field becomes the text null through String.valueOf and is stored as the
         * string 'null'.
         */
        private static String escape(Object value) {
            return String.valueOf(value).replace("'", "''");
        }

    public static void main(String[] args) {
    }
}
