/*
 * Keeps an in-memory list of insured-party records for a policy and moves it to and from the
 * database through DBPrpCinsured. Query and getData methods replace the list with rows read from
 * the database. The list can then be edited by index, and save, update or cancel write it back.
 * Overloads that take a DbPool leave the transaction to the caller. Overloads without one open a
 * pool from the DDCCDATASOURCE setting, commit on success, roll back on failure and always close
 * it. FillInsured also splits one unit off each matching item-kind row into a new row for the
 * added family member.
 */
package com.sylarix.prpall.blsvr.cb;

import com.sylarix.prpall.dbsvr.cb.DBPrpCinsured;
import com.sylarix.prpall.dbsvr.cb.DBPrpCinsuredNature;
import com.sylarix.prpall.dbsvr.cb.DBPrpCitemKind;
import com.sylarix.prpall.schema.PrpCinsuredNatureSchema;
import com.sylarix.prpall.schema.PrpCinsuredSchema;
import com.sylarix.prpall.schema.PrpCitemKindSchema;
import com.sylarix.prpall.schema.PrpPinsuredSchema;
import com.sylarix.prpall.schema.PrpTinsuredSchema;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.sql.SQLException;
import java.util.Vector;

public class BLPrpCinsured
{
	/**
	 * Every read method assigns a new list to this field rather than adding to it, so records set
	 * earlier are dropped by the next query or getData.
	 */
	private Vector schemas = new Vector();

	public BLPrpCinsured()
	{
	}

	public void initArr() throws Exception
	{
		schemas=new Vector();
	}

	/**
	 * Appends at the end; the index it gets is the size before the call, which is the index getArr
	 * and remove expect.
	 */
	public void setArr(PrpCinsuredSchema iPrpCinsuredSchema) throws Exception
	{
		try
		{
			schemas.add(iPrpCinsuredSchema);
		}
		catch(Exception e)
		{
			throw e;
		}
	}

	/**
	 * An index outside 0..size-1 raises the Vector's ArrayIndexOutOfBoundsException, which the
	 * catch passes on unchanged.
	 */
	public PrpCinsuredSchema getArr(int index) throws Exception
	{
		PrpCinsuredSchema prpCinsuredSchema = null;
		try
		{
			prpCinsuredSchema = (PrpCinsuredSchema)schemas.get(index);
			return prpCinsuredSchema;
		}
		catch(Exception e)
		{
			throw e;
		}
	}

	public void remove(int index) throws Exception
	{
		try
		{
			schemas.remove(index);
		}
		catch(Exception e)
		{
			throw e;
		}
	}

	public int getSize() throws Exception
	{
		return schemas.size();
	}

	/**
	 * Unlike query, runs no row-count check, so it loads every matching row however many there
	 * are; iWherePart is pasted after WHERE as raw SQL text.
	 */
	public void queryFor29(String iWherePart) throws UserException, Exception
	{
		String strSqlStatement = "";
		DBPrpCinsured dbPrpCinsured = new DBPrpCinsured();
		initArr();
		strSqlStatement =" SELECT * FROM PrpCinsured WHERE " + iWherePart;
    	schemas = dbPrpCinsured.findByConditions(strSqlStatement);
	}
	
