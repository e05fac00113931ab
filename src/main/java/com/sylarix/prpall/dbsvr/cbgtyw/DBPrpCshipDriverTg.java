/*
 * Stores and loads ship-driver rows of table PrpCshipDriverTg, using the fields this object
 * inherits from PrpCshipDriverTgSchema as the row. Most operations come in pairs. One overload
 * takes a caller's DbPool and only runs SQL on it. The other opens its own pool on the
 * DDCCDATASOURCE data source, wraps writes in a transaction and closes the pool. Insert and update
 * bind this object's fields to prepared statements. Delete and getInfo build literal SQL from
 * quote-doubled key values, and getInfo copies the matched row back into this object.
 * findByConditions runs a full query and maps each row into a new PrpCshipDriverSchema.
 */
package com.sylarix.prpall.dbsvr.cbgtyw;

import com.sylarix.prpall.schema.PrpCshipDriverSchema;
import com.sylarix.prpall.schematg.PrpCshipDriverTgSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Each instance holds one driver row in its inherited fields: insert and update read them through
 * getters, and a successful getInfo overwrites them through setters.
 */
public class DBPrpCshipDriverTg extends PrpCshipDriverTgSchema{

	
        /**
         * Insert
         */
        public void insert(DbPool dbpool) throws Exception
        {
                // Values are bound by position, so the 19 columns, the 19 placeholders and the
                // bind calls below must stay in the same order. Adding a column means adding a
                // name, a ? and a bind call at the matching spot.
                String strSQL = " Insert Into PrpCshipDriverTg( " +
                                "PolicyNo, RiskCode, ItemNo, SerialNo, DriverName, DriverSex, DriverTypeCode, Birthday, DriverGrade, DriverSeaRoute, DrivingLicenseNo, ReceiveLicenseDate, DrivingShipType, DrivingYear, ChangelessFlag, Flag, Quantity, SeniorDriverOrigin, MinorDriverOrigin" +
                                ") values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
                // Parameter positions are 1-based. Each index++ passes the current position and
                // then advances it, so after the 19 binds index is 20.
                int index = 1;
                dbpool.prepareStatement(strSQL);
                dbpool.setString(index++, getPolicyNo());
				dbpool.setString(index++, getRiskCode());
				// ItemNo, SerialNo, DrivingYear and Quantity go through setLong, and Birthday and
				// ReceiveLicenseDate through setDateTime. Every other column is bound as a string.
				dbpool.setLong(index++, getItemNo());
				dbpool.setLong(index++, getSerialNo());
				dbpool.setString(index++, getDriverName());
				dbpool.setString(index++, getDriverSex());
				dbpool.setString(index++, getDriverTypeCode());
				dbpool.setDateTime(index++, getBirthday());
				dbpool.setString(index++, getDriverGrade());
				dbpool.setString(index++, getDriverSeaRoute());
				dbpool.setString(index++, getDrivingLicenseNo());
				dbpool.setDateTime(index++, getReceiveLicenseDate());
				dbpool.setString(index++, getDrivingShipType());
				dbpool.setLong(index++, getDrivingYear());
				dbpool.setString(index++, getChangelessFlag());
				dbpool.setString(index++, getFlag());
				dbpool.setLong(index++, getQuantity());
				dbpool.setString(index++, getSeniorDriverOrigin());
				dbpool.setString(index++, getMinorDriverOrigin());
                // Runs on the caller's connection without committing, so the caller decides when
                // to commit or roll back and can group several writes in one transaction.
                dbpool.executePreparedUpdate();
                dbpool.closePreparedStatement();
        }


        /**
         * Insert
         */
        public void insert() throws Exception
        {

                // Opens a separate pool on the data source named by the DDCCDATASOURCE property,
                // so this write cannot join a transaction the caller already has open.
                DbPool dbpool = new DbPool();
                dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
                try
                {
                        // The transaction starts before the write. If the insert or the commit
                        // throws, the catch block rolls back and rethrows the same exception to
                        // the caller.
                        dbpool.beginTransaction();
                        this.insert(dbpool);
                        dbpool.commitTransaction();
                        dbpool.close();
                }
                catch (Exception e)
                {
                        dbpool.rollbackTransaction();
                        dbpool.close();
                        throw e;
                }finally
                {
                        // Runs on every path, so the pool is closed even when commit or rollback
                        // throws.
                        dbpool.close();
                }
        }


