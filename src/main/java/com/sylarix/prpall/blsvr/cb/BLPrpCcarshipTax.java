/*
 * Keeps an in-memory list of car-and-ship tax rows for the PrpCcarshipTax table, fills it from the
 * database and writes it back. Every query method rebuilds the shared schemas Vector from a
 * DBPrpCcarshipTax result, so indexes taken from getArr, search or getSize hold only until the
 * next query. The write paths work as follows: save inserts every held row, addAccountNo stamps a
 * settlement number onto rows looked up by policy number, cancel deletes a policy's rows and
 * update runs a conditional update. Overloads without a DbPool open their own pool on the
 * configured datasource and close it in finally; the writing ones also wrap the work in a
 * transaction. Evaluate and PEvaluateC copy other schema types into new rows that can then be held
 * and saved.
 */
package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.dbsvr.cb.DBPrpCcarshipTax;
import com.sylarix.prpall.schema.PrpCcarshipTaxAllSchema;
import com.sylarix.prpall.schema.PrpCcarshipTaxSchema;
import com.sylarix.prpall.schema.PrpPcarshipTaxSchema;
import com.sylarix.prpall.schema.PrpTcarshipTaxSchema;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.util.Vector;

/**
 * Business layer over the PrpCcarshipTax table; a single instance is not guarded for concurrent
 * use, since every method reads or replaces the same Vector.
 */
public class BLPrpCcarshipTax {
	//数组层
	private Vector schemas = new Vector();
	//清除Vector内容
	public void initArr() throws Exception{
		// Swaps in a fresh Vector rather than clearing the old one; the query methods call this
		// first and then replace the list again with the database result.
		schemas = new Vector() ;
	}
	
