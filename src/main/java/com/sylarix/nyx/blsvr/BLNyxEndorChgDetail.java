/*
 * Keeps an in-memory list of NyxEndorChgDetail rows and moves them between the NyxEndorChgDetail
 * table and a policy's insured list. The query methods first check the match count against a limit
 * and then replace the list with the rows read. save inserts every held row. The cancel and
 * cancelInsureList methods delete rows by key columns. Overloads without a DbPool open the
 * NXDADataSource pool themselves, put writes in a transaction and close the pool; DbPool overloads
 * leave transactions and closing to the caller. settle, settleBeforeSave and backWard apply each
 * row's Flag to the BLNyxPolicyList held by a BLPolicy.
 */
package com.sylarix.nyx.blsvr;

import com.sylarix.nyx.dbsvr.DBNyxEndorChgDetail;
import com.sylarix.nyx.schema.NyxEndorChgDetailSchema;
import com.sylarix.nyx.schema.NyxPolicyListSchema;
import com.sylarix.prpall.blsvr.cb.BLPolicy;
import com.sylarix.utility.SysConfig;
import com.sylarix.utility.SysConst;
import com.sylarix.utility.database.DbPool;
import com.sylarix.utility.error.UserException;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;

/**
 * A single instance is both a record container and a gateway to the table, so a query and a later
 * save or settle act on the same schemas list.
 */
