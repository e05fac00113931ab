/*
 * Maps one row of the PrpCmainLoanTg table to and from the fields this class inherits from its
 * schema parent. insert and update bind the inherited getters into prepared statements, and
 * getInfo copies a queried row back through the setters. Each operation comes in a pair: one takes
 * the caller's DbPool and does no transaction or connection handling, and the other opens its own
 * pool from the DDCCDATASOURCE setting, wraps any write in a transaction, and closes the pool.
 * Rows are keyed by PolicyNo. findByConditions instead runs a statement the caller supplies and
 * returns the rows as separate PrpCmainLoanSchema objects, leaving this object's fields untouched.
 */
package com.sylarix.prpall.dbsvr.cbgtyw;

import com.sylarix.prpall.schema.PrpCmainLoanSchema;
import com.sylarix.prpall.schematg.PrpCmainLoanTgSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Field storage and accessors come from PrpCmainLoanTgSchema. Callers fill the fields through the
 * setters before insert or update, and read them after getInfo returns 0.
 */
public class DBPrpCmainLoanTg extends PrpCmainLoanTgSchema {
    public DBPrpCmainLoanTg() {
    }

    /**
         * 插入函数。入参为DbPool对象。
         *
         * @param jdbcpool DbPool
         * @throws Exception
         */
        public void insert(DbPool jdbcpool) throws Exception {
            // The 43 columns here, the 43 placeholders and the set calls below must stay in the
            // same order. A column added in only one of the three places shifts every later value
            // into the wrong column.
            String strSQL = " Insert Into PrpCmainLoanTg( PolicyNo, RiskCode, RiskKind, GuaranteeType, GuaranteeName, MortgageNo, WarrantorCode, WarrantorName, " +
                            "LoanNo1, LoanNo2, InstallmentFlag, DeliverDate, LoanContractNo, LoanWay, LoanNature, LoanBankCode, LoanBankName, LoanUsage, " +
                            "LoanStartDate, LoanEndDate, LoanYear, PlanAmount, FirstRate, FirstPaid, Currency, LoanAmount, LoanRate, RepaidType, PaidTimes, " +
                            "PerRepaidAmount, Remark, Flag, WarrantorAddress, LoanInterest, InitialCreditorName, ContactAddress, LinkMan, ContactNumber, " +
                            "AccReceiveAmount, RepurchaseDate, BondAmount, EffectiveProperty, LoanAddress ) " +
                            "values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        // i is the 1-based JDBC parameter index. Each bind post-increments it, so the first call
        // fills parameter 1 and the last fills parameter 43.
        int i = 1;
            jdbcpool.prepareStatement(strSQL);
            jdbcpool.setString(i++, getPolicyNo());
            jdbcpool.setString(i++, getRiskCode());
            jdbcpool.setString(i++, getRiskKind());
            jdbcpool.setString(i++, getGuaranteeType());
            jdbcpool.setString(i++, getGuaranteeName());
            jdbcpool.setString(i++, getMortgageNo());
            jdbcpool.setString(i++, getWarrantorCode());
            jdbcpool.setString(i++, getWarrantorName());
            jdbcpool.setString(i++, getLoanNo1());
            jdbcpool.setString(i++, getLoanNo2());
            jdbcpool.setString(i++, getInstallmentFlag());
            // Date columns go through setDateTime, and LoanYear, PaidTimes and the amount and rate
            // fields go through the numeric setters, so the inherited getters must hold values
            // those setters can convert. AccReceiveAmount and BondAmount are bound as strings.
            jdbcpool.setDateTime(i++, getDeliverDate());
            jdbcpool.setString(i++, getLoanContractNo());
            jdbcpool.setString(i++, getLoanWay());
            jdbcpool.setString(i++, getLoanNature());
            jdbcpool.setString(i++, getLoanBankCode());
            jdbcpool.setString(i++, getLoanBankName());
            jdbcpool.setString(i++, getLoanUsage());
            jdbcpool.setDateTime(i++, getLoanStartDate());
            jdbcpool.setDateTime(i++, getLoanEndDate());
            jdbcpool.setInt(i++, getLoanYear());
            jdbcpool.setDouble(i++, getPlanAmount());
            jdbcpool.setDouble(i++, getFirstRate());
            jdbcpool.setDouble(i++, getFirstPaid());
            jdbcpool.setString(i++, getCurrency());
            jdbcpool.setDouble(i++, getLoanAmount());
            jdbcpool.setDouble(i++, getLoanRate());
            jdbcpool.setString(i++, getRepaidType());
            jdbcpool.setLong(i++, getPaidTimes());
            jdbcpool.setDouble(i++, getPerRepaidAmount());
            jdbcpool.setString(i++, getRemark());
            jdbcpool.setString(i++, getFlag());
            jdbcpool.setString(i++, getWarrantorAddress());
            jdbcpool.setString(i++, getLoanInterest());
            jdbcpool.setString(i++, getInitialCreditorName());
            jdbcpool.setString(i++, getContactAddress());
            jdbcpool.setString(i++, getLinkMan());
            jdbcpool.setString(i++, getContactNumber());
            jdbcpool.setString(i++, getAccReceiveAmount());
            jdbcpool.setDateTime(i++, getRepurchaseDate());
            jdbcpool.setString(i++, getBondAmount());
            jdbcpool.setString(i++, getEffectiveProperty());
            jdbcpool.setString(i++, getLoanAddress());
            // Nothing is committed here. The transaction, if any, belongs to whoever opened the
            // pool, such as insert().
            jdbcpool.executePreparedUpdate();

            jdbcpool.closePreparedStatement();

        }