        /**
         * Doubles single quotes so a value can be embedded in a quoted SQL literal
         */
        private static String escapeSql(String value)
        {
                // Example: O'Brien becomes O''Brien, so the quote stays inside the SQL literal. A
                // null stays null, and StringBuilder.append then writes the text null, so the
                // query compares the key with 'null'.
                return value == null ? null : value.replace("'", "''");
        }


        /**
         * delete
         */
        public void delete(DbPool dbpool,String policyNo,String serialNo) throws Exception
        {
                // Both keys are quoted as text after escaping. For policyNo A1 and serialNo 3 the
                // statement is Delete From PrpCshipDriverTg Where PolicyNo = 'A1' And SerialNo =
                // '3'.
                String strSQL = new StringBuilder()
                            .append( " Delete From PrpCshipDriverTg Where PolicyNo = '").append(escapeSql(policyNo)).append("'")
                            .append(" And SerialNo = ").append("'").append(escapeSql(serialNo)).append("'").toString();
                // Runs on the caller's pool without committing. The method does not check how many
                // rows matched, so zero matches is not reported here.
                dbpool.delete(strSQL);
        }


        /**
         * delete
         */
        public void delete(String policyNo,String serialNo) throws Exception
        {

                // Same pattern as insert(): own pool, begin, delete, commit, and on failure roll
                // back and rethrow.
                DbPool dbpool = new DbPool();
                dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
                try
                {
                        dbpool.beginTransaction();
                        this.delete(dbpool,policyNo,serialNo);
                        dbpool.commitTransaction();
                        dbpool.close();
                }
                catch (Exception e)
                {
                        dbpool.rollbackTransaction();
                        dbpool.close();
                        throw e;
                }finally
                {
                        dbpool.close();
                }
        }


        /**
         * update
         */
        public void update(DbPool dbpool) throws Exception
        {
                // Has 21 placeholders: the 19 SET columns in insert order, then the two WHERE
                // keys. PolicyNo and SerialNo are set to the same getter values used in WHERE, so
                // this method cannot move a row to a new key.
                String strSQL = " Update PrpCshipDriverTg Set " +
                                "PolicyNo = ?, RiskCode = ?, ItemNo = ?, SerialNo = ?, DriverName = ?, DriverSex = ?, DriverTypeCode = ?, Birthday = ?, DriverGrade = ?, DriverSeaRoute = ?, DrivingLicenseNo = ?, ReceiveLicenseDate = ?, DrivingShipType = ?, DrivingYear = ?, ChangelessFlag = ?, Flag = ?, Quantity = ?, SeniorDriverOrigin = ?, MinorDriverOrigin = ?"+
                                " Where PolicyNo = ? And SerialNo = ?";
                int index = 1;
                dbpool.prepareStatement(strSQL);
                dbpool.setString(index++, getPolicyNo());
				dbpool.setString(index++, getRiskCode());
				dbpool.setLong(index++, getItemNo());
				dbpool.setLong(index++, getSerialNo());
				dbpool.setString(index++, getDriverName());
				dbpool.setString(index++, getDriverSex());
				dbpool.setString(index++, getDriverTypeCode());
				dbpool.setDateTime(index++, getBirthday());
				dbpool.setString(index++, getDriverGrade());
				dbpool.setString(index++, getDriverSeaRoute());
				dbpool.setString(index++, getDrivingLicenseNo());
				dbpool.setDateTime(index++, getReceiveLicenseDate());
				dbpool.setString(index++, getDrivingShipType());
				dbpool.setLong(index++, getDrivingYear());
				dbpool.setString(index++, getChangelessFlag());
				dbpool.setString(index++, getFlag());
				dbpool.setLong(index++, getQuantity());
				dbpool.setString(index++, getSeniorDriverOrigin());
				dbpool.setString(index++, getMinorDriverOrigin());
				// The WHERE keys come from this object's own fields, so they must hold the key of
				// the row to change before update is called.
				dbpool.setString(index++, getPolicyNo());
                dbpool.setLong(index++, getSerialNo());
                // The affected row count is not checked, so updating a key pair that matches no
                // row is not reported by this method.
                dbpool.executePreparedUpdate();
                dbpool.closePreparedStatement();
        }


        /**
         * update
         */
        public void update() throws Exception
        {
                // Wraps update(DbPool) in its own pool and transaction, with the same
                // rollback-and-rethrow handling as insert().
                DbPool dbpool = new DbPool();
                dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
                try
                {
                        dbpool.beginTransaction();
                        this.update(dbpool);
                        dbpool.commitTransaction();
                        dbpool.close();
                }
                catch (Exception e)
                {
                        dbpool.rollbackTransaction();
                        dbpool.close();
                        throw e;
                }finally
                {
                        dbpool.close();
                }
        }


