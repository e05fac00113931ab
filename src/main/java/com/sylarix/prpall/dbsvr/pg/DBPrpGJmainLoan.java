/*
 * Reads and writes rows of the PrpGJmainLoan table, copying each column to and from the fields
 * this class inherits from PrpGJmainLoanSchema. Most operations come in two forms: one takes the
 * caller's DbPool and only prepares, binds and runs its statement, and one opens its own pool on
 * the DDCCDATASOURCE data source and wraps the first form. Inserts and updates take their values
 * from this object's getters. getInfo fills this object from one row, while findByConditions
 * builds a new schema object for each row. In every statement the order of the bind calls must
 * match the order of the columns in the SQL text.
 */
package com.sylarix.prpall.dbsvr.pg;

import com.sylarix.prpall.schema.PrpGJmainLoanSchema;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Database access for table PrpGJmainLoan
 */
public class DBPrpGJmainLoan extends PrpGJmainLoanSchema {
    public DBPrpGJmainLoan() {
    }

    
    /**
     * Binds this object's getters, in the order of the column list, to a new prepared statement
     * and runs it on the caller's pool without committing or rolling back, so the caller owns the
     * transaction. Dates are bound with setDateTime, LoanYear with setInt, PaidTimes with setLong
     * and amounts and rates with setDouble, while all other values are bound as strings.
     */
    public void insert(DbPool dbPool) throws Exception {
        // The number of placeholders must equal the 44 columns listed here, so adding a column
        // means adding its name, one more ? and a setter call at the same position.
        String strSQL = " Insert Into PrpGJmainLoan( EndorseNo, " + 
        "PolicyNo, " + 
        		"RiskCode, " + 
        		"RiskKind, " + 
        		"GuaranteeType, " + 
        		"GuaranteeName, " + 
        		"MortgageNo, " + 
        		"WarrantorCode, " + 
        		"WarrantorName, " + 
        		"LoanNo1, " + 
        		"LoanNo2, " + 
        		"InstallmentFlag, " + 
        		"DeliverDate, " + 
        		"LoanContractNo, " + 
        		"LoanWay, " + 
        		"LoanNature, " + 
        		"LoanBankCode, " + 
        		"LoanBankName, " + 
        		"LoanUsage, " + 
        		"LoanStartDate, " + 
        		"LoanEndDate, " + 
        		"LoanYear, " + 
        		"PlanAmount, " + 
        		"FirstRate, " + 
        		"FirstPaid, " + 
        		"Currency, " + 
        		"LoanAmount, " + 
        		"LoanRate, " + 
        		"RepaidType, " + 
        		"PaidTimes, " + 
        		"PerRepaidAmount, " + 
        		"Remark, " + 
        		"Flag, " + 
        		"WarrantorAddress, " + 
        		"LoanInterest, " + 
        		"InitialCreditorName, " + 
        		"ContactAddress, " + 
        		"LinkMan, " + 
        		"ContactNumber, " + 
        		"AccReceiveAmount, " + 
        		"RepurchaseDate, " + 
        		"BondAmount, " + 
        		"EffectiveProperty, " + 
        		"LoanAddress)" + 

            " values" +
            "(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        // inudex starts at 1 because statement parameter positions are one-based, and each
        // post-increment moves it to the next placeholder, so the order of the calls below alone
        // decides which value goes into which column.
        int inudex = 1;
        dbPool.prepareStatement(strSQL);
        dbPool.setString(inudex++, getEndorseNo());
        dbPool.setString(inudex++, getPolicyNo());
        dbPool.setString(inudex++, getRiskCode());
        dbPool.setString(inudex++, getRiskKind());
        dbPool.setString(inudex++, getGuaranteeType());
        dbPool.setString(inudex++, getGuaranteeName());
        dbPool.setString(inudex++, getMortgageNo());
        dbPool.setString(inudex++, getWarrantorCode());
        dbPool.setString(inudex++, getWarrantorName());
        dbPool.setString(inudex++, getLoanNo1());
        dbPool.setString(inudex++, getLoanNo2());
        dbPool.setString(inudex++, getInstallmentFlag());
        dbPool.setDateTime(inudex++, getDeliverDate());
        dbPool.setString(inudex++, getLoanContractNo());
        dbPool.setString(inudex++, getLoanWay());
        dbPool.setString(inudex++, getLoanNature());
        dbPool.setString(inudex++, getLoanBankCode());
        dbPool.setString(inudex++, getLoanBankName());
        dbPool.setString(inudex++, getLoanUsage());
        dbPool.setDateTime(inudex++, getLoanStartDate());
        dbPool.setDateTime(inudex++, getLoanEndDate());
        dbPool.setInt(inudex++, getLoanYear());
        dbPool.setDouble(inudex++, getPlanAmount());
        dbPool.setDouble(inudex++, getFirstRate());
        dbPool.setDouble(inudex++, getFirstPaid());
        dbPool.setString(inudex++, getCurrency());
        dbPool.setDouble(inudex++, getLoanAmount());
        dbPool.setDouble(inudex++, getLoanRate());
        dbPool.setString(inudex++, getRepaidType());
        dbPool.setLong(inudex++, getPaidTimes());
        dbPool.setDouble(inudex++, getPerRepaidAmount());
        dbPool.setString(inudex++, getRemark());
        dbPool.setString(inudex++, getFlag());
        dbPool.setString(inudex++, getWarrantorAddress());
        dbPool.setString(inudex++, getLoanInterest());
        dbPool.setString(inudex++, getInitialCreditorName());
        dbPool.setString(inudex++, getContactAddress());
        dbPool.setString(inudex++, getLinkMan());
        dbPool.setString(inudex++, getContactNumber());
        dbPool.setString(inudex++, getAccReceiveAmount());
        dbPool.setDateTime(inudex++, getRepurchaseDate());
        dbPool.setString(inudex++, getBondAmount());
        dbPool.setString(inudex++, getEffectiveProperty());
        // LoanAddress is bound last because it is last in the insert column list; in update it
        // sits right after WarrantorAddress instead.
        dbPool.setString(inudex++, getLoanAddress());
        dbPool.executePreparedUpdate();
        dbPool.closePreparedStatement();
    }