        /**
         * 插入函数。根据数据源名称新建一个DbPool，将schema对象中的数据插入表中。
         *
         * @throws Exception
         */
        public void insert() throws Exception {
            /* 新建一个数据库连接池 */
            DbPool jdbcpool = new DbPool();
            // The data source name is read from system configuration under DDCCDATASOURCE. The
            // same key is used by all six self-contained methods in this class.
            String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");

            /* 打开数据库连接池 */
            jdbcpool.open(strDataSource);
            // The open happens before the try, so a failure to open propagates without any
            // rollback or close being attempted.
            try {
                jdbcpool.beginTransaction();

                insert(jdbcpool);

                jdbcpool.commitTransaction();
                jdbcpool.close();

            } catch (Exception ex) {
                // Any exception inside the try, from beginning the transaction, the insert or the
                // commit, rolls the transaction back and is rethrown unchanged to the caller.
                jdbcpool.rollbackTransaction();
                jdbcpool.close();
                throw ex;
            } finally {
                // finally runs on both the normal and the exception path out of the try.
                jdbcpool.close();
            }
        }

        /**
         * 删除函数。入参为DbPool对象、表的关键字（需要指定特定的SQL）。
         *
         * @param jdbcpool DbPool
         * @param strCol String
         * @throws Exception
         */
        public void delete(DbPool jdbcpool, String strCol) throws Exception {

			// Removes every row whose PolicyNo equals strCol. The value is bound as a parameter,
			// so quotes in it are matched literally, and a value that matches no row deletes
			// nothing without raising an error.
			String strSQL = " Delete From PrpCmainLoanTg Where PolicyNo = ?";
            jdbcpool.prepareStatement(strSQL);
            jdbcpool.setString(1, strCol);
            jdbcpool.executePreparedUpdate();
            jdbcpool.closePreparedStatement();
        }

        /**
         * 删除函数。入参为表的关键字（需要指定特定的SQL），新建一个DbPool用于删除表中相应记录。
         *
         * @param strCol String
         * @throws Exception
         */
        public void delete(String strCol) throws Exception {

            /* 新建一个数据库连接池 */
            DbPool jdbcpool = new DbPool();

            String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
            jdbcpool.open(strDataSource);
            try {
                jdbcpool.beginTransaction();
                // This follows the same begin, work, commit pattern as insert(), and a failed
                // delete rolls back and rethrows.
                delete(jdbcpool, strCol);
                jdbcpool.commitTransaction();
                jdbcpool.close();
            } catch (Exception ex) {
                jdbcpool.rollbackTransaction();
                jdbcpool.close();
                throw ex;
            } finally {
                jdbcpool.close();
            }
        }