        /**
         * getInfo
         */
        public int getInfo(DbPool dbpool,String policyNo,String serialNo) throws Exception
        {
                int intResult = 0;
                // Here the keys are spliced into the SQL text rather than bound, which is why both
                // pass through escapeSql first.
                String strSQL = new StringBuilder()
                                  .append(" Select * From PrpCshipDriverTg Where PolicyNo = '").append(escapeSql(policyNo)).append("'")
								  .append(" And SerialNo = ").append("'").append(escapeSql(serialNo)).append("'").toString();
                ResultSet resultSet = dbpool.query(strSQL);
                // Only the first row is read, and any further rows with the same key pair are
                // ignored.
                if (resultSet.next())
                {
                                setPolicyNo(resultSet.getString("policyNo"));
								setRiskCode(resultSet.getString("riskCode"));
								// Integer columns are stored as text. getInt returns 0 for a SQL
								// NULL, so a null ItemNo becomes "0".
								setItemNo(new StringBuilder().append(resultSet.getInt("itemNo")).toString());
								setSerialNo(new StringBuilder().append(resultSet.getInt("serialNo")).toString());
								setDriverName(resultSet.getString("driverName"));
								setDriverSex(resultSet.getString("driverSex"));
								setDriverTypeCode(resultSet.getString("driverTypeCode"));
								// java.sql.Date prints as yyyy-mm-dd, for example 1980-05-17. A
								// NULL date comes back from getDate as null, and the StringBuilder
								// turns it into the text null.
								setBirthday(new StringBuilder().append(resultSet.getDate("birthday")).toString());
								setDriverGrade(resultSet.getString("driverGrade"));
								setDriverSeaRoute(resultSet.getString("driverSeaRoute"));
								setDrivingLicenseNo(resultSet.getString("drivingLicenseNo"));
								setReceiveLicenseDate(new StringBuilder().append(resultSet.getDate("receiveLicenseDate")).toString());
								setDrivingShipType(resultSet.getString("drivingShipType"));
								setDrivingYear(new StringBuilder().append(resultSet.getInt("drivingYear")).toString());
								setChangelessFlag(resultSet.getString("changelessFlag"));
								setFlag(resultSet.getString("flag"));
								setQuantity(resultSet.getString("quantity"));
								setSeniorDriverOrigin(resultSet.getString("seniorDriverOrigin"));
								setMinorDriverOrigin(resultSet.getString("minorDriverOrigin"));
                    intResult = 0;
                }else
                {
                    // 100 means no matching row, and in that case none of this object's fields are
                    // changed.
                    intResult = 100;
                }
                resultSet.close();
                return intResult;
        }


        /**
         * getInfo
         * 返回 0 表示已找到记录，100 表示没有记录
         */
        public int getInfo(String policyNo,String serialNo) throws Exception
        {
                int intResult = 0;
                DbPool dbpool = new DbPool();
                String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
                dbpool.open(strDataSource);
                try
                {
                        // Read-only, so no transaction is opened. The pool is closed after
                        // success, before rethrowing a failure, and again in finally.
                        intResult = getInfo(dbpool,policyNo,serialNo);
                        dbpool.close();
                }
                catch (Exception e)
                {
                        dbpool.close();
                        throw e;
                }finally
                {
                        dbpool.close();
                }
                return intResult;
        }


        /**
         * open
         */
        public void open(String strSQL)
        {
        }


        /**
         * fetch
         */
        public void fetch(int i)
        {
        }


        /**
         * close
         */
        public void close()
        {
        }


        /**
         * getCount
         */
        public int getCount(DbPool dbpool,String strWhere) throws Exception
        {
                int intCount = 0;
                // strWhere is appended exactly as given, without escaping. For PolicyNo = 'A1' the
                // text is SELECT COUNT(*) FROM PrpCshipDriverTg WHERE PolicyNo = 'A1', and it is
                // then passed through SqlUtils.getWherePartForGetCount, whose returned text is
                // what runs.
                String strSQL = new StringBuilder()
                    .append(" SELECT COUNT(*) FROM PrpCshipDriverTg WHERE ").append(strWhere).toString();
                strSQL = SqlUtils.getWherePartForGetCount(strSQL);
                ResultSet resultSet = dbpool.query(strSQL);
                // The count is read by column position 1. If no row comes back, the result stays
                // 0.
                if (resultSet.next())
                {
                        intCount = resultSet.getInt(1);
                        resultSet.close();
                }
                return intCount;
        }


