/*
 * Keeps an in-memory list of PrpCPplan payment-plan rows and moves it to and from the PrpCPplan
 * table through DBPrpCPplan and DbPool. The query and getData methods replace the list with rows
 * found by a condition, a policy number or a certificate number. save inserts every listed row,
 * and the cancel methods delete rows by policy or endorsement number. Each method that takes no
 * DbPool opens one from the DDCCDATASOURCE property, calls its DbPool overload and closes the pool
 * in finally; the write paths also wrap that call in a transaction. Other methods build rows from
 * other plan schemas, reduce the outstanding fee when a receipt is issued, work out unpaid amounts
 * against accounting vouchers, and total the premium already paid.
 */
package com.sylarix.prpall.blsvr.cb;

import com.sylarix.account.blsvr.BLAccRawVoucher;
import com.sylarix.account.schema.AccRawVoucherSchema;
import com.sylarix.prpall.dbsvr.cb.DBPrpCPplan;
import com.sylarix.prpall.schema.PrpCPplanSchema;
import com.sylarix.prpall.schema.PrpPfeeSchema;
import com.sylarix.prpall.schema.PrpPplanSchema;
import com.sylarix.prpall.schema.PrpTplanSchema;
import com.sylarix.sff.blsvr.BLPrpJpayRec;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;
import com.sylarix.utility.string.ChgDate;
import com.sylarix.utility.string.Str;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

public class BLPrpCPplan {
	/**
	 * Ordered list of PrpCPplanSchema rows shared by every method here. The query and getData
	 * methods assign a new Vector rather than refilling this one, so a reference taken earlier
	 * from getSchemas keeps pointing at the old rows.
	 */
	private Vector schemas = new Vector();
	public void initArr() throws Exception{
		schemas = new Vector();
	}
	
	public void setArr(PrpCPplanSchema iPrpCPplanSchema) throws Exception{
		try{
			schemas.add(iPrpCPplanSchema);
		}
		catch(Exception e){
			throw e;
		}			
	}

	public void setArr(PrpCPplanSchema iPrpCPplanSchema,int index) throws Exception{
		try{
			// setElementAt only replaces an existing slot and does not grow the list, so index
			// must be below getSize().
			schemas.setElementAt(iPrpCPplanSchema, index);
		}
		catch(Exception e){
			throw e;
		}			
	}

	public PrpCPplanSchema getArr(int index) throws Exception{
		PrpCPplanSchema prpCplanSchema=null;
		try{
			prpCplanSchema = (PrpCPplanSchema)schemas.get(index);
		}
		catch(Exception e){
			throw e;
		}		
		return prpCplanSchema;	
	}

	public void remove(int index) throws Exception{
		try{
			schemas.remove(index);
		}
		catch(Exception e){
			throw e;
		}			
	}

	public int getSize() throws Exception{			
		return schemas.size();		
	}	
	