        /**
         * 更新函数。入参为DbPool对象。
         *
         * @param jdbcpool DbPool
         * @throws Exception
         */
        public void update(DbPool jdbcpool) throws Exception {

          // There are 44 placeholders. The first 43 set every column, and the last one, bound
          // after LoanAddress, fills the Where clause.
          String strSQL = " Update PrpCmainLoanTg " +
                                "Set PolicyNo = ?, RiskCode = ?, RiskKind = ?, GuaranteeType = ?, GuaranteeName = ?, MortgageNo = ?, WarrantorCode = ?, " +
                                "WarrantorName = ?, LoanNo1 = ?, LoanNo2 = ?, InstallmentFlag = ?, DeliverDate = ?, LoanContractNo = ?, LoanWay = ?, " +
                                "LoanNature = ?, LoanBankCode = ?, LoanBankName = ?, LoanUsage = ?, LoanStartDate = ?, LoanEndDate = ?, LoanYear = ?, " +
                                "PlanAmount = ?, FirstRate = ?, FirstPaid = ?, Currency = ?, LoanAmount = ?, LoanRate = ?, RepaidType = ?, PaidTimes = ?, " +
                                "PerRepaidAmount = ?, Remark = ?, Flag = ?, WarrantorAddress = ?, LoanInterest = ?, InitialCreditorName =?, " +
                                "ContactAddress =?, LinkMan =?, ContactNumber =?, AccReceiveAmount =?, RepurchaseDate =?, BondAmount =?, EffectiveProperty =?, "+
                                "LoanAddress = ? " +
                                "Where PolicyNo = ?";
        // This uses the same 1-based index scheme as insert, but here it ends at 44.
        int i = 1;
          jdbcpool.prepareStatement(strSQL);
          // PolicyNo is written back with the same value that matches the row, so this method
          // leaves a record's key column as it is.
          jdbcpool.setString(i++, getPolicyNo());
          jdbcpool.setString(i++, getRiskCode());
          jdbcpool.setString(i++, getRiskKind());
          jdbcpool.setString(i++, getGuaranteeType());
          jdbcpool.setString(i++, getGuaranteeName());
          jdbcpool.setString(i++, getMortgageNo());
          jdbcpool.setString(i++, getWarrantorCode());
          jdbcpool.setString(i++, getWarrantorName());
          jdbcpool.setString(i++, getLoanNo1());
          jdbcpool.setString(i++, getLoanNo2());
          jdbcpool.setString(i++, getInstallmentFlag());
          jdbcpool.setDateTime(i++, getDeliverDate());
          jdbcpool.setString(i++, getLoanContractNo());
          jdbcpool.setString(i++, getLoanWay());
          jdbcpool.setString(i++, getLoanNature());
          jdbcpool.setString(i++, getLoanBankCode());
          jdbcpool.setString(i++, getLoanBankName());
          jdbcpool.setString(i++, getLoanUsage());
          jdbcpool.setDateTime(i++, getLoanStartDate());
          jdbcpool.setDateTime(i++, getLoanEndDate());
          jdbcpool.setInt(i++, getLoanYear());
          jdbcpool.setDouble(i++, getPlanAmount());
          jdbcpool.setDouble(i++, getFirstRate());
          jdbcpool.setDouble(i++, getFirstPaid());
          jdbcpool.setString(i++, getCurrency());
          jdbcpool.setDouble(i++, getLoanAmount());
          jdbcpool.setDouble(i++, getLoanRate());
          jdbcpool.setString(i++, getRepaidType());
          jdbcpool.setLong(i++, getPaidTimes());
          jdbcpool.setDouble(i++, getPerRepaidAmount());
          jdbcpool.setString(i++, getRemark());
          jdbcpool.setString(i++, getFlag());
          jdbcpool.setString(i++, getWarrantorAddress());
          jdbcpool.setString(i++, getLoanInterest());
          jdbcpool.setString(i++, getInitialCreditorName());
          jdbcpool.setString(i++, getContactAddress());
          jdbcpool.setString(i++, getLinkMan());
          jdbcpool.setString(i++, getContactNumber());
          jdbcpool.setString(i++, getAccReceiveAmount());
          jdbcpool.setDateTime(i++, getRepurchaseDate());
          jdbcpool.setString(i++, getBondAmount());
          jdbcpool.setString(i++, getEffectiveProperty());
          jdbcpool.setString(i++, getLoanAddress());
          // Binds parameter 44, the Where PolicyNo, so every row with this policy number is
          // overwritten with the same field values.
          jdbcpool.setString(i++, getPolicyNo());
          // The method does not look at how many rows changed, so a PolicyNo with no matching row
          // passes without an exception from this code.
          jdbcpool.executePreparedUpdate();
        jdbcpool.closePreparedStatement();
        }