	/**
	 * The limit comes from the QUERY_LIMIT_COUNT setting; a missing or non-numeric value makes
	 * parseInt or trim throw before any query runs.
	 */
	public void query(String iWherePart) throws UserException, Exception
	{
		query(iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
	}

	public void query(String iWherePart, int iLimitCount) throws UserException, Exception
	{
		String strSqlStatement = "";
		DBPrpCinsured dbPrpCinsured = new DBPrpCinsured();
		// A limit of zero or below turns the check off; otherwise, with a limit of 500 and 501
		// matching rows, the method throws before loading anything and the list keeps its old
		// contents.
		if(iLimitCount>0)
		{
			if(dbPrpCinsured.getCount(iWherePart)>iLimitCount)
			{
				throw new UserException(-98,-1003,"BLprpCinsuredSchema.query");
			}
		}
		// The list is cleared before the select, so if findByConditions throws the object is left
		// holding an empty list rather than stale rows.
		initArr();
		strSqlStatement =" SELECT * FROM PrpCinsured WHERE " + iWherePart;
    	schemas = dbPrpCinsured.findByConditions(strSqlStatement);
	}

	public void query(DbPool dbpool, String iWherePart) throws UserException, Exception
	{
		query(dbpool, iWherePart, Integer.parseInt(SysConfig.getProperty("QUERY_LIMIT_COUNT").trim()));
	}

	public void query(DbPool dbpool, String iWherePart, int iLimitCount) throws UserException, Exception
	{
		String strSqlStatement = "";
		DBPrpCinsured dbPrpCinsured = new DBPrpCinsured();
		if(iLimitCount>0)
		{
			// The count is taken through the overload without the pool, so it does not go through
			// dbpool, while the select below does.
			if(dbPrpCinsured.getCount(iWherePart)>iLimitCount)
			{
				throw new UserException(-98,-1003,"BLprpCinsuredSchema.query");
			}
		}
		initArr();
		strSqlStatement =" SELECT * FROM PrpCinsured WHERE " + iWherePart;
    	schemas = dbPrpCinsured.findByConditions(dbpool,strSqlStatement);
	}

	/**
	 * Inserts each record in list order through one reused DBPrpCinsured. It neither begins nor
	 * commits a transaction, so a failure part way leaves earlier inserts to the caller's
	 * rollback.
	 */
	public void save(DbPool dbpool) throws Exception
	{
    	DBPrpCinsured dbPrpCinsured = new DBPrpCinsured();
    	int i = 0;
    	for(i=0;i<schemas.size();i++)
    	{

			dbPrpCinsured.setSchema((PrpCinsuredSchema)schemas.get(i));
			dbPrpCinsured.insert(dbpool);
		}
	}

	public void save() throws Exception
	{
    	DbPool dbpool = new DbPool();
    	dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    	try
    	{
			// The transaction must be open before save(dbpool), so that a failed insert rolls back
			// every row inserted before it.
			dbpool.beginTransaction();
			save(dbpool);
			dbpool.commitTransaction();
		}
		catch (Exception e)
		{
			dbpool.rollbackTransaction();
			throw e;
		}
		finally
		{
			dbpool.close();
		}
	}

	public void cancel(DbPool dbpool, String iPolicyNo) throws Exception
	{
		String strSqlStatement = "";
		// Removes every insured row of the policy, not only those in the list; quoteLiteral
		// doubles each single quote, so O'Neil becomes O''Neil inside the literal.
		strSqlStatement =" DELETE FROM PrpCinsured WHERE PolicyNo= '"+quoteLiteral(iPolicyNo)+"'";
		dbpool.delete(strSqlStatement);
	}

	public void cancel(String iPolicyNo) throws Exception
	{
    	DbPool dbpool = new DbPool();
    	dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    	try
    	{
			dbpool.beginTransaction();
			cancel(dbpool, iPolicyNo);
			dbpool.commitTransaction();
		}
		catch (Exception e)
		{
			dbpool.rollbackTransaction();
			throw e;
		}
		finally
		{
			dbpool.close();
		}
	}

	/**
	 * Only reads, so no transaction is opened; the finally still closes the pool when the lookup
	 * throws.
	 */
	public void getData(String iPolicyNo) throws Exception
	{
		DbPool dbpool = new DbPool();
		dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
		try
		{
			getData(dbpool, iPolicyNo);
		}
		finally
		{
			dbpool.close();
		}
	}

	public void getData(DbPool dbpool, String iPolicyNo) throws Exception
	{
		DBPrpCinsured dbPrpCinsured = new DBPrpCinsured();
		schemas = dbPrpCinsured.findByPolicyNo(dbpool, iPolicyNo);
	}

	/**
	 * Returns the live Vector, so changes a caller makes to it change this object's list and what
	 * save writes.
	 */
	public Vector getSchemas() throws Exception
	{
		return schemas;
	}
	
	//**********************************
	//增加被保险人节点函数
	//**********************************
	public PrpCinsuredSchema Evaluate(PrpTinsuredSchema iprpTinsuredSchema, String strPolicyNo) throws Exception
	{
		// Copies every shown field across one by one. The policy number comes from the argument,
		// not from the source record, so callers can give the new record its policy number.
		PrpCinsuredSchema prpCinsuredSchema = new PrpCinsuredSchema();
		prpCinsuredSchema.setPolicyNo( strPolicyNo );
		prpCinsuredSchema.setRiskCode( iprpTinsuredSchema.getRiskCode() );
		prpCinsuredSchema.setSerialNo( iprpTinsuredSchema.getSerialNo() );
		prpCinsuredSchema.setLanguage( iprpTinsuredSchema.getLanguage() );
		prpCinsuredSchema.setInsuredType(iprpTinsuredSchema.getInsuredType() );
		prpCinsuredSchema.setInsuredCode( iprpTinsuredSchema.getInsuredCode() );
		prpCinsuredSchema.setInsuredName( iprpTinsuredSchema.getInsuredName() );
		prpCinsuredSchema.setInsuredAddress(iprpTinsuredSchema.getInsuredAddress() );
		prpCinsuredSchema.setInsuredNature(iprpTinsuredSchema.getInsuredNature() );
		prpCinsuredSchema.setInsuredFlag( iprpTinsuredSchema.getInsuredFlag() );
		prpCinsuredSchema.setInsuredIdentity(iprpTinsuredSchema.getInsuredIdentity() );
		prpCinsuredSchema.setRelateSerialNo(iprpTinsuredSchema.getRelateSerialNo() );
		prpCinsuredSchema.setIdentifyType(iprpTinsuredSchema.getIdentifyType() );
		prpCinsuredSchema.setIdentifyNumber(iprpTinsuredSchema.getIdentifyNumber() );
		prpCinsuredSchema.setCreditLevel(iprpTinsuredSchema.getCreditLevel() );
		prpCinsuredSchema.setPossessNature(iprpTinsuredSchema.getPossessNature() );
		prpCinsuredSchema.setBusinessSource(iprpTinsuredSchema.getBusinessSource() );
		prpCinsuredSchema.setBusinessSort(iprpTinsuredSchema.getBusinessSort() );
		prpCinsuredSchema.setOccupationCode(iprpTinsuredSchema.getOccupationCode() );
		prpCinsuredSchema.setEducationCode(iprpTinsuredSchema.getEducationCode() );
		prpCinsuredSchema.setBank(iprpTinsuredSchema.getBank() );
		prpCinsuredSchema.setAccountName(iprpTinsuredSchema.getAccountName() );
		prpCinsuredSchema.setAccount(iprpTinsuredSchema.getAccount() );
		prpCinsuredSchema.setLinkerName(iprpTinsuredSchema.getLinkerName() );
		prpCinsuredSchema.setPostAddress(iprpTinsuredSchema.getPostAddress() );
		prpCinsuredSchema.setPostCode( iprpTinsuredSchema.getPostCode() );
		prpCinsuredSchema.setPhoneNumber(iprpTinsuredSchema.getPhoneNumber() );
		prpCinsuredSchema.setMobile( iprpTinsuredSchema.getMobile() );
		prpCinsuredSchema.setEmail( iprpTinsuredSchema.getEmail() );
		prpCinsuredSchema.setBenefitRate( iprpTinsuredSchema.getBenefitRate() );
		prpCinsuredSchema.setBenefitFlag( iprpTinsuredSchema.getBenefitFlag() );
		prpCinsuredSchema.setFlag( iprpTinsuredSchema.getFlag() );
		prpCinsuredSchema.setJourneyEnd(iprpTinsuredSchema.getJourneyEnd() );
		prpCinsuredSchema.setOccupationName(iprpTinsuredSchema.getOccupationName() );
		prpCinsuredSchema.setOccupationGrade(iprpTinsuredSchema.getOccupationGrade() );
		prpCinsuredSchema.setFaxNumber( iprpTinsuredSchema.getFaxNumber() );
		
		return prpCinsuredSchema;
	}
	
	//*********************************
	//设置保单号记录
	//*********************************
	public void setPolicyNo(String iPolicyNo) throws Exception{
		// Sets the policy number on the stored objects in place. The new PrpCinsuredSchema made on
		// each pass is replaced at once by the list element, and set puts back the same object.
		int i=0;
		PrpCinsuredSchema prpCinsuredSchema = null;
		for(i=0;i<schemas.size();i++){ 
			prpCinsuredSchema = new PrpCinsuredSchema();
			prpCinsuredSchema = (PrpCinsuredSchema)schemas.get(i);
			prpCinsuredSchema.setPolicyNo( iPolicyNo );
			schemas.set(i,prpCinsuredSchema);
		}
	}
	
	//*******************************************************************
	//对工作纸中的PrpCinsuredSchema进行搜索
	//*******************************************************************
	public int search(String iSerialNo) throws Exception {
		// The loop does not stop at a match, so with duplicate serial numbers the index of the
		// last one is returned. Only the stored value is trimmed: a stored "2 " matches "2", but
		// an argument of " 2" matches nothing.
		int	icurr=0;
		int	iFindFlag=0;
				
		for(int i=0;i<schemas.size();i++){
			if(getArr(i).getSerialNo().trim().equals(iSerialNo)){
				icurr = i;
				iFindFlag=1;
			}
		}
		
		// -1 means no match, which callers must test for before using the result as an index for
		// getArr or setArr.
		if (iFindFlag==0){icurr=-1;}
		
		return icurr;
	}
	
	//***********************************************
	//在工作纸指定位置插入
	//***********************************************
	public void append(int icurr,PrpCinsuredSchema iprpCinsuredSchema) throws Exception{
		try {
			// Vector.add(index, element) shifts the element at icurr and later ones up by one;
			// icurr may equal the size to append, and anything beyond it throws.
			schemas.add(icurr,iprpCinsuredSchema);
		}
		catch(Exception e) {
			throw e;
		}
	}
	
	//***********************************************
	//在工作纸指定位置替换
	//***********************************************
	public void setArr(int icurr,PrpCinsuredSchema iprpCinsuredSchema) throws Exception {
		try {
			// Overwrites the element at icurr without shifting others; icurr must already be a
			// valid index.
			schemas.set(icurr,iprpCinsuredSchema);
		}
		catch(Exception e) {
			throw e;
		}
	}
	
	//**************************************************************
	//增加被保险人节点时对同一个节点普通信息的复制
	//**************************************************************
	public PrpCinsuredSchema PEvaluateC(PrpPinsuredSchema iprpPinsuredSchema) throws Exception
	{
		// Same field-by-field copy as Evaluate, except that the policy number is taken from the
		// source record itself.
		PrpCinsuredSchema prpCinsuredSchema = new PrpCinsuredSchema();
		prpCinsuredSchema.setPolicyNo( iprpPinsuredSchema.getPolicyNo() );
		prpCinsuredSchema.setRiskCode( iprpPinsuredSchema.getRiskCode() );
		prpCinsuredSchema.setSerialNo( iprpPinsuredSchema.getSerialNo() );
		prpCinsuredSchema.setLanguage( iprpPinsuredSchema.getLanguage() );
		prpCinsuredSchema.setInsuredType(iprpPinsuredSchema.getInsuredType() );
		prpCinsuredSchema.setInsuredCode( iprpPinsuredSchema.getInsuredCode() );
		prpCinsuredSchema.setInsuredName( iprpPinsuredSchema.getInsuredName() );
		prpCinsuredSchema.setInsuredAddress(iprpPinsuredSchema.getInsuredAddress() );
		prpCinsuredSchema.setInsuredNature(iprpPinsuredSchema.getInsuredNature() );
		prpCinsuredSchema.setInsuredFlag( iprpPinsuredSchema.getInsuredFlag() );
		prpCinsuredSchema.setInsuredIdentity(iprpPinsuredSchema.getInsuredIdentity() );
		prpCinsuredSchema.setRelateSerialNo(iprpPinsuredSchema.getRelateSerialNo() );
		prpCinsuredSchema.setIdentifyType(iprpPinsuredSchema.getIdentifyType() );
		prpCinsuredSchema.setIdentifyNumber(iprpPinsuredSchema.getIdentifyNumber() );
		prpCinsuredSchema.setCreditLevel(iprpPinsuredSchema.getCreditLevel() );
		prpCinsuredSchema.setPossessNature(iprpPinsuredSchema.getPossessNature() );
		prpCinsuredSchema.setBusinessSource(iprpPinsuredSchema.getBusinessSource() );
		prpCinsuredSchema.setBusinessSort(iprpPinsuredSchema.getBusinessSort() );
		prpCinsuredSchema.setOccupationCode(iprpPinsuredSchema.getOccupationCode() );
		prpCinsuredSchema.setEducationCode(iprpPinsuredSchema.getEducationCode() );
		prpCinsuredSchema.setBank(iprpPinsuredSchema.getBank() );
		prpCinsuredSchema.setAccountName(iprpPinsuredSchema.getAccountName() );
		prpCinsuredSchema.setAccount(iprpPinsuredSchema.getAccount() );
		prpCinsuredSchema.setLinkerName(iprpPinsuredSchema.getLinkerName() );
		prpCinsuredSchema.setPostAddress(iprpPinsuredSchema.getPostAddress() );
		prpCinsuredSchema.setPostCode( iprpPinsuredSchema.getPostCode() );
		prpCinsuredSchema.setPhoneNumber(iprpPinsuredSchema.getPhoneNumber() );
		prpCinsuredSchema.setMobile( iprpPinsuredSchema.getMobile() );
		prpCinsuredSchema.setEmail( iprpPinsuredSchema.getEmail() );
		prpCinsuredSchema.setBenefitRate( iprpPinsuredSchema.getBenefitRate() );
		prpCinsuredSchema.setBenefitFlag( iprpPinsuredSchema.getBenefitFlag() );
		prpCinsuredSchema.setFlag( iprpPinsuredSchema.getFlag() );
		prpCinsuredSchema.setJourneyEnd(iprpPinsuredSchema.getJourneyEnd() );
		prpCinsuredSchema.setOccupationName(iprpPinsuredSchema.getOccupationName() );
		prpCinsuredSchema.setOccupationGrade(iprpPinsuredSchema.getOccupationGrade() );
		prpCinsuredSchema.setFaxNumber( iprpPinsuredSchema.getFaxNumber() );
		
		return prpCinsuredSchema;
	}
	
	public static void main(String[] args)
	{
	}
	
	private static String quoteLiteral(String value)
	{
		// Doubles single quotes so the value can sit inside a quoted SQL literal. A null input
		// gives null, which string concatenation writes as the text null.
		return value == null ? null : value.replaceAll("'", "''");
	}
	
	public void queryByIdentifyNumber(String iWherePart) throws UserException, Exception
	{
		String strSqlStatement = "";
		DBPrpCinsured dbPrpCinsured = new DBPrpCinsured();
		
		initArr();
		// Reads distinct ProposalNo values from PrpTinsured, not PrpCinsured, and hands this SQL
		// to DBPrpCinsured.queryByIdentifyNumber, whose result replaces the list.
		strSqlStatement =" SELECT DISTINCT(ProposalNo) FROM PrpTinsured WHERE " + iWherePart;
		DbPool dbpool = new DbPool();
    	dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    	try
    	{
    		schemas = dbPrpCinsured.queryByIdentifyNumber(dbpool, strSqlStatement);
    	}
    	catch(SQLException se)
    	{
    		throw se;
    	}
    	catch(Exception e)
    	{
    		throw e;
    	}
    	finally
    	{
    		dbpool.close();
    	}
	}
	
	/**
	 * 添加家庭被保人
	 */
	public String FillInsured(String familyNo, PrpCinsuredSchema prpCinsuredSchema, PrpCinsuredNatureSchema prpCinsuredNatureSchema) throws Exception {
		// The policy and serial number of the incoming record decide which existing insured and
		// insured-nature rows are deleted before the new ones are inserted. Re-running the method
		// for the same member therefore replaces its rows instead of duplicating them.
		String policyNo = prpCinsuredSchema.getPolicyNo();
		String serialNo = prpCinsuredSchema.getSerialNo();
		String msg = "";
		
		DBPrpCinsured dbPrpCinsured = new DBPrpCinsured();
		DBPrpCinsuredNature dbPrpCinsuredNature = new DBPrpCinsuredNature();
		BLPrpCinsuredNature blPrpCinsuredNature = new BLPrpCinsuredNature();
		
		DbPool dbpool = new DbPool();
    	dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
    	try{
		    	// Deletes, inserts and item-kind updates all run in this one transaction, so a
		    	// failure at any step undoes all of them.
		    	dbpool.beginTransaction();
		    	dbPrpCinsured.delete(dbpool,policyNo,serialNo); 		//删除被保险人数据
		    	dbPrpCinsuredNature.delete(dbpool,policyNo,serialNo);   //删除被保险人性质数据
		    	
		    	// The record is appended to this object's list, and save(dbpool) inserts the whole
		    	// list, so any records already held here are inserted as well.
		    	setArr(prpCinsuredSchema); 		  			//添加被保险人
		    	save(dbpool);
		    	blPrpCinsuredNature.setArr(prpCinsuredNatureSchema);    //添加被保险人性质
		    	blPrpCinsuredNature.save(dbpool);
		    	/*
		    	 * 更新原方案：
		    	 * 更新险种
		    	 * 保存险种
		    	 */
		    	BLPrpCitemKind blPrpCitemKind = new BLPrpCitemKind();
		    	// Picks the item-kind rows currently carried by the family, given by familyNo, on
		    	// this policy; each one is split below.
		    	blPrpCitemKind.query(dbpool," PolicyNo='"+quoteLiteral(policyNo)+"'"+" AND familyNo='"+quoteLiteral(familyNo)+"'");
		    	
		    	BLPrpCitemKind blPrpCitemKindOld = new BLPrpCitemKind();
		    	BLPrpCitemKind blPrpCitemKindNew = new BLPrpCitemKind();
		    	DBPrpCitemKind dbPrpCitemKind = null;
		    	int maxItemKindNo 				 = 0;
		    	
		    	//获取最大的险别序号
		    	maxItemKindNo = new DBPrpCitemKind().getMaxItemKindNo(policyNo);
		    	
		    	PrpCitemKindSchema prpCitemKindSchema;
		    	// Each pass takes a fresh item-kind number, so with a maximum of 7 and three
		    	// family rows the new rows get numbers 8, 9 and 10.
		    	for(int i=0;i<blPrpCitemKind.getSize();i++){
		    		++maxItemKindNo;
		    		prpCitemKindSchema = blPrpCitemKind.getArr(i);
		    		PrpCitemKindSchema prpCitemKindSchemaOld = blPrpCitemKind.getArr(i);
		    		
		    		// Unlike the three fields below, the quantity is parsed without trim.
		    		double quantity = Double.parseDouble(prpCitemKindSchema.getQuantity());
		    		double amount = Double.parseDouble(prpCitemKindSchema.getAmount().trim());
		    		double unitAmount = Double.parseDouble(prpCitemKindSchema.getUnitAmount().trim());
		    		double premium = Double.parseDouble(prpCitemKindSchema.getPremium().trim());
		    		
		    		dbPrpCitemKind = new DBPrpCitemKind();
		    		// Takes one unit off the family row. With quantity 3, amount 3000, unit amount
		    		// 1000 and premium 300, it becomes quantity 2, amount 2000 and premium 200. A
		    		// quantity of 0 makes premium/quantity a division by zero, which in double
		    		// arithmetic gives Infinity or NaN rather than an exception.
		    		prpCitemKindSchemaOld.setAmount(amount-unitAmount+"");
		    		prpCitemKindSchemaOld.setPremium(premium-premium/quantity+"");
		    		prpCitemKindSchemaOld.setQuantity(quantity-1+"");
		    		dbPrpCitemKind.setSchema(prpCitemKindSchemaOld);
		    		dbPrpCitemKind.update(dbpool);
		    		
		    		// The new row's figures come from the locals parsed before the old row was
		    		// changed, so it receives exactly the removed unit: quantity 1, amount 1000
		    		// and premium 100 in the same example. It is tied to the new member through
		    		// FamilyNo and FamilyName.
		    		prpCitemKindSchema.setFamilyNo(prpCinsuredSchema.getSerialNo());
		    		prpCitemKindSchema.setFamilyName(prpCinsuredSchema.getInsuredName());
		    		prpCitemKindSchema.setItemKindNo(maxItemKindNo+"");
		    		prpCitemKindSchema.setUnitAmount(unitAmount+"");
		    		prpCitemKindSchema.setQuantity("1");
		    		prpCitemKindSchema.setAmount(unitAmount+"");
		    		prpCitemKindSchema.setPremium(premium/quantity+"");
		    		blPrpCitemKindNew.setArr(prpCitemKindSchema);
		    	}
		    	// The split-off rows are inserted only after every family row has been updated,
		    	// and still before the commit.
		    	blPrpCitemKindNew.save(dbpool);
		    	
		    	dbpool.commitTransaction();
		    	msg = "保存成功！";
    	}catch (Exception e){
    		// The rethrow below is overridden by the return in the finally block, so callers get
    		// the failure message as a normal return value and never see the exception.
    		dbpool.rollbackTransaction();
    		msg = "保存失败，请联系系统管理员！";
    		e.printStackTrace();
    		throw e;
   	 }finally {
   		 dbpool.close();
   		 //返回结果信息，异常不再向外抛出
   		 return msg;
   	 }
	}
	
	
	
		/**
		 * Writes each record in the list as an update through the caller's pool. It opens no
		 * transaction, and it needs the records to exist already in the database.
		 */
		public void update(DbPool dbpool) throws Exception
		  {
		    DBPrpCinsured dbPrpCinsured = new DBPrpCinsured();
		    int    i = 0;

		    for(i=0; i < schemas.size(); i++)
		    {
		      dbPrpCinsured.setSchema((PrpCinsuredSchema)schemas.get(i));
		      dbPrpCinsured.update(dbpool);
		    }
		  }
}
