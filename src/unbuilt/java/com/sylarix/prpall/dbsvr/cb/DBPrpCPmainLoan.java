/*
 * Stores, loads, counts and lists rows of the PrpCPmainLoan table, a per-policy loan record keyed
 * by PolicyNo, using the inherited schema fields as the row buffer. Most operations come in two
 * forms: one takes a DbPool the caller already opened and does no transaction or connection
 * handling, and a no-argument or key-only form that opens its own pool from the DDCCDATASOURCE
 * config property, delegates to the first, and closes the pool. The insert, update and delete
 * wrappers also begin a transaction, commit on success and roll back on any exception before
 * rethrowing it. Reads copy columns back through the schema setters, turning dates and numbers
 * into strings.
 */
package com.sylarix.prpall.dbsvr.cb;

import com.sylarix.prpall.schema.PrpCPmainLoanSchema;
import com.sylarix.sysframework.common.util.SqlUtils;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

import javax.naming.NamingException;

/**
 * Acts as its own data carrier: insert and update read this object's getters, while the single-row
 * getInfo writes into this object's setters.
 */
public class DBPrpCPmainLoan extends com.sylarix.prpall.schema.PrpCPmainLoanSchema
{
	
	//向PrpCPmainLoan表插入数据
    public void insert(DbPool dbpool) throws Exception {
        // The column order here fixes the parameter positions; the 43 setter calls below must
        // follow exactly this order, so adding or moving a column means editing the column list,
        // the placeholder list and the setter sequence together.
        String strSQL = " Insert Into PrpCPmainLoan( "
				+ "PolicyNo, "  //保单号码
				+ "RiskCode, "  //险类代码
				+ "RiskKind, "  //险种代码
				+ "GuaranteeType, "  //担保类型(CodeType=CE008)
				+ "GuaranteeName, "
				+ "MortgageNo, "  //抵押编号(当担保类型=L和N时必须录有效的抵押编号，不能录原国标～或写“无”等其他字符)
				+ "WarrantorCode, " //保证人/出质人代码
				+ "WarrantorName, "  //保证人/出质人名称
				+ "LoanNo1, "  //贷款凭证号码1
				+ "LoanNo2, "  //贷款凭证号码2
				+ "InstallmentFlag, "  //分期标志
				+ "DeliverDate, "  //交付日期
				+ "LoanContractNo, "  //借款合同号
				+ "LoanWay, "  //贷款方式
				+ "LoanNature, "  //贷款性质
				+ "LoanBankCode, "  //贷款银行代码
				+ "LoanBankName, "  //贷款银行名称
				+ "LoanUsage, "  //贷款用途(CodeType=CE018)
				+ "LoanStartDate, "  //贷款起期
				+ "LoanEndDate, "  //贷款止期
				+ "LoanYear, "  //贷款年度
				+ "PlanAmount, "  //借款计划额
				+ "FirstRate, "  //首次借款比例(填小数利率，如0.56%录0.0056)
				+ "FirstPaid, "  //首次借款金额
				+ "Currency, "  //币种
				+ "LoanAmount, "  //实际借款金额
				+ "LoanRate, "  //利率(填小数利率，如6.56%录0.0656)
				+ "RepaidType, "  //还款方式
				+ "PaidTimes, "  //分期次数
				+ "PerRepaidAmount, "  //每期还款额
				+ "Remark, "  //特别约定
				+ "Flag, "//反洗钱
				+ "WarrantorAddress, "//担保人地址
				+ "LoanInterest, "//借款利息
				+ "InitialCreditorName, "//原始债权人名称
				+ "ContactAddress, "//原始债权人通讯地址
				+ "LinkMan, "//借款人联系人
				+ "ContactNumber, "//借款人联系方式
				+ "AccReceiveAmount, "//累计已收金额
				+ "RepurchaseDate, "//以旧换新日期
				+ "BondAmount, "//信用证保证金金额
				+ "EffectiveProperty, "//货物情况
				+ "LoanAddress "//借款单位地址
				+ ") values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";

        // JDBC parameters are 1-based, and the post-increment binds each value at the current
        // position and then advances, so PolicyNo goes to 1, RiskCode to 2, and LoanAddress ends
        // at 43.
        int index = 1;
        // The statement must be prepared before any setter is called, since the setters bind into
        // the statement held by the pool.
        dbpool.prepareStatement(strSQL);
        dbpool.setString(index++, getPolicyNo());
        dbpool.setString(index++, getRiskCode());
        dbpool.setString(index++, getRiskKind());
        dbpool.setString(index++, getGuaranteeType());
        dbpool.setString(index++, getGuaranteeName());
        dbpool.setString(index++, getMortgageNo());
        dbpool.setString(index++, getWarrantorCode());
        dbpool.setString(index++, getWarrantorName());
        dbpool.setString(index++, getLoanNo1());
        dbpool.setString(index++, getLoanNo2());
        dbpool.setString(index++, getInstallmentFlag());
        // Date columns are bound with setDateTime rather than setString; the same applies to
        // LoanStartDate, LoanEndDate and RepurchaseDate further down.
        dbpool.setDateTime(index++, getDeliverDate());
        dbpool.setString(index++, getLoanContractNo());
        dbpool.setString(index++, getLoanWay());
        dbpool.setString(index++, getLoanNature());
        dbpool.setString(index++, getLoanBankCode());
        dbpool.setString(index++, getLoanBankName());
        dbpool.setString(index++, getLoanUsage());
        dbpool.setDateTime(index++, getLoanStartDate());
        dbpool.setDateTime(index++, getLoanEndDate());
        // LoanYear is bound as an int, the money and rate fields as doubles and PaidTimes as a
        // long; the remaining columns, including LoanInterest, AccReceiveAmount and BondAmount,
        // are bound as strings.
        dbpool.setInt(index++, getLoanYear());
        dbpool.setDouble(index++, getPlanAmount());
        dbpool.setDouble(index++, getFirstRate());
        dbpool.setDouble(index++, getFirstPaid());
        dbpool.setString(index++, getCurrency());
        dbpool.setDouble(index++, getLoanAmount());
        dbpool.setDouble(index++, getLoanRate());
        dbpool.setString(index++, getRepaidType());
        dbpool.setLong(index++, getPaidTimes());
        dbpool.setDouble(index++, getPerRepaidAmount());
        dbpool.setString(index++, getRemark());
        dbpool.setString(index++, getFlag());
        dbpool.setString(index++, getWarrantorAddress());
        dbpool.setString(index++, getLoanInterest());
        dbpool.setString(index++, getInitialCreditorName());
        dbpool.setString(index++, getContactAddress());
        dbpool.setString(index++, getLinkMan());
        dbpool.setString(index++, getContactNumber());
        dbpool.setString(index++, getAccReceiveAmount());
        dbpool.setDateTime(index++, getRepurchaseDate());
        dbpool.setString(index++, getBondAmount());
        dbpool.setString(index++, getEffectiveProperty());
        dbpool.setString(index++, getLoanAddress());

        // If execution throws, closePreparedStatement below is skipped; the no-argument wrapper
        // still closes the whole pool in its finally block.
        dbpool.executePreparedUpdate();
        dbpool.closePreparedStatement();
    }
    