        /**
         * 更新函数。新建一个DbPool，通过它更新表中相应的记录。
         *
         * @throws Exception
         */
        public void update() throws Exception {
            /* 新建一个数据库连接池 */
            DbPool jdbcpool = new DbPool();
            String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
            jdbcpool.open(strDataSource);
            try {
                jdbcpool.beginTransaction();
                // update(jdbcpool) uses whatever fields are currently set on this object, so they
                // must be filled before this call.
                update(jdbcpool);
                jdbcpool.commitTransaction();
                jdbcpool.close();
            } catch (Exception ex) {
                jdbcpool.rollbackTransaction();
                jdbcpool.close();
                throw ex;
            } finally {
                jdbcpool.close();
            }
        }

        /**
         * 获取表中单个记录的函数。入参为DbPool对象，表的索引（需要指定特定的SQL），
         * 返回值为0表示有数据，返回值100表示无数据。
         *
         * @param jdbcpool DbPool
         * @param strWhere String
         * @return int
         * @throws Exception
         */
        public int getInfo(DbPool jdbcpool, String strWhere) throws Exception {
            // strWhere is a bare policy number compared against PolicyNo, not a where clause. A
            // null value is concatenated as the text null inside the quotes, so it matches only a
            // PolicyNo literally equal to that text.
            int intReturnValue = 0;
            /* 单引号转义，防止拼接进SQL的保单号改变语句 */
            String strSQL =
                    " Select * From PrpCmainLoanTg Where PolicyNo = '" +
                     (strWhere == null ? null : strWhere.replace("'", "''")) + "'";


            ResultSet myResultSet = jdbcpool.query(strSQL);

            // Only the first matching row is read. If several rows share the PolicyNo, the
            // database decides which one arrives first.
            if (myResultSet.next()) {
                setPolicyNo(myResultSet.getString("policyNo"));
                setRiskCode(myResultSet.getString("riskCode"));
                setRiskKind(myResultSet.getString("riskKind"));
                setGuaranteeType(myResultSet.getString("guaranteeType"));
                setGuaranteeName(myResultSet.getString("guaranteeName"));
                setMortgageNo(myResultSet.getString("mortgageNo"));
                setWarrantorCode(myResultSet.getString("warrantorCode"));
                setWarrantorName(myResultSet.getString("warrantorName"));
                setLoanNo1(myResultSet.getString("loanNo1"));
                setLoanNo2(myResultSet.getString("loanNo2"));
                setInstallmentFlag(myResultSet.getString("installmentFlag"));
                // Dates are kept as text. A non-null java.sql.Date prints in year-month-day form,
                // while SQL NULL gives null, and "" + null turns that into the four-character
                // string null.
                setDeliverDate("" + myResultSet.getDate("deliverDate"));
                setLoanContractNo(myResultSet.getString("loanContractNo"));
                setLoanWay(myResultSet.getString("loanWay"));
                setLoanNature(myResultSet.getString("loanNature"));
                setLoanBankCode(myResultSet.getString("loanBankCode"));
                setLoanBankName(myResultSet.getString("loanBankName"));
                setLoanUsage(myResultSet.getString("loanUsage"));
                setLoanStartDate("" + myResultSet.getDate("loanStartDate"));
                setLoanEndDate("" + myResultSet.getDate("loanEndDate"));
                // getInt and getDouble return 0 for SQL NULL, so a missing LoanYear becomes "0"
                // and a missing amount becomes "0.0". A stored 12.5 becomes "12.5".
                setLoanYear("" + myResultSet.getInt("loanYear"));
                setPlanAmount("" + myResultSet.getDouble("planAmount"));
                setFirstRate("" + myResultSet.getDouble("firstRate"));
                setFirstPaid("" + myResultSet.getDouble("firstPaid"));
                setCurrency(myResultSet.getString("currency"));
                setLoanAmount("" + myResultSet.getDouble("loanAmount"));
                setLoanRate("" + myResultSet.getDouble("loanRate"));
                setRepaidType(myResultSet.getString("repaidType"));
                setPaidTimes("" + myResultSet.getInt("paidTimes"));
                setPerRepaidAmount("" + myResultSet.getDouble("perRepaidAmount"));
                setRemark(myResultSet.getString("remark"));
                setFlag(myResultSet.getString("flag"));
                setWarrantorAddress(myResultSet.getString("warrantorAddress"));
               	setLoanInterest(myResultSet.getString("loanInterest"));
                // The column labels mix upper and lower case. This works because JDBC treats
                // labels passed to the by-name getters as case-insensitive.
                setInitialCreditorName(myResultSet.getString("InitialCreditorName"));
                setContactAddress(myResultSet.getString("ContactAddress"));
                setLinkMan(myResultSet.getString("LinkMan"));
                setContactNumber(myResultSet.getString("ContactNumber"));
                setAccReceiveAmount(myResultSet.getString("AccReceiveAmount"));
                setRepurchaseDate(""+myResultSet.getDate("RepurchaseDate"));
                setBondAmount(myResultSet.getString("BondAmount"));
                setEffectiveProperty(myResultSet.getString("EffectiveProperty"));
                setLoanAddress(myResultSet.getString("loanAddress"));
                // 0 and 100 are the only values returned. On 100 no setter runs, so the object's
                // fields keep whatever they held before the call.
                intReturnValue = 0;
            } else {
                intReturnValue = 100;
            }

            myResultSet.close();


            return intReturnValue;
        }

