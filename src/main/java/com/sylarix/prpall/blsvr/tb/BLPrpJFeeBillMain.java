/*
 * Keeps a list of prepaid-receipt main rows (PrpJFeeBillMain) and runs the whole business flow
 * around them. That flow creates, cancels and rebuilds a prepaid business together with its sub
 * rows, pay info, bill balances, fee-time rows and planned-fee flags. The query methods replace
 * the held list with rows found by a caller-supplied SQL condition, and save inserts that list.
 * saveAll, cancelAll and updateAll run on one DbPool so all their writes share a transaction, and
 * updateAll is cancelAll on the old sub rows followed by saveAll. Each overload without a DbPool
 * opens its own pool from the DDCCDATASOURCE property and wraps the pool-taking version in a
 * transaction.
 */
package com.sylarix.prpall.blsvr.tb;

import com.sylarix.prpall.blsvr.misc.BLPrpJFTime;
import com.sylarix.prpall.dbsvr.tb.DBPrpJFeeBill;
import com.sylarix.prpall.dbsvr.tb.DBPrpJFeeBillMain;
import com.sylarix.prpall.dbsvr.tb.DBPrpJplanFee;
import com.sylarix.prpall.dto.domain.PrpJFTimeDto;
import com.sylarix.prpall.resource.dtofactory.domain.DBPrpJFTime;
import com.sylarix.prpall.schema.PrpJFeeBillMainSchema;
import com.sylarix.prpall.schema.PrpJFeeBillSchema;
import com.sylarix.sysframework.common.datatype.DateTime;
import com.sylarix.sysframework.reference.DBManager;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.sql.SQLException;
import java.text.DecimalFormat;
import java.util.Vector;

import javax.naming.NamingException;

public class BLPrpJFeeBillMain {
  /**
   * Rows held in memory; each query replaces the whole vector, and save inserts them in index
   * order.
   */
  private Vector schemas = new Vector();
  
  public void initArr() throws Exception{
    schemas = new Vector();
  }
  
  /**
   * Appends one main row; any exception from the vector is rethrown as is.
   */
  public void setArr(PrpJFeeBillMainSchema iPrpJFeeBillMainSchema) throws Exception{
    try {
	  schemas.add(iPrpJFeeBillMainSchema);
	}
	catch (Exception e){
	  throw e;		
	}
  }
	  
	/**
	 * Returns the row at index, so an index outside 0..getSize()-1 raises the Vector's
	 * ArrayIndexOutOfBoundsException.
	 */
	public PrpJFeeBillMainSchema getArr(int index) throws Exception{
		PrpJFeeBillMainSchema prpJFeeBillMainSchema = null;
		try {
		  prpJFeeBillMainSchema = (PrpJFeeBillMainSchema)schemas.get(index);
		  return prpJFeeBillMainSchema;
		}
		catch (Exception e){
		  throw e;		
		}
	}
	  
	public void remove(int index) throws Exception{
	  try {
	    schemas.remove(index);
	  }
	  catch (Exception e){
		throw e;		
	  }
	}
	  
	public int getSize() throws Exception{
	  return schemas.size();
	}
	  