	public void query(String iWherePart) throws UserException, Exception {
		// The limit comes from the QUERY_LIMIT_COUNT property and is trimmed before it is parsed.
		query(iWherePart,Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
	}

	public void query(String iWherePart,int iLimitCount) throws UserException, Exception {

		String strSqlStatement ="";
		DBPrpCPplan dbPrpCPplan=new DBPrpCPplan();
		// With a positive limit the matching rows are counted before anything else happens. For
		// example, a limit of 500 and 501 matches throws the UserException before initArr runs, so
		// the previous list survives. A limit of zero or less skips the count.
		if (iLimitCount>0)
			if (dbPrpCPplan.getCount(iWherePart) >iLimitCount) 
				throw new UserException(-98, -1003,"BLPrpCPplan.query");
		initArr();

		// iWherePart is pasted in as it stands, so the caller must pass a complete SQL condition.
		strSqlStatement =" SELECT * FROM PrpCPplan WHERE "+iWherePart;
		schemas=dbPrpCPplan.findByConditions(strSqlStatement);
	}

	public void query(DbPool dbpool,String iWherePart) throws UserException, Exception {
		query(dbpool,iWherePart,Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
	}
	
	public void query(DbPool dbpool,String iWherePart,int iLimitCount) throws UserException, Exception {
		String strSqlStatement ="";
		DBPrpCPplan dbPrpCPplan=new DBPrpCPplan();
		// Same count guard as the other overload, but here the search runs on the caller's pool.
		if (iLimitCount>0)   
			if (dbPrpCPplan.getCount(iWherePart) >iLimitCount)
				throw new UserException(-98, -1003,"BLPrpCPplan.query");
		initArr();
		strSqlStatement =" SELECT * FROM PrpCPplan WHERE "+iWherePart;
		schemas=dbPrpCPplan.findByConditions(dbpool,strSqlStatement);
	}

	/**
	 * 把Schemas的中的记录全部插入到目标表  在数据库联接已存在的事务使用本方法，使用该方法时
	 * 必须在该方法前打开连接，成功之后，必须显式得Commit
	 */
	public void save(DbPool dbpool) throws Exception {
		// One DBPrpCPplan is reused: setSchema loads each row in list order, then insert writes it
		// on the caller's pool. If an insert fails, the earlier rows stay in the caller's
		// transaction, and the caller must roll them back.
		DBPrpCPplan dbPrpCPplan = new DBPrpCPplan();
		int i = 0;
		for (; i < schemas.size(); i++) {
			dbPrpCPplan.setSchema((PrpCPplanSchema) schemas.get(i));
			dbPrpCPplan.insert(dbpool);
		}
	}
	
	/**
	 * 把Schemas的中的记录全部插入到目标表  数据库联接(dbpool)在本方法中处理本事务 使用本方法时在DbPool未创建的情况下使用
	 */
	public void save() throws Exception {
		// Owns the whole transaction: it opens the pool, begins, inserts and commits. Any
		// exception rolls back every insert of this call before it is rethrown, and finally always
		// closes the pool.
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

		try {
			dbpool.beginTransaction();
			save(dbpool);
			dbpool.commitTransaction();
		} catch (Exception e) {
			dbpool.rollbackTransaction();
			throw e;
		} finally {
			dbpool.close();
		}
	}

	public void cancel(DbPool dbpool,String iPolicyNo) throws Exception {
		String strSqlStatement ="";
		// Deletes every plan row of the policy, including rows that carry an endorsement number;
		// the in-memory list is not touched. escapeQuotes keeps the number inside the quoted
		// literal.
		strSqlStatement =" DELETE FROM PrpCPplan WHERE PolicyNo= '"+escapeQuotes(iPolicyNo)+"'";
		dbpool.delete(strSqlStatement);
	}
	
	public void cancelForUndo(DbPool dbpool,String iEndorsNo) throws Exception {
		String strSqlStatement ="";
		// Same as cancel, but matches EndorseNo, so only the rows added by that endorsement go.
		strSqlStatement =" DELETE FROM PrpCPplan WHERE EndorseNo= '"+escapeQuotes(iEndorsNo)+"'";
		dbpool.delete(strSqlStatement);
	}

	
	public void cancel(String iPolicyNo) throws Exception {
		// Same open, begin, commit or roll back, and close sequence as save().
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

		try {
			dbpool.beginTransaction();
			cancel(dbpool,iPolicyNo);
			dbpool.commitTransaction();
		} catch (Exception e) {
			dbpool.rollbackTransaction();
			throw e;
		} finally {
			dbpool.close();
		}
	}

	public void getData(String iPolicyNo) throws Exception {
		// A read only, so the pool is opened without a transaction.
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			getData(dbpool,iPolicyNo);
		} finally {
			dbpool.close();
		}
	}

	public void getData(DbPool dbpool,String iPolicyNo) throws Exception {
		DBPrpCPplan dbPrpCPplan = new DBPrpCPplan();
		schemas = dbPrpCPplan.findByPolicyNo(dbpool,iPolicyNo);
	}

	public Vector getSchemas() throws Exception{			
		return schemas;		
	}		

	public PrpCPplanSchema Evaluate(PrpTplanSchema iPrpTplanSchema,String strPolicyNo) throws Exception {
		// Copies a PrpTplanSchema field by field into a new row and takes the policy number from
		// the argument. The row is returned but not added to the list.
		PrpCPplanSchema prpCplanSchema = new PrpCPplanSchema();
		prpCplanSchema.setPolicyNo(strPolicyNo);
		prpCplanSchema.setEndorseNo(iPrpTplanSchema.getEndorseNo());
		prpCplanSchema.setSerialNo(iPrpTplanSchema.getSerialNo());
		prpCplanSchema.setPayNo(iPrpTplanSchema.getPayNo());
		prpCplanSchema.setPayReason(iPrpTplanSchema.getPayReason());
		
		prpCplanSchema.setPlanDate(iPrpTplanSchema.getPlanDate());
		prpCplanSchema.setCurrency(iPrpTplanSchema.getCurrency());
		
		prpCplanSchema.setPlanFee(iPrpTplanSchema.getPlanFee());
		prpCplanSchema.setDelinquentFee(iPrpTplanSchema.getDelinquentFee());
		
		prpCplanSchema.setFlag(iPrpTplanSchema.getFlag());

		prpCplanSchema.setPlanStartDate(iPrpTplanSchema.getPlanStartDate());
		return prpCplanSchema;
	}	

	public void setPolicyNo(String iPolicyNo) throws Exception {
		int i = 0;
		PrpCPplanSchema prpCplanSchema=null;
		// Stamps the policy number onto every listed row, changing the schema objects in place.
		for(i=0;i<schemas.size();i++){
			prpCplanSchema = new PrpCPplanSchema();
			prpCplanSchema = (PrpCPplanSchema)schemas.get(i);
			prpCplanSchema.setPolicyNo(iPolicyNo);
			//设置保单号码
			schemas.set(i,prpCplanSchema);
		}	
	}

	/**
	 * Records a payment against one plan row on the caller's pool. It reads the row's current
	 * DelinquentFee, checks that the payment fits, then writes the reduced amount back.
	 */
	public void setDelinquentFee(DbPool dbpool,String iPolicyNo,String iSerialNo,String iPayFee) throws SQLException,Exception {
		String strWherePart ="";
		double dblDelinquentFee=0;  
		double dblPayFee=0;
		DBPrpCPplan dbPrpCPplan = new DBPrpCPplan();
		try{  
			dbPrpCPplan.getInfo(dbpool,iPolicyNo,iSerialNo);
			dblPayFee=Double.parseDouble(iPayFee);
			dblDelinquentFee=Double.parseDouble(dbPrpCPplan.getDelinquentFee());

			// Allows 0.005 of rounding slack. Remaining 100.00 with a payment of 100.004 gives
			// -0.004 and passes; a payment of 100.01 gives -0.01 and is refused.
			if (dblDelinquentFee-dblPayFee<-0.005) throw new Exception(iPolicyNo+"应缴金额"+dblPayFee+"大于计划剩余金额"+dblDelinquentFee+",该收据不能签发!");	

			dblDelinquentFee = dblDelinquentFee-dblPayFee;
			// The update also matches DelinquentFee against the value just read, so it only
			// applies if nobody changed the row since. Remaining 300 with a payment of 100 writes
			// 200 only where the fee is still 300. SerialNo must parse as an int after trimming.
			String strSQL = " UPDATE PrpCPplan SET DelinquentFee="+dblDelinquentFee
							+" WHERE PolicyNo='"+escapeQuotes(iPolicyNo)+"' AND SerialNo="+Integer.parseInt(iSerialNo.trim())
							+" AND DelinquentFee="+dbPrpCPplan.getDelinquentFee();
			int count = dbpool.executeUpdate(strSQL);
			// Zero matched rows means the fee changed after it was read, or the row is gone, and
			// this is reported as a receipt that was already issued.
			if (count!=1) throw new Exception("保单"+iPolicyNo+"已经签发收据,不能重复签发!"); 
		}
		catch (SQLException se){
			throw se;
		}
		catch (Exception e){
			throw e;
		} 
	}	
	
	public void getData(String iCertiType,String iCertiNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			getData(dbpool,iCertiType,iCertiNo);
		} finally {
			dbpool.close();
		}
	}