	//设置Vector内容
	public void setArr(PrpCcarshipTaxSchema iPrpCcarshipTaxSchema) throws Exception {
		try{
			// Appends at the end, so the new row's index is getSize() minus one at the time of the
			// call.
			schemas.add(iPrpCcarshipTaxSchema);	
		}catch(Exception e) {
	          throw e;
	    }
	}
	//获取Vector内容
	public PrpCcarshipTaxSchema getArr(int index) throws Exception {	
		PrpCcarshipTaxSchema prpCcarshipTaxSchema = null;
    	try{
            // Vector.get throws ArrayIndexOutOfBoundsException for an index outside 0 to size
            // minus one, and the cast fails if the element is not a PrpCcarshipTaxSchema.
            prpCcarshipTaxSchema = (PrpCcarshipTaxSchema)schemas.get(index);
    		return prpCcarshipTaxSchema;      
        }catch(Exception e) {
          throw e;
      }
	}
	//删除记录
	public void remove(int index) throws Exception{
		try{
			// Removing shifts every later element down by one, so indexes saved earlier from
			// search no longer point at the same rows.
			schemas.remove(index);			
		}catch(Exception e) {
	          throw e;
	    }
	}
	//判断记录个数
	public int getSize() throws Exception{
		return schemas.size();	
	}
	//获取记录
	public PrpCcarshipTaxAllSchema getAllArr(int index) throws Exception{
		PrpCcarshipTaxAllSchema prpCcarshipTaxAllSchema = null;
    	try{
    		// Same list as getArr, but the cast succeeds only for elements that really are
    		// PrpCcarshipTaxAllSchema instances; otherwise a ClassCastException is thrown.
    		prpCcarshipTaxAllSchema = (PrpCcarshipTaxAllSchema)schemas.get(index);
            return prpCcarshipTaxAllSchema;      
        }catch(Exception e) {
          throw e;
      }
	}
	//根据Statement语句查找，返回结果Schema
	public void queryStatement(String Statement) throws UserException, Exception{
		// The statement goes to the data layer exactly as given, with no SELECT prefix added,
		// unlike the query overloads.
		String strSqlStatement = Statement;
        DBPrpCcarshipTax dbPrpCcarshipTax = new DBPrpCcarshipTax();
		initArr();
        schemas = dbPrpCcarshipTax.findByStatementConditions(strSqlStatement);
	}
	//根据查询条件查找，返回结果Schema
	public void query(String iWherePart) throws UserException, Exception {
		// The default cap comes from the QUERY_LIMIT_COUNT property; it is trimmed before parsing,
		// and a non-numeric value throws NumberFormatException before any database work.
		query(iWherePart,Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));	
	}
	
	//根据查询条件查找，返回结果Schema
	public void query(String iWherePart,int iLimitCount) throws UserException, Exception {
		String strSqlStatement ="";
		DBPrpCcarshipTax dbPrpCcarshipTax = new DBPrpCcarshipTax();

		// A limit of zero or less skips the count query entirely, which is how getData and
		// getAccountData load rows without a cap.
		if (iLimitCount>0) { 
			// When more rows match than the limit allows, a UserException is raised and the held
			// list keeps its old contents, because initArr has not run yet.
			if (dbPrpCcarshipTax.getCount(iWherePart)>iLimitCount) {  
				throw new UserException(-98,-1003,"BLPrpCcarshipTax.query");
			}
		}
		
		initArr();
        // iWherePart must be a complete SQL condition without the WHERE keyword, for example
        // "PolicyNo= 'P1'".
        strSqlStatement = " SELECT * FROM PrpCcarshipTax WHERE "
                + iWherePart;
        schemas = dbPrpCcarshipTax.findByConditions(strSqlStatement);
        
	}
	//根据查询条件查找，返回结果Schema
	public void query(DbPool dbpool,String iWherePart) throws UserException, Exception{
		query(dbpool,iWherePart,Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));	
	}
	
	//根据查询条件查找，返回结果Schema
	public void query(DbPool dbpool,String iWherePart,int iLimitCount) throws UserException, Exception{
		String strSqlStatement ="";
		DBPrpCcarshipTax dbPrpCcarshipTax = new DBPrpCcarshipTax();

		// The same cap check as the pool-less overload; the count itself goes through getCount
		// with only the condition, not through the supplied pool.
		if (iLimitCount>0) { 
			if (dbPrpCcarshipTax.getCount(iWherePart)>iLimitCount) {  
				throw new UserException(-98,-1003,"BLPrpCcarshipTax.query");
			}
		}
		
		initArr();
		strSqlStatement = " SELECT * FROM PrpCcarshipTax WHERE "
                + iWherePart;
        // The row read runs on the caller's pool, so the caller controls the connection and any
        // transaction around it.
        schemas = dbPrpCcarshipTax.findByConditions(dbpool,strSqlStatement);
     
	}
	//分页查询
	public void query(DbPool dbpool,String iWherePart,int intPageNum,int intPageCount) throws UserException, Exception {
		String strSqlStatement = ""; 
		int intStartNum = 0;
		int intEndNum = 0;
		
		// Page numbers start at 1. For intPageNum 3 and intPageCount 10, intStartNum is 20 and
		// intEndNum is 30, and the query returns the rows numbered 21 to 30.
		intStartNum = (intPageNum - 1) * intPageCount;
		intEndNum = intPageNum * intPageCount;

		DBPrpCcarshipTax dbPrpCcarshipTax = new DBPrpCcarshipTax();
		
		initArr(); 
		// The innermost select sorts by PolicyNo descending before ROWNUM is applied. That makes
		// the numbering follow the sort, so each page is a stable slice of the sorted result.
		strSqlStatement = " SELECT * FROM ( Select RowNum As LineNum,T.* From ( Select * From PrpCcarshipTax Where " 
						+ iWherePart 
						+ " Order By PolicyNo DESC) T Where RowNum<=" 
						+ intEndNum 
						+ ") Where LineNum>" 
						+ intStartNum 
						+ " Order By PolicyNo DESC";
		schemas = dbPrpCcarshipTax.findByConditions(dbpool,strSqlStatement);
   }

    public void query(String iWherePart,int intPageNum,int intPageCount) throws UserException, Exception {
        // Opens its own pool for a read-only paged query. No transaction is started, and the pool
        // is closed in finally whether or not the query succeeds.
        DbPool dbpool = new DbPool();
        //连接数据库
        dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
        
        try{
            query(dbpool,iWherePart,intPageNum,intPageCount);
        }catch(Exception e){
            throw e;
        }finally{
            dbpool.close();
        }
    }
	//为传入的保单批量设置结算单号并保存到数据库
	public void saveAll(Vector iVector,String iTaxComCode) throws Exception{
		// Unused; the settlement number is built inside addAccountNo.
		String strAccountNo = "";
        DbPool dbpool = new DbPool();
        //连接数据库
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try{
            // A single transaction covers all policy updates, so either every listed policy gets
            // the settlement number or, on any failure, none do.
            dbpool.beginTransaction();
            addAccountNo(dbpool, iTaxComCode, iVector);
            dbpool.commitTransaction();
        }catch(Exception e){
            // Rolls back and rethrows the original exception, so the caller still sees the cause
            // of the failure.
            dbpool.rollbackTransaction();
            throw e;
        }finally{
            dbpool.close();
        }
	}
	//结算单号由当前年月与机构代码组成
	public void addAccountNo(DbPool dbpool, String iComCode, Vector iVector)throws UserException, Exception {
		DateTime dateTime = new DateTime();
		// The settlement number depends on the current clock, so every policy handled in one call
		// gets the same value unless the month changes mid-call.
		dateTime=DateTime.current(); 
		String strMonth="";
		strMonth=""+dateTime.getMonth();

		// Pads a single-digit month to two digits, keeping the number a fixed width: month 7
		// becomes "07", and year Y with comcode "3100" gives Y + "07" + "3100".
		if (strMonth.length()==1) {
			strMonth="0"+strMonth;
		}
		String inputDate=""+dateTime.getYear()+strMonth;
		String accountNo=inputDate+iComCode;
		
		int i = 0;
		DBPrpCcarshipTax dbPrpCcarshipTax = new DBPrpCcarshipTax();
		// A separate instance holds each looked-up row, so this object's own list is left
		// untouched.
		BLPrpCcarshipTax blPrpCcarshipTax = new BLPrpCcarshipTax();
		String strPolicyNo = ""; 
		PrpCcarshipTaxSchema prpCcarshipTaxSchema = new PrpCcarshipTaxSchema();
		for (i = 0;i < iVector.size();i++) {
			// Every element of iVector must be a String policy number; any other type throws
			// ClassCastException and the caller's transaction is rolled back.
			strPolicyNo = (String)iVector.get(i);
			// getData(String) opens and closes its own pool for each lookup rather than using
			// dbpool; only the updates below run on the caller's pool.
			blPrpCcarshipTax.getData(strPolicyNo);
			// Takes only the first row found for the policy. A policy with no row makes getArr
			// throw, and a policy with several rows has only the first one updated.
			prpCcarshipTaxSchema = blPrpCcarshipTax.getArr(0);
			prpCcarshipTaxSchema.setAccountNo(accountNo); 
			dbPrpCcarshipTax.setSchema(prpCcarshipTaxSchema);
			// Writes the modified row through the caller's pool, so it commits or rolls back
			// together with the other policies in the loop.
			dbPrpCcarshipTax.update(dbpool);
		}
	}
	//将传入的record(schema)批量保存到数据库
	public void save(DbPool dbpool) throws Exception{
		DBPrpCcarshipTax dbPrpCcarshipTax = new DBPrpCcarshipTax();
		int i = 0;
		// Inserts the held rows in list order on the caller's pool; commit and rollback are left
		// to the caller, as save() does.
		for (i = 0;i < schemas.size();i++) {	
				// The cast requires every held element to be a PrpCcarshipTaxSchema; the first one
				// that is not stops the loop with a ClassCastException.
				dbPrpCcarshipTax.setSchema((PrpCcarshipTaxSchema)(schemas.get(i)));
				dbPrpCcarshipTax.insert(dbpool);
		}
		
	}	
	public void save() throws Exception{
        DbPool dbpool = new DbPool();
        //连接数据库
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try{
            // The whole batch of inserts is one transaction, so a failure on any row undoes the
            // rows already inserted.
            dbpool.beginTransaction();
            save(dbpool);
            dbpool.commitTransaction();
        }catch(Exception e){
            dbpool.rollbackTransaction();
            throw e;
        }finally{
            dbpool.close();
        }
	}
	
	//删除保单对应的车船税信息
	public void cancel(DbPool dbpool, String iPolicyNo) throws Exception {
		String strSqlStatement = "";
		// Removes every row for the policy, whatever its SerialNo, and does not touch the
		// in-memory list.
		strSqlStatement = " DELETE FROM PrpCcarshipTax WHERE PolicyNo= '"
               		+ escapeSql(iPolicyNo) + "'";
        dbpool.delete(strSqlStatement);
	}
	//删除保单对应的车船税信息
	public void cancel(String iPolicyNo) throws Exception {
        DbPool dbpool = new DbPool();
        //连接数据库
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try{
            // The delete runs in its own transaction and is committed only if it completes without
            // an exception.
            dbpool.beginTransaction();
            cancel(dbpool,iPolicyNo);
            dbpool.commitTransaction();
        }catch(Exception e){
            dbpool.rollbackTransaction();
            throw e;
        }finally{
            dbpool.close();
        }
	}
	
	//根据传入查询条件得到数组层 Arr
	//记录集内容读入到Schema中
	public void getData(String iPolicyNo) throws Exception{
        DbPool dbpool = new DbPool();
        //连接数据库
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        // The pool is closed in finally even if the query throws; no transaction is started
        // because this is a read.
        try {
            getData(dbpool,iPolicyNo);
        } finally {
            dbpool.close();
        }	
	}
	public void getData(DbPool dbpool,String iPolicyNo) throws Exception {
    	String strWherePart = "";
		// The policy number is escaped and quoted as a string literal. A null policy number stays
		// null, and concatenation turns it into the text null inside the quotes.
		strWherePart = "PolicyNo= '" + escapeSql(iPolicyNo) + "'";
        // Passes a limit of 0, so no count check is made and every row for the policy is loaded
        // into this object's list.
        query(dbpool,strWherePart,0);
	}
	
	//根据传入查询条件得到数组层 Arr
	//记录集内容读入到Schema中
	public void getAccountData(String iAccountNo) throws Exception {
        DbPool dbpool = new DbPool();
        //连接数据库
        dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
        try{
            getAccountData(dbpool,iAccountNo);
        }finally{
            dbpool.close();
        }		
	}
	public void getAccountData(DbPool dbpool,String iAccountNo) throws Exception{
    	String strWherePart = "";
		// Selects every row that carries the settlement number, as stamped by addAccountNo, and
		// replaces the held list with them.
		strWherePart = "AccountNo= '" + escapeSql(iAccountNo) + "'";
        query(dbpool,strWherePart,0);      
	}
	
	//转义SQL字符串常量中的单引号
	private static String escapeSql(String value) {
		// Doubles each single quote, so A'B becomes A''B and the value stays inside the
		// surrounding quotes of the SQL literal.
		return value == null ? null : value.replace("'", "''");
	}
	
	//根据传入ID内容顺序查找记录号
	public int search (String iSerialNo) throws Exception{
		 int icurr=0;
		 int iFindFlag=0;
		 
		 // Scans the whole list without stopping at a match, so when several rows share the serial
		 // number the index of the last one is returned.
		 for(int i=0;i<schemas.size();i++)  {
		      // Only the stored value is trimmed, so an argument with surrounding spaces never
		      // matches; a null stored serial number throws NullPointerException.
		      if(getArr(i).getSerialNo().trim().equals(iSerialNo)){
		    	  icurr=i;
		    	  iFindFlag=1;
		      }  
		 }
		 
		 // Returns -1 when no row matches, so callers must check for it before passing the result
		 // to getArr or setArr.
		 if(iFindFlag==0){
			 icurr=-1;
		 }
		 	    
		 return icurr;
	}

	
	//设置Vector内容
	public void setArr(int icurr, PrpCcarshipTaxSchema iprpCcarshipTaxSchema) throws Exception {
		try{
			// Replaces in place, so the index must already exist (0 to size minus one); unlike
			// setArr with one argument, it never grows the list.
			schemas.set(icurr, iprpCcarshipTaxSchema);
				
		}catch(Exception e) {
	         throw e;
	    }
	} 
	public PrpCcarshipTaxSchema Evaluate(PrpTcarshipTaxSchema iprpTcarshipTaxSchema,String strPolicyNo) throws Exception {
		// Builds a new row from a PrpTcarshipTaxSchema. The policy number comes from the
		// strPolicyNo argument, and every other copied field comes from the source row.
		PrpCcarshipTaxSchema prpCcarshipSchema = new PrpCcarshipTaxSchema();
		prpCcarshipSchema.setPolicyNo(strPolicyNo);
		prpCcarshipSchema.setSerialNo(iprpTcarshipTaxSchema.getSerialNo());
		prpCcarshipSchema.setRiskCode(iprpTcarshipTaxSchema.getRiskCode());
		prpCcarshipSchema.setAreaCode(iprpTcarshipTaxSchema.getAreaCode());
		prpCcarshipSchema.setComCode(iprpTcarshipTaxSchema.getComCode());
		prpCcarshipSchema.setLicenseNo(iprpTcarshipTaxSchema.getLicenseNo());
		prpCcarshipSchema.setLicenseType(iprpTcarshipTaxSchema.getLicenseType());
		prpCcarshipSchema.setCarKindCode(iprpTcarshipTaxSchema.getCarKindCode());
		prpCcarshipSchema.setCarKindJG(iprpTcarshipTaxSchema.getCarKindJG());
		prpCcarshipSchema.setTaxItemCode(iprpTcarshipTaxSchema.getTaxItemCode());
		prpCcarshipSchema.setTaxItemName(iprpTcarshipTaxSchema.getTaxItemName());
		prpCcarshipSchema.setTaxItemDetailCode(iprpTcarshipTaxSchema.getTaxItemDetailCode());
		prpCcarshipSchema.setTaxItemDetailName(iprpTcarshipTaxSchema.getTaxItemDetailName());
		prpCcarshipSchema.setBaseTaxAtion(iprpTcarshipTaxSchema.getBaseTaxAtion());
		prpCcarshipSchema.setTaxPayerCode(iprpTcarshipTaxSchema.getTaxPayerCode());
		prpCcarshipSchema.setTaxPayerName(iprpTcarshipTaxSchema.getTaxPayerName());
		prpCcarshipSchema.setIdentifyNumber(iprpTcarshipTaxSchema.getIdentifyNumber());
		prpCcarshipSchema.setTaxPayerIdentifier(iprpTcarshipTaxSchema.getTaxPayerIdentifier());
		prpCcarshipSchema.setTaxRelifFlag(iprpTcarshipTaxSchema.getTaxRelifFlag());
		prpCcarshipSchema.setRelifReason(iprpTcarshipTaxSchema.getRelifReason());
		prpCcarshipSchema.setFreeRate(iprpTcarshipTaxSchema.getFreeRate());
		prpCcarshipSchema.setFreeRateText(iprpTcarshipTaxSchema.getFreeRateText());
		prpCcarshipSchema.setTaxComCode(iprpTcarshipTaxSchema.getTaxComCode());
		prpCcarshipSchema.setTaxComName(iprpTcarshipTaxSchema.getTaxComName());
		prpCcarshipSchema.setRegisterArea(iprpTcarshipTaxSchema.getRegisterArea());
		prpCcarshipSchema.setPaidFreeCertificate(iprpTcarshipTaxSchema.getPaidFreeCertificate());
		prpCcarshipSchema.setTaxUnit(iprpTcarshipTaxSchema.getTaxUnit());
		prpCcarshipSchema.setTaxUnitText(iprpTcarshipTaxSchema.getTaxUnitText());
		prpCcarshipSchema.setAllMass(iprpTcarshipTaxSchema.getAllMass());
		prpCcarshipSchema.setCompleteKerbMass(iprpTcarshipTaxSchema.getCompleteKerbMass());
		prpCcarshipSchema.setCalculateMode(iprpTcarshipTaxSchema.getCalculateMode());
		prpCcarshipSchema.setFunType(iprpTcarshipTaxSchema.getFunType());
		prpCcarshipSchema.setPayLastYear(iprpTcarshipTaxSchema.getPayLastYear());
		prpCcarshipSchema.setHisPolicyEndDate(iprpTcarshipTaxSchema.getHisPolicyEndDate());
		prpCcarshipSchema.setTaxDue(iprpTcarshipTaxSchema.getTaxDue());
		prpCcarshipSchema.setTaxActual(iprpTcarshipTaxSchema.getTaxActual());
		prpCcarshipSchema.setTaxRelief(iprpTcarshipTaxSchema.getTaxRelief());
		prpCcarshipSchema.setPayThisYear(iprpTcarshipTaxSchema.getPayThisYear());
		prpCcarshipSchema.setPayStartDate(iprpTcarshipTaxSchema.getPayStartDate());
		prpCcarshipSchema.setPayEndDate(iprpTcarshipTaxSchema.getPayEndDate());
		prpCcarshipSchema.setPreviousPay(iprpTcarshipTaxSchema.getPreviousPay());
		prpCcarshipSchema.setLateFee(iprpTcarshipTaxSchema.getLateFee());
		prpCcarshipSchema.setLateFeeStartDate(iprpTcarshipTaxSchema.getLateFeeStartDate());
		prpCcarshipSchema.setLateFeeEndDate(iprpTcarshipTaxSchema.getLateFeeEndDate());
		prpCcarshipSchema.setSumPayTax(iprpTcarshipTaxSchema.getSumPayTax());
		prpCcarshipSchema.setCommissionRate(iprpTcarshipTaxSchema.getCommissionRate());
		prpCcarshipSchema.setCommissionTax(iprpTcarshipTaxSchema.getCommissionTax());
		prpCcarshipSchema.setLeviedDate(iprpTcarshipTaxSchema.getLeviedDate());
		prpCcarshipSchema.setPayTaxTimes(iprpTcarshipTaxSchema.getPayTaxTimes());
		prpCcarshipSchema.setFinalFlag(iprpTcarshipTaxSchema.getFinalFlag());
		prpCcarshipSchema.setClosingDate(iprpTcarshipTaxSchema.getClosingDate());
		prpCcarshipSchema.setExtendChar1(iprpTcarshipTaxSchema.getExtendChar1());
		prpCcarshipSchema.setExtendChar2(iprpTcarshipTaxSchema.getExtendChar2());
		prpCcarshipSchema.setExtendNum1(iprpTcarshipTaxSchema.getExtendNum1());
		prpCcarshipSchema.setExtendNum2(iprpTcarshipTaxSchema.getExtendNum2());
		prpCcarshipSchema.setExtendDate1(iprpTcarshipTaxSchema.getExtendDate1());
		prpCcarshipSchema.setExtendDate2(iprpTcarshipTaxSchema.getExtendDate2());
		prpCcarshipSchema.setFlag(iprpTcarshipTaxSchema.getFlag());
		// The source's AccountNo is copied as it is; addAccountNo is the method here that later
		// overwrites it for a policy.
		prpCcarshipSchema.setAccountNo(iprpTcarshipTaxSchema.getAccountNo());
		prpCcarshipSchema.setPayTaxFlag(iprpTcarshipTaxSchema.getPayTaxFlag());
		prpCcarshipSchema.setCertificateDate(iprpTcarshipTaxSchema.getCertificateDate());
		prpCcarshipSchema.setVehicleNumber(iprpTcarshipTaxSchema.getVehicleNumber());
		prpCcarshipSchema.setTaxType(iprpTcarshipTaxSchema.getTaxType());
		prpCcarshipSchema.setCarOwnerNature(iprpTcarshipTaxSchema.getCarOwnerNature());
		prpCcarshipSchema.setReliefFlag(iprpTcarshipTaxSchema.getReliefFlag());
		prpCcarshipSchema.setEnTaxNo(iprpTcarshipTaxSchema.getEnTaxNo());
		prpCcarshipSchema.setTaxActual2(iprpTcarshipTaxSchema.getTaxActual2());
		prpCcarshipSchema.setPreviousPay2(iprpTcarshipTaxSchema.getPreviousPay2());
		prpCcarshipSchema.setIdentifyType(iprpTcarshipTaxSchema.getIdentifyType());
		prpCcarshipSchema.setAddressName(iprpTcarshipTaxSchema.getAddressName());
		prpCcarshipSchema.setPostAddress(iprpTcarshipTaxSchema.getPostAddress());
		prpCcarshipSchema.setPostCode(iprpTcarshipTaxSchema.getPostCode());
		prpCcarshipSchema.setPhoneNumber(iprpTcarshipTaxSchema.getPhoneNumber());
		prpCcarshipSchema.setCountryCode(iprpTcarshipTaxSchema.getCountryCode());
		prpCcarshipSchema.setCompanyName(iprpTcarshipTaxSchema.getCompanyName());
		prpCcarshipSchema.setUnitCertiNo(iprpTcarshipTaxSchema.getUnitCertiNo());
		prpCcarshipSchema.setRegisteredAddress(iprpTcarshipTaxSchema.getRegisteredAddress());
		prpCcarshipSchema.setTransactionDate(iprpTcarshipTaxSchema.getTransactionDate());
		prpCcarshipSchema.setPreLicenseNo(iprpTcarshipTaxSchema.getPreLicenseNo());
		prpCcarshipSchema.setPayTaxDate(iprpTcarshipTaxSchema.getPayTaxDate());
		prpCcarshipSchema.setTaxNum(iprpTcarshipTaxSchema.getTaxNum());
		prpCcarshipSchema.setIsCommissionTax(iprpTcarshipTaxSchema.getIsCommissionTax());
		prpCcarshipSchema.setTaxNumType(iprpTcarshipTaxSchema.getTaxNumType());
		prpCcarshipSchema.setDeductionDocumentNumber(iprpTcarshipTaxSchema.getDeductionDocumentNumber());
		prpCcarshipSchema.setDeductionDueCode(iprpTcarshipTaxSchema.getDeductionDueCode());
		prpCcarshipSchema.setDeductionDueType(iprpTcarshipTaxSchema.getDeductionDueType());
		prpCcarshipSchema.setTaxDepartmentCode(iprpTcarshipTaxSchema.getTaxDepartmentCode());
		prpCcarshipSchema.setTaxDepartment(iprpTcarshipTaxSchema.getTaxDepartment());
		return prpCcarshipSchema;
	}

	
	public PrpCcarshipTaxSchema PEvaluateC(PrpPcarshipTaxSchema iprpPcarshipTaxSchema) throws Exception {
		// Same field copy as Evaluate but from a PrpPcarshipTaxSchema, and here the policy number
		// comes from the source row itself.
		PrpCcarshipTaxSchema prpCcarshipSchema = new PrpCcarshipTaxSchema();
		prpCcarshipSchema.setPolicyNo(iprpPcarshipTaxSchema.getPolicyNo());
		prpCcarshipSchema.setSerialNo(iprpPcarshipTaxSchema.getSerialNo());
		prpCcarshipSchema.setRiskCode(iprpPcarshipTaxSchema.getRiskCode());
		prpCcarshipSchema.setAreaCode(iprpPcarshipTaxSchema.getAreaCode());
		prpCcarshipSchema.setComCode(iprpPcarshipTaxSchema.getComCode());
		prpCcarshipSchema.setLicenseNo(iprpPcarshipTaxSchema.getLicenseNo());
		prpCcarshipSchema.setLicenseType(iprpPcarshipTaxSchema.getLicenseType());
		prpCcarshipSchema.setCarKindCode(iprpPcarshipTaxSchema.getCarKindCode());
		prpCcarshipSchema.setCarKindJG(iprpPcarshipTaxSchema.getCarKindJG());
		// The source type spells these getters Taxitem while the target uses TaxItem, so the four
		// tax item fields map across despite the different names.
		prpCcarshipSchema.setTaxItemCode(iprpPcarshipTaxSchema.getTaxitemCode());
		prpCcarshipSchema.setTaxItemName(iprpPcarshipTaxSchema.getTaxitemName());
		prpCcarshipSchema.setTaxItemDetailCode(iprpPcarshipTaxSchema.getTaxitemDetailCode());
		prpCcarshipSchema.setTaxItemDetailName(iprpPcarshipTaxSchema.getTaxitemDetailName());
		prpCcarshipSchema.setBaseTaxAtion(iprpPcarshipTaxSchema.getBaseTaxAtion());
		prpCcarshipSchema.setTaxPayerCode(iprpPcarshipTaxSchema.getTaxPayerCode());
		prpCcarshipSchema.setTaxPayerName(iprpPcarshipTaxSchema.getTaxPayerName());
		prpCcarshipSchema.setIdentifyNumber(iprpPcarshipTaxSchema.getIdentifyNumber());
		prpCcarshipSchema.setTaxPayerIdentifier(iprpPcarshipTaxSchema.getTaxPayerIdentifier());
		prpCcarshipSchema.setTaxRelifFlag(iprpPcarshipTaxSchema.getTaxRelifFlag());
		prpCcarshipSchema.setRelifReason(iprpPcarshipTaxSchema.getRelifReason());
		prpCcarshipSchema.setFreeRate(iprpPcarshipTaxSchema.getFreeRate());
		prpCcarshipSchema.setFreeRateText(iprpPcarshipTaxSchema.getFreeRateText());
		prpCcarshipSchema.setTaxComCode(iprpPcarshipTaxSchema.getTaxComCode());
		prpCcarshipSchema.setTaxComName(iprpPcarshipTaxSchema.getTaxComName());
		prpCcarshipSchema.setRegisterArea(iprpPcarshipTaxSchema.getRegisterArea());
		prpCcarshipSchema.setPaidFreeCertificate(iprpPcarshipTaxSchema.getPaidFreeCertificate());
		prpCcarshipSchema.setTaxUnit(iprpPcarshipTaxSchema.getTaxUnit());
		prpCcarshipSchema.setTaxUnitText(iprpPcarshipTaxSchema.getTaxUnitText());
		prpCcarshipSchema.setAllMass(iprpPcarshipTaxSchema.getAllMass());
		prpCcarshipSchema.setCompleteKerbMass(iprpPcarshipTaxSchema.getCompleteKerbMass());
		prpCcarshipSchema.setCalculateMode(iprpPcarshipTaxSchema.getCalculateMode());
		prpCcarshipSchema.setFunType(iprpPcarshipTaxSchema.getFunType());
		prpCcarshipSchema.setPayLastYear(iprpPcarshipTaxSchema.getPayLastYear());
		prpCcarshipSchema.setHisPolicyEndDate(iprpPcarshipTaxSchema.getHisPolicyEndDate());
		prpCcarshipSchema.setTaxDue(iprpPcarshipTaxSchema.getTaxDue());
		prpCcarshipSchema.setTaxActual(iprpPcarshipTaxSchema.getTaxActual());
		prpCcarshipSchema.setTaxRelief(iprpPcarshipTaxSchema.getTaxRelief());
		prpCcarshipSchema.setPayThisYear(iprpPcarshipTaxSchema.getPayThisYear());
		prpCcarshipSchema.setPayStartDate(iprpPcarshipTaxSchema.getPayStartDate());
		prpCcarshipSchema.setPayEndDate(iprpPcarshipTaxSchema.getPayEndDate());
		prpCcarshipSchema.setPreviousPay(iprpPcarshipTaxSchema.getPreviousPay());
		prpCcarshipSchema.setLateFee(iprpPcarshipTaxSchema.getLateFee());
		prpCcarshipSchema.setLateFeeStartDate(iprpPcarshipTaxSchema.getLateFeeStartDate());
		prpCcarshipSchema.setLateFeeEndDate(iprpPcarshipTaxSchema.getLateFeeEndDate());
		prpCcarshipSchema.setSumPayTax(iprpPcarshipTaxSchema.getSumPayTax());
		prpCcarshipSchema.setCommissionRate(iprpPcarshipTaxSchema.getCommissionRate());
		prpCcarshipSchema.setCommissionTax(iprpPcarshipTaxSchema.getCommissionTax());
		prpCcarshipSchema.setLeviedDate(iprpPcarshipTaxSchema.getLeviedDate());
		prpCcarshipSchema.setPayTaxTimes(iprpPcarshipTaxSchema.getPayTaxTimes());
		prpCcarshipSchema.setFinalFlag(iprpPcarshipTaxSchema.getFinalFlag());
		prpCcarshipSchema.setClosingDate(iprpPcarshipTaxSchema.getClosingDate());
		prpCcarshipSchema.setExtendChar1(iprpPcarshipTaxSchema.getExtendChar1());
		prpCcarshipSchema.setExtendChar2(iprpPcarshipTaxSchema.getExtendChar2());
		prpCcarshipSchema.setExtendNum1(iprpPcarshipTaxSchema.getExtendNum1());
		prpCcarshipSchema.setExtendNum2(iprpPcarshipTaxSchema.getExtendNum2());
		prpCcarshipSchema.setExtendDate1(iprpPcarshipTaxSchema.getExtendDate1());
		prpCcarshipSchema.setExtendDate2(iprpPcarshipTaxSchema.getExtendDate2());
		prpCcarshipSchema.setFlag(iprpPcarshipTaxSchema.getFlag());
		prpCcarshipSchema.setAccountNo(iprpPcarshipTaxSchema.getAccountNo());
		prpCcarshipSchema.setPayTaxFlag(iprpPcarshipTaxSchema.getPayTaxFlag());
		prpCcarshipSchema.setCertificateDate(iprpPcarshipTaxSchema.getCertificateDate());
		prpCcarshipSchema.setVehicleNumber(iprpPcarshipTaxSchema.getVehicleNumber());
		prpCcarshipSchema.setTaxType(iprpPcarshipTaxSchema.getTaxType());
		prpCcarshipSchema.setCarOwnerNature(iprpPcarshipTaxSchema.getCarOwnerNature());
		prpCcarshipSchema.setReliefFlag(iprpPcarshipTaxSchema.getReliefFlag());
		prpCcarshipSchema.setEnTaxNo(iprpPcarshipTaxSchema.getEnTaxNo());
		prpCcarshipSchema.setTaxActual2(iprpPcarshipTaxSchema.getTaxActual2());
		prpCcarshipSchema.setPreviousPay2(iprpPcarshipTaxSchema.getPreviousPay2());
		prpCcarshipSchema.setIdentifyType(iprpPcarshipTaxSchema.getIdentifyType());
		prpCcarshipSchema.setAddressName(iprpPcarshipTaxSchema.getAddressName());
		prpCcarshipSchema.setPostAddress(iprpPcarshipTaxSchema.getPostAddress());
		prpCcarshipSchema.setPostCode(iprpPcarshipTaxSchema.getPostCode());
		prpCcarshipSchema.setPhoneNumber(iprpPcarshipTaxSchema.getPhoneNumber());
		prpCcarshipSchema.setCountryCode(iprpPcarshipTaxSchema.getCountryCode());
		prpCcarshipSchema.setCompanyName(iprpPcarshipTaxSchema.getCompanyName());
		prpCcarshipSchema.setUnitCertiNo(iprpPcarshipTaxSchema.getUnitCertiNo());
		prpCcarshipSchema.setRegisteredAddress(iprpPcarshipTaxSchema.getRegisteredAddress());
		prpCcarshipSchema.setTransactionDate(iprpPcarshipTaxSchema.getTransactionDate());
		prpCcarshipSchema.setPreLicenseNo(iprpPcarshipTaxSchema.getPreLicenseNo());
		prpCcarshipSchema.setPayTaxDate(iprpPcarshipTaxSchema.getPayTaxDate());
		prpCcarshipSchema.setTaxNum(iprpPcarshipTaxSchema.getTaxNum());
		prpCcarshipSchema.setIsCommissionTax(iprpPcarshipTaxSchema.getIsCommissionTax());
		prpCcarshipSchema.setTaxNumType(iprpPcarshipTaxSchema.getTaxNumType());
		prpCcarshipSchema.setDeductionDocumentNumber(iprpPcarshipTaxSchema.getDeductionDocumentNumber());
		prpCcarshipSchema.setDeductionDueCode(iprpPcarshipTaxSchema.getDeductionDueCode());
		prpCcarshipSchema.setDeductionDueType(iprpPcarshipTaxSchema.getDeductionDueType());
		prpCcarshipSchema.setTaxDepartmentCode(iprpPcarshipTaxSchema.getTaxDepartmentCode());
		// Returns a new, unsaved row; it reaches the table only after being added with setArr and
		// written by save.
		prpCcarshipSchema.setTaxDepartment(iprpPcarshipTaxSchema.getTaxDepartment());
		return prpCcarshipSchema;
	}
    //根据传入条件更新车船税信息
    public void update(String iWherePart) throws UserException, Exception{
        // Sends the condition to the data layer's update without a pool or transaction here, so
        // how and when the change is committed depends on DBPrpCcarshipTax.update.
        DBPrpCcarshipTax dbPrpCcarshipTax = new DBPrpCcarshipTax();
        try{
        	dbPrpCcarshipTax.update(iWherePart);
        }catch(Exception e) {	
           throw e;
        }
    }
	
    /**
     * Empty entry point; running the class directly does nothing.
     */
    public static void main(String args[]) {
    }     
}
