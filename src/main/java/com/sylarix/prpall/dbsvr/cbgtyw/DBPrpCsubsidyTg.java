/*
 * Stores and loads subsidy rows of table PrpCsubsidyTg, keyed by PolicyNo and SubsidyCode, using
 * the fields this object inherits from PrpCsubsidyTgSchema as the row. Each operation has an
 * overload that runs SQL on a caller's DbPool, paired with one that opens its own pool on the
 * DDCCDATASOURCE data source read through SysConst. The self-opening insert, update and delete
 * wrap the work in a transaction. Insert and update bind fields to prepared statements, while
 * delete and getInfo quote escaped key values into literal SQL. getInfo fills this object from one
 * row, and findByConditions maps each row of a full query into a new PrpCsubsidySchema.
 */
package com.sylarix.prpall.dbsvr.cbgtyw;

import com.sylarix.prpall.schema.PrpCsubsidySchema;
import com.sylarix.prpall.schematg.PrpCsubsidyTgSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * An instance carries one subsidy row. insert and update read its inherited fields, and a
 * successful getInfo replaces them.
 */
public class DBPrpCsubsidyTg extends PrpCsubsidyTgSchema{

	
        /**
         * Insert
         */
        public void insert(DbPool dbpool) throws Exception
        {
                // Values are bound by position, so the 16 columns, the 16 placeholders and the
                // bind calls below must stay in the same order.
                String strSQL = " Insert Into PrpCsubsidyTg( " +
                                "PolicyNo, ProposalNo, ContractNo, RiskCode, ClassCode, ComCode, Currency, BenchMarkPremium, SubsidyCode, SubsidyName, Subsidytype, SubsidytypeName, SubsidyDepartment, SubsidyRate, OperationFlag, SubsidyPremium"+
                                ") values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
                // Positions start at 1, and each index++ advances by one, so index is 17 after the
                // last bind.
                int index = 1;
                dbpool.prepareStatement(strSQL);
                dbpool.setString(index++, getPolicyNo());
				dbpool.setString(index++, getProposalNo());
				dbpool.setString(index++, getContractNo());
				dbpool.setString(index++, getRiskCode());
				dbpool.setString(index++, getClassCode());
				dbpool.setString(index++, getComCode());
				dbpool.setString(index++, getCurrency());
				// BenchMarkPremium, SubsidyRate and SubsidyPremium are bound with setDouble. Every
				// other column is bound as a string.
				dbpool.setDouble(index++, getBenchMarkPremium());
				dbpool.setString(index++, getSubsidyCode());
				dbpool.setString(index++, getSubsidyName());
				dbpool.setString(index++, getSubsidytype());
				dbpool.setString(index++, getSubsidytypeName());
				dbpool.setString(index++, getSubsidyDepartment());
				dbpool.setDouble(index++, getSubsidyRate());
				dbpool.setString(index++, getOperationFlag());
				dbpool.setDouble(index++, getSubsidyPremium());
                // Runs on the caller's connection without committing, so the caller controls the
                // transaction around this write.
                dbpool.executePreparedUpdate();
                dbpool.closePreparedStatement();
        }


        /**
         * Insert
         */
        public void insert() throws Exception
        {

                // Opens a separate pool, so this insert commits or rolls back on its own,
                // independent of any caller transaction.
                DbPool dbpool = new DbPool();
                dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
                try
                {
                        // If the insert or the commit throws, the catch block rolls back and
                        // rethrows the original exception, and finally closes the pool.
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
                        dbpool.close();
                }
        }


        /**
         * Doubles single quotes so a value can be embedded in a quoted SQL literal
         */
        private static String escapeSql(String value)
        {
                // Example: a subsidy name like Farmer's Aid becomes Farmer''s Aid inside the
                // literal. A null is returned as null, and appending it writes the text null into
                // the SQL.
                return value == null ? null : value.replace("'", "''");
        }


        /**
         * delete
         */
        public void delete(DbPool dbpool,String policyNo,String subsidyCode) throws Exception
        {
                // For policyNo P9 and subsidyCode S01 the statement is Delete From PrpCsubsidyTg
                // Where PolicyNo = 'P9' And SubsidyCode = 'S01'.
                String strSQL = new StringBuilder()
                            .append( " Delete From PrpCsubsidyTg Where PolicyNo = '").append(escapeSql(policyNo)).append("'")
                            .append(" And SubsidyCode = ").append("'").append(escapeSql(subsidyCode)).append("'").toString();
                // No commit and no row-count check happen here, so removing zero rows goes
                // unreported.
                dbpool.delete(strSQL);
        }