	public void getData(DbPool dbpool,String iCertiType,String iCertiNo) throws Exception {
		String strSQL = "";
		// The number is escaped once up front because both branches embed it.
		iCertiNo = escapeQuotes(iCertiNo);
		DBPrpCPplan dbPrpCPplan = new DBPrpCPplan();

		// "E" searches endorsement plans joined to PrpPhead, and "P" searches policy plans with no
		// endorsement number joined to PrpCPmain. Both use LIKE with wildcards on both sides, so a
		// partial number matches, and both keep only underwritten rows ('1') with a non-zero
		// DelinquentFee. Any other type leaves strSQL empty.
		if (iCertiType.equals("E"))	strSQL = "SELECT PrpCPplan.* FROM PrpCPplan,PrpPhead WHERE PrpCPplan.EndorseNo=PrpPhead.EndorseNo AND PrpCPplan.EndorseNo LIKE '%"+iCertiNo+"%'"
																						+" AND PrpPhead.UnderWriteFlag='1' AND PrpCPplan.DelinquentFee<>0";
		if (iCertiType.equals("P"))	strSQL = "SELECT PrpCPplan.* FROM PrpCPplan,PrpCPmain WHERE PrpCPplan.PolicyNo=PrpCPmain.PolicyNo AND PrpCPplan.PolicyNo LIKE '%"+iCertiNo+"%'"
																						+" AND PrpCPmain.UnderWriteFlag='1' AND (PrpCPplan.EndorseNo IS NULL"
																						+" OR PrpCPplan.EndorseNo='') AND PrpCPplan.DelinquentFee<>0";
		schemas = dbPrpCPplan.findByConditions(dbpool,strSQL);
	}	
	