    /**
     * Runs insert(DbPool) in its own transaction on a newly opened pool: it commits on success,
     * and on any exception it rolls back, closes the pool and rethrows; the finally block closes
     * the pool once more on every path.
     */
    public void insert() throws Exception {
        DbPool dbPool = new DbPool();
        dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            dbPool.beginTransaction();
            insert(dbPool);
            dbPool.commitTransaction();
            dbPool.close();
        } catch (Exception e) {
            dbPool.rollbackTransaction();
            dbPool.close();
            throw e;
        } finally {
            dbPool.close();
        }
    }

    /**
     * Removes every row whose endorseNo equals the argument, since that is the only filter;
     * nothing is committed here, so the caller's transaction decides whether the delete sticks.
     */
    public void delete(DbPool dbPool, String endorseNo) throws Exception {
        String strSQL = " Delete From PrpGJmainLoan Where endorseNo = ?";
        dbPool.prepareStatement(strSQL);
        dbPool.setString(1, endorseNo);
        dbPool.executePreparedUpdate();
        dbPool.closePreparedStatement();
    }

    /**
     * Same transaction pattern as insert(): begin, delete, commit, with rollback and rethrow on
     * failure and the pool closed on each path.
     */
    public void delete(String endorseNo) throws Exception {
        DbPool dbPool = new DbPool();
        dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            dbPool.beginTransaction();
            delete(dbPool, endorseNo);
            dbPool.commitTransaction();
            dbPool.close();
        } catch (Exception e) {
            dbPool.rollbackTransaction();
            dbPool.close();
            throw e;
        } finally {
            dbPool.close();
        }
    }

    /**
     * Overwrites all 44 columns of the row with this object's values, matching the row by the
     * current endorseNo. Because endorseNo is bound both as the first SET value and as the WHERE
     * key, it is written back unchanged, so this method cannot move a row to a new key. Fields the
     * caller never set are written too, so load the row first, for example with getInfo, when only
     * a few fields change.
     */
    public void update(DbPool dbPool) throws Exception {
        String strSQL = " Update PrpGJmainLoan Set " +
            "endorseNo = ?," +
            " policyNo = ?," +
            " riskCode = ?," +
            " riskKind = ?," +
            " guaranteeType = ?," +
            " guaranteeName = ?," +
            " mortgageNo = ?," +
            " warrantorCode = ?," +
            " warrantorName = ?," +
            " loanNo1 = ?," +
            " loanNo2 = ?," +
            " installmentFlag = ?," +
            " deliverDate = ?," +
            " loanContractNo = ?," +
            " loanWay = ?," +
            " loanNature = ?," +
            " loanBankCode = ?," +
            " loanBankName = ?," +
            " loanUsage = ?," +
            " loanStartDate = ?," +
            " loanEndDate = ?," +
            " loanYear = ?," +
            " planAmount = ?," +
            " firstRate = ?," +
            " firstPaid = ?," +
            " currency = ?," +
            " loanAmount = ?," +
            " loanRate = ?," +
            " repaidType = ?," +
            " paidTimes = ?," +
            " perRepaidAmount = ?," +
            " remark = ?," +
            " flag = ?," +
            " warrantorAddress = ?," +
            " loanAddress = ?," +
            " loanInterest = ?," +
            " initialCreditorName = ?," +
            " contactAddress = ?," +
            " linkMan = ?," +
            " contactNumber = ?," +
            " accReceiveAmount = ?," +
            " repurchaseDate = ?," +
            " bondAmount = ?," +
            " effectiveProperty = ?" +
            " Where endorseNo = ?";
        // This statement has 45 parameters: the 44 SET values at positions 1 to 44, then the WHERE
        // key at position 45.
        int inudex = 1;
        dbPool.prepareStatement(strSQL);
        dbPool.setString(inudex++, getEndorseNo());
        dbPool.setString(inudex++, getPolicyNo());
        dbPool.setString(inudex++, getRiskCode());
        dbPool.setString(inudex++, getRiskKind());
        dbPool.setString(inudex++, getGuaranteeType());
        dbPool.setString(inudex++, getGuaranteeName());
        dbPool.setString(inudex++, getMortgageNo());
        dbPool.setString(inudex++, getWarrantorCode());
        dbPool.setString(inudex++, getWarrantorName());
        dbPool.setString(inudex++, getLoanNo1());
        dbPool.setString(inudex++, getLoanNo2());
        dbPool.setString(inudex++, getInstallmentFlag());
        dbPool.setDateTime(inudex++, getDeliverDate());
        dbPool.setString(inudex++, getLoanContractNo());
        dbPool.setString(inudex++, getLoanWay());
        dbPool.setString(inudex++, getLoanNature());
        dbPool.setString(inudex++, getLoanBankCode());
        dbPool.setString(inudex++, getLoanBankName());
        dbPool.setString(inudex++, getLoanUsage());
        dbPool.setDateTime(inudex++, getLoanStartDate());
        dbPool.setDateTime(inudex++, getLoanEndDate());
        dbPool.setInt(inudex++, getLoanYear());
        dbPool.setDouble(inudex++, getPlanAmount());
        dbPool.setDouble(inudex++, getFirstRate());
        dbPool.setDouble(inudex++, getFirstPaid());
        dbPool.setString(inudex++, getCurrency());
        dbPool.setDouble(inudex++, getLoanAmount());
        dbPool.setDouble(inudex++, getLoanRate());
        dbPool.setString(inudex++, getRepaidType());
        dbPool.setLong(inudex++, getPaidTimes());
        dbPool.setDouble(inudex++, getPerRepaidAmount());
        dbPool.setString(inudex++, getRemark());
        dbPool.setString(inudex++, getFlag());
        dbPool.setString(inudex++, getWarrantorAddress());
        // loanAddress is bound here, right after warrantorAddress, to match its place in the SET
        // list; this differs from its position in insert.
        dbPool.setString(inudex++, getLoanAddress());
        dbPool.setString(inudex++, getLoanInterest());
        dbPool.setString(inudex++, getInitialCreditorName());
        dbPool.setString(inudex++, getContactAddress());
        dbPool.setString(inudex++, getLinkMan());
        dbPool.setString(inudex++, getContactNumber());
        dbPool.setString(inudex++, getAccReceiveAmount());
        dbPool.setDateTime(inudex++, getRepurchaseDate());
        dbPool.setString(inudex++, getBondAmount());
        dbPool.setString(inudex++, getEffectiveProperty());
        // Position 45 is the WHERE key, so the row being matched is the one with this object's
        // current endorseNo.
        dbPool.setString(inudex++, getEndorseNo());
        dbPool.executePreparedUpdate();
        dbPool.closePreparedStatement();
    }

    /**
     * Wraps update(DbPool) in its own transaction, with the same commit, rollback and close steps
     * as insert().
     */
    public void update() throws Exception {
        DbPool dbPool = new DbPool();
        dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try {
            dbPool.beginTransaction();
            update(dbPool);
            dbPool.commitTransaction();
            dbPool.close();
        } catch (Exception e) {
            dbPool.rollbackTransaction();
            dbPool.close();
            throw e;
        } finally {
            dbPool.close();
        }
    }

    /**
     * Copies the first row that has this endorseNo into this object's own fields and returns 0;
     * when no row matches, it returns 100 and leaves the fields as they were. The key is quoted
     * and spliced into the SQL text rather than bound as a parameter. When several rows share the
     * key, only the first row the query returns is read.
     */
    public int getInfo(DbPool dbPool, String endorseNo) throws Exception {
        int intResult = 0;
        // quoteLiteral keeps the key inside one string literal; for example, the key a'b produces
        // the text Where endorseNo = 'a''b'.
        String strSQL = new StringBuilder(" Select * From PrpGJmainLoan Where endorseNo = '").append(quoteLiteral(endorseNo)).append("'").toString();
        java.sql.ResultSet rs = dbPool.query(strSQL);
        if (rs.next()) {
					setEndorseNo(rs.getString("endorseNo"));/*保批单号*/
					setPolicyNo(rs.getString("policyNo"));/*保单号*/
					setRiskCode(rs.getString("riskCode"));/*险种代码*/
					setRiskKind(rs.getString("riskKind"));/*险类代码*/
					setGuaranteeType(rs.getString("guaranteeType"));/*担保方式*/
					setGuaranteeName(rs.getString("guaranteeName"));/*担保名称*/
					setMortgageNo(rs.getString("mortgageNo"));/*抵押登记编号*/
					setWarrantorCode(rs.getString("warrantorCode"));/*担保人代码*/
					setWarrantorName(rs.getString("warrantorName"));/*担保人名称*/
					setLoanNo1(rs.getString("loanNo1"));/*借据编号一*/
					setLoanNo2(rs.getString("loanNo2"));/*借据编号二*/
					setInstallmentFlag(rs.getString("installmentFlag"));/*分期还款标志*/
					// A date column is turned into text by appending an empty string. A stored
					// date becomes its yyyy-mm-dd text, and a NULL column becomes the four-letter
					// text null rather than a Java null.
					setDeliverDate(rs.getDate("deliverDate") + "");/*投保日期*/
					setLoanContractNo(rs.getString("loanContractNo"));/*借款合同号*/
					setLoanWay(rs.getString("loanWay"));/*借款方式*/
					setLoanNature(rs.getString("loanNature"));/*借款性质*/
					setLoanBankCode(rs.getString("loanBankCode"));/*贷款银行代码*/
					setLoanBankName(rs.getString("loanBankName"));/*贷款银行名称*/
					setLoanUsage(rs.getString("loanUsage"));/*借款用途*/
					setLoanStartDate(rs.getDate("loanStartDate") + "");/*起贷日期*/
					setLoanEndDate(rs.getDate("loanEndDate") + "");/*止贷日期*/
					// Numeric columns such as loanYear are read as text with getString and passed
					// to the setters as strings, even though insert and update bind them as int,
					// long or double.
					setLoanYear(rs.getString("loanYear"));/*贷款年数*/
					setPlanAmount(rs.getString("planAmount"));/*投保总额*/
					setFirstRate(rs.getString("firstRate"));/*首期费率*/
					setFirstPaid(rs.getString("firstPaid"));/*首期应缴保费*/
					setCurrency(rs.getString("currency"));/*币别*/
					setLoanAmount(rs.getString("loanAmount"));/*借款金额*/
					setLoanRate(rs.getString("loanRate"));/*借款利率*/
					setRepaidType(rs.getString("repaidType"));/*还款方式*/
					setPaidTimes(rs.getString("paidTimes"));/*还款期数*/
					setPerRepaidAmount(rs.getString("perRepaidAmount"));/*每期还款额*/
					setRemark(rs.getString("remark"));/*备注*/
					setFlag(rs.getString("flag"));/*修改标志*/
					setWarrantorAddress(rs.getString("warrantorAddress"));/*担保人地址*/
					// Columns are read by name, so the order of the columns in Select * does not
					// affect these calls.
					setLoanAddress(rs.getString("loanAddress"));/*贷款人地址*/
					setLoanInterest(rs.getString("loanInterest"));/*贷款人投保利益*/
					setInitialCreditorName(rs.getString("initialCreditorName"));/*贷款人*/
					setContactAddress(rs.getString("contactAddress"));/*贷款人联系地址*/
					setLinkMan(rs.getString("linkMan"));/*联系人*/
					setContactNumber(rs.getString("contactNumber"));/*联系电话*/
					setAccReceiveAmount(rs.getString("accReceiveAmount"));/*累计已获赔付金额*/
					setRepurchaseDate(rs.getDate("repurchaseDate") + "");/*回购日期*/
					setBondAmount(rs.getString("bondAmount"));/*保证金金额*/
					setEffectiveProperty(rs.getString("effectiveProperty"));/*有效财产*/
            intResult = 0;
        } else {
            // 100 is the not-found code that the javadoc of getInfo(String) documents.
            intResult = 100;
        }
        rs.close();
        return intResult;
    }

    /**
     * @param endorseNo String
     * @return int 0 when the record was found, 100 when it was not
     * @throws Exception
     */
    public int getInfo (String endorseNo) throws Exception {
        int intResult = 0;
        DbPool dbPool = new DbPool();
        String dataSource = SysConst.getProperty("DDCCDATASOURCE");
        dbPool.open(dataSource);
        // No transaction is opened here because the call only reads. The pool is closed after
        // success, closed again before rethrowing a failure, and closed once more in the finally
        // block.
        try {
            intResult = this.getInfo(dbPool,endorseNo);
            dbPool.close();
        }catch(Exception e){
            dbPool.close();
            throw e;
        }finally {
            dbPool.close();
        }
        return intResult;
    }

    /**
     * Doubles each single quote so the value stays inside one SQL string literal; for example, a'b
     * becomes a''b. String.valueOf turns a null argument into the text null, so a null key
     * searches for the literal text null instead of failing here.
     */
    private static String quoteLiteral(String value) {
        return String.valueOf(value).replace("'", "''");
    }

    /**
     * open, fetch and close have empty bodies, so calling them does nothing; every query in this
     * class goes through a DbPool instead.
     */
    public void open(String strSQL) {
    }

    public void fetch(int count) {
    }

    public void close() {
    }
        
    /**
     * strWhere is appended word for word after WHERE, with no quoting, so it must be a complete
     * SQL condition with its own quoted literals, such as endorseNo = 'x'. An empty string leaves
     * the statement ending in WHERE. The result is read from the first column of the single row
     * that COUNT(*) returns.
     */
    public int getCount( DbPool dbPool, String strWhere) throws Exception {
		int intCount = 0;
		String strSQL = new StringBuilder( " SELECT COUNT(*) FROM PrpGJmainLoan WHERE " ).append( strWhere ).toString();
		java.sql.ResultSet rs = dbPool.query(strSQL);
		if( rs.next() ) {
			intCount = rs.getInt(1);
			rs.close();
		}		
		return intCount;
	}
    
	/**
	 * Opens its own pool and runs getCount(DbPool, String) without a transaction, closing the pool
	 * on success, on failure before rethrowing, and again in the finally block.
	 */
	public int getCount( String strWhere) throws Exception {
		int intCount = 0;
		DbPool dbPool = new DbPool();
		dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
		try {
			intCount = getCount( dbPool, strWhere );
			dbPool.close();
		}catch(Exception e){
			dbPool.close();
			throw e;
		}finally {
			dbPool.close();
		}
		return intCount;
	}
    
	 /**
	  * Only SQLException and NamingException are caught by name, but the finally block closes the
	  * pool for any exception, including unchecked ones, before it reaches the caller.
	  */
	 public Vector findByConditions(String strSQL) throws Exception, SQLException,NamingException {
         Vector v = new Vector();
         DbPool dbPool = new DbPool();
         dbPool.open(SysConst.getProperty("DDCCDATASOURCE"));
         try {
             v = this.findByConditions(dbPool,strSQL);
             dbPool.close();
         } catch (SQLException e) {
             dbPool.close();
             throw e;
         } catch (NamingException e) {
             dbPool.close();
             throw e;
         } finally {
             dbPool.close();
         }
         return v;
     }
	 
	 /**
	  * strSQL is run as a complete query, not as a condition, so it must return columns with the
	  * names read below; Select * From PrpGJmainLoan Where ... meets this. Each row becomes a new
	  * PrpGJmainLoanSchema, not a DBPrpGJmainLoan, so this object's own fields are left untouched,
	  * and a query with no rows returns an empty Vector.
	  */
	 public Vector findByConditions(DbPool dbPool,String strSQL) throws SQLException, NamingException {
         Vector v = new Vector();
         PrpGJmainLoanSchema schema  = null;
         ResultSet rs = dbPool.query(strSQL);
         while (rs.next()) {
             schema = new PrpGJmainLoanSchema();
             			schema.setEndorseNo(rs.getString("endorseNo"));/*保批单号*/
			schema.setPolicyNo(rs.getString("policyNo"));/*保单号*/
			schema.setRiskCode(rs.getString("riskCode"));/*险种代码*/
			schema.setRiskKind(rs.getString("riskKind"));/*险类代码*/
			schema.setGuaranteeType(rs.getString("guaranteeType"));/*担保方式*/
			schema.setGuaranteeName(rs.getString("guaranteeName"));/*担保名称*/
			schema.setMortgageNo(rs.getString("mortgageNo"));/*抵押登记编号*/
			schema.setWarrantorCode(rs.getString("warrantorCode"));/*担保人代码*/
			schema.setWarrantorName(rs.getString("warrantorName"));/*担保人名称*/
			schema.setLoanNo1(rs.getString("loanNo1"));/*借据编号一*/
			schema.setLoanNo2(rs.getString("loanNo2"));/*借据编号二*/
			schema.setInstallmentFlag(rs.getString("installmentFlag"));/*分期还款标志*/
			// Date columns are converted the same way as in getInfo: a stored date becomes
			// yyyy-mm-dd text, and NULL becomes the text null.
			schema.setDeliverDate(rs.getDate("deliverDate") + "");/*投保日期*/
			schema.setLoanContractNo(rs.getString("loanContractNo"));/*借款合同号*/
			schema.setLoanWay(rs.getString("loanWay"));/*借款方式*/
			schema.setLoanNature(rs.getString("loanNature"));/*借款性质*/
			schema.setLoanBankCode(rs.getString("loanBankCode"));/*贷款银行代码*/
			schema.setLoanBankName(rs.getString("loanBankName"));/*贷款银行名称*/
			schema.setLoanUsage(rs.getString("loanUsage"));/*借款用途*/
			schema.setLoanStartDate(rs.getDate("loanStartDate") + "");/*起贷日期*/
			schema.setLoanEndDate(rs.getDate("loanEndDate") + "");/*止贷日期*/
			schema.setLoanYear(rs.getString("loanYear"));/*贷款年数*/
			schema.setPlanAmount(rs.getString("planAmount"));/*投保总额*/
			schema.setFirstRate(rs.getString("firstRate"));/*首期费率*/
			schema.setFirstPaid(rs.getString("firstPaid"));/*首期应缴保费*/
			schema.setCurrency(rs.getString("currency"));/*币别*/
			schema.setLoanAmount(rs.getString("loanAmount"));/*借款金额*/
			schema.setLoanRate(rs.getString("loanRate"));/*借款利率*/
			schema.setRepaidType(rs.getString("repaidType"));/*还款方式*/
			schema.setPaidTimes(rs.getString("paidTimes"));/*还款期数*/
			schema.setPerRepaidAmount(rs.getString("perRepaidAmount"));/*每期还款额*/
			schema.setRemark(rs.getString("remark"));/*备注*/
			schema.setFlag(rs.getString("flag"));/*修改标志*/
			schema.setWarrantorAddress(rs.getString("warrantorAddress"));/*担保人地址*/
			schema.setLoanAddress(rs.getString("loanAddress"));/*贷款人地址*/
			schema.setLoanInterest(rs.getString("loanInterest"));/*贷款人投保利益*/
			schema.setInitialCreditorName(rs.getString("initialCreditorName"));/*贷款人*/
			schema.setContactAddress(rs.getString("contactAddress"));/*贷款人联系地址*/
			schema.setLinkMan(rs.getString("linkMan"));/*联系人*/
			schema.setContactNumber(rs.getString("contactNumber"));/*联系电话*/
			schema.setAccReceiveAmount(rs.getString("accReceiveAmount"));/*累计已获赔付金额*/
			schema.setRepurchaseDate(rs.getDate("repurchaseDate") + "");/*回购日期*/
			schema.setBondAmount(rs.getString("bondAmount"));/*保证金金额*/
			schema.setEffectiveProperty(rs.getString("effectiveProperty"));/*有效财产*/

             // Rows are added in the order the query returns them, so put an ORDER BY in strSQL
             // when the order matters.
             v.add(schema);
         }
         rs.close();
         return v;
     }
	 	 
	 /**
	  * main has an empty body, so running the class directly does nothing.
	  */
	 public static void main(String args[]) {
	 }
}