        /**
         * delete
         */
        public void delete(String policyNo,String subsidyCode) throws Exception
        {

                // Own pool and transaction around delete(DbPool,...), rolled back and rethrown on
                // failure.
                DbPool dbpool = new DbPool();
                dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
                try
                {
                        dbpool.beginTransaction();
                        this.delete(dbpool,policyNo,subsidyCode);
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
                // Has 18 placeholders: the 16 SET columns, then PolicyNo and SubsidyCode for
                // WHERE. The keys are set to the same values used in WHERE, so a row keeps its
                // key.
                String strSQL = " Update PrpCsubsidyTg Set " +
                                "PolicyNo = ?, ProposalNo = ?, ContractNo = ?, RiskCode = ?, ClassCode = ?, ComCode = ?, Currency = ?, BenchMarkPremium = ?, SubsidyCode = ?, SubsidyName = ?, Subsidytype = ?, SubsidytypeName = ?, SubsidyDepartment = ?, SubsidyRate = ?, OperationFlag = ?, SubsidyPremium = ?"+
                                " Where PolicyNo = ? And SubsidyCode = ?";
                int index = 1;
                dbpool.prepareStatement(strSQL);
                dbpool.setString(index++, getPolicyNo());
				dbpool.setString(index++, getProposalNo());
				dbpool.setString(index++, getContractNo());
				dbpool.setString(index++, getRiskCode());
				dbpool.setString(index++, getClassCode());
				dbpool.setString(index++, getComCode());
				dbpool.setString(index++, getCurrency());
				dbpool.setDouble(index++, getBenchMarkPremium());
				dbpool.setString(index++, getSubsidyCode());
				dbpool.setString(index++, getSubsidyName());
				dbpool.setString(index++, getSubsidytype());
				dbpool.setString(index++, getSubsidytypeName());
				dbpool.setString(index++, getSubsidyDepartment());
				dbpool.setDouble(index++, getSubsidyRate());
				dbpool.setString(index++, getOperationFlag());
				dbpool.setDouble(index++, getSubsidyPremium());
				// The WHERE values come from this object's own getters, so its key fields must
				// name the row to change.
				dbpool.setString(index++, getPolicyNo());
                dbpool.setString(index++, getSubsidyCode());
                // The number of rows changed is not checked, so a key pair with no row gives no
                // error from this method.
                dbpool.executePreparedUpdate();
                dbpool.closePreparedStatement();
        }


        /**
         * update
         */
        public void update() throws Exception
        {
                // Same open, begin, commit, rollback-and-rethrow, close sequence as insert().
                DbPool dbpool = new DbPool();
                dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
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
        public int getInfo(DbPool dbpool,String policyNo,String subsidyCode) throws Exception
        {
                int intResult = 0;
                // The keys are embedded as quoted text, which is why they are escaped first.
                String strSQL = new StringBuilder()
                                  .append(" Select * From PrpCsubsidyTg Where PolicyNo = '").append(escapeSql(policyNo)).append("'")
								  .append(" And SubsidyCode = ").append("'").append(escapeSql(subsidyCode)).append("'").toString();
                ResultSet resultSet = dbpool.query(strSQL);
                // Only the first matching row is copied into this object.
                if (resultSet.next())
                {
                                setPolicyNo(resultSet.getString("policyNo"));
								setProposalNo(resultSet.getString("proposalNo"));
								setContractNo(resultSet.getString("contractNo"));
								setRiskCode(resultSet.getString("riskCode"));
								setClassCode(resultSet.getString("classCode"));
								setComCode(resultSet.getString("comCode"));
								setCurrency(resultSet.getString("currency"));
								// The three numeric columns are read with getString, so the
								// setters receive the driver's text form of the number, or null
								// for a SQL NULL.
								setBenchMarkPremium(resultSet.getString("benchMarkPremium"));
								setSubsidyCode(resultSet.getString("subsidyCode"));
								setSubsidyName(resultSet.getString("subsidyName"));
								setSubsidytype(resultSet.getString("subsidytype"));
								setSubsidytypeName(resultSet.getString("subsidytypeName"));
								setSubsidyDepartment(resultSet.getString("subsidyDepartment"));
								setSubsidyRate(resultSet.getString("subsidyRate"));
								setSubsidyPremium(resultSet.getString("subsidyPremium"));
								setOperationFlag(resultSet.getString("operationFlag"));
                    intResult = 0;
                }else
                {
                    // 100 means nothing matched, and all fields keep their earlier values.
                    intResult = 100;
                }
                resultSet.close();
                return intResult;
        }


        /**
         * getInfo
         * 返回 0 表示已找到记录，100 表示没有记录
         */
        public int getInfo(String policyNo,String subsidyCode) throws Exception
        {
                int intResult = 0;
                DbPool dbpool = new DbPool();
                String strDataSource = SysConst.getProperty("DDCCDATASOURCE");
                dbpool.open(strDataSource);
                try
                {
                        // No transaction for this read. The pool is closed on success, on failure
                        // before rethrowing, and in finally.
                        intResult = getInfo(dbpool,policyNo,subsidyCode);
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
                // strWhere is raw SQL appended after WHERE. The combined text then goes through
                // SqlUtils.getWherePartForGetCount, and its result is the query that runs.
                String strSQL = new StringBuilder()
                    .append(" SELECT COUNT(*) FROM PrpCsubsidyTg WHERE ").append(strWhere).toString();
                strSQL = SqlUtils.getWherePartForGetCount(strSQL);
                ResultSet resultSet = dbpool.query(strSQL);
                if (resultSet.next())
                {
                        // COUNT(*) is read by position. With no row returned the method gives 0.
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
                dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
                try
                {
                        // Own pool for a single count, closed on every path.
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
                // If the query throws, this empty Vector is never returned, because the exception
                // propagates after finally closes the pool.
                Vector vector = new Vector();
                DbPool dbpool = new DbPool();
                dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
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
                        // strSQL must be a full SELECT whose result includes every column read
                        // below by name. It is executed without changes.
                        Vector vector = new Vector();
                        PrpCsubsidySchema prpCsubsidySchema = null;
                        ResultSet resultSet = dbpool.query(strSQL);
                        while (resultSet.next())
                        {
                                // Each row gets its own PrpCsubsidySchema, appended in result-set
                                // order. An empty result returns an empty Vector, not null.
                                prpCsubsidySchema = new PrpCsubsidySchema();
                                prpCsubsidySchema.setPolicyNo(resultSet.getString("policyNo"));
								prpCsubsidySchema.setProposalNo(resultSet.getString("proposalNo"));
								prpCsubsidySchema.setContractNo(resultSet.getString("contractNo"));
								prpCsubsidySchema.setRiskCode(resultSet.getString("riskCode"));
								prpCsubsidySchema.setClassCode(resultSet.getString("classCode"));
								prpCsubsidySchema.setComCode(resultSet.getString("comCode"));
								prpCsubsidySchema.setCurrency(resultSet.getString("currency"));
								// Numeric columns arrive as text from getString, as in getInfo, so
								// a SQL NULL becomes a null field.
								prpCsubsidySchema.setBenchMarkPremium(resultSet.getString("benchMarkPremium"));
								prpCsubsidySchema.setSubsidyCode(resultSet.getString("subsidyCode"));
								prpCsubsidySchema.setSubsidyName(resultSet.getString("subsidyName"));
								prpCsubsidySchema.setSubsidytype(resultSet.getString("subsidytype"));
								prpCsubsidySchema.setSubsidytypeName(resultSet.getString("subsidytypeName"));
								prpCsubsidySchema.setSubsidyDepartment(resultSet.getString("subsidyDepartment"));
								prpCsubsidySchema.setSubsidyRate(resultSet.getString("subsidyRate"));
								prpCsubsidySchema.setSubsidyPremium(resultSet.getString("subsidyPremium"));
								prpCsubsidySchema.setOperationFlag(resultSet.getString("operationFlag"));
                                vector.add(prpCsubsidySchema);
                        }
                        resultSet.close();
                        return vector;
        }
        //各个类中要包含的测试方法
                         public static void main(String[] args)
                         {

                         }

}