        /**
         * 获取表中单个记录的函数。新建一个DbPool对象，并通过它查询该表中相应记录并为SCHEMA的相应变量赋值，
         * 返回值为0表示有数据，返回值100表示无数据。
         *
         * @param strWhere String
         * @return int
         * @throws Exception
         */
        public int getInfo(String strWhere) throws Exception {
            /* 新建一个数据库连接池 */
            int intReturnValue = 0;
            // No transaction is begun here because this path only reads.
            DbPool jdbcpool = new DbPool();
            String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");

            /* 打开数据库连接池 */
            jdbcpool.open(strDataSource);
            try {
             // The code from getInfo(jdbcpool, strWhere) is returned unchanged, and on 0 the
             // fields are already filled.
             intReturnValue = getInfo(jdbcpool,strWhere);
             jdbcpool.close();
             } catch (Exception ex) {
            jdbcpool.close();
            throw ex;
            }finally{
            jdbcpool.close();
           }

            return intReturnValue;
        }


        public void open(String strWhere) {
        }

        public void fetch(int intReturnWay) {
        }

        public void close() {
        }

        /**
         * 获取表中满足某特定条件的记录数。
         *
         * @param jdbcpool DbPool
         * @param strWhere String
         * @throws Exception
         * @return int
         */
        public int getCount(DbPool jdbcpool, String strWhere) throws Exception {
            int intCount = 0;
            // strWhere is appended after WHERE as raw SQL, so it must be a complete condition.
            // Unlike getInfo, no quote escaping happens here.
            String strSQL =
                    " SELECT COUNT(*) FROM PrpCmainLoanTg WHERE " + strWhere;

            // The full statement is handed to SqlUtils.getWherePartForGetCount, and the string it
            // returns is the query that actually runs.
            strSQL = SqlUtils.getWherePartForGetCount(strSQL);

            ResultSet myResultSet = jdbcpool.query(strSQL);

            // COUNT(*) yields one row. If none arrives, intCount stays 0 and 0 is returned.
            if (myResultSet.next()) {
                intCount = myResultSet.getInt(1);
                myResultSet.close();
            }
            return intCount;

        }

        /**
         * 获取表中满足某特定条件的记录数。新建一个DbPool，并返回相应记录数。
         *
         * @param strWhere String
         * @throws Exception
         * @return int
         */
        public int getCount(String strWhere) throws Exception {
            int intCount = 0;
            DbPool jdbcpool = new DbPool();
            String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
            jdbcpool.open(strDataSource);
            try {
                // This path only reads, so the pool is opened without a transaction, and finally
                // runs on every path out of the try.
                intCount  = getCount(jdbcpool,strWhere);
                jdbcpool.close();
            } catch (Exception ex) {
                jdbcpool.close();
                throw ex;
            } finally {
                jdbcpool.close();
            }

            return intCount;

        }

        /**
         * 此方法的意义是通过给定的SQL语句，从对应的库的数据表里查询出符合语句的结果，构造成对应的类并以向量的形式返回。
         *
         * @throws Exception
         * @throws SQLException
         * @throws NamingException
         * @return Vector
         * @param Conditions String
         */

        public Vector findByConditions(String Conditions) throws Exception,
                SQLException, NamingException {
            Vector v = new Vector();
            DbPool jdbcpool = new DbPool();
            String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");
            jdbcpool.open(strDataSource);

            try {
                // The Vector created above is replaced by the one built by
                // findByConditions(jdbcpool, Conditions).
                v = findByConditions(jdbcpool,Conditions);
                jdbcpool.close();
            } catch (SQLException ex1) {
                 jdbcpool.close();
                throw ex1;
            } catch (NamingException ex2){
                jdbcpool.close();
                throw ex2;
            } finally {
                 jdbcpool.close();
            }

            return v;
        }

