/*
 * Reads and writes FhIBNR rows keyed by TreatyNo and AccPeriod, using the inherited schema getters
 * and setters as the row buffer. Each operation comes in two forms: one builds a SQL string and
 * runs it on a DbPool the caller supplies, and the other opens a pool on the data source named by
 * the DDCCDATASOURCE property, calls the first form and closes the pool. Writes run inside a
 * transaction that commits on success and rolls back before rethrowing on failure; reads run
 * without one. Each field value placed inside a quoted literal goes through escape first.
 */
package com.sylarix.reins.dbsvr;

import com.sylarix.reins.schema.FhIBNRSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

public class DBFhIBNR extends FhIBNRSchema {

        /**
         * Builds one INSERT carrying all five fields as quoted text literals, IBNR included, and
         * runs it on the caller's pool; opening, committing and closing are left to the caller.
         */
        public void insert(DbPool dbpool) throws Exception {
                String strSQL = " Insert Into FhIBNR("
                    + " TreatyNo"
                    + ", AccPeriod"
                    + ", IBNR"
                    + ", OperatorCode"
                    + ", OperatedTime) values('"
                    + escape(getTreatyNo())
                    + "'" + "," + "'" + escape(getAccPeriod()) + "'" + ","
                    + "'" + escape(getIBNR()) + "'"
                    + "," + "'" + escape(getOperatorCode()) + "'" + ","
                    + "'" + escape(getOperatedTime()) + "'"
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
         * Removes every row whose TreatyNo and AccPeriod both match the escaped arguments; the
         * caller's pool decides when this is committed.
         */
        public void delete(DbPool dbpool,String TreatyNo,String AccPeriod) throws Exception {
            String strSQL =
                    " Delete From FhIBNR Where TreatyNo = '" + escape(TreatyNo) + "'" +
                     " And AccPeriod = " + "'" + escape(AccPeriod) + "'";

            dbpool.delete(strSQL);
        }


        /**
         * Same transaction pattern as the no-argument insert, applied to the keyed delete.
         */
        public void delete(String TreatyNo,String AccPeriod) throws Exception {
            DbPool dbpool = new DbPool();
            dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
            try {
                dbpool.beginTransaction();

                this.delete(dbpool,TreatyNo,AccPeriod);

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
         * Both the SET values and the WHERE key come from the current getters, so the two key
         * columns are rewritten with their own values and only rows already holding this TreatyNo
         * and AccPeriod change; a row cannot be moved to a new key this way.
         */
        public void update(DbPool dbpool) throws Exception {
            String strSQL =
                    " Update FhIBNR Set TreatyNo = '" + escape(getTreatyNo()) +
                    "'" + "," + " AccPeriod = " + "'" + escape(getAccPeriod()) + "'"
                    + "," +
                    " IBNR = " + "'" + escape(getIBNR()) + "'" + "," +
                    " OperatorCode = " + "'" + escape(getOperatorCode()) + "'" + "," +
                    " OperatedTime = " + "'" + escape(getOperatedTime()) + "'" +

                    " Where TreatyNo = " + "'" + escape(getTreatyNo()) + "'"
                    + " And AccPeriod = " + "'" + escape(getAccPeriod()) + "'";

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
         * Copies the first matching row into this object's fields and returns 0, or returns 100
         * and leaves the fields unchanged when no row matches. IBNR is read as a double and turned
         * back into text, so a stored 1500 comes back as "1500.0", and a SQL NULL reads as 0 and
         * becomes "0.0".
         */
        public int getInfo(DbPool dbpool,String TreatyNo,String AccPeriod) throws
                Exception {
            int intResult = 0;
            String strSQL =
                    " Select * From FhIBNR Where TreatyNo = '" + escape(TreatyNo) + "'" +
                     " And AccPeriod = " + "'" + escape(AccPeriod) + "'";
            ResultSet rs = dbpool.query(strSQL);
            if (rs.next()) {
                setTreatyNo(rs.getString("treatyNo"));
                setAccPeriod(rs.getString("accPeriod"));
                setIBNR((rs.getDouble("iBNR"))+"");
                setOperatorCode(rs.getString("operatorCode"));
                setOperatedTime(rs.getString("operatedTime"));
            intResult = 0;
            } else
                intResult = 100;
            rs.close();
            return intResult;
        }


        /**
         * Runs the keyed lookup on a pool opened from DDCCDATASOURCE, with no transaction because
         * it only reads; the pool is closed whether the lookup returns or throws.
         */
        public int getInfo(String TreatyNo,String AccPeriod) throws Exception {
            int intResult = 0;
                DbPool dbpool = new DbPool();
                String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
                dbpool.open(strDataSource);
                try {
                    intResult = getInfo(dbpool,TreatyNo,AccPeriod);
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
         * strWhere is placed after WHERE exactly as given, so the caller writes a complete
         * condition such as TreatyNo = 'T1'. The statement then passes through
         * SqlUtils.getWherePartForGetCount, and the first column of the first row is returned, or
         * 0 when no row comes back.
         */
        public int getCount(DbPool dbpool, String strWhere) throws Exception {
                int intCount = 0;
                String strSQL = " SELECT COUNT(*) FROM FhIBNR WHERE " + strWhere;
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
         * are rethrown after closing, and any other exception still reaches the closing call in
         * finally.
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
         * Turns every row of the caller's query into a new plain FhIBNRSchema, in result order;
         * the query must return columns labelled treatyNo, accPeriod, iBNR, operatorCode and
         * operatedTime. IBNR gets the same double-to-text conversion as getInfo, and an empty
         * result gives an empty Vector.
         */
        public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException,
                    NamingException {
            Vector v = new Vector();
            FhIBNRSchema tFhIBNRSchema = null;
            ResultSet rs = dbpool.query(strSQL);
            while (rs.next()) {
                tFhIBNRSchema = new FhIBNRSchema();
                        tFhIBNRSchema.setTreatyNo(rs.getString("treatyNo"));
                        tFhIBNRSchema.setAccPeriod(rs.getString("accPeriod"));
                        tFhIBNRSchema.setIBNR(rs.getDouble("iBNR")+"");
                        tFhIBNRSchema.setOperatorCode(rs.getString("operatorCode"));
                        tFhIBNRSchema.setOperatedTime(rs.getString("operatedTime"));
                v.add(tFhIBNRSchema);
            }
            rs.close();
            return v;
        }

        /**
         * Doubles each single quote so the value stays inside one SQL string literal: a'b becomes
         * a''b and is written as 'a''b'. String.valueOf turns null into the text null, so a null
         * field is sent as the literal 'null', not as SQL NULL.
         */
        private static String escape(Object value) {
            return String.valueOf(value).replace("'", "''");
        }

    public static void main(String[] args) {
    }
}