	/**
	 * Uses QUERY_LIMIT_COUNT, trimmed and parsed as an int, as the row limit; a non-numeric value
	 * raises NumberFormatException before any query runs.
	 */
	public void query(String iWherePart) throws UserException, Exception{
	  query(iWherePart,Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
	}
	  
	/**
	 * The where part is appended verbatim after WHERE, so callers must quote and escape their own
	 * values.
	 */
	public void query(String iWherePart,	int iLimitCount) throws UserException, Exception{
	  String strSqlStatement="";
	  DBPrpJFeeBillMain dbPrpJFeeBillMain = new DBPrpJFeeBillMain();
	  // A limit of zero or less skips the count check, which is how getData loads rows without a
	  // cap.
	  if (iLimitCount > 0) {
        // More matches than the limit fails with UserException(-98,-1003) and leaves the held list
        // unchanged.
        if(dbPrpJFeeBillMain.getCount(iWherePart) > iLimitCount ){
          throw new UserException(-98,-1003,"BLPrpJFeeBillMain.query");
        }	
	  }
	  initArr();
	  strSqlStatement=" SELECT * FROM PrpJFeeBillMain WHERE "+iWherePart;
	  schemas = dbPrpJFeeBillMain.findByConditions(strSqlStatement);
	}
    
	/**
	 * Pages start at 1 and take no row-limit check; for page 2 with 10 per page, start is 10 and
	 * end is 20, so rows 11 to 20 come back.
	 */
	public void query(String iWherePart,int intPageNum,int intPageCount) throws UserException, Exception{
	  String strSqlStatement="";
	  DBPrpJFeeBillMain dbPrpJFeeBillMain = new DBPrpJFeeBillMain();

      int intStartNum=0,intEndNum=0;
      intStartNum= ((intPageNum-1)*intPageCount);
      intEndNum= intPageNum*intPageCount;
	  
	  initArr();
      // Oracle ROWNUM numbers the inner result, the middle query cuts it at the end row, and the
      // outer query drops rows up to the start row.
      strSqlStatement=" SELECT * FROM "+
		              "( "+
		              "Select RowNum As LineNum,T.* From "+ 
                      "(  SELECT * FROM PrpJFeeBillMain WHERE "+iWherePart+") T "+
                      "Where RowNum<="+intEndNum+") "+
		              "Where LineNum>"+intStartNum;
	  schemas = dbPrpJFeeBillMain.findByConditions(strSqlStatement);	  
	}
    
	public void query(	DbPool dbpool,	String iWherePart) throws UserException, Exception{
	  query(dbpool,iWherePart,Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
	}
	  
	public void query(DbPool dbpool,String iWherePart,int iLimitCount) throws UserException, Exception{
	  String strSqlStatement="";
	  DBPrpJFeeBillMain dbPrpJFeeBillMain = new DBPrpJFeeBillMain();
	  if (iLimitCount > 0) {
        if(dbPrpJFeeBillMain.getCount(iWherePart) > iLimitCount ){
          throw new UserException(-98,-1003,"BLPrpJFeeBillMain.query");
        }
	  }
	  initArr();
	  strSqlStatement=" SELECT * FROM PrpJFeeBillMain WHERE "+iWherePart;
	  schemas = dbPrpJFeeBillMain.findByConditions(dbpool,strSqlStatement);
	}
	
  /**
   * Reuses one DB object, loading each schema with setSchema before its insert; no transaction is
   * opened here, so the caller's pool decides commit or rollback.
   */
  public void save(DbPool dbpool) throws Exception {
    DBPrpJFeeBillMain dbPrpJFeeBillMain = new DBPrpJFeeBillMain();
	int i=0;
	for (i=0;i<schemas.size();i++){
      dbPrpJFeeBillMain.setSchema((PrpJFeeBillMainSchema)schemas.get(i));
      dbPrpJFeeBillMain.insert(dbpool);
	}
  }
  
  /**
   * Opens its own pool and wraps the insert of every held row in one transaction, rolled back and
   * rethrown if any insert fails.
   */
  public void save() throws Exception {
    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE")); 
    try {
      dbpool.beginTransaction();

      save(dbpool);

      dbpool.commitTransaction();
    }catch(Exception e){
      dbpool.rollbackTransaction();
      throw e;
    } 
    finally {
      dbpool.close();
    }
  }
  
  /**
   * Deletes every main row with this business number through the caller's pool.
   */
  public void cancel(DbPool dbpool,String businessNo) throws Exception{
    String strSqlStatement="";
    strSqlStatement=" DELETE FROM PrpJFeeBillMain Where BusinessNo = '"+escapeSql(businessNo)+"'";
    dbpool.delete(strSqlStatement);
  }
  
  public void cancel(String businessNo) throws Exception{
    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try {
      dbpool.beginTransaction();
      cancel(dbpool,businessNo);
      dbpool.commitTransaction();
    }catch(Exception e){
      dbpool.rollbackTransaction();
      throw e;
    }
    finally {
      dbpool.close();      
    }
  }
  
  public void getData(String businessNo) throws Exception{
    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    getData(dbpool, businessNo);
    dbpool.close();
  }
     
  /**
   * Loads the main rows for one business number with limit 0, so no count check is made.
   */
  public void getData(DbPool dbpool,String businessNo) throws Exception{
	String strWherePart="";
	strWherePart= "BusinessNo= '"+escapeSql(businessNo)+"'";
    query(dbpool,strWherePart,0);
  }

  // doubles single quotes so a value can be placed inside an SQL string literal
  private static String escapeSql(String value){
    return value == null ? null : value.replace("'", "''");
  }
  
  /**
   * Steps run in a fixed order: number the business, insert the main row, stamp sub rows, update
   * fee times and pay info, debit or insert bills, flag planned fees, then save sub rows and pay
   * info last so they carry the stamped business number and date.
   */
  public String saveAll(DbPool dbpool,PrpJFeeBillMainSchema iPrpJFeeBillMainSchema,BLPrpJFeeBillSub iBLPrpJFeeBillSub,BLPrpJPayInfo iBLPrpJPayInfo,BLPrpJFeeBill iBLPrpJFeeBill,BLPrpJplanFee iBLPrpJplanFee) throws UserException, Exception{
    String strBusinessNo = "";
    String strPayRefDate = "";
    double dblBillFee = 0.00;
    double dblUsedFee = 0.00;
    double dblUsedFeeSave = 0.00;
    double dblAvailableFee  = 0.00;
    double dblAvailableFeeSave  = 0.00;
    // One timestamp serves as the enroll date, the sub-row update date, the pay date and the
    // create date of new bills.
    DateTime dateTime = new DateTime(DateTime.current(), 16);
    String strCurrentDate = dateTime.toString();
    strPayRefDate = dateTime.toString();
    System.out.println("strCurrentDate=="+strCurrentDate);
	DBPrpJFeeBillMain dbPrpJFeeBillMain = new DBPrpJFeeBillMain();

    //预存单生成 得到businessno
	if(iPrpJFeeBillMainSchema.getBusinessNo() == null || iPrpJFeeBillMainSchema.getBusinessNo().trim().equals("")){
      strBusinessNo = dbPrpJFeeBillMain.getBill_SEQ(dbpool);
      int i = 0;
      // Left-pads a non-empty sequence value to five digits, so "42" becomes "00042"; longer
      // values stay as they are.
      while (i < strBusinessNo.length() && strBusinessNo.length() < 5) {
      strBusinessNo = "0" + strBusinessNo;
      i++;
      }
      iPrpJFeeBillMainSchema.setEnrollDate(strCurrentDate);
      // Keeps the first ten characters of the timestamp and drops hyphens, giving the date part
      // placed between "Z" and the padded sequence.
      strCurrentDate = strCurrentDate.substring(0,10);
      strCurrentDate = strCurrentDate.replaceAll("-","");
      strBusinessNo = "Z"+strCurrentDate+strBusinessNo;
      System.out.println("==新生的=strBusinessNo="+strBusinessNo);
      iPrpJFeeBillMainSchema.setBusinessNo(strBusinessNo);
    }
	else {
	  strBusinessNo=iPrpJFeeBillMainSchema.getBusinessNo();
      iPrpJFeeBillMainSchema.setEnrollDate(strCurrentDate);
      System.out.println("==以前的=strBusinessNo="+strBusinessNo);
	}
	  
	//保存单证主表
	BLPrpJFeeBillMain blPrpJFeeBillMain = new BLPrpJFeeBillMain();
	System.out.println("iPrpJFeeBillMainSchema.getSumBizFee=="+iPrpJFeeBillMainSchema.getComCode());
	blPrpJFeeBillMain.setArr(iPrpJFeeBillMainSchema);
	blPrpJFeeBillMain.save(dbpool);
	//保存单证子表
	for(int i=0;i<iBLPrpJFeeBillSub.getSize();i++){
	  iBLPrpJFeeBillSub.getArr(i).setBusinessNo(strBusinessNo);
	  iBLPrpJFeeBillSub.getArr(i).setLastUpdateDate(strPayRefDate);
	}
    //修改PrpJFTime
    BLPrpJFTime blPrpJFTime = new BLPrpJFTime();
    // The fee-time DAO is built on the DBManager taken from this pool.
    DBPrpJFTime dbPrpJFTime = new DBPrpJFTime(dbpool.getDBManager("ddccDataSource"));
	//保存赔款预付信息表PrpJPayInfo
    for(int i=0;i<iBLPrpJPayInfo.getSize();i++){
	  //PrpJFTime预付时间修改
      PrpJFTimeDto prpJFTimeDto = dbPrpJFTime.findByPrimaryKey(iBLPrpJPayInfo.getArr(i).getCertiNo(),iBLPrpJPayInfo.getArr(i).getCertiType());
      prpJFTimeDto.setPrePayRefTime(dateTime);
      dbPrpJFTime.update(prpJFTimeDto);
	  //1为预存最终收付
	  iBLPrpJPayInfo.getArr(i).setValidStatus("1");
	  iBLPrpJPayInfo.getArr(i).setBusinessNo(strBusinessNo);
	  iBLPrpJPayInfo.getArr(i).setPayRefDate(strPayRefDate);
	  System.out.println("i==="+iBLPrpJPayInfo.getSize());
	}
		
	//修改 预存子表更新下账信息
    PrpJFeeBillSchema prpJFeeBillSchema = new PrpJFeeBillSchema();
    DBPrpJFeeBill dbPrpJFeeBill = new DBPrpJFeeBill();
	BLPrpJFeeBill blPrpJFeeBill = new BLPrpJFeeBill();
	
	for(int i=0;i<iBLPrpJFeeBill.getSize();i++){
      prpJFeeBillSchema = iBLPrpJFeeBill.getArr(i);
	  System.out.println("billno==="+prpJFeeBillSchema.getBillNo());
	  System.out.println("getExetend3==="+prpJFeeBillSchema.getExetend3());
	  // Re-reads the stored bill row on every iteration, so the balance check always uses the
	  // amounts in the database rather than the values passed in.
	  blPrpJFeeBill.getData(dbpool,prpJFeeBillSchema.getBillNo());
	  // A bill not yet stored is inserted as given, with only its create date set.
	  if(blPrpJFeeBill.getSize()<1){
		prpJFeeBillSchema.setCreateDate(strPayRefDate);
		dbPrpJFeeBill.setSchema(prpJFeeBillSchema);
		System.out.println("第一次用=Inser==getCreateDate=="+dbPrpJFeeBill.getCreateDate());
		dbPrpJFeeBill.insert(dbpool);
	  }else{
        dblAvailableFeeSave = new Double(blPrpJFeeBill.getArr(0).getAvailableFee()).doubleValue();
		dblUsedFee =  new Double(prpJFeeBillSchema.getUsedFee()).doubleValue();
        // An existing bill is debited only when its stored available amount covers this use;
        // otherwise the UserException aborts the whole save.
        if(dblAvailableFeeSave>= dblUsedFee){
//*******************************多笔使用一张单证的时候进行循环累加
            //计算余额=原有余额-使用金额
	        System.err.println("==运算前的dblUsedFeeSave==="+dblUsedFeeSave);
             // Adds this use to the stored used amount and subtracts it from available; stored
             // used 200.00 and available 500.00 with a use of 150 become 350.00 and 350.00.
             dblUsedFeeSave  = new Double(blPrpJFeeBill.getArr(0).getUsedFee()).doubleValue()+dblUsedFee;
	        System.err.println("==运算后的dblUsedFeeSave==="+dblUsedFeeSave);
			dblAvailableFeeSave = dblAvailableFeeSave-dblUsedFee;
//*******************************
			blPrpJFeeBill.getArr(0).setUsedFee(new DecimalFormat("0.00").format(dblUsedFeeSave));//使用金额
			blPrpJFeeBill.getArr(0).setAvailableFee(new DecimalFormat("0.00").format(dblAvailableFeeSave));//剩余金额
            // Status "2" marks the bill as used, per the original comment.
            blPrpJFeeBill.getArr(0).setExetend3("2");//已使用状态
			dbPrpJFeeBill.setSchema(blPrpJFeeBill.getArr(0));
			dbPrpJFeeBill.update(dbpool);
            System.out.println("更新完后的数据：getBillNo=="+dbPrpJFeeBill.getBillNo());
            System.out.println("更新完后的数据：UsedFee=="+dbPrpJFeeBill.getUsedFee());//使用金额
	        System.out.println("更新完后的数据：getAvailableFee=="+dbPrpJFeeBill.getAvailableFee());//剩余金额
			         
        }else{
	      throw new UserException(-98,-1003,blPrpJFeeBill.getArr(0).getBillNo()+"余额不够!");
        }
	  }
	}  
	
	//清除暂收信息数据
	DBPrpJplanFee dbPrpJplanFee = new DBPrpJplanFee();
    // Sets UnderWriteFlag to "5" on each planned-fee row passed in and writes it through the
    // shared pool.
    for(int i=0;i<iBLPrpJplanFee.getSize();i++){
	  iBLPrpJplanFee.getArr(i).setUnderWriteFlag("5");
      dbPrpJplanFee.setSchema(iBLPrpJplanFee.getArr(i));
	  System.err.println("==iBLPrpJplanFee==更新准备了=="+dbPrpJplanFee.getFlag());
      dbPrpJplanFee.update(dbpool);
	  System.err.println("==iBLPrpJplanFee==更新完成了=="+dbPrpJplanFee.getFlag());
	}
	
	//保存子表保存关连
	iBLPrpJFeeBillSub.save(dbpool);
	//保存信息
	iBLPrpJPayInfo.save(dbpool);
    return strBusinessNo;
  }

  /**
   * Opens its own pool and runs the pool-taking saveAll inside a transaction, rolling back and
   * rethrowing on failure.
   */
  public String saveAll(PrpJFeeBillMainSchema iPrpJFeeBillMainSchema,BLPrpJFeeBillSub iBLPrpJFeeBillSub,BLPrpJPayInfo iBLPrpJPayInfo,BLPrpJFeeBill iBLPrpJFeeBill,BLPrpJplanFee iBLPrpJplanFee) throws Exception {
    String strBusinessNo = "";
    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
	try {
	  dbpool.beginTransaction();
	  strBusinessNo=saveAll(dbpool,iPrpJFeeBillMainSchema,iBLPrpJFeeBillSub,iBLPrpJPayInfo,iBLPrpJFeeBill,iBLPrpJplanFee);
	}
	catch (Exception ex) {
	  dbpool.rollbackTransaction();
	  throw ex;
	}
    finally {
      dbpool.commitTransaction();
      dbpool.close(); 
    }
		return strBusinessNo;
	}

  /**
   * Undoes a business: deletes its main row and handles bills it no longer uses. It also restores
   * balances on the bills in the given sub list, then removes its pay info and flags its planned
   * fees.
   */
  public void cancelAll(DbPool dbpool,PrpJFeeBillMainSchema iPrpJFeeBillMainSchema,BLPrpJFeeBillSub iBLPrpJFeeBillSub,BLPrpJPayInfo iBLPrpJPayInfo,BLPrpJplanFee iBLPrpJplanFee) throws Exception {
    String strBusinessNo = "";
	String strBillNo = "";
	String strCertiNo = "";
	String strCertiType = "";
	String strSerialNo = "";
	String strPayRefReason = "";
	String strWhere = "";
	String strAllBill ="";
    double dblBillFee = 0.00;
    double dblUsedFee = 0.00;
	double dblUsedFeeSave = 0.00;
    double dblAvailableFee  = 0.00;
	double dblAvailableFeeSave  = 0.00;
	double dblAll  = 0.00;
	
	DBPrpJFeeBillMain dbPrpJFeeBillMain = new DBPrpJFeeBillMain();
	strBusinessNo=iPrpJFeeBillMainSchema.getBusinessNo();
    dbPrpJFeeBillMain.delete(dbpool,strBusinessNo);
	
    DateTime dateTime = new DateTime(DateTime.current(), 16);
    String strCurrentDate = dateTime.toString();
    System.out.println("strCurrentDate=="+strCurrentDate);
    BLPrpJFeeBill blPrpJFeeBill = new BLPrpJFeeBill();
    BLPrpJFeeBill blPrpJFeeBillDel = new BLPrpJFeeBill();
	BLPrpJFeeBillSub blPrpJFeeBillSub = iBLPrpJFeeBillSub ;
	DBPrpJFeeBill dbPrpJFeeBill = new DBPrpJFeeBill();

	//查找其它表不存在在brpJFeeBill存在在brpjFeeBillSub不清除余额限制
	strWhere="BillNo in (Select BillNo From PrpJFeeBillSub  Where PrpJFeeBillSub.BillNo = PrpJFeeBill.BillNo And  PrpJFeeBillSub.BusinessNo = '"+escapeSql(strBusinessNo)+"')"+
             " And BillNo Not In (" ;
	// With one sub row the list closes as ('A'). With more, each number gets a trailing comma and
	// the ' ' entry below closes the list, so A and B give ('A','B',' '), and an empty list gives
	// ( ' ').
	for(int j=0;j<iBLPrpJFeeBillSub.getSize();j++){
	  if(iBLPrpJFeeBillSub.getSize()==1){strWhere=strWhere+"'"+escapeSql(iBLPrpJFeeBillSub.getArr(j).getBillNo())+"')";}
	  else{strWhere=strWhere+"'"+escapeSql(iBLPrpJFeeBillSub.getArr(j).getBillNo())+"',";}
	}
    if(iBLPrpJFeeBillSub.getSize()!=1){strWhere=strWhere+" ' ')";}
    System.err.println("====strWhere=blPrpJFeeBillDel="+strWhere);
	blPrpJFeeBillDel.query(strWhere);     
	// Each bill found by that query is cancelled through BLPrpJFeeBill.cancel.
	for(int i=0;i<blPrpJFeeBillDel.getSize();i++){
      System.out.println("找到被干掉的支票了=="+blPrpJFeeBillDel.getArr(i).getBillNo());
      PrpJFeeBillSchema prpJFeeBillSchema = blPrpJFeeBillDel.getArr(i);
	  strBillNo = prpJFeeBillSchema.getBillNo();
	  dblUsedFee = new Double(prpJFeeBillSchema.getUsedFee()).doubleValue();//使用金额
      dblBillFee = new Double(prpJFeeBillSchema.getBillFee()).doubleValue();//单证金额
      dblUsedFeeSave = new Double(prpJFeeBillSchema.getUsedFee()).doubleValue();//使用金额
      dblAvailableFeeSave = new Double(prpJFeeBillSchema.getAvailableFee()).doubleValue();//单证子表的结存金额
	  System.err.println("dblAvailableFeeSave=2222="+dblAvailableFeeSave);
	  dblAll = dblAvailableFeeSave + dblUsedFee;//单证子表已经加上可用的金额
      System.err.println("dblAll=222="+dblAll);
	  System.err.println("dblBillFee=222="+dblBillFee);
      if(dblAll == dblBillFee){
          blPrpJFeeBill.cancel(dbpool,strBillNo);
      }else{
          blPrpJFeeBill.cancel(dbpool,strBillNo);
	  }
    }
	// Sub rows for this business are removed before the loop below, which still reads the
	// in-memory list.
	iBLPrpJFeeBillSub.cancelSub(dbpool,strBusinessNo);
    
	//子表信息条目
	for(int i=0;i<blPrpJFeeBillSub.getSize();i++){
	  strBillNo = blPrpJFeeBillSub.getArr(i).getBillNo();//预存号码
	  dblUsedFee = new Double(blPrpJFeeBillSub.getArr(i).getUsedFee()).doubleValue();//使用掉的金额
	  dblAvailableFee = new Double(blPrpJFeeBillSub.getArr(i).getAvailableFee()).doubleValue();//剩余结存金额
	  // Loads the bill through BLPrpJFeeBill's own getData(String), not through the pool used by
	  // the rest of this method.
	  blPrpJFeeBill.getData(strBillNo);//得到相应的预存单
	  if(blPrpJFeeBill.getSize()==1){
        PrpJFeeBillSchema prpJFeeBillSchema = blPrpJFeeBill.getArr(0);
	    strBillNo = prpJFeeBillSchema.getBillNo();
        dblBillFee = new Double(prpJFeeBillSchema.getBillFee()).doubleValue();//单证金额
        dblUsedFeeSave = new Double(prpJFeeBillSchema.getUsedFee()).doubleValue();
        dblAvailableFeeSave = new Double(prpJFeeBillSchema.getAvailableFee()).doubleValue();
		System.out.println("dblAvailableFeeSave=="+dblAvailableFeeSave);
        dblAll = dblAvailableFeeSave+dblUsedFee;
		System.out.println("dblAll=="+dblAll);
        System.out.println("dblBillFee=="+dblBillFee);
		// If giving back this use brings the bill to its full fee, the bill is cancelled; with fee
		// 1000, stored available 400 and a use of 600, 400+600 equals 1000.
		if(dblAll == dblBillFee){
          blPrpJFeeBill.cancel(dbpool,strBillNo);
		}else{
	      // Otherwise the use moves back from used to available; stored used 600 and available 400
	      // with a use of 200 become 400.00 and 600.00.
	      prpJFeeBillSchema.setUsedFee(new DecimalFormat("0.00").format(dblUsedFeeSave-dblUsedFee));
	      prpJFeeBillSchema.setAvailableFee(new DecimalFormat("0.00").format(dblAvailableFeeSave+dblUsedFee));
	      dbPrpJFeeBill.setSchema(prpJFeeBillSchema);
	      dbPrpJFeeBill.update(dbpool);
		}
	  }
	}
	//预存信息表删除 
	for(int i=0;i<iBLPrpJPayInfo.getSize();i++){
      strCertiNo = iBLPrpJPayInfo.getArr(i).getCertiNo();
	  strCertiType = iBLPrpJPayInfo.getArr(i).getCertiType();
	  strSerialNo = iBLPrpJPayInfo.getArr(i).getSerialNo();
      strPayRefReason = iBLPrpJPayInfo.getArr(i).getPayRefReason();
      iBLPrpJPayInfo.cancel(dbpool,strBusinessNo,strCertiNo,strCertiType,strSerialNo,strPayRefReason);
 	}
	//清除暂收信息表flag
    DBPrpJplanFee dbPrpJplanFee = new DBPrpJplanFee();
    // Unlike saveAll, which sets UnderWriteFlag, this sets Flag to "5" on each planned-fee row.
    for(int i=0;i<iBLPrpJplanFee.getSize();i++){
	  iBLPrpJplanFee.getArr(i).setFlag("5");
      dbPrpJplanFee.setSchema(iBLPrpJplanFee.getArr(i));
      dbPrpJplanFee.update(dbpool);
	}
    }

  /**
   * Runs cancelAll on a pool bound to the caller's DBManager inside a transaction, rolling back
   * and rethrowing on failure.
   */
  public void cancelAll(PrpJFeeBillMainSchema iPrpJFeeBillMainSchema,BLPrpJFeeBillSub iBLPrpJFeeBillSub,BLPrpJPayInfo iBLPrpJPayInfo,BLPrpJplanFee iBLPrpJplanFee,DBManager dbManager) throws Exception {
    DbPool dbpool = new DbPool();
    dbpool.setDBManager(dbManager);
	try {
	  dbpool.beginTransaction();
      cancelAll(dbpool,iPrpJFeeBillMainSchema,iBLPrpJFeeBillSub,iBLPrpJPayInfo,iBLPrpJplanFee);
	}
	catch (Exception ex) {
	  dbpool.rollbackTransaction();
	  throw ex;
	}
  }

  /**
   * Rebuilds a business under the number already on the main schema: cancels its old state, checks
   * the new bills, then saves the new data.
   */
  public String updateAll(DbPool dbpool,PrpJFeeBillMainSchema iPrpJFeeBillMainSchema,BLPrpJFeeBillSub iBLPrpJFeeBillSub,BLPrpJPayInfo iBLPrpJPayInfo,BLPrpJFeeBill iBLPrpJFeeBill,BLPrpJplanFee iBLPrpJplanFee) throws Exception{
	//删除原有数据
	String strBusinessNo = "";
	String strPayRefDate = "";
	strBusinessNo = iPrpJFeeBillMainSchema.getBusinessNo();
	PrpJFeeBillMainSchema prpJFeeBillMainSchema = iPrpJFeeBillMainSchema ;
	BLPrpJFeeBillSub blPrpJFeeBillSub = iBLPrpJFeeBillSub ;
	BLPrpJPayInfo blPrpJPayInfo = iBLPrpJPayInfo ;
	BLPrpJFeeBill blPrpJFeeBill = iBLPrpJFeeBill ;
	BLPrpJplanFee blPrpJplanFee = iBLPrpJplanFee ;
	//the bills are given back by what this business used of them before, not by the new use
	BLPrpJFeeBillSub blPrpJFeeBillSubOld = new BLPrpJFeeBillSub();
	// The old sub rows are read from the database with limit 0, so cancelAll gives back the
	// amounts this business used before, not the new ones passed in.
	blPrpJFeeBillSubOld.query(dbpool,"BusinessNo= '"+escapeSql(strBusinessNo)+"'",0);
	cancelAll(dbpool,iPrpJFeeBillMainSchema,blPrpJFeeBillSubOld,iBLPrpJPayInfo,iBLPrpJplanFee);
    //再生成
	//检查票据是否已用了
	BLPrpJFeeBill blPrpJFeeBillCheck = new BLPrpJFeeBill();
	// The check runs after cancelAll, so bills that cancelAll removed no longer count; any new
	// bill still on record aborts with an exception and the old state is not restored here.
	for(int i=0;i<blPrpJFeeBill.getSize();i++){
	  blPrpJFeeBillCheck.getData(dbpool,blPrpJFeeBill.getArr(i).getBillNo());
	  if(blPrpJFeeBillCheck.getSize()>0){
        throw new Exception("支票"+blPrpJFeeBill.getArr(i).getBillNo()+"已存在!");
	  }
	}
	// The main schema still has its business number, so saveAll keeps that number and only
	// refreshes the enroll date.
	strBusinessNo = saveAll(dbpool,prpJFeeBillMainSchema,blPrpJFeeBillSub,blPrpJPayInfo,blPrpJFeeBill,blPrpJplanFee);
	return strBusinessNo;
  }

  /**
   * Opens its own pool and runs the pool-taking updateAll inside a transaction, rolling back and
   * rethrowing on failure.
   */
  public String updateAll(PrpJFeeBillMainSchema iPrpJFeeBillMainSchema,BLPrpJFeeBillSub iBLPrpJFeeBillSub,BLPrpJPayInfo iBLPrpJPayInfo,BLPrpJFeeBill iBLPrpJFeeBill,BLPrpJplanFee iBLPrpJplanFee) throws Exception {
    String strBusinessNo = "";
    DbPool dbpool = new DbPool();
    dbpool.open(SysConst.getProperty("DDCCDATASOURCE"));
    try {
      dbpool.beginTransaction();
      strBusinessNo=updateAll(dbpool,iPrpJFeeBillMainSchema,iBLPrpJFeeBillSub,iBLPrpJPayInfo,iBLPrpJFeeBill,iBLPrpJplanFee);
    }
    catch (Exception ex) {
      dbpool.rollbackTransaction();
      throw ex;
    }
    finally {
      dbpool.commitTransaction();
      dbpool.close();
    }
    return strBusinessNo;
  }
  
  /**
   * Sets BillStatus on every main row of the business, with both values quote-escaped.
   */
  public void updateFlag(DbPool dbpool,PrpJFeeBillMainSchema iPrpJFeeBillMainSchema) throws Exception{
    String strSQL = "";
	strSQL = " Update PrpJFeeBillMain Set BillStatus = '" + escapeSql(iPrpJFeeBillMainSchema.getBillStatus()) + "'"
	       + " Where BusinessNo = " + "'" + escapeSql(iPrpJFeeBillMainSchema.getBusinessNo()) + "'"; 
    dbpool.update(strSQL);
  } 

  /**
   * Same update, but on its own pool opened from SysConfig's DDCCDATASOURCE rather than
   * SysConst's, and with no explicit transaction.
   */
  public void updateFlag(PrpJFeeBillMainSchema iPrpJFeeBillMainSchema) throws Exception{
    String strSQL = "";
	strSQL = " Update PrpJFeeBillMain Set BillStatus = '" + escapeSql(iPrpJFeeBillMainSchema.getBillStatus()) + "'"
	       + " Where BusinessNo = " + "'" + escapeSql(iPrpJFeeBillMainSchema.getBusinessNo()) + "'"; 
    System.out.println("strSqlStatement===="+strSQL);
    DbPool dbpool = new DbPool();
    try {  
      dbpool.open(SysConfig.getProperty("DDCCDATASOURCE"));
      dbpool.update(strSQL);
    }catch(SQLException ex){
      dbpool.close();
      throw ex;
    }catch(NamingException ex){
      dbpool.close();
      throw ex;
    }catch(Exception ex){
      dbpool.close();
      throw ex;
    }finally{
      dbpool.close();
    }  
  }
  
  /**
   * Builds two dates, adds three days to one and compares it with the original; none of the
   * results are printed or returned.
   */
  public static void main(String args[]){
	String strDate = "2007-11-15";

	DateTime cdateTime = new DateTime(strDate, 13);
	DateTime adateTime = new DateTime("2003-12-03 03:03:03", 16);
	DateTime newDateTie = cdateTime .addDay(3);
	int result = cdateTime .compareTo(newDateTie);
  }
}