	public void getData(String iCertiType,String iCertiNo,String iPowerConditionE,String iPowerConditionP) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			getData(dbpool,iCertiType,iCertiNo,iPowerConditionE,iPowerConditionP);
		} finally {
			dbpool.close();
		}
	}
	
	public void getPlanData(String iCertiType,String iSQL,String iPowerConditionE,String iPowerConditionP) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try {
			getPlanData(dbpool,iCertiType,iSQL,iPowerConditionE,iPowerConditionP);
		} finally {
			dbpool.close();
		}
	}
	
	/**
	 * The caller supplies the full query; only the power condition that matches the certificate
	 * type is appended.
	 */
	public void getPlanData(DbPool dbpool,String iCertiType,String iSQL,String iPowerConditionE,String iPowerConditionP) throws Exception {
		String strSQL = "";
		DBPrpCPplan dbPrpCPplan = new DBPrpCPplan();

		if (iCertiType.equals("E"))	{
			strSQL = iSQL + iPowerConditionE;
		}
			
		if (iCertiType.equals("P"))	{
			strSQL = iSQL + iPowerConditionP;
		}
		schemas = dbPrpCPplan.findByConditions(dbpool,strSQL);
	}
	
	public void getPlanDataLimit(String iCertiType,String iSQL1,String iSQL2,String iPowerConditionE,String iPowerConditionP) throws UserException,Exception{
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try{			
			getPlanDataLimit(dbpool,iCertiType,iSQL1,iSQL2,iPowerConditionE,iPowerConditionP);
		}
		catch(UserException ue){
			throw ue;
		}
		catch(Exception e){
			throw e;
		}
		finally{
			dbpool.close();	
		}
	}	
	/**
	 * iSQL2 must be a count query whose first column is the row count; it runs first with the same
	 * power condition as the main query. If the count query returns no row, the count stays 0 and
	 * the search goes ahead.
	 */
	public void getPlanDataLimit(DbPool dbpool,String iCertiType,String iSQL1,String iSQL2,String iPowerConditionE,String iPowerConditionP) throws Exception {
		String strSQL = "";
		String strSQL1 = "";
		DBPrpCPplan dbPrpCPplan = new DBPrpCPplan();
		ResultSet resultSet;
		try{
			if (iCertiType.equals("E"))	{
				strSQL = iSQL1 + iPowerConditionE;
				strSQL1 = iSQL2 + iPowerConditionE;				
			}
				
			if (iCertiType.equals("P"))	{
				strSQL = iSQL1 + iPowerConditionP;
				strSQL1 = iSQL2 + iPowerConditionP;
			}
			
			
			int intCount = 0;
			resultSet = dbpool.query(strSQL1); 
			if (resultSet.next()){
				intCount = resultSet.getInt(1);
			}
			resultSet.close();
			
			// Unlike query(), this check is not skipped for a non-positive limit: with
			// QUERY_LIMIT_COUNT set to 0, any count above 0 throws.
			if (intCount>Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim())) throw new UserException(-98, -1003,"BLPrpLcee.getRefLcfeeLimit"); 
			schemas = dbPrpCPplan.findByConditions(dbpool,strSQL);
	   }
	   catch(UserException ue){
			throw ue;
	   }
	   catch(Exception e){
			throw e;
		}
	}
	
		/**
		 * Same searches as the three-argument getData; the power condition is appended after the
		 * fixed conditions and their trailing space.
		 */
		public void getData(DbPool dbpool,String iCertiType,String iCertiNo,String iPowerConditionE,String iPowerConditionP) throws Exception {
		String strSQL = "";
		iCertiNo = escapeQuotes(iCertiNo);
		DBPrpCPplan dbPrpCPplan = new DBPrpCPplan();

		if (iCertiType.equals("E"))	strSQL = "SELECT PrpCPplan.* FROM PrpCPplan,PrpPhead WHERE PrpCPplan.EndorseNo=PrpPhead.EndorseNo AND PrpCPplan.EndorseNo LIKE '%"+iCertiNo+"%'"
																						+" AND PrpPhead.UnderWriteFlag='1' AND PrpCPplan.DelinquentFee<>0 "
																						+iPowerConditionE;
		if (iCertiType.equals("P"))	strSQL = "SELECT PrpCPplan.* FROM PrpCPplan,PrpCPmain WHERE PrpCPplan.PolicyNo=PrpCPmain.PolicyNo AND PrpCPplan.PolicyNo LIKE '%"+iCertiNo+"%'"
																						+" AND PrpCPmain.UnderWriteFlag='1' AND (PrpCPplan.EndorseNo IS NULL"
																						+" OR PrpCPplan.EndorseNo='') AND PrpCPplan.DelinquentFee<>0 "
																						+iPowerConditionP;
		schemas = dbPrpCPplan.findByConditions(dbpool,strSQL);
	}

	/**
	 * 金融保单增加计划信息
	 */
	public void Append(PrpPfeeSchema iprpPfeeSchema,String strValidDate) throws SQLException,Exception {
		// The serial number is the current size plus one. A list of 2 rows gives the new row "3",
		// which assumes the listed rows are numbered 1 to n.
		PrpCPplanSchema prpCplanSchema = new PrpCPplanSchema();		
		int iCplanCount = getSize();
		iCplanCount ++;
		
		prpCplanSchema.setPolicyNo(iprpPfeeSchema.getPolicyNo());
		prpCplanSchema.setEndorseNo(iprpPfeeSchema.getEndorseNo());
		
		prpCplanSchema.setCurrency(iprpPfeeSchema.getCurrency());
		
		prpCplanSchema.setPlanFee(""+iprpPfeeSchema.getChgPremium());
		
		//(有效日期)
		prpCplanSchema.setPlanDate(strValidDate);
		
		// PlanFee and DelinquentFee both start at the changed premium, so the new row counts as
		// wholly unpaid.
		prpCplanSchema.setDelinquentFee(""+iprpPfeeSchema.getChgPremium());
		prpCplanSchema.setSerialNo(""+iCplanCount);
		prpCplanSchema.setPayNo("0");
		
		//缴费类型－还费
		prpCplanSchema.setPayReason("R30");
		
		prpCplanSchema.setPlanStartDate(strValidDate);
		
		// The row is only added to the list; save must be called to store it.
		this.setArr(prpCplanSchema);
	}

	/**
	 * Builds the unpaid financial-insurance amounts for accounting. New rows are appended to
	 * whatever the list already holds, because initArr is not called first.
	 */
	public void getAccountData(String iCertiType,String iWherePart,String iOrderPart) throws Exception {
		String strSQL = "";
		double dblRawMoney = 0;
		DBPrpCPplan dbPrpCPplan=new DBPrpCPplan();
		PrpCPplanSchema schema=null;
		BLAccRawVoucher blAccRawVoucher=new BLAccRawVoucher();
		BLPrpJpayRec blPrpJpayRec = new BLPrpJpayRec();
		ChgDate chgDate = new ChgDate();
		
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));

		try {
			// "E" reads endorsement plans whose policy has OthFlag character 7 other than 'N'.
			// Character 4 must not be '1', unless the policy has an R00 voucher in the live or
			// history table. PrpPhead.UnderWriteFlag must be '1' or '3'. "P" sums PlanFee per
			// policy for rows with no endorsement number. iWherePart and iOrderPart are appended
			// directly.
			if (iCertiType.equals("E"))	 strSQL="SELECT PrpCPplan.PolicyNo,PrpCPplan.EndorseNo,PrpCPmain.EndDate,PrpPhead.ValidDate AS StartDate,"
																							+"PrpCPplan.Currency,PrpCPmain.ComCode,PrpCPmain.Handler1Code,PrpCPplan.PlanFee,PrpCPmain.CoinsFlag"
																							+" FROM PrpCPplan,PrpPhead,PrpCPmain WHERE PrpCPplan.EndorseNo=PrpPhead.EndorseNo"
																							+" AND PrpPhead.PolicyNo=PrpCPmain.PolicyNo AND SUBSTR(PrpCPmain.OthFlag,7,1)<>'N'"
																							+" AND (SUBSTR(PrpCPmain.OthFlag,4,1)<>'1' OR SUBSTR(PrpCPmain.OthFlag,4,1)='1' AND PrpCPmain.PolicyNo IN"
																							+" (SELECT PolicyNo1 FROM AccRawVoucher WHERE ReceiptType='R00' AND PolicyType1='P'"
																							+"  UNION SELECT PolicyNo1 FROM AccRawVoucherHis WHERE ReceiptType='R00' AND PolicyType1='P'))"
																							+" AND PrpPhead.UnderWriteFlag IN ('1','3') AND "+iWherePart+iOrderPart;
			if (iCertiType.equals("P"))	 strSQL="SELECT PrpCPplan.PolicyNo,PrpCPplan.EndorseNo,PrpCPmain.EndDate,PrpCPmain.StartDate,"
																							+"PrpCPplan.Currency,PrpCPmain.ComCode,PrpCPmain.Handler1Code,SUM(PrpCPplan.PlanFee) AS PlanFee,PrpCPmain.CoinsFlag"
																							+" FROM PrpCPplan,PrpCPmain WHERE PrpCPplan.PolicyNo=PrpCPmain.PolicyNo AND SUBSTR(PrpCPmain.OthFlag,7,1)<>'N'"
																							+" AND (PrpCPplan.EndorseNo IS NULL OR PrpCPplan.EndorseNo='')"
																							+" AND SUBSTR(PrpCPmain.othFlag,4,1)<>'1' AND PrpCPmain.UnderWriteFlag IN ('1','3') AND "+iWherePart
																							+" GROUP BY PrpCPplan.PolicyNo,PrpCPplan.EndorseNo,PrpCPplan.Currency,"
																							+"PrpCPmain.StartDate,PrpCPmain.EndDate,PrpCPmain.ComCode,PrpCPmain.Handler1Code,PrpCPmain.CoinsFlag "+iOrderPart;

			ResultSet rs = dbpool.query(strSQL);
			while (rs.next()){
				// Plan fields are reused to carry other columns: SerialNo holds EndDate, PlanDate
				// holds StartDate, PayReason holds ComCode, PayNo holds Handler1Code and Flag
				// holds CoinsFlag.
				schema = new PrpCPplanSchema();
				
				schema.setPolicyNo(rs.getString("PolicyNo"));
				schema.setEndorseNo(rs.getString("EndorseNo"));
				schema.setSerialNo(""+rs.getDate("EndDate"));
				schema.setPlanDate(""+rs.getDate("StartDate"));
				schema.setCurrency(rs.getString("Currency"));
				schema.setPayReason(rs.getString("ComCode"));
				schema.setPayNo(rs.getString("Handler1Code"));
				schema.setPlanFee(""+rs.getDouble("PlanFee"));
				schema.setDelinquentFee("0");
				
				schema.setFlag(rs.getString("CoinsFlag"));
				
				setArr(schema);
			}
			rs.close();

			// Totals voucher SumMoney for item codes 4101 and 2121 per certificate number across
			// the live and history tables. UNION ALL keeps a number found in both tables as two
			// rows, and the matching loop below adds them together.
			if (iCertiType.equals("E"))	 strSQL="SELECT SUM(SumMoney) AS SumMoney,PolicyNo1 FROM AccRawVoucher WHERE PolicyType1='E'"
																							+" AND ItemCode IN ('4101','2121') AND PolicyNo1"
																							+" IN (SELECT DISTINCT PrpCPplan.EndorseNo FROM PrpCPplan,PrpPhead,PrpCPmain"
																							+" WHERE PrpCPplan.EndorseNo=PrpPhead.EndorseNo"
																							+" AND PrpPhead.PolicyNo=PrpCPmain.PolicyNo AND SUBSTR(PrpCPmain.OthFlag,7,1)<>'N'"
																							+" AND PrpPhead.UnderWriteFlag IN ('1','3') AND "+iWherePart+")"
																							+" GROUP BY PolicyNo1 "
																							+"UNION ALL"
																							+" SELECT SUM(SumMoney) AS SumMoney,PolicyNo1 FROM AccRawVoucherHis"
																							+" WHERE PolicyType1='E' AND ItemCode IN ('4101','2121')"
																							+" AND PolicyNo1 IN (SELECT DISTINCT PrpCPplan.EndorseNo FROM PrpCPplan,PrpPhead,PrpCPmain"
																							+" WHERE PrpCPplan.EndorseNo=PrpPhead.EndorseNo"
																							+" AND PrpPhead.PolicyNo=PrpCPmain.PolicyNo AND SUBSTR(PrpCPmain.OthFlag,7,1)<>'N'"
																							+" AND PrpPhead.UnderWriteFlag IN ('1','3') AND "+iWherePart+")"
																							+" GROUP BY PolicyNo1 ";
			if (iCertiType.equals("P"))	 strSQL="SELECT SUM(SumMoney) AS SumMoney,PolicyNo1 FROM AccRawVoucher WHERE PolicyType1='P'"
																							+" AND ItemCode IN ('4101','2121') AND PolicyNo1"
																							+" IN (SELECT DISTINCT PrpCPplan.PolicyNo FROM PrpCPplan,PrpCPmain"
																							+" WHERE PrpCPplan.PolicyNo=PrpCPmain.PolicyNo AND SUBSTR(PrpCPmain.OthFlag,7,1)<>'N'"
																							+" AND (PrpCPplan.EndorseNo IS NULL OR PrpCPplan.EndorseNo='')"
																							+" AND SUBSTR(PrpCPmain.OthFlag,4,1)<>'1' "
																							+" AND PrpCPmain.UnderWriteFlag IN ('1','3') AND "+iWherePart+")"
																							+" GROUP BY PolicyNo1 "
																							+"UNION ALL"
																							+" SELECT SUM(SumMoney) AS SumMoney,PolicyNo1 FROM AccRawVoucherHis"
																							+" WHERE PolicyType1='P' AND ItemCode IN ('4101','2121')"
																							+" AND PolicyNo1 IN (SELECT DISTINCT PrpCPplan.PolicyNo FROM PrpCPplan,PrpCPmain"
																							+" WHERE PrpCPplan.PolicyNo=PrpCPmain.PolicyNo AND SUBSTR(PrpCPmain.OthFlag,7,1)<>'N'"
																							+" AND (PrpCPplan.EndorseNo IS NULL OR PrpCPplan.EndorseNo='') AND SUBSTR(PrpCPmain.OthFlag,4,1)<>'1' "
																							+" AND PrpCPmain.UnderWriteFlag IN ('1','3') AND "+iWherePart+")"
																							+" GROUP BY PolicyNo1 ";

			// blAccRawVoucher is used here only as a list holder for these totals.
			blAccRawVoucher.initArr();
			rs = dbpool.query(strSQL);
			while (rs.next()){
				AccRawVoucherSchema schematmp = new AccRawVoucherSchema();
				schematmp.setPolicyNo1(rs.getString("PolicyNo1"));
				schematmp.setSumMoney(rs.getDouble("SumMoney")+"");
				blAccRawVoucher.setArr(schematmp);
			}
			rs.close();

			//计算是否有金融保险单的应收外的缴费及收据
			for(int i=0;i<getSize();i++){
				schema=new PrpCPplanSchema();
				schema=getArr(i);
				double dblPlanFee =0;
				dblPlanFee =Double.parseDouble(schema.getPlanFee());
				
				dblRawMoney=0;
				// Each voucher total that matches the row's endorsement number (E) or policy
				// number (P) is added and then removed, so no later row counts it again; j--
				// offsets the shift after each removal.
				for(int j=0;j<blAccRawVoucher.getSize();j++){
					AccRawVoucherSchema schematmp=blAccRawVoucher.getArr(j);
					if (iCertiType.equals("E") && schema.getEndorseNo().equals(schematmp.getPolicyNo1())) {
						dblRawMoney+=Double.parseDouble(schematmp.getSumMoney());
						blAccRawVoucher.remove(j);
						j--;
					}
					if (iCertiType.equals("P") && schema.getPolicyNo().equals(schematmp.getPolicyNo1())) {
						dblRawMoney+=Double.parseDouble(schematmp.getSumMoney());
						blAccRawVoucher.remove(j);
						j--;
					}	
				}
				
				// A fully paid row is dropped, and i-- offsets the shift. Otherwise the remainder
				// becomes DelinquentFee: a PlanFee of 1000 with vouchers of 600 and 300 leaves
				// 100, while vouchers totalling 1000 drop the row.
				if (dblPlanFee<=dblRawMoney) {
					this.remove(i);
					i--;
				}
				else {
					schema.setDelinquentFee(""+(dblPlanFee-dblRawMoney));
					this.setArr(schema,i);
				}
			}

		}
		catch (Exception e) {
			throw e;
		}
		finally {
			// The pool is closed on every path; the method only reads, so no transaction is used.
			dbpool.close();
		}
	}
	
	/**
	 * 取得截止到iPlanDate之前的所有已缴的保费总和
	 */
	public double getSumPremium(String iPolicyNo,String iPlanDate) throws Exception {
		// Opens its own pool, delegates, and closes the pool in finally.
		double sumPremium = 0;
		DbPool dbpool = new DbPool();
		try {
			dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
			sumPremium = getSumPremium(dbpool, iPolicyNo, iPlanDate);
		}
		catch (Exception e) {
			throw e;
		}
		finally {
			dbpool.close();
		}
		return sumPremium;
	}
	
	public double getSumPremium(DbPool dbpool,String iPolicyNo,String iPlanDate) throws Exception {

		double sumPremium = 0;
		String strWherePart = "";
		String strSQL = "";
		
		try {
			
				// "1=1 " gives the Str helpers a condition to append their AND clauses to.
				strWherePart = "1=1 ";
				strWherePart += Str.convertString("PolicyNo", iPolicyNo, "=");
				strWherePart += Str.convertDate("PlanDate", iPlanDate, "<");
				
				// Per row, PlanFee minus DelinquentFee is the amount paid, and only rows with
				// PlanDate strictly before iPlanDate count. For example, rows 1000/200 and 500/0
				// give 800 + 500 = 1300. When no row matches, SUM yields SQL NULL and getDouble
				// returns 0.
				strSQL = "SELECT SUM(PlanFee-DelinquentFee) FROM PrpCPplan WHERE "+strWherePart;
				ResultSet rs = dbpool.query(strSQL);
				
				if (rs.next()) {
					sumPremium = rs.getDouble(1);
					rs.close();
				}			
			return sumPremium;
			
		} catch (Exception e) {
			throw e;
		}
	}

	public static void main(String[] args) {
	}

	private static String escapeQuotes(String value) {
		// Doubles each single quote so the value stays one SQL literal, turning O'Brien into
		// O''Brien; null is returned unchanged.
		return value == null ? null : value.replace("'", "''");
	}

	public PrpCPplanSchema PEvaluateC(PrpPplanSchema iPrpPplanSchema) throws Exception {
		// Same field-by-field copy as Evaluate, but from a PrpPplanSchema that supplies its own
		// policy number; the endorsement number comes from getEndorseNo1.
		PrpCPplanSchema prpCplanSchema = new PrpCPplanSchema();
		prpCplanSchema.setPolicyNo(iPrpPplanSchema.getPolicyNo());
		prpCplanSchema.setEndorseNo(iPrpPplanSchema.getEndorseNo1());
		prpCplanSchema.setSerialNo(iPrpPplanSchema.getSerialNo());
		prpCplanSchema.setPayNo(iPrpPplanSchema.getPayNo());
		prpCplanSchema.setPayReason(iPrpPplanSchema.getPayReason());
		prpCplanSchema.setCurrency(iPrpPplanSchema.getCurrency());
		prpCplanSchema.setPlanDate(iPrpPplanSchema.getPlanDate());
		prpCplanSchema.setPlanFee(iPrpPplanSchema.getPlanFee());
		prpCplanSchema.setDelinquentFee(iPrpPplanSchema.getDelinquentFee());
		prpCplanSchema.setPlanStartDate(iPrpPplanSchema.getPlanStartDate());
		
		prpCplanSchema.setFlag(iPrpPplanSchema.getFlag());
		return prpCplanSchema;
	}
}