public class BLNyxEndorChgDetail {
	/**
	 * 保存该BLNyxEndorChgDetail对应表的Schema对象数组
	 * */
	private java.util.Vector schemas = new java.util.Vector();
	/**
	 * 初始化
	 * */
	public void initArr() throws Exception {
		schemas = new java.util.Vector();
	}
	/**
	 * 向实例中加入新的记录
	 * */
	public void setArr(NyxEndorChgDetailSchema iNyxEndorChgDetailSchema) throws Exception {
		try{
			schemas.add(iNyxEndorChgDetailSchema);
		}catch(Exception e) {
			// The exception is rethrown unchanged, so the caller gets the Vector's own exception.
			throw e;
		}
	}
	/**
	 * 从实例中取出一条记录
	 * */
	public NyxEndorChgDetailSchema getArr(int index) throws Exception {
		NyxEndorChgDetailSchema nyxEndorChgDetailSchema = null;
		try{
			// An index outside 0..getSize()-1 makes Vector.get throw. That exception reaches the
			// caller through the rethrow below.
			nyxEndorChgDetailSchema = (NyxEndorChgDetailSchema)schemas.get(index);
		}catch(Exception e) {
			throw e;
		}
		return nyxEndorChgDetailSchema;
	}
	/**
	 * 删除实例中的一条记录
	 * */
	public void remove(int index) throws Exception {
		try{
			schemas.remove(index);
		}catch(Exception e) {
			throw e;
		}
	}
	/**
	 * 取实例中的记录数
	 * */
	public int getSize() throws Exception {
		return schemas.size();
	}
	/**
	* 按条件读取
	*/
	public void query(String iWherePart) throws UserException, Exception {
		// The QUERY_LIMIT_COUNT property must hold an integer; surrounding spaces are trimmed
		// before parsing.
		query(iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
	}

	/**
	* 按条件读取
	*/
	public void query(String iWherePart, int iLimitCount) throws UserException, Exception {
		String  strSqlStatement = "";
		DBNyxEndorChgDetail dbNyxEndorChgDetail = new DBNyxEndorChgDetail();
		// The count runs only when the limit is positive. With a limit of 500 and 620 matching
		// rows, the UserException is thrown before initArr, so the list still holds its previous
		// rows.
		if(iLimitCount>0 && dbNyxEndorChgDetail.getCount(iWherePart)>iLimitCount)
			throw new UserException(-98, -1003, "BLNyxEndorChgDetail.query");
		initArr();
		// iWherePart is appended as is, so the caller must pass a complete condition with its
		// values already escaped.
		strSqlStatement = " SELECT * FROM NyxEndorChgDetail WHERE " + iWherePart;
		schemas = dbNyxEndorChgDetail.findByConditions(strSqlStatement);
	}

	/**
	* 按条件读取
	*/
	public void query(DbPool dbpool, String iWherePart) throws UserException, Exception {
		query(dbpool, iWherePart, Integer.parseInt(SysConst.getProperty("QUERY_LIMIT_COUNT").trim()));
	}
	/**
	* 按条件读取,iLimitCount最大读取条数
	*/
	public void query(DbPool dbpool,String iWherePart, int iLimitCount) throws UserException, Exception {
		String strSqlStatement = "";
		DBNyxEndorChgDetail dbNyxEndorChgDetail = new DBNyxEndorChgDetail();
		// This has the same limit rule as the pool-less overload, but the rows are then read
		// through the caller's dbpool.
		if(iLimitCount>0 && dbNyxEndorChgDetail.getCount(iWherePart)>iLimitCount)
			throw new UserException(-98, -1003, "BLNyxEndorChgDetail.query");
		initArr();
		strSqlStatement = " SELECT * FROM NyxEndorChgDetail WHERE " + iWherePart;
		schemas = dbNyxEndorChgDetail.findByConditions(dbpool, strSqlStatement);
	}
	/**
	* 保存方法
	*/
	public void save(DbPool dbpool) throws Exception {
		DBNyxEndorChgDetail dbNyxEndorChgDetail = new DBNyxEndorChgDetail();
		int i = 0;
		// One DBNyxEndorChgDetail is reused and given each schema in turn. If an insert fails, the
		// loop stops, and the rows already inserted are left to the caller's transaction to commit
		// or roll back.
		for (i=0; i<schemas.size(); i++) {
			dbNyxEndorChgDetail.setSchema((NyxEndorChgDetailSchema)schemas.get(i));
			dbNyxEndorChgDetail.insert(dbpool);
		}
	}
	/**
	* 保存方法
	*/
	public void save() throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");
		try {
			// All inserts share one transaction. Any failure rolls back every row of this save and
			// rethrows, and finally closes the pool on both paths.
			dbpool.beginTransaction();
			save(dbpool);
			dbpool.commitTransaction();
		}
		catch (Exception exp) {
			dbpool.rollbackTransaction();
			throw exp;
		}
		finally {
			dbpool.close();
		}
	}
	/**
	* 删除方法
	*/
	public void cancel(DbPool dbpool, String inusreListCode, String endorseNo, String kindCode, String businessNo, String itemCode) throws Exception {
			String strSqlStatement = "";
			// Deletes the single row identified by the five key columns; each value has its quotes
			// doubled by escapeLiteral.
			strSqlStatement = " DELETE FROM NyxEndorChgDetail WHERE " + "InusreListCode = '"+escapeLiteral(inusreListCode)+"'" + " And EndorseNo = " + "'"+escapeLiteral(endorseNo)+"'" + " And KindCode = " + "'"+escapeLiteral(kindCode)+"'" + " And BusinessNo = " + "'"+escapeLiteral(businessNo)+"'" + " And ItemCode = " + "'"+escapeLiteral(itemCode)+"'";
			dbpool.delete(strSqlStatement);
	}
	/**
	* 删除方法
	*/
	public void cancel(String inusreListCode, String endorseNo, String kindCode, String businessNo, String itemCode) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");
		try {
			dbpool.beginTransaction();
			// Runs the five-key delete inside its own transaction; a failure rolls back and is
			// rethrown.
			this.cancel(dbpool, inusreListCode, endorseNo, kindCode, businessNo, itemCode);
			dbpool.commitTransaction();
		}
		catch (Exception exp) {
			dbpool.rollbackTransaction();
			throw exp;
		}
		finally {
			dbpool.close();
		}
	}
	/**
	* 删除方法
	*/
	public void cancel(DbPool dbpool, String inusreListCode) throws Exception {
		String strSqlStatement = "";
		// Only InusreListCode is matched, so every endorsement's rows for that list code are
		// deleted.
		strSqlStatement = " DELETE FROM NyxEndorChgDetail WHERE " + "InusreListCode = '"+escapeLiteral(inusreListCode)+"'";
		dbpool.delete(strSqlStatement);
	}
	/**
	* 删除方法
	*/
	public void cancel(DbPool dbpool, String inusreListCode, String endorseNo) throws Exception {
		String strSqlStatement = "";
		// Matches the list code and endorsement number together, leaving rows of other
		// endorsements for the same list code in place.
		strSqlStatement = " DELETE FROM NyxEndorChgDetail WHERE " + "InusreListCode = '"+escapeLiteral(inusreListCode)+"'" + " And EndorseNo = " + "'"+escapeLiteral(endorseNo)+"'";
		dbpool.delete(strSqlStatement);
	}
	/**
	* 删除方法
	*/
	public void cancel(String inusreListCode, String endorseNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");
		try {
			dbpool.beginTransaction();
			this.cancel(dbpool, inusreListCode, endorseNo);
			dbpool.commitTransaction();
		}
		catch (Exception exp) {
			dbpool.rollbackTransaction();
			throw exp;
		}
		finally {
			dbpool.close();
		}
	}
		/**
	* 删除方法
	*/
	public void cancel(String inusreListCode) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");
		try {
			dbpool.beginTransaction();
			this.cancel(dbpool, inusreListCode);
			dbpool.commitTransaction();
		}
		catch (Exception exp) {
			dbpool.rollbackTransaction();
			throw exp;
		}
		finally {
			dbpool.close();
		}
	}
	/**
	 * 取得单个数据信息
	 * */
	public void getData(String inusreListCode, String endorseNo, String kindCode, String businessNo, String itemCode) throws Exception {
		// Reads need no transaction; the pool is only opened and closed around the query, and the
		// rows end up in schemas.
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");
		try {
			getData(dbpool, inusreListCode, endorseNo, kindCode, businessNo, itemCode);
		} finally {
			dbpool.close();
		}
	}
	/**
	 * 取得单个数据信息
	 * */
	public void getData(String inusreListCode) throws Exception {
		// Delegates to the two-argument DbPool overload with the given value and closes the pool
		// afterwards.
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");
		try {
			getData(dbpool, inusreListCode);
		} finally {
			dbpool.close();
		}
	}
	/**
	 * 取得单个数据信息
	 * */
	public void getData(String inusreListCode, String endorseNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");
		try {
			getData(dbpool, inusreListCode, endorseNo);
		} finally {
			dbpool.close();
		}
	}

	/**
	 * 取得单个数据信息
	 * */
	public void getData(DbPool dbpool, String inusreListCode, String endorseNo, String kindCode, String businessNo, String itemCode) throws Exception {
		String strWherePart = "";
		strWherePart = "InusreListCode = '"+escapeLiteral(inusreListCode)+"'" + " And EndorseNo = " + "'"+escapeLiteral(endorseNo)+"'" + " And KindCode = " + "'"+escapeLiteral(kindCode)+"'" + " And BusinessNo = " + "'"+escapeLiteral(businessNo)+"'" + " And ItemCode = " + "'"+escapeLiteral(itemCode)+"'";
		// A limit of 0 skips the count check, so every matching row is loaded.
		query(dbpool, strWherePart, 0);
	}
	public void getData(DbPool dbpool, String iEndorseNo) throws Exception {
		String strWherePart = "";
		// Only EndorseNo is used in this filter.
		strWherePart = "EndorseNo= '"+escapeLiteral(iEndorseNo)+"'";

		query(dbpool, strWherePart, 0);
	}
	/**
	 * For each held detail, finds the policy-list entry with the same index code and copies the
	 * detail's Flag onto it. Details whose index code is not in the list are skipped.
	 */
	public void settle(BLPolicy iPolicy) throws Exception {
		int i=0;
		int icurr = 0;
		NyxPolicyListSchema iNyxPolicyListSchema = new NyxPolicyListSchema();

		for (i=0;i<this.getSize(); i++) {
			// search gives a position, or a negative value when the index code is absent; only a
			// position of 0 or more is written back.
			icurr = iPolicy.getbLNyxPolicyList().search(this.getArr(i).getIndexCode());
			if(icurr >= 0){
				iNyxPolicyListSchema =iPolicy.getbLNyxPolicyList().getArr(icurr);
				iNyxPolicyListSchema.setFlag(this.getArr(i).getFlag());
				// The updated schema is stored back at the same position, so the list order is
				// unchanged.
				iPolicy.getbLNyxPolicyList().setArr(icurr, iNyxPolicyListSchema);
			}
		}
	}
	/**
	 * 取得单个数据信息
	 * */
	public void getData(DbPool dbpool, String inusreListCode, String endorseNo) throws Exception {
		String strWherePart="";
		strWherePart="InusreListCode = '"+escapeLiteral(inusreListCode)+"'" + " And EndorseNo = " + "'"+escapeLiteral(endorseNo)+"'";
		query(dbpool, strWherePart, 0);
	}
	public void settleBeforeSave(BLPolicy iPolicy) throws Exception{
		int i,lv_size;
		NyxEndorChgDetailSchema nyxEndorChgDetailSchema = null;
		/*处理更改信息*/
		lv_size=this.getSize();
		for(i=0;i<lv_size;i++){
			nyxEndorChgDetailSchema=this.getArr(i);
			// getFlag must not be null, because length() is called on it. Only the first character
			// is tested, so a flag such as "Ux" counts as U.
			if(nyxEndorChgDetailSchema.getFlag().length()!=0 && (nyxEndorChgDetailSchema.getFlag().substring(0,1).equals("U") || nyxEndorChgDetailSchema.getFlag().substring(0,1).equals("I") || nyxEndorChgDetailSchema.getFlag().substring(0,1).equals("D"))){
				// Kept rows are appended after the originals rather than copied elsewhere; the
				// loop bound lv_size was fixed beforehand, so the appended rows are not visited
				// again.
				this.setArr(nyxEndorChgDetailSchema);
			}
		}
		for(i=0;i<lv_size;i++){
			// Removing index 0 lv_size times drops exactly the original rows. Example: flags U,
			// empty, D give U,"",D,U,D after the first loop, and U,D after this one.
			this.remove(0);
		}
		/*处理险种内被保险人清单信息*/
		lv_size=iPolicy.getbLNyxPolicyList().getSize();
		NyxPolicyListSchema nyxPolicyListSchema = null;
		for(i=0;i<lv_size;i++){
			nyxPolicyListSchema=iPolicy.getbLNyxPolicyList().getArr(i);
			if(nyxPolicyListSchema.getFlag().length()<=0){
				// Every entry is appended again, and flagged entries have their Flag set to ""
				// first. After the originals are removed below, the list has the same entries in
				// the same order with empty flags.
				iPolicy.getbLNyxPolicyList().setArr(nyxPolicyListSchema);
			}else{
				nyxPolicyListSchema.setFlag("");
				iPolicy.getbLNyxPolicyList().setArr(nyxPolicyListSchema);
			}
		}
		for(i=0;i<lv_size;i++){
			// This removes the original lv_size entries from the front, the same way as for the
			// detail rows above.
			iPolicy.getbLNyxPolicyList().remove(0);
		}
	}
	/**
	 * 按批单明细的U/I/D标志将被保险人清单回退
	 * */
	public  BLNyxPolicyList backWard(BLNyxPolicyList bLNyxPolicyList) throws Exception {
		// Rolls bLNyxPolicyList back with one pass over the held details, each acting by its first
		// Flag character. For U, the matching entry is replaced with EvaluateP's result. For I,
		// the matching entry is removed. For D, every match is replaced, or EvaluateP's result is
		// appended when none matches. The same list object is changed in place and returned.
		NyxEndorChgDetailSchema 	nyxEndorChgDetailSchema = new NyxEndorChgDetailSchema();//批单明细
		NyxPolicyListSchema     	nyxPolicyListSchema = new NyxPolicyListSchema();//险种被保险人清单
        int  intCurr = 0;
        int  intFindFlag = 0;
        int  index = 0;
        int j = 0;
        int i = 0;

		if(this.getSize()>0){
		    //for1
			for(i=0;i<this.getSize();i++){
                nyxEndorChgDetailSchema = this.getArr(i);
                //if2
				if(nyxEndorChgDetailSchema.getFlag().length()>0 && nyxEndorChgDetailSchema.getFlag().substring(0,1).equals("U")){
					// Entries are looked up by index code at each step, so earlier removals in
					// this pass do not leave stale positions.
					intCurr = bLNyxPolicyList.search(nyxEndorChgDetailSchema.getIndexCode());
					if (intCurr >= 0) {
						nyxPolicyListSchema = bLNyxPolicyList.EvaluateP(nyxEndorChgDetailSchema);
						bLNyxPolicyList.setArr(intCurr,nyxPolicyListSchema);
					}
				}
				//if2
				if(nyxEndorChgDetailSchema.getFlag().length()>0 && nyxEndorChgDetailSchema.getFlag().substring(0,1).equals("I")){
					intCurr=bLNyxPolicyList.search(nyxEndorChgDetailSchema.getIndexCode());
					if (intCurr>=0){
						bLNyxPolicyList.remove(intCurr);
					}
				}
				//if2
				if(nyxEndorChgDetailSchema.getFlag().length()>0 && nyxEndorChgDetailSchema.getFlag().substring(0,1).equals("D")){
					intFindFlag=0;
					//for2
					for(j=0;j<bLNyxPolicyList.getSize();j++){
						nyxPolicyListSchema = bLNyxPolicyList.getArr(j);
						// Index codes are compared as integers, so "007" matches "7". Both codes
						// must parse as integers, or a NumberFormatException ends the rollback
						// partway through.
						if(Integer.parseInt((nyxEndorChgDetailSchema.getIndexCode())) == Integer.parseInt((nyxPolicyListSchema.getIndexCode()))){
							intCurr=j;
							intFindFlag=1;
							nyxPolicyListSchema = bLNyxPolicyList.EvaluateP(nyxEndorChgDetailSchema);
							bLNyxPolicyList.setArr(intCurr,nyxPolicyListSchema);
						}
					}//for2
					// When no entry matches, the row built from the detail is appended at the end
					// of the list.
					if(intFindFlag==0){
						nyxPolicyListSchema = bLNyxPolicyList.EvaluateP(nyxEndorChgDetailSchema);
						bLNyxPolicyList.setArr(nyxPolicyListSchema);
					}
				}
			}//for1
			return bLNyxPolicyList;

		}
		return bLNyxPolicyList;
	}
	/**
	* 按条件读取(用于页面查询)
	*/
	public void query(DbPool dbpool,String iWherePart,int intPageNum,int intPageCount) throws UserException, Exception {
		String strSqlStatement = "";
		int intStartNum = 0;
		int intEndNum = 0;

		// Pages are numbered from 1. Page 3 with 10 rows per page gives start 20 and end 30, which
		// selects rows numbered 21 to 30.
		intStartNum=(intPageNum-1)*intPageCount;
		intEndNum=(intPageNum)*intPageCount;

		DBNyxEndorChgDetail dbnyxEndorChgDetail = new DBNyxEndorChgDetail();
		initArr();
		String strDBType= SysConfig.getProperty("DBTYPE");
		// Oracle applies RowNum to the ordered inner query and then removes the rows up to the
		// start. Paging this way only gives stable pages because the inner query is ordered by
		// indexcode.
		if (strDBType.equals("ORACLE")){
				strSqlStatement=" SELECT * FROM ( Select RowNum As LineNum,T.* From ( Select * From nyxEndorChgDetail Where " + iWherePart + " Order By indexcode DESC) T Where RowNum<=" + intEndNum + ") Where LineNum>" + intStartNum + " Order By indexcode DESC";
		}else if (strDBType.equals("DB2")){
				// DB2 numbers rows with rownumber() over the same indexcode ordering and keeps
				// numbers from start+1 to end.
				strSqlStatement=" SELECT * FROM ( Select rownumber() over(Order By indexcode DESC) As LineNum,nyxEndorChgDetail.* From nyxEndorChgDetail Where " + iWherePart + ") T Where LineNum<=" + intEndNum + " And LineNum>" + intStartNum;
		}

		schemas = dbnyxEndorChgDetail.findByConditions(dbpool, strSqlStatement);
	}
	/**
	 * 按条件分页读取记录列表,返回值为Collection.
	 */
	public Collection queryList(String iWherePart,int intPageNum,int intPageCount) throws UserException,Exception{
		String strSqlStatement = "";
		int intStartNum = 0;
		int intEndNum = 0;

		intStartNum=(intPageNum-1)*intPageCount;
		intEndNum=(intPageNum)*intPageCount;
		// Each element is an ArrayList holding 16 values in the order of the SELECT list; the
		// initial capacity is the page size.
		Collection itemsRows = new ArrayList(intPageCount);
		// The rows are ordered by FCODE, and the same ROWNUM window as in query selects the
		// requested page.
		strSqlStatement = " SELECT FCODE,FNAME,INSUREAREA,KINDCODE,AMOUNT,SUMAMOUNT,SUMPREMIUM,RATE,SHORTRATEFLAG,SHORTRATE,FPREMIUM,CHGINSUREAREA,CHGSUMAMOUNT,CHGSUMPREMIUM,STARTDATE,ENDDATE  FROM ( Select RowNum As LineNum,T.* From ( select * from nyxEndorChgDetail t where " + iWherePart + " Order By FCODE) T Where RowNum<=" + intEndNum + ") Where LineNum>" + intStartNum + " Order By FCODE";

		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");
		try{
			ResultSet resultSet = dbpool.query(strSqlStatement);

	    	// A null column becomes a placeholder so that every row keeps 16 positions.
	    	while(resultSet.next()){
	      		ArrayList itemRow = new ArrayList();
		      	//FCODE,FNAME,INSUREAREA,KINDCODE,AMOUNT,SUMAMOUNT,SUMPREMIUM,RATE,SHORTRATEFLAG,SHORTRATE,FPREMIUM,CHGINSUREAREA,CHGSUMAMOUNT,CHGSUMPREMIUM,STARTDATE,ENDDATE
			    if (resultSet.getObject(1)==null)
			       itemRow.add("");
			    else
				    itemRow.add(resultSet.getObject(1));
		      	if (resultSet.getObject(2)==null)
			       itemRow.add("");
			    else
			    	itemRow.add(resultSet.getObject(2));
			    // A null INSUREAREA (column 3) becomes Integer 0, not an empty string.
			    if (resultSet.getObject(3)==null)
			       itemRow.add(Integer.valueOf(0));
			    else
			    	itemRow.add(resultSet.getObject(3));
			    if (resultSet.getObject(4)==null)
			       itemRow.add("");
			    else
			    	itemRow.add(resultSet.getObject(4));
			    // A null AMOUNT (column 5) also becomes Integer 0; all other null columns become
			    // "".
			    if (resultSet.getObject(5)==null)
			       itemRow.add(Integer.valueOf(0));
			    else
			    	itemRow.add(resultSet.getObject(5));
			    if (resultSet.getObject(6)==null)
			       itemRow.add("");
			    else
			    	itemRow.add(resultSet.getObject(6));
			    if (resultSet.getObject(7)==null)
			       itemRow.add("");
			    else
			    	itemRow.add(resultSet.getObject(7));
			    if (resultSet.getObject(8)==null)
			       itemRow.add("");
			    else
			    	itemRow.add(resultSet.getObject(8));
			    if (resultSet.getObject(9)==null)
			       itemRow.add("");
			    else
			    	itemRow.add(resultSet.getObject(9));
			    if (resultSet.getObject(10)==null)
			       itemRow.add("");
			    else
			    	itemRow.add(resultSet.getObject(10));
			    if (resultSet.getObject(11)==null)
			       itemRow.add("");
			    else
			    	itemRow.add(resultSet.getObject(11));
			    if (resultSet.getObject(12)==null)
			       itemRow.add("");
			    else
			    	itemRow.add(resultSet.getObject(12));
			    if (resultSet.getObject(13)==null)
			       itemRow.add("");
			    else
			    	itemRow.add(resultSet.getObject(13));
			    if (resultSet.getObject(14)==null)
			       itemRow.add("");
			    else
			    	itemRow.add(resultSet.getObject(14));
			    if (resultSet.getObject(15)==null)
			       itemRow.add("");
			    else
			    	itemRow.add(resultSet.getObject(15));
			    if (resultSet.getObject(16)==null)
			       itemRow.add("");
			    else
			    	itemRow.add(resultSet.getObject(16));
		      	itemsRows.add(itemRow);
	    	}
	    	resultSet.close();
	    	dbpool.close();
	    	return itemsRows;
	  	}
	  	catch (SQLException exp) {
			// Only an SQLException is caught here, and it is rethrown after the pool is closed.
			dbpool.close();
			throw exp;
	  	}
		finally {
			dbpool.close();
	  	}
	}
	/**
	* 按批单号删除
	*/
	public void cancelInsureList(DbPool dbpool,String endorseNo) throws Exception {
		String strSqlStatement = "";
		// Deletes every row of the endorsement, whatever its list code.
		strSqlStatement = " DELETE FROM NyxEndorChgDetail WHERE " + "endorseNo= '"+escapeLiteral(endorseNo)+"'";
		dbpool.delete(strSqlStatement);
	}
	/**
	* 按批单号删除
	*/
	public void cancelInsureList(String endorseNo) throws Exception {
		DbPool dbpool = new DbPool();
		dbpool.open("NXDADataSource");
		try {
			dbpool.beginTransaction();
			// Runs the endorsement-wide delete in its own transaction; a failure rolls back and is
			// rethrown.
			this.cancelInsureList(dbpool, endorseNo);
			dbpool.commitTransaction();
		}
		catch (Exception exp) {
			dbpool.rollbackTransaction();
			throw exp;
		}
		finally {
			dbpool.close();
		}
	}
	/**
	 * 将值中的单引号转义,用于SQL字符串常量
	 */
	private static String escapeLiteral(String value) {
		// Doubles each single quote, so O'Neil becomes O''Neil inside the quoted literal; null is
		// passed through as null.
		return value == null ? null : value.replace("'", "''");
	}
	public static void main(String[] args) {
	}
}