        /**
         * 此方法的意义是通过给定的SQL语句，从对应的库的数据表里查询出符合语句的结果，构造成对应的类并以向量的形式返回。
         *
         * @param jdbcpool DbPool
         * @param Conditions String
         * @throws SQLException
         * @throws NamingException
         * @return Vector
         */

        public Vector findByConditions(DbPool jdbcpool, String Conditions) throws
                SQLException,NamingException {

            Vector v = new Vector();

            ResultSet rs = null;
            PrpCmainLoanSchema schema = null;


            // Conditions is a whole SQL statement run as given, not a where clause. It must select
            // every column read below by name, or the lookup of a missing column throws
            // SQLException.
            rs = jdbcpool.query(Conditions);


            while (rs.next()) {
                // Each row gets a fresh PrpCmainLoanSchema rather than this object, so this
                // object's fields are not touched. NULL dates and numbers convert as in getInfo,
                // to "null" and to "0" or "0.0".
                schema = new PrpCmainLoanSchema();
                schema.setPolicyNo(rs.getString("policyNo"));
                schema.setRiskCode(rs.getString("riskCode"));
                schema.setRiskKind(rs.getString("riskKind"));
                schema.setGuaranteeType(rs.getString("guaranteeType"));
                schema.setGuaranteeName(rs.getString("guaranteeName"));
                schema.setMortgageNo(rs.getString("mortgageNo"));
                schema.setWarrantorCode(rs.getString("warrantorCode"));
                schema.setWarrantorName(rs.getString("warrantorName"));
                schema.setLoanNo1(rs.getString("loanNo1"));
                schema.setLoanNo2(rs.getString("loanNo2"));
                schema.setInstallmentFlag(rs.getString("installmentFlag"));
                schema.setDeliverDate("" + rs.getDate("deliverDate"));
                schema.setLoanContractNo(rs.getString("loanContractNo"));
                schema.setLoanWay(rs.getString("loanWay"));
                schema.setLoanNature(rs.getString("loanNature"));
                schema.setLoanBankCode(rs.getString("loanBankCode"));
                schema.setLoanBankName(rs.getString("loanBankName"));
                schema.setLoanUsage(rs.getString("loanUsage"));
                schema.setLoanStartDate("" + rs.getDate("loanStartDate"));
                schema.setLoanEndDate("" + rs.getDate("loanEndDate"));
                schema.setLoanYear("" + rs.getInt("loanYear"));
                schema.setPlanAmount("" + rs.getDouble("planAmount"));
                schema.setFirstRate("" + rs.getDouble("firstRate"));
                schema.setFirstPaid("" + rs.getDouble("firstPaid"));
                schema.setCurrency(rs.getString("currency"));
                schema.setLoanAmount("" + rs.getDouble("loanAmount"));
                schema.setLoanRate("" + rs.getDouble("loanRate"));
                schema.setRepaidType(rs.getString("repaidType"));
                schema.setPaidTimes("" + rs.getInt("paidTimes"));
                schema.setPerRepaidAmount("" + rs.getDouble("perRepaidAmount"));
                schema.setRemark(rs.getString("remark"));
                schema.setFlag(rs.getString("flag"));
                schema.setWarrantorAddress(rs.getString("warrantorAddress"));
               	schema.setLoanInterest(rs.getString("loanInterest"));
                schema.setInitialCreditorName(rs.getString("InitialCreditorName"));
                schema.setContactAddress(rs.getString("ContactAddress"));
                schema.setLinkMan(rs.getString("LinkMan"));
                schema.setContactNumber(rs.getString("ContactNumber"));
                schema.setAccReceiveAmount(rs.getString("AccReceiveAmount"));
                schema.setRepurchaseDate(""+rs.getDate("RepurchaseDate"));
                schema.setBondAmount(rs.getString("BondAmount"));
                schema.setEffectiveProperty(rs.getString("EffectiveProperty"));
                schema.setLoanAddress(rs.getString("loanAddress"));
                // Rows are added in the order the result set returns them. A query with no rows
                // yields an empty Vector, not null.
                v.add(schema);
            }

            rs.close();


            return v;

        }

        public static void main(String[] args) {

        }
}