    /**
     * Inserts this object's current field values as one new row inside its own transaction on a
     * freshly opened pool.
     */
    public void insert() throws Exception {
        DbPool dbpool = new DbPool();		
		// The data source name is looked up in configuration on every call, so each wrapper call
		// uses a new connection.
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
	         dbpool.beginTransaction();
	         insert(dbpool); 
	         // Commit happens only after the insert returned normally; any exception skips it and
	         // lands in the rollback branch.
	         dbpool.commitTransaction();
	         dbpool.close();
        } catch(Exception exception) {
        	         // Rolling back before rethrowing undoes any partial work, and rethrowing the
        	         // same exception lets the caller see the original failure.
        	         dbpool.rollbackTransaction();
        	         dbpool.close();
        	         throw exception;
        } finally {
			// The finally block runs on both the success and the failure path, so the pool is
			// closed whichever way the try ends.
			dbpool.close();			
		}
    }
    
	//删除PrpCPmainLoan表中数据
	public void delete(DbPool dbpool, String policyNo) throws Exception {
		//单引号转义，防止SQL注入
		String strSQL = new StringBuilder(" Delete From PrpCPmainLoan Where PolicyNo = '").append(policyNo == null ? null : policyNo.replace("'", "''")).append("'").toString();    
		// The key is embedded as a literal with each single quote doubled, so O'Brien becomes
		// 'O''Brien'; a null key is appended by StringBuilder as the text null, giving PolicyNo =
		// 'null', and every row with a matching PolicyNo is removed.
		dbpool.delete(strSQL);
	}
	
	/**
	 * Removes the rows for one policy number inside its own transaction, with the same commit,
	 * rollback and rethrow pattern as insert().
	 */
	public void delete(String policyNo) throws Exception {
        DbPool dbpool = new DbPool();		
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        try {
			dbpool.beginTransaction();
			delete(dbpool, policyNo);
			dbpool.commitTransaction();
			dbpool.close();
		} catch(Exception exception) {
			dbpool.rollbackTransaction();
			dbpool.close();
			throw exception;
		} finally {
			dbpool.close();			
		}	    
	}
	//更新PrpCPmainLoan表中数据
	 public void update(DbPool dbpool) throws Exception {
	        // Every column is rewritten from this object's fields, so any field left unset on the
	        // object overwrites the stored value rather than keeping it.
	        String strSQL = " Update PrpCPmainLoan"
					+ " Set "
					+ "PolicyNo = ?, "  //保单号码
					+ "RiskCode = ?, "  //险类代码
					+ "RiskKind = ?, "  //险种代码
					+ "GuaranteeType = ?, "  //担保类型(CodeType=CE008)
					+ "GuaranteeName = ?, "
					+ "MortgageNo = ?, "  //抵押编号(当担保类型=L和N时必须录有效的抵押编号，不能录原国标～或写“无”等其他字符)
					+ "WarrantorCode = ?, "  //保证人/出质人代码
					+ "WarrantorName = ?, "  //保证人/出质人名称
					+ "LoanNo1 = ?, "  //贷款凭证号码1
					+ "LoanNo2 = ?, "  //贷款凭证号码2
					+ "InstallmentFlag = ?, "  //分期标志
					+ "DeliverDate = ?, "  //交付日期
					+ "LoanContractNo = ?, "  //借款合同号
					+ "LoanWay = ?, "  //贷款方式
					+ "LoanNature = ?, "  //贷款性质
					+ "LoanBankCode = ?, "  //贷款银行代码
					+ "LoanBankName = ?, "  //贷款银行名称
					+ "LoanUsage = ?, "  //贷款用途(CodeType=CE018)
					+ "LoanStartDate = ?, "  //贷款起期
					+ "LoanEndDate = ?, "  //贷款止期
					+ "LoanYear = ?, "  //贷款年度
					+ "PlanAmount = ?, "  //借款计划额
					+ "FirstRate = ?, "  //首次借款比例(填小数利率，如0.56%录0.0056)
					+ "FirstPaid = ?, "  //首次借款金额
					+ "Currency = ?, "  //币种
					+ "LoanAmount = ?, "  //实际借款金额
					+ "LoanRate = ?, "  //利率(填小数利率，如6.56%录0.0656)
					+ "RepaidType = ?, "  //还款方式
					+ "PaidTimes = ?, "  //分期次数
					+ "PerRepaidAmount = ?, "  //每期还款额
					+ "Remark = ?, "  //特别约定
					+ "Flag = ?, "//反洗钱
					+ "WarrantorAddress = ?, "//担保人地址
					+ "LoanInterest = ?, "//借款利息
					+ "InitialCreditorName =?, "//原始债权人名称
					+ "ContactAddress =?, "//原始债权人通讯地址
					+ "LinkMan =?, "//借款人联系人
					+ "ContactNumber =?, "//借款人联系方式
					+ "AccReceiveAmount =?, "//累计已收金额
					+ "RepurchaseDate =?, "//以旧换新日期
					+ "BondAmount =?, "//信用证保证金金额
					+ "EffectiveProperty =?, "//货物情况
					+ "LoanAddress = ? "//借款单位地址
					+ " Where " + "PolicyNo = ?";	
	        // The SET list takes positions 1 to 43 in column order, and the WHERE key takes
	        // position 44.
	        int index = 1;
			dbpool.prepareStatement(strSQL);

	        // PolicyNo is written back with the same value that the WHERE clause matches, so this
	        // update cannot change a row's key.
	        dbpool.setString(index++, getPolicyNo());
	        dbpool.setString(index++, getRiskCode());
	        dbpool.setString(index++, getRiskKind());
	        dbpool.setString(index++, getGuaranteeType());
	        dbpool.setString(index++, getGuaranteeName());
	        dbpool.setString(index++, getMortgageNo());
	        dbpool.setString(index++, getWarrantorCode());
	        dbpool.setString(index++, getWarrantorName());
	        dbpool.setString(index++, getLoanNo1());
	        dbpool.setString(index++, getLoanNo2());
	        dbpool.setString(index++, getInstallmentFlag());
	        dbpool.setDateTime(index++, getDeliverDate());
	        dbpool.setString(index++, getLoanContractNo());
	        dbpool.setString(index++, getLoanWay());
	        dbpool.setString(index++, getLoanNature());
	        dbpool.setString(index++, getLoanBankCode());
	        dbpool.setString(index++, getLoanBankName());
	        dbpool.setString(index++, getLoanUsage());
	        dbpool.setDateTime(index++, getLoanStartDate());
	        dbpool.setDateTime(index++, getLoanEndDate());
	        dbpool.setInt(index++, getLoanYear());
	        dbpool.setDouble(index++, getPlanAmount());
	        dbpool.setDouble(index++, getFirstRate());
	        dbpool.setDouble(index++, getFirstPaid());
	        dbpool.setString(index++, getCurrency());
	        dbpool.setDouble(index++, getLoanAmount());
	        dbpool.setDouble(index++, getLoanRate());
	        dbpool.setString(index++, getRepaidType());
	        dbpool.setLong(index++, getPaidTimes());
	        dbpool.setDouble(index++, getPerRepaidAmount());
	        dbpool.setString(index++, getRemark());
	        dbpool.setString(index++, getFlag());
	        dbpool.setString(index++, getWarrantorAddress());
	        dbpool.setString(index++, getLoanInterest());
	        dbpool.setString(index++, getInitialCreditorName());
	        dbpool.setString(index++, getContactAddress());
	        dbpool.setString(index++, getLinkMan());
	        dbpool.setString(index++, getContactNumber());
	        dbpool.setString(index++, getAccReceiveAmount());
	        dbpool.setDateTime(index++, getRepurchaseDate());
	        dbpool.setString(index++, getBondAmount());
	        dbpool.setString(index++, getEffectiveProperty());
	        dbpool.setString(index++, getLoanAddress());

	        // The key is bound a second time for the WHERE clause; if no row has this PolicyNo the
	        // statement changes nothing.
	        dbpool.setString(index++, getPolicyNo());

			dbpool.executePreparedUpdate();
	        dbpool.closePreparedStatement();
	    }
	 /**
	  * Transactional wrapper around update(dbpool), with a new pool per call and rollback plus
	  * rethrow on failure.
	  */
	 public void update() throws Exception {
	        DbPool dbpool = new DbPool();		
			dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
	        try {
	                 dbpool.beginTransaction();
	                 update(dbpool); 
	                 dbpool.commitTransaction();
	                 dbpool.close();
	        } catch (Exception exception) {
	                 dbpool.rollbackTransaction();
	                 dbpool.close();
	                 throw exception;
	        } finally {
				dbpool.close();			
			}
	 }
	//查询出PrpCPmainLoan表中数据并存入实体类
	    public int getInfo(DbPool dbpool,String policyNo) throws Exception {
	        // Loads the row for one policy number into this object; the return value is the only
	        // signal of whether a row was found.
	        int intResult = 0;
	        //单引号转义，防止SQL注入
	        String strSQL = new StringBuilder(" Select * From PrpCPmainLoan Where PolicyNo = '").append(policyNo == null ? null : policyNo.replace("'", "''")).append("'").toString();    	
	        // The key is quote-escaped the same way as in delete, and a null key is searched as
	        // the text null.
	        ResultSet resultSet = dbpool.query(strSQL);
	        // Only the first matching row is read; if several rows share the PolicyNo, the others
	        // are ignored.
	        if(resultSet.next()){
	            setPolicyNo(resultSet.getString("policyNo")); 
	            setRiskCode(resultSet.getString("riskCode")); 
	            setRiskKind(resultSet.getString("riskKind")); 
	            setGuaranteeType(resultSet.getString("guaranteeType")); 
	            setGuaranteeName(resultSet.getString("guaranteeName")); 
	            setMortgageNo(resultSet.getString("mortgageNo")); 
	            setWarrantorCode(resultSet.getString("warrantorCode"));
	            setWarrantorName(resultSet.getString("warrantorName"));
	            setLoanNo1(resultSet.getString("loanNo1"));
	            setLoanNo2(resultSet.getString("loanNo2"));
	            setInstallmentFlag(resultSet.getString("installmentFlag"));
	            // getDate plus an empty string yields the date in yyyy-mm-dd form, or the text
	            // null when the column is NULL; the other date columns behave the same.
	            setDeliverDate(resultSet.getDate("deliverDate")+"");
	            setLoanContractNo(resultSet.getString("loanContractNo"));
	            setLoanWay(resultSet.getString("loanWay"));
	            setLoanNature(resultSet.getString("loanNature"));
	            setLoanBankCode(resultSet.getString("loanBankCode"));
	            setLoanBankName(resultSet.getString("loanBankName"));
	            setLoanUsage(resultSet.getString("loanUsage"));
	            setLoanStartDate(resultSet.getDate("loanStartDate")+"");
	            setLoanEndDate(resultSet.getDate("loanEndDate")+"");
	            // getInt and getDouble return 0 for a NULL column, so an empty LoanYear becomes
	            // the string 0, and a PlanAmount of 1500 becomes the string 1500.0.
	            setLoanYear(resultSet.getInt("loanYear")+"");
	            setPlanAmount(resultSet.getDouble("planAmount")+"");
	            setFirstRate(resultSet.getDouble("firstRate")+"");
	            setFirstPaid(resultSet.getDouble("firstPaid")+"");
	            setCurrency(resultSet.getString("currency"));
	            setLoanAmount(resultSet.getDouble("loanAmount")+"");
	            setLoanRate(resultSet.getDouble("loanRate")+"");
	            setRepaidType(resultSet.getString("repaidType"));
	            setPaidTimes(resultSet.getInt("paidTimes")+"");
	            setPerRepaidAmount(resultSet.getDouble("perRepaidAmount")+"");
	            setRemark(resultSet.getString("remark"));
	            setFlag(resultSet.getString("flag"));
	            setWarrantorAddress(resultSet.getString("warrantorAddress"));
	            setLoanInterest(resultSet.getString("loanInterest"));
	            setInitialCreditorName(resultSet.getString("InitialCreditorName"));
	            setContactAddress(resultSet.getString("ContactAddress"));
	            setLinkMan(resultSet.getString("LinkMan"));
	            setContactNumber(resultSet.getString("ContactNumber"));
	            setAccReceiveAmount(resultSet.getString("AccReceiveAmount"));
	            setRepurchaseDate(resultSet.getDate("RepurchaseDate")+"");
	            setBondAmount(resultSet.getString("BondAmount"));
	            setEffectiveProperty(resultSet.getString("EffectiveProperty"));
	            setLoanAddress(resultSet.getString("loanAddress"));
	      
                //定义一个明确的返回值，让调用的程序知道该表中存在数据
				intResult = 0;
	        }else{
				//定义一个明确的返回值，让调用的程序知道该表中不存在数据
				intResult = 100;
			}
			// On the not-found path the fields keep whatever values they had before, since no
			// setter was called.
			resultSet.close();
			// 0 means the row was found and copied, 100 means no row matched; callers test these
			// two codes.
			return intResult;
	    }
	    //传入保单号码，得到返回值
	    public int getInfo(String policyNo) throws Exception {
			
			// The code starts at 0 and is replaced by the inner call's result; if that call
			// throws, nothing is returned.
			int intResult = 0;

	        DbPool dbpool = new DbPool();
			
			// Read-only access, so unlike the write wrappers no transaction is begun and there is
			// nothing to roll back.
			String strDataSource = SysConfig.getProperty("DDCCDATASOURCE");

			dbpool.open(strDataSource);
	        try {
			//调用具体实现
			     intResult = getInfo(dbpool, policyNo);
		         dbpool.close();
	        } catch (Exception exception) {
		         dbpool.close();
		         throw exception;
	        } finally {
				  dbpool.close();			
	        }
			return intResult;
		}	    
		public void open(String strSQL) {		
		}
		public void fetch(int intPageNumber) {		
		}
		public void close() {		
		}
		//从连接池中取出一个连接进行查询，查询PrpCPmainLoan表的结合记录总数
		public int getCount(DbPool dbpool,String strWhere) throws Exception
		{
			// Returns 0 when the count query yields no row.
			int intCount=0;
			//拼接SQL进行查询记录总数
			String strSQL= new StringBuilder(" SELECT COUNT(*) FROM PrpCPmainLoan WHERE ").append(strWhere).toString();    
			// The caller's condition text is appended after WHERE as given, so it must be a
			// complete SQL condition with its own quoting; the assembled statement is then passed
			// through SqlUtils before running.
			strSQL=SqlUtils.getWherePartForGetCount(strSQL);
			ResultSet resultSet=dbpool.query(strSQL);
			if (resultSet.next())
			{
				// COUNT(*) is read by position because the column has no fixed name.
				intCount=resultSet.getInt(1);
				resultSet.close();
			}
			// The result set is closed only when a row was read.
			return intCount;
		}
		//传入条件字符串，返回查找对象记录总数
		public int getCount(String strWhere)throws Exception {
			// Opens its own pool for a single count query and closes it on every path; no
			// transaction is involved.
			int intCount=0;
			DbPool dbpool=new DbPool();
			String strDateSource=SysConfig.getProperty("DDCCDATASOURCE");
			dbpool.open(strDateSource);
			try
			{
				intCount=getCount(dbpool,strWhere);
				dbpool.close();
			}catch(Exception exception)
			{
				dbpool.close();
				throw exception;
			}finally
			{
				dbpool.close();
			}
			return intCount;

		}
	     //根据条件字符串查询并返回一个PrpCPmainLoanSchema的Vector.
		 public Vector findByConditions(String strSQL)throws Exception, SQLException, NamingException {
			 // Collects every row returned by the given statement, using a pool that this method
			 // opens and closes itself.
			 Vector vector = new Vector();
			 
			 DbPool dbpool = new DbPool();
			
			 dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
			
			 // The inner call replaces the empty vector created above, so an empty result comes
			 // back as an empty vector, never null.
			 try {
					//调用具体实现代码
				 
				 vector = findByConditions(dbpool, strSQL);
				   
				 dbpool.close();
			     
			 } catch (SQLException sqlException) {
				 // Only SQLException and NamingException are caught here, and each is rethrown
				 // after closing; any other exception still passes through the finally close.
				 dbpool.close();
				 throw sqlException;
			 } catch (NamingException namingException) {
				 dbpool.close();
				 throw namingException;
			 } finally {
			      dbpool.close();
			 }
			
			return vector;
    	}
		 //通过传入数据库连接池和sql语句或条件得到结果集，结果集为多个实体对象
		 public Vector findByConditions(DbPool dbpool, String strSQL) throws SQLException, NamingException {
				// The argument is executed as is, so it must be a full SELECT whose columns
				// include every name read below, not just a condition.
				Vector vector = new Vector();
				PrpCPmainLoanSchema prpCmainLoanSchema = null;
				//从连接执行语句并获得查询结果集
				ResultSet resultSet = dbpool.query(strSQL);
				
				while(resultSet.next()){
					// A new schema object per row keeps the entries independent, and this object's
					// own fields are left untouched.
					prpCmainLoanSchema = new PrpCPmainLoanSchema();
		            prpCmainLoanSchema.setPolicyNo(resultSet.getString("policyNo")); 
		            prpCmainLoanSchema.setRiskCode(resultSet.getString("riskCode")); 
		            prpCmainLoanSchema.setRiskKind(resultSet.getString("riskKind")); 
		            prpCmainLoanSchema.setGuaranteeType(resultSet.getString("guaranteeType")); 
		            prpCmainLoanSchema.setGuaranteeName(resultSet.getString("guaranteeName")); 
		            prpCmainLoanSchema.setMortgageNo(resultSet.getString("mortgageNo")); 
		            prpCmainLoanSchema.setWarrantorCode(resultSet.getString("warrantorCode"));
		            prpCmainLoanSchema.setWarrantorName(resultSet.getString("warrantorName"));
		            prpCmainLoanSchema.setLoanNo1(resultSet.getString("loanNo1"));
		            prpCmainLoanSchema.setLoanNo2(resultSet.getString("loanNo2"));
		            prpCmainLoanSchema.setInstallmentFlag(resultSet.getString("installmentFlag"));
		            prpCmainLoanSchema.setDeliverDate(resultSet.getDate("deliverDate")+"");
		            prpCmainLoanSchema.setLoanContractNo(resultSet.getString("loanContractNo"));
		            prpCmainLoanSchema.setLoanWay(resultSet.getString("loanWay"));
		            prpCmainLoanSchema.setLoanNature(resultSet.getString("loanNature"));
		            prpCmainLoanSchema.setLoanBankCode(resultSet.getString("loanBankCode"));
		            prpCmainLoanSchema.setLoanBankName(resultSet.getString("loanBankName"));
		            prpCmainLoanSchema.setLoanUsage(resultSet.getString("loanUsage"));
		            prpCmainLoanSchema.setLoanStartDate(resultSet.getDate("loanStartDate")+"");
		            prpCmainLoanSchema.setLoanEndDate(resultSet.getDate("loanEndDate")+"");
		            prpCmainLoanSchema.setLoanYear(resultSet.getInt("loanYear")+"");
		            prpCmainLoanSchema.setPlanAmount(resultSet.getDouble("planAmount")+"");
		            prpCmainLoanSchema.setFirstRate(resultSet.getDouble("firstRate")+"");
		            prpCmainLoanSchema.setFirstPaid(resultSet.getDouble("firstPaid")+"");
		            prpCmainLoanSchema.setCurrency(resultSet.getString("currency"));
		            prpCmainLoanSchema.setLoanAmount(resultSet.getDouble("loanAmount")+"");
		            prpCmainLoanSchema.setLoanRate(resultSet.getDouble("loanRate")+"");
		            prpCmainLoanSchema.setRepaidType(resultSet.getString("repaidType"));
		            prpCmainLoanSchema.setPaidTimes(resultSet.getInt("paidTimes")+"");
		            prpCmainLoanSchema.setPerRepaidAmount(resultSet.getDouble("perRepaidAmount")+"");
		            prpCmainLoanSchema.setRemark(resultSet.getString("remark"));
		            prpCmainLoanSchema.setFlag(resultSet.getString("flag"));
		            prpCmainLoanSchema.setWarrantorAddress(resultSet.getString("warrantorAddress"));
		            prpCmainLoanSchema.setLoanInterest(resultSet.getString("loanInterest"));
		            prpCmainLoanSchema.setInitialCreditorName(resultSet.getString("InitialCreditorName"));
		            prpCmainLoanSchema.setContactAddress(resultSet.getString("ContactAddress"));
		            prpCmainLoanSchema.setLinkMan(resultSet.getString("LinkMan"));
		            prpCmainLoanSchema.setContactNumber(resultSet.getString("ContactNumber"));
		            prpCmainLoanSchema.setAccReceiveAmount(resultSet.getString("AccReceiveAmount"));
		            prpCmainLoanSchema.setRepurchaseDate(resultSet.getDate("RepurchaseDate")+"");
		            prpCmainLoanSchema.setBondAmount(resultSet.getString("BondAmount"));
		            prpCmainLoanSchema.setEffectiveProperty(resultSet.getString("EffectiveProperty"));
		            prpCmainLoanSchema.setLoanAddress(resultSet.getString("loanAddress"));
				     // Rows are added in the order the result set returns them, so any ordering
				     // must come from the ORDER BY in the given statement.
				     vector.add(prpCmainLoanSchema);
				 }
				 
				 // The result set is closed once all rows are copied; if a row fails midway, the
				 // exception skips this close.
				 resultSet.close();
				return vector;
		    }

	public static void main(String[] args) {
	}

}