        /**
         * getCount
         */
        public int getCount(String strWhere) throws Exception
        {
                int intCount = 0;
                DbPool dbpool = new DbPool();
                dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
                try
                {
                        // Opens its own pool for a single read, with no transaction, and closes it
                        // on every path.
                        intCount = getCount(dbpool,strWhere);
                        dbpool.close();
                }
                catch (Exception e)
                {
                        dbpool.close();
                        throw e;
                }finally
                {
                        dbpool.close();
                }
                return intCount;
        }


        /**
         * findByConditions
         *
         */
        public Vector findByConditions(String strSQL) throws Exception, SQLException, NamingException
        {
                // Only SQLException and NamingException are caught and rethrown here. Any other
                // exception still passes through finally, which closes the pool.
                Vector vector = new Vector();
                DbPool dbpool = new DbPool();
                dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
                try
                {
                        vector = findByConditions(dbpool,strSQL);
                        dbpool.close();
                }
                catch (SQLException e1)
                {
                        dbpool.close();
                        throw e1;
                }
            catch (NamingException e2)
            {
                    dbpool.close();
                    throw e2;
            }finally
                {
                        dbpool.close();
                }
                return vector;
        }



        /**
         * findByConditions
         *
         */
        public Vector findByConditions(DbPool dbpool,String strSQL) throws SQLException, NamingException
        {
                        // strSQL is a complete query run as given, not a WHERE fragment, and its
                        // result must include every column read below by name.
                        Vector vector = new Vector();
                        PrpCshipDriverSchema prpCshipDriverSchema = null;
                        ResultSet resultSet = dbpool.query(strSQL);
                        while (resultSet.next())
                        {
                                // A fresh PrpCshipDriverSchema is built for each row, so the
                                // entries do not share state with this object or with each other.
                                // The Vector keeps result-set order, and a query with no rows
                                // gives an empty Vector.
                                prpCshipDriverSchema = new PrpCshipDriverSchema();
                                prpCshipDriverSchema.setPolicyNo(resultSet.getString("policyNo"));
								prpCshipDriverSchema.setRiskCode(resultSet.getString("riskCode"));
								// Same conversions as getInfo: NULL integers become "0" and NULL
								// dates become the text null.
								prpCshipDriverSchema.setItemNo(new StringBuilder().append(resultSet.getInt("itemNo")).toString());
								prpCshipDriverSchema.setSerialNo(new StringBuilder().append(resultSet.getInt("serialNo")).toString());
								prpCshipDriverSchema.setDriverName(resultSet.getString("driverName"));
								prpCshipDriverSchema.setDriverSex(resultSet.getString("driverSex"));
								prpCshipDriverSchema.setDriverTypeCode(resultSet.getString("driverTypeCode"));
								prpCshipDriverSchema.setBirthday(new StringBuilder().append(resultSet.getDate("birthday")).toString());
								prpCshipDriverSchema.setDriverGrade(resultSet.getString("driverGrade"));
								prpCshipDriverSchema.setDriverSeaRoute(resultSet.getString("driverSeaRoute"));
								prpCshipDriverSchema.setDrivingLicenseNo(resultSet.getString("drivingLicenseNo"));
								prpCshipDriverSchema.setReceiveLicenseDate(new StringBuilder().append(resultSet.getDate("receiveLicenseDate")).toString());
								prpCshipDriverSchema.setDrivingShipType(resultSet.getString("drivingShipType"));
								prpCshipDriverSchema.setDrivingYear(new StringBuilder().append(resultSet.getInt("drivingYear")).toString());
								prpCshipDriverSchema.setChangelessFlag(resultSet.getString("changelessFlag"));
								prpCshipDriverSchema.setFlag(resultSet.getString("flag"));
								prpCshipDriverSchema.setQuantity(resultSet.getString("quantity"));
								prpCshipDriverSchema.setSeniorDriverOrigin(resultSet.getString("seniorDriverOrigin"));
								prpCshipDriverSchema.setMinorDriverOrigin(resultSet.getString("minorDriverOrigin"));
                                vector.add(prpCshipDriverSchema);
                        }
                        resultSet.close();
                        return vector;
        }
        //各个类中要包含的测试方法
                         public static void main(String[] args)
                         {

                         }

}
